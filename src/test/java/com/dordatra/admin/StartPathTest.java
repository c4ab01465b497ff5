/*
 * Checks the start-up path through the app's screens and the splash screen's copying of backend
 * collections into local tables. Each test seeds documents with put, starts a screen, and reads
 * the intent it launched with next. That intent is then fed into the next screen, so the order of
 * steps follows the real navigation. Assertions read stored documents back through doc or query
 * the app's local database.
 */
package com.dordatra.admin;

import android.app.Activity;
import android.content.Intent;

import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Route;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartPathTest extends AppTestCase {

    @Test
    public void splashLoginStaffNameThenHome() throws Exception {
        Activity splash = start(SplashScreenActivity.class);
        Intent intent = next(splash);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        Activity login = start(LoginActivity.class, intent);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        // Clicking login with the mobile field empty shows this toast and starts no screen.
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
        type(login.getWindow().getDecorView(), R.id.et_mobile, "9000000001");
        click(login.getWindow().getDecorView(), R.id.btn_login);
        intent = next(login);
        assertEquals(UpdateNameActivity.class.getName(), intent.getComponent().getClassName());

        Activity updateName = start(UpdateNameActivity.class, intent);
        assertNull(next(updateName));   // no STAFF profile yet: the form stays
        type(updateName.getWindow().getDecorView(), R.id.et_name, "Ravi");
        click(updateName.getWindow().getDecorView(), R.id.btn_continue);
        // The STAFF document is keyed by the signed-in user's uid, so login must have produced a
        // current user by this point.
        Map<String, Object> staff = doc("STAFF/" + FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("Ravi", staff.get("name"));
        assertEquals("9000000001", staff.get("mobile"));
        intent = next(updateName);
        // Saving the name goes back through splash, which this time routes to MainActivity.
        assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());

        intent = next(start(SplashScreenActivity.class, intent));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashFillsLocalTablesAndFetchesOnlyChangesLater() {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date()));
        put("PRODUCT/p1", fields("product_NAME", "Apple", "category_ID", "c1", "updated_DATE", new Date()));
        put("ROUTE/r1", fields("route", "North", "status", 1, "updated_DATE", new Date()));
        put("AREA/a1", fields("area_NAME", "Anna Nagar", "pincode", "600040"));
        put("AREA/a2", fields("area_NAME", "Adyar", "pincode", "600020"));

        Intent intent = next(start(SplashScreenActivity.class));
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        List<Category> categories = app().getDataBase().categoryDao().getALLCategory();
        assertEquals(1, categories.size());
        assertEquals("c1", categories.get(0).getId());
        assertEquals("Fruits", categories.get(0).getCATEGORY());
        assertEquals("Apple", app().getDataBase().productDao().getAllProduct().get(0).getPRODUCT_NAME());
        List<Route> routes = app().getDataBase().routeDao().getALLRoute();
        assertEquals("r1", routes.get(0).getRouteId());
        assertEquals("North", routes.get(0).getRoute());
        // Both areas are copied even though area documents carry no updated_DATE field.
        assertEquals(2, app().getDataBase().pincodeDao().getALLPincode().size());

        // An old row changed behind the app's back is not fetched again; a newer one is.
        put("CATEGORY/c1", fields("category", "Old fruits", "status", 1, "updated_DATE", new Date(0)));
        // c2, dated one minute (60000 ms) in the future, is newer than the last sync and is
        // fetched. c1's rewrite to epoch 0 is older, so the local copy still reads Fruits.
        put("CATEGORY/c2", fields("category", "Vegetables", "status", 1, "updated_DATE", new Date(System.currentTimeMillis() + 60000)));
        next(start(SplashScreenActivity.class));
        categories = app().getDataBase().categoryDao().getALLCategory();
        assertEquals(2, categories.size());
        // The test does not fix the order of the local rows, so either position may hold Fruits.
        assertTrue(categories.get(0).getCATEGORY().equals("Fruits") || categories.get(1).getCATEGORY().equals("Fruits"));
    }
}
