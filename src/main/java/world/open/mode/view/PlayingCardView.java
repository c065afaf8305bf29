package world.open.mode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import world.open.mode.R;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

/**
 * One card of the player's hand in the game room. The face is the drawable named suit + face (for
 * example "h5"), the back is "closedcard", and the cards that count as the game's joker carry a
 * joker badge. The view, its main container and its image all carry the card tag
 * (suit + face + "-" + index), which is how the game room matches views with selected cards.
 */
public class PlayingCardView extends LinearLayout {

    private final LinearLayout mCardMainContainer;
    private final ImageView mPlayingCardImage;
    private final ImageView mJokerImage;
    private PlayingCard mJokerCard;
    private PlayingCard mPlayingCard;

    public PlayingCardView(Context context, AttributeSet attrs, int defStyleAttr, PlayingCard jokerCard) {
        super(context, attrs, defStyleAttr);
        mJokerCard = jokerCard;
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);

        int cardWidth = RummyUtils.convertDpToPixel(GameRoomCustomScreenLess700.stackCardWidth);
        int cardHeight = RummyUtils.convertDpToPixel(GameRoomCustomScreenLess700.stackCardHeight);

        mCardMainContainer = new LinearLayout(context);
        mCardMainContainer.setId(R.id.ll_cardview_main_container);
        mCardMainContainer.setOrientation(VERTICAL);
        addView(mCardMainContainer, new LayoutParams(cardWidth, LayoutParams.WRAP_CONTENT));

        RelativeLayout cardRootLayout = new RelativeLayout(context);
        cardRootLayout.setId(R.id.card_view_root_layout);
        mCardMainContainer.addView(cardRootLayout, new LayoutParams(cardWidth, cardHeight));

        mPlayingCardImage = new ImageView(context);
        mPlayingCardImage.setId(R.id.cardImageView);
        mPlayingCardImage.setScaleType(ImageView.ScaleType.FIT_XY);
        cardRootLayout.addView(mPlayingCardImage, new RelativeLayout.LayoutParams(cardWidth, cardHeight));

        // The joker badge is the game room's own: jocker_card_img, 15dp square at the bottom left
        // with 8dp margins, as on the open-deck card.
        mJokerImage = new ImageView(context);
        mJokerImage.setId(R.id.jokerCardImg);
        mJokerImage.setVisibility(GONE);
        mJokerImage.setImageResource(R.drawable.jocker_card_img);
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(dp(15), dp(15));
        badgeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        badgeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        badgeParams.setMargins(dp(8), 0, 0, dp(8));
        cardRootLayout.addView(mJokerImage, badgeParams);
    }

    /**
     * Shows the card's back, as during the deal before the cards are turned.
     */
    public void setClosedCardUI() {
        mPlayingCard = null;
        mPlayingCardImage.setImageResource(drawableId("closedcard"));
        mJokerImage.setVisibility(GONE);
        setCardTag(null);
    }

    /**
     * Shows the given card at the given position of the hand. The card's index and tag are set
     * here, so the card and its view carry the same tag.
     */
    public void setPlayingCardUI(PlayingCard card, int index) {
        mPlayingCard = card;
        String tag = card.getSuit() + card.getFace() + "-" + index;
        card.setIndex(String.valueOf(index));
        card.setCard_tag(tag);
        mPlayingCardImage.setImageResource(drawableId(String.format("%s%s", card.getSuit(), card.getFace())));
        setCardTag(tag);
        updateJokerBadge();
    }

    public void setJokerCard(PlayingCard jokerCard) {
        mJokerCard = jokerCard;
        updateJokerBadge();
    }

    public LinearLayout getmCardMainContainer() {
        return mCardMainContainer;
    }

    public ImageView getmPlayingCardImage() {
        return mPlayingCardImage;
    }

    /**
     * The game room's joker rule: a card with the joker's face is a joker, except when the joker is
     * the printed joker (face "0"); then the aces (face "1") are the jokers.
     */
    private void updateJokerBadge() {
        if (mPlayingCard == null || mJokerCard == null || mJokerCard.getFace() == null) {
            mJokerImage.setVisibility(GONE);
            return;
        }
        String face = mPlayingCard.getFace();
        boolean isJoker;
        if (mJokerCard.getFace().equalsIgnoreCase("0")) {
            isJoker = "1".equalsIgnoreCase(face);
        } else {
            isJoker = mJokerCard.getFace().equalsIgnoreCase(face);
        }
        mJokerImage.setVisibility(isJoker ? VISIBLE : GONE);
    }

    private void setCardTag(String tag) {
        setTag(tag);
        mCardMainContainer.setTag(tag);
        mPlayingCardImage.setTag(tag);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private int drawableId(String name) {
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }
}
