/*
 * Holds typed references to the child views of the tournament_adapter_item layout, whose root is a
 * CardView. Either inflate overload inflates that layout and passes the root to bind. bind looks
 * up 31 required children by id in a fixed order and, only when every one is found, hands them to
 * the private constructor. A missing child stops the lookup and raises a NullPointerException
 * naming its resource. All fields are final and set once, so a binding keeps pointing at the view
 * tree it was built from.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Implementing ViewBinding lets generic code get the inflated root through getRoot without knowing
 * the concrete layout.
 */
public final class TournamentAdapterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was given to CardView,
   * so a root of another class fails with ClassCastException, and only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashPrizeTv;

  /**
   * This and cashPrizeTv are separate views under the ids cashPrize_tv and cashPrize_tv1, and both
   * are required.
   */
  @NonNull
  public final TextView cashPrizeTv1;

  @NonNull
  public final TextView detailsTv;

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
   * Typed as ImageView although bound from the id join_layout. Callers get ImageView methods only,
   * and a view of another class under that id would fail the cast when bind assigns it.
   */
  @NonNull
  public final ImageView joinLayout;

  /**
   * The only field typed AppCompatTextView, while joinTv1 is a plain TextView. The declared type
   * here must match what the layout declares under join_tv.
   */
  @NonNull
  public final AppCompatTextView joinTv;

  @NonNull
  public final TextView joinTv1;

  /**
   * A RelativeLayout. The placeholder layout's binding has no counterpart, so code shared between
   * the two cannot use it.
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
  public final TextView tvRegisteringStatus;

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
   * Only bind calls this, after every reference has passed its null check. The constructor itself
   * stores the arguments without checking them.
   */
  private TournamentAdapterItemBinding(@NonNull CardView rootView, @NonNull TextView cashPrizeTv,
      @NonNull TextView cashPrizeTv1, @NonNull TextView detailsTv, @NonNull TextView entryTv,
      @NonNull ImageView icTournamentCup, @NonNull ImageView iconTournamentStart,
      @NonNull ImageView iconTournamentTrophy, @NonNull ImageView iconTournamentWinners,
      @NonNull ImageView joinLayout, @NonNull AppCompatTextView joinTv, @NonNull TextView joinTv1,
      @NonNull RelativeLayout llDetails, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llMainLayout1, @NonNull TextView playersTv,
      @NonNull ProgressBar progressBar, @NonNull TextView registrationCloseTime,
      @NonNull TextView startTimeTv, @NonNull TextView startTimeTv1, @NonNull TextView statusTv,
      @NonNull TextView tourneyNameTv, @NonNull TextView tvJoinedPlayer,
      @NonNull TextView tvPlayersText, @NonNull TextView tvRegisteringStatus,
      @NonNull TextView tvRegistration, @NonNull TextView tvRupeeIcon,
      @NonNull TextView tvTotalPlayer, @NonNull TextView tvTotalWinnersPlayer,
      @NonNull TextView tvTournamentDay, @NonNull TextView tvWinners,
      @NonNull TextView tvWinnersText) {
    this.rootView = rootView;
    this.cashPrizeTv = cashPrizeTv;
    this.cashPrizeTv1 = cashPrizeTv1;
    this.detailsTv = detailsTv;
    this.entryTv = entryTv;
    this.icTournamentCup = icTournamentCup;
    this.iconTournamentStart = iconTournamentStart;
    this.iconTournamentTrophy = iconTournamentTrophy;
    this.iconTournamentWinners = iconTournamentWinners;
    this.joinLayout = joinLayout;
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
    this.tvRegisteringStatus = tvRegisteringStatus;
    this.tvRegistration = tvRegistration;
    this.tvRupeeIcon = tvRupeeIcon;
    this.tvTotalPlayer = tvTotalPlayer;
    this.tvTotalWinnersPlayer = tvTotalWinnersPlayer;
    this.tvTournamentDay = tvTournamentDay;
    this.tvWinners = tvWinners;
    this.tvWinnersText = tvWinnersText;
  }

  /**
   * Returns the same CardView instance on every call. It is the view to add to a parent or return
   * from a holder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has no ViewGroup from which to
   * build layout params for the root's layout attributes.
   */
  @NonNull
  public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is then used only to create fitting
    // layout params, and attaching is done separately so the root is known to be the CardView.
    View root = inflater.inflate(R.layout.tournament_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so an inflate call reports a missing child the
    // same way bind does.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Nothing is inflated here, so the given
   * view must contain every required id.
   */
  @NonNull
  public static TournamentAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in field-declaration order and the first one missing ends the search. For
    // example, if both details_tv and entry_tv were absent, the error would name details_tv,
    // because it is checked first.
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

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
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

      id = R.id.join_layout;
      ImageView joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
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

      id = R.id.tv_registering_status;
      TextView tvRegisteringStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteringStatus == null) {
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

      // This is reached only after all 31 lookups returned non-null. The CardView cast here is the
      // last check that can fail.
      return new TournamentAdapterItemBinding((CardView) rootView, cashPrizeTv, cashPrizeTv1,
          detailsTv, entryTv, icTournamentCup, iconTournamentStart, iconTournamentTrophy,
          iconTournamentWinners, joinLayout, joinTv, joinTv1, llDetails, llMainLayout, llMainLayout1,
          playersTv, progressBar, registrationCloseTime, startTimeTv, startTimeTv1, statusTv,
          tourneyNameTv, tvJoinedPlayer, tvPlayersText, tvRegisteringStatus, tvRegistration,
          tvRupeeIcon, tvTotalPlayer, tvTotalWinnersPlayer, tvTournamentDay, tvWinners,
          tvWinnersText);
    }
    // The failing id is turned into its full resource name of the form package:id/entry, for
    // example ending in :id/details_tv. An id unknown to the resources would throw from
    // getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
