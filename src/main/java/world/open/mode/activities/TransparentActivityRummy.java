package world.open.mode.activities;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.connection.SocketEventData;
import world.open.mode.databinding.ActivityTransparentBinding;

/**
 * An empty, see-through screen shown while the player's active game rooms are looked up and
 * their engines connected again. When that is done it opens the game room (I'm back) if a table
 * is still joined, and closes.
 */
public class TransparentActivityRummy extends RummyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityTransparentBinding.inflate(getLayoutInflater()).getRoot());
        // Registering before the lookup starts means a RECONNECTION_SUCCESS it triggers cannot
        // arrive unheard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RummyApplication.getInstance().getActiveGameRoomsInfo("TransparentActivityRummy");
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketEventData data) {
        String event = data.getSocket_event();
        if ("RECONNECTION_SUCCESS".equalsIgnoreCase(event)) {
            // The game room opens only while some table is still joined. The screen closes either
            // way.
            if (!RummyApplication.getInstance().getJoinedTableIds().isEmpty()) {
                Intent gameRoom = new Intent(this, TableActivityRummy.class);
                gameRoom.putExtra("iamBack", true);
                gameRoom.putExtra("onLaunchTableExist", true);
                startActivity(gameRoom);
            }
            finish();
        } else if ("DISCONNECTED".equalsIgnoreCase(event) || "OTHER_LOGIN".equalsIgnoreCase(event)) {
            finish();
        }
    }
}
