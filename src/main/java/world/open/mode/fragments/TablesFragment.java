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
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.CommonMethods.StaticValues;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.adapter.SplitPlayersAdapter;
import world.open.mode.adapter.TourneyResultsAdapter;
import android.view.animation.Animation;
import world.open.mode.anim.AnimationListener;
import world.open.mode.anim.TransferAnimation;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.requests.LeaveTableRequest;
import world.open.mode.api.requests.RebuyRequest;
import world.open.mode.api.requests.TableDetailsRequest;
import world.open.mode.api.requests.TournamentsDetailsRequest;
import world.open.mode.api.response.RebuyResponse;
import world.open.mode.api.response.TableDeatailResponse;
import world.open.mode.api.response.TableExtraResponce;
import world.open.mode.connection.SocketEventData;
import world.open.mode.connection.SocketResponseData;
import world.open.mode.dialogs.TableGenericDialog;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.CheckMeldResult;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Game;
import world.open.mode.models.GameDetails;
import world.open.mode.models.GameInfo;
import world.open.mode.models.HeartBeatEvent;
import world.open.mode.models.JoinedTable;
import world.open.mode.models.Levels;
import world.open.mode.models.MeldBox;
import world.open.mode.models.MeldCard;
import world.open.mode.models.MeldReply;
import world.open.mode.models.MeldRequest;
import world.open.mode.models.Middle;
import world.open.mode.models.PickDiscard;
import world.open.mode.models.RejoinRequest;
import world.open.mode.models.Results;
import world.open.mode.models.ScoreBoard;
import world.open.mode.models.SearchTableRequest;
import world.open.mode.models.SmartCorrectionRequest;
import world.open.mode.models.SplitRequest;
import world.open.mode.models.Stack;
import world.open.mode.models.TableCards;
import world.open.mode.models.User;
import world.open.mode.utils.CardComparison;
import world.open.mode.utils.CommonEventTracker;
import world.open.mode.utils.CustomTypefaceSpan;
import world.open.mode.utils.ErrorCodes;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.PlayerComparator;
import world.open.mode.utils.PrefManagerTracker;
import world.open.mode.utils.RummyCommonEventTracker;
import world.open.mode.utils.RummyConstants;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.SoundPoolManager;
import world.open.mode.utils.VibrationManager;
import world.open.mode.view.MeldView;
import world.open.mode.view.RummyView;

@SuppressWarnings("FieldCanBeLocal") // merged from another piece
public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Heartbeat period in milliseconds: 2 * 1000 = 2000 ms, so one notify every 2 seconds.
     */
    public static  final int HEARTBEAT_NOTIFY_INTERVAL = 2 * 1000;
    private static final String TAG = TablesFragment.class.getSimpleName();
    private String mCurrentTableSocketInfo;

    public enum PLAYER_TURN {MY_TURN, OPPONENT_TURN, NOT_APPLICABLE}
    private HashMap<String, GamePlayer> mGamePlayerMap;
    private RequestQueue requestQueue;

    /**
     * Public and mutable, so code outside this class may change it too.
     */
    /**
     * Public so other classes can read and clear the game state; handlePlayerDrop sets it to false
     * when the user drops.
     */
    public boolean GAME_STARTED = false;
    public boolean isCurrentlyMyTurn = false;
    private boolean userDeclaredCardsOnOpponentShow;
    private boolean autoExtraTime = false;
    private List<Level> mLevels;
    private boolean isTourneyEnd;
    //check if validshow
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
    // Declare close table related variables
    private boolean canLeaveTable = true;
    private TableDetails mTableDetails;
    public  String tableId;

    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static String myTableId = "";
    // Whether the card distribute animation may be shown
    private boolean canShowCardDistributeAnimation = true;
    private String mTourneyId;
    /**
     * Shared player list. Quit and drop handlers remove entries from it, and every lookup matches
     * user ids as strings, ignoring case.
     */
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
	//local members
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
    /**
     * Auto-play count from the latest accepted turn update, kept as a string. "-1" means the last
     * accepted turn carried no count.
     */
    private String autoPlayCount = "0";
    private AppCompatActivity mActivity=null;
    private View mMeldCardsView;
    private  View mReshuffleView;
    private  View mGameResultsView;
    private View mSplitContentView;
    private FrameLayout mSplitContainerLayout;
    private FrameLayout mSubFragment;
    private View mSmartCorrectionView;
    //user profile and timer view root layout
    private View mUserPlayerLayout;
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
    /**
     * The replies to the graceful-loading status request are ignored on purpose; only sending it
     * matters.
     */
    private OnResponseListener autoPLayListnerForGracefuLoading = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object success) {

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
    /**
     * Static, so it is shared by every table fragment. It holds the elapsedRealtime of the latest
     * SEND_STACK on any table and is read by SEND_DEAL to hold back the card-distributed metric.
     */
    public static long mLastSendStackEvent;
    private CountDownTimer playerTurnOutTimer;
    private CountDownTimer mRejoinTimer;
    private CountDownTimer mSplitInitiateTimer;
    private CountDownTimer mWrongMeldTimer;
    private TextView mWrongMeldTv;
    private TextView tv_more_info_tourney;
    private LinearLayout tourney_expanded_layout;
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
    private long mDefaultTimeForShowClick = 2000;//2s
    private long mLastClickTimeForShowClick = 0;
    private long mDefaultTimeForDeclare = 2*1000,mLastClickTimeForDeclare=0;
    private long mDefaultTimeForCardPick= 2*1000, mLastClickTimeForCardPick=0;
    private long mDefaultTimeForExitTable = 2*1000;
    /*  last selected- click for close table*/
    private long mLastClickTimeForExitTable = 0;
    private long mDefaultTimeForRejoin= 2*1000, mLastClickTimeForRejoinClick=0;
    private long mDefaultTimeForSplitRequest = 2 * 1000;
    private long mLastClickTimeForSplitRequestClick = 0;
    private long mDefaultTimeForSplitResponse= 2*1000, mLastClickTimeForSplitResponseClick=0;
    private long mDefaultTimeForDrop = 2000;//2s
    private long mLastClickTimeForDropClick = 0;
    private long mDefaultTimeForRebuy= 2*1000, mLastClickTimeForRebuyClick=0;

    /**
     * Static and insertion-ordered: iteration follows the order in which keys were first put.
     * Re-putting an existing key keeps its position. The map is shared across instances.
     */
    public static LinkedHashMap<String, String> cache = new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(final Map.Entry eldest) {
            // Keeps at most four entries: once a put makes the size 5, the least recently inserted
            // entry is dropped, because a LinkedHashMap built with the default constructor keeps
            // insertion order. The map is static, so the limit applies across every instance of
            // this fragment.
            return size() > 4;
        }
    };

    /**
     * Static list shared across every instance of the fragment.
     */
    public static ArrayList<String> alTrackList = new ArrayList<>();
    private ArrayList<View> mPlayerBoxesAll = new ArrayList<>();
    private OnResponseListener extraTimeListner= new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
            int code = Integer.parseInt(joinTableResultResponse.getCode());
            if(joinTableResultResponse!=null && code == ErrorCodes.SUCCESS){
                // A successful extra-time grant consumes the pending auto extra-time event and
                // resets the visible auto timer to "0".
                mAutoExtraTimeEvent = null;
                mUserAutoTimerTv.setText("0");
                mGameShecduleTv.setText(mActivity.getString(R.string.user_chosen_extra_time_msg));
                showView(mGameShecduleTv);
                // The turn timer restarts for the user's own id with the timeout granted by the
                // server.
                handleTurnUpdateEvent(Integer.parseInt(userData.getUserId()),joinTableResultResponse.getTimeOut());
                showView(mUserAutoChunksLayout);
            }else if (code == ErrorCodes.ALREADY_REQUESTED_EXTRATIME) {
                showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.extra_time_err_msg));
            }
        }
    };
    private OnResponseListener  rebuyResponseListener    = new OnResponseListener(RebuyResponse.class) {
        @Override
        public void onResponse(Object response) {
            try{
                RebuyResponse joinTableResponse = (RebuyResponse) response;
                // Rebuy responses are matched to this table case-insensitively, so a response
                // meant for another open table is ignored here.
                if (joinTableResponse != null && tableId.equalsIgnoreCase(joinTableResponse.getTable_id())) {
                    for (int i = 0; i < mPlayerBoxesAll.size(); i++) {
                        // The player's box is found by comparing its displayed name with the
                        // logged-in nickname, ignoring case. Only the first matching box is
                        // updated because the loop breaks after it.
                        if (((TextView) (mPlayerBoxesAll.get(i).findViewById(R.id.player_name_tv))).getText().toString().equalsIgnoreCase(userData.getNickName())) {
                            TLog.i(TAG, "Table id=" + tableId + " rebuy response calling");
                            // "0.#" shows at most one decimal digit and drops a trailing zero. For
                            // example, 150.0 shows as "150" and 12.34 shows as "12.3".
                            DecimalFormat df = new DecimalFormat("0.#");
                            TLog.i("TwoTables",df.format(Float.valueOf(joinTableResponse.getTable_ammount()))+"@211");
                            ((TextView)mPlayerBoxesAll.get(i).findViewById(R.id.player_points_tv)).setText(String.valueOf(df.format(Float.valueOf(joinTableResponse.getTable_ammount()))));
                            ((TextView)mPlayerBoxesAll.get(i).findViewById(R.id.player_points_tv)).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }catch (Exception e){
                TLog.e("Exception->",e);
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "rebuyResponseListener");
            }
        }
    };

    /**
     * These flags track the table's game phase and are read and written by the turn, show and
     * result handlers.
     */
    private boolean isCardsDistributing = false;
    private boolean isGameDescheduled = false;
    public boolean isGameResultsShowing = false;
    public boolean isGameStarted = false;
    public boolean allowWaitTimeForCardDistribution =false;
    private boolean isMeldFragmentShowing = false;
    // boolean to check if player clicked on show button
    public boolean isPlacedShow = false;
    // whether the user tapped the show button in this game
    private boolean userPlacedShow = false;
    public boolean isOpponentShow = false;
    private boolean isSmartCorrectionShowing = false;
    private boolean isSplitRequested = false;
    private boolean isTossEventRunning = false;
    public boolean isUserDropped = false;
    public boolean isUserWaiting = false;
    private boolean isUserPlacedValidShow = false;
    private boolean isWinnerEventExecuted = false;
    public boolean isYourTurn = false;
    private OnResponseListener  leaveTableListner        = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
            if (joinTableResultResponse != null) {
                int code = Integer.parseInt(joinTableResultResponse.getCode());
                // During a table switch, only SUCCESS counts as having left. Otherwise
                // NOT_ACCEPTABLE and NO_SUCH_TABLE are also treated as a completed leave, since
                // either way the seat is gone.
                if (isSwitchTable) {
                    if (code == ErrorCodes.SUCCESS) {
                        TLog.i("19593","Table id="+tableId+" "+TAG+"onLeaveTableSuccess isSwitchTable = true Executed");
                        onLeaveTableSuccess();
                    }
                } else if (code == ErrorCodes.SUCCESS || code == ErrorCodes.NOT_ACCEPTABLE ||
                        code == ErrorCodes.NO_SUCH_TABLE) {
                    TLog.e(TAG,"Table id="+tableId+" NO_SUCH_TABLE error code received");
                    TLog.i("19593","Table id="+tableId+" "+TAG+" onLeaveTableSuccess executed");
                    onLeaveTableSuccess();
                }
            }
            // The loading dialog is dismissed for every response, including null and unhandled
            // codes.
            dismissLoadingDialog();
        }
    };
    private Event mAutoExtraTimeEvent = null;
    /**
     * Starts empty and is passed to every box setup call to decide dealer display.
     */
    private String mDealerId = "";
    private String tableType = "";
    private String betAmount = "0";
    private boolean autoDropPlayerFlag = false;
    public boolean isMoveToOtherTable = false;

    /**
     * While true, leave responses other than SUCCESS are ignored, so a failed leave does not
     * finish the switch.
     */
    private boolean isSwitchTable = false;
    AppCompatButton addCashButton = null;
    private ArrayList<ImageView> mDummyVies = new ArrayList<>();
    private boolean mIamBack = false;
    private boolean is_private = false;
    private String club_name = "";
    private boolean mIsMelding = false;
    private int mNoOfGamesPlayed = 0;
    private int mUserAutoPlayCount = -1;
    private boolean rummyDropClicked = false;
    private OnResponseListener  meldListner              = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {

                removeMeldCardsFragment();
                ShowEventResponse showEventResponse = (ShowEventResponse) response;
                // The meld-phase UI is entered only for a SUCCESS code whose data is "meld". Other
                // show responses only remove the meld cards fragment.
                if (showEventResponse != null && showEventResponse.getCode() != null &&
                        Integer.parseInt(showEventResponse.getCode()) == ErrorCodes.SUCCESS &&
                        showEventResponse.getData() != null && showEventResponse.getData().equalsIgnoreCase("meld")) {
                    clearAnimationData();
                    RummyUtils.setMeldRequest(null);
                    clearSelectedCards();
                    mRummyView.removeViews();
                    mRummyView.invalidate();
                    resetAllGroupsCountUI();
                    showView(mGameShecduleTv);
                    // The meld countdown comes from the server's meldtimer value and must parse as
                    // an int.
                    startGameScheduleTimer(Integer.parseInt(showEventResponse.getMeldtimer()), true);
                    // The declare button is hidden and sorting and other user options are
                    // disabled, so the hand cannot change during the meld phase.
                    hideView(mDeclareBtn);
                    disableView(sortCards);
                    disableUserOptions();

                }
            }
        }
    };
    private OnResponseListener showEventListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {

        }
    };
    private String meldTimeOut = null;
    private OnResponseListener      slotEventListner         = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                removeMeldCardsFragment();
            }
        }
    };
        private int messageVisibleCount = 1;
    private boolean opponentValidShow = false;
    /**
     * User id tied to autoPlayCount. -1 means no player's count is being tracked.
     */
    private int playerUserId = -1;
    private OnResponseListener  rejoinListner            = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {

                TLog.i("REJOIN","Table id="+tableId+" rejoinListner = "+response.toString());

                TLog.i(TAG, "Table id="+tableId+" rejoinListner :: " + response);

            }
        }
    };

    /**
     * Set when a new-table search starts and used to measure how long the join took.
     */
    private long joinNewTableStartTime = 0;
    private OnResponseListener  searchTableResponse      = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object response) {
            // The search dialog is closed before the response is inspected, so it also closes on a
            // null response or an unhandled error code.
            dismissDialog();
            if (response != null) {

                JoinTableResponse joinTableResultResponse = (JoinTableResponse) response;
                int code = Integer.parseInt(joinTableResultResponse.getCode());
                // PLAYER_ALREADY_INPLAY is handled like SUCCESS: the user is moved to the returned
                // table either way.
                if (code == ErrorCodes.PLAYER_ALREADY_INPLAY ||
                        code == ErrorCodes.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // If building the tracking payload fails, the join still continues. The
                        // rejoin event is sent with whatever fields were added before the failure.
                        jsonObject.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, joinTableResultResponse.getTableId());
                        jsonObject.put(RummyCommonEventTracker.Key_game_type, tableType);
                        jsonObject.put(RummyCommonEventTracker.Key_bet, betAmount);
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, joinTableResultResponse.getGameId());
                        jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, is_private);

                    }catch (Exception e){
                        TLog.e("Exception->",e);
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "searchTableResponse 1");
                        TLog.i(TAG, "Table id="+tableId+" error in tracking transaction");

                    }
                    RummyCommonEventTracker.TrackReJoinTableEvent(jsonObject, getContext());

                    // Players and dealer are reset before the fragment is pointed at the new
                    // table, so seats from the old table are not carried over.
                    resetAllPlayers();
                    resetDealer();
                    // Update the tracked entry for this table, or register the table if it is not tracked yet
                    boolean namesFound = false;
                    // An existing entry for the current table is re-pointed to the new table id,
                    // keeping one entry per fragment instead of adding a second one.
                    for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
                        if (joinedTable.getTabelId() != null && tableId != null && joinedTable.getTabelId().equalsIgnoreCase(tableId)) {
                            joinedTable.setTabelId(joinTableResultResponse.getTableId());
                            joinedTable.setPrivate(is_private);
                            joinedTable.setClub_name(club_name);
                            namesFound = true;
                            break;
                        }
                    }
                    // Only a newly registered table gets the socket info and the join-table graph
                    // event. A re-pointed entry keeps its earlier socket info.
                    if (!namesFound) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(joinTableResultResponse.getTableId());
                        joinedTable.setPrivate(is_private);
                        joinedTable.setClub_name(club_name);
                        joinedTable.setGameSocketInfo(mCurrentTableSocketInfo);
                        TLog.i("DIS_CON_ISSUE","Table id="+tableId+" | searchTableResponse");

                        RummyApplication.getInstance().setJoinedTableIds(joinedTable);
                        // Wait time is in milliseconds since joinNewTableStartTime. For example, a
                        // start at 1000 and a response at 3500 report "2500".
                        long joinSuccessTime = System.currentTimeMillis() - joinNewTableStartTime;

                        // The table position is looked up after the entry is registered, so the
                        // new table id can already be found.
                        String tablePos = checkTableIdPosition(joinedTable.getTabelId());
                        HashMap<String, String> scoketEvent = new HashMap<>();
                        scoketEvent.put("gamesetting_id", joinedTable.getGameSettingId());
                        scoketEvent.put("table_id", joinedTable.getTabelId());
                        scoketEvent.put("game_id", joinTableResultResponse.getGameId());
                        scoketEvent.put("wait_time", String.valueOf(joinSuccessTime));
                        scoketEvent.put("table_position", tablePos);
                        CommonMethods.sendRummyGraphDBEvents(mActivity,scoketEvent, String.valueOf(RummyGraphDBEvents.rummy_join_table));

                    }
                    // The winner dialog and result fragment belong to the old game and are removed
                    // before the fragment switches tables.
                    removeWinnerDialog();
                    removeGameResultFragment();
                    TLog.i(TAG, "Table id="+tableId+" update fragment from search table response");

                    ((TableActivityRummy)mActivity).updateFragment(tableId,joinTableResultResponse.getTableId(),null,"",is_private,club_name,mCurrentTableSocketInfo);
                }
                else if (code == ErrorCodes.LOW_BALANCE) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.LOW_BALANCE + " for Low Balance");
                    // getResources and the dialog need the fragment attached. When it is detached,
                    // the failure is still sent to the graph DB but no dialog is shown.
                    if (isAdded()) {
                        // The icon is resolved by drawable name at runtime. A missing drawable
                        // gives resource id 0 rather than a compile error.
                        int imageRes = getResources().getIdentifier("ic_low_balance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.LOW_BALANCE, imageRes, "Low Balance Alert", mActivity.getString(R.string.low_balance_cash_error), "OK");
                    }
                }
                else if (code == ErrorCodes.TABLE_FULL) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.TABLE_FULL + " for Table is Full");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_table_full", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.TABLE_FULL, imageRes, "Table is Full", mActivity.getString(R.string.table_full_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ERROR_KYC) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ERROR_KYC + " for KYC error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_incomplete_kyc", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ERROR_KYC, imageRes, "Incomplete KYC", mActivity.getString(R.string.kyc_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE){
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ENGINE_SET_FOR_MAINTANANCE + " for engine maintenance error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_MAINTANANCE, imageRes, "Maintenance Alert", mActivity.getString(R.string.engine_maintenance), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH){
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH + " for server busy error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH, imageRes, "Servers are Busy", mActivity.getString(R.string.engine_set_for_playercount_reach_error), "OK");
                    }
                }
                else if (code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                    TLog.i(TAG, "516 Error");
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse,"Error code = " + ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE + "Insufficient Funchips Balance. Please contact support");
                    // Unlike the other branches, this one has no isAdded check, and requireContext
                    // throws if the fragment is detached.
                    int imageRes = getResources().getIdentifier("ic_maintenance", "drawable", requireContext().getPackageName());
                    showNewUIErrorDialog(ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE, imageRes, "Insufficient Balance", "Insufficient Funchips Balance. Please contact support", "OK");
                }
                else if (code == ErrorCodes.ERR_LIMITED_GOLD_SEATS) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.ERR_LIMITED_GOLD_SEATS + " for limited gold seats error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("ic_gold_table", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.ERR_LIMITED_GOLD_SEATS, imageRes, "Gold Tables are Full", getString(R.string.limited_gold_seats_error), "OK");
                    }
                }
                else if (code == ErrorCodes.NO_SUCH_TABLE) {
                    setJoinedTableFailedEventToGraphDb(joinTableResultResponse, "Error code = " + ErrorCodes.NO_SUCH_TABLE + " for no more existing table error");
                    if (isAdded()) {
                        int imageRes = getResources().getIdentifier("error_tables", "drawable", mActivity.getPackageName());
                        showNewUIErrorDialog(ErrorCodes.NO_SUCH_TABLE, imageRes, mActivity.getString(R.string.table_is_full), mActivity.getString(R.string.all_seats_full), "OK");
                    }
                }
            }
        }
    };
    /**
     * The split response is received here but ignored; the request is fire-and-forget from this
     * fragment's side.
     */
    private OnResponseListener splitListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
        }
    };
    private OnResponseListener<TableDeatailResponse> tableDetailsListener = new OnResponseListener<TableDeatailResponse>(TableDeatailResponse.class) {
        @Override
        public void onResponse(TableDeatailResponse response) {
            TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 892 response = " + response);
            TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 892 response = " + response);

            // Responses for other tables reach this listener too, so only the one whose table id
            // matches this fragment is handled, ignoring case.
            if (response != null && response.getTableId() != null && response.getTableId().equalsIgnoreCase(tableId)) {
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 896 handleGetTableDetailsEvent");
                TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 896 handleGetTableDetailsEvent");

                strIsTourneyTable = response.getTournamentTable();
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " 898 = " + response.getTableDeatils() + ", " + response.getTimestamp());
                TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + " 898 = " + response.getTableDeatils() + ", " + response.getTimestamp());
                handleGetTableDetailsEvent(response.getTableDeatils(), response.getTimestamp(), true);
            }
        }
    };
    private OnResponseListener tableExtraLisner = new OnResponseListener(TableExtraResponce.class) {
        @Override
        public void onResponse(Object serverResponse) {
            TableExtraResponce tableExtra = (TableExtraResponce) serverResponse;
            // Only a response for this table with code "200" is processed; anything else is
            // dropped with no log.
            if (tableExtra != null && tableExtra.getTableId() != null
                    && tableExtra.getTableId().equalsIgnoreCase(tableId)
                    && tableExtra.getCode() != null && tableExtra.getCode().equalsIgnoreCase("200")) {

                // Any pick or discard entry at all counts as a card already picked this turn.
                if (tableExtra.getPickDiscardsList() != null && tableExtra.getPickDiscardsList().size() > 0) {
                    isCardPicked = true;
                    TLog.i(TAG, "Table id=" + tableId + " CARD PICKED");
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " CARD NOT PICKED");
                }

                // A stored meld request is replayed only when it belongs to this table.
                if (RummyUtils.getMeldRequest() != null && RummyUtils.getMeldRequest().getTableId() != null && RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
                    TLog.i(TAG, "Table id=" + tableId + " MELD REQUEST: " + RummyUtils.getMeldRequest().getEventName());
                    doMeldTemp(RummyUtils.getMeldRequest());

                } else {
                    TLog.i(TAG, "Table id=" + tableId + " MELD REQUEST IS NULL");
                }

                getTournamentDetails();

                ScoreBoard scoreBoard = tableExtra.getScoreBoard();
                Event event = tableExtra.getEvent();

                if (scoreBoard != null) {
                    TLog.i(TAG, "Table id=" + tableId + " calling scoreboard not null");
                    List<Game> games = scoreBoard.getGame();
                    if (games != null && games.size() > 0) {

                        // clear score board
                        if (!isTourneyTable()) {
                            TLog.i(TAG, "Table id=" + tableId + " scoreboard not tourney");
                            ((TableActivityRummy) mActivity).clearScoreBoard();
                            TLog.i(TAG, "Table id=" + tableId + " calling scoreboard clear");
                        } else {
                            TLog.i(TAG, "Table id=" + tableId + " scoreboard is tourney");
                        }
                        for (Game game : games) {
                            List<User> players = game.getGamePlayer();

                            Event gameEvent = new Event();
                            gameEvent.setGameId(game.getGameId());
                            gameEvent.setTableId(tableExtra.getTableId());
                            List<GamePlayer> playersList = new ArrayList<>();
                            // With no player list the game row is taken as the local user's own
                            // result, built from the game-level fields; its total score is set to
                            // the game score.
                            if (players != null && players.size() > 0) {
                                for (User player : players) {
                                    GamePlayer gamePlayer = new GamePlayer();
                                    gamePlayer.setUser_id(player.getUser_id());
                                    gamePlayer.setNick_name(player.getNick_name());
                                    gamePlayer.setScore(player.getScore());
                                    gamePlayer.setTotalScore(player.getTableScore());
                                    playersList.add(gamePlayer);
                                }
                            } else {
                                GamePlayer gamePlayer = new GamePlayer();
                                gamePlayer.setUser_id(userData.getUserId());
                                gamePlayer.setNick_name(game.getNickName());
                                gamePlayer.setPoints(game.getPoints());
                                gamePlayer.setScore(game.getScore());
                                gamePlayer.setTotalScore(game.getScore());
                                gamePlayer.setResult(game.getResult());
                                playersList.add(gamePlayer);
                            }
                            if (playersList.size() > 0) {
                                gameEvent.setPlayer(playersList);
                                ((TableActivityRummy) (mActivity)).setGameResultEvents(gameEvent);
                            }
                        }
                    }
                }

                List<PickDiscard> UnNeededCards = tableExtra.getPickDiscardsList();
                if (UnNeededCards != null && UnNeededCards.size() > 0) {
                    // The discard list is rebuilt from scratch on each response, so each discard
                    // entry is added once and turnCount rises by one per entry.
                    clearDiscardList();

                    for (PickDiscard pickDiscard : UnNeededCards) {

                        if (pickDiscard.getType().equalsIgnoreCase("discard")) {
                            // for discard purpose, its add discard card to that player
                            turnCount++;
                            Event discardEvent = new Event();
                            discardEvent.setTableId(tableExtra.getTableId());
                            discardEvent.setFace(pickDiscard.getFace());
                            discardEvent.setSuit(pickDiscard.getSuit());
                            discardEvent.setNickName(pickDiscard.getNickName());
                            // Integer.valueOf throws NumberFormatException if the server user id
                            // is not numeric.
                            discardEvent.setUserId(Integer.valueOf(pickDiscard.getUserId()));
                            TLog.i("DISCARD_LIST", "Table id=" + tableId + " " + TAG + "975 tableExtraLisner " + discardEvent.getEventName());
                            addDiscardToPlayer(discardEvent);
                        }
                    }
                }
                List autoDiscardedList = new ArrayList();
                List autoDiscardedListClone = new ArrayList();
                if (UnNeededCards != null && UnNeededCards.size() > 0) {

                    // The list is walked from its last entry backwards, so the walk stops at the
                    // newest manual move by this user or at the auto-discard already recorded
                    // under "last_auto_discarded_card"; only this user's auto-played discards
                    // newer than that point are collected.
                    int index = UnNeededCards.size() - 1;
                    boolean isWeHaveAutodiscard = false;
                    while (index >= 0) {
                        PickDiscard pickDiscard = UnNeededCards.get(index);
                        if ((pickDiscard.getAutoPlay().equalsIgnoreCase("false") && pickDiscard.getUserId().equalsIgnoreCase(userData.getUserId()))
                                ||
                                pickDiscard.getType().equalsIgnoreCase("discard")
                                        && RummyPrefManager.getString(mActivity, "last_auto_discarded_card", "").equalsIgnoreCase(
                                        pickDiscard.getFace() + "_" + pickDiscard.getSuit() + "_" + tableExtra.getTableId())) {
                            break;

                        } else if (pickDiscard.getType().equalsIgnoreCase("discard")
                                && pickDiscard.getAutoPlay().equalsIgnoreCase("true") &&
                                pickDiscard.getUserId().equalsIgnoreCase(userData.getUserId())) {
                            autoDiscardedList.add(pickDiscard);
                            // Since the walk runs newest first, only the first match is kept here,
                            // so temp_last_auto_drop_card holds the most recent auto-discard as
                            // face_suit_tableId, e.g. "5_h_123" for face 5, suit h, table 123.
                            if (!isWeHaveAutodiscard) {
                                RummyUtils.temp_last_auto_drop_card = pickDiscard.getFace() + "_" + pickDiscard.getSuit() + "_" + tableExtra.getTableId();
                            }
                            isWeHaveAutodiscard = true;
                        }
                        index--;
                    }

                    if (autoDiscardedList.size() > 0) {
                        autoDiscardedListClone.addAll(autoDiscardedList);
                        // Entries were collected newest first, so the last element is the oldest
                        // auto-discard after the stop point.
                        PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(autoDiscardedList.size() - 1);//taking last card
                        PlayingCard discardCard = new PlayingCard();
                        discardCard.setFace(pickDiscard.getFace());
                        discardCard.setSuit(pickDiscard.getSuit());
                        // The card is only taken out of the hand when the slot list holds more
                        // cards than the deal stack, i.e. the discard seems not yet removed
                        // locally; remove breaks after the first face and suit match, so a
                        // duplicate card in the hand loses only one copy.
                        if (slotCards != null && mDealStackPlayingCards != null && slotCards.size() > mDealStackPlayingCards.size()) {
                            String face = discardCard.getFace();
                            String suit = discardCard.getSuit();
                            for (PlayingCard playingCard : slotCards) {
                                String face1 = playingCard.getFace();
                                String suit1 = playingCard.getSuit();
                                if (face.equalsIgnoreCase(face1) && suit.equalsIgnoreCase(suit1)) {
                                    slotCards.remove(playingCard);
                                    break;
                                }
                            }
                            setCardsOnIamBack(slotCards);
                        }

                    }

                    TLog.i(TAG, "Table id=" + tableId + " discard list size=" + autoDiscardedList.size());
                    TLog.i(TAG, "Table id=" + tableId + " mUserAutoPlayCount=" + mUserAutoPlayCount);
                    if (autoDiscardedList.size() > 0) {

                        // The I-am-back cards are cleared and redrawn only while the meld view
                        // exists and is hidden; when it is visible or null nothing is drawn.
                        if (mMeldCardsView != null && mMeldCardsView.getVisibility() != View.VISIBLE) {
                            clearIamBackCardsBeforeRefreshing();
                        }
                        TLog.i(TAG, " tableExtraLisner : autoDiscardedList size -- " + autoDiscardedList.size());
                        // Iterating from the end replays the auto-discards oldest first, the order
                        // in which they were played.
                        for (int i = autoDiscardedList.size() - 1; i >= 0; i--) {
                            PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(i);
                            Event discardEvent = new Event();
                            discardEvent.setFace(pickDiscard.getFace());
                            discardEvent.setSuit(pickDiscard.getSuit());
                            discardEvent.setAutoPlay(pickDiscard.getAutoPlay());
                            discardEvent.setUserId(Integer.parseInt(pickDiscard.getUserId()));
                            discardEvent.setNickName(pickDiscard.getNickName());
                            discardEvent.setTableId(tableExtra.getTableId());
                            PlayingCard discardCard = new PlayingCard();
                            discardCard.setFace(discardEvent.getFace());
                            discardCard.setSuit(discardEvent.getSuit());
                            if (mMeldCardsView != null && mMeldCardsView.getVisibility() != View.VISIBLE) {
                                TLog.i("event", "Table id=" + tableId + " calling listerner discard");
                                TLog.i(TAG, " tableExtraLisner : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
                                showAutoDiscardedCards(discardEvent, discardCard, false);

                            }
                        }
                    }
                }

                // For a tourney table the last hand is stored under the fixed key
                // "TOURNEY_TOURNEY" rather than the table id.
                if (event != null && event.getEventName().equalsIgnoreCase("GAME_RESULT")) {
                    if (strIsTourneyTable != null && isTourneyTable()) {
                        ((TableActivityRummy) (mActivity)).updateLastHandEvent("TOURNEY_TOURNEY", event);
                    } else
                        ((TableActivityRummy) (mActivity)).updateLastHandEvent(event.getTableId(), event);

                }

                TLog.i("Gracefull", "Table id=" + tableId + " In table Extra listner coming to Graceful loading enabeled  " + RummyUtils.IS_GRACEFUL_LOADING_ENABLED);
                if (RummyUtils.IS_GRACEFUL_LOADING_ENABLED && RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    // The silent status path runs only when no turn, meld, result, show or
                    // placement screen is up and no auto-discards were found; any of these sends
                    // the flow to the branch below, which shows or skips the I-am-back screen
                    // instead.
                    if (!((TableActivityRummy) mActivity).getActiveFragmentYourTurn() &&
                            !isMeldScreenIsShowing() &&
                            !isGameResultsShowing &&
                            !isOpponentValidShow() &&
                            !isPlacedShow &&
                            !isOpponentShow &&
                            autoDiscardedListClone.size() <= 0) {

                        TLog.i("Gracefull", "Table id=" + tableId + " TF 1004 sendAutoPlayStatusForGraceFulLoading" +
                                "   -> getActiveFragmentYourTurn() " + ((TableActivityRummy) mActivity).getActiveFragmentYourTurn() + "  " + "");

                        RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                        // Both flags are cleared before sending, so a second extra response for
                        // the same reconnection does not run this path again.
                        RummyUtils.IS_GRACEFUL_RECONNECTION = false;
                        sendAutoPlayStatusForGraceFulLoading();
                    } else {
                        RummyUtils.IS_GRACEFUL_RECONNECTION = false;

                        if (((TableActivityRummy) mActivity).isIamBackVisible()) {
                            ((TableActivityRummy) mActivity).callRemoveIamBackFragment();
                            TLog.i(TAG, "Removing IamBackFragment Table id=" + tableId + " tableExtraListener");
                        }

                        // When this flag is set the I-am-back screen is skipped and the status
                        // goes out at once; the flag is reset first so it covers only one
                        // reconnection.
                        if (!RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION) {
                            TLog.i("Gracefull", "Table id=" + tableId + " TF 973 launch I am back fragment");
                            ((TableActivityRummy) mActivity).launchFragment(new IamBackFragment(), IamBackFragment.class.getName());
                            ((TableActivityRummy) mActivity).setIamBackShowing(true);
                            ((TableActivityRummy) mActivity).hideGameTablesLayoutOnImaBack();
                        } else {
                            TLog.i("Gracefull", "Table id=" + tableId + " TF 978 sendAutoPlayStatusForGraceFulLoading");
                            RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                            sendAutoPlayStatusForGraceFulLoading();
                        }
                        // The turn state is reset so the next turn event is not compared with a
                        // turn seen before the reconnection.
                        mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
                        if (autoDiscardedListClone.size() > 0) {
                            // After the 700 ms delay the cards are replayed onto the I-am-back
                            // view, oldest first, while indexing into autoDiscardedList, which
                            // holds the same entries as the clone.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Event discardEvent = new Event();
                                    TLog.i("event", "Table id=" + tableId + " after 700ms discard");
                                    // One empty Event is shared by every card in this loop; only
                                    // the card carries the face and suit.
                                    for (int i = autoDiscardedListClone.size() - 1; i >= 0; i--) {
                                        PickDiscard pickDiscard = (PickDiscard) autoDiscardedList.get(i);
                                        PlayingCard discardCard = new PlayingCard();
                                        discardCard.setFace(pickDiscard.getFace());
                                        discardCard.setSuit(pickDiscard.getSuit());
                                        updateCardsForIamBack(discardEvent, discardCard, false);
                                    }
                                }
                            }, 700);
                        }
                    }
                } else {
                    TLog.i("Bug_testing_grace", "Table id=" + tableId + " TF 1010 setting  garceful reconnection to false");
                    // Without graceful loading both flags are still cleared, so a later response
                    // does not act on a stale reconnection.
                    RummyUtils.NEED_NOT_SHOW_IAM_BACK_INSIDE_GAME_FOR_TOURNAMENT_ADDITION = false;
                    RummyUtils.IS_GRACEFUL_RECONNECTION = false;
                }

                // Pending engine requests are sent only after the table state above is restored.
                broadCastEngineRequests();

            }
        }
    };
    private String table_cost_type = "free";
    private int turnCount = 0;
    private String winnerId = "";
    public String mGameId = "";
    private String strIsTourneyTable = "";
    /**
     * Keyed by user id. A later setup for the same user replaces their earlier box.
     */
    private HashMap<String, View> mPlayerBoxesForRanks = new HashMap<String, View>();
    private boolean isTourneyBarVisible = false;
    private boolean isCardPicked = false;
    private long gameStartedStartTime = 0;
    /**
     * elapsedRealtime of the last deal animation. SEND_DEAL uses it to skip a second animation
     * that comes within 1000 ms.
     */
    private long mLastTimeWhenCardsAnimated = 0;
    private boolean isAutoextraTimeRunning = false;
    String strDealType = "";
    private OnResponseListener tournamentsDetailsListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object mTourneyDetails) {
            TLog.i(TAG, "Table id=" + tableId + "  tournamentsDetailsListener response " + mTourneyDetails.toString());
            // The log line above calls toString before this null check, so a null response throws
            // there first.
            if (mTourneyDetails != null) {

                TLog.i(TAG, "Table id=" + tableId + "  tournamentsDetailsListener isAdded = " + isAdded());

                mTourneyDetailsResponse = (TournamentDetailsResponse) mTourneyDetails;
                if (mTourneyDetailsResponse.getData() != null) {
                    TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getData() is not null ");
                    if (mTourneyDetailsResponse.getCode() != null && mTourneyDetailsResponse.getCode() != null && mTourneyDetailsResponse.getCode().equalsIgnoreCase("200")) {
                        TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getCode() = " + mTourneyDetailsResponse.getCode());

                        // Levels are taken only when the data field names get_tournament_details;
                        // other payloads with code 200 are ignored.
                        if (mTourneyDetailsResponse.getData() != null && mTourneyDetailsResponse.getData().equalsIgnoreCase("get_tournament_details")) {
                            TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getData() = " + mTourneyDetailsResponse.getData());
                            mLevels = mTourneyDetailsResponse.getLevels();
                            TLog.i(TAG, "Table id=" + tableId + "  call getLevelTimer ");
                            // Level timing depends on mLevels, so it is read only after the levels
                            // are stored.
                            getLevelTimer();
                        }
                    } else {
                        TLog.i(TAG, "Table id=" + tableId + "  mTourneyDetailsResponse.getCode() = " + mTourneyDetailsResponse.getCode());
                        TLog.i(TAG, "Table id=" + tableId + " " + mTourneyDetailsResponse.getCode() + " : tournamentsDetailsListener");
                    }
                }
            }
        }
    };
    String strJson = "";
    String comma = ",";
    int flagRejoin = 0;
    private OnResponseListener levelsTimerListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (response != null) {
                TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener response received ");
                mLevelsResponse = (TournamentDetailsResponse) response;
                // Only code "200" with data "get_level_timer" updates the level timer, and only
                // while the fragment is attached.
                if (mLevelsResponse != null && mLevelsResponse.getCode().equalsIgnoreCase("200")) {
                    TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener getCode() = " + mLevelsResponse.getCode());
                    String responseData = mLevelsResponse.getData();
                    if (responseData != null && responseData.equalsIgnoreCase("get_level_timer")) {
                        TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener responseData = " + responseData);
                        if (isAdded()) {
                            setLevelTimer();
                        } else {
                            TLog.i(TAG, "setLevelTimer calling fragment not attached");
                        }
                    }
                } else {
                    TLog.i(TAG, "Table id=" + tableId + "  levelsTimerListener getCode() = " + mLevelsResponse.getCode());
                    TLog.i(TAG, "Table id=" + tableId + " " + mLevelsResponse.getCode() + " : tournamentsDetailsListener");
                }
            }
        }
    };
    private OnResponseListener rebuyinListener = new OnResponseListener(TournamentDetailsResponse.class) {
        @Override
        public void onResponse(Object response) {
            TLog.i("REBUY_ISSUE", TAG + " 1270 rebuyinListener ");
            if (response != null) {
                TournamentDetailsResponse rebuyinResponse = (TournamentDetailsResponse) response;
                if (rebuyinResponse.getCode().equalsIgnoreCase("200")) {
                    // getData() is not null-checked here, unlike in the level timer listener.
                    if (rebuyinResponse.getData().equalsIgnoreCase("tournament_rebuyin")) {
                        TLog.i("REBUY_ISSUE", TAG + " 1275 tournament_rebuyin successful ");
                    }
                } else {
                    TLog.i(TAG, rebuyinResponse.getCode() + " : tournamentsDetailsListener");
                }
            }
        }
    };
    private QuickAction.OnActionItemClickListener mQuickActionItemCLickListener = new QuickAction.OnActionItemClickListener() {
        @Override
        public void onItemClick(QuickAction source, int pos, int actionId) {
        }
    };

    // sends a heartbeat every 2 seconds while the handler exists
    private Runnable mHeartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            sendHeartBeatToSocketEngine();
            // The runnable re-posts itself only while the handler field is non-null, so setting
            // mHeartBeatHandler to null ends the loop after the current beat. A callback already
            // queued still runs once more.
            if (mHeartBeatHandler != null) {
                mHeartBeatHandler.postDelayed(this, 2000);
            }
        }
    };

    public int getCurrentTablePlayerSize() {
        if (mTableDetails != null && mTableDetails.getPlayers() != null) {
            return mTableDetails.getPlayers().size();
        }
        return 0;
    }

    private void onLeaveTableSuccess() {
        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "onLeaveTableSuccess executed");
        RummyUtils.quit_table_in_progress = false;
        ((TableActivityRummy) mActivity).resetPlayerIconsOnBothTableBtn();
        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "getJoinedTableIds().size() = " + RummyApplication.getInstance().getJoinedTableIds().size());

        // With exactly one joined table, leaving it means no tables remain. In that case the
        // activity is finished, or a last-game or drop-and-go popup is shown first. With two
        // tables, control goes to the other fragment instead.
        if (RummyApplication.getInstance().getJoinedTableIds().size() == 1) {
            TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "getJoinedTableIds().size() = 1");
            List<JoinedTable> joinedTableList = mApplication.getJoinedTableIds();
            for (JoinedTable joinedTable : joinedTableList) {
                TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + "422 joinedTable = " + joinedTable.getTabelId());
                // The loop breaks right after the remove, so modifying the list while iterating it
                // does not reach the iterator's next call. The comparison ignores case, and a null
                // tableId removes nothing.
                if (tableId != null && tableId.equalsIgnoreCase(joinedTable.getTabelId())) {
                    joinedTableList.remove(joinedTable);
                    break;
                }
            }
            if (isTourneyTable()) {
                mActivity.finish();
                RummyUtils.is_coming_from_gameroom = true;
            } else {
                // Only one post-leave popup is shown. The last-game option takes priority over
                // drop-and-go, and each checkbox is cleared before its popup so it will not
                // trigger again. The popup's argument is true here because no tables remain, and
                // false in the two-table branch below.
                if (mLastGamePlayer.isChecked()) {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " mLastGamePlayer isChecked");
                    mLastGamePlayer.setChecked(false);
                    if (isAdded()) {
                        showLastGamePostPopUp(true);
                    }
                } else if (mDropAndGoPlayer.isChecked()) {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " mDropAndGoPlayer isChecked");
                    mDropAndGoPlayer.setChecked(false);
                    if (isAdded()) {
                        showDropAndGoPostPopUP(true);
                    }
                } else {
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " " + TAG + " TAR finishing");
                    // The socket is stopped before finish() so the connection for this table does
                    // not outlive the activity.
                    RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, true);
                    mActivity.finish();
                    RummyPrefManager.saveBool(mActivity, RummyConstants.LOG_LEAVE_GAME_ROOM, true);
                    RummyUtils.is_coming_from_gameroom = true;
                }
            }
        } else {
            TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " going inside 365");
            if (isTourneyTable() && isAdded()) {
                // The fragment tag stands in for a missing tableId before the activity is told
                // which table to refresh.
                if (tableId == null) {
                    tableId = getTag();
                }
                ((TableActivityRummy) mActivity).updateTableFragment(tableId);
            } else {
                TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " going inside 369");
                if (mLastGamePlayer.isChecked()) {
                    mLastGamePlayer.setChecked(false);
                    if (isAdded()) {
                        showLastGamePostPopUp(false);
                    }
                } else if (mDropAndGoPlayer.isChecked()) {
                    mDropAndGoPlayer.setChecked(false);
                    if (isAdded()) {
                        showDropAndGoPostPopUP(false);
                    }
                } else if (isAdded()) {
                    if (tableId == null) {
                        tableId = getTag();
                    }
                    if (RummyApplication.getInstance().getJoinedTableIds().size() > 0) {
                        ((TableActivityRummy) mActivity).updateTableFragment(tableId);
                        // When the other joined table still needs the same socket, the connection
                        // is left open. It is stopped only when isCurrentSocketRequired reports it
                        // is unused.
                        if (!isCurrentSocketRequired(mCurrentTableSocketInfo)) {
                            RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, true);
                        }
                    }
                }
            }
        }
    }

    private void setJoinedTableFailedEventToGraphDb(JoinTableResponse joinTableResponse, String error_for_failing) {
        // Elapsed milliseconds since joinNewTableStartTime. If that start time was never set and
        // is still 0, this equals the current epoch time rather than a wait. For example, a start
        // of 1000 and a current time of 4500 give "3500".
        long time = System.currentTimeMillis() - joinNewTableStartTime;
        // Position is "T0" or "T1" among joined tables, or "-1"; see checkTableIdPosition.
        String checkTableIdPosition = checkTableIdPosition(joinTableResponse.getTableId());
        HashMap<String, String> map = new HashMap<>();
        map.put("gamesetting_id", "");
        map.put("table_position", checkTableIdPosition);
        map.put("table_id", joinTableResponse.getTableId());
        map.put("game_id", joinTableResponse.getGameId());
        map.put("wait_time", String.valueOf(time));
        map.put("error", error_for_failing);

        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_join_table_in_game_room_error));
    }

    // get and set mehtods

    public boolean isCanShowCardDistributeAnimation() {
        return canShowCardDistributeAnimation;
    }

    public void setCanShowCardDistributeAnimation(boolean canShowCardDistributeAnimation) {
        this.canShowCardDistributeAnimation = canShowCardDistributeAnimation;
    }

    public boolean isUserNotDeclaredCards() {
        return userNotDeclaredCards;
    }

    public boolean didUserDeclaredCardsOnOpponentShow() {
        return userDeclaredCardsOnOpponentShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boldTypeFace = ResourcesCompat.getFont(getContext(), R.font.rubik_medium);
        regularTypeFace = ResourcesCompat.getFont(getContext(), R.font.rubik_reg);

        TLog.i(TAG, "onCreate() called");
        // The registration guard prevents EventBus from throwing when the same instance is
        // registered twice, for example when onCreate runs again on a retained fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            TLog.i(TAG, "Table id=" + tableId + " EventBus registered");
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        // Any exception during setup is logged and swallowed, so the inflated view is still
        // returned even if only part of it was initialised.
        try {
            // iniatialization and getting ids
            init();
            getUserData();
            setIdsToViews(view);
            setScreenSize();
            setBuildVersion();
            initializePlayerBoxesInList();

            // set listeners
            handleBackButton(view);
            setListnersToViews(); // setting listeners for the views

            initGameRoom();
            checkGameType();

            setPrivateTableLayout(is_private);
            blockUserView();
            // set I am back
            if (((TableActivityRummy) mActivity).isIamBackShowing()) {
                Event tableEvent = null;
                boolean isTableDetailsAgain = false;
                for (Event e : RummyUtils.tableDetailsList) {
                    if (e.getEventName().equalsIgnoreCase("get_table_details")) {
                        TableDetails details = e.getTableDetails();
                        // Marks this table as a tournament table only when the cached details
                        // carry the same table id, compared ignoring case.
                        if (details.getTournament_table() != null && details.getTournament_table().equalsIgnoreCase("yes")) {
                            if (tableId != null && details.getTableId() != null && tableId.equalsIgnoreCase(details.getTableId())) {
                                TLog.i(TAG, "Table id=" + tableId + " tourney id by schedulename=" + details.getSchedulename());
                                strIsTourneyTable = "yes";
                                mTourneyId = details.getTournament_id();
                                mGameId = details.getGame_id();
                                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 1236 details.getGame_id() = " + details.getGame_id());
                                checkTournament();
                            }
                        }
                        // The last matching get_table_details event in the list wins and is
                        // replayed below.
                        if (details != null && details.getTableId() != null && details.getTableId().equalsIgnoreCase(tableId)) {
                            isTableDetailsAgain = true;
                            tableEvent = e;
                        }
                        // A game id found in the cached details overwrites both the fragment's
                        // mGameId and the shared RummyUtils.mGameId, even when the event belongs
                        // to another table.
                        if (details.getGameDetails() != null) {
                            RummyUtils.mGameId = mGameId = details.getGameDetails().getGameId();
                            TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 1250 details.getGameDetails().getGameId() = " + details.getGameDetails().getGameId());
                            if (!TextUtils.isEmpty(mGameId)) {
                                gameid_tourney_tv.setText("#" + mGameId);
                            }
                        }
                    } else if (e.getEventName().equalsIgnoreCase("players_rank")) {
                        if (getArguments().getString("gameType") != null && getArguments().getString("gameType").equalsIgnoreCase("tournament"))
                            strIsTourneyTable = "yes";

                        mPlayersRank = e;
                        mPlayersList = mPlayersRank.getPlayers();
                        updatePlayersRank();
                    }
                }

                // If no cached details exist for this table, they are fetched. Otherwise the
                // cached event is replayed with its original timestamp.
                if (!isTableDetailsAgain) {
                    getTableDetails();
                } else {
                    if (tableEvent != null && tableEvent.getTableDetails() != null) {
                        handleGetTableDetailsEvent(tableEvent.getTableDetails(), tableEvent.getTimestamp(), true);
                    }
                }
            } else {
                sendAutoPlayStatus();
            }

            // Set user options
            setUserOptions(false);

            loadDummyCardsView();

            //set table Buttons ui
            TLog.i(TAG, "onCreateView - setTableButtonsUI");
            setTableButtonsUI();

            checkTourneyBalance();

            // The ping and response controls are debug-only and hidden unless the flag is set.
            if (RummyUtils.IS_DEBUG_PING_RESPONSE_BUTTON_ENABLED) {
                ll_send_ping.setVisibility(View.VISIBLE);
                ll_set_response.setVisibility(View.VISIBLE);
            }else {
                ll_send_ping.setVisibility(View.GONE);
                ll_set_response.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "onCreateView");
        }
        return view;
    }

    private void setBuildVersion() {

        //build version settings
        TextView ms_version = mMeldCardsView.findViewById(R.id.versionNumber_ms);
        TextView gs_version = mGameResultsView.findViewById(R.id.versionNumber_gs);

        // The empty-string concatenation turns the version into text whatever type
        // getVersionNumber returns.
        ms_version.setText("" + RummyUtils.getVersionNumber(getContext()));
        gs_version.setText("" + RummyUtils.getVersionNumber(getContext()));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is created from the already inflated view, so it is available only after
        // onCreateView has returned.
        binding = FragmentGameBinding.bind(view);
        mRummyApplication = RummyApplication.getInstance();
        try {
            if (((TableActivityRummy) mActivity).isIamBackShowing()) {
                secure_bottom_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "onViewCreated");
        }

        long wait_time = 0;
        // Wait time stays 0 when no action_start_time argument was passed.
        if (getArguments() != null && getArguments().containsKey("action_start_time")) {
            long start_time = getArguments().getLong("action_start_time");
            wait_time = (System.currentTimeMillis() - start_time);
        }
        String checkTableIdPosition = checkTableIdPosition(tableId);
        HashMap<String, String> map = new HashMap<>();
        map.put("table_position", checkTableIdPosition);
        map.put("table_id", tableId);
        map.put("game_id", mGameId);
        map.put("wait_time", String.valueOf(wait_time));
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_room_loaded));
    }

    private void showJokerMsg() {

        // Any earlier tooltip is dismissed first so only one popup is shown at a time.
        if (jokerCardInfoPopup != null) {
            jokerCardInfoPopup.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.joker_tooltip_layout, null);
        jokerCardInfoPopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);

        jokerCardInfoPopup.setOutsideTouchable(true);

        int locationOfViewX = 0;
        int locationOfViewY = 0;

        int location[] = new int[2];

        mJokerCard.getLocationInWindow(location);

        locationOfViewX = location[0];
        locationOfViewY = location[1];

        // measure(0, 0) passes UNSPECIFIED specs, giving the natural size, which may differ from
        // the laid-out size.
        mJokerCard.measure(0, 0);
        int width = mJokerCard.getMeasuredWidth();
        int height = mJokerCard.getMeasuredHeight();

        jokerCardInfoPopup.getContentView().measure(0, 0);
        int popUpWidth = jokerCardInfoPopup.getContentView().getMeasuredWidth();

        // The popup is placed so its right edge sits a little past the left of the joker card. For
        // example, with the card at x 300 and width 144, and a popup 200 wide, x = 300 - 200 + 50
        // = 150. The y offset adds height / 4.7, so a height of 94 adds 20.
        int poopX = locationOfViewX - popUpWidth + (int) (width / 2.88);
        int poopY = locationOfViewY + (int) (height / 4.7);

        // Showing a popup needs an attached window. Without a token, showAtLocation would fail, so
        // nothing is shown. The null check on mJokerCard comes after it has already been used
        // above.
        if (mJokerCard != null && mJokerCard.getWindowToken() != null) {
            jokerCardInfoPopup.showAtLocation(mJokerCard, Gravity.NO_GRAVITY, poopX, poopY);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jokerCardInfoPopup != null && jokerCardInfoPopup.isShowing()) {
                    jokerCardInfoPopup.dismiss();
                }
            }
        });

    }

    private void hideJokerCardMsg() {
        if (jokerCardInfoPopup != null) {
            jokerCardInfoPopup.dismiss();
        }
    }

    /**
     * Returns "T0" or "T1" for the table's index among at most two joined tables. It returns "-1"
     * when the table is not found or when the list has neither one nor two entries.
     */
    private String checkTableIdPosition(String tableId) {
        if (mRummyApplication == null) {
            mRummyApplication = RummyApplication.getInstance();
        }
        List<JoinedTable> joinedTableList = mRummyApplication.getJoinedTableIds();
        if (joinedTableList.size() == 2) {
            if (Objects.equals(joinedTableList.get(0).getTabelId(), tableId)) {
                return "T0";
            } else if (Objects.equals(joinedTableList.get(1).getTabelId(), tableId)) {
                return "T1";
            } else {
                return "-1";
            }
        } else if (joinedTableList.size() == 1) {
            if (Objects.equals(joinedTableList.get(0).getTabelId(), tableId)) {
                return "T0";
            } else {
                return "-1";
            }
        }
        return "-1";
    }

    private void initializePlayerBoxesInList() {
        // The list is cleared first so repeated calls do not append duplicates. Index 0 is always
        // the user's own box, followed by seats two to six in order.
        mPlayerBoxesAll.clear();
        mPlayerBoxesAll.add(mUserPlayerLayout);
        mPlayerBoxesAll.add(mSecondPlayerLayout);
        mPlayerBoxesAll.add(mThirdPlayerLayout);
        mPlayerBoxesAll.add(mFourthPlayerLayout);
        mPlayerBoxesAll.add(mFifthPlayerLayout);
        mPlayerBoxesAll.add(mSixthPlayerLayout);
    }

    public void setTableButtonsUI() {
        if (tableId != null) {
            TLog.i(TAG, "setTableButtonsUI tableId = "+tableId);
        }
        TableActivityRummy mActivity = (TableActivityRummy) this.mActivity;
        boolean iamBackShowing = mActivity.isIamBackShowing();
        TLog.i(TAG,  "setTableButtonsUI Table id=" + tableId + " isIamBackShowing = " + iamBackShowing);
        // If game results are showing up... then always hide the table buttons;
        if (isGameResultsShowing ||
                iamBackShowing ||
                isMeldFragmentShowing ||
                isSmartCorrectionShowing ||
                mSplitContainerLayout.getVisibility() == View.VISIBLE) {
            // Hide the ui on this table else show the ui..
            TLog.i("setTableButtonsUI", "Table id=" + tableId + " isIamBackShowing = " + iamBackShowing
                    + ", isGameResultsShowing=" + isGameResultsShowing
                    + ", isMeldFragmentShowing=" + isMeldFragmentShowing
                    + ",isSmartCorrectionShowing=" + isSmartCorrectionShowing);
            TLog.i("setTableButtonsUI", "Table id=" + tableId + " hideGameTablesLayout");
            mActivity.hideGameTablesLayout(tableId);
        } else {

            mActivity.showGameTablesLayout(tableId);
            TLog.i("TR-26147", "Table id=" + tableId + " showGameTablesLayout");
        }
    }

    /**
     * Same rule as setTableButtonsUI, except that the split container is not checked and the show
     * path uses the tournament layout, which takes no table id.
     */
    public void setTableButtonsUIForTournament() {
        if (tableId != null) {
            TLog.i(TAG, "set table button ui calling="+tableId);
        }
        TableActivityRummy mActivity = (TableActivityRummy) this.mActivity;
        boolean iamBackShowing = mActivity.isIamBackShowing();
        // If game results are showing up... then always hide the table buttons;
        if (isGameResultsShowing ||
                iamBackShowing ||
                isMeldFragmentShowing ||
                isSmartCorrectionShowing) {

            mActivity.hideGameTablesLayout(tableId);
        } else {
            mActivity.showGameTablesLayoutForTournament();
        }
    }

    /**
     * Dismiss the quick action which is visible..
     */
    public void hideQuickAction() {
        dismissQuickMenu();
        dismissToolTipView();
    }

    /**
     * Called with the id of the table being refreshed; other tables ignore it. A single selected
     * card is re-clicked so its view is redrawn, while a multi-card selection is dropped.
     */
    public void arrangeSelectedCards(String id) {
        if (id.equalsIgnoreCase(tableId)) {
            if (mSelectedCards != null && mSelectedCards.size() == 1) {
                for (PlayingCard playingCard : mSelectedCards) {
                    // The card view tag is suit + face + "-" + index, the same key that
                    // getLastSelectedCardView compares against.
                    if (getLastSelectedCardView(playingCard.getSuit() + playingCard.getFace() + "-" + playingCard.getIndex()) != null) {
                        getLastSelectedCardView(playingCard.getSuit() + playingCard.getFace() + "-" + playingCard.getIndex()).performClick();
                    }
                }

            } else if (mSelectedCards != null && mSelectedCards.size() > 1) {
               // The selection is cleared rather than re-clicked one card at a time.
               clearSelectedCards();
            }
        }

    }

    /**
     * Rebuilds the card action menu for the current selection on this table. Nothing is shown
     * while the game results view is visible, or when the selection is empty.
     */
    public void showQuickAction(String id) {

        try {
            // Any earlier menu is dismissed first, so at most one quick action stays on screen.
            dismissQuickMenu();

            ((TableActivityRummy) mActivity).hideAddGameLayout();
            if (mGameResultsView.getVisibility() != View.VISIBLE) {
                if (id.equalsIgnoreCase(tableId)) {
                    if (this.mSelectedCards.size() == 0) {
                        dismissQuickMenu();
                        return;
                    }

                    int totalCount = getTotalCards();
                    if (this.mSelectedCards.size() > 0) {
                        // The menu is anchored to the most recently selected card
                        PlayingCard playingCard = this.mSelectedCards.get(this.mSelectedCards.size() - 1);

                        // The menu is built only for the selected image whose tag matches the last
                        // selected card; the loop stops at the first match.
                        for (final ImageView img : mSelectedImgList) {
                            if (String.format("%s", img.getTag().toString()).equalsIgnoreCase(playingCard.getCard_tag())) {
                                mQuickAction = new QuickAction(getContext(), 1);
                                // Two or more selected cards give a GROUP item; a single card
                                // gives DISCARD, and only when the hand holds more than 13 cards.
                                if (mSelectedCards.size() > 1) {
                                    mGroupView = new ActionItem(2, "GROUP");
                                    mQuickAction.addActionItem(mGroupView);
                                    mQuickAction.show(getLastSelectedView(img));
                                     if (mIsMelding) {
                                        showView(mShowBtn);
                                        mShowBtn.setEnabled(true);
                                     } else {
                                         makeShowButtonInvisible(mShowBtn);
                                     }
                                } else {
                                    // A single card with 13 or fewer cards in hand adds no item,
                                    // so the menu is created but never shown.
                                    if (totalCount > 13) {
                                        TLog.i("TEST_CARDS", "Table id=" + tableId + " 1545");
                                        mDiscardView = new ActionItem(1, "DISCARD");
                                        mDiscardView.setTag(playingCard.getCard_tag());
                                        mQuickAction.addActionItem(mDiscardView);
                                        getLastSelectedView(img);

                                        int[] location = new int[2];
                                        img.getLocationOnScreen(location);
                                        int x = location[0];
                                        int y = location[1];

                                        // The discard layout is moved to the card's screen
                                        // position so the discard animation starts from where the
                                        // card sits.
                                        mUserDiscardLaout.setX(x);
                                        mUserDiscardLaout.setY(y);
                                        mQuickAction.show(getLastSelectedView(img));
                                        showView(mShowBtn);
                                        mShowBtn.setEnabled(true);
                                    }
                                }
                                // Action ids follow the items built above: 1 is DISCARD, 2 is
                                // GROUP, and any other id melds.
                                mQuickAction.setOnActionItemClickListener((source, pos, actionId) -> {
                                    if (actionId == 1) {
                                        // The discard always takes the first selected card. This
                                        // is the only card, because DISCARD is offered only for a
                                        // single selection.
                                        final PlayingCard dropCard = mSelectedCards.get(0);
                                        sendDiscardCardEventToGraphDb(dropCard, "Button_click");
                                        if (mSelectedCards.size() > 0) {
                                            mSelectedCards.remove(mSelectedCards.get(0));
                                        }
                                        TLog.i("testDiscard", "Table id=" + tableId + " 1568 - discard action");
                                        discardCardFromStack(dropCard);
                                        mQuickAction.dismiss();
                                    } else if(actionId == 2){

                                        TLog.i(TAG, "Table id = "+tableId+" showQuickAction 1641 mLatestCardState = "+mRummyView.getmLatestCardState());
                                        groupCards();
                                    } else {
                                        meldCards();
                                    }
                                });
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "showQuickAction");
            TLog.i("TablesFragment@926", e + "Table id=" + tableId + " ");
        }
    }

    /**
     * Searches the hand's root layout for the child whose tag matches, ignoring case. Returns null
     * when the root is missing or nothing matches. Every child is cast to LinearLayout.
     */
    private LinearLayout getLastSelectedCardView(String img) {
        RelativeLayout rl = mRummyView.getRootView();

        if (rl == null) {
            return null;
        } else {
            for (int i = 0; i < rl.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) rl.getChildAt(i);
                if (linearLayout != null) {
                    if (linearLayout.getTag() != null) {
                        if (img.equalsIgnoreCase(linearLayout.getTag().toString())) {
                            return linearLayout;
                        }
                    }
                }

            }
        }
        return null;
    }

    private void blockAnimationsForIamBack() {
        clearAnimationData();
        hideView(mMeldCardsView);
        hideView(mUserTossCard);
        hideView(muserTossCardLayout);
        hideView(mOpenCard);
        hideView(mClosedCard);
        hideView(mFaceDownCards);
        if (mDummyVies != null) {
            mDummyVies.clear();
        }
        if (mDummyLayout != null) {
            mDummyLayout.removeAllViews();
        }
        if (mDummyOpenDeckLayout != null) {
            mDummyOpenDeckLayout.removeAllViews();
        }
    }

    /**
     * Returns null when no selected layout has the same tag, ignoring case. QuickAction.show then
     * receives null.
     */
    private LinearLayout getLastSelectedView(ImageView img) {
        for (LinearLayout linearLayout : mSelectedLayoutList) {
            if (img.getTag().toString().equalsIgnoreCase(linearLayout.getTag().toString())) {
                return linearLayout;
            }
        }
        return null;
    }

    /**
     * Fills the dummy layout with 13 invisible closed-card images (the loop runs from 12 down to
     * 0), after clearing any earlier ones.
     */
    private void loadDummyCardsView() {
        try {
            TLog.i(TAG, "Table id=" + tableId + " loadDummyCardsView@954");
            clearAnimationData();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            for (int i = 12; i >= 0; i--) {
                ImageView oc = new ImageView(mActivity);
                oc.setLayoutParams(lp);
                oc.setImageResource(mActivity.getResources()
                        .getIdentifier("closedcard", "drawable", mActivity.getPackageName()));
                oc.setVisibility(View.INVISIBLE);
                mDummyLayout.addView(oc);
                mDummyVies.add(oc);
            }
        }catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "loadDummyCardsView");
        }
    }

    private void animatePickCaCard(final int position, final View destView, final boolean isFaceDown, final boolean isUser) {
        TLog.i(TAG, "CARDS_ANIM animatePickCaCard called -> isFaceDown = " + isFaceDown + " | position=" + position + " | isUser=" + isUser);
        if (!((TableActivityRummy) mActivity).isFromIamBack()) {
            // When the open deck holds only one card and it is the one being picked, the joker
            // marker on the open card is hidden with it.
            if (faceUpCardList!= null && faceUpCardList.size() == 1 && !isFaceDown) {
                hideView(mOpenJokerCard);
            }

            clearAnimationData();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (isFaceDown) {
                ImageView oc = new ImageView(getContext());
                oc.setLayoutParams(lp);
                oc.setImageResource(mActivity.getResources()
                        .getIdentifier("closedcard", "drawable", mActivity.getPackageName()));
                oc.setVisibility(View.INVISIBLE);
                mDummyLayout.addView(oc);
                mDummyVies.add(oc);

                // Position 0 is the closed-card image just added.
                final ImageView dummyView = mDummyVies.get(position);
                dummyView.setVisibility(View.VISIBLE);
                TransferAnimation transferAnimation = new TransferAnimation(dummyView);
                transferAnimation.setDuration(400);
                transferAnimation.setListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearAnimationData();
                    }
                });
                if (!isUser) {
                    transferAnimation.setDestinationView(destView);
                    transferAnimation.animate();
                }else{
                    // For the user's own pick, the animation runs only if the hand view has a last
                    // child to receive it.
                    if( mRummyView.getChildAt(mRummyView.getChildCount() -1)!=null){
                        transferAnimation.setDestinationView(destView);
                        transferAnimation.animate();
                    }
                }
            } else {

                // The open-deck copy uses the current open card drawable. mDummyOpenDeckLayout is
                // cleared first so only this copy shows.
                ImageView dummyCard = new ImageView(getContext());
                dummyCard.setLayoutParams(lp);
                dummyCard.setVisibility(View.INVISIBLE);
                dummyCard.setImageDrawable(mOpenCard.getDrawable());
                mDummyOpenDeckLayout.removeAllViews();
                mDummyOpenDeckLayout.addView(dummyCard);
                mDummyVies.add(dummyCard);
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(dummyCard.getLayoutParams());
                frameLayout.setVisibility(View.INVISIBLE);

                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(dummyCard.getLayoutParams());
                imageView.setImageDrawable(dummyCard.getDrawable());
                imageView.setScaleType(dummyCard.getScaleType());
                imageView.setVisibility(View.VISIBLE);
                frameLayout.addView(imageView);

                // The top face-up card gets a joker badge when it matches the joker.
                // faceUpCardList must be non-empty here.
                if(CardComparison.isJokerCard((faceUpCardList.get(faceUpCardList.size()-1)),mJockerCard)){
                    ImageView joker = new ImageView(getContext());
                    // The badge is 15dp square with 8dp left and bottom margins. At density 2.0
                    // that is 30x30 px with 16 px margins.
                    int jokerWidth  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            15, getContext().getResources().getDisplayMetrics());
                    int jokerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            15, getContext().getResources().getDisplayMetrics());
                    FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams( jokerWidth, jokerHeight,Gravity.BOTTOM | Gravity.START);
                    lps.setMargins((int) (8 * getResources().getDisplayMetrics().density), 0,0,(int) (8 * getResources().getDisplayMetrics().density));
                    joker.setLayoutParams(lps);
                    joker.setImageResource(R.drawable.jocker_card_img);
                    frameLayout.addView(joker);
                }

                // Position 0 is the invisible dummyCard added above. Only the frame copy is moved,
                // and the copy carries the badge.
                mDummyVies.get(position).setVisibility(View.VISIBLE);
                mDummyOpenDeckLayout.addView(frameLayout);
                frameLayout.setVisibility(View.VISIBLE);

                TransferAnimation transferAnimation = new TransferAnimation(frameLayout);
                transferAnimation.setDuration(400);
                transferAnimation.setListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearAnimationData();
                    }
                });
                transferAnimation.setDestinationView(destView).animate();
            }
        }
    }

    private void animateDiscardCard(final int position, final View destView) {
        if (!((TableActivityRummy) mActivity).isFromIamBack()) {
            final RelativeLayout dummyLayout = (RelativeLayout) destView.findViewById(R.id.player_discard_dummy_layout);
            // The dummy layout is emptied before and after the animation, so repeated discards do
            // not stack images.
            dummyLayout.removeAllViews();
            dummyLayout.invalidate();
            clearAnimationData();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ImageView oc = new ImageView(getContext());
            oc.setLayoutParams(lp);
            oc.setImageResource(mActivity.getResources()
                    .getIdentifier("closedcard", "drawable", mActivity.getPackageName()));
            oc.setVisibility(View.INVISIBLE);
            dummyLayout.addView(oc);
            mDummyVies.add(oc);

            final ImageView dummyView = mDummyVies.get(position);
            dummyView.setVisibility(View.VISIBLE);
            TransferAnimation transferAnimation = new TransferAnimation(dummyView);
            transferAnimation.setDuration(400);
            transferAnimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dummyLayout.removeAllViews();
                    dummyLayout.invalidate();
                    clearAnimationData();
                }
            });
            transferAnimation.setDestinationView(mOpenCard).animate();
        }
    }

    /**
     * Both dummy layouts and the shared list are reset together, so list positions always match
     * views that are attached.
     */
    private void clearAnimationData() {
        mDummyOpenDeckLayout.removeAllViews();
        mDummyOpenDeckLayout.invalidate();
        mDummyLayout.removeAllViews();
        mDummyLayout.invalidate();
        mDummyVies.clear();
    }

    public void showDeclareButton() {
        showView(bottom_actions);
        TLog.i(TAG, " showDeclareButton - disableDropButton");
        disableDropButton(mDropPlayer);
        TLog.i("TR-23484", "Table Id= " + tableId + " Inside showDeclareButton()");
        showView(mDeclareBtn);
    }

    /**
     * Only the active table shows the declare help. Other tables just drop any open tooltip.
     */
    public void showDeclareHelpView() {
        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
            hideView(secure_bottom_view);
            showView(bottom_actions);
            hideResumeLayout(false);
            TLog.i("TR-23484", "Table Id= " + tableId + " Inside showDeclareHelpView()");
            showView(mDeclareBtn);
            enableView(mDeclareBtn);
            showView(sortCards);
            enableView(sortCards);
            makeShowButtonInvisible(mShowBtn);
            mShowBtn.setEnabled(false);
            hideView(mAutoDropPlayer);
            TLog.i(TAG, " showDeclareHelpView - disableDropButton");
            disableDropButton(mDropPlayer);
            // The old tooltip is dismissed before a new one is built, so only one stays attached
            // to the Declare button.
            dismissToolTipView();

            hideJokerCardMsg();

            simpleTooltip = new SimpleTooltip.Builder(mDeclareBtn.getContext())
                    .anchorView(mDeclareBtn)
                    .text("Please group your cards and\nclick on 'Declare' button.")
                    .gravity(Gravity.TOP)
                    .animated(true)
                    .arrowColor(Color.WHITE)
                    .arrowWidth(40f)
                    .backgroundColor(Color.WHITE)
                    .transparentOverlay(false)
                    .overlayOffset(0f)
                    .highlightShape(1)
                    .contentView(R.layout.declare_tooltip_layout, R.id.tv_text)
                    .overlayMatchParent(true)
                    .build();
            simpleTooltip.show();
        }else {
            dismissToolTipView();
        }
    }

    /**
     * Dismiss failures are logged and swallowed, so callers can invoke this at any time.
     */
    private void dismissToolTipView() {
        try {
            if (simpleTooltip != null) {
                simpleTooltip.dismiss();
            }
        }catch (Exception e) {
            TLog.e("Exception->", e);
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "dismissToolTipView");
        }
    }

    private void setUserOptions(boolean value) {
        if (value) {
            showView(sortCards);
            showView(mDropPlayer);
            setDropButton();
            if (mTableDetails == null) {
                disableView(mAutoDropPlayer);
                hideView(mAutoDropPlayer);
            } else {
                if (mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2")) {
                    if (mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3")) {
                        TLog.i(TAG, " setUserOptions - showOptions - true - disableDropButton");
                        disableDropButton(mDropPlayer);
                        hideView(mAutoDropPlayer);
                    } else {
                        disableView(mAutoDropPlayer);
                        hideView(mAutoDropPlayer);
                    }
                } else {
                    disableView(mAutoDropPlayer);
                    hideView(mAutoDropPlayer);
                }
            }
        } else {
            if (((TableActivityRummy) mActivity).isFromIamBack()) {
                return;
            }
            makeSortButtonInvisible(sortCards);
            TLog.i(TAG, " setUserOptions - last case - disableDropButton");
            disableDropButton(mDropPlayer);
            hideView(mAutoDropPlayer);
            makeShowButtonInvisible(mShowBtn);
        }
    }

    /**
     * Initial state of a table: opponents invisible, no declare, show, drop or auto-drop buttons,
     * sort disabled, and the user timer invisible.
     */
    private void initGameRoom() {
        hidePlayerView();
        TLog.i("TR-23484", "Table Id= "+tableId+" Inside initGameRoom()-> hideDeclareBtn");
        hideView(mDeclareBtn);
        makeShowButtonInvisible(mShowBtn);
        hideView(mDropPlayer);
        hideView(mAutoDropPlayer);
        disableView(sortCards);
        invisibleView(mUserTimerRootLayout);
    }

    private void hidePlayerView() {
        // The player layouts are made invisible rather than hidden, so the seat positions keep
        // their space.
        invisibleView(mSecondPlayerLayout);
        invisibleView(mThirdPlayerLayout);
        invisibleView(mFourthPlayerLayout);
        invisibleView(mFifthPlayerLayout);
        invisibleView(mSixthPlayerLayout);
    }

    private void showPlayerView() {
        showView(mSecondPlayerLayout);
        showView(mThirdPlayerLayout);
        showView(mFourthPlayerLayout);
        showView(mFifthPlayerLayout);
        showView(mSixthPlayerLayout);
    }

    private class BatteryBroadcastReceiver extends BroadcastReceiver{
        private static final String BATTERY_LEVEL = "level";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the raw "level" extra to the UI without scaling. A missing extra reads as 0.
            int rawlevel = intent.getIntExtra(BATTERY_LEVEL, 0);
            updateBatteryUI(rawlevel);
        }
    }

    /**
     * Hides both the card image and its frame for the user and players 2 to 6.
     */
    public void hideTossCardsView(){
        invisibleView(mUserTossCard);
        invisibleView(muserTossCardLayout);

        invisibleView(mPlayer2TossCard);
        invisibleView(mPlayer2TossCardLayout);

        invisibleView(mPlayer3TossCard);
        invisibleView(mPlayer3TossCardLayout);

        invisibleView(mPlayer4TossCard);
        invisibleView(mPlayer4TossCardLayout);

        invisibleView(mPlayer5TossCard);
        invisibleView(mPlayer5TossCardLayout);

        invisibleView(mPlayer6TossCard);
        invisibleView(mPlayer6TossCardLayout);

        TLog.i("toss", "Table id=" + tableId + " hideTossCardsView");
    }

    private void init() {

        // The battery receiver is only created here, not registered. When SHOW_BATTERY_LEVEL is
        // false, mBatteryReceiver stays null, so later code must check for null before registering
        // or unregistering it.
        if(RummyUtils.SHOW_BATTERY_LEVEL) {
            mBatteryReceiver = new BatteryBroadcastReceiver();
        }
        GAME_STARTED = false;

        // The rebuy receiver is registered on every init call. Each registration needs a matching
        // unregister on the same LocalBroadcastManager, or the receiver keeps getting "DO_REBUY"
        // broadcasts after the fragment is gone.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(doTournamentRebuy,
                new IntentFilter("DO_REBUY"));

        TLog.i("MKK_DEV_TESTING", "Table id="+tableId+" Tables Fragment init called " + tableId);

        // The fragment tag is the table id
        RummyUtils.mTableId = tableId = getTag();

        // Assigns and tests in one step: mIamBack takes the "iamBack" argument, and a true value
        // marks the game as already started. A missing key reads as false.
        if(mIamBack = getArguments().getBoolean("iamBack")) {
            setGameStarted(true);
        }

        // The containsKey checks keep the field defaults (false, "", null) when a key is absent.
        if(getArguments().containsKey("isprivate"))
            is_private = getArguments().getBoolean("isprivate");

        if(getArguments().containsKey("club_name"))
            club_name = getArguments().getString("club_name");

        if(getArguments().containsKey("table_socket_info"))
            mCurrentTableSocketInfo = getArguments().getString("table_socket_info");

        TLog.i("DIS_CON_ISSUE", "Table id="+tableId+" | mCurrentTableSocketInfo = " + mCurrentTableSocketInfo);

        // A missing "canShowAnimation" key reads as false, so the field's default of true does not
        // survive init.
        canShowCardDistributeAnimation = getArguments().getBoolean("canShowAnimation");

        TLog.i(TAG, "CARDS_ANIM init canShowCardDistributeAnimation = "+canShowCardDistributeAnimation);

        TLog.i(TAG, "CARDS_ANIM Table id= "+tableId+" init args - canShowCardDistributeAnimation = "+canShowCardDistributeAnimation);

        mGamePlayerMap = new HashMap<>();

        mJoinedPlayersList = new ArrayList<>();

        TLog.i(TAG, "init - mJoinedPlayersList initialised ");
        TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - "+mJoinedPlayersList.size());

        faceDownCardList = new ArrayList<>();
        // A copy-on-write list lets iteration proceed while the list is changed, at the cost of
        // copying the array on each write.
        faceUpCardList = new CopyOnWriteArrayList<>();
        mDiscardList = new ArrayList<>();

        setUpFullScreen();

        mSelectedCards = new ArrayList<>();
        playerCards = new ArrayList<>();
        mCards = new ArrayList<>();
        mSelectedImgList = new ArrayList<>();
        mSelectedLayoutList = new ArrayList<>();
        mMeldGroupList = new ArrayList<>();

        // userData stays null when the application instance is not available.
        mApplication = RummyApplication.getInstance();
        if (mApplication != null) {
            userData = mApplication.getUserData();
        }
    }

    /**
     * Applies the fixed sizes from GameRoomCustomScreenLess700 to the game room, presumably for
     * screens under 700. Every view field and mActivity must already be bound before this runs,
     * because each one is dereferenced here and a missing view throws a NullPointerException.
     * Running it again sets the same values again and adds nothing.
     */
    public void setScreenSize(){

        RummyUtils.setViewWidth(iv_game_room_top_notification_icon,GameRoomCustomScreenLess700.game_room_top_notification_icon_width);
        // Going by the named values passed below (left margin first at 170, right at 309, bottom
        // last at 207), the margin arguments are left, right, top and bottom. So 16 here is a
        // right margin, not a top one.
        RummyUtils.setViewMargin(iv_game_room_top_notification_icon,0,16,0,0);

        RummyUtils.setViewWidth(ic_leaderboard, GameRoomCustomScreenLess700.leaderboard_icon_height_width);
        RummyUtils.setViewHeight(ic_leaderboard,GameRoomCustomScreenLess700.leaderboard_icon_height_width);
        RummyUtils.setViewPaddingRight(ll_leaderboard,GameRoomCustomScreenLess700.padding_50_dp);
        RummyUtils.setViewMargin(ll_leaderboard,0,GameRoomCustomScreenLess700.margin_2_dp,GameRoomCustomScreenLess700.leaderboard_layout_top_margin,0);

        RummyUtils.setViewTextSize(tv_leaderboard,GameRoomCustomScreenLess700.leaderboard_tv_text_size);

        // The 14 and 12 are fixed sizes that do not come from the screen constants used for the
        // other notification views.
        RummyUtils.setViewTextSize(tv_game_room_top_notification_title,14);
        RummyUtils.setViewTextSize(tv_game_room_top_notification_desc,12);

        RummyUtils.setViewPaddingRight(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_left_right);
        RummyUtils.setViewPaddingLeft(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_left_right);
        RummyUtils.setViewPaddingTop(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_top_bottom);
        RummyUtils.setViewPaddingBottom(ll_top_notification_view,GameRoomCustomScreenLess700.game_room_top_notification_view_padding_top_bottom);

        // Asks for a redraw once the notification views are resized. It is called on the parent
        // after all of its children have been changed, so there is one redraw for the batch.
        ll_game_room_top_notification.invalidate();

        RummyUtils.setViewHeight(mSettingsBtn,GameRoomCustomScreenLess700.game_room_setting_icon_height);
        RummyUtils.setViewHeight(mSettingsBtn,GameRoomCustomScreenLess700.game_room_setting_icon_height);
        RummyUtils.setViewMargin(mSettingsBtn,0,GameRoomCustomScreenLess700.margin_2_dp,0,0);

        RummyUtils.setViewHeight(mLeaveTableBtn,GameRoomCustomScreenLess700.game_room_exit_iocn_height);
        RummyUtils.setViewHeight(mLeaveTableBtn,GameRoomCustomScreenLess700.game_room_exit_iocn_width);
        RummyUtils.setViewMargin(mLeaveTableBtn,0,GameRoomCustomScreenLess700.margin_10_dp,GameRoomCustomScreenLess700.margin_5_dp,GameRoomCustomScreenLess700.margin_1_dp);
        RummyUtils.setViewPaddingLeft(normal_game_bar,GameRoomCustomScreenLess700.padding_50_dp);
        RummyUtils.setViewPaddingRight(normal_game_bar,GameRoomCustomScreenLess700.padding_50_dp);

        // These text sizes come from getDimensionPixelSize, so they are already in pixels for the
        // current density. Other text sizes in this method come from GameRoomCustomScreenLess700
        // constants or plain literals. How each value is read depends on setViewTextSize, so a
        // value cannot be moved from one source to the other without checking that.
        RummyUtils.setViewTextSize(mTableId,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(game_id_tb,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(mGameType,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        RummyUtils.setViewHeight(iv_ruppe_icon_top_bar_game_room, mActivity.getResources().getDimensionPixelSize(R.dimen.game_room_top_bar_rupee_icon_height_width_new));
        RummyUtils.setViewWidth(iv_ruppe_icon_top_bar_game_room,mActivity.getResources().getDimensionPixelSize(R.dimen.game_room_top_bar_rupee_icon_height_width_new));
        RummyUtils.setViewTextSize(mBet,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(user_bal_tv, mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(balance_tv, mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        RummyUtils.setViewHeight(iv_prize_icon_top_bar_game_room,GameRoomCustomScreenLess700.tourney_bar_trophy_height_width);
        RummyUtils.setViewWidth(iv_prize_icon_top_bar_game_room,GameRoomCustomScreenLess700.tourney_bar_trophy_height_width);
        RummyUtils.setViewHeight(iv_club_name_icon_top_bar_game_room,GameRoomCustomScreenLess700.game_room_top_bar_rupee_icon_height_width);
        RummyUtils.setViewWidth(iv_club_name_icon_top_bar_game_room,GameRoomCustomScreenLess700.game_room_top_bar_rupee_icon_height_width);
        RummyUtils.setViewTextSize(mPrizeMoney,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));

        // Redraws the top bar after the table, bet, balance and prize views inside it have been
        // resized.
        game_room_top_bar.invalidate();

        RummyUtils.setViewHeight(ll_tourney_top_bar ,GameRoomCustomScreenLess700.tourney_bar_height);
        RummyUtils.setViewWidth(ll_tourney_top_bar,GameRoomCustomScreenLess700.tourney_bar_width);
        RummyUtils.setViewTextSize(tid_tourney_label_tv,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewTextSize(tid_tourney_tv,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewTextSize(gameid_tourney_tv,mActivity.getResources().getDimensionPixelSize(R.dimen.top_bar_text_size));
        RummyUtils.setViewTextSize(tv_more_info_tourney,GameRoomCustomScreenLess700.top_bar_text_size);
        RummyUtils.setViewWidth(tourney_expanded_layout,GameRoomCustomScreenLess700.tourney_bar_width);
        // The elevation is in pixels. It lets the expanded tourney panel draw over views that come
        // later in the layout. Its width matches the tourney bar at 150, so the two line up when
        // it opens.
        tourney_expanded_layout.setElevation(10);

        RummyUtils.setViewHeight(iv_network,GameRoomCustomScreenLess700.network_icon_height);
        RummyUtils.setViewWidth(iv_network,GameRoomCustomScreenLess700.network_icon_width);

        RummyUtils.setViewHeight(iv_battery,GameRoomCustomScreenLess700.battery_icon_height);
        RummyUtils.setViewWidth(iv_battery,GameRoomCustomScreenLess700.battery_icon_width);

        RummyUtils.setViewTextSize(tv_battery,GameRoomCustomScreenLess700.battery_tv_size);
        RummyUtils.setViewTextSize(tv_network,GameRoomCustomScreenLess700.battery_tv_size);

        // The same value is used for the right and top margins, so the status block sits equally
        // far from both of those edges.
        RummyUtils.setViewMargin(ll_network_battery_status,0,GameRoomCustomScreenLess700.battery_network_top_right_margin,GameRoomCustomScreenLess700.battery_network_top_right_margin,0);
        RummyUtils.setViewMargin(iv_battery,GameRoomCustomScreenLess700.battery_icon_left_margin,GameRoomCustomScreenLess700.battery_icon_right_margin,0,0);

        // The left margin reuses the player 6 value, which places the level timer relative to that
        // seat.
        RummyUtils.setViewMargin(levelTimerLayout,GameRoomCustomScreenLess700.player6MarginLeft,0,GameRoomCustomScreenLess700.tourney_timer_top_margin,0);
        RummyUtils.setViewPaddingAll(ll_lavel_timer_level,GameRoomCustomScreenLess700.margin_5_dp);
        RummyUtils.setViewPaddingAll(ll_lavel_timer_time,GameRoomCustomScreenLess700.margin_5_dp);
        RummyUtils.setViewTextSize(levelTimerValueLebel,GameRoomCustomScreenLess700.tourney_level_timer_lebel_text_size);
        RummyUtils.setViewTextSize(level_number_tv_label,GameRoomCustomScreenLess700.tourney_level_timer_lebel_text_size);
        RummyUtils.setViewTextSize(level_number_tv,GameRoomCustomScreenLess700.tourney_level_timer_value_text_size);
        RummyUtils.setViewTextSize(levelTimerValue,GameRoomCustomScreenLess700.tourney_level_timer_value_text_size);

        // All bottom bar buttons share one height, width and left margin. Only the declare button
        // uses its own dimensions.
        RummyUtils.setViewHeight(ll_bottom_bar,GameRoomCustomScreenLess700.game_room_bottom_bar_height);
        RummyUtils.setViewHeight(sortCards, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(sortCards, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(sortCards,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mDropPlayer,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mAutoDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mAutoDropPlayer, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mAutoDropPlayer,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mShowBtn, GameRoomCustomScreenLess700.bottom_bar_btn_height);
        RummyUtils.setViewWidth(mShowBtn, GameRoomCustomScreenLess700.bottom_bar_btn_width);
        RummyUtils.setViewMargin(mShowBtn,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);
        RummyUtils.setViewHeight(mDeclareBtn, GameRoomCustomScreenLess700.bottom_declare_button_new_height);
        RummyUtils.setViewWidth(mDeclareBtn, GameRoomCustomScreenLess700.bottom_declare_button_new_width);
        RummyUtils.setViewMargin(mDeclareBtn,GameRoomCustomScreenLess700.bottom_bar_btn_margin,0,0,0);

        // The closed and open deck containers get their widths separately. The face-down image has
        // its own width, so it can be narrower than its container.
        RummyUtils.setViewMargin(mGameDeckLayout,GameRoomCustomScreenLess700.game_deck_layout_marginLeft,0,GameRoomCustomScreenLess700.margin_5_dp,0);
        RummyUtils.setViewWidth(rl_close_deck_main_container, GameRoomCustomScreenLess700.gameScreenClosedDeckWidth);
        RummyUtils.setViewWidth(mFaceDownCards,GameRoomCustomScreenLess700.ImagefaceDownCardsWidth);
        RummyUtils.setViewWidth(rl_close_card_container, GameRoomCustomScreenLess700.gameScreenOpenDeckWidth);
        RummyUtils.setViewWidth(rl_open_deck_container, GameRoomCustomScreenLess700.gameScreenOpenDeckWidth);
        RummyUtils.setViewHeight(mGameDeckLayout,GameRoomCustomScreenLess700.GameDeckHeight);

        RummyUtils.setViewHeight(iv_tr_logo,GameRoomCustomScreenLess700.tr_game_room_logo_Height);
        RummyUtils.setViewMargin(iv_tr_logo,GameRoomCustomScreenLess700.tr_game_room_logo_left_margin,0,0,0);

        RummyUtils.setViewHeight(iv_open_cards_show,GameRoomCustomScreenLess700.open_card_show_btn_height_width);
        RummyUtils.setViewWidth(iv_open_cards_show,GameRoomCustomScreenLess700.open_card_show_btn_height_width);
        RummyUtils.setViewMargin(iv_open_cards_show,0,0,0,GameRoomCustomScreenLess700.open_card_show_btn_margin_bottom);

        // These labels are looked up inside the deck layout instead of being kept as fields. If an
        // id is missing from that layout, findViewById returns null and what follows depends on
        // how RummyUtils handles a null view.
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.tv_joker_label), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.closed_deck_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.open_deck_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        RummyUtils.setViewTextSize(mGameDeckLayout.findViewById(R.id.closed_card_lable_tv), GameRoomCustomScreenLess700.middle_close_deck_text_size);
        // The player profiles are sized in the order 2 to 6 and then 1. Each call only resizes its
        // own views, so the order matters only if those methods read sizes set by each other.
        setSizePlayer2Profile();
        setSizePlayer3Profile();
        setSizePlayer4Profile();

        setSizePlayer5Profile();
        setSizePlayer6Profile();
        setSizePlayer1Profile();

        // The rummy view container and the discard layout at 226 share the same bottom margin, so
        // the discard area stays level with the hand.
        RummyUtils.setViewMargin(ll_rummy_view_container,0,0,0,GameRoomCustomScreenLess700.game_rummy_view_bottm_marting);
        // The rummy view's bottom margin is reused as the top margin of the resume shadow at 223,
        // so the shadow lines up with the hand area. The literal 5s around it are fixed offsets
        // that do not scale with the other constants.
        RummyUtils.setViewMargin(mRummyView,GameRoomCustomScreenLess700.rummy_view_margin_left,GameRoomCustomScreenLess700.rummy_view_margin_right,0,GameRoomCustomScreenLess700.rummy_view_margin_bottom);
        RummyUtils.setViewMargin(resumeShadow,5,5,GameRoomCustomScreenLess700.rummy_view_margin_bottom,5);

        // The shadow takes the height of a stacked card so that it covers the hand.
        RummyUtils.setViewHeight(resumeShadow,GameRoomCustomScreenLess700.stackCardHeight);
        RummyUtils.setViewMargin(mUserDiscardLaout,0,0,0,GameRoomCustomScreenLess700.game_rummy_view_bottm_marting);

        RummyUtils.setViewPaddingBottom(rl_groups_container,GameRoomCustomScreenLess700.game_room_group_hint_bottom_padding);

        // Each group hint icon and count is found inside its own group container by a
        // group-specific id. Adding a ninth group needs a new field, new ids and a new block here.
        RummyUtils.setViewHeight(group_1.findViewById(R.id.group_1_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_1.findViewById(R.id.group_1_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_1.findViewById(R.id.group_1_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_2.findViewById(R.id.group_2_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_2.findViewById(R.id.group_2_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_2.findViewById(R.id.group_2_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_3.findViewById(R.id.group_3_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_3.findViewById(R.id.group_3_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_3.findViewById(R.id.group_3_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_4.findViewById(R.id.group_4_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_4.findViewById(R.id.group_4_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_4.findViewById(R.id.group_4_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_5.findViewById(R.id.group_5_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_5.findViewById(R.id.group_5_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_5.findViewById(R.id.group_5_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_6.findViewById(R.id.group_6_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_6.findViewById(R.id.group_6_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_6.findViewById(R.id.group_6_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_7.findViewById(R.id.group_7_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_7.findViewById(R.id.group_7_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_7.findViewById(R.id.group_7_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewHeight(group_8.findViewById(R.id.group_8_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_height);
        RummyUtils.setViewWidth(group_8.findViewById(R.id.group_8_icon),GameRoomCustomScreenLess700.game_room_group_hint_icon_width);
        RummyUtils.setViewMargin(group_8.findViewById(R.id.group_8_icon),0,GameRoomCustomScreenLess700.game_room_group_hint_icon_margin_right,0,0);

        RummyUtils.setViewTextSize(group_1.findViewById(R.id.group_1_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_2.findViewById(R.id.group_2_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_3.findViewById(R.id.group_3_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_4.findViewById(R.id.group_4_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_5.findViewById(R.id.group_5_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_6.findViewById(R.id.group_6_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_7.findViewById(R.id.group_7_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);
        RummyUtils.setViewTextSize(group_8.findViewById(R.id.group_8_count),GameRoomCustomScreenLess700.game_room_group_hint_text_size);

        // Redraws the group container after all eight group hints have been resized.
        rl_groups_container.invalidate();

        RummyUtils.setViewTextSize(game_start_tv_counter,GameRoomCustomScreenLess700.game_start_counter_text_size);
        RummyUtils.setViewTextSize(mGameShecduleTv,GameRoomCustomScreenLess700.game_start_tv_text_size);

        // The constant is named as a negative margin, so it pulls the counter upward into the
        // space above it rather than pushing it down.
        RummyUtils.setViewMargin(game_start_tv_counter,0,0,GameRoomCustomScreenLess700.minus_margin_15_dp,0);

        RummyUtils.setViewHeight(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer2TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer3TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer4TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer4TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        // Unlike the other toss card layouts, player 4 gets no left margin, only the top margin.
        RummyUtils.setViewMargin(mPlayer4TossCardLayout,0,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer5TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        RummyUtils.setViewMargin(mPlayer6TossCardLayout,GameRoomCustomScreenLess700.toss_card_margin_left,0,GameRoomCustomScreenLess700.toss_card_margin_top,0);

        RummyUtils.setViewHeight(muserTossCardLayout,GameRoomCustomScreenLess700.toss_card_height);
        RummyUtils.setViewWidth(muserTossCardLayout,GameRoomCustomScreenLess700.toss_card_width);
        // The bottom margin equals the bottom bar height set at 178, which keeps the user's toss
        // card above the bar. If one value changes without the other, the card overlaps the bar or
        // floats above it.
        RummyUtils.setViewMargin(muserTossCardLayout,0,0,0,GameRoomCustomScreenLess700.game_room_bottom_bar_height);

        // The last game box and the private club badge share one top margin, so they sit on the
        // same line. One is offset from the left and the other from the right.
        RummyUtils.setViewMargin(last_game_layout_root,GameRoomCustomScreenLess700.drop_go_club_box_margin_left,0,GameRoomCustomScreenLess700.drop_go_club_box_margin_top,0);
        RummyUtils.setViewPaddingAll(last_game_layout,GameRoomCustomScreenLess700.margin_3_dp);
        RummyUtils.setViewWidth(private_club_layout,GameRoomCustomScreenLess700.private_badge_view_width);
        RummyUtils.setViewMargin(private_club_layout,0,GameRoomCustomScreenLess700.private_club_box_margin_right,GameRoomCustomScreenLess700.drop_go_club_box_margin_top,0);
        RummyUtils.setViewPaddingAll(private_club_layout,GameRoomCustomScreenLess700.margin_5_dp);

        // The last game and drop and go checkboxes are square and the same size.
        RummyUtils.setViewHeight(mLastGamePlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);
        RummyUtils.setViewWidth(mLastGamePlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);

        RummyUtils.setViewHeight(mDropAndGoPlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);
        RummyUtils.setViewWidth(mDropAndGoPlayer,GameRoomCustomScreenLess700.last_game_cd_height_width);

        // Both option labels use one text size, so they stay matched.
        RummyUtils.setViewTextSize(tv_drop_and_go_lable,GameRoomCustomScreenLess700.drop_and_go_text_size);
        RummyUtils.setViewTextSize(tv_last_game_lable, GameRoomCustomScreenLess700.drop_and_go_text_size);

    }

    /**
     * Applies the small-screen sizes to the user's own seat: the profile box, rank badge, auto
     * chunk icons, system icon, timer, dealer and blocker icons, and toss winner row. Every child
     * is looked up under mUserPlayerLayout, so these ids must exist in that layout.
     */
    private void setSizePlayer1Profile()
    {
        RummyUtils.setViewHeight(mUserPlayerLayout, GameRoomCustomScreenLess700.playerBoxHeight);

        // This seat uses player1MarginLeft and the fixed margin_10_dp, while the sixth seat uses
        // its own left margin and player2_6marginTop.
        RummyUtils.setViewMargin(mUserPlayerLayout, GameRoomCustomScreenLess700.player1MarginLeft, GameRoomCustomScreenLess700.margin_10_dp, 0, 0);

        RummyUtils.setViewWidth(player_1_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_1_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        // The rank badge is sized twice: once through the player_1_rank_layout field and once
        // through the player_rank_layout_root child, so both views end up with the same badge
        // dimensions.
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);

        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mUserPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        
        // Only the first two chunks get this spacing margin. The third chunk gets none, so the
        // spacing falls between the icons and not after the last one.
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop,0);
        

        // timer layout size
        RummyUtils.setViewWidth(mUserTimerRootLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mUserTimerRootLayout, GameRoomCustomScreenLess700.timer_size);
        // The outer timer container and its inner timer_root_layout are both set to timer_size,
        // which keeps the ring and its holder square and equal in size.
        RummyUtils.setViewWidth(mUserTimerRootLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mUserTimerRootLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.opponentCardsMarginTop,0,0,0);

        RummyUtils.setViewWidth(mUserPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        // The blocker margins are reset to zero explicitly, which overrides any margins the layout
        // may have defined.
        RummyUtils.setViewMargin(mUserPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);
        
        RummyUtils.setViewHeight(mUserPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }

    /**
     * Applies the same small-screen sizing to the sixth seat. This seat also sizes its auto play
     * indicator and opponent card stack, and offsets its timer relative to those cards.
     */
    private void setSizePlayer6Profile()
    {
        //player wise size setting
        RummyUtils.setViewWidth(mSixthPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        // Width is set here, but the height is applied further down through player_6_box and
        // player_details_main_root_layout.
        RummyUtils.setViewMargin(mSixthPlayerLayout, GameRoomCustomScreenLess700.player6MarginLeft, 0, GameRoomCustomScreenLess700.player2_6marginTop, 0);

        // player rank layout
        RummyUtils.setViewWidth(player_6_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_6_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);

        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        // player 6 box container
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_6_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_6_box), GameRoomCustomScreenLess700.playerBoxWidth);

        //overall size
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop,0);
        // The auto play content gets the system icon's right margin as both its right and bottom
        // padding, so the two stay visually aligned.
        RummyUtils.setViewPaddingRight(mSixthPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mSixthPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);

        RummyUtils.setViewTextSize(mSixthPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        // opponent card deck player 6
        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_6_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        // timer layout size
        RummyUtils.setViewWidth(mSixthPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSixthPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        // part of the timer that sticks out of the box, as a percentage of the timer size
        int timer_out_outsize =   (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom)/100;
        // The offset is the neutral opponent card height plus the card top margin, minus the
        // overhang. With a neutral height of 80, a top margin of 10 and an overhang of 13, this
        // gives 77. Because it is built from opponentCardsHeight_neutral and not
        // opponentCardsHeight, the timer offset does not follow the scaled card height set a few
        // lines above.
        int marginTimer =  GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop - timer_out_outsize;
        // The overhang is passed negated, so the timer is pulled past its container edge by the
        // same 13 px that marginTimer subtracts. Both values come from timer_out_outsize, so
        // change that value rather than either margin on its own.
        RummyUtils.setViewMargin(player_6_timer_root_layout, 0,-timer_out_outsize ,0, marginTimer);
        RummyUtils.setViewWidth(mSixthPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSixthPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The dealer icon's offset reuses opponentCardsMarginTop, the same value given to the card
        // stack, so the icon lines up with the cards.
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv), 0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mSixthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);
        
        RummyUtils.setViewHeight(mSixthPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);

    }

    /**
     * Sizes every part of the fifth opponent's profile from GameRoomCustomScreenLess700 values.
     * mFifthPlayerLayout, mFifthPlayerTimerLayout, player_5_rank_layout and
     * player_5_timer_root_layout must already be bound. mFifthPlayerLayout and
     * mFifthPlayerTimerLayout are used for findViewById directly.
     */
    private void setSizePlayer5Profile(){
        RummyUtils.setViewWidth(mFifthPlayerLayout,GameRoomCustomScreenLess700.playerBoxWidth);
        // Only the fifth profile gets a left margin. The fourth uses 0, so player5MarginLeft alone
        // sets the gap between them.
        RummyUtils.setViewMargin(mFifthPlayerLayout,GameRoomCustomScreenLess700.player5MarginLeft,0, GameRoomCustomScreenLess700.players_margin_top,0);

        // The rank layout is sized twice: once through the field and once through the root found
        // inside the profile. Both get the same width and height so they stay matched.
        RummyUtils.setViewWidth(player_5_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_5_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.tv_rank_label),GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_rank_tv),GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_5_box),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_5_box),GameRoomCustomScreenLess700.playerBoxWidth);

        // The details root uses the same width and height as the outer profile and the box, so it
        // fills the box without clipping.
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_name_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.player_points_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);

        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout),0,0,GameRoomCustomScreenLess700.auto_chunks_margin_top,0);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        // Only the first two chunks get a right margin. The third is the last in the row and needs
        // no trailing gap.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.auto_chunk_1),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.auto_chunk_2),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_system_iv),0,GameRoomCustomScreenLess700.player_system_iv_marginRight,GameRoomCustomScreenLess700.player_system_iv_marginTop,0);

        // Right and bottom padding both reuse the system icon's right margin, so the auto play
        // content keeps the same inset as that icon.
        RummyUtils.setViewPaddingRight(mFifthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mFifthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mFifthPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsHeight);
        // The cards get their own left and top margin inside the profile. opponentCardsMarginTop
        // is also used below for the timer and the dealer icon, so changing it moves all three.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_5_cards),GameRoomCustomScreenLess700.opponentCardsMarginLeft,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        //SETTINGS TIMER CIRCLE
        RummyUtils.setViewWidth(mFifthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFifthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        // The timer is pushed past the profile's right edge by a share of its own size.
        // timer_outsideRight_bottom is a percentage of timer_size, and integer division drops the
        // remainder. For example, a size of 60 and a percent of 20 gives 12, so the circle sticks
        // out 12 beyond the right edge.
        int marginRight = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The bottom margin lifts the timer to the height of the opponent cards area (neutral card
        // height plus the cards' top margin), then takes back the same overhang. For example, 80 +
        // 10 - 12 = 78. The circle then also overhangs that line by the share used on the right.
        int marginBottom = GameRoomCustomScreenLess700.opponentCardsHeight_neutral+GameRoomCustomScreenLess700.opponentCardsMarginTop - marginRight;

        // By the values passed in, the margin order here is left, right, top, bottom. The right
        // margin is negative so the root layout lets the circle cross its parent's edge. This
        // margin goes on the root wrapper, not on mFifthPlayerTimerLayout, which only gets a size.
        RummyUtils.setViewMargin(player_5_timer_root_layout,0,-marginRight,0,marginBottom);

        RummyUtils.setViewWidth(mFifthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFifthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The dealer icon is aligned with the top of the opponent cards through the same top
        // margin.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv),0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        // Margins are cleared to 0 so the blocker icon sits flush against its parent.
        RummyUtils.setViewMargin(mFifthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);

        RummyUtils.setViewHeight(mFifthPlayerLayout.findViewById(R.id.toss_winner_layout),GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }

    /**
     * Fourth opponent's counterpart of setSizePlayer5Profile, with the same values. The only
     * difference is that it has no left margin. mFourthPlayerLayout, mFourthPlayerTimerLayout,
     * player_4_rank_layout and player_4_timer_root_layout must already be bound. Keep both methods
     * in step when sizes change.
     */
    private void setSizePlayer4Profile(){
        RummyUtils.setViewWidth(mFourthPlayerLayout,GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mFourthPlayerLayout,0,0, GameRoomCustomScreenLess700.players_margin_top,0);

        // The rank layout field and the rank root inside the profile get the same size, as for the
        // fifth player.
        RummyUtils.setViewWidth(player_4_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_4_rank_layout,GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_rank_layout_root),GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.iv_prize_icon),GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.tv_rank_label),GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_rank_tv),GameRoomCustomScreenLess700.playerRankTextSize);

        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_4_box),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_4_box),GameRoomCustomScreenLess700.playerBoxWidth);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_details_main_root_layout),GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_name_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.player_points_tv),GameRoomCustomScreenLess700.game_start_tv_text_size);

        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout),0,0,GameRoomCustomScreenLess700.auto_chunks_margin_top,0);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        // The right margin goes on the first two chunks only, which spaces the three chunks
        // evenly.
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.auto_chunk_1),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.auto_chunk_2),0,GameRoomCustomScreenLess700.auto_chunks_margin_left_right,0,0);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_system_iv),0,GameRoomCustomScreenLess700.player_system_iv_marginRight,GameRoomCustomScreenLess700.player_system_iv_marginTop,0);

        // Both paddings reuse the system icon's right margin, keeping the same inset.
        RummyUtils.setViewPaddingRight(mFourthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mFourthPlayerLayout.findViewById(R.id.auto_play_content_layout),GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.iv_auto_play_icon),GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mFourthPlayerLayout.findViewById(R.id.autoplay_count_player),GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_4_cards),GameRoomCustomScreenLess700.opponentCardsMarginLeft,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        //SETTINGS TIMER CIRCLE
        RummyUtils.setViewWidth(mFourthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFourthPlayerTimerLayout,GameRoomCustomScreenLess700.timer_size);
        // Same overhang as for the fifth player: a percentage of timer_size, truncated by integer
        // division. The fourth and fifth timers therefore sit at the same place relative to their
        // profiles.
        int marginRight = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // Bottom offset is the neutral card height plus the card top margin, minus the overhang.
        // This keeps the circle level with the cards area.
        int marginBottom = GameRoomCustomScreenLess700.opponentCardsHeight_neutral+GameRoomCustomScreenLess700.opponentCardsMarginTop - marginRight;

        // A negative right margin lets the circle cross the wrapper's edge. As for the fifth
        // player, the margin goes on the root wrapper.
        RummyUtils.setViewMargin(player_4_timer_root_layout,0,-marginRight,0,marginBottom);
        Log.e("timer_issue","fourth player height and width "+ GameRoomCustomScreenLess700.timer_size);
        Log.e("timer_issue","fourth player margin right -8");
        Log.e("timer_issue","fourth player margin top "+ GameRoomCustomScreenLess700.timer_margin_top);
        Log.e("timer_issue","fourth player margin top "+ GameRoomCustomScreenLess700.timer_margin_bottom);

        RummyUtils.setViewWidth(mFourthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mFourthPlayerTimerLayout.findViewById(R.id.timer_root_layout),GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),GameRoomCustomScreenLess700.player_dealer_icon_height);
        // The top margin is shared with the cards, so the dealer icon lines up with them.
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv),0,0,GameRoomCustomScreenLess700.opponentCardsMarginTop,0);

        RummyUtils.setViewWidth(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mFourthPlayerLayout.findViewById(R.id.player_blocker_iv),0,0,0,0);

        RummyUtils.setViewHeight(mFourthPlayerLayout.findViewById(R.id.toss_winner_layout),GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }

    /**
     * Applies the sizes for screens below 700 from GameRoomCustomScreenLess700 to the second
     * player's profile, cards, timer, dealer, blocker and toss views. mSecondPlayerLayout,
     * mSecondPlayerTimerLayout, player_2_rank_layout and player_2_timer_root_layout must already
     * be bound before this runs, because they are dereferenced without a null check.
     */
    private void setSizePlayer2Profile() {
        RummyUtils.setViewWidth(mSecondPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mSecondPlayerLayout, 0, GameRoomCustomScreenLess700.player2MarginRight, GameRoomCustomScreenLess700.players_margin_top, 0);
        RummyUtils.setViewWidth(player_2_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_2_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);

        // The box is resized to the same dimensions as its parent profile layout, so the two stay
        // in step.
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_2_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_2_box), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop, 0);
        // The padding reuses player_system_iv_marginRight on both the right and bottom sides, so
        // the auto-play content keeps the same inset as the system icon.
        RummyUtils.setViewPaddingRight(mSecondPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mSecondPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mSecondPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        // The cards' top margin, opponentCardsMarginTop, is also used in the timer offset below
        // and as the dealer icon's top margin, so changing it moves all three together.
        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_2_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mSecondPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSecondPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);

        // The timer is pulled outward by a percentage of its own size: with timer_size 60 and
        // timer_outsideRight_bottom 25, marginBottom is 60 * 25 / 100 = 15, and integer division
        // drops any fraction.
        int marginBottom = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The top margin lines the timer up with the bottom edge of the opponent cards, then
        // subtracts marginBottom so the timer overlaps that edge by the same amount it sticks out.
        // For example, with opponentCardsHeight_neutral 40 and opponentCardsMarginTop 10,
        // marginTop is 40 + 10 - 15 = 35. This uses the neutral card height, not
        // opponentCardsHeight, so the timer does not move when the card view is resized.
        int marginTop = (GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop) - marginBottom;
        // The right margin is negated so the timer extends past the right edge of its parent. The
        // argument order for setViewMargin here is left, right, top, bottom, which matches the
        // other calls in this class.
        RummyUtils.setViewMargin(player_2_timer_root_layout, 0, -marginBottom, 0, marginTop);
        RummyUtils.setViewWidth(mSecondPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mSecondPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv), 0, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        // The blocker's margins are reset to zero explicitly, which overrides any margins set in
        // the layout XML.
        RummyUtils.setViewMargin(mSecondPlayerLayout.findViewById(R.id.player_blocker_iv), 0, 0, 0, 0);

        RummyUtils.setViewHeight(mSecondPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);
    }

    /**
     * Mirrors setSizePlayer2Profile for the third seat, using player3MarginRight and the player_3
     * view ids. Any change to one seat's layout must be repeated here, or the two opponents will
     * render differently.
     */
    private void setSizePlayer3Profile() {
        RummyUtils.setViewWidth(mThirdPlayerLayout, GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewMargin(mThirdPlayerLayout, 0, GameRoomCustomScreenLess700.player3MarginRight, GameRoomCustomScreenLess700.players_margin_top, 0);
        RummyUtils.setViewWidth(player_3_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(player_3_rank_layout, GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_rank_layout_root), GameRoomCustomScreenLess700.playerRankLayoutHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.iv_prize_icon), GameRoomCustomScreenLess700.playerRankPrizeIconSize);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.tv_rank_label), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_rank_tv), GameRoomCustomScreenLess700.playerRankTextSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_3_box), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_3_box), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_details_main_root_layout), GameRoomCustomScreenLess700.playerBoxHeight);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_name_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.player_points_tv), GameRoomCustomScreenLess700.game_start_tv_text_size);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout), 0, 0, GameRoomCustomScreenLess700.auto_chunks_margin_top, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.auto_chunk_1), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.auto_chunk_2), 0, GameRoomCustomScreenLess700.auto_chunks_margin_left_right, 0, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.auto_chunk_3), GameRoomCustomScreenLess700.chunksSize);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_system_iv), GameRoomCustomScreenLess700.player_system_iv_size);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_system_iv), 0, GameRoomCustomScreenLess700.player_system_iv_marginRight, GameRoomCustomScreenLess700.player_system_iv_marginTop, 0);
        RummyUtils.setViewPaddingRight(mThirdPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewPaddingBottom(mThirdPlayerLayout.findViewById(R.id.auto_play_content_layout), GameRoomCustomScreenLess700.player_system_iv_marginRight);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.iv_auto_play_icon), GameRoomCustomScreenLess700.autoPlayIconSizeProfile);
        RummyUtils.setViewTextSize(mThirdPlayerLayout.findViewById(R.id.autoplay_count_player), GameRoomCustomScreenLess700.autoPlayCountTextSize);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.auto_play_layout), GameRoomCustomScreenLess700.autoPlayLayoutWidth);

        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsWidth);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsHeight);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_3_cards), GameRoomCustomScreenLess700.opponentCardsMarginLeft, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);

        RummyUtils.setViewWidth(mThirdPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mThirdPlayerTimerLayout, GameRoomCustomScreenLess700.timer_size);
        // This uses the same percentage offset as the second player's timer. Both seats must use
        // the same formula, or the two opponent timers will sit at different offsets.
        int marginBottom = (GameRoomCustomScreenLess700.timer_size * GameRoomCustomScreenLess700.timer_outsideRight_bottom) / 100;
        // The anchor is the same: the neutral card height plus the card top margin, minus the
        // overlap computed above.
        int marginTop = (GameRoomCustomScreenLess700.opponentCardsHeight_neutral + GameRoomCustomScreenLess700.opponentCardsMarginTop) - marginBottom;
        // The right margin is negative, the same as the second player's timer root.
        RummyUtils.setViewMargin(player_3_timer_root_layout, 0, -marginBottom, 0, marginTop);
        RummyUtils.setViewWidth(mThirdPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);
        RummyUtils.setViewHeight(mThirdPlayerTimerLayout.findViewById(R.id.timer_root_layout), GameRoomCustomScreenLess700.timer_size);

        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_width);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), GameRoomCustomScreenLess700.player_dealer_icon_height);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv), 0, 0, GameRoomCustomScreenLess700.opponentCardsMarginTop, 0);
        RummyUtils.setViewWidth(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), GameRoomCustomScreenLess700.user_blocker_iv);
        RummyUtils.setViewMargin(mThirdPlayerLayout.findViewById(R.id.player_blocker_iv), 0, 0, 0, 0);
        RummyUtils.setViewHeight(mThirdPlayerLayout.findViewById(R.id.toss_winner_layout), GameRoomCustomScreenLess700.user_toss_won_layout_height);

    }

    /**
     * super.onDestroy() runs first, and the cleanup follows. Every timer is stopped so that no
     * tick or finish callback fires against a fragment that has been torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //Cancel every remaining timer

        cancelTimer(meldTimer);
        cancelTimer(playerTurnOutTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(mSplitInitiateTimer);

        // These two timers are cancelled and also set to null, so a later null check treats them
        // as gone. The timers passed to cancelTimer above keep their references.
        if (levelTimer != null) {
            levelTimer.cancel();
            levelTimer = null;
        }
        if(mRejoinTimer != null) {
            mRejoinTimer.cancel();
            mRejoinTimer = null;
        }
        //Unregistering EventBus, dialogs and network battery thread

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The leave dialog may never have been created, hence the null check. It is dismissed so
        // it does not outlive the fragment's window.
        if (mLeaveDialog != null)
            mLeaveDialog.dismiss();

        dismissLoadingDialog();

        clearData();

        // The network/battery thread is only closed when SHOW_BATTERY_LEVEL is set, matching the
        // flag that would have started it.
        if(RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
        }
    }

    // Builds the tracked events payload from the stored preferences and posts it.
    private void getTrackSharedPrefs() {

        // Snapshots the tracked event names into an array, so the loop below reads a fixed list
        // even if alTrackList changes while the payload is built.
        String[] strArrTracks = new String[alTrackList.size()];
        strArrTracks = alTrackList.toArray(strArrTracks);
        // The separator is reset on every call because the previous call left it empty after its
        // last element.
        comma = ",";
        strJson = "{\"events_list\": [";
        for (int i = 0; i < strArrTracks.length; i++) {
            // The last element gets no trailing comma, so the array stays valid JSON. With three
            // events, the first two end in "}," and the third in "}".
            if (i == strArrTracks.length - 1) {
                comma = "";
            }
            strJson += "{";
            // Every event shares the same player, table, game and subgame values read from the
            // stored preferences; "NA" stands in for any key that was never saved.
            strJson += "\"playerid\":\"" + PrefManagerTracker.getString(mActivity, "userid", "NA") + "\",";
            strJson += "\"tableid\":\"" + PrefManagerTracker.getString(mActivity, "tableid", "NA") + "\",";
            strJson += "\"gameid\":\"" + PrefManagerTracker.getString(mActivity, "gameid", "NA") + "\",";
            strJson += "\"subgameid\":\"" + PrefManagerTracker.getString(mActivity, "subgameid", "NA") + "\",";
            strJson += "\"event\":\"" + strArrTracks[i] + "\",";
            // The timestamp is stored under the event name itself, so each event in alTrackList is
            // expected to have a preference entry with the same key.
            strJson += "\"timestamp\":\"" + PrefManagerTracker.getString(mActivity, strArrTracks[i], "NA") + "\",";
            strJson += "\"log_level\":\"inf\",";
            strJson += "\"chipstype\":\"" + PrefManagerTracker.getString(mActivity, "chipstype", "NA") + "\",";
            strJson += "\"bet\":\"" + PrefManagerTracker.getString(mActivity, "bet", "NA") + "\",";
            strJson += "\"gametype\":\"" + PrefManagerTracker.getString(mActivity, "gametype", "NA") + "\"";
            strJson += "}" + comma;
        }
        // With an empty alTrackList the loop does not run and the payload is {"events_list": []},
        // which still parses and is still posted.
        strJson += "]}";
        try {
            // Values are joined in as raw text, so a quote or backslash in a stored value makes
            // this parse fail, and the catch below logs the payload instead of sending it.
            jsonObject = new JSONObject(strJson);
            TLog.i("Json", jsonObject.toString());
            threadRequest();
        } catch (Throwable t) {
            CommonMethods.logErrorForAll(TAG, t.getMessage(), "Could not parse malformed JSON: \"" + strJson + "\"");
            TLog.i("Throwable", "Table id=" + tableId + " Could not parse malformed JSON: \"" + strJson + "\"");
        }
        // The tracker preferences are cleared whether the parse succeeded or failed, and before
        // the network request completes. Events that were not sent are not kept here, while
        // alTrackList is only emptied on a successful response.
        PrefManagerTracker.clearPreferences(mActivity);
    }

    private void threadRequest() {
        try {
            jsonObjectRequest();
        } catch (Exception ex) {
            CommonMethods.logErrorForAll(TAG, ex.getMessage(), "threadRequest");
        }
    }

    private void jsonObjectRequest() {
        // The queue is created once and then reused, so repeated sends share one Volley queue for
        // this fragment instead of opening a new one each time.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mActivity);
        }
        String loginServerUrl = RummyUtils.events_url;
        // The body is the jsonObject field as it stands when the request is built. It is set in
        // getTrackSharedPrefs just before this runs.
        JsonObjectRequest jsObjRequest1 = new JsonObjectRequest(
                Request.Method.POST, loginServerUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        TLog.i(TAG, "Table id=" + tableId + " " + response.toString());
                        // The tracked event list is emptied only when the server answers. On an
                        // error the names stay in the list, but their timestamps were already
                        // cleared from the preferences.
                        alTrackList.clear();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley's getHeaders is overridden to set an explicit JSON content type for the
                // events endpoint.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        requestQueue.add(jsObjRequest1);
    }

    /**
     * Puts the table back to its state before a game: turn and show flags, card lists, timers,
     * opponent and user views, and the waiting state are all reset, so the next game starts with
     * no state left from this one.
     */
    private void clearData() {
        loadDummyCardsView();
        RummyUtils.quit_table_in_progress = false;
        actionPerformed = false;
        game_id_tb.setText("");
        isCardPicked = false;
        turnCount = 0;
        isCurrentlyMyTurn = false;
        isYourTurn = false;
        updateTurnEventsToGraphDb(false, "clearData");
        userNotDeclaredCards = false;
        userDeclaredCardsOnOpponentShow = false;
        isUserDropped = false;
        setGameStarted(false);
        isTossEventRunning = false;
        isCardsDistributing = false;
        isMeldFragmentShowing = false;
        canLeaveTable = true;
        isPlacedShow = false;
        isOpponentShow = false;
        opponentValidShow = false;
        dismissQuickMenu();
        // mSelectedCards, faceUpCardList and faceDownCardList must already exist here, since they
        // are cleared without a null check.
        mSelectedCards.clear();
        mIsMelding = false;
        isUserPlacedValidShow = false;
        faceUpCardList.clear();
        faceDownCardList.clear();
        // All three timers are cancelled so that no tick or finish callback from the last game
        // runs after the reset.
        cancelTimer(meldTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(playerTurnOutTimer);
        mRummyView.removeViews();
        resetAllGroupsCountUI();
        setAutoDropSetting(false);
        mOpenCard.setVisibility(View.INVISIBLE);
        mUserTossCard.setVisibility(View.GONE);
        muserTossCardLayout.setVisibility(View.GONE);
        mJokerCard.setVisibility(View.GONE);
        mFaceDownCards.setVisibility(View.INVISIBLE);
        mGameShecduleTv.setVisibility(View.INVISIBLE);
        mOpenCard.setVisibility(View.INVISIBLE);
        mOpenJokerCard.setVisibility(View.GONE);
        mClosedCard.setVisibility(View.INVISIBLE);
        cancelTimer(meldTimer);
        cancelTimer(playerTurnOutTimer);
        mSecondPlayerLayout.setAlpha(1f);
        mThirdPlayerLayout.setAlpha(1f);
        mFourthPlayerLayout.setAlpha(1f);
        mFifthPlayerLayout.setAlpha(1f);
        mSixthPlayerLayout.setAlpha(1f);
        resetPlayerUi(mSecondPlayerLayout);
        resetPlayerUi(mThirdPlayerLayout);
        resetPlayerUi(mFourthPlayerLayout);
        resetPlayerUi(mFifthPlayerLayout);
        resetPlayerUi(mSixthPlayerLayout);
        resetPlayerUi(mUserPlayerLayout);
        TLog.i("TR-23484", "Table Id= "+tableId+" Inside clearData()-> hideDeclareBtn");
        hideView(mDeclareBtn);
        hideView(mWrongMeldTv);
        setUserOptions(false);
        hideTimerUI();
        invisibleView(mPlayer2Cards);
        invisibleView(mPlayer3Cards);
        invisibleView(mPlayer4Cards);
        invisibleView(mPlayer5Cards);
        invisibleView(mPlayer6Cards);
        resetWaitingplayer();
        hideView(mReshuffleView);
        sendTurnUpdateMessage(false);
        // userData may not be loaded yet, so middle-join is reset only when it is present.
        if (userData != null) {
            userData.setMiddleJoin(false);
        }
        hideView(players_join_status_layout);
        TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast --> clear data");
    }

    /**
     * Leaves waiting mode. Both checkbox rows become clickable again, the waiting icon is hidden
     * on all six seats, and the player details are shown again.
     */
    private void resetWaitingplayer() {
        ll_last_game_checkbox.setClickable(true);
        ll_drop_go_checkbox.setClickable(true);
        isUserWaiting = false;
        hideView(mSecondPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_waiting_iv));
        hideView(mUserPlayerLayout.findViewById(R.id.player_waiting_iv));

        showView(mSecondPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mThirdPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mFourthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mFifthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mSixthPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(mUserPlayerLayout.findViewById(R.id.player_details_root_layout));
    }

    /**
     * Hides the content and system icon on all six seats and shows the info block in their place.
     * unBlockUserView reverses this.
     */
    private void blockUserView() {
        invisibleView(mUserPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mSecondPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mThirdPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mFourthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mFifthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mSixthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        invisibleView(mUserPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mSecondPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mThirdPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mFourthPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mFifthPlayerLayout.findViewById(R.id.player_system_iv));
        invisibleView(mSixthPlayerLayout.findViewById(R.id.player_system_iv));
        showView(mUserPlayerLayout.findViewById(R.id.player_info_block));
        showView(mSecondPlayerLayout.findViewById(R.id.player_info_block));
        showView(mThirdPlayerLayout.findViewById(R.id.player_info_block));
        showView(mFourthPlayerLayout.findViewById(R.id.player_info_block));
        showView(mFifthPlayerLayout.findViewById(R.id.player_info_block));
        showView(mSixthPlayerLayout.findViewById(R.id.player_info_block));
    }

    private void unBlockUserView() {
        hideView(mUserPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mSecondPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_info_block));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_info_block));
        mActivity.getResources().getIdentifier("player_item_bg", "drawable", mActivity.getPackageName());
        showView(mUserPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mSecondPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mThirdPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mFourthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mFifthPlayerLayout.findViewById(R.id.ll_player_content_layout));
        showView(mSixthPlayerLayout.findViewById(R.id.ll_player_content_layout));
    }

    private void resetOpponentCards() {
        // The drawable is looked up by name at runtime. If no "opponent_cards" drawable exists,
        // resId is 0 and getDrawable throws.
        int resId = mActivity.getResources().getIdentifier("opponent_cards", "drawable", mActivity.getPackageName());
        mPlayer2Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer3Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer4Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer5Cards.setImageDrawable(getResources().getDrawable(resId));
        mPlayer6Cards.setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * Accepts null so that callers can cancel timers that were never started.
     */
    private void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TLog.i(TAG, "Table id=" + tableId + " onStart() called");
        // The battery receiver is registered only when the feature is on and both the receiver and
        // the activity exist.
        if (RummyUtils.SHOW_BATTERY_LEVEL && mBatteryReceiver != null && mActivity != null) {
            // On API 33 and later, a receiver registered at runtime must declare whether it is
            // exported, so the flag is passed only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity.registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_EXPORTED);
            } else {
                mActivity.registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
        }
        // onStart can run many times over the fragment's life. The check stops EventBus from
        // throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            TLog.i(TAG, "Table id=" + tableId + " EventBus registered");
            EventBus.getDefault().register(this);
        }
    }

    private void setTableData(TableDetails tableDetails) {
        TLog.i("setTableData", "Table id=" + tableId + " setTableData");
        // The table id is also stored in a static field, so it is shared by every instance of this
        // fragment.
        myTableId = tableDetails.getTableId() + "";
        ((TableActivityRummy) mActivity).setTableTurnTime(tableDetails.getTurnTimeout());
        tableType = tableDetails.getTableType();
        table_cost_type = tableDetails.getTableCost();
        updateTableTypeView();
        betAmount = tableDetails.getBet();
        //Table Id added to the TextView
        mTableId.setText(String.format("%s%s", mActivity.getString(R.string.hash), tableDetails.getTableId()));
        // For Deals tables, strDealType changes only for "Best of 2" or "Best of 3". Any other
        // name keeps the value from the last call, or "" on the first call.
        if (RummyUtils.getVariantType(tableDetails.getTableType()).equalsIgnoreCase("Deals")) {
            if(RummyUtils.formatTableName(tableDetails.getTableType()).equalsIgnoreCase("Best of 2")) {
                strDealType = "Deals (BO2)";
            } else if (RummyUtils.formatTableName(tableDetails.getTableType()).equalsIgnoreCase("Best of 3")) {
                strDealType = "Deals (BO3)";
            }
        }else{
            strDealType = RummyUtils.formatTableName(tableDetails.getTableType());
        }
        mGameType.setText(strDealType);
        // A table cost containing "FUN" is shown as FREE and every other cost as CASH.
        if (tableDetails.getTableCost().contains("FUN")) {
            mBet.setText(RummyUtils.formatRupeeEntry(String.format("%s",
                    tableDetails.getBet())) + " (FREE)");
        } else {
            mBet.setText(RummyUtils.formatRupeeEntry(String.format("%s",
                    tableDetails.getBet())) + " (CASH)");
        }
        String realChips = null;
        // If no user data is cached yet, it is loaded from the application. The balance falls back
        // to "0" when no chips value can be found.
        if (userData != null) {
            realChips = userData.getRealChips();
            TLog.i("TR-23301", "Table Id= "+myTableId+" setTableData --> realChips=" + realChips);
        } else {
            TLog.i("TR-23301", "Table Id= "+myTableId+" setTableData --> userData is null");
            if (mApplication != null) {
                userData = mApplication.getUserData();
                TLog.i("TR-23301",  "Table Id= "+myTableId+" setTableData --> mApplication.getUserData()=" + mApplication.getUserData());
                if (userData != null) {
                    realChips = userData.getRealChips();
                    TLog.i("TR-23301",   "Table Id= "+myTableId+" setTableData --> realChips=" + realChips);
                }
            }
        }
        if (realChips != null && realChips.length() > 0) {
            // With an empty first argument, the format gives " " followed by the chips value, for
            // example " 120.5". Double.parseDouble trims surrounding whitespace, so this parses as
            // 120.5, but a value that is not a number throws NumberFormatException.
            String uBalance = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", realChips)));
            user_bal_tv.setText(uBalance);
        } else {
            user_bal_tv.setText(String.format("%s %s", "", "0"));
        }
        PrefManagerTracker.saveString(getContext(), "gametype", "" + String.format("%s %s", tableDetails.getBet(),
                RummyUtils.getTableType(tableDetails.getTableCost())));
        // The bet and table type are joined with a space and split again. Index 0 is the bet and
        // index 1 is the chips type, which holds only if neither value contains a space. For "100"
        // and "CASH" the parts are "100" and "CASH".
        String[] betchips = (String.format("%s %s", tableDetails.getBet(),
                RummyUtils.getTableType(tableDetails.getTableCost()))).split(" ");
        PrefManagerTracker.saveString(getContext(), "bet", betchips[0] + "");
        TLog.i("bet", betchips[0]+"Table id=" + tableId+" ");
        PrefManagerTracker.saveString(getContext(), "chipstype", betchips[1] + "");
        TLog.i("chipstype", betchips[1]+"Table id=" + tableId+" ");
    }

    private void setUpFullScreen() {
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void handleGameStartTextColor() {
        // Posting delays the gradient until after layout, so getHeight() returns the real height
        // of the view and not 0.
        game_start_tv_counter.post(() -> {
            // A vertical gradient runs from white at the top to grey at the bottom of the text.
            // CLAMP keeps the end colours beyond that range.
            Shader shader = new LinearGradient(0f, 0f, 0f, game_start_tv_counter.getHeight(),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#999999"),
                    Shader.TileMode.CLAMP);
            game_start_tv_counter.getPaint().setShader(shader);
            // Invalidating forces a redraw, since changing the paint's shader alone does not.
            game_start_tv_counter.invalidate();
        });
    }

    /**
     * Binds every view field from the inflated table layout. It must run before any code that
     * reads these fields. findViewById returns null for an id the layout lacks, so a missing id
     * surfaces later as a NullPointerException, not here. The casts below accept null without
     * error.
     */
    private void setIdsToViews(View inflateView) {
        tv_rupee_icon = (ImageView) inflateView.findViewById(R.id.tv_rupee_icon);
        ll_trans_nudge_base = (LinearLayout) inflateView.findViewById(R.id.ll_trans_nudge_base);

        mPlayer2Cards = (ImageView) inflateView.findViewById(R.id.player_2_cards);
        mPlayer3Cards = (ImageView) inflateView.findViewById(R.id.player_3_cards);
        mPlayer4Cards = (ImageView) inflateView.findViewById(R.id.player_4_cards);
        mPlayer5Cards = (ImageView) inflateView.findViewById(R.id.player_5_cards);
        mPlayer6Cards = (ImageView) inflateView.findViewById(R.id.player_6_cards);
        mDummyLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_layout);
        addCashButton = inflateView.findViewById(R.id.btAddCash);
        mDummyOpenDeckLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_open_deck_layout);
        mUserDiscardLaout = (RelativeLayout) inflateView.findViewById(R.id.user_discard_dummy_layout);
        // This list is looked up in the activity, not in the fragment's view, because the drawer
        // belongs to the activity layout. The activity view must already exist, or the next line
        // throws on null.
        ListView drawerListView = (ListView) mActivity.findViewById(R.id.settingsListView);
        // This fragment receives drawer item taps through its AdapterView.OnItemClickListener
        // implementation.
        drawerListView.setOnItemClickListener(this);
        mSubFragment = (FrameLayout) inflateView.findViewById(R.id.inner_content_frame);
        mDialogLayout = (RelativeLayout) inflateView.findViewById(R.id.dialog_layout);
        mReshuffleView = inflateView.findViewById(R.id.reshuffle_view);
        // The reshuffle view is hidden as soon as it is bound, so the table never opens with it
        // showing.
        hideView(mReshuffleView);
        winnerView = inflateView.findViewById(R.id.winner_view);
        selfWinnerView = inflateView.findViewById(R.id.self_winner_view);
        searchGameView = inflateView.findViewById(R.id.search_table_view);
        mSplitContainerLayout = (FrameLayout) inflateView.findViewById(R.id.split_container_layout);
        mSplitContentView = inflateView.findViewById(R.id.split_content_view);
        splitRejectedView = inflateView.findViewById(R.id.split_rjected_view);
        mDummyLayout = (RelativeLayout) inflateView.findViewById(R.id.dummy_layout);
        // mRummyView is bound here because line 288 passes this fragment to it. That call depends
        // on this assignment coming first.
        mRummyView = inflateView.findViewById(R.id.rummy_view);
        mGameShecduleTv = inflateView.findViewById(R.id.game_start_time_tv);
        players_join_status_layout = inflateView.findViewById(R.id.players_join_status_layout);
        player_join_status_tv = inflateView.findViewById(R.id.player_join_status_tv);
        game_start_tv_counter = inflateView.findViewById(R.id.game_start_tv_counter);
        // This call comes after the game start counter and schedule text views are bound on the
        // lines above. Moving it above them would run it while those fields are still unassigned.
        handleGameStartTextColor();
        mWrongMeldTv = inflateView.findViewById(R.id.wrong_meld_tv);
        sortCards = inflateView.findViewById(R.id.sort_cards);
        mDropPlayer = inflateView.findViewById(R.id.drop_player_iv);

        mAutoDropPlayer = inflateView.findViewById(R.id.auto_drop_player_iv);
        mLastGamePlayer = inflateView.findViewById(R.id.cb_last_game);
        ll_last_game_checkbox = inflateView.findViewById(R.id.ll_last_game_checkbox);
        ll_drop_go_checkbox = inflateView.findViewById(R.id.ll_drop_go_checkbox);
        tv_last_game_lable = inflateView.findViewById(R.id.tv_last_game_lable);
        tv_drop_and_go_lable = inflateView.findViewById(R.id.tv_drop_and_go_lable);
        mDropAndGoPlayer = inflateView.findViewById(R.id.cb_drop_and_go);

        last_game_layout_root = inflateView.findViewById(R.id.last_game_layout_root);
        last_game_layout = inflateView.findViewById(R.id.last_game_layout);
        mShowBtn = inflateView.findViewById(R.id.show_iv);
        mDeclareBtn = inflateView.findViewById(R.id.declare_iv);

        mSettingsBtn = inflateView.findViewById(R.id.settings_btn);
        mLeaveTableBtn = inflateView.findViewById(R.id.exit_btn);
        mScoreboardBtn = inflateView.findViewById(R.id.scoreboard_btn);
        mSoundsOffOnBtn = inflateView.findViewById(R.id.sounds_menu_btn);
        ((TableActivityRummy) mActivity).setUpGameSettingsView(mSoundsOffOnBtn);
        mLastHandBtn = inflateView.findViewById(R.id.lasthand_btn);
        // Like the settings list, the drawer is part of the activity layout, not this fragment's
        // view.
        mDrawerLayout = (DrawerLayout) mActivity.findViewById(R.id.drawer_layout);
        // A new listener object is added on every call. Binding twice on the same activity would
        // register two listeners.
        mDrawerLayout.addDrawerListener(new QuickMenuDrawerListener());
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open. It can then only be
        // opened from code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mClosedCard = (ImageView) inflateView.findViewById(R.id.closed_card_iv);
        mSecondPlayerLayout = inflateView.findViewById(R.id.player_2);
        mThirdPlayerLayout = inflateView.findViewById(R.id.player_3);
        mFourthPlayerLayout = inflateView.findViewById(R.id.player_4);
        mFifthPlayerLayout = inflateView.findViewById(R.id.player_5);
        mSixthPlayerLayout = inflateView.findViewById(R.id.player_6);
        mUserPlayerLayout = inflateView.findViewById(R.id.user_details_layout);
        mUserTimerRootLayout = inflateView.findViewById(R.id.timer_root_ayout);
        // The timer children are searched inside their own root layout because each player block
        // reuses the same child ids. A search from inflateView would return the first match in the
        // whole tree, which may belong to another player.
        mUserTimerTv = mUserTimerRootLayout.findViewById(R.id.player_timer_tv);
        mUserTimer = mUserTimerRootLayout.findViewById(R.id.player_timer);
        // The timer text is made bold in code. Each of the other player timers below gets the same
        // call.
        mUserTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mUserAutoTimerRootLayout = inflateView.findViewById(R.id.auto_timer_root_ayout);
        // This is scoped to the user's auto timer root for the same reason as line 205. Every auto
        // timer block shares the player_auto_timer_tv id.
        mUserAutoTimerTv = mUserAutoTimerRootLayout.findViewById(R.id.player_auto_timer_tv);
        mSecondPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_2_auto_timer_root_ayout);
        // Each auto timer root is bound first and then searched. The root must be non-null, or the
        // child lookup throws.
        mSecondPlayerAutoTimerTv = mSecondPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mThirdPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_3_auto_timer_root_ayout);
        mThirdPlayerAutoTimerTv = mThirdPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mFourthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_4_auto_timer_root_ayout);
        mFourthPlayerAutoTimerTv = mFourthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mFifthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_5_auto_timer_root_ayout);
        mFifthPlayerAutoTimerTv = mFifthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);
        mSixthPlayerAutoTimerLayout = inflateView.findViewById(R.id.player_6_auto_timer_root_ayout);
        mSixthPlayerAutoTimerTv = mSixthPlayerAutoTimerLayout.findViewById(R.id.player_auto_timer_tv);

        // The auto chunks views all share one id, so each is looked up inside its own player
        // layout. This depends on the player layouts bound on lines 198 to 203, and moving these
        // lines above them would dereference null.
        mUserAutoChunksLayout = mUserPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mSecondPlayerAutoChunksLayout = mSecondPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mThirdPlayerAutoChunksLayout = mThirdPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mFourthPlayerAutoChunksLayout = mFourthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mFifthPlayerAutoChunksLayout = mFifthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);
        mSixthPlayerAutoChunksLayout = mSixthPlayerLayout.findViewById(R.id.player_auto_chunks_root_layout);

        mGameType = (TextView) inflateView.findViewById(R.id.table_type_tv);
        mTableId = (TextView) inflateView.findViewById(R.id.table_id_tv);
        mImgGoldLabel = (ImageView) inflateView.findViewById(R.id.img_gold_label);
        mGameType = (TextView) inflateView.findViewById(R.id.table_type_tv);
        mPrizeMoney = (TextView) inflateView.findViewById(R.id.prize_tv);
        club_name_tv = (TextView) inflateView.findViewById(R.id.club_name_tv);
        ll_top_bar_prize_section = (LinearLayout) inflateView.findViewById(R.id.ll_top_bar_prize_section);
        ll_top_bar_club_name_section = (LinearLayout) inflateView.findViewById(R.id.ll_top_bar_club_name_section);
        divider_before_topbar_prize_section = inflateView.findViewById(R.id.divider_before_topbar_prize_section);
        divider_before_topbar_table_id_section = inflateView.findViewById(R.id.divider_before_topbar_table_id_section);
        mBet = (TextView) inflateView.findViewById(R.id.bet_tv);
        user_bal_tv = (TextView) inflateView.findViewById(R.id.user_bal_tv);
        balance_tv = (TextView) inflateView.findViewById(R.id.bal_tv);

        mUserTossCard = (ImageView) inflateView.findViewById(R.id.user_toss_card);
        mUserTossCardBadge = (ImageView) inflateView.findViewById(R.id.user_toss_card_badge);
        muserTossCardLayout = inflateView.findViewById(R.id.user_toss_card_container);
        mPlayer2TossCard = (ImageView) inflateView.findViewById(R.id.player_2_toss_card);
        mPlayer2TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_2_toss_card_badge);
        mPlayer2TossCardLayout = inflateView.findViewById(R.id.player_2_toss_card_container);
        mPlayer3TossCard = (ImageView) inflateView.findViewById(R.id.player_3_toss_card);
        mPlayer3TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_3_toss_card_badge);
        mPlayer3TossCardLayout = inflateView.findViewById(R.id.player_3_toss_card_container);
        mPlayer4TossCard = (ImageView) inflateView.findViewById(R.id.player_4_toss_card);
        mPlayer4TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_4_toss_card_badge);
        mPlayer4TossCardLayout = inflateView.findViewById(R.id.player_4_toss_card_container);
        mPlayer5TossCard = (ImageView) inflateView.findViewById(R.id.player_5_toss_card);
        mPlayer5TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_5_toss_card_badge);
        mPlayer5TossCardLayout = inflateView.findViewById(R.id.player_5_toss_card_container);
        mPlayer6TossCard = (ImageView) inflateView.findViewById(R.id.player_6_toss_card);
        mPlayer6TossCardBadge = (ImageView) inflateView.findViewById(R.id.player_6_toss_card_badge);
        mPlayer6TossCardLayout = inflateView.findViewById(R.id.player_6_toss_card_container);

        mOpenCard = (ImageView) inflateView.findViewById(R.id.open_deck_card_iv);
        mOpenJokerCard = (ImageView) inflateView.findViewById(R.id.open_jocker_iv);
        mJokerCard = (ImageView) inflateView.findViewById(R.id.jokerImageView);
        mFaceDownCards = (ImageView) inflateView.findViewById(R.id.faceDownCards);
        mSecondPlayerTimerLayout = inflateView.findViewById(R.id.player_2_timer_layout);
        // The second player's timer text and progress view come from that player's timer layout,
        // not from the whole tree. The third to sixth players below follow the same pattern.
        mSecondPlayerTimerTv = mSecondPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mSecondPlayerTimer = mSecondPlayerTimerLayout.findViewById(R.id.player_timer);
        mSecondPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mThirdPlayerTimerLayout = inflateView.findViewById(R.id.player_3_timer_layout);
        mThirdPlayerTimerTv = mThirdPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mThirdPlayerTimer = mThirdPlayerTimerLayout.findViewById(R.id.player_timer);
        mThirdPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mFourthPlayerTimerLayout = inflateView.findViewById(R.id.player_4_timer_layout);
        mFourthPlayerTimerTv = mFourthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mFourthPlayerTimer = mFourthPlayerTimerLayout.findViewById(R.id.player_timer);
        mFourthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mFifthPlayerTimerLayout = inflateView.findViewById(R.id.player_5_timer_layout);
        mFifthPlayerTimerTv = mFifthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mFifthPlayerTimer = mFifthPlayerTimerLayout.findViewById(R.id.player_timer);
        mFifthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mSixthPlayerTimerLayout = inflateView.findViewById(R.id.player_6_timer_layout);
        mSixthPlayerTimerTv = mSixthPlayerTimerLayout.findViewById(R.id.player_timer_tv);
        mSixthPlayerTimer = mSixthPlayerTimerLayout.findViewById(R.id.player_timer);
        mSixthPlayerTimer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mGameResultsView = inflateView.findViewById(R.id.game_results_view);
        mMeldCardsView = inflateView.findViewById(R.id.meld_cards_view);
        mSmartCorrectionView = inflateView.findViewById(R.id.sc_view);
        // This gives the rummy view a reference back to this fragment. It needs mRummyView from
        // line 165 to be bound already.
        mRummyView.setTableFragment(this);
        mGameDeckLayout = (LinearLayout) inflateView.findViewById(R.id.game_deck_layout);
        mGameLogoIv = (ImageView) inflateView.findViewById(R.id.game_neutral_logo_iv);
        levelTimerLayout = (LinearLayout) inflateView.findViewById(R.id.levelTimerLayout);
        ll_lavel_timer_time = (LinearLayout) inflateView.findViewById(R.id.ll_lavel_timer_time);
        ll_lavel_timer_level = (LinearLayout) inflateView.findViewById(R.id.ll_lavel_timer_level);
        tourneyBar = (RelativeLayout) inflateView.findViewById(R.id.tourneyBar);
        tourney_expanded_layout = (LinearLayout) inflateView.findViewById(R.id.tourney_expanded_layout);
        normal_game_bar = (RelativeLayout) inflateView.findViewById(R.id.normal_game_bar);

        levelTimerValue = (TextView) inflateView.findViewById(R.id.levelTimerValue);
        level_number_tv = (TextView) inflateView.findViewById(R.id.level_number_tv);
        levelTimerValueLebel = (TextView) inflateView.findViewById(R.id.levelTimerValueLebel);
        level_number_tv_label = (TextView) inflateView.findViewById(R.id.level_number_tv_label);
        expandTourneyInfo = (ImageView) inflateView.findViewById(R.id.expandTourneyInfo);

        collapseTourneyInfo = (ImageView) inflateView.findViewById(R.id.collapseTourneyInfo);
        secure_bottom_view = (LinearLayout) inflateView.findViewById(R.id.secure_bottom_view);
        bottom_actions = (LinearLayout) inflateView.findViewById(R.id.bottom_actions);
        private_club_layout = (RelativeLayout) inflateView.findViewById(R.id.private_club_layout);
        resultPrivateBadge = inflateView.findViewById(R.id.resultPrivateBadge);

        tourney_type_tv = (TextView) inflateView.findViewById(R.id.tourney_type_tv);
        entry_tourney_tv = (TextView) inflateView.findViewById(R.id.entry_tourney_tv);
        bet_tourney_tv = (TextView) inflateView.findViewById(R.id.bet_tourney_tv);
        rebuy_tourney_tv = (TextView) inflateView.findViewById(R.id.rebuy_tourney_tv);
        rank_tourney_tv = (TextView) inflateView.findViewById(R.id.rank_tourney_tv);
        balance_tourney_tv = (TextView) inflateView.findViewById(R.id.balance_tourney_tv);

        tourney_prize_tv = (TextView) inflateView.findViewById(R.id.tourney_prize_tv);
        game_level_tv = (TextView) inflateView.findViewById(R.id.game_level_tv);
        tid_tourney_tv = (TextView) inflateView.findViewById(R.id.tid_tourney_tv);
        gameid_tourney_tv = (TextView) inflateView.findViewById(R.id.gameid_tourney_tv);
        game_id_tb = (TextView) inflateView.findViewById(R.id.game_id_tb);
        // The autoplay box id repeats in every opponent layout. Scoping the lookup to each
        // player's layout picks the right instance. Players 2 to 6 are covered, and the user has
        // none here.
        player_2_autoplay_box = mSecondPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_3_autoplay_box = mThirdPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_4_autoplay_box = mFourthPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_5_autoplay_box = mFifthPlayerLayout.findViewById(R.id.player_autoplay_box);
        player_6_autoplay_box = mSixthPlayerLayout.findViewById(R.id.player_autoplay_box);

        // The autoplay count text views share one id across the player layouts, scoped the same
        // way as the boxes above.
        autoplay_count_player_2 = mSecondPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_3 = mThirdPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_4 = mFourthPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_5 = mFifthPlayerLayout.findViewById(R.id.autoplay_count_player);
        autoplay_count_player_6 = mSixthPlayerLayout.findViewById(R.id.autoplay_count_player);

        rl_table_layout = (RelativeLayout) inflateView.findViewById(R.id.rl_table_layout);
        game_room_top_bar = (LinearLayout) inflateView.findViewById(R.id.game_room_top_bar);
        ll_tourney_top_bar = (LinearLayout) inflateView.findViewById(R.id.ll_tourney_top_bar);
        tid_tourney_label_tv = (TextView) inflateView.findViewById(R.id.tid_tourney_label_tv);
        tv_more_info_tourney = (TextView) inflateView.findViewById(R.id.tv_more_info_tourney);
        ll_bottom_bar = (LinearLayout) inflateView.findViewById(R.id.ll_bottom_bar);
        iv_ruppe_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_ruppe_icon_top_bar_game_room);
        iv_prize_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_prize_icon_top_bar_game_room);
        iv_club_name_icon_top_bar_game_room = inflateView.findViewById(R.id.iv_club_name_icon_top_bar_game_room);

        rl_close_deck_main_container = inflateView.findViewById(R.id.rl_close_deck_main_container);
        rl_close_card_container = inflateView.findViewById(R.id.rl_close_card_container);
        rl_open_deck_container = inflateView.findViewById(R.id.rl_open_deck_container);
        iv_tr_logo = inflateView.findViewById(R.id.iv_tr_logo);
        iv_open_cards_show = inflateView.findViewById(R.id.iv_open_cards_show);
        ll_rummy_view_container = inflateView.findViewById(R.id.ll_rummy_view_container);

        // The resume game layout is bound before its children, because the two text views below
        // are searched inside it.
        clResumeGame = (ViewGroup) inflateView.findViewById(R.id.layout_resume_game);
        resumeShadow = inflateView.findViewById(R.id.resumeShadow);
        // tvResume and tvResumeTitle are looked up within clResumeGame. If that layout is absent,
        // these lines throw.
        tvResume = (AppCompatTextView) clResumeGame.findViewById(R.id.tvResume);
        tvResumeTitle = (AppCompatTextView) clResumeGame.findViewById(R.id.tvResumeTitle);

        // The rank layouts have distinct ids per player, so they are found from the whole view.
        // Player 1 is bound alongside players 2 to 6.
        player_4_rank_layout = inflateView.findViewById(R.id.player_4_rank_layout);
        player_5_rank_layout = inflateView.findViewById(R.id.player_5_rank_layout);
        player_6_rank_layout = inflateView.findViewById(R.id.player_6_rank_layout);
        player_3_rank_layout = inflateView.findViewById(R.id.player_3_rank_layout);
        player_2_rank_layout = inflateView.findViewById(R.id.player_2_rank_layout);
        player_1_rank_layout = inflateView.findViewById(R.id.player_1_rank_layout);

        // The timer root layouts use distinct ids as well, so they need no scoping. These are
        // separate fields from the timer layouts bound earlier.
        player_2_timer_root_layout = inflateView.findViewById(R.id.player_2_timer_root_layout);
        player_3_timer_root_layout = inflateView.findViewById(R.id.player_3_timer_root_layout);
        player_4_timer_root_layout = inflateView.findViewById(R.id.player_4_timer_root_layout);
        player_5_timer_root_layout = inflateView.findViewById(R.id.player_5_timer_root_layout);
        player_6_timer_root_layout = inflateView.findViewById(R.id.player_6_timer_root_layout);
        player_1_timer_root_layout = inflateView.findViewById(R.id.player_1_timer_root_layout);
        // The eight group containers are bound individually, from group_1 to group_8. Adding a
        // group needs a new field, a layout id and a line here.
        group_1 = inflateView.findViewById(R.id.group_1);
        group_2 = inflateView.findViewById(R.id.group_2);
        group_3 = inflateView.findViewById(R.id.group_3);
        group_4 = inflateView.findViewById(R.id.group_4);
        group_5 = inflateView.findViewById(R.id.group_5);
        group_6 = inflateView.findViewById(R.id.group_6);
        group_7 = inflateView.findViewById(R.id.group_7);
        group_8 = inflateView.findViewById(R.id.group_8);

        rl_groups_container = inflateView.findViewById(R.id.rl_groups_container);
        btn_leave_table_game_result = inflateView.findViewById(R.id.btn_leave_table_game_result);
        iv_game_room_top_notification_icon = inflateView.findViewById(R.id.iv_game_room_top_notification_icon);
        tv_game_room_top_notification_title = inflateView.findViewById(R.id.tv_game_room_top_notification_title);
        tv_game_room_top_notification_desc = inflateView.findViewById(R.id.tv_game_room_top_notification_desc);
        ll_game_room_top_notification = inflateView.findViewById(R.id.ll_game_room_top_notification);
        ll_top_notification_view = inflateView.findViewById(R.id.ll_top_notification_view);
        ll_leaderboard = inflateView.findViewById(R.id.ll_leaderboard);
        ic_leaderboard = inflateView.findViewById(R.id.ic_leaderboard);
        tv_leaderboard = inflateView.findViewById(R.id.tv_leaderboard);
        ll_network_battery_status = inflateView.findViewById(R.id.ll_network_battery_status);
        iv_network = inflateView.findViewById(R.id.iv_network);
        iv_battery = inflateView.findViewById(R.id.iv_battery);
        tv_battery = inflateView.findViewById(R.id.tv_battery);
        tv_network = inflateView.findViewById(R.id.tv_network);

        // The ping and response rows and their checkboxes are bound together, at the end of the
        // method.
        ll_send_ping = inflateView.findViewById(R.id.ll_send_ping_checkbox);
        ll_set_response = inflateView.findViewById(R.id.ll_set_response);
        mSendPing = inflateView.findViewById(R.id.cb_send_ping);
        mSetResponse = inflateView.findViewById(R.id.cb_set_response);

    }

	private void setListnersToViews() {
		sortCards.setOnClickListener(this);
		mSettingsBtn.setOnClickListener(this);
		mFaceDownCards.setOnClickListener(this);
		mOpenCard.setOnClickListener(this);
		mDropPlayer.setOnClickListener(this);
		mLeaveTableBtn.setOnClickListener(this);
		mLastHandBtn.setOnClickListener(this);
		mScoreboardBtn.setOnClickListener(this);
		mSoundsOffOnBtn.setOnClickListener(this);
		mShowBtn.setOnClickListener(this);
		mDeclareBtn.setOnClickListener(this);
		expandTourneyInfo.setOnClickListener(this);
		collapseTourneyInfo.setOnClickListener(this);
		tourney_expanded_layout.setOnClickListener(this);
		iv_open_cards_show.setOnClickListener(this);
		btn_leave_table_game_result.setOnClickListener(this);
		addCashButton.setOnClickListener(this);
		// Returning true for ACTION_DRAG_STARTED is what registers this container for the rest of
		// the drag; without it no DROP or ENDED events reach this listener.
		rl_open_deck_container.setOnDragListener((v, event) -> {
			event.getAction();
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_STARTED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_STARTED");
					return true;
				case DragEvent.ACTION_DRAG_ENTERED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_ENTERED");
					break;
				case DragEvent.ACTION_DRAG_EXITED: {
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_EXITED");
					break;
				}
				case DragEvent.ACTION_DROP:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DROP");
					// Only a drop whose local state is a View is treated as a card discard; drops
					// carrying other or no local state are ignored but still consumed.
					if (event.getLocalState() != null && event.getLocalState() instanceof View)
						discardToDiscard((View) event.getLocalState());

					return true;
				// DRAG_ENDED is delivered whether or not the drop landed here, so the card slots
				// are refreshed after every drag, including cancelled ones.
				case DragEvent.ACTION_DRAG_ENDED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_ENDED");
					mRummyView.getUpdateCardsSlots();

					break;
			}
			return false;
		});
		mAutoDropPlayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The manual drop button is hidden on any change; turning auto drop on is deferred
				// to the confirm dialog, while turning it off is applied at once.
				hideView(mDropPlayer);
				if (isChecked) {
					showAutoDropDialog();
				} else {
					setAutoDropSetting(isChecked);
				}
			}
		});

		ll_last_game_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The analytics event is sent before the connection check, so it is recorded even
				// when the tap is then rejected as not connected.
				String tablePosition = checkTableIdPosition(tableId);
				HashMap<String, String> values = new HashMap<String, String>();
				values.put("table_position", tablePosition);
				values.put("table_id", tableId);
				values.put("game_id", mGameId);
				CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_lastgame_selected));
				if (RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
					closeSettingViewIfOpen();
					// Unchecking needs no confirmation; checking goes through a dialog only when
					// the confirm flag is set.
					if (mLastGamePlayer.isChecked()) {
						mLastGamePlayer.setChecked(false);

					} else {
						if (RummyUtils.IS_LAST_GAME_CONFIRM_DIALOG_ENABLED) {
							showLastGameConfirmDialog();
						} else {
							mLastGamePlayer.setChecked(true);
						}
					}
				} else {
					((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
				}
			}
		});
		ll_drop_go_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeSettingViewIfOpen();
				if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
					((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
					return;
				}
				// Drop-and-go can only be turned on from this row; an already checked box is left
				// as is, and the event is sent only when the dialog is offered.
				if (!mDropAndGoPlayer.isChecked()) {
					showDropGoConfirmDialog();
					String tablePosition = checkTableIdPosition(tableId);
					HashMap<String, String> values = new HashMap<String, String>();
					values.put("table_position", tablePosition);
					values.put("table_id", tableId);
					values.put("game_id", mGameId);
					CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_drop_go_selected));
				}
			}
		});

		ll_send_ping.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSendPing.isChecked()) {
					mSendPing.setChecked(false);

				} else {
					mSendPing.setChecked(true);

				}
			}
		});
		// The checkbox is not clickable itself; toggling goes through ll_send_ping so the whole
		// row acts as the touch target, and the change listener below persists the state per
		// socket.
		mSendPing.setClickable(false);
		// pingMap holds boxed Booleans; a missing entry unboxes null and throws, so a table with
		// no stored value starts with ping enabled.
		try {
			// The state is read before the change listener is attached, so restoring it does not
			// write back into the map.
			mSendPing.setChecked(RummyUtils.pingMap.get(mCurrentTableSocketInfo));
		} catch (Exception e) {
			mSendPing.setChecked(true);

		}
		mSendPing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				if (isChecked) {
					RummyUtils.pingMap.put(mCurrentTableSocketInfo, true);

				} else {
					RummyUtils.pingMap.put(mCurrentTableSocketInfo, false);

				}

			}
		});

		ll_set_response.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetResponse.isChecked()) {
					mSetResponse.setChecked(false);

				} else {
					mSetResponse.setChecked(true);

				}
			}
		});
		mSetResponse.setClickable(false);
		// Same pattern as ping: an absent responseMap entry for this socket throws on unboxing and
		// falls back to checked.
		try {
			mSetResponse.setChecked(RummyUtils.responseMap.get(mCurrentTableSocketInfo));
		} catch (Exception e) {
			mSetResponse.setChecked(true);

		}
		mSetResponse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				if (isChecked) {
					RummyUtils.responseMap.put(mCurrentTableSocketInfo, true);
				} else {
					RummyUtils.responseMap.put(mCurrentTableSocketInfo, false);
				}

			}
		});
		tvResume.setOnClickListener(view -> {
			// Resuming clears drop-and-go and auto drop together before hiding the resume layout.
			hideResumeLayout(true);
			String tablePosition = checkTableIdPosition(tableId);
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("table_position", tablePosition);
			values.put("table_id", tableId);
			values.put("game_id", mGameId);

			CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_resume_click));
		});
		mRummyView.setGameRoomUIEventsListener(new RummyViewGameRoom.GameRoomUIEventsListener() {
			@Override
			public void onGameRoomPlayingCardClicked(PlayingCardView playing_card_view, PlayingCard player_card, int index) {
				ImageView cardIv = playing_card_view.getmPlayingCardImage();
				LinearLayout cardMainContainer = playing_card_view.getmCardMainContainer();
				closeSettingViewIfOpen();
				((TableActivityRummy) mActivity).hideAddGameLayout();
				final int cardsCount = mRummyView.getUpdatedCardsCount();
				boolean isItemFound = false;
				// Card views are matched to selected cards by tag, case-insensitively; tapping a
				// selected card deselects it and returns without falling through to the select
				// path.
				for (PlayingCard selectedCard : mSelectedCards) {
					TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for selected cards = " + selectedCard.getCard_tag());
					if (playing_card_view.getTag().toString().equalsIgnoreCase(selectedCard.getCard_tag())) {
						TLog.i("TEST_CARDS", playing_card_view.getTag() + "is present in the mSelectedCards list" + "Table id=" + tableId + " ");
						isItemFound = true;
						playing_card_view.clearAnimation();
						mRummyView.deselectPlayingCard(selectedCard);
						dismissQuickMenu();
						// The loop returns right after this removal, so removing from the list
						// being iterated does not reach the next iteration.
						mSelectedCards.remove(selectedCard);
						// Deselecting always hides the show button first; it is shown again only
						// if the remaining selection qualifies.
						mShowBtn.setVisibility(View.INVISIBLE);
						mShowBtn.setEnabled(false);
						// After deselection the menu is rebuilt for the last remaining selected
						// card: GROUP for two or more cards, DISCARD for a single card.
						if (mSelectedCards.size() > 0) {
							PlayingCard selectedCard1 = mSelectedCards.get(mSelectedCards.size() - 1);
							TLog.i("TEST_CARDS", "Table id=" + tableId + " last card = " + selectedCard1.getCard_tag());
							for (ImageView imgView : mSelectedImgList) {
								String selectedImgTag = imgView.getTag().toString();
								TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for mSelectedImgList = " + selectedImgTag);
								if (selectedImgTag.equalsIgnoreCase(selectedCard1.getCard_tag())) {
									mQuickAction = new QuickAction(playing_card_view.getContext(), 1);
									TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for mSelectedImgList : " + "mSelectedCards.size = " + mSelectedCards.size());
									if (mSelectedCards.size() > 1) {
										//add your quick action button here
										mGroupView = new ActionItem(2, "GROUP");
										//add the buttons to the popup
										mQuickAction.addActionItem(mGroupView);
										//show the popup menu
										mQuickAction.show(getLastSelectedView(imgView));
										if (mIsMelding) {
											showView(mShowBtn);
											mShowBtn.setEnabled(true);
										} else {
											makeShowButtonInvisible(mShowBtn);
										}

									} else {
										// Discard is offered only when the hand holds more than 13
										// cards, e.g. 14 after drawing, so a single card can leave
										// a full hand.
										if (cardsCount > 13) {
											TLog.i("TEST_CARDS", "Table id=" + tableId + " Dicard action added at 3414");
											mDiscardView = new ActionItem(1, "DISCARD");
											mDiscardView.setTag(selectedCard1.getCard_tag());
											mQuickAction.addActionItem(mDiscardView);
											//to place this quick action box infront of card views
											int[] location = new int[2];
											imgView.getLocationOnScreen(location);
											int xCoordinate = location[0];
											int yCoordinate = location[1];
											mUserDiscardLaout.setX(xCoordinate);
											mUserDiscardLaout.setY(yCoordinate);
											getLastSelectedView(imgView);
											mQuickAction.show(getLastSelectedView(imgView));
											showView(mShowBtn);
											mShowBtn.setEnabled(true);
											setDiscardCard(selectedCard1);
										}
									}
									// Action ids match the items built above: 1 is DISCARD, 2 is
									// GROUP; any other id melds.
									mQuickAction.setOnActionItemClickListener((source, pos, actionId1) -> {
										if (actionId1 == 1) {
											TLog.i("TEST_CARDS", "Table id=" + tableId + " 3412 - discard action");
											String action = String.format("%s", "Button_click");
											// The graph event uses the first selected card while
											// the removal uses selectedCard1; with one card left
											// they are the same card.
											sendDiscardCardEventToGraphDb(mSelectedCards.get(0), action);
											mSelectedCards.remove(selectedCard1);
											discardCardFromStack(selectedCard1);
											mQuickAction.dismiss();
										} else if (actionId1 == 2) {
											TLog.i(TAG, "Table id = " + tableId + " mQuickAction 3630 listener mLatestCardState = " + mRummyView.getmLatestCardState());
											groupCards();
										} else {
											meldCards();
										}

									});
									// Only the first image whose tag matches the last selected
									// card is handled.
									break;
								}
							}
						}
						return;
					}
				}

				// New selection: the card, its image and its container are appended to three
				// parallel lists in the same order.
				if (!isItemFound) {
					mSelectedCards.add(player_card);
					mSelectedImgList.add(cardIv);
					mSelectedLayoutList.add(cardMainContainer);
					animateCard(playing_card_view);
					dismissQuickMenu();
					mQuickAction = new QuickAction(playing_card_view.getContext(), 1);
					// With several cards selected only GROUP is offered; the show button appears
					// only while melding.
					if (mSelectedCards.size() > 1) {
						//add your quick action button here
						mGroupView = new ActionItem(2, "GROUP");
						//add the buttons to the popup
						mQuickAction.addActionItem(mGroupView);
						//show the popup menu
						mQuickAction.show(playing_card_view);
						if (mIsMelding) {
							showView(mShowBtn);
							mShowBtn.setEnabled(true);
						} else {
							makeShowButtonInvisible(mShowBtn);
						}

					} else {
						if (cardsCount > 13) {
							// The DISCARD item carries the card's tag so the menu item can be tied
							// back to the tapped card.
							if (mSelectedCards.size() == 1) {
								String selectedCardTag = String.format("%s", playing_card_view.getTag().toString());
								TLog.i("TEST_CARDS", "Table id=" + tableId + " Dicard action added at 3462");
								mDiscardView = new ActionItem(1, "DISCARD");
								mDiscardView.setTag(selectedCardTag);
								mQuickAction.addActionItem(mDiscardView);
								//place this quick action box infront of card views
								int[] location = new int[2];
								playing_card_view.getLocationOnScreen(location);
								int xCoordinate = location[0];
								int yCoordinate = location[1];
								mUserDiscardLaout.setX(xCoordinate);
								mUserDiscardLaout.setY(yCoordinate);
								mQuickAction.show(playing_card_view);
								setDiscardCard(player_card);
								showView(mShowBtn);
								mShowBtn.setEnabled(true);
							}
						}
					}
					mQuickAction.setOnActionItemClickListener((source, pos, actionId1) -> {
						if (actionId1 == 1) {
							TLog.i("TEST_CARDS", "Table id=" + tableId + " 3481 - discard action");
							String action = String.format("%s", "Button_click");
							sendDiscardCardEventToGraphDb(player_card, action);
							mSelectedCards.remove(player_card);
							discardCardFromStack(player_card);
							mQuickAction.dismiss();
						} else if (actionId1 == 2) {
							TLog.i(TAG, "Table id = " + tableId + " mQuickAction 3687 listener mLatestCardState = " + mRummyView.getmLatestCardState());
							groupCards();
						} else {
							meldCards();
						}

					});
				}
			}

			@Override
			public void onCardGroupLayoutSettled(ArrayList<ArrayList<PlayingCard>> group_list) {
				// The group layout callback can arrive after the fragment is detached, so checking
				// pure and impure groups is skipped then.
				if (isAdded()) checkPureImpure(group_list);

			}

			@Override
			public void onCardGroupBeingRefreshed() {
				resetAllGroupsCountUI();
			}
		});

		ll_leaderboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With responsible play enabled the blank-hours window is checked asynchronously
				// first; the result only changes what is logged.
				if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
					RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(), RummyUtils.blankHoursModel.getEnd_time(), isTimeInRange -> {
						if (isTimeInRange) {
							TLog.i(TAG, "rgs_is_enabled true and blank hours true");
						} else if (mActivity != null) {
							mActivity.isFinishing();
						}
					});
				} else if (mActivity != null) {
					mActivity.isFinishing();
				}
			}
		});

	}

	private void hideResumeLayout(boolean isResume) {
		if (isResume)
			mDropAndGoPlayer.setChecked(false);
		autoDropPlayerFlag = false;
		setAutoDropSetting(autoDropPlayerFlag);
		clResumeGame.setVisibility(View.GONE);
		hideResumeShadow();

	}

    /**
     * Asks the player to confirm leaving the table before the next game begins.
     */
    private void showLastGameConfirmDialog() {
        mLastGameDialog = new TableConfirmationDialog(getContext(), "Are you sure you want to leave the\ntable before next game begins?", tableId, mGameId);
        mLastGameDialog.setYesClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", checkTableIdPosition(tableId));
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_yes_clicked));

            // Ticking the last-game box is the only effect of confirming. The leave itself happens
            // when the next game begins, so no leave call is made here.
            mLastGamePlayer.setChecked(true);
            mLastGameDialog.dismiss();
        });
        mLastGameDialog.setNoAndCloseClickListener(view -> {
            mLastGameDialog.dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", checkTableIdPosition(tableId));
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            // The no button and the close control share this listener. The view id decides which
            // analytics event is logged, and any view other than no_btn counts as close.
            if(view.getId() == R.id.no_btn){
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_no_clicked));
            }else{
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_last_game_close_clicked));
            }
        });
        // The dialog is shown only while the host activity is alive. If the activity is null or
        // finishing, no window is opened and the listeners above are simply unused.
        if (mActivity != null && !mActivity.isFinishing())
            mLastGameDialog.show();
    }

    private void discardToDiscard(View selectedCardIv) {
        // Prevent multiple actions
        int totalCards = getTotalCards();
        // Double-tap guard shared with the activity. A discard within mDefaultTimeForDiscard (2000
        // ms) of the previous one is ignored, and the timestamp is refreshed only when the discard
        // goes through, so a burst of taps yields one discard.
        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDiscard, mDefaultTimeForDiscard))
            return;

        mLastClickTimeForDiscard = SystemClock.elapsedRealtime();

        if (isYourTurn && totalCards > 13 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
            // Hide timer and set up the card view
            hideTimerUI();
            mGameShecduleTv.setVisibility(View.INVISIBLE);

            selectedCardIv.setVisibility(View.GONE);
            showView(selectedCardIv);

            // Find and process the selected card
            PlayingCard selectedCard = null;
            // Both stay null if no card in the groups matches the dragged view's tag. In that case
            // discardCard is skipped and isYourTurn stays true, but the cleanup below still runs
            // with a null card, suit and face.
            String suit = null, face = null;  // Default values

            for (ArrayList<PlayingCard> group : mRummyView.getmCurrentGroupList()) {
                for (PlayingCard card : group) {
                    // Cards are matched by tag without regard to case, so each card_tag must be
                    // unique within the hand ignoring case, or the wrong card is discarded.
                    if (selectedCardIv.getTag().toString().equalsIgnoreCase(card.getCard_tag())) {
                        // Log event to graph DB
                        sendDiscardCardEventToGraphDb(card, "Drag_Drop");

                        // Remove card from selected cards list
                        mSelectedCards.remove(card);

                        // Assign suit and face values
                        suit = card.getSuit();
                        face = card.getFace();

                        // Discard card if suit and face are valid
                        if (suit != null && face != null) {
                            discardCard(suit, face, true);
                            isYourTurn = false;
                            updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
                        }
                        selectedCard = card;  // Store selected card
                        // This leaves only the inner loop. The outer loop keeps scanning the
                        // remaining groups, so a second card with the same tag in a later group
                        // would overwrite selectedCard, suit and face and send a second discard.
                        break; // Exit inner loop once card is found
                    }
                }
            }

            // Clear selection and update view
            clearSelectedCards();
            mRummyView.removeCard(selectedCard);
            updateDeckCardsOnDiscard(suit, face, false);
            hideTimerUI();
            // The dragged view was hidden at the start so it would not flash during processing. It
            // is made visible again only after the hand has been rebuilt.
            selectedCardIv.setVisibility(View.VISIBLE);
        }
    }

    private void showDropGoConfirmDialog() {
        mDropGoDialog = new TableConfirmationDialog(getContext(), "Are you sure you want to drop\nthe current game and go to lobby?", tableId, mGameId);
        mDropGoDialog.setYesClickListener(view -> {
            // Confirming drop-and-go checks the box and shows the resume overlay. Until the user
            // resumes, the overlay covers the table.
            mDropAndGoPlayer.setChecked(true);
            clResumeGame.setVisibility(View.VISIBLE);
            showResumeShadow();
            mDropGoDialog.dismiss();
        });
        mDropGoDialog.setNoAndCloseClickListener(view -> { mDropGoDialog.dismiss(); });
        if (mActivity != null && !mActivity.isFinishing())
            mDropGoDialog.show();
    }

    /**
     * Auto-drop can be turned on only once per fragment, because its checkbox is hidden
     * permanently here whichever value is passed.
     */
    private void setAutoDropSetting(boolean autoDrop) {
        TLog.i("myTableId", myTableId + "Table id=" + tableId + " ");
        autoDropPlayerFlag = autoDrop;
        mAutoDropPlayer.setVisibility(View.GONE);
        if (autoDrop) {
            clResumeGame.setVisibility(View.VISIBLE);
            showResumeShadow();
        }
    }

    private String getGameId() {
        TLog.i("game_id_tb", game_id_tb.getText() + "Table id=" + tableId + " ");
        // The game id is the text before the first '-' in the label. For "12345-2" this returns
        // "12345", and a label with no '-' is returned whole.
        return (game_id_tb.getText() + "").split("-")[0];
    }

    public boolean isActionPerformed() {
        return actionPerformed;
    }

    @Override
    public void onClick(View view) {
        TLog.i(TAG, "Table id=" + tableId + " clicked view id=" + view.getId());

        // Picking from either deck needs a non-empty hand. With no groups yet, for example before
        // the deal, the click falls through and does nothing.
        if (view.getId() == R.id.faceDownCards) {
            dismissQuickMenu();
            ArrayList<ArrayList<PlayingCard>> updatedList = mRummyView.getUpdatedCardsGroup();
            if (updatedList != null && updatedList.size() > 0) {
                pickCardFromClosedDeck();
                return;
            }

        } else if (view.getId() == R.id.open_deck_card_iv) {
            dismissQuickMenu();
            ArrayList<ArrayList<PlayingCard>> updatedList = mRummyView.getUpdatedCardsGroup();
            if (updatedList != null && updatedList.size() > 0) {
                pickCardFromOpenDeck();
                return;
            }

        } else if (view.getId() == R.id.exit_btn) {
            try {
                Log.e("leave_Table_issse","Click happened");
                closeSettingViewIfOpen();
                mApplication = RummyApplication.getInstance();
                if (mApplication != null)
                    userData = mApplication.getUserData();

                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String,String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id",tableId);
                map.put("game_id",mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_leave_table_clicked));

                dismissQuickMenu();
                clearSelectedCard();
                //Used to prevent leaving the table while the user is waiting for joining on another table
                if (isMoveToOtherTable) {
                    TLog.i(TAG, " prevent leaving the table while the user is waiting for joining on another table");
                    return;
                }
                String info;
                // 13 cards means the player may leave; 14 means a card has been picked and must be
                // discarded first. Leaving is allowed for a middle join, or when canLeaveTable is
                // set and 13 or fewer cards are held.
                int totalCards = getTotalCards();
                if(isTourneyTable()){
                    if (tableId != null) {
                        if(isTourneyEnd){
                            onLeaveTableSuccess();
                        }else {
                            // userData comes from the application and may be null. The resulting
                            // NullPointerException is caught below and logged, so the exit click
                            // then does nothing.
                            if(userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))){
                                showLeaveTourneyDialog();
                            }else{
                                // The reasons are checked in a fixed priority: a picked 14th card
                                // first, then the toss, the deal, a placed show, and finally the
                                // generic message.
                                if(totalCards == 14) {
                                    info = getString(R.string.leave_table_pick_card);
                                } else if (isTossEventRunning){
                                    info = getString(R.string.leave_table_toss);
                                }else if(isCardsDistributing){
                                    info = getString(R.string.leave_table_card_distribution);
                                }else if (isUserPlacedValidShow) {
                                    info = getString(R.string.leave_table_show);
                                }   else {
                                    info = getString(R.string.leave_table_info);
                                }
                                showGenericGameRoomDialog(mActivity,info);
                            }
                        }
                    } else {
                        // With no table id there is nothing to leave, so the activity is closed
                        // directly. The flag tells the next screen the user came from the game
                        // room.
                        mActivity.finish();
                        RummyUtils.is_coming_from_gameroom = true;
                    }

                }else {

                    // A player who has already dropped skips the card-count checks and always gets
                    // the leave dialog.
                    if(isUserDropped){
                        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3744 ");
                        showLeaveTableDialog(false);
                        return;
                    }
                    if (userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))) {

                        TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3748 ");
                        showLeaveTableDialog(false);
                    } else {
                        if (totalCards == 14) {
                            info = getString(R.string.leave_table_pick_card);
                        } else if (isTossEventRunning) {
                            info = getString(R.string.leave_table_toss);
                        } else if (isCardsDistributing) {
                            info = getString(R.string.leave_table_card_distribution);
                        } else if (isUserPlacedValidShow) {
                            info = getString(R.string.leave_table_show);
                        } else {
                            info = getString(R.string.leave_table_info);
                        }

                        showGenericGameRoomDialog(mActivity, info);
                    }
                }
            } catch (NullPointerException e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "exit_btn clicked");
            }
        } else if (view.getId() == R.id.settings_btn) {
            if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                toggleNavigationMenu();

            }
        } else if (view.getId() == R.id.sort_cards) {
            dismissQuickMenu();
            clearSelectedCard();
            sortPlayerCards();

        } else if (view.getId() == R.id.drop_player_iv) {
            dismissQuickMenu();
            showDropDialog();

        } else if (view.getId() == R.id.lasthand_btn) {
            ((TableActivityRummy) mActivity).setLastHandEvent();

        } else if (view.getId() == R.id.scoreboard_btn) {
            ((TableActivityRummy) mActivity).showScoreBoardView();

        }
        else if (view.getId() == R.id.sounds_menu_btn) {
            ((TableActivityRummy) mActivity).toggleSound(binding.soundsMenuBtn);

        } else if (view.getId() == R.id.show_iv) {
            hideView(mShowBtn);
            userPlacedShow = true;
            // Feedback plays only when this fragment's table is the active one, so a background
            // table in multi-table play stays silent.
            if(((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.toss);

                VibrationManager.getInstance().vibrate(1);
            }
            showPlaceShowDialog(view);

        } else if (view.getId() == R.id.declare_iv) {
            if(((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.toss);

                VibrationManager.getInstance().vibrate(1);
            }

            // The sound and vibration play before this throttle check, so a rapid second tap still
            // gives feedback even though the declare itself is ignored.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDeclare, mDefaultTimeForDeclare))
                return;

            mLastClickTimeForDeclare = SystemClock.elapsedRealtime();

            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String,String> map = new HashMap<>();
            map.put("table_position", tablePosition);
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_declare_clicked));
            // This flag is set before the meld screen opens, so the declare counts even if the
            // meld fragment is dismissed.
            userDeclaredCardsOnOpponentShow = true;

            launchMeldFragment();

        } else if (view.getId() == R.id.expandTourneyInfo) {
            animateTourneyInfo(true);

        } else if (view.getId() == R.id.collapseTourneyInfo) {
            animateTourneyInfo(false);

        } else if (view.getId() == R.id.tourney_expanded_layout) {
            if (isTourneyBarVisible) {
                animateTourneyInfo(false);
            } else {
                animateTourneyInfo(true);
            }
        } else if (view.getId() == R.id.iv_open_cards_show) {
            dismissQuickMenu();
            clearSelectedCard();
            ((TableActivityRummy) mActivity).setUpPlayerDiscards(mJockerCard, mDiscardList);

        } else if (view.getId() == R.id.btAddCash) {
            ((TableActivityRummy) mActivity).launchLobbyAndRedirectToAddCash();

        } else if (view.getId() == R.id.btn_leave_table_game_result) {
            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String,String> map = new HashMap<>();
            map.put("table_id",tableId);
            map.put("game_id",mGameId);
            map.put("table_position", String.valueOf(tablePosition));
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked));

            dismissQuickMenu();
            String info;
            int totalCards = getTotalCards();
            if(isTourneyTable()){
                if (tableId != null) {
                    if(isTourneyEnd){
                        onLeaveTableSuccess();
                    }else {
                        if(userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))){
                            // With IS_LEAVE_TABLE_ENABLED the result-screen leave skips the
                            // confirmation dialog and leaves at once. Otherwise it falls back to
                            // the same dialog the exit button uses.
                            if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                // tableId was already checked as non-null above, so the
                                // onLeaveTableSuccess branch here cannot run.
                                if(tableId != null) {
                                    leaveTournament();
                                } else{
                                    onLeaveTableSuccess();
                                }
                            }else {
                                showLeaveTourneyDialog();
                            }
                        }else{
                            if(totalCards == 14) {
                                info = getString(R.string.leave_table_pick_card);
                            } else if (isTossEventRunning){
                                info = getString(R.string.leave_table_toss);
                            }else if(isCardsDistributing){
                                info = getString(R.string.leave_table_card_distribution);
                            }else if (isUserPlacedValidShow) {
                                if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                    if(tableId != null) {
                                        leaveTournament();
                                    } else{
                                        onLeaveTableSuccess();
                                    }
                                    return;
                                }
                                info = getString(R.string.leave_table_show);
                            }   else {
                                if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                                    if(tableId != null) {
                                        leaveTournament();
                                    } else{
                                        onLeaveTableSuccess();
                                    }
                                    return;
                                }
                                info = getString(R.string.leave_table_info);
                            }
                            showGenericGameRoomDialog(mActivity,info);
                        }
                    }
                }else {
                    onLeaveTableSuccess();

                }
            }else {
                // The result-screen leave logs a success event before every direct leave, and a
                // failure event carrying the message before every refusal.
                if(isUserDropped){
                    if(RummyUtils.IS_LEAVE_TABLE_ENABLED){
                        HashMap<String,String> transactionMap = new HashMap<>();
                        transactionMap.put("table_id",tableId);
                        transactionMap.put("game_id",mGameId);
                        transactionMap.put("table_position", String.valueOf(tablePosition));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));

                        if (tableId != null) {
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }

                        return;
                    }
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3911 ");
                    showLeaveTableDialog(true);
                    return;
                }
                if (userData.isMiddleJoin() || ((canLeaveTable && totalCards <= 13))) {
                    if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {
                        HashMap<String,String> transactionMap = new HashMap<>();
                        transactionMap.put("table_id",tableId);
                        transactionMap.put("game_id",mGameId);
                        transactionMap.put("table_position", String.valueOf(tablePosition));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                        if (tableId != null) {
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }
                        return;
                    }
                    TLog.i("MKK_DEV_TESTING", "Table id=" + tableId + " showLeaveTableDialog from line 3932 ");

                    showLeaveTableDialog(true);
                } else {
                    String message;
                    if (totalCards == 14) {
                        message = getString(R.string.leave_table_pick_card);
                    } else if (isTossEventRunning) {
                            message = getString(R.string.leave_table_toss);
                        } else if (isCardsDistributing) {
                            message = getString(R.string.leave_table_card_distribution);
                        } else if (isUserPlacedValidShow) {
                            if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {

                                HashMap<String,String> transactionMap = new HashMap<>();
                                transactionMap.put("table_id",tableId);
                                transactionMap.put("game_id",mGameId);
                                transactionMap.put("table_position", String.valueOf(tablePosition));
                                CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                                if (tableId != null) {
                                    leaveTable();
                                } else {
                                    onLeaveTableSuccess();
                                }
                                return;
                            }
                            message = getString(R.string.leave_table_show);
                        } else {
                            if (RummyUtils.IS_LEAVE_TABLE_ENABLED) {
                                HashMap<String,String> transactionMap = new HashMap<>();
                                transactionMap.put("table_id",tableId);
                                transactionMap.put("game_id",mGameId);
                                transactionMap.put("table_position", String.valueOf(tablePosition));
                                CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));

                                if (tableId != null) {
                                    // The tracker needs a context, so the event is skipped if the
                                    // fragment is already detached.
                                    if(isAdded()) {
                                        RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTableYes, RummyCommonEventTracker.Key_GameRoomScreen);
                                    }
                                    leaveTable();

                                } else {
                                    onLeaveTableSuccess();
                                }

                                return;
                            }
                            message = getString(R.string.leave_table_info);
                        }

                    HashMap<String,String> transactionMap = new HashMap<>();
                    transactionMap.put("table_id", tableId);
                    transactionMap.put("game_id", mGameId);
                    transactionMap.put("error", message);
                    // This key is spelled differently from the "table_position" key used in every
                    // other event map here.
                    transactionMap.put("table_postion", String.valueOf(tablePosition));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, transactionMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_failure));
                    showGenericGameRoomDialog(mActivity, message);
                }
            }

        }
    }

    private void handleExitTable() {
        try {
            closeSettingViewIfOpen();
            mApplication = RummyApplication.getInstance();
            if (mApplication != null) {
                userData = mApplication.getUserData();
            }
            String table_position = checkTableIdPosition(tableId);
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_position", table_position);
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_table_clicked));
            dismissQuickMenu();
            clearSelectedCard();
            if (isMoveToOtherTable) {
                // Returning here means no leave dialog appears while a move to another table is
                // pending, but the leave-click event above and the quick-menu and card-selection
                // clearing have already run.
                TLog.i(TAG, " prevent leaving the table while the user is waiting for joining on another table");
                return;
            }
            // The hand size drives which path is taken: with 13 or fewer cards the user may be
            // offered the leave dialog, while 14 cards means a card has been picked and not yet
            // discarded.
            int totalCards = getTotalCards();

            if (isTourneyTable()) { // Tourney Table
                if (null != tableId) { // table is alive
                    if (isTourneyEnd) {
                        onLeaveTableSuccess();
                    } else if (userData.isMiddleJoin() || (canLeaveTable && (totalCards <= 13))) {
                        showLeaveTourneyDialog();
                    } else {
                        // The message is chosen by the first true condition in this order: 14
                        // cards, toss running, cards distributing, valid show placed, otherwise
                        // the general info text. With 14 cards the pick-card message wins even if
                        // a toss is also flagged.
                        String leaveMsg = totalCards == 14 ? getString(R.string.leave_table_pick_card) : ((isTossEventRunning) ? getString(R.string.leave_table_toss) : (isCardsDistributing ? getString(R.string.leave_table_card_distribution) : (isUserPlacedValidShow) ? getString(R.string.leave_table_show) : getString(R.string.leave_table_info)));
                        showGenericGameRoomDialog(mActivity, leaveMsg);
                    }
                } else {
                    // With no table id there is nothing to leave on the server, so the activity is
                    // closed directly and the flag is set after finish.
                    mActivity.finish();
                    RummyUtils.is_coming_from_gameroom = true;
                }
            } else { // Non-tourney table
                // A user who has already dropped skips the card-count and state checks and always
                // gets the leave dialog.
                if(isUserDropped)
                {   TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog from line 3744 ");
                    showLeaveTableDialog(false);
                }
                else
                if (userData.isMiddleJoin() || (canLeaveTable && totalCards <= 13)) {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog from line 3748 ");
                    showLeaveTableDialog(false);
                } else {
                    String leaveMsg = totalCards == 14 ? getString(R.string.leave_table_pick_card) : ((isTossEventRunning) ? getString(R.string.leave_table_toss) : (isCardsDistributing ? getString(R.string.leave_table_card_distribution) : (isUserPlacedValidShow) ? getString(R.string.leave_table_show) : getString(R.string.leave_table_info)));
                    showGenericGameRoomDialog(mActivity, leaveMsg);
                }
            }
        } catch (NullPointerException e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "exit_btn clicked");
        }
    }

    /**
     * Expands or collapses the tourney info bar; the two arrow icons are kept opposite so exactly
     * one is visible, and the info event is sent only on expand.
     */
    private void animateTourneyInfo(boolean showTourneyInfo) {
        if (showTourneyInfo) {
            tourney_expanded_layout.setVisibility(View.VISIBLE);
            showView(collapseTourneyInfo);
            hideView(expandTourneyInfo);
            isTourneyBarVisible = true;
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("tourney_id", mTourneyId);
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_tournament_info));
        } else {
            tourney_expanded_layout.setVisibility(View.GONE);
            hideView(collapseTourneyInfo);
            showView(expandTourneyInfo);
            isTourneyBarVisible = false;
        }
    }

    /**
     * The schedule timer is cancelled and the result screen removed before the split is sent, so
     * neither can act on the table while the split is pending.
     */
    private void requestSplit() {
        cancelTimer(mGameScheduleTimer);
        removeGameResultFragment();
        setTableButtonsUI();
        isSplitRequested = true;
        SplitRequest splitRequest = new SplitRequest();
        splitRequest.setTag("request");
        splitRequest.setUuid(RummyUtils.generateUuid());
        splitRequest.setTableId(tableId);
        splitRequest.setCommand("split");
        // userData must already be set, for example by handleExitTable; a null value throws here.
        splitRequest.setUserId(userData.getUserId());
        splitRequest.setNick_name(userData.getNickName());

        // Sent on the socket of this table, so with several tables open the split goes only to
        // this one.
        RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(splitRequest), splitListner);

    }

    /*   setting for generic dialog for leaveTable on GameRoom screen*/

    public void showLeaveTableDialog(boolean isFromLeaveTable) {
        TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog is LeaveTableValue "+isFromLeaveTable);
        // Debounce: a second call within mDefaultTimeForExitTable (2000 ms) of the last accepted
        // one is rejected and only logged as an event. For example, clicks at 10000 ms and 11500
        // ms open one dialog; a click at 12100 ms is accepted again.
        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForExitTable, mDefaultTimeForExitTable)) {
            TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog + rummy_game_result_shown_leave_table_clicked_failure_because_time_limit_click");
            String table_position = checkTableIdPosition(tableId);
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("table_positon",String.valueOf(table_position));

            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_failure_because_time_limit_click));
            return;
        } else {
            // The timestamp is stored only when a click is accepted, so rejected clicks do not
            // extend the waiting window.
            mLastClickTimeForExitTable = SystemClock.elapsedRealtime();
        }
        if (isAdded()) {
            RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTable, RummyCommonEventTracker.Key_GameRoomScreen);
        }
        TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog  IS_SWITCH_TABLE_FEATURE_ENABLED"+RummyUtils.IS_SWITCH_TABLE_FEATURE_ENABLED);
        if (RummyUtils.IS_SWITCH_TABLE_FEATURE_ENABLED) {
            // Points tables get special text: while a game runs, the message shows the first and
            // middle drop values, such as "20/40"; before a game, the dialog offers switch table
            // as well as exit.
            if (mTableDetails != null && RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points")) {
                if (isGameStarted()) {
                    GameInfo pointGameInfo = RummyUtils.getGameInfo(mTableDetails.getTableType());
                    String msgLeaveTableRunningGame = mActivity.getString(R.string.leave_table_msg_game_running);
                    // Drop values are joined as first/middle to replace the #point# placeholder.
                    String pointsValue = (pointGameInfo.getFirstDrop() + "/" + pointGameInfo.getMiddleDrop());
                    msgLeaveTableRunningGame = msgLeaveTableRunningGame.replace("#point#", pointsValue);
                    mLeaveDialog = new TableConfirmationDialog(mActivity, msgLeaveTableRunningGame, "Leave Table?", tableId,mGameId);
                } else {
                    mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.switch_table_msg), "Leave Table?", tableId,mGameId);
                    // Switch and exit both leave the table; isSwitchTable records which was chosen
                    // so the later leave handling can act on it.
                    mLeaveDialog.setSwitchTableClickListener(v -> {
                        isSwitchTable = true;
                        if (null != tableId) { // when table is alive
                            leaveTable();
                        } else { // table id is null
                            onLeaveTableSuccess();
                        }
                    });
                    mLeaveDialog.setExitTableClickListener(v -> {
                        isSwitchTable = false;
                        if (null != tableId) { // when table is alive
                            if (isAdded()) {
                                CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                            }
                            leaveTable();
                        } else { // table id is null
                            onLeaveTableSuccess();
                        }
                    });
                }
            }  else if (isGameStarted() && mTableDetails != null) {
                String msgLeaveTableRunningGame = mActivity.getString(R.string.leave_table_msg_pools_deals_running_game);
                // On Cash_Cash tables the bet is shown with the rupee symbol, otherwise with an
                // "FC " prefix, in place of #bet#.
                msgLeaveTableRunningGame = mTableDetails.getTableCost().equalsIgnoreCase("Cash_Cash") ? msgLeaveTableRunningGame.replace("#bet#", (mActivity.getResources().getString(R.string.rupee_symbol) + mTableDetails.getBet())) : msgLeaveTableRunningGame.replace("#bet#", "FC " + mTableDetails.getBet());
                mLeaveDialog = new TableConfirmationDialog(mActivity, msgLeaveTableRunningGame, "Leave Table?", tableId,mGameId);
                mLeaveDialog.setButtonUIForPoolsDeals();

            }  else {
                mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_table_msg), "Leave Table?", tableId,mGameId);
            }
            mLeaveDialog.setYesClickListener((v) -> {
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                }
                isSwitchTable = false;
                isMoveToOtherTable = false;
                // The yes handler checks the button's text, because the same listener may be
                // attached to a view that is not labelled yes; anything else only dismisses.
                if (((AppCompatTextView) v).getText().toString().equalsIgnoreCase("yes")) {
                    if (null != tableId) {
                        if (isAdded()) {
                            CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                        }
                        leaveTable();
                    } else {
                        onLeaveTableSuccess();
                    }
                } else {
                    if (null != mLeaveDialog) {
                        mLeaveDialog.dismiss();
                    }
                }
            });

            // This listener also serves buttons whose text is "yes", so that text still triggers a
            // leave; views that are not text views, such as the close icon, only dismiss.
            mLeaveDialog.setNoAndCloseClickListener((view) -> {
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_no_clicked));
                }
                isSwitchTable = false;
                if (view instanceof AppCompatTextView) {
                    if (((AppCompatTextView) view).getText().toString().equalsIgnoreCase("yes")) {
                        if (null != tableId) {
                            if (isAdded()) {
                                CommonEventTracker.TrackButtonEvent(getContext(), CommonEventTracker.Key_leaveTableYes, CommonEventTracker.Key_GameRoomScreen);
                            }
                            leaveTable();
                        } else {
                            onLeaveTableSuccess();
                        }
                    } else {
                        if (null != mLeaveDialog) {
                            mLeaveDialog.dismiss();
                        }
                    }
                } else {
                    if (null != mLeaveDialog) {
                        mLeaveDialog.dismiss();
                    }
                }
            });
            mLeaveDialog.show();
        }else {
            // With the switch-table feature off, only the plain leave message is used, whatever
            // the variant or game state.
            TableConfirmationDialog leaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_table_msg), "Leave Table?", tableId,mGameId);
            mLeaveDialog = leaveDialog;
            leaveDialog.setYesClickListener((v) -> {
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog setYesClickListene "+isFromLeaveTable);
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_clicked_success));
                }
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog Table Id value is  "+tableId);
                // Clearing isMoveToOtherTable here lets a later handleExitTable call proceed; the
                // no path leaves it unchanged.
                isMoveToOtherTable = false;
                if (null != tableId) {
                    if (isAdded()) {
                        RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_leaveTableYes, RummyCommonEventTracker.Key_GameRoomScreen);
                    }
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" Call Leave Table to Engine  "+tableId);
                    leaveTable();
                } else {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId +" Go to onLeaveTable Success  "+tableId);
                    onLeaveTableSuccess();
                }

            });

            leaveDialog.setNoAndCloseClickListener((view) -> {
                TLog.i("MKK_DEV_TESTING","Table id="+tableId +" showLeaveTableDialog setNoAndCloseClickListener "+isFromLeaveTable);
                if (isFromLeaveTable) {
                    String table_position = checkTableIdPosition(tableId);
                    HashMap<String, String> eventParamsMap = new HashMap<>();
                    eventParamsMap.put("table_id", tableId);
                    eventParamsMap.put("game_id", mGameId);
                    eventParamsMap.put("table_positon",String.valueOf(table_position));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_leave_table_no_clicked));
                }
                leaveDialog.dismiss();
            });
            // Showing a dialog on a finishing activity would fail, so the show is skipped then.
            if (null != mActivity && !mActivity.isFinishing()) {
                if (null != mLeaveDialog) {
                    mLeaveDialog.show();
                }
            }
        }
    }

    /**
     * Uses the same 2000 ms debounce and click timestamp as the table dialog, so a tourney and a
     * table leave cannot open back to back.
     */
    public void showLeaveTourneyDialog() {

        if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForExitTable, mDefaultTimeForExitTable)) {
            return;
        } else {
            mLastClickTimeForExitTable = SystemClock.elapsedRealtime();
        }
        mLeaveDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.leave_tournament_msg), mActivity.getString(R.string.leave_tournament_title), tableId,mGameId);
        mLeaveDialog.setYesClickListener((v) -> {

            // The yes event is sent after leaving starts, and it is sent on both paths, including
            // when the table id is null.
            if (null != tableId) {
                leaveTournament();
            } else {
                onLeaveTableSuccess();
            }
            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("tourney_id", mTourneyId);
            eventParamsMap.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_yes_clicked));
        });

        mLeaveDialog.setNoAndCloseClickListener((view) -> {
            mLeaveDialog.dismiss();

            HashMap<String, String> eventParamsMap = new HashMap<>();
            eventParamsMap.put("table_id", tableId);
            eventParamsMap.put("game_id", mGameId);
            eventParamsMap.put("tourney_id", mTourneyId);
            eventParamsMap.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
            // The no button and the close icon dismiss alike, but they are logged as different
            // events; other view ids log nothing.
            if (view.getId() == R.id.no_btn) {
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_no_clicked));
            } else if (view.getId() == R.id.popUpCloseBtn) {
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_leave_tournament_close));
            }
        });

        if (null != mActivity && !mActivity.isFinishing()) {
            if (null != mLeaveDialog) {
                mLeaveDialog.show();
            }
        }
    }

    private void toggleNavigationMenu() {
        dismissQuickMenu();
        clearSelectedCard();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventParamsMap = new HashMap<>();
        eventParamsMap.put("table_position", table_position);
        eventParamsMap.put("table_id", tableId);
        eventParamsMap.put("game_id", mGameId);
        //Drawer
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(Gravity.END, true);
        } else {
            mDrawerLayout.openDrawer(Gravity.END, true);
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("table_position", table_position);
            eventMap.put("table_id", tableId);
            eventMap.put("game_id", mGameId);
            // Both events carry the same position, table and game values; the clicked event uses
            // the first map and the loaded event uses the second.
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventParamsMap, String.valueOf(RummyGraphDBEvents.rummy_menu_clicked));
            CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_menu_loaded));
        }
    }

    private void pickCardFromClosedDeck() {
        TLog.i(TAG, "pickCardFromClosedDeck()");
        int numberOfCards = getTotalCards();
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForCardPick, mDefaultTimeForCardPick)) {
            // The debounce timestamp is taken before the eligibility checks, so a rejected tap
            // still starts a new 2000 ms window.
            mLastClickTimeForCardPick = SystemClock.elapsedRealtime();
            if (canPickCard(numberOfCards) && numberOfCards < 14 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                TLog.i(TAG, "pickCardFromClosedDeck() if");
                // actionPerformed blocks a second pick until the delayed add below has run and
                // reset it.
                if (!actionPerformed) {
                    actionPerformed = true;
                    TLog.i(TAG, " pickCardFromClosedDeck - disableDropButton");
                    disableDropButton(mDropPlayer);
                    // Sound and vibration play only for the table that is currently active, so
                    // background tables stay silent.
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                        VibrationManager.getInstance().vibrate(1);
                    }
                    clearSelectedCards();
                    // An empty or null closed deck makes the tap do nothing, and actionPerformed
                    // then stays true.
                    if (faceDownCardList != null && faceDownCardList.size() > 0) {
                        PlayingCard pickedCard = faceDownCardList.get(faceDownCardList.size() - 1);
                        mPickedCard = pickedCard;
                        // The pick is sent to the server before the card leaves the local deck
                        // list.
                        cardPick(pickedCard.getSuit(), pickedCard.getFace(), "face_down");
                        sendCardPickEventToGraphDb(pickedCard, "face_down");
                        if (faceDownCardList != null && faceDownCardList.size() > 0)
                            faceDownCardList.remove(faceDownCardList.size() - 1);
                        // The card joins the hand after a 400 ms delay. actionPerformed is cleared
                        // only there, so taps inside that window are ignored.
                        new Handler().postDelayed(() -> {
                            addPickedCardToStack(mPickedCard);
                            actionPerformed = false;
                        }, 400);
                    }
                }

            } else {
                // A rejected pick clears the selection and releases the action lock.
                clearSelectedCard();
                actionPerformed = false;
                TLog.i(TAG, "pickCardFromClosedDeck() else");
            }
        }
    }

    /**
     * only be used to pick card from open deck
     *
     */
    private void pickCardFromOpenDeck() {
        TLog.i(TAG, "pickCardFromOpenDeck()");
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForCardPick, mDefaultTimeForCardPick)) {
            mLastClickTimeForCardPick = SystemClock.elapsedRealtime();
            int numberOfCards = getTotalCards();
            if (canPickCard(numberOfCards) && numberOfCards < 14 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                TLog.i(TAG, "pickCardFromOpenDeck() if");
                //get the top card of the open deck
                PlayingCard openCard = faceUpCardList.get(faceUpCardList.size() - 1);
                // Joker rules apply only when isCardPicked is true; the else branch picks without
                // any joker check.
                if (isCardPicked) {
                    TLog.i(TAG, "Table id=" + tableId + " Not the first card");
                    //check if open card is a joker or not
                    if ((mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace()) && turnCount > 1) ||
                            ((mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace()) && turnCount <= 1 && faceUpCardList.size() > 1))) {
                        showJokerInfo();
                    } else if ((turnCount > 1 && openCard.getFace().equalsIgnoreCase("0"))) {
                        showJokerInfo();
                    } else if (turnCount <= 1 && openCard.getFace().equalsIgnoreCase("0") && faceUpCardList.size() > 1) {
                        showJokerInfo();
                    } else {
                        // When the joker card itself has face "0", face "1" counts as a joker too.
                        // On turn 1 this also holds when no joker card is set.
                        if (turnCount > 1 && mJockerCard != null && mJockerCard.getFace().equalsIgnoreCase("0") && openCard.getFace().equalsIgnoreCase("1")) {
                            showJokerInfo();
                        } else if (turnCount <= 1 && (mJockerCard == null || mJockerCard.getFace().equalsIgnoreCase("0")) && openCard.getFace().equalsIgnoreCase("1") && faceUpCardList.size() > 1) {
                            showJokerInfo();
                        } else {
                            if (!actionPerformed) {
                                actionPerformed = true;
                                clearSelectedCards();
                                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                                    SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                                    VibrationManager.getInstance().vibrate(1);
                                }
                                mGameShecduleTv.setVisibility(View.INVISIBLE);
                                mPickedCard = openCard;
                                cardPick(openCard.getSuit(), openCard.getFace(), "face_up");
                                sendCardPickEventToGraphDb(openCard, "face_up");
                                // After 400 ms the card is added to the hand and dropped from the
                                // open deck, and the next top card is shown. If the deck is now
                                // empty, both open-card views are hidden.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        addPickedCardToStack(mPickedCard);
                                        TLog.i(TAG, " pickCardFromOpenDeck - addPickedCardToStack - disableDropButton");
                                        // Picking disables the drop button, as in the closed-deck
                                        // pick.
                                        disableDropButton(mDropPlayer);
                                        if (faceUpCardList.size() > 0) {
                                            faceUpCardList.remove(faceUpCardList.size() - 1);
                                        }
                                        if (faceUpCardList.size() > 0) {
                                            setOpenCard(faceUpCardList.get(faceUpCardList.size() - 1));
                                            actionPerformed = false;
                                        } else {
                                            mOpenJokerCard.setVisibility(View.INVISIBLE);
                                            mOpenCard.setVisibility(View.INVISIBLE);
                                            actionPerformed = false;
                                        }
                                    }
                                }, 400);
                            }
                        }
                    }
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " Picking first card");
                    if (!actionPerformed) {
                        actionPerformed = true;
                        clearSelectedCards();
                        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                            SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
                            VibrationManager.getInstance().vibrate(1);
                        }
                        mGameShecduleTv.setVisibility(View.INVISIBLE);
                        mPickedCard = openCard;
                        cardPick(openCard.getSuit(), openCard.getFace(), "face_up");
                        sendCardPickEventToGraphDb(openCard, "face_up");
                        // This is the same delayed sequence as above, but without disabling the
                        // drop button and with null checks on the list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addPickedCardToStack(mPickedCard);
                                if (faceUpCardList != null && faceUpCardList.size() > 0)
                                    faceUpCardList.remove(faceUpCardList.size() - 1);
                                if (faceUpCardList != null && faceUpCardList.size() > 0) {
                                    setOpenCard(faceUpCardList.get(faceUpCardList.size() - 1));
                                    actionPerformed = false;
                                } else {
                                    mOpenJokerCard.setVisibility(View.INVISIBLE);
                                    mOpenCard.setVisibility(View.INVISIBLE);
                                    actionPerformed = false;
                                }
                            }
                        }, 400);
                    }
                }
            } else {
                TLog.i(TAG, "pickCardFromOpenDeck() else");
                clearSelectedCard();
                actionPerformed = false;
            }
        }
    }

    /**
     * Discards the given card from the hand when it is the player's turn and refreshes the cards on screen.
     */
    private void discardCardFromStack(PlayingCard discardedCard) {
        if (((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDiscard, mDefaultTimeForDiscard)) {
            mLastClickTimeForDiscard = SystemClock.elapsedRealtime();
            int numberOfCards = getTotalCards();
            if (isYourTurn && numberOfCards > 13 && !((TableActivityRummy) mActivity).isIamBackShowing()) {
                mGameShecduleTv.setVisibility(View.INVISIBLE);
                String cardSuit = discardedCard.getSuit();
                String cardFace = discardedCard.getFace();
                // The server call and the turn hand-off happen only when both suit and face are
                // non-null. The local removal below runs either way.
                if (null != cardSuit && null != cardFace) {
                    discardCard(cardSuit, cardFace, true);
                    isYourTurn = false;
                    updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
                }
                clearSelectedCards();
                mRummyView.removeCard(discardedCard);
                updateDeckCardsOnDiscard(cardSuit, cardFace, true);
                hideTimerUI();
            }
        }
    }

    private void showJokerInfo() {
        mGameShecduleTv.setVisibility(View.VISIBLE);
        mGameShecduleTv.setText(mActivity.getString(R.string.joker_card_pick_info_msg));
    }

    /**
     * Returns true only when it is the player's turn and the hand holds exactly 13 cards. With
     * more than 13 it shows the "already picked" message. During a show it refuses silently;
     * otherwise it asks the player to wait for their turn.
     */
    private boolean canPickCard(int numberOfCards) {
        if (numberOfCards > 13 && isYourTurn) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " numberOfCards greater than 13 and isYourTurn true");
            mGameShecduleTv.setText(R.string.card_pick_msg);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            return false;
        } else if (numberOfCards == 13 && isYourTurn) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " numberOfCards equal to 13 and isYourTurn true");
            return true;
        } else if (isPlacedShow || isOpponentShow) {
            TLog.i("turnupdate issue", "Table id=" + tableId + " isPlacedShow =" + isPlacedShow + " or isOpponentShow =" + isOpponentShow);
            return false;
        } else {
            TLog.i("turnupdate issue", "Table id=" + tableId + " elase part of canPickCard isYourTurn = " + isYourTurn);
            mGameShecduleTv.setText(R.string.info_wait_for_turn);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Adds a picked card to the player's cards shown on screen.
     *
     */
    private void addPickedCardToStack(PlayingCard playerCard) {
        if (playerCard != null) {
            mRummyView.addNewCard(playerCard);
        }
    }

    private void closeSettingViewIfOpen() {
        TableActivityRummy activity = (TableActivityRummy) requireActivity();
        if (activity.isSlideMenuVisible()) {
            activity.hideVisibleView();
        }
    }

    private void meldCards() {

        ArrayList<PlayingCard> meldList = new ArrayList<>();

        PlayingCard discardedCard = getDiscardedCard();

        // Create a unique key for the discarded card by concatenating its suit, face, and index
        String key = String.format("%s%s%s", discardedCard.getSuit(), discardedCard.getFace(), discardedCard.getIndex());
        CardDiscard discard = new CardDiscard();
        // Iterate through the selected cards and add them to the meldList if they are not the discarded card
        for (PlayingCard playingCard : mSelectedCards) {
            String selectedCard = String.format("%s%s%s", discard.getSuit(), discard.getFace(), playingCard.getIndex());
            if (!selectedCard.equalsIgnoreCase(key)) {
                meldList.add(playingCard);
            }
        }

        mMeldGroupList.add(meldList);
        mSelectedCards.clear(); //remove all cards from selected card
        //remove all cards from current cards group
        removeCardsOnMeld(meldList);
    }

    private void setDiscardCard(PlayingCard mDiscardedCards) {
        mDiscardedCard = mDiscardedCards;
    }

    public int getTotalCards() {
        return mRummyView.getmLatestCardCount();
    }

    /**
     * Moves the selected cards out of their current groups into one new group. Nothing happens
     * when there are no groups or no selection.
     */
    private void groupCards() {
        try {
            ArrayList<ArrayList<PlayingCard>> mCurrentGroup = mRummyView.getmCurrentGroupList();
            // This backup copies only the outer list. The inner group lists are shared with
            // mCurrentGroup, so the card removals below also show up in the backup.
            ArrayList<ArrayList<PlayingCard>> mCurrentGroupBackup = new ArrayList<>();
            mCurrentGroupBackup.addAll(mCurrentGroup);

            if (mCurrentGroup.isEmpty() || mSelectedCards.isEmpty())
                return;

            // Remove any cards from the existing groups that are also present in the selected cards
            int indexToInsert = -1;
            // All three loops run backwards so that group.remove(j) does not shift indices that
            // are still to be visited.
            for (int i = mCurrentGroup.size() - 1; i >= 0; i--) {
                ArrayList<PlayingCard> group = mCurrentGroup.get(i);
                if (!group.isEmpty()) {
                    for (int j = group.size() - 1; j >= 0; j--) {
                        PlayingCard group_card = group.get(j);
                        String group_card_tag = group_card.getCard_tag();
                        for (int k = mSelectedCards.size() - 1; k >= 0; k--) {
                            PlayingCard selected_card = mSelectedCards.get(k);
                            String selected_card_tag = selected_card.getCard_tag();
                            if (selected_card_tag.equalsIgnoreCase(group_card_tag)) {
                                // Because the loop runs from the last group downward,
                                // indexToInsert ends up as the highest-indexed group that held a
                                // selected card.
                                if (RummyUtils.IS_CARD_GROUPING_FEATURE_ENABLED && indexToInsert == -1) {
                                    indexToInsert = i;
                                }
                                group.remove(j);
                            }
                        }
                    }
                }
            }

            //add selected card on group
            ArrayList<PlayingCard> mCurrentlySelectedCardGroup = new ArrayList<>();
            mCurrentlySelectedCardGroup.addAll(mSelectedCards);

            // If the feature is enabled, insert the new group at the index of the last group a selected card was taken from, or at 0 if none matched
            if (RummyUtils.IS_CARD_GROUPING_FEATURE_ENABLED) {
                if (indexToInsert != -1) {
                    mCurrentGroup.add(indexToInsert, mCurrentlySelectedCardGroup);
                } else {
                    mCurrentGroup.add(0, mCurrentlySelectedCardGroup);
                }

                // If adding the group pushes the count of non-empty groups past 7, the previous
                // outer list is restored and the user sees the limit message.
                if (checkGroupLimitExceed()) {
                    // add the backup list items to the current list and clear the backup list
                    mCurrentGroup.clear();
                    mCurrentGroup.addAll(mCurrentGroupBackup);
                    mQuickAction.dismiss();
                    mGameShecduleTv.setText("You can only have up to 7 groups.");
                    mGameShecduleTv.setVisibility(View.VISIBLE);
                    mCurrentGroupBackup.clear();
                    clearSelectedCard();
                    clearSelectedCards();
                } else {
                    String tablePosition = checkTableIdPosition(tableId);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("table_position", tablePosition);
                    map.put("table_id", tableId);
                    map.put("game_id", mGameId);
                    CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_group_card));

                    clearSelectedCards();
                    mCurrentGroupBackup.clear();
                }
                // The layout is refreshed on both paths, including after a rollback.
                mRummyView.refreshCardsLayout(mCurrentGroup, true);
            } else {
                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String, String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id", tableId);
                map.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_group_card));

                //set new currently selected card group in current card group list
                mCurrentGroup.add(mCurrentlySelectedCardGroup);

                //refresh cards list
                mRummyView.refreshCardsLayout(mCurrentGroup, true);

                //update card group list
                mRummyView.getUpdatedCardsGroup();
                clearSelectedCards();
            }
            TLog.i(TAG, "Table id = " + tableId + " groupCards mLatestCardState = " + mRummyView.getmLatestCardState());
        } catch (Exception e) {
            mRummyView.refreshGroupUI();
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "groupCards");
        }
    }

    /**
     * Empty groups are not counted. Example: 8 groups with one of them empty count as 7, which is
     * allowed.
     */
    private boolean checkGroupLimitExceed() {
        ArrayList<ArrayList<PlayingCard>> mCurrentGroup = mRummyView.getmCurrentGroupList();
        int groupCount = 0;
        for (int i = 0; i < mCurrentGroup.size(); i++) {
            if (mCurrentGroup.get(i).size() > 0)
                groupCount++;
        }

        return groupCount > 7;
    }

    /**
     * This dismisses the quick-action menu first, then clears the selected cards together with
     * their image and layout lists so they stay in step.
     */
    private void clearSelectedCards() {
        dismissQuickMenu();
        mSelectedCards.clear();
        mSelectedImgList.clear();
        mSelectedLayoutList.clear();
    }

    /**
     * This does nothing when tableId is null. The reply is handled by tableDetailsListener on this
     * table's socket.
     */
    private void getTableDetails() {
        if (tableId != null) {
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_details");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());

            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableDetailsListener);
        }
    }

    /**
     * Requests the table details after an auto play result.
     */
    private void getTableDetailsFromAutoPlayResult() {
        // This sends the same request as getTableDetails, and also logs that the request was sent.
        if (tableId != null) {
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_details");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());

            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableDetailsListener);
            TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " gettabledetails request sent ");
        }
    }

    private void handleGetTableDetailsEvent(TableDetails tableDetails, String timeStampStr,
            boolean call_broadcast_event) {
        TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + "4679 handleGetTableDetailsEvent");
        if (tableDetails != null) {
            boolean isTableGoldType = tableDetails.isCurrentTableGoldType();
            if (isTableGoldType) {
                mImgGoldLabel.setVisibility(View.VISIBLE);
            } else {
                mImgGoldLabel.setVisibility(View.GONE);
            }

            if (tableDetails.getTournament_table() != null) {
                if (tableDetails.getTournament_table().equalsIgnoreCase("yes")) {
                    // Tournament state is taken only when the details belong to this fragment's
                    // table, so details for another table cannot overwrite the tourney id or game
                    // id.
                    if (tableId != null) {
                        if (tableDetails.getTableId() != null) {
                            if (tableId.equalsIgnoreCase(tableDetails.getTableId())) {
                                strIsTourneyTable = "yes";
                                mTourneyId = tableDetails.getTournament_id();
                                if (tableDetails.getGameDetails() != null) {
                                    if (tableDetails.getGameDetails().getGameId() != null) {
                                        mGameId = tableDetails.getGameDetails().getGameId();
                                        RummyUtils.mGameId = mGameId;
                                    }
                                }
                                checkTournament();
                            }
                        }
                    }
                }
            }

            if (tableId != null) {
                // Records the game setting id on the matching joined table entry; only the first
                // match is updated.
                for (JoinedTable joinedTable : RummyApplication.getInstance().getJoinedTableIds()) {
                    if (joinedTable.getTabelId() != null) {
                        if (joinedTable.getTabelId().equalsIgnoreCase(tableId)) {
                            joinedTable.setGameSettingId(tableDetails.getGamesettingid());
                            TLog.i("TableIssue", "Table id=" + tableId + " " + TAG + "joinedTable.setGameSettingId");
                            break;
                        }
                    }
                }
            }

            mTableDetails = tableDetails;
            TLog.i("SocketConnection", "Table id=" + tableId + " 4708 mTableDetails = " + mTableDetails);

            TableActivityRummy activity = ((TableActivityRummy) mActivity);
            activity.isIamBackShowing();
            activity.clearDiscards(tableId);

            String tableSize = mTableDetails.getMaxPlayer();
            // Throws if the server's max player value is missing or not numeric; it is parsed here
            // so the heads-up check further down can use it.
            int mt = Integer.parseInt(tableSize);

            ((TableActivityRummy) mActivity).setTableDetailsList(tableDetails);

            setTableData(tableDetails);

            setShowPlayersJoinedMessage(tableDetails.is_waiting_for_players());

            String dealer_id = tableDetails.getDealer_id();
            setDealerId(dealer_id);

            String starttime = tableDetails.getStarttime();
            List<GamePlayer> mPlayerList = tableDetails.getPlayers();
            int joinedPlayersCount = mPlayerList.size();
            if (starttime != null) {
                // Only a start time holding at least one digit is parsed; "0.0" is treated as no
                // scheduled start, so the countdown stays off.
                if (starttime.matches(".*\\d.*")) {
                    if (!starttime.equalsIgnoreCase("0.0")) {
                        TLog.i(TAG, "Table id=" + tableId + " start game time match");
                        double starttimedouble = Double.valueOf(starttime);
                        double currentServerTime = Double.valueOf(timeStampStr);

                        // Whole seconds until the scheduled start, truncated toward zero; e.g.
                        // start 1700.9 and server time 1695.2 give 5. A non-positive result starts
                        // no timer.
                        int scheduleTime = (int) (starttimedouble - currentServerTime);

                        // The countdown is started only when no valid show by an opponent is
                        // pending and at least two players have joined, since a single player just
                        // sees the waiting message.
                        if (!opponentValidShow) {
                            if (joinedPlayersCount > 1) {
                                if (scheduleTime > 0) {
                                    TLog.i(TAG, "Table id=" + tableId + " opponent valid show false");
                                    startGameScheduleTimer(scheduleTime, false);
                                }
                            }
                        }
                    }
                }
            }

            // With one player the schedule line shows the waiting text in place of a countdown,
            // and the table button's player icons are reset.
            if (joinedPlayersCount == 1) {
                showView(mGameShecduleTv);
                mGameShecduleTv.setText(mActivity.getString(R.string.wait_for_next_player_msg));
                invisibleView(game_start_tv_counter);
                ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
            }

            showView(mUserPlayerLayout);

            String middlejoin = tableDetails.getMiddlejoin();
            if (middlejoin != null) {
                if (middlejoin.equalsIgnoreCase("True")) {
                    // Middle-join players are appended to the same list before sorting and
                    // seating, so they get seats and UI like the other players.
                    setMiddleJoinPlayers(tableDetails, mPlayerList);
                }
            }

            // Only the current user's autoplay count is stored; the loop stops at the first
            // matching entry with a count and leaves the field at -1 if none has one.
            for (GamePlayer player : mPlayerList) {
                if (!player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                    continue;
                }
                String autoplaycount = player.getAutoplay_count();
                if (autoplaycount != null) {
                    mUserAutoPlayCount = Integer.parseInt(autoplaycount);
                    break;
                }
            }

            try {
                // A comparator failure is logged and the unsorted list is used, so a bad player
                // entry does not abort the table refresh.
                Collections.sort(mPlayerList, new PlayerComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleGetTableDetailsEvent");
            }

            boolean isGameStarted = Boolean.valueOf(tableDetails.getGameStart());
            if (isGameStarted) {
                GameDetails gameDetails = tableDetails.getGameDetails();
                if (gameDetails != null) {
                    String gameId = gameDetails.getGameId();
                    ((TableActivityRummy) mActivity).updateGameId(tableDetails.getTableId(), gameId);
                    game_id_tb.setText("#" + gameId);

                    // Fun-chip tables show the prize without the rupee symbol; the test is a
                    // substring match on the table cost.
                    if (tableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(RummyUtils.formatRupeeEntry(gameDetails.getPrizeMoney()));
                    } else {
                        mPrizeMoney
                                .setText(mActivity.getString(R.string.rupee_symbol)
                                        + RummyUtils.formatRupeeEntry(gameDetails.getPrizeMoney()));
                    }
                    // PR_JOKER tables keep the last game layout during tournaments; every other
                    // case hides it along with the leave button and prize section.
                    if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        hideView(btn_leave_table_game_result);
                        hideView(ll_top_bar_prize_section);
                        hideView(divider_before_topbar_prize_section);

                        if (!isTourneyTable()) {
                            hideView(last_game_layout_root);
                        }
                    } else {
                        hideView(btn_leave_table_game_result);
                        hideView(last_game_layout_root);
                        hideView(ll_top_bar_prize_section);
                        hideView(divider_before_topbar_prize_section);
                    }
                }

                List<GamePlayer> orderedList = new ArrayList<GamePlayer>();
                // Every opponent slot is hidden before reseating, so a slot from an earlier layout
                // that is no longer filled does not stay visible.
                hideOtherPlayers();
                // Heads-up layout: the user always takes seat 1 and the single opponent seat 4,
                // whatever the server order, when either the table size or the current player
                // count is two.
                if (mt == 2 || mPlayerList.size() == 2) {
                    mJoinedPlayersList.clear();
                    TLog.i(TAG, "handleGetTableDetailsEvent 4992"
                            + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                    for (int i = 0; i < mPlayerList.size(); i++) {
                        GamePlayer gamePlayer = mPlayerList.get(i);
                        if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            gamePlayer.setSeat("1");
                        } else {
                            gamePlayer.setSeat("4");
                        }
                        mJoinedPlayersList.add(gamePlayer);
                        mGamePlayerMap.put(gamePlayer.getUser_id(), gamePlayer);

                        TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: player Size 2");
                        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI --> handleGetTableDetailsEvent");
                        setUpPlayerUI(gamePlayer, false);
                        if (mTableDetails != null) {
                            setPlayerPositionsOnTableBtn(mTableDetails, gamePlayer, false);
                        }
                    }
                } else {
                    // rotate the list so that the current user comes first
                    int pos = 0;
                    for (int player = 0; player < mPlayerList.size(); player++) {
                        if (mPlayerList.get(player).getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            pos = player;
                            break;
                        }
                    }

                    for (int j = 0; j < mPlayerList.size(); j++) {
                        orderedList.add(j, mPlayerList.get(pos));

                        // The modulo wraps back to index 0 after the last player so every player
                        // is copied exactly once.
                        pos = (pos + 1) % mPlayerList.size();
                    }
                    // The sorted list is replaced in place, so later steps such as the drop
                    // handling see the rotated order, not the sort order.
                    mPlayerList.clear();
                    mPlayerList.addAll(orderedList);

                    mJoinedPlayersList.clear();
                    TLog.i(TAG, "handleGetTableDetailsEvent 5024"
                            + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                    // Seats are numbered from 1 in rotated order, so the user ends up in seat 1
                    // and the others follow clockwise.
                    for (int k = 0; k < mPlayerList.size(); k++) {
                        GamePlayer gamePlayer = mPlayerList.get(k);
                        gamePlayer.setSeat(String.valueOf(k + 1));
                        mJoinedPlayersList.add(gamePlayer);
                        mGamePlayerMap.put(gamePlayer.getUser_id(), gamePlayer);
                        TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: player size not 2");
                        setUpPlayerUIForRunningGame(gamePlayer, true);
                        setPlayerPositionsOnTableBtn(tableDetails, gamePlayer, false);
                    }
                    TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: getGameStart is true ");
                }
            } else {
                hideOtherPlayers();
                mJoinedPlayersList.clear();
                TLog.i(TAG, "handleGetTableDetailsEvent 5040"
                        + " - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

                // Before the game starts, seats come straight from the server-assigned place
                // instead of being rotated around the user.
                for (int i = 0; i < mPlayerList.size(); i++) {
                    GamePlayer player = mPlayerList.get(i);
                    player.setSeat(String.valueOf(player.getPlace()));
                    mJoinedPlayersList.add(player);
                    mGamePlayerMap.put(player.getUser_id(), player);

                    setUpPlayerUI(player, false);
                    setPlayerPositionsOnTableBtn(tableDetails, player, false);
                }
            }

            // Players are marked dropped only if they did not join mid-game, and then each dropped
            // player's UI is updated. The user id must be numeric here.
            List<GamePlayer> dropList = tableDetails.getDropList();
            if (dropList != null) {
                if (dropList.size() > 0) {
                    setDroppedPlayers(mPlayerList, dropList);

                    for (GamePlayer player : dropList) {
                        if (player.isDropped()) {
                            handlePlayerDrop(Integer.parseInt(player.getUser_id()));
                        }
                    }
                }
            }

            // Autoplay state is restored for every seated player after reseating, since the seat
            // views have just been rebuilt.
            for (int i = 0; i < mJoinedPlayersList.size(); i++) {
                GamePlayer gamePlayer = mJoinedPlayersList.get(i);
                setAutoPlayUIonReconnect(gamePlayer);
            }
            if (isTourneyTable()) {
                bet_tourney_tv.setText(RummyUtils.formatRupeeEntry(tableDetails.getBet()));
            }
        }

        // Queued events are replayed only after the table state above has been applied, so the
        // handlers act on the current seating. The final refresh calls run even when the details
        // are null.
        if (call_broadcast_event) {
            broadCastEvents();
        }

        getTableExtra();
        updatePlayersRank();
        setResumeText();
    }

    private void hideOtherPlayers() {
        invisibleView(mSecondPlayerLayout);
        invisibleView(mThirdPlayerLayout);
        invisibleView(mFourthPlayerLayout);
        invisibleView(mFifthPlayerLayout);
        invisibleView(mSixthPlayerLayout);
    }

    /**
     * Private tables show the club name in both the top bar and the result badge. Public tables
     * look up the neutral background by resource name and hide the club sections, but not the
     * result badge.
     */
    private void setPrivateTableLayout(boolean isprivate) {
        if (isprivate) {
            rl_table_layout.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.private_table));
            showView(ll_top_bar_club_name_section);
            showView(private_club_layout);
            showView(resultPrivateBadge);
            club_name_tv.setText(club_name);
            TextView resultClubTv = (TextView) resultPrivateBadge.findViewById(R.id.club_name_tv);
            resultClubTv.setText(club_name);

        } else {
            rl_table_layout.setBackground(ContextCompat.getDrawable(mActivity,
                    mActivity.getResources().getIdentifier("neutral_table", "drawable", mActivity.getPackageName())));
            hideView(ll_top_bar_club_name_section);
            hideView(private_club_layout);
        }
    }

    /**
     * Sets the dropped flag on drop list entries that match a player in the list, skipping players
     * who joined mid-game. The player list itself is not changed.
     */
    private void setDroppedPlayers(List<GamePlayer> playerList, List<GamePlayer> dropList) {
        if (dropList != null) {
            if (dropList.size() > 0) {
                for (GamePlayer player : playerList) {
                    for (GamePlayer droppedPlayer : dropList) {
                        if (player.getUser_id().equalsIgnoreCase(droppedPlayer.getUser_id())) {
                            if (!player.isMiddleJoin()) {
                                droppedPlayer.setDropped(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores autoplay UI after a reconnect for players whose autoplay flag is "true", resetting
     * the total count to 5; any other value, including null, leaves the player untouched.
     */
    private void setAutoPlayUIonReconnect(GamePlayer player) {
        String autoplay = player.getAutoplay();
        TLog.i("autoplay", "Table id=" + tableId + " " + TAG + "setAutoPlayUIonReconnect, player autoPlay = " + autoplay);
        if (autoplay != null) {
            if (autoplay.equalsIgnoreCase("true")) {
                player.setAutoplay(player.getAutoplay());
                player.setTotalCount("5"); // on reconnect the total count restarts at 5

                String ap_count = player.getAutoplay_count();
                if (ap_count != null) {
                    player.setAutoplay_count(ap_count);
                }
                setAutoPlayUI(player);
            }
        }
    }

    /**
     * Asks the engine on this table's socket for the user's autoplay status. It does nothing when
     * no user is logged in, and send errors are only logged.
     */
    public void sendAutoPlayStatus() {
        try {
            RummyApplication app = RummyApplication.getInstance();
            LoginResponse userData = app.getUserData();
            if (userData != null) {
                TableDetailsRequest data = new TableDetailsRequest();
                data.setTag("request");
                data.setCommand("autoplaystatus");
                data.setUuid(RummyUtils.generateUuid());
                data.setUserId(String.valueOf(userData.getUserId()));
                RummyApplication.getInstance().getMultiSocketService()
                        .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(data), autoPLayListner);
                TLog.i("SocketConnection", "Table id=" + tableId + " " + TAG + " sendAutoPlayStatus request sent ");
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendAutoPlayStatus");
        }
    }

    /**
     * Same request as sendAutoPlayStatus but sent off the calling thread through the shared
     * AsyncTask executor, with a listener that discards the reply.
     */
    public void sendAutoPlayStatusForGraceFulLoading() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RummyApplication app = RummyApplication.getInstance();
                    LoginResponse userData = app.getUserData();
                    if (userData != null) {
                        TableDetailsRequest data = new TableDetailsRequest();
                        data.setTag("request");
                        data.setCommand("autoplaystatus");
                        data.setUuid(RummyUtils.generateUuid());
                        data.setUserId(String.valueOf(userData.getUserId()));
                        RummyApplication.getInstance().getMultiSocketService()
                                .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(data), autoPLayListnerForGracefuLoading);
                    }
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendAutoPlayStatusForGraceFulLoading");
                }
            }
        });
    }

    public void getTableDetailsForGraceFulRefresh() {
           getTableDetailsFromAutoPlayResult();
    }

    /*
     * Updates the player's button on the game table.
     * */
    private void setPlayerPositionsOnTableBtn(TableDetails tableDetails, GamePlayer player, boolean addPlayer) {
        if (tableDetails != null) {
            TableActivityRummy activity = ((TableActivityRummy) mActivity);
            String tabelId = tableDetails.getTableId();
            String maxPlayers = tableDetails.getMaxPlayer();
            int maxPlayer = Integer.parseInt(maxPlayers);

            activity.setGameTableBtnUI(tabelId, player, maxPlayer, addPlayer);
        }
    }

    /**
     * Marks each middle-join entry, appends it to the given list, and flags the logged-in user as
     * middle-joined when one of the entries is theirs.
     */
    private void setMiddleJoinPlayers(TableDetails tableDetails, List<GamePlayer> playerList) {
        Middle middle = tableDetails.getMiddle();
        if (middle != null) {
            List<GamePlayer> middlePlayerList = middle.getPlayer();
            if (middlePlayerList != null) {
                for (int i = 0; i < middlePlayerList.size(); i++) {
                    GamePlayer player = middlePlayerList.get(i);
                    player.setMiddleJoin(true);
                    playerList.add(player);

                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        userData.setMiddleJoin(true);
                    }
                }
            }
        }
    }

    /**
     * Null or empty ids are ignored so that the last known dealer is kept.
     */
    private void setDealerId(String dealer_id) {
        if (dealer_id != null) {
            if (dealer_id.length() > 0) {
                mDealerId = dealer_id;
            }
        }
    }

    /**
     * Iterates over a copy, so handlers that change the application's event list do not cause a
     * concurrent modification. Only Event entries with a table id are dispatched; engine requests
     * are just logged.
     */
    private void broadCastEvents() {
        TLog.i("Tobin", "Table id=" + tableId + " " + TAG + "broadCastEvents");
        mApplication = RummyApplication.getInstance();
        List<SocketResponseData> eventList = mApplication.getEventList();
        List<SocketResponseData> temp_event_list = new ArrayList<>();
        temp_event_list.addAll(eventList);

        for (SocketResponseData socket_resp_data : temp_event_list) {
            if (socket_resp_data.getSocket_response() instanceof EngineRequest) {
                TLog.i("broadcast_command", "Table id=" + tableId + " " + TAG + ((EngineRequest) socket_resp_data.getSocket_response()).getCommand());
                if (((EngineRequest) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_command",
                            "request command tableid =" + ((EngineRequest) socket_resp_data.getSocket_response()).getTableId());
                }
            } else if (socket_resp_data.getSocket_response() instanceof Event) {
                TLog.i("broadcast_event", "Table id=" + tableId + " " + TAG + ((Event) socket_resp_data.getSocket_response()).getEventName());
                if (((Event) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_event", "35213 event tableid =" + ((Event) socket_resp_data.getSocket_response()).getTableId());
                    onMessageEvent(socket_resp_data);
                }
            }
        }
    }

    /**
     * Counterpart of broadCastEvents that dispatches only EngineRequest entries with a table id,
     * again working on a copy of the shared list.
     */
    private void broadCastEngineRequests() {
        TLog.i("Tobin", "Table id=" + tableId + " " + TAG + "broadCastEngineRequests");
        mApplication = RummyApplication.getInstance();
        List<SocketResponseData> eventList = mApplication.getEventList();
        List<SocketResponseData> temp_event_list = new ArrayList<>();
        temp_event_list.addAll(eventList);

        for (SocketResponseData socket_resp_data : temp_event_list) {
            if (socket_resp_data.getSocket_response() instanceof EngineRequest) {
                TLog.i("broadcast_command", "Table id=" + tableId + " " + TAG + ((EngineRequest) socket_resp_data.getSocket_response()).getCommand());
                if (((EngineRequest) socket_resp_data.getSocket_response()).getTableId() != null) {
                    TLog.i("broadcast_command",
                            "request command tableid =" + ((EngineRequest) socket_resp_data.getSocket_response()).getTableId());
                    onMessageEvent(socket_resp_data);
                }
            }
        }
    }

    /**
     * Rebuilds the seating from playerList in list order. Player i takes seat i + 1, except that
     * with exactly two players the second goes to seat 4. For example, two players get seats 1 and
     * 4, and three players get seats 1, 2 and 3. Each player's buy-in is reset to their minimum
     * buy-in before seating.
     */
    private void setSeating(List<GamePlayer> playerList) {
        // The other boxes are hidden and the joined list is cleared first. Otherwise players from
        // a previous seating would stay visible and would be counted twice in
        // updatePlayersJoinCount.
        hideOtherPlayers();
        mJoinedPlayersList.clear();
        TLog.i(TAG, "setSeating 5271 - mJoinedPlayersList size after clearing - " + mJoinedPlayersList.size());

        for (int i = 0; i < playerList.size(); i++) {
            GamePlayer player = playerList.get(i);
            int seat = i + 1;
            // with only two players the second one sits opposite, in seat 4
            if (playerList.size() == 2 && i == 1) {
                seat = 4;
            }
            player.setBuyinammount(player.getMinimumBuyin());
            player.setSeat(String.valueOf(seat));
            mJoinedPlayersList.add(player);
            TLog.i(TAG, "setSeating 5282 - " + player.getNick_name() + "added to mJoinedPlayersList");
            TLog.i(TAG, "setSeating 5283 - mJoinedPlayersList size after adding - " + mJoinedPlayersList.size());
            TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: setSeating");
            setUpPlayerUI(player, false);
            // Table button positions need the table details. Before they are loaded, only the
            // player boxes are drawn.
            if (mTableDetails != null) {
                setPlayerPositionsOnTableBtn(mTableDetails, player, false);
            }

        }

    }

    /**
     * Returns the live list, not a copy. setSeating clears and refills it, so callers holding the
     * list will see those changes.
     */
    public List<GamePlayer> getJoinedPlayerList() {
        return mJoinedPlayersList;
    }

    /**
     * Hides the dealer marker in all six boxes, so the next dealer can be shown alone.
     */
    private void resetDealer() {
        hideView(mUserPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv));
        hideView(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv));
    }

    /**
     * Draws a player into the box for their seat and records that box by user id. This method
     * never checks mid-game joins; setUpPlayerUIForRunningGame handles those.
     */
    private void setUpPlayerUI(GamePlayer player, boolean isPlayerJoined) {
        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI " + player.getNick_name() + "seat -->" + player.getSeat());
        TLog.i(TAG, "Table id=" + tableId + " Setting player position psp-->> " + player.getNick_name() + "place --> (" + player.getPlace() + ")" + "seat -->" + player.getSeat());

        // Keeps the player level already held in mGamePlayerMap for this user, so the incoming
        // player object does not overwrite it.
        if (mGamePlayerMap.get(player.getUser_id()) != null) {
            player.setPlayerlevel(mGamePlayerMap.get(player.getUser_id()).getPlayerlevel());
        }
        // A null seat or the text "None" falls back to seat 1, the user's own box. Any other
        // non-numeric seat throws NumberFormatException, and a number outside 1 to 6 draws
        // nothing.
        int seat = Integer.parseInt(player.getSeat() == null || player.getSeat().equalsIgnoreCase("None") ? "1" : player.getSeat());
        switch (seat) {//Player Position
            case 1:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case1 executed");
                setUserDetails(mUserPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mUserPlayerLayout);
                break;
            case 2:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case2 executed");
                showView(mSecondPlayerLayout);
                setUpPlayerDetails(mSecondPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSecondPlayerLayout);
                break;
            case 3:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case3 executed");
                showView(mThirdPlayerLayout);
                setUpPlayerDetails(mThirdPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mThirdPlayerLayout);
                break;
            case 4:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case4 executed");
                showView(mFourthPlayerLayout);
                setUpPlayerDetails(mFourthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFourthPlayerLayout);
                break;
            case 5:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case5 executed");
                showView(mFifthPlayerLayout);
                setUpPlayerDetails(mFifthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFifthPlayerLayout);
                break;
            case 6:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> case6 executed");
                showView(mSixthPlayerLayout);
                setUpPlayerDetails(mSixthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSixthPlayerLayout);
                break;
            default:
                TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> default case executed");
                break;
        }

    }

    private void updatePlayersJoinCount() {
        //toast for players join waiting
        if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 6) {
            int count = 0;
            List<GamePlayer> playerList = mJoinedPlayersList;
            for (int i = 0; i < playerList.size(); i++) {
                boolean isNotAPlayer = false;
                // Counts each user id once. A later entry that repeats an earlier id is skipped,
                // so a player added twice to mJoinedPlayersList does not inflate the count.
                for (int j = 0; j < i; j++) {
                    if (playerList.get(i).getUser_id().equals(playerList.get(j).getUser_id())) {
                        isNotAPlayer = true;
                        break;
                    }
                }
                if (!isNotAPlayer) {
                    if (!playerList.get(i).isLeft()) count++;
                }

            }
            // The waiting message shows only for 2 to 5 distinct players still seated. With 0 or 1
            // there is nobody to wait with, and with 6 the table is full.
            if (count > 5 || count == 1 || count == 0) {
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast--> fvsdf");

            } else {
                // Even in range, the message stays hidden once the game has started, once any card
                // has been dealt, or when the message is turned off.
                if (isGameStarted() || getTotalCards() >= 1 || !isShowPlayersJoinedMessage()) {
                    hideView(players_join_status_layout);
                    TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast--> dsfds");
                    TLog.i(TAG, "Table id=" + tableId + " updatePlayersJoinCount:psp NOT showing the toast");
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " updatePlayersJoinCount:psp showing the toast");
                    player_join_status_tv.setText(count + " Players have joined. Waiting for more…");
                    showView(players_join_status_layout);
                }

            }
        } else {
            hideView(players_join_status_layout);
            TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toast --> dfsad");
        }
    }

    /**
     * Same seat-to-box mapping as setUpPlayerUI, but for a game already in progress. A player who
     * joined mid-game is shown as waiting and their details are hidden. When that player is the
     * local user, the schedule text shows the waiting message.
     */
    private void setUpPlayerUIForRunningGame(GamePlayer player, boolean isPlayerJoined) {
        TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUpPlayerUIForRunningGame " + player.getNick_name() + "isPlayerJoined =" + isPlayerJoined);
        TLog.i(TAG, "Table id=" + tableId + " Setting player position  psp-->> " + player.getNick_name() + " (" + player.getPlace() + ")");

        if (mGamePlayerMap.get(player.getUser_id()) != null) {
            player.setPlayerlevel(mGamePlayerMap.get(player.getUser_id()).getPlayerlevel());
        }

        // Unlike setUpPlayerUI, only null falls back to seat 1 here. A seat of "None" throws
        // NumberFormatException, and a seat outside 1 to 6 matches no case, so nothing is drawn.
        int seat = Integer.parseInt(player.getSeat() != null ? player.getSeat() : "1");

        switch (seat) {//Player Position
            case 1:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mUserPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mUserPlayerLayout.findViewById(R.id.player_details_root_layout));
                    // The local box waiting means this user sits out the current game. The
                    // last-game and drop-and-go option rows are made unclickable so they cannot be
                    // changed until the user is dealt in.
                    isUserWaiting = true;
                    ll_last_game_checkbox.setClickable(false);
                    ll_drop_go_checkbox.setClickable(false);

                }
                setUserDetails(mUserPlayerLayout, player, mDealerId, isPlayerJoined);
                // The auto-drop checkbox is always hidden when the user's own box is set up for a
                // running game, whether or not the user is waiting.
                hideView(mAutoDropPlayer);
                mPlayerBoxesForRanks.put(player.getUser_id(), mUserPlayerLayout);
                break;
            case 2:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mSecondPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mSecondPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mSecondPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mSecondPlayerLayout);
                // The face-down card image for this seat is hidden while the box is being set up
                // for the running game.
                hideView(mPlayer2Cards);
                setUpPlayerDetails(mSecondPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSecondPlayerLayout);
                break;
            case 3:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mThirdPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mThirdPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mThirdPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mThirdPlayerLayout);
                hideView(mPlayer3Cards);
                setUpPlayerDetails(mThirdPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mThirdPlayerLayout);
                break;
            case 4:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mFourthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mFourthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mFourthPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mFourthPlayerLayout);
                hideView(mPlayer4Cards);
                setUpPlayerDetails(mFourthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFourthPlayerLayout);
                break;
            case 5:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mFifthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mFifthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mFifthPlayerLayout.findViewById(R.id.player_details_root_layout));
                }
                showView(mFifthPlayerLayout);
                hideView(mPlayer5Cards);
                setUpPlayerDetails(mFifthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mFifthPlayerLayout);
                break;
            case 6:
                if (player.isMiddleJoin()) {
                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        mGameShecduleTv.setVisibility(View.VISIBLE);
                        mGameShecduleTv.setText(mActivity.getResources().getString(R.string.user_waiting_message));
                    }
                    showView(mSixthPlayerLayout.findViewById(R.id.player_waiting_iv));
                    hideView(mSixthPlayerLayout.findViewById(R.id.player_dealer_iv));
                    hideView(mSixthPlayerLayout.findViewById(R.id.player_details_root_layout));

                }
                showView(mSixthPlayerLayout);
                hideView(mPlayer6Cards);
                setUpPlayerDetails(mSixthPlayerLayout, player, mDealerId, isPlayerJoined);
                mPlayerBoxesForRanks.put(player.getUser_id(), mSixthPlayerLayout);
                break;
        }

    }

    public boolean isOpponentValidShow() {
        return opponentValidShow;
    }

    /**
     * Routes one socket event to this table's handlers. Events for other tables, or with no table
     * id, only reach the tournament branches and then return. Everything runs inside one
     * try/catch, so an exception logs once and skips the rest of that event's steps.
     */
    public void handleEventResponse(String response, Event msgEvent) {
        try {
            TLog.i("TestEvent", "Table id=" + tableId + " " + TAG + "handleEventResponse " + msgEvent.getEventName());
            if (!msgEvent.getEventName().equalsIgnoreCase("HEART_BEAT")) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, onMessage event calling");
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, Event name:" + msgEvent.getEventName());
            }
            if (msgEvent.getEventName().equalsIgnoreCase("PLAYER_NOTIFICATION")) {
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan, player notification calling");
                setTopNotificationData(msgEvent);
                showNotificationMsg();
            }
            if (msgEvent.getEventName().equalsIgnoreCase("showTransactionNudge")) {
                TLog.i(TAG, "Table id=" + tableId + " calling showTransactionNudge");
                if (RummyUtils.IS_TRANSACTION_NUDGE_ENABLED && isResumed()) {
                    Event event = RummyUtils.getTransaction(tableId);
                    if (event != null && event.getWallet_debited_amount() != null && event.getWallet_debited_amount().length() > 0) {
                        showTransactionNudge(event.getWallet_debited_amount());
                    }
                }

            }
            if (msgEvent.getEventName().equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
                TLog.i("Bug_testing", "Table id=" + tableId + " BALANCE_UPDATE_CASH event recieved");

                RummyCommonEventTracker.UpdateBalaceProperty(getContext(), msgEvent.getReaChips());
                RummyApplication.getInstance().getUserData().setRealChips(msgEvent.getReaChips());
                RummyApplication.getInstance().getUserData().setRealInPlay(msgEvent.getRealInPlay());

                try {
                    String realChips = msgEvent.getReaChips();
                    TLog.i("TR-23301", "Table Id= " + myTableId + " handleEventResponse -->BALANCE_UPDATE_CASH realChips=" + realChips);
                    String singleTableBalance;
                    if (realChips != null && realChips.length() > 0) {
                        singleTableBalance = RummyUtils.formatBlalanceInDecimeal(Double.parseDouble(String.format("%s %s", "", realChips)));
                    } else {
                        singleTableBalance = String.valueOf((String.format("%s %s", "", "0")));
                    }
                    TLog.i("Bug_testing", "Table id=" + tableId + " Setting the new balance" + singleTableBalance);
                    Bundle b = new Bundle();
                    b.putString("user_balance", singleTableBalance);
                    Intent intent = new Intent("BALANCE_UPDATE");
                    intent.putExtras(b);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    TLog.i("Bug_testing", "Table id=" + tableId + " send broadcast balance" + singleTableBalance);
                    user_bal_tv.setText(singleTableBalance);
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "BALANCE_UPDATE_CASH event");
                }

            }
            TLog.i(TAG, "current fragment table id " + tableId + " and event table id is " + msgEvent.getTableId());
            if (msgEvent.getEventName().equalsIgnoreCase("get_table_details")) {
                // The table-details event is applied only when its table id matches this fragment.
                // The static SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE flag is consumed on the first
                // match, so later copies are ignored until other code sets it to true again.
                if (msgEvent.getTableDetails() != null && msgEvent.getTableDetails().getTableId().equalsIgnoreCase(tableId)) {
                    TLog.i(TAG, "tourney timer issue SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE = " + RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE + " calling get_table_details event");
                    if (RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE) {
                        RummyUtils.SHOULD_GET_TABLE_DETAIL_EVENT_HANDLE = false;
                        handleGetTableDetailsEvent(msgEvent.getTableDetails(), msgEvent.getTimestamp(), false);
                    }
                }
            }

            // Events of other tables: only the tournament-wide events are handled here
            if (msgEvent.getTableId() == null || !msgEvent.getTableId().equalsIgnoreCase(tableId)) {
                if (msgEvent.getEventName().equalsIgnoreCase("players_rank")) {
                    // Assumes the event carries a non-null tournament id. When it matches, the
                    // assignment to mTourneyId leaves the value unchanged.
                    if (msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        mTourneyId = msgEvent.getTournamentId();
                        mPlayersRank = msgEvent;
                        mPlayersList = msgEvent.getPlayers();
                        updatePlayersRank();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("end_tournament")) {
                    if (msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i("TR-26147","Tournament end came");
                        clearStacks();
                        clearData();
                        clearSelectedCards();
                        levelTimerLayout.setVisibility(View.GONE);
                        if (levelTimer != null) {
                            levelTimer.cancel();
                        }
                        canLeaveTable = true;
                        isTourneyEnd = true;
                        // If the self-winner screen is showing, the ended dialog is postponed so
                        // it does not cover that screen. Otherwise the dialog and the "Tournament
                        // Completed" text are shown at once.
                        if(selfWinnerView != null && selfWinnerView.getVisibility() == View.VISIBLE){
                            showTournamentEndedDialogAfterDelay();
                        }
                        else {
                            showGenericDialogWithMessage("This tournament has ended !", "end_tournament", null, null);
                            mGameShecduleTv.setText("Tournament Completed");
                            showView(mGameShecduleTv);
                            TLog.i("TR-26147","Tournament ended popup shown");
                        }

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("level_start")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "Table id=" + tableId + "  level_start -- getLevelTimer ");
                        mGameShecduleTv.setText("");
                        hideView(mGameShecduleTv);
                        getLevelTimer();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("level_end")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "Table id=" + tableId + "  level_end -- checkIfBreakTimer ");
                        mGameShecduleTv.setText("Wait for the next level to start, your game begins after the break time.");
                        showView(mGameShecduleTv);
                        checkIfBreakTimer();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_result")) {
                    if (mTourneyId != null && msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId)) {
                        TLog.i(TAG, "tournament_result received for tourney = " + mTourneyId + " Table id = " + tableId);
                        List<GamePlayer> winningPlayers = msgEvent.getPlayers();
                        try {
                            if (!mActivity.isFinishing()) {
                                boolean isCurrentUserWinner = false;
                                // The current user counts as a winner only with a prize amount
                                // above 0. Every listed player is scanned, and a non-numeric prize
                                // amount throws into the catch below.
                                for (GamePlayer player : winningPlayers) {
                                    if (player.getUser_id().equalsIgnoreCase(userData.getUserId()) && Double.parseDouble(player.getPrize_amount()) > 0) {
                                        isCurrentUserWinner = true;
                                    }
                                }
                                if (isCurrentUserWinner) {
                                    TLog.i("TR-26147","isCurrentUserWinner hideGameTablesLayout for " + tableId);
                                    ((TableActivityRummy) mActivity).hideGameTablesLayout(tableId);
                                    showGameResultsAfterSelfWinnerScreenDelay(winningPlayers);
                                } else {
                                    TLog.i("TR-26147","isCurrentUserWinner = false");
                                    displayTourneyResults(winningPlayers);
                                }
                                // Sound and vibration happen only when this table is the one in
                                // front of the user.
                                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                                        SoundPoolManager.getInstance().playSound(R.raw.winners);
                                        VibrationManager.getInstance().vibrate(1);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            CommonMethods.logErrorForAll(TAG, e.getMessage(), "tournament_result event");
                        }
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("disqualified")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && msgEvent.getNickName().equalsIgnoreCase(userData.getNickName())) {
                        hideJokerCardMsg();
                        showGenericDialogWithMessage("You have been disqualified from this tournament.", "disqualified", "Sorry!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.ok_btn) {
                                    HashMap<String, String> payload = new HashMap<>();
                                    payload.put("table_position", checkTableIdPosition(tableId));
                                    payload.put("table_id", tableId);
                                    payload.put("game_id", mGameId);
                                    payload.put("tourney_id", msgEvent.getTournamentId());
                                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_disqualified_ok));
                                } else if (v.getId() == R.id.popUpCloseBtn) {
                                    HashMap<String, String> payload = new HashMap<>();
                                    payload.put("table_position", checkTableIdPosition(tableId));
                                    payload.put("table_id", tableId);
                                    payload.put("game_id", mGameId);
                                    payload.put("tourney_id", msgEvent.getTournamentId());
                                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_disqualified_close));
                                }
                            }
                        });
                        clearSelectedCards();
                        clearData();
                        clearStacks();
                        clearAnimationData();
                        playerCards.clear();
                        removeMeldCardsFragment();
                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_eleminate")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        Date currentTime = Calendar.getInstance().getTime();
                        String strDaysOpenTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                        PrefManagerTracker.saveString(getContext(), "eliminated", "" + strDaysOpenTime);
                        alTrackList.add("eliminated");
                        TLog.i("eliminated", strDaysOpenTime + "Table id=" + tableId + " ");
                        TLog.i(TAG, "Table id=" + tableId + " Eliminating tournament ---------------------------------------------------------");
                        clearSelectedCards();
                        clearStacks();
                        clearAnimationData();
                        removeMeldCardsFragment();
                        playerCards.clear();
                        mRummyView.removeViews();
                        resetAllGroupsCountUI();
                        mRummyView.invalidate();
                        mRummyView.setVisibility(View.INVISIBLE);
                        isCardsDistributing = false;
                        clearOtherPlayersData();
                        clearData();
                        if (levelTimer != null) {
                            levelTimer.cancel();
                        }
                        if (isAdded()) {
                            TableGenericDialog tableGenericDialog = new TableGenericDialog(mActivity, "You have been eliminated from\nthis tournament.", "Sorry!");
                            tableGenericDialog.setYesClickListener(view -> {
                                HashMap<String, String> payload = new HashMap<>();
                                payload.put("table_position", checkTableIdPosition(tableId));
                                payload.put("table_id", tableId);
                                payload.put("game_id", mGameId);
                                payload.put("tourney_id", msgEvent.getTournamentId());
                                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_eliminated_ok));
                            });
                            tableGenericDialog.setCloseClickListener(view -> {
                                tableGenericDialog.dismiss();
                                HashMap<String, String> payload = new HashMap<>();
                                payload.put("table_position", checkTableIdPosition(tableId));
                                payload.put("table_id", tableId);
                                payload.put("game_id", mGameId);
                                payload.put("tourney_id", msgEvent.getTournamentId());
                                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_tournament_eliminated_close));
                            });
                            tableGenericDialog.show();
                        }
                        TLog.i(TAG, "eliminated from tournament, table  " + tableId);
                        mGameShecduleTv.setText("You have been eliminated from this tournament");
                        showView(mGameShecduleTv);
                        invisibleView(game_start_tv_counter);

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tourney_end_wait")) {
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        // The level label is assumed to look like "current/total". For example,
                        // "2/5" gives "5", and a label with no slash such as "3" gives "3".
                        String[] splitText = level_number_tv.getText().toString().split("/");
                        String levelValue = splitText.length > 1 ? splitText[splitText.length - 1] : splitText[0];
                        mGameShecduleTv.setText("Please wait for the games in level " + levelValue + " to end and winners to be declared.");
                        showView(mGameShecduleTv);

                    }
                } else if (msgEvent.getEventName().equalsIgnoreCase("tournament_rebuyin")) {
                    TLog.i("REBUY_ISSUE",TAG + " 6705 tournament_rebuyin event received ");
                    if (msgEvent.getTournamentId() != null && msgEvent.getTournamentId().equalsIgnoreCase(mTourneyId) && isTourneyTable()) {
                        hideJokerCardMsg();
                        // Commas are stripped from the shown balance before parsing, so "1,250.50"
                        // becomes 1250.50. The rebuy dialog appears only when that figure is at
                        // least the buy-in amount; otherwise nothing is shown.
                        if ((Double.parseDouble(user_bal_tv.getText().toString().replace(",","")) >= Double.parseDouble(msgEvent.getBuyin_amount()))) {
                            TLog.i("REBUY_ISSUE",TAG + " 6711 showRebuyinDialog ");
                            showRebuyinDialog(msgEvent, false);
                        }
                    }
                }
                // Events for other tables must stop here so that the per-table handlers below
                // never act on a foreign table's state.
                return;
            }
            // Runs for every event of this table before dispatch, so any open generic dialog is
            // closed by the next event.
            dismissDialog();
            String eventName = msgEvent.getEventName();
            if (eventName.equalsIgnoreCase("SCORE_BOARD")) {
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: SCORE_BOARD -->" + msgEvent);
                if (msgEvent.getTableId().equalsIgnoreCase(tableId)) {
                    ((TableActivityRummy) getActivity()).updateScoreBoard(tableId, msgEvent);
                }
            } else if (eventName.equalsIgnoreCase("PLAYER_JOIN")) {
                handlePlayerJoinEvent(msgEvent);
                updatePlayersJoinCount();

            } else if (eventName.equalsIgnoreCase("TABLE_CLOSED")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                resetIamBackScreen();

                invisibleView(mUserPlayerLayout);
                // The max-points popup is skipped for pool variants, or when a winner event
                // already ran. It is not reset here when it is skipped.
                if (!isWinnerEventExecuted && !(tableType.contains("51_POOL") || tableType.contains("101_POOL") || tableType.contains("201_POOL"))) {
                    showMaxPointsPopUp(msgEvent);
                    isWinnerEventExecuted = false;
                }
                handleTableCloseEvent();
                TLog.i(TAG,"TABLE_CLOSED - setTableButtonsUI");
                setTableButtonsUI();
            } else if (eventName.equalsIgnoreCase("PLAYER_QUIT")) {
                handlePlayerQuitEvent(msgEvent);
                // The join count is refreshed only when someone else quits. A drop is handled only
                // for seated players, marked "play", during a started game.
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    updatePlayersJoinCount();
                }
                if (isGameStarted()) {
                    String table_join_as = msgEvent.getTableJoinAs();
                    if (table_join_as != null && table_join_as.equalsIgnoreCase("play")) {
                        handlePlayerDrop(msgEvent.getUserId());
                    }
                }
                Date currentTime = Calendar.getInstance().getTime();
                String strDaysOpenTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                PrefManagerTracker.saveString(getContext(), "playerquit", "" + strDaysOpenTime);
                alTrackList.add("playerquit");
                TLog.i("gameend", strDaysOpenTime + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: show count on toastadfsdf");
            } else if (eventName.equalsIgnoreCase("GAME_SCHEDULE")) {
                clearRummyView();
                gameStartedStartTime = System.currentTimeMillis();
                TLog.i(TAG, "Table id=" + tableId + " GAME_SCHEDULE event received");
                TLog.i("TAG morgan", "Table id=" + tableId + " GAME_SCHEDULE table id:-" + msgEvent.getTableId());
                if (mTableDetails != null && (RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points") || isShowPlayersJoinedMessage())) {
                    hideView(secure_bottom_view);
                    blockUserView();
                } else {
                    hideView(secure_bottom_view);
                    unBlockUserView();
                }
                GAME_STARTED = false;
                resetUserSeatingTimer();
                resetWaitingplayer();
                // On PR_JOKER with "last game" ticked, scheduling the next game takes the user off
                // the table, unless a move to another table is already in progress.
                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER") && mLastGamePlayer.isChecked() && !isMoveToOtherTable) {
                    TLog.i(TAG, "this tableid is " + mTableId);

                    TLog.i(TAG, "mLastGamePlayer.isChecked() " + mLastGamePlayer.isChecked());
                    TLog.i(TAG, "TablesFragment.this.isMoveToOtherTable " + TablesFragment.this.isMoveToOtherTable);

                    removeGameResultFragment();
                    leaveTable();
                }
                hideView(mReshuffleView);
                invisibleView(mGameDeckLayout);

                if (RummyPrefManager.getBool(mActivity, "pref_key_external_type", false)) {
                    hideView(mGameLogoIv);
                } else {
                    showView(mGameLogoIv);
                }
                hideView(bottom_actions);

                sendTurnUpdateMessage(false);

                resetIamBackScreen();
                canLeaveTable = true;
                isGameDescheduled = false;
                dismissQuickMenu();
                resetDealer();
                handleGameScheduleEvent(msgEvent);
                updatePlayersJoinCount();
            } else if (eventName.equalsIgnoreCase("GAME_DESCHEDULE")) {
                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                blockUserView();
                resetUserSeatingTimer();
                hideView(secure_bottom_view);
                hideView(bottom_actions);
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastddddd");
                updateTableTypeView();
                String msg = msgEvent.getReason();
                // A null reason falls through to the split branch. Any reason that does not
                // contain "Split" resets the table, removes the results after 3 s and returns, so
                // the timer cancels at the end of this branch do not run.
                if (msg != null && !msg.contains("Split")) {
                    sendTurnUpdateMessage(false);
                    isGameDescheduled = true;

                    mLastGamePlayer.setChecked(false);
                    mDropAndGoPlayer.setChecked(false);
                    clearOtherPlayersData();
                    resetDealer();
                    clearData();
                    showHideView(true, mGameShecduleTv, false);
                    mGameShecduleTv.setText("Number of players is below the minimum limit");

                    invisibleView(game_start_tv_counter);
                    ((TableActivityRummy) mActivity).closeSettingsMenu();
                    TLog.i("ResultScreenRemoved", "Table id=" + tableId + " TF 5566");

                    // The results view stays up for 3 s so the user can read it before the table
                    // clears.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            removeGameResultFragment();
                        }
                    }, 3000);

                    return;
                } else if (isSplitRequested) {
                    mGameShecduleTv.setText("You have requested for a split, please wait until your opponent decides.");
                    if (mSplitContainerLayout != null) {
                        showView(mSplitContainerLayout);
                        setTableButtonsUI();
                        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.VISIBLE);
                        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.GONE);
                        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.GONE);
                        mSplitContentView.findViewById(R.id.txt_timeout_label).setVisibility(View.GONE);

                        invisibleView(game_start_tv_counter);
                    }
                    // Cleared after one use, so the "awaiting split" text is shown for only one
                    // deschedule.
                    isSplitRequested = false;
                }

                showHideView(true, mGameShecduleTv, false);
                cancelTimer(meldTimer);
                cancelTimer(playerTurnOutTimer);
            } else if (eventName.equalsIgnoreCase("TURN_UPDATE") || eventName.equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                // Turn count "1" marks the first turn of a deal. The joker message appears only
                // when the cut joker has suit "jo" and face "0" and this table is active.
                if (msgEvent.getTurnCount() != null && msgEvent.getTurnCount().equals("1")) {
                    updateFirstTurnEventToGraphDb();
                    if (mJockerCard != null && mJockerCard.getSuit().equalsIgnoreCase("jo") && mJockerCard.getFace().equalsIgnoreCase("0")) {
                        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                            showJokerMsg();
                        }
                    }
                }
                if (msgEvent.getEventName().equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                    HashMap<String, String> payload = new HashMap<String, String>();
                    payload.put("table_position", checkTableIdPosition(tableId));
                    payload.put("table_id", tableId);
                    payload.put("game_id", mGameId);
                    payload.put("user_id", String.valueOf(msgEvent.getUserId()));
                    payload.put("extra_time", msgEvent.getAutoExtraTime());
                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_time_reconnect));
                }
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    if (msgEvent.getEventName().equalsIgnoreCase("TURN_EXTRATIME_RECONNECT")) {
                        handleTurnExtraTimeEvent(msgEvent, getContext().getString(R.string.extra_time_given_msg, msgEvent.getNickName()));
                    }

                }
                if (!isUserDropped) {
                    GAME_STARTED = true;
                }
                unBlockUserView();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastsscc");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                TLog.i(Cust_TAG, "Table id=" + tableId + " jordan msg functionevent, calling " + msgEvent.getEventName());

                // The local stacks are replaced with the server's copy on every turn. The last
                // face-up card becomes the open card, and an empty face-up stack leaves the open
                // card as it was.
                Stack stack = msgEvent.getTurnUpdateStack();
                if (stack != null) {
                    faceDownCardList.clear();
                    faceDownCardList.addAll(stack.getFaceDownStack());
                }
                if (stack != null) {
                    faceUpCardList.clear();
                    faceUpCardList.addAll(stack.getFaceUpStack());
                    if (faceUpCardList.size() > 0) {
                        PlayingCard openCard = faceUpCardList.get(faceUpCardList.size() - 1);
                        setOpenCard(openCard);
                    }
                }
                // A turn update of the same player with a lower auto-play count is stale
                if (playerUserId == msgEvent.getUserId()) {
                    String autoPlayCntInComingStr = msgEvent.getAutoPlayCount();
                    // After a reset, autoPlayCount is "-1", so any non-negative incoming count
                    // from that user passes the check.
                    if ((autoPlayCntInComingStr == null) || (Integer.parseInt(autoPlayCntInComingStr) >= Integer.parseInt(autoPlayCount))) {
                        if (msgEvent.getAutoPlayCount() != null) {
                            autoPlayCount = msgEvent.getAutoPlayCount();
                            playerUserId = msgEvent.getUserId();
                        } else {
                            autoPlayCount = "-1";
                            playerUserId = -1;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (msgEvent.getAutoPlayCount() != null) {
                        autoPlayCount = msgEvent.getAutoPlayCount();
                        playerUserId = msgEvent.getUserId();
                    } else {
                        autoPlayCount = "-1";
                        playerUserId = -1;
                    }

                }
                // Counted only for turn updates that get past the stale check above.
                ++turnCount;
                canLeaveTable = true;
                isTossEventRunning = false;
                isCardsDistributing = false;
                userData = getUserData();

                // userData is reloaded just above, so this comparison uses the latest stored user
                // id.
                if (msgEvent.getUserId() == Integer.parseInt(userData.getUserId())) {
                    isCurrentlyMyTurn = true;
                    TLog.i("TURN_UPDATE", "Table id=" + tableId + " My TURN_UPDATE");

                    dismissDialog(mLeaveDialog);
                    sendTurnUpdateMessage(true);

                    ((TableActivityRummy) mActivity).closeSettingsMenu();
                    removeGameResultFragment();

                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        VibrationManager.getInstance().vibrate(1);
                    }

                    // Auto-drop takes priority over drop-and-go. Drop-and-go drops at once only on
                    // PR_JOKER tables; on other tables it only hides the auto-drop box.
                    if (autoDropPlayerFlag) {
                        dropPlayer(false);
                        HashMap<String, String> payload = new HashMap<String, String>();
                        payload.put("table_position", checkTableIdPosition(tableId));
                        payload.put("table_id", tableId);
                        payload.put("game_id", mGameId);
                        CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_auto_drop));
                    } else if (mDropAndGoPlayer.isChecked()) {
                        if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                            dropPlayer(false);
                        } else {
                            hideView(mAutoDropPlayer);
                        }
                    } else {
                        hideView(mAutoDropPlayer);
                    }
                    hideView(clResumeGame);
                    hideResumeShadow();
                } else {
                    isCurrentlyMyTurn = false;
                    sendTurnUpdateMessage(false);
                }
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                autoExtraTime = false;
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    // Another player's turn while this hand holds more than 13 cards means local
                    // state is out of step. The socket is dropped and a disconnection event is
                    // sent, then the method returns before handleTurnUpdateEvent runs and before
                    // the deck views are made visible.
                    if (getTotalCards() > 13) {
                        RummyApplication.getInstance().stopSocketConnection(mCurrentTableSocketInfo, false);
                        RummyApplication.getInstance().sendDisconnectionEvent(mGameId, tableId, RummyUtils.TABLES_FRAGMENT, RummyApplication.DISCONNECTIONTYPE.TABLES_FRAGMENT.toString());
                        TLog.i("TEST_DISCARD", "Table id=" + tableId + " TURN_UPDATE getTotalCards is " + getTotalCards() + " hence breaking ");
                        return;
                    }
                }
                handleTurnUpdateEvent(msgEvent);
                if (mFaceDownCards.getVisibility() != View.VISIBLE) {
                    mFaceDownCards.setVisibility(View.VISIBLE);
                }

                if (mJokerCard.getVisibility() != View.VISIBLE) {
                    mJokerCard.setVisibility(View.VISIBLE);
                }

            } else if (eventName.equalsIgnoreCase("TURN_EXTRATIME")) {
                HashMap<String, String> payload = new HashMap<String, String>();
                payload.put("table_position", checkTableIdPosition(tableId));
                payload.put("table_id", tableId);
                payload.put("game_id", mGameId);
                payload.put("extra_time", msgEvent.getAutoExtraTime());
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_time));
                handleTurnExtraTimeEvent(msgEvent, "");
            } else if (eventName.equalsIgnoreCase("CARD_PICK")) {
                isCardPicked = true;
                handleCardPickEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("CARD_DISCARD")) {
                handleCardDisCardEvent(msgEvent);

            } else if (eventName.equalsIgnoreCase("PLAYER_ELIMINATE")) {
                if (!isTourneyTable() && msgEvent.getNickName().equalsIgnoreCase(userData.getNickName())) {
                    String tablePos = checkTableIdPosition(tableId);
                    HashMap<String, String> payload = new HashMap<>();
                    payload.put("table_position", tablePos);
                    payload.put("table_id", tableId);
                    payload.put("game_id", mGameId);
                    payload.put("bet_value", betAmount);
                    payload.put("turn_user_id", String.valueOf(msgEvent.getUserId()));
                    payload.put("cards", mRummyView.getmLatestCardState());
                    CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_player_eliminated));
                    handlePlayerDrop(msgEvent.getUserId());
                }
            } else if (eventName.equalsIgnoreCase("rejoin")) {
                String rejoinScore = msgEvent.getRejoinScore();
                int userId = msgEvent.getUserId();
                GamePlayer rejoinedPlayer = null;
                for (GamePlayer player : mJoinedPlayersList) {
                    if (player.getUser_id().equalsIgnoreCase(String.valueOf(userId))) {
                        player.setTotalScore(rejoinScore);
                        rejoinedPlayer = player;
                        break;
                    }
                }
                if (rejoinedPlayer != null) {
                    setPointsUI(userId, rejoinedPlayer);
                }
            } else if (eventName.equalsIgnoreCase("PLAYER_DROP")) {
                Date currentTimeDrop = Calendar.getInstance().getTime();
                String strDaysDrop = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeDrop);
                PrefManagerTracker.saveString(getContext(), "drop", "" + strDaysDrop);
                alTrackList.add("drop");
                TLog.i("drop", strDaysDrop + "Table id=" + tableId + " ");
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                removeGameResultFragment();
                if (msgEvent.getUserId() != Integer.parseInt(userData.getUserId())) {
                    mGameShecduleTv.setText(String.format("%s %s", msgEvent.getNickName(), "dropped"));
                    showView(mGameShecduleTv);
                    invisibleView(game_start_tv_counter);
                } else {
                    if (isMoveToOtherTable || isTourneyTable()) {
                        RummyApplication.getInstance().clearAllTableEvents(tableId);
                    }
                    dismissQuickMenu();
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.drop);
                    }
                }
                handlePlayerDrop(msgEvent.getUserId());
                if (isTourneyTable()) {
                    removePlayerLevelFromBox(msgEvent.getNickName());
                }
            } else if (eventName.equalsIgnoreCase("TURN_TIMEOUT")) {
                String tablePos = checkTableIdPosition(tableId);
                HashMap<String, String> payload = new HashMap<>();
                payload.put("table_id", tableId);
                payload.put("game_id", mGameId);
                payload.put("table_position", String.valueOf(tablePos));
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_time_out_auto_drop));
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                removeGameResultFragment();
                handlePlayerDrop(msgEvent.getUserId());
                HashMap<String, String> timeoutInfo = new HashMap<>();
                timeoutInfo.put("table_id", tableId);
                timeoutInfo.put("game_id", mGameId);
                timeoutInfo.put("table_position", tablePos);
                CommonMethods.sendRummyGraphDBEvents(mActivity, timeoutInfo, String.valueOf(RummyGraphDBEvents.rummy_turn_timeout));
            } else if (eventName.contains("_WINNER")) {
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                resetTimerInfo(mGameResultsView);
                isGameResultsShowing = true;
                isWinnerEventExecuted = true;
                TLog.i(TAG, "_WINNER - setTableButtonsUI");
                setTableButtonsUI();
                List<GamePlayer> winnerList = new ArrayList<>();
                GamePlayer winner = new GamePlayer();
                winner.setAmount(msgEvent.getPrizeMoney());
                winner.setNick_name(msgEvent.getWinnerNickName());
                winnerList.add(winner);
                msgEvent.setPlayer(winnerList);
                winnerId = msgEvent.getWinnerId();
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                        if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                            VibrationManager.getInstance().vibrate(1);
                        } else if (RummyUtils.IS_LOSER_SOUND_ENABLED) {
                            VibrationManager.getInstance().vibrate(1);
                        }
                    }
                }
                // Both outcomes call handleShowPopUp; only the vibration above depends on whether
                // the user won.
                if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                    handleShowPopUp(msgEvent);
                } else {
                    handleShowPopUp(msgEvent);
                }
            } else if (eventName.equalsIgnoreCase("START_GAME")) {
                GAME_STARTED = true;
                // Time since GAME_SCHEDULE. If no schedule event came first, gameStartedStartTime
                // is 0 and the result is the whole epoch time in milliseconds.
                long gameStartTime = System.currentTimeMillis() - gameStartedStartTime;
                String mTablePosition = checkTableIdPosition(String.valueOf(msgEvent.getTableId()));
                String playerCount = "";
                String playerIds = "";
                HashMap<String, String> startGameInfo = new HashMap<>();
                startGameInfo.put("table_position", mTablePosition);
                startGameInfo.put("table_id", String.valueOf(msgEvent.getTableId()));
                startGameInfo.put("game_id", String.valueOf(msgEvent.getGameId()));
                startGameInfo.put("wait_time", String.valueOf(gameStartTime));
                if (mTableDetails != null) {
                    if (mTableDetails.getPlayers() != null) {
                        playerCount = String.valueOf(mTableDetails.getPlayers().size());
                        playerIds = mTableDetails.getListOfPlayerIds();

                    }
                    // Cost types containing "FUN" show the prize without the rupee sign and report
                    // a free game; all other types report a cash game.
                    if (!mTableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(mActivity.getString(R.string.rupee_symbol) + RummyUtils.formatRupeeEntry(msgEvent.getPrizeMoney()));
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "cashGameStarted", mTableDetails.getBet());
                    } else if (mTableDetails.getTableCost().contains("FUN")) {
                        mPrizeMoney.setText(RummyUtils.formatRupeeEntry(msgEvent.getPrizeMoney()));
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "freeGameStarted", mTableDetails.getBet());
                    }
                }
                startGameInfo.put("number_players", playerCount);
                startGameInfo.put("player_ids", playerIds);
                CommonMethods.sendRummyGraphDBEvents(mActivity, startGameInfo, String.valueOf(RummyGraphDBEvents.rummy_game_started));
                setGameStarted(true);
                isGameDescheduled = false;
                ((TableActivityRummy) mActivity).updateGameId(msgEvent.getTableId(), msgEvent.getGameId());
                mGameId = msgEvent.getGameId();
                RummyUtils.mGameId = mGameId;
                gameid_tourney_tv.setText("#" + mGameId);
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                showHideView(false, mGameShecduleTv, false);
                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                    hideView(btn_leave_table_game_result);
                    if(!isTourneyTable()) {
                        hideView(last_game_layout_root);
                    }
                    hideView(ll_top_bar_prize_section);
                    hideView(divider_before_topbar_prize_section);
                } else {
                    hideView(btn_leave_table_game_result);
                    hideView(last_game_layout_root);
                    hideView(ll_top_bar_prize_section);
                    hideView(divider_before_topbar_prize_section);
                }

                dismissDialog(mLeaveDialog);

                game_id_tb.setText("#" + msgEvent.getGameId());
                isCardPicked = false;
                Date currentTime = Calendar.getInstance().getTime();
                String strstartgame = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTime);
                PrefManagerTracker.saveString(getContext(), "startgame", "" + strstartgame);
                alTrackList.add("startgame");
                TLog.i("startgame", strstartgame + "Table id=" + tableId + " ");
                PrefManagerTracker.saveString(getContext(), "userid", "" + userData.getUserId());
                TLog.i("userid", userData.getUserId() + "Table id=" + tableId + " ");
                String text = mTableId.getText() + "";
                String shownTableId = text.replace("#", "");
                // The preference writes run 100 ms later on this thread's looper and read
                // getContext() then. If the fragment is detached by that point, the context can be
                // null.
                Handler handler = new Handler();
                handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "tableid", "" + shownTableId), 100);
                TLog.i("tableId", shownTableId + "Table id=" + tableId + " ");
                // The game id is split on "-". For example, "48213-3" stores main "48213" and sub
                // "3"; an id with no dash stores sub "0".
                String mmainGameId = mGameId.split("-")[0];
                handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "gameid", "" + mmainGameId), 100);
                TLog.i("gameid", mGameId + "Table id=" + tableId + " ");
                String[] gameIdArray = mGameId.split("-");
                if (gameIdArray.length > 1) {
                    String subgameid = gameIdArray[1];
                    handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "subgameid", "" + subgameid), 100);
                    TLog.i("subGameId", gameIdArray[1] + "Table id=" + tableId + " ");

                } else {
                    handler.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "subgameid", "0"), 100);
                    TLog.i("subGameId", "0" + "Table id=" + tableId + " ");
                }
            } else if (eventName.equalsIgnoreCase("GAME_END")) {
                if (mDropAndGoPlayer.isChecked()) {
                    if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        leaveTable();
                    }

                }
                if (mTableDetails != null) {
                    if (mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                        // On PR_JOKER the stored game id is blanked and the activity's copy of the
                        // details is refreshed, so the next game starts with no leftover id.
                        mTableDetails.setGameId("");
                        ((TableActivityRummy) mActivity).setTableDetailsList(mTableDetails);
                    }
                    if (!mTableDetails.getTableCost().contains("FUN")) {
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "cashGameCompleted", mTableDetails.getBet());
                    } else if (mTableDetails.getTableCost().contains("FUN")) {
                        sendGameStartEndEvent(mGameId, msgEvent.getTableId(), mTableDetails.getTableType(), "freeGameCompleted", mTableDetails.getBet());
                    }
                }

                clearDiscards(tableId);
                hideView(clResumeGame);
                GAME_STARTED = false;
                hideResumeShadow();

                removeSeatingAnim();
                setShowPlayersJoinedMessage(msgEvent.is_waiting_for_players());
                Date currentTimeEnd = Calendar.getInstance().getTime();
                String strend = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeEnd);
                Handler handlerend = new Handler();

                handlerend.postDelayed(() -> PrefManagerTracker.saveString(getContext(), "gameend", "" + strend), 100);

                alTrackList.add("gameend");
                TLog.i("gameend", strend + "Table id=" + tableId + " ");
                updateAutoPlayOnGameEnd();

                resetIamBackScreen();
                dismissToolTipView();
                hideJokerCardMsg();

                // These static fields are shared across tables, so a game ending on any table
                // clears them.
                RummyUtils.mTableCards = null;
                RummyUtils.mGameId = null;
                RummyUtils.mTableId = null;
                clearData();
                resetUserSeatingTimer();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                    jsonObject.put(RummyCommonEventTracker.Key_game_type, tableType);
                    jsonObject.put(RummyCommonEventTracker.Key_bet, betAmount);

                    // An id of "N/A" is sent as an empty string in the tracker payload.
                    if (tableId.equalsIgnoreCase("N/A")) {
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, "");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_table_id, tableId);
                    }
                    if (mGameId.equalsIgnoreCase("N/A")) {
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, "");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_game_id, mGameId);
                    }

                    if (isTourneyTable()) {
                        jsonObject.put(RummyCommonEventTracker.Key_IsTourney, "yes");
                    } else {
                        jsonObject.put(RummyCommonEventTracker.Key_IsTourney, "no");
                    }

                    // The private flag is added only for cash tables. The tracker used below also
                    // depends on the same "cash" test.
                    if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {

                        if (is_private)
                            jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, true);
                        else
                            jsonObject.put(RummyCommonEventTracker.Key_Game_IsPrivate, false);
                    }

                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "GAME_END event");
                }
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                    RummyCommonEventTracker.TrackCashGameCompletedEvent(jsonObject, getContext());
                } else {
                    RummyCommonEventTracker.TrackFreeGameCompletedEvent(jsonObject, getContext());
                }

            } else if (eventName.equalsIgnoreCase("TABLE_TOSS")) {
                clearRummyView();
                HashMap<String, String> tossEventgraphValue = new HashMap<>();
                tossEventgraphValue.put("table_id", tableId);
                tossEventgraphValue.put("game_id", mGameId);
                tossEventgraphValue.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
                CommonMethods.sendRummyGraphDBEvents(mActivity, tossEventgraphValue, String.valueOf(RummyGraphDBEvents.rummy_game_toss));
                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                isGameDescheduled = false;
                isTossEventRunning = true;
                // From the toss until a turn update, the user cannot leave the table.
                canLeaveTable = false;
                unBlockUserView();
                resetUserSeatingTimer();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastsssss");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                handleTossEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("SITTING_SEQ")) {
                hideView(mSplitContainerLayout);
                hideView(mDialogLayout);
                hideView(splitRejectedView);
                cancelTimer(mSplitInitiateTimer);
                TLog.i(TAG, "SITTING_SEQ - setTableButtonsUI");
                setTableButtonsUI();
                unBlockUserView();
                resetUserSeatingTimer();
                hideView(players_join_status_layout);
                TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastssddfd");
                hideView(secure_bottom_view);
                showView(bottom_actions);
                updateTableTypeView();

                hideTossAnimLayout();
                isGameDescheduled = false;
                resetAllPlayers();
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                hideView(mReshuffleView);
                resetDealer();
                setDealerId(msgEvent.getDealerId());
                canLeaveTable = false;
                handleSittingSeqEvent(msgEvent);
                if (RummyUtils.IS_CARD_DEALING_AUDIO_ENABLED) {
                    if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                        SoundPoolManager.getInstance().playSound(R.raw.card_distribute);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SEND_DEAL")) {
                clearRummyView();
                HashMap<String, String> payload = new HashMap<String, String>();
                payload.put("deal_cards", msgEvent.getPlayingCardsInReadableFormat());
                payload.put("event_msg_id", msgEvent.getMsg_uuid());
                CommonMethods.sendRummyGraphDBEvents(mActivity, payload, String.valueOf(RummyGraphDBEvents.rummy_send_deal_event_received));

                // If the previous game's overlays are still showing when a new deal arrives, their
                // flags are reported for diagnosis.
                if (isPlacedShow || isOpponentShow || isMeldFragmentShowing || isSmartCorrectionShowing || isGameResultsShowing) {
                    HashMap<String, String> additionalInfo = new HashMap<String, String>();
                    additionalInfo.put("isPlacedShow", String.valueOf(isPlacedShow));
                    additionalInfo.put("isOpponentShow", String.valueOf(isOpponentShow));
                    additionalInfo.put("isMeldFragmentShowing", String.valueOf(isMeldFragmentShowing));
                    additionalInfo.put("isSmartCorrectionShowing", String.valueOf(isSmartCorrectionShowing));
                    additionalInfo.put("isGameResultsShowing", String.valueOf(isGameResultsShowing));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, additionalInfo, String.valueOf(RummyGraphDBEvents.rummy_send_deal_event_additional_info));
                }

                unBlockUserView();
                resetUserSeatingTimer();

                isYourTurn = false;
                updateTurnEventsToGraphDb(false, "SEND_DEAL messageEvent");
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).hideNavigationMenu();
                isTossEventRunning = false;
                isCardsDistributing = true;
                enableView(sortCards);
                showView(mGameDeckLayout);

                // Local copy of the field, taken before graceful reconnection can clear it. In the
                // non-graceful branch the field is written back unchanged. Once the field is set
                // to false it stays false for later deals until something else resets it.
                boolean canShowCardDistributeAnimation = this.canShowCardDistributeAnimation;
                TLog.i(TAG, "CARDS_ANIM TURN_EXTRATIME canShowCardDistributeAnimation = " + canShowCardDistributeAnimation);

                if (RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    this.canShowCardDistributeAnimation = false;
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " GRACEFUL - canShowCardDistributeAnimation = false");
                } else {
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + "canShowCardDistributeAnimation = " + this.canShowCardDistributeAnimation);
                    this.canShowCardDistributeAnimation = canShowCardDistributeAnimation;
                    TLog.i(TAG, "CARDS_ANIM TURN_EXTRATIME canShowCardDistributeAnimation" + this.canShowCardDistributeAnimation);
                }
                if (this.canShowCardDistributeAnimation) {
                    // Throttles the deal animation to one per second. A second SEND_DEAL inside
                    // that window returns here, so setUpPlayerCardsUI and the card-distributed
                    // metric below are skipped for it.
                    if (!givenTimeIsPassed(mLastTimeWhenCardsAnimated, 1000)) {
                        return;
                    }
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId);
                    TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " animateCards for " + msgEvent.getTableId());
                    mLastTimeWhenCardsAnimated = SystemClock.elapsedRealtime();
                    animateCards(0, msgEvent);
                } else {
                    TLog.i(TAG, "Table id=" + tableId + " Calling send_deal handlesend deal");
                    handleSendDealEvent(msgEvent);
                }
                hideView(mGameLogoIv);

                // Runs after either the animated or the plain deal path, so every joined player
                // gets a cards UI.
                for (GamePlayer player : mJoinedPlayersList) {
                    setUpPlayerCardsUI(player);
                }
                String tablePosition = checkTableIdPosition(tableId);
                long time = System.currentTimeMillis() - gameStartedStartTime;
                HashMap<String, String> graphValue = new HashMap<>();
                graphValue.put("table_position", tablePosition);
                graphValue.put("table_id", String.valueOf(msgEvent.getTableId()));
                graphValue.put("game_id", String.valueOf(mGameId));
                // The wait time is attached only once per arming of the flag, because the flag is
                // cleared right after. The value is measured from GAME_SCHEDULE; if that event
                // never came, gameStartedStartTime is 0 and the value is the full epoch
                // milliseconds.
                if (allowWaitTimeForCardDistribution) {
                    graphValue.put("wait_time", String.valueOf(time));
                    TLog.i(TAG, "Table id=" + tableId + " rummy_card_distributed wait_time = " + time);
                }
                allowWaitTimeForCardDistribution = false;

                // Within 500 ms of a SEND_STACK, from any table because the timestamp is static,
                // the rummy_card_distributed event is not sent.
                if (SystemClock.elapsedRealtime() - mLastSendStackEvent > 500) {
                    CommonMethods.sendRummyGraphDBEvents(mActivity, graphValue, String.valueOf(RummyGraphDBEvents.rummy_card_distributed));
                }
            } else if (eventName.equalsIgnoreCase("SEND_STACK")) {
                unBlockUserView();
                // Read by SEND_DEAL through the 500 ms window check.
                mLastSendStackEvent = SystemClock.elapsedRealtime();
                resetUserSeatingTimer();
                ((TableActivityRummy) mActivity).hideNavigationMenu();
                isTossEventRunning = false;
                isCardsDistributing = true;
                disableView(sortCards);
                showView(mGameDeckLayout);
                hideView(mGameLogoIv);
                handleStackEvent(msgEvent);
            } else if (eventName.equalsIgnoreCase("GAME_RESULT")) {
                resetUserSeatingTimer();
                removeSeatingAnim();
                isSmartCorrectionShowing = false;
                hideView(mReshuffleView);
                userNotDeclaredCards = false;
                userDeclaredCardsOnOpponentShow = false;
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                handleGameResultsEvent(msgEvent);
                ((TableActivityRummy) mActivity).updateScoreBoard(tableId, msgEvent);

            } else if (eventName.equalsIgnoreCase("STACK_RESUFFLE")) {
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                clearStacks();
                refreshStacks(msgEvent);

            } else if (eventName.equalsIgnoreCase("PRE_GAME_RESULT")) {
                hideJokerCardMsg();

                if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED)
                    canLeaveTable = true;
                hideView(clResumeGame);
                hideResumeShadow();
                isSmartCorrectionShowing = false;
                hideView(mReshuffleView);
                clearAnimationData();
                clearSelectedCards();
                mRummyView.removeViews();
                mRummyView.invalidate();
                resetAllGroupsCountUI();
                showView(mGameShecduleTv);
                TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->PRE_GAME_RESULT case-> hideDeclareBtn");
                hideView(mDeclareBtn);
                disableView(sortCards);
                disableUserOptions();

                // Assumes getPlayer returns an ArrayList; any other List type throws into the
                // outer catch. One player without a meld list marks the round as having undeclared
                // cards.
                ArrayList<GamePlayer> players = (ArrayList<GamePlayer>) msgEvent.getPlayer();
                if(players != null && players.size() > 0) {
                    for (GamePlayer player : players) {
                        if (player != null && player.getMeldList() == null) {
                            userNotDeclaredCards = true;
                            break;
                        }
                    }
                }
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                // The results are launched only if they are not already showing, so repeated
                // PRE_GAME_RESULT events do not stack screens.
                if (!isGameResultsShowing()) {
                    launchGameResultsFragment(msgEvent, false, true);
                }
            } else if (eventName.equalsIgnoreCase("VALID_SHOW")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                ((TableActivityRummy) mActivity).hideAddGameLayout();
                removeGameResultFragment();

                canLeaveTable = false;
                isTossEventRunning = false;
                isCardsDistributing = false;
                opponentValidShow = true;
                String nickName = msgEvent.getNickName();
                // The player who showed gets the declare timeout from the event. Others get a meld
                // timer that uses meldTimeOut when it is set and non-empty, and otherwise the
                // table's meld timeout.
                if (msgEvent.getUserId() == Integer.parseInt(userData.getUserId())) {
                    showView(mClosedCard);
                    setUserOptionsOnValidShow();
                    showView(mGameShecduleTv);
                    startGameScheduleTimer(Integer.parseInt(RummyUtils.formatString(msgEvent.getMeld_Timeout())), true);
                } else {
                    showView(mClosedCard);

                    isPlacedShow = true;
                    isOpponentShow = true;
                    String message = String.format("%s placed a valid show,%s", nickName, " " + mActivity.getString(R.string.meld_success_msg) + " ");
                    String meldTimer = mTableDetails.getMeldTimeout();

                    // An empty meldTimeOut falls back to the table's value. A non-numeric result
                    // throws into the outer catch.
                    startMeldTimer(Integer.parseInt(RummyUtils.formatString(meldTimeOut != null && meldTimeOut.length() > 0 ? meldTimeOut : meldTimer)), message, mGameShecduleTv);
                }

                TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->VALID_SHOW case");
                // Only a player who still holds cards gets the declare button
                if (getTotalCards() > 0) {
                    makeShowButtonInvisible(mShowBtn);

                    hideResumeLayout(false);
                    TLog.i("TR-23484","Table Id= " + tableId+ " Inside handleEventResponse()->VALID_SHOW case->getTotalCards() > 0 -> showDeclareBtn");

                    showView(mDeclareBtn);
                    enableView(mDeclareBtn);
                    if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                        showDeclareHelpView();
                    }
                } else {
                    invisibleView(mDeclareBtn);
                    makeShowButtonInvisible(mShowBtn);
                    TLog.i(TAG, " VALID_SHOW - disableDropButton");
                    disableDropButton(mDropPlayer);
                    disableView(sortCards);
                }
            } else if (eventName.equalsIgnoreCase("SEND_SLOTS")) {
                TLog.i(TAG, "Table id=" + tableId + " Calling send_slots");
                unBlockUserView();
                slotCards = new ArrayList<>();
                slotCards.addAll(msgEvent.getTableCards().getCards());

                // Cards are restored on the I-am-back screen only when the slots match the dealt
                // cards exactly; otherwise only a log entry is written.
                if (CardComparison.areListsExactlyEqual(mDealStackPlayingCards, slotCards)) {
                    TLog.i("CardCompare", "+OK SEND_SLOT and SEND_DEAL are same");
                    setCardsOnIamBack(slotCards);
                } else {
                    TLog.i("CardCompare", "-ERR SEND_SLOT and SEND_DEAL are NOT same");
                }
                if (isPlacedShow || isOpponentShow) {
                    if (mMeldCardsView != null) {
                        TLog.i(TAG, "Table id=" + tableId + " 6509 mLatestCardState = " + mRummyView.getmLatestCardState());
                        MeldCard meldCard = new MeldCard();
                        meldCard.msgUuid = meldMsgUdid;
                        meldCard.tableId = tableId;
                        meldCard.meldGroup = getUpdatedCardGroups();
                        meldCard.dicardCard = getDiscardedCard();
                        meldCard.isValidShow = opponentValidShow;
                        meldCard.jokerCard = mJockerCard;
                        // After 750 ms the meld view is rebuilt from the current groups, so the
                        // slot cards restored above are in place first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TLog.d(TAG, " 35213 setMeldCardsView trigerred from send_slots");

                                setMeldCardsView(mMeldCardsView, meldCard);
                                TLog.d(TAG, " 35213 check meld trigerred from send_slots ");
                                checkMeld();
                            }
                        }, 750);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_STATUS")) {
                if (msgEvent.getSplit().equalsIgnoreCase("True")) {
                    if (isViewLifeCycleResumed() && mActivity != null) {
                        hideJokerCardMsg();
                        TLog.i(TAG,"SPLIT_STATUS - setTableButtonsUI");
                        setTableButtonsUI();
                        showSplitInitiatePopUp(msgEvent);
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_RESULT")) {
                hideJokerCardMsg();
                TLog.i("SPLIT_TEST", "Table id=" + tableId + " SPLIT_RESULT received");
                canLeaveTable = true;
                TLog.i(TAG,"SPLIT_RESULT 1 - setTableButtonsUI");
                setTableButtonsUI();
                hideView(mDialogLayout);
                hideView(mSplitContainerLayout);
                cancelTimer(mSplitInitiateTimer);
                hideView(mReshuffleView);
                ((TableActivityRummy) mActivity).closeSettingsMenu();

                resetTimerInfo(mGameResultsView);
                isGameResultsShowing = true;
                isWinnerEventExecuted = true;
                TLog.i(TAG,"SPLIT_RESULT 2 - setTableButtonsUI");
                setTableButtonsUI();
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    if ((mActivity != null) && (!mActivity.isFinishing())) {
                        SoundPoolManager.getInstance().playSound(R.raw.winners);
                        VibrationManager.getInstance().vibrate(1);
                    }
                }

                List<GamePlayer> playerList = new ArrayList<>();
                // The split players become the event's player list before the results handling
                // below uses it.
                msgEvent.setPlayer(msgEvent.getSplitter().getPlayer());

                for (GamePlayer gamePlayer : msgEvent.getSplitter().getPlayer()) {
                    if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                        gamePlayer.getAmount();
                    }
                }
                // The join-another-game popup appears only for cash tables that are not gold type,
                // and only while the view is resumed.
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                    if (mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                        if (isViewLifeCycleResumed()) {
                            removeGameResultFragment();
                            joinAnotherGame(msgEvent, getString(R.string.winner_congrats_pop_up_msg), "Congratulations");
                        }
                    }
                }
            } else if (eventName.equalsIgnoreCase("SPLIT_FALSE")) {
                TLog.i("SPLIT_TEST", "Table id=" + tableId + " SPLIT_FALSE received");
                String splitRejectedBy = msgEvent.getSplit();
                // The rejection counts as the user's own when the rejecter id matches the current
                // user id.
                boolean isRejectedByUser = (msgEvent.getSplit_rejected_user_id() != null && msgEvent.getSplit_rejected_user_id().equalsIgnoreCase(userData.getUserId())) ? true : false;
                canLeaveTable = true;
                removeGameResultFragment();
                showView(mDialogLayout);
                invisibleView(winnerView);
                invisibleView(searchGameView);
                hideView(mSplitContainerLayout);
                cancelTimer(mSplitInitiateTimer);
                // Rejected by someone else shows the popup with its flag true. No rejecter shows
                // it with false. Rejected by the user shows no popup. A null split value makes the
                // first test false, so the second test decides.
                if (msgEvent.getSplit() != null && splitRejectedBy.length() > 0 && !isRejectedByUser) {
                    showSplitRejectedPopUp(msgEvent, true);
                } else if (msgEvent.getSplit() == null || splitRejectedBy.length() == 0) {
                    showSplitRejectedPopUp(msgEvent, false);
                }
            } else if (eventName.equalsIgnoreCase("GAME_LOCK")) {
                clearRummyView();
                if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED)
                    canLeaveTable = false;
                if (!isGameStarted()) {
                    hideView(players_join_status_layout);
                } else {
                    hideView(players_join_status_layout);
                    TLog.i(TAG, "Table id=" + tableId + " onMessageEvent: Not show count on toastssss");

                }
                HashMap<String, String> graphValues = new HashMap<>();
                graphValues.put("table_id", tableId);
                graphValues.put("game_id", mGameId);
                graphValues.put("table_positon", String.valueOf(checkTableIdPosition(tableId)));
                CommonMethods.sendRummyGraphDBEvents(mActivity, graphValues, String.valueOf(RummyGraphDBEvents.rummy_game_lock));

            } else if (eventName.equalsIgnoreCase("tournament_eleminate")) {
                Date currentTimeDrop = Calendar.getInstance().getTime();
                String strDaysDrop = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeDrop);
                PrefManagerTracker.saveString(getContext(), "eliminated", "" + strDaysDrop);
                alTrackList.add("eliminated");
                TLog.i("eliminated", strDaysDrop + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " Eliminating player ---------------------------------------------------------");
                clearSelectedCards();
                clearStacks();
                clearAnimationData();
                removeMeldCardsFragment();
                playerCards.clear();

                mRummyView.removeViews();
                mRummyView.invalidate();
                resetAllGroupsCountUI();
                mRummyView.setVisibility(View.INVISIBLE);
                isCardsDistributing = false;
                clearOtherPlayersData();
                clearData();
                if (levelTimer != null) {
                    levelTimer.cancel();
                }
                mGameShecduleTv.setText("You have been eliminated from this tournament");
                showView(mGameShecduleTv);

            } else if (eventName.equalsIgnoreCase("meld_fail")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                removeSeatingAnim();
                updateOpenDeckOnMeldFail(msgEvent);
                cancelTimer(mGameScheduleTimer);
                if (meldTimer != null) {
                    meldTimer.cancel();
                    meldTimer = null;
                    showHideView(false, mGameShecduleTv, false);
                }
                String meldFailmsg = "";
                showView(mGameShecduleTv);
                String userNameStr = msgEvent.getNickName();
                // The player who made the invalid show gets the deck disabled and is called "You";
                // for everyone else the deck is enabled again.
                if (Integer.parseInt(userData.getUserId()) == msgEvent.getUserId()) {
                    userNameStr = "You";
                    disbaleDeckCards();
                } else {
                    enableDeckCards();
                }
                meldFailmsg = String.format("%s %s", userNameStr, "placed the invalid show");
                mGameShecduleTv.setText(meldFailmsg);
                invisibleView(game_start_tv_counter);
                handlePlayerDrop(msgEvent.getUserId());
                hideView(mClosedCard);
                // With "last game" ticked, or on tournaments, the queued events for this table are
                // cleared after the invalid show.
                if (mLastGamePlayer.isChecked() || isTourneyTable()) {
                    RummyApplication.getInstance().clearAllTableEvents(tableId);
                }
                isOpponentShow = false;

            } else if (eventName.equalsIgnoreCase("meld_sucess")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                hideView(mReshuffleView);
                cancelTimer(meldTimer);
                invisibleView(mGameShecduleTv);

            } else if (eventName.equalsIgnoreCase("SHOW")) {
                hideJokerCardMsg();
                resetUserSeatingTimer();
                unBlockUserView();
                removeSeatingAnim();
                Date currentTimeShow = Calendar.getInstance().getTime();
                String strDaysshow = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").format(currentTimeShow);
                PrefManagerTracker.saveString(getContext(), "show", "" + strDaysshow);
                alTrackList.add("show");
                TLog.i("show", strDaysshow + "Table id=" + tableId + " ");
                TLog.i(TAG, "Table id=" + tableId + " Inside SHOW************************************");
                hideView(mReshuffleView);
                sendTurnUpdateMessage(false);
                ((TableActivityRummy) mActivity).closeSettingsMenu();
                // The show is skipped, and the data cleared, only when the hand is empty and the
                // user is neither waiting nor dropped; in every other case handleShowEvent runs.
                if (!(mRummyView.getmLatestCardCount() == 0 && (!(isUserWaiting || isUserDropped)))) {
                    handleShowEvent(msgEvent);
                } else {
                    clearData();
                }
            } else if (eventName.equalsIgnoreCase("autoplaystatus")) {

                // The first auto-play status after a deschedule is ignored. The flag is cleared in
                // both cases, so only one status is ever skipped.
                if (!isGameDescheduled) {
                    updateUserOnAutoPlay(msgEvent);
                }
                isGameDescheduled = false;

            } else if (eventName.equalsIgnoreCase("breakuptime")) {
                TLog.i("BreakUp", TAG + " this.mTourneyId = " + mTourneyId);
                TLog.i("BreakUp", TAG + " Table id = " + msgEvent.getTableId() + "  Tournament id --  " + msgEvent.getTournamentId());
                mGameShecduleTv.setText("Wait for the next level to start, your game begins after the break time.");
                showView(mGameShecduleTv);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleEventResponse");

        }
    }

    /**
     * Dispatches one engine request from the game socket. A request for another table id can only
     * act when it is "request_join_table"; every other command is handled only when its table id
     * matches this fragment's tableId. Any exception, including a null table id or command, is
     * caught and logged, so a malformed request never reaches the caller.
     */
    public void handleEngineRequestResponse(String socketInfo, EngineRequest engineRequest)
    {
        try
        {
            // Comparison is case-insensitive and calls getTableId() without a null check; a null
            // table id throws here and lands in the catch block.
            if (!engineRequest.getTableId().equalsIgnoreCase(tableId))//different table engine request notes while playing ( not handled in active table)
            {
                if (engineRequest.getCommand().equalsIgnoreCase("request_join_table"))
                {
                    TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received in Tables Fragment");
                    Intent intent = new Intent(RummyUtils.RUMMY_GRAPH_DB_EVENTS_FILTER);
                    intent.putExtra("graph_event_name", "request_join_table");
                    HashMap<String, String> graph_event_map = new HashMap<>();
                    graph_event_map.put("old_table_Id", engineRequest.getOld_table_id());
                    graph_event_map.put("new_table_Id", engineRequest.getTableId());
                    intent.putExtra("graph_event_map", graph_event_map);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    // Tournament move: the request belongs to the same tourney as this fragment,
                    // so this table is torn down and its joined-table entry is re-pointed at the
                    // new table id rather than adding a second entry.
                    if (mTourneyId != null && mTourneyId.equalsIgnoreCase(engineRequest.getTournament_id()))
                    {
                        TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received  line no 5369");
                        // The board, groups, result and meld overlays and all card lists are
                        // cleared before the swap, so the new table starts with no cards or groups
                        // left from this one.
                        resetAllPlayers();
                        resetDealer();
                        mRummyView.removeViews();
                        mRummyView.invalidate();
                        resetAllGroupsCountUI();
                        removeGameResultFragment();
                        removeMeldCardsFragment();
                        mSelectedCards.clear();
                        playerCards.clear();
                        mMeldGroupList.clear();
                        clearData();

                        List<JoinedTable> list = RummyApplication.getInstance().getJoinedTableIds();
                        // Only the first entry whose tourney id matches is updated; the break
                        // leaves any later matching entries untouched.
                        for (JoinedTable table : list)
                        {
                            if (!table.getTourneyId().equalsIgnoreCase(engineRequest.getTournament_id())) continue;
                            table.setTabelId(engineRequest.getTableId());
                            table.setGameSocketInfo(socketInfo);
                            table.setTourney(true);
                            RummyApplication.getInstance().updateJoinedTableWithTournamentID(table);
                            break;
                        }
                        // updateFragment is posted to the main looper so the fragment swap runs on
                        // the UI thread after this handler returns, even when the request arrives
                        // on a socket thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            TLog.i("MKK_DEV_TESTING","Table id="+tableId+" 5328 updateFragment");
                            ((TableActivityRummy) mActivity).updateFragment(
                                    tableId,
                                    engineRequest.getTableId(),
                                    "tournament",
                                    engineRequest.getTournament_id(),
                                    is_private,
                                    club_name, socketInfo);
                        });
                    }
                    else if (engineRequest.getOld_table_id() != null && engineRequest.getOld_table_id().equalsIgnoreCase(tableId))
                    {
                        TLog.i("Gracefull", "Table id=" + tableId + " TF 4902 line oldTableId = " + engineRequest.getOld_table_id());
                        resetAllPlayers();
                        resetDealer();
                        mRummyView.removeViews();
                        mRummyView.invalidate();
                        resetAllGroupsCountUI();
                        removeGameResultFragment();
                        removeMeldCardsFragment();
                        mSelectedCards.clear();
                        playerCards.clear();
                        mMeldGroupList.clear();
                        clearData();

                        List<JoinedTable> list = RummyApplication.getInstance().getJoinedTableIds();
                        for (JoinedTable table : list)
                        {
                            // getTabelId() is dereferenced for every entry; a joined table with a
                            // null id throws and aborts the whole request.
                            if (!table.getTabelId().equalsIgnoreCase(engineRequest.getOld_table_id()))
                                continue;
                            // A fresh JoinedTable is built instead of editing the loop variable;
                            // it carries no tourney id and is marked as non-tourney.
                            JoinedTable eliminatedTable = new JoinedTable();
                            eliminatedTable.setTabelId(engineRequest.getTableId());
                            eliminatedTable.setGameSocketInfo(socketInfo);
                            eliminatedTable.setTourney(false);
                            RummyApplication.getInstance().updateJoinedTableWithOldtableID(eliminatedTable, engineRequest.getOld_table_id());
                            break;
                        }
                        new Handler(Looper.getMainLooper()).post(() -> {
                            TLog.i("MKK_DEV_TESTING","Table id="+tableId+" update fragment from event ");
                            ((TableActivityRummy) mActivity).updateFragment(
                                    engineRequest.getOld_table_id(),
                                    engineRequest.getTableId(),
                                    null,
                                    "",
                                    is_private,
                                    club_name, socketInfo);
                        });
                    }else { //If you are receiving Eleminate from any Table you have to add this table in My Tables
                        TLog.i("MKK_DEV_TESTING","Table id="+tableId+" request_join_table received  line no 5344");
                        // The new table is added only while fewer than two are joined; with two
                        // already joined the request is dropped silently.
                        boolean shouldAddTableOnRequestJoinEvent = RummyApplication.getInstance().getJoinedTableIds().size() < 2; // at most two joined tables
                        if (shouldAddTableOnRequestJoinEvent){
                            JoinedTable eliminatedTable = new JoinedTable();
                            eliminatedTable.setTabelId(engineRequest.getTableId());
                            eliminatedTable.setTourneyId(engineRequest.getTournament_id());
                            eliminatedTable.setGameSocketInfo(socketInfo);
                            eliminatedTable.setTourney(true);
                            TLog.i("DIS_CON_ISSUE", "Table id=" + tableId + " | request_join_table case 6637");
                            RummyApplication.getInstance().setJoinedTableIds(eliminatedTable);
                            // if table has been eliminated Remove IamBackFragment and update current active table.
                            if(((TableActivityRummy) mActivity).isIamBackVisible()){
                                ((TableActivityRummy) mActivity).callRemoveIamBackFragment();
                                new Handler().postDelayed(() -> {
                                    ((TableActivityRummy) mActivity).AddAnotherTourney(engineRequest.getTournament_id(),engineRequest.getTableId(), "tournament");
                                }, 500);
                            }else {
                                ((TableActivityRummy) mActivity).AddAnotherTourney(engineRequest.getTournament_id(),engineRequest.getTableId(), "tournament");
                            }
                        }
                    }
                }

            }
            else
            {
                // From here on the request targets this table. The per-command table-id checks
                // below repeat the outer match but also guard against a null id.
                if (engineRequest.command.equalsIgnoreCase("meld"))
                {
                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->");
                    unBlockUserView();
                    TLog.i(TAG, " meld engine request - disableDropButton");
                    disableDropButton(mDropPlayer);
                    hideView(mAutoDropPlayer);

                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        // Card groups are refreshed before any UI changes, so the declare flow
                        // works on the user's current arrangement.
                        mRummyView.getUpdatedCardsGroup();
                        ((TableActivityRummy) mActivity).closeSettingsMenu();
                        String sucessUserId = engineRequest.getSucessUserId();
                        String sucessUserName = engineRequest.getSucessUserName();

                        // Both the successful user's id and name are required; if either is null
                        // the meld request changes nothing past the drop and auto-drop buttons.
                        if(sucessUserId != null && sucessUserName != null) {
                            TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->getTotalCards() > 0 -> showDeclareBtn");
                            // The user placed the valid show, so only the closed card and the
                            // valid-show options are set; the opponent-show timer and message are
                            // skipped.
                            if (sucessUserId.equalsIgnoreCase(userData.getUserId())) {
                                showView(mClosedCard);
                                setUserOptionsOnValidShow();
                            } else {
                                showView(mClosedCard);
                                // The timeout and the opponent flag are kept so the declare state
                                // can be restored later while an opponent's show is pending.
                                meldTimeOut = engineRequest.getTimeout();
                                opponentValidShow = true;
                                // Play the meld sound only for the active table
                                boolean shouldPlayMeldSound = ((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId);
                                if (shouldPlayMeldSound) SoundPoolManager.getInstance().playSound(R.raw.meld);
                                ((TableActivityRummy) mActivity).dismissScoreBoard();
                                ((TableActivityRummy) mActivity).hideAddGameLayout();
                                removeGameResultFragment();
                                // Leaving is blocked and toss and deal flags are cleared, so late
                                // toss or deal handling cannot overwrite the declare screen.
                                canLeaveTable = false;
                                isPlacedShow = true;
                                isTossEventRunning = false;
                                isCardsDistributing = false;

                                // The meld message id is kept so that later declare responses can
                                // refer to this show.
                                meldMsgUdid = engineRequest.getMsg_uuid();
                                TLog.i("updating meldMsgUdid", "Table id="+tableId+" "+engineRequest.getMsg_uuid() + " " + this + " table id " + tableId);
                                // The timeout string is normalised by formatString and then parsed
                                // as an int; a non-numeric value throws and stops the rest of the
                                // meld handling.
                                startMeldTimer(
                                        Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())),
                                        String.format("%s placed a valid show,%s", sucessUserName, " " + mActivity.getString(R.string.meld_success_msg) + " ")
                                        , mGameShecduleTv);

                                // A user who still holds cards must declare: show, drop and
                                // auto-drop are hidden and declare is enabled.
                                if (getTotalCards() > 0) {
                                    makeShowButtonInvisible(mShowBtn);
                                    TLog.i(TAG, " meld - getTotalCards > 0 -- disableDropButton");
                                    disableDropButton(mDropPlayer);
                                    hideView(mAutoDropPlayer);
                                    hideResumeLayout(false);

                                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd ->getTotalCards() > 0 -> showDeclareBtn");
                                    showView(mDeclareBtn);
                                    enableView(mDeclareBtn);
                                    // The declare help view is held back while the I-am-back
                                    // screen is showing, so the two overlays never appear
                                    // together.
                                    if(!((TableActivityRummy) mActivity).isIamBackShowing())
                                        showDeclareHelpView();
                                }
                                else
                                {
                                    // A user with no cards gets the declare button shown but not
                                    // enabled, and sorting is disabled.
                                    hideJokerCardMsg();
                                    hideResumeLayout(false);
                                    TLog.i("TR-23484","Table Id= "+tableId+" Inside handleEngineRequestResponse()-> meld cmd -> showDeclareBtn");
                                    showView(mDeclareBtn);

                                    mShowBtn.setEnabled(true);

                                    makeShowButtonInvisible(mShowBtn);
                                    disableView(sortCards);

                                }
                            }
                        }
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("wrong_meld_correction"))
                {
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        // The user's own show was judged wrong, so the smart-correction prompt
                        // replaces the results and meld views inside the sub-fragment.
                        isCardsDistributing = false;

                        isTossEventRunning = false;
                        canLeaveTable = false;
                        isUserPlacedValidShow = true;

                        dismissToolTipView();
                        hideJokerCardMsg();

                        showView(mSubFragment);
                        hideView(mGameResultsView);
                        hideView(mMeldCardsView);

                        showView(mSmartCorrectionView);
                        isSmartCorrectionShowing = true;
                        setSmartCorrectionView(engineRequest);
                        TLog.i(TAG, "wrong_meld_correction - setTableButtonsUI");
                        setTableButtonsUI();
                        // The wrong-meld timer runs over the correction prompt; each button on the
                        // prompt cancels it.
                        startWrongMeldTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())), mActivity.getResources().getString(R.string.send_cards_text));
                        
                        String tablePositionOfEvent = checkTableIdPosition(tableId);
                        HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                        infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                        infoForSmartCorrectionShowEvents.put("table_id", tableId);
                        infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                        // mSmartCorrectionTimerFinished is sent as it stands at the moment the
                        // prompt opens.
                        infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents ,String.valueOf(RummyGraphDBEvents.rummy_smart_correction_yes_no_view));
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("rejoin"))
                {
                    TLog.i(TAG, "rejoin command received");
                    // need to show msg and option of I want to join
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                        TLog.i(TAG, "rejoin tableId = " + engineRequest.getTableId());
                        // The balance is read back from the on-screen text with thousands
                        // separators removed; for example "1,250.50" becomes 1250.5. Text that
                        // does not parse throws and the rejoin prompt is skipped.
                        String userBalance = user_bal_tv.getText().toString();
                        userBalance = userBalance.replace(",", "");
                        double userBalacncee = Double.parseDouble(userBalance);
                        TLog.i(TAG, "mTableDetails = " + mTableDetails);
                        double gameBet = Double.parseDouble(mTableDetails.getBet());
                        TLog.i(TAG, "userBalance = " + userBalacncee + ", gameBet = " + gameBet);

                        // A rejoin is offered only when the balance covers the table bet; for a
                        // bet of 100, a balance of 99.99 gets no prompt.
                        if(userBalacncee >= gameBet) {
                            if (RummyUtils.SHOULD_PLAY_RESPONSIBLY)
                            {
                                // Under responsible play the prompt depends on the blank-hours
                                // range; if blankHoursModel is null, no prompt is shown at all.
                                if (RummyUtils.blankHoursModel != null)
                                {
                                    RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(), RummyUtils.blankHoursModel.getEnd_time(), result -> {
                                        // A true result means the current time falls inside the
                                        // blank hours, so the rejoin prompt is withheld.
                                        if(result){
                                            TLog.i(TAG, "rgs_is_enabled true and blank hours true rejoin");
                                            return;
                                        }
                                        showView(getGameResultsMessageView());
                                        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                                        showRejoinTablePopUp("Sorry, you are eliminated from this table. Do you want to rejoin?", engineRequest.getMsg_uuid());
                                        startRejoinTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())));
                                    });
                                }
                            }
                            else
                            {
                                showView(getGameResultsMessageView());
                                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                                showRejoinTablePopUp("Sorry, you are eliminated from this table. Do you want to rejoin?", engineRequest.getMsg_uuid());
                                startRejoinTimer(Integer.parseInt(RummyUtils.formatString(engineRequest.getTimeout())));
                            }
                        }
                    }
                }
                else if (engineRequest.command.equalsIgnoreCase("split"))
                {
                    if (engineRequest.getTableId() != null && engineRequest.getTableId().equalsIgnoreCase(tableId))
                    {
                            // Any pending game-schedule countdown is cancelled before the split
                            // prompt opens, so it cannot fire over the prompt.
                            hideJokerCardMsg();
                            cancelTimer(mGameScheduleTimer);
                        hideView(getGameResultsMessageView());
                        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());

                        showSplitRequestPopUp(engineRequest);
                        TLog.i(TAG, "split - setTableButtonsUI");
                        setTableButtonsUI();
                    }
                }
            }
        }
        catch (Exception e)
        {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleEngineRequestResponse");
        }
    }

    /**
     * Fills the smart-correction prompt and wires its three buttons. Each button cancels the
     * wrong-meld timer, hides the prompt and answers the server with the message id and game id
     * taken from this request.
     */
    private void setSmartCorrectionView(EngineRequest engineRequest)
    {
        setSmartCorrectionMeldView(mSmartCorrectionView, mJockerCard,engineRequest);

        TextView game_id_tv = mSmartCorrectionView.findViewById(R.id.sc_game_id_tv);
        TextView game_type_tv = mSmartCorrectionView.findViewById(R.id.sc_game_type_tv);
        TextView table_id_tv = mSmartCorrectionView.findViewById(R.id.sc_table_id_tv);
        ImageView game_type_iv = mSmartCorrectionView.findViewById(R.id.sc_game_type_iv);
        ImageView game_type_iv_free = mSmartCorrectionView.findViewById(R.id.sc_game_type_iv_free);
        updateSCGameAndTableId(table_id_tv, game_id_tv);
        handleGameTypeIconInMeldScreen(game_type_iv, game_type_iv_free);
        handleGameTypeInMeldScreen(game_type_tv);
        ImageView popUp_close_btn = mSmartCorrectionView.findViewById(R.id.pop_up_close_btn);

        popUp_close_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing the prompt counts as a refusal: it sends false like "no thanks" but
                // records no analytics event.
                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), false, engineRequest.getGameId());
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
            }
        });

        Button no_thanks_btn = mSmartCorrectionView.findViewById(R.id.no_thanks_btn);
        no_thanks_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String tablePositionOfEvent = checkTableIdPosition(tableId);
                HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                infoForSmartCorrectionShowEvents.put("table_id", tableId);
                infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_no));
                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
                // Here the refusal is sent after the prompt is hidden; the close button sends it
                // before hiding.
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), false, engineRequest.getGameId());
            }
        });

        Button smart_correction_btn = mSmartCorrectionView.findViewById(R.id.sc_btn);
        smart_correction_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String tablePositionOfEvent = checkTableIdPosition(tableId);
                HashMap<String , String> infoForSmartCorrectionShowEvents = new HashMap<>();
                infoForSmartCorrectionShowEvents.put("table_position", tablePositionOfEvent);
                infoForSmartCorrectionShowEvents.put("table_id", tableId);
                infoForSmartCorrectionShowEvents.put("game_id", mGameId);
                infoForSmartCorrectionShowEvents.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                CommonMethods.sendRummyGraphDBEvents(mActivity, infoForSmartCorrectionShowEvents, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_yes));

                hideView(mWrongMeldTv);
                cancelTimer(mWrongMeldTimer);
                isSmartCorrectionShowing = false;
                hideView(mSmartCorrectionView);
                // Only this button sends true, which accepts the server's suggested correction.
                sendSmartCorrectionAcceptRequest(engineRequest.getMsg_uuid(), true, engineRequest.getGameId());
            }
        });
    }

    private void clearRummyView() {
        mRummyView.removeViews();
        mRummyView.invalidate();
    }

    /**
     * The table id is copied from the main table's label, so it shows whatever that label
     * currently reads; the game id gets a "#" prefix.
     */
    private void updateSCGameAndTableId(TextView table_id_tv, TextView game_id_tv)
    {
        table_id_tv.setText(mTableId.getText().toString());
        game_id_tv.setText("#" + mGameId);
    }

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

    /**
     * Handles a discard broadcast for any player: it animates the discard from that player's seat,
     * puts the card on the open pile and, if the discard was an auto-play move for this user,
     * removes it from the local hand.
     */
    private void handleCardDisCardEvent(Event event) {
        GamePlayer discardPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                discardPlayer = player;
                break;
            }
        }
        if (discardPlayer != null) {
            // Seats 2 to 6 are animated here. Any other seat number, including 1, gets no
            // animation. A seat string that is not a number throws NumberFormatException.
            if (discardPlayer.getSeat() != null)
                switch (Integer.parseInt(discardPlayer.getSeat())) {
                    case 2:
                        animateDiscardCard(0, mSecondPlayerLayout);
                        break;
                    case 3:
                        animateDiscardCard(0, mThirdPlayerLayout);
                        break;
                    case 4:
                        animateDiscardCard(0,  mFourthPlayerLayout);
                        break;
                    case 5:
                        animateDiscardCard(0, mFifthPlayerLayout);
                        break;
                    case 6:
                        animateDiscardCard(0, mSixthPlayerLayout);
                        break;
                }
        }
        // The open card is rebuilt from the event's face and suit, so it is a fresh object and is
        // not the card held in the hand.
        PlayingCard discardCard = new PlayingCard();
        discardCard.setFace(event.getFace());
        discardCard.setSuit(event.getSuit());

        setOpenCard(discardCard);
        // The pile keeps every discard in order, with the newest card last.
        faceUpCardList.add(discardCard);
        addDiscardToPlayer(event);
        // Auto-play arrives as the string "true", compared ignoring case. If getAutoPlay() is
        // null, this line throws.
        if (event.getAutoPlay().equalsIgnoreCase("true")) {
            // Only this user's own auto discards touch the local hand. Discards by other players
            // stop after the pile update.
            if (event.getUserId() == Integer.parseInt(userData.getUserId())) {
                discardCardOnAutoPlay(discardCard);
                clearSelectedCards();
                TLog.i(TAG, " handleCardDisCardEvent : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
                showAutoDiscardedCards(event, discardCard, false);
                // Records the last auto-dropped card as face_suit_tableId, for example
                // "K_hearts_42".
                RummyUtils.temp_last_auto_drop_card = discardCard.getFace() + "_" + discardCard.getSuit() + "_" + event.getTableId();
            }
        }
    }

    /**
     * Passes the auto-discarded card to IamBackFragment, if it is attached, so the user can see
     * what was played for them. isUpdateRefresh is forwarded unchanged.
     */
    private void showAutoDiscardedCards(Event event, PlayingCard discardCard, boolean isUpdateRefresh) {
        TLog.i(TAG, " showAutoDiscardedCards : discardCard -- " + discardCard.getFace() + discardCard.getSuit() + " for Event " + event.getEventName());
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.showAutoPlayCards(discardCard, event, isUpdateRefresh, mJockerCard);

    }

    private void clearIamBackCardsBeforeRefreshing() {
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.clearDiscardedCardsBeforeRefresh();
    }

    /**
     * Removes a card that the server discarded on this user's behalf. Turn state is cleared before
     * the card leaves the hand, so the hand cannot act on a turn that has already ended.
     */
    private void discardCardOnAutoPlay(PlayingCard discardCard) {
        TLog.i(TAG, " discardCardOnAutoPlay : discardCard -- " + discardCard.getFace() + discardCard.getSuit());
        String suit = discardCard.getSuit();
        String face = discardCard.getFace();
        // The tag is suit followed by face, for example "hearts" + "K" gives "heartsK". If either
        // part is null, the tag holds the text "null".
        discardCard.setCard_tag(suit + face);
        // The turn is ended and reported to the graph DB only when both suit and face are known.
        // The card is removed from the view either way.
        if (suit != null && face != null) {
            isYourTurn = false;
            updateTurnEventsToGraphDb(false, "removeCardAndArrangeCards");
        }

        clearSelectedCards();
        mRummyView.removeAutoDiscardedCard(discardCard);
        updateDeckCardsOnDiscard(suit, face, true);
    }

    /**
     * Copies the turn event's auto-play fields onto the matching player and refreshes that
     * player's auto-play UI.
     */
    private void updateUserOnTurn(Event event) {
        String autoPlayCount;
        GamePlayer modifiyPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                // This value is assigned to a local variable that hides the field of the same
                // name, so the field autoPlayCount is never changed here.
                autoPlayCount = event.getAutoPlayCount();

                String autoPlay = event.getAutoPlay();
                String totalCount = event.getTotalCounr();
                if (autoPlayCount != null) {
                    // The player's stored count is one less than the count in the event and never
                    // goes below zero. For example, 3 becomes 2, and 0 stays 0. A non-numeric
                    // count throws NumberFormatException.
                    if (Integer.parseInt(autoPlayCount) == 0)
                        player.setAutoplay_count(String.valueOf(0));
                    else
                        player.setAutoplay_count(String.valueOf(Integer.parseInt(autoPlayCount) - 1));
                }

                // A null auto-play flag or null total is stored as an empty string, so later
                // string comparisons do not receive null.
                player.setAutoplay(autoPlay == null ? "" : autoPlay);
                player.setTotalCount(totalCount == null ? "" : totalCount);
                modifiyPlayer = player;
                if(modifiyPlayer != null){
                    setAutoPlayUI(modifiyPlayer);
                }
            }
        }
        // If no player matched the event's user id, nothing on screen changes.
        if (modifiyPlayer != null) {
            setAutoPlayUI(modifiyPlayer);
        }
    }

    /**
     * Hides the auto-play indicator at every occupied seat. Players with a null seat are skipped.
     */
    private void updateAutoPlayOnGameEnd() {
        for (GamePlayer player : mJoinedPlayersList) {
            if(player.getSeat()!=null)
                hideAutoPlayUI(Integer.parseInt(player.getSeat()));
        }
    }

    /**
     * Unlike updateUserOnTurn, this copies the event's status and counts exactly as sent, without
     * decrementing, and stops at the first matching user id.
     */
    private void updateUserOnAutoPlay(Event event) {
        GamePlayer modifiyPlayer = null;
        for (GamePlayer player : mJoinedPlayersList) {
            if (player.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                player.setAutoplay(event.getStatus());
                player.setAutoplay_count(event.getAutoPlayCount());
                player.setTotalCount(event.getTotalCounr());
                modifiyPlayer = player;
                break;
            }
        }

        if (modifiyPlayer != null) {
            setAutoPlayUI(modifiyPlayer);
        }
    }

    /**
     * Shows the split-prize offer to the player who can start a split. An optional countdown
     * closes the dialog when it runs out, and the close, no and yes buttons are rebound each time
     * the dialog is shown.
     */
    private void showSplitInitiatePopUp(final Event split_event) {
        TLog.i("SPLIT_TEST", "Table id=" + tableId + " showSplitInitiatePopUp called");
        hideView(searchGameView);
        showView(mDialogLayout);
        showView(mSplitContainerLayout);
        final TextView txt_timeout_label = (TextView) mSplitContentView.findViewById(R.id.txt_timeout_label);

        // With no acceptance timeout in the event, no countdown runs and the dialog stays open
        // until the user responds.
        if (!TextUtils.isEmpty(split_event.getSplit_acceptance_timeout())) {
            try {
                // Any earlier initiate countdown is cancelled first, so two timers never write to
                // the same label.
                cancelTimer(mSplitInitiateTimer);
                int init_timeout = Integer.parseInt(RummyUtils.formatString(split_event.getSplit_acceptance_timeout()));
                // The timeout is in seconds. For example, 30 gives a 30000 ms timer that ticks
                // once per second.
                mSplitInitiateTimer = new CountDownTimer(init_timeout * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time = " Please respond in " + millisUntilFinished / 1000 + " Second(s) ";
                        txt_timeout_label.setVisibility(View.VISIBLE);
                        txt_timeout_label.setText(time);
                    }

                    @Override
                    public void onFinish() {
                        txt_timeout_label.setText("");
                        txt_timeout_label.setVisibility(View.GONE);
                        removeGameResultFragment();
                        cancelTimer(mSplitInitiateTimer);
                        hideView(mSplitContainerLayout);
                        hideView(mDialogLayout);
                        setTableButtonsUI();
                    }
                }.start();
            } catch (Exception e) {
                // If parsing or starting the timer fails, the error is logged and the dialog is
                // still shown, just without a countdown.
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startSplitTimer");
            }
        }
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        String formatTableName = RummyUtils.formatTableName(mTableDetails.getTableType());
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_type)).setText(formatTableName);
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        // The currency icon depends on whether the table cost text contains "FUN". The null check
        // here comes after mTableDetails has already been used above.
        if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
        } else {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
        }

        ListView split_player_list = (ListView) mSplitContentView.findViewById(R.id.list_split_players);
        split_player_list.setAdapter(new SplitPlayersAdapter(mBaseFragmentActivity, (ArrayList) split_event.getSplit_players(), mTableDetails.getTableCost()));

        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.GONE);
        ((TextView) mSplitContentView.findViewById(R.id.txt_action_msg)).setText(getString(R.string.split_prize_msg_1));
        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.VISIBLE);
        mGameShecduleTv.setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.img_split_close).setOnClickListener(v -> {
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_no).setOnClickListener(v -> {
            // Declining sends an analytics event only. No message is sent to the engine, and the
            // dialog overlay is left visible.
            String table_pos = checkTableIdPosition(tableId);
            HashMap<String, String> extraParam = new HashMap<>();
            extraParam.put("table_id", tableId);
            extraParam.put("game_id", mGameId);
            extraParam.put("table_position", table_pos + "");
            CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_no + "");

            hideView(mSplitContainerLayout);
            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_yes).setOnClickListener(v -> {
            // Taps that come within the debounce window after the previous accepted tap are
            // ignored.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitRequestClick, mDefaultTimeForSplitRequest))
                return;
            mLastClickTimeForSplitRequestClick = SystemClock.elapsedRealtime();
            String table_pos = checkTableIdPosition(tableId);
            HashMap<String, String> extraParam = new HashMap<>();
            extraParam.put("table_id", tableId);
            extraParam.put("game_id", mGameId);
            extraParam.put("table_position", table_pos + "");
            CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_yes + "");

            cancelTimer(mSplitInitiateTimer);
            txt_timeout_label.setText("");
            txt_timeout_label.setVisibility(View.GONE);

            // Once this user starts a split, canLeaveTable is set to false before the request is
            // sent.
            canLeaveTable = false;
            requestSplit();
        });
    }

    /*SHOW SPLIT REQUEST*/
    private void showSplitRequestPopUp(final EngineRequest split_engine_request) {
        TLog.i("SPLIT_TEST", "Table id=" + tableId + " showSplitRequestPopUp called");
        hideView(searchGameView);
        // The initiate countdown is stopped so that only the rejoin countdown drives the shared
        // timeout label.
        cancelTimer(mSplitInitiateTimer);

        showView(mDialogLayout);
        showView(mSplitContainerLayout);
        TLog.i("SPLIT TEST", "Table id=" + tableId + " showSplitRequestPopUp");
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        String formatTableName = RummyUtils.formatTableName(mTableDetails.getTableType());
        ((TextView) mSplitContentView.findViewById(R.id.txt_game_type)).setText(formatTableName);
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
        } else {
            ((ImageView) mSplitContentView.findViewById(R.id.ivRuppe_cash_split)).setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
        }
        ((TextView) mSplitContentView.findViewById(R.id.txt_table_type)).setText(strDealType);
        // The requester's name is shown in bold through Html.fromHtml and is inserted without
        // escaping.
        String split_msg = "<b>*" + split_engine_request.getRequester() +	"*</b> has requested to split the prize money. Would you like to join in?";

        mSplitContentView.findViewById(R.id.lin_awaiting_msg).setVisibility(View.GONE);
        ((TextView) mSplitContentView.findViewById(R.id.txt_action_msg)).setText(Html.fromHtml(split_msg));
        mSplitContentView.findViewById(R.id.txt_action_msg).setVisibility(View.VISIBLE);
        mSplitContentView.findViewById(R.id.lin_split_action_btns).setVisibility(View.VISIBLE);

        ((TextView) mSplitContentView.findViewById(R.id.txt_game_id)).setText("#" + mGameId);
        ListView split_player_list = (ListView) mSplitContentView.findViewById(R.id.list_split_players);
        split_player_list.setAdapter(new SplitPlayersAdapter(mBaseFragmentActivity, (ArrayList) split_engine_request.getSplit_players(), mTableDetails.getTableCost()));

        mGameShecduleTv.setVisibility(View.VISIBLE);
        final TextView txt_timeout_label = (TextView) mSplitContentView.findViewById(R.id.txt_timeout_label);
        try {
            cancelTimer(mRejoinTimer);
            int rejoinTimeout = Integer.parseInt(RummyUtils.formatString(split_engine_request.getTimeout()));
            // The server timeout is in seconds. For example, 15 gives a 15000 ms timer.
            mRejoinTimer = new CountDownTimer(rejoinTimeout * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = " Please respond in " + millisUntilFinished / 1000 + " Second(s) ";
                    txt_timeout_label.setVisibility(View.VISIBLE);
                    txt_timeout_label.setText(time);
                }

                @Override
                public void onFinish() {
                    txt_timeout_label.setVisibility(View.GONE);
                    txt_timeout_label.setText("");
                    HashMap<String, String> extraParam = new HashMap<>();
                    extraParam.put("table_position", checkTableIdPosition(tableId));
                    extraParam.put("table_id", tableId);
                    extraParam.put("game_id", mGameId);
                    CommonMethods.sendRummyGraphDBEvents(mActivity, extraParam, RummyGraphDBEvents.rummy_split_request_pop_up_timeout + "");
                    removeGameResultFragment();
                    cancelTimer(mRejoinTimer);
                    hideView(mSplitContainerLayout);
                    hideView(mDialogLayout);
                    setTableButtonsUI();
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startSplitTimer");
        }

        mSplitContentView.findViewById(R.id.img_split_close).setOnClickListener(v -> {
            mGameShecduleTv.setVisibility(View.VISIBLE);
            // Closing the dialog counts as a decline, the same as pressing no.
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_no).setOnClickListener(v -> {
            mGameShecduleTv.setVisibility(View.VISIBLE);
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            cancelTimer(mRejoinTimer);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            setTableButtonsUI();
        });

        mSplitContentView.findViewById(R.id.txt_split_yes).setOnClickListener(v -> {
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitRequestClick, mDefaultTimeForSplitRequest))
                return;
            mLastClickTimeForSplitRequestClick = SystemClock.elapsedRealtime();
            cancelTimer(mRejoinTimer);
            txt_timeout_label.setVisibility(View.GONE);
            txt_timeout_label.setText("");
            hideView(searchGameView);
            hideView(mSplitContainerLayout);
            hideView(mDialogLayout);
            removeGameResultFragment();
            // The dialog is hidden before the acceptance is sent, so a second tap cannot reach
            // this button while the request is on its way.
            sendSplitAcceptRequest(split_engine_request.getMsg_uuid(), true);
            setTableButtonsUI();
        });

    }

    private void showRejoinTablePopUp(String dialogMsg, final String msg_uuid) {
        TLog.i(TAG, "showRejoinTablePopUp = " + msg_uuid);

        showView(searchGameView);

        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        TextView headerTv = binding.searchTableView.headerTv;
        headerTv.setVisibility(View.VISIBLE);
        headerTv.setText("Do you want to rejoin?");

        dialogMsgTv.setText(dialogMsg);
        dialogMsgTv.setTextSize(15);

        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {

            // Close and no both log their own event, then leave the table; only yes sends the
            // rejoin request.
            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_close_clicked));

            // The rejoin timer is cancelled before the popup closes, so it cannot fire after the
            // user has chosen.
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            leaveTable();
        });

        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            // Taps on yes within two seconds of the previous accepted tap are ignored, so a rejoin
            // request is sent at most once per two-second window.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForRejoinClick, mDefaultTimeForRejoin))
                return;

            // The click time is stored only after the check passes, so ignored taps do not extend
            // the window.
            mLastClickTimeForRejoinClick = SystemClock.elapsedRealtime();

            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_yes_clicked));

            cancelTimer(mRejoinTimer);

            hideView(searchGameView);
            hideView(mDialogLayout);

            sendRejoinRequest(msg_uuid);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {

            String tablePosition = checkTableIdPosition(tableId);

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_id", tableId);
            gameInfo.put("game_id", mGameId);
            gameInfo.put("table_position", String.valueOf(tablePosition));

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_rejoin_no_clicked));

            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            leaveTable();
        });
    }

    private void showSplitPopUp(String dialogMsg, final String uuid) {

        showView(searchGameView);

        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        dialogMsgTv.setText(dialogMsg);
        dialogMsgTv.setTextSize(15);

        // Closing the split popup counts as declining: it sends a split response of false, the
        // same as the no button.
        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {
            sendSplitAcceptRequest(uuid, false);
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);

            removeGameResultFragment();
        });

        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            // Same two-second guard as rejoin, with its own timestamp, so split taps and rejoin
            // taps do not block each other.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForSplitResponseClick, mDefaultTimeForSplitResponse))
                return;

            mLastClickTimeForSplitResponseClick = SystemClock.elapsedRealtime();

            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
            hideView(mDialogLayout);

            removeGameResultFragment();

            // The accept is sent after the result fragment is removed and the dialogs are hidden.
            sendSplitAcceptRequest(uuid, true);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {
            sendSplitAcceptRequest(uuid, false);
            removeGameResultFragment();
            cancelTimer(mRejoinTimer);
            hideView(searchGameView);
        });
    }

    private void joinAnotherGame(final Event event, String popUpDesiredMessage, String title) {
        if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
            // When play-responsibly is on, the join prompt is shown only outside the blank-hours
            // range; inside it only a log line is written and no popup appears.
            RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(),
                    RummyUtils.blankHoursModel.getEnd_time(), isInTimeRange -> {
                        if (isInTimeRange) {
                            TLog.i(TAG, "rgs_is_enabled true and blank hours true");
                        } else {
                            joinAnotherGameCode(event, popUpDesiredMessage, title);
                        }
                    });
        } else {
            joinAnotherGameCode(event, popUpDesiredMessage, title);
        }
    }

    private void joinAnotherGameCode(final Event event, String popUpDesiredMessage, String title) {
        // A null or empty title hides the header instead of showing blank text.
        if (title != null && !title.isEmpty()) {
            binding.searchTableView.headerTv.setText(title);
            binding.searchTableView.headerTv.setVisibility(View.VISIBLE);
        } else {
            binding.searchTableView.headerTv.setVisibility(View.GONE);
        }
        showView(mDialogLayout);
        showView(searchGameView);
        TextView dialogMsgTv = binding.searchTableView.dialogMsgTv;
        dialogMsgTv.setText(popUpDesiredMessage);
        dialogMsgTv.setTextSize(14);

        binding.searchTableView.popUpCloseBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            // The table position comes from this fragment's tableId, while table_id and game_id
            // come from the event, so the two can refer to different tables.
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());

            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_close));

            // While the winner view is visible the popup is only made invisible, and the dialog
            // layout stays shown so the winner view remains on screen.
            if (winnerView.getVisibility() == View.VISIBLE) {
                invisibleView(searchGameView);
            } else {
                hideView(searchGameView);
                hideView(mDialogLayout);
            }

        });

        binding.searchTableView.yesBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());
            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_yes));

            removeGameResultFragment();
            hideView(searchGameView);
            hideView(mDialogLayout);
            invisibleView(mGameShecduleTv);
            showView(mUserPlayerLayout);
            // The search is started with the same event whose table and game ids were just logged.
            searchTable(event);
        });

        binding.searchTableView.noBtn.setOnClickListener(v -> {

            HashMap<String, String> gameInfo = new HashMap<>();
            gameInfo.put("table_position", checkTableIdPosition(tableId));
            gameInfo.put("table_id", event.getTableId());
            gameInfo.put("game_id", event.getGameId());
            CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                    String.valueOf(RummyGraphDBEvents.rummy_join_another_game_popup_no));

            if (winnerView.getVisibility() == View.VISIBLE) {
                invisibleView(searchGameView);
            } else {
                hideView(searchGameView);
                hideView(mDialogLayout);
            }
        });
    }

    private void showSplitRejectedPopUp(Event event, boolean bsplit) {
        String sMessage = "";

        View finalView = mDialogLayout.findViewById(R.id.split_rjected_view);
        showView(finalView);

        // With bsplit false the message is the timeout text; with bsplit true the player named by
        // event.getSplit() is shown as the one who rejected.
        if (!bsplit)
            sMessage = "The split request timed out, prize money cannot be split in this game. ";

        // The header is always hidden in this popup, whichever message is shown.
        finalView.findViewById(R.id.header_tv).setVisibility(View.GONE);

        if (bsplit) {
            ((TextView) finalView.findViewById(R.id.dialog_msg_tv)).setText(Html.
                    fromHtml("Player <b>*" + event.getSplit() + "*</b> has rejected your split request. Prize money cannot be split in this game."));
        } else {
            ((TextView) finalView.findViewById(R.id.dialog_msg_tv)).setText(sMessage);
        }

        ((AppCompatTextView) finalView.findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> gameInfo = new HashMap<>();
                gameInfo.put("table_position", checkTableIdPosition(tableId));
                gameInfo.put("table_id", tableId);
                gameInfo.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                        String.valueOf(RummyGraphDBEvents.rummy_split_rejected_pop_up_ok));

                hideView(finalView);
                hideView(mDialogLayout);
            }
        });

        ((AppCompatImageView) finalView.findViewById(R.id.popUpCloseBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> gameInfo = new HashMap<>();
                gameInfo.put("table_position", checkTableIdPosition(tableId));
                gameInfo.put("table_id", tableId);
                gameInfo.put("game_id", mGameId);

                CommonMethods.sendRummyGraphDBEvents(mActivity, gameInfo,
                        String.valueOf(RummyGraphDBEvents.rummy_split_rejected_pop_up_close));

                hideView(finalView);
                hideView(mDialogLayout);
            }
        });
    }

    private void handleTableCloseEvent() {
        resetTimerInfo(mGameResultsView);
        hidePlayerView();
        hideView(mDropPlayer);

        makeShowButtonInvisible(mShowBtn);
        disableView(mDeclareBtn);

        disableView(sortCards);

        clearData();
        // Closing the table resets the games-played count, so a later table starts counting from
        // zero.
        mNoOfGamesPlayed = 0;
        showView(mGameShecduleTv);

        mGameShecduleTv.setText(mActivity.getString(R.string.table_close_msg));

        invisibleView(game_start_tv_counter);

        // Only table types without "PR" in their name have the game id cleared and the table
        // details pushed back to the activity; "PR" tables keep their game id.
        if (!mTableDetails.getTableType().contains("PR")) {
            mTableDetails.setGameId("");
            ((TableActivityRummy) mActivity).setTableDetailsList(mTableDetails);
        }
    }

    private void dropUser() {
        GAME_STARTED = false;
        // Drop-and-go leaves the table only when it is checked and the table type is "PR_JOKER"
        // (case ignored); on other tables the user only drops and stays seated.
        if (mDropAndGoPlayer.isChecked() && mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER"))
            leaveTable();

        // After a drop the user may leave the table again.
        canLeaveTable = true;

        dismissQuickMenu();
        invisibleView(mUserAutoTimerRootLayout);
        TLog.i("TR-23484", "Table Id= " + tableId + " Inside dropUser()-> hideDeclareBtn");
        hideView(mDeclareBtn);
        showView(sortCards);
        disableView(sortCards);
        hideView(mAutoDropPlayer);
        disableUserOptions();
        // The deck cards are disabled both before and after the timer layout is hidden.
        disbaleDeckCards();
        showHideView(false, mUserTimerRootLayout, false);
        disbaleDeckCards();

        showDropViewForUser();
        setPlayerUiOnDrop(mUserPlayerLayout, null);
    }

    private void makeSortButtonInvisible(View sort) {
        invisibleView(sort);
        sort.setEnabled(false);
    }

    private void makeShowButtonInvisible(View show) {
        invisibleView(show);
        show.setEnabled(false);
    }

    private void disbaleDeckCards() {
        disableClick(mOpenCard);
        mFaceDownCards.setEnabled(false);
    }

    private void showDropViewForUser() {
        mRummyView.removeViews();
        resetAllGroupsCountUI();
    }

    private void enableDeckCards() {
        enableView(mOpenCard);
        enableView(mFaceDownCards);
    }

    /**
     * Updates the autoplay state of the player matching the event's user id in mJoinedPlayersList;
     * if no player matches, nothing changes.
     */
    private void setAutoPlayCountOnTurn(Event event) {
        int userId = event.getUserId();
        String autoPlay = event.getAutoPlay();

        // A null autoplay flag means the player is no longer on autoplay, so the flag is reset to
        // "false" and the count cleared.
        if (autoPlay != null) {
            String autoPlayCount = event.getAutoPlayCount();
            for (GamePlayer player : mJoinedPlayersList) {
                // User ids on players are strings and are parsed per row, so a non-numeric id
                // throws NumberFormatException; only the first matching player is updated.
                if (Integer.parseInt(player.getUser_id()) == userId) {
                    player.setAutoplay(autoPlay);
                    if (autoPlayCount != null) {
                        // The event's count is stored one lower on the player, e.g. an event count
                        // of "3" is stored as "2"; a non-numeric count throws
                        // NumberFormatException.
                        int count = Integer.parseInt(autoPlayCount) - 1;
                        player.setAutoplay_count(String.valueOf(count));
                    }
                    break;
                }
            }
        } else {
            for (GamePlayer player : mJoinedPlayersList) {
                if (Integer.parseInt(player.getUser_id()) == userId) {
                    player.setAutoplay("false");
                    player.setAutoplay_count(null);
                    break;
                }
            }
        }
    }

    private void handleTurnUpdateEvent(Event event) {

        int userId = event.getUserId();

        // getTimeOut() must not be null, since equalsIgnoreCase is called on it below.
        String timerValueStr = event.getTimeOut();
        updateUserOnTurn(event);
        TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleTurnUpdateEvent()-> hideDeclareBtn");
        hideView(mDeclareBtn);

        // The event is kept only when it carries auto extra time; a later turn without it leaves
        // the earlier flag and event in place.
        if (event.getAutoExtraTime() != null) {
            autoExtraTime = true;
            mAutoExtraTimeEvent = event;
        }

        // A timeout of "0" skips the overload that takes a user id and timer value, while the
        // declare button stays hidden and the auto extra time event is still recorded.
        if (!timerValueStr.equalsIgnoreCase("0")) {
            handleTurnUpdateEvent(userId, timerValueStr);
        }

    }

    /**
     * Dismisses the first dialog fragment found on the activity's fragment manager.
     */
    private void removeWinnerDialog() {
        List<Fragment> frags = mActivity.getSupportFragmentManager().getFragments();
        if (frags != null) {
            // only the first dialog fragment is dismissed
            for (Fragment frag : frags) {
                if (frag instanceof DialogFragment) {
                    // Every DialogFragment found here is cast to WinnerDialogFragment, so any
                    // other dialog fragment on this manager would throw ClassCastException at this
                    // cast.
                    WinnerDialogFragment dialogFragment = (WinnerDialogFragment) frag;
                    dialogFragment.getDialog().dismiss();
                    // The remove transaction is built but not committed here, so only the dismiss
                    // of the dialog takes effect in this method.
                    mActivity.getSupportFragmentManager().beginTransaction().remove(dialogFragment);
                    break;
                }
            }
        }
    }

    private void handlePlayerJoinEvent(Event event) {
        try {

            // Events for the local user are ignored here, since that user is seated elsewhere.
            // Integer.parseInt throws on a non-numeric id, and the outer catch then drops the
            // whole event.
            if (event.getUserId() == Integer.parseInt(userData.getUserId())) {
                //Local user ,Already SEATED
                return;
            }

            // Vibrates only when this fragment's table is the one currently shown in the activity.
            if (((TableActivityRummy)
                    mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                VibrationManager.getInstance().
                        vibrate(1);
            }

            String seat = event.getSeat();

            boolean isPlayerFound = false;
            GamePlayer player = null;
            TLog.i(TAG,"handlePlayerJoinEvent 8707 - mJoinedPlayersList size - " + mJoinedPlayersList.size());

            // A user already in the list keeps their stored seat, and the seat-assignment rules
            // below are skipped. Only the name, points, device, id and level are refreshed.
            for (GamePlayer gpl : mJoinedPlayersList) {
                if (gpl.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                    isPlayerFound = true;
                    gpl.setSeat(gpl.getSeat());
                    player = gpl;

                    seat = gpl.getSeat();

                    break;
                }
            }

            if (player == null) {
                player = new GamePlayer();
            }

            player.setNick_name(event.getNickName());
            if (!isPlayerFound) {

                // This recomputes the seat locally only on six-player tables whose type contains
                // "PR". On other tables the seat from the event, or from an already joined player,
                // is used as given.
                if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 6
                        && this.mTableDetails.getTableType().contains("PR")) {
                    List<Integer> seatNumbers = getJoinedSeats();

                    TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers size ;" + seatNumbers.size() + " list -->" + new Gson().toJson(seatNumbers));

                    // Take the first free seat number in the sorted list of taken seats
                    int count = 1;
                    boolean isAssigned = false;
                    for (int i = 0; i < seatNumbers.size(); i++) {

                        // Seats are filled from 1 upward, so the first index where the running
                        // count differs from the sorted seat is the lowest free seat. For example,
                        // with seats [1,2,4] the count reaches 3 at index 2, which differs from 4,
                        // so seat 3 is chosen.
                        if (count != seatNumbers.get(i)) {
                            isAssigned = true;
                            seat = String.valueOf(count);
                            TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers Assigned" + seat);
                            break;
                        } else {
                            count++;
                        }
                    }

                    // Reached only when the seats run 1..n with no gap, so the next seat is n+1.
                    // If that would exceed 6, the event's own seat is kept instead.
                    if (!isAssigned) {
                        String nextSeat = String.valueOf(seatNumbers.size() + 1);

                        if (Integer.parseInt(nextSeat) <= 6) {
                            seat = nextSeat;
                        }
                        TLog.i(TAG, "Table id=" + tableId + " handlePlayerJoinEvent: --> Seat Numbers Not Assigned" + seat);
                    }

                } else if (mTableDetails != null && Integer.parseInt(mTableDetails.getMaxPlayer()) == 2
                        && this.mTableDetails.getTableType().contains("PR")) {
                    // On two-player "PR" tables the opponent takes the seat opposite the local
                    // user, 1 against 4. If the local user is not in the list yet, or sits
                    // elsewhere, the event's seat stands.
                    int localUserSeat = 0;
                    for (GamePlayer gmPlayer : mJoinedPlayersList) {
                        if (gmPlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                            localUserSeat = Integer.parseInt(gmPlayer.getSeat());
                            break;
                        }
                    }

                    if (localUserSeat != 0) {
                        if (localUserSeat == 1) {
                            seat = "4";
                        } else if (localUserSeat == 4) {
                            seat = "1";
                        }
                    }
                }

            }
            if (seat != null) {
                player.setSeat(seat);
            }

            String tableJoinAs = event.getTableJoinAs();
            if (tableJoinAs != null && tableJoinAs.equalsIgnoreCase("middle")) {
                player.setMiddleJoin(true);
            }

            player.setPoints(event.getBuyinamount());
            player.setDEVICE_ID(event.getDeviceId());
            player.setUser_id(String.valueOf(event.getUserId()));

            player.setPlayerlevel(event.getPlayerLevel());

            TLog.i(TAG, "Table id=" + tableId + " isPlayerFound " + isPlayerFound);
            // New players are added to both the list and the map, keyed by user id. Found players
            // are already in both and are updated in place.
            if (!isPlayerFound) {
                mJoinedPlayersList.add(player);
                TLog.i(TAG, "handlePlayerJoinEvent 8779 " + player.getNick_name() + "added to mJoinedPlayersList");
                TLog.i(TAG, "handlePlayerJoinEvent 8780 - mJoinedPlayersList size - " + mJoinedPlayersList.size());
                mGamePlayerMap.put(player.getUser_id(), player);

            }

            TLog.i(TAG, "Table id=" + tableId + " SEATING VIA: handlePlayerJoinEvent");
            TLog.i(TAG, "Table id=" + tableId + " setUpPlayerUI: --> setUPPlayerUI --> handlePlayerJoinEvent");
            setUpPlayerUI(player, true);
            if (mTableDetails != null) {
                setPlayerPositionsOnTableBtn(mTableDetails, player, false);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePlayerJoinEvent");
        }
    }

    public TableDetails getTableInfo() {
        return mTableDetails;
    }

    /**
     * Returns the taken seat numbers in ascending order with duplicates removed. This order is
     * what the gap search in handlePlayerJoinEvent relies on. A seat that is null or not numeric
     * throws NumberFormatException.
     */
    private List<Integer> getJoinedSeats() {
        TLog.i(TAG,"getJoinedSeats 8805 - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        List<Integer> list = new ArrayList<>();
        for (GamePlayer gpl : mJoinedPlayersList) {
            list.add(Integer.parseInt(gpl.getSeat()));
        }

        TLog.i(TAG, "getJoinedSeats 8811 "+list.size() + " list -->" + new Gson().toJson(list));
        Collections.sort(list);

        // Using LinkedHashSet to remove duplicates
        LinkedHashSet<Integer> set = new LinkedHashSet<>(list);

        list = new ArrayList<>(set);
        TLog.i(TAG, "getJoinedSeats 8815 removeDuplicates list --> " + new Gson().toJson(list));

        return list;
    }

    private void handlePlayerQuitEvent(Event event) {
        // A quit by another player removes only that player. A quit by the local user resets this
        // whole table and shows the quit reason.
        if (event.getUserId() != Integer.parseInt(userData.getUserId())) {

            handlePlayerQuit(event.getUserId());
        } else {
            handleClearMeldRequestWhenPlayerQuit();

            canLeaveTable = true;
            clearOtherPlayersData();
            clearData();
            mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
            String message = handleShowingMessageForPlayerQuitEvent(event);
            mGameShecduleTv.setText(message);

            // The "GENERIC" reason maps to an empty message, so the banner stays hidden in that
            // case.
            if (!message.equalsIgnoreCase(""))
                mGameShecduleTv.setVisibility(View.VISIBLE);
            invisibleView(game_start_tv_counter);

        }
    }

    /**
     * The pending meld request is cleared only when it belongs to this table. Requests for other
     * tables are kept.
     */
    private void handleClearMeldRequestWhenPlayerQuit() {

        if (RummyUtils.getMeldRequest() == null) {
            //NPE
            return;
        }

        if (RummyUtils.getMeldRequest().getTableId() == null) {
            //NPE
            return;
        }

        if (RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
            RummyUtils.setMeldRequest(null);
        }
    }

    /**
     * Only "MAINTENANCE" and "GENERIC" are told apart. Every other reason shows the eliminated
     * message. A null reason throws NullPointerException in the switch.
     */
    private String handleShowingMessageForPlayerQuitEvent(Event event) {
        String reason = event.getQuit_reason();
        switch (reason) {
            case "MAINTENANCE":
                reason = mActivity.getResources().getString(R.string.engine_maintenance_game_room_message);
                break;
            case "GENERIC":
                reason = "";
                break;
            default:
                reason = mActivity.getResources().getString(R.string.player_eliminated);
                break;
        }

        return reason;

    }

    private void handleGameScheduleEvent(Event event) {

        // Handle Clear meld request when new round starts

        if (RummyUtils.getMeldRequest() != null) {
            if (RummyUtils.getMeldRequest().getTableId().equalsIgnoreCase(tableId)) {
                RummyUtils.setMeldRequest(null);
            }
        }

        makeShowButtonInvisible(mShowBtn);
        hideView(mDropPlayer);
        disableView(sortCards);

        clearData();
        userPlacedShow = false;
        mClosedCard.setVisibility(View.INVISIBLE);
        enableDeckCards();

        // The countdown is the whole-second difference between start time and server timestamp,
        // truncated toward zero. For example, 1000.9 - 990.2 gives 10.
        int schedule_time = (int) (Double.valueOf(event.getStartTime()) -
                Double.valueOf(event.getTimestamp()));

        int delayTime = schedule_time;

        mGameShecduleTv.setVisibility(View.VISIBLE);
        game_start_tv_counter.setVisibility(View.VISIBLE);
        mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
        mGameShecduleTv.setText("Game starts in");

        startGameScheduleTimer(delayTime, false);
        canShowCardDistributeAnimation = true;
        TLog.i(TAG, "CARDS_ANIM handleGameScheduleEvent canShowCardDistributeAnimation" + canShowCardDistributeAnimation);
        TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " handleGameScheduleEvent for = " + event.getTableId());
    }

    private void handleTurnExtraTimeEvent(Event event, String _msg) {
        mGameShecduleTv.setVisibility(View.INVISIBLE);
        String nickName = "";
        if (!TextUtils.isEmpty(_msg)) {
            mGameShecduleTv.setText(_msg);
        } else {
            nickName = event.getNickName();
            mGameShecduleTv.setText("Player " + nickName + " chosen extra time");
        }
        mGameShecduleTv.setVisibility(View.VISIBLE);
        invisibleView(game_start_tv_counter);
        // The timeout is passed through RummyUtils.formatString before parsing. A non-numeric
        // value throws NumberFormatException, and this handler does not catch it.
        int timeout = Integer.parseInt(RummyUtils.formatString(event.getTimeOut()));
        hideTimerUI();
        handleTurnUpdateTimer(event.getUserId(), timeout);

    }

    private void handleSendDealEvent(Event event) {
        TLog.i(TAG, "CARDS_ANIM Table id= " + tableId + " handleSendDealEvent for " + event.getTableId());

        setJokerCard(event);

        setUserOptions(true);
        enableView(sortCards);

        ArrayList<ArrayList<PlayingCard>> cardArray = new ArrayList<>();
        // The dealt cards are copied twice: once into the deal stack and once into a single group
        // for the hand layout. The layout is then sorted.
        mDealStackPlayingCards = new ArrayList<>();
        mDealStackPlayingCards.addAll(event.getPlayingCards());
        TLog.i(TAG, "Table id=" + tableId + " 8357 mDealStackPlayingCards = " + mDealStackPlayingCards.size());

        ArrayList<PlayingCard> mDealPlayingCards = new ArrayList<PlayingCard>();
        for (PlayingCard card : event.getPlayingCards()) {
            mDealPlayingCards.add(card);
        }

        cardArray.add(mDealPlayingCards);
        mRummyView.setVisibility(View.VISIBLE);
        mRummyView.refreshCardsLayout(cardArray, false);
        sortPlayerCards();
        TLog.i(TAG, "CARDS_ANIM handleSendDealEvent canShowCardDistributeAnimation = " + canShowCardDistributeAnimation);

        canShowCardDistributeAnimation = true;
        TLog.i(TAG, "CARDS_ANIM handleSendDealEvent canShowCardDistributeAnimation = true");

    }

    private void handleStackEvent(Event event) {

        setJokerCard(event);

        // Both piles are replaced wholesale by the server snapshot. The last face-up entry is the
        // top card and is shown as the open card.
        faceDownCardList.clear();
        faceUpCardList.clear();

        faceDownCardList.addAll(event.getFaceDownStack());
        mFaceDownCards.setVisibility(View.VISIBLE);
        faceUpCardList.addAll(event.getFaceUpStack());
        if (faceUpCardList.size() > 0) {
            PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
            setOpenCard(playingCard);
        }
    }

    /**
     * Player seat 1 is the local user: the picked card is animated into the own hand, and the deck
     * lists are left to the autoplay path. Other seats only animate, and the local deck copy is
     * then trimmed by updatedDeckCards.
     */
    private void handleCardPickEvent(Event event) {
        TLog.i(TAG, "CARDS_ANIM handleCardPickEvent called");

        try {

            boolean isFaceDownCard = true;
            if (event.getGameStack().equalsIgnoreCase("face_down"))
                isFaceDownCard = true;
            else
                isFaceDownCard = false;

            boolean isUpdateCardsArrayToLocal = false;
            int player_seat = 0;

            GamePlayer player = null;
            for (GamePlayer gpl : mJoinedPlayersList) {
                if (gpl.getUser_id().equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                    player = gpl;
                    break;
                }
            }

            if (player != null && player.getSeat() != null) {
                player_seat = Integer.parseInt(player.getSeat());
                switch (player_seat) {
                    case 1: {

                        // animate the picked card onto the local user's own cards
                        animatePickCaCard(0, mUserPlayerLayout, isFaceDownCard, true);
                        isUpdateCardsArrayToLocal = true;

                        // Under autoplay the server picked for the user. After 400 ms, matching
                        // the animation, the top card is moved from the face-up pile, and the
                        // face-down pile is handled in the same way.
                        if (event.getAutoPlay().equalsIgnoreCase("true")) {
                            // The first condition is redundant, because a stack equal to "face_up"
                            // can never equal "face_down".
                            if (!event.getGameStack().equalsIgnoreCase("face_down") && event.getGameStack().equalsIgnoreCase("face_up")) {
                                if (faceUpCardList != null && faceUpCardList.size() > 0)
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (faceUpCardList != null && faceUpCardList.size() > 0) {
                                                mPickedCard = faceUpCardList.get(faceUpCardList.size() - 1);
                                                addPickedCardToStack(mPickedCard);
                                                faceUpCardList.remove(faceUpCardList.size() - 1);
                                            }

                                            if (faceUpCardList.size() <= 0) {
                                                mOpenCard.setVisibility(View.INVISIBLE);
                                            } else {
                                                PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
                                                setOpenCard(playingCard);
                                            }

                                        }
                                    }, 400);

                            }

                            clearSelectedCards();
                            // This delayed face-down pick runs for every autoplay pick, including
                            // face-up ones, so a face-up pick also removes the top face-down card.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (faceDownCardList != null && faceDownCardList.size() > 0) {
                                        mPickedCard = faceDownCardList.get(faceDownCardList.size() - 1);
                                        addPickedCardToStack(mPickedCard);
                                        faceDownCardList.remove(faceDownCardList.size() - 1);
                                    }

                                }
                            }, 400);
                        }

                    }

                    break;

                    case 2: {
                        animatePickCaCard(0, mSecondPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 3: {
                        animatePickCaCard(0, mThirdPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 4: {
                        animatePickCaCard(0, mFourthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 5: {
                        animatePickCaCard(0, mFifthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                    case 6: {

                        animatePickCaCard(0, mSixthPlayerLayout, isFaceDownCard, false);
                        break;
                    }
                }
            }

            if (!isUpdateCardsArrayToLocal) {
                updatedDeckCards(isFaceDownCard);
            }

            // Only the local user's own pick turns off further animation for this table.
            if (isUpdateCardsArrayToLocal) {
                disableAnimationOnThisTable(event);
            }

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handleCardPickEvent");
        }
    }

    private void disableAnimationOnThisTable(Event event) {
        ((TableActivityRummy) mActivity).disableAnimationOnThisTable(event.getTableId());
    }

    /**
     * Removes the top, last-indexed card from the picked pile. On the face-up pile the next card
     * is shown, or the open card is hidden when the pile is empty. Empty piles are left unchanged.
     */
    private void updatedDeckCards(boolean isFaceDownCard) {
        if (isFaceDownCard) {

            if (faceDownCardList != null && faceDownCardList.size() > 0) {
                faceDownCardList.remove(faceDownCardList.size() - 1);
            }
        } else {
            if (faceUpCardList != null && faceUpCardList.size() > 0) {
                faceUpCardList.remove(faceUpCardList.size() - 1);

                if (faceUpCardList.size() > 0) {
                    PlayingCard playingCard = faceUpCardList.get(faceUpCardList.size() - 1);
                    setOpenCard(playingCard);

                } else {
                    mOpenCard.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Seat 1 is the local user and has no autoplay box. Seats outside 1 to 6 are ignored.
     */
    private void hideAutoPlayUI(int player_seat) {
        switch (player_seat) {
            case 1: {
                //local user
            }
            break;

            case 2: {
                hideView(player_2_autoplay_box);
            }
            break;
            case 3: {
                hideView(player_3_autoplay_box);
            }
            break;
            case 4: {
                hideView(player_4_autoplay_box);
            }
            break;
            case 5: {
                hideView(player_5_autoplay_box);
            }
            break;
            case 6: {
                hideView(player_6_autoplay_box);
            }
            break;

        }
    }

    private void setAutoPlayUI(GamePlayer player) {

        int player_seat = Integer.parseInt(player.getSeat());
        switch (player_seat) {
            case 1: {
                //local user
            }
            break;

            case 2: {
                setAutoPlayUser(player_2_autoplay_box, autoplay_count_player_2, player);
            }
            break;
            case 3: {
                setAutoPlayUser(player_3_autoplay_box, autoplay_count_player_3, player);
            }
            break;
            case 4: {
                setAutoPlayUser(player_4_autoplay_box, autoplay_count_player_4, player);
            }
            break;
            case 5: {
                setAutoPlayUser(player_5_autoplay_box, autoplay_count_player_5, player);
            }
            break;
            case 6: {
                setAutoPlayUser(player_6_autoplay_box, autoplay_count_player_6, player);
            }
            break;

        }

    }

    /**
     * The box is shown only when autoplay is "True" (ignoring case) and a count is present. The
     * box then shows "count/total", for example "2/5". A null total appears as "null".
     */
    private void setAutoPlayUser(LinearLayout player_2_autoplay_box, TextView autoplay_count_player_2, GamePlayer player) {
        String autoplay_status = player.getAutoplay();
        String autoplay_count = player.getAutoplay_count();
        String totalCount = player.getTotalCount();

        if (autoplay_status == null) {
            hideView(player_2_autoplay_box);
        } else if (autoplay_status.equalsIgnoreCase("True")) {
            showView(player_2_autoplay_box);

            if (autoplay_count != null) {
                autoplay_count_player_2.setText(autoplay_count + "/" + totalCount);
            } else {
                hideView(player_2_autoplay_box);
            }

        } else {
            hideView(player_2_autoplay_box);
        }
    }

    /**
     * handle the game result event
     *
     * @param event received
     */

    private void handleGameResultsEvent(Event event) {
        hideView(mSubFragment);
        dismissDialog(showDialog);
        dismissDialog(dropDialog);
        dismissDialog(mLeaveDialog);
        mNoOfGamesPlayed++;
        String point = "0";
        int no_count = 0;
        for (GamePlayer gamePlayer : event.getPlayer()) {

            // Only the first player flagged with a deal show fires the analytics event; no_count
            // stops repeats for later players in the same result. The flag is compared
            // case-insensitively against "True", so a null flag from the server throws here.
            if (gamePlayer.getIsdealshow().equalsIgnoreCase("True") && no_count == 0) {
                String tablePosition = checkTableIdPosition(tableId);
                HashMap<String, String> map = new HashMap<>();
                map.put("table_position", tablePosition);
                map.put("table_id", tableId);
                map.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_is_deal_show));
                no_count = 1;
            }

            // User ids are parsed as ints here, so a non-numeric id throws NumberFormatException
            // and aborts the whole result handling, including the results screen below.
            setPointsUI(Integer.parseInt(gamePlayer.getUser_id()), gamePlayer);
            if (userData.getUserId().equalsIgnoreCase(gamePlayer.getUser_id())) {
                // Only the current user's total score is kept; it drives the pool elimination
                // checks below. If the user is not in the result list, point stays "0" and no
                // elimination branch fires.
                point = gamePlayer.getTotalScore();

                if (mTableDetails != null && mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                    if (!mLastGamePlayer.isChecked() && !mDropAndGoPlayer.isChecked()) {

                        // The rebuy timer is offered only for cash points tables when auto buy-in
                        // is off and the user has not opted to leave after this game. Without
                        // these checks a leaving player would still be prompted.
                        if (mTableDetails.getTableCost().equalsIgnoreCase("CASH_CASH") && !RummyUtils.autoBuyInFeatureEnabled) {

                            // Example: with minimum buy-in 160 and a total score of 120, 160 >
                            // 120, so the rebuy timer is shown. Both strings must parse as floats
                            // or this throws.
                            if (Float.parseFloat(mTableDetails.getMinimumbuyin()) > Float.parseFloat(gamePlayer.getTotalScore())) {
                                showRebuyInPopTimer(tableId);
                            }
                        }
                    }
                }
            }
        }
        // The results fragment is launched before the elimination checks so the result is always
        // shown, even when the player is knocked out below.
        launchGameResultsFragment(event, false, false);

        String game_variant = event.getTableType();

        // The checks use contains, so the order matters: "101_POOL" and "201_POOL" do not contain
        // "51_POOL", but any type containing it takes the first branch. Each threshold matches the
        // pool limit in the variant name.
        if (game_variant.contains("51_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            // Reaching the limit, for example 51 or more in a 51 pool, ends the user's run. The
            // results timer and the winner view are hidden, and a cash table offers another game.
            if (total_score >= 51) {
                hideGameResultsTimer();
                // mTableDetails is dereferenced here before the null check on the next line, so
                // that later check does not protect this call.
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }

            }
        } else if (game_variant.contains("101_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            if (total_score >= 101) {
                hideGameResultsTimer();
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }

            }
        } else if (game_variant.contains("201_POOL")) {
            int total_score = Integer.parseInt(RummyUtils.formatString(point));
            if (total_score >= 201) {
                hideGameResultsTimer();
                hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
                    joinAnotherGame(event, "You have reached maximum number of points, would you like to play another game?", "");
                }
            }
        }

        // For points tables outside tourneys, when responsible play is on, the last-game box is
        // ticked if the current time falls in the blank-hours window. The check is async, so the
        // box may be set after clearData has run.
        if (game_variant.equalsIgnoreCase("PR_JOKER") && !isTourneyTable() && RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
            RummyUtils.checkInternetTimeInRangeAsync(mActivity,
                    RummyUtils.blankHoursModel.getStart_time(),
                    RummyUtils.blankHoursModel.getEnd_time(), isCurrentTimeInRange -> {
                        if (isCurrentTimeInRange) {
                            mLastGamePlayer.setChecked(true);
                        }
                    });
        }

        // Per-game state is cleared last because the loop and the branches above still read
        // mTableDetails, tableId and mGameId.
        clearData();
    }

    private void hideGameResultsTimer() {
        hideView(getGameResultsMessageView());
    }

    /**
     * The same close-out as a pool elimination, but with the table-closed message.
     */
    private void showMaxPointsPopUp(Event event) {
        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout, table_cost_type, mTableDetails.isCurrentTableGoldType());
        if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash") && mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {
            joinAnotherGame(event, mActivity.getResources().getString(R.string.table_closed_message), "");
        }
    }

    /**
     * handles show event
     *
     * @param event received
     */
    private void handleShowEvent(Event event) {
        TLog.i(TAG, "Table id=" + tableId + " Inside handleShowEvent************************************");
        // A show ends turn play for everyone: turn state, the deck, the turn timer and leaving are
        // all turned off before the branch for opponent or self.
        isYourTurn = false;
        updateTurnEventsToGraphDb(false, "handleShowEvent");
        isCardsDistributing = false;
        canLeaveTable = false;
        disbaleDeckCards();
        // The shown card becomes the visible discard only when the event carries both suit and
        // face.
        if (event.getSuit() != null && event.getFace() != null) {
            PlayingCard playingCard = new PlayingCard();
            playingCard.setFace(event.getFace());
            playingCard.setSuit(event.getSuit());
            setDiscardCard(playingCard);
        }
        cancelTimer(playerTurnOutTimer);
        hideTimerUI();
        // event.getUserId is an int and is compared with the parsed local id, so a non-numeric
        // local id throws here.
        if (event.getUserId() != Integer.parseInt(userData.getUserId())) {

            RummyUtils.FLAG_OPPOSITE_USER = false;
            isOpponentShow = true;

            // Sound plays only for the table on screen, so background tables stay silent.
            if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.meld);
            }
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            mGameShecduleTv.setVisibility(View.VISIBLE);
            String name = event.getNickName();
            TLog.i("show-user", name + "");
            makeShowButtonInvisible(mShowBtn);
            TLog.i(TAG, " handleShowEvent -- for some opponent - disableDropButton");
            disableDropButton(mDropPlayer);
            hideView(mAutoDropPlayer);
            TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleShowEvent()-> hideDeclareBtn");
            hideView(mDeclareBtn);
            String showMsg = String.format("%s%s", name, " " + mActivity.getString(R.string.show_message) + " ");
            mGameShecduleTv.setText(showMsg);
            invisibleView(game_start_tv_counter);
            // The meld timeout string is normalised by formatString before parsing; an unparseable
            // value throws and the meld timer is never started.
            startMeldTimer(Integer.parseInt(RummyUtils.formatString(event.getMeldTimeOut())), showMsg, mGameShecduleTv);

        } else {
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            String name = event.getNickName();
            TLog.i("show-user", name + "");

            String tablePosition = checkTableIdPosition(tableId);
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", tablePosition);
            map.put("table_id", tableId);
            map.put("game_id", mGameId);
            // The latest card state is logged with the show event so the hand at declare time can
            // be traced.
            map.put("cards", mRummyView.getmLatestCardState());
            map.put("isCardsDistributing", isCardsDistributing + "");
            TLog.i(TAG, "Table id=" + tableId + " 8718 mLatestCardState = " + mRummyView.getmLatestCardState());
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_show_clicked));

            isPlacedShow = true;
            hideResumeLayout(false);
            TLog.i("TR-23484", "Table Id= " + tableId + " Inside handleShowEvent() -> showDeclareBtn");
            showView(mDeclareBtn);
            enableView(mDeclareBtn);
            TLog.i(TAG, " handleShowEvent -- for current user - disableDropButton");
            disableDropButton(mDropPlayer);

            hideView(mAutoDropPlayer);

            // An old result fragment is removed before melding starts so it cannot cover the meld
            // UI.
            removeGameResultFragment();
            startMelding();
            startMeldTimer(Integer.parseInt(RummyUtils.formatString(event.getMeldTimeOut())),
                    mActivity.getString(R.string.send_your_cards_msg) + " ", mGameShecduleTv);
        }
    }

    private void disableDropButton(View playerDropButton) {
        playerDropButton.setEnabled(false);
        playerDropButton.setAlpha(.5f);
        if (mActivity != null && mActivity.getResources() != null)
            playerDropButton.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_rect_sort_drop_disable_btn_bg));
        ((Button) playerDropButton).setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.black));
        TLog.i(TAG, " disableDropButton executed");
    }

    private void enableDropButton(View playerDropButton) {
        // The drop button is re-enabled only while the card view is enabled. The text colour is
        // reset either way, so a disabled-looking button can end up with white text.
        if (mRummyView.isEnabled()) {
            playerDropButton.setEnabled(true);
            playerDropButton.setAlpha(1f);
            if (mActivity != null && mActivity.getResources() != null)
                playerDropButton.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_rect_sort_drop_btn_bg));
        }
        ((Button) playerDropButton).setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.White));
    }

    /**
     * handle the sitting sequence event
     *
     * @param event received
     */

    private void handleSittingSeqEvent(Event event) {
        showHideView(true, mGameShecduleTv, false);
        mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
        mGameShecduleTv.setText("Re-arranging seats");
        // Seats are rebuilt from scratch. The joined list is emptied and the table-button icons
        // are reset before setSeating refills them, so players who left no longer appear.
        mJoinedPlayersList.clear();
        TLog.i(TAG, "handleSittingSeqEvent - mJoinedPlayersList cleared");
        hideTossCardsView();
        List<GamePlayer> playerList = event.getPlayer();
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
        setSeating(playerList);
    }

    private void handleTossEvent(Event event) {

        // Sound and vibration happen only on the active table.
        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
            SoundPoolManager.getInstance().playSound(R.raw.toss);
            TLog.i("toss", "Table id=" + tableId + " SoundPoolManager.getInstance() : " + SoundPoolManager.getInstance());
            TLog.i("toss", "Table id=" + tableId + " VibrationManager.getInstance() : " + VibrationManager.getInstance());
            VibrationManager.getInstance().vibrate(1);
            TLog.i("toss", "Table id=" + tableId + " Vibtration completed successfully");
        }

        hideTossCardsView();
        showHideView(false, mGameShecduleTv, true);
        // The toss winner plays first, so auto-drop is disabled and hidden for them.
        if (event.getTossWinnerId().equalsIgnoreCase(userData.getUserId())) {
            disableView(mAutoDropPlayer);
            hideView(mAutoDropPlayer);
            TLog.i("toss", "Table id=" + tableId + " user is tossWinner");
        }
        List<GamePlayer> players = event.getPlayers();
        Map<String, Integer> tossWinnerMap = new HashMap<>();
        CardDiscard playingCard = new CardDiscard();
        for (int i = 0; i < players.size(); i++) {

            // Each toss card drawable is looked up by the name suit plus face. An unknown name
            // gives 0 from getIdentifier, and that 0 is stored in the map.
            String resName = players.get(i).getSuit() + players.get(i).getFace();
            int resID = mActivity.getResources().getIdentifier(
                    resName, "drawable", mActivity.getPackageName());

            Integer resId = resID;
            // The map is keyed by user id, so a duplicate id keeps only the last card, and HashMap
            // gives no seat order.
            tossWinnerMap.put(players.get(i).getUser_id(), resId);

        }
        Set set = tossWinnerMap.entrySet();

        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mentry = (Map.Entry) iterator.next();

            setTossCards(mentry, event.getTossWinnerId());

        }

        // Only non-points variants may show the table-type view. Points tables, and pools still
        // showing the players-joined message, show "Toss" instead.
        if (!RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points")) {
            if (!isShowPlayersJoinedMessage()) {
                updateTableTypeView();
            } else {
                ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Toss");
            }
        } else {
            ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Toss");
        }
    }

    /**
     * handle turn update event
     *
     * @param userId   id of current player
     * @param timerVal timer val
     */

    private void handleTurnUpdateEvent(int userId, String timerVal) {
        TLog.i(TAG, "Table Id= " + tableId + " 9461 Inside handleTurnUpdateEvent");
        int timer = Integer.parseInt(RummyUtils.formatString(timerVal));
        disableUserOptions();
        // The sort button state is set from the current user's entry: usable only when that player
        // has not dropped and still holds cards.
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(userData.getUserId())) {
                if (!gamePlayer.isDropped() && getTotalCards() > 0) {
                    showView(sortCards);
                    enableView(sortCards);
                } else {
                    showView(sortCards);
                    disableView(sortCards);
                    makeSortButtonInvisible(sortCards);
                }

                hideTimerUI();
                // For the current user the timer is reset here, and then again after the loop for
                // every turn event. The loop call only repeats the work done below.
                handleTurnUpdateTimer(userId, timer);
            }

        }
        hideTimerUI();
        handleTurnUpdateTimer(userId, timer);
    }

    private void disableUserOptions() {
        showHideView(true, mDropPlayer, false);
        TLog.i(TAG, " disableUserOptions -- disableDropButton");
        disableDropButton(mDropPlayer);
        hideView(mAutoDropPlayer);
        showHideView(true, mShowBtn, false);
        makeShowButtonInvisible(mShowBtn);
    }

    private void setPointsUI(int userId, GamePlayer gamePlayer) {
            // The result entry takes its seat from the joined list, because the seat decides which
            // layout shows the points.
            for (GamePlayer joinedPlayer : mJoinedPlayersList) {
                if (joinedPlayer.getUser_id().equalsIgnoreCase(userId + "")) {
                    gamePlayer.setSeat(joinedPlayer.getSeat());
                    break;
                }
            }
        // A player with no known seat is skipped. Seats 1 to 6 map to the layouts, with seat 1
        // being the local user's layout; any other value is ignored.
        if (gamePlayer == null || gamePlayer.getSeat() == null) {
        }
        else {
            switch (Integer.parseInt(gamePlayer.getSeat())) {
                case 1:
                    setPlayerPoints(mUserPlayerLayout,gamePlayer);
                    break;
                case 2:
                    setPlayerPoints(mSecondPlayerLayout,gamePlayer);
                    break;
                case 3:
                    setPlayerPoints(mThirdPlayerLayout,gamePlayer);
                    break;
                case 4:
                    setPlayerPoints(mFourthPlayerLayout,gamePlayer);
                    break;
                case 5:
                    setPlayerPoints(mFifthPlayerLayout,gamePlayer);
                    break;
                case 6:
                    setPlayerPoints(mSixthPlayerLayout,gamePlayer);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows one player's toss card, and highlights it only when that player's id matches mTossWid.
     * The key of pair is a user id; its value must parse as an int and is used directly as a
     * drawable resource id.
     */
    private void setTossCards(Map.Entry pair, String mTossWid) {
        TLog.i("toss", "Table id=" + tableId + " setTossCards = " + mTossWid);
        String uid = pair.getKey().toString();
        TLog.i("toss", "Table id=" + tableId + " this.mJoinedPlayersList = " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(uid))) {
                player = gamePlayer;
                break;
            }
        }

        // Parsed before the player check, so a non-numeric value throws even when the player is
        // not at the table.
        int cardResource = Integer.parseInt(pair.getValue().toString());
        // An unknown user id or a player without a seat is ignored, so the toss card is not shown.
        if (player == null || player.getSeat() == null)
            return;

        TLog.i("toss", "Table id=" + tableId + " " + player.getNick_name() + " : " + player.getSeat());
        TLog.i("toss", "Table id=" + tableId + " " + player.getUser_id() + " :  " + mTossWid);

        // Seat 1 uses the user's own views; seats 2 to 6 use the opponent slots.
        switch (Integer.parseInt(player.getSeat())) {
            case 1:
                mUserTossCard.setImageResource(cardResource);
                mUserTossCard.setVisibility(View.VISIBLE);
                muserTossCardLayout.setVisibility(View.VISIBLE);
                // The background and badge are reset on every call, so a slot that won an earlier
                // toss loses its highlight unless it wins again.
                muserTossCardLayout.setBackground(null);
                mUserTossCardBadge.setVisibility(View.GONE);
                // The comparison ignores case, matching the lookup above.
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mUserTossCardBadge.setVisibility(View.VISIBLE);
                    muserTossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    TLog.i("toss", "Table id=" + tableId + " case 1 " + mJoinedPlayersList.size());
                    animateTossWinner(mUserTossCard, mUserPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mUserPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 2:
                mPlayer2TossCard.setImageResource(cardResource);
                mPlayer2TossCard.setVisibility(View.VISIBLE);
                mPlayer2TossCardBadge.setVisibility(View.GONE);
                mPlayer2TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer2TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer2TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer2TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer2TossCard, mSecondPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mSecondPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 3:
                mPlayer3TossCard.setImageResource(cardResource);
                mPlayer3TossCard.setVisibility(View.VISIBLE);
                mPlayer3TossCardBadge.setVisibility(View.GONE);
                mPlayer3TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer3TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer3TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer3TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer3TossCard, mThirdPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mThirdPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 4:
                mPlayer4TossCard.setImageResource(cardResource);
                mPlayer4TossCard.setVisibility(View.VISIBLE);
                mPlayer4TossCardBadge.setVisibility(View.GONE);
                mPlayer4TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer4TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer4TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer4TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer4TossCard, mFourthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mFourthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 5:
                mPlayer5TossCard.setImageResource(cardResource);
                mPlayer5TossCard.setVisibility(View.VISIBLE);
                mPlayer5TossCardBadge.setVisibility(View.GONE);
                mPlayer5TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer5TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer5TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer5TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer5TossCard, mFifthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mFifthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
            case 6:
                mPlayer6TossCard.setImageResource(cardResource);
                mPlayer6TossCard.setVisibility(View.VISIBLE);
                mPlayer6TossCardBadge.setVisibility(View.GONE);
                mPlayer6TossCardLayout.setVisibility(View.VISIBLE);
                mPlayer6TossCardLayout.setBackground(null);
                if (player.getUser_id().equalsIgnoreCase(mTossWid)) {
                    mPlayer6TossCardLayout.setBackgroundResource(R.drawable.toss_card_stroke);
                    mPlayer6TossCardBadge.setVisibility(View.VISIBLE);
                    animateTossWinner(mPlayer6TossCard, mSixthPlayerLayout.findViewById(R.id.toss_winner_layout)
                            , mSixthPlayerLayout.findViewById(R.id.winner_thumb_iv));
                    animatePlayerNode(player.getSeat());
                }
                break;
        }
    }

    /**
     * Seat 1 is the user; seats 2 to 6 are opponents. Each quit marks the player as left before
     * removing them, so a later drop for the same id can still see isLeft() while the entry is
     * present.
     */
    private void handlePlayerQuit(int quitPlayerId) {
        TLog.i(TAG, "handlePlayerQuit - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(quitPlayerId))) {
                player = gamePlayer;
                // Set before the seat check, so a player without a seat is still marked left but
                // stays in the list.
                player.setLeft(true);
                break;
            }
        }

        if (player == null || player.getSeat() == null)
            return;

        if (mTableDetails != null)
            setPlayerPositionsOnTableBtn(mTableDetails, player, true);

        // A seat number outside 1 to 6 matches no case, so the player stays in the list with left
        // set. A non-numeric seat throws NumberFormatException here.
        switch (Integer.parseInt(player.getSeat())) {
            // The user's own seat gets no "left" overlay; only its data is reset.
            case 1: //user player quit
                resetPlayerData(mUserPlayerLayout);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 1 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 1 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 2: //second player quit
                setPlayerUiOnLeft(mSecondPlayerLayout);
                resetPlayerData(mSecondPlayerLayout);
                invisibleView(player_2_autoplay_box);
                invisibleView(mPlayer2Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 2 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 2 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 3: //third player quit
                setPlayerUiOnLeft(mThirdPlayerLayout);
                resetPlayerData(mThirdPlayerLayout);
                invisibleView(player_3_autoplay_box);
                invisibleView(mPlayer3Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 3 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 3 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 4: //4th player quit
                setPlayerUiOnLeft(mFourthPlayerLayout);
                resetPlayerData(mFourthPlayerLayout);
                invisibleView(player_4_autoplay_box);
                invisibleView(mPlayer4Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 4 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 4 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 5: //5th player quit
                setPlayerUiOnLeft(mFifthPlayerLayout);
                resetPlayerData(mFifthPlayerLayout);
                invisibleView(player_5_autoplay_box);
                invisibleView(mPlayer5Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 5 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 5 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
            case 6: //6th player quit
                setPlayerUiOnLeft(mSixthPlayerLayout);
                resetPlayerData(mSixthPlayerLayout);
                invisibleView(player_6_autoplay_box);
                invisibleView(mPlayer6Cards);
                mJoinedPlayersList.remove(player);
                TLog.i(TAG, "handlePlayerQuit - case 6 player " + player.getNick_name() + " removed ");
                TLog.i(TAG, "handlePlayerQuit - case 6 mJoinedPlayersList size - " + mJoinedPlayersList.size());
                break;
        }
    }

    /**
     * Hides the details and any waiting overlay, then shows the "left" marker for that slot.
     */
    private void setPlayerUiOnLeft(View mPlayerLayout) {
        RelativeLayout left_iv = mPlayerLayout.findViewById(R.id.player_left_iv);
        RelativeLayout waiting_iv = mPlayerLayout.findViewById(R.id.player_waiting_iv);
        if (waiting_iv.getVisibility() == View.VISIBLE)
            hideView(waiting_iv);
        hideView(mPlayerLayout.findViewById(R.id.player_details_root_layout));
        showView(left_iv);
    }

    /**
     * Dims the slot to alpha 0.7. resetPlayerUi treats that exact value as a dropped player and
     * restores it to 1.0.
     */
    private void setPlayerUiOnDrop(View mPlayerLayout, ImageView mOpponentCards) {
        RelativeLayout player_details_root_layout = mPlayerLayout.findViewById(R.id.player_details_root_layout);
        player_details_root_layout.setAlpha(0.7f);
        // The drop-card image is looked up by its resource name, and only when the activity is
        // attached.
        if (mOpponentCards != null && mActivity != null)
            mOpponentCards.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().getIdentifier("opponent_drop_card", "drawable", mActivity.getPackageName())));
        showDropImage(mPlayerLayout);
        // Hides the drop button whatever seat dropped.
        hideView(mDropPlayer);
        RelativeLayout auto_play_layout = mPlayerLayout.findViewById(R.id.auto_play_layout);
        if (auto_play_layout != null)
            invisibleView(auto_play_layout);
    }

    private void resetPlayerUi(View mPlayerLayout) {
        RelativeLayout player_details_root_layout = mPlayerLayout.findViewById(R.id.player_details_root_layout);
        float alpha = player_details_root_layout.getAlpha();
        // Alpha 1.0 (normal) or 0.7 (dropped) becomes fully opaque. Any other alpha is set to 0.5,
        // so a slot that already held 0.5 stays dimmed.
        if (alpha == 1.0f || alpha == 0.7f)
            player_details_root_layout.setAlpha(1.0f);
        else
            player_details_root_layout.setAlpha(0.5f);

        hideDropPayerImage(mPlayerLayout);
        hideLeftPlayerImage(mPlayerLayout);
    }

    /**
     * A drop only changes how the player is shown. The player leaves mJoinedPlayersList here only
     * if they had already been marked left by a quit.
     */
    private void handlePlayerDrop(int dopPlayerID) {
        try {
            // If the stored user id is not numeric, the catch clears isUserDropped and the UI
            // update below still runs for the matching player.
            if (dopPlayerID == Integer.parseInt(userData.getUserId())) {
                isUserDropped = true;
                // The user has dropped, so GAME_STARTED is cleared and this table no longer counts
                // as an active game for them.
                GAME_STARTED = false;
            }
        } catch (Exception e) {
            isUserDropped = false;
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePlayerDrop");
        }

        TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(dopPlayerID))) {
                player = gamePlayer;
                player.setDropped(true);
                break;
            }
        }
        if (player == null || player.getSeat() == null)
            return;

        switch (Integer.parseInt(player.getSeat())) {
            // The user's seat is handled by dropUser instead of the opponent slot views.
            case 1: //drop for first player

                //user dropped
                dropUser();
                break;
            case 2: //drop for 2nd player

                setPlayerUiOnDrop(mSecondPlayerLayout,
                        mSecondPlayerLayout.findViewById(R.id.player_2_cards));
                invisibleView(player_2_autoplay_box);
                invisibleView(mSecondPlayerTimerLayout);
                invisibleView(mSecondPlayerAutoTimerLayout);
                hideView(player_2_rank_layout);
                break;
            case 3: //drop for 3rd player

                setPlayerUiOnDrop(mThirdPlayerLayout,
                        mThirdPlayerLayout.findViewById(R.id.player_3_cards));
                invisibleView(player_3_autoplay_box);
                invisibleView(mThirdPlayerTimerLayout);
                invisibleView(mThirdPlayerAutoTimerLayout);
                hideView(player_3_rank_layout);
                break;
            case 4: //drop for 4th player

                setPlayerUiOnDrop(mFourthPlayerLayout,
                        mFourthPlayerLayout.findViewById(R.id.player_4_cards));
                invisibleView(player_4_autoplay_box);
                invisibleView(mFourthPlayerTimerLayout);
                invisibleView(mFourthPlayerAutoTimerLayout);
                hideView(player_4_rank_layout);
                break;
            case 5: //drop for 5th player
                setPlayerUiOnDrop(mFifthPlayerLayout,
                        mFifthPlayerLayout.findViewById(R.id.player_5_cards));
                invisibleView(player_5_autoplay_box);
                invisibleView(mFifthPlayerTimerLayout);
                invisibleView(mFifthPlayerAutoTimerLayout);
                hideView(player_5_rank_layout);
                break;
            case 6: //drop for 6th player

                setPlayerUiOnDrop(mSixthPlayerLayout,
                        mSixthPlayerLayout.findViewById(R.id.player_6_cards));
                invisibleView(player_6_autoplay_box);
                invisibleView(mSixthPlayerTimerLayout);
                invisibleView(mSixthPlayerAutoTimerLayout);
                hideView(player_6_rank_layout);
                break;
        }

        // A player who quit while still listed is removed only after the drop UI has been applied
        // to their slot.
        if (player.isLeft()) {
            mJoinedPlayersList.remove(player);
            TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList removed - " + player.getNick_name());
            TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - " + mJoinedPlayersList.size());
        }
    }

    /**
     * Restarts the turn countdown for whoever holds the turn. An unknown player id leaves the
     * current timer running.
     */
    private void handleTurnUpdateTimer(int playerId, int timerValue) {
        TLog.i(TAG, "Table Id= " + tableId + " handleTurnUpdateTimer for " + playerId + ", timerValue = " + timerValue);
        GamePlayer player = null;
        for (GamePlayer gamePlayer : mJoinedPlayersList) {
            if (gamePlayer.getUser_id().equalsIgnoreCase(String.valueOf(playerId))) {
                player = gamePlayer;
                break;
            }
        }

        if (player != null) {
            TLog.i(TAG, "Table Id= " + tableId + " handleTurnUpdateTimer player " + player.getUser_id());
            // The previous turn timer is cancelled first so that two countdowns never update the
            // table at once.
            cancelTimer(playerTurnOutTimer);
            // The seat must be numeric; a null or non-numeric seat throws here.
            startPlayerTimer(timerValue, Integer.parseInt(player.getSeat()), player);
        }
    }

    /**
     * time counts timer intervals: the total duration is time * RummyUtils.TIMER_INTERVAL, ticking
     * once per interval. Any earlier meld timer is cancelled and dropped first.
     */
    private void startMeldTimer(int time, String WinType, TextView mWins) {
        if (meldTimer != null) {
            meldTimer.cancel();
            meldTimer = null;
        }
        // Not started while the fragment is detached, so the timer never touches views of a
        // fragment that is not added.
        if (isAdded()) {
            // The show flags are passed by value at this moment; later changes to isPlacedShow or
            // isOpponentShow do not reach this timer.
            meldTimer = new RummyCountDownTimer(this, (time * RummyUtils.TIMER_INTERVAL), RummyUtils.TIMER_INTERVAL, mWins, mMeldCardsView.findViewById(R.id.game_timer), WinType, isPlacedShow, isOpponentShow, mMeldCardsView.findViewById(R.id.game_timer_1));
            meldTimer.start();
        }
    }

    /**
     * Flashes this table's button only when exactly two tables are joined; with one table or more
     * than two, nothing happens. mActivity must be a TableActivityRummy.
     */
    public void animateTableButtons() {
        if (mApplication.getJoinedTableIds().size() == 2) {
            ((TableActivityRummy) mActivity).flashButton(getTag());
        }
    }

    /**
     * The turn timer is cancelled before hiding so a pending tick cannot show a timer view again.
     */
    private void hideTimerUI() {
        if(playerTurnOutTimer != null)
            playerTurnOutTimer.cancel();
        invisibleView(mUserTimerRootLayout);
        invisibleView(mSecondPlayerTimerLayout);
        invisibleView(mThirdPlayerTimerLayout);
        invisibleView(mFourthPlayerTimerLayout);
        invisibleView(mFifthPlayerTimerLayout);
        invisibleView(mSixthPlayerTimerLayout);
        invisibleView(mUserAutoTimerRootLayout);
        invisibleView(mSecondPlayerAutoTimerLayout);
        invisibleView(mThirdPlayerAutoTimerLayout);
        invisibleView(mFourthPlayerAutoTimerLayout);
        invisibleView(mFifthPlayerAutoTimerLayout);
        invisibleView(mSixthPlayerAutoTimerLayout);

        TLog.i(TAG, "Table Id= " + tableId + " hideTimerUI complete");
    }

    private void clearStacks() {
        faceDownCardList.clear();
        faceUpCardList.clear();
    }

    /**
     * The new face-down and face-up stacks are appended, not replaced, so clearStacks must run
     * first or cards appear twice.
     */
    private void refreshStacks(Event event) {
        faceDownCardList.addAll(event.getFaceDownStack());
        faceUpCardList.addAll(event.getFaceUpStack());

        binding.reshuffleView.headerTv.setVisibility(View.GONE);
        binding.reshuffleView.dialogMsgTv.setText("Cards reshuffled.");
        showView(mReshuffleView);
        binding.reshuffleView.okBtn.setOnClickListener(view -> hideView(mReshuffleView));
        binding.reshuffleView.popUpCloseBtn.setOnClickListener(view -> hideView(mReshuffleView));
    }

    public void dismissQuickMenu() {
        if (mActivity != null) {
            // The menu is dismissed on the UI thread because callers may run on other threads.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mQuickAction != null) {
                        mQuickAction.dismiss();
                    }
                }
            });
        }
    }

    public void clearSelectedCard() {
        // Needs the fragment attached and tagged, because the tag names the table whose selected
        // cards are reset.
        if (isAdded() && getTag() != null) {
            arrangeSelectedCards(getTag().toString());
            refreshGameRoomCardsUI();
        }
    }

    private void animateCard(View view) {
        android.view.animation.Animation shake = AnimationUtils.loadAnimation(mActivity.getApplicationContext(), R.anim.move_up);
        shake.setDuration(300);
        shake.setFillAfter(true);
        view.startAnimation(shake);
    }

    private void setOpenCard(PlayingCard openCard) {

        mOpenJokerCard.setVisibility(View.GONE);

        // The drawable name is the suit followed by the face; an unknown pair gives id 0 and no
        // image.
        int drawableId = mActivity.getResources().getIdentifier(String.format("%s%s", openCard.getSuit(), openCard.getFace()), "drawable",
                mActivity.getPackageName());
        mOpenCard.setVisibility(View.VISIBLE);
        mOpenCard.setImageResource(drawableId);

        // Without a known joker the badge stays hidden, as it was hidden above.
        if (mJockerCard == null)
            return;

        // The joker badge shows when the open card has the joker's face. When the joker card
        // itself is the printed joker (face "0"), aces (face "1") and cards with no face are
        // marked as jokers instead.
        if (mJockerCard.getFace() != null && mJockerCard.getFace().equalsIgnoreCase(openCard.getFace())) {
            mOpenJokerCard.setVisibility(View.VISIBLE);
        } else {
            if (openCard != null && (openCard.getFace() == null || openCard.getFace().equalsIgnoreCase("1"))) {
                if (mJockerCard.getFace() != null && mJockerCard.getFace().equalsIgnoreCase("0")) {
                    mOpenJokerCard.setVisibility(View.VISIBLE);
                } else
                    mOpenJokerCard.setVisibility(View.GONE);
            } else
                mOpenJokerCard.setVisibility(View.GONE);
        }
    }

    private void setJokerCard(Event event) {
        // Only events flagged as joker change the joker; others leave the previous joker in place.
        if (Boolean.valueOf(event.getJocker())) {
            PlayingCard jockerCard = new PlayingCard();
            jockerCard.setFace(event.getFace());
            jockerCard.setSuit(event.getSuit());

            if (mActivity != null && isAdded()) {
                // The joker is also passed to the I-am-back screen if it is open, so both screens
                // show the same card.
                IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
                if (iamBackFragment != null)
                    iamBackFragment.setJokerCard(jockerCard);
            }

            this.mJockerCard = jockerCard;

            if (mActivity != null && isAdded()) {
                int drawableId = mActivity.getResources()
                        .getIdentifier(String.format("%s%s%s", "j", event.getSuit(), event.getFace()), "drawable",mActivity.getPackageName());
                mJokerCard.setVisibility(View.VISIBLE);
                mJokerCard.setImageResource(drawableId);

                // Only the printed joker (suit "jo", face "0") gets a tap that toggles its info
                // popup; other jokers have their click listener removed.
                if (event.getSuit().equalsIgnoreCase("jo") && event.getFace().equalsIgnoreCase("0")) {
                    mJokerCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (jokerCardInfoPopup != null && jokerCardInfoPopup.isShowing())
                                jokerCardInfoPopup.dismiss();
                            else
                                showJokerMsg();
                        }
                    });
                } else
                    mJokerCard.setOnClickListener(null);
            }
            // The game view gets the joker even when the fragment is detached and the images were
            // not updated.
            mRummyView.setmJockerCard(jockerCard);
        }
    }

    public TextView getGameResultsMessageView() {
        return (TextView) mGameResultsView.findViewById(R.id.game_timer);
    }

    private void startGameScheduleTimer(final int time, final boolean isMelding) {
        try {
            TLog.i(TAG, "Table id=" + tableId + " schedule timer=" + time);
            // Any running schedule timer is cancelled first so two countdowns never write to the
            // same views.
            cancelTimer(mGameScheduleTimer);

            // CountDownTimer takes milliseconds, so time is in seconds; for time 30 this runs
            // 30000 ms and ticks each second, though the first tick may already read 29.
            mGameScheduleTimer = new CountDownTimer(time * 1000, 1000) {
                String secText = "";
                String toss = "Toss";

                public void onTick(long millisUntilFinished) {
                    // Each tick marks the game as not started, so GAME_STARTED stays false for the
                    // whole scheduled countdown.
                    GAME_STARTED = false;
                    // Integer division truncates, so 9999 ms left shows as 9 and the last tick
                    // before onFinish can show 0.
                    long timeFinished = millisUntilFinished / 1000;
                    if (!isMelding) {
                        // While seconds remain, the table label counts down; at 0 it shows the
                        // toss text for Points tables or when players-joined messages are on, and
                        // otherwise restores the table type view.
                        if (timeFinished != 0)
                            ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), "Starts in " + timeFinished);
                        else {
                            if (mTableDetails != null){
                                if (RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points") || isShowPlayersJoinedMessage())
                                    ((TableActivityRummy) mActivity).updateTableTimerText(getTag(), toss);
                                else
                                    updateTableTypeView();
                            }
                        }
                    }

                    if (!isMelding) {
                        if (RummyUtils.IS_EXIT_TABLE_CHANGES_ENABLED) {
                            // Leaving is blocked, and any open leave dialog closed, once the
                            // countdown reaches 6 seconds with exit-table changes on, or 10
                            // seconds otherwise; canLeaveTable is not set back to true here.
                            if (timeFinished <= 6) {
                                canLeaveTable = false;
                                dismissDialog(mLeaveDialog);
                            }
                        } else {
                            if (timeFinished <= 10) {
                                canLeaveTable = false;
                                dismissDialog(mLeaveDialog);
                            }
                        }
                        if (mActivity != null) {
                            mGameShecduleTv.setText(mActivity.getString(R.string.game_starts_msg));
                        } else
                            mGameShecduleTv.setText("");
                        // Values below 10 get a leading zero so the counter always shows two
                        // digits, e.g. 7 shows as "07".
                        if (timeFinished < 10) {
                            if (mActivity != null) {
                                game_start_tv_counter.setText("0" + timeFinished);
                            } else
                                game_start_tv_counter.setText("");
                        } else {
                            if (mActivity != null)
                                game_start_tv_counter.setText("" + timeFinished);
                            else
                                game_start_tv_counter.setText("");
                        }
                    }
                    // The melding countdown blocks leaving and marks a valid show as placed, so
                    // later table logic treats this user as having shown.
                    if (isMelding) {
                        showView(mGameShecduleTv);
                        canLeaveTable = false;
                        isUserPlacedValidShow = true;
                        mGameShecduleTv.setText("Please wait while we check your opponent cards in " + timeFinished + " " + mActivity.getString(R.string.seconds_txt_new));
                        setGameResultsTimer(mGameResultsView, mActivity != null ? "Please wait while we check your opponent cards in " + timeFinished + " " + mActivity.getString(R.string.seconds_txt) : "");
                    }
                    if (isGameResultsShowing && !isMelding) {
                        // The result screen is cleared once, on the tick where the seconds left
                        // equal a third of the total; for time 30 that is the tick showing 10.
                        // Integer division means time 31 also fires at 10, and if that second is
                        // skipped by a late tick the removal waits for onFinish.
                        if (timeFinished == time / 3) {
                            TLog.i("SPLIT_TEST", "Table id=" + tableId + " startGameScheduleTimer timing out " + time + "timeFinished = " + timeFinished);

                            if (mSplitContainerLayout != null && mSplitContainerLayout.getVisibility() == View.VISIBLE) {
                                // While the split panel is showing it is only closed when that
                                // third falls at 3 seconds or fewer, so with longer timers the
                                // panel stays up until onFinish closes it.
                                if (timeFinished <= 3) {
                                    hideView(mSplitContainerLayout);
                                    removeGameResultFragment();
                                }
                            } else {
                                removeGameResultFragment();
                            }
                        } else {
                            setGameResultsTimer(mGameResultsView, mActivity != null ? mActivity.getString(R.string.game_result_game_starts_msg) + " " + timeFinished + " " + mActivity.getString(R.string.seconds_txt) : secText);
                        }
                    }

                    if (mMeldCardsView.getVisibility() == View.VISIBLE) {
                        ((TextView) mMeldCardsView.findViewById(R.id.game_timer_1)).setVisibility(View.GONE);
                        ((TextView) mMeldCardsView.findViewById(R.id.game_timer)).setText(
                                String.format("%s%s%s", mActivity.getString(R.string.game_result_game_starts_msg) + " ", String.valueOf(timeFinished), " " + mActivity.getString(R.string.seconds_txt)));
                    }
                    TLog.i(TAG, "startGameScheduleTimer - setTableButtonsUI");
                    // Table buttons are refreshed every second so their state follows
                    // canLeaveTable and the flags set above.
                    setTableButtonsUI();
                }

                public void onFinish() {
                    TLog.i("TableIssue", "Table id=" + tableId + " timer finished mTableDetails = " + mTableDetails);
                    // Nothing is updated if the table details were never set or the view is no
                    // longer resumed, so a timer finishing in the background leaves the views as
                    // they were.
                    if (mTableDetails != null && isViewLifeCycleResumed()) {
                        // The && binds before ||, so this reads as (not melding and no games
                        // played yet) or a PR_JOKER table; a PR_JOKER table takes the toss branch
                        // even while melding or after earlier games.
                        if (!isMelding && mNoOfGamesPlayed <= 0 || mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")){
                            invisibleView(game_start_tv_counter);
                            TLog.i("TableIssue", "Table id=" + tableId + " game_start_tv_counter 9540 ");

                            isTossEventRunning = true;
                            if (!isMelding) {
                                mGameShecduleTv.setBackgroundResource(R.drawable.game_room_msg_bg);
                                mGameShecduleTv.setText(R.string.toss_info_msg);
                            }
                            hideView(players_join_status_layout);
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                                // A value of "N/A" is sent as an empty string in the tracking
                                // event.
                                if (tableId.equalsIgnoreCase("N/A"))
                                    properties.put(RummyCommonEventTracker.Key_table_id, "");
                                else
                                    properties.put(RummyCommonEventTracker.Key_table_id, tableId);
                                properties.put(RummyCommonEventTracker.Key_game_type, tableType);
                                properties.put(RummyCommonEventTracker.Key_bet, betAmount);
                                if (mGameId.equalsIgnoreCase("N/A"))
                                    properties.put(RummyCommonEventTracker.Key_game_id, "");
                                else
                                    properties.put(RummyCommonEventTracker.Key_game_id, mGameId);
                                // The private flag is only added for cash tables; the cash check
                                // also picks which start event is sent below.
                                if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
                                    if (is_private)
                                        properties.put(RummyCommonEventTracker.Key_Game_IsPrivate, true);
                                    else
                                        properties.put(RummyCommonEventTracker.Key_Game_IsPrivate, false);
                                }
                                if (isTourneyTable()) {
                                    properties.put(RummyCommonEventTracker.Key_IsTourney, "yes");
                                } else {
                                    properties.put(RummyCommonEventTracker.Key_IsTourney, "no");
                                }
                            } catch (Exception e) {
                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startGameScheduleTimer onFinish");
                            }

                            // The event is sent even if building the properties failed part way,
                            // with whatever keys were added before the exception.
                            if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash"))
                                RummyCommonEventTracker.TrackCashGameStartedEvent(properties, getContext());
                            else
                                RummyCommonEventTracker.TrackFreeGameStartedEvent(properties, getContext());

                        } else {
                            mGameShecduleTv.setVisibility(View.INVISIBLE);
                            invisibleView(game_start_tv_counter);
                            TLog.i("TableIssue", "Table id=" + tableId + " game_start_tv_counter 9537 ");
                        }
                        if (isGameResultsShowing && !isMelding) {
                            if (mSplitContainerLayout != null) {
                                hideView(mSplitContainerLayout);
                            }
                            removeGameResultFragment();
                        }
                        setGameResultsTimer(mGameResultsView, secText);
                    }
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startGameScheduleTimer");
            TLog.i(TAG, "Table id=" + tableId + " Exception in startGameScheduleTimer :: " + e.getMessage());
        }

    }

    private void startWrongMeldTimer(final int time, String message) {
        try {
            // This holds the seconds left and is updated each tick, so the timeout event reports
            // the last value shown, usually 0 or 1, not the starting time.
            mSmartCorrectionTimerFinished = time;
            String BULLET = mActivity.getResources().getString(R.string.bullet_view);
            hideView(mGameShecduleTv);
            final TextView timerTv = (TextView) mSmartCorrectionView.findViewById(R.id.sc_game_timer_text);
            // Cancel any earlier wrong-meld timer so only one countdown drives the smart
            // correction view.
            cancelTimer(mWrongMeldTimer);

            mWrongMeldTimer = new CountDownTimer(time * 1000, 1000) {
                String secText = "";

                public void onTick(long millisUntilFinished) {
                    hideView(mGameShecduleTv);
                    showView(mWrongMeldTv);
                    long timeFinished = millisUntilFinished / 1000;
                    mSmartCorrectionTimerFinished = timeFinished;

                    timerTv.setText(String.format("%s", timeFinished + " Second(s)" +
                            "   " + BULLET));

                }

                // On timeout the smart correction screen is closed and a timeout event is sent
                // with the table position, ids and last remaining value.
                public void onFinish() {
                    isSmartCorrectionShowing = false;
                    hideView(mSmartCorrectionView);
                    hideView(mWrongMeldTv);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("table_position", checkTableIdPosition(tableId));
                    hashMap.put("table_id", tableId);
                    hashMap.put("game_id", mGameId);
                    hashMap.put("timer_value", String.valueOf(mSmartCorrectionTimerFinished));
                    CommonMethods.sendRummyGraphDBEvents(mActivity, hashMap, String.valueOf(RummyGraphDBEvents.rummy_smart_correction_time_out));
                }
            }.start();

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "startWrongMeldTimer");
        }
    }

    public boolean isGameResultsShowing() {
        return isGameResultsShowing;
    }

    public boolean isMeldScreenIsShowing() {
        return isMeldFragmentShowing;
    }

    public boolean isSmartCorrectionShowing() {
        return isSmartCorrectionShowing;
    }

    /**
     * Closes the results overlay and clears the meld groups so the next round does not reuse old
     * groups, then refreshes the table buttons.
     */
    private void removeGameResultFragment() {
        hideView(searchGameView);
        hideView(mSubFragment);
        isGameResultsShowing = false;
        mMeldGroupList.clear();
        TLog.i(TAG, "removeGameResultFragment - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Same cleanup as removeGameResultFragment for the meld overlay; searchGameView is left as it
     * is.
     */
    private void removeMeldCardsFragment() {
        hideView(mSubFragment);
        isMeldFragmentShowing = false;
        mMeldGroupList.clear();
        TLog.i(TAG, "removeMeldCardsFragment - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Starts the turn countdown for the given seat (1 to 6). Each tick redraws that seat's timer
     * and, when autoExtraTime is set, its extra time clocks; when it runs out, the auto extra
     * timer may start.
     */
    private void startPlayerTimer(int scheduleTime, final int seat, final GamePlayer gamePlayer) {
        TLog.i(TAG, "Table Id= " + tableId + " startPlayerTimer for " + gamePlayer);
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null)
            iamBackFragment.enableIamBackButton();

        // Auto drop stays hidden when it is the user's own seat or the user has dropped or is
        // waiting. Otherwise the drop button is offered unless the table is BEST_OF_2 or
        // BEST_OF_3; a null mTableDetails counts as neither.
        if (seat == 1 || isUserDropped || isUserWaiting) {
            hideView(mAutoDropPlayer);
        } else if (mTableDetails == null || !(mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2") ||
                mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
            showView(mDropPlayer);
            enableDropButton(mDropPlayer);
            hideView(mAutoDropPlayer);

        }
        // Clear all icons from the rummy table button
        ((TableActivityRummy) mActivity).resetPlayerIconsOnTableBtn(tableId);
        // Icons are reset for every joined player before the turn animation marks the active seat.
        keepDefaultSeatingIcons();
        updateTurnEventsToGraphDb(isYourTurn, "startPlayerTimer case " + seat);
        TLog.i(TAG, "Table Id= " + tableId + " playerTurnOutTimer stared ");
        // Duration is scheduleTime seconds, ticking once a second; e.g. scheduleTime 30 gives
        // 30000 ms and roughly 30 ticks. The reference is kept so cancelTimer can stop it when the
        // turn ends.
        playerTurnOutTimer = new CountDownTimer((scheduleTime * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated; e.g. 14750 ms gives 14.
                int timeRemaining = (int) (millisUntilFinished / 1000);
                // Seat 1 is this device's own seat; seats 2 to 6 are the other players and only
                // show their timer, so isYourTurn is forced false for them.
                switch (seat) {
                    case 1:
                        // Seat 1 can still belong to another user id, in which case the user's
                        // actions are turned off instead of enabling drop.
                        if (userData.getUserId().equalsIgnoreCase(gamePlayer.getUser_id())) {
                            isYourTurn = true;
                            showHideView(true, mDropPlayer, false);
                            int totalCards = getTotalCards();
                            // With fewer than 14 cards the user has not picked yet and may drop;
                            // at exactly 14 a show may be placed, so drop is disabled.
                            if (totalCards < 14 && !isPlacedShow) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= less than 14 calling");
                                setDropButton();
                            } else if (totalCards == 14) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= 14 calling");
                                TLog.i(TAG, "current user - totalCards == 14 -- disableDropButton");
                                disableDropButton(mDropPlayer); // Disable Drop button while placing show
                            }
                            showHideView(true, mUserTimerRootLayout, false);
                            // The button flashes only when the user sits at exactly two tables, to
                            // draw attention to this one from the other.
                            if (mApplication.getJoinedTableIds().size() == 2) {
                                ((TableActivityRummy) mActivity).flashButton(getTag());
                            }
                            if (mAutoExtraTimeEvent != null) {
                                // The parsed value is discarded; the call only throws
                                // NumberFormatException if the extra time text is not numeric.
                                Integer.parseInt(mAutoExtraTimeEvent.getAutoExtraTime());
                            }

                        } else {
                            TLog.i(Cust_TAG, "Table id=" + tableId + " alex, userid not matched");
                            setUserOptions(false);
                            showHideView(true, mUserTimerRootLayout, false);
                        }
                        if (autoExtraTime) {
                            showView(mUserAutoTimerRootLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mUserAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mUserAutoChunksLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }

                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mUserTimerRootLayout, mUserTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 2:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 2 calling");
                        isYourTurn = false;
                        showView(mSecondPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mSecondPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mSecondPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mSecondPlayerAutoChunksLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mSecondPlayerTimerLayout, mSecondPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 3:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 3 calling");
                        isYourTurn = false;
                        showView(mThirdPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mThirdPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mThirdPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mThirdPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mThirdPlayerTimerLayout, mThirdPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 4:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 4 calling");
                        isYourTurn = false;
                        showView(mFourthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mFourthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mFourthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mFourthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mFourthPlayerTimerLayout, mFourthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 5:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 5 calling");
                        isYourTurn = false;
                        showView(mFifthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mFifthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mFifthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mFifthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mFifthPlayerTimerLayout, mFifthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                    case 6:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 6 calling");
                        isYourTurn = false;
                        showView(mSixthPlayerTimerLayout);
                        if (autoExtraTime) {
                            showView(mSixthPlayerAutoTimerLayout);
                            if (mAutoExtraTimeEvent != null && mAutoExtraTimeEvent.getAutoExtraTime() != null) {
                                mSixthPlayerAutoTimerTv.setText(mAutoExtraTimeEvent.getAutoExtraTime());
                                setAutoExtraTimeChunks(mSixthPlayerLayout, mAutoExtraTimeEvent.getAutoExtraChunks());
                            }
                        }
                        setUserTimer(millisUntilFinished, timeRemaining, mSixthPlayerTimerLayout, mSixthPlayerTimerTv, isYourTurn, scheduleTime);
                        updateAnimateNode();
                        break;
                }
                // The schedule message is hidden after a few ticks. The counter starts at 1 and
                // resets to 0, so the first hide comes after 4 visible ticks and later ones after
                // 5.
                if (mGameShecduleTv.getVisibility() == View.VISIBLE) {
                    messageVisibleCount++;
                    // Hide the schedule message after a few ticks
                    if (messageVisibleCount ==5){
                        invisibleView(mGameShecduleTv);
                        messageVisibleCount=0;
                    }
                }
            }

            // Animates the seat whose turn it is, keyed by seat number as text.
            private void updateAnimateNode() {
                // Update animation according to seat id
                ((TableActivityRummy) mActivity).animPlayerNodeFromFrag(getTag(), String.valueOf(seat), true);
            }

            @Override
            public void onFinish() {
                // isAdded guards against touching the activity's fragments after this fragment has
                // been detached.
                if (isYourTurn && isAdded()) {
                    final IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity).getFragmentByTag(IamBackFragment.class.getName());
                    if (iamBackFragment != null)
                        iamBackFragment.disableIamBackButton();
                }
                isYourTurn = false;
                TLog.i(TAG, "Table Id= " + tableId + " startPlayerTimer onFinish");
                updateTurnEventsToGraphDb(isYourTurn, "startPlayerTimer onFinish");
                // The timer that just finished is cancelled so the field does not keep a running
                // reference before the extra timer starts.
                cancelTimer(playerTurnOutTimer);
                if (autoExtraTime) {
                    if (mAutoExtraTimeEvent != null) {
                        final String autoExtraTime = mAutoExtraTimeEvent.getAutoExtraTime();
                        // No extra time, or "0", ends the turn outright and closes leftover pop
                        // ups; any other value starts the auto extra timer with that many seconds,
                        // and a non-numeric value throws.
                        if (autoExtraTime == null || autoExtraTime.equalsIgnoreCase("0")) {
                            hideAnyUnattendedOpenPopUp();
                        } else
                            startPlayerAutoTimer(Integer.parseInt(autoExtraTime), seat, gamePlayer);
                    }
                }

            }
        }.start();
        TLog.i(TAG, "Table Id= " + tableId + " playerTurnOutTimer started");
    }

    private void keepDefaultSeatingIcons() {
        // reset remaining view
        if (mJoinedPlayersList != null) {
            for (GamePlayer player : mJoinedPlayersList) {
                if (mTableDetails != null) {
                    // Each player's icon is redrawn with the inactive flag, so no seat appears as
                    // the active one until updateAnimateNode runs on the first tick.
                    setPlayerPositionsOnTableBtn(mTableDetails, player, false);
                }
            }
        }
    }

    /*
    * Set inactive -- clock_off or activate -- clock_on chunks
    * */
    private void setAutoExtraTimeChunks(View autoChunkLayout, String autoExtraChunks) {
        showView(autoChunkLayout);
        // Get images to activate or deactivate
        ImageView iv1 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_1);
        ImageView iv2 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_2);
        ImageView iv3 = (ImageView) autoChunkLayout.findViewById(R.id.auto_chunk_3);
        int deactivate = R.drawable.clock_off;
        int activate = R.drawable.clock_on;
        // Start from all three active so any count the switch does not handle still shows a
        // consistent state.
        iv1.setImageResource(activate);
        iv2.setImageResource(activate);
        iv3.setImageResource(activate);

        // Chunks arrive as "used/total" text, e.g. "2/3"; only the part before the slash is read,
        // so "2/3" lights the first two clocks and dims the third. Null or empty input leaves all
        // three lit.
        if (autoExtraChunks != null && !autoExtraChunks.isEmpty()) {
            String[] chunks = autoExtraChunks.split("/");
            int countChunks = Integer.parseInt(chunks[0]);

            // Counts outside 0..3 match no case and keep the all-lit default set above. A
            // non-numeric first part makes Integer.parseInt throw NumberFormatException.
            switch (countChunks) {
                case 0:
                    iv1.setImageResource(deactivate);
                    iv2.setImageResource(deactivate);
                    iv3.setImageResource(deactivate);
                    break;
                case 1:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(deactivate);
                    iv3.setImageResource(deactivate);
                    break;
                case 2:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(activate);
                    iv3.setImageResource(deactivate);
                    break;
                case 3:
                    iv1.setImageResource(activate);
                    iv2.setImageResource(activate);
                    iv3.setImageResource(activate);
                    break;
            }
        }
    }

    /**
     * Runs the turn countdown for one seat. Type 1 is this user's own seat and types 2 to 6 are
     * the other seats' timer views; any other type still ticks and finishes but updates no seat
     * view. The new timer replaces playerTurnOutTimer without cancelling an earlier one here.
     */
    private void startPlayerAutoTimer(final int interval, final int type, final GamePlayer player) {
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null) {
            iamBackFragment.enableIamBackButton();
        }
        // The auto-drop checkbox is hidden for type 1, for a dropped or waiting user, and on any
        // table that is not BEST_OF_2 or BEST_OF_3. A null mTableDetails also hides it. Otherwise
        // its visibility is left as it was.
        if (type == 1 || isUserDropped || isUserWaiting) {
            hideView(mAutoDropPlayer);
        } else if (mTableDetails == null || (!mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2")
                && !mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
                    hideView(mAutoDropPlayer);
        }

        updateTurnEventsToGraphDb(isYourTurn, "startPlayerAutoTimer case " + type);
        // The interval is in seconds and ticks come every second. For example, an interval of 30
        // gives 30000 ms and about 30 ticks. The product is int arithmetic before it widens to
        // long.
        playerTurnOutTimer = new CountDownTimer(interval * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated. For example, 9999 ms left shows as 9.
                int remaining = (int) (millisUntilFinished / 1000);
                switch (type) {
                    case 1:
                        // Only the timer for this user's own id makes it their turn. Type 1 on
                        // someone else's id hides the user options and shows the user timer
                        // instead.
                        if (userData.getUserId().equalsIgnoreCase(player.getUser_id())) {
                            isAutoextraTimeRunning = true;
                            isYourTurn = true;
                            showHideView(true, mDropPlayer, false);
                            int totalCards = getTotalCards();
                            // Below 14 cards, with no show placed, the drop button is offered (see
                            // setDropButton). At exactly 14 cards it is disabled. Above 14 the
                            // button is left as it is.
                            if (totalCards < 14 && !isPlacedShow) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= less than 14 calling");
                                setDropButton();
                            } else if (totalCards == 14) {
                                TLog.i(Cust_TAG, "Table id=" + tableId + " alex, Total cards= 14 calling");
                                TLog.i(TAG, " playerTurnOutTimer - totalCards == 14 -- disableDropButton");
                                disableDropButton(mDropPlayer);
                            }
                            // flash the header button only if two tables are joined and it's user's turn
                            if (mApplication.getJoinedTableIds().size() == 2) {
                                ((TableActivityRummy) mActivity).flashButton(getTag());
                            }
                        } else {
                            setUserOptions(false);
                            showHideView(true, mUserTimerRootLayout, false);
                        }
                        setUserAutoTimer(millisUntilFinished, remaining, mUserTimerRootLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 2:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 2 calling");
                        isYourTurn = false;
                        showView(mSecondPlayerTimerLayout);
                        showView(mSecondPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mSecondPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 3:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 3 calling");
                        isYourTurn = false;
                        showView(mThirdPlayerTimerLayout);
                        showView(mThirdPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mThirdPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 4:
                        TLog.i(Cust_TAG, "alex, user case 4 calling");
                        isYourTurn = false;
                        showView(mFourthPlayerTimerLayout);
                        showView(mFourthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mFourthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 5:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 5 calling");
                        isYourTurn = false;
                        showView(mFifthPlayerTimerLayout);
                        showView(mFifthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mFifthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                    case 6:
                        TLog.i(Cust_TAG, "Table id=" + tableId + " alex, user case 6 calling");
                        isYourTurn = false;
                        showView(mSixthPlayerTimerLayout);
                        showView(mSixthPlayerAutoTimerLayout);
                        setUserAutoTimer(millisUntilFinished, remaining, mSixthPlayerTimerLayout,
                                isYourTurn, interval);
                        isAdded();
                        break;
                }
                // The schedule message stays up for a fixed number of ticks. The count starts at
                // 1, so the first hide comes after 4 ticks. After the reset to 0, later hides come
                // after 5 ticks.
                if(mGameShecduleTv.getVisibility()==View.VISIBLE){
                    messageVisibleCount++;
                    if(messageVisibleCount==5){
                        invisibleView(mGameShecduleTv);
                        messageVisibleCount = 0;
                    }
                }
            }

            @Override
            public void onFinish() {
                // isAdded is checked before reaching the activity's fragments, so a detached
                // fragment does not touch the I-am-back button.
                if (isYourTurn && isAdded()) {
                    IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                            .getFragmentByTag(IamBackFragment.class.getName());
                    if (iamBackFragment != null) {
                        iamBackFragment.disableIamBackButton();
                    }
                }
                // The turn is cleared before it is logged, so the finish event always reports
                // isYourTurn as false.
                isYourTurn = false;
                updateTurnEventsToGraphDb(isYourTurn, "startPlayerAutoTimer onFinish ");
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("table_id", tableId);
                eventMap.put("calling_function", "startPlayerAutoTimer onFinish");
                eventMap.put("cards_count", String.valueOf(getTotalCards()));
                eventMap.put("isYourTurn", String.valueOf(isYourTurn));
                CommonMethods.sendRummyGraphDBEvents(mActivity,eventMap, String.valueOf(RummyGraphDBEvents.rummy_extratimer_finish));
                showHideView(false, mShowBtn, false);
                hideAnyUnattendedOpenPopUp();
                // The finished timer is cancelled here so the stored reference holds no running
                // countdown.
                cancelTimer(playerTurnOutTimer);
                // Each seat's label is forced to 0, because the last tick may have shown 1 when
                // the countdown ended.
                switch (type) {
                    case 1:
                        mUserAutoTimerTv.setText("0");
                        break;
                    case 2:
                        mSecondPlayerAutoTimerTv.setText("0");
                        break;
                    case 3:
                        mThirdPlayerAutoTimerTv.setText("0");
                        break;
                    case 4:
                        mFourthPlayerAutoTimerTv.setText("0");
                        break;
                    case 5:
                        mFifthPlayerAutoTimerTv.setText("0");
                        break;
                    case 6:
                        mSixthPlayerAutoTimerTv.setText("0");
                        break;
                }
            }
        }.start();
    }

    /**
     * Blinks the lit chunk in the auto-extra-time indicator. Chunks are checked from 3 down to 1,
     * so the highest lit chunk is the one chosen. If none is lit, nothing happens.
     */
    private void blickChunks(View parent) {
        final ImageView dImageView = parent.findViewById(R.id.auto_chunk_1);
        final ImageView tImageView = parent.findViewById(R.id.auto_chunk_2);
        final ImageView qImageView = parent.findViewById(R.id.auto_chunk_3);
        final ImageView mImageView;
        int clock_on = getResources().getIdentifier("clock_on", "drawable", mActivity.getPackageName());

        // Drawables are matched by comparing constant states, because each getDrawable call
        // returns a new Drawable object.
        if (qImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = qImageView;
        } else if (tImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = tImageView;
        } else if (dImageView.getDrawable().getConstantState() ==
                mActivity.getResources().getDrawable(clock_on).getConstantState()) {
            mImageView = dImageView;
        } else {
            mImageView = null;
        }

        if (mImageView != null) {
            // toggles the active chunk between on and off twice, half a second apart
            new Thread() {
                public void run() {
                    int time = 1;
                    // There are two toggles, 500 ms apart, so the chunk ends in the state it
                    // started in, after about one second.
                    while (time <= 2) {
                        time++;
                        try {
                            // View changes are posted to the UI thread. Only the sleep happens on
                            // the worker thread.
                            mActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    int clock_on = mActivity.getResources().getIdentifier("clock_on", "drawable",
                                            mActivity.getPackageName());
                                    int clock_off = mActivity.getResources().getIdentifier("clock_off", "drawable",
                                            mActivity.getPackageName());
                                    if (mImageView.getDrawable().getConstantState() ==
                                            mActivity.getResources().getDrawable(clock_on).getConstantState()) {
                                        TLog.i(TAG, "Table id=" + tableId + " changing clock off");
                                        mImageView.setImageDrawable(mActivity.getResources().getDrawable(clock_off));
                                    } else {
                                        TLog.i(TAG, "Table id=" + tableId + " changing clock on");
                                        mImageView.setImageDrawable(mActivity.getResources().getDrawable(clock_on));
                                    }
                                }
                            });
                            sleep(500);
                        } catch (InterruptedException e) {
                            CommonMethods.logErrorForAll(TAG, e.getMessage(), "blickChunks");
                        }
                    }
                }
            }.start();
        }
    }

    private void setUpExtraTimeUI() {
        if (mAutoExtraTimeEvent == null) {
            return;
        }

        Integer.parseInt(mAutoExtraTimeEvent.getAutoExtraChunks().split("/")[0]);
    }

    /**
     * BEST_OF_2 and BEST_OF_3 tables never get an enabled drop button from here. Other tables, or
     * a null mTableDetails, show it and enable it.
     */
    private void setDropButton() {
        if (mTableDetails != null && (mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_2")
                || mTableDetails.getTableType().equalsIgnoreCase("BEST_OF_3"))) {
            TLog.i(TAG, " setDropButton -- disableDropButton");
            disableDropButton(mDropPlayer);
        } else {
            showView(mDropPlayer);
            enableDropButton(mDropPlayer);
        }
    }

    private void setUserTimer(final long milis, final int remaining, final View root, final TextView timerTextView,
                              final boolean yourTurn, final int intervalTime) {
        TLog.i(TAG, "Table Id= " + tableId + " setUserTimer -> timeRemaining = " + remaining + ", millisUntilFinished = " + milis);
        root.setVisibility(View.VISIBLE);
        // In the last 10 seconds of this user's own turn, the leave dialog is closed and leaving
        // is blocked. The toss and distribution flags are also cleared. In every other case,
        // leaving is allowed again.
        if (yourTurn && remaining <= 10) {
            dismissDialog(mLeaveDialog);
            canLeaveTable = false;
            isTossEventRunning = false;
            isCardsDistributing = false;
            // Sound and vibration run off the UI thread. They play only when this fragment's table
            // is the active one, so a second joined table stays silent.
            new Thread(() -> {
                if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                    SoundPoolManager.getInstance().playSound(R.raw.clock);
                    VibrationManager.getInstance().vibrate(1);
                }
            }).start();
        } else {
            canLeaveTable = true;
        }
        ((TableActivityRummy) mActivity).updateTableUserTurnCount(getTag(), milis / 1000, yourTurn);
        timerTextView.setText("" + milis / 1000);
        // The cast applies before the division, giving whole seconds. For example, 25400 ms gives
        // 25.
        int millisUntilFinished = (int) milis / 1000;
        int progressViewValue = millisUntilFinished;
        CircleProgressView progressView = root.findViewById(R.id.player_timer);
        progressView.setVisibility(View.VISIBLE);
        TLog.i(TAG, "Table Id= " + tableId + " player_timer set to visible");
        // The ring's maximum is the table's turn timeout when one is set, and the timer interval
        // otherwise. The timeout string must parse as an integer.
        if (mTableDetails != null && mTableDetails.getTurnTimeout() != null) {
            progressView.setMaxValue(Integer.parseInt(mTableDetails.getTurnTimeout()));
        }else{
            progressView.setMaxValue(intervalTime);
        }
        progressView.setValue(progressViewValue);
        TLog.i(TAG, "Table Id= " + tableId + " progressView set to " + progressViewValue);
        // Bar colour by seconds left: 20 or more is green, 10 to 19 is yellow, and below 10 is
        // red.
        if (progressViewValue >= 20) {
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_green));
        }else if (progressViewValue < 20 && progressViewValue >= 10) {
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_yellow));
        }else{
            progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_red));
        }
        // In the last 5 seconds, I-am-back is disabled on this user's own turn and enabled
        // otherwise. Before that it is always enabled. If the fragment is not found, nothing
        // changes.
        if (remaining < 5) {
            IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                    .getFragmentByTag(IamBackFragment.class.getName());
            if (iamBackFragment == null) {
                return;
            }
            if (yourTurn) {
                iamBackFragment.disableIamBackButton();
            } else {
                iamBackFragment.enableIamBackButton();
            }
        } else {
            IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                    .getFragmentByTag(IamBackFragment.class.getName());
            if (iamBackFragment != null) {
                iamBackFragment.enableIamBackButton();
            }
        }
    }

    /**
     * Timer for the auto-extra-time phase. The ring is always red, and its maximum is the interval
     * rather than the table timeout.
     */
    private void setUserAutoTimer(final long milis, final int remaining, final View root, final boolean yourTurn,
                                  final int intervalTime) {
        root.setVisibility(View.VISIBLE);
        int millisUntilFinished=(int) milis / 1000;
        // Same last-10-second rules as in setUserTimer, except that sound and vibration run on the
        // calling thread.
        if (yourTurn && remaining <= 10) {
            dismissDialog(mLeaveDialog);
            canLeaveTable = false;
            isTossEventRunning = false;
            isCardsDistributing = false;
            if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
                SoundPoolManager.getInstance().playSound(R.raw.clock);
                VibrationManager.getInstance().vibrate(1);
            }
        } else {
            canLeaveTable = true;
        }
        // Extra-time setup runs only in the last 5 seconds of this user's own turn.
        if (remaining < 5 && yourTurn) {
            setUpExtraTimeUI();
        }
        ((TableActivityRummy) mActivity).updateTableUserTurnCount(getTag(), milis / 1000, yourTurn);
        CircleProgressView progressView = root.findViewById(R.id.player_timer);
        progressView.setVisibility(View.VISIBLE);
        progressView.setMaxValue(intervalTime);
        progressView.setBarColor(ContextCompat.getColor(getContext(), R.color.timer_red));
        progressView.setValue(millisUntilFinished);
        // During extra time, I-am-back follows the turn at every tick: disabled on this user's own
        // turn and enabled on others.
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment == null) {
            return;
        }
        if (yourTurn) {
            iamBackFragment.disableIamBackButton();
        } else {
            iamBackFragment.enableIamBackButton();
        }
    }

    /**
     * The quick menu is closed before sorting, so it does not stay open over the changed card
     * layout.
     */
    private void sortPlayerCards() {
        dismissQuickMenu();
        sortPlayerStack();
    }

    public PlayingCard getDiscardedCard() {
        return mDiscardedCard;
    }

    /**
     * The view is rebuilt from the fragment's own card state. The newGroup argument is not read.
     */
    public void updateCardsGroup(ArrayList<ArrayList<PlayingCard>> newGroup) {
        updateCardsView();
    }

    private void animateUserDiscardCard() {
        // Skip the discard animation while restoring state after I-am-back
        if (((TableActivityRummy) mActivity).isFromIamBack()) {
            return;
        }
        // Clears any leftover animation view first, so only one dummy card sits in the layout.
        // Note that mDummyVies.get(0) is only the new card if clearAnimationData empties that
        // list.
        mUserDiscardLaout.removeAllViews();
        mUserDiscardLaout.invalidate();
        clearAnimationData();
        RelativeLayout.LayoutParams mNewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ImageView mDummy = new ImageView(getContext());
        mDummy.setLayoutParams(mNewParams);
        if (mDiscardImage != null) {
            mDummy.setImageDrawable(mDiscardImage);
        } else {
            mDummy.setImageResource(mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName()));
        }
        mDummy.setVisibility(View.INVISIBLE);
        mUserDiscardLaout.addView(mDummy);
        mDummyVies.add(mDummy);
        ImageView mAnimatedCard = mDummyVies.get(0);
        mAnimatedCard.setVisibility(View.VISIBLE);

        TransferAnimation mAnimation = new TransferAnimation(mAnimatedCard);
        mAnimation.setDuration(400L);
        mAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The layout is cleared again on completion, so the dummy card never remains over
                // the open card.
                mUserDiscardLaout.removeAllViews();
                mUserDiscardLaout.invalidate();
                clearAnimationData();
            }
        });
        mAnimation.setDestinationView(mOpenCard).animate();
    }

    private void discardCard(String cardSuit, String cardNumber, boolean iAmBackDiscardFlow) {
        CardDiscard discardRequest = new CardDiscard();
        discardRequest.setTag("event");
        discardRequest.setEventName("CARD_DISCARD");
        discardRequest.setTableId(tableId);
        discardRequest.setUuid(RummyUtils.generateUuid());
        discardRequest.setNickName(userData.getNickName());
        discardRequest.setAutoPlay("False");
        discardRequest.setFace(cardNumber);
        discardRequest.setUserId(String.valueOf(userData.getUserId()));
        discardRequest.setSuit(cardSuit);
        discardRequest.setCardSending("player");
        discardRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(discardRequest), disCardListner);
            // The extra-time analytics event is sent at most once per extra-time run, because the
            // flag is reset right after sending. It needs mAutoExtraTimeEvent to be non-null
            // whenever the flag is set.
            if (isAutoextraTimeRunning) {
                String table_position = checkTableIdPosition(tableId);
                HashMap<String, String> eventsParam = new HashMap<>();
                eventsParam.put("table_position", table_position);
                eventsParam.put("table_id", tableId);
                eventsParam.put("game_id", mGameId);
                // If an exception is thrown from the send or here, the catch leaves
                // isAutoextraTimeRunning set.
                eventsParam.put("auto_time_count", mAutoExtraTimeEvent.getAutoExtraTime());
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_turn_extra_timer_chunks));
                isAutoextraTimeRunning = false;
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "discardCard");
            TLog.i(TAG, "discardCard" + e.getLocalizedMessage());
        }
    }

    private void sendDiscardCardEventToGraphDb(PlayingCard discard_card, String card_discard_flow) {
        if (discard_card == null) {
            return;
        }
        // Card code example: suit "h" with face "5" gives "H5".
        String card_number = discard_card.getSuit().toUpperCase(Locale.ENGLISH) + discard_card.getFace();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventsParam = new HashMap<>();
        eventsParam.put("table_position", table_position);
        eventsParam.put("table_id", tableId);
        eventsParam.put("game_id", mGameId);
        eventsParam.put("card", card_number);
        eventsParam.put("card_discard_flow", card_discard_flow);
        eventsParam.put("cards", mRummyView.getmLatestCardState());
        eventsParam.put("point_value", String.valueOf(mLatestHintSum));
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_discard_card));
    }

    private void updateDeckCardsOnDiscard(String suit, String face, boolean animate) {
        TLog.i("TEST_CARDS", "Table id=" + tableId + " updateDeckCardsOnDiscard called");
        // The selected card's drawable is captured before animating so the flying card looks like
        // the discarded one. Without a selection, the previous mDiscardImage or the closed-card
        // image is used.
        if (mSelectedImgList.size() > 0) {
            mDiscardImage = mSelectedImgList.get(0).getDrawable();
            TLog.i("TEST_CARDS", "Table id=" + tableId + " mDiscardImage = " + mDiscardImage);
        }
        if (animate) {
            animateUserDiscardCard();
        }

        // The drawable is looked up by concatenating suit and face. If no resource has that name,
        // getIdentifier returns 0 and the open card shows no image.
        String cardName = String.format("%s%s", suit, face);
        PlayingCard openPc = new PlayingCard();
        openPc.setFace(face);
        openPc.setSuit(suit);
        setOpenCard(openPc);
        // The discard is recorded twice through addDiscardToPlayer: once as a full CARD_DISCARD
        // event in updateDiscardsList, and once more below with only the face, suit and nick name.
        faceUpCardList.add(openPc);
        updateDiscardsList(openPc);
        int openCardId = mActivity.getResources().getIdentifier(cardName, "drawable", mActivity.getPackageName());
        mOpenCard.setVisibility(View.VISIBLE);
        mOpenCard.setImageResource(openCardId);
        Event mDummyEvent = new Event();
        mDummyEvent.setFace(face);
        mDummyEvent.setSuit(suit);
        mDummyEvent.setNickName(userData.getNickName());
        addDiscardToPlayer(mDummyEvent);

        // Sound and vibration fire only for the table currently on screen. Background tables
        // update silently.
        if (((TableActivityRummy) mActivity).getActiveTableId().equalsIgnoreCase(tableId)) {
            SoundPoolManager.getInstance().playSound(R.raw.pick_discard);
            VibrationManager.getInstance().vibrate(1);
        }
    }

    private void updateDiscardsList(PlayingCard pc) {
        Event mDummyEvent1 = new Event();
        mDummyEvent1.setFace(pc.getFace());
        mDummyEvent1.setSuit(pc.getSuit());
        // userData.getUserId() must be a numeric string, otherwise parseInt throws here.
        mDummyEvent1.setUserId(Integer.parseInt(userData.getUserId()));
        mDummyEvent1.setNickName(userData.getNickName());
        mDummyEvent1.setTableId(tableId);
        mDummyEvent1.setEventName("CARD_DISCARD");
        addDiscardToPlayer(mDummyEvent1);
    }

    private void cardPick(String suit, String face, String stack) {
        TLog.i(TAG, "cardPick suit= " + suit + " face= " + face + " stack= " + stack);
        closeSettingViewIfOpen();
        isCardPicked = true;
        View mDestinationView = mUserTossCard;
        // After this loop mDestinationView holds the last child of the root view. It stays
        // mUserTossCard only when the root view has no children.
        for (int i = 0; i < mRummyView.getRootView().getChildCount(); i++) {
            mDestinationView = mRummyView.getRootView().getChildAt(i);
        }
        if (stack.contains("down"))
            animatePickCaCard(0, mDestinationView, true, true);
        else
            animatePickCaCard(0, mDestinationView, false, true);

        CardDiscard cardPickRequest = new CardDiscard();
        cardPickRequest.setTag("event");
        cardPickRequest.setEventName("CARD_PICK");
        cardPickRequest.setStack(stack);
        cardPickRequest.setTableId(tableId);
        cardPickRequest.setUuid(RummyUtils.generateUuid());
        cardPickRequest.setNickName(userData.getNickName());
        cardPickRequest.setFace(face);
        cardPickRequest.setUserId(String.valueOf(userData.getUserId()));
        cardPickRequest.setSuit(suit);
        cardPickRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardPickRequest), cardPickListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "cardPick");
            TLog.i(TAG, "Table id=" + tableId + " cardPickListner" + e.getLocalizedMessage());
        }

    }

    private void sendCardPickEventToGraphDb(PlayingCard player_card, String deck_name) {
        // Any stack name containing "down" is reported as the closed deck; every other name is
        // reported as the open deck.
        String deck_name_key = (deck_name.contains("down")) ? "close" : "open";
        String card_number = player_card.getSuit().toUpperCase(Locale.ENGLISH) + player_card.getFace();
        String table_position = checkTableIdPosition(tableId);
        HashMap<String, String> eventsParam = new HashMap<>();
        eventsParam.put("table_position", table_position);
        eventsParam.put("card", card_number);
        eventsParam.put("deck_name", deck_name_key);
        eventsParam.put("table_id", tableId);
        eventsParam.put("game_id", mGameId);
        eventsParam.put("cards", mRummyView.getmLatestCardState());
        eventsParam.put("point_value", String.valueOf(mLatestHintSum));
        TLog.i(TAG, "Table id=" + tableId + " mLatestCardState = " + mRummyView.getmLatestCardState());
        TLog.i(TAG, "Table id=" + tableId + " mLatestHintSum = " + mLatestHintSum);
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_pick_card));
    }

    private void dropPlayer(boolean isfrmDropBtn) {
        TLog.i(TAG, "Table id=" + tableId + " ismoveTootherTable = " + isMoveToOtherTable);
        setUserOptions(false);
        setAutoDropSetting(false);
        CardDiscard cardDropRequest = new CardDiscard();
        cardDropRequest.setTag("event");
        cardDropRequest.setEventName("PLAYER_DROP");
        cardDropRequest.setUuid(RummyUtils.generateUuid());
        cardDropRequest.setTableId(tableId);
        cardDropRequest.setNickName(userData.getNickName());
        cardDropRequest.setUserId(String.valueOf(userData.getUserId()));
        cardDropRequest.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        // The boolean becomes "True" or "False", matching the capitalised string style of
        // setAutoPlay("False").
        cardDropRequest.setMoveMe(WordUtils.capitalize(String.valueOf(isMoveToOtherTable)));
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardDropRequest), dropPlayerListner);
            if (isfrmDropBtn) {
                String table_position = checkTableIdPosition(tableId);
                HashMap<String, String> eventsParam = new HashMap<>();
                eventsParam.put("table_position", table_position);
                eventsParam.put("table_id", tableId);
                eventsParam.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, eventsParam, String.valueOf(RummyGraphDBEvents.rummy_drop_clicked));
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "dropPlayer");
            TLog.i(TAG, "Table id=" + tableId + " dropPlayer" + e.getLocalizedMessage());
        }
    }

    private void leaveTable() {
        // Without a connected socket nothing is sent, and no loading dialog or table-event
        // clearing happens.
        if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
            TLog.i(TAG, "leaveTable -- " + mCurrentTableSocketInfo + " is not connected");
            ((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
            return;
        }
        showLoadingDialog(mActivity);
        RummyApplication.getInstance().clearAllTableEvents(tableId);
        // Marks a back press only when this is the last joined table and the user is not moving to
        // another table.
        if (RummyApplication.getInstance().getJoinedTableIds().size() == 1 && !isMoveToOtherTable) {
            ((TableActivityRummy) mActivity).setIsBackPressed(true);
        }
        LeaveTableRequest quittableReq = new LeaveTableRequest();
        quittableReq.setTag("request");
        quittableReq.setEventName("quit_table");
        quittableReq.setUuid(RummyUtils.generateUuid());
        quittableReq.setTableId(tableId);
        quittableReq.setNickName(userData.getNickName());
        quittableReq.setUserId(String.valueOf(userData.getUserId()));
        quittableReq.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        // Set before sending and not cleared here, even if sending throws.
        RummyUtils.quit_table_in_progress = true;
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(quittableReq), leaveTableListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "leaveTable");
            TLog.i(TAG, "Table id=" + tableId + " LEAVE_TABLE" + e.getLocalizedMessage());
        }
    }

    public void sortPlayerStack() {
        ArrayList<PlayingCard> sortedHeartCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedClubCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedDiamondCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedSpadesCardSet = new ArrayList<>();
        ArrayList<PlayingCard> sortedJokerCardSet = new ArrayList<>();
        ArrayList<ArrayList<PlayingCard>> groupedCardsSet = new ArrayList<>();
        ArrayList<ArrayList<PlayingCard>> arrRunningGroup = mRummyView.getmCurrentGroupList();
        for (ArrayList<PlayingCard> currentGroup : arrRunningGroup) {
            Iterator<PlayingCard> runningGroupCardIterator = currentGroup.iterator();
            if (RummyUtils.IS_CARD_SORT_ENABLED) {
                // The iterator is drained here, so the grouped list and the suit split below both
                // work from this list, not from the iterator.
                ArrayList<PlayingCard> Life = (ArrayList<PlayingCard>) IteratorUtils.toList(runningGroupCardIterator);
                // groups that already form a valid life or set are kept as they are
                if (arrRunningGroup.size() > 1 && (pureLifeCheck(Life) || extraLifeCheck(Life) || SetCheck(Life))) {
                    groupedCardsSet.add(Life);
                } else {
                    for (PlayingCard card : Life) {
                        if (card.getSuit().equalsIgnoreCase(RummyUtils.DIAMOND))
                            sortedDiamondCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.CLUB))
                            sortedClubCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.SPADE))
                            sortedSpadesCardSet.add(card);
                        else if (card.getSuit().equalsIgnoreCase(RummyUtils.HEART))
                            sortedHeartCardSet.add(card);
                        else
                            sortedJokerCardSet.add(card);
                    }
                }
            } else {
                while (runningGroupCardIterator.hasNext()) {
                    PlayingCard card = runningGroupCardIterator.next();
                    if (card.getSuit().equalsIgnoreCase(RummyUtils.DIAMOND))
                        sortedDiamondCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.CLUB))
                        sortedClubCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.SPADE))
                        sortedSpadesCardSet.add(card);
                    else if (card.getSuit().equalsIgnoreCase(RummyUtils.HEART))
                        sortedHeartCardSet.add(card);
                    else
                        sortedJokerCardSet.add(card);
                }
            }
        }
        // Clears the view's own group list in place. The kept groups and the suit buckets are then
        // re-added to it, in this order: kept groups, then diamond, club, spade, heart, and
        // finally all other suits.
        arrRunningGroup.clear();
        if (RummyUtils.IS_CARD_SORT_ENABLED)
            arrRunningGroup.addAll(groupedCardsSet);
        // sorting diamond card set according to face
        if (sortedDiamondCardSet.size() > 0) {
            try {
                Collections.sort(sortedDiamondCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 1");
            }
            arrRunningGroup.add(sortedDiamondCardSet);
        }
        // sorting club card set according to face
        if (sortedClubCardSet.size() > 0) {
            try {
                Collections.sort(sortedClubCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 2");
            }
            arrRunningGroup.add(sortedClubCardSet);
        }
        // sorting spade card set according to face
        if (sortedSpadesCardSet.size() > 0) {
            try {
                Collections.sort(sortedSpadesCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 3");
            }
            arrRunningGroup.add(sortedSpadesCardSet);
        }
        // sorting heart card set according to face
        if (sortedHeartCardSet.size() > 0) {
            try {
                Collections.sort(sortedHeartCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 4");
            }
            arrRunningGroup.add(sortedHeartCardSet);
        }
        if (sortedJokerCardSet.size() > 0) {
            try {
                Collections.sort(sortedJokerCardSet, new FaceComparator());
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sortPlayerStack 5");
            }
            arrRunningGroup.add(sortedJokerCardSet);
        }
        mRummyView.refreshCardsLayout(arrRunningGroup, false);
    }

    private void setCardsOnIamBack(List<PlayingCard> cardList) {
        if (cardList == null || mDealStackPlayingCards == null) {
            return;
        }
        TLog.i(TAG, "Table id=" + tableId + " 10619 mDealStackPlayingCards = " + mDealStackPlayingCards.size());
        ArrayList<ArrayList<PlayingCard>> alretGroupList = new ArrayList<>();
        // Only a non-empty filtered result replaces cardList. If filtering removed every card, the
        // unfiltered list is used instead.
        List<PlayingCard> checkedCards = checkCardsWithSendDealStack(cardList);
        if (checkedCards != null && checkedCards.size() > 0) {
            cardList = checkedCards;
        }
        ArrayList<Integer> arrayListSlot = new ArrayList<>();
        for (int i = 0; i < cardList.size(); i++) {
            arrayListSlot.add(Integer.parseInt(cardList.get(i).getSlot()));
        }
        // Throws NoSuchElementException when cardList is empty (for example, when every card was
        // filtered out and the original list was also empty); slots must parse as non-negative
        // integers. Example: slots 0,1,2,4,5 give pos 5 and a six-entry buffer.
        int pos = Collections.max(arrayListSlot);
        // cards placed by slot index; empty slots separate the groups
        ArrayList<PlayingCard> temp = new ArrayList<>();
        for (int i = 0; i <= pos; i++) {
            temp.add(i, null);
        }
        for (int i = 0; i < cardList.size(); i++) {
            PlayingCard playingCard = cardList.get(i);
            temp.set(Integer.parseInt(playingCard.getSlot()), playingCard);
        }
        // Starts at 1 because N gaps split the slots into at most N+1 groups. Example: slots
        // 0,1,2,4,5 leave slot 3 empty, so zeroCount is 2 and two groups are produced.
        int zeroCount = 1;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) == null)
                zeroCount = zeroCount + 1;
        }
        int index = 0;
        StringBuilder builder = new StringBuilder();
        // Each pass consumes cards up to and including the next empty slot. Consecutive empty
        // slots yield empty groups, which the size check below drops, so no blank group reaches
        // the layout.
        for (int j = 0; j < zeroCount; j++) {
            ArrayList<PlayingCard> groupList = new ArrayList<>();
            for (int i = index; i < temp.size(); i++) {

                if (temp.get(i) == null) {
                    index++;
                    break;
                } else {
                    groupList.add(temp.get(i));
                    builder.append(temp.get(i).getSuit().toUpperCase(Locale.ENGLISH) + temp.get(i).getFace());
                    index++;
                }
            }
            if (groupList.size() > 0) {
                alretGroupList.add(groupList);
                builder.append(" | ");
            }
        }
        TLog.i(TAG, "setCardsOnIamBack after SEND_SLOT : " + builder.toString());
        mRummyView.refreshCardsLayout(alretGroupList, false);
    }

    /**
     * Cards whose suit and face match nothing in the deal stack are removed from the passed list
     * in place, so the caller's list is mutated. When the sizes already match, the list is
     * returned unchanged without any matching. Only an equal count is trusted, not equal contents.
     */
    private List<PlayingCard> checkCardsWithSendDealStack(List<PlayingCard> cards) {
        if (cards.size() == mDealStackPlayingCards.size()) {
            return cards;
        }
        TLog.i(TAG, "Table id=" + tableId + " 10671 mDealStackPlayingCards = " + mDealStackPlayingCards);
        Iterator<PlayingCard> playerCardItr = cards.iterator();

        outer:
        while (playerCardItr.hasNext()) {
            PlayingCard playerCard = playerCardItr.next();
            String cardFace = playerCard.getFace();
            String cardSuit = playerCard.getSuit();
            Iterator<PlayingCard> sendDealCardItr = mDealStackPlayingCards.iterator();
            while (sendDealCardItr.hasNext()) {
                PlayingCard sendDealPlayingCard = sendDealCardItr.next();
                String sendDealCardFace = sendDealPlayingCard.getFace();
                String sendDealCardSuit = sendDealPlayingCard.getSuit();

                if (cardFace.equalsIgnoreCase(sendDealCardFace) && cardSuit.equalsIgnoreCase(sendDealCardSuit)) {
                    // player cards and send_deal cards are same
                    continue outer;
                }
            }
            // card from player cards are not present in send_deal list
            playerCardItr.remove();
        }
        return cards;
    }

    /**
     * Sorts cards by numeric face in ascending order. Equal faces compare as 0, so
     * Collections.sort keeps their original order.
     */
    public class FaceComparator implements Comparator<PlayingCard> {

        @Override
        public int compare(PlayingCard p1, PlayingCard p2) {
            // Faces are compared as numbers, so "10" sorts after "9". A face that is not numeric
            // throws NumberFormatException.
            int card1 = Integer.valueOf(p1.getFace());
            int card2 = Integer.valueOf(p2.getFace());
            if (card1 == card2)
                return 0;
            else if (card1 > card2)
                return 1;
            else
                return -1;
        }
    }

	/**
	 * Redraws the cards from the view's current group list.
	 */
	public void refreshGameRoomCardsUI(){
		mRummyView.refreshCardsLayout(mRummyView.getmCurrentGroupList(), false);

	}

	/**
	 * Classifies each non-empty group among the first 13 and shows one label per group. The checks
	 * run in a fixed order (pure sequence, then sequence, then set, then all-joker), so a group
	 * that passes an earlier check never gets a later type. Pure sequences and sequences are each
	 * capped at 4, and a fifth passing group falls through to the next check.
	 */
	private void checkPureImpure(ArrayList<ArrayList<PlayingCard>> grouplist) {
		resetAllGroupsCountUI();
		List<Boolean> booleanList = new ArrayList<>();
		Map<String, Integer> groupCount = new HashMap<>();

		groupCount.put("plf",0);
		groupCount.put("lf",0);
		groupCount.put("s",0);
		groupCount.put("aj",0);
		// position and booleanList stay parallel, with one entry per classified group in visit
		// order, and countScore reads them by the same index.
		List<String> position = new ArrayList<>();

		for (int i = 0; i < grouplist.size(); i++) {
			// Null and empty groups add no entry, so they get no label and no score.
			if (i <13 && grouplist.get(i) != null && grouplist.get(i).size()>0) {
				if (groupCount.get("plf")<4) {
					boolean plc = pureLifeCheck(grouplist.get(i));
					if (plc){
						booleanList.add(plc);
						position.add("plf");
						groupCount.put("plf",groupCount.get("plf")+1);
						continue;
					}
				}
				if (groupCount.get("lf")<4) {
					boolean lc = extraLifeCheck(grouplist.get(i));
					if (lc){
						booleanList.add(lc);
						position.add("lf");
						groupCount.put("lf",groupCount.get("lf")+1);
						continue;
					}
				}

				boolean sc = SetCheck(grouplist.get(i));
				if(sc) {
					booleanList.add(sc);
					position.add("s");
					groupCount.put("s",groupCount.get("s")+1);
				}else {
					int jokerNum = 0;
					// Only groups of one or two cards can count as all-joker. An empty group is
					// already skipped above, so jokerNum != 0 always holds here.
					if (grouplist.get(i).size()<3) {
						for (int j = 0; j < grouplist.get(i).size(); j++) {
							if (isCardJoker(grouplist.get(i).get(j))) {
								jokerNum++;
							}
						}
						if (jokerNum == grouplist.get(i).size() && jokerNum != 0) {
							booleanList.add(true);
							position.add("aj");
							groupCount.put("aj",groupCount.get("aj")+1);
							continue;
						}
					}

					booleanList.add(false);
					position.add("none");
				}
			}
		}
		TLog.i("jordan pure impure", "Table id=" + tableId + " position "+position.toString());
		TLog.i("jordan pure impure", "Table id=" + tableId + " meld result " +booleanList.toString());
		// countScore reads resources through mActivity and edits the label views, so it runs only
		// while the fragment is attached. The margins below are still set when it is not.
		if(isAdded())
			countScore(position,booleanList, grouplist);
		if (mRummyView != null) {
			ArrayList<ArrayList<Integer>> groupStartEndMargin = mRummyView.getGroupStartEndMargin();
			resetAllViewMargin();
			// Only eight label views exist, so any span past the eighth is not placed.
			for (int i = 0; i < groupStartEndMargin.size(); i++) {
				if (i == 0) {
					setLeftMargin(group_1,groupStartEndMargin.get(i));
				}else if (i == 1) {
					setLeftMargin(group_2,groupStartEndMargin.get(i));
				}else if (i == 2) {
					setLeftMargin(group_3,groupStartEndMargin.get(i));
				}else if (i == 3) {
					setLeftMargin(group_4,groupStartEndMargin.get(i));
				}else if (i == 4) {
					setLeftMargin(group_5,groupStartEndMargin.get(i));
				}else if (i == 5) {
					setLeftMargin(group_6,groupStartEndMargin.get(i));
				}else if (i == 6) {
					setLeftMargin(group_7,groupStartEndMargin.get(i));
				}else if (i == 7) {
					setLeftMargin(group_8,groupStartEndMargin.get(i));
				}
			}
		}
	}

	private void setLeftMargin(View view, ArrayList<Integer> marginlist) {
		TLog.i(TAG, "Table id="+tableId+" fix margin group ="+fix_Left_margin_groups);
		showView(view);
		// centre the label over the group's start/end span
		int leftMargin = (marginlist.get(0) + marginlist.get(1) + RummyUtils.convertDpToPixel(GameRoomCustomScreenLess700.stackCardWidth))/2
				+ RummyUtils.convertDpToPixel(4);
		// Measuring unconstrained gives a width before the label has been laid out, which the
		// centring below needs.
		view.measure(0,0);
		// The margin is converted back to dp before it is passed on, so it must be in pixels up to
		// this point.
		RummyUtils.setViewMargin(view, RummyUtils.convertPixelsToDp(leftMargin-view.getMeasuredWidth()/2), 0, 0,0);

	}

	/**
	 * Marks each label valid or invalid and totals the card values of the invalid groups into
	 * mLatestHintSum. booleanList is the caller's list, not a copy, so the downgrades below change
	 * bList too.
	 */
	private void countScore(List<String> position, List<Boolean> bList, ArrayList<ArrayList<PlayingCard>> grouplist) {
		List<Boolean> booleanList = bList;
		// Reset on every call, so the total covers only the current arrangement.
		mLatestHintSum = 0;
		boolean pureLifeFlag = false;
		// Sequences of both kinds count toward lifeCount, and pure ones count toward pureLifeCount
		// as well.
		int lifeCount = Collections.frequency(position,"plf")+Collections.frequency(position,"lf");
		int pureLifeCount = Collections.frequency(position,"plf");
		TLog.i(TAG, "Table id="+tableId+" pure life count ="+pureLifeCount +" life count= " + lifeCount);
		// Other melds count only with at least one pure sequence and two sequences in all. For
		// example, [plf, s, none] has a life count of 1, so the set is turned invalid and scored.
		if(pureLifeCount != 0 && lifeCount >= 2){
			pureLifeFlag = true;
		}else
			pureLifeFlag = false;
		int score = 0;
		// Hints are shown unless the "gamehints" preference is set false. The labels are filled
		// either way, so the flag changes only their visibility.
		boolean isGameHintsOn = RummyPrefManager.getBool(mActivity,"gamehints",true);
		for (int i = 0; i < booleanList.size(); i++) {
			// Pure sequences and all-joker groups stay valid even without the two-sequence rule,
			// and only these two types are exempt.
			if(!position.get(i).equalsIgnoreCase("plf") && !pureLifeFlag && !position.get(i).equalsIgnoreCase("aj")){
				booleanList.set(i,false);
			}
			if(i==0){
				TextView group_1_view = group_1.findViewById(R.id.group_1_count);
				ImageView group_1_icon = group_1.findViewById(R.id.group_1_icon);
				// A valid group adds nothing to the hint sum and shows its type name instead of a
				// score.
				if(booleanList.get(i)) {
					group_1_view.setText(getPureImpureText(position.get(i).toString()));

					group_1_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					// score is reused between groups and is overwritten before each use.
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_1_view.setText("Invalid ("+score+")");
					group_1_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_1_view.invalidate();
				group_1_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_1_view,View.VISIBLE,group_1_icon);
				}else {
					setGameHintsVisibility(group_1_view,View.INVISIBLE,group_1_icon);
				}
			}else if(i==1){
				TextView group_2_view = group_2.findViewById(R.id.group_2_count);
				ImageView group_2_icon = group_2.findViewById(R.id.group_2_icon);
				if(booleanList.get(i)) {
					group_2_view.setText(getPureImpureText(position.get(i).toString()));
					group_2_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_2_view.setText("Invalid ("+score+")");
					group_2_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_2_view.invalidate();
				group_2_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_2_view,View.VISIBLE,group_2_icon);
				}else {
					setGameHintsVisibility(group_2_view,View.INVISIBLE,group_2_icon);
				}
			}else if(i==2){
				TextView group_3_view = group_3.findViewById(R.id.group_3_count);
				ImageView group_3_icon = group_3.findViewById(R.id.group_3_icon);
				if(booleanList.get(i)) {
					group_3_view.setText(getPureImpureText(position.get(i).toString()));
					group_3_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_3_view.setText("Invalid ("+score+")");
					group_3_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_3_view.invalidate();
				group_3_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_3_view,View.VISIBLE,group_3_icon);
				}else {
					setGameHintsVisibility(group_3_view,View.INVISIBLE,group_3_icon);
				}
			}else if(i==3){
				TextView group_4_view = group_4.findViewById(R.id.group_4_count);
				ImageView group_4_icon = group_4.findViewById(R.id.group_4_icon);
				if(booleanList.get(i)) {
					group_4_view.setText(getPureImpureText(position.get(i).toString()));
					group_4_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_4_view.setText("Invalid ("+score+")");
					group_4_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_4_view.invalidate();
				group_4_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_4_view,View.VISIBLE,group_4_icon);
				}else {
					setGameHintsVisibility(group_4_view,View.INVISIBLE,group_4_icon);
				}
			}else if(i==4){
				TextView group_5_view = group_5.findViewById(R.id.group_5_count);
				ImageView group_5_icon = group_5.findViewById(R.id.group_5_icon);
				if(booleanList.get(i)) {
					group_5_view.setText(getPureImpureText(position.get(i).toString()));
					group_5_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_5_view.setText("Invalid ("+score+")");
					group_5_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_5_view.invalidate();
				group_5_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_5_view,View.VISIBLE,group_5_icon);
				}else {
					setGameHintsVisibility(group_5_view,View.INVISIBLE,group_5_icon);
				}
			}else if(i==5){
				TextView group_6_view = group_6.findViewById(R.id.group_6_count);
				ImageView group_6_icon = group_6.findViewById(R.id.group_6_icon);
				if(booleanList.get(i)) {
					group_6_view.setText(getPureImpureText(position.get(i).toString()));
					group_6_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_6_view.setText("Invalid ("+score+")");
					group_6_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_6_view.invalidate();
				group_6_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_6_view,View.VISIBLE,group_6_icon);
				}else {
					setGameHintsVisibility(group_6_view,View.INVISIBLE,group_6_icon);
				}
			}else if(i==6){
				TextView group_7_view = group_7.findViewById(R.id.group_7_count);
				ImageView group_7_icon = group_7.findViewById(R.id.group_7_icon);
				if(booleanList.get(i)) {
					group_7_view.setText(getPureImpureText(position.get(i).toString()));
					group_7_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_7_view.setText("Invalid ("+score+")");
					group_7_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_7_view.invalidate();
				group_7_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_7_view,View.VISIBLE,group_7_icon);
				}else {
					setGameHintsVisibility(group_7_view,View.INVISIBLE,group_7_icon);
				}
			}else if(i==7){
				TextView group_8_view = group_8.findViewById(R.id.group_8_count);
				ImageView group_8_icon = group_8.findViewById(R.id.group_8_icon);
				if(booleanList.get(i)) {
					group_8_view.setText(getPureImpureText(position.get(i).toString()));
					group_8_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_8_view.setText("Invalid ("+score+")");
					group_8_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_8_view.invalidate();
				group_8_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_8_view,View.VISIBLE,group_8_icon);
				}else {
					setGameHintsVisibility(group_8_view,View.INVISIBLE,group_8_icon);
				}
			}
			// Runs once per entry, after that entry's label is set.
			invalidateAllGroup();

		}
	}

	private void invalidateAllGroup() {
		View view = group_1;
		view.invalidate();
		view.requestLayout();
		view = group_2;
		view.invalidate();
		view.requestLayout();
		view = group_3;
		view.invalidate();
		view.requestLayout();
		view = group_4;
		view.invalidate();
		view.requestLayout();
		view = group_5;
		view.invalidate();
		view.requestLayout();
		view = group_6;
		view.invalidate();
		view.requestLayout();
		view = group_7;
		view.invalidate();
		view.requestLayout();
		view = group_8;
		view.invalidate();
		view.requestLayout();
	}

	/**
	 * Maps a position code to label text. "none" and any other unknown code fall back to "Impure".
	 */
	private String getPureImpureText(String string) {
		String myString = "Impure";
		if(string.equalsIgnoreCase("plf")){
			myString = "Pure Sequence";
		}else if(string.equalsIgnoreCase("lf")){
			myString = "Sequence";
		}else if(string.equalsIgnoreCase("s")){
			myString = "Set";
		}else if(string.equalsIgnoreCase("aj")){
			myString = "Joker";
		}
		return myString;
	}

	/**
	 * The label text and its icon always share one visibility.
	 */
	private void setGameHintsVisibility(View group, int visible, View icon) {
		group.setVisibility(visible);
		icon.setVisibility(visible);
	}

	/**
	 * Hides every label and clears its margin before reclassifying, so labels from a previous
	 * arrangement with more groups do not remain on screen.
	 */
	private void resetAllGroupsCountUI() {
		invisibleView(group_1);
		invisibleView(group_2);
		invisibleView(group_3);
		invisibleView(group_4);
		invisibleView(group_5);
		invisibleView(group_6);
		invisibleView(group_7);
		invisibleView(group_8);
		RummyUtils.setViewMargin(group_1, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_2, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_3, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_4, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_5, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_6, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_7, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_8, 0, 0, 0, 0);
	}

	// sums the card values of a meld, jokers count as zero
	private int countScorewithCards(ArrayList<PlayingCard> meld) {
		int sum = 0;
		for (int i = 0; i < meld.size(); i++) {
			if (!isCardJoker(meld.get(i))) {
				// getValue must hold a decimal integer, or parseInt throws NumberFormatException
				// and the whole label update stops.
				sum += Integer.parseInt(meld.get(i).getValue());
			}
		}
		return sum;
	}

    /**
     * True when the card counts as a joker: any card whose face equals the cut joker's face, or
     * any face "0". When the cut joker itself has face 0, aces (face 1) take its place. Null card,
     * null joker or null faces give false; a non-numeric face throws NumberFormatException.
     */
    private boolean isCardJoker(PlayingCard mCard) {
        if (mJockerCard == null) return false;
        if (mCard == null) return false;
        if (mJockerCard.getFace() == null) return false;
        if (mCard.getFace() == null) return false;
        if (Integer.parseInt(mJockerCard.getFace()) == 0) {
            return Integer.parseInt(mCard.getFace()) == 1 || mCard.getFace().equalsIgnoreCase("0");
        } else
            return mJockerCard.getFace().equalsIgnoreCase(mCard.getFace()) || mCard.getFace().equalsIgnoreCase("0");
    }

    /**
     * Pure sequence check: at least three cards, consecutive faces, all one suit, no jokers
     * allowed. The list is sorted in place, so the caller's order changes.
     */
    private boolean pureLifeCheck(ArrayList<PlayingCard> mCards) {
        if (mCards.size() < 3) return false;

        mCards = setSequence(mCards);
        int max = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
        int min = Integer.parseInt(mCards.get(0).getFace());

        // An ace next to a king is moved to the top as face 14, so Q-K-A reads 12,13,14. The move
        // is skipped when the second card is 1 or 2, which keeps A-2-3 low.
        if (max == 13 && min == 1) {
            if (Integer.parseInt(mCards.get(1).getFace()) != 1 &&
                    Integer.parseInt(mCards.get(1).getFace()) != 2) {
                PlayingCard min_card = mCards.remove(0);
                min_card.setFace("14");
                mCards.add(min_card);
            }
        }

        // Every exit path turns any face 14 back to "1", so the caller never sees the temporary
        // high-ace value.
        for (int i = 0; i < mCards.size(); i++) {
            if (i == mCards.size() - 1) {
                for (PlayingCard pc : mCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return true;
            }
            // A gap of 12 also counts as adjacent, which covers an ace (1) directly beside a king
            // (13).
            if (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 1 || Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 12) {
                if (!mCards.get(i).getSuit().equalsIgnoreCase(mCards.get(i + 1).getSuit())) {
                    for (PlayingCard pc : mCards) {
                        if (Integer.parseInt(pc.getFace()) == 14) {
                            pc.setFace("1");
                        }
                    }
                    return false;
                }
            } else {
                for (PlayingCard pc : mCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Bubble sort by numeric face, ascending; it mutates and returns the same list. Passes repeat
     * until one makes no swap, so a list of size 0 or 1 returns at once.
     */
    private ArrayList<PlayingCard> setSequence(ArrayList<PlayingCard> mCards) {
        boolean isSorted = true;
        while (isSorted) {
            int count = 0;
            for (int i = 0; i < mCards.size() - 1; i++) {
                if (Integer.parseInt(mCards.get(i).getFace()) > Integer.parseInt(mCards.get(i + 1).getFace())) {
                    PlayingCard playingCard = mCards.get(i);
                    mCards.set(i, mCards.get(i + 1));
                    mCards.set(i + 1, playingCard);
                    count = count + 1;
                }
            }
            if (count == 0) isSorted = false;
        }
        return mCards;
    }

    /**
     * Impure sequence check: non-joker cards must share one suit, and jokers may fill gaps between
     * their faces. A group made entirely of jokers counts as valid.
     */
    private boolean extraLifeCheck(ArrayList<PlayingCard> mCanCards) {
        if (mCanCards.size() < 3) return false;
        ArrayList<PlayingCard> mCards = new ArrayList<>();
        int joker_count = 0;
        for (int i = 0; i < mCanCards.size(); i++) {
            if (isCardJoker(mCanCards.get(i))) {
                joker_count = joker_count + 1;
            } else {
                mCards.add(mCanCards.get(i));
            }
        }
        // Only jokers are left, so suit and gap checks have nothing to test.
        if (mCards.size() == 0) return true;
        mCards = setSequence(mCards);
        PlayingCard mCurrentCard = mCards.get(0);
        for (int i = 0; i < mCards.size(); i++) {
            // Every non-joker must match the suit of the lowest card; one mismatch fails the
            // group.
            if (!mCards.get(i).getSuit().equalsIgnoreCase(mCurrentCard.getSuit())) {
                return false;
            }
        }
        if (joker_count > 0) {
            if (mCards.size() > 1) {
                int min = Integer.parseInt(mCards.get(0).getFace());
                int second_min = Integer.parseInt(mCards.get(1).getFace());
                int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
                if (min == 1 && second_min != 1) {
                    if (maxValue == 13) {
                        PlayingCard min_card = mCards.remove(0);
                        min_card.setFace("14");
                        mCards.add(min_card);
                    } else {
                        // Decides whether the ace plays high when the top is not a king. The
                        // missing count between ace and max is (|1-max|-1)-(n-2), with n the
                        // number of non-jokers, plus the distance from max to the group size. If
                        // that does not equal joker_count and max is not 2, the ace moves up as
                        // 14. Example: A,4 with one joker in a 3-card group gives (3-1)-0+|3-4| =
                        // 3, which is not 1, so the ace becomes 14.
                        if ((Math.abs(min - maxValue) - 1) - (mCards.size() - 2) + Math.abs(mCanCards.size() - maxValue) != joker_count && maxValue != 2) {
                            PlayingCard min_card = mCards.remove(0);
                            min_card.setFace("14");
                            mCards.add(min_card);
                        }
                    }
                }
            } else {
                // Exactly one non-joker card here, so min and maxValue are the same face.
                int min = Integer.parseInt(mCards.get(0).getFace());
                int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
                if (min == 1) {
                    if (maxValue == 13) {
                        PlayingCard min_card = mCards.remove(0);
                        min_card.setFace("14");
                        mCards.add(min_card);
                    } else {
                        if ((Math.abs(min - maxValue) - 1) - (mCards.size() - 2) + Math.abs(mCanCards.size() - maxValue) != joker_count && maxValue != 2) {
                            PlayingCard min_card = mCards.remove(0);
                            min_card.setFace("14");
                            mCards.add(min_card);
                        }
                    }
                }
            }

        } else {
            // No jokers, so the group has at least three non-jokers and get(1) is always in range.
            int min = Integer.parseInt(mCards.get(0).getFace());
            int second_min = Integer.parseInt(mCards.get(1).getFace());
            int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());

            if (min == 1 && second_min != 1 && maxValue == 13) {
                PlayingCard min_card = mCards.remove(0);
                min_card.setFace("14");
                mCards.add(min_card);
            }
        }
        // Walks adjacent pairs. Each gap of g missing faces uses g jokers, and leftover jokers
        // extend either end.
        for (int i = 0; i < mCards.size(); i++) {
            if (i == mCards.size() - 1) {
                int face = Integer.parseInt(mCards.get(i).getFace());
                if (face == 14) {
                    mCards.get(i).setFace("1");
                }
                for (PlayingCard pc : mCanCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return true;
            }
            if (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 1 || Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 12) {
                continue;
            } else if (joker_count > 0) {
                // Two non-jokers with the same face can never sit in one sequence, whatever the
                // jokers.
                if (mCards.get(i).getFace().equalsIgnoreCase(mCards.get(i + 1).getFace())) {
                    for (PlayingCard pc : mCanCards) {
                        if (Integer.parseInt(pc.getFace()) == 14) {
                            pc.setFace("1");
                        }
                    }
                    return false;
                } else {
                    // The gap needs more jokers than remain, so the group fails.
                    if (joker_count < Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) - 1) {
                        for (PlayingCard pc : mCanCards) {
                            if (Integer.parseInt(pc.getFace()) == 14) {
                                pc.setFace("1");
                            }
                        }
                        return false;
                    } else {
                        // Spend jokers on this gap; the remaining count carries on to later gaps.
                        joker_count = joker_count - (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) - 1);
                    }
                }
            } else {
                for (PlayingCard pc : mCanCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return false;
            }
        }
        // The loop always returns on its last index, so this runs only when mCards is empty, which
        // the earlier check already returns on.
        for (PlayingCard pc : mCanCards) {
            if (Integer.parseInt(pc.getFace()) == 14) {
                pc.setFace("1");
            }
        }
        return true;
    }

    //identify set
    private boolean SetCheck(ArrayList<PlayingCard> mCards) {
        if (mCards.size() < 3) return false;
        Map<String, Boolean> hashMap = new HashMap<String, Boolean>();
        hashMap.put("s", false);
        hashMap.put("h", false);
        hashMap.put("c", false);
        hashMap.put("d", false);
        // Stays "none" when every card is a joker, so the face loop below finds no mismatch and
        // the group passes.
        String face = "none";
        for (int i = 0; i < mCards.size(); i++) {
            if (!isCardJoker(mCards.get(i))) {
                face = mCards.get(i).getFace();
                break;
            }
        }
        for (int i = 0; i < mCards.size(); i++) {
            if (!mCards.get(i).getFace().equalsIgnoreCase(face) && !isCardJoker(mCards.get(i))) return false;
        }
        for (int i = 0; i < mCards.size(); i++) {
            if (!isCardJoker(mCards.get(i))) {
                // The map holds only s, h, c and d. Any other suit string returns null here, and
                // unboxing it throws NullPointerException.
                if (hashMap.get(mCards.get(i).getSuit())) {
                    return false;
                } else {
                    if (!hashMap.get(mCards.get(i).getSuit()))
                        hashMap.put(mCards.get(i).getSuit(), true);
                }
            }
        }
        return true;
    }

    // Sends a SHOW event with the given card to the engine
    private void doShow(PlayingCard card) {
        if (tableId != null && card != null) {
            CardDiscard cardDiscard = new CardDiscard();
            cardDiscard.setTag("event");
            cardDiscard.setEventName("SHOW");
            cardDiscard.setFace(card.getFace());
            cardDiscard.setSuit(card.getSuit());
            cardDiscard.setUuid(RummyUtils.generateUuid());
            cardDiscard.setTableId(tableId);
            cardDiscard.setNickName(userData.getNickName());
            cardDiscard.setUserId(String.valueOf(userData.getUserId()));
            cardDiscard.setTimeStamp(String.valueOf(System.currentTimeMillis()));
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardDiscard), showEventListner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "doShow");
            }
        }
    }

    /**
     * FUN tables show the fun-chips icon. Otherwise the free-games icon is shown, unless the
     * external-type preference hides it. Does nothing without an attached activity.
     */
    private void handleGameTypeIconInMeldScreen(ImageView iconImgView, ImageView freeIconView) {
        if (mActivity != null) {
            if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
                iconImgView.setVisibility(View.GONE);
                freeIconView.setVisibility(View.VISIBLE);
                freeIconView.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
            } else {
                if (!RummyPrefManager.getBool(mActivity, "pref_key_external_type", false)) {
                    iconImgView.setVisibility(View.VISIBLE);
                } else {
                    iconImgView.setVisibility(View.GONE);
                }
                freeIconView.setVisibility(View.GONE);
                iconImgView.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
            }
        }
    }

    /**
     * Builds the label as " <bet> <kind>". Example: "Best of 3" with bet 10 gives " 10 BO3", using
     * the formatted bet. Any tableType containing "pr" in any case is labelled Points, and that
     * test runs before the Pool and Best checks.
     */
    private void handleGameTypeInMeldScreen(TextView view) {
        if (mTableDetails != null) {
            String tableType = RummyUtils.formatTableName(mTableDetails.getTableType());
            String bet = RummyUtils.formatRupeeEntry(mTableDetails.getBet());
            String tag = "";
            mTableDetails.getTableCost().contains("FUN");
            if (tableType.toLowerCase().contains("pr")) {
                tag = " " + bet + " Points";
            } else if (tableType.contains("Pool")) {
                tag = " " + bet + " Pools";
            } else if (tableType.contains("Best")) {
                if (tableType.equalsIgnoreCase("Best of 2"))
                    tag = " " + bet + " BO2";
                else if (tableType.equalsIgnoreCase("Best of 3"))
                    tag = " " + bet + " BO3";
                else
                    tag = " " + bet + " " + tableType;
            } else {
                tag = " " + bet + " " + tableType;
            }
            view.setText(tag);
        }
    }

    /**
     * Opens the meld popup. Helper overlays and results are cleared first, a pre-meld analytics
     * event is logged, and the hand is redrawn. The popup is then filled and shown.
     */
    private void launchMeldFragment() {
        dismissToolTipView();
        hideJokerCardMsg();
        hideView(mSmartCorrectionView);
        ImageView gameTypeImgView = mMeldCardsView.findViewById(R.id.game_type_iv);
        ImageView funChipGameTypeImgView = mMeldCardsView.findViewById(R.id.game_type_iv_free);
        TextView gameTypeTxtView = mMeldCardsView.findViewById(R.id.game_type_tv);
        handleGameTypeIconInMeldScreen(gameTypeImgView, funChipGameTypeImgView);
        handleGameTypeInMeldScreen(gameTypeTxtView);
        String tableType = checkTableIdPosition(tableId);

        // Snapshot of the card state as it was before the meld screen changes it, sent as
        // analytics.
        HashMap<String, String> map = new HashMap<>();
        map.put("table_position", tableType);
        map.put("table_id", tableId);
        map.put("game_id", mGameId);
        map.put("isCardsDistributing", isCardsDistributing + "");
        if(RummyUtils.mTableCards!=null &&
        RummyUtils.mTableCards.getCardsState()!=null){
            map.put("mTableCards_state", RummyUtils.mTableCards.getCardsState());
        }
        map.put("cards", mRummyView.getmLatestCardState());
        TLog.i(TAG, "Table id="+ tableId+" 11624 mLatestCardState = "+mRummyView.getmLatestCardState());
        map.put("cards_count", String.valueOf(getTotalCards()));
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_pre_meld_info));

        TLog.d(TAG, " 35213 check meld trigerred from SHOW ");
        checkMeld();
        isGameResultsShowing = false;
        clearSelectedCards();
        dismissQuickMenu();
        TLog.d(TAG, "35213 launchMeldFragmenT - refreshCardsLayout");
        mRummyView.refreshCardsLayout(getUpdatedCardGroups(), false);

        hideView(mGameResultsView);

        // Set before setTableButtonsUI so the button layout reflects the meld screen being open.
        isMeldFragmentShowing = true;
        TLog.i(TAG, "launchMeldFragment - setTableButtonsUI");
        setTableButtonsUI();

        // Build the view for Meld Cards

        final MeldCard meldCard = new MeldCard();
        meldCard.msgUuid = meldMsgUdid;
        meldCard.tableId = tableId;
        meldCard.meldGroup = getUpdatedCardGroups();
        meldCard.dicardCard = getDiscardedCard();
        meldCard.isValidShow = opponentValidShow;
        meldCard.jokerCard = mJockerCard;

        Button mCancelBtn = mMeldCardsView.findViewById(R.id.meld_cancel_btn);
        Button mContinueBtn = mMeldCardsView.findViewById(R.id.meld_yes_btn);

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i(TAG, "meld_yes_btn is clicked");
                dismissToolTipView();
                hideJokerCardMsg();
                // Sends the live card groups, not the meldCard snapshot, so rearranging cards
                // after the popup opens is included.
                sendCardsToEngine(getUpdatedCardGroups());
                final String tableType = checkTableIdPosition(meldCard.tableId);
                HashMap<String, String> hmGraph = new HashMap<>();
                hmGraph.put("table_position", tableType);
                hmGraph.put("table_id", meldCard.tableId);
                hmGraph.put("game_id", RummyUtils.mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_card_yes));
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMeldCardsFragment();
                showDeclareHelpView();
                final String tableType = checkTableIdPosition(meldCard.tableId);
                HashMap<String, String> hmGraph = new HashMap<>();
                hmGraph.put("table_position", tableType);
                hmGraph.put("table_id", meldCard.tableId);
                hmGraph.put("game_id", RummyUtils.mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_card_no));

            }
        });
        ((TextView) mMeldCardsView.findViewById(R.id.table_id_tv)).setText(mTableId.getText().toString());
        ((TextView) mMeldCardsView.findViewById(R.id.game_id_tv)).setText("#" + mGameId);

        handlePopUpCloseBtn(mMeldCardsView, false, false);
        TLog.d(TAG, " 35213 setMeldCardsView trigerred from launchMeldFragment after SHOW event");
        setMeldCardsView(mMeldCardsView, meldCard);

        showView(mSubFragment);
        HashMap<String, String> hmGraph = new HashMap<>();
        hmGraph.put("table_position", tableType);
        hmGraph.put("table_id", tableId);
        hmGraph.put("game_id", mGameId);
        CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_popup_viewed));
    }

    public ArrayList<ArrayList<PlayingCard>> getUpdatedCardGroups() {
        return mRummyView.getUpdatedCardsGroup();
    }

    /**
     * After an opponent's valid show the groups go out as a declaration; otherwise they go out as
     * this player's meld.
     */
    public void sendCardsToEngine(ArrayList<ArrayList<PlayingCard>> meldGroup) {
        TLog.i(TAG, "sendCardsToEngine() called. opponentValidShow = " + opponentValidShow);
        if (opponentValidShow) {
            sendCardsOnDeclare(meldGroup);
        } else {
            sendMeldCards(meldGroup);
        }
    }

    /**
     * Wires the popup close button. Any exception is logged so closing never crashes the table.
     * Both popups are removed whichever one was open.
     */
    private void handlePopUpCloseBtn(View v, final boolean isFromGameResult, final boolean isLast) {
        View button = v.findViewById(R.id.close_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isFromGameResult) {
                        String tableType = checkTableIdPosition(tableId);
                        HashMap<String, String> mAttributes = new HashMap<>();
                        mAttributes.put("table_id", tableId);
                        mAttributes.put("game_id", mGameId);
                        mAttributes.put("table_position", String.valueOf(tableType));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, mAttributes, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_back_to_table_clicked));
                        // The last-hand event is sent in addition to the results event, not
                        // instead of it.
                        if (isLast)
                            CommonMethods.sendRummyGraphDBEvents(mActivity, mAttributes, String.valueOf(RummyGraphDBEvents.rummy_last_hand_shown_back_to_table_clicked));
                    }
                    hideView(mDialogLayout);
                    removeGameResultFragment();
                    removeMeldCardsFragment();
                    if (getTag() != null) showQuickAction(getTag());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePopUpCloseBtn");
                }
            }
        });
    }

    private void launchGameResultsFragment(Event event, boolean isLast, boolean isFromPlayClick) {
        hideView(mSmartCorrectionView);
        isGameResultsShowing = true;
        dismissToolTipView();
        hideJokerCardMsg();
        TLog.i(TAG, "launchGameResultsFragment - setTableButtonsUI");
        setTableButtonsUI();
        hideView(mMeldCardsView);
        String table_position = checkTableIdPosition(event.getTableId());
        setGameResultsView(mGameResultsView, event, mTableDetails, isLast, table_position, isFromPlayClick);
        handlePopUpCloseBtn(mGameResultsView, true, true);
        showView(mSubFragment);
    }

    private void removeCardsOnMeld(ArrayList<PlayingCard> meldBoxes) {
        ArrayList<ArrayList<PlayingCard>> groups = mRummyView.getmCurrentGroupList();
        // Walk groups and cards from the last index down, so removing an element at j never shifts
        // an index that is still to be visited.
        for (int i = groups.size() - 1; i >= 0; i--) {
            ArrayList<PlayingCard> currentList = groups.get(i);
            for (int j = currentList.size() - 1; j >= 0; j--) {
                PlayingCard card1 = currentList.get(j);
                // Every meld card is compared with the current card. If two entries in meldBoxes
                // share a tag, remove(j) runs twice for the same j, which can drop a different
                // card or throw once the list has shrunk.
                for (int k=meldBoxes.size()-1 ; k>=0 ; k--) {
                    PlayingCard card2 = meldBoxes.get(k);
                    if (card2.getCard_tag().equalsIgnoreCase(card1.getCard_tag())) {
                        // Tags are compared case-insensitively, so "h5" and "H5" count as the same
                        // card.
                        currentList.remove(j);
                    }
                }
            }
        }
        // The view is redrawn only once, after all removals, with the same group lists edited in
        // place.
        mRummyView.refreshCardsLayout(groups, false);
    }

    /**
     * Removes the discarded card from the hand shown for a show. The removal goes through
     * mRummyView.removeCard, not the group list, so that the view updates its own state.
     */
    private void removeDiscardedCardOnShow(PlayingCard discardedCard) {
        ArrayList<ArrayList<PlayingCard>> groups = mRummyView.getmCurrentGroupList();
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).size(); j++) {
                PlayingCard card1 = groups.get(i).get(j);
                // The check stops at the first group that holds a matching tag. Other groups are
                // still scanned, so a second match in a later group calls removeCard again.
                if (card1.getCard_tag().equalsIgnoreCase(discardedCard.getCard_tag())) {
                    try {
                        // A failure here is logged and swallowed, so the show still goes ahead.
                        mRummyView.removeCard(discardedCard);
                    } catch (Exception e) {
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "removeDiscardedCardOnShow");
                    }
                    break;
                }
            }
        }
    }

    private void showPlaceShowDialog(View view) {

        HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
        rummygraphdbEventsProperties.put("table_id", tableId);
        rummygraphdbEventsProperties.put("game_id", mGameId);
        rummygraphdbEventsProperties.put("userPlacedShow", userPlacedShow ? "true" : "false");

        CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_clicked_on_show));

        TLog.i(TAG, " showPlaceShowDialog -- disableDropButton");
        disableDropButton(mDropPlayer);

        showDialog = new TableConfirmationDialog(view.getContext(), mActivity.getString(R.string.place_show_msg), tableId, mGameId);

        showDialog.setYesClickListener(v -> {

            // A second Yes tap within mDefaultTimeForShowClick (2000 ms) of the last accepted one
            // is ignored. This keeps a double tap from sending two shows.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForShowClick, mDefaultTimeForShowClick)) {
                return;
            }
            // The timestamp uses elapsedRealtime, so a change to the wall clock cannot shorten or
            // stretch the 2 s window.
            mLastClickTimeForShowClick = SystemClock.elapsedRealtime();

            // getDiscardedCard is assumed non-null here. Its suit and face are read right away to
            // build the event value, for example suit "h" and face "5" give "H5".
            PlayingCard discardedCard = getDiscardedCard();
            String discard_card = discardedCard.getSuit().toUpperCase(Locale.ENGLISH) + discardedCard.getFace();
            String table_position = checkTableIdPosition(tableId);

            HashMap rummygraphdbEventsProperties2 = new HashMap<>();
            rummygraphdbEventsProperties2.put("table_position", table_position);
            rummygraphdbEventsProperties2.put("table_id", tableId);
            rummygraphdbEventsProperties2.put("game_id", mGameId);
            rummygraphdbEventsProperties2.put("discarded_card", discard_card);
            rummygraphdbEventsProperties2.put("isCardsDistributing", "" + isCardsDistributing);
            rummygraphdbEventsProperties2.put("cards", mRummyView.getmLatestCardState());
            rummygraphdbEventsProperties2.put("cards_count", String.valueOf(getTotalCards()));
            CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties2, String.valueOf(RummyGraphDBEvents.rummy_confirm_to_show));

            // Order matters here. The card is removed and the selection cleared before the buttons
            // swap from Show to Declare and before doShow runs, so the show goes out on the hand
            // without the placed card.
            showDialog.dismiss();
            //Remove Placed Card to show
            removeDiscardedCardOnShow(discardedCard);
            //DeSelect the cards Selected
            clearSelectedCards();

            dismissQuickMenu();
            showHideView(false, mShowBtn, true);
            showHideView(true, mDeclareBtn, false);
            TLog.i(TAG, " showPlaceShowDialog -- yes clicked - disableDropButton");
            disableDropButton(mDropPlayer);

            // The closed-card image is looked up by resource name at runtime, so a drawable named
            // "closedcard" must exist in this package.
            mClosedCard.setImageDrawable(ContextCompat.getDrawable(getContext(), mActivity.getResources().getIdentifier("closedcard", "drawable", mActivity.getPackageName())));
            mClosedCard.setVisibility(View.VISIBLE);
            doShow(discardedCard);

            HashMap rummygraphdbEventsProperties3 = new HashMap<>();
            rummygraphdbEventsProperties3.put("table_id", tableId);
            rummygraphdbEventsProperties3.put("game_id", mGameId);
            rummygraphdbEventsProperties3.put("isCardsDistributing", "" + isCardsDistributing);
            rummygraphdbEventsProperties3.put("cards", mRummyView.getmLatestCardState());
            if (RummyUtils.mTableCards != null && RummyUtils.mTableCards.getCardsState() != null) {
                rummygraphdbEventsProperties3.put("mTableCards_state", RummyUtils.mTableCards.getCardsState());
            }
            rummygraphdbEventsProperties3.put("cards_count", String.valueOf(getTotalCards()));

            CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties3, String.valueOf(RummyGraphDBEvents.rummy_show_requested));

        });

        // Cancel or close restores the Show button, which showPlaceShowDialog does not re-enable
        // on its own.
        showDialog.setNoAndCloseClickListener(v -> {
            showHideView(true, mShowBtn, false);
            enableView(mShowBtn);
            showDialog.dismiss();
        });

        // The dialog is shown only while the activity is alive, to avoid showing a window on a
        // finishing activity.
        if (mActivity != null && !mActivity.isFinishing())
            showDialog.show();
    }

    /**
     * Both branches attach the same null listener, so the table-type check has no effect on this
     * dialog.
     */
    private void showAutoDropDialog() {
        dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.auto_drop_game_msg), tableId, mGameId);
        if (mTableDetails != null &&
                mTableDetails.getMaxPlayer().equalsIgnoreCase("6") &&
                mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")
                && !isTourneyTable() && mTableDetails.getGame_setting_type().equalsIgnoreCase("NORMAL")) {
            dropDialog.moveConfirmationClickListener(null);
        } else {
            dropDialog.moveConfirmationClickListener(null);
        }

        // A Yes tap turns auto-drop on and leaves the dialog open. Only the event is conditional
        // on the drop-move UI.
        dropDialog.setYesClickListener(v -> {
            setAutoDropSetting(true);
            if (dropDialog.isDropMoveUIVisible()) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);

                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_shown));

            }
        });

        // No or close turns auto-drop off and clears any pending move-to-other-table choice.
        dropDialog.setNoAndCloseClickListener(v -> {
            isMoveToOtherTable = false;
            setAutoDropSetting(false);

            // The event is sent only for the No button itself, not for the close control that
            // shares this listener.
            if (dropDialog.isDropMoveUIVisible() && v.getId() == R.id.no_btn) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);

                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_no_clicked));
            }

        });

        if (mActivity != null && !mActivity.isFinishing())
            dropDialog.show();
    }

    /**
     * A drop needs a live socket for this table. Without one, the engine-not-connected UI is shown
     * and no dialog is built.
     */
    private void showDropDialog() {
        if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
            ((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
            return;
        }

        // On my turn the dialog confirms an immediate drop. Otherwise it confirms auto-drop when
        // the turn comes.
        if (isCurrentlyMyTurn) {
            dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.drop_game_msg), tableId, mGameId);
        } else {
            dropDialog = new TableConfirmationDialog(mActivity, mActivity.getString(R.string.auto_drop_game_msg), tableId, mGameId);
        }
        // The drop-and-move checkbox is offered only on 6-player PR_JOKER, non-tourney,
        // non-private tables with NORMAL game settings. The getters must return non-null for the
        // checks to run.
        if (mTableDetails != null &&
                mTableDetails.getMaxPlayer().equalsIgnoreCase("6") &&
                mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")
                && !isTourneyTable() && !is_private && mTableDetails.getGame_setting_type().equalsIgnoreCase("NORMAL")) {
            //show drop move
            dropDialog.setDropMoveCheckBox(true);
            isMoveToOtherTable = false;
            // The checkbox toggles on each tap, but isMoveToOtherTable stays false on both paths.
            dropDialog.moveConfirmationClickListener(v1 -> {
                if (dropDialog.isDropAndMoveChecked()) {
                    dropDialog.setDropMoveCheckBox(false);
                    isMoveToOtherTable = false;
                } else {
                    dropDialog.setDropMoveCheckBox(true);
                    isMoveToOtherTable = false;
                }
                TLog.i(TAG, "Table id=" + tableId + " ismoveTootherTable = " + isMoveToOtherTable);
            });

            HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
            rummygraphdbEventsProperties.put("table_id", tableId);
            rummygraphdbEventsProperties.put("game_id", mGameId);
            CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_shown));

        } else {
            //hide drop move
            dropDialog.moveConfirmationClickListener(null);
        }

        dropDialog.setYesClickListener(v -> {

            // A Yes tap within 2000 ms of the last accepted drop tap is ignored, so one tap sends
            // only one drop.
            if (!((TableActivityRummy) mActivity).givenTimeIsPassed(mLastClickTimeForDropClick, mDefaultTimeForDrop)) {
                return;
            }
            mLastClickTimeForDropClick = SystemClock.elapsedRealtime();
            // On my turn the dialog closes and the drop is sent. Off turn the dialog stays open
            // and only auto-drop is set.
            if (isCurrentlyMyTurn) {
                dropDialog.dismiss();
                dropPlayer(true);
            } else {
                setAutoDropSetting(true);
            }
            if (dropDialog.isDropMoveUIVisible()) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(getContext(), rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_yes_clicked));

            }
        });

        dropDialog.setNoAndCloseClickListener(v -> {
            isMoveToOtherTable = false;
            // Cancelling on my turn shows the Drop button again. Off turn it clears auto-drop
            // instead.
            if (isCurrentlyMyTurn) {
                dropDialog.dismiss();
                showView(mDropPlayer);
            } else {
                setAutoDropSetting(false);
            }
            if (dropDialog.isDropMoveUIVisible() && v.getId() == R.id.no_btn) {
                HashMap<String, String> rummygraphdbEventsProperties = new HashMap<>();
                rummygraphdbEventsProperties.put("table_position", checkTableIdPosition(tableId));
                rummygraphdbEventsProperties.put("table_id", tableId);
                rummygraphdbEventsProperties.put("game_id", mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, rummygraphdbEventsProperties, String.valueOf(RummyGraphDBEvents.rummy_drop_move_pop_up_no_clicked));

            }

        });

        if (mActivity != null && !mActivity.isFinishing())
            dropDialog.show();
    }

    /**
     * Nothing is sent if mTableDetails is null. userData must be set, since its id and nick name
     * are read without a check.
     */
    public void searchTable(Event event) {
        if (mTableDetails != null) {
            // This marks the start of the join attempt for timing the new-table search.
            joinNewTableStartTime = System.currentTimeMillis();
            SearchTableRequest request = new SearchTableRequest();
            request.setTag("request");
            request.setCommand("search_join_table");
            // The table id and uuid come from the incoming event, while the bet, type, cost and
            // player count are copied from the current table. The new table therefore matches the
            // current one.
            request.setTableId(event.getTableId());
            request.setUuid(event.getMsg_uuid());
            request.setBet(mTableDetails.getBet());
            request.setUserId(userData.getUserId());
            request.setTableType(mTableDetails.getTableType());
            request.setTableCost(mTableDetails.getTableCost());
            request.setMaxPlayers(mTableDetails.getMaxPlayer());
            request.setConversion(mTableDetails.getConversion());
            request.setStreamId(mTableDetails.getStreamid());
            request.setStreamName(mTableDetails.getStreamname());

            request.setTableJoinAs("play");
            // The request always joins as a player with a buy-in of "0".
            request.setBuyinamount("0");
            request.setUnique_gamesettings_id(mTableDetails.getUnique_gamesettings_id());
            request.setNickName(userData.getNickName());
            TLog.i(TAG, "search_join_table\ntable ID: "+mTableDetails.getTableId()+", Bet"+mTableDetails.getBet()+", Min Buyin"+mTableDetails.getMinimumbuyin());
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), searchTableResponse);
            } catch (Exception e) {
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "searchTable");
            }
        }
    }

    private void resetAllPlayers() {
        resetPlayerData(mUserPlayerLayout);
        resetPlayerData(mSecondPlayerLayout);
        resetPlayerData(mThirdPlayerLayout);
        resetPlayerData(mFourthPlayerLayout);
        resetPlayerData(mFifthPlayerLayout);
        resetPlayerData(mSixthPlayerLayout);

        invisibleView(mPlayer2Cards);
        invisibleView(mPlayer3Cards);
        invisibleView(mPlayer4Cards);
        invisibleView(mPlayer5Cards);
        invisibleView(mPlayer6Cards);

        hideView(player_2_rank_layout);
        hideView(player_3_rank_layout);
        hideView(player_4_rank_layout);
        hideView(player_5_rank_layout);
        hideView(player_6_rank_layout);
        // Opponent cards are reset only while the fragment is attached, since that step needs
        // fragment state. The view hides above do not.
        if (isAdded()) {
            resetOpponentCards();
        }
        resetWaitingplayer();

        invisibleView(player_2_autoplay_box);
        invisibleView(player_3_autoplay_box);
        invisibleView(player_4_autoplay_box);
        invisibleView(player_5_autoplay_box);
        invisibleView(player_6_autoplay_box);
    }

    /**
     * Answers the engine's meld request. The reply must carry meldMsgUdid, the uuid of that
     * request, so the engine can match it.
     */
    private void sendCardsOnDeclare(ArrayList<ArrayList<PlayingCard>> groups) {
        TLog.i("sendCardsOnDeclare meldMsgUdid", "Table id=" + tableId + " " + meldMsgUdid + " " + this + " table id " + tableId);
        List<MeldBox> mMeldBoxes = new ArrayList<>();
        for (ArrayList<PlayingCard> cardsInGroup : groups) {
            MeldBox box = new MeldBox();
            box.setMeldBoxes(cardsInGroup);
            mMeldBoxes.add(box);
        }

        MeldReply meldReply = new MeldReply();
        meldReply.setTag("reply");
        // The reply is a fixed success reply: text "200" and type "+OK".
        meldReply.setText("200");
        meldReply.setType("+OK");
        meldReply.setUuid(meldMsgUdid);
        meldReply.setTableId(tableId);
        meldReply.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        meldReply.setMeldBoxes(mMeldBoxes);
        // The stored meld request is cleared before sending, so it counts as answered even if the
        // send throws.
        RummyUtils.setMeldRequest(null);
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldReply), declareListner);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendCardsOnDeclare");
            TLog.i(TAG, "doMelds" + e.getLocalizedMessage());
        }
    }

    /**
     * Melds are sent only when a discarded card is known. Its face and suit go into the request.
     * If no discarded card is known, nothing is sent and no error is raised.
     */
    private void sendMeldCards(ArrayList<ArrayList<PlayingCard>> groups) {
        TLog.i(TAG, "sendMeldCards() called");
        if (getDiscardedCard() != null) {
            List<MeldBox> mMeldBoxes = new ArrayList<>();
            for (ArrayList<PlayingCard> cardsInGroup : groups) {
                MeldBox box = new MeldBox();
                box.setMeldBoxes(cardsInGroup);
                mMeldBoxes.add(box);
            }

            MeldRequest meldRequest = new MeldRequest();
            meldRequest.setTag("request");
            meldRequest.setCommand("meld");
            meldRequest.setMeldBoxes(mMeldBoxes);
            meldRequest.setFace(getDiscardedCard().getFace());
            meldRequest.setSuit(getDiscardedCard().getSuit());
            // Each meld request gets a fresh uuid, unlike the declare reply, which reuses the
            // engine's uuid.
            meldRequest.setUuid(RummyUtils.generateUuid());
            meldRequest.setTableId(tableId);
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldRequest), meldListner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendMeldCards");
                TLog.i(TAG, "Table id=" + tableId + " doMelds" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * The view must be focusable in touch mode and hold focus, or it receives no key events,
     * including Back.
     */
    private void handleBackButton(View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Back closes the dialog layer first, then the sub-fragment. Each consumes the
                    // event. Anything else falls through to the default Back handling.
                    if (mDialogLayout.getVisibility() == View.VISIBLE) {
                        hideView(mDialogLayout);
                        return true;
                    } else if (mSubFragment.getVisibility() == View.VISIBLE) {
                        if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                            ((TableActivityRummy) mActivity).showGameTablesLayout(tableId);
                        }
                        hideView(mSubFragment);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void getTableExtra() {
        // With no table id, no request is sent and nothing is shown.
        if (tableId != null) {
            //Send event to server to get tableExtra
            TableDetailsRequest request = new TableDetailsRequest();
            request.setTag("request");
            request.setCommand("get_table_extra");
            request.setTableId(tableId);
            request.setUuid(RummyUtils.generateUuid());
            try {
                RummyApplication.getInstance().getMultiSocketService()
                        .sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(request), tableExtraLisner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "getTableExtra");
                Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updatedStacks(PickDiscard pickDiscard) {
        if (pickDiscard.getDeck().equalsIgnoreCase("face_down")) {
            for (PlayingCard faceDownCard : faceDownCardList) {
                // A card matches only when both face and suit agree, ignoring case. Only the first
                // match is removed.
                if (faceDownCard.getFace().equalsIgnoreCase(pickDiscard.getFace())
                        && faceDownCard.getSuit().equalsIgnoreCase(pickDiscard.getSuit())) {
                    faceDownCardList.remove(faceDownCard);
                    // Returning right after remove() avoids the ConcurrentModificationException
                    // that continuing the for-each loop would throw.
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mDrawerLayout.closeDrawer(GravityCompat.END);
        // These positions follow the drawer menu's item order. Position 0 and anything past 6 do
        // nothing apart from closing the drawer.
        switch (position) {
            case 1:
                ((TableActivityRummy) mActivity).setUpGameSettings();
                break;

            case 2:
                ((TableActivityRummy) mActivity).setLastHandEvent();
                break;

            case 3:
                ((TableActivityRummy) mActivity).showScoreBoardView();
                break;

            case 4:
                handleExitTable();
                break;

            case 5:
                ((TableActivityRummy) mActivity).setGameInfo();
                ((TableActivityRummy) mActivity).showGameInfo();
                break;

            case 6:
                ((TableActivityRummy) mActivity).setGameInfo();
                TLog.i("REPORT", TAG + "setReportProblem");
                // A problem report is only opened once table details have loaded.
                if (mTableDetails != null) {
                    ((TableActivityRummy) mActivity).setReportProblem();
                }
                break;

        }
    }

    public void showLastGameResult(Event event) {
        if (event != null) {
            launchGameResultsFragment(event, true, false);
        } else {
            showGenericGameRoomDialog(mActivity, "No entries found.");
        }
    }

    public boolean canShowGameButtons() {
        // Game buttons are hidden while a sub-fragment is covering the table.
        return mSubFragment.getVisibility() != View.VISIBLE;
    }

    private void animateCards(int index, Event event) {
        TLog.i(TAG, "Table id=" + tableId + " Processing animateCards");

        if (((TableActivityRummy) mActivity).isFromIamBack()) {
            count = 0;
            handleSendDealEvent(event);
            TLog.i(TAG, "Table id=" + tableId + " card animation calling i am from back");

        } else {
            TLog.i(TAG, "Table id=" + tableId + " card animation calling else part");
            // Each recursive call adds one closed card until count reaches the number of dummy
            // views. Recursion stands in for a loop, and the depth equals mDummyVies.size().
            if (count < mDummyVies.size()) {
                PlayingCardView view = new PlayingCardView(mActivity.getBaseContext(),
                        null, 0, mJockerCard);
                view.setClosedCardUI();
                mRummyView.addCard(view, false);
                animateCards(++count, event);
            } else {
                // The flip starts 20 ms after the closed cards are laid out. The deal event is
                // held for 2000 ms so the staggered flips can finish first. Both callbacks reset
                // count and clear animation data.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    count = 0;
                    clearAnimationData();
                    startFlipAnimation(event);
                }, 20);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    count = 0;
                    clearAnimationData();
                    handleSendDealEvent(event);
                }, 2000);

            }
        }
    }

    private void startFlipAnimation(Event data) {
        List<PlayingCardView> cardViews = new ArrayList<>();
        long delay = 0L;
        // Children are walked from last to first, each one starting 40 ms after the one before,
        // which makes a wave. Example: with 13 cards the last flip starts 480 ms in.
        for (int i = mRummyView.getRootView().getChildCount() - 1; i >= 0; i--) {

            PlayingCardView view = (PlayingCardView) mRummyView.getRootView().getChildAt(i);
            cardViews.add(view);
            final int idx = i;

            // When half flip ends (face fully hidden), swap UI
            flipCardWave(view, delay, () -> view.setPlayingCardUI(data.getPlayingCards().get(idx), idx));
            delay += 40;
        }
    }

    public static void flipCardWave(View card, long startDelayMs, Runnable onHalfFlip) {
        // A large camera distance stops the Y rotation from looking stretched by perspective.
        card.setCameraDistance(8000f);
        card.setRotationY(0f);

        card.postDelayed(() -> {
            card.animate()
                    .rotationY(-90f)
                    .setDuration(150)
                    .withEndAction(() -> {
                        if (onHalfFlip != null) onHalfFlip.run();
                        card.setRotationY(90f);
                        card.animate()
                                .rotationY(0f)
                                .setDuration(150)
                                .start();
                    })
                    .start();
        }, startDelayMs);
    }

    @Subscribe
    public void onMessageEvent(SocketEventData obj) {

        if (obj.getSocket_event().equalsIgnoreCase("DISCONNECTED")) {
            // Timers keep running through a disconnect when graceful loading is on. Otherwise they
            // are cancelled right away.
            if (!RummyUtils.IS_GRACEFUL_LOADING_ENABLED) {
                cancelTimers();
            }

            isMeldFragmentShowing = false;
            hideView(mMeldCardsView);

            mLastGamePlayer.setChecked(false);
            isMoveToOtherTable = false;
        } else if (obj.getSocket_event().equalsIgnoreCase("RECONNECTION_SUCCESS")) {

            dismissLoadingDialog();
            ((TableActivityRummy) mActivity).hideNotConnectedToEngineUI();

        } else if (obj.getSocket_event().equalsIgnoreCase("SOCKET_CONNECTED")) {
            TLog.i("PlayerTimer", TAG + " SOCKET_CONNECTED for table id = " + tableId
                    + ", socket info = " + obj.getSocket_info() + ", mCurrentTableSocketInfo = " + mCurrentTableSocketInfo);
            // Only a reconnect of this table's own socket cancels timers, so other tables' sockets
            // are ignored.
            if (obj.getSocket_info().equalsIgnoreCase(mCurrentTableSocketInfo)) {
                if (RummyUtils.IS_GRACEFUL_RECONNECTION) {
                    TLog.i("PlayerTimer", TAG + " SOCKET_CONNECTED - cancelTimers for table id = " + tableId);
                    cancelTimers();
                }

            }
        }
    }

    public void cancelTimers() {
        hideQuickAction();

        cancelTimer(playerTurnOutTimer);
        cancelTimer(mGameScheduleTimer);
        cancelTimer(meldTimer);

        TLog.i("PlayerTimer", TAG + " 12561 cancelTimers executed");
    }

    public void clearDropGoOptions() {
        autoDropPlayerFlag = false;
        mDropAndGoPlayer.setChecked(false);
        mLastGamePlayer.setChecked(false);
    }

    private void setUpPlayerCardsUI(GamePlayer gamePlayer) {
        // The player level is carried over from the stored player so fresh seat data does not lose
        // it.
        if (mGamePlayerMap.get(gamePlayer.getUser_id()) != null) {
            gamePlayer.setPlayerlevel(mGamePlayerMap.get(gamePlayer.getUser_id()).getPlayerlevel());
        }
        // A missing seat is treated as seat 1, and no view case exists for seat 1. A seat that is
        // not a number throws NumberFormatException.
        int seat = Integer.parseInt(gamePlayer.getSeat() != null ? gamePlayer.getSeat() : "1");
        switch (seat) {
            case 2:
                // Players who joined mid-game get no card-back view for their seat.
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer2Cards);
                }
                break;
            case 3:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer3Cards);
                }
                break;
            case 4:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer4Cards);
                }
                break;
            case 5:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer5Cards);
                }
                break;
            case 6:
                if (!gamePlayer.isMiddleJoin()) {
                    showView(mPlayer6Cards);
                }
                break;

        }
    }

    private void sendTurnUpdateMessage(boolean isYourTurn) {
        try {
            Intent intent = new Intent("TURN_UPDATE_EVENT");
            intent.putExtra("turn_update", isYourTurn);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            TLog.i(TAG, "sendTurnUpdateMessage() Table id " + tableId + " and isYoursTurn " + isYourTurn);
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendTurnUpdateMessage");
        }

    }

    private void checkMeld() {
        ArrayList<ArrayList<PlayingCard>> cardGroups = getUpdatedCardGroups();
        // The discarded card is removed before the groups are packed into meld boxes, so the meld
        // check scores the hand without it.
        cardGroups = checkDiscardedCardIfPresent(cardGroups);

        List<MeldBox> meldBoxes = new ArrayList<>();
        for (ArrayList<PlayingCard> cardGroup : cardGroups) {
            MeldBox meldBox = new MeldBox();
            meldBox.setMeldBoxes(cardGroup);
            meldBoxes.add(meldBox);
        }
        MeldRequest meldRequest = new MeldRequest();
        meldRequest.setTag("request");
        meldRequest.setCommand("check_meld");
        meldRequest.setMeldBoxes(meldBoxes);
        // Face and suit are sent as the literal text "null", not as JSON null.
        meldRequest.setFace("null");
        meldRequest.setSuit("null");
        meldRequest.setUuid(RummyUtils.generateUuid());
        meldRequest.setTableId(tableId);
        try {
            RummyApplication.getInstance().
                    getMultiSocketService().
                    sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(meldRequest), new OnResponseListener(CheckMeldResponse.class) {
                        @Override
                        public void onResponse(Object obj) {
                            // The response can arrive after the fragment is detached, and
                            // isAdded() keeps it from updating a view that is gone.
                            if (obj != null && TablesFragment.this.isAdded()) {
                                TLog.d(TAG, " 35213 checkMeldListner response received ");
                                updateScoreOnPreMeld((CheckMeldResponse) obj, mMeldCardsView);
                            }

                        }
                    });
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkMeld");
        }
    }

    private ArrayList<ArrayList<PlayingCard>> checkDiscardedCardIfPresent(ArrayList<ArrayList<PlayingCard>> cardGroups) {
        try {
            int totalCards = 0;

            for (int i = 0; i < cardGroups.size(); i++) {
                for (int j = 0; j < cardGroups.get(i).size(); j++) {
                    totalCards++;
                }
            }

            TLog.i("local", "Table id=" + tableId + " Total cards: " + totalCards);

            // The check only runs when the groups hold more than 13 cards, which is read here as
            // the hand including the discarded card.
            if (totalCards > 13) {
                for (int i = 0; i < cardGroups.size(); i++) {
                    for (int j = 0; j < cardGroups.get(i).size(); j++) {
                        PlayingCard card = cardGroups.get(i).get(j);

                        // Matching is by card tag, case-insensitive. If getDiscardedCard() returns
                        // null, the exception is caught below and the groups are returned
                        // unchanged.
                        if ((getDiscardedCard().getCard_tag()).equalsIgnoreCase(card.getCard_tag())) {
                            TLog.i(TAG, "Table id=" + tableId + " mDiscardedCard is present in the meld group");
                            // Only the first matching card is taken out. A group that would be
                            // left empty is dropped as a whole, so the request never carries an
                            // empty meld box.
                            if (cardGroups.get(i).size() > 1) {
                                cardGroups.get(i).remove(j);
                            } else if (cardGroups.get(i).size() == 1) {
                                cardGroups.remove(i);
                            }
                            // Returning at once avoids going on with indexes that the removal has
                            // shifted.
                            return cardGroups;
                        }
                    }
                }

            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkDiscardedCardIfPresent");
        }
        return cardGroups;
    }

    private void checkGameType() {
        try {
            // "gameType" is compared ignoring case, and any value other than "tournament" shows
            // the normal top bar. If getArguments() is null, the exception is caught and logged.
            if (getArguments().getString("gameType") != null && getArguments().getString("gameType").equalsIgnoreCase("tournament")) {
                levelTimerLayout.setVisibility(View.VISIBLE);
                tourneyBar.setVisibility(View.VISIBLE);
                game_room_top_bar.setVisibility(View.GONE);
                // The expanded tourney layout is only measured after layout, so its height is read
                // in a posted runnable before it is collapsed.
                tourney_expanded_layout.post(new Runnable() {
                    @Override
                    public void run() {
                        tourneyInfoMaxHeight = tourney_expanded_layout.getHeight();
                        animateTourneyInfo(false);
                    }
                });

                if (getArguments().getString("tourneyId") != null)
                    mTourneyId = getArguments().getString("tourneyId");
                tid_tourney_tv.setText(mTourneyId);

            } else {
                levelTimerLayout.setVisibility(View.GONE);
                tourneyBar.setVisibility(View.GONE);
                game_room_top_bar.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkGameType");
        }
    }

    private void checkTournament() {
        try {

            if (isTourneyTable()) {
                levelTimerLayout.setVisibility(View.VISIBLE);
                tourneyBar.setVisibility(View.VISIBLE);
                game_room_top_bar.setVisibility(View.GONE);
                tourney_expanded_layout.post(() -> {
                    tourneyInfoMaxHeight = tourney_expanded_layout.getHeight();
                    animateTourneyInfo(false);
                });

                TLog.i(TAG, "Table id=" + tableId + " Tourney ID: " + mTourneyId);

                tid_tourney_tv.setText(mTourneyId);

                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 11395 mGameId = " + mGameId);
                // The game id label is only filled in when an id is known, but the view is shown
                // either way.
                if (!TextUtils.isEmpty(mGameId))
                    gameid_tourney_tv.setText("#" + mGameId);
                showView(gameid_tourney_tv);
                hideView(game_id_tb);
                hideView(mTableId);

                // The joined-table entry for this table is marked as a tourney so other screens
                // can find it. The loop stops at the first match.
                for (JoinedTable table : RummyApplication.getInstance().getJoinedTableIds())
                    if (table.getTabelId().equalsIgnoreCase(tableId)) {
                        table.setTourneyId(mTourneyId);
                        table.setTourney(true);
                        break;
                    }

            } else {
                levelTimerLayout.setVisibility(View.GONE);
                tourneyBar.setVisibility(View.GONE);
                game_room_top_bar.setVisibility(View.VISIBLE);
                TLog.i("TOURNEY_LOG", "Table id=" + tableId + " 11413 hide gameid_tourney_tv");
                hideView(gameid_tourney_tv);
            }
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "checkTournament");
        }
    }

    private void setLevelTimer() {
        try {

            TLog.i(TAG, "Table id=" + tableId + "  setLevelTimer executed ");
            // Any earlier level timer is cancelled first so two countdowns never write to the same
            // label.
            if (levelTimer != null) {
                levelTimer.cancel();
            }
            SimpleDateFormat sd = new SimpleDateFormat("hh:mm:ss aa");

            level_number_tv.setText(mLevelsResponse.getLeveldetails());
            // Entries of "0" and "0.0" both count as free.
            if (mLevelsResponse.getEntry().equalsIgnoreCase("0") || mLevelsResponse.getEntry().equalsIgnoreCase("0.0")) {
                tourney_type_tv.setText("FREE TOURNEY");
                entry_tourney_tv.setText("Free");
            } else {
                tourney_type_tv.setText("CASH TOURNEY");
                entry_tourney_tv.setText(mLevelsResponse.getEntry());
            }

            setTourneyTypeAndFee(mLevelsResponse.getEntry(), mLevelsResponse.getTourney_cost());

            if (mLevelsResponse.getFinalprize().equalsIgnoreCase("true")) {
                tourney_prize_tv.setText(RummyUtils.formatRupeeEntry(mLevelsResponse.getPrize()));
            } else {
                tourney_prize_tv.setText("TBA");
            }
            String rebuyin = RummyUtils.formatRupeeEntry(mLevelsResponse.getCurrentlevelrebuyin());
            // Rebuy shows "NA" when the formatted amount is exactly "0".
            rebuy_tourney_tv.setText(rebuyin.equals("0") ? "NA" : rebuyin);
            game_level_tv.setText(mLevelsResponse.getCurrentlevelminimumchips() + "/" + mLevelsResponse.getNextlevelminchips());
            // Round-tripping the current time through the same format drops the date part, so both
            // dates share one base and their difference is just the time-of-day gap.
            Date date1 = sd.parse(sd.format(new Date(System.currentTimeMillis())));
            Date date2 = sd.parse(RummyUtils.convertTimeStampToAnyDateFormatGameRoom(mLevelsResponse.getLeveltimer(), "hh:mm:ss aa"));
            long millis = date2.getTime() - date1.getTime();
            TLog.i(TAG, "Table id=" + tableId + "  setLevelTimer millis = " + millis);
            // Countdown length is the level timer's wall-clock time minus the current time, both
            // parsed from "hh:mm:ss aa", so only time of day counts. Example: now 10:15:30 AM and
            // level ends 10:20:00 AM gives 270000 ms, shown first as 04:30.
            levelTimer = new CountDownTimer(millis, 1000) {

                public void onTick(long timeLeft) {
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft);
                    long sec = TimeUnit.MILLISECONDS.toSeconds(timeLeft);
                    if (minutes >= 1) {
                        // toSeconds gives total seconds, so whole minutes are subtracted to get
                        // the remainder. Example: 270000 ms gives 4 minutes and 270 seconds, which
                        // becomes 30.
                        sec = sec - 60 * minutes;
                    }
                    // Zero-pads one-digit values to keep the mm:ss display two digits wide.
                    // Minutes are not capped at 59, so a long level shows three digits or more.
                    String minute = String.valueOf(minutes).length() == 1 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
                    String second = String.valueOf(sec).length() == 1 ? "0" + String.valueOf(sec) : String.valueOf(sec);

                    levelTimerValue.setText(minute + ":" + second);
                }

                public void onFinish() {
                    levelTimerValue.setText("00:00");
                }
            }.start();
        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "setLevelTimer");
        }
    }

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

    private void showRebuyinDialog(final Event event, final boolean RebuyPopUpFromCloseApp) {
        TLog.i(TAG, " showRebuyinDialog - " + RebuyPopUpFromCloseApp);
        TLog.i("REBUY_ISSUE", TAG + " 12999 showRebuyinDialog - " + RebuyPopUpFromCloseApp);
        // Any earlier rebuy countdown is cancelled first, so that two timers cannot both run out
        // and each clear the table and end the tourney.
        if(buyInTimerTourney != null){
            buyInTimerTourney.cancel();
        }
        // An open rebuy dialog is replaced rather than stacked, so only one rebuy prompt is ever
        // visible and the field always points at the dialog being shown.
        if(rebuyinDialog != null && rebuyinDialog.isShowing())
        {
            rebuyinDialog.dismiss();
            rebuyinDialog = null;
        }
        rebuyinDialog = new Dialog(mActivity, R.style.DialogTheme);
        rebuyinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rebuyinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rebuyinDialog.setContentView(R.layout.dialog_leave_table_new);
        rebuyinDialog.setCanceledOnTouchOutside(false);
        final TextView dialog_msg_tv = (TextView) rebuyinDialog.findViewById(R.id.dialog_msg_tv);
        AppCompatTextView btn_yes = (AppCompatTextView) rebuyinDialog.findViewById(R.id.yes_btn);
        AppCompatTextView btn_no = (AppCompatTextView) rebuyinDialog.findViewById(R.id.no_btn);
        AppCompatImageView popUpCloseBtn = (AppCompatImageView) rebuyinDialog.findViewById(R.id.popUpCloseBtn);
        final String message = "As you do not have sufficient chips for next game,you have to rebuy. "
                + event.getBuyin_amount() + " cash chips will be deducted. Please click YES to rebuy.";
        long timeForRebuy;
        try {

            // A decimal timeout is read two ways: on the app-close path the fractional seconds are
            // kept, e.g. "12.5" gives 12500 ms; otherwise the fraction is cut, so "12.5" gives
            // 12000 ms. Only the app-close path also takes the tournament id from the event.
            if(event.getMeldTimeOut().contains(".")) {
                    if (RebuyPopUpFromCloseApp) {
                        mTourneyId = event.getTournamentId();
                        timeForRebuy = (long) (Float.parseFloat(event.getMeldTimeOut()) * 1000);
                    }else {
                        int second = Integer.parseInt(event.getMeldTimeOut().split("\\.")[0]);
                        timeForRebuy = second * 1000;
                    }
                } else {
                    int second = Integer.parseInt(event.getMeldTimeOut());
                    timeForRebuy = second * 1000;
                }
            } catch (Exception e){
                TLog.i("Invalid time event","Table id=" + tableId + " " + event.toString());
                // Fallback when parsing fails: the raw value is taken as milliseconds, not
                // seconds, so "30" would give a 30 ms timer. If the timeout cannot be parsed as a
                // float at all, this line throws out of the method.
                timeForRebuy = (long) Math.abs(Float.parseFloat(event.getMeldTimeOut()));
                CommonMethods.logErrorForAll(TAG, e.getMessage(),"showRebuyinDialog " + event.toString());
            }
            TLog.i(TAG, "Table id=" + tableId + " rebuy timer time = " + timeForRebuy);
            // Ticks once a second and rewrites the message with the seconds left; the timer is
            // started even when the dialog is never shown below because the activity is finishing.
            buyInTimerTourney = new CountDownTimer(timeForRebuy, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                dialog_msg_tv.setText(message+"\nYou have "+timeLeft+" seconds left.");
            }
            @Override
            public void onFinish() {
                // On timeout the local hand and table state are cleared before the dialogs close,
                // and the tourney is marked ended; no leave request is sent here, unlike the NO
                // button.
                clearData();
                clearSelectedCards();
                clearStacks();
                clearOtherPlayersData();

                try {
                    // Dismissing a dialog on a finishing activity can throw, so the dialog work is
                    // guarded and any failure is only logged, letting the timeout event below
                    // still be sent.
                    if (mActivity != null && !mActivity.isFinishing()
                            && rebuyinDialog != null) {
                        if(levelTimer != null){
                            levelTimer.cancel();
                        }
                        if(disqualifyDialog != null){
                            disqualifyDialog.dismiss();
                            disqualifyDialog = null;
                        }
                        rebuyinDialog.dismiss();
                    }
                } catch (IllegalArgumentException e1) {
                    CommonMethods.logErrorForAll(TAG, e1.getMessage(),"buyInTimerTourney 1");
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(),"buyInTimerTourney 2");
                }
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                data.put("table_position", RummyUtils.checkTableIdPosition(event.getTableId()));
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_timeout));
                isTourneyEnd = true;
                TLog.i("REBUY_ISSUE", TAG + " 13083 buyInTimerTourney finished ");
            }
        }.start();

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i("REBUY_ISSUE", TAG + " 13092 showRebuyinDialog yes clicked");
                TLog.i(TAG, "Table id=" + tableId + "  showRebuyinDialog yes clicked ");
                // Debounces the YES button: clicks within mDefaultTimeForRebuy (2000 ms) of the
                // last accepted click are ignored, so one rebuy request goes out per tap burst.
                if (!((TableActivityRummy)mActivity).givenTimeIsPassed(mLastClickTimeForRebuyClick, mDefaultTimeForRebuy)) {
                    return;
                }
                // The click time is stored before the request is sent, so a second tap during
                // sending is already blocked.
                mLastClickTimeForRebuyClick = SystemClock.elapsedRealtime();
                doRebuyin(event,RebuyPopUpFromCloseApp);
                if(buyInTimerTourney != null){
                    buyInTimerTourney.cancel();
                }
                if(disqualifyDialog != null){
                    disqualifyDialog.dismiss();
                    disqualifyDialog =null;
                }
                rebuyinDialog.dismiss();
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id",mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_yes_clicked));
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i("REBUY_ISSUE", TAG + " 13120 showRebuyinDialog no clicked");
                TLog.i(TAG, "Table id=" + tableId + "  showRebuyinDialog no clicked ");

                if(buyInTimerTourney != null){
                     buyInTimerTourney.cancel();
                 }
                clearData();
                clearSelectedCards();
                clearStacks();
                clearOtherPlayersData();
                rebuyinDialog.dismiss();
                isTourneyEnd = true;
                // The leave request is only sent when a table id is known; the local state above
                // is cleared either way.
                if(tableId != null) {
                    leaveTournament();
                }
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_no_clicked));
            }
        });

        popUpCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the X only hides the dialog; the countdown keeps running, so the
                // timeout path still fires later.
                rebuyinDialog.dismiss();
                HashMap<String, String> data = new HashMap<>();
                data.put("table_id",tableId);
                data.put("game_id", mGameId);
                data.put("tourney_id", event.getTournamentId());
                CommonMethods.sendRummyGraphDBEvents(mActivity,data,String.valueOf(RummyGraphDBEvents.rummy_tournament_rebuy_close));
            }
        });

        if (mActivity != null && !mActivity.isFinishing()) {
            rebuyinDialog.show();
            TLog.i("REBUY_ISSUE", TAG + " 13159 rebuyinDialog show");
        }
    }

    /**
     * Sends a tournament_rebuyin request to the engine on this table's socket. On the app-close
     * path the tournament id and message uuid come from the event, reusing the server's uuid;
     * otherwise the stored tourney id and a fresh uuid are used.
     */
    private void doRebuyin(Event event,Boolean rebuyFromAppClose) {
        try {
            TLog.i("REBUY_ISSUE", TAG + " 13166 doRebuyin event = " + event.getEventName());
            TournamentsDetailsRequest tournamentsDetailsRequest = new TournamentsDetailsRequest();
            tournamentsDetailsRequest.setTag("request");
            tournamentsDetailsRequest.setCommand("tournament_rebuyin");
            if(!rebuyFromAppClose)
            {
                tournamentsDetailsRequest.setTournament_id(mTourneyId);
                tournamentsDetailsRequest.setUuid(RummyUtils.generateUuid());
            }else {
                tournamentsDetailsRequest.setTournament_id(event.getTournamentId());
                tournamentsDetailsRequest.setUuid(event.getMsg_uuid());
            }
            tournamentsDetailsRequest.setAmount(event.getValue_rake());
            tournamentsDetailsRequest.setLevel(event.getTo_level());

            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine
                        (mCurrentTableSocketInfo, JsonUtils.toJson(tournamentsDetailsRequest),rebuyinListener);
            } catch (Exception e) {
                Toast.makeText(mActivity.getApplicationContext(),
                        R.string.error_restart, Toast.LENGTH_SHORT).show();
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "doRebuyin 1");
            }
        } catch (Exception e){
            CommonMethods.logErrorForAll(TAG,e.getMessage(),"doRebuyin 2");
        }
    }

    private void leaveTournament() {
        // leave current tournament
        if(RummyApplication.getInstance().getJoinedTableIds().size() == 1) {
            ((TableActivityRummy)mActivity).setIsBackPressed(true);
        }
        showLoadingDialog(mActivity);
        LeaveTableRequest leaveTableRequest = new LeaveTableRequest();
        leaveTableRequest.setTag("request");
        leaveTableRequest.setEventName("leave_tournament");
        leaveTableRequest.setUuid(RummyUtils.generateUuid());
        leaveTableRequest.setTournament_id(mTourneyId);
        try {
            RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine
                    (mCurrentTableSocketInfo, JsonUtils.toJson(leaveTableRequest),leaveTableListner);

        } catch (Exception e) {
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "leaveTournament");
        }
    }

    /**
     * Handles a valid show. If the current user placed it, only their show options are set and the
     * stored meld request is kept. For an opponent's show, the player is moved into the meld
     * phase: leaving is blocked, toss and dealing flags are cleared and the meld timer is started.
     */
    private void doMeldTemp(EngineRequest engineRequest) {
        TLog.i(TAG, "doMeldTemp() called with: engineRequest = [" + engineRequest + "]");
        TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()");
            ((TableActivityRummy) mActivity).closeSettingsMenu();
            String successUserId = engineRequest.getSucessUserId();
            String successUserName = engineRequest.getSucessUserName();
            if (successUserId != null && successUserName != null) {
                if (successUserId.equalsIgnoreCase(userData.getUserId())) {
                    showView(mClosedCard);
                    setUserOptionsOnValidShow();
                    return;
                } else {
                    showView(mClosedCard);
                    meldTimeOut = engineRequest.getTimeout();
                    opponentValidShow = true;

                    if (((TableActivityRummy) mActivity).getActiveTableId()
                            .equalsIgnoreCase(tableId))
                    {
                        // The meld sound plays only for the table currently on screen, so
                        // background tables stay silent.
                        SoundPoolManager.getInstance().playSound(R.raw.meld);
                    }

                    ((TableActivityRummy) mActivity).dismissScoreBoard();
                    ((TableActivityRummy) mActivity).hideAddGameLayout();
                    removeGameResultFragment();
                    canLeaveTable = false;
                    isPlacedShow = true;
                    isTossEventRunning = false;
                    isCardsDistributing =false;
                    meldMsgUdid = engineRequest.getMsg_uuid();

                    // The timeout is passed through formatString before parsing; a value that
                    // still is not an integer throws out of this method.
                    startMeldTimer(Integer.parseInt(RummyUtils.formatString(
                            engineRequest.getTimeout())),
                            String.format("%s placed a valid show,%s", successUserName, " "
                                    + mActivity.getString(R.string.meld_success_msg) + " "),
                            mGameShecduleTv);

                    // With cards in hand the player only needs to declare, so the show button is
                    // hidden and declare is enabled; this branch returns early and so keeps the
                    // stored meld request.
                    if (getTotalCards() > 0) {
                                makeShowButtonInvisible(mShowBtn);
                                hideResumeLayout(false);
                                TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()-> getTotalCards() > 0 -> showDeclareBtn");
                                showView(mDeclareBtn);
                                enableView(mDeclareBtn);
                                if (!((TableActivityRummy) mActivity).isIamBackShowing()) {
                                    showDeclareHelpView();
                                }
                                return;
                    } else {
                                hideResumeLayout(false);
                                TLog.i("TR-23484","Table Id= " + tableId + " Inside doMeldTemp()-> showDeclareBtn");
                                showView(mDeclareBtn);
                                showView(mShowBtn);
                                mShowBtn.setEnabled(true);
                                makeShowButtonInvisible(mShowBtn);
                                TLog.i(TAG, " doMeldTemp - disableDropButton");
                                disableDropButton(mDropPlayer);
                                hideView(mAutoDropPlayer);
                                disableView(sortCards);
                    }
                }
            }
        // The stored meld request is cleared only when neither return above was taken, including
        // when the success user id or name is null.
        RummyUtils.setMeldRequest(null);
    }

    private boolean isTourneyTable() {
        return strIsTourneyTable.equalsIgnoreCase("yes");
    }

    private void handleShowPopUp(Event event) {

        // mTableDetails is read here before the null check below, so that check does not guard
        // this call.
        hideWinnerView(mDialogLayout, winnerView, searchGameView, splitRejectedView, mSplitContainerLayout,table_cost_type,
                mTableDetails.isCurrentTableGoldType());

        // The play-again prompt is offered only for cash tables that are not gold type, worded by
        // whether this user is the recorded winner.
        if (table_cost_type != null && table_cost_type.toLowerCase().contains("cash")) {
            if (mTableDetails != null && !mTableDetails.isCurrentTableGoldType()) {

                if (winnerId != null && winnerId.equalsIgnoreCase(userData.getUserId())) {
                    joinAnotherGame(event, "You won the game.\nDo you want to play another game?",
                            "Congratulations!");
                } else {
                    joinAnotherGame(event, "The game is over.\nWould you like to play again?", "");
                }
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mActivity = (AppCompatActivity) activity;
        TLog.i(TAG, "Table id=" + tableId + " onattach call lobby bragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.i(TAG, "Table id=" + tableId + " on detach call lobby bragment");
    }

    @Override
    public void onPause() {
        // The last turn is reset on pause, so the next turn event after resuming is treated as
        // new.
        mLastPlayerTurn = PLAYER_TURN.NOT_APPLICABLE;
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
        }
        disableHearBeatTimer();
        super.onPause();
    }

    @Override
    public void onStop() {
        dismissQuickMenu();
        clearSelectedCard();
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            closeNetworkBatteryThread();
            // The battery receiver is unregistered only while battery display is on; if the flag
            // changes between register and stop, the receiver is left registered.
            if (mBatteryReceiver != null && mActivity != null) {
                mActivity.unregisterReceiver(mBatteryReceiver);
            }
        }

        super.onStop();
    }

    public boolean isGameStarted() {
        return isGameStarted;
    }

    public void setGameStarted(boolean gameStarted) {
        isGameStarted = gameStarted;
    }

    public boolean isShowPlayersJoinedMessage() {
        return showPlayersJoinedMessage;
    }

    public void setShowPlayersJoinedMessage(boolean showPlayersJoinedMessage) {
        this.showPlayersJoinedMessage = showPlayersJoinedMessage;
    }

    public Boolean isUserPlacedValidShow() {
        return isUserPlacedValidShow;
    }

    /**
     * Drop and move are allowed only with more than two joined players and at least two of them
     * not dropped; e.g. 4 joined with 2 dropped gives true, 3 joined with 2 dropped gives false.
     */
    private Boolean checkPlayersConditionForDropAndMoveCondition(){

        if(mJoinedPlayersList.size() > 2 && (mJoinedPlayersList.size() - getInActivePlayersInTable()) >= 2){
            return true;
        }
        return false;
    }

    private int getInActivePlayersInTable(){
        int count = 0;
        for(GamePlayer player : mJoinedPlayersList){
            if(player.isDropped()){
                count++;
            }
        }
        return count;
    }

    public void sendHeartBeatToSocketEngine() {
        ArrayList<PlayingCard> cardList = mRummyView.getUpdateCardsSlots();
        TableCards tableCards = new TableCards();
        tableCards.setTableId(tableId);
        tableCards.setCards(cardList);
        // The game and table ids are published before the network check, so they stay current even
        // when this tick sends nothing.
        RummyUtils.mGameId = mGameId;
        RummyUtils.mTableId = tableId;
        // With no network the snapshot is left untouched, so the first tick after reconnecting
        // still sees the change and sends it.
        if (!RummyUtils.isNetworkAvailable(mActivity)) {
            return;
        }
        if (RummyUtils.mTableCards != null) {
            // The heartbeat is skipped when the slot arrangement matches the last one sent, so a
            // card change is what triggers a send; ordering cards back to a previously sent state
            // sends nothing.
            if (tableCards.getCardsState().equals(RummyUtils.mTableCards.getCardsState())) {
                TLog.i("testSlots", "sendHeartBeatToSocketEngine : No change in cards");
                return;
            }
        }
        // The snapshot is rebuilt as a new list holding the same card objects, so later changes to
        // the list held by tableCards do not alter what the next comparison sees.
        RummyUtils.mTableCards = new TableCards();
        RummyUtils.mTableCards.setTableId(tableCards.getTableId());
        RummyUtils.mTableCards.setCards(new ArrayList<>());
        for (PlayingCard card : tableCards.getCards()) {
            RummyUtils.mTableCards.getCards().add(card);
        }
        TLog.i(TAG, "sendHeartBeatToSocketEngine : Table id=" + tableId + " heart_beat sending cards");
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            HeartBeatEvent event = new HeartBeatEvent();
            event.setTag("event");
            event.setEventName("HEART_BEAT");
            event.setPlayerIn(RummyUtils.LobbyTypePlayerIn);
            String uuid = RummyUtils.generateUuid();
            // The timestamp is the send time in milliseconds, while msg_uuid carries the generated
            // uuid; the two are separate fields.
            String messageUUID = String.valueOf(System.currentTimeMillis());
            event.setMsg_uuid(uuid);
            if (userData != null)
                event.setNickName(userData.getNickName());
            event.setTable(tableCards);
            event.setTimestamp(messageUUID);
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(event), null);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "sendHeartBeatToSocketEngine");
            }
    }

    /**
     * Builds a search_join_table request from the current table's settings with the given buy-in;
     * does nothing when no table details are held. userData must be set, since its id and nickname
     * are read without a null check.
     */
    private void performBuyInForDropAndMove(String buyInAmt) {
        if (mTableDetails != null) {
            SearchTableRequest tableRequest = new SearchTableRequest();
            tableRequest.setTag("request");
            tableRequest.setCommand("search_join_table");
            tableRequest.setUuid(RummyUtils.generateUuid());
            tableRequest.setTableId(mTableDetails.getTableId());
            tableRequest.setBet(mTableDetails.getBet());
            tableRequest.setUserId(userData.getUserId());
            tableRequest.setTableType(mTableDetails.getTableType());
            tableRequest.setTableCost(mTableDetails.getTableCost());
            tableRequest.setMaxPlayers(mTableDetails.getMaxPlayer());
            tableRequest.setConversion(mTableDetails.getConversion());
            tableRequest.setStreamId(mTableDetails.getStreamid());
            tableRequest.setStreamName(mTableDetails.getStreamname());
            tableRequest.setUnique_gamesettings_id(mTableDetails.getUnique_gamesettings_id());
            tableRequest.setNickName(userData.getNickName());
            tableRequest.setTableJoinAs("play");
            tableRequest.setBuyinamount(buyInAmt);
            TLog.i(TAG, "search_join_table\n" +
                    "table ID: " + mTableDetails.getTableId() + ", Bet" + mTableDetails.getBet() + ", Min Buyin" + mTableDetails.getMinimumbuyin());
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(tableRequest), searchTableResponse);
            }
            catch (Exception e){
                CommonMethods.logErrorForAll(TAG,e.getMessage(),"performBuyInForDropAndMove");
            }
        }
    }

    private void checkforNewGameForDropAndMove(Event event) {
        if (mTableDetails != null) {
            // Drop-and-move only applies to PR_JOKER tables, only when the player chose to move,
            // and only for the event about this user.
            if (mTableDetails.getTableType().equalsIgnoreCase("PR_JOKER")) {
                if (isMoveToOtherTable) {
                    String myUID = userData.getUserId();
                    if (myUID.equalsIgnoreCase(String.valueOf(event.getUserId()))) {
                        // For example a drop point of 80 against a minimum buy-in of 100 passes
                        // this check; both values are parsed as floats, so a non-numeric value
                        // throws here.
                        Float dropPoint = Float.valueOf(event.getDropPoint());
                        if (dropPoint <= Float.parseFloat(mTableDetails.getMinimumbuyin())) {
                            //means buyin amount is less or equal to minimum buy-in
                            //Check Players Condition
                            if (checkPlayersConditionForDropAndMoveCondition()) {
                                leaveTable();
                            }
                        }
                    }
                }
            }
        }
    }

    private void sendGameStartEndEvent(String gameId, String tableId, String tableType, String trackEventName, String betValue) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("tableId", tableId);
        eventParams.put("gameId", gameId);
        eventParams.put("betValue", betValue);
        eventParams.put("tableType", tableType);
        eventParams.put("track_event_name", trackEventName);

        Bundle eventBundle = new Bundle();
        eventBundle.putSerializable("events_bundle", eventParams);

        Intent eventIntent = new Intent("EVENTS_RECEIVER");
        eventIntent.putExtras(eventBundle);

        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(eventIntent);
    }

    /**
     * Only the listed error codes dismiss on the OK button; any other code leaves the dialog open
     * until the close icon is used, since it is not cancelable.
     */
    private void showNewUIErrorDialog(final int error_code, int resourcePath, String txt_header, String txt_msg, String buttonText) {
        if (mActivity != null) {
            Dialog newUIDialog = new Dialog(getActivity());
            newUIDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            newUIDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            newUIDialog.setContentView(R.layout.dialog_generic_gold);
            final TextView txt_header_tv = (TextView) newUIDialog.findViewById(R.id.header_tv);
            final TextView dialog_msg_tv = (TextView) newUIDialog.findViewById(R.id.dialog_msg_tv);
            final ImageView headIv = (ImageView) newUIDialog.findViewById(R.id.headIv);
            final TextView ok_btn = (TextView) newUIDialog.findViewById(R.id.ok_btn);
            final ImageView cancelPopUp = (ImageView) newUIDialog.findViewById(R.id.popUpCloseBtn);
            newUIDialog.setCancelable(false);
            Glide.with(mActivity).load(resourcePath).into(headIv);
            txt_header_tv.setText(txt_header);
            dialog_msg_tv.setText(txt_msg);
            ok_btn.setText(buttonText);
            ok_btn.setOnClickListener(view -> {
                if (error_code == ErrorCodes.ERROR_KYC) {
                    Intent intent = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    newUIDialog.dismiss();
                } else if (error_code == ErrorCodes.LOW_BALANCE || error_code == ErrorCodes.TABLE_FULL || error_code == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE
                        || error_code == ErrorCodes.ERR_LIMITED_GOLD_SEATS || error_code == ErrorCodes.NO_SUCH_TABLE || error_code == ErrorCodes.ENGINE_SET_FOR_PLAYERCOUNT_REACH
                        || error_code == ErrorCodes.ENGINE_FUNCHIPS_INSUFFICIENT_BALANCE) {
                    newUIDialog.dismiss();
                }
            });
            cancelPopUp.setOnClickListener(v -> {
                newUIDialog.dismiss();
            });
            newUIDialog.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The battery level is read once per resume, while the ping thread refreshes the network
        // figure repeatedly.
        if (RummyUtils.SHOW_BATTERY_LEVEL) {
            int battery_status = getBatteryStatus();
            updateBatteryUI(battery_status);
            startNetworkBatteryThread();
        }

        TLog.i(TAG, "Table id=" + tableId + " calling onresume");

        //show transaction amount

        if (RummyUtils.IS_TRANSACTION_NUDGE_ENABLED && isResumed()) {

            Event event = RummyUtils.getTransaction(tableId);
            if (event != null) {
                TLog.i(TAG, "Table id=" + tableId + " trans event is present");
                if (event.getWallet_debited_amount() != null && event.getWallet_debited_amount().length() > 0) {
                    showTransactionNudge(event.getWallet_debited_amount());
                }
            }
        }

        //table and game id passed to data analytics
        HashMap<String, String> eventMap = new HashMap<>();
        // Analytics maps get an empty string instead of null for missing ids.
        if (tableId != null)
            eventMap.put("table_id", tableId);
        else
            eventMap.put("table_id", "");
        if (mGameId != null)
            eventMap.put("game_id", mGameId);
        else
            eventMap.put("game_id", "");
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_gameroom_open));

        startHeartBeatTimer();
    }

    private int getBatteryStatus() {
        BatteryManager bm = (BatteryManager) mActivity.getSystemService(Context.BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        return batLevel;
    }

    /**
     * Runs a loop that pings once, waits 1 s for output, parses the time= value in milliseconds
     * and then sleeps 5 s; any failure records 5000 as the ping time. UI updates go through
     * runOnUiThread because this runs off the main thread.
     */
    private void startNetworkBatteryThread() {
        is_thread_running = true;
        network_battery_status_thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (is_thread_running) {
                        Runtime runtime = Runtime.getRuntime();
                        try {
                            Process ipProcess = runtime.exec("/system/bin/ping -c 1 www.google.com");
                            int exitValue = ipProcess.waitFor();
                            if (exitValue == 0) {
                                BufferedReader data = new BufferedReader(new InputStreamReader(ipProcess.getInputStream()));
                                String line;
                                sleep(1000);
                                TLog.i("tester all data= ", "Table id=" + tableId + " " + data.toString());
                                while (data.ready()) {
                                    line = data.readLine();
                                    if (line != null) {
                                        TLog.i("tester all data= ", line);
                                        try {
                                            if (line.contains("time=")) {
                                                // For a line containing "time=23.4 ms" this takes
                                                // the text between "time=" and " ms", giving 23.4.
                                                String pingTime = line.substring(line.indexOf("time=") + 5, line.indexOf(" ms"));
                                                TLog.i("tester all data= ", pingTime);
                                                if (pingTime != null)
                                                    network_ping_time = Double.parseDouble(pingTime);
                                                // Only the first timed reply line is used; the rest
                                                // of the output is not read.
                                                break;
                                            }
                                        } catch (Exception e) {

                                            network_ping_time = Double.parseDouble("5000");
                                            if (e.getMessage() != null)
                                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 1");
                                        }
                                    }
                                }
                            } else {

                                network_ping_time = Double.parseDouble("5000");
                            }
                        } catch (Exception e) {
                            network_ping_time = Double.parseDouble("5000");
                            if (e.getMessage() != null)
                                CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 2");

                        }

                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setNetworkBatteryStatusInUI();
                            }
                        });
                        sleep(5000);
                    }
                } catch (InterruptedException e) {

                    network_ping_time = Double.parseDouble("5000");
                    if (e.getMessage() != null)
                        CommonMethods.logErrorForAll(TAG, e.getMessage(), "startNetworkBatteryThread 3");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNetworkBatteryStatusInUI();
                        }
                    });
                }
            }
        };
        network_battery_status_thread.start();
    }

    /**
     * The flag is cleared as well as interrupting, so the loop stops at its next check even if the
     * interrupt arrives between sleeps.
     */
    private void closeNetworkBatteryThread() {
        if (network_battery_status_thread != null) {
            network_battery_status_thread.interrupt();
            is_thread_running = false;
        }
    }

    private void setNetworkBatteryStatusInUI() {
        if (tv_network != null)
            tv_network.setText(network_ping_time + "");
    }

    private void updateBatteryUI(int battery_status) {

        try {
            // Levels map to icons in bands of 20, with 10 to 19 and 1 to 9 split further; 0 or
            // out-of-range values leave the previous icon. The 40 to 59 band reuses the sixty
            // icon.
            if (battery_status == 100) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_hundred", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 80 && battery_status < 100) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_eighty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 60 && battery_status < 80) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_sixty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 40 && battery_status < 60) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_sixty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 20 && battery_status < 40) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_fourty", "drawable", mActivity.getPackageName()));
            } else if (battery_status >= 10 && battery_status < 20) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_twenty", "drawable", mActivity.getPackageName()));
            } else if (battery_status > 0 && battery_status < 10) {
                iv_battery.setImageResource(mActivity.getResources().getIdentifier("ic_battery_ten", "drawable", mActivity.getPackageName()));
            }

        } catch (Exception e) {
            TLog.i(TAG, "Table id=" + tableId + " updateBatteryUI: " + e.getMessage());
            CommonMethods.logErrorForAll(TAG, e.getMessage(), "updateBatteryUI");

        }

        // The percentage text is set outside the try, so it updates even if the icon lookup fails.
        tv_battery.setText(battery_status + "%");
    }

    /**
     * amt must be numeric, since it is parsed as a double before formatting. The tooltip is only
     * shown on API 23 and above, but the transaction is always removed, so it is shown at most
     * once per table.
     */
    public void showTransactionNudge(String amt) {
        amt = RummyUtils.formatBlalanceInlacDecimalOptional(Double.parseDouble(amt));
        dismissToolTipView();
        hideJokerCardMsg();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            simpleTooltip = new SimpleTooltip.Builder(ll_trans_nudge_base.getContext())
                    .anchorView(ll_trans_nudge_base)
                    .text(amt + " amount has been moved from Wallet Balance to Table Balance")
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .arrowColor(ContextCompat.getColor(mActivity, R.color.trans_nudge_arrow_color))
                    .arrowWidth(40)
                    .contentView(R.layout.trans_nudge_tooltip_layout, R.id.tv_text)
                    .build();

            simpleTooltip.show();
        }

        Handler handler = new Handler();
        // Hides the tooltip and joker message after 5 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                dismissToolTipView();
                hideJokerCardMsg();
            }
        }, 5000);

        RummyUtils.removeTransaction(tableId);
    }

    public void showSearchJoinTableErrorDialog(Context context, String errMessage) {
        final TableGenericDialog dialog = new TableGenericDialog(context, errMessage);
        dialog.setYesClickListener(v -> {
            dialog.dismiss();
            // With a table id the normal leave path runs; without one there is no table to leave,
            // so the activity is closed.
            if (tableId != null) {
                onLeaveTableSuccess();
            } else {
                mActivity.finish();
            }
        });
        dialog.setCloseClickListener(v -> {
            dialog.dismiss();
            if (tableId != null) {
                onLeaveTableSuccess();
            } else {
                mActivity.finish();
            }
        });
        // The dialog is not shown while the activity is finishing, to avoid attaching a window to
        // a closing activity; the listeners are still set.
        if (mActivity != null && !mActivity.isFinishing())
            dialog.show();
    }

    public void hideUserTossCard() {
        if (mUserTossCard != null) {
            hideView(mUserTossCard);
            hideView(muserTossCardLayout);
        }
    }

    /**
     * Passes the discarded or dropped card and the joker card to the IamBackFragment when it is
     * present; nothing happens otherwise.
     */
    private void updateCardsForIamBack(Event event, PlayingCard playingCard, boolean isDrop) {
        TLog.i("event", "Table id=" + tableId + " updateCardsForIamBack discard");
        TLog.i(TAG, " updateCardsForIamBack : discardCard -- " + playingCard.getFace() + playingCard.getSuit() + " for Event " + event.getEventName());
        IamBackFragment iamBackFragment = (IamBackFragment) ((TableActivityRummy) mActivity)
                .getFragmentByTag(IamBackFragment.class.getName());
        if (iamBackFragment != null) {
            TLog.i("event", "Table id=" + tableId + " updateCardsForIamBack discard");
            iamBackFragment.showAutoPlayCards(playingCard, event, isDrop, mJockerCard);
        }
    }

    private void updateFirstTurnEventToGraphDb() {
        String tableIdPosition = checkTableIdPosition(tableId);
            HashMap<String, String> map = new HashMap<>();
            map.put("table_position", tableIdPosition);
            map.put("table_id", tableId);
            map.put("game_id", mGameId);
            map.put("cards", mRummyView.getmLatestCardState());
            map.put("point_value", String.valueOf(mLatestHintSum));
            CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_game_first_turn_happened));
    }

    /**
     * The analytics event is sent before the dialogs are closed, recording whether the user had
     * placed a show.
     */
    private void hideAnyUnattendedOpenPopUp() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("table_id", tableId);
        eventMap.put("game_id", mGameId);
        eventMap.put("userPlacedShow", userPlacedShow ? "true" : "false");
        CommonMethods.sendRummyGraphDBEvents(mActivity, eventMap, String.valueOf(RummyGraphDBEvents.rummy_showpopup_hidden));

        dismissDialog(showDialog);

        dismissDialog(dropDialog);

        dismissDialog(mLeaveDialog);

        dismissDialog(mLastGameDialog);

        dismissDialog(mDropGoDialog);
    }

    @Override
    protected void selfWinnerUIHidden() {
        TLog.i(TAG, "selfWinnerUIHidden - setTableButtonsUI");
        setTableButtonsUI();
    }

    /**
     * Returns true when any joined table uses this socket info, compared case-insensitively; a
     * null list means none.
     */
    private boolean isCurrentSocketRequired(String mSocketInfo) {
        List<JoinedTable> mJoinedTableList = mApplication.getJoinedTableIds();
        if (mJoinedTableList != null) {
            for (JoinedTable joinedTable : mJoinedTableList) {
                if (joinedTable.getGameSocketInfo().equalsIgnoreCase(mSocketInfo))
                    return true;
            }
        }
        return false;
    }

    /**
     * Any running timer is cleared first so repeated onResume calls do not stack several heartbeat
     * loops on the old handler; the first send happens 2000 ms after resume.
     */
    private void startHeartBeatTimer() {
        disableHearBeatTimer();
        mHeartBeatHandler = new Handler();
        mHeartBeatHandler.postDelayed(mHeartBeatRunnable, 2000);
    }

    public void disableHearBeatTimer() {
        if (mHeartBeatHandler != null) {
            // Passing null to removeCallbacks does not match any runnable. The next line is the
            // one that actually clears all queued callbacks and messages.
            mHeartBeatHandler.removeCallbacks(null);
            mHeartBeatHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setResumeText() {
    }

    public boolean isRebuyInDialogVisible() {
        if (rebuyinDialog != null && rebuyinDialog.isShowing()) {
            TLog.i("REBUY_ISSUE", TAG + " isRebuyInDialogVisible = true ");
            return true;
        } else {
            return false;
        }
    }

    private void handleNetworkRestorationProcess() {

    }

    /**
     * Empty body: calling this runs no animation and leaves the given views unchanged.
     */
    private void animateTossWinner(View tossCard_iv, View like_toss_layout, View like_toss_iv) {

    }

    private void resetUserSeatingTimer() {

    }

    private void resetAllViewMargin() {

    }

    public boolean givenTimeIsPassed(long originalTime, long difference) {
        // This uses elapsedRealtime, the same clock the caller must use for originalTime. A call
        // with difference 0 always returns true. For example, with originalTime 1000 and
        // difference 500, this becomes true from 1500 ms onward.
        return SystemClock.elapsedRealtime() - originalTime >= difference;
    }

    /**
     * Empty body: the arguments are accepted and ignored, so calling this starts no timer.
     */
    private void startSplitTimer(int scheduleTime, String messageStr, String megUuid, String requester) {

    }

    private void updateTurnEventsToGraphDb(boolean isYourTurn, String origin) {

    }

    class QuickMenuDrawerListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Closing the menu and clearing the selection keeps any card action from staying
            // active while the drawer covers the table.
            dismissQuickMenu();
            clearSelectedCard();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            try {
                dismissQuickMenu();
                clearSelectedCard();

                // show the quick action again
                TableActivityRummy activityRummy = (TableActivityRummy) mActivity;
                // Quick actions return only when the slide menu is closed, the results view is not
                // showing, and the fragment has a tag. The cast throws if the activity is not a
                // TableActivityRummy, and the catch below logs that.
                if (!activityRummy.isSlideMenuVisible() && mGameResultsView.getVisibility() != View.VISIBLE
                        && getTag() != null) {
                    showQuickAction(getTag());
                }
            } catch (Exception e) {
                TLog.e("Exception->", e);
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onDrawerClosed");
                TLog.i("onDrawerClosed", e + "Table id=" + tableId + " ");
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    private void clearDiscardList() {
        if (mDiscardList != null) {
            mDiscardList.clear();
        }
    }

    public void clearDiscards(String tableId) {
        if (mDiscardList != null) {
            if (mDiscardList.size() > 0) {
                Iterator<PlayingCard> iterator = mDiscardList.iterator();
                while (iterator.hasNext()) {
                    PlayingCard discardCard = iterator.next();
                    // The match ignores case, and only cards from the given table are removed. A
                    // card with a null table id throws here.
                    if (discardCard.getTableId().equalsIgnoreCase(tableId)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void addDiscardToPlayer(Event event) {
        if (event.getTableId() == null) {
            return;
        }
        // Events for other tables are ignored, since each fragment keeps only its own table's
        // discards.
        if (event.getTableId().equalsIgnoreCase(tableId)) {
            PlayingCard discardCard = new PlayingCard();
            discardCard.setFace(event.getFace());
            discardCard.setSuit(event.getSuit());
            discardCard.setUserName(event.getNickName());
            discardCard.setUserId("" + event.getUserId());
            discardCard.setTableId(event.getTableId());

            String userId = "";
            if (RummyApplication.getInstance().getUserData() != null && RummyApplication.getInstance().getUserData().getUserId() != null) {
                userId = RummyApplication.getInstance().getUserData().getUserId();
            }
            // The current user's own auto-play discards are not added. Anyone else's discard, and
            // the user's manual discards, are recorded. If no user id is available, userId stays
            // "" and no event will match it.
            if (event.getAutoPlay() != null

                    && event.getAutoPlay().equalsIgnoreCase("true")
                    && (String.valueOf(event.getUserId())).equalsIgnoreCase(userId)) {
                TLog.i(TAG, "Not Adding Card");
            } else {
                // mDiscardList must be created before this is called, because it is not checked
                // for null here.
                mDiscardList.add(discardCard);
            }
        }

    }

    public void setMeldCardsView(View meldCardsView, MeldCard meldCard) {
        TLog.d(TAG, " 35213 Inside setMeldCardsView");

        showView(meldCardsView);
        RummyView dealCardRummy = (RummyView) meldCardsView.findViewById(R.id.meld_rummy_view);
        ImageView jockerIv = (ImageView) meldCardsView.findViewById(R.id.game_jocker_iv);

        setJokerCardForTable(meldCard.jokerCard, jockerIv);
        setPreMeldView(meldCardsView, meldCard);
    }

    private void setPreMeldView(View meldView, MeldCard meldCard) {
        TLog.d(TAG, " 35213 Inside setPreMeldView ");
        // This rebuilds the list on every call, so scores from updateScoreOnPreMeld always match
        // the latest layout.
        preMeldViews = new ArrayList<>();
        int cardIndex = 0;

        MeldView mMeldView = (MeldView) meldView.findViewById(R.id.meld_meld_view);
        LinearLayout rummyLayout;

        TextView tableID = (TextView) meldView.findViewById(R.id.tv_table_id);
        tableID.setText("# " + mTableDetails.getTableId());

        mMeldView.removeViews();

        TLog.d(TAG, " 35213 setPreMeldView groupList = " + meldCard.meldGroup.size());
        // Empty groups are skipped and add no layout, so preMeldViews holds one entry for each
        // non-empty group, in group order. cardIndex keeps counting across all groups, so each
        // card's index is unique for the whole hand, for example groups of 3 and 4 cards get
        // indexes 0 to 6.
        for (ArrayList<PlayingCard> playingCardsList : meldCard.meldGroup) {
            if (playingCardsList.size() > 0) {
                rummyLayout = mMeldView.getRummyLayout();
                RummyView meldRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
                for (int i = 0, j = playingCardsList.size(); i < j; i++) {
                    // Only the first card of each group has its meld icon hidden.
                    addCardToRummyView(playingCardsList.get(i), cardIndex, meldRummyView, meldCard.jokerCard, i == 0);
                    cardIndex++;
                }
                preMeldViews.add(rummyLayout);
                mMeldView.addMeldView(rummyLayout);
            }
        }
        TLog.d(TAG, " 35213 setPreMeldView complete");
    }

    private void setPreMeldViewNew() {
        TLog.d(TAG, " 35213 Inside setPreMeldView ");
        preMeldViews = new ArrayList<>();
        int cardIndex = 0;

        MeldView mMeldView = (MeldView) mMeldCardsView.findViewById(R.id.meld_meld_view);
        LinearLayout rummyLayout;

        mMeldView.removeViews();

        TLog.d(TAG, " 35213 setPreMeldView groupList = " + getUpdatedCardGroups().size());
        // getUpdatedCardGroups is called twice in this method, once for the log and once for the
        // loop. Both calls must return the same groups, or the logged count will not match what is
        // drawn.
        for (ArrayList<PlayingCard> playingCardsList : getUpdatedCardGroups()) {
            if (playingCardsList.size() > 0) {
                rummyLayout = mMeldView.getRummyLayout();
                RummyView meldRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
                for (int i = 0, j = playingCardsList.size(); i < j; i++) {
                    addCardToRummyView(playingCardsList.get(i), cardIndex, meldRummyView, mJockerCard, i == 0);
                    cardIndex++;
                }
                preMeldViews.add(rummyLayout);
                mMeldView.addMeldView(rummyLayout);
            }
        }
        TLog.d(TAG, " 35213 setPreMeldView complete");
    }

    private void addCardToRummyView(PlayingCard card, int i, RummyView aclRummyView, PlayingCard jokerCard,
                                    boolean hideMeldIcon) {

        LinearLayout aclGCard = aclRummyView.getCard();

        LinearLayout linearLayout_iv = aclGCard.findViewById(R.id.ll_cardview_main_container);
        RummyUtils.setViewWidth(linearLayout_iv, GameRoomCustomScreenLess700.stackCardWidth_fixed);

        RelativeLayout cardRootLyt = aclGCard.findViewById(R.id.card_view_root_layout);
        RummyUtils.setViewWidth(cardRootLyt, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(cardRootLyt, GameRoomCustomScreenLess700.stackCardHeight_fixed);

        ImageView sCardImgView = aclGCard.findViewById(R.id.cardImageView);
        RummyUtils.setViewWidth(sCardImgView, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(sCardImgView, GameRoomCustomScreenLess700.stackCardHeight_fixed);

        ImageView jokerCardIv = aclGCard.findViewById(R.id.jokerCardImg);
        RummyUtils.setViewHeight(jokerCardIv, GameRoomCustomScreenLess700.jokerCardHeight_fixed);
        RummyUtils.setViewWidth(jokerCardIv, GameRoomCustomScreenLess700.jokerCardWidth_fixed);

        ImageView selectedCardImgView = aclGCard.findViewById(R.id.cardImageViewSelected);
        RummyUtils.setViewWidth(selectedCardImgView, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(selectedCardImgView, GameRoomCustomScreenLess700.stackCardHeight_fixed);

        ImageView imAutoPlay = aclGCard.findViewById(R.id.autoPlayIv);
        RummyUtils.setViewWidth(imAutoPlay, GameRoomCustomScreenLess700.autoPlayIconSize_fixed);
        RummyUtils.setViewHeight(imAutoPlay, GameRoomCustomScreenLess700.autoPlayIconSize_fixed);

        ImageView cardView = (ImageView) aclGCard.findViewById(R.id.cardImageView);
        ImageView imView = (ImageView) aclGCard.findViewById(R.id.jokerCardImg);

        String sCardName = String.format("%s%s", card.getSuit(), card.getFace());
        // The drawable is looked up by the name suit followed by face. If no drawable has that
        // name, getIdentifier returns 0.
        int resource = mActivity.getResources().getIdentifier(sCardName, "drawable", mBaseFragmentActivity.getPackageName());
        cardView.setVisibility(View.VISIBLE);
        cardView.setImageResource(resource);

        // With a null joker card the marker's visibility is left as it is, not hidden.
        if (jokerCard != null) {
            // Joker marker rule: a card whose face equals the joker's face gets the marker, except
            // when the joker face is "0", in which case matching faces get no marker.
            if (jokerCard.getFace().equalsIgnoreCase(card.getFace())) {
                if (!jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else if (card != null && card.getFace().equalsIgnoreCase("1")) {
                if (jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else {
                imView.setVisibility(View.GONE);
            }
        }
        cardView.setTag(String.format("%s%s", sCardName, String.valueOf(i)));
        card.setIndex("" + i);

        aclRummyView.addCardForMeldView(aclGCard, !hideMeldIcon);
    }

    public void setSmartCorrectionMeldView(View meldView, PlayingCard jokerCard, EngineRequest engineRequest) {
        ImageView mGameJockerIv = (ImageView) meldView.findViewById(R.id.game_jocker_iv);
        setJokerCardForTable(jokerCard, mGameJockerIv);

        MeldView wrongMeldLayout = (MeldView) meldView.findViewById(R.id.sc_wmeld_view);

        wrongMeldLayout.removeViews();
        RummyView mRummyView;
        LinearLayout rummyLayout;

        // Every wrong-meld box adds a layout, even an empty one, so positions stay aligned with
        // the engine's list.
        for (MeldBox meldBox : engineRequest.getWrongMeldList()) {
            rummyLayout = wrongMeldLayout.getRummyLayout();
            mRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
            List<PlayingCard> meld = meldBox.getMeldBoxes();
            if (meld != null && meld.size() > 0) {
                mRummyView.removeViews();
                for (PlayingCard playingCard : meld) {
                    // Every card here gets index 0 and the same tag suffix. Smart-correction cards
                    // are only displayed, never looked up by index.
                    addCardToSCRummyView(playingCard, 0, mRummyView, jokerCard);
                }
            }
            wrongMeldLayout.addMeldView(rummyLayout);
        }

        MeldView correctMeldLayout = (MeldView) meldView.findViewById(R.id.sc_cmeld_view);
        correctMeldLayout.removeViews();
        // Unlike the wrong melds above, this layout's views are not cleared before cards are
        // added.
        for (MeldBox meldBox : engineRequest.getCheckMeldList()) {
            rummyLayout = correctMeldLayout.getRummyLayout();
            mRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
            List<PlayingCard> meld = meldBox.getMeldBoxes();
            if (meld != null && meld.size() > 0) {
                for (PlayingCard playingCard : meld) {
                    addCardToSCRummyView(playingCard, 0, mRummyView, jokerCard);
                }
            }
            correctMeldLayout.addMeldView(rummyLayout);
        }

    }

    public void updateScoreOnPreMeld(CheckMeldResponse checkMeldResponse, View mMeldCardsView) {
        if (checkMeldResponse != null) {
            TLog.d(TAG, " 35213 Inside updateScoreOnPreMeld ");
            try {
                Results results = checkMeldResponse.getResults();
                LinearLayout meldView;
                if (results != null) {
                    TextView tvInvalidShow = mMeldCardsView.findViewById(R.id.invalid_show_tv);
                    tvInvalidShow.setVisibility(View.GONE);
                    List<CheckMeldResult> checkMeldResultList = results.getCheckMeldResults();
                    if (checkMeldResultList != null && checkMeldResultList.size() > 0) {
                        TLog.i("35213 Meld_Check", "checkMeldResultList Size = " +
                                checkMeldResultList.size() + ", preMeldViews size = " + preMeldViews.size());
                    } else {
                        TLog.i("35213 Meld_Check", "checkMeldResultList is null or size is 0");
                        // preMeldViews is null until setPreMeldView or setPreMeldViewNew has run.
                        // In that case the size check below throws, and the catch further down
                        // swallows the error.
                        if (preMeldViews != null) {
                            TLog.i("Meld_Check", "preMeldViews.size() " + preMeldViews.size());
                        } else {
                            TLog.i("Meld_Check", "preMeldViews.size() is null or 0");
                        }
                    }
                    // Scores are written by position, so result i goes to the i-th non-empty group
                    // built in setPreMeldView. When the counts differ, no score is shown at all,
                    // because a shifted pairing would label the wrong groups.
                    if (checkMeldResultList != null
                            && checkMeldResultList.size() == preMeldViews.size()) {
                        CheckMeldResult checkMeldResult;
                        for (int i = 0; i < checkMeldResultList.size(); i++) {
                            meldView = preMeldViews.get(i);
                            checkMeldResult = checkMeldResultList.get(i);
                            ImageView ivMeldLine = (ImageView) meldView.findViewById(R.id.meld_line_iv);
                            ImageView downArrow = (ImageView) meldView.findViewById(R.id.down_arrow_iv);
                            TextView tvScoreOnMeld = (TextView) meldView.findViewById(R.id.meld_score_tv);
                            tvScoreOnMeld.setText(checkMeldResult.getScore());
                            TLog.i("Meld_Check", "Score = " + checkMeldResult.getScore());

                            // A group counts as invalid only when its result is not "True" and its
                            // score is not "0". Any group with a zero score is shown in green with
                            // "0", whatever its result says.
                            if (!checkMeldResult.getResult().equalsIgnoreCase("True") &&
                                    !checkMeldResult.getScore().equalsIgnoreCase("0")) {
                                TLog.i(" Meld_Check", "ScoreTV redcolor");
                                hideView(tvInvalidShow);
                                showView(tvScoreOnMeld);
                                hideView(downArrow);
                                tvScoreOnMeld.setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.meldScoreRedColor));
                            } else {
                                tvScoreOnMeld.setText("0");
                                showView(tvScoreOnMeld);
                                TLog.i(" Meld_Check", "ScoreTV greencolor");
                                hideView(downArrow);
                                tvScoreOnMeld.setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.meldScoreGreenColor));
                            }
                            TLog.i("Meld_Check", tvScoreOnMeld.getText().toString());
                            TLog.i("Meld_Check", tvScoreOnMeld.getVisibility() + "");
                            TLog.i("Meld_Check", String.format("#%06X", (0xFFFFFF & tvScoreOnMeld.getCurrentTextColor())));
                            TLog.i("Meld_Check", tvScoreOnMeld.getTextSize() + "");
                            TLog.i("Meld_Check", userPlacedShow + "");
                            // The visibility is forced again here as a final check, in case the
                            // branch above left the score hidden.
                            if (tvScoreOnMeld.getVisibility() != View.VISIBLE) {
                                TLog.i("Meld_Check", "Made textview visible");
                                tvScoreOnMeld.setVisibility(View.VISIBLE);
                            }
                        }

                        // The invalid-show label was already hidden above. This step keeps it
                        // hidden when the user has not placed a show.
                        if (!userPlacedShow) {
                            tvInvalidShow.setVisibility(View.GONE);
                        }
                    } else {
                        TLog.i(" 35213 Meld_Check", "checkMeldResultList and preMeldViews size mismatch, hence scores not shown");
                    }
                }
            } catch (Exception e) {
                TLog.d(TAG, "35213 in updateScoreOnPreMeld : " + e.toString());
            }
        }
    }

    private void addCardToSCRummyView(PlayingCard card, int i, RummyView mRummyView, PlayingCard jokerCard) {

        LinearLayout sCCard = mRummyView.getSmartCorrectionCard();

        ImageView cardView = (ImageView) sCCard.findViewById(R.id.cardImageView);
        ImageView imView = (ImageView) sCCard.findViewById(R.id.jokerCardImg);

        String sCardName = String.format("%s%s", card.getSuit(), card.getFace());
        int resource = mActivity.getResources().getIdentifier(sCardName,
                "drawable", mBaseFragmentActivity.getPackageName());

        cardView.setVisibility(View.VISIBLE);
        cardView.setImageResource(resource);

        if (jokerCard != null) {
            // The joker marker follows the same rule as addCardToRummyView: a face match marks the
            // card unless the joker face is "0", and with joker face "0" only face "1" cards are
            // marked.
            if (jokerCard.getFace().equalsIgnoreCase(card.getFace())) {
                if (!jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else if (card != null && card.getFace().equalsIgnoreCase("1")) {
                if (jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else {
                imView.setVisibility(View.GONE);
            }
        }
        cardView.setTag(String.format("%s%s", sCardName, String.valueOf(i)));
        card.setIndex("" + i);

        mRummyView.addCardForSCView(sCCard, true);
    }

    private void setJokerCardForTable(PlayingCard jokerCard, ImageView mGameJockerIv) {
        if (jokerCard != null) {
            // The drawable name is "jocker_" followed by suit and face. The equalsIgnoreCase
            // result on the next line is thrown away.
            String sCardName = String.format("%s%s%s", "jocker_", jokerCard.getSuit(), jokerCard.getFace());
            sCardName.equalsIgnoreCase("jocker_jo0");

            int resource = mActivity.getResources().getIdentifier(sCardName, "drawable", mBaseFragmentActivity.getPackageName());
            mGameJockerIv.setVisibility(View.VISIBLE);
            mGameJockerIv.setImageResource(resource);
        }
    }

    public void updateCardsView() {

    }

    // ---------------------------------------------------------------- player boxes

    /**
     * The user's own box: the same as an opponent's box.
     */
    private void setUserDetails(View playerLayout, GamePlayer player, String dealerId, boolean isPlayerJoined) {
        setUpPlayerDetails(playerLayout, player, dealerId, isPlayerJoined);
    }

    /**
     * Fills a seat's box with the player: nickname, chips (points), level, the dealer mark when
     * the player deals, and the box shown as present. A player who has just joined is announced
     * with the sit sound.
     */
    private void setUpPlayerDetails(View playerLayout, GamePlayer player, String dealerId, boolean isPlayerJoined) {
        if (playerLayout == null || player == null) {
            return;
        }
        TextView nameTv = playerLayout.findViewById(R.id.player_name_tv);
        if (nameTv != null) {
            nameTv.setText(player.getNick_name());
        }
        TextView pointsTv = playerLayout.findViewById(R.id.player_points_tv);
        if (pointsTv != null) {
            String points = player.getPoints() == null ? null : String.valueOf(player.getPoints());
            if (points != null && !points.isEmpty() && !points.equalsIgnoreCase("None")) {
                try {
                    points = new DecimalFormat("0.#").format(Float.valueOf(points));
                } catch (NumberFormatException e) {
                    TLog.i(TAG, "Table id=" + tableId + " points not numeric " + points);
                }
                pointsTv.setText(points);
                showView(pointsTv);
            } else {
                pointsTv.setText("");
            }
        }
        View ratingBar = playerLayout.findViewById(R.id.player_rating_bar);
        if (ratingBar instanceof android.widget.RatingBar && player.getPlayerlevel() != null) {
            try {
                ((android.widget.RatingBar) ratingBar).setRating(Float.parseFloat(String.valueOf(player.getPlayerlevel())));
            } catch (NumberFormatException e) {
                TLog.i(TAG, "Table id=" + tableId + " player level not numeric " + player.getPlayerlevel());
            }
        }
        View dealerIv = playerLayout.findViewById(R.id.player_dealer_iv);
        if (dealerId != null && dealerId.equalsIgnoreCase(player.getUser_id())) {
            showView(dealerIv);
        } else {
            hideView(dealerIv);
        }
        if (!player.isMiddleJoin()) {
            hideView(playerLayout.findViewById(R.id.player_waiting_iv));
            showView(playerLayout.findViewById(R.id.player_details_root_layout));
        }
        hideView(playerLayout.findViewById(R.id.player_left_iv));
        showView(playerLayout.findViewById(R.id.player_details_main_root_layout));
        if (isPlayerJoined && isAdded() && !player.getUser_id().equalsIgnoreCase(userData.getUserId())) {
            SoundPoolManager.getInstance().playSound(R.raw.sit);
        }
    }

    /**
     * A tournament player's rank, on the box and in the seat's rank badge (with the prize icon for
     * a player who is in the money).
     */
    private void setUpPlayerRank(View playerLayout, GamePlayer player, View rankLayout) {
        if (player == null || player.getRank() == null) {
            return;
        }
        if (playerLayout != null) {
            TextView boxRankTv = playerLayout.findViewById(R.id.player_rank_tv);
            if (boxRankTv != null) {
                boxRankTv.setText(player.getRank());
                showView(boxRankTv);
            }
        }
        if (rankLayout != null) {
            showView(rankLayout);
            showView(rankLayout.findViewById(R.id.player_rank_layout_root));
            TextView rankTv = rankLayout.findViewById(R.id.player_rank_tv);
            if (rankTv != null) {
                rankTv.setText(player.getRank());
                showView(rankTv);
            }
            boolean inTheMoney = false;
            try {
                inTheMoney = player.getPrize_amount() != null && Double.parseDouble(player.getPrize_amount()) > 0;
            } catch (NumberFormatException e) {
                TLog.i(TAG, "Table id=" + tableId + " prize not numeric " + player.getPrize_amount());
            }
            showHideView(inTheMoney, rankLayout.findViewById(R.id.iv_prize_icon), false);
        }
    }

    /**
     * After a game: the seat shows the player's total score on pools and deals tables, and the
     * player's chips on points tables.
     */
    private void setPlayerPoints(View playerLayout, GamePlayer gamePlayer) {
        if (playerLayout == null || gamePlayer == null) {
            return;
        }
        TextView pointsTv = playerLayout.findViewById(R.id.player_points_tv);
        if (pointsTv == null) {
            return;
        }
        String value;
        if (mTableDetails != null && !RummyUtils.getVariantType(mTableDetails.getTableType()).equalsIgnoreCase("Points")) {
            value = gamePlayer.getTotalScore();
        } else {
            value = gamePlayer.getPoints() == null ? null : String.valueOf(gamePlayer.getPoints());
        }
        if (value != null && !value.equalsIgnoreCase("None")) {
            pointsTv.setText(value);
            showView(pointsTv);
        }
    }

    /**
     * Empties a seat's box (the player quit, or the table is set up again). The left, waiting and
     * drop marks are the callers' business.
     */
    private void resetPlayerData(View playerLayout) {
        if (playerLayout == null) {
            return;
        }
        TextView nameTv = playerLayout.findViewById(R.id.player_name_tv);
        if (nameTv != null) {
            nameTv.setText("");
        }
        TextView pointsTv = playerLayout.findViewById(R.id.player_points_tv);
        if (pointsTv != null) {
            pointsTv.setText("");
        }
        TextView rankTv = playerLayout.findViewById(R.id.player_rank_tv);
        if (rankTv != null) {
            rankTv.setText("");
            hideView(rankTv);
        }
        hideView(playerLayout.findViewById(R.id.player_dealer_iv));
        hideView(playerLayout.findViewById(R.id.player_system_iv));
        hideView(playerLayout.findViewById(R.id.player_blocker_iv));
        hideView(playerLayout.findViewById(R.id.winner_thumb_iv));
        hideView(playerLayout.findViewById(R.id.toss_winner_layout));
        hideView(playerLayout.findViewById(R.id.player_auto_chunks_root_layout));
        hideView(playerLayout.findViewById(R.id.auto_play_content_layout));
    }

    private void showDropImage(View playerLayout) {
        showView(playerLayout.findViewById(R.id.player_drop_iv));
    }

    private void hideDropPayerImage(View playerLayout) {
        hideView(playerLayout.findViewById(R.id.player_drop_iv));
    }

    private void hideLeftPlayerImage(View playerLayout) {
        hideView(playerLayout.findViewById(R.id.player_left_iv));
    }

    // ---------------------------------------------------------------- winner and results

    /**
     * Takes down the winner pop-up and the pop-ups that share the dialog layout (search or rejoin,
     * split rejected, split). On cash tables that are not gold tables the dialog layout stays up,
     * since the next prompt (play another game, rejoin, split) is shown in it; elsewhere it goes.
     */
    private void hideWinnerView(RelativeLayout dialogLayout, View winnerLayout, View searchLayout, View splitRejectedLayout,
                                FrameLayout splitContainer, String tableCostType, boolean isGoldTable) {
        hideView(winnerLayout);
        hideView(searchLayout);
        hideView(splitRejectedLayout);
        hideView(splitContainer);
        boolean nextPromptFollows = tableCostType != null && tableCostType.toLowerCase().contains("cash") && !isGoldTable;
        showHideView(nextPromptFollows, dialogLayout, false);
    }

    /**
     * The line under the results (the next game's countdown, the wait for opponents' cards).
     */
    private void setGameResultsTimer(View gameResultsView, String text) {
        TextView timerTv = gameResultsView.findViewById(R.id.game_timer);
        if (timerTv != null) {
            timerTv.setText(text);
            showView(timerTv);
        }
    }

    private void resetTimerInfo(View gameResultsView) {
        TextView timerTv = gameResultsView.findViewById(R.id.game_timer);
        if (timerTv != null) {
            timerTv.setText("");
        }
    }

    /**
     * Fills the results screen for a game (or the last hand): the game's ids and type, and one row
     * per player with the cards shown, the game's score and the running total; the winner is
     * marked.
     */
    private void setGameResultsView(View gameResultsView, Event event, TableDetails tableDetails, boolean isLast,
                                    String tablePosition, boolean isFromPlayClick) {
        if (gameResultsView == null || event == null) {
            return;
        }
        TextView titleTv = gameResultsView.findViewById(R.id.tvGameResultTitle);
        if (titleTv != null) {
            titleTv.setText(isLast ? "Last Hand" : "Game Result");
        }
        String gameId = event.getGameId() != null ? event.getGameId() : mGameId;
        TextView gameIdTv = gameResultsView.findViewById(R.id.game_id_tv);
        if (gameIdTv != null) {
            gameIdTv.setText(gameId == null ? "" : "#" + gameId);
        }
        TextView tableIdTv = gameResultsView.findViewById(R.id.table_id_tv);
        if (tableIdTv != null) {
            tableIdTv.setText("#" + (event.getTableId() != null ? event.getTableId() : tableId));
        }
        if (tableDetails != null) {
            TextView gameTypeTv = gameResultsView.findViewById(R.id.game_type);
            if (gameTypeTv != null) {
                gameTypeTv.setText(RummyUtils.getVariantTypeWithSubType(tableDetails.getTableType()));
            }
            TextView dealsTypeTv = gameResultsView.findViewById(R.id.table_deals_type_tv);
            if (dealsTypeTv != null) {
                dealsTypeTv.setText(RummyUtils.formatTableName(tableDetails.getTableType()));
            }
            boolean isCash = tableDetails.getTableCost() != null && tableDetails.getTableCost().toLowerCase().contains("cash");
            showHideView(isCash, gameResultsView.findViewById(R.id.ivRuppe_cash), false);
            showHideView(!isCash, gameResultsView.findViewById(R.id.ivRuppe_free), false);
        }
        // The last hand is looked at on request, so it offers no leave button of its own.
        if (isLast || isFromPlayClick) {
            hideView(btn_leave_table_game_result);
        }

        final List<GamePlayer> players = event.getPlayer() != null ? event.getPlayer() : new ArrayList<>();
        final String winnerId = event.getWinnerId() != null ? String.valueOf(event.getWinnerId()) : null;
        final LayoutInflater inflater = LayoutInflater.from(mActivity);
        ListView resultsList = gameResultsView.findViewById(R.id.game_results_lv);
        if (resultsList != null) {
            resultsList.setAdapter(new android.widget.BaseAdapter() {
                @Override
                public int getCount() {
                    return players.size();
                }

                @Override
                public Object getItem(int position) {
                    return players.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = convertView != null ? convertView
                            : inflater.inflate(R.layout.game_result_item, parent, false);
                    setGameResultRow(row, players.get(position), winnerId);
                    return row;
                }
            });
        }
        showView(gameResultsView);
    }

    private void setGameResultRow(View row, GamePlayer player, String winnerId) {
        ((TextView) row.findViewById(R.id.player_name_tv)).setText(
                userData != null && player.getUser_id() != null && player.getUser_id().equalsIgnoreCase(userData.getUserId())
                        ? "You" : player.getNick_name());
        ((TextView) row.findViewById(R.id.player_count_tv)).setText(player.getScore() == null ? "0" : player.getScore());
        ((TextView) row.findViewById(R.id.player_total_count_tv)).setText(
                player.getTotalScore() == null ? "" : player.getTotalScore());

        String result = player.getResult() == null ? "" : player.getResult();
        boolean isWinner = (winnerId != null && winnerId.equalsIgnoreCase(player.getUser_id()))
                || result.equalsIgnoreCase("winner") || result.equalsIgnoreCase("won");
        showHideView(isWinner, row.findViewById(R.id.iv_winner), true);
        boolean dropped = player.isDropped() || result.toLowerCase().contains("drop");
        showHideView(dropped, row.findViewById(R.id.game_results_dropeed_tv), false);
        showHideView(player.getIsdealshow() != null && player.getIsdealshow().equalsIgnoreCase("True"),
                row.findViewById(R.id.deal_show_iv), false);

        RummyView cardsView = row.findViewById(R.id.player_cards_view);
        cardsView.removeViews();
        if (player.getMeldList() != null) {
            for (MeldBox meldBox : player.getMeldList()) {
                List<PlayingCard> group = meldBox.getMeldBoxes();
                if (group == null) {
                    continue;
                }
                for (int i = 0; i < group.size(); i++) {
                    PlayingCard card = group.get(i);
                    LinearLayout cardView = cardsView.getGameResultCard();
                    ImageView cardIv = cardView.findViewById(R.id.cardImageView);
                    cardIv.setImageResource(mActivity.getResources().getIdentifier(
                            String.format("%s%s", card.getSuit(), card.getFace()), "drawable", mActivity.getPackageName()));
                    View jokerIv = cardView.findViewById(R.id.game_results_jokerCardImg);
                    showHideView(mJockerCard != null && CardComparison.isJokerCard(card, mJockerCard), jokerIv, true);
                    // the first card of each group starts clear of the previous group
                    cardsView.addCardForMeldView(cardView, i > 0);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
