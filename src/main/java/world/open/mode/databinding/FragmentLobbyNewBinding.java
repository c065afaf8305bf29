/*
 * Binds the views of the fragment_lobby_new layout to typed public fields so callers can reach
 * them without repeated ID lookups. Either inflate variant inflates the layout and passes the root
 * to bind. bind checks that each required child ID exists under that root, uses the root itself as
 * both rootView and colMain, and passes every view it finds to the private constructor. If any ID
 * is absent, bind throws instead of returning, so a binding never exists with a missing view. An
 * instance holds only these references and needs no further calls after bind returns.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import world.open.mode.R;
import world.open.mode.view.MyListView;

public final class FragmentLobbyNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout, so this is the same object as colMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTopSection;

  @NonNull
  public final ImageView arrowSlctLeaderboard;

  @NonNull
  public final ImageView cashFreeToggle;

  /**
   * Not looked up by ID: bind assigns the root view here, so colMain and getRoot() refer to one
   * CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout colMain;

  /**
   * Typed as MyListView, so the view declared under R.id.favListView must be that class or a
   * subclass, or bind fails with a cast error.
   */
  @NonNull
  public final MyListView favListView;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewForTabs;

  @NonNull
  public final ImageView ivShowFilter;

  @NonNull
  public final ImageView ivSortTableList;

  @NonNull
  public final RelativeLayout ll101poolsRummyGame;

  @NonNull
  public final RelativeLayout ll201poolsRummyGame;

  @NonNull
  public final RelativeLayout ll51poolsRummyGame;

  @NonNull
  public final LinearLayout llContainerLobby;

  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final RelativeLayout llLeaderBoardRummyGame;

  @NonNull
  public final RelativeLayout llLeaderboardFilter;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsTab;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout llTournamentLobbyGames;

  @NonNull
  public final ProgressBar lobbyProgress;

  @NonNull
  public final NestedScrollView lobbyScrollView;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RecyclerView rcvBannersStories;

  @NonNull
  public final RelativeLayout rlBlockLayoutCashGame;

  @NonNull
  public final RelativeLayout sliderLl;

  @NonNull
  public final RecyclerView sliderRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv101PoolsRummy;

  @NonNull
  public final TextView tv201PoolsRummy;

  @NonNull
  public final TextView tv51PoolsRummy;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvLeaderboardFilter;

  @NonNull
  public final TextView tvLeaderboardName;

  @NonNull
  public final TextView tvLeaderboardRummy;

  @NonNull
  public final TextView tvLobbyTounraments;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final TextView tvRegisterCashGame;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLobbyNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTopSection, @NonNull ImageView arrowSlctLeaderboard,
      @NonNull ImageView cashFreeToggle, @NonNull CoordinatorLayout colMain,
      @NonNull MyListView favListView, @NonNull HorizontalScrollView horizontalScrollViewForTabs,
      @NonNull ImageView ivShowFilter, @NonNull ImageView ivSortTableList,
      @NonNull RelativeLayout ll101poolsRummyGame, @NonNull RelativeLayout ll201poolsRummyGame,
      @NonNull RelativeLayout ll51poolsRummyGame, @NonNull LinearLayout llContainerLobby,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull RelativeLayout llLeaderBoardRummyGame,
      @NonNull RelativeLayout llLeaderboardFilter, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull RelativeLayout llPoolsTab,
      @NonNull LinearLayout llRummyGamesAll, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout llTournamentLobbyGames, @NonNull ProgressBar lobbyProgress,
      @NonNull NestedScrollView lobbyScrollView, @NonNull RelativeLayout pagerLayout,
      @NonNull RecyclerView rcvBannersStories, @NonNull RelativeLayout rlBlockLayoutCashGame,
      @NonNull RelativeLayout sliderLl, @NonNull RecyclerView sliderRv,
      @NonNull TabLayout tabLayout, @NonNull TextView tv101PoolsRummy,
      @NonNull TextView tv201PoolsRummy, @NonNull TextView tv51PoolsRummy,
      @NonNull TextView tvDealsRummy, @NonNull TextView tvLeaderboardFilter,
      @NonNull TextView tvLeaderboardName, @NonNull TextView tvLeaderboardRummy,
      @NonNull TextView tvLobbyTounraments, @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy, @NonNull TextView tvRegisterCashGame,
      @NonNull ViewPager viewPager) {
    // Only stores references; it performs no lookups or validation of its own, and the order of
    // these assignments has no effect.
    this.rootView = rootView;
    this.ablTopSection = ablTopSection;
    this.arrowSlctLeaderboard = arrowSlctLeaderboard;
    this.cashFreeToggle = cashFreeToggle;
    this.colMain = colMain;
    this.favListView = favListView;
    this.horizontalScrollViewForTabs = horizontalScrollViewForTabs;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.ll101poolsRummyGame = ll101poolsRummyGame;
    this.ll201poolsRummyGame = ll201poolsRummyGame;
    this.ll51poolsRummyGame = ll51poolsRummyGame;
    this.llContainerLobby = llContainerLobby;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llLeaderBoardRummyGame = llLeaderBoardRummyGame;
    this.llLeaderboardFilter = llLeaderboardFilter;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llPoolsTab = llPoolsTab;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llTab = llTab;
    this.llTournamentLobbyGames = llTournamentLobbyGames;
    this.lobbyProgress = lobbyProgress;
    this.lobbyScrollView = lobbyScrollView;
    this.pagerLayout = pagerLayout;
    this.rcvBannersStories = rcvBannersStories;
    this.rlBlockLayoutCashGame = rlBlockLayoutCashGame;
    this.sliderLl = sliderLl;
    this.sliderRv = sliderRv;
    this.tabLayout = tabLayout;
    this.tv101PoolsRummy = tv101PoolsRummy;
    this.tv201PoolsRummy = tv201PoolsRummy;
    this.tv51PoolsRummy = tv51PoolsRummy;
    this.tvDealsRummy = tvDealsRummy;
    this.tvLeaderboardFilter = tvLeaderboardFilter;
    this.tvLeaderboardName = tvLeaderboardName;
    this.tvLeaderboardRummy = tvLeaderboardRummy;
    this.tvLobbyTounraments = tvLobbyTounraments;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvRegisterCashGame = tvRegisterCashGame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout cast in bind, the same instance held in colMain.
    return rootView;
  }

  @NonNull
  public static FragmentLobbyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the root element are ignored until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than parent; parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_lobby_new, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null and throws
    // a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing-ID failure in bind leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and every failure breaks out of this labelled block
    // with id still holding the ID that was not found; only a complete pass reaches the return
    // inside the block.
    missingId: {
      // Lookups run in the same order as the fields; when several IDs are missing, only the first
      // one in this sequence is reported.
      id = R.id.ablTopSection;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID; the result is cast to the declared type on assignment, so a view with the right ID
      // but a different class raises ClassCastException rather than taking the missing-ID path.
      AppBarLayout ablTopSection = ViewBindings.findChildViewById(rootView, id);
      if (ablTopSection == null) {
        break missingId;
      }

      // Snake_case resource IDs map to camelCase fields, so arrow_slct_leaderboard becomes
      // arrowSlctLeaderboard, with the abbreviation kept as it stands.
      id = R.id.arrow_slct_leaderboard;
      ImageView arrowSlctLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (arrowSlctLeaderboard == null) {
        break missingId;
      }

      id = R.id.cash_free_toggle;
      ImageView cashFreeToggle = ViewBindings.findChildViewById(rootView, id);
      if (cashFreeToggle == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so passing a view whose class is not
      // CoordinatorLayout fails here with ClassCastException even if every child exists.
      CoordinatorLayout colMain = (CoordinatorLayout) rootView;

      id = R.id.favListView;
      MyListView favListView = ViewBindings.findChildViewById(rootView, id);
      if (favListView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewForTabs;
      HorizontalScrollView horizontalScrollViewForTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewForTabs == null) {
        break missingId;
      }

      id = R.id.iv_show_filter;
      ImageView ivShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort_table_list;
      ImageView ivSortTableList = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTableList == null) {
        break missingId;
      }

      id = R.id.ll101poolsRummyGame;
      RelativeLayout ll101poolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (ll101poolsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll201poolsRummyGame;
      RelativeLayout ll201poolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (ll201poolsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll51poolsRummyGame;
      RelativeLayout ll51poolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (ll51poolsRummyGame == null) {
        break missingId;
      }

      id = R.id.llContainerLobby;
      LinearLayout llContainerLobby = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLobby == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.llLeaderBoardRummyGame;
      RelativeLayout llLeaderBoardRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoardRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_filter;
      RelativeLayout llLeaderboardFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardFilter == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_pools_tab;
      RelativeLayout llPoolsTab = ViewBindings.findChildViewById(rootView, id);
      if (llPoolsTab == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // Underscores in the ID are dropped and the letters after them capitalised, so
      // llTournament_Lobby_Games becomes the field llTournamentLobbyGames.
      id = R.id.llTournament_Lobby_Games;
      RelativeLayout llTournamentLobbyGames = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentLobbyGames == null) {
        break missingId;
      }

      id = R.id.lobby_progress;
      ProgressBar lobbyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lobbyProgress == null) {
        break missingId;
      }

      id = R.id.lobbyScrollView;
      NestedScrollView lobbyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyScrollView == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      RelativeLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.rcv_banners_stories;
      RecyclerView rcvBannersStories = ViewBindings.findChildViewById(rootView, id);
      if (rcvBannersStories == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_cash_game;
      RelativeLayout rlBlockLayoutCashGame = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutCashGame == null) {
        break missingId;
      }

      id = R.id.slider_ll;
      RelativeLayout sliderLl = ViewBindings.findChildViewById(rootView, id);
      if (sliderLl == null) {
        break missingId;
      }

      id = R.id.slider_rv;
      RecyclerView sliderRv = ViewBindings.findChildViewById(rootView, id);
      if (sliderRv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_101_pools_rummy;
      TextView tv101PoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tv101PoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_201_pools_rummy;
      TextView tv201PoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tv201PoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_51_pools_rummy;
      TextView tv51PoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tv51PoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_filter;
      TextView tvLeaderboardFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardFilter == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_name;
      TextView tvLeaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardName == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_rummy;
      TextView tvLeaderboardRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardRummy == null) {
        break missingId;
      }

      id = R.id.tv_lobby_tounraments;
      TextView tvLobbyTounraments = ViewBindings.findChildViewById(rootView, id);
      if (tvLobbyTounraments == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_register_cash_game;
      TextView tvRegisterCashGame = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCashGame == null) {
        break missingId;
      }

      // Last required view; once this check passes, every local handed to the constructor is known
      // to be non-null.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as colMain through the earlier cast, so both
      // fields receive the same instance.
      return new FragmentLobbyNewBinding((CoordinatorLayout) rootView, ablTopSection,
          arrowSlctLeaderboard, cashFreeToggle, colMain, favListView, horizontalScrollViewForTabs,
          ivShowFilter, ivSortTableList, ll101poolsRummyGame, ll201poolsRummyGame,
          ll51poolsRummyGame, llContainerLobby, llDealsRummyGame, llLeaderBoardRummyGame,
          llLeaderboardFilter, llPointsRummyGame, llPoolsRummyGame, llPoolsTab, llRummyGamesAll,
          llTab, llTournamentLobbyGames, lobbyProgress, lobbyScrollView, pagerLayout,
          rcvBannersStories, rlBlockLayoutCashGame, sliderLl, sliderRv, tabLayout, tv101PoolsRummy,
          tv201PoolsRummy, tv51PoolsRummy, tvDealsRummy, tvLeaderboardFilter, tvLeaderboardName,
          tvLeaderboardRummy, tvLobbyTounraments, tvPointsRummy, tvPoolsRummy, tvRegisterCashGame,
          viewPager);
    }
    // Reached only through a break, with id naming the first ID that was not found;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only lobby_progress is absent, every lookup through llTournament_Lobby_Games
    // succeeds, id is left at R.id.lobby_progress, and the message ends with id/lobby_progress
    // after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
