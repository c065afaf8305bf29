/*
 * Wraps an inflated tournament_adapter_placeholder_item layout whose root is a CardView and keeps
 * direct references to its child views, so callers can read and update them without repeated
 * findViewById calls. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent) to bind(root), which ends in the private constructor. bind can also be called on
 * its own with a view inflated elsewhere. bind either returns a binding with every field filled or
 * throws, so no instance ever holds a null view. Apart from those final references the class keeps
 * no state, and getRoot hands back the same CardView that was bound.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Each public field is final and is set once by the constructor that bind calls, so it keeps
 * pointing at the same child view for as long as the binding is used.
 */
public final class TournamentAdapterPlaceholderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView; bind's cast
   * is what guarantees that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashPrizeTv;

  @NonNull
  public final TextView cashPrizeTv1;

  @NonNull
  public final TextView entryTv;

  @NonNull
  public final ImageView icTournamentCup;

  @NonNull
  public final ImageView iconTournamentStart;

  @NonNull
  public final ImageView iconTournamentTrophy;

  @NonNull
  public final ImageView iconTournamentWinners;

  /**
   * Typed as AppCompatTextView rather than TextView, so bind requires the view under join_tv to be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final TextView joinTv1;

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
   * Only bind calls this, after every lookup has returned non-null, so the constructor stores the
   * references without checking them again.
   */
  private TournamentAdapterPlaceholderItemBinding(@NonNull CardView rootView,
      @NonNull TextView cashPrizeTv, @NonNull TextView cashPrizeTv1, @NonNull TextView entryTv,
      @NonNull ImageView icTournamentCup, @NonNull ImageView iconTournamentStart,
      @NonNull ImageView iconTournamentTrophy, @NonNull ImageView iconTournamentWinners,
      @NonNull AppCompatTextView joinTv, @NonNull TextView joinTv1,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llMainLayout1,
      @NonNull TextView playersTv, @NonNull ProgressBar progressBar,
      @NonNull TextView registrationCloseTime, @NonNull TextView startTimeTv,
      @NonNull TextView startTimeTv1, @NonNull TextView statusTv, @NonNull TextView tourneyNameTv,
      @NonNull TextView tvJoinedPlayer, @NonNull TextView tvPlayersText,
      @NonNull TextView tvRegistration, @NonNull TextView tvTotalPlayer,
      @NonNull TextView tvTotalWinnersPlayer, @NonNull TextView tvTournamentDay,
      @NonNull TextView tvWinners, @NonNull TextView tvWinnersText) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.cashPrizeTv1 = cashPrizeTv1;
    this.entryTv = entryTv;
    this.icTournamentCup = icTournamentCup;
    this.iconTournamentStart = iconTournamentStart;
    this.iconTournamentTrophy = iconTournamentTrophy;
    this.iconTournamentWinners = iconTournamentWinners;
    this.joinTv = joinTv;
    this.joinTv1 = joinTv1;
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
    this.tvTotalPlayer = tvTotalPlayer;
    this.tvTotalWinnersPlayer = tvTotalWinnersPlayer;
    this.tvTournamentDay = tvTournamentDay;
    this.tvWinners = tvWinners;
    this.tvWinnersText = tvWinnersText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentAdapterPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes take no effect until the caller adds the view to a parent with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentAdapterPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.tournament_adapter_placeholder_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentAdapterPlaceholderItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that was not found and the code after the block can name it.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out, so only one ID is
    // reported even when several are absent. For example, if both entry_tv and tv_winners are
    // missing, the error names entry_tv.
    missingId: {
      id = R.id.cashPrize_tv;
      // findChildViewById is generic in its return type, so assigning its result to TextView
      // inserts a cast. A view of an unrelated class under this ID throws ClassCastException on
      // this line instead of being treated as missing.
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

      id = R.id.ic_tournament_cup;
      ImageView icTournamentCup = ViewBindings.findChildViewById(rootView, id);
      if (icTournamentCup == null) {
        break missingId;
      }

      id = R.id.icon_tournament_start;
      ImageView iconTournamentStart = ViewBindings.findChildViewById(rootView, id);
      if (iconTournamentStart == null) {
        break missingId;
      }

      id = R.id.icon_tournament_trophy;
      ImageView iconTournamentTrophy = ViewBindings.findChildViewById(rootView, id);
      if (iconTournamentTrophy == null) {
        break missingId;
      }

      id = R.id.icon_tournament_winners;
      ImageView iconTournamentWinners = ViewBindings.findChildViewById(rootView, id);
      if (iconTournamentWinners == null) {
        break missingId;
      }

      id = R.id.join_tv;
      // Because the local is AppCompatTextView, a plain TextView under join_tv fails the cast here
      // even though the ID is present.
      AppCompatTextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.join_tv1;
      TextView joinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (joinTv1 == null) {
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

      // The cast to CardView happens only after every lookup has succeeded. A root of another
      // class therefore throws ClassCastException here, not the missing-ID error below.
      return new TournamentAdapterPlaceholderItemBinding((CardView) rootView, cashPrizeTv,
          cashPrizeTv1, entryTv, icTournamentCup, iconTournamentStart, iconTournamentTrophy,
          iconTournamentWinners, joinTv, joinTv1, llMainLayout, llMainLayout1, playersTv,
          progressBar, registrationCloseTime, startTimeTv, startTimeTv1, statusTv, tourneyNameTv,
          tvJoinedPlayer, tvPlayersText, tvRegistration, tvTotalPlayer, tvTotalWinnersPlayer,
          tvTournamentDay, tvWinners, tvWinnersText);
    }
    // Reached only through a break. getResourceName turns the failing ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so the exception reaches whoever inflated or bound
    // the layout, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
