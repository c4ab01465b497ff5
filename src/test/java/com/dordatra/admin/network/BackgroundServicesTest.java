/*
 * Checks the admin app's two network senders and its push receiver under Robolectric. Before each
 * test a MockWebServer starts with one queued empty response, and its base URL goes into the
 * api.host system property; after each test the property is cleared and the server stopped. The
 * sender tests build a service with Robolectric, call onHandleIntent themselves, then read the
 * request the server recorded and compare its path, one header and the exact JSON body. The
 * receiver test feeds a data message to the Firebase messaging service and inspects the
 * notification kept by the shadow NotificationManager.
 */
package com.dordatra.admin.network;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dordatra.admin.AppTestCase;
import com.dordatra.admin.ConfigActivity;
import com.dordatra.admin.LoginActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.fcm.MyFirebaseInstanceService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BackgroundServicesTest extends AppTestCase {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAppAtALocalServer() throws Exception {
        // Queued before start; each sender test expects exactly one request, and this empty 200
        // response answers it.
        server.enqueue(new MockResponse());
        server.start();
        System.setProperty("api.host", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared before shutdown so a later test in the same JVM does not read this server's
        // address.
        System.clearProperty("api.host");
        server.shutdown();
    }

    @Test
    public void pushSendPostsTheDataMessageWithTheSavedKey() throws Exception {
        ConfigActivity config = start(ConfigActivity.class);
        // The key is saved through the config screen before sending; the Authorization header
        // checked below must carry it as key=AAAA-key.
        type(config.getWindow().getDecorView(), R.id.edFcmKey, "AAAA-key");
        click(config.getWindow().getDecorView(), R.id.btnSave);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendNotificationIS.class)
                .putExtra("title", "Offer").putExtra("msg", "Fresh mangoes").putExtra("to", "/topics/all");
        // Calling onHandleIntent directly runs the work on the test thread, not on IntentService's
        // worker thread; takeRequest then waits up to five seconds and gives null if nothing
        // arrived.
        Robolectric.buildService(SendNotificationIS.class, intent).create().get().onHandleIntent(intent);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/fcm/send", request.getPath());
        assertEquals("key=AAAA-key", request.getHeader("Authorization"));
        // Compared as exact text, so both the key order and the escaped slashes in /topics/all
        // must match.
        assertEquals("{\"data\":{\"title\":\"Offer\",\"msg\":\"Fresh mangoes\"},\"to\":\"\\/topics\\/all\"}", request.getBody().readUtf8());
    }

    @Test
    public void smsSendPostsTheSmsJson() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSMSIS.class)
                .putExtra("msg", "Order out for delivery").putExtra("mobile", "9000000001");
        Robolectric.buildService(SendSMSIS.class, intent).create().get().onHandleIntent(intent);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v2/sendsms", request.getPath());
        assertEquals("API_KEY", request.getHeader("authkey"));
        assertEquals("{\"sender\":\"SHOPEX\",\"route\":\"4\",\"country\":\"91\",\"sms\":[{\"message\":\"Order out for delivery\",\"to\":[\"9000000001\"]}]}",
                request.getBody().readUtf8());
    }

    @Test
    public void dataMessageBecomesANotificationThatOpensLogin() {
        MyFirebaseInstanceService service = Robolectric.buildService(MyFirebaseInstanceService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("admin").addData("title", "New order").addData("msg", "D-1 placed").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs at least one posted notification; an empty list throws
        // IndexOutOfBoundsException.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("D-1 placed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's shadow gives back the wrapped Intent, and its component must be
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
