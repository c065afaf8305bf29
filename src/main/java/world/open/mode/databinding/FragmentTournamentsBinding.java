/*
 * Holds typed references to the views of the fragment_tournaments layout, so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each required child by resource ID in a fixed order and constructs the binding only
 * once every one is found. The first absent view aborts with an exception naming its ID. All
 * fields are final and set once in the private constructor, so an instance never changes which
 * views it points to.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import world.open.mode.R;

public final class FragmentTournamentsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed-in view to
   * CoordinatorLayout, so a root of another type fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTopSection;

  /**
   * The very same object as rootView: bind obtains it by casting the root rather than by an ID
   * lookup, so colMain and getRoot() are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout colMain;

  @NonNull
  public final LinearLayout llFilterCash;

  @NonNull
  public final LinearLayout llFilterFree;

  @NonNull
  public final LinearLayout llFilterSpecial;

  @NonNull
  public final LinearLayout llRummyGamesAll;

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
   * The six ShimmerFrameLayout fields, from shimmerViewContainer through shimmerViewContainer5,
   * are each bound from their own ID, and every one must exist in the layout or bind fails.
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
   * Private so that instances come only from bind, which has already verified every argument as
   * non-null; the constructor only stores references and does no checking of its own.
   */
  private FragmentTournamentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTopSection, @NonNull CoordinatorLayout colMain,
      @NonNull LinearLayout llFilterCash, @NonNull LinearLayout llFilterFree,
      @NonNull LinearLayout llFilterSpecial, @NonNull LinearLayout llRummyGamesAll,
      @NonNull RelativeLayout llTournamentLobbyGames, @NonNull RelativeLayout llcashLobbyGames,
      @NonNull ViewPager pagerBanner, @NonNull RelativeLayout pagerLayout,
      @NonNull RecyclerView rcvBannersTourneyStories,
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

  /**
   * Returns the root stored at construction, which is the view inflate produced or the view passed
   * to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied and
   * the root is left detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * added to it directly and a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, but leaves the root detached so that the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_tournaments, parent, false);
    // Attaching here instead of inflating with attachToRoot true matters because that form of
    // inflate returns the parent, not the new root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree and returns a binding only if all 31 child lookups succeed;
   * the root itself is never looked up by ID.
   */
  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, when a lookup fails, it still holds the ID of the
    // missing view for the message built after the block.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception; the block itself ends in a return, so control leaves it normally only when every
    // lookup succeeded.
    missingId: {
      id = R.id.ablTopSection;
      // findChildViewById searches the root's descendants and infers the target type from the
      // assignment, so a view whose ID matches but whose class differs throws ClassCastException
      // rather than the missing-ID error.
      AppBarLayout ablTopSection = ViewBindings.findChildViewById(rootView, id);
      if (ablTopSection == null) {
        break missingId;
      }

      // The root itself serves as colMain; this cast throws ClassCastException if the layout root
      // is not a CoordinatorLayout, and it runs only after ablTopSection has been found.
      CoordinatorLayout colMain = (CoordinatorLayout) rootView;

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

      // Last lookup; lookups stop at the first miss, so if both tv_filter_free and viewPager were
      // absent, the exception would name only tv_filter_free and viewPager would never be
      // searched.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here, which cannot fail
      // because the same cast already succeeded for colMain.
      return new FragmentTournamentsBinding((CoordinatorLayout) rootView, ablTopSection, colMain,
          llFilterCash, llFilterFree, llFilterSpecial, llRummyGamesAll, llTournamentLobbyGames,
          llcashLobbyGames, pagerBanner, pagerLayout, rcvBannersTourneyStories,
          rlBlockLayoutTournaments, rlStories, shimmerViewContainer, shimmerViewContainer1,
          shimmerViewContainer2, shimmerViewContainer3, shimmerViewContainer4, shimmerViewContainer5,
          sliderLl, sliderRv, tabBannerIndicator, topTabbar, tounramentScrollview, tourneyProgress,
          tvFilterCash, tvFilterFree, tvFilterSpecial, tvLobbyCash, tvLobbyTounraments,
          tvRegisterTournaments, viewPager);
    }
    // Runs only after a break; getResourceName turns the saved ID into its full resource name, and
    // it throws Resources.NotFoundException if the ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // the missing view's resource name, so a missing ll_filter_cash is reported by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
