/*
 * Shows the settings menu as eleven fixed rows whose icons and texts are set in code, and turns
 * each tap into a web page opened in NeutralSecondaryActivity. onCreate inflates the binding,
 * makes the status bar transparent and shows the header only for a logged-in user. It then fills
 * every row, hides rows by app name and wires the click listeners. Each click reads a URL from
 * PrefManager under a key chosen for its row. Most rows first check the rummy prefs flag
 * USER_LOGGED_IN and open NeutralLoginActivity instead when it is false. The last row runs
 * logoutPref, which ends the session everywhere and restarts the task at the login screen.
 */
package world.open.suite.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import world.open.suite.databinding.NeutralSettingsActivityBinding;
import world.open.suite.enums.SupportType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.services.EventServiceInitializer;
import world.open.suite.utils.Constants;
import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;

public class NeutralSettingsActivity extends BaseActivity {

    NeutralSettingsActivityBinding binding;
    @Override
    protected int getLayoutResource() {
        return R.layout.neutral_settings_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before the window setup, because that setup reads
        // binding.rootLayout and binding.statusBar.
        binding = NeutralSettingsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparentWithOverlap();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The balance shown here is forwarded again by launchWebViewActivity, so the web
            // screen shows the same figure.
            binding.topBarHeader.tvBalanceHeaderLobbyTourney.setText(getIntent().getExtras().getString("User_Balance"));

        }


