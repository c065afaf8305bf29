/*
 * Binds the players_info layout, giving code direct access to two Buttons, two ListViews and two
 * TextViews beneath a LinearLayout root. The static inflate methods create the view tree and
 * delegate to bind. bind resolves all six children by ID in field declaration order and either
 * returns a fully populated instance or throws an exception naming the first absent ID.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class PlayersInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the View declared
   * by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnPlayers;

  @NonNull
  public final ListView joinedPlayersList;

  @NonNull
  public final TextView joinedPlayersTv;

  @NonNull
  public final Button registerBtnPlayers;

  @NonNull
  public final ListView waitingPlayersList;

  @NonNull
  public final TextView waitingPlayersTv;

  private PlayersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnPlayers, @NonNull ListView joinedPlayersList,
      @NonNull TextView joinedPlayersTv, @NonNull Button registerBtnPlayers,
      @NonNull ListView waitingPlayersList, @NonNull TextView waitingPlayersTv) {
    this.rootView = rootView;
    this.deregisterBtnPlayers = deregisterBtnPlayers;
    this.joinedPlayersList = joinedPlayersList;
    this.joinedPlayersTv = joinedPlayersTv;
    this.registerBtnPlayers = registerBtnPlayers;
    this.waitingPlayersList = waitingPlayersList;
    this.waitingPlayersTv = waitingPlayersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's XML layout params are not applied and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.players_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersInfoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces six nested ifs. Any failed lookup breaks out to the throw below
    // with id set to that lookup's ID. Control can never reach the end of the block normally,
    // because the block ends in a return.
    missingId: {
      id = R.id.deregister_btn_players;
      Button deregisterBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (deregisterBtnPlayers == null) {
        break missingId;
      }

      id = R.id.joinedPlayersList;
      // The result is cast to ListView at this assignment, so a view with this ID but of another
      // type throws ClassCastException rather than yielding null.
      ListView joinedPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersList == null) {
        break missingId;
      }

      id = R.id.joinedPlayers_tv;
      TextView joinedPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (joinedPlayersTv == null) {
        break missingId;
      }

      id = R.id.register_btn_players;
      Button registerBtnPlayers = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnPlayers == null) {
        break missingId;
      }

      id = R.id.waitingPlayersList;
      ListView waitingPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersList == null) {
        break missingId;
      }

      id = R.id.waitingPlayers_tv;
      TextView waitingPlayersTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingPlayersTv == null) {
        break missingId;
      }

      return new PlayersInfoBinding((LinearLayout) rootView, deregisterBtnPlayers,
          joinedPlayersList, joinedPlayersTv, registerBtnPlayers, waitingPlayersList,
          waitingPlayersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A missing view
    // means the inflated layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
