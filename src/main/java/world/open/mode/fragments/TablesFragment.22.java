package world.open.mode.fragments;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.requests.RebuyRequest;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;

    private AppCompatActivity mActivity = null;
    public String tableId;
    private String mCurrentTableSocketInfo;
    private TableDetails mTableDetails;
    private RummyViewGameRoom mRummyView;
    private View mUserPlayerLayout, mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout, mFifthPlayerLayout, mSixthPlayerLayout;
    private CheckBox mLastGamePlayer, mDropAndGoPlayer;
    private Button mDropPlayer;
    private View resumeShadow;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private TextView mGameShecduleTv;
    private   Event mPlayersRank;
    private LinearLayout ll_last_game_checkbox, ll_drop_go_checkbox;
    private long mDefaultTimeForRebuy = 2000, mLastClickTimeForRebuyClick= 0;
    private LoginResponse userData;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    int flagRejoin = 0;

    private void showGameResultsAfterSelfWinnerScreenDelay(List<GamePlayer> eventPlayersList) {
        displayTourneyResults(eventPlayersList);
    }


    /**
     * After 4.5 seconds shows the end dialog, marks the schedule completed and clears the ranks
     * before resetting all seats.
     */
    private void showTournamentEndedDialogAfterDelay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGenericDialogWithMessage("This tournament has ended !", "end_tournament", null, null);
                /*   Updating mGameShecduleTv and setting the value for mGameShecduleTv */
                mGameShecduleTv.setText("Tournament Completed");
                showView(mGameShecduleTv);
                // Ranks are cleared before updatePlayersRank so the refresh runs with no rank
                // event.
                mPlayersRank = null;
                updatePlayersRank();
                resetAllPlayers();
            }
        }, 4500);
    }


    private void animatePlayerNode(String seatPosition) {
        ((TableActivityRummy) mActivity).animPlayerNodeFromFrag(getTag(), seatPosition, true);
    }

    public void hideTossAnimLayout() {
        hideView(mUserPlayerLayout.findViewById(R.id.toss_winner_layout));
        hideView(mSecondPlayerLayout.findViewById(R.id.toss_winner_layout));
        hideView(mThirdPlayerLayout.findViewById(R.id.toss_winner_layout));
        hideView(mFourthPlayerLayout.findViewById(R.id.toss_winner_layout));
        hideView(mFifthPlayerLayout.findViewById(R.id.toss_winner_layout));
        hideView(mSixthPlayerLayout.findViewById(R.id.toss_winner_layout));
    }



    /**
     * The OK and close buttons act the same: either finish the activity and flag the return from
     * the game room, or refresh this table's fragment.
     */
    private void showLastGamePostPopUp(final boolean isFinishActivity) {
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic_game_room);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText("You have been removed from table\n" +
                "as you chose Last Game option.");

        AppCompatTextView dialog_btn = (AppCompatTextView) dialog.findViewById(R.id.ok_btn);
        dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isFinishActivity) {
                    // The flag is set after finish is called; it is still in place for the screen
                    // shown next.
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                } else {
                    ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                }
            }
        });

        ((AppCompatImageView) dialog.findViewById(R.id.popUpCloseBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isFinishActivity) {
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                } else {
                    ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                }
            }
        });

        // The dialog is shown only while the activity is still running.
        if (mActivity != null && !mActivity.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Disables the board and the option checkboxes while the resume shadow is shown; deck cards
     * are enabled and then disabled, leaving them disabled.
     */
    private void showResumeShadow() {
        showView(resumeShadow);
        mRummyView.setEnabled(false);
        ll_last_game_checkbox.setEnabled(false);
        mLastGamePlayer.setEnabled(false);
        ll_drop_go_checkbox.setEnabled(false);
        mDropAndGoPlayer.setEnabled(false);
        enableDeckCards();
        disbaleDeckCards();
        TLog.i(TAG, " showResumeShadow -- disableDropButton");
        disableDropButton(mDropPlayer);
    }

    /**
     * Reverses showResumeShadow; the drop button state comes from setDropButton instead of being
     * enabled outright.
     */
    private void hideResumeShadow() {
        hideView(resumeShadow);
        mRummyView.setEnabled(true);
        ll_last_game_checkbox.setEnabled(true);
        mLastGamePlayer.setEnabled(true);
        ll_drop_go_checkbox.setEnabled(true);
        mDropAndGoPlayer.setEnabled(true);
        setDropButton();
        enableDeckCards();
    }




    /**
     * Same flow as showLastGamePostPopUp, differing only in the message.
     */
    private void showDropAndGoPostPopUP(final boolean isFinishActivity) {
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic_game_room);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText("You have been removed from the table\n as you chose Drop & Go Option.");

        AppCompatTextView dialog_btn = (AppCompatTextView) dialog.findViewById(R.id.ok_btn);
        dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isFinishActivity) {
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                } else {
                    ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                }
            }
        });


        ((AppCompatImageView) dialog.findViewById(R.id.popUpCloseBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isFinishActivity) {
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                } else {
                    ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                }
            }
        });

        if (mActivity != null && !mActivity.isFinishing()) {
            dialog.show();
        }
    }

    /* on cash tables, offers a rebuy when the chips in play fall below the minimum buy-in */
    private void checkRebuyIn() {
        // Fun-chip tables only log their values here and never show a rebuy prompt.
        if (mTableDetails.getTableCost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
            TLog.i("TwoTables", "Table id=" + tableId + " " + mTableDetails.getMinimumbuyin() + "@1");
            TLog.i("TwoTables", "Table id=" + tableId + " " + userData.getFunInPlay() + "@2");
            TLog.i("TwoTables", "Table id=" + tableId + " " + RummyUtils.PR_JOKER_POINTS + "@3");
        } else if (mTableDetails.getTableCost().equalsIgnoreCase("CASH_CASH")) {
            TLog.i(TAG, "Table id=" + tableId + " checkRebuyIn: realInPlay " + userData.getRealInPlay());
            // Both values are parsed as floats; a rebuy is offered only when the real chips in
            // play are strictly below the minimum buy-in.
            if (Float.parseFloat(mTableDetails.getMinimumbuyin()) > Float.parseFloat(userData.getRealInPlay())) {
                showRebuyInPopTimer(tableId);
            }
        }
    }

    int timeLeft;

    private void showRebuyInPopTimer(final String tableId) {

        TLog.i("TwoTables", "Table id=" + tableId + " showRebuyInPopTimer");
        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rebuyin_timer_new);
        dialog.setCanceledOnTouchOutside(false);
        final TextView timer_tv = (TextView) dialog.findViewById(R.id.timer_tv);

        AppCompatTextView yes_btn = (AppCompatTextView) dialog.findViewById(R.id.yes_btn);
        AppCompatTextView no_btn = (AppCompatTextView) dialog.findViewById(R.id.no_btn);
        // Ten-second countdown ticking each second; when it runs out the dialog closes and the
        // table is left if it is still joined.
        CountDownTimer timer = new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                timer_tv.setText("Time remaining: " + millisUntilFinished / 1000 + " sec");
                timeLeft = Math.round(millisUntilFinished / 1000);
            }

            public void onFinish() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "showRebuyInPopTimer onFinish");
                }

                // The check avoids leaving a table that is no longer in the joined list by the
                // time the countdown ends.
                if (tablePresentInCurrentJoinedTables(tableId)) {
                    leaveTable();
                }
            }
        }.start();

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling stops the later onFinish from calling leaveTable a second time.
                timer.cancel();
                leaveTable();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside the 2000 ms window after the previous accepted tap are ignored, so
                // rapid taps cannot open several buy-in dialogs.
                if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForRebuyClick, mDefaultTimeForRebuy)) {
                    return;
                }
                 // The timestamp is recorded only for accepted taps, so ignored taps do not extend
                 // the window.
                 mLastClickTimeForRebuyClick =  SystemClock.elapsedRealtime();

                showBuyInPopUpSlider(mTableDetails);
                // Cancelling the timer keeps onFinish from leaving the table while the buy-in
                // dialog is open.
                timer.cancel();
                dialog.dismiss();
            }
        });

        if (mActivity != null && !mActivity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Table ids are compared case-insensitively; the loop does not stop at the first match, and an
     * empty joined list gives false.
     */
    private boolean tablePresentInCurrentJoinedTables(String tableId) {
        boolean tablePresent = false;
        for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
            if (tableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                tablePresent = true;
            }
        }
        return tablePresent;
    }

    private void showBuyInPopUpSlider(final TableDetails table) {

        DecimalFormat decimalFormat = new DecimalFormat("0.#");

        TextView min_buy_value_tv, max_buy_value_tv, balance_value_tv, bet_value_tv;
        Button join_btn, cancel_btn;
        SeekBar seek_bar;
        final EditText buy_in_value_tv;
        String balance;

        if (table.getTableCost().equalsIgnoreCase("CASH_CASH")) {
            balance = userData.getRealChips();
        } else {
            balance = userData.getFunChips();
        }

        final Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.table_details_pop_up_gameroom);
        // The dialog is shown before its views are filled, and only while the activity is still
        // running.
        if (mActivity != null && !mActivity.isFinishing()) {
            dialog.show();
        }
        min_buy_value_tv = (TextView) dialog.findViewById(R.id.min_buy_value_tv);
        max_buy_value_tv = (TextView) dialog.findViewById(R.id.max_buy_value_tv);
        balance_value_tv = (TextView) dialog.findViewById(R.id.balance_value_tv);
        buy_in_value_tv = (EditText) dialog.findViewById(R.id.buy_in_value_tv);
        bet_value_tv = (TextView) dialog.findViewById(R.id.bet_value_tv);
        bet_value_tv.setText(RummyUtils.formatRupeeEntry(table.getBet()));
        min_buy_value_tv.setText(RummyUtils.formatRupeeEntry(table.getMinimumbuyin()));
        max_buy_value_tv.setText(RummyUtils.formatRupeeEntry(table.getMaximumbuyin()));
        final String tvmaximumbuyin = table.getMaximumbuyin();

        // Both buy-in limits must be integer strings; a decimal value here throws
        // NumberFormatException before the try block and is not caught in this method.
        final int tvmaximumbuyin1 = Integer.parseInt(tvmaximumbuyin);
        final int tvminimumbuyin = Integer.parseInt(table.getMinimumbuyin());
        boolean balanceValues;

        // balanceValues only inspects the digits after the last dot as an integer: "100.75" gives
        // 75 > 50 and true, "100.5" gives 5 and false, and "100." or no dot at all gives true.
        if (balance.contains(".")) {
            String tvbalance = balance.substring(balance.lastIndexOf(".") + 1);
            int tvbalance1;
            if (tvbalance != null && tvbalance.length() > 0) {
                tvbalance1 = Integer.parseInt(tvbalance);
                if (tvbalance1 > 50) {
                    balanceValues = true;
                } else {
                    balanceValues = false;
                }
            } else {
                balanceValues = true;
            }
        } else {
            balanceValues = true;
        }
        try {
            // The offered balance is rounded to a whole number, so 120.6 shows and caps as 121;
            // comparisons below use this rounded value.
            final float balanceInt = new Float(Math.round(Float.parseFloat(balance)));
            balance_value_tv.setText(String.valueOf(decimalFormat.format(balanceInt)));
            join_btn = (Button) dialog.findViewById(R.id.join_btn);
            join_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The flag is set on every join tap, even when validation then rejects the
                        // amount.
                        flagRejoin = 1;
                        if (buy_in_value_tv.getText() != null && buy_in_value_tv.getText().length() > 0) {
                            float enteredValue = Float.valueOf(buy_in_value_tv.getText().toString());

                            // The outer test lets a value above the table maximum through even
                            // when it exceeds the balance, so the maximum-limit toast is shown
                            // before any balance message.
                            if (enteredValue <= balanceInt || enteredValue >= Float.valueOf(tvmaximumbuyin1)) {
                                if (enteredValue > Float.valueOf(tvmaximumbuyin1)) {
                                    CommonMethods.showToast(getContext(), "You can take only ( " + tvmaximumbuyin + " ) in to the table");
                                } else if (enteredValue < Float.valueOf(tvminimumbuyin)) {
                                    CommonMethods.showToast(getContext(), "Please enter minimum amount");
                                } else {
                                    // The entered text is sent as typed, not the parsed float.
                                    rebuyChips(buy_in_value_tv.getText().toString());
                                    dialog.dismiss();
                                }
                            } else {

                                if (table.getTableCost().contains("CASH_CASH")) {
                                    showGenericGameRoomDialog(getContext(), "You don't have enough balance to join this table");
                                } else {
                                    showGenericGameRoomDialog(getContext(), "You don't have enough balance to join this table");
                                }

                            }
                        } else CommonMethods.showToast(getContext(), "Please enter minimum amount");
                    } catch (NumberFormatException exp) {
                        CommonMethods.logErrorForAll(TAG, exp.getMessage(), "showBuyInPopUpSlider 1");
                    }
                }
            });
            cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            seek_bar = (SeekBar) dialog.findViewById(R.id.seek_bar);
            // The seek bar runs from 0 to max minus min, so progress p maps to minimum buy-in plus
            // p; with min 100 and max 500 the range is 0 to 400.
            seek_bar.setMax(tvmaximumbuyin1 - tvminimumbuyin);
            // Starting at full progress leaves the thumb at the maximum while the text field is
            // prefilled separately below and may show a smaller amount.
            seek_bar.setProgress(seek_bar.getMax());

            if (tvmaximumbuyin1 <= balanceInt) {
                buy_in_value_tv.setText(RummyUtils.formatRupeeEntry(table.getMaximumbuyin()));
            } else {
                // When the table maximum is above the balance, the prefilled amount is the rounded
                // balance, one less when balanceValues is true; with balance 120.75 the rounded
                // 121 becomes 120.
                buy_in_value_tv.setText(String.valueOf(decimalFormat.format(balanceValues ? balanceInt - 1 : balanceInt)));
            }
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Slider values at or above the rounded balance are clamped to it, so the
                    // field never shows more than the balance from a drag.
                    if ((tvminimumbuyin + progress) >= balanceInt) {
                        buy_in_value_tv.setText(String.valueOf(decimalFormat.format(balanceInt)));
                    } else {
                        buy_in_value_tv.setText(String.valueOf(decimalFormat.format(tvminimumbuyin + progress)));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } catch (NumberFormatException exp) {
            CommonMethods.logErrorForAll(TAG, exp.getMessage(), "showBuyInPopUpSlider 2");
        }
    }

    private void rebuyChips(String rebuyChipsAmount) {
        RebuyRequest rebuyRequest = new RebuyRequest();
        rebuyRequest.setTag("request");
        rebuyRequest.setCommand("rebuyin");
        rebuyRequest.setUuid(RummyUtils.generateUuid());
        rebuyRequest.setTable_id(tableId);
        rebuyRequest.setUser_id(userData.getUserId());
        rebuyRequest.setRebuyinamt(rebuyChipsAmount);
        try {
            // Serialization or send failures are only logged; the buy-in dialog has already been
            // dismissed by then.
            String request = JsonUtils.toJson(rebuyRequest);
            RummyApplication.getInstance().getMultiSocketService()
                    .sendRequestToEngine(mCurrentTableSocketInfo, request, rebuyResponseListener);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "rebuyChips");
        }
    }

    private void updateOpenDeckOnMeldFail(Event pickEvent) {
        String suit = pickEvent.getSuit();
        String face = pickEvent.getFace();
        PlayingCard openCard = new PlayingCard();
        openCard.setFace(face);
        openCard.setSuit(suit);
        setOpenCard(openCard);
        // The card is both shown as the open card and appended to the face-up list, so repeated
        // meld failures add one entry each.
        faceUpCardList.add(openCard);

    }


    /**
     * Loads the user data lazily from the application on first use; it stays null if the
     * application instance is not available.
     */
    private LoginResponse getUserData() {
        if (userData == null) {
            RummyApplication app = RummyApplication.getInstance();
            if (app != null) {
                userData = app.getUserData();
            }
        }
        return userData;
    }


    private void resetIamBackScreen() {
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null) {
            iamBackFragment.clearDiscardedCards();
        }
    }


    /**
     * After clearing every seat, only the local user's seat is set up again; the loop stops at the
     * first matching user id, compared case-insensitively.
     */
    public void clearOtherPlayersData() {
        resetAllPlayers();
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {

                TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: clearOtherPlayersData");

                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI --> clearOtherPlayersData");

                setUpPlayerUI(gamePlayer,false);
                setPlayerPositionsOnTableBtn(mTableDetails, gamePlayer, false);
                break;
            }
        }
    }

}
