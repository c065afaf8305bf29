/*
 * Gives typed access to the views of the tourney_levels_adapter_item layout, whose root is a
 * LinearLayout. bind looks up five TextViews by id and takes the root itself as llLevMain, so the
 * binding has six view fields but only five lookups that can fail. inflate builds the tree and
 * delegates to bind; a missing child ends binding with a NullPointerException naming its id.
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

public final class TourneyLevelsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betTv;

  @NonNull
  public final TextView levelTv;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView qualifyTv;

  @NonNull
  public final TextView rebuyTv;

  @NonNull
  public final TextView scheduleTimeTv;

  private TourneyLevelsAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView betTv,
      @NonNull TextView levelTv, @NonNull LinearLayout llLevMain, @NonNull TextView qualifyTv,
      @NonNull TextView rebuyTv, @NonNull TextView scheduleTimeTv) {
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
    // attachToRoot is false so bind receives this layout's root, not the parent; attaching follows
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tourney_levels_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyLevelsAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Taken by cast instead of a lookup because findChildViewById never matches the root. The
      // cast sits between lookups, so a root of another type throws ClassCastException here only
      // when bet_tv and level_tv were both found; otherwise the NullPointerException for the
      // missing id comes first.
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

      // llLevMain and the first argument are the same object, cast twice.
      return new TourneyLevelsAdapterItemBinding((LinearLayout) rootView, betTv, levelTv, llLevMain,
          qualifyTv, rebuyTv, scheduleTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
