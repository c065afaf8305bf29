/*
 * Gives typed access to 22 views of the fragment_list_tournaments_old layout under a FrameLayout
 * root. It uses the same ids, view types and field names as FragmentListTournamentsBinding and
 * differs from that class only in the layout resource it inflates. Either inflate overload builds
 * the layout and forwards its root to bind. bind looks up every required id in turn and throws at
 * the first that is absent; otherwise it calls the private constructor, so each public field is
 * assigned once and is never null.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

public final class FragmentListTournamentsOldBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Spelled exactly like its id, R.id.UpcomingtourneyList, leading capital included. Because of
   * that capital it is declared, and checked in bind, ahead of every other field.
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
   * A NestedScrollView, not a LinearLayout like the other fields starting with ll. The layout
   * element with this id must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final LinearLayout llUpcomingTourney;

  @NonNull
  public final RecyclerView myTourneyList;

  /**
   * Comes from the id noTournaments_tv: the underscore part is dropped and the next letter
   * capitalised.
   */
  @NonNull
  public final TextView noTournamentsTv;

  /**
   * Comes from the id rl_block_layout_tournaments by the same underscore-to-camel-case rule.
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
   * Comes from the id tv_register_tournaments and sits between tvOtherTourneyLabel and
   * tvRunningTourneyLabel, which is also where bind checks it.
   */
  @NonNull
  public final TextView tvRegisterTournaments;

  @NonNull
  public final TextView tvRunningTourneyLabel;

  @NonNull
  public final TextView tvUpcomingTourneyLabel;

  /**
   * Only bind calls this, passing 23 views by position. Since several parameters share the same
   * type, the argument order in bind must match this list exactly, or views land in the wrong
   * fields without any compile error.
   */
  private FragmentListTournamentsOldBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView UpcomingtourneyList, @NonNull RecyclerView cancelledTourneyListView,
      @NonNull RecyclerView completedTourneyListView, @NonNull LinearLayout llCancelledTourney,
      @NonNull LinearLayout llCompletedTourney, @NonNull LinearLayout llMyTourney,
      @NonNull LinearLayout llOtherTourney, @NonNull LinearLayout llRunningTourney,
      @NonNull NestedScrollView llTournamentListLayout, @NonNull LinearLayout llUpcomingTourney,
      @NonNull RecyclerView myTourneyList, @NonNull TextView noTournamentsTv,
      @NonNull RelativeLayout rlBlockLayoutTournaments,
      @NonNull RecyclerView runningTourneyListView, @NonNull RecyclerView tourneyList,
      @NonNull TextView tvCancelledTourneyLabel, @NonNull TextView tvCompletedTourneyLabel,
      @NonNull TextView tvMyTourneyLabel, @NonNull TextView tvOtherTourneyLabel,
      @NonNull TextView tvRegisterTournaments, @NonNull TextView tvRunningTourneyLabel,
      @NonNull TextView tvUpcomingTourneyLabel) {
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

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use FrameLayout methods on
   * the root directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params built from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentListTournamentsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTournamentsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent only lets the inflater produce layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_list_tournaments_old, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view may already be in parent when bind runs, so a missing child throws after the root
    // has been attached.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so whichever lookup fails leaves its own id
   * for the message below. Lookups follow field declaration order, and only the first absent view
   * is named.
   */
  @NonNull
  public static FragmentListTournamentsOldBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.UpcomingtourneyList;
      // findChildViewById's generic result is cast to RecyclerView. A view with this id of another
      // type fails with ClassCastException here, not with the missing-view message.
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
      // TextView is the declared type, so any TextView subclass in the layout under
      // noTournaments_tv also matches.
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

      // The root is cast only after all 22 children are found, so a non-FrameLayout root is
      // detected last, as a ClassCastException.
      return new FragmentListTournamentsOldBinding((FrameLayout) rootView, UpcomingtourneyList,
          cancelledTourneyListView, completedTourneyListView, llCancelledTourney,
          llCompletedTourney, llMyTourney, llOtherTourney, llRunningTourney, llTournamentListLayout,
          llUpcomingTourney, myTourneyList, noTournamentsTv, rlBlockLayoutTournaments,
          runningTourneyListView, tourneyList, tvCancelledTourneyLabel, tvCompletedTourneyLabel,
          tvMyTourneyLabel, tvOtherTourneyLabel, tvRegisterTournaments, tvRunningTourneyLabel,
          tvUpcomingTourneyLabel);
    }
    // For example, if llMyTourney is the only absent id, the five lookups before it succeed, id
    // holds R.id.llMyTourney, and the message ends in :id/llMyTourney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
