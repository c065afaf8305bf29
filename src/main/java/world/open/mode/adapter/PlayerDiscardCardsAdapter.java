/*
 * Feeds a grid with one cell per player from a map of user id to discarded cards. The constructor
 * copies the map's keys into mUserIds and moves the current user's id to the front. getItem turns
 * a position into a key through that list. Each cell clears its RummyView, adds the player's cards
 * in reverse order followed by a result card, and is labelled with the first card's user name, or
 * "You" for the current user. A card gets the joker mark when its face matches mJokerCard's face.
 */
package world.open.mode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.models.PlayingCard;
import world.open.mode.view.RummyView;

public class PlayerDiscardCardsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private PlayingCard mJokerCard;
    private HashMap<String, List<PlayingCard>> mPlayersMap;
    /**
     * Cell order. Positions index this list, which in turn indexes mPlayersMap.
     */
    private ArrayList<String> mUserIds;

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    public PlayerDiscardCardsAdapter(Context context, HashMap<String, List<PlayingCard>> hashMap, PlayingCard playingCard) {
        this.context = context;
        this.mPlayersMap = hashMap;
        this.mJokerCard = playingCard;
        this.inflater = LayoutInflater.from(context);
        // Apart from the current user, the order comes from HashMap key iteration, which is
        // unspecified.
        this.mUserIds = new ArrayList<>(Arrays.asList(hashMap.keySet().toArray(new String[hashMap.size()])));
        movePlayerToTop();
    }

    private void movePlayerToTop() {
        // Leaves the order unchanged when there is no user data, the id is null, or the id is not
        // an exact key. Ids [a, me, b] become [me, a, b], and the loop drops any id equal to the
        // user's ignoring case.
        if (RummyApplication.getInstance().getUserData() == null || RummyApplication.getInstance().getUserData().getUserId() == null || !this.mUserIds.contains(RummyApplication.getInstance().getUserData().getUserId())) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(RummyApplication.getInstance().getUserData().getUserId());
        Iterator<String> it = this.mUserIds.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!next.equalsIgnoreCase(RummyApplication.getInstance().getUserData().getUserId())) {
                arrayList.add(next);
            }
        }
        this.mUserIds = arrayList;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Matches mUserIds's size, since that list was built from the same keys.
        return this.mPlayersMap.size();
    }

    @Override // android.widget.Adapter
    public List<PlayingCard> getItem(int i) {
        return this.mPlayersMap.get(this.mUserIds.get(i));
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        List<PlayingCard> item = getItem(i);
        if (view == null) {
            view = this.inflater.inflate(R.layout.player_discard_grid_item, viewGroup, false);
        }
        RummyView rummyView = (RummyView) view.findViewById(R.id.discard_player_cards_view);
        // Clearing is needed because a recycled cell still holds the previous player's cards.
        rummyView.removeViews();
        String playerName = "";
        if (item != null && item.size() > 0) {
            playerName = item.get(0).getUserName();
            // Iterates backwards, so a list [A, B, C] is added as C, B, A.
            for (int size = item.size() - 1; size >= 0; size--) {
                addCardToRummyView(item.get(size), rummyView);
            }
            // The result card is appended only when the player has at least one card.
            rummyView.addGameResultCard(rummyView.getGameResultCard());
        }
        String userId = this.mUserIds.get(i);
        // "You" replaces the name even when the player's list is empty.
        if (RummyApplication.getInstance().getUserData() != null && RummyApplication.getInstance().getUserData().getUserId() != null && userId.equalsIgnoreCase(RummyApplication.getInstance().getUserData().getUserId())) {
            playerName = "You";
        }
        ((TextView) view.findViewById(R.id.discard_player_name_tv)).setText(playerName);
        return view;
    }

    private void addCardToRummyView(PlayingCard playingCard, RummyView rummyView) {
        LinearLayout playerDiscardCard = rummyView.getPlayerDiscardCard();
        ImageView cardImageView = (ImageView) playerDiscardCard.findViewById(R.id.cardImageView);
        ImageView jokerImageView = (ImageView) playerDiscardCard.findViewById(R.id.game_results_jokerCardImg);
        // The drawable name is suit followed by face, so suit "h" with face "5" looks up "h5".
        // getIdentifier returns 0 when no such drawable exists.
        int identifier = this.context.getResources().getIdentifier(String.format("%s%s", playingCard.getSuit(), playingCard.getFace()), "drawable", this.context.getPackageName());
        cardImageView.setVisibility(View.VISIBLE);
        // With no joker card the mark is left as it was. A match compares only the face, ignoring
        // suit and case.
        if (this.mJokerCard != null) {
            if (this.mJokerCard.getFace().equalsIgnoreCase(playingCard.getFace())) {
                jokerImageView.setVisibility(View.VISIBLE);
            } else {
                jokerImageView.setVisibility(View.INVISIBLE);
            }
        }
        cardImageView.setImageResource(identifier);
        rummyView.addDiscardCard(playerDiscardCard);
    }
}
