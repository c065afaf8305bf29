package world.open.mode.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.CheckMeldResponse;
import world.open.mode.models.CheckMeldResult;
import world.open.mode.models.EngineRequest;
import world.open.mode.models.Event;
import world.open.mode.models.MeldBox;
import world.open.mode.models.MeldCard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.Results;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.MeldView;
import world.open.mode.view.RummyView;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG;
    private AppCompatActivity mActivity = null;
    public String tableId;
    private View mMeldCardsView, mGameResultsView;
    private TableDetails mTableDetails;
    private PlayingCard mJockerCard;
    private ArrayList<LinearLayout> preMeldViews;
    private ArrayList<PlayingCard> mDiscardList;
    Dialog rebuyinDialog;
    private BroadcastReceiver doTournamentRebuy = new TournamentRebuyReceiver();

    public void disableHearBeatTimer() {
        if (mHeartBeatHandler != null) {
            // Passing null to removeCallbacks does not match any runnable. The next line is the
            // one that actually clears all queued callbacks and messages.
            mHeartBeatHandler.removeCallbacks(null);
            mHeartBeatHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setResumeText() {
    }


    public boolean isRebuyInDialogVisible() {
        if (rebuyinDialog != null && rebuyinDialog.isShowing()) {
            TLog.i("REBUY_ISSUE", TAG + " isRebuyInDialogVisible = true ");
            return true;
        } else {
            return false;
        }
    }

    private void handleNetworkRestorationProcess() {

    }

    public enum PLAYER_TURN {MY_TURN, OPPONENT_TURN, NOT_APPLICABLE}


    /**
     * Empty body: calling this runs no animation and leaves the given views unchanged.
     */
    private void animateTossWinner(View tossCard_iv, View like_toss_layout, View like_toss_iv) {

    }


    private void resetUserSeatingTimer() {

    }

    private void resetAllViewMargin() {

    }


    private class BatteryBroadcastReceiver extends BroadcastReceiver {
        private static final String BATTERY_LEVEL = "level";

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // If the intent has no level extra, the level defaults to 0.
            int rawlevel = arg1.getIntExtra(BATTERY_LEVEL, 0);
            updateBatteryUI(rawlevel);

        }
    }


    public boolean givenTimeIsPassed(long originalTime, long difference) {
        // This uses elapsedRealtime, the same clock the caller must use for originalTime. A call
        // with difference 0 always returns true. For example, with originalTime 1000 and
        // difference 500, this becomes true from 1500 ms onward.
        return SystemClock.elapsedRealtime() - originalTime >= difference;
    }



    private Handler mHeartBeatHandler;

    /**
     * Empty body: the arguments are accepted and ignored, so calling this starts no timer.
     */
    private void startSplitTimer(int scheduleTime, String messageStr, String megUuid, String requester) {

    }

    private void updateTurnEventsToGraphDb(boolean isYourTurn, String origin) {

    }


    class QuickMenuDrawerListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Closing the menu and clearing the selection keeps any card action from staying
            // active while the drawer covers the table.
            dismissQuickMenu();
            clearSelectedCard();
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            try {
                dismissQuickMenu();
                clearSelectedCard();

                // show the quick action again
                TableActivityRummy activityRummy = (TableActivityRummy) mActivity;
                // Quick actions return only when the slide menu is closed, the results view is not
                // showing, and the fragment has a tag. The cast throws if the activity is not a
                // TableActivityRummy, and the catch below logs that.
                if (!activityRummy.isSlideMenuVisible() && mGameResultsView.getVisibility() != View.VISIBLE
                        && getTag() != null) {
                    showQuickAction(getTag());
                }
            } catch (Exception e) {
                TLog.e("Exception->", e);
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "onDrawerClosed");
                TLog.i("onDrawerClosed", e + "Table id=" + tableId + " ");
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }


    private void clearDiscardList() {
        if (mDiscardList != null) {
            mDiscardList.clear();
        }
    }

    public void clearDiscards(String tableId) {
        if (mDiscardList != null) {
            if (mDiscardList.size() > 0) {
                Iterator<PlayingCard> iterator = mDiscardList.iterator();
                while (iterator.hasNext()) {
                    PlayingCard discardCard = iterator.next();
                    // The match ignores case, and only cards from the given table are removed. A
                    // card with a null table id throws here.
                    if (discardCard.getTableId().equalsIgnoreCase(tableId)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void addDiscardToPlayer(Event event) {
        if (event.getTableId() == null) {
            return;
        }
        // Events for other tables are ignored, since each fragment keeps only its own table's
        // discards.
        if (event.getTableId().equalsIgnoreCase(tableId)) {
            PlayingCard discardCard = new PlayingCard();
            discardCard.setFace(event.getFace());
            discardCard.setSuit(event.getSuit());
            discardCard.setUserName(event.getNickName());
            discardCard.setUserId("" + event.getUserId());
            discardCard.setTableId(event.getTableId());

            String userId = "";
            if (RummyApplication.getInstance().getUserData() != null && RummyApplication.getInstance().getUserData().getUserId() != null) {
                userId = RummyApplication.getInstance().getUserData().getUserId();
            }
            // The current user's own auto-play discards are not added. Anyone else's discard, and
            // the user's manual discards, are recorded. If no user id is available, userId stays
            // "" and no event will match it.
            if (event.getAutoPlay() != null

                    && event.getAutoPlay().equalsIgnoreCase("true")
                    && (String.valueOf(event.getUserId())).equalsIgnoreCase(userId)) {
                TLog.i(TAG, "Not Adding Card");
            } else {
                // mDiscardList must be created before this is called, because it is not checked
                // for null here.
                mDiscardList.add(discardCard);
            }
        }

    }

    public void setMeldCardsView(View meldCardsView, MeldCard meldCard) {
        TLog.d(TAG, " 35213 Inside setMeldCardsView");

        showView(meldCardsView);
        RummyView dealCardRummy = (RummyView) meldCardsView.findViewById(R.id.meld_rummy_view);
        ImageView jockerIv = (ImageView) meldCardsView.findViewById(R.id.game_jocker_iv);

        setJokerCardForTable(meldCard.jokerCard, jockerIv);
        setPreMeldView(meldCardsView, meldCard);
    }

    private void setPreMeldView(View meldView, MeldCard meldCard) {
        TLog.d(TAG, " 35213 Inside setPreMeldView ");
        // This rebuilds the list on every call, so scores from updateScoreOnPreMeld always match
        // the latest layout.
        preMeldViews = new ArrayList<>();
        int cardIndex = 0;

        MeldView mMeldView = (MeldView) meldView.findViewById(R.id.meld_meld_view);
        LinearLayout rummyLayout;

        TextView tableID = (TextView) meldView.findViewById(R.id.tv_table_id);
        tableID.setText("# " + mTableDetails.getTableId());


        mMeldView.removeViews();

        TLog.d(TAG, " 35213 setPreMeldView groupList = " + meldCard.meldGroup.size());
        // Empty groups are skipped and add no layout, so preMeldViews holds one entry for each
        // non-empty group, in group order. cardIndex keeps counting across all groups, so each
        // card's index is unique for the whole hand, for example groups of 3 and 4 cards get
        // indexes 0 to 6.
        for (ArrayList<PlayingCard> playingCardsList : meldCard.meldGroup) {
            if (playingCardsList.size() > 0) {
                rummyLayout = mMeldView.getRummyLayout();
                RummyView meldRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
                for (int i = 0, j = playingCardsList.size(); i < j; i++) {
                    // Only the first card of each group has its meld icon hidden.
                    addCardToRummyView(playingCardsList.get(i), cardIndex, meldRummyView, meldCard.jokerCard, i == 0);
                    cardIndex++;
                }
                preMeldViews.add(rummyLayout);
                mMeldView.addMeldView(rummyLayout);
            }
        }
        TLog.d(TAG, " 35213 setPreMeldView complete");
    }


    private void setPreMeldViewNew() {
        TLog.d(TAG, " 35213 Inside setPreMeldView ");
        preMeldViews = new ArrayList<>();
        int cardIndex = 0;

        MeldView mMeldView = (MeldView) mMeldCardsView.findViewById(R.id.meld_meld_view);
        LinearLayout rummyLayout;

        mMeldView.removeViews();

        TLog.d(TAG, " 35213 setPreMeldView groupList = " + getUpdatedCardGroups().size());
        // getUpdatedCardGroups is called twice in this method, once for the log and once for the
        // loop. Both calls must return the same groups, or the logged count will not match what is
        // drawn.
        for (ArrayList<PlayingCard> playingCardsList : getUpdatedCardGroups()) {
            if (playingCardsList.size() > 0) {
                rummyLayout = mMeldView.getRummyLayout();
                RummyView meldRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
                for (int i = 0, j = playingCardsList.size(); i < j; i++) {
                    addCardToRummyView(playingCardsList.get(i), cardIndex, meldRummyView, mJockerCard, i == 0);
                    cardIndex++;
                }
                preMeldViews.add(rummyLayout);
                mMeldView.addMeldView(rummyLayout);
            }
        }
        TLog.d(TAG, " 35213 setPreMeldView complete");
    }

    private void addCardToRummyView(PlayingCard card, int i, RummyView aclRummyView, PlayingCard jokerCard,
                                    boolean hideMeldIcon) {

        LinearLayout aclGCard = aclRummyView.getCard();

        LinearLayout linearLayout_iv = aclGCard.findViewById(R.id.ll_cardview_main_container);
        RummyUtils.setViewWidth(linearLayout_iv, GameRoomCustomScreenLess700.stackCardWidth_fixed);

        RelativeLayout cardRootLyt = aclGCard.findViewById(R.id.card_view_root_layout);
        RummyUtils.setViewWidth(cardRootLyt, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(cardRootLyt, GameRoomCustomScreenLess700.stackCardHeight_fixed);


        ImageView sCardImgView = aclGCard.findViewById(R.id.cardImageView);
        RummyUtils.setViewWidth(sCardImgView, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(sCardImgView, GameRoomCustomScreenLess700.stackCardHeight_fixed);

        ImageView jokerCardIv = aclGCard.findViewById(R.id.jokerCardImg);
        RummyUtils.setViewHeight(jokerCardIv, GameRoomCustomScreenLess700.jokerCardHeight_fixed);
        RummyUtils.setViewWidth(jokerCardIv, GameRoomCustomScreenLess700.jokerCardWidth_fixed);


        ImageView selectedCardImgView = aclGCard.findViewById(R.id.cardImageViewSelected);
        RummyUtils.setViewWidth(selectedCardImgView, GameRoomCustomScreenLess700.stackCardWidth_fixed);
        RummyUtils.setViewHeight(selectedCardImgView, GameRoomCustomScreenLess700.stackCardHeight_fixed);

        ImageView imAutoPlay = aclGCard.findViewById(R.id.autoPlayIv);
        RummyUtils.setViewWidth(imAutoPlay, GameRoomCustomScreenLess700.autoPlayIconSize_fixed);
        RummyUtils.setViewHeight(imAutoPlay, GameRoomCustomScreenLess700.autoPlayIconSize_fixed);


        ImageView cardView = (ImageView) aclGCard.findViewById(R.id.cardImageView);
        ImageView imView = (ImageView) aclGCard.findViewById(R.id.jokerCardImg);

        String sCardName = String.format("%s%s", card.getSuit(), card.getFace());
        // The drawable is looked up by the name suit followed by face. If no drawable has that
        // name, getIdentifier returns 0.
        int resource = mActivity.getResources().getIdentifier(sCardName, "drawable", mBaseFragmentActivity.getPackageName());
        cardView.setVisibility(View.VISIBLE);
        cardView.setImageResource(resource);

        // With a null joker card the marker's visibility is left as it is, not hidden.
        if (jokerCard != null) {
            // Joker marker rule: a card whose face equals the joker's face gets the marker, except
            // when the joker face is "0", in which case matching faces get no marker.
            if (jokerCard.getFace().equalsIgnoreCase(card.getFace())) {
                if (!jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else if (card != null && card.getFace().equalsIgnoreCase("1")) {
                if (jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else {
                imView.setVisibility(View.GONE);
            }
        }
        cardView.setTag(String.format("%s%s", sCardName, String.valueOf(i)));
        card.setIndex("" + i);

        aclRummyView.addCardForMeldView(aclGCard, !hideMeldIcon);
    }


    public void setSmartCorrectionMeldView(View meldView, PlayingCard jokerCard, EngineRequest engineRequest) {
        ImageView mGameJockerIv = (ImageView) meldView.findViewById(R.id.game_jocker_iv);
        setJokerCardForTable(jokerCard, mGameJockerIv);

        MeldView wrongMeldLayout = (MeldView) meldView.findViewById(R.id.sc_wmeld_view);

        wrongMeldLayout.removeViews();
        RummyView mRummyView;
        LinearLayout rummyLayout;


        // Every wrong-meld box adds a layout, even an empty one, so positions stay aligned with
        // the engine's list.
        for (MeldBox meldBox : engineRequest.getWrongMeldList()) {
            rummyLayout = wrongMeldLayout.getRummyLayout();
            mRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
            List<PlayingCard> meld = meldBox.getMeldBoxes();
            if (meld != null && meld.size() > 0) {
                mRummyView.removeViews();
                for (PlayingCard playingCard : meld) {
                    // Every card here gets index 0 and the same tag suffix. Smart-correction cards
                    // are only displayed, never looked up by index.
                    addCardToSCRummyView(playingCard, 0, mRummyView, jokerCard);
                }
            }
            wrongMeldLayout.addMeldView(rummyLayout);
        }

        MeldView correctMeldLayout = (MeldView) meldView.findViewById(R.id.sc_cmeld_view);
        correctMeldLayout.removeViews();
        // Unlike the wrong melds above, this layout's views are not cleared before cards are
        // added.
        for (MeldBox meldBox : engineRequest.getCheckMeldList()) {
            rummyLayout = correctMeldLayout.getRummyLayout();
            mRummyView = (RummyView) rummyLayout.findViewById(R.id.meld_sc_rv);
            List<PlayingCard> meld = meldBox.getMeldBoxes();
            if (meld != null && meld.size() > 0) {
                for (PlayingCard playingCard : meld) {
                    addCardToSCRummyView(playingCard, 0, mRummyView, jokerCard);
                }
            }
            correctMeldLayout.addMeldView(rummyLayout);
        }

    }

    public void updateScoreOnPreMeld(CheckMeldResponse checkMeldResponse, View mMeldCardsView) {
        if (checkMeldResponse != null) {
            TLog.d(TAG, " 35213 Inside updateScoreOnPreMeld ");
            try {
                Results results = checkMeldResponse.getResults();
                LinearLayout meldView;
                if (results != null) {
                    TextView tvInvalidShow = mMeldCardsView.findViewById(R.id.invalid_show_tv);
                    tvInvalidShow.setVisibility(View.GONE);
                    List<CheckMeldResult> checkMeldResultList = results.getCheckMeldResults();
                    if (checkMeldResultList != null && checkMeldResultList.size() > 0) {
                        TLog.i("35213 Meld_Check", "checkMeldResultList Size = " +
                                checkMeldResultList.size() + ", preMeldViews size = " + preMeldViews.size());
                    } else {
                        TLog.i("35213 Meld_Check", "checkMeldResultList is null or size is 0");
                        // preMeldViews is null until setPreMeldView or setPreMeldViewNew has run.
                        // In that case the size check below throws, and the catch further down
                        // swallows the error.
                        if (preMeldViews != null) {
                            TLog.i("Meld_Check", "preMeldViews.size() " + preMeldViews.size());
                        } else {
                            TLog.i("Meld_Check", "preMeldViews.size() is null or 0");
                        }
                    }
                    // Scores are written by position, so result i goes to the i-th non-empty group
                    // built in setPreMeldView. When the counts differ, no score is shown at all,
                    // because a shifted pairing would label the wrong groups.
                    if (checkMeldResultList != null
                            && checkMeldResultList.size() == preMeldViews.size()) {
                        CheckMeldResult checkMeldResult;
                        for (int i = 0; i < checkMeldResultList.size(); i++) {
                            meldView = preMeldViews.get(i);
                            checkMeldResult = checkMeldResultList.get(i);
                            ImageView ivMeldLine = (ImageView) meldView.findViewById(R.id.meld_line_iv);
                            ImageView downArrow = (ImageView) meldView.findViewById(R.id.down_arrow_iv);
                            TextView tvScoreOnMeld = (TextView) meldView.findViewById(R.id.meld_score_tv);
                            tvScoreOnMeld.setText(checkMeldResult.getScore());
                            TLog.i("Meld_Check", "Score = " + checkMeldResult.getScore());


                            // A group counts as invalid only when its result is not "True" and its
                            // score is not "0". Any group with a zero score is shown in green with
                            // "0", whatever its result says.
                            if (!checkMeldResult.getResult().equalsIgnoreCase("True") &&
                                    !checkMeldResult.getScore().equalsIgnoreCase("0")) {
                                TLog.i(" Meld_Check", "ScoreTV redcolor");
                                hideView(tvInvalidShow);
                                showView(tvScoreOnMeld);
                                hideView(downArrow);
                                tvScoreOnMeld.setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.meldScoreRedColor));
                            } else {
                                tvScoreOnMeld.setText("0");
                                showView(tvScoreOnMeld);
                                TLog.i(" Meld_Check", "ScoreTV greencolor");
                                hideView(downArrow);
                                tvScoreOnMeld.setTextColor(ContextCompat.getColor(mBaseFragmentActivity, R.color.meldScoreGreenColor));
                            }
                            TLog.i("Meld_Check", tvScoreOnMeld.getText().toString());
                            TLog.i("Meld_Check", tvScoreOnMeld.getVisibility() + "");
                            TLog.i("Meld_Check", String.format("#%06X", (0xFFFFFF & tvScoreOnMeld.getCurrentTextColor())));
                            TLog.i("Meld_Check", tvScoreOnMeld.getTextSize() + "");
                            TLog.i("Meld_Check", userPlacedShow + "");
                            // The visibility is forced again here as a final check, in case the
                            // branch above left the score hidden.
                            if (tvScoreOnMeld.getVisibility() != View.VISIBLE) {
                                TLog.i("Meld_Check", "Made textview visible");
                                tvScoreOnMeld.setVisibility(View.VISIBLE);
                            }
                        }

                        // The invalid-show label was already hidden above. This step keeps it
                        // hidden when the user has not placed a show.
                        if (!userPlacedShow) {
                            tvInvalidShow.setVisibility(View.GONE);
                        }
                    } else {
                        TLog.i(" 35213 Meld_Check", "checkMeldResultList and preMeldViews size mismatch, hence scores not shown");
                    }
                }
            } catch (Exception e) {
                TLog.d(TAG, "35213 in updateScoreOnPreMeld : " + e.toString());
            }
        }
    }

    private void addCardToSCRummyView(PlayingCard card, int i, RummyView mRummyView, PlayingCard jokerCard) {

        LinearLayout sCCard = mRummyView.getSmartCorrectionCard();

        ImageView cardView = (ImageView) sCCard.findViewById(R.id.cardImageView);
        ImageView imView = (ImageView) sCCard.findViewById(R.id.jokerCardImg);

        String sCardName = String.format("%s%s", card.getSuit(), card.getFace());
        int resource = mActivity.getResources().getIdentifier(sCardName,
                "drawable", mBaseFragmentActivity.getPackageName());

        cardView.setVisibility(View.VISIBLE);
        cardView.setImageResource(resource);

        if (jokerCard != null) {
            // The joker marker follows the same rule as addCardToRummyView: a face match marks the
            // card unless the joker face is "0", and with joker face "0" only face "1" cards are
            // marked.
            if (jokerCard.getFace().equalsIgnoreCase(card.getFace())) {
                if (!jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else if (card != null && card.getFace().equalsIgnoreCase("1")) {
                if (jokerCard.getFace().equalsIgnoreCase("0")) {
                    imView.setVisibility(View.VISIBLE);
                } else {
                    imView.setVisibility(View.GONE);
                }
            } else {
                imView.setVisibility(View.GONE);
            }
        }
        cardView.setTag(String.format("%s%s", sCardName, String.valueOf(i)));
        card.setIndex("" + i);

        mRummyView.addCardForSCView(sCCard, true);
    }

    private void setJokerCardForTable(PlayingCard jokerCard, ImageView mGameJockerIv) {
        if (jokerCard != null) {
            // The drawable name is "jocker_" followed by suit and face. The equalsIgnoreCase
            // result on the next line is thrown away.
            String sCardName = String.format("%s%s%s", "jocker_", jokerCard.getSuit(), jokerCard.getFace());
            sCardName.equalsIgnoreCase("jocker_jo0");

            int resource = mActivity.getResources().getIdentifier(sCardName, "drawable", mBaseFragmentActivity.getPackageName());
            mGameJockerIv.setVisibility(View.VISIBLE);
            mGameJockerIv.setImageResource(resource);
        }
    }

    public void updateCardsView() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    class TournamentRebuyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The stored event is cleared and this receiver unregisters itself after a single
            // broadcast. Any later broadcast is ignored until the receiver is registered again.
            if (RummyUtils.tournamentRebuyEvent != null) {
                TLog.i("REBUY_ISSUE", TAG + " TournamentRebuyReceiver");
                doRebuyin(RummyUtils.tournamentRebuyEvent, true);
            }
            RummyUtils.tournamentRebuyEvent = null;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(doTournamentRebuy);
        }
    }
    public class FaceComparator implements Comparator<PlayingCard> {
        @Override
        public int compare(PlayingCard p1, PlayingCard p2) {
            // Faces are compared as numbers, so "10" sorts after "9". A face that is not numeric
            // throws NumberFormatException.
            int card1 = Integer.valueOf(p1.getFace());
            int card2 = Integer.valueOf(p2.getFace());
            if (card1 == card2)
                return 0;
            else if (card1 > card2)
                return 1;
            else
                return -1;
        }
    }

}
