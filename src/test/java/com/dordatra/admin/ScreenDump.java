/*
 * Launches one activity under Robolectric and prints its visible view tree, listing ids, texts,
 * content descriptions and sizes. It can also save a rendered PNG. launch picks the activity class
 * from the activity property, else the first launcher match, else MainActivity. It brings that
 * activity to the visible state and drains the main looper so posted work runs, then walks the
 * decor view recursively through dump. The screenshot step draws that same decor view, so it
 * relies on the sizes laid out by the earlier visible() call.
 */
package com.dordatra.admin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Not a check: "runs the app". Starts the launcher activity (or -Dactivity=fully.qualified.Name)
 * under Robolectric and prints the view tree; with -Dscreenshot=path.png also renders it to a PNG.
 *   mvn test -Dtest=ScreenDump -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real rendering (Robolectric's native runtime), needed for the PNG
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone-sized screen: 720x1280 px
public class ScreenDump {

    @Test
    public void launch() throws Exception {
        // An explicit -Dactivity value wins, and an empty value is treated the same as an unset
        // one.
        String name = System.getProperty("activity");
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // With several launcher activities the first one returned is used, and with none
            // MainActivity is the fallback.
            name = found.isEmpty() ? MainActivity.class.getName() : found.get(0).activityInfo.name;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls).setup().visible().get();
        // Idling the main looper runs work the activity posted during setup, so the dump shows its
        // result.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + name + " title=\"" + activity.getTitle() + "\"");
        dump(root, "");

        String shot = System.getProperty("screenshot");
        if (shot != null && !shot.isEmpty()) {
            // The bitmap takes the decor view's laid-out size, e.g. 720x1280 under the configured
            // qualifiers; a zero width or height makes createBitmap throw.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(new File(shot))) {
                // The quality argument of 100 has no effect for PNG, which is lossless.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot written to " + new File(shot).getAbsolutePath());
        }
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree, because the
        // recursion happens only below this return.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no resource entry throws NotFoundException, and the line is then
                // printed without a name.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) { }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t).append('"');
        }
        if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each nesting level adds two spaces to the indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
