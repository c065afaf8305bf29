/*
 * Builds its rows in code inside a vertical LinearLayout: an "All" row counting the application's
 * game configs, then one row per joined leaderboard counting its own configs. Selection state is
 * the selectedIds set plus the showAllMode flag; every change to them redraws the rows through
 * refreshRows, which does nothing while no view exists. A row tap updates that state, hands the
 * configs and a copy of the ids to the listener, redraws and dismisses.
 */
package world.open.mode.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.databinding.ItemJoinedLeaderboardBinding;
import world.open.mode.models.GameConfigLeaderBoard;
import world.open.mode.models.JoinedLeaderBoardGame;

/**
 * Picks which joined leaderboard the lobby's leaderboard tab shows: "All" (every joined
 * leaderboard's game configs) or one leaderboard (its configs). The choice goes to the listener
 * with the configs to filter the tables by, and the sheet closes.
 */
public class LeaderboardBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the configs to filter by and the chosen ids; the set is empty for "All" and holds
     * one id otherwise.
     */
    public interface OnLeaderboardSelectedListener {
        void onLeaderboardSelected(List<GameConfigLeaderBoard> mergedConfigs, Set<Integer> selectedLeaderboardIds);
    }

    /**
     * Stored by reference, not copied; a null argument becomes an empty list so the row loop never
     * sees null.
     */
    private final List<JoinedLeaderBoardGame> leaderboards;
    /**
     * The sheet's own set, so later changes here do not touch the caller's set, and the caller's
     * later changes do not reach it.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    private final OnLeaderboardSelectedListener listener;
    /**
     * True draws the checkmark on "All" only; false draws it on leaderboard rows whose id is in
     * selectedIds.
     */
    private boolean showAllMode;
    /**
     * Null before onCreateView and after onDestroyView; refreshRows uses this to skip drawing when
     * no view exists.
     */
    private LinearLayout rowsLayout;

    public LeaderboardBottomSheet(List<JoinedLeaderBoardGame> leaderboards, Set<Integer> selectedIds,
                                  OnLeaderboardSelectedListener listener) {
        this.leaderboards = leaderboards != null ? leaderboards : new ArrayList<>();
        if (selectedIds != null) {
            this.selectedIds.addAll(selectedIds);
        }
        this.listener = listener;
        // Starts on "All" exactly when no ids were passed; for example, passing the set {7} starts
        // with the row whose id is 7 checked.
        this.showAllMode = this.selectedIds.isEmpty();
    }

    public boolean isShowAllMode() {
        return showAllMode;
    }

    /**
     * Before the view exists this only stores the flag, which onCreateView then applies when it
     * draws the rows.
     */
    public void setShowAllMode(boolean showAllMode) {
        this.showAllMode = showAllMode;
        refreshRows();
    }

    /**
     * Drops the chosen leaderboard; the sheet is back on "All".
     */
    public void clearAllSelections() {
        selectedIds.clear();
        showAllMode = true;
        refreshRows();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is created here rather than inflated from a layout, and refreshRows fills
        // it.
        rowsLayout = new LinearLayout(requireContext());
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        refreshRows();
        return rowsLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops later state changes from redrawing into a destroyed view.
        rowsLayout = null;
    }

    private void refreshRows() {
        if (rowsLayout == null) {
            return;
        }
        // Rows are rebuilt from scratch on every refresh, so their checkmarks always match the
        // current state.
        rowsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(rowsLayout.getContext());

        ItemJoinedLeaderboardBinding all = ItemJoinedLeaderboardBinding.inflate(inflater, rowsLayout, false);
        // The count comes from the application's full config list at draw time, not from the
        // joined leaderboards.
        bindRow(all, "All", RummyApplication.getInstance().getAllGameConfigs().size(), showAllMode);
        all.getRoot().setOnClickListener(v -> {
            selectedIds.clear();
            showAllMode = true;
            // Hands the application's list itself to the listener, while a single leaderboard's
            // configs are copied into a new list.
            deliver(RummyApplication.getInstance().getAllGameConfigs());
        });
        rowsLayout.addView(all.getRoot());

        for (JoinedLeaderBoardGame leaderboard : leaderboards) {
            ItemJoinedLeaderboardBinding row = ItemJoinedLeaderboardBinding.inflate(inflater, rowsLayout, false);
            // A null title shows as empty text; otherwise the RupSym marker is replaced by the
            // rupee symbol string resource.
            String title = leaderboard.getTitle() != null
                    ? leaderboard.getTitle().replace("RupSym", getString(R.string.rupee_symbol)) : "";
            List<GameConfigLeaderBoard> configs = leaderboard.getGameConfigs();
            // A leaderboard row is checked only outside "All" mode and only when its id is in the
            // set.
            bindRow(row, title, configs != null ? configs.size() : 0,
                    !showAllMode && selectedIds.contains(leaderboard.getId()));
            row.getRoot().setOnClickListener(v -> {
                selectedIds.clear();
                selectedIds.add(leaderboard.getId());
                showAllMode = false;
                // The click clears the set and then adds this id, so at most one leaderboard is
                // ever selected; null configs arrive as an empty list.
                deliver(configs != null ? new ArrayList<>(configs) : new ArrayList<>());
            });
            rowsLayout.addView(row.getRoot());
        }
    }

    private void bindRow(ItemJoinedLeaderboardBinding row, String title, int gamesCount, boolean selected) {
        row.tvTitle.setText(title);
        // The count is appended as is, so 3 gives "3 Games" and 1 gives "1 Games".
        row.tvGamesCount.setText(gamesCount + " Games");
        // INVISIBLE, not GONE, keeps the checkmark's space so unchecked rows keep the same layout.
        row.ivCheckmark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // The shared row layout also has rank views; this sheet always hides them.
        row.tvRank.setVisibility(View.GONE);
        row.leaderboardGameRankArrow.setVisibility(View.GONE);
        row.leaderboardGameRankDelta.setVisibility(View.GONE);
    }

    private void deliver(List<GameConfigLeaderBoard> configs) {
        if (listener != null) {
            // The listener gets a copy, so clearing or refilling selectedIds later does not change
            // what it was given.
            listener.onLeaderboardSelected(configs, new HashSet<>(selectedIds));
        }
        // Redraws before closing so the checkmarks show the new choice for as long as the sheet
        // stays visible.
        refreshRows();
        // Unlike dismiss, this also works after the host's state has been saved instead of
        // throwing.
        dismissAllowingStateLoss();
    }
}
