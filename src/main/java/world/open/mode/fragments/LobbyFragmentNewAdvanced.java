package world.open.mode.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import world.open.mode.RummyApplication;
import world.open.mode.adapter.FavTableLobbyAdapter;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.AllPromotion;
import world.open.mode.models.LobbyFilterModel;
import world.open.mode.models.LobbyFilterModelTournament;
import world.open.mode.models.PromotionData;
import world.open.mode.models.Table;

/**
 * Lobby screen: holds the shared views, listeners, filter models and state
 * used to list cash, free and tournament tables.
 */
public class LobbyFragmentNewAdvanced extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "LobbyFragmentNewAdvanced";
    /**
     * This field is public, so code outside the package can read or replace the activity reference
     * held here.
     */
    public Activity mActivity;
    private View mView;
    private RequestQueue queue;
    private RummyApplication mRummyApplication;
    private LoginResponse userData;
    private LinearLayout llContainerLobby;
    private ViewPager viewPager;
    private Table mSelectedTable;
    /**
     * This is a boxed Boolean, so it stays null until assigned, and unboxing it in a condition
     * before then throws a NullPointerException.
     */
    private Boolean isFilterDialogShowing;
    private RelativeLayout llCash, llTournament;
    private TextView tv_lobby_cash,tv_lobby_tounraments;
    private TextView tv_header_title;
    private TextView tv_status_all;
    private TextView tv_status_upcoming;
    private TextView tv_status_completed;
    private TextView tv_status_cancelled;
    private TextView tv_entry_all_tournament;
    private TextView tv_entry_cash_tournament;
    private TextView tv_entry_free_tournament;
    private TextView tv_entry_loyalty_tournament;
    private LinearLayout ll_status_tournament_all;
    private LinearLayout ll_status_tournament_completed;
    private LinearLayout ll_status_tournament_upcoming;
    private LinearLayout ll_status_tournament_cancelled;
    private LinearLayout ll_entry_tournament_all;
    private LinearLayout ll_entry_tournament_cash;
    private LinearLayout ll_entry_tournament_free;
    private LinearLayout ll_entry_tournament_loyalty;
    private RelativeLayout rl_block_layout_cash_game;
    private TextView tv_register_cash_game;
    private View view_bottom_instrucion;
    private LinearLayout ll_other_games_lebel;
    private LinearLayout ll_my_favorite_lable;
    private LinearLayout ll_my_joined_lable;
    private RelativeLayout llcomingsoon;
    private LinearLayout ll_cash_free_switch_btn_container;
    private Button cash_switch_btn;
    private Button free_switch_btn;
    private TextView tv_cash_free_switch_cash_lebel;
    private ImageView cash_free_toggle;
    private TextView tv_cash_free_switch_free_lebel;
    private FavTableLobbyAdapter favTableLobbyAdapter;
    String strUserBalance;
    /**
     * It starts at 0, so any comparison of the current time against it treats the first event as
     * arriving long after the previous one.
     */
    private long mLastClickTime = 0;
    private OnResponseListener chipLoadListner;
    private OnResponseListener favGameListner;
    private OnResponseListener searchTableResponse;
    private OnResponseListener lobbyDataListener;
    private OnResponseListener listener;
    /**
     * Each game mode and cash or free variant has its own list fragment field, and the related
     * lists keep them grouped by cash and free.
     */
    LobbyListAdvancedFragment pointsFreeListFragment,pointsCashListFragment;
    LobbyListAdvancedFragment pool101FreeListFragment,pool51FreeListFragment, pool201FreeListFragment;
    LobbyListAdvancedFragment pool101CashListFragment,pool51CashListFragment, pool201CashListFragment;
    LobbyListAdvancedFragment dealsCashListFragment;
    LobbyListAdvancedFragment dealsFreeListFragment;
    private RelativeLayout llPointsRummy,llPoolsRummy,llDealsRummy;
    private LinearLayout llRummyGamesAll;
    RelativeLayout ll101poolsRummyGame,ll201poolsRummyGame,ll51poolsRummyGame;
    TextView tv_101_pools_rummy, tv_51_pools_rummy,tv_201_pools_rummy;
    private TextView tv_points_rummy, tv_deals_rummy, tv_pools_rummy;
    TournamentsFragment tournamentListFragment;
    FrameLayout fl_tournament_layout;
    /**
     * This field is static and not final, so a write from any instance changes the value for every
     * instance of this fragment and survives fragment recreation within the process.
     */
    private static int TOURNAMENT_PAGE=2;
    public boolean isListViewEnable;
    FirebaseCrashlytics crashlytics;
    private String[] gameTypeArray;
    /**
     * The list elements are typed as Fragment rather than LobbyListAdvancedFragment, so reading
     * them back as the lobby list type needs a cast.
     */
    List<Fragment> listoffreefragments;
    List<Fragment> listofcashfragments;
    ///////////////////////////////////////Table Listing ///////////////////
    private ProgressBar progressBar;
    private Table lastSavedTableValue;
    private String lastSavedBuyInAmtValue;
    private long lobbyLoadTime;
    private long joinTableStartTime;
    /////////////////////////////////////////////// Entry amount filter ////////////////////////////////
    private List<Table> tables;
    private List<Table> mSortedList;
    private TextView tv_ultra_low,tv_low,tv_medium,tv_high;
    private TextView tv_best_of_2,tv_best_of_3,tv_pool_51,tv_pool_101,tv_pool_201,tv_ultra_low_tournament,tv_low_tournament,tv_medium_tournament,tv_high_tournament;
    private TextView tv_less_than_one,tv_greater_than_one,tv_greater_than_ten,tv_player_2,tv_player_6;
    private LinearLayout ll_filter_ultra_low,ll_filter_low,ll_filter_medium,ll_filter_high,ll_filter_ultra_low_tournament,ll_filter_low_tournament,ll_filter_medium_tournament,ll_filter_high_tournament,ll_filter_best_2,ll_filter_best_3,ll_filter_51,ll_filter_101,ll_filter_201;
    private LinearLayout ll_filter_less_than_one,ll_filter_greater_than_one,ll_filter_greater_than_ten,ll_filter_player_2,ll_filter_player_6;
    private Dialog mGameFilterDialog;
    /**
     * The order starts as false, and each instance keeps its own order independently of the other
     * list fields.
     */
    private boolean isTableAccendingOrder=false;
    ImageView iv_show_filter;
    Button btn_clear_all,btn_filter_apply;
    Button btn_clear_all_tournament,btn_filter_apply_tournament;
    private ImageView iv_sort_table_list;
    LobbyFilterModel lobbyFilterModel;
    LobbyFilterModelTournament lobbyFilterModelTournament;
    RecyclerView slider_rv;
    RelativeLayout slider_ll;
    AllPromotion allPromotion;
    /**
     * The network and banner-scroll handlers are kept as separate Handler fields, so callbacks
     * posted to one are independent of the other.
     */
    private Handler mNetworkHandler;
    private List<PromotionData> list_promotion;
    private ViewPager mBannerPager;
    private TabLayout mBannerIndicatorTab;
    /**
     * These receivers are package-private and not private, so other classes in the same package
     * can reach them directly.
     */
    BroadcastReceiver receiverAllPromotions,explicitBonusEnabledReceiver,rakeConfigurationReceiver,userBonusBalanceUpdateReceiver,receiverUserBalanceUpdates;
    /**
     * Both flags are boxed Booleans that start as null rather than false, so they must be assigned
     * before being tested as plain booleans.
     */
    private Boolean mIsFilterStatusChanged,mIsFilterStatusChangedTournament;
    RelativeLayout ll_pools_tab;
    private NestedScrollView nestedScrollView ;
    private Handler mBannerScrollHandler;
    private Runnable mBannerScrollRunnable;
}
