package world.open.mode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import world.open.mode.R;
import world.open.mode.databinding.GameResultsRummyItemBinding;
import world.open.mode.databinding.PlayerDiscardCardsItemBinding;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;

/**
 * A row of cards shown for reading only: a meld group on the meld and smart-correction screens, a
 * player's cards in the game results, a player's discards. The row hands out an empty card view
 * (getCard, getSmartCorrectionCard, getPlayerDiscardCard, getGameResultCard); the caller fills it
 * and adds it back, and each added card after the first overlaps the one before it.
 */
public class RummyView extends LinearLayout {

    public RummyView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public RummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public RummyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty meld card: ll_cardview_main_container > card_view_root_layout holding the card
     * image (cardImageView), its selected overlay (cardImageViewSelected), the joker badge
     * (jokerCardImg) and the auto-play mark (autoPlayIv).
     */
    public LinearLayout getCard() {
        // Fixed stack sizes, so a meld card stays the same size on any screen. Each badge and
        // overlay is GONE until the caller shows it.
        return buildCard(GameRoomCustomScreenLess700.stackCardWidth_fixed,
                GameRoomCustomScreenLess700.stackCardHeight_fixed, true);
    }

    /**
     * An empty card of the smart-correction screen: the card image and the joker badge.
     */
    public LinearLayout getSmartCorrectionCard() {
        // Same size as a meld card but without the selected overlay and auto-play mark, so lookups
        // by those ids find nothing.
        return buildCard(GameRoomCustomScreenLess700.stackCardWidth_fixed,
                GameRoomCustomScreenLess700.stackCardHeight_fixed, false);
    }

    public LinearLayout getPlayerDiscardCard() {
        // attachToRoot is false, so the caller decides when to add the card. addCardView replaces
        // the inflated layout params.
        return PlayerDiscardCardsItemBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
    }

    public LinearLayout getGameResultCard() {
        return GameResultsRummyItemBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
    }

    public void addCardForMeldView(LinearLayout card, boolean overlap) {
        addCardView(card, overlap);
    }

    public void addCardForSCView(LinearLayout card, boolean overlap) {
        addCardView(card, overlap);
    }

    /**
     * Discards always overlap. The first card still gets no shift, because only the first child is
     * unshifted.
     */
    public void addDiscardCard(LinearLayout card) {
        addCardView(card, true);
    }

    public void addGameResultCard(LinearLayout card) {
        addCardView(card, true);
    }

    public void removeViews() {
        removeAllViews();
    }

    /**
     * Overlap pulls the card left by half its own width, so it covers half of the card before it.
     * For example, a 60 px card gets leftMargin -30. The first child is never shifted.
     */
    private void addCardView(View card, boolean overlap) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (overlap && getChildCount() > 0) {
            // The card is not laid out yet, so without this measure its measured width would be 0
            // and there would be no overlap.
            card.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            params.leftMargin = -card.getMeasuredWidth() / 2;
        }
        addView(card, params);
    }

    /**
     * widthDp and heightDp are in dp. The view ids let callers find the parts with findViewById.
     */
    private LinearLayout buildCard(int widthDp, int heightDp, boolean withMarks) {
        Context context = getContext();
        int width = RummyUtils.convertDpToPixel(widthDp);
        int height = RummyUtils.convertDpToPixel(heightDp);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(VERTICAL);

        LinearLayout container = new LinearLayout(context);
        container.setId(R.id.ll_cardview_main_container);
        container.setOrientation(VERTICAL);
        card.addView(container, new LayoutParams(width, LayoutParams.WRAP_CONTENT));

        RelativeLayout root = new RelativeLayout(context);
        root.setId(R.id.card_view_root_layout);
        container.addView(root, new LayoutParams(width, height));

        ImageView image = new ImageView(context);
        image.setId(R.id.cardImageView);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // Children of a RelativeLayout draw in the order they are added, so later overlays and
        // badges draw over the image.
        root.addView(image, new RelativeLayout.LayoutParams(width, height));

        // Both badges are 15 dp square.
        int badge = dp(15);
        ImageView joker = new ImageView(context);
        joker.setId(R.id.jokerCardImg);
        joker.setImageResource(R.drawable.jocker_card_img);
        joker.setVisibility(GONE);
        RelativeLayout.LayoutParams jokerParams = new RelativeLayout.LayoutParams(badge, badge);
        jokerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        jokerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        jokerParams.setMargins(dp(8), 0, 0, dp(8));
        root.addView(joker, jokerParams);

        if (withMarks) {
            ImageView selected = new ImageView(context);
            selected.setId(R.id.cardImageViewSelected);
            selected.setVisibility(GONE);
            // Added after the joker badge, so the selected overlay also covers the badge.
            root.addView(selected, new RelativeLayout.LayoutParams(width, height));

            ImageView autoPlay = new ImageView(context);
            autoPlay.setId(R.id.autoPlayIv);
            autoPlay.setVisibility(GONE);
            RelativeLayout.LayoutParams autoParams = new RelativeLayout.LayoutParams(badge, badge);
            autoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            autoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            root.addView(autoPlay, autoParams);
        }
        return card;
    }

    private int dp(int value) {
        // The cast truncates the pixel value toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
