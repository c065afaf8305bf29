// Stand-in for world.open.poker.PokerInstance (the poker game module, which is not part of this
// build): keeps what the host hands it (context, parameters, listeners, server URLs) and gives a
// screen saying poker is not part of this build.
package world.open.poker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import open.world.portman.core.interfaces.IGameEngine;
import open.world.portman.core.interfaces.IGameEventListner;
import world.open.poker.controllers.fragments.PlayerInternalAuthExchangeFragment;
import world.open.poker.listeners.lobby.PokerStoryCollapseListener;
import world.open.poker.listeners.poker.PokerSDKListener;

public class PokerInstance implements IGameEngine {

    private static final PokerInstance INSTANCE = new PokerInstance();

    private Context context;
    private String params;
    private IGameEventListner gameEventListener;
    private PokerSDKListener pokerSDKListener;
    private PokerStoryCollapseListener storyCollapseListener;
    private String serverAddress;
    private String endPoint2;
    private String endPoint3;

    private PokerInstance() {
    }

    public static PokerInstance getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String params, IGameEventListner gameEventListener,
                     PokerSDKListener pokerSDKListener, PokerStoryCollapseListener storyCollapseListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.params = params;
        this.gameEventListener = gameEventListener;
        this.pokerSDKListener = pokerSDKListener;
        this.storyCollapseListener = storyCollapseListener;
    }

    @Override
    public void setSegmentedURL(String serverAddress, String endPoint2, String endPoint3) {
        this.serverAddress = serverAddress;
        this.endPoint2 = endPoint2;
        this.endPoint3 = endPoint3;
    }

    @Override
    public Fragment getSDK() {
        return new PlayerInternalAuthExchangeFragment();
    }
}
