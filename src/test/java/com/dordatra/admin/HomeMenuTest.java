/*
 * Checks that every row of the home menu starts the screen its menu id stands for. Each menu list
 * entry that is a Menu is scrolled into view and tapped, the next started activity is compared
 * with the expected class, and that id is removed from the expected map. A few ids also carry
 * extras that are checked. Ending with an empty map and 24 tapped rows means each id from 100 to
 * 123 had exactly one row.
 */
package com.dordatra.admin;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.model.Menu;
import com.dordatra.admin.utils.Utitlity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class HomeMenuTest extends AppTestCase {

    @Test
    public void everyMenuRowStartsItsScreen() {
        // Ids 100 to 123, 24 in all; several share a screen, for example 105, 112 and 114 all open
        // the route map filter.
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(100, AreaActivity.class);
        screens.put(101, RevenueActivity.class);
        screens.put(102, AreaActivity.class);
        screens.put(103, CategoryActivity.class);
        screens.put(104, ProductActivity.class);
        screens.put(105, RouteMapFilterActivity.class);
        for (int id = 106; id <= 109; id++) screens.put(id, OrderStepActivity.class);
        screens.put(110, AddonProductActivity.class);
        screens.put(111, UpdateProductPriceActivity.class);
        screens.put(112, RouteMapFilterActivity.class);
        screens.put(113, RouteActivity.class);
        screens.put(114, RouteMapFilterActivity.class);
        screens.put(115, DeliveryBoyActivity.class);
        screens.put(116, SlotActivity.class);
        screens.put(117, DeliveryChargeActivity.class);
        screens.put(118, ConfigActivity.class);
        screens.put(119, AssignRouteToSlotActivity.class);
        screens.put(120, StoreActivity.class);
        screens.put(121, PromoCodeTypeActivity.class);
        screens.put(122, UserActivity.class);
        screens.put(123, BannerActivity.class);

        MainActivity home = visible(MainActivity.class, null);
        RecyclerView menu = home.findViewById(R.id.rvMenu);
        ShadowApplication app = Shadows.shadowOf(home.getApplication());
        int rows = 0;
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            // Adapter positions index menuList directly, so both must hold the same order; entries
            // that are not Menu are skipped and not counted.
            Object entry = home.menuList.get(position);
            if (!(entry instanceof Menu)) continue;
            int id = ((Menu) entry).getMenuId();
            // Scrolling first lays the row out as a view before it is fetched and clicked.
            menu.scrollToPosition(position);
            row(home, R.id.rvMenu, position).findViewById(R.id.layout).performClick();
            Intent started = app.getNextStartedActivity();
            assertNotNull("menu " + id, started);
            // remove returns null for an id that is not in the map or is seen twice, so such a row
            // fails here with NullPointerException.
            assertEquals("menu " + id, screens.remove(id).getName(), started.getComponent().getClassName());
            // Revenue gets today's date, menu 108 the DISPATCHED status and 112 the route map
            // flag; the extras of other ids are not checked.
            if (id == 101) assertEquals(Utitlity.getCurrentDt(), started.getStringExtra("date"));
            if (id == 108) assertEquals(Utitlity.DISPATCHED, started.getIntExtra("status", 0));
            if (id == 112) assertEquals(Utitlity.ROUTEMAP_FILTER, started.getIntExtra("flag", 0));
            rows++;
        }
        assertEquals("menu ids without a row: " + screens.keySet(), 0, screens.size());
        assertEquals(24, rows);
    }
}
