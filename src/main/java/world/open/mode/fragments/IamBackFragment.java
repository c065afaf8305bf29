/*
 * Keeps the discarded cards, the joker and the button state in fields that outlive the view, so
 * cards that arrive before onCreateView, or while the view is gone, still appear once it is built.
 * The binding is null outside the view's lifetime, and each method that touches it checks first.
 * One horizontal RecyclerView shows the list through an inner adapter that reads the fragment's
 * list and joker directly. A click on the button walks the host activity's fragments twice, with
 * the removal of this screen in between.
 */
package world.open.mode.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.databinding.FragmentIamBackBinding;
import world.open.mode.databinding.PlayerDiscardCardsItemBinding;
import world.open.mode.models.Event;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.CardComparison;

/**
 * Shown over the game room when the player comes back to a table the engine went on playing for
 * them: it lists the cards discarded on their behalf meanwhile. "I'm back" tells the engine of each
 * table that the player plays again (autoplaystatus) and removes the screen.
 */
public class IamBackFragment extends Fragment {

    private FragmentIamBackBinding binding;
    private final List<PlayingCard> mDiscardedCards = new ArrayList<>();
    private final CardsAdapter mAdapter = new CardsAdapter();
    private PlayingCard mJokerCard;
    /**
     * Holds the state set by enableIamBackButton or disableIamBackButton while no view exists, so
     * onCreateView can apply it.
     */
    private boolean mButtonEnabled = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIamBackBinding.inflate(inflater, container, false);
        binding.cardsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.cardsRv.setAdapter(mAdapter);
        binding.iamBackBtn.setEnabled(mButtonEnabled);
        binding.iamBackBtn.setOnClickListener(v -> onIamBackClicked());
        // the screen takes the touches meant for the table below it
        binding.getRoot().setClickable(true);
        // Hides the subtitle while the list is empty, for example when no card was discarded
        // before the view was built.
        updateSubTitle();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onIamBackClicked() {
        // Only the game room activity is handled; under any other host the click does nothing.
        if (!(getActivity() instanceof TableActivityRummy)) {
            return;
        }
        TableActivityRummy activity = (TableActivityRummy) getActivity();
        // Every TablesFragment sends its autoplay status, so a player seated at several tables is
        // marked as back on each of them.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TablesFragment) {
                ((TablesFragment) fragment).sendAutoPlayStatus();
            }
        }
        // The second loop runs after callRemoveIamBackFragment. Unlike the first loop, it skips
        // any TablesFragment that is no longer added.
        activity.callRemoveIamBackFragment();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TablesFragment && fragment.isAdded()) {
                ((TablesFragment) fragment).setTableButtonsUI();
            }
        }
    }

    public void setJokerCard(PlayingCard jokerCard) {
        // Rebinding every row checks each card against the new joker again.
        mJokerCard = jokerCard;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A card the engine discarded for the player while they were away.
     */
    public void showAutoPlayCards(PlayingCard discardCard, Event event, boolean isUpdateRefresh, PlayingCard jokerCard) {
        // A null discard is ignored before the joker or the list is touched.
        if (discardCard == null) {
            return;
        }
        // A null joker keeps the one already known, so callers may pass null after the first card.
        if (jokerCard != null) {
            mJokerCard = jokerCard;
        }
        // Cards are appended in arrival order, and duplicates are kept as separate rows.
        mDiscardedCards.add(discardCard);
        mAdapter.notifyDataSetChanged();
        if (binding != null) {
            // Scrolls to the newest card; with three cards, the list goes to position 2.
            binding.cardsRv.scrollToPosition(mDiscardedCards.size() - 1);
        }
        updateSubTitle();
    }

    public void clearDiscardedCards() {
        mDiscardedCards.clear();
        mAdapter.notifyDataSetChanged();
        updateSubTitle();
    }

    /**
     * Empties the list before the discards are shown again from a fresh table state.
     */
    public void clearDiscardedCardsBeforeRefresh() {
        clearDiscardedCards();
    }

    public void enableIamBackButton() {
        mButtonEnabled = true;
        if (binding != null) {
            binding.iamBackBtn.setEnabled(true);
            binding.iamBackBtn.setAlpha(1f);
        }
    }

    public void disableIamBackButton() {
        mButtonEnabled = false;
        if (binding != null) {
            // The alpha dims the disabled button. The flag is stored even without a view, so a
            // view built later starts in the same state.
            binding.iamBackBtn.setEnabled(false);
            binding.iamBackBtn.setAlpha(0.5f);
        }
    }

    private void updateSubTitle() {
        if (binding != null) {
            binding.iamBackSubTitle.setVisibility(mDiscardedCards.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {

        class CardHolder extends RecyclerView.ViewHolder {
            final PlayerDiscardCardsItemBinding item;

            CardHolder(PlayerDiscardCardsItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardHolder(PlayerDiscardCardsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            PlayingCard card = mDiscardedCards.get(position);
            View root = holder.item.getRoot();
            // The drawable is looked up by a name made of the suit followed by the face; a name
            // with no drawable yields resource id 0.
            holder.item.cardImageView.setImageResource(root.getResources().getIdentifier(
                    String.format("%s%s", card.getSuit(), card.getFace()), "drawable", root.getContext().getPackageName()));
            holder.item.gameResultsJokerCardImg.setVisibility(
                    mJokerCard != null && CardComparison.isJokerCard(card, mJokerCard) ? View.VISIBLE : View.INVISIBLE);
            // Every row here is an autoplay discard, so the autoplay marker is always shown and
            // the pickup star never is.
            holder.item.autoplayDiscardIv.setVisibility(View.VISIBLE);
            holder.item.pickupStarIv.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return mDiscardedCards.size();
        }
    }
}