        // Header visibility is decided once, at creation, whereas each row click re-reads the flag
        // through ifUserLoggedIn at the moment of the tap.
        boolean isLoggedIn = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
        if(isLoggedIn) {
            binding.topBarHeader.headerTopBar.setVisibility(View.VISIBLE);
        } else {
            binding.topBarHeader.headerTopBar.setVisibility(View.GONE);
        }
        updateUIConfigs();
        hideRowAccordingToAppName();
        handleClickListner();

    }

    private void hideRowAccordingToAppName() {
        // The fifth (tournament) row is hidden for every app name, even though
        // updateFifthRowSettings still fills it and its listener is wired; a GONE view takes no
        // taps.
        binding.fifthRowRoot.setVisibility(View.GONE);
        binding.fifthRowDivider.setVisibility(View.GONE);
        // For app name "KR", compared without case, the promotions and support rows are also
        // hidden; every other app keeps them visible as the layout declares.
        if(Utils.APP_NAME.equalsIgnoreCase("KR")) {
            binding.secondRowRoot.setVisibility(View.GONE);
            binding.ninthRowRoot.setVisibility(View.GONE);


        }
    }

    @Override
    protected int getToolbarResource() {
        return 0; // Not using a toolbar
    }


    private void setStatusBarTransparentWithOverlap() {
        Window window = getWindow();
        // Content is drawn behind the system bars; the listener below pads the bottom for the
        // navigation bar, and the statusBar spacer covers the top.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Handle insets for the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply bottom padding for navigation bar
            binding.rootLayout.setPadding(0, 0, 0, systemBars.bottom);

            return insets;
        });
        // The transparent status bar color is honored only once translucent status is cleared and
        // system bar backgrounds are drawn, hence these flags come before setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        // The spacer height matches the status bar height; if the height lookup fails, the spacer
        // is 0 and content starts under the bar.
        layoutParams.height = getStatusBarHeight();
        binding.statusBar.setLayoutParams(layoutParams);
    }

    @SuppressLint("DiscouragedApi")
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform dimen is missing, so only a positive id is
        // resolved into pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void updateUIConfigs() {
        // Rows are filled in order, first to eleventh, and each filler sets only the icon, title
        // and subtitle; visibility is handled afterwards, here for the logout row and in
        // hideRowAccordingToAppName for the rest.
        updateFirstRowSettings();
        updateSecondRowSettings();
        updateThirdRowGamingSettings();
        updateFourthSettings();
        updateFifthRowSettings();
        updatSixthRowSettings();
        updatSeventhRowSettings();
        updatEigthRowSettings();
        updateNinthRowSettings();
        updateTenthRowSettings();
        updateEleventhRowSettings();
        // The logout row is shown only to a logged-in user; for anyone else its click would just
        // open the login screen.
        if(!ifUserLoggedIn()) {
            binding.eleventhRowRoot.setVisibility(View.GONE);
        } else {
            binding.eleventhRowRoot.setVisibility(View.VISIBLE);
        }
        // Shows "Version " followed by the app's version name, so a version name of 2.3.1 appears
        // as "Version 2.3.1".
        binding.tvAppVersion.setText("Version "+ Utils.getVersionName(this));


    }


    private void updateFirstRowSettings() {
        // Icons are looked up by drawable name at runtime in this app's package, so a renamed
        // drawable is not caught at build time; getIdentifier gives 0 when the name is not found.
        binding.firstRowIcon.setImageResource(getResources().getIdentifier("ic_profile_left_menu_new", "drawable", getPackageName()));
        binding.firstRowTitle.setText(getResources().getString(R.string.profile));
        binding.firstRowSubtitle.setText(getResources().getString(R.string.profile_overview));

    }

    private void updateSecondRowSettings() {
        binding.secondRowIcon.setImageResource(getResources().getIdentifier("ic_promotions", "drawable", getPackageName()));
        binding.secondRowTitle.setText(getResources().getString(R.string.promotions));
        // This subtitle is a literal string in code, unlike the other rows, which read theirs from
        // string resources.
        binding.secondRowSubtitle.setText("Our latest Promotions");
    }

    private void updateThirdRowGamingSettings() {
        // The "KR" test here must match the one in the third row's click listener, which picks the
        // base URL for "KR" and the results URL otherwise, so title and target stay in step.
        if(Utils.APP_NAME.equalsIgnoreCase("KR")) {
            binding.thirdRowIcon.setImageResource(getResources().getIdentifier("ic_casino_games", "drawable", getPackageName()));
            binding.thirdRowTitle.setText(getResources().getString(R.string.casino_games));
            binding.thirdRowSubtitle.setText(getResources().getString(R.string.casino_games_subtitle));


        } else {
            binding.thirdRowIcon.setImageResource(getResources().getIdentifier("ic_game_history", "drawable", getPackageName()));
            binding.thirdRowTitle.setText(getResources().getString(R.string.game_History));
            binding.thirdRowSubtitle.setText(getResources().getString(R.string.game_History_subtitle));

        }


    }

    private void updateFourthSettings() {


        binding.fourthRowIcon.setImageResource(getResources().getIdentifier("ic_transaction_history", "drawable", getPackageName()));
        binding.fourthRowTitle.setText(getResources().getString(R.string.transactional_History));
        binding.fourthRowSubtitle.setText(getResources().getString(R.string.transactional_History_subtitle));


    }
    private void updateFifthRowSettings() {


        binding.fifthRowIcon.setImageResource(getResources().getIdentifier("home_tab_selector", "drawable", getPackageName()));
        // The SRC_IN filter keeps the icon's shape and paints all of it white.
        binding.fifthRowIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);
        binding.fifthRowTitle.setText(getResources().getString(R.string.tournament));
        // The tournament row has no subtitle.
        binding.fifthRowSubtitle.setText("");


    }


    private void updatSixthRowSettings() {

        binding.sixthRowIcon.setImageResource(getResources().getIdentifier("ic_support_black", "drawable", getPackageName()));
        binding.sixthRowTitle.setText(getResources().getString(R.string.privacy_policy));
        binding.sixthRowSubtitle.setText(getResources().getString(R.string.privacy_policy_subtitle));



    }

    private void updatSeventhRowSettings() {
        binding.seventhRowIcon.setImageResource(getResources().getIdentifier("ic_responsbile", "drawable", getPackageName()));
        binding.seventhRowTitle.setText(getResources().getString(R.string.responsible_gaming));
        binding.seventhRowSubtitle.setText(getResources().getString(R.string.responsible_gaming_subtitle));

    }
    private void updatEigthRowSettings() {
        binding.eigthRowIcon.setImageResource(getResources().getIdentifier("ic_fairplay_two", "drawable", getPackageName()));
        binding.eigthRowTitle.setText(getResources().getString(R.string.terms_of_service));
        binding.eigthRowSubtitle.setText(getResources().getString(R.string.terms_of_service_subtitle));


    }
    private void updateNinthRowSettings() {
        binding.ninthRowIcon.setImageResource(getResources().getIdentifier("ic_chat_icon", "drawable", getPackageName()));
        binding.ninthRowIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);

        binding.ninthRowTitle.setText(getResources().getString(R.string.support_title));
        binding.ninthRowSubtitle.setText(getResources().getString(R.string.support_desc));


    }


    private void updateTenthRowSettings() {
        binding.tenthRowIcon.setImageResource(getResources().getIdentifier("ic_refer_earn", "drawable", getPackageName()));
        binding.tenthRowIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);
        binding.tenthRowTitle.setText(getResources().getString(R.string.refer_and_earn));
        // The app_name string is passed as the format argument of the refer-and-earn subtitle, so
        // the subtitle names the app it is shown in.
        String subtitle =  getString(R.string.refer_and_earn_subtitle,getString(R.string.app_name));
        binding.tenthRowSubtitle.setText(subtitle);

    }

    private void updateEleventhRowSettings() {
        binding.eleventhRowIcon.setImageResource(getResources().getIdentifier("ic_logout", "drawable", getPackageName()));
        binding.eleventhRowIcon.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_IN);
        binding.eleventhRowTitle.setText(getResources().getString(R.string.logout));
        // The logout row has no subtitle.
        binding.eleventhRowSubtitle.setText("");
    }


    private boolean ifUserLoggedIn() {
        // The flag is read fresh on each call, and logoutPref sets the same key to false, so taps
        // made after a login or logout see the current state.
        boolean isLoggedIn = RummyPrefManager.getBool(context, "USER_LOGGED_IN", false);
        return isLoggedIn;
    }

    private void launchLoginScreen() {
        // The login screen is started without flags, so this settings screen stays on the back
        // stack and back returns to it.
        startActivity(new Intent(this, NeutralLoginActivity.class));
    }
    private void handleClickListner() {
        binding.topBarHeader.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.firstRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                // PrefManager returns "" when the key is missing, and that empty URL is passed on
                // to the web screen unchanged.
                String Weburl = PrefManager.getString(this, "pref_key_ss_profile_url_type", "");
                launchWebViewActivity(Weburl);
            } else {
                launchLoginScreen();
            }

        });
        binding.secondRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                String Weburl = PrefManager.getString(this, "pref_key_ss_bank_account_url_type", "");
                launchWebViewActivity(Weburl);

            } else {
                launchLoginScreen();
            }
        });
        binding.thirdRowRoot.setOnClickListener(view -> {
            // Mirrors updateThirdRowGamingSettings: for "KR" the casino row opens
            // pref_key_ss_base_url_type, while every other app opens the game results URL.
            if(Utils.APP_NAME.equalsIgnoreCase("KR")) {
                if (ifUserLoggedIn()) {
                    String Weburl = PrefManager.getString(this, "pref_key_ss_base_url_type", "");
                    launchWebViewActivity(Weburl);

                } else {
                    launchLoginScreen();
                }

            } else  {
                if (ifUserLoggedIn()) {
                    String Weburl = PrefManager.getString(this, "pref_key_ss_results_url_type", "");
                    launchWebViewActivity(Weburl);

                } else {
                    launchLoginScreen();
                }

            }
        });
        binding.fourthRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                String Weburl = PrefManager.getString(this, "pref_key_ss_transactions_url_type", "");
                launchWebViewActivity(Weburl);

            } else {
                launchLoginScreen();
            }
        });
        binding.fifthRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                String Weburl = PrefManager.getString(this, "pref_key_ss_tournaments_url_type", "");
                launchWebViewActivity(Weburl);

            } else {
                launchLoginScreen();
            }
        });
        // The privacy, responsible gaming and terms rows open their pages without checking login.
        binding.sixthRowRoot.setOnClickListener(view -> {
            String Weburl = PrefManager.getString(this, "pref_key_ss_privacy_policy_url_type", "");
            launchWebViewActivity(Weburl);
        });
        binding.seventhRowRoot.setOnClickListener(view -> {
            String Weburl = PrefManager.getString(this, "pref_key_ss_rules_regu_url_type", "");
            launchWebViewActivity(Weburl);

        });
        binding.eigthRowRoot.setOnClickListener(view -> {
            String Weburl = PrefManager.getString(this, "pref_key_ss_terms_condi_url_type", "");
            launchWebViewActivity(Weburl);

        });
        binding.ninthRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                String Weburl = PrefManager.getString(this, "pref_key_ss_support_url_type", "");
                launchWebViewActivity(Weburl);

            } else {
                launchLoginScreen();
            }

        });
        binding.tenthRowRoot.setOnClickListener(view -> {
            if (ifUserLoggedIn()) {
                String Weburl = PrefManager.getString(this, "pref_key_refer_earn_url_type", "");
                launchWebViewActivity(Weburl);

            } else {
                launchLoginScreen();
            }
        });
        binding.eleventhRowRoot.setOnClickListener(view -> {
            // Logout runs only for a logged-in user; otherwise the row leads to the login screen
            // like the other gated rows.
            if (ifUserLoggedIn()) {
                logoutPref();
            } else {
                launchLoginScreen();
            }

        });


    }

    private void launchWebViewActivity(String Weburl) {
        // The URL goes out under "web_url", which NeutralSecondaryActivity copies to "Web_url" for
        // its fragment; the balance is read from the header text at the moment of the tap.
        Intent intent = new Intent(this, NeutralSecondaryActivity.class);
        intent.putExtra("web_url", Weburl);
        intent.putExtra("User_Balance", binding.topBarHeader.tvBalanceHeaderLobbyTourney.getText().toString());
        startActivity(intent);
    }

    @Override
    public void logoutPref() {
        Log.d("Test","BaseActivity logout() called");
        stopService(new Intent(this, LobbyDataService.class));
        // As Home's logout does, the rummy module is told to run its own logout (it zips its logs).
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PERFORM_LOGOUT_OPERATION"));
        // Sends the app_logout event before the event aggregator's identity is cleared just below.
        EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.app_logout.toString());
        if(Constants.isGraphDbEventsEnabled){
            GLEventAggregator.clearIdentity();
        }
        // Marks in the shared rummy utilities that another login event was seen.
        RummyUtils.IS_OTHER_LOGIN_EVENT_DETECTED = true;

        PrefManager.saveString(getBaseContext(), "social_login", "");
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(Utils.GOOGLE_CLIENT_ID)
                        .requestProfile()
                        .requestEmail().build());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // Google sign-out is requested only when a cached account exists; it completes
        // asynchronously and its listener does nothing, so the steps below do not wait for it.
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
        // Deletes every stored notification from the local database.
        DatabaseClass.getDatabase(getApplicationContext()).getDao().clearAllNotification();
        AppState.clearState();
        PrefManager.saveString(this, "CHAT_SUPPORT_TOKEN", "");
        PrefManager.saveString(this, "REFRESH_TOKEN", "");
        // Tokens are blanked in both PrefManager and RummyPrefManager, because each store holds
        // its own copy of the keys.
        PrefManager.saveString(this, "AUTH_TOKEN", "");
        PrefManager.saveString(this, "exchange_auth_token", "");
        RummyPrefManager.saveString(this, "REFRESH_TOKEN", "");
        RummyPrefManager.saveString(this, "AUTH_TOKEN", "");
        // Clearing this flag is what makes ifUserLoggedIn false and hides the header on any screen
        // created later.
        RummyPrefManager.saveBool(this, "USER_LOGGED_IN", false);
        Log.d("Test","BaseActivity Constants.AUTH_TOKEN reset");

        PrefManager.saveBool(this, "isLoggedIn", false);
        // tableCost goes back to 1, and isLoggedOut records that the user signed out on purpose.
        PrefManager.saveInt(this, "tableCost",1);
        PrefManager.saveBool(getBaseContext(), "isLoggedOut", true);



        RummyApplication.getInstance().setUserData(null);
        // Drops the application-wide user data and stops engine communication, so nothing keeps
        // using the old session.
        RummyApplication.getInstance().stopEngineCommunication();

        // These static fields outlive the activity within the process, so they are reset here by
        // hand.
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
        // NEW_TASK with CLEAR_TASK empties the current task, so pressing back on the login screen
        // cannot reach settings or any screen before it; finish then closes this instance.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);


        Log.d("Test","LoginActivity launched");

        finish();    }



}
