/*
 * Holds typed references to every required view of the tournaments layout, resolved once so
 * callers can reach them without repeated id lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up each required id
 * under the root in a fixed order and builds the object only when all of them are present. The
 * first absent id aborts the whole bind with a NullPointerException that names it. The root itself
 * fills both the private root field and colMain, and every reference is final, so the binding
 * reflects the tree as it was at bind time.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalderel.games.app.R;

public final class FragmentTournamentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in colMain too,
   * so the two fields always alias.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTopSection;

  @NonNull
  public final RelativeLayout colMain;

  @NonNull
  public final LinearLayout llFilterCash;

  @NonNull
  public final LinearLayout llFilterFree;

  @NonNull
  public final LinearLayout llFilterSpecial;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final ConstraintLayout llTopSection;

  @NonNull
  public final RelativeLayout llTournamentLobbyGames;

  @NonNull
  public final RelativeLayout llcashLobbyGames;

  @NonNull
  public final ViewPager pagerBanner;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RecyclerView rcvBannersTourneyStories;

  @NonNull
  public final RelativeLayout rlBlockLayoutTournaments;

  @NonNull
  public final RelativeLayout rlStories;

  /**
   * One of six ShimmerFrameLayout references, each under its own id; none of them is optional, so
   * a layout lacking any one of the six fails in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer3;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer5;

  @NonNull
  public final RelativeLayout sliderLl;

  @NonNull
  public final RecyclerView sliderRv;

  @NonNull
  public final TabLayout tabBannerIndicator;

  @NonNull
  public final LinearLayout topTabbar;

  @NonNull
  public final NestedScrollView tounramentScrollview;

  @NonNull
  public final ProgressBar tourneyProgress;

  @NonNull
  public final TextView tvFilterCash;

  @NonNull
  public final TextView tvFilterFree;

  @NonNull
  public final TextView tvFilterSpecial;

  @NonNull
  public final TextView tvLobbyCash;

  @NonNull
  public final TextView tvLobbyTounraments;

  @NonNull
  public final TextView tvRegisterTournaments;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null; the constructor stores them without further checks.
   */
  private FragmentTournamentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablTopSection, @NonNull RelativeLayout colMain,
      @NonNull LinearLayout llFilterCash, @NonNull LinearLayout llFilterFree,
      @NonNull LinearLayout llFilterSpecial, @NonNull LinearLayout llRummyGamesAll,
      @NonNull ConstraintLayout llTopSection, @NonNull RelativeLayout llTournamentLobbyGames,
      @NonNull RelativeLayout llcashLobbyGames, @NonNull ViewPager pagerBanner,
      @NonNull RelativeLayout pagerLayout, @NonNull RecyclerView rcvBannersTourneyStories,
      @NonNull RelativeLayout rlBlockLayoutTournaments, @NonNull RelativeLayout rlStories,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer1,
      @NonNull ShimmerFrameLayout shimmerViewContainer2,
      @NonNull ShimmerFrameLayout shimmerViewContainer3,
      @NonNull ShimmerFrameLayout shimmerViewContainer4,
      @NonNull ShimmerFrameLayout shimmerViewContainer5, @NonNull RelativeLayout sliderLl,
      @NonNull RecyclerView sliderRv, @NonNull TabLayout tabBannerIndicator,
      @NonNull LinearLayout topTabbar, @NonNull NestedScrollView tounramentScrollview,
      @NonNull ProgressBar tourneyProgress, @NonNull TextView tvFilterCash,
      @NonNull TextView tvFilterFree, @NonNull TextView tvFilterSpecial,
      @NonNull TextView tvLobbyCash, @NonNull TextView tvLobbyTounraments,
      @NonNull TextView tvRegisterTournaments, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ablTopSection = ablTopSection;
    this.colMain = colMain;
    this.llFilterCash = llFilterCash;
    this.llFilterFree = llFilterFree;
    this.llFilterSpecial = llFilterSpecial;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llTopSection = llTopSection;
    this.llTournamentLobbyGames = llTournamentLobbyGames;
    this.llcashLobbyGames = llcashLobbyGames;
    this.pagerBanner = pagerBanner;
    this.pagerLayout = pagerLayout;
    this.rcvBannersTourneyStories = rcvBannersTourneyStories;
    this.rlBlockLayoutTournaments = rlBlockLayoutTournaments;
    this.rlStories = rlStories;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.shimmerViewContainer3 = shimmerViewContainer3;
    this.shimmerViewContainer4 = shimmerViewContainer4;
    this.shimmerViewContainer5 = shimmerViewContainer5;
    this.sliderLl = sliderLl;
    this.sliderRv = sliderRv;
    this.tabBannerIndicator = tabBannerIndicator;
    this.topTabbar = topTabbar;
    this.tounramentScrollview = tounramentScrollview;
    this.tourneyProgress = tourneyProgress;
    this.tvFilterCash = tvFilterCash;
    this.tvFilterFree = tvFilterFree;
    this.tvFilterSpecial = tvFilterSpecial;
    this.tvLobbyCash = tvLobbyCash;
    this.tvLobbyTounraments = tvLobbyTounraments;
    this.tvRegisterTournaments = tvRegisterTournaments;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater builds no layout params for the root from a container
    // and attaches it nowhere; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the returned view is
    // the layout's own root rather than parent; parent is still passed so LayoutInflater can
    // derive the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_tournaments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: calling with attachToParent true and a null parent throws
      // NullPointerException here, before any view is looked up.
      parent.addView(root);
    }
    // Lookups run only after attaching, so if a required view is missing, the root has already
    // been added to parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of exactly the
      // lookup that failed; the error message after the block depends on this order of assignment
      // and lookup.
      id = R.id.ablTopSection;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // there; a view found under the id but of another class instead fails with
      // ClassCastException at this assignment.
      AppBarLayout ablTopSection = ViewBindings.findChildViewById(rootView, id);
      if (ablTopSection == null) {
        break missingId;
      }

      // colMain is not searched for: the root itself is cast and stored, so a root that is not a
      // RelativeLayout raises ClassCastException here, after only ablTopSection has been checked.
      RelativeLayout colMain = (RelativeLayout) rootView;

      // The lookups run in a fixed order and stop at the first failure, so only one missing id is
      // ever reported; with both ll_filter_free and tv_filter_cash absent, the message names
      // ll_filter_free.
      id = R.id.ll_filter_cash;
      LinearLayout llFilterCash = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCash == null) {
        break missingId;
      }

      id = R.id.ll_filter_free;
      LinearLayout llFilterFree = ViewBindings.findChildViewById(rootView, id);
      if (llFilterFree == null) {
        break missingId;
      }

      id = R.id.ll_filter_special;
      LinearLayout llFilterSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSpecial == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.llTopSection;
      ConstraintLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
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

      id = R.id.rcv_banners_tourney_stories;
      RecyclerView rcvBannersTourneyStories = ViewBindings.findChildViewById(rootView, id);
      if (rcvBannersTourneyStories == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_tournaments;
      RelativeLayout rlBlockLayoutTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutTournaments == null) {
        break missingId;
      }

      id = R.id.rl_stories;
      RelativeLayout rlStories = ViewBindings.findChildViewById(rootView, id);
      if (rlStories == null) {
        break missingId;
      }

      // The six shimmer containers are checked one after another in numeric order, so a missing
      // shimmer_view_container2 is reported even when container5 is missing too.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container3;
      ShimmerFrameLayout shimmerViewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container4;
      ShimmerFrameLayout shimmerViewContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container5;
      ShimmerFrameLayout shimmerViewContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer5 == null) {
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

      id = R.id.tounramentScrollview;
      NestedScrollView tounramentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (tounramentScrollview == null) {
        break missingId;
      }

      id = R.id.tourney_progress;
      ProgressBar tourneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tourneyProgress == null) {
        break missingId;
      }

      id = R.id.tv_filter_cash;
      TextView tvFilterCash = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCash == null) {
        break missingId;
      }

      id = R.id.tv_filter_free;
      TextView tvFilterFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFree == null) {
        break missingId;
      }

      id = R.id.tv_filter_special;
      TextView tvFilterSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSpecial == null) {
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

      id = R.id.tv_register_tournaments;
      TextView tvRegisterTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTournaments == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means every earlier check passed,
      // so a binding never exists with a null field.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast matches the one made for colMain, so the private root and colMain hold the same
      // RelativeLayout.
      return new FragmentTournamentsBinding((RelativeLayout) rootView, ablTopSection, colMain,
          llFilterCash, llFilterFree, llFilterSpecial, llRummyGamesAll, llTopSection,
          llTournamentLobbyGames, llcashLobbyGames, pagerBanner, pagerLayout,
          rcvBannersTourneyStories, rlBlockLayoutTournaments, rlStories, shimmerViewContainer,
          shimmerViewContainer1, shimmerViewContainer2, shimmerViewContainer3, shimmerViewContainer4,
          shimmerViewContainer5, sliderLl, sliderRv, tabBannerIndicator, topTabbar,
          tounramentScrollview, tourneyProgress, tvFilterCash, tvFilterFree, tvFilterSpecial,
          tvLobbyCash, tvLobbyTounraments, tvRegisterTournaments, viewPager);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/entry name, so a missing tv_lobby_cash produces a message ending in
    // id/tv_lobby_cash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
