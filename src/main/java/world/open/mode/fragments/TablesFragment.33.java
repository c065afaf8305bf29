package world.open.mode.fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.R;
import world.open.mode.RummyApplication;
import world.open.mode.api.OnResponseListener;
import world.open.mode.api.requests.CardDiscard;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.api.response.ShowEventResponse;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.MeldCard;
import world.open.mode.models.PlayingCard;
import world.open.mode.models.TableDetails;
import world.open.mode.utils.JsonUtils;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG;

    private FrameLayout mSubFragment;
    private RelativeLayout mDialogLayout;
    private View mMeldCardsView, mGameResultsView, mSmartCorrectionView;
    private PlayingCard mJockerCard;
    private boolean isCardsDistributing = false;
    public String tableId;
    private TextView mTableId;
    private RummyViewGameRoom mRummyView;
    private TableDetails mTableDetails;
    public boolean isGameResultsShowing = false;
    private boolean isMeldFragmentShowing = false;
    private AppCompatActivity mActivity = null;
    private boolean opponentValidShow = false;
    private OnResponseListener showEventListner = new OnResponseListener(ShowEventResponse.class) {
        @Override
        public void onResponse(Object response) {
        }
    };
    private LoginResponse userData;
    public String mGameId = "";
    private String mCurrentTableSocketInfo;
    private String meldMsgUdid;

    /**
     * True when the card counts as a joker: any card whose face equals the cut joker's face, or
     * any face "0". When the cut joker itself has face 0, aces (face 1) take its place. Null card,
     * null joker or null faces give false; a non-numeric face throws NumberFormatException.
     */
    private boolean isCardJoker(PlayingCard mCard) {
        if (mJockerCard == null) return false;
        if (mCard == null) return false;
        if (mJockerCard.getFace() == null) return false;
        if (mCard.getFace() == null) return false;
        if (Integer.parseInt(mJockerCard.getFace()) == 0) {
            return Integer.parseInt(mCard.getFace()) == 1 || mCard.getFace().equalsIgnoreCase("0");
        } else
            return mJockerCard.getFace().equalsIgnoreCase(mCard.getFace()) || mCard.getFace().equalsIgnoreCase("0");
    }

    /**
     * Pure sequence check: at least three cards, consecutive faces, all one suit, no jokers
     * allowed. The list is sorted in place, so the caller's order changes.
     */
    private boolean pureLifeCheck(ArrayList<PlayingCard> mCards) {
        if (mCards.size() < 3) return false;

        mCards = setSequence(mCards);
        int max = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
        int min = Integer.parseInt(mCards.get(0).getFace());

        // An ace next to a king is moved to the top as face 14, so Q-K-A reads 12,13,14. The move
        // is skipped when the second card is 1 or 2, which keeps A-2-3 low.
        if (max == 13 && min == 1) {
            if (Integer.parseInt(mCards.get(1).getFace()) != 1 &&
                    Integer.parseInt(mCards.get(1).getFace()) != 2) {
                PlayingCard min_card = mCards.remove(0);
                min_card.setFace("14");
                mCards.add(min_card);
            }
        }

        // Every exit path turns any face 14 back to "1", so the caller never sees the temporary
        // high-ace value.
        for (int i = 0; i < mCards.size(); i++) {
            if (i == mCards.size() - 1) {
                for (PlayingCard pc : mCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return true;
            }
            // A gap of 12 also counts as adjacent, which covers an ace (1) directly beside a king
            // (13).
            if (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 1 || Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 12) {
                if (!mCards.get(i).getSuit().equalsIgnoreCase(mCards.get(i + 1).getSuit())) {
                    for (PlayingCard pc : mCards) {
                        if (Integer.parseInt(pc.getFace()) == 14) {
                            pc.setFace("1");
                        }
                    }
                    return false;
                }
            } else {
                for (PlayingCard pc : mCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Bubble sort by numeric face, ascending; it mutates and returns the same list. Passes repeat
     * until one makes no swap, so a list of size 0 or 1 returns at once.
     */
    private ArrayList<PlayingCard> setSequence(ArrayList<PlayingCard> mCards) {
        boolean isSorted = true;
        while (isSorted) {
            int count = 0;
            for (int i = 0; i < mCards.size() - 1; i++) {
                if (Integer.parseInt(mCards.get(i).getFace()) > Integer.parseInt(mCards.get(i + 1).getFace())) {
                    PlayingCard playingCard = mCards.get(i);
                    mCards.set(i, mCards.get(i + 1));
                    mCards.set(i + 1, playingCard);
                    count = count + 1;
                }
            }
            if (count == 0) isSorted = false;
        }
        return mCards;
    }

    /**
     * Impure sequence check: non-joker cards must share one suit, and jokers may fill gaps between
     * their faces. A group made entirely of jokers counts as valid.
     */
    private boolean extraLifeCheck(ArrayList<PlayingCard> mCanCards) {
        if (mCanCards.size() < 3) return false;
        ArrayList<PlayingCard> mCards = new ArrayList<>();
        int joker_count = 0;
        for (int i = 0; i < mCanCards.size(); i++) {
            if (isCardJoker(mCanCards.get(i))) {
                joker_count = joker_count + 1;
            } else {
                mCards.add(mCanCards.get(i));
            }
        }
        // Only jokers are left, so suit and gap checks have nothing to test.
        if (mCards.size() == 0) return true;
        mCards = setSequence(mCards);
        PlayingCard mCurrentCard = mCards.get(0);
        for (int i = 0; i < mCards.size(); i++) {
            // Every non-joker must match the suit of the lowest card; one mismatch fails the
            // group.
            if (!mCards.get(i).getSuit().equalsIgnoreCase(mCurrentCard.getSuit())) {
                return false;
            }
        }
        if (joker_count > 0) {
            if (mCards.size() > 1) {
                int min = Integer.parseInt(mCards.get(0).getFace());
                int second_min = Integer.parseInt(mCards.get(1).getFace());
                int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
                if (min == 1 && second_min != 1) {
                    if (maxValue == 13) {
                        PlayingCard min_card = mCards.remove(0);
                        min_card.setFace("14");
                        mCards.add(min_card);
                    } else {
                        // Decides whether the ace plays high when the top is not a king. The
                        // missing count between ace and max is (|1-max|-1)-(n-2), with n the
                        // number of non-jokers, plus the distance from max to the group size. If
                        // that does not equal joker_count and max is not 2, the ace moves up as
                        // 14. Example: A,4 with one joker in a 3-card group gives (3-1)-0+|3-4| =
                        // 3, which is not 1, so the ace becomes 14.
                        if ((Math.abs(min - maxValue) - 1) - (mCards.size() - 2) + Math.abs(mCanCards.size() - maxValue) != joker_count && maxValue != 2) {
                            PlayingCard min_card = mCards.remove(0);
                            min_card.setFace("14");
                            mCards.add(min_card);
                        }
                    }
                }
            } else {
                // Exactly one non-joker card here, so min and maxValue are the same face.
                int min = Integer.parseInt(mCards.get(0).getFace());
                int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());
                if (min == 1) {
                    if (maxValue == 13) {
                        PlayingCard min_card = mCards.remove(0);
                        min_card.setFace("14");
                        mCards.add(min_card);
                    } else {
                        if ((Math.abs(min - maxValue) - 1) - (mCards.size() - 2) + Math.abs(mCanCards.size() - maxValue) != joker_count && maxValue != 2) {
                            PlayingCard min_card = mCards.remove(0);
                            min_card.setFace("14");
                            mCards.add(min_card);
                        }
                    }
                }
            }

        } else {
            // No jokers, so the group has at least three non-jokers and get(1) is always in range.
            int min = Integer.parseInt(mCards.get(0).getFace());
            int second_min = Integer.parseInt(mCards.get(1).getFace());
            int maxValue = Integer.parseInt(mCards.get(mCards.size() - 1).getFace());

            if (min == 1 && second_min != 1 && maxValue == 13) {
                PlayingCard min_card = mCards.remove(0);
                min_card.setFace("14");
                mCards.add(min_card);
            }
        }
        // Walks adjacent pairs. Each gap of g missing faces uses g jokers, and leftover jokers
        // extend either end.
        for (int i = 0; i < mCards.size(); i++) {
            if (i == mCards.size() - 1) {
                int face = Integer.parseInt(mCards.get(i).getFace());
                if (face == 14) {
                    mCards.get(i).setFace("1");
                }
                for (PlayingCard pc : mCanCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return true;
            }
            if (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 1 || Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) == 12) {
                continue;
            } else if (joker_count > 0) {
                // Two non-jokers with the same face can never sit in one sequence, whatever the
                // jokers.
                if (mCards.get(i).getFace().equalsIgnoreCase(mCards.get(i + 1).getFace())) {
                    for (PlayingCard pc : mCanCards) {
                        if (Integer.parseInt(pc.getFace()) == 14) {
                            pc.setFace("1");
                        }
                    }
                    return false;
                } else {
                    // The gap needs more jokers than remain, so the group fails.
                    if (joker_count < Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) - 1) {
                        for (PlayingCard pc : mCanCards) {
                            if (Integer.parseInt(pc.getFace()) == 14) {
                                pc.setFace("1");
                            }
                        }
                        return false;
                    } else {
                        // Spend jokers on this gap; the remaining count carries on to later gaps.
                        joker_count = joker_count - (Math.abs(Integer.parseInt(mCards.get(i).getFace()) - Integer.parseInt(mCards.get(i + 1).getFace())) - 1);
                    }
                }
            } else {
                for (PlayingCard pc : mCanCards) {
                    if (Integer.parseInt(pc.getFace()) == 14) {
                        pc.setFace("1");
                    }
                }
                return false;
            }
        }
        // The loop always returns on its last index, so this runs only when mCards is empty, which
        // the earlier check already returns on.
        for (PlayingCard pc : mCanCards) {
            if (Integer.parseInt(pc.getFace()) == 14) {
                pc.setFace("1");
            }
        }
        return true;
    }

    //identify set
    private boolean SetCheck(ArrayList<PlayingCard> mCards) {
        if (mCards.size() < 3) return false;
        Map<String, Boolean> hashMap = new HashMap<String, Boolean>();
        hashMap.put("s", false);
        hashMap.put("h", false);
        hashMap.put("c", false);
        hashMap.put("d", false);
        // Stays "none" when every card is a joker, so the face loop below finds no mismatch and
        // the group passes.
        String face = "none";
        for (int i = 0; i < mCards.size(); i++) {
            if (!isCardJoker(mCards.get(i))) {
                face = mCards.get(i).getFace();
                break;
            }
        }
        for (int i = 0; i < mCards.size(); i++) {
            if (!mCards.get(i).getFace().equalsIgnoreCase(face) && !isCardJoker(mCards.get(i))) return false;
        }
        for (int i = 0; i < mCards.size(); i++) {
            if (!isCardJoker(mCards.get(i))) {
                // The map holds only s, h, c and d. Any other suit string returns null here, and
                // unboxing it throws NullPointerException.
                if (hashMap.get(mCards.get(i).getSuit())) {
                    return false;
                } else {
                    if (!hashMap.get(mCards.get(i).getSuit()))
                        hashMap.put(mCards.get(i).getSuit(), true);
                }
            }
        }
        return true;
    }

    // Sends a SHOW event with the given card to the engine
    private void doShow(PlayingCard card) {
        if (tableId != null && card != null) {
            CardDiscard cardDiscard = new CardDiscard();
            cardDiscard.setTag("event");
            cardDiscard.setEventName("SHOW");
            cardDiscard.setFace(card.getFace());
            cardDiscard.setSuit(card.getSuit());
            cardDiscard.setUuid(RummyUtils.generateUuid());
            cardDiscard.setTableId(tableId);
            cardDiscard.setNickName(userData.getNickName());
            cardDiscard.setUserId(String.valueOf(userData.getUserId()));
            cardDiscard.setTimeStamp(String.valueOf(System.currentTimeMillis()));
            try {
                RummyApplication.getInstance().getMultiSocketService().sendRequestToEngine(mCurrentTableSocketInfo, JsonUtils.toJson(cardDiscard), showEventListner);
            } catch (Exception e) {
                CommonMethods.logErrorForAll(TAG, e.getMessage(), "doShow");
            }
        }
    }

    /**
     * FUN tables show the fun-chips icon. Otherwise the free-games icon is shown, unless the
     * external-type preference hides it. Does nothing without an attached activity.
     */
    private void handleGameTypeIconInMeldScreen(ImageView iconImgView, ImageView freeIconView) {
        if (mActivity != null) {
            if (mTableDetails != null && mTableDetails.getTableCost().contains("FUN")) {
                iconImgView.setVisibility(View.GONE);
                freeIconView.setVisibility(View.VISIBLE);
                freeIconView.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_heading_funchips", "drawable", mActivity.getPackageName())));
            } else {
                if (!RummyPrefManager.getBool(mActivity, "pref_key_external_type", false)) {
                    iconImgView.setVisibility(View.VISIBLE);
                } else {
                    iconImgView.setVisibility(View.GONE);
                }
                freeIconView.setVisibility(View.GONE);
                iconImgView.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources().getIdentifier("ic_freegames_icon", "drawable", mActivity.getPackageName())));
            }
        }
    }

    /**
     * Builds the label as " <bet> <kind>". Example: "Best of 3" with bet 10 gives " 10 BO3", using
     * the formatted bet. Any tableType containing "pr" in any case is labelled Points, and that
     * test runs before the Pool and Best checks.
     */
    private void handleGameTypeInMeldScreen(TextView view) {
        if (mTableDetails != null) {
            String tableType = RummyUtils.formatTableName(mTableDetails.getTableType());
            String bet = RummyUtils.formatRupeeEntry(mTableDetails.getBet());
            String tag = "";
            mTableDetails.getTableCost().contains("FUN");
            if (tableType.toLowerCase().contains("pr")) {
                tag = " " + bet + " Points";
            } else if (tableType.contains("Pool")) {
                tag = " " + bet + " Pools";
            } else if (tableType.contains("Best")) {
                if (tableType.equalsIgnoreCase("Best of 2"))
                    tag = " " + bet + " BO2";
                else if (tableType.equalsIgnoreCase("Best of 3"))
                    tag = " " + bet + " BO3";
                else
                    tag = " " + bet + " " + tableType;
            } else {
                tag = " " + bet + " " + tableType;
            }
            view.setText(tag);
        }
    }
    /**
     * Opens the meld popup. Helper overlays and results are cleared first, a pre-meld analytics
     * event is logged, and the hand is redrawn. The popup is then filled and shown.
     */
    private void launchMeldFragment() {
        dismissToolTipView();
        hideJokerCardMsg();
        hideView(mSmartCorrectionView);
        ImageView gameTypeImgView = mMeldCardsView.findViewById(R.id.game_type_iv);
        ImageView funChipGameTypeImgView = mMeldCardsView.findViewById(R.id.game_type_iv_free);
        TextView gameTypeTxtView = mMeldCardsView.findViewById(R.id.game_type_tv);
        handleGameTypeIconInMeldScreen(gameTypeImgView, funChipGameTypeImgView);
        handleGameTypeInMeldScreen(gameTypeTxtView);
        String tableType = checkTableIdPosition(tableId);

        // Snapshot of the card state as it was before the meld screen changes it, sent as
        // analytics.
        HashMap<String, String> map = new HashMap<>();
        map.put("table_position", tableType);
        map.put("table_id", tableId);
        map.put("game_id", mGameId);
        map.put("isCardsDistributing", isCardsDistributing + "");
        if(RummyUtils.mTableCards!=null &&
        RummyUtils.mTableCards.getCardsState()!=null){
            map.put("mTableCards_state", RummyUtils.mTableCards.getCardsState());
        }
        map.put("cards", mRummyView.getmLatestCardState());
        TLog.i(TAG, "Table id="+ tableId+" 11624 mLatestCardState = "+mRummyView.getmLatestCardState());
        map.put("cards_count", String.valueOf(getTotalCards()));
        CommonMethods.sendRummyGraphDBEvents(mActivity, map, String.valueOf(RummyGraphDBEvents.rummy_pre_meld_info));

        TLog.d(TAG, " 35213 check meld trigerred from SHOW ");
        checkMeld();
        isGameResultsShowing = false;
        clearSelectedCards();
        dismissQuickMenu();
        TLog.d(TAG, "35213 launchMeldFragmenT - refreshCardsLayout");
        mRummyView.refreshCardsLayout(getUpdatedCardGroups(), false);

        hideView(mGameResultsView);

        // Set before setTableButtonsUI so the button layout reflects the meld screen being open.
        isMeldFragmentShowing = true;
        TLog.i(TAG, "launchMeldFragment - setTableButtonsUI");
        setTableButtonsUI();

        // Build the view for Meld Cards

        final MeldCard meldCard = new MeldCard();
        meldCard.msgUuid = meldMsgUdid;
        meldCard.tableId = tableId;
        meldCard.meldGroup = getUpdatedCardGroups();
        meldCard.dicardCard = getDiscardedCard();
        meldCard.isValidShow = opponentValidShow;
        meldCard.jokerCard = mJockerCard;

        Button mCancelBtn = mMeldCardsView.findViewById(R.id.meld_cancel_btn);
        Button mContinueBtn = mMeldCardsView.findViewById(R.id.meld_yes_btn);

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TLog.i(TAG, "meld_yes_btn is clicked");
                dismissToolTipView();
                hideJokerCardMsg();
                // Sends the live card groups, not the meldCard snapshot, so rearranging cards
                // after the popup opens is included.
                sendCardsToEngine(getUpdatedCardGroups());
                final String tableType = checkTableIdPosition(meldCard.tableId);
                HashMap<String, String> hmGraph = new HashMap<>();
                hmGraph.put("table_position", tableType);
                hmGraph.put("table_id", meldCard.tableId);
                hmGraph.put("game_id", RummyUtils.mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_card_yes));
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMeldCardsFragment();
                showDeclareHelpView();
                final String tableType = checkTableIdPosition(meldCard.tableId);
                HashMap<String, String> hmGraph = new HashMap<>();
                hmGraph.put("table_position", tableType);
                hmGraph.put("table_id", meldCard.tableId);
                hmGraph.put("game_id", RummyUtils.mGameId);
                CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_card_no));

            }
        });
        ((TextView) mMeldCardsView.findViewById(R.id.table_id_tv)).setText(mTableId.getText().toString());
        ((TextView) mMeldCardsView.findViewById(R.id.game_id_tv)).setText("#" + mGameId);

        handlePopUpCloseBtn(mMeldCardsView, false, false);
        TLog.d(TAG, " 35213 setMeldCardsView trigerred from launchMeldFragment after SHOW event");
        setMeldCardsView(mMeldCardsView, meldCard);

        showView(mSubFragment);
        HashMap<String, String> hmGraph = new HashMap<>();
        hmGraph.put("table_position", tableType);
        hmGraph.put("table_id", tableId);
        hmGraph.put("game_id", mGameId);
        CommonMethods.sendRummyGraphDBEvents(mActivity, hmGraph, String.valueOf(RummyGraphDBEvents.rummy_meld_popup_viewed));
    }

    public ArrayList<ArrayList<PlayingCard>> getUpdatedCardGroups() {
        return mRummyView.getUpdatedCardsGroup();
    }

    /**
     * After an opponent's valid show the groups go out as a declaration; otherwise they go out as
     * this player's meld.
     */
    public void sendCardsToEngine(ArrayList<ArrayList<PlayingCard>> meldGroup) {
        TLog.i(TAG, "sendCardsToEngine() called. opponentValidShow = " + opponentValidShow);
        if (opponentValidShow) {
            sendCardsOnDeclare(meldGroup);
        } else {
            sendMeldCards(meldGroup);
        }
    }

    /**
     * Wires the popup close button. Any exception is logged so closing never crashes the table.
     * Both popups are removed whichever one was open.
     */
    private void handlePopUpCloseBtn(View v, final boolean isFromGameResult, final boolean isLast) {
        View button = v.findViewById(R.id.close_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isFromGameResult) {
                        String tableType = checkTableIdPosition(tableId);
                        HashMap<String, String> mAttributes = new HashMap<>();
                        mAttributes.put("table_id", tableId);
                        mAttributes.put("game_id", mGameId);
                        mAttributes.put("table_position", String.valueOf(tableType));
                        CommonMethods.sendRummyGraphDBEvents(mActivity, mAttributes, String.valueOf(RummyGraphDBEvents.rummy_game_result_shown_back_to_table_clicked));
                        // The last-hand event is sent in addition to the results event, not
                        // instead of it.
                        if (isLast)
                            CommonMethods.sendRummyGraphDBEvents(mActivity, mAttributes, String.valueOf(RummyGraphDBEvents.rummy_last_hand_shown_back_to_table_clicked));
                    }
                    hideView(mDialogLayout);
                    removeGameResultFragment();
                    removeMeldCardsFragment();
                    if (getTag() != null) showQuickAction(getTag());
                } catch (Exception e) {
                    CommonMethods.logErrorForAll(TAG, e.getMessage(), "handlePopUpCloseBtn");
                }
            }
        });
    }
}
