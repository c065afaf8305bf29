package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import java.util.HashMap;

import org.apache.commons.lang3.text.WordUtils;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private static final String TAG = LobbyFragmentNew.class.getSimpleName();
    RelativeLayout ll51poolsRummyGame,ll101poolsRummyGame,ll201poolsRummyGame; //top game tab
    private RelativeLayout llPointsRummy, llPoolsRummy, llDealsRummy, llLeaderBoardRummy, llTournament;
    TextView tv_51_pools_rummy, tv_101_pools_rummy, tv_201_pools_rummy;
    public Activity mActivity;
    private RummyApplication mRummyApplication;
    private ViewPager viewPager;
    private Dialog mGameFilterDialog;
    private Boolean isFilterDialogShowing;
    private Table mSelectedTable;
    private boolean isTableAccendingOrder;
    LobbyFilterModel lobbyFilterModel;

    private void setPoolDealSubTabActive() {
        // Every tab is reset to the unselected colour, font and background first, so exactly one
        // tab is highlighted afterwards.
        tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
        tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
        UnselectedsubTabGameType();
        // Restores the sub tab highlight from the saved filter. For pools, 51 is checked before
        // 101 and 101 before 201, so if several values are set, the first match wins. With no
        // match, the default tab depends on IS_101_POOLS_TAB_IS_DEFAULT.
        if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {

            if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("51")) {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("101")) {
                ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("201")) {
                ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else {
                if(RummyUtils.IS_101_POOLS_TAB_IS_DEFAULT){
                    ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                    tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                    tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
                }else{
                    ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                    tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                    tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
                }
            }
        } else {
            // In deals mode the same views are reused: the 51 slot shows "2 Deals" and the 101
            // slot shows "3 Deals". With no saved value, the first slot is highlighted.
            if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("2")) {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("3")) {
                ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);

            } else {
                ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            }
        }
    }

    /**
     * Sets the pools labels on the three sub tabs and shows the third tab, which deals mode hides.
     */
    private void setPoolsubTab() {
        ll201poolsRummyGame.setVisibility(View.VISIBLE);
        tv_51_pools_rummy.setText("51 Pools");
        tv_101_pools_rummy.setText("101 Pools");
        tv_201_pools_rummy.setText("201 Pools");
    }
    /**
     * Deals have only two choices, so the third tab is hidden and keeps whatever label it had
     * before.
     */
    private void setDealsubTab() {
        ll201poolsRummyGame.setVisibility(View.GONE);
        tv_51_pools_rummy.setText("2 Deals");
        tv_101_pools_rummy.setText("3 Deals");
    }

    /**
     * Nothing is done once the fragment is detached, because the colour and font lookups need a
     * live context.
     */
    private void SelectSubTabGameType(View mView) {
        if(getActivity()!=null) {
            tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_unsel_title_color));
            tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_reg), Typeface.NORMAL);
            UnselectedsubTabGameType();
            // The model is created lazily, so a tab tap works even before any filter has been
            // loaded.
            if (lobbyFilterModel == null) lobbyFilterModel = new LobbyFilterModel();
            mView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.lobby_subtab_selected_bg));
            if (mView.getId() == R.id.ll51poolsRummyGame) {
                // Choosing one sub tab blanks the sibling values in the same mode, so at most one
                // pool or deal value is set. The other mode's fields are left as they are.
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    lobbyFilterModel.str_51_pool = "51";
                    lobbyFilterModel.str_101_pool = "";
                    lobbyFilterModel.str_201_pool = "";
                    // Runs after the model is updated so that clearing the other filters uses the
                    // newly chosen sub tab value.
                    performClearAllAction();
                } else {
                    lobbyFilterModel.str_2_deals = "2";
                    lobbyFilterModel.str_3_deals = "";
                    performClearAllAction();
                }
                tv_51_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_51_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (mView.getId() == R.id.ll101poolsRummyGame) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    lobbyFilterModel.str_51_pool = "";
                    lobbyFilterModel.str_101_pool = "101";
                    lobbyFilterModel.str_201_pool = "";
                    performClearAllAction();
                } else {
                    lobbyFilterModel.str_2_deals = "";
                    lobbyFilterModel.str_3_deals = "3";
                    performClearAllAction();
                }
                tv_101_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_101_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            } else if (mView.getId() == R.id.ll201poolsRummyGame) {
                lobbyFilterModel.str_51_pool = "";
                lobbyFilterModel.str_101_pool = "";
                lobbyFilterModel.str_201_pool = "201";
                performClearAllAction();
                tv_201_pools_rummy.setTextColor(ContextCompat.getColor(mActivity,R.color.lobby_sub_top_bar_sel_title_color));
                tv_201_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity,R.font.rubik_medium), Typeface.NORMAL);
            }
        }
    }

    private void UnselectedsubTabGameType() {
        ll51poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll101poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        ll201poolsRummyGame.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }


    private void changeViewPagerCurrentItem(final int pageNumber) {

        try {
            // The page change is posted to the main looper rather than run directly, which defers
            // it until the current work on the UI thread has finished.
            new Handler().post(() -> viewPager.setCurrentItem(pageNumber, true));
        } catch (IllegalStateException e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "changeViewPagerCurrentItem");
        }
    }

    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llPoolsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llLeaderBoardRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llTournament.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }

    private void selectedGameType(View mView) {
        mView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_selected_bg));
    }

    private boolean isTournamentScreenVisble() {
        if (getActivity()!=null) {
            // The tournaments screen is found by its class name as the fragment tag, so it must be
            // added under that same tag.
            TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
            if (fragment != null && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
    private boolean removeTournamentFragment(){
        TournamentsFragment fragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
        if (fragment != null && fragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            return false;
        }
        return false;
    }

    /**
     * Passes the same selected table under both "table" and "tableToJoin". mSelectedTable must be
     * set before this call, because its table id is read here.
     */
    public void launchTableActivity() {
        if (mActivity != null) {
            mRummyApplication.getJoinedTableIds().size();
            Intent intent = new Intent(mActivity, TableActivityRummy.class);
            intent.putExtra("iamBack", false);
            intent.putExtra("table", mSelectedTable);
            intent.putExtra("tableToJoin", mSelectedTable);
            intent.putExtra("tableId", mSelectedTable.getTable_id());
            intent.putExtra("isprivate", false);
            // REORDER_TO_FRONT brings an existing table activity forward instead of stacking a new
            // copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent);
            updateTheCurrentTabSelected();
        }
    }

    @Override
    public void onClick(View view) {
        // For the five top game tabs, the status check runs before the tab switch.
        if (view.getId() == R.id.llPointsRummyGame || view.getId() == R.id.llPoolsRummyGame || view.getId() == R.id.llDealsRummyGame || view.getId() == R.id.llLeaderBoardRummyGame || view.getId() == R.id.llTournament_Lobby_Games) {
            checkForGameTypeStatus(view.getId());
            clickOnRummyTab(view.getId());
        }

        else if (view.getId() == R.id.iv_sort_table_list) {
            // Each tap flips the sort direction and then re-sorts the list.
            if (isTableAccendingOrder) {
                isTableAccendingOrder = false;
            } else {
                isTableAccendingOrder = true;
            }
            sortTablesList();

        } else if (view.getId() == R.id.cash_free_toggle) {
            showCashFreeFilterDialog();

        } else if (view.getId() == R.id.iv_show_filter) {
            // The flag is set just before the dialog is shown and cleared only by the close
            // button, so a second tap on the filter icon while the dialog is open does not show it
            // again or send a second open event.
            if (!isFilterDialogShowing) {
                HashMap<String, String> values = new HashMap<>();
                values.put("game_type",RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity,values, String.valueOf(RummyGraphDBEvents.rummy_filter_pop_up_open));
                showGameFilterDialog();
            }
        } else if (view.getId() == R.id.tv_leaderboard_filter) {
            showLeaderboardDialog();
        } else if (view.getId() == R.id.ll51poolsRummyGame) {
            SelectSubTabGameType(ll51poolsRummyGame);
        } else if (view.getId() == R.id.ll101poolsRummyGame) {
            SelectSubTabGameType(ll101poolsRummyGame);
        } else if (view.getId() == R.id.ll201poolsRummyGame) {
            SelectSubTabGameType(ll201poolsRummyGame);
        }
    }


    private void toggleCashFreeSwitch(String FreeTableOnly) {
        TLog.i("FilterIssue", TAG + " toggleCashFreeSwitch -- game_type = " + FreeTableOnly);
        // The comparison ignores case. Any value other than "free" selects cash.
        if (FreeTableOnly.equalsIgnoreCase("free")) {
            TLog.i("FilterIssue", TAG + " 1371 game_amount_pay_type = free");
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
     * function for show quick filter card
     */

    private void showGameFilterDialog() {

        // The dialog is built once and reused. Later calls only look up its views again and
        // reapply the layout weights and section visibility for the current game type.
        if (mGameFilterDialog == null) {
            mGameFilterDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            mGameFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGameFilterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mGameFilterDialog.setContentView(R.layout.dialog_game_filter);
            mGameFilterDialog.setCanceledOnTouchOutside(false);
        }
        ImageView ivCloseDialog = (ImageView) mGameFilterDialog.findViewById(R.id.iv_close_filter_layout);

        LinearLayout llDealFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout llPoolFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout llEntryFee = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout llEntryPointFee = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_entry_fee_points_filter);
        LinearLayout llPlayerFilter = (LinearLayout) mGameFilterDialog.findViewById(R.id.ll_select_players_part_filter);

        LinearLayout blackTransparentLayout = (LinearLayout) mGameFilterDialog.findViewById(R.id.black_tansparent_top_layout);
        LinearLayout bottomGameFilterLayout = (LinearLayout) mGameFilterDialog.findViewById(R.id.game_filter_layout);

        TextView titleTv = (TextView) mGameFilterDialog.findViewById(R.id.title_tv);

        // The two weights split the screen height between the dimmed top area and the filter
        // sheet. For example, 5.5 and 4.5 give the sheet 45% of the height. Any branch below that
        // changes one weight must keep the pair summing to 10.
        LinearLayout.LayoutParams param_Transparent = (LinearLayout.LayoutParams) blackTransparentLayout.getLayoutParams();
        LinearLayout.LayoutParams param_filter = (LinearLayout.LayoutParams) bottomGameFilterLayout.getLayoutParams();

        if (RummyUtils.game_type_selected.contains("leaderboard")) {
            titleTv.setText("Leaderboard Games");
        } else {
            titleTv.setText(WordUtils.capitalize(RummyUtils.game_type_selected));
        }

        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
            // When the player filter is applied, the player section is shown and the sheet grows,
            // here from 4.5 to 6.5 parts out of 10.
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 5.5f;
                param_filter.weight = 4.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }
            hideView(llPoolFilter);
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            // When the rate filter is applied, the points-based entry fee section replaces the
            // plain entry fee section.
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryFee);
                showView(llEntryPointFee);
            }
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 4.5f;
                param_filter.weight = 5.5f;
            } else {
                param_Transparent.weight = 1.5f;
                param_filter.weight = 8.5f;
            }
            // When pools and deals have their own sub tabs, the pool choice is made on the sub tab
            // bar, so the pool section is left out of the dialog.
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                hideView(llPoolFilter);
            } else {
                showView(llPoolFilter);
            }
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryPointFee);
            }


        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 4.5f;
                param_filter.weight = 5.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }

            // Same rule as for pools: when the sub tabs are enabled, they carry the deal choice
            // instead of this dialog.
            if (RummyUtils.IS_POOLS_AND_DEALS_TABS_ENABLED) {
                hideView(llDealFilter);
            } else {
                showView(llDealFilter);
            }
            hideView(llPoolFilter);
            showView(llEntryFee);
            // Deals never show the player section, even when the player filter is applied,
            // although the sheet still takes the larger weight.
            hideView(llPlayerFilter);

            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryPointFee);
            }

        } else {
            if (!RummyUtils.isPlayerFilterApplied) {
                param_Transparent.weight = 5.5f;
                param_filter.weight = 4.5f;
            } else {
                param_Transparent.weight = 3.5f;
                param_filter.weight = 6.5f;
            }
            hideView(llPoolFilter);
            hideView(llDealFilter);
            showView(llEntryFee);
            if (RummyUtils.isPlayerFilterApplied) {
                showView(llPlayerFilter);
            }
            if (RummyUtils.isRateFilterApplied) {
                hideView(llEntryFee);
                showView(llEntryPointFee);
            }
        }


        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set the shared preference values with actual values if cancel button clicked instead updated values
                String lobbyFilterValue = RummyPrefManager.getString(mActivity, "FilterSelection", "");
                Gson gson = new Gson();
                LobbyFilterModel modelSharedPrefFilter = gson.fromJson(lobbyFilterValue, LobbyFilterModel.class);


                // fromJson yields null when nothing has been stored yet, so the in-memory model is
                // cleared in that case instead of being replaced.
                if (modelSharedPrefFilter != null) {
                    // setting filter value of shared preference
                    lobbyFilterModel = modelSharedPrefFilter;

                } else {
                    // shared pref will be null for the first entry. So clear the lobby filter model
                    lobbyFilterModel.clearAll();

                }
                isFilterDialogShowing = false;
                mGameFilterDialog.dismiss();

            }
        });

        // The changed weights take effect only once the params are set back on the views.
        blackTransparentLayout.setLayoutParams(param_Transparent);
        bottomGameFilterLayout.setLayoutParams(param_filter);


        setDataAndClickListenersOnFilters(mGameFilterDialog);
        // Listeners are attached before the flag is set and the dialog is shown, so the filter
        // rows already respond on first display.
        isFilterDialogShowing = true;
        mGameFilterDialog.show();

    }


}
