package com.dordatra.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.model.Menu;
import com.dordatra.admin.roomDB.AppDataBase;
import com.dordatra.admin.singleton.GlobalObjects;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

    /** A field map from name, value pairs. */
    static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static void put(String path, Map<String, Object> fields) {
        int slash = path.lastIndexOf('/');
        store().collection(path.substring(0, slash)).document(path.substring(slash + 1)).set(fields);
    }

    static Map<String, Object> doc(String path) {
        int slash = path.lastIndexOf('/');
        return store().collection(path.substring(0, slash)).document(path.substring(slash + 1)).get().getResult().getData();
    }

    /** The one document of the collection whose field has this value. */
    static Map<String, Object> only(String collection, String field, Object value) {
        QuerySnapshot found = store().collection(collection).whereEqualTo(field, value).get().getResult();
        assertEquals(1, found.size());
        return found.iterator().next().getData();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Started as start() does, and also made visible. */
    static <T extends Activity> T visible(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** The intent that the home menu row with this menu id starts. */
    static Intent menuIntent(int menuId) {
        MainActivity home = visible(MainActivity.class, null);
        int position = 0;
        while (!(home.menuList.get(position) instanceof Menu) || ((Menu) home.menuList.get(position)).getMenuId() != menuId) position++;
        ((RecyclerView) home.findViewById(R.id.rvMenu)).scrollToPosition(position);
        row(home, R.id.rvMenu, position).findViewById(R.id.layout).performClick();
        return Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
    }

    /** The next screen the activity opened, or null. */
    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** An activity's window view, or the view itself. */
    private static View rootView(Object activityOrView) {
        return activityOrView instanceof Activity ? ((Activity) activityOrView).getWindow().getDecorView() : (View) activityOrView;
    }

    /** The text of a view found under an activity or view. */
    static String text(Object activityOrView, int id) {
        return ((TextView) rootView(activityOrView).findViewById(id)).getText().toString();
    }

    /** A RecyclerView's row at this position, after laying the list out. */
    static View row(Object activityOrView, int listId, int position) {
        RecyclerView list = rootView(activityOrView).findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 720, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The root view of the bottom sheet or dialog fragment shown under this tag, once the looper has run. */
    static View sheet(FragmentManager manager, String tag) {
        idle();
        DialogFragment sheet = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Starts the screen, shows the sheet that open shows under this tag, then re-creates the screen as a rotation does: it comes back without the sheet. */
    static <T extends FragmentActivity> T rotateWithSheet(Class<T> cls, Intent intent, Consumer<T> open, String tag) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup().visible();
        idle();
        open.accept(controller.get());
        sheet(controller.get().getSupportFragmentManager(), tag);
        controller.recreate();
        idle();
        assertNull(tag, controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        return controller.get();
    }
}
