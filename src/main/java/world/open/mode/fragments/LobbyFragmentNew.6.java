package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.dialogs.LeaderboardBottomSheet;
import world.open.mode.models.JoinedLeaderBoardGame;
import world.open.mode.models.LobbyEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.Table;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private final static String TAG = LobbyFragmentNew.class.getSimpleName();
    public Activity mActivity;
    private ViewPager viewPager;
    private RelativeLayout llPointsRummy, rl_block_layout_cash_game;
    TextView tv_leaderboard_name;
    private TextView tv_points_rummy, tv_lobby_tounraments;
    Set<Integer> selectedLeaderboardIds;
    LeaderboardBottomSheet bottomSheet;
    private List<Table> tables;
    LobbyFilterModel lobbyFilterModel;

    private void preselectLeaderboardsAndLoadData(Set<Integer> leaderboardsPreIds) {
        List<JoinedLeaderBoardGame> leaderboardDataGameList = RummyApplication.getInstance().getJoinedLeaderBoardList();
        // The selection set is refilled in place rather than replaced, because the bottom sheets
        // are handed this same set instance. A null or empty argument leaves it empty, which means
        // "All".
        selectedLeaderboardIds.clear();
        if (leaderboardsPreIds != null && !leaderboardsPreIds.isEmpty()) {
            for (Integer id : leaderboardsPreIds) {
                selectedLeaderboardIds.add(id);
            }
        }
        // Each selected leaderboard's game configs are appended in list order. Overlapping configs
        // are not removed, so a config shared by two selected leaderboards appears twice.
        List mergedConfigs = new ArrayList<>();
        for (JoinedLeaderBoardGame leaderboard : leaderboardDataGameList) {
            if (selectedLeaderboardIds.contains(leaderboard.getId())) {
                mergedConfigs.addAll(leaderboard.getGameConfigs());
            }
        }

        Log.d("PreselectLogic", "Merged GameConfig BEFORE triggering listener: " + mergedConfigs.toString());

        // Send the filter event after a short delay; with no merged configs, all game configs are used
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            LobbyEvents event = new LobbyEvents("FILTER", tables);
            event.setFilterModel(lobbyFilterModel);
            event.setLeaderBoardConfigTableList(mergedConfigs.isEmpty()
                    ? RummyApplication.getInstance().getAllGameConfigs()
                    : mergedConfigs);
            RummyUtils.sendEvent(event);
            Log.d("PreselectLogic", "Listener fired " + event.getLeaderBoardConfigTableList().size());
        }, 500);

        // **Update the leaderboard name label**
        if (!selectedLeaderboardIds.isEmpty()) {
            checkIfFilterAppliedForLeaderboard(true);
            String leaderBoardSelected = "";
            for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                // Only the first element of the selected-id set is matched, so with several
                // leaderboards selected the label shows one title, and which one depends on the
                // set's iteration order. If several joined entries share that id, the last match
                // wins. The == compares the boxed id from iterator().next() against getId(), so
                // its result rests on getId()'s return type.
                if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                    leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                }
            }

            tv_leaderboard_name.setText(leaderBoardSelected);

        } else {
            checkIfFilterAppliedForLeaderboard(false);
            tv_leaderboard_name.setText("All");
        }

        // The selection callback repeats the label update and then sends a FILTER event with the
        // configs the sheet supplies. Unlike the preselect path, it sends them as given, with no
        // fallback to all configs when the list is empty.
        bottomSheet = new LeaderboardBottomSheet(RummyApplication.getInstance().getJoinedLeaderBoardList(), selectedLeaderboardIds, (mergedConfigsea, selectedLeaderboardId) -> {
            selectedLeaderboardIds.clear();
            selectedLeaderboardIds.addAll(selectedLeaderboardId);

            if (!selectedLeaderboardIds.isEmpty()) {
                checkIfFilterAppliedForLeaderboard(true);
                String leaderBoardSelected = "";
                for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                    if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                        leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                    }
                }

                tv_leaderboard_name.setText(leaderBoardSelected);

            } else {
                checkIfFilterAppliedForLeaderboard(false);
                tv_leaderboard_name.setText("All");
            }

            LobbyEvents event = new LobbyEvents("FILTER", tables);
            event.setFilterModel(lobbyFilterModel);
            event.setLeaderBoardConfigTableList(mergedConfigsea);
            RummyUtils.sendEvent(event);


        });

        // With a preselection the sheet starts outside "show all" mode. With none, it keeps its
        // own default.
        if (selectedLeaderboardIds != null && !selectedLeaderboardIds.isEmpty()) {
            if (bottomSheet != null) {
                bottomSheet.setShowAllMode(false);
            }
        }
    }

    /**
     * Called for a List<JoinedLeaderBoardGame> event. It reapplies the application's stored
     * preselection; the event's own list is not read, because preselection reads the list held by
     * the application.
     */
    @Subscribe
    public void onMessageEvent(List<JoinedLeaderBoardGame> event) {
        Set<Integer> preselectedIds = RummyApplication.getInstance().getPreselectedLeaderboardIds();
        preselectLeaderboardsAndLoadData(preselectedIds);
    }

    /**
     * Opens the leaderboard picker and guards against two sheets under the tag
     * "LeaderboardBottomSheet". Any existing one is dismissed first, and a fresh one is built
     * after a delay.
     */
    private void showLeaderboardDialog() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        // **Check if BottomSheet is already showing, then dismiss before opening new**
        Fragment existingSheet = fragmentManager.findFragmentByTag("LeaderboardBottomSheet");
        if (existingSheet != null) {
            Log.d("LeaderboardDialog", "Dismissing existing BottomSheet before opening a new one.");
            ((DialogFragment) existingSheet).dismissAllowingStateLoss();
        }

        // **Delay before showing a new BottomSheet**
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // **Double-check if BottomSheet is already present**
            Fragment doubleCheck = fragmentManager.findFragmentByTag("LeaderboardBottomSheet");
            if (doubleCheck != null && doubleCheck.isAdded()) {
                Log.d("LeaderboardDialog", "Skipping new instance because fragment is still in FragmentManager.");
                return; // **Prevent adding a duplicate fragment**
            }

            Log.d("LeaderboardDialog", "Creating a new BottomSheet instance.");
            bottomSheet = new LeaderboardBottomSheet(
                    RummyApplication.getInstance().getJoinedLeaderBoardList(),
                    selectedLeaderboardIds,
                    (mergedConfigsea, selectedLeaderboardId) -> {
                        selectedLeaderboardIds.clear();
                        selectedLeaderboardIds.addAll(selectedLeaderboardId);

                        if (!selectedLeaderboardIds.isEmpty()) {
                            checkIfFilterAppliedForLeaderboard(true);
                            String leaderBoardSelected = "";
                            for (int i = 0; i < RummyApplication.getInstance().getJoinedLeaderBoardList().size(); i++) {
                                if (RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getId() == selectedLeaderboardIds.iterator().next()) {
                                    leaderBoardSelected = RummyApplication.getInstance().getJoinedLeaderBoardList().get(i).getTitle().replace("RupSym", mActivity.getResources().getString(R.string.rupee_symbol));
                                }
                            }

                            tv_leaderboard_name.setText(leaderBoardSelected);

                        } else {
                            checkIfFilterAppliedForLeaderboard(false);
                            tv_leaderboard_name.setText("All");
                        }

                        LobbyEvents event = new LobbyEvents("FILTER", tables);
                        event.setFilterModel(lobbyFilterModel);
                        event.setLeaderBoardConfigTableList(mergedConfigsea);
                        RummyUtils.sendEvent(event);
                    });

            if (selectedLeaderboardIds != null && !selectedLeaderboardIds.isEmpty()) {
                bottomSheet.setShowAllMode(false);
            }

            if (!bottomSheet.isAdded()) {
                bottomSheet.show(fragmentManager, "LeaderboardBottomSheet");
            } else {
                Log.d("LeaderboardDialog", "BottomSheet is already added, skipping show().");
            }

        }, 500);

        // This block runs at once, before the delayed task above, so it acts on the bottomSheet
        // built earlier (by preselection or a previous call). With a non-null sheet it can call
        // show() here, and the delayed task may then find it already added and skip creating a new
        // one.
        if (bottomSheet != null) {
            if (bottomSheet != null && bottomSheet.isAdded()) {
                Log.d("LeaderboardDialog", "BottomSheet is already being shown, skipping duplicate.");
            } else {
                Log.d("LeaderboardDialog", "Opening a new BottomSheet instance.");
                bottomSheet.show(fragmentManager, "LeaderboardBottomSheet");
            }
        }
    }


    /**
     * Dialog for choosing between cash and free games. It starts highlighting the current
     * RummyUtils.game_amount_pay_type, and any value other than "cash" counts as free.
     */
    private void showCashFreeFilterDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_gametype_cash_free_filter);
        ImageView iv_close_game_type_filter_layout = dialog.findViewById(R.id.iv_close_game_type_filter_layout);
        LinearLayout ll_cash_game = dialog.findViewById(R.id.ll_cash_game);
        LinearLayout ll_free_game = dialog.findViewById(R.id.ll_free_game);
        TextView tv_cash_game = dialog.findViewById(R.id.tv_cash_game);
        TextView tv_free_game = dialog.findViewById(R.id.tv_free_game);
        ImageView iv_cash_game = dialog.findViewById(R.id.iv_cash_game);
        ImageView iv_free_game = dialog.findViewById(R.id.iv_free_game);
        iv_close_game_type_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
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
                // Guest players get the cash-game block overlay instead of cash tables.
                if(!RummyUtils.is_guest_player){
                    hideView(rl_block_layout_cash_game);
                }
                else{
                    showView(rl_block_layout_cash_game);
                }

                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(v, tv_cash_game);
                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                // toggleCashFreeSwitch runs only while the fragment is attached, since the dialog
                // can outlive it.
                if (isAdded()) {
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                dialog.dismiss();
            }
        });

        ll_free_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to free games clears all filters and shows the pager again. If the
                // tournament screen is visible, the highlight returns to points rummy.
                clearAllFilters();
                viewPager.setVisibility(View.VISIBLE);
                tv_lobby_tounraments.setTypeface(null, Typeface.NORMAL);
                if (isTournamentScreenVisble()) {
                    tv_lobby_tounraments.setTextColor(ContextCompat.getColor(mActivity, R.color.lobby_top_title_color));
                    tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                    selectedGameType(llPointsRummy);
                }
                hideView(rl_block_layout_cash_game);
                TLog.i("FilterIssue",TAG+" 1586 game_amount_pay_type = free");
                // The global pay type is set before toggleCashFreeSwitch reads it below.
                RummyUtils.game_amount_pay_type = "free";
                selectedFilter(v, tv_free_game);
                unSelectedFilter(ll_cash_game, tv_cash_game);
                invisibleView(iv_cash_game);
                showView(iv_free_game);
                if (isAdded()) {
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
