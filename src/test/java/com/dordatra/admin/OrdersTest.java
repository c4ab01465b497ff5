/*
 * Robolectric tests for the order screens: status tabs, order steps, order detail, the route map,
 * required products and revenue. Orders are seeded in the shape the customer app stores them,
 * under USER/<user>/ORDER/<id>, due today at 10 unless a test overrides a field. The route and
 * pincode tables are filled directly so that spinner positions are fixed. Several screens are
 * reached through the filter screen, whose started intent carries today's date. Private map and
 * marker state is read by reflection, and the expected totals are sums of the seeded amounts.
 */
package com.dordatra.admin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.fragment.CanceledByCustFragment;
import com.dordatra.admin.fragment.CanceledByMKFragment;
import com.dordatra.admin.fragment.DeliveredFragment;
import com.dordatra.admin.fragment.OrderCustomerFragment;
import com.dordatra.admin.fragment.OrderDetailsFragment;
import com.dordatra.admin.fragment.PendingFragment;
import com.dordatra.admin.fragment.ReturnedFragment;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.GeoPoint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestCase {

    /**
     * Computed once when the class loads; every due time and expected date below is built from it.
     */
    static final String TODAY = Utitlity.getCurrentDt();
    /**
     * The second entry of the fixed slot list, used as the slot of every seeded order and
     * assignment.
     */
    static final String SLOT = HardCodeData.getSlotArr()[1];

    /**
     * The start of TODAY plus the given hours: today(10) is 10 o'clock, today(34) is the next day
     * at 10 and today(-14) is the previous day at 10.
     */
    static Date today(int hour) {
        return new Date(Utitlity.convertStr2Date(TODAY).getTime() + hour * 3600000L);
    }

    /** An order as the customer app stores it: due today at 10, pincode 600040, no route yet ("R"). */
    static Map<String, Object> order(String path, int status, double total, int payment, double discount, Object... more) {
        // The user id is the second path segment and the display id is D- plus the last segment,
        // so USER/u1/ORDER/d1 gives u1 and D-d1; grand and sub total both get total.
        Map<String, Object> m = fields("user_ID", path.split("/")[1], "disp_ORDER_ID", "D-" + path.substring(path.lastIndexOf('/') + 1),
                "order_STATUS", status, "grand_TOTAL", total, "sub_TOTAL", total, "discount", discount, "payment_METHOD", payment,
                "total_QTY", 3, "delivery_DATE", today(10), "order_DATE", today(-14), "delivery_SLOT", SLOT, "pincode", "600040",
                "route", "R", "route_ASSIGNED", false, "delivery_LOCATION", new GeoPoint(13.05, 80.05));
        // The extra pairs are applied last, so they replace any default with the same key.
        m.putAll(fields(more));
        put(path, m);
        return m;
    }

    /** Routes R1 (with a delivery boy) and R2 (none), pincodes 600040 and 600020, as the splash leaves them. */
    static void seedTables() {
        // R1 has delivery boy db1 (Kumar); the empty assignedTo on R2 makes it a route with no
        // boy.
        Route r1 = new Route(), r2 = new Route();
        r1.setRouteId("r1"); r1.setRoute("R1"); r1.setAssignedTo("db1"); r1.setDeliveryBoyName("Kumar");
        r2.setRouteId("r2"); r2.setRoute("R2"); r2.setAssignedTo("");
        app().getDataBase().routeDao().insert(Arrays.asList(r1, r2));
        Pincode p1 = new Pincode(), p2 = new Pincode();
        p1.setPincode("600040"); p2.setPincode("600020");
        app().getDataBase().pincodeDao().insert(Arrays.asList(p1, p2));
    }

    /** Opens the filter screen as the home menu does, picks the spinner positions and taps Filter. */
    static Intent filter(int flag, Class<?> screen, int pincode, int slot, int route) {
        // Started with only the flag extra, as a menu row starts it.
        RouteMapFilterActivity filter = start(RouteMapFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouteMapFilterActivity.class).putExtra("flag", flag));
        // The date field defaults to today, and the started intent must carry that date.
        assertEquals(TODAY, text(filter, R.id.edFilterDate));
        // Positions, not values, are set; each test passes the positions whose results it expects.
        filter.spinPincode.setSelection(pincode);
        filter.spinSlot.setSelection(slot);
        filter.spinRoute.setSelection(route);
        click(filter.getWindow().getDecorView(), R.id.btnFilter);
        // The Filter tap must start the given screen with filterDate set to today.
        Intent intent = next(filter);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(TODAY, intent.getStringExtra("filterDate"));
        return intent;
    }

    static Fragment fragment(FragmentActivity activity, Class<?> cls) {
        // Returns the first fragment of that class among the activity's top-level fragments, or
        // null; child fragments are not searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        return null;
    }

    static View tab(FragmentActivity activity, Class<?> cls) {
        // A missing fragment makes this throw NullPointerException, which fails the test.
        return fragment(activity, cls).getView();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not inherited fields;
        // setAccessible allows reading private ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static Marker marker(GoogleMap map, String orderId) throws Exception {
        // Reads the map's private markers list and matches the tagged order's ORDER_ID; markers
        // without an Order tag are skipped, and no match gives null.
        for (Marker m : OrdersTest.<List<Marker>>field(map, "markers")) {
            if (m.getTag() instanceof Order && ((Order) m.getTag()).getORDER_ID().equals(orderId)) return m;
        }
        return null;
    }

    static int icon(Marker marker) throws Exception {
        // Reads the marker's icon object and then its resourceId, the drawable the marker was
        // given.
        return OrdersTest.<Integer>field(field(marker, "icon"), "resourceId");
    }

    @Test
    public void orderTabsShowTheDaysOrdersByStatusAndFollowChanges() {
        seedTables();
        // Seven orders of five statuses; d3 is at pincode 600020 and p1 is due tomorrow.
        order("USER/u1/ORDER/d1", Utitlity.DELIVERED, 500, 1, 50, "delivery_DATE", today(0));   // due at the day's first instant
        order("USER/u2/ORDER/d2", Utitlity.DELIVERED, 300, 2, 0);
        order("USER/u2/ORDER/d3", Utitlity.DELIVERED, 900, 1, 0, "pincode", "600020");
        order("USER/u1/ORDER/r1", Utitlity.RETURNED, 200, 1, 0);
        order("USER/u1/ORDER/c1", Utitlity.CANCELED, 150, 1, 0);
        order("USER/u1/ORDER/s1", Utitlity.STOCK_NOT_AVAILABLE, 120, 1, 0);
        order("USER/u1/ORDER/p1", Utitlity.ORDERED, 100, 1, 0, "delivery_DATE", today(34));
        // Pincode position 1 is picked, and the totals below only add up with d3, the 600020
        // order, left out.
        OrderActivity orders = visible(OrderActivity.class, filter(Utitlity.ORDER_FILTER, OrderActivity.class, 1, 0, 0));

        View delivered = tab(orders, DeliveredFragment.class);
        // Delivered d1 (500, discount 50, payment 1) and d2 (300, payment 2) give TA 500 + 300 =
        // 800, TDA 50, TCA 500 - 50 = 450 from payment 1 only, and TOA 300 from payment 2.
        assertEquals("TA \n800.00", text(delivered, R.id.tvTotalAmount));
        assertEquals("TDA \n50.00", text(delivered, R.id.tvDiscAmt));
        assertEquals("TCA \n450.00", text(delivered, R.id.tvCollectedAmt));
        assertEquals("TOA \n300.00", text(delivered, R.id.tvOnlineAmount));
        assertEquals("TO \n2", text(delivered, R.id.tvTotalOrder));
        // Each of the other tabs totals its one order of that status; p1 counts as pending even
        // though it is due tomorrow.
        assertEquals("Total Amount 200.00", text(tab(orders, ReturnedFragment.class), R.id.tvTotalAmount));
        assertEquals("Total Amount 150.00", text(tab(orders, CanceledByCustFragment.class), R.id.tvTotalAmount));
        assertEquals("Total Amount 120.00", text(tab(orders, CanceledByMKFragment.class), R.id.tvTotalAmount));
        assertEquals("Total Amount 100.00", text(tab(orders, PendingFragment.class), R.id.tvTotalAmount));
        assertEquals("D-d1", text(row(delivered, R.id.recycler_view, 0), R.id.tv_order_id));

        // Live lists: a changed total is summed again, and an order moved to another day leaves its tab.
        order("USER/u2/ORDER/d2", Utitlity.DELIVERED, 350, 2, 0);
        // Moving r1, c1 and s1 to tomorrow must empty their tabs once the updates arrive.
        for (String id : new String[]{"r1", "c1", "s1"}) {
            store().collection("USER/u1/ORDER").document(id).update("delivery_DATE", today(34));
        }
        idle();
        // d2 is now 350, so 500 + 350 = 850.
        assertEquals("TA \n850.00", text(delivered, R.id.tvTotalAmount));
        for (Class<?> tab : new Class<?>[]{ReturnedFragment.class, CanceledByCustFragment.class, CanceledByMKFragment.class}) {
            assertEquals("Total Order 0", text(tab(orders, tab), R.id.tvTotalOrder));
        }

        // A Pending row's Assign opens the route sheet; R1 has a delivery boy.
        row(tab(orders, PendingFragment.class), R.id.recycler_view, 0).findViewById(R.id.btnAssignRoute).performClick();
        // Position 0 of the sheet's spinner is R1, the route with a delivery boy.
        View assignSheet = sheet(orders.getSupportFragmentManager(), "assignDeliveryBoy");
        ((Spinner) assignSheet.findViewById(R.id.spinDeliveryBoy)).setSelection(0);
        click(assignSheet, R.id.btnAssign);
        // The chosen route name is written to p1, and the sheet is dismissed.
        assertEquals("R1", doc("USER/u1/ORDER/p1").get("route"));
        assertNull(orders.getSupportFragmentManager().findFragmentByTag("assignDeliveryBoy"));
    }

    @Test
    public void orderDetailMarksAnItemOutOfStockAndOpensTheCustomersMap() {
        // The grand total of 260 matches the two items below: 60 + 200.
        order("USER/u1/ORDER/o1", Utitlity.ORDERED, 260, 1, 0);
        put("USER/u1/ORDER/o1/ORDER_DETAILS/i1", fields("product_NAME", "Tomato", "required_QTY", 2, "required_WEIGHT", 1.0, "total_PRICE", 60.0, "cost_PRICE", 25.0, "status", 0));
        put("USER/u1/ORDER/o1/ORDER_DETAILS/i2", fields("product_NAME", "Onion", "required_QTY", 1, "required_WEIGHT", 1.0, "total_PRICE", 200.0, "cost_PRICE", 180.0, "status", 0));
        OrderStepActivity step = visible(OrderStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStepActivity.class).putExtra("status", Utitlity.ORDERED));
        // The first row starts the detail screen, which is then opened with that intent.
        row(step, R.id.recycler_view, 0).performClick();
        OrderDetailActivity detail = visible(OrderDetailActivity.class, next(step));
        assertEquals("D-o1", text(detail, R.id.tvTitle));

        View items = tab(detail, OrderDetailsFragment.class);
        assertEquals("3", text(items, R.id.tvTotalqty));
        assertEquals("260.00", text(items, R.id.tvTotalPrice));
        row(items, R.id.recycler_view, 0).findViewById(R.id.imgMenu).performClick();
        // The status sheet sits in the items tab's child fragment manager; saving it marks row 0,
        // Tomato, with status 7.
        click(sheet(fragment(detail, OrderDetailsFragment.class).getChildFragmentManager(), "updatestatus"), R.id.btnSave);
        assertEquals(7L, doc("USER/u1/ORDER/o1/ORDER_DETAILS/i1").get("status"));
        Map<String, Object> order = doc("USER/u1/ORDER/o1");
        // The order drops by Tomato's 60 and 2 units: 260 - 60 = 200 and 3 - 2 = 1, and the row
        // shows the stock-out layout.
        assertEquals(200.0, order.get("grand_TOTAL"));
        assertEquals(200.0, order.get("sub_TOTAL"));
        assertEquals(1L, order.get("total_QTY"));
        assertEquals("1", text(items, R.id.tvTotalqty));
        assertEquals(View.VISIBLE, row(items, R.id.recycler_view, 0).findViewById(R.id.layout_stockout).getVisibility());

        View customer = tab(detail, OrderCustomerFragment.class);
        assertEquals("o1", text(customer, R.id.edOrderId));
        // The map button opens a maps URL built from the order's delivery location, 13.05,80.05
        // from the seeded default.
        customer.findViewById(R.id.imgMap).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:13.05,80.05", next(detail).getDataString());
    }

    @Test
    public void orderStepListsTodaysOrdersOfItsStepAndAssignsOrConfirmsRoutes() {
        seedTables();
        // o1 and o2 are ORDERED for today, o3 is PACKED and o4 is due tomorrow, so only o1 and o2
        // belong to this step.
        order("USER/u1/ORDER/o1", Utitlity.ORDERED, 100, 1, 0);
        order("USER/u2/ORDER/o2", Utitlity.ORDERED, 50.5, 2, 0, "route", "R2");
        order("USER/u3/ORDER/o3", Utitlity.PACKED, 70, 1, 0);
        order("USER/u3/ORDER/o4", Utitlity.ORDERED, 80, 1, 0, "delivery_DATE", today(34));
        put("USER/u1", fields("name", "Asha"));
        OrderStepActivity step = visible(OrderStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderStepActivity.class).putExtra("status", Utitlity.ORDERED));
        View root = step.getWindow().getDecorView();
        assertEquals("New Orders", text(step, R.id.tvTitle));
        // Count 2, and 100 + 50.5 = 150.50.
        assertEquals("Total Order 2", text(step, R.id.tvTotalOrder));
        assertEquals("Total Amount 150.50", text(step, R.id.tvTotalAmount));

        row(root, R.id.recycler_view, 0).findViewById(R.id.btnAssignRoute).performClick();
        View assignSheet = sheet(step.getSupportFragmentManager(), "assignDeliveryBoy");
        Fragment assign = step.getSupportFragmentManager().findFragmentByTag("assignDeliveryBoy");
        Spinner routes = assignSheet.findViewById(R.id.spinDeliveryBoy);
        // R2 has no delivery boy, so assigning it only toasts.
        routes.setSelection(1);
        click(assignSheet, R.id.btnAssign);
        assertEquals("Route yet to assign to delivery boy", ShadowToast.getTextOfLatestToast());
        routes.setSelection(0);
        click(assignSheet, R.id.btnAssign);
        // R1 is written to the order, the order is marked assigned, the route is also copied onto
        // the user document, the sheet is removed and the row shows the route.
        assertEquals("R1", doc("USER/u1/ORDER/o1").get("route"));
        assertEquals(true, doc("USER/u1/ORDER/o1").get("route_ASSIGNED"));
        assertEquals("R1", doc("USER/u1").get("route"));
        assertFalse(assign.isAdded());
        assertEquals("Assigned Route - R1", text(row(root, R.id.recycler_view, 0), R.id.lb7));

        // Confirm on o2, which already carries R2, marks it assigned without changing its route.
        row(root, R.id.recycler_view, 1).findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals(true, doc("USER/u2/ORDER/o2").get("route_ASSIGNED"));
        assertEquals("R2", doc("USER/u2/ORDER/o2").get("route"));
    }

    @Test
    public void routeMapMovesSelectedOrdersToARouteAndReschedulesOne() throws Exception {
        seedTables();
        // One assignment per route for today, the seeded pincode and the slot.
        for (String route : new String[]{"R1", "R2"}) {
            put("ASSIGNED_ROUTE/" + route, fields("delivery_DATE", Utitlity.convertStr2Date(TODAY), "pincode", "600040", "delivery_SLOT", SLOT, "route", route));
        }
        // o1 is on R1 at 13.02,80.02, o2 on the default R at 13.05,80.05 and o3 on R2 at
        // 13.5,80.5.
        order("USER/u1/ORDER/o1", Utitlity.ORDERED, 100, 1, 0, "route", "R1", "delivery_LOCATION", new GeoPoint(13.02, 80.02));
        order("USER/u2/ORDER/o2", Utitlity.ORDERED, 100, 1, 0);
        order("USER/u3/ORDER/o3", Utitlity.ORDERED, 100, 1, 0, "route", "R2", "delivery_LOCATION", new GeoPoint(13.5, 80.5));
        // o2's item carries an unrelated date, so the reschedule save can be seen rewriting it.
        put("USER/u2/ORDER/o2/ORDER_DETAILS/i1", fields("status", 0, "delivery_DATE", new Date(0)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Pincode position 1 and slot position 1 lead to the route map, and the count of 3 covers
        // all three orders.
        CreateRouteActivity routeMap = start(CreateRouteActivity.class, filter(Utitlity.ROUTEMAP_FILTER, CreateRouteActivity.class, 1, 1, 0));
        View root = routeMap.getWindow().getDecorView();
        GoogleMap map = field(routeMap, "mMap");
        assertEquals("3", text(routeMap, R.id.tvOrderCount));
        // Each marker's icon follows its order's route: r1 for R1 and r for the unrouted R.
        assertEquals(R.drawable.r1, icon(marker(map, "o1")));
        assertEquals(R.drawable.r, icon(marker(map, "o2")));

        // Multi-select: a tapped order shows the selected icon; Update moves it to the picked route.
        click(root, R.id.imgMultiSelect);
        // The listeners are read from the map's private fields and called directly, as a tap would
        // call them.
        GoogleMap.OnMarkerClickListener tapMarker = field(map, "onMarkerClickListener");
        tapMarker.onMarkerClick(marker(map, "o1"));
        // The selected order switches to the r0 icon and the count reads 1; route position 2 is
        // R2.
        assertEquals(R.drawable.r0, icon(marker(map, "o1")));
        assertEquals("1", text(routeMap, R.id.tvSelectedCount));
        routeMap.spinRoute.setSelection(2);
        click(root, R.id.btnUpdate);
        assertEquals("R2", doc("USER/u1/ORDER/o1").get("route"));

        // Area select: four map taps round o1 and o2 pick both, not o3.
        click(root, R.id.imgBulk);
        GoogleMap.OnMapClickListener tapMap = field(map, "onMapClickListener");
        // The square from 13.0,80.0 to 13.1,80.1 holds o1 and o2 but not o3 at 13.5,80.5.
        for (double[] p : new double[][]{{13.0, 80.0}, {13.0, 80.1}, {13.1, 80.1}, {13.1, 80.0}}) {
            tapMap.onMapClick(new LatLng(p[0], p[1]));
        }
        assertEquals("2", text(routeMap, R.id.tvSelectedCount));
        // Position 1 is R1; both picked orders move to it, and o3 keeps R2.
        routeMap.spinRoute.setSelection(1);
        click(root, R.id.btnUpdate);
        assertEquals("R1", doc("USER/u1/ORDER/o1").get("route"));
        assertEquals("R1", doc("USER/u2/ORDER/o2").get("route"));
        assertEquals("R2", doc("USER/u3/ORDER/o3").get("route"));

        // A tapped order outside selection opens the reschedule sheet; saving it unchanged keeps its day.
        tapMarker.onMarkerClick(marker(map, "o2"));
        // With no selection mode on, the tap opens the MapRoute sheet; saving it unchanged writes
        // today(10) to both the order and its item, replacing the item's old date.
        click(sheet(routeMap.getSupportFragmentManager(), "MapRoute"), R.id.btnSave);
        assertEquals(today(10), doc("USER/u2/ORDER/o2").get("delivery_DATE"));
        assertEquals(today(10), doc("USER/u2/ORDER/o2/ORDER_DETAILS/i1").get("delivery_DATE"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requiredProductsSumOpenItemsAndFilterByPincode() {
        seedTables();
        Product tomato = new Product(), onion = new Product();
        tomato.setId("p1"); tomato.setPRODUCT_NAME("Tomato");
        onion.setId("p2"); onion.setPRODUCT_NAME("Onion");
        app().getDataBase().productDao().insert(Arrays.asList(tomato, onion));
        // o1 is at 600040 and o2 at 600020.
        order("USER/u1/ORDER/o1", Utitlity.ORDERED, 100, 1, 0);
        order("USER/u2/ORDER/o2", Utitlity.ORDERED, 100, 1, 0, "pincode", "600020");
        // Each entry holds the user/order path, product id, name, quantity and weight.
        Object[][] items = {{"u1/ORDER/o1", "p1", "Tomato", 2, 0.5}, {"u2/ORDER/o2", "p1", "Tomato", 1, 1.0}, {"u2/ORDER/o2", "p2", "Onion", 4, 0.25}};
        for (Object[] i : items) {
            // Dropping the 9 characters of u1/ORDER/ leaves the order id, for example o1.
            String orderId = ((String) i[0]).substring(9);
            put("USER/" + i[0] + "/ORDER_DETAILS/" + i[1], fields("order_ID", orderId, "product_ID", i[1], "product_NAME", i[2],
                    "required_QTY", i[3], "required_WEIGHT", i[4], "status", 0, "delivery_DATE", today(10)));
        }
        // Every spinner is left at position 0, and both products are listed.
        RequiredProductActivity screen = visible(RequiredProductActivity.class,
                filter(Utitlity.REQUIRED_PRODUCT_FILTER, RequiredProductActivity.class, 0, 0, 0));
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tomato's figure is quantity times weight summed over the orders: 2 x 0.5 + 1 x 1.0 =
        // 2.00.
        assertEquals("2.00", text(row(root, R.id.recyclerView, 0), R.id.tvRequired));

        click(root, R.id.tvFilter);
        View sheet = sheet(screen.getSupportFragmentManager(), "filter");
        ((Spinner) sheet.findViewById(R.id.spinPincode)).setSelection(1);
        // After pincode position 1 is picked, only o1's Tomato is left: 2 x 0.5 = 1.00.
        click(sheet, R.id.btnFilter);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tomato", text(row(root, R.id.recyclerView, 0), R.id.tvProductName));
        assertEquals("1.00", text(row(root, R.id.recyclerView, 0), R.id.tvRequired));
    }

    @Test
    public void aSheetOpenWhenTheScreenIsRecreatedClosesAndOrderDetailRebuildsItsTabs() throws Exception {
        seedTables();
        order("USER/u1/ORDER/o1", Utitlity.ORDERED, 100, 1, 0);
        put("USER/u1/ORDER/o1/ORDER_DETAILS/i1", fields("product_NAME", "Tomato", "required_QTY", 2, "total_PRICE", 60.0, "status", 0));
        // Each screen is recreated with its sheet open: the step's assign sheet, the required
        // products filter and the route map's reschedule sheet.
        OrderStepActivity step = rotateWithSheet(OrderStepActivity.class, new Intent().putExtra("status", Utitlity.ORDERED),
                screen -> row(screen, R.id.recycler_view, 0).findViewById(R.id.btnAssignRoute).performClick(), "assignDeliveryBoy");
        rotateWithSheet(RequiredProductActivity.class, filter(Utitlity.REQUIRED_PRODUCT_FILTER, RequiredProductActivity.class, 0, 0, 0),
                screen -> screen.findViewById(R.id.tvFilter).performClick(), "filter");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        rotateWithSheet(CreateRouteActivity.class, filter(Utitlity.ROUTEMAP_FILTER, CreateRouteActivity.class, 1, 1, 0), screen -> {
            try {
                GoogleMap map = field(screen, "mMap");
                OrdersTest.<GoogleMap.OnMarkerClickListener>field(map, "onMarkerClickListener").onMarkerClick(marker(map, "o1"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "MapRoute");

        row(step, R.id.recycler_view, 0).performClick();
        // Built as a controller so that this activity can be recreated below.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, next(step)).setup().visible();
        idle();
        row(tab(detail.get(), OrderDetailsFragment.class), R.id.recycler_view, 0).findViewById(R.id.imgMenu).performClick();
        // Opening the status sheet first makes the recreation run while a child sheet is showing.
        sheet(fragment(detail.get(), OrderDetailsFragment.class).getChildFragmentManager(), "updatestatus");
        detail.recreate();
        idle();
        // After recreation, both tabs are rebuilt with the order's data.
        assertEquals("60.00", text(tab(detail.get(), OrderDetailsFragment.class), R.id.tvTotalPrice));
        assertEquals("o1", text(tab(detail.get(), OrderCustomerFragment.class), R.id.edOrderId));
    }

    @Test
    public void revenueTotalsTheDaysDeliveredOrders() {
        // d1 and d2 are delivered today (at 10 and at the day's start), d3 the day before and o1
        // is not delivered, so only d1 and d2 count.
        order("USER/u1/ORDER/d1", Utitlity.DELIVERED, 500, 1, 50);
        order("USER/u2/ORDER/d2", Utitlity.DELIVERED, 300, 2, 20, "delivery_DATE", today(0));
        order("USER/u2/ORDER/d3", Utitlity.DELIVERED, 999, 1, 0, "delivery_DATE", today(-14));
        order("USER/u3/ORDER/o1", Utitlity.ORDERED, 100, 1, 0);
        RevenueActivity revenue = start(RevenueActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RevenueActivity.class).putExtra("date", Utitlity.getCurrentDt()));
        assertEquals(TODAY + " Revenue", text(revenue, R.id.tvTitle));
        // Total 500 + 300 = 800, discount 50 + 20 = 70, received 500 - 50 = 450 from payment 1,
        // and online 300 - 20 = 280 from payment 2.
        assertEquals("Total Amount \n800.00", text(revenue, R.id.tvTotalAmount));
        assertEquals("Total Discount \n70.00", text(revenue, R.id.tvDiscAmt));
        assertEquals("Total Received \n450.00", text(revenue, R.id.tvCollectedAmt));
        assertEquals("TOA \n280.00", text(revenue, R.id.tvOnlineAmount));
        assertEquals("Total Order \n2", text(revenue, R.id.tvTotalOrder));
    }
}
