/*
 * Background IntentService that turns an intent's msg, title and to extras into an FCM push
 * request and sends it asynchronously. onHandleIntent builds a JSON object with a data block
 * holding title and msg, plus the target to. It then passes that object to getNotificationAds,
 * which posts it with the FCM key from shared preferences. The outcome is only printed to standard
 * output.
 */
package com.dordatra.admin.network;

import android.app.IntentService;
import android.content.Intent;

import com.dordatra.admin.singleton.GlobalObjects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SendNotificationIS extends IntentService {

    static final String name = "SendNotificationIS";
    GlobalObjects globalObjects;
    public SendNotificationIS() {
        super(name);
        if(globalObjects==null)
            globalObjects = GlobalObjects.getInstance(getApplication());
        System.out.println("Issues 102 construtor");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception thrown while building or sending the request is caught and its stack trace
        // printed before the service ends.
        try {
            String msg = intent.getStringExtra("msg");
            String title = intent.getStringExtra("title");
            String to = intent.getStringExtra("to");

            JSONObject fcmHolder = new JSONObject();

            JSONObject jsonHolder = new JSONObject();
            jsonHolder.put("title",title);
            jsonHolder.put("msg", msg);

            // Putting title and msg under data makes this an FCM data message, which the receiving
            // app's own code must handle and display.
            fcmHolder.put("data",jsonHolder);
            fcmHolder.put("to",to);
            getNotificationAds(fcmHolder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ResponseBody  getNotificationAds(JSONObject jsonObject) {
        System.out.println("Issues 102 "+jsonObject.toString());
        RestAPIServices api=RetrofitService.cteateService(RestAPIServices.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        // The key is sent as "key=" followed by the stored value, the Authorization form the
        // legacy FCM send endpoint uses.
        Call<Void> responseBody = api.sendNotification("key="+globalObjects.getSharedPrefContext().getFcmKey(),body);
        // execute runs the request on this worker thread, so the outcome is known before
        // onHandleIntent returns.
        try {
            Response<Void> response = responseBody.execute();
            if (response.isSuccessful()) {
                System.out.println("Issues 102 success"+response.code());
            }
        } catch (IOException t) {
            System.out.println("Issues 102 fail"+t.getMessage());
        }
        // Always returns null, whatever the outcome.
        return null;
    }
}
