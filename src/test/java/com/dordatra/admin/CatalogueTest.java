/*
 * Tests the catalogue admin screens under Robolectric: categories, sub categories, master and
 * addon products, daily prices and banners. Each test seeds Firestore with put or product and
 * opens its screen with the intent that the home menu row starts. It then fills the forms or
 * sheets, saves, and checks both the stored documents and the rows the list shows. pickAndCrop
 * simulates the image picker and crop round trip, and giveBack delivers a child screen's result to
 * its list so the list reloads.
 */
package com.dordatra.admin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.fragment.AddProductBSFragment;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.utils.Utitlity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CatalogueTest extends AppTestCase {

    @Test
    public void categoriesListAddWithImageEditAndOpenSubCategories() throws Exception {
        // c2 has tab_POS 1 and c1 has tab_POS 2, so Dairy is listed first. Its status of 2 is
        // shown as InActive.
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "tab_POS", 2, "category_IMAGE", ""));
        put("CATEGORY/c2", fields("category", "Dairy", "status", 2, "tab_POS", 1, "category_IMAGE", ""));
        // The list screen is opened with the exact intent the home menu row 103 starts, so the
        // test follows the same path a user would.
        Intent intent = menuIntent(103);
        CategoryActivity list = visible(CategoryActivity.class, intent);
        assertEquals(" Dairy", text(row(list, R.id.recyclerView, 0), R.id.tvCategoryName));
        assertEquals("InActive", text(row(list, R.id.recyclerView, 0), R.id.tvStatus));
        assertEquals(" Fruits", text(row(list, R.id.recyclerView, 1), R.id.tvCategoryName));

        click(list.getWindow().getDecorView(), R.id.fab);
        Intent addIntent = next(list);
        AddCategoryActivity add = visible(AddCategoryActivity.class, addIntent);
        View form = add.getWindow().getDecorView();
        click(form, R.id.btnSave);   // empty name: the form's own message
        assertEquals("Enter Category Name", ((TextView) form.findViewById(R.id.edCategory)).getError().toString());
        assertFalse(add.isFinishing());
        type(form, R.id.edCategory, "Vegetables");
        type(form, R.id.edPos, "3");
        // The image is uploaded before saving, so the saved category must carry the URL that
        // pickAndCrop returns.
        String image = pickAndCrop(add);
        click(form, R.id.btnSave);
        assertTrue(add.isFinishing());
        Map<String, Object> saved = only("CATEGORY", "category", "Vegetables");
        assertEquals(image, saved.get("category_IMAGE"));
        // Firestore hands integers back as Long, so a status of 1 is compared as 1L.
        assertEquals(1L, saved.get("status"));
        assertEquals(3L, saved.get("tab_POS"));
        // Until the add screen's result reaches the list, the list neither shows the toast nor
        // reloads.
        giveBack(list, addIntent, add);
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Vegetables has tab_POS 3, so it sorts after Dairy (1) and Fruits (2) into row 2.
        assertEquals(" Vegetables", text(row(list, R.id.recyclerView, 2), R.id.tvCategoryName));

        // Row 1 is still Fruits, that is c1, so the edit must update that document in place.
        row(list, R.id.recyclerView, 1).findViewById(R.id.tvEdit).performClick();
        Intent editIntent = next(list);
        AddCategoryActivity edit = visible(AddCategoryActivity.class, editIntent);
        form = edit.getWindow().getDecorView();
        assertEquals("Fruits", text(form, R.id.edCategory));
        type(form, R.id.edCategory, "Fresh fruits");
        click(form, R.id.btnSave);
        assertEquals("Fresh fruits", doc("CATEGORY/c1").get("category"));
        // Only the name was retyped, yet tab_POS is still 2. The edit form loads and saves back
        // the fields it does not change.
        assertEquals(2L, doc("CATEGORY/c1").get("tab_POS"));
        giveBack(list, editIntent, edit);
        assertEquals(" Fresh fruits", text(row(list, R.id.recyclerView, 1), R.id.tvCategoryName));

        // A tap on the row itself, not on the edit link, opens SubCategoryActivity with the
        // category's id and its current name.
        row(list, R.id.recyclerView, 1).performClick();
        intent = next(list);
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra("categoryId"));
        assertEquals("Fresh fruits", intent.getStringExtra("categoryName"));
    }

    @Test
    public void subCategoriesOfACategoryAddAndEdit() {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "tab_POS", 1, "category_IMAGE", ""));
        put("SUB_CATEGORY/s1", fields("sub_CATEGORY", "Apples", "category_ID", "c1", "status", 1, "tab_POS", 1));
        // s2 belongs to c2, so the c1 screen lists only Apples, which makes the count of 1 below.
        put("SUB_CATEGORY/s2", fields("sub_CATEGORY", "Milk", "category_ID", "c2", "status", 1, "tab_POS", 1));
        CategoryActivity categories = visible(CategoryActivity.class, menuIntent(103));
        row(categories, R.id.recyclerView, 0).performClick();
        SubCategoryActivity list = visible(SubCategoryActivity.class, next(categories));
        assertEquals("Fruits", text(list, R.id.tvTitle));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(list.getWindow().getDecorView(), R.id.fab);
        // The add button opens a bottom sheet under the tag "AddArea" instead of a new screen.
        View sheet = sheet(list.getSupportFragmentManager(), "AddArea");
        click(sheet, R.id.btnSave);
        // The expected text is the sheet's message exactly as the app spells it.
        assertEquals("Enter Sub SubCategory Name", ((TextView) sheet.findViewById(R.id.edSubCategory)).getError().toString());
        type(sheet, R.id.edSubCategory, "Bananas");
        type(sheet, R.id.edPos, "2");
        click(sheet, R.id.btnSave);
        // The new sub category takes its category_ID from the screen it was added on.
        assertEquals("c1", only("SUB_CATEGORY", "sub_CATEGORY", "Bananas").get("category_ID"));
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        // Bananas was given position 2, so it follows Apples at position 1.
        assertEquals(" Bananas", text(row(list, R.id.recyclerView, 1), R.id.tvSubCategoryName));

        row(list, R.id.recyclerView, 0).findViewById(R.id.tvEdit).performClick();
        // Editing opens the same "AddArea" sheet, filled from the tapped row.
        sheet = sheet(list.getSupportFragmentManager(), "AddArea");
        assertEquals("Apples", text(sheet, R.id.edSubCategory));
        type(sheet, R.id.edSubCategory, "Green apples");
        click(sheet, R.id.btnSave);
        assertEquals("Green apples", doc("SUB_CATEGORY/s1").get("sub_CATEGORY"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productsByCategoryAddAndEditWithImage() throws Exception {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date()));
        // The master product counter starts at 5. An add must raise it to 6 and an edit must leave
        // it there.
        put("DASHBOARD/master", fields("product", 5L));
        product("p1", "Apple", 1, Utitlity.getYesterdayDate());
        next(start(SplashScreenActivity.class));   // fills the local category table
        ProductActivity list = visible(ProductActivity.class, menuIntent(104));
        ((Spinner) list.findViewById(R.id.spinCategory)).setSelection(1);
        // The looper runs after the spinner change so the category's product query can finish
        // before rows are read. Entry 0 of the spinner is not a category, so c1 sits at 1.
        idle();
        assertEquals("Apple", text(row(list, R.id.recyclerView, 0), R.id.tvProductName));

        click(list.getWindow().getDecorView(), R.id.fab);
        Intent addIntent = next(list);
        AddProductActivity add = visible(AddProductActivity.class, addIntent);
        View form = add.getWindow().getDecorView();
        click(form, R.id.btnSave);
        assertEquals("Enter Product Name", ((TextView) form.findViewById(R.id.edProductName)).getError().toString());
        assertFalse(add.isFinishing());
        ((Spinner) form.findViewById(R.id.spinCategory)).setSelection(1);
        type(form, R.id.edProductName, "Banana");
        type(form, R.id.edProductCode, "FR-02");
        type(form, R.id.edPrice, "40");
        String image = pickAndCrop(add);
        click(form, R.id.btnSave);
        Map<String, Object> saved = only("PRODUCT", "product_NAME", "Banana");
        assertEquals("FR-02", saved.get("product_CODE"));
        assertEquals("c1", saved.get("category_ID"));
        assertEquals(image, saved.get("product_IMG"));
        // The price typed as "40" is stored as the double 40.0.
        assertEquals(40.0, saved.get("price"));
        // The add both writes the product and increments the dashboard counter.
        assertEquals(6L, doc("DASHBOARD/master").get("product"));
        giveBack(list, addIntent, add);
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        // Banana lands after Apple in the same category list.
        assertEquals("Banana", text(row(list, R.id.recyclerView, 1), R.id.tvProductName));

        row(list, R.id.recyclerView, 0).performClick();
        Intent editIntent = next(list);
        AddProductActivity edit = visible(AddProductActivity.class, editIntent);
        form = edit.getWindow().getDecorView();
        // The edit form is filled from p1, whose code product() set to FR-01.
        assertEquals("FR-01", text(form, R.id.edProductCode));
        type(form, R.id.edProductCode, "FR-11");
        click(form, R.id.btnSave);
        assertEquals("FR-11", doc("PRODUCT/p1").get("product_CODE"));
        // Changing only the code keeps the category the product already had.
        assertEquals("c1", doc("PRODUCT/p1").get("category_ID"));
        giveBack(list, editIntent, edit);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(6L, doc("DASHBOARD/master").get("product"));
    }

    @Test
    public void productSheetLoadsSubCategoriesAndChecksAnEmptyForm() {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date()));
        put("SUB_CATEGORY/s1", fields("sub_CATEGORY", "Apples", "category_ID", "c1", "status", 1));
        next(start(SplashScreenActivity.class));
        ProductActivity host = visible(ProductActivity.class, menuIntent(104));
        // A null first argument opens the sheet with an empty form. The listener does nothing
        // because only the sheet's own checks are under test.
        AddProductBSFragment fragment = new AddProductBSFragment(null, app(), new ResultListener() {
            @Override
            public void onResult(int requestCode, int resultCode, String message) {
            }
        });
        fragment.show(host.getSupportFragmentManager(), "AddProduct");
        View sheet = sheet(host.getSupportFragmentManager(), "AddProduct");
        click(sheet, R.id.btnSave);   // no category, no name
        assertEquals("Enter Product Name", ((TextView) sheet.findViewById(R.id.edProductName)).getError().toString());
        ((Spinner) sheet.findViewById(R.id.spinCategory)).setSelection(1);
        idle();
        Spinner sub = sheet.findViewById(R.id.spinSubCategory);
        // The count is 2 because the sub spinner holds one leading entry plus the single sub
        // category of c1.
        assertEquals(2, sub.getCount());
        assertEquals("Apples", sub.getItemAtPosition(1));
    }

    @Test
    public void aSheetOpenWhenTheScreenIsRecreatedCloses() {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date()));
        product("p1", "Apple", 1, Utitlity.getYesterdayDate());
        next(start(SplashScreenActivity.class));
        // The sub category screen gets its extras directly instead of through the category list.
        rotateWithSheet(SubCategoryActivity.class, new Intent().putExtra("categoryId", "c1").putExtra("categoryName", "Fruits"),
                screen -> screen.findViewById(R.id.fab).performClick(), "AddArea");
        rotateWithSheet(AddonProductActivity.class, menuIntent(110), screen -> screen.findViewById(R.id.fab).performClick(), "AddArea");
        // Here the sheet opens from a row of the Not Updated tab. p1's yesterday price date puts
        // it in that tab.
        rotateWithSheet(UpdateProductPriceActivity.class, menuIntent(111), screen -> {
            RadioGroup tabs = screen.findViewById(R.id.groupradio);
            tabs.check(tabs.getChildAt(1).getId());   // Not Updated
            idle();
            row(screen, R.id.recyclerView, 0).performClick();
        }, "UpdateProduct");
        // The product sheet is shown directly on the product screen, because this test does not go
        // through a product row.
        rotateWithSheet(ProductActivity.class, menuIntent(104),
                screen -> new AddProductBSFragment(null, app(), (request, result, message) -> { }).show(screen.getSupportFragmentManager(), "AddProduct"), "AddProduct");
    }

    @Test
    public void addonProductsAddAndEdit() {
        put("CATEGORY/c1", fields("category", "Fruits", "status", 1, "updated_DATE", new Date()));
        // Type 2 makes p1 an addon product, so it appears on the addon screen and not on the
        // product screen.
        product("p1", "Gift box", 2, new Date());
        next(start(SplashScreenActivity.class));
        AddonProductActivity list = visible(AddonProductActivity.class, menuIntent(110));
        assertEquals("Gift box", text(row(list, R.id.recyclerView, 0), R.id.tvProductName));

        click(list.getWindow().getDecorView(), R.id.fab);
        View sheet = sheet(list.getSupportFragmentManager(), "AddArea");
        click(sheet, R.id.btnSave);
        assertEquals("Enter Product Name", ((TextView) sheet.findViewById(R.id.edProductName)).getError().toString());
        type(sheet, R.id.edProductName, "Carry bag");
        type(sheet, R.id.edProductNameTamil, "Pai");
        type(sheet, R.id.edProductCode, "AD-02");
        click(sheet, R.id.btnSave);
        Map<String, Object> saved = only("PRODUCT", "product_NAME", "Carry bag");
        // A product added on this screen is stored with product_TYPE 2 and category c1.
        assertEquals(2L, saved.get("product_TYPE"));
        assertEquals("c1", saved.get("category_ID"));
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        // The new addon is listed first, which moves Gift box down to row 1.
        assertEquals("Carry bag", text(row(list, R.id.recyclerView, 0), R.id.tvProductName));

        row(list, R.id.recyclerView, 1).performClick();
        // Editing an addon opens a sheet under "AddProduct", a different tag from the add sheet's
        // "AddArea".
        sheet = sheet(list.getSupportFragmentManager(), "AddProduct");
        assertEquals("Gift box", text(sheet, R.id.edProductName));
        type(sheet, R.id.edProductCode, "AD-11");
        click(sheet, R.id.btnSave);
        assertEquals("AD-11", doc("PRODUCT/p1").get("product_CODE"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyPriceUpdateMovesAProductToUpdated() {
        // A price date of yesterday keeps p1 out of today's Updated tab.
        product("p1", "Apple", 1, Utitlity.getYesterdayDate());
        // The price is changed after seeding so the sheet has to show "30.75" read from the
        // document, not the 30.0 that product() set.
        store().collection("PRODUCT").document("p1").update("price", 30.75);
        UpdateProductPriceActivity screen = visible(UpdateProductPriceActivity.class, menuIntent(111));
        RadioGroup tabs = screen.findViewById(R.id.groupradio);
        tabs.check(tabs.getChildAt(1).getId());   // Not Updated
        idle();
        // The row shows the product name, a hyphen and a label that the screen adds after it.
        assertEquals("Apple-Normal", text(row(screen, R.id.recyclerView, 0), R.id.tvProductName));

        row(screen, R.id.recyclerView, 0).performClick();
        View sheet = sheet(screen.getSupportFragmentManager(), "UpdateProduct");
        assertEquals("30.75", text(sheet, R.id.edPrice));
        type(sheet, R.id.edPrice, "");
        click(sheet, R.id.btnSave);
        // An empty price is refused with a toast, and nothing is saved.
        assertEquals("Please enter all price", ShadowToast.getTextOfLatestToast());
        type(sheet, R.id.edPrice, "55");
        type(sheet, R.id.edCostPrice, "42");
        click(sheet, R.id.btnSave);
        Map<String, Object> p1 = doc("PRODUCT/p1");
        assertEquals(55.0, p1.get("price"));
        assertEquals(42.0, p1.get("cost_PRICE"));
        // convertStr2Date(getCurrentDt()) marks the start of today. A price date after it shows
        // the update was stamped today.
        assertTrue(((Date) p1.get("price_DATE")).after(Utitlity.convertStr2Date(Utitlity.getCurrentDt())));
        // Today's price is also copied under PRICE_DATE_WISE, keyed by the current date with its
        // spaces removed, in PRODUCTS/p1.
        assertEquals(55.0, doc("PRICE_DATE_WISE/" + Utitlity.getCurrentDate().replace(" ", "") + "/PRODUCTS/p1").get("price"));
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // Once updated today, p1 leaves the Not Updated tab, so that tab's list is empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tabs.check(tabs.getChildAt(0).getId());   // Updated
        idle();
        assertEquals("Apple-Normal", text(row(screen, R.id.recyclerView, 0), R.id.tvProductName));
    }

    @Test
    public void bannersAddWithImageEditAndDelete() throws Exception {
        put("BANNER/b1", fields("bannerImg", "", "bannerPosition", 1, "status", 2));
        // A status of 3 marks a deleted banner, which the list leaves out, so b1 is the only row
        // at first.
        put("BANNER/b0", fields("bannerImg", "", "bannerPosition", 9, "status", 3));   // deleted
        BannerActivity list = visible(BannerActivity.class, menuIntent(123));
        assertEquals("In Active", text(row(list, R.id.recyclerView, 0), R.id.tvStatus));

        click(list.getWindow().getDecorView(), R.id.fab);
        Intent addIntent = next(list);
        AddBannerActivity add = visible(AddBannerActivity.class, addIntent);
        View form = add.getWindow().getDecorView();
        // A delete on the add form has no banner to act on, so the form stays open for the save
        // checks below.
        click(form, R.id.btnDelete);   // nothing to delete yet
        click(form, R.id.btnSave);
        assertEquals("Enter Position", ((TextView) form.findViewById(R.id.edPos)).getError().toString());
        // An eleven-digit position is refused with the same message as an empty one.
        type(form, R.id.edPos, "99999999999");
        click(form, R.id.btnSave);
        assertEquals("Enter Position", ((TextView) form.findViewById(R.id.edPos)).getError().toString());
        type(form, R.id.edPos, "2");
        String image = pickAndCrop(add);
        click(form, R.id.btnSave);
        assertEquals(image, only("BANNER", "bannerPosition", 2).get("bannerImg"));
        giveBack(list, addIntent, add);
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The new banner shows at row 0, which pushes b1 down to row 1 for the edit below.
        assertEquals("Position 2", text(row(list, R.id.recyclerView, 0), R.id.tvPosition));

        row(list, R.id.recyclerView, 1).performClick();
        Intent editIntent = next(list);
        AddBannerActivity edit = visible(AddBannerActivity.class, editIntent);
        type(edit.getWindow().getDecorView(), R.id.edPos, "4");
        click(edit.getWindow().getDecorView(), R.id.btnSave);
        assertEquals(4L, doc("BANNER/b1").get("bannerPosition"));
        giveBack(list, editIntent, edit);

        row(list, R.id.recyclerView, 1).performClick();
        Intent deleteIntent = next(list);
        AddBannerActivity delete = visible(AddBannerActivity.class, deleteIntent);
        click(delete.getWindow().getDecorView(), R.id.btnDelete);
        // The delete keeps the document and sets its status to 3, the value the list skips.
        assertEquals(3L, doc("BANNER/b1").get("status"));
        giveBack(list, deleteIntent, delete);
        // After b1 is marked deleted, only the new banner is listed.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A product as AddProductActivity stores it. */
    private static void product(String id, String name, int type, Date priceDate) {
        // Each product has code FR-01, price 30.0, category c1 and "-" for its sub category. Only
        // the id, name, type and price date change between calls.
        Product p = new Product();
        p.setPRODUCT_NAME(name);
        p.setPRODUCT_CODE("FR-01");
        p.setTAMIL_PRODUCT_NAME(name);
        p.setPRODUCT_IMG("");
        p.setPRICE(30.0);
        p.setPRICE_DATE(priceDate);
        p.setCATEGORY_ID("c1");
        p.setSUB_CATEGORY_ID("-");
        p.setSUB_CATEGORY("-");
        p.setSTATUS(1);
        p.setPRODUCT_TYPE(type);
        p.setCREATED_DATE(new Date());
        p.setUPDATED_DATE(new Date());
        store().collection("PRODUCT").document(id).set(p);
    }

    /** Picks an image and hands back the crop Crop would write; returns the stored image's URL. */
    private static String pickAndCrop(Activity activity) throws Exception {
        // The storage permissions are granted first, so the upload button goes straight to the
        // image picker.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity.getWindow().getDecorView(), R.id.btnUpload);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The picker is answered with a content URI. The screen must then send its crop request.
        shadow.receiveResult(next(activity), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = next(activity);
        // The crop request names the file in EXTRA_OUTPUT. The test writes the cropped image there
        // itself.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Three bytes are enough to give the upload a file that is not empty.
        Files.write(new File(out.getPath()).toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        idle();
        // The upload is expected to leave exactly one file, inside the first folder under the
        // app's files/storage directory.
        File[] stored = new File(activity.getFilesDir(), "storage").listFiles()[0].listFiles();
        assertEquals(1, stored.length);
        // The file URI of that stored image is the URL the saved record must hold.
        return Uri.fromFile(stored[0]).toString();
    }

    private static void giveBack(Activity parent, Intent request, Activity child) {
        ShadowActivity shadow = Shadows.shadowOf(child);
        // The child's setResult code and intent are delivered to the parent as the answer to the
        // intent that opened the child. The looper then runs so the parent reloads.
        Shadows.shadowOf(parent).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }
}
