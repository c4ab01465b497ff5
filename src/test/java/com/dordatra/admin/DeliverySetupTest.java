/*
 * Robolectric tests for the delivery setup screens that home menu ids open: areas, slots, delivery
 * charges, delivery boys, routes, route-to-slot assignment, config, promo codes and customers.
 * Each test seeds documents in the store, starts a screen through the intent its menu row builds,
 * and drives bottom sheets and dialogs by tapping and typing. It then checks both the stored
 * documents and the rows the list redraws. The private helpers at the end wrap these steps: open
 * starts a menu screen, openSheet taps a view and returns the sheet with a given tag, pick chooses
 * an item in a list dialog, and all reads a whole collection.
 */
package com.dordatra.admin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.utils.Utitlity;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Sheets are found by the fragment tag each screen gives them, so a changed tag breaks the lookup
 * in openSheet.
 */
public class DeliverySetupTest extends AppTestCase {

    @Test
    public void areasAddEditAndEmptyName() {
        // One stored area; its row renders the name with a leading space, as the first assertion
        // expects.
        put("AREA/a1", fields("area_NAME", "Adyar", "pincode", "600020", "status", 1));
        AreaActivity screen = (AreaActivity) open(100);
        assertEquals(" Adyar", text(row(screen, R.id.recyclerView, 0), R.id.tvAreaName));

        // Saving with an empty name must set the field error and write nothing, so the collection
        // still holds only the seeded area.
        View sheet = openSheet(screen, R.id.fab, "AddArea");
        click(sheet, R.id.btnSave);
        assertEquals("Enter Area Name", ((EditText) sheet.findViewById(R.id.edArea)).getError());
        assertEquals(1, all("AREA").size());
        // A valid save creates a second document with status 1 and shows the add toast; it is
        // looked up by name rather than by id.
        type(sheet, R.id.edArea, "Besant Nagar");
        type(sheet, R.id.edPincode, "600090");
        click(sheet, R.id.btnSave);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("600090", only("AREA", "area_NAME", "Besant Nagar").get("pincode"));
        assertEquals(1L, ((Number) only("AREA", "area_NAME", "Besant Nagar").get("status")).longValue());

        // Tapping row 1, the area just added, reopens the same sheet filled in, so the save
        // updates that document instead of adding a third.
        sheet = openSheet(screen, row(screen, R.id.recyclerView, 1), "AddArea");
        assertEquals("Besant Nagar", text(sheet, R.id.edArea));
        type(sheet, R.id.edPincode, "600091");
        click(sheet, R.id.btnSave);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("600091", only("AREA", "area_NAME", "Besant Nagar").get("pincode"));
        // The list redraws from the update, and the pincode also gets a leading space.
        assertEquals(" 600091", text(row(screen, R.id.recyclerView, 1), R.id.tvPincode));
    }

