package world.open.mode.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import world.open.mode.RummyApplication;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.models.GamePlayer;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.PlayingCardView;

public class TablesFragment extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener {

    private static final String TAG = TablesFragment.class.getSimpleName();

    public boolean GAME_STARTED = false;

    // Card images for user and players
    private ImageView mPlayer3TossCard, mPlayer4TossCard,
            mPlayer5TossCard, mPlayer6TossCard ,
            mPlayer2TossCard,mUserTossCard;

    FrameLayout mPlayer3TossCardLayout, mPlayer4TossCardLayout,
            mPlayer5TossCardLayout, mPlayer6TossCardLayout ,
            mPlayer2TossCardLayout,muserTossCardLayout;

    private BroadcastReceiver mBatteryReceiver;
    private ArrayList<PlayingCard> mCards;
    private ArrayList<PlayingCard> mSelectedCards;
    private ArrayList<ImageView> mSelectedImgList;
    private ArrayList<LinearLayout> mSelectedLayoutList;
    private ArrayList<ArrayList<PlayingCard>> mMeldGroupList;

    private LoginResponse userData;
    private RummyApplication mApplication;

    private BroadcastReceiver doTournamentRebuy = new TournamentRebuyReceiver();
    private boolean canShowCardDistributeAnimation = true;

    private HashMap<String, GamePlayer> mGamePlayerMap;

    private boolean mIamBack = false;
    private boolean is_private = false;
    private String club_name = "";

    private ArrayList<PlayingCard> mDiscardList;
    private String mCurrentTableSocketInfo;

    private class BatteryBroadcastReceiver extends BroadcastReceiver{
        private static final String BATTERY_LEVEL = "level";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the raw "level" extra to the UI without scaling. A missing extra reads as 0.
            int rawlevel = intent.getIntExtra(BATTERY_LEVEL, 0);
            updateBatteryUI(rawlevel);
        }
    }

    /**
     * Hides both the card image and its frame for the user and players 2 to 6.
     */
    public void hideTossCardsView(){
        invisibleView(mUserTossCard);
        invisibleView(muserTossCardLayout);

        invisibleView(mPlayer2TossCard);
        invisibleView(mPlayer2TossCardLayout);

        invisibleView(mPlayer3TossCard);
        invisibleView(mPlayer3TossCardLayout);

        invisibleView(mPlayer4TossCard);
        invisibleView(mPlayer4TossCardLayout);

        invisibleView(mPlayer5TossCard);
        invisibleView(mPlayer5TossCardLayout);

        invisibleView(mPlayer6TossCard);
        invisibleView(mPlayer6TossCardLayout);

        TLog.i("toss", "Table id=" + tableId + " hideTossCardsView");
    }

    public String tableId;

    private List<PlayingCardView> playerCards;

    private CopyOnWriteArrayList<PlayingCard> faceUpCardList;

    private ArrayList<PlayingCard> faceDownCardList;


    public ArrayList<GamePlayer> mJoinedPlayersList;

    private void init() {

        // The battery receiver is only created here, not registered. When SHOW_BATTERY_LEVEL is
        // false, mBatteryReceiver stays null, so later code must check for null before registering
        // or unregistering it.
        if(RummyUtils.SHOW_BATTERY_LEVEL) {
            mBatteryReceiver = new BatteryBroadcastReceiver();
        }
        GAME_STARTED = false;

        // The rebuy receiver is registered on every init call. Each registration needs a matching
        // unregister on the same LocalBroadcastManager, or the receiver keeps getting "DO_REBUY"
        // broadcasts after the fragment is gone.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(doTournamentRebuy,
                new IntentFilter("DO_REBUY"));

        TLog.i("MKK_DEV_TESTING", "Table id="+tableId+" Tables Fragment init called " + tableId);

        // The fragment tag is the table id
        RummyUtils.mTableId = tableId = getTag();

        // Assigns and tests in one step: mIamBack takes the "iamBack" argument, and a true value
        // marks the game as already started. A missing key reads as false.
        if(mIamBack = getArguments().getBoolean("iamBack")) {
            setGameStarted(true);
        }

        // The containsKey checks keep the field defaults (false, "", null) when a key is absent.
        if(getArguments().containsKey("isprivate"))
            is_private = getArguments().getBoolean("isprivate");

        if(getArguments().containsKey("club_name"))
            club_name = getArguments().getString("club_name");

        if(getArguments().containsKey("table_socket_info"))
            mCurrentTableSocketInfo = getArguments().getString("table_socket_info");

        TLog.i("DIS_CON_ISSUE", "Table id="+tableId+" | mCurrentTableSocketInfo = " + mCurrentTableSocketInfo);

        // A missing "canShowAnimation" key reads as false, so the field's default of true does not
        // survive init.
        canShowCardDistributeAnimation = getArguments().getBoolean("canShowAnimation");

        TLog.i(TAG, "CARDS_ANIM init canShowCardDistributeAnimation = "+canShowCardDistributeAnimation);

        TLog.i(TAG, "CARDS_ANIM Table id= "+tableId+" init args - canShowCardDistributeAnimation = "+canShowCardDistributeAnimation);

        mGamePlayerMap = new HashMap<>();

        mJoinedPlayersList = new ArrayList<>();

        TLog.i(TAG, "init - mJoinedPlayersList initialised ");
        TLog.i(TAG, "handlePlayerDrop - mJoinedPlayersList size - "+mJoinedPlayersList.size());

        faceDownCardList = new ArrayList<>();
        // A copy-on-write list lets iteration proceed while the list is changed, at the cost of
        // copying the array on each write.
        faceUpCardList = new CopyOnWriteArrayList<>();
        mDiscardList = new ArrayList<>();

        setUpFullScreen();


        mSelectedCards = new ArrayList<>();
        playerCards = new ArrayList<>();
        mCards = new ArrayList<>();
        mSelectedImgList = new ArrayList<>();
        mSelectedLayoutList = new ArrayList<>();
        mMeldGroupList = new ArrayList<>();


        // userData stays null when the application instance is not available.
        mApplication = RummyApplication.getInstance();
        if (mApplication != null) {
            userData = mApplication.getUserData();
        }
    }

}
