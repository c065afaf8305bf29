/*
 * Binds meld_sc_item, a LinearLayout row with two image views, a RummyView and a score TextView.
 * Either inflate overload creates the row and passes it to bind. bind requires all four children
 * under the root and throws a NullPointerException naming the first missing id. Otherwise it
 * returns a binding whose getRoot is the row itself.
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

import world.open.mode.view.RummyView;

public final class MeldScItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final ImageView meldLineIv;

  /**
   * Bound to the custom RummyView with id meld_sc_rv. The lookup assigns it as a RummyView, so a
   * different view type under that id throws ClassCastException.
   */
  @NonNull
  public final RummyView meldScRv;

  @NonNull
  public final TextView meldScoreTv;

  private MeldScItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView downArrowIv,
      @NonNull ImageView meldLineIv, @NonNull RummyView meldScRv, @NonNull TextView meldScoreTv) {
    this.rootView = rootView;
    this.downArrowIv = downArrowIv;
    this.meldLineIv = meldLineIv;
    this.meldScRv = meldScRv;
    this.meldScoreTv = meldScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldScItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeldScItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.meld_sc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldScItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, and id holds the last one. For example, a row missing
    // meld_line_iv fails after down_arrow_iv is found, and the message names meld_line_iv.
    missingId: {
      id = R.id.down_arrow_iv;
      ImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.meld_line_iv;
      ImageView meldLineIv = ViewBindings.findChildViewById(rootView, id);
      if (meldLineIv == null) {
        break missingId;
      }

      id = R.id.meld_sc_rv;
      RummyView meldScRv = ViewBindings.findChildViewById(rootView, id);
      if (meldScRv == null) {
        break missingId;
      }

      id = R.id.meld_score_tv;
      TextView meldScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (meldScoreTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MeldScItemBinding((LinearLayout) rootView, downArrowIv, meldLineIv, meldScRv,
          meldScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
