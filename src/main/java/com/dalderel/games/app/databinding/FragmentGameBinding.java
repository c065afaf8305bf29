/*
 * Maps the fragment_game layout onto typed, final view references, so callers can reach each view
 * without doing their own lookups. A caller normally uses one of the two inflate overloads, which
 * inflate the layout and pass its root to bind; bind can also be called on a root that was
 * inflated elsewhere. bind searches below the root for every required ID in a fixed order and
 * wraps each included sub-layout in its own binding object. It then hands everything to the
 * private constructor, which only stores the references. If any ID is absent, no instance is built
 * and a NullPointerException naming that ID is thrown; getRoot returns the RelativeLayout the
 * fields were found under.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.RummyViewGameRoom;
import world.open.mode.view.VerticalTextView;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return to
   * RelativeLayout. It is the same object as rlTableBgLayout, because bind passes the root in both
   * positions, so visibility or padding set through either one affects both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed CheckBox, so isChecked and setOnCheckedChangeListener are available without a cast. The
   * element at R.id.auto_drop_player_iv must be a CheckBox or a subclass; otherwise the implicit
   * cast on assignment in bind throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final CheckBox autoDropPlayerIv;

  /**
   * Holds a nested binding object, not a view: bind passes the included view found under
   * R.id.auto_timer_root_ayout to AutoExtraTimeTimerBinding.bind. The same binding type is used
   * again for slots two to six, so one FragmentGameBinding holds six independent
   * AutoExtraTimeTimerBinding instances.
   */
  @NonNull
  public final AutoExtraTimeTimerBinding autoTimerRootAyout;

  /**
   * One of five fields declared as AppCompatTextView rather than TextView; the others are
   * gameStartTimeTv, gameStartTvCounter, playerJoinStatusTv and userBalTv. A view of an unrelated
   * class at one of these IDs makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView balTv;

  @NonNull
  public final TextView balanceTourneyTv;

  @NonNull
  public final TextView betTourneyTv;

  @NonNull
  public final TextView betTv;

  @NonNull
  public final LinearLayout bottomActions;

  /**
   * The only AppCompatButton field. The four other clickable button fields, declareIv,
   * dropPlayerIv, showIv and sortCards, are plain Button, so code that treats all five alike
   * should use the Button type they share.
   */
  @NonNull
  public final AppCompatButton btAddCash;

  /**
   * cbDropAndGo, cbLastGame, cbSendPing and cbSetResponse are four separate CheckBox fields, each
   * found by its own ID. This class sets no checked state or listeners on any of them, so any link
   * between their states has to be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbDropAndGo;

  @NonNull
  public final CheckBox cbLastGame;

  @NonNull
  public final CheckBox cbSendPing;

  @NonNull
  public final CheckBox cbSetResponse;

  @NonNull
  public final ImageView closedCardIv;

  @NonNull
  public final TextView closedCardLableTv;

  @NonNull
  public final TextView closedDeckLableTv;

  @NonNull
  public final ImageView collapseTourneyInfo;

  @NonNull
  public final Button declareIv;

  /**
   * Declared as plain View, so any view class at this ID passes bind and only the null check can
   * fail. dividerBeforeTopbarTableIdSection and resumeShadow share this loose typing, while
   * dividerBeforeTopbarPrizeSection is an ImageView; the two divider fields are not
   * interchangeable.
   */
  @NonNull
  public final View deviderNormalGameBar;

  /**
   * A RelativeLayout found by R.id.dialog_layout. It is distinct from the nested dialog bindings
   * reshuffleView, splitRjectedView and winnerView, which are stored as binding objects rather
   * than views.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView dividerBeforeTopbarPrizeSection;

  @NonNull
  public final View dividerBeforeTopbarTableIdSection;

  @NonNull
  public final Button dropPlayerIv;

  /**
   * dummyLayout, dummyOpenDeckLayout and userDiscardDummyLayout are three separate
   * RelativeLayouts, each required. Removing one from the layout makes bind fail even if no code
   * reads the field.
   */
  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final RelativeLayout dummyOpenDeckLayout;

  @NonNull
  public final TextView entryTourneyTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView expandTourneyInfo;

  @NonNull
  public final ImageView faceDownCards;

  /**
   * A LinearLayout found by R.id.game_deck_layout. Its children are not bound individually here
   * unless they carry their own IDs listed below, such as closed_card_iv or open_deck_card_iv.
   */
  @NonNull
  public final LinearLayout gameDeckLayout;

  @NonNull
  public final TextView gameIdTb;

  @NonNull
  public final TextView gameLevelTv;

  @NonNull
  public final ImageView gameNeutralLogoIv;

  /**
   * Nested binding built by GameResultsLayoutBinding.bind from the included view at
   * R.id.game_results_view. Its inner views are reached through this binding's own fields, not
   * through lookups on this class.
   */
  @NonNull
  public final GameResultsLayoutBinding gameResultsView;

  @NonNull
  public final LinearLayout gameRoomTopBar;

  @NonNull
  public final AppCompatTextView gameStartTimeTv;

  @NonNull
  public final AppCompatTextView gameStartTvCounter;

  @NonNull
  public final TextView gameidTourneyTv;

  /**
   * group1 through group8 each come as a LinearLayout with a TextView count and an ImageView icon,
   * twenty-four fields in all, and every one is required. A layout with only seven groups fails
   * bind at R.id.group_8, after the twenty-one lookups for groups one to seven have succeeded.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final TextView group1Count;

  @NonNull
  public final ImageView group1Icon;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final TextView group2Count;

  @NonNull
  public final ImageView group2Icon;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final TextView group3Count;

  @NonNull
  public final ImageView group3Icon;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final TextView group4Count;

  @NonNull
  public final ImageView group4Icon;

  @NonNull
  public final LinearLayout group5;

  @NonNull
  public final TextView group5Count;

  @NonNull
  public final ImageView group5Icon;

  @NonNull
  public final LinearLayout group6;

  @NonNull
  public final TextView group6Count;

  @NonNull
  public final ImageView group6Icon;

  @NonNull
  public final LinearLayout group7;

  @NonNull
  public final TextView group7Count;

  @NonNull
  public final ImageView group7Icon;

  @NonNull
  public final LinearLayout group8;

  @NonNull
  public final TextView group8Count;

  @NonNull
  public final ImageView group8Icon;

  @NonNull
  public final ImageView icLeaderboard;

  @NonNull
  public final ImageView imgGoldLabel;

  /**
   * The FrameLayout at R.id.inner_content_frame, one of several FrameLayout fields. The others are
   * player1TimerRootLayout, the five player toss-card containers, userTossCardContainer and
   * splitContainerLayout.
   */
  @NonNull
  public final FrameLayout innerContentFrame;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivClubNameIconTopBarGameRoom;

  @NonNull
  public final ImageView ivGameRoomTopNotificationIcon;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final ImageView ivOpenCardsShow;

  @NonNull
  public final ImageView ivPrizeIconTopBarGameRoom;

  @NonNull
  public final ImageView ivRuppeIconTopBarGameRoom;

  @NonNull
  public final ImageView ivTrLogo;

  @NonNull
  public final ImageView jokerImageView;

  @NonNull
  public final LinearLayout lastGameLayout;

  @NonNull
  public final RelativeLayout lastGameLayoutRoot;

  @NonNull
  public final ImageView lasthandBtn;

  /**
   * Nested binding from LayoutResumeGameBinding.bind over the view at R.id.layout_resume_game.
   * resumeShadow is a separate plain View field with its own ID, not part of this nested binding.
   */
  @NonNull
  public final LayoutResumeGameBinding layoutResumeGame;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView levelNumberTv;

  @NonNull
  public final TextView levelNumberTvLabel;

  @NonNull
  public final LinearLayout levelTimerLayout;

  @NonNull
  public final TextView levelTimerValue;

  @NonNull
  public final TextView levelTimerValueLebel;

  /**
   * Five LinearLayout fields found by R.id.linearLayout through R.id.linearLayout5; the first has
   * no numeral 1. Each is required, so renaming one of these IDs in the layout breaks bind at that
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDropGoCheckbox;

  @NonNull
  public final LinearLayout llGameRoomTopNotification;

  @NonNull
  public final LinearLayout llLastGameCheckbox;

  @NonNull
  public final LinearLayout llLavelTimerLevel;

  @NonNull
  public final LinearLayout llLavelTimerTime;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llNetworkBatteryStatus;

  /**
   * The only field typed ConstraintLayout, so ConstraintLayout-specific calls work on it without a
   * cast. The view at R.id.ll_rummy_view_container must be a ConstraintLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llRummyViewContainer;

  @NonNull
  public final LinearLayout llSendPingCheckbox;

  @NonNull
  public final LinearLayout llSetResponse;

  @NonNull
  public final LinearLayout llTopBarClubNameSection;

  @NonNull
  public final LinearLayout llTopBarPrizeSection;

  @NonNull
  public final LinearLayout llTopNotificationView;

  @NonNull
  public final LinearLayout llTourneyTopBar;

  @NonNull
  public final LinearLayout llTransNudgeBase;

  /**
   * Nested binding built by MeldCardViewBinding.bind from the included view at
   * R.id.meld_cards_view. It holds the binding, not the included view itself.
   */
  @NonNull
  public final MeldCardViewBinding meldCardsView;

  /**
   * neutralLogoIv1 to neutralLogoIv4 are four ImageViews with IDs neutral_logo_iv_1 to
   * neutral_logo_iv_4. gameNeutralLogoIv is a fifth, separate ImageView with its own ID.
   */
  @NonNull
  public final ImageView neutralLogoIv1;

  @NonNull
  public final ImageView neutralLogoIv2;

  @NonNull
  public final ImageView neutralLogoIv3;

  @NonNull
  public final ImageView neutralLogoIv4;

  @NonNull
  public final RelativeLayout normalGameBar;

  @NonNull
  public final ImageView openDeckCardIv;

  @NonNull
  public final TextView openDeckLableTv;

  @NonNull
  public final ImageView openJockerIv;

  /**
   * Five ImageViews numbered 2 to 6 with no phoneIv1. This is the same numbering as the player
   * slots that get the full box, dealer and timer set below.
   */
  @NonNull
  public final ImageView phoneIv2;

  @NonNull
  public final ImageView phoneIv3;

  @NonNull
  public final ImageView phoneIv4;

  @NonNull
  public final ImageView phoneIv5;

  @NonNull
  public final ImageView phoneIv6;

  /**
   * Player slot one has only four fields: this content LinearLayout, a rank binding, the
   * player1Root RelativeLayout and a FrameLayout timer root. Slots two to six each have twelve
   * fields. Code written for slots two to six can't be pointed at slot one just by changing the
   * number in a field name.
   */
  @NonNull
  public final LinearLayout player1Content;

  /**
   * The first of six GameRoomRankLayoutBinding fields, one per slot from one to six. It is the
   * only nested binding that slot one has.
   */
  @NonNull
  public final GameRoomRankLayoutBinding player1RankLayout;

  @NonNull
  public final RelativeLayout player1Root;

  /**
   * Typed FrameLayout, while player2TimerRootLayout to player6TimerRootLayout are RelativeLayout.
   * Changing the view class at one of these IDs means changing the matching field, constructor
   * parameter and local in bind to the same type.
   */
  @NonNull
  public final FrameLayout player1TimerRootLayout;

  /**
   * Start of the twelve fields for slot two: this RelativeLayout container, five nested bindings
   * (auto extra-time timer, player box, dealer, rank, timer box), and views for cards, content,
   * timer root, toss card, toss card badge and toss card container. Slots three to six repeat the
   * same twelve with the same types.
   */
  @NonNull
  public final RelativeLayout player2;

  /**
   * Second of six AutoExtraTimeTimerBinding instances, bound from
   * R.id.player_2_auto_timer_root_ayout. It is separate from autoTimerRootAyout, so setting state
   * on one does not touch the other.
   */
  @NonNull
  public final AutoExtraTimeTimerBinding player2AutoTimerRootAyout;

  /**
   * The first of five PlayerBoxBinding instances, covering slots two to six. Slot one has no
   * player box binding.
   */
  @NonNull
  public final PlayerBoxBinding player2Box;

  @NonNull
  public final ImageView player2Cards;

  @NonNull
  public final LinearLayout player2Content;

  /**
   * The first of five DealerLayoutBinding fields, covering slots two to six. There is no dealer
   * binding for slot one.
   */
  @NonNull
  public final DealerLayoutBinding player2DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player2RankLayout;

  /**
   * PlayerTimerBoxBinding for slot two, one of five covering slots two to six. It is a different
   * type from UserTimerLayoutBinding in timerRootAyout and from AutoExtraTimeTimerBinding, so code
   * written for one timer binding doesn't apply to the others.
   */
  @NonNull
  public final PlayerTimerBoxBinding player2TimerLayout;

  @NonNull
  public final RelativeLayout player2TimerRootLayout;

  /**
   * The toss card ImageView, its badge ImageView and its FrameLayout container form a trio. The
   * same types repeat for slots three to six and for userTossCard, userTossCardBadge and
   * userTossCardContainer.
   */
  @NonNull
  public final ImageView player2TossCard;

  @NonNull
  public final ImageView player2TossCardBadge;

  @NonNull
  public final FrameLayout player2TossCardContainer;

  /**
   * Slot three block: the same twelve fields and types as slot two, found by the player_3 IDs.
   */
  @NonNull
  public final RelativeLayout player3;

  @NonNull
  public final AutoExtraTimeTimerBinding player3AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player3Box;

  @NonNull
  public final ImageView player3Cards;

  @NonNull
  public final LinearLayout player3Content;

  @NonNull
  public final DealerLayoutBinding player3DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player3RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player3TimerLayout;

  @NonNull
  public final RelativeLayout player3TimerRootLayout;

  @NonNull
  public final ImageView player3TossCard;

  @NonNull
  public final ImageView player3TossCardBadge;

  @NonNull
  public final FrameLayout player3TossCardContainer;

  /**
   * Slot four block: the same twelve fields and types as slot two, found by the player_4 IDs.
   */
  @NonNull
  public final RelativeLayout player4;

  @NonNull
  public final AutoExtraTimeTimerBinding player4AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player4Box;

  @NonNull
  public final ImageView player4Cards;

  @NonNull
  public final LinearLayout player4Content;

  @NonNull
  public final DealerLayoutBinding player4DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player4RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player4TimerLayout;

  @NonNull
  public final RelativeLayout player4TimerRootLayout;

  @NonNull
  public final ImageView player4TossCard;

  @NonNull
  public final ImageView player4TossCardBadge;

  @NonNull
  public final FrameLayout player4TossCardContainer;

  /**
   * Slot five block: the same twelve fields and types as slot two, found by the player_5 IDs.
   */
  @NonNull
  public final RelativeLayout player5;

  @NonNull
  public final AutoExtraTimeTimerBinding player5AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player5Box;

  @NonNull
  public final ImageView player5Cards;

  @NonNull
  public final LinearLayout player5Content;

  @NonNull
  public final DealerLayoutBinding player5DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player5RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player5TimerLayout;

  @NonNull
  public final RelativeLayout player5TimerRootLayout;

  @NonNull
  public final ImageView player5TossCard;

  @NonNull
  public final ImageView player5TossCardBadge;

  @NonNull
  public final FrameLayout player5TossCardContainer;

  /**
   * Slot six block: the last of the per-slot groups, with the same twelve fields and types as slot
   * two.
   */
  @NonNull
  public final RelativeLayout player6;

  @NonNull
  public final AutoExtraTimeTimerBinding player6AutoTimerRootAyout;

  @NonNull
  public final PlayerBoxBinding player6Box;

  @NonNull
  public final ImageView player6Cards;

  @NonNull
  public final LinearLayout player6Content;

  @NonNull
  public final DealerLayoutBinding player6DealerLayout;

  @NonNull
  public final GameRoomRankLayoutBinding player6RankLayout;

  @NonNull
  public final PlayerTimerBoxBinding player6TimerLayout;

  @NonNull
  public final RelativeLayout player6TimerRootLayout;

  @NonNull
  public final ImageView player6TossCard;

  @NonNull
  public final ImageView player6TossCardBadge;

  @NonNull
  public final FrameLayout player6TossCardContainer;

  @NonNull
  public final AppCompatTextView playerJoinStatusTv;

  @NonNull
  public final LinearLayout playersJoinStatusLayout;

  /**
   * Nested binding from LayoutPrivateClubBadgeBinding.bind over the view at
   * R.id.private_club_layout. It holds the binding object rather than the included view.
   */
  @NonNull
  public final LayoutPrivateClubBadgeBinding privateClubLayout;

  @NonNull
  public final TextView prizeTv;

  @NonNull
  public final TextView rankTourneyTv;

  @NonNull
  public final TextView rebuyTourneyTv;

  /**
   * One of two DialogGenericGameRoomBinding fields; the other is splitRjectedView. They are
   * separate instances bound from different IDs, so text or visibility set through one does not
   * show on the other.
   */
  @NonNull
  public final DialogGenericGameRoomBinding reshuffleView;

  @NonNull
  public final View resumeShadow;

  @NonNull
  public final RelativeLayout rlCloseCardContainer;

  @NonNull
  public final RelativeLayout rlCloseDeckMainContainer;

  @NonNull
  public final RelativeLayout rlGroupsContainer;

  @NonNull
  public final RelativeLayout rlOpenDeckContainer;

  /**
   * Holds the same RelativeLayout as rootView and getRoot, not a child of it. Hiding it through
   * this field hides every other view in the binding as well.
   */
  @NonNull
  public final RelativeLayout rlTableBgLayout;

  @NonNull
  public final RelativeLayout rlTableLayout;

  /**
   * Typed as the custom RummyViewGameRoom class, so the element at R.id.rummy_view must be that
   * class or a subclass. A plain View there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RummyViewGameRoom rummyView;

  /**
   * Nested binding from SmartCorrectionLayoutBinding.bind over the view at R.id.sc_view.
   */
  @NonNull
  public final SmartCorrectionLayoutBinding scView;

  @NonNull
  public final ImageView scoreboardBtn;

  /**
   * Nested binding from SearchTableViewBinding.bind over the view at R.id.search_table_view.
   */
  @NonNull
  public final SearchTableViewBinding searchTableView;

  @NonNull
  public final LinearLayout secureBottomView;

  /**
   * Nested binding from SelfWinnerViewBinding.bind over the view at R.id.self_winner_view. It is a
   * different type from DialogWinnerBinding in winnerView.
   */
  @NonNull
  public final SelfWinnerViewBinding selfWinnerView;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final Button showIv;

  @NonNull
  public final Button sortCards;

  @NonNull
  public final ImageView soundsMenuBtn;

  /**
   * splitContainerLayout is a FrameLayout view, while splitContentView and splitRjectedView next
   * to it are nested bindings over their own IDs.
   */
  @NonNull
  public final FrameLayout splitContainerLayout;

  @NonNull
  public final SplitPrizeLayoutBinding splitContentView;

  @NonNull
  public final DialogGenericGameRoomBinding splitRjectedView;

  @NonNull
  public final TextView tableIdTv;

  @NonNull
  public final TextView tableTypeTv;

  @NonNull
  public final TextView tidTourneyLabelTv;

  @NonNull
  public final TextView tidTourneyTv;

  /**
   * A UserTimerLayoutBinding built from R.id.timer_root_ayout. It is the only field of that type,
   * unlike the per-slot timer bindings.
   */
  @NonNull
  public final UserTimerLayoutBinding timerRootAyout;

  @NonNull
  public final RelativeLayout tourneyBar;

  @NonNull
  public final LinearLayout tourneyExpandedLayout;

  @NonNull
  public final TextView tourneyPrizeTv;

  @NonNull
  public final TextView tourneyTypeTv;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDropAndGoLable;

  @NonNull
  public final TextView tvGameRoomTopNotificationDesc;

  @NonNull
  public final TextView tvGameRoomTopNotificationTitle;

  /**
   * Typed as the custom VerticalTextView, so the element at R.id.tv_joker_label has to be that
   * class or a subclass.
   */
  @NonNull
  public final VerticalTextView tvJokerLabel;

  @NonNull
  public final TextView tvLastGameLable;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvMoreInfoTourney;

  @NonNull
  public final TextView tvNetwork;

  /**
   * Typed ImageView, so TextView calls such as setText are not available on it without a different
   * field type.
   */
  @NonNull
  public final ImageView tvRupeeIcon;

  @NonNull
  public final TextView tvSendPing;

  @NonNull
  public final TextView tvSetResponse;

  @NonNull
  public final AppCompatTextView userBalTv;

  /**
   * Nested binding from UserInfoLayoutBinding.bind over the view at R.id.user_details_layout.
   */
  @NonNull
  public final UserInfoLayoutBinding userDetailsLayout;

  @NonNull
  public final RelativeLayout userDiscardDummyLayout;

  @NonNull
  public final ImageView userTossCard;

  @NonNull
  public final ImageView userTossCardBadge;

  @NonNull
  public final FrameLayout userTossCardContainer;

  /**
   * Nested binding from DialogWinnerBinding.bind over the view at R.id.winner_view.
   */
  @NonNull
  public final DialogWinnerBinding winnerView;

  /**
   * The last field and the last ID that bind searches for, so a layout missing only wrong_meld_tv
   * still runs every earlier lookup and nested bind before failing.
   */
  @NonNull
  public final TextView wrongMeldTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference. The
   * parameters are positional and many share a type, so two TextView arguments swapped here or in
   * the call in bind still compile but wire each field to the other's view. Keep the parameter
   * list, the assignments and the call in the same order. The constructor only assigns: no
   * listeners, text or visibility are set.
   */
  private FragmentGameBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox autoDropPlayerIv,
      @NonNull AutoExtraTimeTimerBinding autoTimerRootAyout, @NonNull AppCompatTextView balTv,
      @NonNull TextView balanceTourneyTv, @NonNull TextView betTourneyTv, @NonNull TextView betTv,
      @NonNull LinearLayout bottomActions, @NonNull AppCompatButton btAddCash,
      @NonNull CheckBox cbDropAndGo, @NonNull CheckBox cbLastGame, @NonNull CheckBox cbSendPing,
      @NonNull CheckBox cbSetResponse, @NonNull ImageView closedCardIv,
      @NonNull TextView closedCardLableTv, @NonNull TextView closedDeckLableTv,
      @NonNull ImageView collapseTourneyInfo, @NonNull Button declareIv,
      @NonNull View deviderNormalGameBar, @NonNull RelativeLayout dialogLayout,
      @NonNull ImageView dividerBeforeTopbarPrizeSection,
      @NonNull View dividerBeforeTopbarTableIdSection, @NonNull Button dropPlayerIv,
      @NonNull RelativeLayout dummyLayout, @NonNull RelativeLayout dummyOpenDeckLayout,
      @NonNull TextView entryTourneyTv, @NonNull ImageView exitBtn,
      @NonNull ImageView expandTourneyInfo, @NonNull ImageView faceDownCards,
      @NonNull LinearLayout gameDeckLayout, @NonNull TextView gameIdTb,
      @NonNull TextView gameLevelTv, @NonNull ImageView gameNeutralLogoIv,
      @NonNull GameResultsLayoutBinding gameResultsView, @NonNull LinearLayout gameRoomTopBar,
      @NonNull AppCompatTextView gameStartTimeTv, @NonNull AppCompatTextView gameStartTvCounter,
      @NonNull TextView gameidTourneyTv, @NonNull LinearLayout group1,
      @NonNull TextView group1Count, @NonNull ImageView group1Icon, @NonNull LinearLayout group2,
      @NonNull TextView group2Count, @NonNull ImageView group2Icon, @NonNull LinearLayout group3,
      @NonNull TextView group3Count, @NonNull ImageView group3Icon, @NonNull LinearLayout group4,
      @NonNull TextView group4Count, @NonNull ImageView group4Icon, @NonNull LinearLayout group5,
      @NonNull TextView group5Count, @NonNull ImageView group5Icon, @NonNull LinearLayout group6,
      @NonNull TextView group6Count, @NonNull ImageView group6Icon, @NonNull LinearLayout group7,
      @NonNull TextView group7Count, @NonNull ImageView group7Icon, @NonNull LinearLayout group8,
      @NonNull TextView group8Count, @NonNull ImageView group8Icon,
      @NonNull ImageView icLeaderboard, @NonNull ImageView imgGoldLabel,
      @NonNull FrameLayout innerContentFrame, @NonNull ImageView ivBattery,
      @NonNull ImageView ivClubNameIconTopBarGameRoom,
      @NonNull ImageView ivGameRoomTopNotificationIcon, @NonNull ImageView ivNetwork,
      @NonNull ImageView ivOpenCardsShow, @NonNull ImageView ivPrizeIconTopBarGameRoom,
      @NonNull ImageView ivRuppeIconTopBarGameRoom, @NonNull ImageView ivTrLogo,
      @NonNull ImageView jokerImageView, @NonNull LinearLayout lastGameLayout,
      @NonNull RelativeLayout lastGameLayoutRoot, @NonNull ImageView lasthandBtn,
      @NonNull LayoutResumeGameBinding layoutResumeGame, @NonNull LinearLayout leftLayout,
      @NonNull TextView levelNumberTv, @NonNull TextView levelNumberTvLabel,
      @NonNull LinearLayout levelTimerLayout, @NonNull TextView levelTimerValue,
      @NonNull TextView levelTimerValueLebel, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llDropGoCheckbox,
      @NonNull LinearLayout llGameRoomTopNotification, @NonNull LinearLayout llLastGameCheckbox,
      @NonNull LinearLayout llLavelTimerLevel, @NonNull LinearLayout llLavelTimerTime,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llNetworkBatteryStatus,
      @NonNull ConstraintLayout llRummyViewContainer, @NonNull LinearLayout llSendPingCheckbox,
      @NonNull LinearLayout llSetResponse, @NonNull LinearLayout llTopBarClubNameSection,
      @NonNull LinearLayout llTopBarPrizeSection, @NonNull LinearLayout llTopNotificationView,
      @NonNull LinearLayout llTourneyTopBar, @NonNull LinearLayout llTransNudgeBase,
      @NonNull MeldCardViewBinding meldCardsView, @NonNull ImageView neutralLogoIv1,
      @NonNull ImageView neutralLogoIv2, @NonNull ImageView neutralLogoIv3,
      @NonNull ImageView neutralLogoIv4, @NonNull RelativeLayout normalGameBar,
      @NonNull ImageView openDeckCardIv, @NonNull TextView openDeckLableTv,
      @NonNull ImageView openJockerIv, @NonNull ImageView phoneIv2, @NonNull ImageView phoneIv3,
      @NonNull ImageView phoneIv4, @NonNull ImageView phoneIv5, @NonNull ImageView phoneIv6,
      @NonNull LinearLayout player1Content,
      @NonNull GameRoomRankLayoutBinding player1RankLayout, @NonNull RelativeLayout player1Root,
      @NonNull FrameLayout player1TimerRootLayout, @NonNull RelativeLayout player2,
      @NonNull AutoExtraTimeTimerBinding player2AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player2Box, @NonNull ImageView player2Cards,
      @NonNull LinearLayout player2Content, @NonNull DealerLayoutBinding player2DealerLayout,
      @NonNull GameRoomRankLayoutBinding player2RankLayout,
      @NonNull PlayerTimerBoxBinding player2TimerLayout,
      @NonNull RelativeLayout player2TimerRootLayout, @NonNull ImageView player2TossCard,
      @NonNull ImageView player2TossCardBadge, @NonNull FrameLayout player2TossCardContainer,
      @NonNull RelativeLayout player3,
      @NonNull AutoExtraTimeTimerBinding player3AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player3Box, @NonNull ImageView player3Cards,
      @NonNull LinearLayout player3Content, @NonNull DealerLayoutBinding player3DealerLayout,
      @NonNull GameRoomRankLayoutBinding player3RankLayout,
      @NonNull PlayerTimerBoxBinding player3TimerLayout,
      @NonNull RelativeLayout player3TimerRootLayout, @NonNull ImageView player3TossCard,
      @NonNull ImageView player3TossCardBadge, @NonNull FrameLayout player3TossCardContainer,
      @NonNull RelativeLayout player4,
      @NonNull AutoExtraTimeTimerBinding player4AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player4Box, @NonNull ImageView player4Cards,
      @NonNull LinearLayout player4Content, @NonNull DealerLayoutBinding player4DealerLayout,
      @NonNull GameRoomRankLayoutBinding player4RankLayout,
      @NonNull PlayerTimerBoxBinding player4TimerLayout,
      @NonNull RelativeLayout player4TimerRootLayout, @NonNull ImageView player4TossCard,
      @NonNull ImageView player4TossCardBadge, @NonNull FrameLayout player4TossCardContainer,
      @NonNull RelativeLayout player5,
      @NonNull AutoExtraTimeTimerBinding player5AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player5Box, @NonNull ImageView player5Cards,
      @NonNull LinearLayout player5Content, @NonNull DealerLayoutBinding player5DealerLayout,
      @NonNull GameRoomRankLayoutBinding player5RankLayout,
      @NonNull PlayerTimerBoxBinding player5TimerLayout,
      @NonNull RelativeLayout player5TimerRootLayout, @NonNull ImageView player5TossCard,
      @NonNull ImageView player5TossCardBadge, @NonNull FrameLayout player5TossCardContainer,
      @NonNull RelativeLayout player6,
      @NonNull AutoExtraTimeTimerBinding player6AutoTimerRootAyout,
      @NonNull PlayerBoxBinding player6Box, @NonNull ImageView player6Cards,
      @NonNull LinearLayout player6Content, @NonNull DealerLayoutBinding player6DealerLayout,
      @NonNull GameRoomRankLayoutBinding player6RankLayout,
      @NonNull PlayerTimerBoxBinding player6TimerLayout,
      @NonNull RelativeLayout player6TimerRootLayout, @NonNull ImageView player6TossCard,
      @NonNull ImageView player6TossCardBadge, @NonNull FrameLayout player6TossCardContainer,
      @NonNull AppCompatTextView playerJoinStatusTv, @NonNull LinearLayout playersJoinStatusLayout,
      @NonNull LayoutPrivateClubBadgeBinding privateClubLayout, @NonNull TextView prizeTv,
      @NonNull TextView rankTourneyTv, @NonNull TextView rebuyTourneyTv,
      @NonNull DialogGenericGameRoomBinding reshuffleView, @NonNull View resumeShadow,
      @NonNull RelativeLayout rlCloseCardContainer, @NonNull RelativeLayout rlCloseDeckMainContainer,
      @NonNull RelativeLayout rlGroupsContainer, @NonNull RelativeLayout rlOpenDeckContainer,
      @NonNull RelativeLayout rlTableBgLayout, @NonNull RelativeLayout rlTableLayout,
      @NonNull RummyViewGameRoom rummyView, @NonNull SmartCorrectionLayoutBinding scView,
      @NonNull ImageView scoreboardBtn, @NonNull SearchTableViewBinding searchTableView,
      @NonNull LinearLayout secureBottomView, @NonNull SelfWinnerViewBinding selfWinnerView,
      @NonNull ImageView settingsBtn, @NonNull Button showIv, @NonNull Button sortCards,
      @NonNull ImageView soundsMenuBtn, @NonNull FrameLayout splitContainerLayout,
      @NonNull SplitPrizeLayoutBinding splitContentView,
      @NonNull DialogGenericGameRoomBinding splitRjectedView, @NonNull TextView tableIdTv,
      @NonNull TextView tableTypeTv, @NonNull TextView tidTourneyLabelTv,
      @NonNull TextView tidTourneyTv, @NonNull UserTimerLayoutBinding timerRootAyout,
      @NonNull RelativeLayout tourneyBar, @NonNull LinearLayout tourneyExpandedLayout,
      @NonNull TextView tourneyPrizeTv, @NonNull TextView tourneyTypeTv, @NonNull TextView tvBattery,
      @NonNull TextView tvDropAndGoLable, @NonNull TextView tvGameRoomTopNotificationDesc,
      @NonNull TextView tvGameRoomTopNotificationTitle, @NonNull VerticalTextView tvJokerLabel,
      @NonNull TextView tvLastGameLable, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvMoreInfoTourney, @NonNull TextView tvNetwork,
      @NonNull ImageView tvRupeeIcon, @NonNull TextView tvSendPing,
      @NonNull TextView tvSetResponse, @NonNull AppCompatTextView userBalTv,
      @NonNull UserInfoLayoutBinding userDetailsLayout,
      @NonNull RelativeLayout userDiscardDummyLayout, @NonNull ImageView userTossCard,
      @NonNull ImageView userTossCardBadge, @NonNull FrameLayout userTossCardContainer,
      @NonNull DialogWinnerBinding winnerView, @NonNull TextView wrongMeldTv) {
    // Assigned first. The rlTableBgLayout assignment further down receives this same object,
    // because bind passes its root in both places.
    this.rootView = rootView;
    this.autoDropPlayerIv = autoDropPlayerIv;
    this.autoTimerRootAyout = autoTimerRootAyout;
    this.balTv = balTv;
    this.balanceTourneyTv = balanceTourneyTv;
    this.betTourneyTv = betTourneyTv;
    this.betTv = betTv;
    this.bottomActions = bottomActions;
    this.btAddCash = btAddCash;
    this.cbDropAndGo = cbDropAndGo;
    this.cbLastGame = cbLastGame;
    this.cbSendPing = cbSendPing;
    this.cbSetResponse = cbSetResponse;
    this.closedCardIv = closedCardIv;
    this.closedCardLableTv = closedCardLableTv;
    this.closedDeckLableTv = closedDeckLableTv;
    this.collapseTourneyInfo = collapseTourneyInfo;
    this.declareIv = declareIv;
    this.deviderNormalGameBar = deviderNormalGameBar;
    this.dialogLayout = dialogLayout;
    this.dividerBeforeTopbarPrizeSection = dividerBeforeTopbarPrizeSection;
    this.dividerBeforeTopbarTableIdSection = dividerBeforeTopbarTableIdSection;
    this.dropPlayerIv = dropPlayerIv;
    this.dummyLayout = dummyLayout;
    this.dummyOpenDeckLayout = dummyOpenDeckLayout;
    this.entryTourneyTv = entryTourneyTv;
    this.exitBtn = exitBtn;
    this.expandTourneyInfo = expandTourneyInfo;
    this.faceDownCards = faceDownCards;
    this.gameDeckLayout = gameDeckLayout;
    this.gameIdTb = gameIdTb;
    this.gameLevelTv = gameLevelTv;
    this.gameNeutralLogoIv = gameNeutralLogoIv;
    // Stores the nested binding object that bind created, not the included view it found, so
    // callers reach the included views only through that binding.
    this.gameResultsView = gameResultsView;
    this.gameRoomTopBar = gameRoomTopBar;
    this.gameStartTimeTv = gameStartTimeTv;
    this.gameStartTvCounter = gameStartTvCounter;
    this.gameidTourneyTv = gameidTourneyTv;
    this.group1 = group1;
    this.group1Count = group1Count;
    this.group1Icon = group1Icon;
    this.group2 = group2;
    this.group2Count = group2Count;
    this.group2Icon = group2Icon;
    this.group3 = group3;
    this.group3Count = group3Count;
    this.group3Icon = group3Icon;
    this.group4 = group4;
    this.group4Count = group4Count;
    this.group4Icon = group4Icon;
    this.group5 = group5;
    this.group5Count = group5Count;
    this.group5Icon = group5Icon;
    this.group6 = group6;
    this.group6Count = group6Count;
    this.group6Icon = group6Icon;
    this.group7 = group7;
    this.group7Count = group7Count;
    this.group7Icon = group7Icon;
    this.group8 = group8;
    this.group8Count = group8Count;
    this.group8Icon = group8Icon;
    this.icLeaderboard = icLeaderboard;
    this.imgGoldLabel = imgGoldLabel;
    this.innerContentFrame = innerContentFrame;
    this.ivBattery = ivBattery;
    this.ivClubNameIconTopBarGameRoom = ivClubNameIconTopBarGameRoom;
    this.ivGameRoomTopNotificationIcon = ivGameRoomTopNotificationIcon;
    this.ivNetwork = ivNetwork;
    this.ivOpenCardsShow = ivOpenCardsShow;
    this.ivPrizeIconTopBarGameRoom = ivPrizeIconTopBarGameRoom;
    this.ivRuppeIconTopBarGameRoom = ivRuppeIconTopBarGameRoom;
    this.ivTrLogo = ivTrLogo;
    this.jokerImageView = jokerImageView;
    this.lastGameLayout = lastGameLayout;
    this.lastGameLayoutRoot = lastGameLayoutRoot;
    this.lasthandBtn = lasthandBtn;
    this.layoutResumeGame = layoutResumeGame;
    this.leftLayout = leftLayout;
    this.levelNumberTv = levelNumberTv;
    this.levelNumberTvLabel = levelNumberTvLabel;
    this.levelTimerLayout = levelTimerLayout;
    this.levelTimerValue = levelTimerValue;
    this.levelTimerValueLebel = levelTimerValueLebel;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llBottomBar = llBottomBar;
    this.llDropGoCheckbox = llDropGoCheckbox;
    this.llGameRoomTopNotification = llGameRoomTopNotification;
    this.llLastGameCheckbox = llLastGameCheckbox;
    this.llLavelTimerLevel = llLavelTimerLevel;
    this.llLavelTimerTime = llLavelTimerTime;
    this.llLeaderboard = llLeaderboard;
    this.llNetworkBatteryStatus = llNetworkBatteryStatus;
    this.llRummyViewContainer = llRummyViewContainer;
    this.llSendPingCheckbox = llSendPingCheckbox;
    this.llSetResponse = llSetResponse;
    this.llTopBarClubNameSection = llTopBarClubNameSection;
    this.llTopBarPrizeSection = llTopBarPrizeSection;
    this.llTopNotificationView = llTopNotificationView;
    this.llTourneyTopBar = llTourneyTopBar;
    this.llTransNudgeBase = llTransNudgeBase;
    this.meldCardsView = meldCardsView;
    this.neutralLogoIv1 = neutralLogoIv1;
    this.neutralLogoIv2 = neutralLogoIv2;
    this.neutralLogoIv3 = neutralLogoIv3;
    this.neutralLogoIv4 = neutralLogoIv4;
    this.normalGameBar = normalGameBar;
    this.openDeckCardIv = openDeckCardIv;
    this.openDeckLableTv = openDeckLableTv;
    this.openJockerIv = openJockerIv;
    this.phoneIv2 = phoneIv2;
    this.phoneIv3 = phoneIv3;
    this.phoneIv4 = phoneIv4;
    this.phoneIv5 = phoneIv5;
    this.phoneIv6 = phoneIv6;
    this.player1Content = player1Content;
    this.player1RankLayout = player1RankLayout;
    this.player1Root = player1Root;
    this.player1TimerRootLayout = player1TimerRootLayout;
    this.player2 = player2;
    this.player2AutoTimerRootAyout = player2AutoTimerRootAyout;
    this.player2Box = player2Box;
    this.player2Cards = player2Cards;
    this.player2Content = player2Content;
    this.player2DealerLayout = player2DealerLayout;
    this.player2RankLayout = player2RankLayout;
    this.player2TimerLayout = player2TimerLayout;
    this.player2TimerRootLayout = player2TimerRootLayout;
    this.player2TossCard = player2TossCard;
    this.player2TossCardBadge = player2TossCardBadge;
    this.player2TossCardContainer = player2TossCardContainer;
    this.player3 = player3;
    this.player3AutoTimerRootAyout = player3AutoTimerRootAyout;
    this.player3Box = player3Box;
    this.player3Cards = player3Cards;
    this.player3Content = player3Content;
    this.player3DealerLayout = player3DealerLayout;
    this.player3RankLayout = player3RankLayout;
    this.player3TimerLayout = player3TimerLayout;
    this.player3TimerRootLayout = player3TimerRootLayout;
    this.player3TossCard = player3TossCard;
    this.player3TossCardBadge = player3TossCardBadge;
    this.player3TossCardContainer = player3TossCardContainer;
    this.player4 = player4;
    this.player4AutoTimerRootAyout = player4AutoTimerRootAyout;
    this.player4Box = player4Box;
    this.player4Cards = player4Cards;
    this.player4Content = player4Content;
    this.player4DealerLayout = player4DealerLayout;
    this.player4RankLayout = player4RankLayout;
    this.player4TimerLayout = player4TimerLayout;
    this.player4TimerRootLayout = player4TimerRootLayout;
    this.player4TossCard = player4TossCard;
    this.player4TossCardBadge = player4TossCardBadge;
    this.player4TossCardContainer = player4TossCardContainer;
    this.player5 = player5;
    this.player5AutoTimerRootAyout = player5AutoTimerRootAyout;
    this.player5Box = player5Box;
    this.player5Cards = player5Cards;
    this.player5Content = player5Content;
    this.player5DealerLayout = player5DealerLayout;
    this.player5RankLayout = player5RankLayout;
    this.player5TimerLayout = player5TimerLayout;
    this.player5TimerRootLayout = player5TimerRootLayout;
    this.player5TossCard = player5TossCard;
    this.player5TossCardBadge = player5TossCardBadge;
    this.player5TossCardContainer = player5TossCardContainer;
    this.player6 = player6;
    this.player6AutoTimerRootAyout = player6AutoTimerRootAyout;
    this.player6Box = player6Box;
    this.player6Cards = player6Cards;
    this.player6Content = player6Content;
    this.player6DealerLayout = player6DealerLayout;
    this.player6RankLayout = player6RankLayout;
    this.player6TimerLayout = player6TimerLayout;
    this.player6TimerRootLayout = player6TimerRootLayout;
    this.player6TossCard = player6TossCard;
    this.player6TossCardBadge = player6TossCardBadge;
    this.player6TossCardContainer = player6TossCardContainer;
    this.playerJoinStatusTv = playerJoinStatusTv;
    this.playersJoinStatusLayout = playersJoinStatusLayout;
    this.privateClubLayout = privateClubLayout;
    this.prizeTv = prizeTv;
    this.rankTourneyTv = rankTourneyTv;
    this.rebuyTourneyTv = rebuyTourneyTv;
    this.reshuffleView = reshuffleView;
    this.resumeShadow = resumeShadow;
    this.rlCloseCardContainer = rlCloseCardContainer;
    this.rlCloseDeckMainContainer = rlCloseDeckMainContainer;
    this.rlGroupsContainer = rlGroupsContainer;
    this.rlOpenDeckContainer = rlOpenDeckContainer;
    // Receives the same reference as this.rootView, so after construction these two fields and
    // getRoot all return one object.
    this.rlTableBgLayout = rlTableBgLayout;
    this.rlTableLayout = rlTableLayout;
    this.rummyView = rummyView;
    this.scView = scView;
    this.scoreboardBtn = scoreboardBtn;
    this.searchTableView = searchTableView;
    this.secureBottomView = secureBottomView;
    this.selfWinnerView = selfWinnerView;
    this.settingsBtn = settingsBtn;
    this.showIv = showIv;
    this.sortCards = sortCards;
    this.soundsMenuBtn = soundsMenuBtn;
    this.splitContainerLayout = splitContainerLayout;
    this.splitContentView = splitContentView;
    this.splitRjectedView = splitRjectedView;
    this.tableIdTv = tableIdTv;
    this.tableTypeTv = tableTypeTv;
    this.tidTourneyLabelTv = tidTourneyLabelTv;
    this.tidTourneyTv = tidTourneyTv;
    this.timerRootAyout = timerRootAyout;
    this.tourneyBar = tourneyBar;
    this.tourneyExpandedLayout = tourneyExpandedLayout;
    this.tourneyPrizeTv = tourneyPrizeTv;
    this.tourneyTypeTv = tourneyTypeTv;
    this.tvBattery = tvBattery;
    this.tvDropAndGoLable = tvDropAndGoLable;
    this.tvGameRoomTopNotificationDesc = tvGameRoomTopNotificationDesc;
    this.tvGameRoomTopNotificationTitle = tvGameRoomTopNotificationTitle;
    this.tvJokerLabel = tvJokerLabel;
    this.tvLastGameLable = tvLastGameLable;
    this.tvLeaderboard = tvLeaderboard;
    this.tvMoreInfoTourney = tvMoreInfoTourney;
    this.tvNetwork = tvNetwork;
    this.tvRupeeIcon = tvRupeeIcon;
    this.tvSendPing = tvSendPing;
    this.tvSetResponse = tvSetResponse;
    this.userBalTv = userBalTv;
    this.userDetailsLayout = userDetailsLayout;
    this.userDiscardDummyLayout = userDiscardDummyLayout;
    this.userTossCard = userTossCard;
    this.userTossCardBadge = userTossCardBadge;
    this.userTossCardContainer = userTossCardContainer;
    this.winnerView = winnerView;
    // The last assignment. After it, every public field refers to the view or nested binding that
    // bind found, and the instance never changes them again.
    this.wrongMeldTv = wrongMeldTv;
  }

  /**
   * Fulfils ViewBinding. The covariant RelativeLayout return lets callers use RelativeLayout
   * methods without casting. It returns the view given to bind, which on the inflate path is the
   * inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add getRoot to a view
   * hierarchy itself. Without a parent, LayoutInflater doesn't turn the root's layout_* attributes
   * into LayoutParams.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. With
   * attachToParent false, the parent may be null and is used only while inflating.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. LayoutInflater.inflate
    // with attach true returns the parent rather than the layout root, and bind needs the root.
    // Passing the parent still lets the root's layout_* attributes become LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // Attaches only after inflation, so the binding's root is the child just added. With a null
    // parent and attachToParent true, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed bind leaves the inflated root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root. Every lookup uses ViewBindings.findChildViewById,
   * which searches the root's children and their subtrees but not the root itself; a root that is
   * not a ViewGroup therefore yields null at the first ID. If two views share an ID, the match in
   * the earliest child subtree wins.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Reaching the code after this block means a lookup returned null. id then still holds the ID
    // that failed, because it is set just before each search and never after.
    missingId: {
      // If the layout lacks auto_drop_player_iv, bind stops here with id equal to
      // R.id.auto_drop_player_iv, and none of the later IDs are searched. The error then names
      // only this first gap, even if others exist.
      id = R.id.auto_drop_player_iv;
      CheckBox autoDropPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (autoDropPlayerIv == null) {
        break missingId;
      }

      // Included layouts are first fetched as plain View. The view goes to its nested binding's
      // bind only after the null check, so a missing include is reported under this ID rather than
      // by the nested binding.
      id = R.id.auto_timer_root_ayout;
      View autoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (autoTimerRootAyout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup in this block
      // fails, that work is discarded along with the other locals.
      AutoExtraTimeTimerBinding binding_autoTimerRootAyout = AutoExtraTimeTimerBinding.bind(autoTimerRootAyout);

      id = R.id.bal_tv;
      // The assignment to an AppCompatTextView local carries an implicit cast. If the view at
      // bal_tv exists but is of another class, bind throws ClassCastException here instead of
      // reaching the NullPointerException at the end.
      AppCompatTextView balTv = ViewBindings.findChildViewById(rootView, id);
      if (balTv == null) {
        break missingId;
      }

      id = R.id.balance_tourney_tv;
      TextView balanceTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTourneyTv == null) {
        break missingId;
      }

      id = R.id.bet_tourney_tv;
      TextView betTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (betTourneyTv == null) {
        break missingId;
      }

      id = R.id.bet_tv;
      TextView betTv = ViewBindings.findChildViewById(rootView, id);
      if (betTv == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      LinearLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      // Each R.id name used here must match the android:id in fragment_game exactly, including
      // case, since R.id fields take their names from those IDs; btAddCash is matched as written.
      id = R.id.btAddCash;
      AppCompatButton btAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btAddCash == null) {
        break missingId;
      }

      // The four CheckBox IDs are looked up one after another, so a layout missing several of them
      // reports only the first in this order, cb_drop_and_go.
      id = R.id.cb_drop_and_go;
      CheckBox cbDropAndGo = ViewBindings.findChildViewById(rootView, id);
      if (cbDropAndGo == null) {
        break missingId;
      }

      id = R.id.cb_last_game;
      CheckBox cbLastGame = ViewBindings.findChildViewById(rootView, id);
      if (cbLastGame == null) {
        break missingId;
      }

      id = R.id.cb_send_ping;
      CheckBox cbSendPing = ViewBindings.findChildViewById(rootView, id);
      if (cbSendPing == null) {
        break missingId;
      }

      id = R.id.cb_set_response;
      CheckBox cbSetResponse = ViewBindings.findChildViewById(rootView, id);
      if (cbSetResponse == null) {
        break missingId;
      }

      id = R.id.closed_card_iv;
      ImageView closedCardIv = ViewBindings.findChildViewById(rootView, id);
      if (closedCardIv == null) {
        break missingId;
      }

      id = R.id.closed_card_lable_tv;
      TextView closedCardLableTv = ViewBindings.findChildViewById(rootView, id);
      if (closedCardLableTv == null) {
        break missingId;
      }

      id = R.id.closed_deck_lable_tv;
      TextView closedDeckLableTv = ViewBindings.findChildViewById(rootView, id);
      if (closedDeckLableTv == null) {
        break missingId;
      }

      id = R.id.collapseTourneyInfo;
      ImageView collapseTourneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (collapseTourneyInfo == null) {
        break missingId;
      }

      id = R.id.declare_iv;
      Button declareIv = ViewBindings.findChildViewById(rootView, id);
      if (declareIv == null) {
        break missingId;
      }

      // Typed View, so any view class at this ID is accepted and only absence can fail the lookup.
      id = R.id.devider_normal_game_bar;
      View deviderNormalGameBar = ViewBindings.findChildViewById(rootView, id);
      if (deviderNormalGameBar == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // Typed ImageView, unlike the View-typed divider two lookups later. A plain View at this ID
      // would throw ClassCastException here.
      id = R.id.divider_before_topbar_prize_section;
      ImageView dividerBeforeTopbarPrizeSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerBeforeTopbarPrizeSection == null) {
        break missingId;
      }

      id = R.id.divider_before_topbar_table_id_section;
      View dividerBeforeTopbarTableIdSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerBeforeTopbarTableIdSection == null) {
        break missingId;
      }

      id = R.id.drop_player_iv;
      Button dropPlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (dropPlayerIv == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.dummy_open_deck_layout;
      RelativeLayout dummyOpenDeckLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyOpenDeckLayout == null) {
        break missingId;
      }

      id = R.id.entry_tourney_tv;
      TextView entryTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (entryTourneyTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.expandTourneyInfo;
      ImageView expandTourneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandTourneyInfo == null) {
        break missingId;
      }

      id = R.id.faceDownCards;
      ImageView faceDownCards = ViewBindings.findChildViewById(rootView, id);
      if (faceDownCards == null) {
        break missingId;
      }

      id = R.id.game_deck_layout;
      LinearLayout gameDeckLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDeckLayout == null) {
        break missingId;
      }

      id = R.id.game_id_tb;
      TextView gameIdTb = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTb == null) {
        break missingId;
      }

      id = R.id.game_level_tv;
      TextView gameLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (gameLevelTv == null) {
        break missingId;
      }

      id = R.id.game_neutral_logo_iv;
      ImageView gameNeutralLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (gameNeutralLogoIv == null) {
        break missingId;
      }

      // The included results layout, checked for null before GameResultsLayoutBinding.bind is
      // called on it.
      id = R.id.game_results_view;
      View gameResultsView = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsView == null) {
        break missingId;
      }
      GameResultsLayoutBinding binding_gameResultsView = GameResultsLayoutBinding.bind(gameResultsView);

      id = R.id.game_room_top_bar;
      LinearLayout gameRoomTopBar = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomTopBar == null) {
        break missingId;
      }

      id = R.id.game_start_time_tv;
      AppCompatTextView gameStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameStartTimeTv == null) {
        break missingId;
      }

      id = R.id.game_start_tv_counter;
      AppCompatTextView gameStartTvCounter = ViewBindings.findChildViewById(rootView, id);
      if (gameStartTvCounter == null) {
        break missingId;
      }

      id = R.id.gameid_tourney_tv;
      TextView gameidTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (gameidTourneyTv == null) {
        break missingId;
      }

      // The eight groups are searched from group_1 to group_8, each as container, then count, then
      // icon. If group_5_count is absent, the message names group_5_count even when group_6 onward
      // are missing as well.
      id = R.id.group_1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_1_count;
      TextView group1Count = ViewBindings.findChildViewById(rootView, id);
      if (group1Count == null) {
        break missingId;
      }

      id = R.id.group_1_icon;
      ImageView group1Icon = ViewBindings.findChildViewById(rootView, id);
      if (group1Icon == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_2_count;
      TextView group2Count = ViewBindings.findChildViewById(rootView, id);
      if (group2Count == null) {
        break missingId;
      }

      id = R.id.group_2_icon;
      ImageView group2Icon = ViewBindings.findChildViewById(rootView, id);
      if (group2Icon == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_3_count;
      TextView group3Count = ViewBindings.findChildViewById(rootView, id);
      if (group3Count == null) {
        break missingId;
      }

      id = R.id.group_3_icon;
      ImageView group3Icon = ViewBindings.findChildViewById(rootView, id);
      if (group3Icon == null) {
        break missingId;
      }

      id = R.id.group_4;
      LinearLayout group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_4_count;
      TextView group4Count = ViewBindings.findChildViewById(rootView, id);
      if (group4Count == null) {
        break missingId;
      }

      id = R.id.group_4_icon;
      ImageView group4Icon = ViewBindings.findChildViewById(rootView, id);
      if (group4Icon == null) {
        break missingId;
      }

      id = R.id.group_5;
      LinearLayout group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group_5_count;
      TextView group5Count = ViewBindings.findChildViewById(rootView, id);
      if (group5Count == null) {
        break missingId;
      }

      id = R.id.group_5_icon;
      ImageView group5Icon = ViewBindings.findChildViewById(rootView, id);
      if (group5Icon == null) {
        break missingId;
      }

      id = R.id.group_6;
      LinearLayout group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group_6_count;
      TextView group6Count = ViewBindings.findChildViewById(rootView, id);
      if (group6Count == null) {
        break missingId;
      }

      id = R.id.group_6_icon;
      ImageView group6Icon = ViewBindings.findChildViewById(rootView, id);
      if (group6Icon == null) {
        break missingId;
      }

      id = R.id.group_7;
      LinearLayout group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group_7_count;
      TextView group7Count = ViewBindings.findChildViewById(rootView, id);
      if (group7Count == null) {
        break missingId;
      }

      id = R.id.group_7_icon;
      ImageView group7Icon = ViewBindings.findChildViewById(rootView, id);
      if (group7Icon == null) {
        break missingId;
      }

      id = R.id.group_8;
      LinearLayout group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group_8_count;
      TextView group8Count = ViewBindings.findChildViewById(rootView, id);
      if (group8Count == null) {
        break missingId;
      }

      id = R.id.group_8_icon;
      ImageView group8Icon = ViewBindings.findChildViewById(rootView, id);
      if (group8Icon == null) {
        break missingId;
      }

      id = R.id.ic_leaderboard;
      ImageView icLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (icLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_gold_label;
      ImageView imgGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldLabel == null) {
        break missingId;
      }

      id = R.id.inner_content_frame;
      FrameLayout innerContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerContentFrame == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_club_name_icon_top_bar_game_room;
      ImageView ivClubNameIconTopBarGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivClubNameIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_game_room_top_notification_icon;
      ImageView ivGameRoomTopNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRoomTopNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.iv_open_cards_show;
      ImageView ivOpenCardsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCardsShow == null) {
        break missingId;
      }

      id = R.id.iv_prize_icon_top_bar_game_room;
      ImageView ivPrizeIconTopBarGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_ruppe_icon_top_bar_game_room;
      ImageView ivRuppeIconTopBarGameRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeIconTopBarGameRoom == null) {
        break missingId;
      }

      id = R.id.iv_tr_logo;
      ImageView ivTrLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTrLogo == null) {
        break missingId;
      }

      id = R.id.jokerImageView;
      ImageView jokerImageView = ViewBindings.findChildViewById(rootView, id);
      if (jokerImageView == null) {
        break missingId;
      }

      id = R.id.last_game_layout;
      LinearLayout lastGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastGameLayout == null) {
        break missingId;
      }

      id = R.id.last_game_layout_root;
      RelativeLayout lastGameLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (lastGameLayoutRoot == null) {
        break missingId;
      }

      id = R.id.lasthand_btn;
      ImageView lasthandBtn = ViewBindings.findChildViewById(rootView, id);
      if (lasthandBtn == null) {
        break missingId;
      }

      // The included resume layout, null-checked here before LayoutResumeGameBinding.bind receives
      // it.
      id = R.id.layout_resume_game;
      View layoutResumeGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeGame == null) {
        break missingId;
      }
      LayoutResumeGameBinding binding_layoutResumeGame = LayoutResumeGameBinding.bind(layoutResumeGame);

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.level_number_tv;
      TextView levelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNumberTv == null) {
        break missingId;
      }

      id = R.id.level_number_tv_label;
      TextView levelNumberTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelNumberTvLabel == null) {
        break missingId;
      }

      id = R.id.levelTimerLayout;
      LinearLayout levelTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelTimerLayout == null) {
        break missingId;
      }

      id = R.id.levelTimerValue;
      TextView levelTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (levelTimerValue == null) {
        break missingId;
      }

      id = R.id.levelTimerValueLebel;
      TextView levelTimerValueLebel = ViewBindings.findChildViewById(rootView, id);
      if (levelTimerValueLebel == null) {
        break missingId;
      }

      // The five linearLayout IDs are searched in numeric order, starting with the one that has no
      // number.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_drop_go_checkbox;
      LinearLayout llDropGoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llDropGoCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_game_room_top_notification;
      LinearLayout llGameRoomTopNotification = ViewBindings.findChildViewById(rootView, id);
      if (llGameRoomTopNotification == null) {
        break missingId;
      }

      id = R.id.ll_last_game_checkbox;
      LinearLayout llLastGameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llLastGameCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_level;
      LinearLayout llLavelTimerLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLavelTimerLevel == null) {
        break missingId;
      }

      id = R.id.ll_lavel_timer_time;
      LinearLayout llLavelTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (llLavelTimerTime == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_network_battery_status;
      LinearLayout llNetworkBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkBatteryStatus == null) {
        break missingId;
      }

      // The ConstraintLayout local means a different layout class at ll_rummy_view_container fails
      // with ClassCastException instead of a missing-view error.
      id = R.id.ll_rummy_view_container;
      ConstraintLayout llRummyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRummyViewContainer == null) {
        break missingId;
      }

      id = R.id.ll_send_ping_checkbox;
      LinearLayout llSendPingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llSendPingCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_set_response;
      LinearLayout llSetResponse = ViewBindings.findChildViewById(rootView, id);
      if (llSetResponse == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_club_name_section;
      LinearLayout llTopBarClubNameSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarClubNameSection == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_prize_section;
      LinearLayout llTopBarPrizeSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarPrizeSection == null) {
        break missingId;
      }

      id = R.id.ll_top_notification_view;
      LinearLayout llTopNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (llTopNotificationView == null) {
        break missingId;
      }

      id = R.id.ll_tourney_top_bar;
      LinearLayout llTourneyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTourneyTopBar == null) {
        break missingId;
      }

      id = R.id.ll_trans_nudge_base;
      LinearLayout llTransNudgeBase = ViewBindings.findChildViewById(rootView, id);
      if (llTransNudgeBase == null) {
        break missingId;
      }

      // The included meld layout goes to MeldCardViewBinding.bind only after its null check.
      id = R.id.meld_cards_view;
      View meldCardsView = ViewBindings.findChildViewById(rootView, id);
      if (meldCardsView == null) {
        break missingId;
      }
      MeldCardViewBinding binding_meldCardsView = MeldCardViewBinding.bind(meldCardsView);

      id = R.id.neutral_logo_iv_1;
      ImageView neutralLogoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (neutralLogoIv1 == null) {
        break missingId;
      }

      id = R.id.neutral_logo_iv_2;
      ImageView neutralLogoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (neutralLogoIv2 == null) {
        break missingId;
      }

      id = R.id.neutral_logo_iv_3;
      ImageView neutralLogoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (neutralLogoIv3 == null) {
        break missingId;
      }

      id = R.id.neutral_logo_iv_4;
      ImageView neutralLogoIv4 = ViewBindings.findChildViewById(rootView, id);
      if (neutralLogoIv4 == null) {
        break missingId;
      }

      id = R.id.normal_game_bar;
      RelativeLayout normalGameBar = ViewBindings.findChildViewById(rootView, id);
      if (normalGameBar == null) {
        break missingId;
      }

      id = R.id.open_deck_card_iv;
      ImageView openDeckCardIv = ViewBindings.findChildViewById(rootView, id);
      if (openDeckCardIv == null) {
        break missingId;
      }

      id = R.id.open_deck_lable_tv;
      TextView openDeckLableTv = ViewBindings.findChildViewById(rootView, id);
      if (openDeckLableTv == null) {
        break missingId;
      }

      id = R.id.open_jocker_iv;
      ImageView openJockerIv = ViewBindings.findChildViewById(rootView, id);
      if (openJockerIv == null) {
        break missingId;
      }

      // phone_iv2 to phone_iv6 are found one after another, with no phone_iv1 lookup.
      id = R.id.phone_iv2;
      ImageView phoneIv2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv2 == null) {
        break missingId;
      }

      id = R.id.phone_iv3;
      ImageView phoneIv3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv3 == null) {
        break missingId;
      }

      id = R.id.phone_iv4;
      ImageView phoneIv4 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv4 == null) {
        break missingId;
      }

      id = R.id.phone_iv5;
      ImageView phoneIv5 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv5 == null) {
        break missingId;
      }

      id = R.id.phone_iv6;
      ImageView phoneIv6 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv6 == null) {
        break missingId;
      }

      // Slot one lookups: four IDs, with the rank include bound between the content and root
      // lookups. Slot one is searched before any other slot, so its gaps are reported first.
      id = R.id.player_1_content;
      LinearLayout player1Content = ViewBindings.findChildViewById(rootView, id);
      if (player1Content == null) {
        break missingId;
      }

      id = R.id.player_1_rank_layout;
      View player1RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player1RankLayout == null) {
        break missingId;
      }
      // First of the six rank bindings. Each one is built right after its own null check, not
      // collected and bound at the end.
      GameRoomRankLayoutBinding binding_player1RankLayout = GameRoomRankLayoutBinding.bind(player1RankLayout);

      id = R.id.player_1_root;
      RelativeLayout player1Root = ViewBindings.findChildViewById(rootView, id);
      if (player1Root == null) {
        break missingId;
      }

      // A FrameLayout local, whereas the timer root lookups for slots two to six use
      // RelativeLayout locals. The layout must keep these view classes in step with the types
      // declared here.
      id = R.id.player_1_timer_root_layout;
      FrameLayout player1TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player1TimerRootLayout == null) {
        break missingId;
      }

      // Slot two block: twelve IDs, five of them includes that are bound right away. Slots three
      // to six follow with the same structure, so a view added to every slot needs a lookup in
      // five places here, plus matching fields, constructor parameters and call arguments.
      id = R.id.player_2;
      RelativeLayout player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_2_auto_timer_root_ayout;
      View player2AutoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (player2AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding binding_player2AutoTimerRootAyout = AutoExtraTimeTimerBinding.bind(player2AutoTimerRootAyout);

      id = R.id.player_2_box;
      View player2Box = ViewBindings.findChildViewById(rootView, id);
      if (player2Box == null) {
        break missingId;
      }
      // The player box include for slot two. A missing player_2_box stops bind before the cards,
      // content, dealer and later lookups for this slot.
      PlayerBoxBinding binding_player2Box = PlayerBoxBinding.bind(player2Box);

      id = R.id.player_2_cards;
      ImageView player2Cards = ViewBindings.findChildViewById(rootView, id);
      if (player2Cards == null) {
        break missingId;
      }

      id = R.id.player_2_content;
      LinearLayout player2Content = ViewBindings.findChildViewById(rootView, id);
      if (player2Content == null) {
        break missingId;
      }

      id = R.id.player_2_dealer_layout;
      View player2DealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player2DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding binding_player2DealerLayout = DealerLayoutBinding.bind(player2DealerLayout);

      id = R.id.player_2_rank_layout;
      View player2RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player2RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding binding_player2RankLayout = GameRoomRankLayoutBinding.bind(player2RankLayout);

      id = R.id.player_2_timer_layout;
      View player2TimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player2TimerLayout == null) {
        break missingId;
      }
      // The timer box include for slot two, bound by PlayerTimerBoxBinding.bind. The
      // RelativeLayout timer root is looked up separately, just after it.
      PlayerTimerBoxBinding binding_player2TimerLayout = PlayerTimerBoxBinding.bind(player2TimerLayout);

      id = R.id.player_2_timer_root_layout;
      RelativeLayout player2TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player2TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_2_toss_card;
      ImageView player2TossCard = ViewBindings.findChildViewById(rootView, id);
      if (player2TossCard == null) {
        break missingId;
      }

      id = R.id.player_2_toss_card_badge;
      ImageView player2TossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (player2TossCardBadge == null) {
        break missingId;
      }

      // The toss card container closes the slot two block. The next lookup starts slot three with
      // R.id.player_3.
      id = R.id.player_2_toss_card_container;
      FrameLayout player2TossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (player2TossCardContainer == null) {
        break missingId;
      }

      // Slot three block: the same twelve lookups and nested binds as slot two, using the player_3
      // IDs.
      id = R.id.player_3;
      RelativeLayout player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player_3_auto_timer_root_ayout;
      View player3AutoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (player3AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding binding_player3AutoTimerRootAyout = AutoExtraTimeTimerBinding.bind(player3AutoTimerRootAyout);

      id = R.id.player_3_box;
      View player3Box = ViewBindings.findChildViewById(rootView, id);
      if (player3Box == null) {
        break missingId;
      }
      PlayerBoxBinding binding_player3Box = PlayerBoxBinding.bind(player3Box);

      id = R.id.player_3_cards;
      ImageView player3Cards = ViewBindings.findChildViewById(rootView, id);
      if (player3Cards == null) {
        break missingId;
      }

      id = R.id.player_3_content;
      LinearLayout player3Content = ViewBindings.findChildViewById(rootView, id);
      if (player3Content == null) {
        break missingId;
      }

      id = R.id.player_3_dealer_layout;
      View player3DealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player3DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding binding_player3DealerLayout = DealerLayoutBinding.bind(player3DealerLayout);

      id = R.id.player_3_rank_layout;
      View player3RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player3RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding binding_player3RankLayout = GameRoomRankLayoutBinding.bind(player3RankLayout);

      id = R.id.player_3_timer_layout;
      View player3TimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player3TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding binding_player3TimerLayout = PlayerTimerBoxBinding.bind(player3TimerLayout);

      id = R.id.player_3_timer_root_layout;
      RelativeLayout player3TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player3TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_3_toss_card;
      ImageView player3TossCard = ViewBindings.findChildViewById(rootView, id);
      if (player3TossCard == null) {
        break missingId;
      }

      id = R.id.player_3_toss_card_badge;
      ImageView player3TossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (player3TossCardBadge == null) {
        break missingId;
      }

      id = R.id.player_3_toss_card_container;
      FrameLayout player3TossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (player3TossCardContainer == null) {
        break missingId;
      }

      // Slot four block: the same twelve lookups and nested binds as slot two, using the player_4
      // IDs.
      id = R.id.player_4;
      RelativeLayout player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.player_4_auto_timer_root_ayout;
      View player4AutoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (player4AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding binding_player4AutoTimerRootAyout = AutoExtraTimeTimerBinding.bind(player4AutoTimerRootAyout);

      id = R.id.player_4_box;
      View player4Box = ViewBindings.findChildViewById(rootView, id);
      if (player4Box == null) {
        break missingId;
      }
      PlayerBoxBinding binding_player4Box = PlayerBoxBinding.bind(player4Box);

      id = R.id.player_4_cards;
      ImageView player4Cards = ViewBindings.findChildViewById(rootView, id);
      if (player4Cards == null) {
        break missingId;
      }

      id = R.id.player_4_content;
      LinearLayout player4Content = ViewBindings.findChildViewById(rootView, id);
      if (player4Content == null) {
        break missingId;
      }

      id = R.id.player_4_dealer_layout;
      View player4DealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player4DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding binding_player4DealerLayout = DealerLayoutBinding.bind(player4DealerLayout);

      id = R.id.player_4_rank_layout;
      View player4RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player4RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding binding_player4RankLayout = GameRoomRankLayoutBinding.bind(player4RankLayout);

      id = R.id.player_4_timer_layout;
      View player4TimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player4TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding binding_player4TimerLayout = PlayerTimerBoxBinding.bind(player4TimerLayout);

      id = R.id.player_4_timer_root_layout;
      RelativeLayout player4TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player4TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_4_toss_card;
      ImageView player4TossCard = ViewBindings.findChildViewById(rootView, id);
      if (player4TossCard == null) {
        break missingId;
      }

      id = R.id.player_4_toss_card_badge;
      ImageView player4TossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (player4TossCardBadge == null) {
        break missingId;
      }

      id = R.id.player_4_toss_card_container;
      FrameLayout player4TossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (player4TossCardContainer == null) {
        break missingId;
      }

      // Slot five block: the same twelve lookups and nested binds as slot two, using the player_5
      // IDs.
      id = R.id.player_5;
      RelativeLayout player5 = ViewBindings.findChildViewById(rootView, id);
      if (player5 == null) {
        break missingId;
      }

      id = R.id.player_5_auto_timer_root_ayout;
      View player5AutoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (player5AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding binding_player5AutoTimerRootAyout = AutoExtraTimeTimerBinding.bind(player5AutoTimerRootAyout);

      id = R.id.player_5_box;
      View player5Box = ViewBindings.findChildViewById(rootView, id);
      if (player5Box == null) {
        break missingId;
      }
      PlayerBoxBinding binding_player5Box = PlayerBoxBinding.bind(player5Box);

      id = R.id.player_5_cards;
      ImageView player5Cards = ViewBindings.findChildViewById(rootView, id);
      if (player5Cards == null) {
        break missingId;
      }

      id = R.id.player_5_content;
      LinearLayout player5Content = ViewBindings.findChildViewById(rootView, id);
      if (player5Content == null) {
        break missingId;
      }

      id = R.id.player_5_dealer_layout;
      View player5DealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player5DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding binding_player5DealerLayout = DealerLayoutBinding.bind(player5DealerLayout);

      id = R.id.player_5_rank_layout;
      View player5RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player5RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding binding_player5RankLayout = GameRoomRankLayoutBinding.bind(player5RankLayout);

      id = R.id.player_5_timer_layout;
      View player5TimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player5TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding binding_player5TimerLayout = PlayerTimerBoxBinding.bind(player5TimerLayout);

      id = R.id.player_5_timer_root_layout;
      RelativeLayout player5TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player5TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_5_toss_card;
      ImageView player5TossCard = ViewBindings.findChildViewById(rootView, id);
      if (player5TossCard == null) {
        break missingId;
      }

      id = R.id.player_5_toss_card_badge;
      ImageView player5TossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (player5TossCardBadge == null) {
        break missingId;
      }

      id = R.id.player_5_toss_card_container;
      FrameLayout player5TossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (player5TossCardContainer == null) {
        break missingId;
      }

      // Slot six block: the last per-slot group, with the same twelve lookups and nested binds as
      // slot two.
      id = R.id.player_6;
      RelativeLayout player6 = ViewBindings.findChildViewById(rootView, id);
      if (player6 == null) {
        break missingId;
      }

      id = R.id.player_6_auto_timer_root_ayout;
      View player6AutoTimerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (player6AutoTimerRootAyout == null) {
        break missingId;
      }
      AutoExtraTimeTimerBinding binding_player6AutoTimerRootAyout = AutoExtraTimeTimerBinding.bind(player6AutoTimerRootAyout);

      id = R.id.player_6_box;
      View player6Box = ViewBindings.findChildViewById(rootView, id);
      if (player6Box == null) {
        break missingId;
      }
      PlayerBoxBinding binding_player6Box = PlayerBoxBinding.bind(player6Box);

      id = R.id.player_6_cards;
      ImageView player6Cards = ViewBindings.findChildViewById(rootView, id);
      if (player6Cards == null) {
        break missingId;
      }

      id = R.id.player_6_content;
      LinearLayout player6Content = ViewBindings.findChildViewById(rootView, id);
      if (player6Content == null) {
        break missingId;
      }

      id = R.id.player_6_dealer_layout;
      View player6DealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player6DealerLayout == null) {
        break missingId;
      }
      DealerLayoutBinding binding_player6DealerLayout = DealerLayoutBinding.bind(player6DealerLayout);

      id = R.id.player_6_rank_layout;
      View player6RankLayout = ViewBindings.findChildViewById(rootView, id);
      if (player6RankLayout == null) {
        break missingId;
      }
      GameRoomRankLayoutBinding binding_player6RankLayout = GameRoomRankLayoutBinding.bind(player6RankLayout);

      id = R.id.player_6_timer_layout;
      View player6TimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (player6TimerLayout == null) {
        break missingId;
      }
      PlayerTimerBoxBinding binding_player6TimerLayout = PlayerTimerBoxBinding.bind(player6TimerLayout);

      id = R.id.player_6_timer_root_layout;
      RelativeLayout player6TimerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (player6TimerRootLayout == null) {
        break missingId;
      }

      id = R.id.player_6_toss_card;
      ImageView player6TossCard = ViewBindings.findChildViewById(rootView, id);
      if (player6TossCard == null) {
        break missingId;
      }

      id = R.id.player_6_toss_card_badge;
      ImageView player6TossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (player6TossCardBadge == null) {
        break missingId;
      }

      id = R.id.player_6_toss_card_container;
      FrameLayout player6TossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (player6TossCardContainer == null) {
        break missingId;
      }

      // An AppCompatTextView local, so a view of an unrelated class at this ID throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.player_join_status_tv;
      AppCompatTextView playerJoinStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (playerJoinStatusTv == null) {
        break missingId;
      }

      id = R.id.players_join_status_layout;
      LinearLayout playersJoinStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersJoinStatusLayout == null) {
        break missingId;
      }

      // The private club include, passed to LayoutPrivateClubBadgeBinding.bind after its null
      // check.
      id = R.id.private_club_layout;
      View privateClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateClubLayout == null) {
        break missingId;
      }
      LayoutPrivateClubBadgeBinding binding_privateClubLayout = LayoutPrivateClubBadgeBinding.bind(privateClubLayout);

      id = R.id.prize_tv;
      TextView prizeTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeTv == null) {
        break missingId;
      }

      id = R.id.rank_tourney_tv;
      TextView rankTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTourneyTv == null) {
        break missingId;
      }

      id = R.id.rebuy_tourney_tv;
      TextView rebuyTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rebuyTourneyTv == null) {
        break missingId;
      }

      // First use of DialogGenericGameRoomBinding. split_rjected_view gets a second, separate bind
      // call of the same type further down.
      id = R.id.reshuffle_view;
      View reshuffleView = ViewBindings.findChildViewById(rootView, id);
      if (reshuffleView == null) {
        break missingId;
      }
      DialogGenericGameRoomBinding binding_reshuffleView = DialogGenericGameRoomBinding.bind(reshuffleView);

      // Typed View, so any view class at this ID is accepted.
      id = R.id.resumeShadow;
      View resumeShadow = ViewBindings.findChildViewById(rootView, id);
      if (resumeShadow == null) {
        break missingId;
      }

      id = R.id.rl_close_card_container;
      RelativeLayout rlCloseCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseCardContainer == null) {
        break missingId;
      }

      id = R.id.rl_close_deck_main_container;
      RelativeLayout rlCloseDeckMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseDeckMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_groups_container;
      RelativeLayout rlGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupsContainer == null) {
        break missingId;
      }

      id = R.id.rl_open_deck_container;
      RelativeLayout rlOpenDeckContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenDeckContainer == null) {
        break missingId;
      }

      // The table background layout is the root view itself.
      RelativeLayout rlTableBgLayout = (RelativeLayout) rootView;

      // The root cast just above is the one step in this block that cannot break to missingId. A
      // root that is a ViewGroup but not a RelativeLayout passes every earlier lookup and then
      // throws ClassCastException there. rl_table_layout is a separate child, distinct from
      // rlTableBgLayout.
      id = R.id.rl_table_layout;
      RelativeLayout rlTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTableLayout == null) {
        break missingId;
      }

      // The local is typed as the custom RummyViewGameRoom class, so the view found must be an
      // instance of it for the assignment to succeed.
      id = R.id.rummy_view;
      RummyViewGameRoom rummyView = ViewBindings.findChildViewById(rootView, id);
      if (rummyView == null) {
        break missingId;
      }

      // The included view at sc_view, null-checked before SmartCorrectionLayoutBinding.bind
      // receives it.
      id = R.id.sc_view;
      View scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }
      SmartCorrectionLayoutBinding binding_scView = SmartCorrectionLayoutBinding.bind(scView);

      id = R.id.scoreboard_btn;
      ImageView scoreboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardBtn == null) {
        break missingId;
      }

      // The search table include, bound by SearchTableViewBinding.bind once found.
      id = R.id.search_table_view;
      View searchTableView = ViewBindings.findChildViewById(rootView, id);
      if (searchTableView == null) {
        break missingId;
      }
      SearchTableViewBinding binding_searchTableView = SearchTableViewBinding.bind(searchTableView);

      id = R.id.secure_bottom_view;
      LinearLayout secureBottomView = ViewBindings.findChildViewById(rootView, id);
      if (secureBottomView == null) {
        break missingId;
      }

      // The self winner include, bound by SelfWinnerViewBinding.bind once found.
      id = R.id.self_winner_view;
      View selfWinnerView = ViewBindings.findChildViewById(rootView, id);
      if (selfWinnerView == null) {
        break missingId;
      }
      SelfWinnerViewBinding binding_selfWinnerView = SelfWinnerViewBinding.bind(selfWinnerView);

      id = R.id.settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      // show_iv and sort_cards are looked up as Button locals, matching their Button fields.
      id = R.id.show_iv;
      Button showIv = ViewBindings.findChildViewById(rootView, id);
      if (showIv == null) {
        break missingId;
      }

      id = R.id.sort_cards;
      Button sortCards = ViewBindings.findChildViewById(rootView, id);
      if (sortCards == null) {
        break missingId;
      }

      id = R.id.sounds_menu_btn;
      ImageView soundsMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsMenuBtn == null) {
        break missingId;
      }

      // The FrameLayout container is looked up first, then the two split includes, each of which
      // must also be present.
      id = R.id.split_container_layout;
      FrameLayout splitContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitContainerLayout == null) {
        break missingId;
      }

      id = R.id.split_content_view;
      View splitContentView = ViewBindings.findChildViewById(rootView, id);
      if (splitContentView == null) {
        break missingId;
      }
      SplitPrizeLayoutBinding binding_splitContentView = SplitPrizeLayoutBinding.bind(splitContentView);

      // A second DialogGenericGameRoomBinding.bind call, separate from the one for reshuffle_view,
      // so the two fields never share an instance.
      id = R.id.split_rjected_view;
      View splitRjectedView = ViewBindings.findChildViewById(rootView, id);
      if (splitRjectedView == null) {
        break missingId;
      }
      DialogGenericGameRoomBinding binding_splitRjectedView = DialogGenericGameRoomBinding.bind(splitRjectedView);

      id = R.id.table_id_tv;
      TextView tableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.table_type_tv;
      TextView tableTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tableTypeTv == null) {
        break missingId;
      }

      id = R.id.tid_tourney_label_tv;
      TextView tidTourneyLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (tidTourneyLabelTv == null) {
        break missingId;
      }

      id = R.id.tid_tourney_tv;
      TextView tidTourneyTv = ViewBindings.findChildViewById(rootView, id);
      if (tidTourneyTv == null) {
        break missingId;
      }

      // The user timer include, bound with UserTimerLayoutBinding, unlike the per-slot timer boxes
      // bound with PlayerTimerBoxBinding.
      id = R.id.timer_root_ayout;
      View timerRootAyout = ViewBindings.findChildViewById(rootView, id);
      if (timerRootAyout == null) {
        break missingId;
      }
      UserTimerLayoutBinding binding_timerRootAyout = UserTimerLayoutBinding.bind(timerRootAyout);

      id = R.id.tourneyBar;
      RelativeLayout tourneyBar = ViewBindings.findChildViewById(rootView, id);
      if (tourneyBar == null) {
        break missingId;
      }

      id = R.id.tourney_expanded_layout;
      LinearLayout tourneyExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourneyExpandedLayout == null) {
        break missingId;
      }

      id = R.id.tourney_prize_tv;
      TextView tourneyPrizeTv = ViewBindings.findChildViewById(rootView, id);
      if (tourneyPrizeTv == null) {
        break missingId;
      }

      id = R.id.tourney_type_tv;
      TextView tourneyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tourneyTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_drop_and_go_lable;
      TextView tvDropAndGoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvDropAndGoLable == null) {
        break missingId;
      }

      id = R.id.tv_game_room_top_notification_desc;
      TextView tvGameRoomTopNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoomTopNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_room_top_notification_title;
      TextView tvGameRoomTopNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoomTopNotificationTitle == null) {
        break missingId;
      }

      // The custom VerticalTextView local means the view found must be of that class for the
      // assignment to succeed.
      id = R.id.tv_joker_label;
      VerticalTextView tvJokerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJokerLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_game_lable;
      TextView tvLastGameLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGameLable == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_more_info_tourney;
      TextView tvMoreInfoTourney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoTourney == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // An ImageView local, even though the neighbouring tv_ lookups use TextView locals. A
      // TextView at this ID would throw ClassCastException.
      id = R.id.tv_rupee_icon;
      ImageView tvRupeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeeIcon == null) {
        break missingId;
      }

      id = R.id.tv_send_ping;
      TextView tvSendPing = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPing == null) {
        break missingId;
      }

      id = R.id.tv_set_response;
      TextView tvSetResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvSetResponse == null) {
        break missingId;
      }

      id = R.id.user_bal_tv;
      AppCompatTextView userBalTv = ViewBindings.findChildViewById(rootView, id);
      if (userBalTv == null) {
        break missingId;
      }

      // The user details include, bound by UserInfoLayoutBinding.bind once found.
      id = R.id.user_details_layout;
      View userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_userDetailsLayout = UserInfoLayoutBinding.bind(userDetailsLayout);

      id = R.id.user_discard_dummy_layout;
      RelativeLayout userDiscardDummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDiscardDummyLayout == null) {
        break missingId;
      }

      id = R.id.user_toss_card;
      ImageView userTossCard = ViewBindings.findChildViewById(rootView, id);
      if (userTossCard == null) {
        break missingId;
      }

      id = R.id.user_toss_card_badge;
      ImageView userTossCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (userTossCardBadge == null) {
        break missingId;
      }

      // The user's toss card trio is looked up in the same order as the per-slot trios: card,
      // badge, container.
      id = R.id.user_toss_card_container;
      FrameLayout userTossCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTossCardContainer == null) {
        break missingId;
      }

      // The winner include, bound by DialogWinnerBinding.bind. It is the last nested binding
      // built.
      id = R.id.winner_view;
      View winnerView = ViewBindings.findChildViewById(rootView, id);
      if (winnerView == null) {
        break missingId;
      }
      DialogWinnerBinding binding_winnerView = DialogWinnerBinding.bind(winnerView);

      // The final lookup. If it succeeds, every required ID has been found and control falls
      // through to the return.
      id = R.id.wrong_meld_tv;
      TextView wrongMeldTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongMeldTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to RelativeLayout for the
      // first argument and also passed as rlTableBgLayout, so both fields hold one object. Nested
      // bindings go in as their binding_ locals, and passing a raw View there would not compile,
      // but two same-typed plain views swapped here would compile without notice.
      return new FragmentGameBinding((RelativeLayout) rootView, autoDropPlayerIv,
          binding_autoTimerRootAyout, balTv, balanceTourneyTv, betTourneyTv, betTv, bottomActions,
          btAddCash, cbDropAndGo, cbLastGame, cbSendPing, cbSetResponse, closedCardIv,
          closedCardLableTv, closedDeckLableTv, collapseTourneyInfo, declareIv,
          deviderNormalGameBar, dialogLayout, dividerBeforeTopbarPrizeSection,
          dividerBeforeTopbarTableIdSection, dropPlayerIv, dummyLayout, dummyOpenDeckLayout,
          entryTourneyTv, exitBtn, expandTourneyInfo, faceDownCards, gameDeckLayout, gameIdTb,
          gameLevelTv, gameNeutralLogoIv, binding_gameResultsView, gameRoomTopBar, gameStartTimeTv,
          gameStartTvCounter, gameidTourneyTv, group1, group1Count, group1Icon, group2, group2Count,
          group2Icon, group3, group3Count, group3Icon, group4, group4Count, group4Icon, group5,
          group5Count, group5Icon, group6, group6Count, group6Icon, group7, group7Count, group7Icon,
          group8, group8Count, group8Icon, icLeaderboard, imgGoldLabel, innerContentFrame, ivBattery,
          ivClubNameIconTopBarGameRoom, ivGameRoomTopNotificationIcon, ivNetwork, ivOpenCardsShow,
          ivPrizeIconTopBarGameRoom, ivRuppeIconTopBarGameRoom, ivTrLogo, jokerImageView,
          lastGameLayout, lastGameLayoutRoot, lasthandBtn, binding_layoutResumeGame, leftLayout,
          levelNumberTv, levelNumberTvLabel, levelTimerLayout, levelTimerValue, levelTimerValueLebel,
          linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, llBottomBar,
          llDropGoCheckbox, llGameRoomTopNotification, llLastGameCheckbox, llLavelTimerLevel,
          llLavelTimerTime, llLeaderboard, llNetworkBatteryStatus, llRummyViewContainer,
          llSendPingCheckbox, llSetResponse, llTopBarClubNameSection, llTopBarPrizeSection,
          llTopNotificationView, llTourneyTopBar, llTransNudgeBase, binding_meldCardsView,
          neutralLogoIv1, neutralLogoIv2, neutralLogoIv3, neutralLogoIv4, normalGameBar,
          openDeckCardIv, openDeckLableTv, openJockerIv, phoneIv2, phoneIv3, phoneIv4, phoneIv5,
          phoneIv6, player1Content, binding_player1RankLayout, player1Root, player1TimerRootLayout,
          player2, binding_player2AutoTimerRootAyout, binding_player2Box, player2Cards,
          player2Content, binding_player2DealerLayout, binding_player2RankLayout,
          binding_player2TimerLayout, player2TimerRootLayout, player2TossCard, player2TossCardBadge,
          player2TossCardContainer, player3, binding_player3AutoTimerRootAyout, binding_player3Box,
          player3Cards, player3Content, binding_player3DealerLayout, binding_player3RankLayout,
          binding_player3TimerLayout, player3TimerRootLayout, player3TossCard, player3TossCardBadge,
          player3TossCardContainer, player4, binding_player4AutoTimerRootAyout, binding_player4Box,
          player4Cards, player4Content, binding_player4DealerLayout, binding_player4RankLayout,
          binding_player4TimerLayout, player4TimerRootLayout, player4TossCard, player4TossCardBadge,
          player4TossCardContainer, player5, binding_player5AutoTimerRootAyout, binding_player5Box,
          player5Cards, player5Content, binding_player5DealerLayout, binding_player5RankLayout,
          binding_player5TimerLayout, player5TimerRootLayout, player5TossCard, player5TossCardBadge,
          player5TossCardContainer, player6, binding_player6AutoTimerRootAyout, binding_player6Box,
          player6Cards, player6Content, binding_player6DealerLayout, binding_player6RankLayout,
          binding_player6TimerLayout, player6TimerRootLayout, player6TossCard, player6TossCardBadge,
          player6TossCardContainer, playerJoinStatusTv, playersJoinStatusLayout,
          binding_privateClubLayout, prizeTv, rankTourneyTv, rebuyTourneyTv, binding_reshuffleView,
          resumeShadow, rlCloseCardContainer, rlCloseDeckMainContainer, rlGroupsContainer,
          rlOpenDeckContainer, rlTableBgLayout, rlTableLayout, rummyView, binding_scView,
          scoreboardBtn, binding_searchTableView, secureBottomView, binding_selfWinnerView,
          settingsBtn, showIv, sortCards, soundsMenuBtn, splitContainerLayout,
          binding_splitContentView, binding_splitRjectedView, tableIdTv, tableTypeTv,
          tidTourneyLabelTv, tidTourneyTv, binding_timerRootAyout, tourneyBar, tourneyExpandedLayout,
          tourneyPrizeTv, tourneyTypeTv, tvBattery, tvDropAndGoLable,
          tvGameRoomTopNotificationDesc, tvGameRoomTopNotificationTitle, tvJokerLabel,
          tvLastGameLable, tvLeaderboard, tvMoreInfoTourney, tvNetwork, tvRupeeIcon, tvSendPing,
          tvSetResponse, userBalTv, binding_userDetailsLayout, userDiscardDummyLayout, userTossCard,
          userTossCardBadge, userTossCardContainer, binding_winnerView, wrongMeldTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing bet_tv gives a message ending in id/bet_tv, which is
    // easier to match against the layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a binding with an absent field.
    // The exception ends bind, and any nested bindings already built are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
