package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.HashMap;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.utils.RummyUtils;

public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {

    public Activity mActivity;

    LobbyFilterModel lobbyFilterModel;

    Button btn_clear_all, btn_filter_apply;

    private LinearLayout ll_filter_51, ll_filter_101, ll_filter_201, ll_filter_high, ll_filter_medium, ll_filter_low, ll_filter_ultra_low, ll_filter_best_2,
            ll_filter_best_3, ll_filter_player_2, ll_filter_player_6, ll_filter_less_than_one, ll_filter_greater_than_one, ll_filter_greater_than_ten;
    private TextView tv_pool_51, tv_pool_101, tv_pool_201, tv_low, tv_medium, tv_high, tv_ultra_low, tv_best_of_2, tv_best_of_3, tv_player_2, tv_player_6,
            tv_less_than_one, tv_greater_than_one, tv_greater_than_ten;

    private Boolean isFilterDialogShowing, mIsFilterStatusChanged;


    /**
     * Binds the filter dialog's views, paints each chip from lobbyFilterModel and wires the
     * toggle, clear-all and apply handlers. Call it once per dialog instance, since every view
     * reference is replaced with that dialog's views.
     */
    private void setDataAndClickListenersOnFilters(final Dialog dialog) {

        // Creates an empty model on first use so the paint and click code below has something to
        // read and write. Every later null check in this method passes once this has run.
        if (lobbyFilterModel == null)
            lobbyFilterModel = new LobbyFilterModel();

        ll_filter_best_2 = dialog.findViewById(R.id.ll_filter_best_2);
        ll_filter_best_3 = dialog.findViewById(R.id.ll_filter_best_3);
        ll_filter_51 = dialog.findViewById(R.id.ll_filter_51);
        ll_filter_101 = dialog.findViewById(R.id.ll_filter_101);
        ll_filter_201 = dialog.findViewById(R.id.ll_filter_201);
        ll_filter_ultra_low = dialog.findViewById(R.id.ll_filter_ultra_low);
        ll_filter_low = dialog.findViewById(R.id.ll_filter_low);
        ll_filter_medium = dialog.findViewById(R.id.ll_filter_medium);
        ll_filter_high = dialog.findViewById(R.id.ll_filter_high);
        ll_filter_player_2 = dialog.findViewById(R.id.ll_filter_player_2);
        ll_filter_player_6 = dialog.findViewById(R.id.ll_filter_player_6);
        ll_filter_less_than_one = dialog.findViewById(R.id.ll_filter_less_than_one);
        ll_filter_greater_than_one = dialog.findViewById(R.id.ll_filter_greater_than_one);
        ll_filter_greater_than_ten = dialog.findViewById(R.id.ll_filter_greater_than_ten);

        btn_clear_all = dialog.findViewById(R.id.btn_clear_all);
        btn_filter_apply = dialog.findViewById(R.id.btn_filter_apply);

        tv_best_of_2 = dialog.findViewById(R.id.tv_best_of_2);
        tv_best_of_3 = dialog.findViewById(R.id.tv_best_of_3);
        tv_pool_51 = dialog.findViewById(R.id.tv_pool_51);
        tv_pool_101 = dialog.findViewById(R.id.tv_pool_101);
        tv_pool_201 = dialog.findViewById(R.id.tv_pool_201);
        tv_ultra_low = dialog.findViewById(R.id.tv_ultra_low);
        tv_low = dialog.findViewById(R.id.tv_low);
        tv_medium = dialog.findViewById(R.id.tv_medium);
        tv_high = dialog.findViewById(R.id.tv_high);
        tv_player_2 = dialog.findViewById(R.id.tv_player_2);
        tv_player_6 = dialog.findViewById(R.id.tv_player_6);
        tv_less_than_one = dialog.findViewById(R.id.tv_less_than_one);
        tv_greater_than_one = dialog.findViewById(R.id.tv_greater_than_one);
        tv_greater_than_ten = dialog.findViewById(R.id.tv_greater_than_ten);


        // Only hides or shows the 51-pool chip. Its selected state is still painted below from
        // str_51_pool, so a hidden chip can carry a selection into apply.
        if (RummyUtils.IS_51_POOLS_ENABLED) {
            ll_filter_51.setVisibility(View.VISIBLE);
        } else {
            ll_filter_51.setVisibility(View.GONE);
        }

        // Tests only for an empty string, so a null field shows the chip as selected; only ""
        // means unselected. The same rule holds for every string-backed filter below.
        if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        else
            selectedFilter(ll_filter_best_2, tv_best_of_2);

        if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        else
            selectedFilter(ll_filter_best_3, tv_best_of_3);

        if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        else
            selectedFilter(ll_filter_player_2, tv_player_2);

        if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        else
            selectedFilter(ll_filter_player_6, tv_player_6);

        if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_51, tv_pool_51);
        else
            selectedFilter(ll_filter_51, tv_pool_51);

        if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_101, tv_pool_101);
        else
            selectedFilter(ll_filter_101, tv_pool_101);

        if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase(""))
            unSelectedFilter(ll_filter_201, tv_pool_201);
        else
            selectedFilter(ll_filter_201, tv_pool_201);


        if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low)
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        else
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);

        if (lobbyFilterModel != null && lobbyFilterModel.is_low)
            selectedFilter(ll_filter_low, tv_low);
        else
            unSelectedFilter(ll_filter_low, tv_low);

        if (lobbyFilterModel != null && lobbyFilterModel.is_medium)
            selectedFilter(ll_filter_medium, tv_medium);
        else
            unSelectedFilter(ll_filter_medium, tv_medium);


        if (lobbyFilterModel != null && lobbyFilterModel.is_high)
            selectedFilter(ll_filter_high, tv_high);
        else
            unSelectedFilter(ll_filter_high, tv_high);

        if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one)
            selectedFilter(ll_filter_less_than_one, tv_less_than_one);
        else
            unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one)
            selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        else
            unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten)
            selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        else
            unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);


        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String filters toggle between "" and a fixed value, here "2". A null field falls
                // through to the else branch and becomes "", so the first tap on a null filter
                // deselects rather than selects.
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
                    // The flag reflects only the most recent tap. Selecting sets it true, and
                    // deselecting any string filter sets it false even if other filters are still
                    // on.
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_deals = "2";
                    selectedFilter(view, tv_best_of_2);
                    // The event is sent only on selection, never on deselection, and it uses the
                    // chip's label text rather than the stored value.
                    updateFilterSelectedEventOnRummy(tv_best_of_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_deals = "";
                    unSelectedFilter(view, tv_best_of_2);
                }
            }
        });

        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as best-of-2, with "3" as the selected value.
                if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_3_deals = "3";
                    selectedFilter(view, tv_best_of_3);
                    updateFilterSelectedEventOnRummy(tv_best_of_3.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_3_deals = "";
                    unSelectedFilter(view, tv_best_of_3);
                }
            }
        });

        ll_filter_51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, with "51". The chip can be tapped only while it is visible, see the
                // IS_51_POOLS_ENABLED check above.
                if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_51_pool = "51";
                    selectedFilter(view, tv_pool_51);
                    updateFilterSelectedEventOnRummy(tv_pool_51.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_51_pool = "";
                    unSelectedFilter(view, tv_pool_51);
                }
            }
        });

        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, with "101".
                if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_101_pool = "101";
                    selectedFilter(view, tv_pool_101);
                    updateFilterSelectedEventOnRummy(tv_pool_101.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_101_pool = "";
                    unSelectedFilter(view, tv_pool_101);
                }
            }
        });

        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, with "201".
                if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_201_pool = "201";
                    selectedFilter(view, tv_pool_201);
                    updateFilterSelectedEventOnRummy(tv_pool_201.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_201_pool = "";
                    unSelectedFilter(view, tv_pool_201);
                }
            }
        });

        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Players filters use the player count as the value, "2" here. This is the same
                // string as best-of-2, so the field, not the value, tells them apart.
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_players = "2";
                    selectedFilter(view, tv_player_2);
                    updateFilterSelectedEventOnRummy(tv_player_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_players = "";
                    unSelectedFilter(view, tv_player_2);
                }
            }
        });

        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, with "6".
                if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_6_players = "6";
                    selectedFilter(view, tv_player_6);
                    updateFilterSelectedEventOnRummy(tv_player_6.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_6_players = "";
                    unSelectedFilter(view, tv_player_6);
                }
            }
        });

        // Boolean filters work the other way round: the flag is cleared before the branch and set
        // again only when the filter is switched on.
        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this tap the flag ends up false on deselect and true on select, matching
                // the string filters' rule that only the last tap counts.
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low) {
                    lobbyFilterModel.is_ultra_low = false;
                    unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                } else {
                    mIsFilterStatusChanged = true;
                    // This branch also runs when the model is null. In that case the write would
                    // throw, but the null check above guards only the read.
                    lobbyFilterModel.is_ultra_low = true;
                    selectedFilter(ll_filter_ultra_low, tv_ultra_low);
                    updateFilterSelectedEventOnRummy(tv_ultra_low.getText().toString());
                }
            }
        });

        // Same pattern as ultra low.
        ll_filter_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_low) {
                    lobbyFilterModel.is_low = false;
                    unSelectedFilter(ll_filter_low, tv_low);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_low = true;
                    selectedFilter(ll_filter_low, tv_low);
                    updateFilterSelectedEventOnRummy(tv_low.getText().toString());
                }
            }
        });

        // Same pattern as ultra low.
        ll_filter_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_medium) {
                    lobbyFilterModel.is_medium = false;
                    unSelectedFilter(ll_filter_medium, tv_medium);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_medium = true;
                    selectedFilter(ll_filter_medium, tv_medium);
                    updateFilterSelectedEventOnRummy(tv_medium.getText().toString());
                }
            }
        });

        // Same pattern as ultra low.
        ll_filter_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_high) {
                    lobbyFilterModel.is_high = false;
                    unSelectedFilter(ll_filter_high, tv_high);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_high = true;
                    selectedFilter(ll_filter_high, tv_high);
                    updateFilterSelectedEventOnRummy(tv_high.getText().toString());
                }
            }
        });

        // Same pattern as ultra low.
        ll_filter_less_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one) {
                    lobbyFilterModel.is_less_than_one = false;
                    unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_less_than_one = true;
                    selectedFilter(ll_filter_less_than_one, tv_less_than_one);
                    updateFilterSelectedEventOnRummy(tv_less_than_one.getText().toString());
                }
            }
        });


        // Same pattern as ultra low.
        ll_filter_greater_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one) {
                    lobbyFilterModel.is_greater_than_one = false;
                    unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_one = true;
                    selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                    updateFilterSelectedEventOnRummy(tv_greater_than_one.getText().toString());
                }
            }
        });

        // Same pattern as ultra low.
        ll_filter_greater_than_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten) {
                    lobbyFilterModel.is_greater_than_ten = false;
                    unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_ten = true;
                    selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                    updateFilterSelectedEventOnRummy(tv_greater_than_ten.getText().toString());
                }
            }
        });


        // Clear all resets the data first through clearAllFilters, then repaints every chip to
        // unselected. Any chip added above must also be added to this list, or it keeps its old
        // look after clearing.
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the repaint so the model and views agree once this handler returns.
                // The repaint is unconditional and does not read the model.
                clearAllFilters();
                unSelectedFilter(ll_filter_51, tv_pool_51);
                unSelectedFilter(ll_filter_101, tv_pool_101);
                unSelectedFilter(ll_filter_201, tv_pool_201);
                unSelectedFilter(ll_filter_best_2, tv_best_of_2);
                unSelectedFilter(ll_filter_best_3, tv_best_of_3);
                unSelectedFilter(ll_filter_player_2, tv_player_2);
                unSelectedFilter(ll_filter_player_6, tv_player_6);
                unSelectedFilter(ll_filter_high, tv_high);
                unSelectedFilter(ll_filter_medium, tv_medium);
                unSelectedFilter(ll_filter_low, tv_low);
                unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                // Runs after the chips are repainted. Apply calls it too, so it must tolerate
                // being called while the dialog is still open.
                performClearAllAction();

                // The analytics payload carries only the currently selected game type, not the
                // filters that were cleared.
                HashMap<String, String> map = new HashMap<>();
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_clear_all_clicked));
            }
        });


        // Apply does not touch the model itself. It passes the last-tap flag to
        // checkIfFilterApplied and relies on the model fields changed by the taps above.
        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mIsFilterStatusChanged before anything else resets it. Since the flag
                // tracks only the last tap, selecting one chip and then deselecting another passes
                // false here.
                checkIfFilterApplied(mIsFilterStatusChanged);
                // Called after checkIfFilterApplied, so whatever that method derives from the
                // current selections is computed before this step runs.
                performClearAllAction();
                // Cleared before dismiss so the showing state is already false when the dialog
                // goes away.
                isFilterDialogShowing = false;
                dialog.dismiss();
                // Logged after dismiss. The event therefore fires even though the dialog is no
                // longer on screen, and it carries only the game type.
                HashMap<String, String> map = new HashMap<>();
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_apply_clicked));
            }
        });

    }

}
