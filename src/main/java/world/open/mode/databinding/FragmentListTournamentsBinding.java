/*
 * Gives typed access to 22 views of the fragment_list_tournaments layout under a FrameLayout root:
 * six RecyclerViews, six LinearLayouts, eight TextViews, one NestedScrollView and one
 * RelativeLayout. The inflate overloads create the layout and pass the root to bind. bind checks
 * each required id in turn, stops at the first one not found, and throws naming it. Only bind
 * calls the private constructor, so every public field is set once to a view that was actually
 * found.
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

public final class FragmentListTournamentsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the FrameLayout that the layout's root
   * must be.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the id's exact spelling, R.id.UpcomingtourneyList, including the leading
   * capital, and it is the first id bind checks.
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
   * Typed as NestedScrollView, unlike the LinearLayout fields beside it, and bind looks it up with
   * that type.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final LinearLayout llUpcomingTourney;

  @NonNull
  public final RecyclerView myTourneyList;

  /**
   * Bound from the id noTournaments_tv; ids with underscores map to camel-case fields, so
   * noTournaments_tv becomes noTournamentsTv.
   */
  @NonNull
  public final TextView noTournamentsTv;

  /**
   * Bound from the id rl_block_layout_tournaments, following the same underscore-to-camel-case
   * mapping.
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
   * Bound from tv_register_tournaments, and checked between tvOtherTourneyLabel and
   * tvRunningTourneyLabel in bind.
   */
  @NonNull
  public final TextView tvRegisterTournaments;

  @NonNull
  public final TextView tvRunningTourneyLabel;

  @NonNull
  public final TextView tvUpcomingTourneyLabel;

  /**
   * Arguments are positional and many share a type. Swapping two RecyclerViews or two TextViews
   * here or in the call from bind still compiles but binds the wrong view, so the parameter order
   * must stay matched to that call.
   */
  private FragmentListTournamentsBinding(@NonNull FrameLayout rootView,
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
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from. The root's own layout_
   * attributes are dropped and the view stays detached.
   */
  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching
    // happens below, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_list_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * All 22 lookups must succeed before anything is built. The checks run in the order the fields
   * are declared, so when several ids are missing only the one listed earliest is reported.
   */
  @NonNull
  public static FragmentListTournamentsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.UpcomingtourneyList;
      // The generic findChildViewById casts to the declared type. A view with this id that is not
      // a RecyclerView causes ClassCastException instead of the missing-view message.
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
      // Looked up as NestedScrollView; changing the layout element's type without changing this
      // line and the field makes bind fail with ClassCastException.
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

      // The cast to FrameLayout runs only after every child was found, so a root of another type
      // fails here with ClassCastException.
      return new FragmentListTournamentsBinding((FrameLayout) rootView, UpcomingtourneyList,
          cancelledTourneyListView, completedTourneyListView, llCancelledTourney,
          llCompletedTourney, llMyTourney, llOtherTourney, llRunningTourney, llTournamentListLayout,
          llUpcomingTourney, myTourneyList, noTournamentsTv, rlBlockLayoutTournaments,
          runningTourneyListView, tourneyList, tvCancelledTourneyLabel, tvCompletedTourneyLabel,
          tvMyTourneyLabel, tvOtherTourneyLabel, tvRegisterTournaments, tvRunningTourneyLabel,
          tvUpcomingTourneyLabel);
    }
    // For example, with only tourneyList and tvMyTourneyLabel absent, the block breaks at
    // tourneyList. getResourceName, which returns package:type/entry, then gives a name ending in
    // :id/tourneyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