    @Test
    public void slotsAddEditAndEmptyName() {
        // Menu id 116 opens the slot screen with no slots stored, so the empty save must leave the
        // collection at zero.
        SlotActivity screen = (SlotActivity) open(116);
        View sheet = openSheet(screen, R.id.fab, "addSlot");
        click(sheet, R.id.btnSave);
        assertEquals("Enter Slot Name", ((EditText) sheet.findViewById(R.id.edSlot)).getError());
        assertEquals(0, all("SLOT").size());
        // Times, limit, received count and position are typed as plain text; the stored slot gets
        // status 1 and slotDay 1, and the row prefixes slotDay 1 with Today.
        type(sheet, R.id.edSlot, "7AM - 9AM");
        type(sheet, R.id.edOpenTime, "7");
        type(sheet, R.id.edClosedTime, "6");
        type(sheet, R.id.edOrderLimit, "50");
        type(sheet, R.id.edOrderReceived, "0");
        type(sheet, R.id.edPosition, "1");
        click(sheet, R.id.btnSave);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Object> slot = all("SLOT").get(0);
        assertEquals("7AM - 9AM", slot.get("delivery_SLOT"));
        assertEquals(1L, ((Number) slot.get("status")).longValue());
        assertEquals(1L, ((Number) slot.get("slotDay")).longValue());
        assertEquals("Today 7AM - 9AM", text(row(screen, R.id.recyclerView, 0), R.id.tvSlot));

        // Editing row 0 with both toggles flipped must update the same document, so there is still
        // one slot, now with status 2, and the row reads Tomorrow and InActive.
        sheet = openSheet(screen, row(screen, R.id.recyclerView, 0), "addSlot");
        assertEquals("50", text(sheet, R.id.edOrderLimit));
        click(sheet, R.id.toggleBtnStatus);
        click(sheet, R.id.tbSlotDay);
        click(sheet, R.id.btnSave);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, all("SLOT").size());
        assertEquals(2L, ((Number) all("SLOT").get(0).get("status")).longValue());
        assertEquals("Tomorrow 7AM - 9AM", text(row(screen, R.id.recyclerView, 0), R.id.tvSlot));
        assertEquals("InActive", text(row(screen, R.id.recyclerView, 0), R.id.tvStatus));
    }

    @Test
    public void deliveryChargesAddEditAndEmptyFee() {
        // Both amounts are filled but the fee is blank, so the save sets the fee error and stores
        // nothing.
        DeliveryChargeActivity screen = (DeliveryChargeActivity) open(117);
        View sheet = openSheet(screen, R.id.fab, "addDeliveryCharge");
        type(sheet, R.id.edFromAmt, "0");
        type(sheet, R.id.edToAmt, "500");
        click(sheet, R.id.btnSave);
        assertEquals("Enter delivery fees", ((EditText) sheet.findViewById(R.id.edDeliveryFees)).getError());
        assertEquals(0, all("DELIVERY_FEES").size());
        type(sheet, R.id.edDeliveryFees, "30");
        click(sheet, R.id.btnSave);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        // The fee typed as 30 is stored as the double 30.0, and the range row formats both bounds
        // with two decimals.
        assertEquals(30.0, all("DELIVERY_FEES").get(0).get("deliveryFees"));
        assertEquals("Between 0.00 and 500.00", text(row(screen, R.id.recyclerView, 0), R.id.tvAmountRange));

        // The edit sheet shows the stored fee with two decimals; changing it to 25 keeps a single
        // document and redraws the row as 25.00.
        sheet = openSheet(screen, row(screen, R.id.recyclerView, 0), "addDeliveryCharge");
        assertEquals("30.00", text(sheet, R.id.edDeliveryFees));
        type(sheet, R.id.edDeliveryFees, "25");
        click(sheet, R.id.btnSave);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, all("DELIVERY_FEES").size());
        assertEquals("25.00", text(row(screen, R.id.recyclerView, 0), R.id.tvDeliveryFees));
    }

    @Test
    public void deliveryBoyStatusTapTogglesIt() {
        // Ravi is active (status 1) and Arun is inactive (status 2); the assertions expect Arun in
        // row 0 and Ravi in row 1.
        put("DELIVERY_BOY/d1", fields("name", "Ravi", "status", 1));
        put("DELIVERY_BOY/d2", fields("name", "Arun", "status", 2));
        DeliveryBoyActivity screen = (DeliveryBoyActivity) open(115);
        assertEquals(" Arun", text(row(screen, R.id.recyclerView, 0), R.id.tvDeliveryBoyName));
        assertEquals("Active", text(row(screen, R.id.recyclerView, 1), R.id.tvStatus));

        // Tapping the status text flips it: Ravi goes from 1 to 2 and reads InActive, and Arun
        // goes from 2 to 1 with the activation toast.
        click(row(screen, R.id.recyclerView, 1), R.id.tvStatus);
        assertEquals(2L, ((Number) doc("DELIVERY_BOY/d1").get("status")).longValue());
        assertEquals("InActive", text(row(screen, R.id.recyclerView, 1), R.id.tvStatus));
        click(row(screen, R.id.recyclerView, 0), R.id.tvStatus);
        assertEquals(1L, ((Number) doc("DELIVERY_BOY/d2").get("status")).longValue());
        assertEquals("Delivery boy activated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routesAddAssignAndCancelAssign() {
        // One active delivery boy gives the assign sheet a choice to pick later in the test.
        put("DELIVERY_BOY/d1", fields("name", "Ravi", "status", 1));
        RouteActivity screen = (RouteActivity) open(113);
        View sheet = openSheet(screen, R.id.fab, "addRoute");
        // An empty route name sets the field error and saves nothing.
        click(sheet, R.id.btnSave);
        assertEquals("Enter Route Name", ((EditText) sheet.findViewById(R.id.edRoute)).getError());
        type(sheet, R.id.edRoute, "North");
        click(sheet, R.id.btnSave);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("North", all("ROUTE").get(0).get("route"));
        // A route with no delivery boy offers Assign in its row.
        assertEquals("Assign", text(row(screen, R.id.recyclerView, 0), R.id.tvAssignTo));

        // cancelling the assign sheet, with no route sheet opened on this screen, closes it
        screen = (RouteActivity) open(113);
        sheet = openSheet(screen, row(screen, R.id.recyclerView, 0).findViewById(R.id.tvAssignTo), "assignDeliveryBoy");
        click(sheet, R.id.imgCancel);
        // Cancel must remove the sheet's fragment from the manager, not just hide it.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("assignDeliveryBoy"));

        sheet = openSheet(screen, row(screen, R.id.recyclerView, 0).findViewById(R.id.tvAssignTo), "assignDeliveryBoy");
        // Assigning with the sheet's default choice stores Ravi's document id d1, and the row
        // switches to his name and to Change.
        click(sheet, R.id.btnAssign);
        assertEquals("d1", all("ROUTE").get(0).get("assignedTo"));
        assertEquals("Ravi", text(row(screen, R.id.recyclerView, 0), R.id.tvAssignDB));
        assertEquals("Change", text(row(screen, R.id.recyclerView, 0), R.id.tvAssignTo));
    }

    @Test
    public void assignRoutesToDatePincodeAndSlot() {
        // Both routes have status 1; r1 has an empty assignedTo and r2 has none, and both end up
        // assignable below.
        put("ROUTE/r1", fields("route", "North", "status", 1, "assignedTo", "", "updated_DATE", new Date()));
        put("ROUTE/r2", fields("route", "South", "status", 1, "updated_DATE", new Date()));
        put("AREA/a1", fields("area_NAME", "Anna Nagar", "pincode", "600040"));
        // The splash screen runs first and leaves the local route and pincode tables that the
        // spinners read, the state seedTables in the order tests builds by hand.
        start(SplashScreenActivity.class);
        AssignRouteToSlotActivity screen = (AssignRouteToSlotActivity) open(119);
        // With no pincode or slot picked, Add must toast and write no assignment.
        click(screen.getWindow().getDecorView(), R.id.btnAddRoute);
        assertEquals("Please select all mandatory fileds", ShadowToast.getTextOfLatestToast());
        assertEquals(0, all("ASSIGNED_ROUTE").size());

        ((Spinner) screen.findViewById(R.id.spinPincode)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinSlot)).setSelection(2);
        // idle runs before Add is pressed so that the two spinner selections are handled first.
        idle();
        // Each press adds one assignment for the next route, North and then South, each carrying
        // today's date and the picked pincode and slot.
        click(screen.getWindow().getDecorView(), R.id.btnAddRoute);
        click(screen.getWindow().getDecorView(), R.id.btnAddRoute);
        List<Map<String, Object>> assigned = all("ASSIGNED_ROUTE");
        assertEquals(2, assigned.size());
        assertEquals("600040", assigned.get(0).get("pincode"));
        assertEquals("8:30AM - 10:30AM", assigned.get(0).get("delivery_SLOT"));
        assertEquals(Utitlity.convertStr2Date(Utitlity.getCurrentDt()), assigned.get(0).get("delivery_DATE"));
        assertEquals(" North", text(row(screen, R.id.recyclerView, 0), R.id.tvRoute));
        assertEquals(" South", text(row(screen, R.id.recyclerView, 1), R.id.tvRoute));
        // South, added second, has no delivery boy and so reads Not Assigned.
        assertEquals("Not Assigned", text(row(screen, R.id.recyclerView, 1), R.id.tvStatus));
        // Once both routes are used, a third press has none left and toasts instead.
        click(screen.getWindow().getDecorView(), R.id.btnAddRoute);
        assertEquals("Please add route in route master", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configSavesTheFcmKeyAndShowsItAgain() {
        // Menu id 118 is the config screen; saving an empty key must set the error and leave the
        // stored preference at its default value.
        Activity screen = open(118);
        click(screen.getWindow().getDecorView(), R.id.btnSave);
        assertEquals("Enter FCM Key", ((EditText) screen.findViewById(R.id.edFcmKey)).getError());
        assertEquals("-", app().getSharedPrefContext().getFcmKey());
        type(screen.getWindow().getDecorView(), R.id.edFcmKey, "AAAA-server-key");
        click(screen.getWindow().getDecorView(), R.id.btnSave);
        assertEquals("AAAA-server-key", app().getSharedPrefContext().getFcmKey());
        // Reopening the screen shows the key is read back from preferences, not kept in the old
        // view.
        assertEquals("AAAA-server-key", text(open(118), R.id.edFcmKey));
    }

    @Test
    public void promoCodesFromTypeScreenAddAndEditKeepingDates() {
        // A type 2 code already exists; the type 3 list opened below must not show it, so its
        // adapter starts empty.
        put("PROMO_CODE/t2", fields("promoCode", "OLD2", "type", "2", "amount", 5.0, "fromDate", new Date(), "toDate", new Date()));
        Activity types = open(121);
        // Row 2 of the type list starts the promo screen with the type extra 3, and that intent is
        // reused to start it here.
        row(types, R.id.recyclerView, 2).performClick();
        Intent intent = next(types);
        assertEquals("3", intent.getStringExtra("type"));
        PromoCodeActivity screen = (PromoCodeActivity) start(PromoCodeActivity.class, intent);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        View sheet = openSheet(screen, R.id.fab, "AddPromoCode");
        type(sheet, R.id.edPromoCode, "save10");
        type(sheet, R.id.edAmount, "10");
        type(sheet, R.id.edOfferPercentage, "5");
        type(sheet, R.id.edAboveOrder, "200");
        type(sheet, R.id.edFromDate, "3/5/2030");
        // A From Date alone is not enough: the missing To Date sets its error and nothing is
        // saved.
        click(sheet, R.id.btnSave);
        assertEquals("Enter To Date", ((EditText) sheet.findViewById(R.id.edToDate)).getError());
        type(sheet, R.id.edToDate, "3/31/2030");
        click(sheet, R.id.btnSave);
        // The code is stored and shown upper-cased, so save10 becomes SAVE10.
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Object> code = only("PROMO_CODE", "type", "3");
        assertEquals("SAVE10", code.get("promoCode"));
        assertEquals("SAVE10", text(row(screen, R.id.recyclerView, 0), R.id.tvPromoCode));

        sheet = openSheet(screen, row(screen, R.id.recyclerView, 0), "AddPromoCode");
        // A date typed as 3/5/2030 comes back zero-padded as 03/05/2030.
        assertEquals("03/05/2030", text(sheet, R.id.edFromDate));
        // Changing only the amount must leave both dates equal to the parsed originals.
        type(sheet, R.id.edAmount, "15");
        click(sheet, R.id.btnSave);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        code = only("PROMO_CODE", "type", "3");
        assertEquals(15.0, code.get("amount"));
        assertEquals(Utitlity.convertStr2Date("03/05/2030"), code.get("fromDate"));
        assertEquals(Utitlity.convertStr2Date("03/31/2030"), code.get("toDate"));
    }

    @Test
    public void customersDownloadSortFilterAndSearch() {
        // Ravi has 3 orders and type 1; Arun has 0 orders and type 3.
        put("USER/u1", fields("name", "Ravi", "mobile", "9000000001", "total_ORDER", 3, "types_OF_USER", 1, "created_ON", new Date()));
        put("USER/u2", fields("name", "Arun", "mobile", "9000000002", "total_ORDER", 0, "types_OF_USER", 3, "created_ON", new Date()));
        Activity screen = open(122);
        // TC counts the listed customers and TO sums their total_ORDER, giving 2 and 3 + 0 = 3;
        // the download also fills the local customer table with both.
        assertEquals("TC - 2 | TO - 3", text(screen, R.id.tvTitle));
        assertEquals(2, app().getDataBase().customerDao().getAllCustomers().size());

        // Search matches the name (Rav finds only Ravi, TC 1, TO still 3) and the mobile number
        // (0002 finds Arun), and clearing it restores both.
        type(screen.getWindow().getDecorView(), R.id.edSearch, "Rav");
        assertEquals("TC - 1 | TO - 3", text(screen, R.id.tvTitle));
        type(screen.getWindow().getDecorView(), R.id.edSearch, "0002");
        assertEquals("Arun", text(row(screen, R.id.recyclerView, 0), R.id.tvCustomerName));
        type(screen.getWindow().getDecorView(), R.id.edSearch, "");
        assertEquals("TC - 2 | TO - 3", text(screen, R.id.tvTitle));

        // The No Order choice leaves only Arun, while TO still reads 3.
        pick(screen, R.id.fab, 4);   // "No Order"
        assertEquals("TC - 1 | TO - 3", text(screen, R.id.tvTitle));
        assertEquals("Arun", text(row(screen, R.id.recyclerView, 0), R.id.tvCustomerName));
    }

    @Test
    public void customerTypeFilterStaysAfterTheDownloadFinishes() {
        // Neither user has total_ORDER, so TO reads 0.
        put("USER/u1", fields("name", "Ravi", "mobile", "9000000001", "types_OF_USER", 1, "created_ON", new Date()));
        put("USER/u2", fields("name", "Arun", "mobile", "9000000002", "types_OF_USER", 3, "created_ON", new Date()));
        Intent intent = menuIntent(122);
        // created only: the download's answer is still on its way when the filter is picked
        Activity screen = Robolectric.buildActivity(UserActivity.class, intent).create().get();
        // The type 1 choice made before the download lands must still apply after it: only Ravi is
        // listed, TC 1.
        pick(screen, R.id.fab2, 1);   // "Customer": type 1
        assertEquals("TC - 1 | TO - 0", text(screen, R.id.tvTitle));
        assertEquals("Ravi", text(row(screen, R.id.recyclerView, 0), R.id.tvCustomerName));
    }

    @Test
    public void cancelClosesEachFormSheetWithoutAToast() {
        // Pairs of menu id and sheet tag for each form screen that opens its sheet from the fab.
        Object[][] forms = {{100, "AddArea"}, {116, "addSlot"}, {117, "addDeliveryCharge"}, {113, "addRoute"}};
        for (Object[] form : forms) {
            AppCompatActivity screen = (AppCompatActivity) open((Integer) form[0]);
            // Cancel on each sheet must remove its fragment.
            click(openSheet(screen, R.id.fab, (String) form[1]), R.id.imgCancel);
            assertNull((String) form[1], screen.getSupportFragmentManager().findFragmentByTag((String) form[1]));
        }
        // The promo screen is started without a type extra, since only its sheet is under test.
        PromoCodeActivity promo = start(PromoCodeActivity.class);
        click(openSheet(promo, R.id.fab, "AddPromoCode"), R.id.imgCancel);
        assertNull(promo.getSupportFragmentManager().findFragmentByTag("AddPromoCode"));
        // No cancel may raise a toast; one check on the latest toast covers all five sheets.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSheetOpenWhenTheScreenIsRecreatedClosesAndTheScreenStillWorks() throws Exception {
        Object[][] forms = {{100, "AddArea"}, {116, "addSlot"}, {117, "addDeliveryCharge"}, {113, "addRoute"}};
        for (Object[] form : forms) {
            Intent intent = menuIntent((Integer) form[0]);
            // The fab click is the step that opens the sheet before the screen is recreated.
            rotateWithSheet((Class<AppCompatActivity>) Class.forName(intent.getComponent().getClassName()), intent,
                    screen -> screen.findViewById(R.id.fab).performClick(), (String) form[1]);
        }
        rotateWithSheet(PromoCodeActivity.class, new Intent(), screen -> screen.findViewById(R.id.fab).performClick(), "AddPromoCode");
        // The route screen's assign sheet needs a route row and an active delivery boy before it
        // can open.
        put("DELIVERY_BOY/d1", fields("name", "Ravi", "status", 1));
        put("ROUTE/r1", fields("route", "North", "status", 1, "assignedTo", "", "updated_DATE", new Date()));
        RouteActivity routes = rotateWithSheet(RouteActivity.class, menuIntent(113),
                screen -> row(screen, R.id.recyclerView, 0).findViewById(R.id.tvAssignTo).performClick(), "assignDeliveryBoy");
        // After recreation, the new route screen must still add a route through a fresh sheet.
        View sheet = openSheet(routes, R.id.fab, "addRoute");
        type(sheet, R.id.edRoute, "South");
        click(sheet, R.id.btnSave);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** The screen a home menu row opens, started with the intent the row builds. */
    @SuppressWarnings("unchecked")
    private static Activity open(int id) {
        // The class to start comes from the intent's component, so the menu id alone decides which
        // screen opens.
        Intent intent = menuIntent(id);
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Variant that taps the view with the given id, usually the fab.
     */
    private static View openSheet(AppCompatActivity activity, int fab, String tag) {
        return openSheet(activity, activity.findViewById(fab), tag);
    }

    /** Taps the view and returns the bottom sheet it opened. */
    private static View openSheet(AppCompatActivity activity, View tap, String tag) {
        // The click comes first, and the sheet is looked up afterwards by the tag the screen gives
        // it.
        tap.performClick();
        return sheet(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Opens the fab's list dialog and taps the item at the given position; a latest dialog of
     * another kind throws ClassCastException. idle lets the choice take effect before the caller
     * checks.
     */
    private static void pick(Activity activity, int fab, int item) {
        activity.findViewById(fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    /**
     * Returns every document of the collection as a field map, in query order; getResult needs the
     * task to be complete already and throws IllegalStateException otherwise.
     */
    private static List<Map<String, Object>> all(String collection) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (QueryDocumentSnapshot d : store().collection(collection).get().getResult()) list.add(d.getData());
        return list;
    }
}
