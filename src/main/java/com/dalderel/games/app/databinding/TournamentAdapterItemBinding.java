/*
 * Inflates the tournament_adapter_item layout and holds typed references to its card root and the
 * 35 child views inside it that carry ids. Both inflate overloads go through bind, which looks up
 * every child by id and only then calls the private constructor, so a caller always gets either a
 * complete binding or an exception. The fields are final and public, set once per inflated view
 * tree, so each list item keeps one binding and reads its views directly instead of repeating
 * findViewById. A view tree missing any listed id is rejected with a NullPointerException that
 * names the first missing id.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Implements the androidx ViewBinding contract, whose only required member is getRoot; the other
 * public members are static factories plus one field per child view.
 */
public final class TournamentAdapterItemBinding implements ViewBinding {
    /**
     * Private because getRoot exposes it; the cast in bind guarantees it is a CardView and not
     * just any View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Field names are the layout ids in camelCase, so cashPrize_tv becomes cashPrizeTv and
     * cashPrize_tv1 becomes cashPrizeTv1; the two are separate views, not aliases.
     */
    @NonNull
    public final TextView cashPrizeTv;

    @NonNull
    public final TextView cashPrizeTv1;

    @NonNull
    public final LinearLayout centerSection;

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

    @NonNull
    public final ImageView joinCoinIcon;

    @NonNull
    public final FrameLayout joinLayout;

    @NonNull
    public final TextView joinTv;

    @NonNull
    public final TextView joinTv1;

    @NonNull
    public final LinearLayout leftSection;

    @NonNull
    public final RelativeLayout llDetails;

    /**
     * The id llMainLayout1 has no underscores, so the field keeps exactly the same spelling as the
     * id.
     */
    @NonNull
    public final LinearLayout llMainLayout1;

