/*
 * Builds typed access to the fragment_list_tournaments layout. inflate creates the tree and passes
 * its root to bind, which resolves twenty-two required child views by ID in a fixed order. bind
 * stores them, with the FrameLayout root, in public final fields: six RecyclerViews, six
 * LinearLayouts, eight TextViews, one NestedScrollView and one RelativeLayout. Every field is set
 * once in the private constructor, so inflate and bind are the only ways to get an instance. The
 * first ID not found stops binding with an exception that names it.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class FragmentListTournamentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; being private, it is reachable only through
   * the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly after R.id.UpcomingtourneyList, leading capital included; it is a separate
   * RecyclerView from tourneyList and myTourneyList and is the first view bind looks up.
   */
  @NonNull
  public final RecyclerView UpcomingtourneyList;

  @NonNull
  public final RecyclerView cancelledTourneyListView;

  @NonNull
  public final RecyclerView completedTourneyListView;

  @NonNull
  public final LinearLayout llCancelledTourney;

  @NonNull
  public final LinearLayout llCompletedTourney;

  @NonNull
  public final LinearLayout llMyTourney;

  @NonNull
  public final LinearLayout llOtherTourney;

  @NonNull
  public final LinearLayout llRunningTourney;

  /**
   * Despite its ll prefix this is a NestedScrollView, not a LinearLayout; bind fetches it as that
   * type, so code expecting a LinearLayout from this field will not compile.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final LinearLayout llUpcomingTourney;

  @NonNull
  public final RecyclerView myTourneyList;

  /**
   * Bound from R.id.noTournaments_tv, whose underscore form differs from the field name, so search
   * the layout by the ID rather than the field.
   */
  @NonNull
  public final TextView noTournamentsTv;

  /**
   * Bound from R.id.rl_block_layout_tournaments; it is the only RelativeLayout in this binding.
   */
  @NonNull
  public final RelativeLayout rlBlockLayoutTournaments;

  @NonNull
  public final RecyclerView runningTourneyListView;

  @NonNull
  public final RecyclerView tourneyList;

  @NonNull
  public final TextView tvCancelledTourneyLabel;

  @NonNull
  public final TextView tvCompletedTourneyLabel;

  @NonNull
  public final TextView tvMyTourneyLabel;

  @NonNull
  public final TextView tvOtherTourneyLabel;

  /**
   * Bound from R.id.tv_register_tournaments; unlike the six label TextViews it shares no name with
   * a list or container here.
   */
  @NonNull
  public final TextView tvRegisterTournaments;

  @NonNull
  public final TextView tvRunningTourneyLabel;

  @NonNull
  public final TextView tvUpcomingTourneyLabel;

  /**
   * Receives views already resolved and checked non-null by bind; being private, it cannot be
   * handed a partial set from outside.
   */
  private FragmentListTournamentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView UpcomingtourneyList, @NonNull RecyclerView cancelledTourneyListView,
      @NonNull RecyclerView completedTourneyListView, @NonNull LinearLayout llCancelledTourney,
      @NonNull LinearLayout llCompletedTourney, @NonNull LinearLayout llMyTourney,
      @NonNull LinearLayout llOtherTourney, @NonNull LinearLayout llRunningTourney,
      @NonNull NestedScrollView llTournamentListLayout, @NonNull LinearLayout llUpcomingTourney,
      @NonNull RecyclerView myTourneyList, @NonNull TextView noTournamentsTv,
      @NonNull RelativeLayout rlBlockLayoutTournaments, @NonNull RecyclerView runningTourneyListView,
      @NonNull RecyclerView tourneyList, @NonNull TextView tvCancelledTourneyLabel,
      @NonNull TextView tvCompletedTourneyLabel, @NonNull TextView tvMyTourneyLabel,
      @NonNull TextView tvOtherTourneyLabel, @NonNull TextView tvRegisterTournaments,
      @NonNull TextView tvRunningTourneyLabel, @NonNull TextView tvUpcomingTourneyLabel) {
    this.rootView = rootView;
    this.UpcomingtourneyList = UpcomingtourneyList;
    this.cancelledTourneyListView = cancelledTourneyListView;
    this.completedTourneyListView = completedTourneyListView;
    this.llCancelledTourney = llCancelledTourney;
    this.llCompletedTourney = llCompletedTourney;
    this.llMyTourney = llMyTourney;
    this.llOtherTourney = llOtherTourney;
    this.llRunningTourney = llRunningTourney;
    this.llTournamentListLayout = llTournamentListLayout;
    this.llUpcomingTourney = llUpcomingTourney;
    this.myTourneyList = myTourneyList;
    this.noTournamentsTv = noTournamentsTv;
    this.rlBlockLayoutTournaments = rlBlockLayoutTournaments;
    this.runningTourneyListView = runningTourneyListView;
    this.tourneyList = tourneyList;
    this.tvCancelledTourneyLabel = tvCancelledTourneyLabel;
    this.tvCompletedTourneyLabel = tvCompletedTourneyLabel;
    this.tvMyTourneyLabel = tvMyTourneyLabel;
    this.tvOtherTourneyLabel = tvOtherTourneyLabel;
    this.tvRegisterTournaments = tvRegisterTournaments;
    this.tvRunningTourneyLabel = tvRunningTourneyLabel;
    this.tvUpcomingTourneyLabel = tvUpcomingTourneyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so root layout parameters from XML are not applied and
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout parameters can be resolved and always false for attaching; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTournamentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow constructor parameter order; when several views are absent only the first in
    // this sequence is reported, for example with both llMyTourney and tvMyTourneyLabel missing
    // the message names llMyTourney.
    missingId: {
      id = R.id.UpcomingtourneyList;
      RecyclerView UpcomingtourneyList = ViewBindings.findChildViewById(rootView, id);
      if (UpcomingtourneyList == null) {
        break missingId;
      }

      id = R.id.cancelledTourneyListView;
      RecyclerView cancelledTourneyListView = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTourneyListView == null) {
        break missingId;
      }

      id = R.id.completedTourneyListView;
      RecyclerView completedTourneyListView = ViewBindings.findChildViewById(rootView, id);
      if (completedTourneyListView == null) {
        break missingId;
      }

      id = R.id.llCancelledTourney;
      LinearLayout llCancelledTourney = ViewBindings.findChildViewById(rootView, id);
      if (llCancelledTourney == null) {
        break missingId;
      }

      id = R.id.llCompletedTourney;
      LinearLayout llCompletedTourney = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedTourney == null) {
        break missingId;
      }

      id = R.id.llMyTourney;
      LinearLayout llMyTourney = ViewBindings.findChildViewById(rootView, id);
      if (llMyTourney == null) {
        break missingId;
      }

      id = R.id.llOtherTourney;
      LinearLayout llOtherTourney = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTourney == null) {
        break missingId;
      }

      id = R.id.llRunningTourney;
      LinearLayout llRunningTourney = ViewBindings.findChildViewById(rootView, id);
      if (llRunningTourney == null) {
        break missingId;
      }

      // findChildViewById returns the requested type through a generic cast, so a different widget
      // class under this ID throws ClassCastException here rather than yielding null.
      id = R.id.llTournamentListLayout;
      NestedScrollView llTournamentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentListLayout == null) {
        break missingId;
      }

      id = R.id.llUpcomingTourney;
      LinearLayout llUpcomingTourney = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingTourney == null) {
        break missingId;
      }

      id = R.id.myTourneyList;
      RecyclerView myTourneyList = ViewBindings.findChildViewById(rootView, id);
      if (myTourneyList == null) {
        break missingId;
      }

      id = R.id.noTournaments_tv;
      TextView noTournamentsTv = ViewBindings.findChildViewById(rootView, id);
      if (noTournamentsTv == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_tournaments;
      RelativeLayout rlBlockLayoutTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutTournaments == null) {
        break missingId;
      }

      id = R.id.runningTourneyListView;
      RecyclerView runningTourneyListView = ViewBindings.findChildViewById(rootView, id);
      if (runningTourneyListView == null) {
        break missingId;
      }

      id = R.id.tourneyList;
      RecyclerView tourneyList = ViewBindings.findChildViewById(rootView, id);
      if (tourneyList == null) {
        break missingId;
      }

      id = R.id.tvCancelledTourneyLabel;
      TextView tvCancelledTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvCompletedTourneyLabel;
      TextView tvCompletedTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvMyTourneyLabel;
      TextView tvMyTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherTourneyLabel;
      TextView tvOtherTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_register_tournaments;
      TextView tvRegisterTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTournaments == null) {
        break missingId;
      }

      id = R.id.tvRunningTourneyLabel;
      TextView tvRunningTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTourneyLabel;
      TextView tvUpcomingTourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTourneyLabel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even after all twenty-two children were found.
      return new FragmentListTournamentsBinding((FrameLayout) rootView, UpcomingtourneyList,
          cancelledTourneyListView, completedTourneyListView, llCancelledTourney,
          llCompletedTourney, llMyTourney, llOtherTourney, llRunningTourney,
          llTournamentListLayout, llUpcomingTourney, myTourneyList, noTournamentsTv,
          rlBlockLayoutTournaments, runningTourneyListView, tourneyList, tvCancelledTourneyLabel,
          tvCompletedTourneyLabel, tvMyTourneyLabel, tvOtherTourneyLabel, tvRegisterTournaments,
          tvRunningTourneyLabel, tvUpcomingTourneyLabel);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
