/*
 * Binds the neutral lobby item, whose root is a CardView, to seven children: six TextViews and one
 * LinearLayout. Both inflate overloads pass the new root to bind. Bind resolves join_tv first and
 * tv_low_badge last and throws on the first absent id, so the exception names one id even when
 * several are missing.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class LobbyAdapterItemNeutralBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout lowBadgeContainer;

  @NonNull
  public final TextView tvBetLabel;

  @NonNull
  public final TextView tvBetValue;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGameTypeLabel;

  @NonNull
  public final TextView tvLowBadge;

  private LobbyAdapterItemNeutralBinding(@NonNull CardView rootView, @NonNull TextView joinTv,
      @NonNull LinearLayout lowBadgeContainer, @NonNull TextView tvBetLabel,
      @NonNull TextView tvBetValue, @NonNull TextView tvGameType, @NonNull TextView tvGameTypeLabel,
      @NonNull TextView tvLowBadge) {
    this.rootView = rootView;
    this.joinTv = joinTv;
    this.lowBadgeContainer = lowBadgeContainer;
    this.tvBetLabel = tvBetLabel;
    this.tvBetValue = tvBetValue;
    this.tvGameType = tvGameType;
    this.tvGameTypeLabel = tvGameTypeLabel;
    this.tvLowBadge = tvLowBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyAdapterItemNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyAdapterItemNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.lobby_adapter_item_neutral, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyAdapterItemNeutralBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the first missing view.
    int id;
    missingId: {
      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.low_badge_container;
      // The element type comes from this variable, so a view with this id that is not a
      // LinearLayout raises ClassCastException.
      LinearLayout lowBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.tv_bet_label;
      TextView tvBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLabel == null) {
        break missingId;
      }

      id = R.id.tv_bet_value;
      TextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_game_type_label;
      TextView tvGameTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTypeLabel == null) {
        break missingId;
      }

      // tv_low_badge is checked on its own, apart from low_badge_container, and both must be
      // present for bind to succeed.
      id = R.id.tv_low_badge;
      TextView tvLowBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBadge == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root has another type fails here with
      // ClassCastException.
      return new LobbyAdapterItemNeutralBinding((CardView) rootView, joinTv, lowBadgeContainer,
          tvBetLabel, tvBetValue, tvGameType, tvGameTypeLabel, tvLowBadge);
    }
    // For example, if tv_bet_value is absent, id is R.id.tv_bet_value, and the message reads the
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
