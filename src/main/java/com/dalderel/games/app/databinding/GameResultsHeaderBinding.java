/*
 * Binds the game_results_header layout, a LinearLayout root with one image child and one text
 * child, to typed fields. Both inflate methods feed into bind, which throws when either child is
 * missing, so a built binding always holds both views.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class GameResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final TextView gameResultTotalCountHeader;

  private GameResultsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameJockerIv,
      @NonNull TextView gameResultTotalCountHeader) {
    this.rootView = rootView;
    this.gameJockerIv = gameJockerIv;
    this.gameResultTotalCountHeader = gameResultTotalCountHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.game_results_header, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view kept for the error message.
    int id;
    missingId: {
      // If both views are missing, the message names game_jocker_iv because it is checked first.
      id = R.id.game_jocker_iv;
      ImageView gameJockerIv = ViewBindings.findChildViewById(rootView, id);
      if (gameJockerIv == null) {
        break missingId;
      }

      id = R.id.game_result_total_count_header;
      TextView gameResultTotalCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameResultTotalCountHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new GameResultsHeaderBinding((LinearLayout) rootView, gameJockerIv,
          gameResultTotalCountHeader);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
