/*
 * Holds typed references to the joined_players_adapter_item layout: a LinearLayout root and two
 * TextViews inside it. Instances come from an inflate overload or from bind on an existing root.
 * bind returns only when both text views are found; otherwise it throws with the first absent ID.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class JoinedPlayersAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Never attaches through the inflater. A true attachToParent with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.joined_players_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinedPlayersAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // The root itself is exposed as llLevMain. This cast runs before any lookup, so a root of
      // another type throws ClassCastException before any missing-view report.
      LinearLayout llLevMain = (LinearLayout) rootView;

      // Only two children are looked up. If nickName_tv is absent, serialNo_tv is never checked
      // and the message names nickName_tv.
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

      // llLevMain and the private root are the same object, so getRoot and llLevMain are
      // interchangeable.
      return new JoinedPlayersAdapterItemBinding((LinearLayout) rootView, llLevMain, nickNameTv,
          serialNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
