/*
 * Binds the joined-players list row: a LinearLayout root and two required TextViews found by ID.
 * The inflate overloads build the row and pass it to bind, which checks both child IDs in order
 * and throws on the first one missing. The llLevMain field is not looked up; it is the root
 * itself.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class JoinedPlayersAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView serialNoTv;

  private JoinedPlayersAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView nickNameTv, @NonNull TextView serialNoTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.nickNameTv = nickNameTv;
    this.serialNoTv = serialNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the row's own root; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.joined_players_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root instead of a lookup, so it can never be the missing view; the cast
      // throws ClassCastException before any child search if the root is not a LinearLayout.
      LinearLayout llLevMain = (LinearLayout) rootView;

      // Setting id first means a break reports the right view; e.g. with nickName_tv present and
      // serialNo_tv absent, id is R.id.serialNo_tv when the block is left.
      id = R.id.nickName_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.serialNo_tv;
      TextView serialNoTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTv == null) {
        break missingId;
      }

      return new JoinedPlayersAdapterItemBinding((LinearLayout) rootView, llLevMain, nickNameTv,
          serialNoTv);
    }
    // Reached only through a break; the ID is turned into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
