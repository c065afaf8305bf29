/*
 * Gives typed access to the views of the top_bar_lobby_new layout, whose root is a LinearLayout.
 * The path is that inflate builds the view tree, attaches it to a parent if asked, and then hands
 * the root to bind. bind looks up thirty-three required child views by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The holder keeps no
 * other state: every reference is final and set once, so one instance always points at the same
 * views for its lifetime.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Only bind can create an instance, because the constructor is private, so any instance that
 * exists has every field filled with a view found under its root.
 */
public final class TopBarLobbyNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
     * plain View, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and every public field below refer to a descendant of rootView found by id in bind; the
     * NonNull promise holds because bind throws instead of building a holder with a gap.
     */
    @NonNull
    public final TextView cashGamesBtn;

    @NonNull
    public final Button cashSwitchBtn;

    @NonNull
    public final TextView favGamesButton;

    @NonNull
    public final TextView freeGamesBtn;

    @NonNull
    public final Button freeSwitchBtn;

    @NonNull
    public final ImageView ivUsernameEdit;

    @NonNull
    public final LinearLayout llCashFreeSwitchBtnContainer;

    @NonNull
    public final LinearLayout llCashGames;

    @NonNull
    public final LinearLayout llDealsRummyGame;

    @NonNull
    public final LinearLayout llFaveGames;

    @NonNull
    public final LinearLayout llFreeGames;

    @NonNull
    public final LinearLayout llPointsRummyGame;

    @NonNull
    public final LinearLayout llPoolsRummyGame;

    @NonNull
    public final LinearLayout llRummyGamesAll;

    @NonNull
    public final LinearLayout llTabsGroup;

    @NonNull
    public final LinearLayout llTournamentGames;

    @NonNull
    public final LinearLayout preLobbyTabGroup;

    @NonNull
    public final TextView tvCashFreeSwitchCashLebel;

    @NonNull
    public final TextView tvCashFreeSwitchFreeLebel;

    @NonNull
    public final TextView tvDealsRummy;

    @NonNull
    public final TextView tvPointsRummy;

    @NonNull
    public final TextView tvPoolsRummy;

    @NonNull
    public final TextView tvTournaments;

    @NonNull
    public final TextView userFunChipsTv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userRealChipsValueTv;

    /**
     * The strip, margin and divider views are held as plain View, so the layout may declare any
     * view class for these ids; the typed fields above would fail with a ClassCastException in
     * bind if their id pointed at a view of another class.
     */
    @NonNull
    public final View viewDealsBottomStrip;

    @NonNull
    public final View viewMarginLeftSecondRowTab;

    @NonNull
    public final View viewMarginRightSecondRowTab;

    @NonNull
    public final View viewPointsBottomStrip;

    @NonNull
    public final View viewPoolsBottomStrip;

    @NonNull
    public final View viewToggleLayoutDevider;

    @NonNull
    public final View viewTournamentBottomStrip;

    /**
     * Parameters come in the same order that bind passes its arguments; many share a type, so
     * reordering one side without the other compiles but silently swaps which view each field
     * refers to.
     */
    private TopBarLobbyNewBinding(@NonNull LinearLayout rootView, @NonNull TextView cashGamesBtn,
            @NonNull Button cashSwitchBtn, @NonNull TextView favGamesButton, @NonNull TextView freeGamesBtn,
            @NonNull Button freeSwitchBtn, @NonNull ImageView ivUsernameEdit,
            @NonNull LinearLayout llCashFreeSwitchBtnContainer, @NonNull LinearLayout llCashGames,
            @NonNull LinearLayout llDealsRummyGame, @NonNull LinearLayout llFaveGames,
            @NonNull LinearLayout llFreeGames, @NonNull LinearLayout llPointsRummyGame,
            @NonNull LinearLayout llPoolsRummyGame, @NonNull LinearLayout llRummyGamesAll,
            @NonNull LinearLayout llTabsGroup, @NonNull LinearLayout llTournamentGames,
            @NonNull LinearLayout preLobbyTabGroup, @NonNull TextView tvCashFreeSwitchCashLebel,
            @NonNull TextView tvCashFreeSwitchFreeLebel, @NonNull TextView tvDealsRummy,
            @NonNull TextView tvPointsRummy, @NonNull TextView tvPoolsRummy, @NonNull TextView tvTournaments,
            @NonNull TextView userFunChipsTv, @NonNull TextView userNameTv, @NonNull TextView userRealChipsValueTv,
            @NonNull View viewDealsBottomStrip, @NonNull View viewMarginLeftSecondRowTab,
            @NonNull View viewMarginRightSecondRowTab, @NonNull View viewPointsBottomStrip,
            @NonNull View viewPoolsBottomStrip, @NonNull View viewToggleLayoutDevider,
            @NonNull View viewTournamentBottomStrip) {
        // Nothing is checked or copied here; non-null values rely entirely on bind having verified
        // each lookup first.
        this.rootView = rootView;
        this.cashGamesBtn = cashGamesBtn;
        this.cashSwitchBtn = cashSwitchBtn;
        this.favGamesButton = favGamesButton;
        this.freeGamesBtn = freeGamesBtn;
        this.freeSwitchBtn = freeSwitchBtn;
        this.ivUsernameEdit = ivUsernameEdit;
        this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
        this.llCashGames = llCashGames;
        this.llDealsRummyGame = llDealsRummyGame;
        this.llFaveGames = llFaveGames;
        this.llFreeGames = llFreeGames;
        this.llPointsRummyGame = llPointsRummyGame;
        this.llPoolsRummyGame = llPoolsRummyGame;
        this.llRummyGamesAll = llRummyGamesAll;
        this.llTabsGroup = llTabsGroup;
        this.llTournamentGames = llTournamentGames;
        this.preLobbyTabGroup = preLobbyTabGroup;
        this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
        this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
        this.tvDealsRummy = tvDealsRummy;
        this.tvPointsRummy = tvPointsRummy;
        this.tvPoolsRummy = tvPoolsRummy;
        this.tvTournaments = tvTournaments;
        this.userFunChipsTv = userFunChipsTv;
        this.userNameTv = userNameTv;
        this.userRealChipsValueTv = userRealChipsValueTv;
        this.viewDealsBottomStrip = viewDealsBottomStrip;
        this.viewMarginLeftSecondRowTab = viewMarginLeftSecondRowTab;
        this.viewMarginRightSecondRowTab = viewMarginRightSecondRowTab;
        this.viewPointsBottomStrip = viewPointsBottomStrip;
        this.viewPoolsBottomStrip = viewPoolsBottomStrip;
        this.viewToggleLayoutDevider = viewToggleLayoutDevider;
        this.viewTournamentBottomStrip = viewTournamentBottomStrip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, which is the top of the inflated
        // tree and what callers add to a window or parent.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until some
     * container later adds the view.
     */
    @NonNull
    public static TopBarLobbyNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, the only safe choice when there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBarLobbyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent instead of the new root; the parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.top_bar_lobby_new, parent, false);
        // Attaching is done by hand so the returned binding always wraps the inflated root;
        // passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required view is missing the exception is
        // thrown with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static TopBarLobbyNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the id of the failed lookup after a
        // break jumps to the error path.
        int id;
        // Each lookup either succeeds and falls through to the next, or breaks out of this block;
        // the only way to leave with a result is the return at its end.
        missingId: {
            // Example: if cash_games_btn is found but cash_switch_btn is not, id holds
            // R.id.cash_switch_btn at the break, and the exception names that entry; only the
            // first missing id is ever reported, even when several are absent.
            id = R.id.cash_games_btn;
            // Searches the children of rootView and their subtrees, not rootView itself, and
            // returns null when nothing matches.
            TextView cashGamesBtn = ViewBindings.findChildViewById(rootView, id);
            if (cashGamesBtn == null) {
                break missingId;
            }

            id = R.id.cash_switch_btn;
            Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cashSwitchBtn == null) {
                break missingId;
            }

            id = R.id.fav_games_button;
            TextView favGamesButton = ViewBindings.findChildViewById(rootView, id);
            if (favGamesButton == null) {
                break missingId;
            }

            id = R.id.free_games_btn;
            TextView freeGamesBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeGamesBtn == null) {
                break missingId;
            }

            id = R.id.free_switch_btn;
            Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeSwitchBtn == null) {
                break missingId;
            }

            id = R.id.iv_username_edit;
            ImageView ivUsernameEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivUsernameEdit == null) {
                break missingId;
            }

            id = R.id.ll_cash_free_switch_btn_container;
            LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCashFreeSwitchBtnContainer == null) {
                break missingId;
            }

            id = R.id.llCashGames;
            LinearLayout llCashGames = ViewBindings.findChildViewById(rootView, id);
            if (llCashGames == null) {
                break missingId;
            }

            id = R.id.llDealsRummyGame;
            LinearLayout llDealsRummyGame = ViewBindings.findChildViewById(rootView, id);
            if (llDealsRummyGame == null) {
                break missingId;
            }

            id = R.id.llFaveGames;
            LinearLayout llFaveGames = ViewBindings.findChildViewById(rootView, id);
            if (llFaveGames == null) {
                break missingId;
            }

            id = R.id.llFreeGames;
            LinearLayout llFreeGames = ViewBindings.findChildViewById(rootView, id);
            if (llFreeGames == null) {
                break missingId;
            }

            id = R.id.llPointsRummyGame;
            LinearLayout llPointsRummyGame = ViewBindings.findChildViewById(rootView, id);
            if (llPointsRummyGame == null) {
                break missingId;
            }

            id = R.id.llPoolsRummyGame;
            LinearLayout llPoolsRummyGame = ViewBindings.findChildViewById(rootView, id);
            if (llPoolsRummyGame == null) {
                break missingId;
            }

            id = R.id.llRummyGamesAll;
            LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
            if (llRummyGamesAll == null) {
                break missingId;
            }

            id = R.id.llTabsGroup;
            LinearLayout llTabsGroup = ViewBindings.findChildViewById(rootView, id);
            if (llTabsGroup == null) {
                break missingId;
            }

            id = R.id.llTournamentGames;
            LinearLayout llTournamentGames = ViewBindings.findChildViewById(rootView, id);
            if (llTournamentGames == null) {
                break missingId;
            }

            id = R.id.pre_lobby_tab_group;
            LinearLayout preLobbyTabGroup = ViewBindings.findChildViewById(rootView, id);
            if (preLobbyTabGroup == null) {
                break missingId;
            }

            id = R.id.tv_cash_free_switch_cash_lebel;
            TextView tvCashFreeSwitchCashLebel = ViewBindings.findChildViewById(rootView, id);
            if (tvCashFreeSwitchCashLebel == null) {
                break missingId;
            }

            id = R.id.tv_cash_free_switch_free_lebel;
            TextView tvCashFreeSwitchFreeLebel = ViewBindings.findChildViewById(rootView, id);
            if (tvCashFreeSwitchFreeLebel == null) {
                break missingId;
            }

            id = R.id.tv_deals_rummy;
            TextView tvDealsRummy = ViewBindings.findChildViewById(rootView, id);
            if (tvDealsRummy == null) {
                break missingId;
            }

            id = R.id.tv_points_rummy;
            TextView tvPointsRummy = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsRummy == null) {
                break missingId;
            }

            id = R.id.tv_pools_rummy;
            TextView tvPoolsRummy = ViewBindings.findChildViewById(rootView, id);
            if (tvPoolsRummy == null) {
                break missingId;
            }

            id = R.id.tv_tournaments;
            TextView tvTournaments = ViewBindings.findChildViewById(rootView, id);
            if (tvTournaments == null) {
                break missingId;
            }

            id = R.id.user_fun_chips_tv;
            TextView userFunChipsTv = ViewBindings.findChildViewById(rootView, id);
            if (userFunChipsTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_real_chips_value_tv;
            TextView userRealChipsValueTv = ViewBindings.findChildViewById(rootView, id);
            if (userRealChipsValueTv == null) {
                break missingId;
            }

            id = R.id.view_deals_bottom_strip;
            View viewDealsBottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (viewDealsBottomStrip == null) {
                break missingId;
            }

            id = R.id.view_margin_left_second_row_tab;
            View viewMarginLeftSecondRowTab = ViewBindings.findChildViewById(rootView, id);
            if (viewMarginLeftSecondRowTab == null) {
                break missingId;
            }

            id = R.id.view_margin_right_second_row_tab;
            View viewMarginRightSecondRowTab = ViewBindings.findChildViewById(rootView, id);
            if (viewMarginRightSecondRowTab == null) {
                break missingId;
            }

            id = R.id.view_points_bottom_strip;
            View viewPointsBottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (viewPointsBottomStrip == null) {
                break missingId;
            }

            id = R.id.view_pools_bottom_strip;
            View viewPoolsBottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (viewPoolsBottomStrip == null) {
                break missingId;
            }

            id = R.id.view_toggle_layout_devider;
            View viewToggleLayoutDevider = ViewBindings.findChildViewById(rootView, id);
            if (viewToggleLayoutDevider == null) {
                break missingId;
            }

            id = R.id.view_tournament_bottom_strip;
            View viewTournamentBottomStrip = ViewBindings.findChildViewById(rootView, id);
            if (viewTournamentBottomStrip == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed; a root that is not a LinearLayout
            // then fails with a ClassCastException rather than the missing-view message.
            return new TopBarLobbyNewBinding((LinearLayout) rootView, cashGamesBtn, cashSwitchBtn, favGamesButton, freeGamesBtn, freeSwitchBtn, ivUsernameEdit, llCashFreeSwitchBtnContainer, llCashGames, llDealsRummyGame, llFaveGames, llFreeGames, llPointsRummyGame, llPoolsRummyGame, llRummyGamesAll, llTabsGroup, llTournamentGames, preLobbyTabGroup, tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvDealsRummy, tvPointsRummy, tvPoolsRummy, tvTournaments, userFunChipsTv, userNameTv, userRealChipsValueTv, viewDealsBottomStrip, viewMarginLeftSecondRowTab, viewMarginRightSecondRowTab, viewPointsBottomStrip, viewPoolsBottomStrip, viewToggleLayoutDevider, viewTournamentBottomStrip);
        }
        // Turns the numeric id into its full resource name, so the message shows the package, type
        // and entry rather than a number; an id unknown to these resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException, the same exception type a caller
        // would otherwise hit on first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
