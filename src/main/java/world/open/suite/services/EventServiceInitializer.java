/*
 * Routes app events to the analytics SDKs (MoEngage, Firebase Analytics, Facebook app events,
 * AppsFlyer) and reports in-game disconnects and reconnects to GLEventAggregator. Init registers
 * handlers on EventService, one group for each SDK whose Constants flag is set. In each group, the
 * login, registration and app-start-auth events push the player profile to the SDK and then record
 * the event, and a generic forwarding handler is attached to a fixed list of event types. Every
 * handler builds its payload the same way, through EventServiceHelper applied to the event model,
 * and each SDK call method catches and logs its own exceptions. The graph-db methods at the end
 * send only when Constants.isGraphDbEventsEnabled is set; the disconnect and reconnect reporters
 * share disconnectionstarttime and Utils.GRAPH_DB_DISCONNECTION_ID, so a disconnect report must
 * come before its matching reconnect report.
 */
package world.open.suite.services;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.moengage.core.model.UserGender;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import open.world.portman.GLEventAggregator;
import open.world.portman.event.EventDataModel;
import open.world.portman.model.AppState;
import open.world.portman.model.eventaggregator.EventAggregatorSDKException;
import open.world.portman.model.eventaggregator.GLEventProduct;

import world.open.mode.RummyApplication;
import world.open.mode.models.JoinedTable;
import world.open.suite.listeners.EventType;
import world.open.suite.listeners.GraphDBEvents;
import world.open.suite.utils.Constants;
import world.open.suite.utils.EventServiceHelper;
import world.open.suite.utils.Utils;

/**
 * All members are static. The two timestamps below are the only state kept between calls, and the
 * in-game disconnection and reconnection reporters share them.
 */
public class EventServiceInitializer {
    /**
     * Set to the wall-clock millis on each reconnect report; it is read only inside
     * sendConnectionDuringGame.
     */
    static long connectiontime;
    /**
     * Millis of the latest in-game disconnect report. It stays 0 until the first one, and
     * sendConnectionDuringGame treats 0 as no gap. sendDisconnectionEvent never sets it.
     */
    static long disconnectionstarttime;
    private static final String TAG = EventServiceInitializer.class.getName();

