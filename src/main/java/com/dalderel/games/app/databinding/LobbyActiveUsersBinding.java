/*
 * Binds the lobby active-users layout: a RelativeLayout root holding a table image and six user
 * images. Bind resolves the seven children in a fixed order, table_iv first and then user_1
 * through user_6. It stops at the first one missing, so the exception reports exactly one id even
 * when several are absent. The inflate methods only create the root view and delegate to bind.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LobbyActiveUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tableIv;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  @NonNull
  public final ImageView user3;

  @NonNull
  public final ImageView user4;

  @NonNull
  public final ImageView user5;

  @NonNull
  public final ImageView user6;

  private LobbyActiveUsersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tableIv,
      @NonNull ImageView user1, @NonNull ImageView user2, @NonNull ImageView user3,
      @NonNull ImageView user4, @NonNull ImageView user5, @NonNull ImageView user6) {
    this.rootView = rootView;
    this.tableIv = tableIv;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyActiveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyActiveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here whatever the caller passed, so the add below is the only
    // attach step.
    View root = inflater.inflate(R.layout.lobby_active_users, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyActiveUsersBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the first missing view.
    int id;
    missingId: {
      id = R.id.table_iv;
      ImageView tableIv = ViewBindings.findChildViewById(rootView, id);
      if (tableIv == null) {
        break missingId;
      }

      id = R.id.user_1;
      ImageView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user_2;
      ImageView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user_3;
      ImageView user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user_4;
      ImageView user4 = ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      id = R.id.user_5;
      ImageView user5 = ViewBindings.findChildViewById(rootView, id);
      if (user5 == null) {
        break missingId;
      }

      // Example: if user_1 to user_5 resolve but user_6 does not, id ends as R.id.user_6 and the
      // break skips the constructor, leading to the exception for that id.
      id = R.id.user_6;
      ImageView user6 = ViewBindings.findChildViewById(rootView, id);
      if (user6 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. The arguments follow the field order, with tableIv
      // before the six user images.
      return new LobbyActiveUsersBinding((RelativeLayout) rootView, tableIv, user1, user2, user3,
          user4, user5, user6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example one ending in
    // id/user_6.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
