/*
 * Wraps the meld score item layout in a typed holder for its root LinearLayout and four children:
 * two ImageViews, a RummyView and a score TextView. Either inflate overload builds the view tree
 * and hands its root to bind, which finds each child by id and throws on the first one absent.
 * bind can also be called directly on a view that was inflated elsewhere.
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
import world.open.mode.view.RummyView;

public final class MeldScItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final ImageView meldLineIv;

  @NonNull
  public final RummyView meldScRv;

  @NonNull
  public final TextView meldScoreTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found,
   * so no field is ever null.
   */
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
    // Passing parent lets the inflater build layout params for the root from it, while attachment
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meld_sc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeldScItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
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
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment rather than returning null.
      RummyView meldScRv = ViewBindings.findChildViewById(rootView, id);
      if (meldScRv == null) {
        break missingId;
      }

      id = R.id.meld_score_tv;
      TextView meldScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (meldScoreTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MeldScItemBinding((LinearLayout) rootView, downArrowIv, meldLineIv, meldScRv,
          meldScoreTv);
    }
    // id still holds the lookup that failed: if meld_line_iv is absent, down_arrow_iv was found
    // first and the message names meld_line_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
