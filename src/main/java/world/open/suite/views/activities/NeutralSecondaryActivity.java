/*
 * Shows a full-screen secondary page that hosts NeutralGamesSecondarsScreens under a transparent
 * status bar, with a header that shows the balance passed in the launching intent. onCreate
 * inflates the binding and lays the window out behind the system bars. It shows the header only
 * when the rummy prefs flag USER_LOGGED_IN is true, then hands the intent extras to the fragment.
 * logoutPref ends the session across services, sign-in, both preference stores and static fields,
 * then restarts the task at NeutralLoginActivity.
 */
package world.open.suite.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.moengage.core.MoECoreHelper;

import java.util.Objects;

import open.world.portman.GLEventAggregator;
import open.world.portman.model.AppState;

import world.open.mode.RummyApplication;
import world.open.mode.lobbyNew.LobbyDataService;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.suite.DB.DatabaseClass;
import world.open.suite.R;
import world.open.suite.databinding.ActivityNeutralSecondaryBinding;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;
import world.open.suite.views.fragments.NeutralGamesSecondarsScreens;

public class NeutralSecondaryActivity extends BaseActivity {

    private ActivityNeutralSecondaryBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_neutral_secondary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setStatusBarTransparentWithOverlap runs, because that
        // method reads binding.rootLayout and binding.statusBar.
        binding = ActivityNeutralSecondaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparentWithOverlap();
        binding.topBarHeader.ivBack.setVisibility(View.VISIBLE);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // "User_Balance" is the header text that NeutralSettingsActivity forwards; if the key
            // is absent, Bundle.getString returns null and the header text is cleared.
            binding.topBarHeader.tvBalanceHeaderLobbyTourney.setText(getIntent().getExtras().getString("User_Balance"));
        }

        binding.topBarHeader.ivBack.setOnClickListener(view -> finish());

        // logoutPref sets this flag to false, so a screen created after logout has its header
        // hidden.
        boolean isLoggedIn = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
        if(isLoggedIn) {
            binding.topBarHeader.headerTopBar.setVisibility(View.VISIBLE);
        } else {
            binding.topBarHeader.headerTopBar.setVisibility(View.GONE);
        }

        loadFragment();
    }


    @Override
    protected int getToolbarResource() {
        return 0; // Not using a toolbar
    }


    private void setStatusBarTransparentWithOverlap() {
        Window window = getWindow();
        // With fitting turned off, the layout extends under the status and navigation bars, so the
        // insets listener and the statusBar spacer below must make room for them.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Handle insets for the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply bottom padding for navigation bar
            binding.rootLayout.setPadding(0, 0, 0, systemBars.bottom);

            return insets;
        });
        // A status bar color only takes effect when translucent status is off and the window draws
        // the system bar backgrounds, so both flags are set before the color is made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        // The spacer takes the status bar height, so content starts below the bar; if the
        // dimension is not found the height is 0 and content sits under the bar.
        layoutParams.height = getStatusBarHeight();
        binding.statusBar.setLayoutParams(layoutParams);
    }

    @SuppressLint("DiscouragedApi")
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which is why only a
        // positive id is resolved.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void loadFragment() {
        Fragment fragment = new NeutralGamesSecondarsScreens();
        // The extras go through whole as fragment arguments, with the URL copied from "web_url" to
        // "Web_url"; with no extras the fragment gets null arguments.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putString("Web_url", bundle.getString("web_url"));
        }
        fragment.setArguments(bundle);

        // replace swaps out whatever the container holds, so on recreation any fragment restored
        // by the framework is replaced by a fresh one built from the current intent.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    public void logoutPref() {

        Log.d("Test","BaseActivity logout() called");
        // Teardown runs from background work, through identity and sign-in, to stored tokens, and
        // ends by launching the login screen.
        stopService(new Intent(this, LobbyDataService.class));
        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_logout.toString());
        if(Constants.isGraphDbEventsEnabled){
            GLEventAggregator.clearIdentity();
        }
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;

        PrefManager.saveString(getBaseContext(), "social_login", "");
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(Utils.GOOGLE_CLIENT_ID)
                        .requestProfile()
                        .requestEmail().build());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // Sign-out is requested only when a cached account exists; the call is asynchronous and
        // its listener is empty, so the method carries on without waiting for it.
        if (account != null) {
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
        }
        AppState.clearState();
        logoutFacebook();
        MoECoreHelper.INSTANCE.logoutUser(this);
        if(Utils.SUPPORT_TYPE.equals(SupportType.Freshchat.name())){
            Freshchat.resetUser(getApplicationContext());
        }
        // Stored notifications are deleted from the local database.
        DatabaseClass.getDatabase(getApplicationContext()).getDao().clearAllNotification();
        AppState.clearState();
        PrefManager.saveString(this, "CHAT_SUPPORT_TOKEN", "");
        PrefManager.saveString(this, "REFRESH_TOKEN", "");
        // Tokens are blanked in both PrefManager and RummyPrefManager, because each store keeps
        // its own copy of these keys.
        PrefManager.saveString(this, "AUTH_TOKEN", "");
        PrefManager.saveString(this, "exchange_auth_token", "");
        RummyPrefManager.saveString(this, "REFRESH_TOKEN", "");
        RummyPrefManager.saveString(this, "AUTH_TOKEN", "");
        // This is the flag that onCreate and NeutralSettingsActivity read to decide what a
        // logged-in user sees.
        RummyPrefManager.saveBool(this, "USER_LOGGED_IN", false);
        Log.d("Test","BaseActivity Constants.AUTH_TOKEN reset");

        PrefManager.saveBool(this, "isLoggedIn", false);
        PrefManager.saveInt(this, "tableCost",1);
        PrefManager.saveBool(getBaseContext(), "isLoggedOut", true);



        // Clears the application-wide user data and stops engine communication, so nothing keeps
        // using the old session.
        RummyApplication.getInstance().setUserData(null);
        RummyApplication.getInstance().stopEngineCommunication();

        // These static fields live as long as the process, so they are reset by hand here rather
        // than dropped with the activity.
        Utils.SHOULD_PLAY_RESPONSIBLY = false;
        Utils.RGS_PLAY_RESPONSIBLY_HTML = "";
        Utils.RGS_KYC_STATUS = "";
        Utils.RGS_REMINDER_POPUP_JSON = "";
        Utils.RGS_BLANK_HOUR_JSON = "";

        RummyUtils.blankHoursModel = null;
        RummyUtils.cautiousMessageModel = null;



        Intent launchIntent = new Intent(this, NeutralLoginActivity.class);
        long currentTime = System.currentTimeMillis();
        if (Objects.nonNull(currentTime)) {
            launchIntent.putExtra("loginActivityStartTime", currentTime);
        }
        // NEW_TASK with CLEAR_TASK discards the whole current task, so pressing back on the login
        // screen cannot return here or to any earlier screen.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);


        Log.d("Test","LoginActivity launched");

        finish();    }
}
