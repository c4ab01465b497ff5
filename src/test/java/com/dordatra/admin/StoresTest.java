/*
 * Exercises the store screens against seeded backend documents: the store list, a store's menu and
 * its categories, product edit sheets, adding products from the master list, date-wise price
 * updates, sheets during recreation, and the day's payment total. Tests that need master
 * categories and products first call sync, which seeds them and runs the splash screen so they
 * reach the local database that spinners and sheets read. Screens are started with intents built
 * by intent from key/value string pairs. idle drains pending work after a selection or save so the
 * assertions see its result.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.store.model.StoreProduct;
import com.dordatra.admin.store.ui.SelectProductActivity;
import com.dordatra.admin.store.ui.StoreMenuActivity;
import com.dordatra.admin.store.ui.StoreProductActivity;
import com.dordatra.admin.store.ui.StoreSubCategoryActivity;
import com.dordatra.admin.store.ui.TodayStorePaymentActivity;
import com.dordatra.admin.store.ui.UpdateStoreProductPriceActivity;
import com.dordatra.admin.utils.Utitlity;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoresTest extends AppTestCase {

    /**
     * Store s1 is listed first, and tapping its status turns 1 into 2, which shows as InActive;
     * both stores stay in the list. Tapping a whole row opens that store's menu and passes the
     * store's id.
     */
    @Test
    public void storeListTogglesStatusAndOpensTheStoreMenu() {
        put("STORE/s1", fields("name", "Anna Store", "pincode", "600040", "address1", "1 Main Rd", "status", 1));
        put("STORE/s2", fields("name", "Beach Store", "pincode", "600020", "address1", "2 Sea Rd", "status", 2));
        StoreActivity stores = start(StoreActivity.class);
        assertEquals("Anna Store", text(row(stores, R.id.recyclerView, 0), R.id.tvStoreName));

        click(row(stores, R.id.recyclerView, 0), R.id.tvStatus);
        // Integer fields read back from the store as Long, so the expected value is 2L.
        assertEquals(2L, doc("STORE/s1").get("status"));
        assertEquals("InActive", text(row(stores, R.id.recyclerView, 0), R.id.tvStatus));
        assertEquals(2, ((RecyclerView) stores.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        row(stores, R.id.recyclerView, 1).performClick();
        Intent menu = next(stores);
        assertEquals(StoreMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("s2", menu.getStringExtra("storeId"));
    }

    @Test
    public void storeMenuCachesTheStoresProductsAndOpensEachRow() {
        put("STORE_PRODUCT/a", fields("store_ID", "s1", "product_TYPE", 1, "product_NAME", "Apple"));
        put("STORE_PRODUCT/b", fields("store_ID", "s2", "product_TYPE", 1, "product_NAME", "Banana"));
        put("STORE_PRODUCT/c", fields("store_ID", "s1", "product_TYPE", 2, "product_NAME", "Carry bag"));
        StoreMenuActivity menu = start(StoreMenuActivity.class, intent(StoreMenuActivity.class, "storeId", "s1"));
        List<StoreProduct> cached = app().getDataBase().storeProductDao().getAllProducts();
        assertEquals(1, cached.size());
        assertEquals("Apple", cached.get(0).getPRODUCT_NAME());

        // Menu rows 0 to 3 map to these screens in order, and rows 1 and 2 open the same filter
        // screen, told apart only by the flag extra.
        Class<?>[] screens = {StoreSubCategoryActivity.class, RouteMapFilterActivity.class, RouteMapFilterActivity.class, TodayStorePaymentActivity.class};
        Intent[] started = new Intent[4];
        for (int i = 0; i < 4; i++) {
            row(menu, R.id.rvMenu, i).performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop pass sees only the
            // start caused by its own click.
            started[i] = Shadows.shadowOf(menu.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals("s1", started[0].getStringExtra("storeId"));
        assertEquals(Utitlity.ORDER_FILTER, started[1].getIntExtra("flag", 0));
        assertEquals(Utitlity.REQUIRED_PRODUCT_FILTER, started[2].getIntExtra("flag", 0));
        assertEquals("s1", started[3].getStringExtra("storeId"));
        // The payment screen is handed today's date as filterDate.
        assertEquals(Utitlity.getCurrentDt(), started[3].getStringExtra("filterDate"));
    }

    // The row listener's action code used to be read as the position: a toggle on row 0 deleted it.
    @Test
    public void storeCategoriesToggleDeleteAndOpenProductsOrPrices() {
        put("STORE_CATEGORY/k1", fields("store_ID", "s1", "status", 1, "category_TYPE", 1, "category", "Fruits", "category_ID", "c1"));
        put("STORE_CATEGORY/k2", fields("store_ID", "s1", "status", 2, "category_TYPE", 1, "category", "Greens", "category_ID", "c2"));
        put("STORE_CATEGORY/k3", fields("store_ID", "s1", "status", 3, "category_TYPE", 1, "category", "Old", "category_ID", "c3"));
        put("STORE_CATEGORY/k4", fields("store_ID", "s2", "status", 1, "category_TYPE", 1, "category", "Dairy", "category_ID", "c4"));
        StoreSubCategoryActivity categories = start(StoreSubCategoryActivity.class, intent(StoreSubCategoryActivity.class, "storeId", "s1"));
        RecyclerView rv = categories.findViewById(R.id.recycler_view);
        assertEquals(2, rv.getAdapter().getItemCount());

        click(row(categories, R.id.recycler_view, 0), R.id.tvStatus);
        assertEquals(2L, doc("STORE_CATEGORY/k1").get("status"));
        assertEquals("InActive", text(row(categories, R.id.recycler_view, 0), R.id.tvStatus));
        click(row(categories, R.id.recycler_view, 1), R.id.tvDelete);
        assertEquals(3L, doc("STORE_CATEGORY/k2").get("status"));
        rv = categories.findViewById(R.id.recycler_view);
        assertEquals(1, rv.getAdapter().getItemCount());

        row(categories, R.id.recycler_view, 0).performClick();
        Intent products = next(categories);
        assertEquals(StoreProductActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("s1", products.getStringExtra("storeId"));
        assertEquals("c1", products.getStringExtra("id"));
        click(row(categories, R.id.recycler_view, 0), R.id.imgCategory);
        Intent prices = next(categories);
        assertEquals(UpdateStoreProductPriceActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals("c1", prices.getStringExtra("id"));
    }

    // The sub-category spinner was never looked up, and the first category never loaded its own.
    @Test
    public void editSheetMovesAProductToTheFirstCategoryAndItsSubCategory() {
        // sync fills local categories c1 and c2 before the sheet's spinners are built, while
        // product sp1 starts out in category c2, sub-category g1.
        sync();
        put("SUB_CATEGORY/f1", fields("category_ID", "c1", "sub_CATEGORY", "Apples"));
        put("SUB_CATEGORY/g1", fields("category_ID", "c2", "sub_CATEGORY", "Leafy"));
        put("STORE_PRODUCT/sp1", fields("store_ID", "s1", "product_ID", "p1", "category_ID", "c2", "sub_CATEGORY_ID", "g1",
                "product_TYPE", 1, "product_NAME", "Apple", "product_CODE", "A1", "status", 1, "price", 40.0));
        StoreProductActivity products = start(StoreProductActivity.class, intent(StoreProductActivity.class, "storeId", "s1", "id", "c2"));
        assertEquals("Apple", text(row(products, R.id.recyclerView, 0), R.id.tvProductName));

        // A rename shows in the list once saved.
        row(products, R.id.recyclerView, 0).performClick();
        View sheet = sheet(products.getSupportFragmentManager(), "UpdateProduct");
        type(sheet, R.id.edProductName, "Red Apple");
        click(sheet, R.id.btnSave);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // A rename that keeps the category leaves the product in this c2 list, now showing the new
        // name.
        assertEquals("Red Apple", text(row(products, R.id.recyclerView, 0), R.id.tvProductName));

        row(products, R.id.recyclerView, 0).performClick();
        sheet = sheet(products.getSupportFragmentManager(), "UpdateProduct");
        int first = 0;
        // Index 0 of the local category list must be c1, so selecting position 0 in the spinner
        // picks Fruits.
        assertEquals("c1", app().getDataBase().categoryDao().getALLCategory().get(first).getId());
        ((Spinner) sheet.findViewById(R.id.spinCategory)).setSelection(first);
        // Idling lets the sub-category spinner load the entries for the newly chosen category.
        idle();
        Spinner sub = sheet.findViewById(R.id.spinSubCategory);
        // Item 1 must be Apples, the only sub-category seeded for c1.
        assertEquals("Apples", sub.getAdapter().getItem(1));
        sub.setSelection(1);
        type(sheet, R.id.edProductName, "Shimla Apple");
        click(sheet, R.id.btnSave);

        Map<String, Object> saved = doc("STORE_PRODUCT/sp1");
        assertEquals("Shimla Apple", saved.get("product_NAME"));
        assertEquals("c1", saved.get("category_ID"));
        assertEquals("f1", saved.get("sub_CATEGORY_ID"));
        assertEquals("Apples", saved.get("sub_CATEGORY"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // After the move to c1 the product no longer matches this screen's category c2, so the
        // list empties.
        assertEquals(0, ((RecyclerView) products.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void addFromTheMasterListThenTheProductListReloads() {
        sync();
        put("STORE_PRODUCT/sp2", fields("store_ID", "s1", "product_ID", "p4", "category_ID", "c2", "product_TYPE", 1, "product_NAME", "Kale", "status", 1));
        // The controller is kept so the screen can be paused and resumed later, which makes it
        // reload.
        ActivityController<StoreProductActivity> controller = Robolectric.buildActivity(StoreProductActivity.class,
                intent(StoreProductActivity.class, "storeId", "s1", "id", "c2")).setup();
        idle();
        StoreProductActivity products = controller.get();
        click(products.getWindow().getDecorView(), R.id.fab);
        SelectProductActivity select = start(SelectProductActivity.class, next(products));
        ListView list = select.findViewById(R.id.listView);
        assertEquals(2, list.getCount());
        // The list order is not fixed, so Kale's index is found first and the other index, 1 -
        // kale, is Spinach.
        int kale = list.getItemAtPosition(0).equals("Kale") ? 0 : 1;
        assertTrue(list.isItemChecked(kale));
        list.setItemChecked(1 - kale, true);
        click(select.getWindow().getDecorView(), R.id.btnSave);
        assertTrue(select.isFinishing());

        int added = 0;
        for (QueryDocumentSnapshot d : store().collection("STORE_PRODUCT").whereEqualTo("store_ID", "s1").get().getResult()) {
            StoreProduct p = d.toObject(StoreProduct.class);
            if (p.getPRODUCT_ID().equals("p3")) {
                added++;
                assertEquals("c2", p.getCATEGORY_ID());
                assertEquals(1, p.getPRODUCT_TYPE());
                assertEquals("Spinach", p.getPRODUCT_NAME());
            }
        }
        assertEquals(1, added);
        // Pausing and resuming reloads the list, which then holds both Kale and Spinach.
        controller.pause().resume();
        idle();
        assertEquals(2, ((RecyclerView) products.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // The tabs passed the category id as the sub-category id; the sheet showed STATUS but saved stockAvailable.
    @Test
    public void priceUpdateBySubCategoryAndTabWritesStoreProductAndPriceDateWise() {
        // Store s1 has three c1 products: a and c in sub-category f1, and b in f2. Choosing Apples
        // limits the list to f1. The default tab shows Green Apple, priced today, and the second
        // tab shows Apple, whose price_DATE is two days old.
        sync();
        // Two days back is 2 × 86,400,000 ms.
        Date old = new Date(System.currentTimeMillis() - 2 * 86400000L);
        put("STORE_PRODUCT/a", fields("store_ID", "s1", "category_ID", "c1", "sub_CATEGORY_ID", "f1", "price_DATE", old, "status", 2,
                "product_NAME", "Apple", "stockAvailable", true, "price", 100.5, "product_TYPE", 1));
        put("STORE_PRODUCT/b", fields("store_ID", "s1", "category_ID", "c1", "sub_CATEGORY_ID", "f2", "price_DATE", old, "status", 1,
                "product_NAME", "Orange", "price", 50.0));
        put("STORE_PRODUCT/c", fields("store_ID", "s1", "category_ID", "c1", "sub_CATEGORY_ID", "f1", "price_DATE", new Date(), "status", 1,
                "product_NAME", "Green Apple", "price", 120.0));
        UpdateStoreProductPriceActivity prices = start(UpdateStoreProductPriceActivity.class,
                intent(UpdateStoreProductPriceActivity.class, "storeId", "s1", "id", "c1"));
        Spinner spinner = prices.findViewById(R.id.spinCategory);
        // The search starts at spinner index 2 and walks forward until it reaches the Apples
        // entry.
        int apples = 2;
        while (!spinner.getAdapter().getItem(apples).equals("Apples")) apples++;
        spinner.setSelection(apples);
        idle();
        // Row text is split on '-' and only the part before the first dash is compared.
        assertEquals("Green Apple", text(row(prices, R.id.recyclerView, 0), R.id.tvProductName).split("-")[0]);
        ((RadioGroup) prices.findViewById(R.id.groupradio)).getChildAt(1).performClick();
        idle();
        RecyclerView rv = prices.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Apple", text(row(prices, R.id.recyclerView, 0), R.id.tvProductName).split("-")[0]);

        row(prices, R.id.recyclerView, 0).performClick();
        View sheet = sheet(prices.getSupportFragmentManager(), "UpdateProduct");
        // The stored stockAvailable true shows on the sheet as Yes.
        assertEquals("Yes", text(sheet, R.id.toggleBtnStatus));
        // A price of 100.5 shows with two decimals as 100.50.
        assertEquals("100.50", text(sheet, R.id.edPrice));
        type(sheet, R.id.edPrice, "90");
        type(sheet, R.id.edCostPrice, "60");
        click(sheet, R.id.btnSave);
        idle();

        Map<String, Object> saved = doc("STORE_PRODUCT/a");
        assertEquals(90.0, saved.get("price"));
        assertEquals(60.0, saved.get("cost_PRICE"));
        // stockAvailable and status keep their stored values when only the prices are edited.
        assertEquals(true, saved.get("stockAvailable"));
        assertEquals(2L, saved.get("status"));
        // Saving moves price_DATE forward from the two-day-old value.
        assertTrue(((Date) saved.get("price_DATE")).after(old));
        // The date-wise copy is keyed by today's date with its spaces removed, then the store id,
        // then the product id.
        assertEquals(90.0, doc("PRICE_DATE_WISE/" + Utitlity.getCurrentDate().replace(" ", "") + "/s1/a").get("price"));
        // With price_DATE now today, Apple no longer matches the selected tab, so the list
        // empties.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void aSheetOpenWhenTheScreenIsRecreatedCloses() {
        sync();
        put("STORE_PRODUCT/sp1", fields("store_ID", "s1", "product_ID", "p1", "category_ID", "c1", "sub_CATEGORY_ID", "f1",
                "product_TYPE", 1, "product_NAME", "Apple", "status", 1, "price", 40.0, "price_DATE", new Date()));
        rotateWithSheet(StoreProductActivity.class, intent(StoreProductActivity.class, "storeId", "s1", "id", "c1"),
                screen -> row(screen, R.id.recyclerView, 0).performClick(), "UpdateProduct");
        rotateWithSheet(UpdateStoreProductPriceActivity.class, intent(UpdateStoreProductPriceActivity.class, "storeId", "s1", "id", "c1"), screen -> {
            ((Spinner) screen.findViewById(R.id.spinCategory)).setSelection(1);   // Select All
            idle();
            row(screen, R.id.recyclerView, 0).performClick();
        }, "UpdateProduct");
    }

    @Test
    public void todaysPaymentTotalsDeliveredOrdersOfTheStore() {
        String today = Utitlity.getCurrentDt();
        // Noon is the start of today plus 12 × 3,600,000 ms.
        Date noon = new Date(Utitlity.convertStr2Date(today).getTime() + 12 * 3600000L);
        put("USER/u1/ORDER/o1", fields("store_ID", "s1", "delivery_DATE", noon, "order_STATUS", 4, "delivery_LOCATION", new GeoPoint(13.0, 80.2)));
        put("USER/u2/ORDER/o2", fields("store_ID", "s1", "delivery_DATE", noon, "order_STATUS", 1, "delivery_LOCATION", new GeoPoint(13.1, 80.3)));
        put("USER/u1/ORDER/o1/ORDER_DETAILS/d1", line("o1", "p1", "Apple", 2, 1.0, 30.0, noon));
        put("USER/u1/ORDER/o1/ORDER_DETAILS/d2", line("o1", "p2", "Banana", 1, 0.5, 40.0, noon));
        put("USER/u2/ORDER/o2/ORDER_DETAILS/d3", line("o2", "p1", "Apple", 5, 1.0, 30.0, noon));
        // due at the day's first instant, with no delivery location
        Date midnight = Utitlity.convertStr2Date(today);
        put("USER/u3/ORDER/o3", fields("store_ID", "s1", "delivery_DATE", midnight, "order_STATUS", 4));
        put("USER/u3/ORDER/o3/ORDER_DETAILS/d4", line("o3", "p1", "Apple", 1, 1.0, 10.0, midnight));
        TodayStorePaymentActivity payment = start(TodayStorePaymentActivity.class,
                intent(TodayStorePaymentActivity.class, "storeId", "s1", "filterDate", today, "slot", ""));
        assertEquals("90.00", text(payment, R.id.tvTotalAmount));
        assertEquals(2, ((RecyclerView) payment.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(today, text(payment, R.id.tvDate));
    }

    /**
     * Builds an ORDER_DETAILS document for store s1 with status 0 from the given order, product,
     * quantity, weight, cost and date.
     */
    private static Map<String, Object> line(String order, String product, String name, int qty, double weight, double cost, Date date) {
        return fields("order_ID", order, "product_ID", product, "product_NAME", name, "required_QTY", qty, "required_WEIGHT", weight,
                "cost_PRICE", cost, "store_ID", "s1", "status", 0, "delivery_DATE", date);
    }

    // Master categories and products as the splash screen copies them into the local tables.
    private static void sync() {
        // c1 gets an earlier updated_DATE than c2, two seconds versus one second ago.
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date(System.currentTimeMillis() - 2000)));
        put("CATEGORY/c2", fields("category", "Greens", "status", 1, "updated_DATE", new Date(System.currentTimeMillis() - 1000)));
        put("PRODUCT/p1", fields("product_NAME", "Apple", "category_ID", "c1", "sub_CATEGORY_ID", "f1", "sub_CATEGORY", "Apples", "updated_DATE", new Date()));
        put("PRODUCT/p2", fields("product_NAME", "Orange", "category_ID", "c1", "sub_CATEGORY_ID", "f2", "sub_CATEGORY", "Citrus", "updated_DATE", new Date()));
        put("PRODUCT/p3", fields("product_NAME", "Spinach", "category_ID", "c2", "updated_DATE", new Date()));
        put("PRODUCT/p4", fields("product_NAME", "Kale", "category_ID", "c2", "updated_DATE", new Date()));
        // Starting the splash screen copies these master documents into the local tables.
        start(SplashScreenActivity.class);
    }

    /**
     * Extras come as key/value pairs, and an odd count makes extras[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }
}
