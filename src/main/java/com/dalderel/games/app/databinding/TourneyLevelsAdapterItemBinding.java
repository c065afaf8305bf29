/*
 * Binds one row of the tourney levels layout: five TextViews plus the LinearLayout root, which is
 * also exposed as llLevMain. inflate builds the row, and bind resolves each text view by id. bind
 * returns the binding once all five exist and otherwise throws a NullPointerException with the
 * first missing id's resource name.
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

public final class TourneyLevelsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betTv;

  @NonNull
  public final TextView levelTv;

  /**
   * This is the same object as rootView; the row's root carries this id, so bind does not search
   * for it among the children.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView qualifyTv;

  @NonNull
  public final TextView rebuyTv;

  @NonNull
  public final TextView scheduleTimeTv;

  private TourneyLevelsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betTv, @NonNull TextView levelTv, @NonNull LinearLayout llLevMain,
      @NonNull TextView qualifyTv, @NonNull TextView rebuyTv, @NonNull TextView scheduleTimeTv) {
    this.rootView = rootView;
    this.betTv = betTv;
    this.levelTv = levelTv;
    this.llLevMain = llLevMain;
    this.qualifyTv = qualifyTv;
    this.rebuyTv = rebuyTv;
    this.scheduleTimeTv = scheduleTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params derived from that
    // parent. addView is called only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tourney_levels_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups run bet, level, qualify, rebuy, schedule time. For example, if only rebuy_tv is
    // absent, the first three are found, the break fires with id equal to R.id.rebuy_tv, and the
    // message names that resource.
    missingId: {
      id = R.id.bet_tv;
      TextView betTv = ViewBindings.findChildViewById(rootView, id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // There is no lookup or null check, because the root is the llLevMain view, so a cast is
      // enough; it throws ClassCastException if the root is not a LinearLayout. id stays at
      // R.id.level_tv through this step, and no break follows before id is reset.
      LinearLayout llLevMain = (LinearLayout) rootView;

      id = R.id.qualify_tv;
      TextView qualifyTv = ViewBindings.findChildViewById(rootView, id);
      if (qualifyTv == null) {
        break missingId;
      }

      id = R.id.rebuy_tv;
      TextView rebuyTv = ViewBindings.findChildViewById(rootView, id);
      if (rebuyTv == null) {
        break missingId;
      }

      id = R.id.scheduleTime_tv;
      TextView scheduleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTv == null) {
        break missingId;
      }

      // llLevMain and the root argument are one view, so getRoot and llLevMain return the same
      // object.
      return new TourneyLevelsAdapterItemBinding((LinearLayout) rootView, betTv, levelTv, llLevMain,
          qualifyTv, rebuyTv, scheduleTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
