/*
 * Holds typed references to the views of the fav_table_lobby_adapter_item layout: a LinearLayout
 * root with eleven required children, read as fields instead of repeated id lookups. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up every child id in a fixed
 * order and calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class FavTableLobbyAdapterItemBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which gives callers the root already typed
     * as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView betAmount;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final TextView joinTv;

    @NonNull
    public final LinearLayout llBetLayout;

    @NonNull
    public final TextView noOfPlayersTv;

    @NonNull
    public final TextView tableSiting;

    @NonNull
    public final TextView tableTotalPlayers;

    @NonNull
    public final TextView tableType;

    @NonNull
    public final TextView tvGameType;

    @NonNull
    public final TextView tvRateIconBet;

    /**
     * Reached only from bind after every lookup has succeeded, so each argument is already
     * non-null and the constructor just stores them.
     */
    private FavTableLobbyAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView betAmount,
                                            @NonNull LinearLayout container, @NonNull ImageView ivFavourite, @NonNull TextView joinTv,
                                            @NonNull LinearLayout llBetLayout, @NonNull TextView noOfPlayersTv, @NonNull TextView tableSiting,
                                            @NonNull TextView tableTotalPlayers, @NonNull TextView tableType, @NonNull TextView tvGameType,
                                            @NonNull TextView tvRateIconBet) {
        this.rootView = rootView;
        this.betAmount = betAmount;
        this.container = container;
        this.ivFavourite = ivFavourite;
        this.joinTv = joinTv;
        this.llBetLayout = llBetLayout;
        this.noOfPlayersTv = noOfPlayersTv;
        this.tableSiting = tableSiting;
        this.tableTotalPlayers = tableTotalPlayers;
        this.tableType = tableType;
        this.tvGameType = tvGameType;
        this.tvRateIconBet = tvRateIconBet;
    }

    /**
     * Returns LinearLayout rather than plain View, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params and the
     * view is left unattached.
     */
    @NonNull
    public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
     * rather than parent, which is what bind needs; parent is still passed so the root gets layout
     * params that fit it. A true attachToParent with a null parent fails with a
     * NullPointerException at addView.
     */
    @NonNull
    public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fav_table_lobby_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavTableLobbyAdapterItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The check order decides which id is reported: with both join_tv and table_type absent,
        // the lookup stops at join_tv and reports that one. The return inside the block means the
        // throw below runs only after a break.
        missingId: {
            id = R.id.betAmount;
            TextView betAmount = ViewBindings.findChildViewById(rootView, id);
            if (betAmount == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.join_tv;
            TextView joinTv = ViewBindings.findChildViewById(rootView, id);
            if (joinTv == null) {
                break missingId;
            }

            id = R.id.ll_bet_layout;
            LinearLayout llBetLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBetLayout == null) {
                break missingId;
            }

            id = R.id.noOfPlayersTv;
            TextView noOfPlayersTv = ViewBindings.findChildViewById(rootView, id);
            if (noOfPlayersTv == null) {
                break missingId;
            }

            id = R.id.table_siting;
            TextView tableSiting = ViewBindings.findChildViewById(rootView, id);
            if (tableSiting == null) {
                break missingId;
            }

            id = R.id.table_total_players;
            TextView tableTotalPlayers = ViewBindings.findChildViewById(rootView, id);
            if (tableTotalPlayers == null) {
                break missingId;
            }

            id = R.id.table_type;
            TextView tableType = ViewBindings.findChildViewById(rootView, id);
            if (tableType == null) {
                break missingId;
            }

            id = R.id.tv_game_type;
            TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
            if (tvGameType == null) {
                break missingId;
            }

            id = R.id.tv_rate_icon_bet;
            TextView tvRateIconBet = ViewBindings.findChildViewById(rootView, id);
            if (tvRateIconBet == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here even with every child present.
            return new FavTableLobbyAdapterItemBinding((LinearLayout) rootView, betAmount, container,
                    ivFavourite, joinTv, llBetLayout, noOfPlayersTv, tableSiting, tableTotalPlayers,
                    tableType, tvGameType, tvRateIconBet);
        }
        // getResourceName turns the stored numeric id into its package:type/entry name, so the
        // message names the layout id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
