package world.open.mode.view;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import world.open.mode.fragments.TablesFragment;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

/**
 * The player's hand in the game room. The cards are kept as groups (one list per group) and drawn
 * in one row: the cards of a group overlap, and a gap separates the groups. A tap on a card is
 * reported to the game room; a long press drags the card, either within the hand (to reorder or
 * regroup it) or onto the open deck, whose own drag listener discards it.
 * <p>
 * The view is its own card container: {@link #getRootView()} returns the layout whose children are
 * the {@link PlayingCardView}s, in hand order.
 */
public class RummyViewGameRoom extends RelativeLayout {

    /**
     * What the game room hears from the hand.
     */
    public interface GameRoomUIEventsListener {
        void onGameRoomPlayingCardClicked(PlayingCardView playingCardView, PlayingCard playingCard, int index);

        /**
         * The groups are laid out; {@link #getGroupStartEndMargin()} now holds their spans.
         */
        void onCardGroupLayoutSettled(ArrayList<ArrayList<PlayingCard>> groupList);

        /**
         * The groups are about to be redrawn.
         */
        void onCardGroupBeingRefreshed();
    }

    /**
     * The hand's model. After a refresh, the children are the views of these cards in the same
     * order, group after group.
     */
    private final ArrayList<ArrayList<PlayingCard>> mCurrentGroupList = new ArrayList<>();
    /**
     * Rebuilt by positionCards. It holds one [first left, last left] pair per non-empty group.
     */
    private final ArrayList<ArrayList<Integer>> mGroupStartEndMargin = new ArrayList<>();
    private GameRoomUIEventsListener mListener;
    private TablesFragment mTableFragment;
    private PlayingCard mJockerCard;
    /**
     * Both fields are derived by updateCardState and are stale until it next runs.
     */
    private String mLatestCardState = "";
    private int mLatestCardCount;

    public RummyViewGameRoom(Context context) {
        super(context);
        init();
    }

