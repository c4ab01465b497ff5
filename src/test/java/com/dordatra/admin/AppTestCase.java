package com.dordatra.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dordatra.admin.roomDB.AppDataBase;
import com.dordatra.admin.singleton.GlobalObjects;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Map;

/** Shared by the app's tests: runs them under Robolectric and clears the process-wide singletons after each. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void resetSingletons() throws Exception {
        AppDataBase db = (AppDataBase) clear(AppDataBase.class);
        if (db != null) db.close();
        clear(GlobalObjects.class);
        clear(FirebaseFirestore.class);
        clear(FirebaseAuth.class);
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
    }

    private static Object clear(Class<?> c) throws Exception {
        Field f = c.getDeclaredField("instance");
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    static FirebaseFirestore store() {
        return FirebaseFirestore.getInstance();
    }

    static GlobalObjects app() {
        return GlobalObjects.getInstance(RuntimeEnvironment.getApplication());
    }

    static void put(String path, Map<String, Object> fields) {
        int slash = path.lastIndexOf('/');
        store().collection(path.substring(0, slash)).document(path.substring(slash + 1)).set(fields);
    }

    static Map<String, Object> doc(String path) {
        int slash = path.lastIndexOf('/');
        return store().collection(path.substring(0, slash)).document(path.substring(slash + 1)).get().getResult().getData();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the activity opened, or null. */
    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
