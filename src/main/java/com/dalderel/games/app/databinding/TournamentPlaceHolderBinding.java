/*
 * Wraps an inflated tournament_place_holder layout whose root is a LinearLayout and keeps direct
 * references to its child views, including the RelativeLayout llDetails and the TextView
 * tvRupeeIcon. It has no ImageView fields. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root), which ends in the private constructor.
 * bind can also be called alone on an already inflated view. bind returns a binding only when
 * every looked-up child exists, so fields are never null, and getRoot returns the bound
 * LinearLayout.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Fields are final and set once from bind, so a binding keeps referring to the same view objects;
 * re-binding a view creates a new instance.
 */
public final class TournamentPlaceHolderBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final TextView cashPrizeTv1;

  @NonNull
  public final TextView entryTv;

  /**
   * Declared as AppCompatTextView, which makes bind reject a plain TextView under join_tv with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final TextView joinTv1;

  /**
   * A RelativeLayout, unlike the LinearLayout fields around it; the view under ll_details must be
   * that class for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout llDetails;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMainLayout1;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registrationCloseTime;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTimeTv1;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tourneyNameTv;

  @NonNull
  public final TextView tvJoinedPlayer;

  @NonNull
  public final TextView tvPlayersText;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvRupeeIcon;

  @NonNull
  public final TextView tvTotalPlayer;

  @NonNull
  public final TextView tvTotalWinnersPlayer;

  @NonNull
  public final TextView tvTournamentDay;

  @NonNull
  public final TextView tvWinners;

  @NonNull
  public final TextView tvWinnersText;

  /**
   * Private, so instances exist only through bind, which passes references already checked for
   * null.
   */
  private TournamentPlaceHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cashPrizeTv,
      @NonNull TextView cashPrizeTv1, @NonNull TextView entryTv,
      @NonNull AppCompatTextView joinTv, @NonNull TextView joinTv1,
      @NonNull RelativeLayout llDetails, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llMainLayout1, @NonNull TextView playersTv,
      @NonNull ProgressBar progressBar, @NonNull TextView registrationCloseTime,
      @NonNull TextView startTimeTv, @NonNull TextView startTimeTv1, @NonNull TextView statusTv,
      @NonNull TextView tourneyNameTv, @NonNull TextView tvJoinedPlayer,
      @NonNull TextView tvPlayersText, @NonNull TextView tvRegistration,
      @NonNull TextView tvRupeeIcon, @NonNull TextView tvTotalPlayer,
      @NonNull TextView tvTotalWinnersPlayer, @NonNull TextView tvTournamentDay,
      @NonNull TextView tvWinners, @NonNull TextView tvWinnersText) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.cashPrizeTv1 = cashPrizeTv1;
    this.entryTv = entryTv;
    this.joinTv = joinTv;
    this.joinTv1 = joinTv1;
    this.llDetails = llDetails;
    this.llMainLayout = llMainLayout;
    this.llMainLayout1 = llMainLayout1;
    this.playersTv = playersTv;
    this.progressBar = progressBar;
    this.registrationCloseTime = registrationCloseTime;
    this.startTimeTv = startTimeTv;
    this.startTimeTv1 = startTimeTv1;
    this.statusTv = statusTv;
    this.tourneyNameTv = tourneyNameTv;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvPlayersText = tvPlayersText;
    this.tvRegistration = tvRegistration;
    this.tvRupeeIcon = tvRupeeIcon;
    this.tvTotalPlayer = tvTotalPlayer;
    this.tvTotalWinnersPlayer = tvTotalWinnersPlayer;
    this.tvTournamentDay = tvTournamentDay;
    this.tvWinners = tvWinners;
    this.tvWinnersText = tvWinnersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root and
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the call returns the layout root itself, which bind
    // needs; attaching is done separately below when asked for.
    View root = inflater.inflate(R.layout.tournament_place_holder, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentPlaceHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; because each step assigns it before searching, a break
    // leaves it naming the first child that could not be found.
    int id;
    // Every successful lookup falls through to the next and reaches the return at the end; any
    // null jumps past the return to the error code after the block.
    missingId: {
      id = R.id.cashPrize_tv;
      TextView cashPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cashPrizeTv == null) {
        break missingId;
      }

      id = R.id.cashPrize_tv1;
      TextView cashPrizeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cashPrizeTv1 == null) {
        break missingId;
      }

      id = R.id.entry_tv;
      TextView entryTv = ViewBindings.findChildViewById(rootView, id);
      if (entryTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      AppCompatTextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.join_tv1;
      TextView joinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (joinTv1 == null) {
        break missingId;
      }

      id = R.id.ll_details;
      // The generic lookup's result is cast to RelativeLayout on assignment, so a different view
      // class under ll_details throws here rather than counting as missing.
      RelativeLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.llMainLayout1;
      LinearLayout llMainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout1 == null) {
        break missingId;
      }

      id = R.id.players_tv;
      TextView playersTv = ViewBindings.findChildViewById(rootView, id);
      if (playersTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registration_close_time;
      TextView registrationCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (registrationCloseTime == null) {
        break missingId;
      }

      id = R.id.startTime_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTime_tv1;
      TextView startTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tourney_name_tv;
      TextView tourneyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tourneyNameTv == null) {
        break missingId;
      }

      id = R.id.tv_joined_player;
      TextView tvJoinedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_players_text;
      TextView tvPlayersText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersText == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_rupee_icon;
      // If tv_rupee_icon is the first absent ID, the loop breaks here and the error reports
      // tv_rupee_icon, even if later IDs such as tv_total_player are also missing.
      TextView tvRupeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeIcon == null) {
        break missingId;
      }

      id = R.id.tv_total_player;
      TextView tvTotalPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlayer == null) {
        break missingId;
      }

      id = R.id.tv_total_winners_player;
      TextView tvTotalWinnersPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinnersPlayer == null) {
        break missingId;
      }

      id = R.id.tv_tournament_day;
      TextView tvTournamentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDay == null) {
        break missingId;
      }

      id = R.id.tv_winners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      id = R.id.tv_winners_text;
      TextView tvWinnersText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnersText == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the LinearLayout cast can still throw
      // ClassCastException if the given root is of another class.
      return new TournamentPlaceHolderBinding((LinearLayout) rootView, cashPrizeTv, cashPrizeTv1,
          entryTv, joinTv, joinTv1, llDetails, llMainLayout, llMainLayout1, playersTv, progressBar,
          registrationCloseTime, startTimeTv, startTimeTv1, statusTv, tourneyNameTv,
          tvJoinedPlayer, tvPlayersText, tvRegistration, tvRupeeIcon, tvTotalPlayer,
          tvTotalWinnersPlayer, tvTournamentDay, tvWinners, tvWinnersText);
    }
    // Converts the failing ID into its resource name for the message; an ID unknown to rootView's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing child as a NullPointerException carrying that name; inflate does not
    // catch it, so callers get either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
