/*
 * Gives typed access to the views of the tournament_place_holder layout, whose root is a
 * LinearLayout. Callers use either inflate overload, which inflates the layout and hands the root
 * to bind, or call bind directly on a tree inflated elsewhere. bind looks up twenty-four child
 * views by id in a fixed order and calls the private constructor only when every lookup succeeds,
 * storing the views in public final fields that callers read directly. The first missing view
 * stops binding with a NullPointerException naming its id, so no instance ever holds a null view.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

public final class TournamentPlaceHolderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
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
   * Unlike the other text fields this one is typed AppCompatTextView, so the view with the join_tv
   * id must be that class or a subclass; a plain TextView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final TextView joinTv1;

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
   * Only bind calls this, after every argument has passed its null check. Most arguments share the
   * TextView type, so swapping two of them in the call in bind would still compile yet store each
   * view under the wrong field; keep the parameter order and that call in step.
   */
  private TournamentPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashPrizeTv, @NonNull TextView cashPrizeTv1, @NonNull TextView entryTv,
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

  /**
   * Returns the root held since construction; attaching it to a container is left to the caller
   * unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and the inflater has no parent from which to
   * build layout params for it.
   */
  @NonNull
  public static TournamentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; the parent is still passed so layout params for the root are generated
    // from it.
    View root = inflater.inflate(R.layout.tournament_place_holder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, not only one built by inflate, but rootView
   * itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static TournamentPlaceHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If cashPrize_tv and cashPrize_tv1
      // are found but entry_tv is not, id still holds the entry_tv id when the block is left, so
      // the message names entry_tv and the twenty-one later ids are never checked.
      id = R.id.cashPrize_tv;
      // findChildViewById searches the children of rootView and their subtrees but never rootView
      // itself, so an id placed on the root element would not be found here.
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

      // Reached only when all twenty-four lookups returned a view; the cast throws
      // ClassCastException if rootView is not a LinearLayout, before any instance exists.
      return new TournamentPlaceHolderBinding((LinearLayout) rootView, cashPrizeTv, cashPrizeTv1,
          entryTv, joinTv, joinTv1, llDetails, llMainLayout, llMainLayout1, playersTv, progressBar,
          registrationCloseTime, startTimeTv, startTimeTv1, statusTv, tourneyNameTv, tvJoinedPlayer,
          tvPlayersText, tvRegistration, tvRupeeIcon, tvTotalPlayer, tvTotalWinnersPlayer,
          tvTournamentDay, tvWinners, tvWinnersText);
    }
    // Runs only after a break, with id holding the lookup that failed; getResourceName turns that
    // number into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
