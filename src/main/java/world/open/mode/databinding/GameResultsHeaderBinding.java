/*
 * Binds the game_results_header layout into an object with one final field per view: a
 * LinearLayout root holding game_jocker_iv and game_result_total_count_header. The inflate
 * overloads inflate R.layout.game_results_header and pass its root to bind. bind looks up both ids
 * in order and throws naming the first one missing, or else builds the binding.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

public final class GameResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final TextView gameResultTotalCountHeader;

  private GameResultsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameJockerIv, @NonNull TextView gameResultTotalCountHeader) {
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
    // attachToRoot is false so that inflate returns the header root itself while still using
    // parent for layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultsHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If neither view exists, id still holds R.id.game_jocker_iv at the break, so the message
    // names that one.
    missingId: {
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

      // The cast to LinearLayout runs only after both lookups succeed.
      return new GameResultsHeaderBinding((LinearLayout) rootView, gameJockerIv,
          gameResultTotalCountHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
