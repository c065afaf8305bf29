package world.open.mode.fragments;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.connection.SocketResponseData;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.Level;
import world.open.mode.models.Levels;
import world.open.mode.models.RejoinRequest;
import world.open.mode.models.SmartCorrectionRequest;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.CustomTypefaceSpan;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

@SuppressWarnings("FieldCanBeLocal")
public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final static String TAG = TablesFragment.class.getSimpleName();
    private AppCompatActivity mActivity = null;
    private View searchGameView;
    public String tableId;
    private LoginResponse userData;

    private ImageView iv_ruppe_icon_top_bar_game_room;
    private Button mDeclareBtn, mShowBtn, sortCards, mDropPlayer;
    private TableDetails mTableDetails;
    private boolean canLeaveTable = true;
    private boolean isCardsDistributing = false;

    Typeface boldTypeFace;
    Typeface regularTypeFace;

    private CountDownTimer mRejoinTimer;
    private TextView mGameShecduleTv;
    private CheckBox mAutoDropPlayer;
    private TournamentDetailsResponse mLevelsResponse;
    private List<Level> mLevels;
    private boolean isTossEventRunning = false;
    private CountDownTimer levelTimer;
    private TextView levelTimerValue;
    private boolean isUserPlacedValidShow = false;
    private String mCurrentTableSocketInfo;
    public String mGameId = "";
    private String Cust_TAG = "TablesFragment";
    LinearLayout ll_game_room_top_notification;
    ImageView iv_game_room_top_notification_icon;
    TextView tv_game_room_top_notification_title, tv_game_room_top_notification_desc;

    /**
     * Shows a rejoin prompt with a live countdown of timerVal seconds on searchGameView. When it
     * ends, a timeout event is sent and the prompt is hidden.
     */
    private void startRejoinTimer(int timerVal) {

        try {

            // Any earlier rejoin countdown is stopped first, so two timers never write the same
            // dialog text or both fire the timeout event.
            cancelTimer(mRejoinTimer);

            // timerVal is in seconds and is multiplied in int before widening to long. With a 1000
            // ms interval, onTick shows whole seconds left, for example 30 gives 30, 29 and so on.
            mRejoinTimer = new CountDownTimer(timerVal * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextView mRemainingTime = searchGameView.findViewById(R.id.dialog_msg_tv);

                    String mTxt = "Sorry, you are eliminated from this table. Do you want to rejoin? Time left (" + millisUntilFinished / 1000 + ") seconds";

                    mRemainingTime.setTextSize(14);
                    final SpannableStringBuilder sb = new SpannableStringBuilder(mTxt);
                    // Regular text before the countdown, bold countdown, regular tail
                    sb.setSpan(new CustomTypefaceSpan(regularTypeFace), 0, mTxt.indexOf("("), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Bold run starts one char before "(", on the space, and ends at "seconds", so
                    // the number in parentheses is bold. The SpannableStringBuilder is rebuilt on
                    // every tick because the number changes.
                    sb.setSpan(new CustomTypefaceSpan(boldTypeFace), mTxt.indexOf("(") - 1, mTxt.lastIndexOf("seconds"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The tail span starts one char past the start of "seconds", so the "s" stays
                    // in the bold run. With SPAN_EXCLUSIVE_INCLUSIVE the overlaps resolve to
                    // whichever span was set last.
                    sb.setSpan(new CustomTypefaceSpan(regularTypeFace), mTxt.lastIndexOf("seconds") + 1, mTxt.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mRemainingTime.setText(sb);
                }

                @Override
                public void onFinish() {

                    // On timeout the rejoin offer lapses: a rummy_rejoin_timeout event is logged
                    // with table, game and position, then the rejoin view is hidden.
                    String mPosition = checkTableIdPosition(tableId);
                    HashMap<String, String> mDynamicEventsMap = new HashMap<>();
                    mDynamicEventsMap.put("table_id", tableId);
                    mDynamicEventsMap.put("game_id", mGameId);
                    mDynamicEventsMap.put("table_position", String.valueOf(mPosition));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, mDynamicEventsMap, String.valueOf(RummyGraphDBEvents.rummy_rejoin_timeout));
                    hideView(searchGameView);
                }
            }.start();

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startRejoinTimer");
        }
    }

    /**
     * Replies to a smart-correction prompt by echoing msg_uuid with "+OK"/"200". The user's choice
     * travels only in agree ("1" or "0"). The parameter mGameId shadows the field of the same
     * name.
     */
    private void sendSmartCorrectionAcceptRequest(String msg_uuid, boolean answer, String mGameId) {
        SmartCorrectionRequest mRequest = new SmartCorrectionRequest();
        mRequest.setTag("reply");
        mRequest.setType("+OK");
        mRequest.setText("200");
        mRequest.setGameId(mGameId);
        mRequest.setAgree(answer ? "1" : "0");
        mRequest.setUuid(msg_uuid);
        mRequest.setTableId(tableId);
        mRequest.setUserId(userData.getUserId());
        mRequest.setNickName(userData.getNickName());
        mRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(mRequest), null);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendSmartCorrectionAcceptRequest");
            TLog.i(TAG, "doMeldsTable id=" + tableId + " " + e.getLocalizedMessage());

        }
    }


    /**
     * Replies to a split offer: accepting sends "+OK", declining sends "-ERR", each tied to the
     * engine message by msg_uuid. The schedule text is hidden either way, before the send.
     */
    private void sendSplitAcceptRequest(String msg_uuid, boolean answer) {
        RejoinRequest mRequest = new RejoinRequest();
        mRequest.setTag("reply");
        mRequest.setType(answer ? "+OK" : "-ERR");
        mRequest.setUuid(msg_uuid);
        mRequest.setTableId(tableId);
        mRequest.setUserId(userData.getUserId());
        mRequest.setNickName(userData.getNickName());

        mRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        hideView(mGameShecduleTv);

        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(mRequest), null);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendSplitAcceptRequest");
            TLog.i(TAG, "sendSplitAcceptRequestTable id=" + tableId + " " + e.getLocalizedMessage());
        }
    }

    /**
     * Accepts a rejoin offer. Unlike the other replies, this one passes rejoinListner so the
     * engine's answer comes back through it.
     */
    private void sendRejoinRequest(String msg_uuid) {
        TLog.i("REJOIN", "Table id=" + tableId + " sendRejoinRequest" + " msg_uuid = " + msg_uuid);
        RejoinRequest mRequest = new RejoinRequest();
        mRequest.setTag("reply");
        mRequest.setType("+OK");
        mRequest.setUuid(msg_uuid);
        mRequest.setTableId(tableId);
        mRequest.setUserId(userData.getUserId());
        mRequest.setNickName(userData.getNickName());
        mRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));

        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(mRequest), rejoinListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendRejoinRequest");
        }
    }

    /**
     * After a valid show the user may only declare: drop, auto-drop and sort are turned off, and
     * leaving the table is blocked. The toss and distribution flags are cleared so later events do
     * not treat the round as still starting.
     */
    private void setUserOptionsOnValidShow() {
        showView(mShowBtn);
        mShowBtn.setEnabled(true);
        invisibleView(mDeclareBtn);
        makeShowButtonInvisible(mShowBtn);
        dismissToolTipView();
        hideJokerCardMsg();
        TLog.i(TAG, " setUserOptionsOnValidShow -- disableDropButton");
        disableDropButton(mDropPlayer);
        hideView(mAutoDropPlayer);
        disableView(sortCards);
        canLeaveTable = false;
        isCardsDistributing = false;
        isTossEventRunning = false;
        isUserPlacedValidShow = true;
    }

    private boolean mIsMelding = false;

    /**
     * The flag is set before the meld screen opens, so anything checking mIsMelding during that
     * launch already sees melding in progress.
     */
    private void startMelding() {
        TLog.i(TAG, "Table id=" + tableId + " Inside startMelding************************************");
        mIsMelding = true;
        launchMeldFragment();
    }

    /**
     * Chooses the banner icon by notification type, matched case-insensitively. Every club-related
     * type and any unknown type fall back to the club rake-back icon. E-mail verification leaves
     * whatever icon is already shown. The title and message are parsed as HTML.
     */
    private void setTopNotificationData(Event event) {
        if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_BONUS)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_bonus", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_CLUB_RAKE_BACK)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_EMAIL_VERIFY)) {
            // E-mail verification keeps the current icon
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_GOLD_MEMBER_RAKE_BACK)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_gold_rake_back", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_PLAYER_ADDED_IN_CLUB)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_PLAYER_CLUB_JOINED)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_club_owner_rake_back)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        } else if (event.getNotification_type().equalsIgnoreCase(RummyConstants.NOTI_player_deleted_from_club)) {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        } else {
            iv_game_room_top_notification_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_notification_clubs_rake_back", "drawable", mActivity.getPackageName())));
        }
        tv_game_room_top_notification_title.setText(Html.fromHtml(event.getNotification_title()));
        tv_game_room_top_notification_desc.setText(Html.fromHtml(event.getNotification_message()));
    }

    /**
     * Slides the banner down. When that animation ends, hideNotificationMsg keeps it up for about
     * three seconds and then slides it up.
     */
    private void showNotificationMsg() {
        TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, noti animation function calling");
        android.view.animation.Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_from_top_down);
        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, noti animation start");
                ll_game_room_top_notification.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, noti animation end");
                hideNotificationMsg();
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {
            }
        });
        ll_game_room_top_notification.startAnimation(animation);
    }

    private void hideNotificationMsg() {
        // The three-second wait runs on a worker thread so the UI thread is not blocked. The
        // slide-up must be posted back through runOnUiThread because views may only be touched on
        // the UI thread.
        Thread t = new Thread() {
            public void run() {
                try {
                    sleep(3 * 1000);
                } catch (InterruptedException e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "hideNotificationMsg 1");

                }
                // This still runs after an interrupted sleep, so the banner is always hidden, only
                // earlier than planned.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.view.animation.Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_from_top_up);
                        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(android.view.animation.Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(android.view.animation.Animation animation) {
                                // INVISIBLE rather than GONE keeps the banner's space in the
                                // layout.
                                ll_game_room_top_notification.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(android.view.animation.Animation animation) {
                            }
                        });
                        ll_game_room_top_notification.startAnimation(animation);
                    }
                });
            }
        };
        t.start();
    }

    /**
     * EventBus delivers every socket message here, whichever table it came from. Only Event and
     * EngineRequest payloads are passed on, each with the socket they arrived on; any other type
     * is ignored.
     */
    @Subscribe
    public void onMessageEvent(SocketResponseData socket_response_data) {

        TLog.i("TestEvent", "Table id=" + tableId + " " + TAG + "onMessageEvent for socket received");


        if (socket_response_data != null) {
            String socket_info = socket_response_data.getSocket_info();
            if (socket_response_data.getSocket_response() instanceof Event) {
                Event event = (Event) socket_response_data.getSocket_response();
                TLog.i("TestEvent", "Table id=" + tableId + " " + TAG + "onMessageEvent event " + tableId + " -->" + event.getEventName());
                if (event.getTableId() != null) {
                    TLog.i("TestEvent", " event Table id=" + event.getTableId() + " " + TAG + "onMessageEvent event " + event.getEventName());
                }
                handleEventResponse(socket_info, event);
            } else if (socket_response_data.getSocket_response() instanceof EngineRequest) {
                EngineRequest engine_req = (EngineRequest) socket_response_data.getSocket_response();
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent engine_req " + tableId + " -->" + engine_req.getEventName());
                handleEngineRequestResponse(socket_info, engine_req);
            }
        }
    }

    /**
     * If the next level is known, counts down the break between levels and then asks for the level
     * timer. Otherwise it asks right away.
     */
    private void checkIfBreakTimer() {

        Levels nextLevel = getNextCurrentLevel();

        if (mLevelsResponse != null && mLevels != null && nextLevel != null) {

            // delay_between_level is in seconds and may be fractional; for example "90.5" gives a
            // break of 90500 ms.
            double delayBtLevel = Double.parseDouble(nextLevel.getDelay_between_level());
            long breakTime = (long) (delayBtLevel * 1000);

            TLog.i("Break Time", "Table id=" + tableId + " Setting break time " + breakTime);

            // Only one level or break countdown runs at a time.
            if (levelTimer != null) {
                levelTimer.cancel();
            }

            levelTimer = new CountDownTimer(breakTime, 1000) {
                public void onTick(long millisUntilFinished) {

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    long remainingSeconds = millisUntilFinished;

                    // Separates minutes from seconds: 125000 ms gives 2 minutes and 5000 ms, shown
                    // as "02:05". Each part is padded to two digits.
                    if (minutes >= 1) {
                        remainingSeconds = millisUntilFinished - (60000 * minutes);
                    }

                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingSeconds);
                    String minutesStr = String.valueOf(minutes);
                    if (String.valueOf(minutes).length() == 1) {
                        minutesStr = "0" + String.valueOf(minutes);
                    }
                    String secondsStr = String.valueOf(seconds);
                    if (String.valueOf(seconds).length() == 1) {
                        secondsStr = "0" + String.valueOf(seconds);
                    }
                    levelTimerValue.setText(minutesStr + ":" + secondsStr);
                }

                public void onFinish() {

                    TLog.i(TAG, "Table id= " + tableId + "  checkIfBreakTimer -- getLevelTimer ");
                    getLevelTimer();
                }
            }.start();


        } else {
            TLog.i(TAG, "Table id= " + tableId + "  checkIfBreakTimer -- nextCurrentLevel not available -- getLevelTimer ");
            getLevelTimer();
        }
    }

    /**
     * Finds the entry in the first level list whose id equals the first part of leveldetails split
     * on "/". Parsing it as an int drops leading zeros, so "03/10" matches level id "3". The
     * result is null when there are fewer than two parts, no match, or the value does not parse.
     */
    private Levels getNextCurrentLevel() {

        if (mLevelsResponse != null && mLevels != null) {
            String mLiveLevel = mLevelsResponse.getLeveldetails();

            String[] mLevelsArry = mLiveLevel.split("/");
            try {
                if (mLevelsArry.length >= 2) {
                    if (((mLevels != null) && (mLevels.size()) > 0 && mLevels.get(0) != null) && (mLevels.get(0).getLevel() != null)) {
                        for (Levels item : mLevels.get(0).getLevel()) {
                            if (item.getLevel_id().equalsIgnoreCase(String.valueOf(Integer.parseInt(mLevelsArry[0])))) {
                                return item;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "getNextCurrentLevel");

            }

        }
        return null;
    }


    /**
     * The activity resets this table's player icons first, then the default seating icons are
     * restored locally.
     */
    private void removeSeatingAnim() {
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);

        keepDefaultSeatingIcons();

    }

    /**
     * A table cost containing "FUN" marks a fun-chip table; every other cost is reported to the
     * activity as CASH. Does nothing until both the activity and the table details are set.
     */
    public void updateTableTypeView() {
        if (this.mActivity != null && mTableDetails != null) {
            if (mTableDetails.getTableCost().contains("FUN")) {
                iv_ruppe_icon_top_bar_game_room.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_topbar_funchips", "drawable", mActivity.getPackageName())));
                ((TableActivityRummy) mActivity).updateTableType(getTag(), "FUN", RummyUtils.formatRupeeEntry(mTableDetails.getBet()), RummyUtils.formatTableName(mTableDetails.getTableType()), mTableDetails.getTournament_table());
            } else {
                iv_ruppe_icon_top_bar_game_room.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon_white", "drawable", mActivity.getPackageName())));
                ((TableActivityRummy) mActivity).updateTableType(getTag(), "CASH", RummyUtils.formatRupeeEntry(mTableDetails.getBet()), RummyUtils.formatTableName(mTableDetails.getTableType()), mTableDetails.getTournament_table());
            }
        }
    }
}
