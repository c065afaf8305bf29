/*
 * Gives typed, named access to the views of the fragment_lobby_new_advanced layout, so callers
 * read fields instead of calling findViewById for each view. Both inflate overloads inflate the
 * layout and hand its root to bind. bind is the only caller of the private constructor. It looks
 * up every required id beneath the root and throws on the first one that is absent, so a binding
 * object exists only when all of its views were found. After that, the fields never change, and
 * getRoot returns the RelativeLayout that the layout was inflated as.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import world.open.mode.R;
import world.open.mode.view.MyListView;

/**
 * Every public field is final and set once from the view tree passed to bind. If the layout is
 * inflated again, a new binding must be made; an old binding keeps pointing at the old views.
 */
public final class FragmentLobbyNewAdvancedBinding implements ViewBinding {
  /**
   * This field is kept private and is exposed only through getRoot, which is the method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type must match the class of the view that carries its id.
   * findChildViewById returns a generic type, so a mismatch fails with a ClassCastException at the
   * assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final ImageView cashFreeToggle;

  @NonNull
  public final AppCompatTextView comingSoon;

  /**
   * This field uses the project's own MyListView type, so the element with id favListView must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyListView favListView;

  @NonNull
  public final FrameLayout flTournamentLayout;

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
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final RelativeLayout llTournamentLobbyGames;

  @NonNull
  public final RelativeLayout llcashLobbyGames;

  @NonNull
  public final RelativeLayout llcomingsoon;

  @NonNull
  public final ProgressBar lobbyProgress;

  @NonNull
  public final NestedScrollView lobbyScrollView;

  /**
   * pagerBanner and viewPager are two separate ViewPager fields, found by the distinct ids
   * pager_banner and viewPager.
   */
  @NonNull
  public final ViewPager pagerBanner;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RelativeLayout rlBlockLayoutCashGame;

  @NonNull
  public final RelativeLayout sliderLl;

  @NonNull
  public final RecyclerView sliderRv;

  @NonNull
  public final TabLayout tabBannerIndicator;

  @NonNull
  public final LinearLayout topTabbar;

  @NonNull
  public final TextView tv101PoolsRummy;

  @NonNull
  public final TextView tv201PoolsRummy;

  @NonNull
  public final TextView tv51PoolsRummy;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvLobbyCash;

  /**
   * The field name follows the id tv_lobby_tounraments, spelled as it stands. Renaming the id in
   * the layout renames this field and breaks every caller that uses it.
   */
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

  private FragmentLobbyNewAdvancedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cashFreeToggle, @NonNull AppCompatTextView comingSoon,
      @NonNull MyListView favListView, @NonNull FrameLayout flTournamentLayout,
      @NonNull ImageView ivShowFilter, @NonNull ImageView ivSortTableList,
      @NonNull RelativeLayout ll101poolsRummyGame, @NonNull RelativeLayout ll201poolsRummyGame,
      @NonNull RelativeLayout ll51poolsRummyGame, @NonNull LinearLayout llContainerLobby,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull LinearLayout llRummyGamesAll,
      @NonNull RelativeLayout llTournamentLobbyGames, @NonNull RelativeLayout llcashLobbyGames,
      @NonNull RelativeLayout llcomingsoon, @NonNull ProgressBar lobbyProgress,
      @NonNull NestedScrollView lobbyScrollView, @NonNull ViewPager pagerBanner,
      @NonNull RelativeLayout pagerLayout, @NonNull RelativeLayout rlBlockLayoutCashGame,
      @NonNull RelativeLayout sliderLl, @NonNull RecyclerView sliderRv,
      @NonNull TabLayout tabBannerIndicator, @NonNull LinearLayout topTabbar,
      @NonNull TextView tv101PoolsRummy, @NonNull TextView tv201PoolsRummy,
      @NonNull TextView tv51PoolsRummy, @NonNull TextView tvDealsRummy,
      @NonNull TextView tvLobbyCash, @NonNull TextView tvLobbyTounraments,
      @NonNull TextView tvPointsRummy, @NonNull TextView tvPoolsRummy,
      @NonNull TextView tvRegisterCashGame, @NonNull ViewPager viewPager) {
    // The constructor only assigns fields and does no checks of its own, because all validation
    // happens in bind before it is called.
    this.rootView = rootView;
    this.cashFreeToggle = cashFreeToggle;
    this.comingSoon = comingSoon;
    this.favListView = favListView;
    this.flTournamentLayout = flTournamentLayout;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.ll101poolsRummyGame = ll101poolsRummyGame;
    this.ll201poolsRummyGame = ll201poolsRummyGame;
    this.ll51poolsRummyGame = ll51poolsRummyGame;
    this.llContainerLobby = llContainerLobby;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llTournamentLobbyGames = llTournamentLobbyGames;
    this.llcashLobbyGames = llcashLobbyGames;
    this.llcomingsoon = llcomingsoon;
    this.lobbyProgress = lobbyProgress;
    this.lobbyScrollView = lobbyScrollView;
    this.pagerBanner = pagerBanner;
    this.pagerLayout = pagerLayout;
    this.rlBlockLayoutCashGame = rlBlockLayoutCashGame;
    this.sliderLl = sliderLl;
    this.sliderRv = sliderRv;
    this.tabBannerIndicator = tabBannerIndicator;
    this.topTabbar = topTabbar;
    this.tv101PoolsRummy = tv101PoolsRummy;
    this.tv201PoolsRummy = tv201PoolsRummy;
    this.tv51PoolsRummy = tv51PoolsRummy;
    this.tvDealsRummy = tvDealsRummy;
    this.tvLobbyCash = tvLobbyCash;
    this.tvLobbyTounraments = tvLobbyTounraments;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvRegisterCashGame = tvRegisterCashGame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same root instance on every call; the root is never re-created or replaced.
    return rootView;
  }

  @NonNull
  public static FragmentLobbyNewAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached. The root's layout_ attributes
    // then have no parent to build LayoutParams from, and the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyNewAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below makes sure the inflated root, and not the
    // parent, is the view handed to bind. LayoutInflater returns the parent when asked to attach.
    // A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_lobby_new_advanced, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a view surfaces from bind after inflation, and after attaching if
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentLobbyNewAdvancedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the error code
    // after the block. Only the id variable carries information out of the block.
    missingId: {
      // id is reassigned just before each lookup, so at a break it holds the id that failed. For
      // example, if cash_free_toggle is found but coming_soon is not, the break leaves id equal to
      // R.id.coming_soon, and the message names coming_soon.
      id = R.id.cash_free_toggle;
      // ViewBindings.findChildViewById looks for the id among the root's descendants. It returns
      // null when nothing matches, and that null is what triggers the break.
      ImageView cashFreeToggle = ViewBindings.findChildViewById(rootView, id);
      if (cashFreeToggle == null) {
        break missingId;
      }

      id = R.id.coming_soon;
      AppCompatTextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.favListView;
      MyListView favListView = ViewBindings.findChildViewById(rootView, id);
      if (favListView == null) {
        break missingId;
      }

      id = R.id.fl_tournament_layout;
      FrameLayout flTournamentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTournamentLayout == null) {
        break missingId;
      }

      id = R.id.iv_show_filter;
      ImageView ivShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFilter == null) {
        break missingId;
      }

      // The lookups run in a fixed order. When several views are missing, only the first one in
      // this sequence is reported.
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

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.llTournament_Lobby_Games;
      RelativeLayout llTournamentLobbyGames = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentLobbyGames == null) {
        break missingId;
      }

      id = R.id.llcash_Lobby_Games;
      RelativeLayout llcashLobbyGames = ViewBindings.findChildViewById(rootView, id);
      if (llcashLobbyGames == null) {
        break missingId;
      }

      id = R.id.llcomingsoon;
      RelativeLayout llcomingsoon = ViewBindings.findChildViewById(rootView, id);
      if (llcomingsoon == null) {
        break missingId;
      }

      // Views that show or hide at runtime, such as this progress bar, must still exist in the
      // layout. Visibility does not matter for the lookup, but absence does.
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

      id = R.id.pager_banner;
      ViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      RelativeLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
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

      id = R.id.tab_banner_indicator;
      TabLayout tabBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabBannerIndicator == null) {
        break missingId;
      }

      id = R.id.top_tabbar;
      LinearLayout topTabbar = ViewBindings.findChildViewById(rootView, id);
      if (topTabbar == null) {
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

      id = R.id.tv_lobby_cash;
      TextView tvLobbyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvLobbyCash == null) {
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

      // This is the last lookup. Reaching the return below means all the required views were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Otherwise bind fails
      // with a ClassCastException even when every id was found. The arguments must stay in the
      // same order as the constructor's parameters, because several of them share a type and a
      // swap would still compile.
      return new FragmentLobbyNewAdvancedBinding((RelativeLayout) rootView, cashFreeToggle,
          comingSoon, favListView, flTournamentLayout, ivShowFilter, ivSortTableList,
          ll101poolsRummyGame, ll201poolsRummyGame, ll51poolsRummyGame, llContainerLobby,
          llDealsRummyGame, llPointsRummyGame, llPoolsRummyGame, llRummyGamesAll,
          llTournamentLobbyGames, llcashLobbyGames, llcomingsoon, lobbyProgress, lobbyScrollView,
          pagerBanner, pagerLayout, rlBlockLayoutCashGame, sliderLl, sliderRv, tabBannerIndicator,
          topTabbar, tv101PoolsRummy, tv201PoolsRummy, tv51PoolsRummy, tvDealsRummy, tvLobbyCash,
          tvLobbyTounraments, tvPointsRummy, tvPoolsRummy, tvRegisterCashGame, viewPager);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view by throwing rather than by returning null. Callers therefore
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
