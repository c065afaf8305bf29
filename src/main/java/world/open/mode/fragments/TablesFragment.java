package world.open.mode.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import at.grabner.circleprogress.CircleProgressView;
import com.android.volley.RequestQueue;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import world.open.mode.RummyApplication;
import world.open.mode.actionmenu.ActionItem;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.CheckMeldResponse;
import world.open.mode.api.response.JoinTableResponse;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.api.response.TournamentDetailsResponse;
import world.open.mode.databinding.FragmentGameBinding;
import world.open.mode.dialogs.TableConfirmationDialog;
import world.open.mode.models.Event;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.Level;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.timer.RummyCountDownTimer;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Heartbeat period in milliseconds: 2 * 1000 = 2000 ms, so one notify every 2 seconds.
     */
    public static  final int HEARTBEAT_NOTIFY_INTERVAL = 2 * 1000;

    private static final String TAG;

    private String mCurrentTableSocketInfo;
    public enum PLAYER_TURN {MY_TURN, OPPONENT_TURN, NOT_APPLICABLE}
    private HashMap<String, GamePlayer> mGamePlayerMap;
    private RequestQueue requestQueue;

    /**
     * Public and mutable, so code outside this class may change it too.
     */
    public boolean GAME_STARTED = false;
    public boolean isCurrentlyMyTurn = false;
    private boolean userDeclaredCardsOnOpponentShow;
    private boolean autoExtraTime = false;
    private List<Level> mLevels;
    private boolean isTourneyEnd;
    private String meldMsgUdid;
    private RummyCountDownTimer meldTimer;

    /**
     * Starts as NOT_APPLICABLE, so no turn is assumed until one is set.
     */
    public PLAYER_TURN mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;

    private static final int ID_DISCARD = 1;
    private static final int ID_GROUP = 2;

    Dialog rebuyinDialog;
    private ViewGroup clResumeGame;
    private AppCompatTextView tvResume;
    private AppCompatTextView tvResumeTitle;
    private View resumeShadow;

    private boolean canLeaveTable = true;
    private TableDetails mTableDetails;
    public  String tableId;
    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static String myTableId;
    private boolean canShowCardDistributeAnimation = true;
    private String mTourneyId;
    public ArrayList<GamePlayer> mJoinedPlayersList;
    private DrawerLayout mDrawerLayout;
    private ArrayList<ArrayList<PlayingCard>> mMeldGroupList;
    private ImageView mSettingsBtn;
    private ImageView mScoreboardBtn;
    private boolean userNotDeclaredCards;
    private PlayingCard mDiscardedCard;
    private boolean actionPerformed = false;
    private boolean showPlayersJoinedMessage = false;
    private long mSmartCorrectionTimerFinished;
    private ImageView mFaceDownCards;
    private ImageView mOpenCard;
    private ImageView mOpenJokerCard;
    private ImageView mClosedCard;

    private Button mDeclareBtn;
    private  ArrayList<PlayingCard> mCards;
    private ImageView mLeaveTableBtn;
    private TextView mGameShecduleTv;
    private TextView mTableId;
    private Button sortCards;

    // Cards & deck layouts
    private ImageView mJokerCard;
    private ArrayList<PlayingCard> mDealStackPlayingCards;
    private ActionItem mDiscardView;
    private ActionItem mGroupView;
    private QuickAction mQuickAction;
    private List<GamePlayer> mPlayersList;
    private LinearLayout mGameDeckLayout;
    private RelativeLayout mDummyLayout;
    private RelativeLayout mUserDiscardLaout;
    private RelativeLayout mDummyOpenDeckLayout;
    private RummyViewGameRoom mRummyView;
    private RelativeLayout rl_close_card_container;
    private RelativeLayout rl_close_deck_main_container;
    private RelativeLayout rl_open_deck_container;
    private RelativeLayout rl_table_layout;

    private TextView tv_battery;
    private TextView tv_network;
    private ImageView iv_battery;
    private ImageView iv_network;
    Thread network_battery_status_thread;
    boolean is_thread_running = false;
    double network_ping_time = 0.0;

    private Event mPlayersRank;
    private TextView mBet;
    private Button mShowBtn;
    private TextView mPrizeMoney;
    private TextView mGameType;
    private RelativeLayout mDialogLayout;
    private Drawable mDiscardImage;
    private ImageView mLastHandBtn;
    private Button mDropPlayer;
    private CheckBox mLastGamePlayer;
    private CheckBox mDropAndGoPlayer;
    private TextView tv_drop_and_go_lable;
    private CheckBox mAutoDropPlayer;
    private TextView tv_last_game_lable;
    private RelativeLayout last_game_layout_root;
    private LinearLayout last_game_layout;
    private ImageView mSoundsOffOnBtn;
    private ImageView iv_open_cards_show;
    private TableConfirmationDialog showDialog;
    private TableConfirmationDialog mLastGameDialog;
    private TableConfirmationDialog mLeaveDialog;
    private PlayingCard mJockerCard;
    private CheckBox mSetResponse;
    private CheckBox mSendPing;
    private LinearLayout ll_set_response;
    private LinearLayout ll_send_ping;
    private LinearLayout ll_last_game_checkbox;
    private LinearLayout ll_drop_go_checkbox;
    private LinearLayout ll_network_battery_status;

    private ArrayList<ImageView> mSelectedImgList;
    private ArrayList<LinearLayout> mSelectedLayoutList;
    private ArrayList<LinearLayout> preMeldViews;
    private ArrayList<PlayingCard> mSelectedCards;
    private TableConfirmationDialog mDropGoDialog;
    private  List<PlayingCardView> playerCards;
    private  PlayingCard mPickedCard = null;
    private View winnerView;
    private View selfWinnerView;
    private View resultPrivateBadge;
    private View searchGameView;
    private View splitRejectedView;

    /**
     * A CopyOnWriteArrayList: each iterator sees a snapshot and never throws
     * ConcurrentModificationException if the list changes during the loop. Every add or remove
     * copies the backing array.
     */
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private ArrayList<PlayingCard> faceDownCardList;
    private PopupWindow jokerCardInfoPopup;
    private Dialog disqualifyDialog;
    Typeface rubik_reg;
    Typeface boldTypeFace;

    private ArrayList<PlayingCard> mDiscardList;
    private ArrayList<PlayingCard> slotCards;

    private SimpleTooltip simpleTooltip;
    private int tourneyInfoMaxHeight;

    private String LOGTAG=  "TESTTablesFragment";
    private  String autoPlayCount = "0";

    private AppCompatActivity mActivity=null;

    private View mMeldCardsView;
    private  View mReshuffleView;
    private  View mGameResultsView;
    private View mSplitContentView;
    private FrameLayout mSplitContainerLayout;
    private FrameLayout mSubFragment;

    private View mSmartCorrectionView;

    private  View mUserPlayerLayout;
    private String  Cust_TAG="TablesFragment";
    private CircleProgressView mUserTimer;
    private TextView mUserTimerTv;
    private View mUserTimerRootLayout;
    private View mUserAutoTimerRootLayout;
    private TextView mUserAutoTimerTv;
    private View mUserAutoChunksLayout;
    private ImageView mUserTossCard;
    private ImageView mUserTossCardBadge;
    FrameLayout muserTossCardLayout;

    private  View mSecondPlayerLayout;
    private CircleProgressView mSecondPlayerTimer;
    private TextView mSecondPlayerTimerTv;
    private View mSecondPlayerTimerLayout;
    private View mSecondPlayerAutoTimerLayout;
    private TextView mSecondPlayerAutoTimerTv;
    private View mSecondPlayerAutoChunksLayout;

    private  View mThirdPlayerLayout;
    private CircleProgressView mThirdPlayerTimer;
    private TextView mThirdPlayerTimerTv;
    private View mThirdPlayerTimerLayout;
    private View mThirdPlayerAutoTimerLayout;
    private TextView mThirdPlayerAutoTimerTv;
    private View mThirdPlayerAutoChunksLayout;

    private  View mFourthPlayerLayout;
    private CircleProgressView mFourthPlayerTimer;
    private TextView mFourthPlayerTimerTv;
    private View mFourthPlayerTimerLayout;
    private View mFourthPlayerAutoTimerLayout;
    private TextView mFourthPlayerAutoTimerTv;
    private View mFourthPlayerAutoChunksLayout;

    private  View mFifthPlayerLayout;
    private CircleProgressView mFifthPlayerTimer;
    private TextView mFifthPlayerTimerTv;
    private View mFifthPlayerTimerLayout;
    private View mFifthPlayerAutoTimerLayout;
    private TextView mFifthPlayerAutoTimerTv;
    private View mFifthPlayerAutoChunksLayout;

    private  View mSixthPlayerLayout;
    private CircleProgressView mSixthPlayerTimer;
    private TextView mSixthPlayerTimerTv;
    private View mSixthPlayerTimerLayout;
    private View mSixthPlayerAutoTimerLayout;
    private TextView mSixthPlayerAutoTimerTv;
    private View mSixthPlayerAutoChunksLayout;

    private ImageView mPlayer2Cards;
    private ImageView mPlayer2TossCard;
    private ImageView mPlayer2TossCardBadge;
    FrameLayout mPlayer2TossCardLayout;
    private ImageView mPlayer3Cards;
    private ImageView mPlayer3TossCard;
    private ImageView mPlayer3TossCardBadge;
    FrameLayout mPlayer3TossCardLayout;
    private ImageView mPlayer4Cards;
    private ImageView mPlayer4TossCard;
    private ImageView mPlayer4TossCardBadge;
    FrameLayout mPlayer4TossCardLayout;
    private ImageView mPlayer5Cards;
    private ImageView mPlayer5TossCard;
    private ImageView mPlayer5TossCardBadge;
    FrameLayout mPlayer5TossCardLayout;
    private ImageView mPlayer6Cards;
    private ImageView mPlayer6TossCard;
    private ImageView mPlayer6TossCardBadge;
    FrameLayout mPlayer6TossCardLayout;

    private FragmentGameBinding binding;
    private RummyApplication mApplication;
    private RummyApplication mRummyApplication;
    private LoginResponse userData;
    JSONObject jsonObject;

    private TextView game_id_tb, game_level_tv, user_bal_tv, game_start_tv_counter;
    private ImageView iv_club_name_icon_top_bar_game_room, iv_prize_icon_top_bar_game_room, iv_ruppe_icon_top_bar_game_room;
    private View divider_before_topbar_table_id_section, divider_before_topbar_prize_section;
    private ViewGroup ll_rummy_view_container;
    private LinearLayout ll_bottom_bar, ll_top_bar_club_name_section, ll_top_bar_prize_section;
    private RelativeLayout normal_game_bar;
    private LinearLayout secure_bottom_view;
    private LinearLayout bottom_actions;
    private Button btn_leave_table_game_result;
    private ImageView mGameLogoIv;
    private ImageView mImgGoldLabel;
    private ImageView tv_rupee_icon;

    //Auto play View
    private LinearLayout player_2_autoplay_box, player_3_autoplay_box, player_4_autoplay_box, player_5_autoplay_box, player_6_autoplay_box;

    //Auto play View Text
    private TextView autoplay_count_player_2, autoplay_count_player_3, autoplay_count_player_4, autoplay_count_player_5, autoplay_count_player_6;

    private ImageView iv_tr_logo;
    private FrameLayout player_1_timer_root_layout;
    private RelativeLayout player_2_timer_root_layout, player_3_timer_root_layout, player_4_timer_root_layout, player_5_timer_root_layout, player_6_timer_root_layout;
    private View player_1_rank_layout, player_2_rank_layout, player_3_rank_layout, player_4_rank_layout, player_5_rank_layout, player_6_rank_layout;
    private LinearLayout ll_lavel_timer_time, ll_lavel_timer_level;

    private TextView level_number_tv,level_number_tv_label;
    private CountDownTimer levelTimer;
    private LinearLayout levelTimerLayout;
    private TextView levelTimerValue;
    private TextView levelTimerValueLebel;

    private TextView player_join_status_tv;
    private LinearLayout players_join_status_layout;

    // board top notification layout
    private LinearLayout game_room_top_bar;
    LinearLayout ll_top_notification_view;
    ImageView iv_game_room_top_notification_icon;
    TextView tv_game_room_top_notification_title;
    TextView tv_game_room_top_notification_desc;

    /* Meld Result response */
    private  OnResponseListener checkMeldListner = new OnResponseListener(CheckMeldResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response !=null && isAdded()) {
                TLog.d(TAG, " 35213 checkMeldListner response received ");
                updateScoreOnPreMeld((CheckMeldResponse) response, mMeldCardsView);
            }
        }
    };

    /**
     * Any auto-play response, null included, triggers a reload of the table details. The response
     * object itself is never read.
     */
    private  OnResponseListener autoPLayListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {

            TLog.i("SocketConnection", "Table id=" + tableId + " " +  TAG+ " autoPLayListner handled ");
            getTableDetailsFromAutoPlayResult();
        }
    };

    private  OnResponseListener autoPLayListnerForGracefuLoading = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
        }
    };

    private  OnResponseListener cardPickListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
        }
    };

    /**
     * The meld cards view is closed only on a non-null ShowEventResponse. A null response leaves
     * it on screen.
     */
    private  OnResponseListener declareListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response!=null) {
                removeMeldCardsFragment();
            }
        }
    };

    private  OnResponseListener disCardListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };

    /**
     * The table cleanup runs only when the response is null. A non-null response leaves the hand,
     * the groups and the queued events untouched.
     */
    private  OnResponseListener dropPlayerListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response == null)
            {

                // The turn flag is cleared before the views are removed, so nothing that reads it
                // during the teardown treats the user as still on turn.
                isCurrentlyMyTurn = false ;

                mRummyView.removeViews();
                mRummyView.invalidate();

                resetAllGroupsCountUI();

                // Pending events for this tableId are dropped after the UI reset. A stale event
                // processed later would otherwise redraw cards that were just removed.
                RummyApplication.getInstance().clearAllTableEvents(tableId);
            }
        }
    };


    /**
     * One-shot receiver for a tournament rebuy broadcast. It reads the pending event from the
     * shared static slot in RummyUtils and hands it to doRebuyin with true. It then clears that
     * slot and unregisters itself, so every later broadcast is ignored until it is registered
     * again.
     */
    class TournamentRebuyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The slot can be empty when the broadcast arrives. In that case no rebuy is
            // attempted, but the slot is still cleared and the receiver still unregistered.
            if (RummyUtils.tournamentRebuyEvent!=null){
                TLog.i("REBUY_ISSUE",TAG + " TournamentRebuyReceiver");
                doRebuyin(RummyUtils.tournamentRebuyEvent,true);
            }
            // Clearing happens after doRebuyin, so the event is consumed exactly once. If this
            // line moved above the call, doRebuyin would never see the event.
            RummyUtils.tournamentRebuyEvent = null;
            // This needs getActivity() to be non-null, so the broadcast must arrive while the
            // fragment is attached. It unregisters the same instance held in doTournamentRebuy.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(doTournamentRebuy);
        }

    }

    /**
     * This single instance is both the one registered and the one the receiver unregisters, so it
     * must not be replaced while registered.
     */
    private BroadcastReceiver doTournamentRebuy = new TournamentRebuyReceiver();

    private TableConfirmationDialog dropDialog;
    Typeface regularTypeFace;
    /**
     * Static timestamp, shared across instances, like myTableId.
     */
    public static long mLastSendStackEvent;

    private CountDownTimer playerTurnOutTimer;

    private CountDownTimer mRejoinTimer;
    private CountDownTimer mSplitInitiateTimer;
    private CountDownTimer mWrongMeldTimer;
    private TextView mWrongMeldTv;

    private TextView tv_more_info_tourney;
    private LinearLayout  tourney_expanded_layout;
    private TextView club_name_tv;
    private ImageView collapseTourneyInfo;
    private RelativeLayout tourneyBar;
    private TextView gameid_tourney_tv;
    private ImageView expandTourneyInfo;
    private TextView balance_tv;
    private TextView balance_tourney_tv;
    private TextView entry_tourney_tv;
    private TextView bet_tourney_tv;
    private TextView tourney_type_tv;
    private TextView tourney_prize_tv;
    private TextView rank_tourney_tv;
    private TextView rebuy_tourney_tv;
    private TextView tid_tourney_tv;
    private TextView tid_tourney_label_tv;
    private LinearLayout ll_tourney_top_bar;
    private TournamentDetailsResponse mTourneyDetailsResponse;
    private TournamentDetailsResponse mLevelsResponse;

    private int fix_Left_margin_groups = 0;
    private LinearLayout ll_trans_nudge_base;
    private BroadcastReceiver mBatteryReceiver;

    ImageView ic_leaderboard;
    TextView tv_leaderboard;
    LinearLayout ll_leaderboard;
    private CountDownTimer buyInTimerTourney;
    private CountDownTimer mGameScheduleTimer;
    LinearLayout ll_game_room_top_notification;
    private Handler mHeartBeatHandler;

    private RelativeLayout private_club_layout;
    LinearLayout group_1;
    LinearLayout group_2;
    LinearLayout group_3;
    LinearLayout group_4;
    LinearLayout group_5;
    LinearLayout group_6;
    LinearLayout group_7;
    LinearLayout group_8;
    RelativeLayout rl_groups_container;

    int timeLeft;
    /**
     * The hand size starts at 12 until something assigns another value.
     */
    int cardsSize = 12;
    int count = 0;
    private int mLatestHintSum = 0;

    /**
     * Each action below pairs a 2000 ms window (2 * 1000) with the time of its last accepted
     * click. Every last-click time starts at 0.
     */
    private long mDefaultTimeForDiscard = 2*1000,mLastClickTimeForDiscard=0;
    private long mDefaultTimeForShowClick = 2*1000,mLastClickTimeForShowClick=0;
    private long mDefaultTimeForDeclare = 2*1000,mLastClickTimeForDeclare=0;
    private long mDefaultTimeForCardPick= 2*1000, mLastClickTimeForCardPick=0;
    private long mDefaultTimeForExitTable= 2*1000, mLastClickTimeForExitTable=0;
    private long mDefaultTimeForRejoin= 2*1000, mLastClickTimeForRejoinClick=0;
    private long mDefaultTimeForSplitRequest= 2*1000, mLastClickTimeForSplitRequestClick=0;
    private long mDefaultTimeForSplitResponse= 2*1000, mLastClickTimeForSplitResponseClick=0;
    private long mDefaultTimeForDrop= 2*1000, mLastClickTimeForDropClick=0;
    private long mDefaultTimeForRebuy= 2*1000, mLastClickTimeForRebuyClick=0;

    /**
     * Static and insertion-ordered: iteration follows the order in which keys were first put.
     * Re-putting an existing key keeps its position. The map is shared across instances.
     */
    public static LinkedHashMap<String, String> cache;

    /**
     * Static list shared across every instance of the fragment.
     */
    public static ArrayList<String> alTrackList;
}
