/*
 * Builds the install-event request body and posts it to the platform service, then publishes the
 * outcome through installDetailLiveData. installDetail calls prepareReqBody, which combines device
 * identifiers from Utils.getDeviceDetails with two maps read from the bundled asset
 * installParameters.json: affiliate parameters from getAffiliateParams and UTM parameters from
 * getUTMParams. Observers first receive a loading result and later one success or error result.
 * The device token stored under DEVICE_TOKEN authorises the request.
 */
package world.open.suite.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;

import open.world.portman.PlatformService;
import open.world.portman.model.ApiResult;
import open.world.portman.model.InstallResponse;
import open.world.portman.model.OTPResponse;
import open.world.portman.model.appdetails.DeviceDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.open.suite.utils.PrefManager;
import world.open.suite.utils.Utils;

public class LoginViewModel extends CommonViewModel{

    private static final String TAG = LoginViewModel.class.getSimpleName();
    /**
     * Obtained once from the PlatformService singleton when the view model is built, and used for
     * every request in this class.
     */
    PlatformService platformService = PlatformService.getInstance();
    private final MutableLiveData<ApiResult<OTPResponse>> sendOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<InstallResponse>> installDetailLiveData = new MutableLiveData<>();

    @Override
    public LiveData<ApiResult<OTPResponse>> getSendOtpLiveData() {
        return sendOtpLiveData;
    }
    @Override
    public LiveData<ApiResult<InstallResponse>> getInstallDetailLiveData() {
        return installDetailLiveData;
    }

    @Override
    public void installDetail(Context context,String install_type,String refferUrl){
        String values = prepareReqBody(context, install_type, refferUrl);
        ApiResult<InstallResponse> loadingResult = new ApiResult<>(true);
        installDetailLiveData.postValue(loadingResult);
        // Sends an empty token when no DEVICE_TOKEN has been saved yet.
        platformService.postInstallDetail(PrefManager.getString(context, "DEVICE_TOKEN", ""), values,result -> {
            if (result.isSuccess()) {
                ApiResult<InstallResponse> response = new ApiResult<>(result.getResult());
                installDetailLiveData.postValue(response);
            } else {
                // On failure the server's message and code are kept so observers can tell failures
                // apart.
                ApiResult<InstallResponse> response = new ApiResult<>(result.getErrorMessage(),result.getErrorCode());
                installDetailLiveData.postValue(response);
            }
        });
    }

    /**
     * Produces text of the form
     * {"event":"player_app_install","params":{"app_details":{...},"affiliate":{...},"utm_params":{...}},"is_app_update":bool}.
     * Any exception while filling it is only printed, and whatever was built so far is still
     * returned.
     */
    private String prepareReqBody(Context context, String install_type,String refferUrl){
        JSONObject tempReq = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject app_details = new JSONObject();
        // The asset file is read here and read again inside getUTMParams, once for each map.
        JSONObject affiliate = getAffiliateParams(context,refferUrl);
        JSONObject utm_params = getUTMParams(context);
        DeviceDetails deviceDetails = Utils.getDeviceDetails(context);

        try {
            app_details.put("app_type", "APK");
            app_details.put("imei_number", deviceDetails.getIMEI());
            app_details.put("serial_number", deviceDetails.getSerialNo());
            app_details.put("device_id", deviceDetails.getDeviceId());
            params.put("app_details", app_details);
            params.put("affiliate", affiliate);
            params.put("utm_params", utm_params);
            tempReq.put("event", "player_app_install");
            tempReq.put("params", params);
            // The match ignores case, so "update" and "UPDATE" both give true, and any other type
            // gives false.
            if(install_type.equalsIgnoreCase("update")){
                tempReq.put("is_app_update",true);
            }else{
                tempReq.put("is_app_update",false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string calls toString, which gives the compact JSON text.
        return tempReq + "";
    }

    /**
     * Entry i of the "affiliate" array is read through the keys "affiliateparam"+i and
     * "affiliatevalue"+i. For example, element 0
     * {"affiliateparam0":"campaign_id","affiliatevalue0":"12"} yields campaign_id:12 as an
     * integer. The passed referrer is used only when the asset is missing or empty.
     */
    private JSONObject getAffiliateParams(Context context,String stringExtra){
        JSONObject affiliate_params = new JSONObject();
        try{
            String jsonString = loadJSONFromAsset(context);
            if(jsonString==null||jsonString.equalsIgnoreCase("")){
                affiliate_params.put("install_referrer",stringExtra);
            }else {
                JSONObject obj = new JSONObject(jsonString);
                JSONArray jsonarray = obj.getJSONArray("affiliate");
                if(jsonarray.length()>0){
                    for(int i =0;i<jsonarray.length();i++){
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        String param = jsonobject.getString("affiliateparam"+i);
                        // These four id names are sent as integers. Every other name keeps its
                        // value as a string.
                        if(param.equalsIgnoreCase("affiliate_id")||param.equalsIgnoreCase("campaign_id")||
                                param.equalsIgnoreCase("external_affiliate_id")||param.equalsIgnoreCase("external_campaign_id")){
                            affiliate_params.put(param,Integer.parseInt(jsonobject.getString("affiliatevalue"+i)));
                        }else{
                            affiliate_params.put(param,jsonobject.getString("affiliatevalue"+i));
                        }
                    }
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return affiliate_params;
    }

    /**
     * Uses the same indexed scheme with "utmparams"+i and "utmvalue"+i, and every value stays a
     * string. When the asset is missing or empty, an empty object is returned.
     */
    private JSONObject getUTMParams(Context context){
        JSONObject utm_params = new JSONObject();
        try{
            String jsonString = loadJSONFromAsset(context);
            if(jsonString==null||jsonString.equalsIgnoreCase("")){
            }else {
                JSONObject obj = new JSONObject(jsonString);
                JSONArray jsonarray = obj.getJSONArray("utm_params");
                if(jsonarray.length()>0){
                    for(int i =0;i<jsonarray.length();i++){
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        String param = jsonobject.getString("utmparams"+i);
                        utm_params.put(param,jsonobject.getString("utmvalue"+i));
                    }
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return utm_params;
    }

    @Override
    public String loadJSONFromAsset(Context activity) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("installParameters.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
