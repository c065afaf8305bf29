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

public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    public Activity mActivity;
    private Boolean isFilterDialogShowing;
    private LinearLayout ll_filter_best_2, ll_filter_best_3, ll_filter_51, ll_filter_101,
            ll_filter_201,  ll_filter_ultra_low, ll_filter_low, ll_filter_medium, ll_filter_high,
            ll_filter_player_2, ll_filter_player_6,
            ll_filter_less_than_one, ll_filter_greater_than_one, ll_filter_greater_than_ten;
    private TextView tv_best_of_2, tv_best_of_3, tv_pool_51, tv_pool_101, tv_pool_201,
            tv_ultra_low, tv_low, tv_medium, tv_high,
            tv_player_2, tv_player_6,
            tv_less_than_one, tv_greater_than_one, tv_greater_than_ten;
    Button btn_clear_all, btn_filter_apply;
    LobbyFilterModel lobbyFilterModel;
    private Boolean mIsFilterStatusChanged;

    /**
     * Binds the filter dialog's views, paints each option from the saved model, and wires the
     * toggle, clear all and apply actions. It must run after the dialog's content view is set, or
     * findViewById returns null and the casts and listeners fail.
     */
    private void setDataAndClickListenersOnFilters(final Dialog dialog) {
        // The model is created lazily and kept on the fragment, so selections survive closing and
        // reopening the dialog. Every view lookup below reads from the new dialog, and the fields
        // are overwritten on each call.
        if (lobbyFilterModel == null) {
            lobbyFilterModel = new LobbyFilterModel();
        }

        ll_filter_best_2 = (LinearLayout) dialog.findViewById(R.id.ll_filter_best_2);
        ll_filter_best_3 = (LinearLayout) dialog.findViewById(R.id.ll_filter_best_3);
        ll_filter_51 = (LinearLayout) dialog.findViewById(R.id.ll_filter_51);
        ll_filter_101 = (LinearLayout) dialog.findViewById(R.id.ll_filter_101);
        ll_filter_201 = (LinearLayout) dialog.findViewById(R.id.ll_filter_201);

        ll_filter_ultra_low = (LinearLayout) dialog.findViewById(R.id.ll_filter_ultra_low);
        ll_filter_low = (LinearLayout) dialog.findViewById(R.id.ll_filter_low);
        ll_filter_medium = (LinearLayout) dialog.findViewById(R.id.ll_filter_medium);
        ll_filter_high = (LinearLayout) dialog.findViewById(R.id.ll_filter_high);

        ll_filter_player_2 = (LinearLayout) dialog.findViewById(R.id.ll_filter_player_2);
        ll_filter_player_6 = (LinearLayout) dialog.findViewById(R.id.ll_filter_player_6);

        ll_filter_less_than_one = (LinearLayout) dialog.findViewById(R.id.ll_filter_less_than_one);
        ll_filter_greater_than_one = (LinearLayout) dialog.findViewById(R.id.ll_filter_greater_than_one);
        ll_filter_greater_than_ten = (LinearLayout) dialog.findViewById(R.id.ll_filter_greater_than_ten);

        btn_clear_all = (Button) dialog.findViewById(R.id.btn_clear_all);
        btn_filter_apply = (Button) dialog.findViewById(R.id.btn_filter_apply);

        tv_best_of_2 = (TextView) dialog.findViewById(R.id.tv_best_of_2);
        tv_best_of_3 = (TextView) dialog.findViewById(R.id.tv_best_of_3);

        tv_pool_51 = (TextView) dialog.findViewById(R.id.tv_pool_51);
        tv_pool_101 = (TextView) dialog.findViewById(R.id.tv_pool_101);
        tv_pool_201 = (TextView) dialog.findViewById(R.id.tv_pool_201);

        tv_ultra_low = (TextView) dialog.findViewById(R.id.tv_ultra_low);
        tv_low = (TextView) dialog.findViewById(R.id.tv_low);
        tv_medium = (TextView) dialog.findViewById(R.id.tv_medium);
        tv_high = (TextView) dialog.findViewById(R.id.tv_high);

        tv_player_2 = (TextView) dialog.findViewById(R.id.tv_player_2);
        tv_player_6 = (TextView) dialog.findViewById(R.id.tv_player_6);

        tv_less_than_one = (TextView) dialog.findViewById(R.id.tv_less_than_one);
        tv_greater_than_one = (TextView) dialog.findViewById(R.id.tv_greater_than_one);
        tv_greater_than_ten = (TextView) dialog.findViewById(R.id.tv_greater_than_ten);

        // The 51 pool row is hidden when the feature flag is off, but its selection state is still
        // restored below and the clear all button still resets it, so a hidden 51 filter cannot
        // stay set after a clear.
        if(RummyUtils.IS_51_POOLS_ENABLED){
            ll_filter_51.setVisibility(View.VISIBLE);
        }else ll_filter_51.setVisibility(View.GONE);
        // restore the selection state of each filter from the model
        if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        } else {
            selectedFilter(ll_filter_best_2, tv_best_of_2);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        } else {
            selectedFilter(ll_filter_best_3, tv_best_of_3);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        } else {
            selectedFilter(ll_filter_player_2, tv_player_2);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        } else {
            selectedFilter(ll_filter_player_6, tv_player_6);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_51, tv_pool_51);
        } else {
            selectedFilter(ll_filter_51, tv_pool_51);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_101, tv_pool_101);
        } else {
            selectedFilter(ll_filter_101, tv_pool_101);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_201, tv_pool_201);
        } else {
            selectedFilter(ll_filter_201, tv_pool_201);
        }

        // Boolean filters are drawn selected only when true. A false value, or a model that was
        // never set, shows them unselected.
        if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low) {
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        } else {
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_low) {
            selectedFilter(ll_filter_low, tv_low);
        } else {
            unSelectedFilter(ll_filter_low, tv_low);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_medium) {
            selectedFilter(ll_filter_medium, tv_medium);
        } else {
            unSelectedFilter(ll_filter_medium, tv_medium);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_high) {
            selectedFilter(ll_filter_high, tv_high);
        } else {
            unSelectedFilter(ll_filter_high, tv_high);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_less_than_one) {
            selectedFilter(ll_filter_less_than_one, tv_less_than_one);
        } else {
            unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_one) {
            selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        } else {
            unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        }

        if (lobbyFilterModel != null && lobbyFilterModel.is_greater_than_ten) {
            selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        } else {
            unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        }


        //set click listener
        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles between the empty string (off) and the filter's own value "2" (on).
                // A null string lands in the else branch, so the first click turns it into "" and
                // draws it unselected.
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_deals != null && lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
                    // The flag holds the direction of the most recent click only: true after
                    // selecting, false after deselecting. It is not a count of active filters, so
                    // selecting one filter and deselecting another leaves it false.
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_deals = "2";
                    selectedFilter(v, tv_best_of_2);
                    // An analytics event goes out only when a filter is turned on, never when it
                    // is turned off. It carries the label shown in the TextView, not the model
                    // value.
                    updateFilterSelectedEventOnRummy(tv_best_of_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_deals = "";
                    unSelectedFilter(v, tv_best_of_2);
                }
            }
        });
        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_3_deals != null && lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_3_deals = "3";
                    selectedFilter(v, tv_best_of_3);
                    updateFilterSelectedEventOnRummy(tv_best_of_3.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_3_deals = "";
                    unSelectedFilter(v, tv_best_of_3);
                }
            }
        });
        // The listener is attached even when the row is GONE. It cannot be tapped then, but the
        // model value it toggles is still read when filters are applied.
        ll_filter_51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_51_pool != null && lobbyFilterModel.str_51_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_51_pool = "51";
                    selectedFilter(v, tv_pool_51);
                    updateFilterSelectedEventOnRummy(tv_pool_51.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_51_pool = "";
                    unSelectedFilter(v, tv_pool_51);
                }
            }
        });
        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_101_pool != null && lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_101_pool = "101";
                    selectedFilter(v, tv_pool_101);
                    updateFilterSelectedEventOnRummy(tv_pool_101.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_101_pool = "";
                    unSelectedFilter(v, tv_pool_101);
                }
            }
        });
        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_201_pool != null && lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_201_pool = "201";
                    selectedFilter(v, tv_pool_201);
                    updateFilterSelectedEventOnRummy(tv_pool_201.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_201_pool = "";
                    unSelectedFilter(v, tv_pool_201);
                }
            }
        });


        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_2_players != null && lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_players = "2";
                    selectedFilter(v, tv_player_2);
                    updateFilterSelectedEventOnRummy(tv_player_2.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_players = "";
                    unSelectedFilter(v, tv_player_2);
                }
            }
        });
        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lobbyFilterModel != null && lobbyFilterModel.str_6_players != null && lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_6_players = "6";
                    selectedFilter(v, tv_player_6);
                    updateFilterSelectedEventOnRummy(tv_player_6.getText().toString());
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_6_players = "";
                    unSelectedFilter(v, tv_player_6);
                }
            }
        });

        // boot value
        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boot value filters are booleans, not strings, so they have no null case. The
                // flag is reset first and set to true only on the selecting branch, which matches
                // the string filters: true means the last click turned a filter on.
                mIsFilterStatusChanged = false;
                if (lobbyFilterModel != null && lobbyFilterModel.is_ultra_low) {
                    lobbyFilterModel.is_ultra_low = false;
                    // The captured row field is passed here rather than v. They refer to the same
                    // view because this listener is attached to that row.
                    unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);

                } else {
                    mIsFilterStatusChanged = true;
                    // The model is created at the top of the method when null, so writing to it
                    // here cannot meet a null model even though the if above checks for one.
                    lobbyFilterModel.is_ultra_low = true;
                    selectedFilter(ll_filter_ultra_low, tv_ultra_low);
                    updateFilterSelectedEventOnRummy(tv_ultra_low.getText().toString());
                }
            }
        });
        ll_filter_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        ll_filter_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        ll_filter_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // win value
        ll_filter_less_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        ll_filter_greater_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        ll_filter_greater_than_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        //clear all and apply
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is cleared before the views are repainted. The listeners read the
                // model on the next click, so each view must match it or the first tap would do
                // the opposite of what is shown.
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
                // The clear all action runs before the event, and the dialog stays open so the
                // user can pick new filters.
                performClearAllAction();

                HashMap<String, String> map = new HashMap<>();
                // Only the selected game type is reported; which filters were cleared is not sent.
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_clear_all_clicked));
            }
        });

        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag passed here comes from the last filter click alone, not from comparing
                // the model with its state when the dialog opened. If no filter was clicked while
                // this dialog was open, it keeps whatever value it had before.
                checkIfFilterApplied(mIsFilterStatusChanged);
                // The same clear action used by clear all runs after the filter check on apply.
                // Keep this order so the check sees the flag and model before they are cleared.
                performClearAllAction();
                // The showing flag is reset before the dismiss, so code that reads it to decide
                // whether to reopen the dialog sees it as closed.
                isFilterDialogShowing = false;
                // The dialog is captured as final by the listener; this dismisses the same
                // instance whose views were bound above.
                dialog.dismiss();

                HashMap<String, String> map = new HashMap<>();
                // The apply event carries only the game type, matching the clear all event.
                map.put("game_type", RummyUtils.game_type_selected);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_filter_apply_clicked));
            }
        });


    }
}