    public RummyViewGameRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Stops a card drawn outside this view's bounds from being clipped.
        setClipChildren(false);
        setOnDragListener(new HandDragListener());
    }

    public void setGameRoomUIEventsListener(GameRoomUIEventsListener listener) {
        mListener = listener;
    }

    public void setTableFragment(TablesFragment tableFragment) {
        mTableFragment = tableFragment;
    }

    public void setmJockerCard(PlayingCard jockerCard) {
        mJockerCard = jockerCard;
        // Updates the existing card views. Views built later get the joker through
        // refreshCardsLayout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PlayingCardView) {
                ((PlayingCardView) child).setJokerCard(jockerCard);
            }
        }
    }

    /**
     * The layout that holds the card views: this view itself.
     */
    @Override
    public RelativeLayout getRootView() {
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Cascades to the cards. The click handlers also check isEnabled, so taps are ignored
        // while disabled.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    // ------------------------------------------------------------------ groups

    /**
     * Redraws the hand from the given groups, which become the hand's groups (empty groups are
     * dropped). The list may be the one {@link #getmCurrentGroupList()} returned. When animate is
     * set, each card fades in.
     */
    public void refreshCardsLayout(ArrayList<ArrayList<PlayingCard>> groups, boolean animate) {
        if (mListener != null) {
            mListener.onCardGroupBeingRefreshed();
        }
        // Copies everything before clearing, because groups may be mCurrentGroupList itself.
        // Clearing first would lose every card. Each group is copied too, so the caller's inner
        // lists stop being the hand's.
        ArrayList<ArrayList<PlayingCard>> newGroups = new ArrayList<>();
        if (groups != null) {
            for (ArrayList<PlayingCard> group : groups) {
                if (group != null && group.size() > 0) {
                    newGroups.add(new ArrayList<>(group));
                }
            }
        }
        mCurrentGroupList.clear();
        mCurrentGroupList.addAll(newGroups);

        // Every card view is rebuilt. index counts across all groups, so it matches the child
        // position.
        removeAllViews();
        int index = 0;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            for (PlayingCard card : group) {
                PlayingCardView cardView = new PlayingCardView(getContext(), null, 0, mJockerCard);
                cardView.setPlayingCardUI(card, index);
                cardView.setEnabled(isEnabled());
                final int cardIndex = index;
                cardView.setOnClickListener(v -> {
                    if (isEnabled() && mListener != null) {
                        mListener.onGameRoomPlayingCardClicked(cardView, card, cardIndex);
                    }
                });
                cardView.setOnLongClickListener(v -> startCardDrag(cardView));
                if (animate) {
                    cardView.setAlpha(0f);
                    cardView.animate().alpha(1f).setDuration(200).start();
                }
                addView(cardView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                index++;
            }
        }
        // Must run before positionCards, which reads mLatestCardCount.
        updateCardState();
        positionCards();
    }

    /**
     * Redraws the current groups.
     */
    public void refreshGroupUI() {
        refreshCardsLayout(mCurrentGroupList, false);
    }

    /**
     * Adds a card picked from a deck at the end of the hand (in its last group).
     */
    public void addNewCard(PlayingCard card) {
        // An empty hand gets one group to receive the card.
        if (mCurrentGroupList.isEmpty()) {
            mCurrentGroupList.add(new ArrayList<>());
        }
        mCurrentGroupList.get(mCurrentGroupList.size() - 1).add(card);
        refreshCardsLayout(mCurrentGroupList, false);
    }

    /**
     * Adds a card view at the next place of the row without touching the groups, as the deal does
     * with the closed cards it turns afterwards.
     */
    public void addCard(PlayingCardView cardView, boolean animate) {
        int position = getChildCount();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Spaced as if every card were in one group: position times the single-group step. For
        // example, with 3 cards already shown and a step of 40 px, the margin is 120. These views
        // are not in the groups, so the next refresh removes them.
        params.leftMargin = position * cardStep(position + 1, 1);
        if (animate) {
            cardView.setAlpha(0f);
            cardView.animate().alpha(1f).setDuration(200).start();
        }
        addView(cardView, params);
    }

    /**
     * Removes the given card (matched by its tag, or by the object itself) and redraws the hand.
     */
    public void removeCard(PlayingCard card) {
        if (card == null) {
            return;
        }
        boolean removed = false;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            for (int i = 0; i < group.size(); i++) {
                PlayingCard groupCard = group.get(i);
                // Matches the same object, or the tag ignoring case. A card with a null tag
                // matches only itself. Only the first match is removed.
                if (groupCard == card || (card.getCard_tag() != null
                        && card.getCard_tag().equalsIgnoreCase(groupCard.getCard_tag()))) {
                    group.remove(i);
                    removed = true;
                    break;
                }
            }
            if (removed) {
                break;
            }
        }
        // When nothing matched, the hand is not redrawn.
        if (removed) {
            refreshCardsLayout(mCurrentGroupList, false);
        }
    }

    /**
     * Removes the card the engine discarded for the player (auto play): the card comes from the
     * event, so it is matched by suit and face.
     */
    public void removeAutoDiscardedCard(PlayingCard card) {
        if (card == null) {
            return;
        }
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            for (int i = 0; i < group.size(); i++) {
                PlayingCard groupCard = group.get(i);
                // Removes the first card in hand order with the same suit and face. When two such
                // cards are held, the other one stays. Cards with a null suit or face never match.
                if (groupCard.getSuit() != null && groupCard.getSuit().equalsIgnoreCase(card.getSuit())
                        && groupCard.getFace() != null && groupCard.getFace().equalsIgnoreCase(card.getFace())) {
                    group.remove(i);
                    refreshCardsLayout(mCurrentGroupList, false);
                    return;
                }
            }
        }
    }

    /**
     * Puts a raised (selected) card back in line.
     */
    public void deselectPlayingCard(PlayingCard card) {
        if (card == null || card.getCard_tag() == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the first view whose tag matches has its animation cleared.
            if (child.getTag() != null && card.getCard_tag().equalsIgnoreCase(child.getTag().toString())) {
                child.clearAnimation();
                return;
            }
        }
    }

    /**
     * Clears the hand, as at the end of a game.
     */
    public void removeViews() {
        // Clears the model as well as the views, so a later refresh starts empty.
        mCurrentGroupList.clear();
        mGroupStartEndMargin.clear();
        removeAllViews();
        updateCardState();
    }

    /**
     * The hand's own group list: changes to it show after the next refresh.
     */
    public ArrayList<ArrayList<PlayingCard>> getmCurrentGroupList() {
        // Returns the live list, not a copy.
        return mCurrentGroupList;
    }

    /**
     * The groups that hold cards, in hand order.
     */
    public ArrayList<ArrayList<PlayingCard>> getUpdatedCardsGroup() {
        // The inner lists are the hand's own, not copies. The call also recomputes the card count
        // and state.
        ArrayList<ArrayList<PlayingCard>> groups = new ArrayList<>();
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            if (group.size() > 0) {
                groups.add(group);
            }
        }
        updateCardState();
        return groups;
    }

    public int getUpdatedCardsCount() {
        updateCardState();
        return mLatestCardCount;
    }

    public int getmLatestCardCount() {
        return mLatestCardCount;
    }

    /**
     * The arrangement as text, groups separated by " | ", e.g. "H5,H6,H7 | S2,D2".
     */
    public String getmLatestCardState() {
        return mLatestCardState;
    }

    /**
     * The cards in hand order with their slot: the position in the row, where one empty slot
     * separates two groups (the engine's SEND_SLOTS uses the same numbering).
     */
    public ArrayList<PlayingCard> getUpdateCardsSlots() {
        // Each group takes consecutive slots, then one slot is skipped. For example, [H5,H6] [S2]
        // gives slots 0, 1 and 3. The slot is written onto the card objects themselves.
        ArrayList<PlayingCard> cards = new ArrayList<>();
        int slot = 0;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            if (group.isEmpty()) {
                continue;
            }
            for (PlayingCard card : group) {
                card.setSlot(String.valueOf(slot));
                cards.add(card);
                slot++;
            }
            slot++;
        }
        return cards;
    }

    /**
     * For each group, the left edge in pixels of its first and of its last card.
     */
    public ArrayList<ArrayList<Integer>> getGroupStartEndMargin() {
        return mGroupStartEndMargin;
    }

    private void updateCardState() {
        StringBuilder state = new StringBuilder();
        int count = 0;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            if (group.isEmpty()) {
                continue;
            }
            if (state.length() > 0) {
                state.append(" | ");
            }
            for (int i = 0; i < group.size(); i++) {
                PlayingCard card = group.get(i);
                if (i > 0) {
                    state.append(',');
                }
                // The suit is upper-cased and the face is appended as it is. A null suit adds
                // nothing.
                state.append(card.getSuit() == null ? "" : card.getSuit().toUpperCase()).append(card.getFace());
                count++;
            }
        }
        mLatestCardState = state.toString();
        mLatestCardCount = count;
    }

    // ------------------------------------------------------------------ layout

    private int cardWidth() {
        return RummyUtils.convertDpToPixel(GameRoomCustomScreenLess700.stackCardWidth);
    }

    private int groupGap() {
        // The space between two groups is a third of a card width.
        return cardWidth() / 3;
    }

    /**
     * The distance between two overlapping cards of a group: half a card, less when the hand would
     * not fit the view's width.
     */
    private int cardStep(int cardCount, int groupCount) {
        // Before the first layout the width is 0, so the step stays at half a card. Example with
        // width 90, 2 groups and 13 cards: 11 overlaps, gap 30, step 45, needed 180+30+495 = 705
        // px. If only 600 px are available, the step becomes (600-180-30)/11 = 35.
        int width = cardWidth();
        int step = width / 2;
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int overlaps = cardCount - groupCount;
        if (available > 0 && overlaps > 0) {
            int needed = groupCount * width + (groupCount - 1) * groupGap() + overlaps * step;
            if (needed > available) {
                // Never below 1 px, even when the groups' first cards alone exceed the width.
                step = Math.max(1, (available - groupCount * width - (groupCount - 1) * groupGap()) / overlaps);
            }
        }
        return step;
    }

    private void positionCards() {
        mGroupStartEndMargin.clear();
        int groupCount = 0;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            if (!group.isEmpty()) {
                groupCount++;
            }
        }
        int step = cardStep(mLatestCardCount, groupCount);
        int total = groupCount == 0 ? 0
                : groupCount * cardWidth() + (groupCount - 1) * groupGap() + (mLatestCardCount - groupCount) * step;
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row when it fits. Otherwise it starts at the left padding edge and may run
        // past the right.
        int left = available > total ? (available - total) / 2 : 0;

        int child = 0;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            if (group.isEmpty()) {
                continue;
            }
            ArrayList<Integer> span = new ArrayList<>();
            span.add(left);
            // child runs across groups and stops at the last view, so views and model may differ
            // in count without an index error.
            for (int i = 0; i < group.size() && child < getChildCount(); i++, child++) {
                View cardView = getChildAt(child);
                LayoutParams params = (LayoutParams) cardView.getLayoutParams();
                params.leftMargin = left;
                params.addRule(ALIGN_PARENT_BOTTOM);
                cardView.setLayoutParams(params);
                // left moves by the step only between cards, so after the loop it is the last
                // card's left edge.
                if (i < group.size() - 1) {
                    left += step;
                }
            }
            span.add(left);
            mGroupStartEndMargin.add(span);
            // The next group starts one full card and one gap after this group's last card.
            left += cardWidth() + groupGap();
        }
        requestLayout();
        if (mListener != null) {
            // The groups are captured now, and the listener is called only after the posted layout
            // pass, when the spans apply.
            final ArrayList<ArrayList<PlayingCard>> settled = getUpdatedCardsGroup();
            post(() -> {
                if (mListener != null) {
                    mListener.onCardGroupLayoutSettled(settled);
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && !mCurrentGroupList.isEmpty()) {
            // A new width changes the step. Positioning is posted, not done inside the size
            // change.
            post(this::positionCards);
        }
    }

    // ------------------------------------------------------------------ drag and drop

    private boolean startCardDrag(PlayingCardView cardView) {
        // A drag is refused while the hand is disabled, the card has no tag, or the fragment
        // reports an action in progress.
        if (!isEnabled() || cardView.getTag() == null
                || (mTableFragment != null && mTableFragment.isActionPerformed())) {
            return false;
        }
        if (mTableFragment != null) {
            mTableFragment.hideQuickAction();
        }
        // The card view itself is the drag's local state. Both this view's listener and the open
        // deck's listener read it.
        ClipData data = ClipData.newPlainText("card", cardView.getTag().toString());
        boolean started = cardView.startDragAndDrop(data, new DragShadowBuilder(cardView), cardView, 0);
        if (started) {
            // Hidden only while a drag is running. ACTION_DRAG_ENDED makes it visible again,
            // dropped or not.
            cardView.setVisibility(INVISIBLE);
        }
        return started;
    }

    /**
     * Moves the dragged card to where it was dropped: after the card left of the drop point, in
     * that card's group (before the first card when dropped left of everything).
     */
    private void moveCard(View draggedView, float dropX) {
        PlayingCard dragged = null;
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            for (PlayingCard card : group) {
                // Found by tag ignoring case. If two cards share a tag, the later one in hand
                // order wins.
                if (draggedView.getTag() != null && draggedView.getTag().toString().equalsIgnoreCase(card.getCard_tag())) {
                    dragged = card;
                }
            }
        }
        if (dragged == null) {
            return;
        }
        // the card left of the drop point, found on the laid-out row
        int targetGroup = 0;
        int targetPosition = 0;
        int child = 0;
        for (int g = 0; g < mCurrentGroupList.size(); g++) {
            ArrayList<PlayingCard> group = mCurrentGroupList.get(g);
            for (int i = 0; i < group.size() && child < getChildCount(); i++, child++) {
                View cardView = getChildAt(child);
                // The row runs left to right, so the last card whose left edge is at or before the
                // drop wins. If no card qualifies, the target is the start of group 0.
                if (cardView.getX() <= dropX) {
                    targetGroup = g;
                    targetPosition = i + 1;
                }
            }
        }
        ArrayList<PlayingCard> target = mCurrentGroupList.isEmpty() ? null : mCurrentGroupList.get(targetGroup);
        if (target == null) {
            return;
        }
        // Taken before removal. When the card sits before the target position in the same group,
        // removing it shifts the index by one. For example, dragging A in [A,B,C] past C gives
        // target 3, then 2, which yields [B,C,A].
        int from = target.indexOf(dragged);
        for (ArrayList<PlayingCard> group : mCurrentGroupList) {
            // The card's old group may become empty, and the refresh then drops it.
            group.remove(dragged);
        }
        if (from >= 0 && from < targetPosition) {
            targetPosition--;
        }
        // Clamped because removing the card can shorten the target group.
        target.add(Math.min(targetPosition, target.size()), dragged);
        refreshCardsLayout(mCurrentGroupList, false);
        if (mTableFragment != null) {
            mTableFragment.updateCardsGroup(getUpdatedCardsGroup());
        }
    }

    private class HandDragListener implements OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Returning false stops further events of this drag from reaching the hand, so
                    // only card drags can be dropped here.
                    return event.getLocalState() instanceof PlayingCardView;
                case DragEvent.ACTION_DROP:
                    if (event.getLocalState() instanceof View) {
                        moveCard((View) event.getLocalState(), event.getX());
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (event.getLocalState() instanceof View) {
                        ((View) event.getLocalState()).setVisibility(VISIBLE);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