    /**
     * Registers every handler; nothing is sent here. The Constants flags are read once, at call
     * time, so they must be set before this runs; changing a flag later neither adds nor removes
     * handlers. Calling Init again calls addEventHandler again for the same types.
     */
    public static void Init() {
        // These two handlers are registered whatever SDK flags are set. They only reset AppState
        // caches and send nothing.
        EventService.addEventHandler(EventType.paymentSuccess, (context, eventType, eventModel) -> {
            AppState.setPlayerBalance(null);
        });
        EventService.addEventHandler(EventType.profileUpdate, (context, eventType, eventModel) -> {
            AppState.setPlayerProfileCacheData(null);
        });
        // MoEngage group. The three auth events first set the user identity and attributes through
        // callMoEngageLogin, then track the event with the same payload through callMoEngage.
        if (Constants.isMoEngageEnabled) {
            EventService.addEventHandler(EventType.loginSuccess, (context, eventType, eventModel) -> {
                // A null model is replaced with an empty EventDataModel so the helpers always
                // receive an object. The same guard appears in every handler in this file.
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                // The payload is the basic profile for this model, shaped by getLoginSuccessData.
                // The same map goes to both calls that follow.
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callMoEngageLogin(context, EventType.loginSuccess.toString(),data);
                // Tracking comes after the login call, so the event follows the unique id and
                // attributes set just before it.
                callMoEngage(context, EventType.loginSuccess.toString(),data);
            });
            // Registration follows the login pattern, but both calls pass the registrationSuccess
            // name.
            EventService.addEventHandler(EventType.registrationSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data =  EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callMoEngageLogin(context, EventType.registrationSuccess.toString(),data);
                callMoEngage(context,EventType.registrationSuccess.toString(),data);
            });
            // App start with an existing session is reported under the loginSuccess name, so the
            // SDK records it as a login and not as a separate event.
            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callMoEngageLogin(context, EventType.loginSuccess.toString(),data);
                callMoEngage(context, EventType.loginSuccess.toString(), data);
            });

            // Event types that receive the generic MoEngage handler.
            // Utils.SELECTED_MOENGAGE_EVENTS_ENABLED chooses the list once, here.
            List<EventType> moengageEVentsArray = new ArrayList<>();
            // With the flag set, only a short set of KYC, cash-game, deposit, withdrawal and
            // payment events is forwarded. Otherwise the long list in the else branch is used.
            if(Utils.SELECTED_MOENGAGE_EVENTS_ENABLED) {
                moengageEVentsArray.add(EventType.KYC);
                moengageEVentsArray.add(EventType.AddCash);
                moengageEVentsArray.add(EventType.ApplyCoupon);
                moengageEVentsArray.add(EventType.KycStatus);
                moengageEVentsArray.add(EventType.kycUploaded);
                moengageEVentsArray.add(EventType.KYCVerificationComplete);
                moengageEVentsArray.add(EventType.cashGameStarted);
                moengageEVentsArray.add(EventType.cashGameCompleted);
                moengageEVentsArray.add(EventType.Withdraw);
                moengageEVentsArray.add(EventType.ftdSuccess);
                moengageEVentsArray.add(EventType.repeatDepositSuccess);
                moengageEVentsArray.add(EventType.ftdFailed);
                moengageEVentsArray.add(EventType.paymentInitiate);
            }else {
                moengageEVentsArray.add(EventType.otpValidateFailed);
                moengageEVentsArray.add(EventType.registerVerifyFailed);
                moengageEVentsArray.add(EventType.InstallDetailFailed);
                moengageEVentsArray.add(EventType.InstallDetailSuccess);
                moengageEVentsArray.add(EventType.otpSendSuccess);
                moengageEVentsArray.add(EventType.otpSendFailed);
                moengageEVentsArray.add(EventType.APKInstall);
                moengageEVentsArray.add(EventType.APKUpdate);
                moengageEVentsArray.add(EventType.button_click);
                moengageEVentsArray.add(EventType.emailUpdate);
                moengageEVentsArray.add(EventType.logout);
                moengageEVentsArray.add(EventType.addCashClick);
                moengageEVentsArray.add(EventType.invalidOTP);
                moengageEVentsArray.add(EventType.paymentInitiate);
                moengageEVentsArray.add(EventType.initiatewithdrawal);
                moengageEVentsArray.add(EventType.kycUploaded);
                moengageEVentsArray.add(EventType.GetOTPandRegister);
                moengageEVentsArray.add(EventType.profileUpdate);
                moengageEVentsArray.add(EventType.referAFriendClick);
                moengageEVentsArray.add(EventType.invalidReferCode);
                moengageEVentsArray.add(EventType.ReferandEarn);
                moengageEVentsArray.add(EventType.MyAccount);
                moengageEVentsArray.add(EventType.Banking);
                moengageEVentsArray.add(EventType.MenuClose);
                moengageEVentsArray.add(EventType.MyReferrals);
                moengageEVentsArray.add(EventType.ProfileOverview);
                moengageEVentsArray.add(EventType.KYC);
                moengageEVentsArray.add(EventType.AddCash);
                moengageEVentsArray.add(EventType.Withdraw);
                moengageEVentsArray.add(EventType.ApplyCoupon);
                moengageEVentsArray.add(EventType.PromotionsReadMore);
                moengageEVentsArray.add(EventType.ReferCode);
                moengageEVentsArray.add(EventType.submitOtp);
                moengageEVentsArray.add(EventType.resendOtp);
                moengageEVentsArray.add(EventType.loginSubmit);
                moengageEVentsArray.add(EventType.PlayNowPromotion);
                moengageEVentsArray.add(EventType.NextPayment);
                moengageEVentsArray.add(EventType.howToPlay);
                moengageEVentsArray.add(EventType.ftdSuccess);
                moengageEVentsArray.add(EventType.repeatDepositSuccess);
                moengageEVentsArray.add(EventType.ftdFailed);
                moengageEVentsArray.add(EventType.KycStatus);
                moengageEVentsArray.add(EventType.KYCVerificationComplete);
                moengageEVentsArray.add(EventType.repeatPurchaseFailed);
                moengageEVentsArray.add(EventType.LeadboardClick);
                moengageEVentsArray.add(EventType.PointsClickCash);
                moengageEVentsArray.add(EventType.PointsClickFree);
                moengageEVentsArray.add(EventType.PoolsClickFree);
                moengageEVentsArray.add(EventType.PoolsClickCash);
                moengageEVentsArray.add(EventType.DealClickFree);
                moengageEVentsArray.add(EventType.DealClickCash);
                moengageEVentsArray.add(EventType.cashGameClick);
                moengageEVentsArray.add(EventType.freeGameClick);
                moengageEVentsArray.add(EventType.emailVerified);
                moengageEVentsArray.add(EventType.cashGameStarted);
                moengageEVentsArray.add(EventType.cashGameCompleted);
                moengageEVentsArray.add(EventType.freeGameStarted);
                moengageEVentsArray.add(EventType.freeGameCompleted);
                moengageEVentsArray.add(EventType.reJoinTable);
                moengageEVentsArray.add(EventType.PrivacyPolicy);
                moengageEVentsArray.add(EventType.TermsAndConditions);
                moengageEVentsArray.add(EventType.ReportBug);
                moengageEVentsArray.add(EventType.LiveChat);
                moengageEVentsArray.add(EventType.Emailus);
                moengageEVentsArray.add(EventType.HelpFaqs);
                moengageEVentsArray.add(EventType.Aboutus);
                moengageEVentsArray.add(EventType.HelpSupport);
                moengageEVentsArray.add(EventType.Promotions);
                moengageEVentsArray.add(EventType.supportQueryRaised);
                moengageEVentsArray.add(EventType.RAFRequest);
                moengageEVentsArray.add(EventType.TournamentsFree);
                moengageEVentsArray.add(EventType.TournamentsCash);
                moengageEVentsArray.add(EventType.referralRegistrationSuccess);
            }
            // The four stories events are appended in both branches, so they are always forwarded
            // to MoEngage.
            moengageEVentsArray.add(EventType.stories_item_loaded);
            moengageEVentsArray.add(EventType.stories_deeplink_btn_clicked);
            moengageEVentsArray.add(EventType.stories_dismiss_btn_clicked);
            moengageEVentsArray.add(EventType.stories_item_dismissed);
            // One handler is registered for each list entry, in list order.
            attachMoEngageEvents(moengageEVentsArray);
        }


        // Firebase group, which mirrors the MoEngage one. callFirebaseLogin sets the user id and
        // user properties and logs nothing, so callFirebase follows it to log the event.
        if (Constants.isFirebaseEnabled) {
            EventService.addEventHandler(EventType.loginSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFirebaseLogin(context, EventType.loginSuccess.toString(),data);
                callFirebase(context, EventType.loginSuccess.toString(),data);
            });
            // Registration uses its own name for both the user-property step and the logged event.
            EventService.addEventHandler(EventType.registrationSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data =  EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFirebaseLogin(context, EventType.registrationSuccess.toString(),data);
                callFirebase(context,EventType.registrationSuccess.toString(),data);
            });
            // As in the MoEngage group, app start is logged under the loginSuccess name.
            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFirebaseLogin(context, EventType.loginSuccess.toString(),data);
                callFirebase(context, EventType.loginSuccess.toString(), data);
            });

            // A fixed list of types forwarded to Firebase. Unlike the MoEngage list, it has no
            // flag-driven short form.
            List<EventType> moengageEVentsArray = new ArrayList<>();

            moengageEVentsArray.add(EventType.otpValidateFailed);
            moengageEVentsArray.add(EventType.registerVerifyFailed);
            moengageEVentsArray.add(EventType.InstallDetailFailed);
            moengageEVentsArray.add(EventType.InstallDetailSuccess);
            moengageEVentsArray.add(EventType.otpSendSuccess);
            moengageEVentsArray.add(EventType.otpSendFailed);
            moengageEVentsArray.add(EventType.APKInstall);
            moengageEVentsArray.add(EventType.APKUpdate);
            moengageEVentsArray.add(EventType.button_click);
            moengageEVentsArray.add(EventType.emailUpdate);
            moengageEVentsArray.add(EventType.logout);
            moengageEVentsArray.add(EventType.addCashClick);
            moengageEVentsArray.add(EventType.invalidOTP);
            moengageEVentsArray.add(EventType.paymentInitiate);
            moengageEVentsArray.add(EventType.initiatewithdrawal);
            moengageEVentsArray.add(EventType.kycUploaded);
            moengageEVentsArray.add(EventType.profileUpdate);
            moengageEVentsArray.add(EventType.GetOTPandRegister);
            moengageEVentsArray.add(EventType.referAFriendClick);
            moengageEVentsArray.add(EventType.invalidReferCode);
            moengageEVentsArray.add(EventType.ReferandEarn);
            moengageEVentsArray.add(EventType.MyAccount);
            moengageEVentsArray.add(EventType.Banking);
            moengageEVentsArray.add(EventType.MenuClose);
            moengageEVentsArray.add(EventType.MyReferrals);
            moengageEVentsArray.add(EventType.ProfileOverview);
            moengageEVentsArray.add(EventType.KYC);
            moengageEVentsArray.add(EventType.AddCash);
            moengageEVentsArray.add(EventType.Withdraw);
            moengageEVentsArray.add(EventType.ApplyCoupon);
            moengageEVentsArray.add(EventType.PromotionsReadMore);
            moengageEVentsArray.add(EventType.ReferCode);
            moengageEVentsArray.add(EventType.submitOtp);
            moengageEVentsArray.add(EventType.resendOtp);
            moengageEVentsArray.add(EventType.loginSubmit);
            moengageEVentsArray.add(EventType.NextPayment);
            moengageEVentsArray.add(EventType.howToPlay);
            moengageEVentsArray.add(EventType.ftdSuccess);
            moengageEVentsArray.add(EventType.repeatDepositSuccess);
            moengageEVentsArray.add(EventType.ftdFailed);
            moengageEVentsArray.add(EventType.repeatPurchaseFailed);
            moengageEVentsArray.add(EventType.LeadboardClick);
            moengageEVentsArray.add(EventType.PointsClickCash);
            moengageEVentsArray.add(EventType.PointsClickFree);
            moengageEVentsArray.add(EventType.PoolsClickFree);
            moengageEVentsArray.add(EventType.PoolsClickCash);
            moengageEVentsArray.add(EventType.DealClickFree);
            moengageEVentsArray.add(EventType.DealClickCash);
            moengageEVentsArray.add(EventType.cashGameClick);
            moengageEVentsArray.add(EventType.freeGameClick);
            moengageEVentsArray.add(EventType.emailVerified);
            moengageEVentsArray.add(EventType.cashGameStarted);
            moengageEVentsArray.add(EventType.cashGameCompleted);
            moengageEVentsArray.add(EventType.KycStatus);
            moengageEVentsArray.add(EventType.KYCVerificationComplete);
            moengageEVentsArray.add(EventType.freeGameStarted);
            moengageEVentsArray.add(EventType.freeGameCompleted);
            moengageEVentsArray.add(EventType.reJoinTable);
            moengageEVentsArray.add(EventType.PrivacyPolicy);
            moengageEVentsArray.add(EventType.TermsAndConditions);
            moengageEVentsArray.add(EventType.ReportBug);
            moengageEVentsArray.add(EventType.LiveChat);
            moengageEVentsArray.add(EventType.Emailus);
            moengageEVentsArray.add(EventType.HelpFaqs);
            moengageEVentsArray.add(EventType.Aboutus);
            moengageEVentsArray.add(EventType.HelpSupport);
            moengageEVentsArray.add(EventType.Promotions);
            moengageEVentsArray.add(EventType.PlayNowPromotion);
            moengageEVentsArray.add(EventType.supportQueryRaised);
            moengageEVentsArray.add(EventType.RAFRequest);
            moengageEVentsArray.add(EventType.TournamentsFree);
            moengageEVentsArray.add(EventType.TournamentsCash);
            moengageEVentsArray.add(EventType.referralRegistrationSuccess);
            moengageEVentsArray.add(EventType.stories_item_loaded);
            moengageEVentsArray.add(EventType.stories_deeplink_btn_clicked);
            moengageEVentsArray.add(EventType.stories_dismiss_btn_clicked);
            moengageEVentsArray.add(EventType.stories_item_dismissed);
            // Each entry gets a handler that logs a Firebase event named after that type.
            attachMoFirebaseEvents(moengageEVentsArray);
        }
        // Facebook group. The auth events go only through callFacebookLogin, which logs the event
        // itself, so no second call is made.
        if (Constants.isFacebookEnabled) {
            EventService.addEventHandler(EventType.loginSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFacebookLogin(context, EventType.loginSuccess.toString(),data);
            });
            // callFacebookLogin maps the registrationSuccess name to Facebook's standard
            // registration event.
            EventService.addEventHandler(EventType.registrationSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data =  EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFacebookLogin(context,EventType.registrationSuccess.toString(),data);
            });
            // Passing the loginSuccess name makes app start take the login branch of
            // callFacebookLogin.
            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFacebookLogin(context, EventType.loginSuccess.toString(),data);
            });

            // Types forwarded to Facebook app events through callFacebook.
            List<EventType> moengageEVentsArray = new ArrayList<>();

            moengageEVentsArray.add(EventType.otpValidateFailed);
            moengageEVentsArray.add(EventType.registerVerifyFailed);
            moengageEVentsArray.add(EventType.InstallDetailFailed);
            moengageEVentsArray.add(EventType.InstallDetailSuccess);
            moengageEVentsArray.add(EventType.otpSendSuccess);
            moengageEVentsArray.add(EventType.otpSendFailed);
            moengageEVentsArray.add(EventType.emailUpdate);
            moengageEVentsArray.add(EventType.logout);
            moengageEVentsArray.add(EventType.APKInstall);
            moengageEVentsArray.add(EventType.APKUpdate);
            moengageEVentsArray.add(EventType.addCashClick);
            moengageEVentsArray.add(EventType.invalidOTP);
            moengageEVentsArray.add(EventType.paymentInitiate);
            moengageEVentsArray.add(EventType.initiatewithdrawal);
            moengageEVentsArray.add(EventType.kycUploaded);
            moengageEVentsArray.add(EventType.profileUpdate);
            moengageEVentsArray.add(EventType.referAFriendClick);
            moengageEVentsArray.add(EventType.invalidReferCode);
            moengageEVentsArray.add(EventType.GetOTPandRegister);
            moengageEVentsArray.add(EventType.KycStatus);
            moengageEVentsArray.add(EventType.KYCVerificationComplete);
            moengageEVentsArray.add(EventType.ReferandEarn);
            moengageEVentsArray.add(EventType.MyAccount);
            moengageEVentsArray.add(EventType.Banking);
            moengageEVentsArray.add(EventType.MenuClose);
            moengageEVentsArray.add(EventType.MyReferrals);
            moengageEVentsArray.add(EventType.ProfileOverview);
            moengageEVentsArray.add(EventType.KYC);
            moengageEVentsArray.add(EventType.AddCash);
            moengageEVentsArray.add(EventType.Withdraw);
            moengageEVentsArray.add(EventType.ApplyCoupon);
            moengageEVentsArray.add(EventType.PromotionsReadMore);
            moengageEVentsArray.add(EventType.ReferCode);
            moengageEVentsArray.add(EventType.submitOtp);
            moengageEVentsArray.add(EventType.resendOtp);
            moengageEVentsArray.add(EventType.loginSubmit);
            moengageEVentsArray.add(EventType.PlayNowPromotion);
            moengageEVentsArray.add(EventType.NextPayment);
            moengageEVentsArray.add(EventType.howToPlay);
            moengageEVentsArray.add(EventType.ftdSuccess);
            moengageEVentsArray.add(EventType.repeatDepositSuccess);
            moengageEVentsArray.add(EventType.ftdFailed);
            moengageEVentsArray.add(EventType.repeatPurchaseFailed);
            moengageEVentsArray.add(EventType.LeadboardClick);
            moengageEVentsArray.add(EventType.PointsClickCash);
            moengageEVentsArray.add(EventType.PointsClickFree);
            moengageEVentsArray.add(EventType.PoolsClickFree);
            moengageEVentsArray.add(EventType.PoolsClickCash);
            moengageEVentsArray.add(EventType.DealClickFree);
            moengageEVentsArray.add(EventType.DealClickCash);
            moengageEVentsArray.add(EventType.cashGameClick);
            moengageEVentsArray.add(EventType.freeGameClick);
            moengageEVentsArray.add(EventType.emailVerified);
            moengageEVentsArray.add(EventType.cashGameStarted);
            moengageEVentsArray.add(EventType.cashGameCompleted);
            moengageEVentsArray.add(EventType.freeGameStarted);
            moengageEVentsArray.add(EventType.freeGameCompleted);
            moengageEVentsArray.add(EventType.reJoinTable);
            moengageEVentsArray.add(EventType.PrivacyPolicy);
            moengageEVentsArray.add(EventType.TermsAndConditions);
            moengageEVentsArray.add(EventType.ReportBug);
            moengageEVentsArray.add(EventType.LiveChat);
            moengageEVentsArray.add(EventType.Emailus);
            moengageEVentsArray.add(EventType.HelpFaqs);
            moengageEVentsArray.add(EventType.Aboutus);
            moengageEVentsArray.add(EventType.HelpSupport);
            moengageEVentsArray.add(EventType.Promotions);
            moengageEVentsArray.add(EventType.supportQueryRaised);
            moengageEVentsArray.add(EventType.RAFRequest);
            moengageEVentsArray.add(EventType.TournamentsFree);
            moengageEVentsArray.add(EventType.TournamentsCash);
            moengageEVentsArray.add(EventType.LeadboardClick);
            moengageEVentsArray.add(EventType.referralRegistrationSuccess);
            moengageEVentsArray.add(EventType.stories_item_loaded);
            moengageEVentsArray.add(EventType.stories_deeplink_btn_clicked);
            moengageEVentsArray.add(EventType.stories_dismiss_btn_clicked);
            moengageEVentsArray.add(EventType.stories_item_dismissed);
            attachFacebookEvents(moengageEVentsArray);
        }
        // AppsFlyer group. The "mobile" entry is removed from every payload before it is sent to
        // AppsFlyer.
        if (Constants.isAppsFlyerEnabled) {
            EventService.addEventHandler(EventType.loginSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                // The removal happens before both calls, so neither the login event nor the
                // tracked event carries the mobile entry.
                data.remove("mobile");
                callAppsFlyerLogin(context, EventType.loginSuccess.toString(),data);
                callAppsFlyer(context,EventType.loginSuccess.toString(),data);
            });
            EventService.addEventHandler(EventType.registrationSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data =  EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                data.remove("mobile");
                callAppsFlyerLogin(context, EventType.registrationSuccess.toString(),data);
                callAppsFlyer(context,EventType.loginSuccess.toString(),data);

            });
            EventService.addEventHandler(EventType.appStartAuthSuccess, (context, eventType, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                data.remove("mobile");
                callAppsFlyerLogin(context, EventType.registrationSuccess.toString(),data);
                callAppsFlyer(context,EventType.loginSuccess.toString(),data);
            });

            // Types forwarded to AppsFlyer. The generic handler also removes "userMobileHash",
            // which the three auth handlers above keep.
            List<EventType> moengageEVentsArray = new ArrayList<>();

            moengageEVentsArray.add(EventType.otpValidateFailed);
            moengageEVentsArray.add(EventType.registerVerifyFailed);
            moengageEVentsArray.add(EventType.InstallDetailFailed);
            moengageEVentsArray.add(EventType.InstallDetailSuccess);
            moengageEVentsArray.add(EventType.otpSendSuccess);
            moengageEVentsArray.add(EventType.otpSendFailed);
            moengageEVentsArray.add(EventType.emailUpdate);
            moengageEVentsArray.add(EventType.logout);
            moengageEVentsArray.add(EventType.APKInstall);
            moengageEVentsArray.add(EventType.APKUpdate);
            moengageEVentsArray.add(EventType.addCashClick);
            moengageEVentsArray.add(EventType.invalidOTP);
            moengageEVentsArray.add(EventType.paymentInitiate);
            moengageEVentsArray.add(EventType.initiatewithdrawal);
            moengageEVentsArray.add(EventType.kycUploaded);
            moengageEVentsArray.add(EventType.profileUpdate);
            moengageEVentsArray.add(EventType.referAFriendClick);
            moengageEVentsArray.add(EventType.invalidReferCode);
            moengageEVentsArray.add(EventType.ReferandEarn);
            moengageEVentsArray.add(EventType.MyAccount);
            moengageEVentsArray.add(EventType.Banking);
            moengageEVentsArray.add(EventType.MenuClose);
            moengageEVentsArray.add(EventType.MyReferrals);
            moengageEVentsArray.add(EventType.ProfileOverview);
            moengageEVentsArray.add(EventType.KYC);
            moengageEVentsArray.add(EventType.AddCash);
            moengageEVentsArray.add(EventType.Withdraw);
            moengageEVentsArray.add(EventType.ApplyCoupon);
            moengageEVentsArray.add(EventType.PromotionsReadMore);
            moengageEVentsArray.add(EventType.ReferCode);
            moengageEVentsArray.add(EventType.submitOtp);
            moengageEVentsArray.add(EventType.resendOtp);
            moengageEVentsArray.add(EventType.loginSubmit);
            moengageEVentsArray.add(EventType.PlayNowPromotion);
            moengageEVentsArray.add(EventType.NextPayment);
            moengageEVentsArray.add(EventType.ftdSuccess);
            moengageEVentsArray.add(EventType.repeatDepositSuccess);
            moengageEVentsArray.add(EventType.ftdFailed);
            moengageEVentsArray.add(EventType.repeatPurchaseFailed);
            moengageEVentsArray.add(EventType.LeadboardClick);
            moengageEVentsArray.add(EventType.emailVerified);
            moengageEVentsArray.add(EventType.cashGameStarted);
            moengageEVentsArray.add(EventType.cashGameCompleted);
            moengageEVentsArray.add(EventType.freeGameStarted);
            moengageEVentsArray.add(EventType.freeGameCompleted);
            moengageEVentsArray.add(EventType.reJoinTable);
            moengageEVentsArray.add(EventType.TournamentsFree);
            moengageEVentsArray.add(EventType.TournamentsCash);
            moengageEVentsArray.add(EventType.referralRegistrationSuccess);
            moengageEVentsArray.add(EventType.stories_item_loaded);
            moengageEVentsArray.add(EventType.stories_deeplink_btn_clicked);
            moengageEVentsArray.add(EventType.stories_dismiss_btn_clicked);
            moengageEVentsArray.add(EventType.stories_item_dismissed);
            attachAppsFlyerEvents(moengageEVentsArray);
        }
    }

    /**
     * Registers one MoEngage handler per type. Each lambda names the event from the captured loop
     * variable. Every pass of the enhanced for has its own variable, so each lambda keeps the type
     * it was created for.
     */
    private static void attachMoEngageEvents(List<EventType> types) {
       for (EventType eventType : types ){
           EventService.addEventHandler(eventType, (context, eventType1, eventModel) -> {
               EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
               // The generic handlers build the same profile-based payload as the login handlers,
               // whatever event fired.
               Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
               callMoEngage(context, eventType.toString(),data);
           });
       }
    }

    /**
     * Copies each payload entry into a MoEngage Properties object as an attribute and tracks one
     * event with it. A null payload or an SDK failure throws inside the try and is only logged, so
     * that event is lost and not retried.
     */
    private static void callMoEngage(Context context, String eventName,Map<String, String> data  ){
        try {

            Properties properties  = new Properties();
            // Keys are copied in the map's iteration order, and each value is looked up again with
            // get.
            for (String key : data.keySet()) {
                properties.addAttribute(key,data.get(key));
            }
            MoEHelper.getInstance(context).trackEvent(eventName,properties);
        }catch (Exception ex){
            Log.e(TAG, ex.toString());
        }

    }
    /**
     * Pushes the cached profile to MoEngage as the user identity and attributes, then sets every
     * payload entry as a user attribute. The profile is read again from
     * AppState.getPlayerProfileCacheData(true) for each check. The first exception ends the method
     * and skips the later steps; for example, a profile without mobileDetails stops it before the
     * birth date, names, email, gender and payload attributes are sent.
     */
    private static void callMoEngageLogin(Context context, String eventName, Map<String, String> data){
        try {
            // The unique id comes from productIntegrationId of the cached basic profile.
            if (AppState.getPlayerProfileCacheData(true) != null) {
                MoEHelper.getInstance(context).setUniqueId(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
                Log.e(TAG, "player id= " + AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            }
            if (AppState.getPlayerProfileCacheData(true) != null) {
                MoEHelper.getInstance(context).setNumber(AppState.getPlayerProfileCacheData(true).basicProfile.mobileDetails.mobileNumber);
            }
            // The birth date is sent only when the profile holds a non-empty date string.
            if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth != null && AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth.length() != 0) {
                // For example, "1990-05-17" has no "T" and is parsed with yyyy-MM-dd. A value with
                // a time part is parsed with Constants.DATE_FORMATE.
                Date date;
                // a birth date without a time part is a plain date
                if(!AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth.contains("T")){
                    date = Utils.convertToDate(AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth, "yyyy-MM-dd");
                }else {
                    date = Utils.convertToDate(AppState.getPlayerProfileCacheData(true).basicProfile.dateOfBirth, Constants.DATE_FORMATE);
                }
                // If the string does not parse under the chosen pattern and convertToDate returns
                // null, no birth date is sent.
                if (date != null)
                    MoEHelper.getInstance(context).setBirthDate(date);
            }
            // The first name and last name are each sent only when present; neither depends on the
            // other.
            if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.firstName != null){
                MoEHelper.getInstance(context).setFirstName(AppState.getPlayerProfileCacheData(true).basicProfile.firstName);
                Log.e(TAG, "first name= " + AppState.getPlayerProfileCacheData(true).basicProfile.firstName);
            }
            if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.lastName != null)
                MoEHelper.getInstance(context).setLastName(AppState.getPlayerProfileCacheData(true).basicProfile.lastName);
            // The email is sent only when both the email details object and its email field are
            // non-null.
            if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.getEmailDetails() != null && AppState.getPlayerProfileCacheData(true).basicProfile.getEmailDetails().email != null){
                MoEHelper.getInstance(context).setEmail(AppState.getPlayerProfileCacheData(true).basicProfile.getEmailDetails().email);
            }

            // The match ignores case, so "Female" or "FEMALE" gives FEMALE. A missing gender, a
            // missing profile or any other text falls through to MALE.
            if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.getGender() != null && AppState.getPlayerProfileCacheData(true).basicProfile.getGender().equalsIgnoreCase("male")){
                MoEHelper.getInstance(context).setGender(UserGender.MALE);
            }else if (AppState.getPlayerProfileCacheData(true) != null && AppState.getPlayerProfileCacheData(true).basicProfile != null && AppState.getPlayerProfileCacheData(true).basicProfile.getGender() != null && AppState.getPlayerProfileCacheData(true).basicProfile.getGender().equalsIgnoreCase("female")){
                MoEHelper.getInstance(context).setGender(UserGender.FEMALE);
            }else {
                MoEHelper.getInstance(context).setGender(UserGender.MALE);
            }

            // Payload attributes are set last, one setUserAttribute call per key, so they are
            // applied after the fixed profile fields.
            for (String key : data.keySet()) {
                MoEHelper.getInstance(context).setUserAttribute(key,data.get(key));
            }
            Log.e(TAG, "calling setloginAttribute log tracker");
        }catch (Exception ex){
            Log.e(TAG, "error  setloginAttribute log tracker",ex);
        }
    }

    /**
     * Same pattern as attachMoEngageEvents, but each handler logs a Firebase event named after the
     * captured type.
     */
    private static void attachMoFirebaseEvents(List<EventType> types) {
        for (EventType eventType : types ){
            EventService.addEventHandler(eventType, (context, eventType1, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFirebase(context, eventType.toString(),data);
            });
        }
    }

    /**
     * Copies the payload into a Bundle of string values and logs it as one Firebase event under
     * eventName.
     */
    private static void callFirebase(Context context, String eventName,Map<String, String> data){
        try {
            Bundle bundle = new Bundle();
            for (String key : data.keySet()) {
                bundle.putString(key,data.get(key));
            }
            Log.e(TAG, "callFirebaseLogin log tracker"+eventName);
            // Analytics collection is switched on before every log, so collection is on for this
            // event even if it was turned off elsewhere.
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        }catch (Exception ex){
            Log.e(TAG, "error  callFirebaseLogin log tracker",ex);
        }
    }

    /**
     * Sets the Firebase user id and a "userID" user property from productIntegrationId, then sets
     * each payload entry as a user property. It logs no event, which is why the auth handlers call
     * callFirebase next.
     */
    private static void callFirebaseLogin(Context context, String eventName,Map<String, String> data  ){
        try {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
            if (AppState.getPlayerProfileCacheData(true) != null) {
                FirebaseAnalytics.getInstance(context).setUserProperty("userID",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
                FirebaseAnalytics.getInstance(context).setUserId(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            }
            // Each key becomes a user property of the same name with its string value.
            for (String key : data.keySet()) {
                FirebaseAnalytics.getInstance(context).setUserProperty(key,data.get(key));
            }
        }catch (Exception ex){
            Log.e(TAG, "error  callFirebase log tracker",ex);
        }
    }

    /**
     * Same pattern again: one handler per type, each logging a Facebook app event named after the
     * captured type.
     */
    private static void attachFacebookEvents(List<EventType> types) {
        for (EventType eventType : types ){
            EventService.addEventHandler(eventType, (context, eventType1, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                callFacebook(context, eventType.toString(),data);
            });
        }
    }


    /**
     * Logs a Facebook app event and puts the player id under both "userID" and "fb_content_id". A
     * new AppEventsLogger is created for each call.
     */
    private static void callFacebook(Context context, String eventName,Map<String, String> data  ){
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            // With no cached profile, the event is logged without the id fields.
            if (AppState.getPlayerProfileCacheData(true) != null) {
                bundle.putString("userID",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
                bundle.putString("fb_content_id",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            }
            // Deposit outcomes get a currency and content type. The comparison ignores case, so
            // eventName must equal the ftdSuccess or repeatDepositSuccess name apart from case.
            if (eventName.equalsIgnoreCase(EventType.ftdSuccess.toString()) || eventName.equalsIgnoreCase(EventType.repeatDepositSuccess.toString())){
                bundle.putString("fb_currency","INR");
                bundle.putString("fb_content_type","deposit");
            }
            logger.logEvent(eventName, bundle);
        }catch (Exception ex){
            Log.e(TAG, "error  callFirebaseLogin log tracker",ex);
        }
    }


    /**
     * Logs the login or registration event to Facebook with the player id fields and currency INR
     * on every call. The content type and event name depend on whether eventName is the
     * registrationSuccess name.
     */
    private static void callFacebookLogin(Context context, String eventName,Map<String, String> data  ){
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            if (AppState.getPlayerProfileCacheData(true) != null) {
                bundle.putString("userID",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
                bundle.putString("fb_content_id",AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId);
            }
            bundle.putString("fb_currency","INR");
            // A registrationSuccess name is logged under Facebook's standard
            // "fb_mobile_complete_registration" event with content type registration. Any other
            // name, including the loginSuccess name used for app start, is logged as-is with
            // content type login.
            if (eventName.equalsIgnoreCase(EventType.registrationSuccess.toString())){
                bundle.putString("fb_content_type","registration");
                Log.e("facebook_log","log is "+EventType.registrationSuccess.toString());
                logger.logEvent("fb_mobile_complete_registration", bundle);
            }else {
                bundle.putString("fb_content_type","login");
                Log.e("facebook_log","log is "+eventName);
                logger.logEvent(eventName, bundle);
            }

        }catch (Exception ex){
            Log.e(TAG, "error  callFirebase log tracker",ex);
        }
    }

    /**
     * One AppsFlyer handler per type. Unlike the auth handlers, each of these also strips
     * "userMobileHash".
     */
    private static void attachAppsFlyerEvents(List<EventType> types) {
          for (EventType eventType : types ){
            EventService.addEventHandler(eventType, (context, eventType1, eventModel) -> {
                EventDataModel eventDataModel = (eventModel == null) ? new EventDataModel() : eventModel;
                Map<String, String> data = EventServiceHelper.getLoginSuccessData(context, EventServiceHelper.getBasicProfile(context, eventDataModel));
                // Both keys are removed from the payload before it is passed on, so the generic
                // AppsFlyer events carry neither of them.
                data.remove("mobile");
                data.remove("userMobileHash");
                callAppsFlyer(context, eventType.toString(),data);
            });
        }
    }

    /**
     * Copies the payload into a new HashMap and hands it to AppsFlyerLib.logEvent with a listener
     * that receives the outcome. Failures reported through onError are handled in the listener,
     * not by the catch below.
     */
    private static void callAppsFlyer(Context context, String eventName, Map<String, String> data){
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            // A copy is passed, so later changes to data cannot change what is sent.
            Map<String, String> eventValue = new HashMap<String, String>(data);

            // The raw Map cast lets the String-valued copy fit the SDK's object-valued map
            // parameter.
            AppsFlyerLib.getInstance().logEvent(
                    context,
                    eventName,
                    (Map) eventValue,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            Log.e("APPSFLYER ->", eventName + " -- ");
                        }

                        @Override
                        public void onError(int i, String s) {
                            // errors are reported to graph db, except its own error event and network drops
                            if(!Objects.equals(eventName, "appsflyer_event_error") && !eventName.contains("appsflyer_event_error") && !s.contains("unexpected end of stream") && !s.contains("Failed to connect to")) {
                                // For example, an error whose message contains "Failed to connect
                                // to" is dropped for any event. An SDK error on an event named "x"
                                // is sent as appsflyer_event_error with event_name "x" and the SDK
                                // message under string_value_from_sdk.
                                Log.e("APPSFLYER ERROR ->", eventName + " -- ");
                                Map<String, String> param = new HashMap<>();
                                param.put("event_name", eventName);
                                param.put("string_value_from_sdk", s);
                                if (!Objects.equals(eventName, "appsflyer_event_error") && !eventName.contains("appsflyer_event_error") && !s.contains("unexpected end of stream") && !s.contains("Failed to connect to"))
                                    sendGraphDbEvents(GraphDBEvents.appsflyer_event_error.toString(), param);
                            }

                        }
                    });
        }catch (Exception ex){
            Log.e(TAG, "error  callFirebaseLogin log tracker",ex);
        }
    }

    /**
     * Sends the AppsFlyer login or registration event. With non-null data, an "af_login" is logged
     * first from a copy of the payload. A second event then follows: "af_complete_registration"
     * when eventName matches the registrationSuccess name ignoring case, and "af_login" otherwise.
     * With null data only the second event goes out, with an empty map.
     */
    private static void callAppsFlyerLogin(Context context, String eventName,Map<String, String> data  ){
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle bundle = new Bundle();
            Map<String, String> eventValue = new HashMap<String, String>();
            if (data != null) {
                eventValue = new HashMap<String, String>(data);
                // This first call's listener ignores both success and error.
                AppsFlyerLib.getInstance().logEvent(
                        context,
                        "af_login",
                        (Map) eventValue,
                        new AppsFlyerRequestListener() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
            }else {
                Log.e(TAG, "error data is null ");
            }

            String event = "af_login";
            if (eventName.equalsIgnoreCase(EventType.registrationSuccess.toString())){
                event = "af_complete_registration";
            }
            // The listener's anonymous class can capture only an effectively final variable, and
            // event is reassigned above, so a final copy is taken.
            String finalEvent = event;
            AppsFlyerLib.getInstance().logEvent(
                    context,
                    event,
                    (Map) eventValue,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            Log.e("APPSFLYER ->", finalEvent + " -- ");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("APPSFLYER ERROR ->", finalEvent + " -- ");
                        }
                    });
        }catch (Exception ex){
            Log.e(TAG, "error  callFirebase log tracker",ex);
        }
    }

    /**
     * Forwards an event with a copy of the map to GLEventAggregator, or does nothing when graph-db
     * events are off. The copy is built in the instance initializer of an anonymous HashMap
     * subclass. A null value map throws NullPointerException there, and only when the flag is on,
     * because the flag check comes first.
     */
    public static void sendGraphDbEvents(String key, Map<String, String> value) {
        if (Constants.isGraphDbEventsEnabled) {
            GLEventAggregator.onEvent(key, new HashMap<String, String>() {
                {
                    for (String dataKey : value.keySet()) {
                        put(dataKey, value.get(dataKey));
                    }
                }
            });
        }
    }

    /**
     * Same as the two-argument sendGraphDbEvents, but the event is tagged with
     * GLEventProduct.Rummy.
     */
    public static void sendGraphDbEventsForRummySDK(String key, Map<String, String> value) {
        if (Constants.isGraphDbEventsEnabled) {
            GLEventAggregator.onEvent(key, new HashMap<String, String>() {
                {
                    for (String dataKey : value.keySet()) {
                        put(dataKey, value.get(dataKey));
                    }
                }
            }, GLEventProduct.Rummy);
        }
    }

    /**
     * Sends an event with no parameters. The anonymous HashMap subclass adds nothing, so the map
     * is empty.
     */
    public static void sendGraphDbEvents(String event) {
        if (Constants.isGraphDbEventsEnabled){
            GLEventAggregator.onEvent(event, new HashMap<String, String>() {});
        }
    }

    /**
     * Reports a reconnect with the gap since the last in-game disconnect report and the
     * disconnection id stored at that time, so it pairs with an earlier
     * sendDisconnectionEventDuringGame. The timestamp is updated even when graph-db events are
     * off. disconnectionstarttime is not reset here, so two reconnects after one disconnect both
     * measure from that disconnect.
     */
    public static void sendConnectionDuringGame(String gameId, String tableId)    {
        connectiontime = System.currentTimeMillis();
        // The gap is in milliseconds and is 0 when no disconnect time has been recorded.
        long diff = (disconnectionstarttime == 0) ? 0 : connectiontime - disconnectionstarttime;

        Log.e("disconnection","sendConnectionDuringGame in Home activity"+ Constants.isGraphDbEventsEnabled);
        // The whole gap is kept in seconds: a gap of 125000 ms becomes 125 s. If
        // disconnectionstarttime was never set, it is still 0 and the gap is reported as 0.
        int seconds = (int) (diff / 1000);
        // Joined table ids are numbered from 1, as table_id_1, table_id_2 and so on. They are
        // added even for a single joined table, whereas both disconnect reports add them only when
        // more than one table is joined.
        List<JoinedTable> tablesJoined = RummyApplication.getInstance().getJoinedTableIds();
        if (Constants.isGraphDbEventsEnabled)
            try {
                // Utils.GRAPH_DB_DISCONNECTION_ID links this reconnect to the id saved by the last
                // disconnect report. If the SDK throws, the stack trace is printed and this report
                // is lost.
                GLEventAggregator.onGameReconnect(GLEventProduct.Rummy,gameId,tableId,seconds,Utils.GRAPH_DB_DISCONNECTION_ID,new HashMap<String, String>() {{
                    if(tablesJoined.size() >= 1){
                        for (int i = 0; i < tablesJoined.size(); i++){
                            put("table_id_" + (i+1) , tablesJoined.get(i).getTabelId());
                        }
                    }
                }});
            } catch (EventAggregatorSDKException e) {
                e.printStackTrace();
            }
    }

    /**
     * Records the disconnect time before the flag check, so a later reconnect can measure the gap
     * even when graph-db events are off. When the flag is on, it reports the disconnect with table
     * ids, heartbeat timestamps, message type and UI name, and stores the returned id for the
     * matching reconnect.
     */
    public static void sendDisconnectionEventDuringGame(String gameId,String tableId,String message,String messageType,LinkedHashMap<String,String> timestamp,String disconnectionUI)    {

        disconnectionstarttime = System.currentTimeMillis();
        Log.e("disconnection","sendDisconnectionEventDuringGame in Home activity "+ Constants.isGraphDbEventsEnabled);
        if (Constants.isGraphDbEventsEnabled) {
            List<JoinedTable> tablesJoined = RummyApplication.getInstance().getJoinedTableIds();
            try {
                String disconnectionID = GLEventAggregator.onGameDisconnect(GLEventProduct.Rummy, gameId, tableId, message, new HashMap<String, String>() {{
                    // Table ids are added only when more than one table is joined.
                    if (tablesJoined.size() > 1) {
                        for (int i = 0; i < tablesJoined.size(); i++) {
                            put("table_id_" + (i + 1), tablesJoined.get(i).getTabelId());
                        }
                    }
                    // Heartbeat keys are indexed from 0 in the LinkedHashMap's insertion order,
                    // with a space before the index, as in "HeartBeat_Send_Timestamp 0".
                    int i = 0;
                    // each heartbeat entry holds "sent_received" timestamps
                    for (HashMap.Entry<String,String> entry : timestamp.entrySet())
                    {
                        // For example, "1000_1250" gives send "1000" and received "1250", and
                        // "1000" alone gives an empty received value. When a value has more than
                        // one underscore, only the first two parts are kept.
                        String[] timeArray = entry.getValue().split("_");
                        if (timeArray.length > 1) {
                            put("HeartBeat_Send_Timestamp " + i, timeArray[0]);
                            put("HeartBeat_Received_Timestamp " + i, timeArray[1]);
                        } else {
                            put("HeartBeat_Send_Timestamp " + i, timeArray[0]);
                            put("HeartBeat_Received_Timestamp " + i, "");
                        }
                        i++;
                    }

                    // The message type and UI name are put last, after all table and heartbeat
                    // keys.
                    put("message_type",messageType);
                    put("user_disconnection_ui",disconnectionUI);
                }});
                // Only a successful call replaces the stored id. On an exception the previous id
                // stays and is used by the next reconnect.
                Utils.GRAPH_DB_DISCONNECTION_ID  = disconnectionID ;
            } catch (EventAggregatorSDKException e) {
                e.printStackTrace();
            }}
    }

    /**
     * Sends the same report without heartbeats or UI name. It does not set disconnectionstarttime,
     * so a following sendConnectionDuringGame measures from the last in-game disconnect, or
     * reports 0 if there was none.
     */
    public static void sendDisconnectionEvent(String gameId,String tableId,String message,String messageType)    {
        Log.e("disconnection","sendDisconnectionEvent in Home activity "+ Constants.isGraphDbEventsEnabled);
        if (Constants.isGraphDbEventsEnabled) {
            List<JoinedTable> tablesJoined = RummyApplication.getInstance().getJoinedTableIds();
            try {
                String disconnectionID = GLEventAggregator.onGameDisconnect(GLEventProduct.Rummy, gameId, tableId, message, new HashMap<String, String>() {{
                    if (tablesJoined.size() > 1) {
                        for (int i = 0; i < tablesJoined.size(); i++) {
                            put("table_id_" + (i + 1), tablesJoined.get(i).getTabelId());
                        }
                    }
                    put("message_type",messageType);
                }});
                // The returned id still replaces Utils.GRAPH_DB_DISCONNECTION_ID, so a later
                // reconnect report links to this disconnect.
                Utils.GRAPH_DB_DISCONNECTION_ID  = disconnectionID ;
            } catch (EventAggregatorSDKException e) {
                e.printStackTrace();
            }
        }
    }
}
