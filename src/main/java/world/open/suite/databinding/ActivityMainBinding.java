/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout,
 * so callers reach each view through a final field. Callers get an instance from either inflate
 * overload, which inflates R.layout.activity_main and hands the root to bind, or they call bind
 * directly on a view tree already inflated from that layout. bind looks up each id below the root
 * in a fixed order and wraps the three included sub-layouts in their own binding objects. Only
 * after every lookup succeeds does it call the private constructor, which stores each reference
 * once. If any lookup comes back null, no binding is built and bind throws a NullPointerException
 * naming the first id that was not found.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.databinding.NavigationHeaderBinding;
import com.google.android.material.navigation.NavigationView;

import world.open.suite.R;

/**
 * Instances can only come from bind, because the constructor is private. Every public field is
 * final and set once, so a binding keeps pointing at the same views for its whole life, even if
 * the view tree is changed later.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout below, because bind casts the view it was given to DrawerLayout
   * for both. It is kept private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found by R.id.all_games_aio, the first id bind checks. If the root lacks it, the error names
   * this id even when later ids are missing too.
   */
  @NonNull
  public final RadioButton allGamesAio;

  /**
   * Typed as ImageView. If the view carrying R.id.badge_leaderboard has another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView badgeLeaderboard;

  @NonNull
  public final ImageView badgeTournament;

  /**
   * bets_aio is checked before bottom_layout, so when both are absent only bets_aio appears in the
   * error message.
   */
  @NonNull
  public final RadioButton betsAio;

  /**
   * The plain and Aio-suffixed views are bound as separate fields from separate ids. bind needs
   * both sets present, so a layout that drops either one fails to bind.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomLayoutAio;

  @NonNull
  public final RadioButton clearTabAio;

  /**
   * Holds a binding object, not a view. bind finds the included view by
   * R.id.deposit_withdraw_layout and passes it to DepositWithdrawalLayoutBinding.bind, so that
   * layout's children are reached through this field's own members.
   */
  @NonNull
  public final DepositWithdrawalLayoutBinding depositWithdrawLayout;

  /**
   * Not looked up by id. bind casts the root itself, so this is the same object getRoot() returns,
   * and a root of another class fails at that cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Only a reference to the ImageView. The binding itself loads nothing into it and starts no
   * animation.
   */
  @NonNull
  public final ImageView editUsernameGif;

  @NonNull
  public final RadioButton fantasyAio;

  /**
   * Field and id share the name home. R.id.home here is resolved against the imported
   * world.open.suite.R, not against android.R.
   */
  @NonNull
  public final RadioButton home;

  /**
   * homeContentFrame, mainFrameLayout and webviewFragmentContentFrame are the FrameLayout fields.
   * Each is bound from its own id, and none is checked against the others.
   */
  @NonNull
  public final FrameLayout homeContentFrame;

  @NonNull
  public final ImageView ivMoreRightArrow;

  /**
   * Paired by name with tvReactivateDeactivateLabel, but bind finds each one by its own id and
   * creates no link between them.
   */
  @NonNull
  public final ImageView ivReactivateDeactivate;

  /**
   * Its id, R.id.lblDepositWalletAmount, is camel case unlike most ids here. The four lbl fields
   * all keep this form, so each field name matches its id letter for letter.
   */
  @NonNull
  public final TextView lblDepositWalletAmount;

  @NonNull
  public final TextView lblDrawerWallet;

  @NonNull
  public final TextView lblDrawerWalletAmount;

  @NonNull
  public final TextView lblWithdrawWalletAmount;

  /**
   * leaderboard, leaderboardAio and llMenuLeaderboard are separate views under separate ids. Which
   * one is shown or handled is up to the caller.
   */
  @NonNull
  public final RadioButton leaderboard;

  @NonNull
  public final RadioButton leaderboardAio;

  @NonNull
  public final LinearLayout llBlockLayoutContent;

  /**
   * Spelled as its id, R.id.ll_dowonload_app. Renaming the field alone changes nothing in the
   * layout, but renaming the id needs the matching lookup in bind changed as well.
   */
  @NonNull
  public final LinearLayout llDowonloadApp;

  @NonNull
  public final LinearLayout llFollowFb;

  @NonNull
  public final LinearLayout llFollowInsta;

  @NonNull
  public final LinearLayout llFollowX;

  @NonNull
  public final LinearLayout llFollowYoutube;

  /**
   * The llMenu ids are checked in bind in alphabetical order. That order decides which one is
   * reported first when several are absent.
   */
  @NonNull
  public final LinearLayout llMenuAboutUs;

  @NonNull
  public final LinearLayout llMenuAccountVerification;

  @NonNull
  public final LinearLayout llMenuAddLimit;

  @NonNull
  public final LinearLayout llMenuBankAccount;

  @NonNull
  public final LinearLayout llMenuBanking;

  @NonNull
  public final LinearLayout llMenuBets;

  @NonNull
  public final LinearLayout llMenuDeactivateAccount;

  @NonNull
  public final LinearLayout llMenuDeposit;

  @NonNull
  public final LinearLayout llMenuFairPlayPolicy;

  @NonNull
  public final LinearLayout llMenuFantasy;

  @NonNull
  public final LinearLayout llMenuFollowUs;

  @NonNull
  public final LinearLayout llMenuGoldMember;

  @NonNull
  public final LinearLayout llMenuLeaderboard;

  @NonNull
  public final LinearLayout llMenuLogout;

  @NonNull
  public final LinearLayout llMenuMore;

  @NonNull
  public final LinearLayout llMenuMyAccount;

  @NonNull
  public final LinearLayout llMenuPokerRedirection;

  @NonNull
  public final LinearLayout llMenuPromotion;

  @NonNull
  public final LinearLayout llMenuRateApp;

  @NonNull
  public final LinearLayout llMenuReferFriend;

  @NonNull
  public final LinearLayout llMenuResponsibleGaming;

  @NonNull
  public final LinearLayout llMenuResults;

  @NonNull
  public final LinearLayout llMenuRulesRegulations;

  @NonNull
  public final LinearLayout llMenuSupport;

  @NonNull
  public final LinearLayout llMenuTransactions;

  @NonNull
  public final LinearLayout llMenuWithdrawal;

  @NonNull
  public final LinearLayout llMoreOtherTab;

  /**
   * llPokerImage and llRbPokerImage are distinct LinearLayouts bound from ll_poker_image and
   * ll_rb_poker_image. Swapping their ids in the layout would swap which field each one fills.
   */
  @NonNull
  public final LinearLayout llPokerImage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final LinearLayout llRbLobbyImage;

  @NonNull
  public final LinearLayout llRbPokerImage;

  @NonNull
  public final LinearLayout llRbReferEarnImage;

  @NonNull
  public final LinearLayout llTermsConditions;

  /**
   * lobby, poker, support, wallet and referEarn are RadioButtons bound from ids with the same
   * names, separate from their rb…Image and Aio counterparts.
   */
  @NonNull
  public final RadioButton lobby;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Nested binding built from the view found by R.id.navigation_header. It is created before
   * navigation_view is looked up.
   */
  @NonNull
  public final NavigationHeaderBinding navigationHeader;

  /**
   * Found by its own id below the root, not derived from drawerLayout. It must be a NavigationView
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RadioButton poker;

  @NonNull
  public final RadioButton pokerAio;

  @NonNull
  public final RadioButton racingAio;

  /**
   * The rb fields are RadioButtons as well, each under its own rb_… id. bind requires every one of
   * them, including the Aio variants.
   */
  @NonNull
  public final RadioButton rbAllgamesImageAio;

  @NonNull
  public final RadioButton rbBetsImageAio;

  @NonNull
  public final RadioButton rbClearTabImageAio;

  @NonNull
  public final RadioButton rbFantasyImageAio;

  @NonNull
  public final RadioButton rbHomeImage;

  @NonNull
  public final RadioButton rbLeaderboardImage;

  @NonNull
  public final RadioButton rbLeaderboardImageAio;

  @NonNull
  public final RadioButton rbLobbyImage;

  @NonNull
  public final RadioButton rbPokerImage;

  @NonNull
  public final RadioButton rbPokerImageAio;

  @NonNull
  public final RadioButton rbRacingImageAio;

  @NonNull
  public final RadioButton rbReferEarnImage;

  @NonNull
  public final RadioButton rbRummyImageAio;

  @NonNull
  public final RadioButton rbSupportImage;

  @NonNull
  public final RadioButton rbSupportImageAio;

  @NonNull
  public final RadioButton rbWalletImage;

  @NonNull
  public final RadioButton rbWalletImageAio;

  @NonNull
  public final RadioButton referEarn;

  @NonNull
  public final RelativeLayout rlBlockLayoutBottomBar;

  @NonNull
  public final RelativeLayout rlBlockLayoutBottomBarAio;

  @NonNull
  public final RelativeLayout rlBlockLayoutSideBar;

  @NonNull
  public final RelativeLayout rlNavMenuContainer;

  /**
   * Spelled as its id, R.id.rl_tab_section_bleow_download, and it must stay in step with that id
   * for the lookup in bind to compile.
   */
  @NonNull
  public final RelativeLayout rlTabSectionBleowDownload;

  @NonNull
  public final RadioButton rummyAio;

  @NonNull
  public final RadioButton support;

  @NonNull
  public final RadioButton supportAio;

  /**
   * The only ScrollView field. Looking it up does not scroll it or change its contents.
   */
  @NonNull
  public final ScrollView svSideMenuBar;

  /**
   * tabGroup and tabGroupAio are two separate RadioGroups. The binding does not assign any
   * RadioButton field to either group, so membership is fixed only by the layout tree.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioGroup tabGroupAio;

  /**
   * Nested binding built by TopBarLobbyOnlyBinding.bind from the view found at
   * R.id.top_bar_header, so its inner views are reached through this object.
   */
  @NonNull
  public final TopBarLobbyOnlyBinding topBarHeader;

  /**
   * tvDepositSideBarBalance, tvWithdrawSideBarBalance and tvSideBarBalance are three separate
   * TextViews. The binding never writes text to any of them.
   */
  @NonNull
  public final TextView tvDepositSideBarBalance;

  @NonNull
  public final TextView tvReactivateDeactivateLabel;

  @NonNull
  public final TextView tvReferEarnBalance;

  @NonNull
  public final TextView tvRegisterSideBar;

  @NonNull
  public final TextView tvSideBarBalance;

  /**
   * tvUpdateAppVersion and versionTv are bound from different ids. Which one shows what is left to
   * callers.
   */
  @NonNull
  public final TextView tvUpdateAppVersion;

  @NonNull
  public final TextView tvWithdrawSideBarBalance;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RadioButton wallet;

  @NonNull
  public final RadioButton walletAio;

  /**
   * Bound from the last id bind looks up, so its absence is reported only if every earlier id was
   * found.
   */
  @NonNull
  public final FrameLayout webviewFragmentContentFrame;

  /**
   * Stores its arguments and checks nothing. The non-null promise on the fields depends on bind
   * having rejected every null before calling it. Many parameters share a type, so a swapped
   * argument in bind would still compile and silently bind the wrong view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RadioButton allGamesAio,
      @NonNull ImageView badgeLeaderboard, @NonNull ImageView badgeTournament,
      @NonNull RadioButton betsAio, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout bottomLayoutAio, @NonNull RadioButton clearTabAio,
      @NonNull DepositWithdrawalLayoutBinding depositWithdrawLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView editUsernameGif,
      @NonNull RadioButton fantasyAio, @NonNull RadioButton home,
      @NonNull FrameLayout homeContentFrame, @NonNull ImageView ivMoreRightArrow,
      @NonNull ImageView ivReactivateDeactivate, @NonNull TextView lblDepositWalletAmount,
      @NonNull TextView lblDrawerWallet, @NonNull TextView lblDrawerWalletAmount,
      @NonNull TextView lblWithdrawWalletAmount, @NonNull RadioButton leaderboard,
      @NonNull RadioButton leaderboardAio, @NonNull LinearLayout llBlockLayoutContent,
      @NonNull LinearLayout llDowonloadApp, @NonNull LinearLayout llFollowFb,
      @NonNull LinearLayout llFollowInsta, @NonNull LinearLayout llFollowX,
      @NonNull LinearLayout llFollowYoutube, @NonNull LinearLayout llMenuAboutUs,
      @NonNull LinearLayout llMenuAccountVerification, @NonNull LinearLayout llMenuAddLimit,
      @NonNull LinearLayout llMenuBankAccount, @NonNull LinearLayout llMenuBanking,
      @NonNull LinearLayout llMenuBets, @NonNull LinearLayout llMenuDeactivateAccount,
      @NonNull LinearLayout llMenuDeposit, @NonNull LinearLayout llMenuFairPlayPolicy,
      @NonNull LinearLayout llMenuFantasy, @NonNull LinearLayout llMenuFollowUs,
      @NonNull LinearLayout llMenuGoldMember, @NonNull LinearLayout llMenuLeaderboard,
      @NonNull LinearLayout llMenuLogout, @NonNull LinearLayout llMenuMore,
      @NonNull LinearLayout llMenuMyAccount, @NonNull LinearLayout llMenuPokerRedirection,
      @NonNull LinearLayout llMenuPromotion, @NonNull LinearLayout llMenuRateApp,
      @NonNull LinearLayout llMenuReferFriend, @NonNull LinearLayout llMenuResponsibleGaming,
      @NonNull LinearLayout llMenuResults, @NonNull LinearLayout llMenuRulesRegulations,
      @NonNull LinearLayout llMenuSupport, @NonNull LinearLayout llMenuTransactions,
      @NonNull LinearLayout llMenuWithdrawal, @NonNull LinearLayout llMoreOtherTab,
      @NonNull LinearLayout llPokerImage, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llProgressLayout, @NonNull LinearLayout llRbLobbyImage,
      @NonNull LinearLayout llRbPokerImage, @NonNull LinearLayout llRbReferEarnImage,
      @NonNull LinearLayout llTermsConditions, @NonNull RadioButton lobby,
      @NonNull FrameLayout mainFrameLayout, @NonNull RelativeLayout mainLayout,
      @NonNull NavigationHeaderBinding navigationHeader, @NonNull NavigationView navigationView,
      @NonNull RadioButton poker, @NonNull RadioButton pokerAio, @NonNull RadioButton racingAio,
      @NonNull RadioButton rbAllgamesImageAio, @NonNull RadioButton rbBetsImageAio,
      @NonNull RadioButton rbClearTabImageAio, @NonNull RadioButton rbFantasyImageAio,
      @NonNull RadioButton rbHomeImage, @NonNull RadioButton rbLeaderboardImage,
      @NonNull RadioButton rbLeaderboardImageAio, @NonNull RadioButton rbLobbyImage,
      @NonNull RadioButton rbPokerImage, @NonNull RadioButton rbPokerImageAio,
      @NonNull RadioButton rbRacingImageAio, @NonNull RadioButton rbReferEarnImage,
      @NonNull RadioButton rbRummyImageAio, @NonNull RadioButton rbSupportImage,
      @NonNull RadioButton rbSupportImageAio, @NonNull RadioButton rbWalletImage,
      @NonNull RadioButton rbWalletImageAio, @NonNull RadioButton referEarn,
      @NonNull RelativeLayout rlBlockLayoutBottomBar,
      @NonNull RelativeLayout rlBlockLayoutBottomBarAio,
      @NonNull RelativeLayout rlBlockLayoutSideBar, @NonNull RelativeLayout rlNavMenuContainer,
      @NonNull RelativeLayout rlTabSectionBleowDownload, @NonNull RadioButton rummyAio,
      @NonNull RadioButton support, @NonNull RadioButton supportAio,
      @NonNull ScrollView svSideMenuBar, @NonNull RadioGroup tabGroup,
      @NonNull RadioGroup tabGroupAio, @NonNull TopBarLobbyOnlyBinding topBarHeader,
      @NonNull TextView tvDepositSideBarBalance, @NonNull TextView tvReactivateDeactivateLabel,
      @NonNull TextView tvReferEarnBalance, @NonNull TextView tvRegisterSideBar,
      @NonNull TextView tvSideBarBalance, @NonNull TextView tvUpdateAppVersion,
      @NonNull TextView tvWithdrawSideBarBalance, @NonNull TextView versionTv,
      @NonNull RadioButton wallet, @NonNull RadioButton walletAio,
      @NonNull FrameLayout webviewFragmentContentFrame) {
    // rootView and drawerLayout receive the same reference, because bind passes the cast root
    // twice.
    this.rootView = rootView;
    this.allGamesAio = allGamesAio;
    this.badgeLeaderboard = badgeLeaderboard;
    this.badgeTournament = badgeTournament;
    this.betsAio = betsAio;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutAio = bottomLayoutAio;
    this.clearTabAio = clearTabAio;
    // Stores the nested binding, not the included view. Its root view is reached through that
    // binding.
    this.depositWithdrawLayout = depositWithdrawLayout;
    this.drawerLayout = drawerLayout;
    this.editUsernameGif = editUsernameGif;
    this.fantasyAio = fantasyAio;
    this.home = home;
    this.homeContentFrame = homeContentFrame;
    this.ivMoreRightArrow = ivMoreRightArrow;
    this.ivReactivateDeactivate = ivReactivateDeactivate;
    this.lblDepositWalletAmount = lblDepositWalletAmount;
    this.lblDrawerWallet = lblDrawerWallet;
    this.lblDrawerWalletAmount = lblDrawerWalletAmount;
    this.lblWithdrawWalletAmount = lblWithdrawWalletAmount;
    this.leaderboard = leaderboard;
    this.leaderboardAio = leaderboardAio;
    this.llBlockLayoutContent = llBlockLayoutContent;
    this.llDowonloadApp = llDowonloadApp;
    this.llFollowFb = llFollowFb;
    this.llFollowInsta = llFollowInsta;
    this.llFollowX = llFollowX;
    this.llFollowYoutube = llFollowYoutube;
    this.llMenuAboutUs = llMenuAboutUs;
    this.llMenuAccountVerification = llMenuAccountVerification;
    this.llMenuAddLimit = llMenuAddLimit;
    this.llMenuBankAccount = llMenuBankAccount;
    this.llMenuBanking = llMenuBanking;
    this.llMenuBets = llMenuBets;
    this.llMenuDeactivateAccount = llMenuDeactivateAccount;
    this.llMenuDeposit = llMenuDeposit;
    this.llMenuFairPlayPolicy = llMenuFairPlayPolicy;
    this.llMenuFantasy = llMenuFantasy;
    this.llMenuFollowUs = llMenuFollowUs;
    this.llMenuGoldMember = llMenuGoldMember;
    this.llMenuLeaderboard = llMenuLeaderboard;
    this.llMenuLogout = llMenuLogout;
    this.llMenuMore = llMenuMore;
    this.llMenuMyAccount = llMenuMyAccount;
    this.llMenuPokerRedirection = llMenuPokerRedirection;
    this.llMenuPromotion = llMenuPromotion;
    this.llMenuRateApp = llMenuRateApp;
    this.llMenuReferFriend = llMenuReferFriend;
    this.llMenuResponsibleGaming = llMenuResponsibleGaming;
    this.llMenuResults = llMenuResults;
    this.llMenuRulesRegulations = llMenuRulesRegulations;
    this.llMenuSupport = llMenuSupport;
    this.llMenuTransactions = llMenuTransactions;
    this.llMenuWithdrawal = llMenuWithdrawal;
    this.llMoreOtherTab = llMoreOtherTab;
    this.llPokerImage = llPokerImage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llProgressLayout = llProgressLayout;
    this.llRbLobbyImage = llRbLobbyImage;
    this.llRbPokerImage = llRbPokerImage;
    this.llRbReferEarnImage = llRbReferEarnImage;
    this.llTermsConditions = llTermsConditions;
    this.lobby = lobby;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLayout = mainLayout;
    // As with the other two included layouts, the field holds a NavigationHeaderBinding wrapping
    // the navigation_header view.
    this.navigationHeader = navigationHeader;
    this.navigationView = navigationView;
    this.poker = poker;
    this.pokerAio = pokerAio;
    this.racingAio = racingAio;
    this.rbAllgamesImageAio = rbAllgamesImageAio;
    this.rbBetsImageAio = rbBetsImageAio;
    this.rbClearTabImageAio = rbClearTabImageAio;
    this.rbFantasyImageAio = rbFantasyImageAio;
    this.rbHomeImage = rbHomeImage;
    this.rbLeaderboardImage = rbLeaderboardImage;
    this.rbLeaderboardImageAio = rbLeaderboardImageAio;
    this.rbLobbyImage = rbLobbyImage;
    this.rbPokerImage = rbPokerImage;
    this.rbPokerImageAio = rbPokerImageAio;
    this.rbRacingImageAio = rbRacingImageAio;
    this.rbReferEarnImage = rbReferEarnImage;
    this.rbRummyImageAio = rbRummyImageAio;
    this.rbSupportImage = rbSupportImage;
    this.rbSupportImageAio = rbSupportImageAio;
    this.rbWalletImage = rbWalletImage;
    this.rbWalletImageAio = rbWalletImageAio;
    this.referEarn = referEarn;
    this.rlBlockLayoutBottomBar = rlBlockLayoutBottomBar;
    this.rlBlockLayoutBottomBarAio = rlBlockLayoutBottomBarAio;
    this.rlBlockLayoutSideBar = rlBlockLayoutSideBar;
    this.rlNavMenuContainer = rlNavMenuContainer;
    this.rlTabSectionBleowDownload = rlTabSectionBleowDownload;
    this.rummyAio = rummyAio;
    this.support = support;
    this.supportAio = supportAio;
    this.svSideMenuBar = svSideMenuBar;
    this.tabGroup = tabGroup;
    this.tabGroupAio = tabGroupAio;
    // The third nested binding, wrapping the top_bar_header view.
    this.topBarHeader = topBarHeader;
    this.tvDepositSideBarBalance = tvDepositSideBarBalance;
    this.tvReactivateDeactivateLabel = tvReactivateDeactivateLabel;
    this.tvReferEarnBalance = tvReferEarnBalance;
    this.tvRegisterSideBar = tvRegisterSideBar;
    this.tvSideBarBalance = tvSideBarBalance;
    this.tvUpdateAppVersion = tvUpdateAppVersion;
    this.tvWithdrawSideBarBalance = tvWithdrawSideBarBalance;
    this.versionTv = versionTv;
    this.wallet = wallet;
    this.walletAio = walletAio;
    // Last assignment. By this point each field holds a view that bind found under the root.
    this.webviewFragmentContentFrame = webviewFragmentContentFrame;
  }

  /**
   * Returns the DrawerLayout bind received. Its return type is narrower than the View that
   * ViewBinding declares, so callers can use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent. The root is not attached anywhere, so the caller must
   * place it, e.g. setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards by hand. Passing parent
    // still lets LayoutInflater build layout params for the root from parent's type. Attaching
    // separately keeps the returned root the inflated DrawerLayout instead of parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a DrawerLayout and each id must be found under it.
   * Lookups use ViewBindings.findChildViewById, which searches the root's descendants, so the
   * root's own id is never matched.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    // The success path returns from inside this labeled block. The statements after the block
    // therefore run only when some lookup broke out.
    missingId: {
      // id is reassigned just before each lookup, so at any break it holds the id that failed. For
      // example, if all_games_aio and badge_leaderboard are found but badge_tournament is not, id
      // is R.id.badge_tournament when control reaches the throw.
      id = R.id.all_games_aio;
      // The generic return type lets each result be assigned straight to its widget class. A view
      // of another class under this id fails here with ClassCastException, not with the
      // missing-view error.
      RadioButton allGamesAio = ViewBindings.findChildViewById(rootView, id);
      if (allGamesAio == null) {
        break missingId;
      }

      id = R.id.badge_leaderboard;
      ImageView badgeLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (badgeLeaderboard == null) {
        break missingId;
      }

      id = R.id.badge_tournament;
      ImageView badgeTournament = ViewBindings.findChildViewById(rootView, id);
      if (badgeTournament == null) {
        break missingId;
      }

      id = R.id.bets_aio;
      RadioButton betsAio = ViewBindings.findChildViewById(rootView, id);
      if (betsAio == null) {
        break missingId;
      }

      // bottom_layout and bottom_layout_aio are separate lookups. A layout holding only one of
      // them breaks out at the other.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_aio;
      RelativeLayout bottomLayoutAio = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutAio == null) {
        break missingId;
      }

      id = R.id.clear_tab_aio;
      RadioButton clearTabAio = ViewBindings.findChildViewById(rootView, id);
      if (clearTabAio == null) {
        break missingId;
      }

      id = R.id.deposit_withdraw_layout;
      // Looked up as a plain View, because the included layout's root type is handled by its own
      // binding.
      View depositWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositWithdrawLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup. If DepositWithdrawalLayoutBinding.bind throws,
      // that exception leaves this method before any later id is checked.
      DepositWithdrawalLayoutBinding binding_depositWithdrawLayout = DepositWithdrawalLayoutBinding.bind(depositWithdrawLayout);

      // The cast is unguarded. A root of another class that contains the eight ids above throws
      // ClassCastException here; one lacking any of them is reported as missing first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_username_gif;
      ImageView editUsernameGif = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameGif == null) {
        break missingId;
      }

      id = R.id.fantasy_aio;
      RadioButton fantasyAio = ViewBindings.findChildViewById(rootView, id);
      if (fantasyAio == null) {
        break missingId;
      }

      // Resolved through the imported R of world.open.suite, so this lookup needs that class to
      // define an id named home.
      id = R.id.home;
      RadioButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_content_frame;
      FrameLayout homeContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeContentFrame == null) {
        break missingId;
      }

      id = R.id.iv_more_right_arrow;
      ImageView ivMoreRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_reactivate_deactivate;
      ImageView ivReactivateDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (ivReactivateDeactivate == null) {
        break missingId;
      }

      // Uses the camel-case id directly. Renaming it to snake case in the layout would need this
      // line and the field name changed together.
      id = R.id.lblDepositWalletAmount;
      TextView lblDepositWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDepositWalletAmount == null) {
        break missingId;
      }

      id = R.id.lblDrawerWallet;
      TextView lblDrawerWallet = ViewBindings.findChildViewById(rootView, id);
      if (lblDrawerWallet == null) {
        break missingId;
      }

      id = R.id.lblDrawerWalletAmount;
      TextView lblDrawerWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDrawerWalletAmount == null) {
        break missingId;
      }

      id = R.id.lblWithdrawWalletAmount;
      TextView lblWithdrawWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawWalletAmount == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RadioButton leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard_aio;
      RadioButton leaderboardAio = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAio == null) {
        break missingId;
      }

      id = R.id.ll_block_layout_content;
      LinearLayout llBlockLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockLayoutContent == null) {
        break missingId;
      }

      // The misspelled id must match the layout exactly, or the lookup will not compile.
      id = R.id.ll_dowonload_app;
      LinearLayout llDowonloadApp = ViewBindings.findChildViewById(rootView, id);
      if (llDowonloadApp == null) {
        break missingId;
      }

      id = R.id.ll_follow_fb;
      LinearLayout llFollowFb = ViewBindings.findChildViewById(rootView, id);
      if (llFollowFb == null) {
        break missingId;
      }

      id = R.id.ll_follow_insta;
      LinearLayout llFollowInsta = ViewBindings.findChildViewById(rootView, id);
      if (llFollowInsta == null) {
        break missingId;
      }

      id = R.id.ll_follow_x;
      LinearLayout llFollowX = ViewBindings.findChildViewById(rootView, id);
      if (llFollowX == null) {
        break missingId;
      }

      id = R.id.ll_follow_youtube;
      LinearLayout llFollowYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llFollowYoutube == null) {
        break missingId;
      }

      // First of the llMenu lookups. They run alphabetically by id through ll_menu_withdrawal.
      id = R.id.ll_menu_about_us;
      LinearLayout llMenuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_menu_account_verification;
      LinearLayout llMenuAccountVerification = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAccountVerification == null) {
        break missingId;
      }

      id = R.id.ll_menu_add_limit;
      LinearLayout llMenuAddLimit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAddLimit == null) {
        break missingId;
      }

      id = R.id.ll_menu_bank_account;
      LinearLayout llMenuBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_banking;
      LinearLayout llMenuBanking = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBanking == null) {
        break missingId;
      }

      id = R.id.ll_menu_bets;
      LinearLayout llMenuBets = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBets == null) {
        break missingId;
      }

      id = R.id.ll_menu_deactivate_account;
      LinearLayout llMenuDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_deposit;
      LinearLayout llMenuDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDeposit == null) {
        break missingId;
      }

      id = R.id.ll_menu_fair_play_policy;
      LinearLayout llMenuFairPlayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFairPlayPolicy == null) {
        break missingId;
      }

      id = R.id.ll_menu_fantasy;
      LinearLayout llMenuFantasy = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFantasy == null) {
        break missingId;
      }

      id = R.id.ll_menu_follow_us;
      LinearLayout llMenuFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFollowUs == null) {
        break missingId;
      }

      id = R.id.ll_menu_gold_member;
      LinearLayout llMenuGoldMember = ViewBindings.findChildViewById(rootView, id);
      if (llMenuGoldMember == null) {
        break missingId;
      }

      id = R.id.ll_menu_leaderboard;
      LinearLayout llMenuLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_menu_logout;
      LinearLayout llMenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLogout == null) {
        break missingId;
      }

      id = R.id.ll_menu_more;
      LinearLayout llMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (llMenuMore == null) {
        break missingId;
      }

      id = R.id.ll_menu_my_account;
      LinearLayout llMenuMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMenuMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_poker_redirection;
      LinearLayout llMenuPokerRedirection = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPokerRedirection == null) {
        break missingId;
      }

      id = R.id.ll_menu_promotion;
      LinearLayout llMenuPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPromotion == null) {
        break missingId;
      }

      id = R.id.ll_menu_rate_app;
      LinearLayout llMenuRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRateApp == null) {
        break missingId;
      }

      id = R.id.ll_menu_refer_friend;
      LinearLayout llMenuReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llMenuReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_menu_responsible_gaming;
      LinearLayout llMenuResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (llMenuResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.ll_menu_results;
      LinearLayout llMenuResults = ViewBindings.findChildViewById(rootView, id);
      if (llMenuResults == null) {
        break missingId;
      }

      id = R.id.ll_menu_rules_regulations;
      LinearLayout llMenuRulesRegulations = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRulesRegulations == null) {
        break missingId;
      }

      id = R.id.ll_menu_support;
      LinearLayout llMenuSupport = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSupport == null) {
        break missingId;
      }

      id = R.id.ll_menu_transactions;
      LinearLayout llMenuTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTransactions == null) {
        break missingId;
      }

      id = R.id.ll_menu_withdrawal;
      LinearLayout llMenuWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llMenuWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_more_other_tab;
      LinearLayout llMoreOtherTab = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOtherTab == null) {
        break missingId;
      }

      id = R.id.ll_poker_image;
      LinearLayout llPokerImage = ViewBindings.findChildViewById(rootView, id);
      if (llPokerImage == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      // Found like any other LinearLayout. The binding does not show or hide it.
      id = R.id.ll_progress_layout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.ll_rb_lobby_image;
      LinearLayout llRbLobbyImage = ViewBindings.findChildViewById(rootView, id);
      if (llRbLobbyImage == null) {
        break missingId;
      }

      id = R.id.ll_rb_poker_image;
      LinearLayout llRbPokerImage = ViewBindings.findChildViewById(rootView, id);
      if (llRbPokerImage == null) {
        break missingId;
      }

      id = R.id.ll_rb_refer_earn_image;
      LinearLayout llRbReferEarnImage = ViewBindings.findChildViewById(rootView, id);
      if (llRbReferEarnImage == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      // lobby is looked up after the ll group, so with both lobby and ll_terms_conditions absent,
      // the error names ll_terms_conditions.
      id = R.id.lobby;
      RadioButton lobby = ViewBindings.findChildViewById(rootView, id);
      if (lobby == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      // Bound separately from the root even though both are layouts, so main_layout must be a
      // descendant and not the DrawerLayout itself.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigation_header;
      // Found as a plain View so that NavigationHeaderBinding.bind can check its inner views
      // itself.
      View navigationHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeader == null) {
        break missingId;
      }
      // Wrapped before navigation_view is searched, so any exception from
      // NavigationHeaderBinding.bind comes ahead of a missing navigation_view.
      NavigationHeaderBinding binding_navigationHeader = NavigationHeaderBinding.bind(navigationHeader);

      id = R.id.navigation_view;
      // A NavigationView is required here. A view of another class under this id throws
      // ClassCastException at this assignment.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.poker;
      RadioButton poker = ViewBindings.findChildViewById(rootView, id);
      if (poker == null) {
        break missingId;
      }

      id = R.id.poker_aio;
      RadioButton pokerAio = ViewBindings.findChildViewById(rootView, id);
      if (pokerAio == null) {
        break missingId;
      }

      id = R.id.racing_aio;
      RadioButton racingAio = ViewBindings.findChildViewById(rootView, id);
      if (racingAio == null) {
        break missingId;
      }

      // The Aio and non-Aio rb ids interleave alphabetically here, e.g. rb_leaderboard_image comes
      // before rb_leaderboard_image_aio.
      id = R.id.rb_allgames_image_aio;
      RadioButton rbAllgamesImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbAllgamesImageAio == null) {
        break missingId;
      }

      id = R.id.rb_bets_image_aio;
      RadioButton rbBetsImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbBetsImageAio == null) {
        break missingId;
      }

      id = R.id.rb_clear_tab_image_aio;
      RadioButton rbClearTabImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbClearTabImageAio == null) {
        break missingId;
      }

      id = R.id.rb_fantasy_image_aio;
      RadioButton rbFantasyImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbFantasyImageAio == null) {
        break missingId;
      }

      id = R.id.rb_home_image;
      RadioButton rbHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (rbHomeImage == null) {
        break missingId;
      }

      id = R.id.rb_leaderboard_image;
      RadioButton rbLeaderboardImage = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaderboardImage == null) {
        break missingId;
      }

      id = R.id.rb_leaderboard_image_aio;
      RadioButton rbLeaderboardImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaderboardImageAio == null) {
        break missingId;
      }

      id = R.id.rb_lobby_image;
      RadioButton rbLobbyImage = ViewBindings.findChildViewById(rootView, id);
      if (rbLobbyImage == null) {
        break missingId;
      }

      id = R.id.rb_poker_image;
      RadioButton rbPokerImage = ViewBindings.findChildViewById(rootView, id);
      if (rbPokerImage == null) {
        break missingId;
      }

      id = R.id.rb_poker_image_aio;
      RadioButton rbPokerImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbPokerImageAio == null) {
        break missingId;
      }

      id = R.id.rb_racing_image_aio;
      RadioButton rbRacingImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbRacingImageAio == null) {
        break missingId;
      }

      id = R.id.rb_refer_earn_image;
      RadioButton rbReferEarnImage = ViewBindings.findChildViewById(rootView, id);
      if (rbReferEarnImage == null) {
        break missingId;
      }

      id = R.id.rb_rummy_image_aio;
      RadioButton rbRummyImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbRummyImageAio == null) {
        break missingId;
      }

      id = R.id.rb_support_image;
      RadioButton rbSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (rbSupportImage == null) {
        break missingId;
      }

      id = R.id.rb_support_image_aio;
      RadioButton rbSupportImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbSupportImageAio == null) {
        break missingId;
      }

      id = R.id.rb_wallet_image;
      RadioButton rbWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (rbWalletImage == null) {
        break missingId;
      }

      id = R.id.rb_wallet_image_aio;
      RadioButton rbWalletImageAio = ViewBindings.findChildViewById(rootView, id);
      if (rbWalletImageAio == null) {
        break missingId;
      }

      // refer_earn is a RadioButton lookup, separate from rb_refer_earn_image and
      // ll_rb_refer_earn_image above.
      id = R.id.refer_earn;
      RadioButton referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      // rl_block_layout_bottom_bar and its Aio variant are independent lookups, and both must be
      // present.
      id = R.id.rl_block_layout_bottom_bar;
      RelativeLayout rlBlockLayoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_bottom_bar_aio;
      RelativeLayout rlBlockLayoutBottomBarAio = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutBottomBarAio == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_side_bar;
      RelativeLayout rlBlockLayoutSideBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutSideBar == null) {
        break missingId;
      }

      id = R.id.rl_nav_menu_container;
      RelativeLayout rlNavMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNavMenuContainer == null) {
        break missingId;
      }

      // Lookup uses the id spelled exactly as in the layout.
      id = R.id.rl_tab_section_bleow_download;
      RelativeLayout rlTabSectionBleowDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlTabSectionBleowDownload == null) {
        break missingId;
      }

      id = R.id.rummy_aio;
      RadioButton rummyAio = ViewBindings.findChildViewById(rootView, id);
      if (rummyAio == null) {
        break missingId;
      }

      id = R.id.support;
      RadioButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_aio;
      RadioButton supportAio = ViewBindings.findChildViewById(rootView, id);
      if (supportAio == null) {
        break missingId;
      }

      // The ScrollView is found through the root's descendants like every other view, wherever it
      // sits in the drawer.
      id = R.id.sv_side_menu_bar;
      ScrollView svSideMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (svSideMenuBar == null) {
        break missingId;
      }

      // Both RadioGroups are required. A layout with only tabGroup fails at tab_group_aio.
      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_group_aio;
      RadioGroup tabGroupAio = ViewBindings.findChildViewById(rootView, id);
      if (tabGroupAio == null) {
        break missingId;
      }

      id = R.id.top_bar_header;
      // Found as a plain View and handed to its binding on the next line, in the same way as the
      // other two includes.
      View topBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeader == null) {
        break missingId;
      }
      // If TopBarLobbyOnlyBinding.bind throws, the text-view lookups after this point never run.
      TopBarLobbyOnlyBinding binding_topBarHeader = TopBarLobbyOnlyBinding.bind(topBarHeader);

      // From here the remaining lookups are TextViews and RadioButtons in alphabetical order of
      // their ids.
      id = R.id.tv_deposit_side_bar_balance;
      TextView tvDepositSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositSideBarBalance == null) {
        break missingId;
      }

      id = R.id.tv_reactivate_deactivate_label;
      TextView tvReactivateDeactivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivateDeactivateLabel == null) {
        break missingId;
      }

      id = R.id.tv_refer_earn_balance;
      TextView tvReferEarnBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReferEarnBalance == null) {
        break missingId;
      }

      id = R.id.tv_register_side_bar;
      TextView tvRegisterSideBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSideBar == null) {
        break missingId;
      }

      // tv_side_bar_balance is checked after tv_register_side_bar, so the two are reported in that
      // order.
      id = R.id.tv_side_bar_balance;
      TextView tvSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarBalance == null) {
        break missingId;
      }

      id = R.id.tv_update_app_version;
      TextView tvUpdateAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_side_bar_balance;
      TextView tvWithdrawSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSideBarBalance == null) {
        break missingId;
      }

      // version_tv is looked up after every tv_ id, because ids are checked in alphabetical order.
      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // wallet and wallet_aio are separate lookups, and a missing wallet is reported before
      // wallet_aio is even searched.
      id = R.id.wallet;
      RadioButton wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_aio;
      RadioButton walletAio = ViewBindings.findChildViewById(rootView, id);
      if (walletAio == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found and every argument is
      // non-null.
      id = R.id.webview_fragment_content_frame;
      FrameLayout webviewFragmentContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentContentFrame == null) {
        break missingId;
      }

      // rootView is cast again here, although drawerLayout already holds the same object, so both
      // constructor arguments are identical. Argument order must match the constructor's parameter
      // list exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, allGamesAio, badgeLeaderboard,
          badgeTournament, betsAio, bottomLayout, bottomLayoutAio, clearTabAio,
          binding_depositWithdrawLayout, drawerLayout, editUsernameGif, fantasyAio, home,
          homeContentFrame, ivMoreRightArrow, ivReactivateDeactivate, lblDepositWalletAmount,
          lblDrawerWallet, lblDrawerWalletAmount, lblWithdrawWalletAmount, leaderboard,
          leaderboardAio, llBlockLayoutContent, llDowonloadApp, llFollowFb, llFollowInsta,
          llFollowX, llFollowYoutube, llMenuAboutUs, llMenuAccountVerification, llMenuAddLimit,
          llMenuBankAccount, llMenuBanking, llMenuBets, llMenuDeactivateAccount, llMenuDeposit,
          llMenuFairPlayPolicy, llMenuFantasy, llMenuFollowUs, llMenuGoldMember, llMenuLeaderboard,
          llMenuLogout, llMenuMore, llMenuMyAccount, llMenuPokerRedirection, llMenuPromotion,
          llMenuRateApp, llMenuReferFriend, llMenuResponsibleGaming, llMenuResults,
          llMenuRulesRegulations, llMenuSupport, llMenuTransactions, llMenuWithdrawal,
          llMoreOtherTab, llPokerImage, llPrivacyPolicy, llProgressLayout, llRbLobbyImage,
          llRbPokerImage, llRbReferEarnImage, llTermsConditions, lobby, mainFrameLayout,
          mainLayout, binding_navigationHeader, navigationView, poker, pokerAio, racingAio,
          rbAllgamesImageAio, rbBetsImageAio, rbClearTabImageAio, rbFantasyImageAio, rbHomeImage,
          rbLeaderboardImage, rbLeaderboardImageAio, rbLobbyImage, rbPokerImage, rbPokerImageAio,
          rbRacingImageAio, rbReferEarnImage, rbRummyImageAio, rbSupportImage, rbSupportImageAio,
          rbWalletImage, rbWalletImageAio, referEarn, rlBlockLayoutBottomBar,
          rlBlockLayoutBottomBarAio, rlBlockLayoutSideBar, rlNavMenuContainer,
          rlTabSectionBleowDownload, rummyAio, support, supportAio, svSideMenuBar, tabGroup,
          tabGroupAio, binding_topBarHeader, tvDepositSideBarBalance, tvReactivateDeactivateLabel,
          tvReferEarnBalance, tvRegisterSideBar, tvSideBarBalance, tvUpdateAppVersion,
          tvWithdrawSideBarBalance, versionTv, wallet, walletAio, webviewFragmentContentFrame);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like package:id/badge_tournament instead of the bare number held in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object. Every
    // path that returns produces a binding whose fields are all non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
