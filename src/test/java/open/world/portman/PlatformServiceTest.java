package open.world.portman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.Gson;

import open.world.portman.model.ApiResult;
import open.world.portman.model.ParamsReferral;
import open.world.portman.model.playerbalance.PlayerBalanceResponse;
import open.world.portman.model.playerpofile.PlayerProfileResponse;
import open.world.portman.model.reward.GetAllClaimsRes;
import open.world.portman.model.withdraw.WithdrawalResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import world.open.suite.SuiteTestSupport;

/**
 * PlatformService's error answers through ApiCallHelper, against a local platform server: the
 * platform's own error code wins over the HTTP status, and a body that is not JSON still ends in
 * one error call. (The plain status path, a 401, is the splash test's.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest {

    private final SuiteTestSupport support = new SuiteTestSupport();
    private PlatformService service;

    @Before
    public void setUp() throws Exception {
        String base = support.startServer() + "/api/v1/";
        service = new PlatformService.PlatformServiceBuilder(RuntimeEnvironment.getApplication())
                .initialiseSDK(false, base, "key-1", "guest-key-1", "2", "57", "Android", "2_Android_1.0_57")
                .build();
    }

    @After
    public void tearDown() {
        support.stopServer();
    }

    @Test
    public void errorAnswersBecomeTheListenersErrorResult() throws Exception {
        // With an error_code in the body the platform's code wins (26 is the restricted region).
        support.answers.put("/api/v1/player/balance/summary",
                new String[]{"403", "{\"message\":\"Restricted region\",\"error_code\":26}"});
        AtomicReference<ApiResult<PlayerBalanceResponse>> balance = new AtomicReference<>();
        service.getPlayerBalance("jwt", balance::set);
        SuiteTestSupport.awaitOnMainLooper(() -> balance.get() != null);
        assertTrue(balance.get().isError());
        assertEquals(26, balance.get().getErrorCode());
        assertEquals("Restricted region", balance.get().getErrorMessage());

        // A body that is not JSON still ends in one error call, with the status and a fixed text.
        support.answers.put("/api/v1/player/balance/summary", new String[]{"502", "<html>Bad gateway</html>"});
        balance.set(null);
        service.getPlayerBalance("jwt", balance::set);
        SuiteTestSupport.awaitOnMainLooper(() -> balance.get() != null);
        assertEquals(502, balance.get().getErrorCode());
        assertEquals("Something went wrong!", balance.get().getErrorMessage());
    }

    @Test
    public void answersBecomeModelsThatCanBeHandedOn() throws Exception {
        // The profile and the claims, parsed from the platform's answers, go whole through Java
        // serialization, as an extra between screens does.
        support.answers.put("/api/v1/player/profile", new String[]{"200", "{\"additional_addresses\":[{}],"
                + "\"basic_profile\":{\"firstname\":\"Asha\",\"address\":{},\"email_details\":{\"email\":\"a@b.in\"},"
                + "\"mobile_details\":{\"mobile_number\":\"9000000001\"},\"username_details\":{\"username\":\"asha\"}},"
                + "\"bonus_summary\":{\"referral_bonus\":5},\"club_details\":{\"club_state\":\"GOLD\"},"
                + "\"preferences\":{},\"profile_picture\":{}}"});
        support.answers.put("/api/v1/player/bonus/claim", new String[]{"200", "{\"rewards\":[{\"reward_id\":7,\"reward_amt\":20.5}]}"});
        AtomicReference<ApiResult<PlayerProfileResponse>> profile = new AtomicReference<>();
        AtomicReference<ApiResult<GetAllClaimsRes>> claims = new AtomicReference<>();
        service.getPlayerProfile("jwt", profile::set);
        service.getAllClaims("jwt", claims::set);
        SuiteTestSupport.awaitOnMainLooper(() -> profile.get() != null && claims.get() != null);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(profile.get().getResult());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(claims.get().getResult());

        // The withdrawal check's correlation id is text, like the platform's other answers.
        support.answers.put("/api/v2/player/verify/withdrawal",
                new String[]{"200", "{\"correlation_id\":\"c0ffee-42\",\"withdrawal_validation_token\":\"wt-1\"}"});
        AtomicReference<ApiResult<WithdrawalResponse>> withdrawal = new AtomicReference<>();
        service.getWdTokenLatest("jwt", 100, true, withdrawal::set);
        SuiteTestSupport.awaitOnMainLooper(() -> withdrawal.get() != null);
        assertEquals("c0ffee-42", withdrawal.get().getResult().getCorrelationId());
        assertEquals("wt-1", withdrawal.get().getResult().getWithdrawalValidationToken());

        // A referral request's code goes out under Params' own key.
        ParamsReferral referral = new ParamsReferral();
        referral.setReferralCode("FRIEND10");
        assertTrue(new Gson().toJson(referral).contains("\"referral_code\":\"FRIEND10\""));
    }
}
