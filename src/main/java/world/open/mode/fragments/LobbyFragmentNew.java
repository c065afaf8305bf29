package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import java.util.Set;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapter;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.dialogs.LeaderboardBottomSheet;
import world.open.mode.lobbyNew.StoryCollapseListener;
import world.open.mode.lobbyNew.ui.LobbyViewModel;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;

/**
 * Lobby screen fragment. It holds views for the lobby tabs, the pool, points, deals, leaderboard
 * and tournament sections, the cash and free switch, and the filter dialogs. Clicks come through
 * the single View.OnClickListener this class implements.
 */
public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "LobbyFragmentNew";
    /**
     * This is a static field that is not final, so an assignment changes it for every instance of
     * this fragment. It is not a per-screen setting.
     */
    private static int TOURNAMENT_PAGE = 2;
    /**
     * The value is in milliseconds, so 8000 means each story frame shows for 8 seconds.
     */
    private static final int STORY_DURATION_PER_FRAME = 8000; // 8 seconds
    public Activity mActivity;
    private View mView;
    private List<Table> mSortedList;
    private RequestQueue queue;
    Button btn_filter_apply, btn_clear_all, btn_clear_all_tournament, btn_filter_apply_tournament;
    HorizontalScrollView horizontalScrollViewForTabs;
    RelativeLayout ll_pools_tab;
    RelativeLayout slider_ll;
    RecyclerView slider_rv;
    private LinearLayout ll_filter_greater_than_one, ll_filter_less_than_one, ll_filter_high, ll_filter_medium, ll_filter_low, ll_filter_ultra_low, ll_filter_51, ll_filter_101, ll_filter_201, ll_filter_best_2, ll_filter_best_3, ll_filter_player_2, ll_filter_player_6, ll_filter_greater_than_ten;
    private TextView tv_lobby_tounraments, tv_ultra_low, tv_low, tv_medium, tv_high, tv_less_than_one, tv_greater_than_one, tv_pool_51, tv_pool_101, tv_pool_201, tv_best_of_2, tv_best_of_3, tv_player_2, tv_player_6, tv_greater_than_ten;
    TextView tv_101_pools_rummy, tv_51_pools_rummy, tv_201_pools_rummy;
    RelativeLayout ll101poolsRummyGame, ll201poolsRummyGame, ll51poolsRummyGame, ll_leaderboard_filter;
    private List<Table> tables;
    private boolean isTableAccendingOrder;
    /**
     * This holds the timestamp of the last accepted click. It lets repeated taps within a short
     * window be told apart from new ones.
     */
    private long mLastClickTime;
    /**
     * When true, a join-table request from lobby search has been deferred rather than sent.
     */
    private boolean lobbySearchJoinTableRequestOnHold;
    /**
     * This is the start time of a join attempt, so the elapsed join time can be worked out when it
     * finishes.
     */
    private long joinTableStartTime;
    private long lobbyLoadTime;
    /**
     * These use boxed Boolean, so they are null until first assigned. Unboxing them before then
     * throws NullPointerException. There is one flag for the game filter and one for the
     * tournament filter.
     */
    private Boolean mIsFilterStatusChanged, mIsFilterStatusChangedTournament;
    private Dialog mUpdateDialog;
    private Table mSelectedTable;

    /**
     * This is also a boxed Boolean, so it carries the same null risk when it is read before being
     * set.
     */
    private Boolean isFilterDialogShowing;

    TextView tv_leaderboard_filter;
    TextView tv_leaderboard_name;
    private Handler mNetworkHandler;

    private ProgressBar progressBar;
    private RecyclerView rcvBannerStories;
    private StoryCollapseListener storyCollapseListener;
    private Handler mBannerScrollHandler;
    private Runnable mBannerScrollRunnable;

    private View view_bottom_instrucion;
    private NestedScrollView nestedScrollView;

    TournamentsFragment tournamentListFragment;
    /**
     * There are separate list fragments for each game type in both cash and free modes, plus one
     * for the leaderboard. The tournament list uses its own fragment type.
     */
    LobbyListFragment dealsCashListFragment, dealsFreeListFragment, pointsCashListFragment, pointsFreeListFragment, poolCashListFragment, poolFreeListFragment, leaderBoardListFragment;

    private FragmentPagerAdapter fragmentPagerAdapter;

    private Button cash_switch_btn, free_switch_btn;
    private ImageView cash_free_toggle, iv_sort_table_list;


    private OnResponseListener listener, favGameListner, searchTableResponse, lobbyDataListener, chipLoadListner;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private RelativeLayout rl_block_layout_cash_game;
    private TextView tv_register_cash_game;

    private TextView tv_pools_rummy, tv_points_rummy, tv_deals_rummy, tv_leaderboard_rummy, tv_header_title;
    private LinearLayout llContainerLobby, ll_cash_free_switch_btn_container, llRummyGamesAll;
    private RelativeLayout llPoolsRummy;
    private RelativeLayout llPointsRummy, llLeaderBoardRummy, llTournament;
    private RelativeLayout llDealsRummy;
    ImageView iv_show_filter;
    private LinearLayout ll_other_games_lebel, ll_my_joined_lable, ll_my_favorite_lable;
    private TextView tv_cash_free_switch_cash_lebel, tv_cash_free_switch_free_lebel;
    /**
     * These keep the last table and buy-in amount chosen, so they can be reused after a later
     * step.
     */
    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;
    private FavTableLobbyAdapter favTableLobbyAdapter;
    private List<PromotionData> list_promotion;
    private RummyApplication mRummyApplication;
    private LoginResponse userData;
    String strUserBalance;
    private String[] tabs;
    private String[] gameTypeArray;

    private String leaderboard_type;
    private Dialog mGameFilterDialog;
    private TextView tv_low_tournament, tv_medium_tournament, tv_high_tournament, tv_ultra_low_tournament;
    private LinearLayout ll_filter_low_tournament, ll_filter_medium_tournament, ll_filter_high_tournament, ll_filter_ultra_low_tournament;
    FirebaseCrashlytics crashlytics;

    public boolean isListViewEnable;
    private boolean activeGameRoomPresent;

    /**
     * This holds the ids of the leaderboards currently selected. Being a Set, it cannot contain
     * the same id twice.
     */
    Set<Integer> selectedLeaderboardIds;
    /**
     * When this is set, the lobby is opened from a deep link to a tournament. The matching id is
     * held in deeplinkIDForTournamentAIO.
     */
    public boolean aioTournamentsDeepLink;
    public String deeplinkIDForTournamentAIO;

    LeaderboardBottomSheet bottomSheet;


    private TextView tv_status_all, tv_status_upcoming, tv_status_completed, tv_status_cancelled, tv_entry_all_tournament, tv_entry_cash_tournament, tv_entry_free_tournament, tv_entry_loyalty_tournament;

    private LinearLayout ll_status_tournament_all, ll_status_tournament_upcoming, ll_status_tournament_completed, ll_status_tournament_cancelled, ll_entry_tournament_all, ll_entry_tournament_cash, ll_entry_tournament_free, ll_entry_tournament_loyalty;

    LobbyFilterModel lobbyFilterModel;
    LobbyFilterModelTournament lobbyFilterModelTournament;
    private LobbyViewModel lobbyViewModel;

    /**
     * These receivers are held as fields so the same instances can be unregistered later.
     */
    BroadcastReceiver receiverAllPromotions;
    BroadcastReceiver explicitBonusEnabledReceiver;
    BroadcastReceiver userBonusBalanceUpdateReceiver;

    private BroadcastReceiver stopEngineReceiver;


}
