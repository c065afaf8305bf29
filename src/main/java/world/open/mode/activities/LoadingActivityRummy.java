/*
 * Shows a waiting screen while the engine connection comes back, listening on the default EventBus
 * for SocketEventData delivered on the main thread. onCreate fills the texts from the intent's
 * disconnection flag and then registers; onDestroy unregisters, so events stop reaching a finished
 * screen. A connection, reconnection, login or other-login event closes the screen, and a
 * DISCONNECTED event switches it to the lost-connection texts.
 */
package world.open.mode.activities;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import world.open.mode.connection.SocketEventData;
import world.open.mode.databinding.ActivityLoadingBinding;

/**
 * Covers the lobby while the game engine connection is (re)established. It closes once the engine
 * has accepted the login; when the socket was lost (extra isSocketDisconnected) it says so until
 * then. Back leaves it.
 */
public class LoadingActivityRummy extends RummyBaseActivity {

    private ActivityLoadingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showState(getIntent().getBooleanExtra("isSocketDisconnected", false));
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void showState(boolean disconnected) {
        binding.headerTv.setText(disconnected ? "Connection lost" : "Please wait");
        binding.loadingTv.setText(disconnected ? "Reconnecting to the game server…" : "Connecting to the game server…");
        binding.oopsIcon.setVisibility(disconnected ? View.VISIBLE : View.GONE);
        // The spinner shows in both states; only the texts and the oops icon differ.
        binding.loginProgress.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketEventData data) {
        String event = data.getSocket_event();
        // The literals are the receivers of equalsIgnoreCase, so a null event name matches nothing
        // instead of throwing.
        if ("CONNECTION_SUCCESS".equalsIgnoreCase(event) || "RECONNECTION_SUCCESS".equalsIgnoreCase(event)
                || "LOGIN_RESPONSE".equalsIgnoreCase(event) || "OTHER_LOGIN".equalsIgnoreCase(event)) {
            finish();
        } else if ("DISCONNECTED".equalsIgnoreCase(event)) {
            showState(true);
        }
    }
}
