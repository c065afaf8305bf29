package world.open.mode.fragments;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.actionmenu.ActionItem;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.anim.Animation;
import world.open.mode.anim.AnimationListener;
import world.open.mode.anim.TransferAnimation;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.CardComparison;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

/**
 * A simple {@link Fragment} subclass.
 */
public class TablesFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private static final String TAG;
    private RelativeLayout mUserDiscardLaout;
    private PlayingCard mJockerCard;
    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;
    private LinearLayout secure_bottom_view;
    public boolean isGameResultsShowing = false;
    private boolean isMeldFragmentShowing = false;
    private boolean isSmartCorrectionShowing = false;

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

    private ArrayList<PlayingCard> mSelectedCards;
    private QuickAction mQuickAction;

    private ActionItem mDiscardView;
    private ActionItem mGroupView;
    private Button mDeclareBtn, mShowBtn, sortCards, mDropPlayer;
    private CheckBox mAutoDropPlayer;
    private LinearLayout bottom_actions;
    public String tableId;
    private ArrayList<LinearLayout> mSelectedLayoutList;
    private ArrayList<ImageView> mSelectedImgList;
    private RummyViewGameRoom mRummyView;
    private RelativeLayout mDummyLayout, mDummyOpenDeckLayout;
    private FrameLayout mSplitContainerLayout;

    private ImageView mUserTossCard, mOpenCard, mClosedCard, mFaceDownCards, mOpenJokerCard;
    private AppCompatActivity mActivity = null;
    private TableDetails mTableDetails;
    private View mUserTimerRootLayout;
    private View mSecondPlayerLayout, mThirdPlayerLayout, mFourthPlayerLayout, mFifthPlayerLayout, mSixthPlayerLayout;

    FrameLayout muserTossCardLayout;
    private ArrayList<ImageView> mDummyVies = new ArrayList<>();
    private View mGameResultsView;
    private boolean mIsMelding = false;
    private View mMeldCardsView;
    private SimpleTooltip simpleTooltip;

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
}
