package world.open.mode.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.TourneyResultsAdapter;
import world.open.mode.api.requests.TournamentsDetailsRequest;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

public class TablesFragment extends BaseFragment implements OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;

    private String mCurrentTableSocketInfo;

    private View player_1_rank_layout;
    private View player_2_rank_layout;
    private View player_3_rank_layout;
    private View player_4_rank_layout;
    private View player_5_rank_layout;
    private View player_6_rank_layout;

    private TextView tourney_type_tv, tid_tourney_tv, entry_tourney_tv, rank_tourney_tv;

    private TextView balance_tourney_tv;
    private Dialog disqualifyDialog;


    private String mTourneyId;
    private LoginResponse userData;

    private List<GamePlayer> mPlayersList;
    public String tableId;
    private Event mPlayersRank;

    private View mFourthPlayerLayout;
    private View mFifthPlayerLayout;
    private View mSixthPlayerLayout;
    private View mUserPlayerLayout;
    private View mThirdPlayerLayout;
    private View mSecondPlayerLayout;
    private HashMap<String, View> mPlayerBoxesForRanks = new HashMap<>();
    private ArrayList<View> mPlayerBoxesAll = new ArrayList<>();

    private AppCompatActivity mActivity = null;

    /**
     * Decides the tournament type label and entry text. The first branch covers a zero entry ("0"
     * or "0.0") or a null cost; a loyalty cost there still shows as a loyalty tournament, and
     * anything else shows as free.
     */
    private void setTourneyTypeAndFee(String tourney_Entry, String tourney_cost) {
        if (tourney_Entry.equalsIgnoreCase("0") || tourney_Entry.equalsIgnoreCase("0.0") || tourney_cost == null) {
            // Reached with a non-null cost only when the entry is zero, so a zero-entry loyalty
            // tournament is labelled loyalty rather than free.
            if (tourney_cost != null && tourney_cost.equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                try {
                    tourney_type_tv.setText(mActivity.getResources().getString(R.string.tournament_loyalty));
                    entry_tourney_tv.setText(RummyUtils.formatRupeeEntry(tourney_Entry) + " " + mActivity.getResources().getString(R.string.loyalty_points_short));
                } catch (Exception e) {
                    entry_tourney_tv.setText(tourney_Entry + " LPs");
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "setTourneyTypeAndFee 2");
                }

            } else {
                tourney_type_tv.setText(mActivity.getResources().getString(R.string.tournament_free));
                entry_tourney_tv.setText(RummyUtils.formatRupeeEntry(tourney_Entry));
            }

        } else if (tourney_cost != null && tourney_cost.equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
            try {
                tourney_type_tv.setText(mActivity.getResources().getString(R.string.tournament_loyalty));
                entry_tourney_tv.setText(RummyUtils.formatRupeeEntry(tourney_Entry) + " " + mActivity.getResources().getString(R.string.loyalty_points_short));
            } catch (Exception e) {
                entry_tourney_tv.setText(tourney_Entry + " LPs");
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "setTourneyTypeAndFee 2");
            }

        } else {
            try {
                tourney_type_tv.setText(mActivity.getResources().getString(R.string.tournament_cash));
                entry_tourney_tv.setText(RummyUtils.formatRupeeEntry(tourney_Entry));
            } catch (Exception e) {
                entry_tourney_tv.setText(tourney_Entry);
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "setTourneyTypeAndFee 1");
            }

        }
    }

    /**
     * Copies the in-play balance from the cached TOURNEY_BALANCE events into balance_tourney_tv.
     * The match is on the tournament id as currently shown in tid_tourney_tv, so that view must be
     * filled first. If several entries match, the last one wins. With no match the balance text
     * stays as it was.
     */
    private void checkTourneyBalance() {
        try {
            for (int i = 0; i < RummyUtils.tableDetailsList.size(); i++) {
                if (RummyUtils.tableDetailsList.get(i).getEventName().equalsIgnoreCase("TOURNEY_BALANCE")) {
                    for (int j = 0; j < RummyUtils.tableDetailsList.get(i).getTourneys().size(); j++) {
                        if (RummyUtils.tableDetailsList.get(i).getTourneys().get(j).getTournament_id().equalsIgnoreCase(tid_tourney_tv.getText().toString())) {
                            TLog.i(TAG, "Table id=" + tableId + " TOURNEY_BALANCE: " + RummyUtils.formatRupeeEntry(RummyUtils.tableDetailsList.get(i).getTourneys().get(j).getTourney_inplay()));
                            balance_tourney_tv.setText(RummyUtils.formatRupeeEntry(RummyUtils.tableDetailsList.get(i).getTourneys().get(j).getTourney_inplay()));

                        }
                    }

                }
            }
        } catch (Exception e) {
            TLog.i(TAG, "Table id=" + tableId + " TOURNEY_BALANCE: " + e.getMessage());
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkTourneyBalance");
        }

    }

    /**
     * Builds a modal game-room dialog that a touch outside cannot dismiss. With a null or empty
     * title the header row is hidden.
     */
    private void showGenericDialogWithMessage(String message, final String action, String title, OnClickListener dialog_btn_click_listener) {
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic_game_room);
        dialog.setCanceledOnTouchOutside(false);

        if (title != null && !title.isEmpty()) {
            TextView header_tv = (TextView) dialog.findViewById(R.id.header_tv);
            header_tv.setText(title);
        } else {
            dialog.findViewById(R.id.header_tv).setVisibility(View.GONE);
        }


        TextView dialog_msg_tv = (TextView) dialog.findViewById(R.id.dialog_msg_tv);
        final AppCompatTextView ok_btn = (AppCompatTextView) dialog.findViewById(R.id.ok_btn);
        final AppCompatImageView pop_up_cls_btn = (AppCompatImageView) dialog.findViewById(R.id.popUpCloseBtn);
        dialog_msg_tv.setText(message);

        // The reference to a "disqualified" dialog is kept in disqualifyDialog, matched without
        // regard to case, so it can be reached later. Other actions keep no reference.
        if (action.equalsIgnoreCase("disqualified")) {
            disqualifyDialog = dialog;
        }

        ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss and receives the button that was
                // tapped, so it can tell OK from close.
                if (dialog_btn_click_listener != null) {
                    dialog_btn_click_listener.onClick(ok_btn);
                }
                dialog.dismiss();
            }
        });
        pop_up_cls_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_btn_click_listener != null) {
                    dialog_btn_click_listener.onClick(pop_up_cls_btn);
                }
                dialog.dismiss();
            }
        });
        // Show only while the activity is alive. If it is gone the dialog is built but never
        // shown, and an exception from show() is logged instead of thrown.
        if (mActivity != null && !mActivity.isFinishing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "showGenericDialogWithMessage " + message);
            }
        }

    }


    /**
     * Shows the winners list. More than one winner uses the plural artwork; a single winner uses
     * the singular artwork and drops the list divider.
     */
    private void displayTourneyResults(List<GamePlayer> tourneyWinners) {

        TLog.i("TR-26147", "displayTourneyResults");

        if (mActivity != null) {
            TLog.i("TR-26147", "displayTourneyResults --> If");

            final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_tournament_results);
            // A tap outside closes this dialog, unlike the generic one. The dismiss listener below
            // therefore still restores the table buttons.
            dialog.setCanceledOnTouchOutside(true);

            ListView listView = dialog.findViewById(R.id.tournament_results);
            ImageView crossBtn = dialog.findViewById(R.id.popUpCloseBtn);
            ImageView iv_tournament_winner = dialog.findViewById(R.id.iv_tournament_winner);

            if (tourneyWinners.size() > 1) {
                iv_tournament_winner.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_winners_latest", "drawable", mActivity.getPackageName()));

            } else {
                listView.setDividerHeight(0);
                iv_tournament_winner.setImageResource(mActivity.getResources().getIdentifier("ic_tournament_winner_latest", "drawable", mActivity.getPackageName()));
            }


            // Closing with the cross sends the winner-list-close event with the tournament id.
            // setTableButtonsUI runs here and again in the dismiss listener, so it must tolerate
            // being called twice.
            crossBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    TLog.i("TR-26147", "displayTourneyResults - setTableButtonsUI");
                    setTableButtonsUI();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("tourney_id", mTourneyId);
                    CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_tournament_winner_list_close));
                }
            });

            // Covers every way of closing, including an outside tap and a dismiss from code.
            dialog.setOnDismissListener(dialog1 -> {
                TLog.i("TR-26147", "displayTourneyResults dialog dismiss- setTableButtonsUI");
                setTableButtonsUI();
            });

            TourneyResultsAdapter adapter = new TourneyResultsAdapter(mActivity, tourneyWinners);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // mActivity was checked above; the isFinishing check avoids showing a window for an
            // activity that is closing.
            if (mActivity != null && !mActivity.isFinishing()) {
                dialog.show();
                TLog.i("TR-26147", "displayTourneyResults dialog shown");
            }

        }
    }

    /**
     * Sends get_tournament_details on the current table socket. It does nothing when there is no
     * tournament id; a null or empty id sends no request.
     */
    private void getTournamentDetails() {

        if (mTourneyId == null) return;
        if (TextUtils.isEmpty(mTourneyId)) return;

        try {
            TLog.i(TAG, "Table id=" + tableId + " Getting Tournament details");
            TournamentsDetailsRequest tournamentsDetailsRequest = new TournamentsDetailsRequest();
            tournamentsDetailsRequest.setTag("request");
            tournamentsDetailsRequest.setCommand("get_tournament_details");
            tournamentsDetailsRequest.setUuid(RummyUtils.generateUuid());
            tournamentsDetailsRequest.setTournament_id(mTourneyId);
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(tournamentsDetailsRequest), tournamentsDetailsListener);
            } catch (Exception e) {
                Toast.makeText(mActivity.getApplicationContext(), R.string.error_restart, Toast.LENGTH_SHORT).show();
                TLog.i(TAG, "Table id=" + tableId + " getTourneyDetails" + e.getLocalizedMessage());
            }

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "getTournamentDetails");
        }

    }


    /**
     * Clears the rank badge of every seat first, then fills badges again only for a tournament
     * table whose latest rank event carries the current tournament id. A stale event for another
     * tournament therefore leaves all badges empty.
     */
    private void updatePlayersRank() {
        try {
            for (int i = 0; i < mPlayerBoxesAll.size(); i++) {
                if (mPlayerBoxesAll.get(i) == mSecondPlayerLayout) {
                    invisibleView(player_2_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_2_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_2_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                } else if (mPlayerBoxesAll.get(i) == mThirdPlayerLayout) {
                    invisibleView(player_3_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_3_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_3_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                } else if (mPlayerBoxesAll.get(i) == mFourthPlayerLayout) {
                    invisibleView(player_4_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_4_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_4_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                } else if (mPlayerBoxesAll.get(i) == mFifthPlayerLayout) {
                    invisibleView(player_5_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_5_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_5_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                } else if (mPlayerBoxesAll.get(i) == mSixthPlayerLayout) {
                    invisibleView(player_6_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_6_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_6_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                } else if (mPlayerBoxesAll.get(i) == mUserPlayerLayout) {
                    hideView(player_1_rank_layout);
                    hideView(player_1_rank_layout.findViewById(R.id.player_rank_layout_root));
                    ((TextView) player_1_rank_layout.findViewById(R.id.player_rank_tv)).setText("");
                    ((TextView) player_1_rank_layout.findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);

                }
            }

            if (isTourneyTable() && mPlayersRank != null && mPlayersRank.getTournamentId().equalsIgnoreCase(mTourneyId)) {

                // Seats are found through mPlayerBoxesForRanks, keyed by user id. A player with no
                // entry there gets a null box, which matches no seat and is skipped.
                for (int i = 0; i < mPlayersList.size(); i++) {

                    if (mPlayerBoxesForRanks.size() > 0) {

                        if (mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()) == mSecondPlayerLayout) {
                            setUpPlayerRank(mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()), mPlayersList.get(i), player_2_rank_layout);
                        } else if (mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()) == mThirdPlayerLayout)
                            setUpPlayerRank(mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()), mPlayersList.get(i), player_3_rank_layout);
                        else if (mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()) == mFourthPlayerLayout)
                            setUpPlayerRank(mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()), mPlayersList.get(i), player_4_rank_layout);
                        else if (mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()) == mFifthPlayerLayout)
                            setUpPlayerRank(mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()), mPlayersList.get(i), player_5_rank_layout);
                        else if (mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()) == mSixthPlayerLayout)
                            setUpPlayerRank(mPlayerBoxesForRanks.get(mPlayersList.get(i).getUser_id()), mPlayersList.get(i), player_6_rank_layout);
                    }
                    // The user's own row is matched by nickname, ignoring case, not by user id.
                    // That row also fills the rank in the tournament header.
                    if (mPlayersList.get(i).getNick_name().equalsIgnoreCase(userData.getNickName())) {
                        rank_tourney_tv.setText(mPlayersList.get(i).getRank());

                        showView(player_1_rank_layout);
                        setUpPlayerRank(mUserPlayerLayout, mPlayersList.get(i), player_1_rank_layout);
                    }

                }
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "updatePlayersRank");
        }
    }


    /**
     * Sends get_level_timer on the current table socket. Unlike getTournamentDetails, it checks no
     * tournament id before sending.
     */
    private void getLevelTimer() {

        try {
            TournamentsDetailsRequest tournamentsDetailsRequest = new TournamentsDetailsRequest();
            tournamentsDetailsRequest.setTag("request");
            tournamentsDetailsRequest.setCommand("get_level_timer");
            tournamentsDetailsRequest.setUuid(RummyUtils.generateUuid());
            tournamentsDetailsRequest.setTournament_id(mTourneyId);
            try {
                TLog.i(TAG, "Table id=" + tableId + "  get_level_timer request sent ");
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(tournamentsDetailsRequest), levelsTimerListener);
            } catch (Exception e) {
                Toast.makeText(mActivity.getApplicationContext(), R.string.error_restart, Toast.LENGTH_SHORT).show();
                TLog.i(TAG, "Table id=" + tableId + " get_level_timer" + e.getLocalizedMessage());
            }

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "getLevelTimer");
        }


    }

    /**
     * Clears the rank shown on the seat whose displayed name matches playerName, ignoring case.
     * The match is on the name text on screen, not on a user id.
     */
    private void removePlayerLevelFromBox(String playerName) {
        for (int i = 0; i < mPlayerBoxesAll.size(); i++) {


            String nickName = ((TextView) mPlayerBoxesAll.get(i).findViewById(R.id.player_name_tv)).getText().toString();
            if (nickName.equalsIgnoreCase(playerName)) {
                ((TextView) mPlayerBoxesAll.get(i).findViewById(R.id.player_rank_tv)).setText("");
                ((TextView) mPlayerBoxesAll.get(i).findViewById(R.id.player_rank_tv)).setVisibility(View.GONE);
                if (mPlayerBoxesAll.get(i) == mSecondPlayerLayout) {
                    invisibleView(player_2_rank_layout.findViewById(R.id.player_rank_layout_root));
                } else if (mPlayerBoxesAll.get(i) == mThirdPlayerLayout) {
                    invisibleView(player_3_rank_layout.findViewById(R.id.player_rank_layout_root));

                } else if (mPlayerBoxesAll.get(i) == mFourthPlayerLayout) {
                    invisibleView(player_4_rank_layout.findViewById(R.id.player_rank_layout_root));

                } else if (mPlayerBoxesAll.get(i) == mFifthPlayerLayout) {
                    invisibleView(player_5_rank_layout.findViewById(R.id.player_rank_layout_root));

                } else if (mPlayerBoxesAll.get(i) == mSixthPlayerLayout) {
                    invisibleView(player_6_rank_layout.findViewById(R.id.player_rank_layout_root));
                } else if (mPlayerBoxesAll.get(i) == mUserPlayerLayout) {

                    invisibleView(player_1_rank_layout.findViewById(R.id.player_rank_layout_root));

                }
                // Only the first matching seat is cleared; any later seat with the same name keeps
                // its rank.
                break;
            }


        }
    }
}
