/*
 * Inflates or wraps the player_discard_window layout and exposes its LinearLayout root, a GridView
 * and an ImageView as typed fields. Both inflate overloads end in bind, the only place an instance
 * is built, so every field is non-null once an object exists.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class PlayerDiscardWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView playerDiscardGv;

  @NonNull
  public final ImageView popUpCloseBtn;

  private PlayerDiscardWindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView playerDiscardGv, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.playerDiscardGv = playerDiscardGv;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done by hand below, so passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.player_discard_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // view that was not found. The grid is checked first, then the close button.
    missingId: {
      id = R.id.player_discard_gv;
      GridView playerDiscardGv = ViewBindings.findChildViewById(rootView, id);
      if (playerDiscardGv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      return new PlayerDiscardWindowBinding((LinearLayout) rootView, playerDiscardGv,
          popUpCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
