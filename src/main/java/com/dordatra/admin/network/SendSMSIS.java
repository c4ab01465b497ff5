/*
 * Background IntentService that sends one SMS through the v2/sendsms call. onHandleIntent reads
 * the msg and mobile extras and wraps them in a JSON payload with fixed sender, route and country
 * values. sendSMS then posts that payload asynchronously. Results are only printed, and sendSMS
 * always returns null.
 */
package com.dordatra.admin.network;

import android.app.IntentService;
import android.content.Intent;

import com.dordatra.admin.singleton.GlobalObjects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendSMSIS extends IntentService {
    static final String name = "SendSMSIS";
    GlobalObjects globalObjects;

    public SendSMSIS() {
        super(name);
        if(globalObjects==null)
            globalObjects = GlobalObjects.getInstance(getApplication());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any JSON or send exception is caught and dropped, so the caller gets no sign of failure.
        try {
            String msg = intent.getStringExtra("msg");
            String mobile = intent.getStringExtra("mobile");
            JSONObject smsHolder = new JSONObject();

            smsHolder.put("sender","SHOPEX");
            smsHolder.put("route","4");
            smsHolder.put("country","91");

            JSONObject jos = new JSONObject();
            jos.put("message",msg);
            // Recipients go in an array, and messages in the sms array, even though only one
            // number and one message are added. With msg "Hi" and mobile "9000000000" the payload
            // is
            // {"sender":"SHOPEX","route":"4","country":"91","sms":[{"message":"Hi","to":["9000000000"]}]}.
            JSONArray arr = new JSONArray();
            arr.put(mobile);
            jos.put("to",arr);
            JSONArray  sms = new JSONArray();
            sms.put(jos);
            smsHolder.put("sms",sms);

            sendSMS(smsHolder);
        }catch (Exception e){}
    }

    public ResponseBody sendSMS(JSONObject jsonObject) {
        System.out.println("JOSN PAYLOAD "+jsonObject.toString());
        RestAPIServices api=RetrofitService.cteateService(RestAPIServices.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Call<Void> responseBody = api.sendSMS("API_KEY",body);
        // The request runs asynchronously on Retrofit's thread. Only the HTTP status or the
        // failure message is printed, and both use the same log prefix as the notification
        // service.
        responseBody.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    System.out.println("Issues 102 success"+response.code());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                System.out.println("Issues 102 fail"+t.getMessage());
            }
        });
        return null;
    }
}
