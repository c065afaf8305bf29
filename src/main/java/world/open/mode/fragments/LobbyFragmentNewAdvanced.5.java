package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;

import org.apache.commons.lang3.text.WordUtils;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG = LobbyFragmentNewAdvanced.class.getSimpleName();

    private RelativeLayout llPointsRummy, llCash, rl_block_layout_cash_game, llTournament;
    private ViewPager viewPager;
    private TextView tv_lobby_tounraments;
    private boolean isTableAccendingOrder;
    private Dialog mGameFilterDialog;
    public Activity mActivity;

    private Table mSelectedTable;
    private RummyApplication mRummyApplication;
    private TextView tv_points_rummy;
    private Boolean isFilterDialogShowing;
    LobbyFilterModel lobbyFilterModel;

    /**
     * This opens the table screen for mSelectedTable, which must be set before the call.
     * REORDER_TO_FRONT brings an existing table activity forward instead of stacking a new one.
     */
    public void launchTableActivity() {
        if (mActivity != null){
            mRummyApplication.getJoinedTableIds().size();
                Intent intent = new Intent(mActivity, TableActivityRummy.class);
                intent.putExtra("iamBack",false);
                intent.putExtra("table", mSelectedTable);
                intent.putExtra("tableId", mSelectedTable.getTable_id());
                intent.putExtra("isprivate", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mActivity.startActivity(intent);
                // The tab selection is refreshed after starting the table screen, so the lobby
                // shows the right tab when the user returns.
                updateTheCurrentTabSelected();
        }
    }


    @Override
    public void onClick(View v) {
        TLog.i(TAG, "cliking id" + v.getId() + " " +v.getTag());
        // Every game-type tab first checks whether that game type is available, then updates the
        // tab selection.
        if (v.getId() == R.id.llPointsRummyGame || v.getId() == R.id.ll51poolsRummyGame ||
                v.getId() == R.id.ll101poolsRummyGame || v.getId() == R.id.ll201poolsRummyGame ||
                v.getId() == R.id.llDealsRummyGame) {
            checkForGameTypeStatus(v.getId());
            clickOnRummyTab(v.getId());
        } else if (v.getId() == R.id.iv_sort_table_list) {
            // Each tap on the sort icon switches between ascending and descending order and then
            // re-sorts.
            if (isTableAccendingOrder) {
                isTableAccendingOrder = false;
            } else {
                isTableAccendingOrder = true;
            }
            sortTablesList();
        } else if (v.getId() == R.id.cash_free_toggle){
            showCashFreeFilterDialog();
        } else if (v.getId() == R.id.llTournament_Lobby_Games){
            // The tournament tab is handled by a local broadcast rather than directly, so
            // whichever receiver listens for "TAB_CLICK_EVENT" performs the switch.
            Bundle bundle = new Bundle();
            bundle.putString("selected_tab_name", "tournament");
            Intent intent = new Intent("TAB_CLICK_EVENT");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * The stored pay type becomes exactly "free" or "cash". Any value other than "free", whatever
     * its case, counts as cash.
     */
    private void toggleCashFreeSwitch(String game_type) {
        if(game_type.equalsIgnoreCase("free")){
            RummyUtils.game_amount_pay_type = "free";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        } else {
            RummyUtils.game_amount_pay_type = "cash";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);

        }
    }

    /**
     * This simulates a tap, so the same click handling runs as for a user tap.
     */
    public void launchtournament(){
         llTournament.performClick();
    }

    public void launchCashGames(){
        llCash.performClick();
    }

    private void showGameFilterDialog() {
        if (mGameFilterDialog == null) {
            // The filter dialog is built once and then reused. Every later call only refreshes
            // which sections are visible, their weights and their listeners, so a layout or style
            // change here appears only when the fragment is new.
            mGameFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            mGameFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGameFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGameFilterDialog.setContentView(R.layout.dialog_game_filter);
            mGameFilterDialog.setCanceledOnTouchOutside(false);
        }

        ImageView iv_close_filter_layout = (ImageView) mGameFilterDialog.findViewById(R.id.iv_close_filter_layout);
        LinearLayout ll_select_deal_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout ll_select_pool_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout ll_select_entry_fee_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout ll_select_entry_fee_points_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_points_filter);
        LinearLayout ll_select_players_part_filter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_players_part_filter);

        LinearLayout black_tansparent_top_layout = (LinearLayout) mGameFilterDialog.findViewById(R.id.black_tansparent_top_layout);
        LinearLayout game_filter_layout = (LinearLayout) mGameFilterDialog.findViewById(R.id.game_filter_layout);
        TextView title_tv = (TextView) mGameFilterDialog.findViewById(R.id.title_tv);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) black_tansparent_top_layout.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) game_filter_layout.getLayoutParams();

        title_tv.setText(WordUtils.capitalize(RummyUtils.game_type_selected));

        // The two weights always add up to 10, so the dimmed top area and the filter panel share
        // the height between them. For example, points without the player filter gives 5.5 to 4.5.
        // Turning that filter on adds a section, so the panel grows to 6.5 out of 10.
        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")){
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 5.5f;
                params2.weight = 4.5f;
            }else{
                params1.weight = 3.5f;
                params2.weight = 6.5f;
            }

            hideView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            showView(ll_select_entry_fee_filter);
            if(RummyUtils.isPlayerFilterApplied)
                showView(ll_select_players_part_filter);
            // For points games the rate filter replaces the plain entry-fee section with the
            // points-based one, so only one of them is shown.
            if (RummyUtils.isRateFilterApplied){
                hideView(ll_select_entry_fee_filter);
                showView(ll_select_entry_fee_points_filter);
            }
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")){
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 4.5f;
                params2.weight = 5.5f;
            }else{
                params1.weight = 1.5f;
                params2.weight = 8.5f;
            }

            // When pools and deals have their own tabs, the pool-size choice is made by the tab,
            // so its filter section is hidden.
            if(RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED){
                hideView(ll_select_pool_part_filter);
            } else{
                showView(ll_select_pool_part_filter);
            }

            hideView(ll_select_deal_part_filter);
            showView(ll_select_entry_fee_filter);
            if(RummyUtils.isPlayerFilterApplied)
                showView(ll_select_players_part_filter);
            if (RummyUtils.isRateFilterApplied)
                hideView(ll_select_entry_fee_points_filter);
        }else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")){
            if (!RummyUtils.isPlayerFilterApplied) {
                params1.weight = 4.5f;
                params2.weight = 5.5f;
            }else{
                params1.weight = 3.5f;
                params2.weight = 6.5f;
            }

            // The deal-count section follows the same rule as the pool section above: it is hidden
            // whenever pools and deals have separate tabs.
            if(RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED){
                hideView(ll_select_deal_part_filter);
            } else {
                showView(ll_select_deal_part_filter);
            }

            hideView(ll_select_pool_part_filter);
            showView(ll_select_entry_fee_filter);
            // Deals never show the players section, even when the player filter is enabled.
            hideView(ll_select_players_part_filter);
            if (RummyUtils.isRateFilterApplied)
                hideView(ll_select_entry_fee_points_filter);
        }

        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Closing without applying drops any unsaved changes by reloading the selection
                // saved under "FilterSelection". An empty saved string makes Gson return null,
                // which sends the flow to the reset branch.
                LobbyFilterModel filterModel = new Gson().fromJson(RummyPrefManager.
                        getString(mActivity,"FilterSelection", ""), LobbyFilterModel.class);
                // Restore the saved filter selection, or reset it when none is saved
                if(filterModel != null){
                    lobbyFilterModel = filterModel;
                }else{
                    lobbyFilterModel.clearAll();
                }

                isFilterDialogShowing = false;
                mGameFilterDialog.dismiss();
            }
        });

        // The weights are changed on the existing params objects, so setting them back is what
        // makes the layout apply the new split.
        black_tansparent_top_layout.setLayoutParams(params1);
        game_filter_layout.setLayoutParams(params2);

        setDataAndClickListenersOnFilters(mGameFilterDialog);
        // This flag is set before show() and cleared by the close button, so it tracks whether the
        // filter dialog is open.
        isFilterDialogShowing = true;
        mGameFilterDialog.show();
    }


    /**
     * Unlike the game filter, this dialog is created fresh on every open, so its listeners can
     * capture the local views as final variables.
     */
    private void showCashFreeFilterDialog() {
        final Dialog mCashFreeFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        mCashFreeFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCashFreeFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCashFreeFilterDialog.setContentView(R.layout.dialog_gametype_cash_free_filter);
        ImageView iv_close_filter_layout = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_close_game_type_filter_layout);
        final LinearLayout ll_cash_game = (LinearLayout) mCashFreeFilterDialog.findViewById(R.id.ll_cash_game);
        final LinearLayout ll_free_game = (LinearLayout) mCashFreeFilterDialog.findViewById(R.id.ll_free_game);

        final TextView tv_cash_game = (TextView) mCashFreeFilterDialog.findViewById(R.id.tv_cash_game);
        final TextView tv_free_game = (TextView) mCashFreeFilterDialog.findViewById(R.id.tv_free_game);

        final ImageView iv_cash_game = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_cash_game);
        final ImageView iv_free_game = (ImageView) mCashFreeFilterDialog.findViewById(R.id.iv_free_game);

        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                mCashFreeFilterDialog.dismiss();
            }
        });

            // The initial highlight comes from the shared pay type. Any value other than "cash"
            // shows the free option as selected.
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                selectedFilterGameType(ll_cash_game, tv_cash_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                unSelectedFilterGameType(ll_free_game, tv_free_game);
            } else {
                invisibleView(iv_cash_game);
                showView(iv_free_game);
                selectedFilterGameType(ll_free_game, tv_free_game);
                unSelectedFilterGameType(ll_cash_game, tv_cash_game);
            }


        ll_cash_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Guests see the block layout over cash games. Registered players get it hidden.
               if (!RummyUtils.is_guest_player) {
                   hideView(rl_block_layout_cash_game);
               }
               else {
                showView(rl_block_layout_cash_game);
               }

                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(v, tv_cash_game);
                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                // The switch update reaches into the fragment's views, so it runs only while the
                // fragment is attached. The pay type itself is saved before this check either way.
                if (isAdded()){
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                mCashFreeFilterDialog.dismiss();

            }
        });
            ll_free_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Switching to free clears the filters and leaves the tournament view. If
                    // tournaments were showing, the points rummy tab is highlighted again so the
                    // lobby has a selected game type.
                    clearAllFilters();
                    viewPager.setVisibility(View.VISIBLE);
                    tv_lobby_tounraments.setTypeface(null, Typeface.NORMAL);
                    if (isTournamentScreenVisble()){
                        tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.lobby_top_title_color));
                        tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                        selectedGameType(llPointsRummy);
                    }
                    hideView(rl_block_layout_cash_game);
                    RummyUtils.game_amount_pay_type = "free";
                    selectedFilter(v, tv_free_game);
                    unSelectedFilter(ll_cash_game, tv_cash_game);
                    invisibleView(iv_cash_game);
                    showView(iv_free_game);
                    if (isAdded()){
                        toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                    }
                    mCashFreeFilterDialog.dismiss();

                }
            });
        mCashFreeFilterDialog.show();
    }


}