    @NonNull
    public final LinearLayout lowBadgeContainer;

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
    public final TextView tvLowBadge;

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
     * Private, so bind is the only path that creates an instance, and every argument has already
     * passed a null check there. Renaming or adding a field means changing this signature, the
     * assignments below and the argument list in bind together.
     */
    private TournamentAdapterItemBinding(@NonNull CardView rootView, @NonNull TextView cashPrizeTv,
            @NonNull TextView cashPrizeTv1, @NonNull LinearLayout centerSection,
            @NonNull TextView detailsTv, @NonNull TextView entryTv, @NonNull ImageView icTournamentCup,
            @NonNull ImageView iconTournamentStart, @NonNull ImageView iconTournamentTrophy,
            @NonNull ImageView iconTournamentWinners, @NonNull ImageView joinCoinIcon,
            @NonNull FrameLayout joinLayout, @NonNull TextView joinTv, @NonNull TextView joinTv1,
            @NonNull LinearLayout leftSection, @NonNull RelativeLayout llDetails,
            @NonNull LinearLayout llMainLayout1, @NonNull LinearLayout lowBadgeContainer,
            @NonNull TextView playersTv, @NonNull ProgressBar progressBar,
            @NonNull TextView registrationCloseTime, @NonNull TextView startTimeTv,
            @NonNull TextView startTimeTv1, @NonNull TextView statusTv,
            @NonNull TextView tourneyNameTv, @NonNull TextView tvJoinedPlayer,
            @NonNull TextView tvLowBadge, @NonNull TextView tvPlayersText,
            @NonNull TextView tvRegisteringStatus, @NonNull TextView tvRegistration,
            @NonNull TextView tvRupeeIcon, @NonNull TextView tvTotalPlayer,
            @NonNull TextView tvTotalWinnersPlayer, @NonNull TextView tvTournamentDay,
            @NonNull TextView tvWinners, @NonNull TextView tvWinnersText) {
        // Every parameter is stored unchanged; the constructor does no lookups or validation of
        // its own.
        this.rootView = rootView;
        this.cashPrizeTv = cashPrizeTv;
        this.cashPrizeTv1 = cashPrizeTv1;
        this.centerSection = centerSection;
        this.detailsTv = detailsTv;
        this.entryTv = entryTv;
        this.icTournamentCup = icTournamentCup;
        this.iconTournamentStart = iconTournamentStart;
        this.iconTournamentTrophy = iconTournamentTrophy;
        this.iconTournamentWinners = iconTournamentWinners;
        this.joinCoinIcon = joinCoinIcon;
        this.joinLayout = joinLayout;
        this.joinTv = joinTv;
        this.joinTv1 = joinTv1;
        this.leftSection = leftSection;
        this.llDetails = llDetails;
        this.llMainLayout1 = llMainLayout1;
        this.lowBadgeContainer = lowBadgeContainer;
        this.playersTv = playersTv;
        this.progressBar = progressBar;
        this.registrationCloseTime = registrationCloseTime;
        this.startTimeTv = startTimeTv;
        this.startTimeTv1 = startTimeTv1;
        this.statusTv = statusTv;
        this.tourneyNameTv = tourneyNameTv;
        this.tvJoinedPlayer = tvJoinedPlayer;
        this.tvLowBadge = tvLowBadge;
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
     * Returns the CardView type rather than View, so callers such as a list adapter can hand it to
     * a holder or container without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container from which to build layout params for the
     * root's layout_ attributes. The root gets its params later from whatever container it is
     * added to.
     */
    @NonNull
    public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because the addView call
     * below needs it.
     */
    @NonNull
    public static TournamentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false even when attaching is requested. Passing true would
        // make inflate return the parent instead of the inflated card, and bind would then search
        // the wrong tree. Passing parent still lets the inflater build layout params for the card
        // from the parent's type.
        View root = inflater.inflate(R.layout.tournament_adapter_item, parent, false);
        // Attaching here, after inflation, gives the same end result as letting the inflater
        // attach, while root stays the card itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws only after the card has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Also usable on its own for a view tree that was inflated elsewhere, for example by an
     * adapter that inflates the item itself. rootView must be the card at the top of this layout,
     * not one of its children.
     */
    @NonNull
    public static TournamentAdapterItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported.
        int id;
        // The labelled block turns every failed lookup into a jump to the error path below.
        // Falling through to the return inside the block is the only way to succeed, so the code
        // after the block runs only on a missing view.
        missingId: {
            // id is assigned before each lookup so that, when a lookup fails, id still holds that
            // failed id for the error message. The lookup order therefore decides which id is
            // reported when several are missing.
            id = R.id.cashPrize_tv;
            // findChildViewById searches rootView's descendants. The generic return type is cast
            // to the local variable's type, so a view with the right id but a different class
            // throws ClassCastException here instead of yielding null.
            TextView cashPrizeTv = ViewBindings.findChildViewById(rootView, id);
            // A null result means the inflated tree has no view with this id, for example because
            // the layout file and this class have drifted apart.
            if (cashPrizeTv == null) {
                break missingId;
            }

            id = R.id.cashPrize_tv1;
            TextView cashPrizeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (cashPrizeTv1 == null) {
                break missingId;
            }

            id = R.id.center_section;
            LinearLayout centerSection = ViewBindings.findChildViewById(rootView, id);
            if (centerSection == null) {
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

            id = R.id.join_coin_icon;
            ImageView joinCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (joinCoinIcon == null) {
                break missingId;
            }

            id = R.id.join_layout;
            FrameLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
            if (joinLayout == null) {
                break missingId;
            }

            id = R.id.join_tv;
            TextView joinTv = ViewBindings.findChildViewById(rootView, id);
            if (joinTv == null) {
                break missingId;
            }

            id = R.id.join_tv1;
            TextView joinTv1 = ViewBindings.findChildViewById(rootView, id);
            if (joinTv1 == null) {
                break missingId;
            }

            id = R.id.left_section;
            LinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
            if (leftSection == null) {
                break missingId;
            }

            id = R.id.ll_details;
            RelativeLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {
                break missingId;
            }

            id = R.id.llMainLayout1;
            LinearLayout llMainLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayout1 == null) {
                break missingId;
            }

            id = R.id.low_badge_container;
            LinearLayout lowBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (lowBadgeContainer == null) {
                break missingId;
            }

            id = R.id.players_tv;
            TextView playersTv = ViewBindings.findChildViewById(rootView, id);
            if (playersTv == null) {
                break missingId;
            }

            // The id progressBar is already camelCase, so the field name matches it exactly.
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

            id = R.id.tv_low_badge;
            TextView tvLowBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvLowBadge == null) {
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

            // Last of the 35 lookups; only when all of them are non-null does control reach the
            // constructor call.
            id = R.id.tv_winners_text;
            TextView tvWinnersText = ViewBindings.findChildViewById(rootView, id);
            if (tvWinnersText == null) {
                break missingId;
            }

            // The cast to CardView runs after every child lookup has succeeded. A tree whose root
            // is some other type passes all the checks above and then fails here with
            // ClassCastException, not with the missing-view message.
            return new TournamentAdapterItemBinding((CardView) rootView, cashPrizeTv, cashPrizeTv1,
                    centerSection, detailsTv, entryTv, icTournamentCup, iconTournamentStart,
                    iconTournamentTrophy, iconTournamentWinners, joinCoinIcon, joinLayout, joinTv,
                    joinTv1, leftSection, llDetails, llMainLayout1, lowBadgeContainer, playersTv,
                    progressBar, registrationCloseTime, startTimeTv, startTimeTv1, statusTv,
                    tourneyNameTv, tvJoinedPlayer, tvLowBadge, tvPlayersText, tvRegisteringStatus,
                    tvRegistration, tvRupeeIcon, tvTotalPlayer, tvTotalWinnersPlayer,
                    tvTournamentDay, tvWinners, tvWinnersText);
        }
        // Reached only through a break, so id is the first missing id. getResourceName returns the
        // full package:type/entry form, such as com.dalderel.games.app:id/join_tv for a missing
        // join_tv, rather than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown, not returned as null, which is what lets bind and both inflate
        // overloads promise a non-null binding. A caller that wants to survive a mismatched layout
        // has to catch NullPointerException around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
