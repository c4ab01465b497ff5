/*
 * Provides the form for creating a product or editing the Product passed in the "data" extra, and
 * saves it to the Firestore "PRODUCT" collection. The image goes through a chain of steps: the
 * upload button checks storage permissions, opens the picker, crops the picked image into a cache
 * file held in outputUri, and uploads that file to Firebase Storage. The download URL is then kept
 * in imgPath. Save calls isValid, which copies the view values into shared fields. The click
 * handler turns the toggle labels into codes and calls addProduct or updateProduct. Both close the
 * screen with a result code.
 */
package com.dordatra.admin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.dordatra.admin.fragment.UpdatePriceBSFragment;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements ResultListener so a bottom sheet can report back through onResult, which closes this
 * screen.
 */
@SuppressWarnings("Duplicates")
public class AddProductActivity extends AppCompatActivity implements ResultListener {

    EditText edProduct, edDesc, edProductCode, edProductTamil, edPrice;
    ToggleButton tglStatus, tglIsVeg,tglPriceType;
    /**
     * Form values shared between isValid, which fills them, and the save click handler, which
     * passes them to addProduct or updateProduct.
     */
    String productName, productNameTamil, productCode, desc, fileName, productImg, categoryId, subCategory, subCategoryId;
    Double productPrice;
    GlobalObjects globalObjects;
    SimpleDraweeView imgProduct;
    Button btnUpload;
    Product product;
    static final int REQUEST_PERMISSIONS = 1;
    /**
     * Cache file the cropper writes into. It is saved in onSaveInstanceState because picking and
     * cropping run in other activities, and this one can be recreated before their results arrive.
     */
    Uri outputUri;
    UploadTask uploadTask;
    TextView tvMsg;
    ProgressBar progress;
    FirebaseStorage storage;
    StorageReference storageRef;
    /**
     * Holds the loaded product's image in edit mode or the download URL of a finished upload, and
     * is what save writes as PRODUCT_IMG.
     */
    String imgPath = "";
    /**
     * priority is the selected position of spinPriority; unit and qty_type are reset to 0 by
     * isValid before each save.
     */
    int status, priority, unit, qty_type;
    boolean isVeg;
    List<Category> categories;
    Spinner spinPriority, spinCategory;
    UpdatePriceBSFragment updatePriceBSFragment;
    /**
     * 1 when the price toggle reads "Fixed", 2 otherwise.
     */
    int price_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // Restores the crop target so onActivityResult can still locate the cropped file after
        // recreation.
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("outputUri");
        }
        // A Product in the "data" extra switches the screen to edit mode; without it, a new
        // document is created on save.
        if (getIntent().getSerializableExtra("data") != null) {
            product = (Product) getIntent().getSerializableExtra("data");
        } else {
            product = null;
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("outputUri", outputUri);
    }

    private void init() {
        Button btnSave = findViewById(R.id.btnSave);
        edProduct = findViewById(R.id.edProductName);
        edProductCode = findViewById(R.id.edProductCode);
        edPrice = findViewById(R.id.edPrice);
        edProductTamil = findViewById(R.id.edProductNameTamil);
        edDesc = findViewById(R.id.edDesc);
        tglStatus = findViewById(R.id.toggleBtnStatus);
        tglIsVeg = findViewById(R.id.toggleBtnIsVeg);
        tglPriceType = findViewById(R.id.toggleBtnPriceType);
        tvMsg = findViewById(R.id.tvMsg);
        spinPriority = findViewById(R.id.spinPriority);
        spinCategory = findViewById(R.id.spinCategory);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Add Product");

        // The category spinner has a placeholder at position 0, so position p maps to categories[p
        // - 1]. For example, position 2 picks the second category. Choosing the placeholder leaves
        // categoryId at its previous value.
        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    categoryId = categories.get(position - 1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        progress = findViewById(R.id.progress);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {

                    // Toggle states are read back through their displayed text, so these checks
                    // depend on the labels set in the layout: "Active" gives status 1, "Yes" marks
                    // the product veg, and "Fixed" gives price type 1.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                    if (tglIsVeg.getText().equals("Yes")) {
                        isVeg = true;
                    } else {
                        isVeg = false;
                    }
                    if (tglPriceType.getText().equals("Fixed")) {
                        price_type = 1;
                    } else {
                        price_type = 2;
                    }

                    // A new product starts with 0 available quantity. In edit mode the loaded
                    // product's price and available quantity are passed, so the value typed in
                    // edPrice is validated by isValid but not written.
                    if (product == null) {
                        addProduct(productCode, productName, productNameTamil, imgPath, desc, unit, qty_type, productPrice, 0, categoryId, status, priority, price_type, isVeg, subCategoryId, subCategory);
                    } else {
                        updateProduct(product, productCode, productName, productNameTamil, imgPath, desc, unit, qty_type, product.getPRICE(), product.getAVAILABLE_QTY(), categoryId, status, priority, price_type, isVeg, subCategoryId, subCategory);
                    }
                }
            }
        });
        imgProduct = findViewById(R.id.imgProduct);
        btnUpload = findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAccessPermission();
            }
        });

        // Edit mode fills the form and preselects the spinners. A stored priority of 0 is passed
        // as -1, so no explicit selection is made and the spinner stays at its first position.
        if (product != null) {
            tvMsg.setText("Updating...");
            bindData();
            btnSave.setText("Update");
            categoryId = product.getCATEGORY_ID();
            bindSpinner(product.getUNIT_TYPE(), product.getQTY_TYPE(), product.getCATEGORY_ID(), product.getDISPLAY_PRIORITY() != 0 ? product.getDISPLAY_PRIORITY() : -1);
        } else {
            tvMsg.setText("Saving...");
            bindSpinner(-1, -1, null, -1);
        }

        // fileName is drawn once per screen, so every upload made from this screen writes the same
        // object under ProductImg/ and replaces the earlier one.
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();
        fileName = UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Fills both spinners and preselects values. The category array is one longer than the list
     * because index 0 holds "Select Category". For example, with two categories whose second id
     * equals categoryId, the array has three entries and pos becomes 2. An id with no match leaves
     * pos at 0. When the local list is empty, no category adapter is set.
     */
    private void bindSpinner(int unitType, int qtyType, String categoryId, int priority) {

        ArrayAdapter priorityAdapter = new ArrayAdapter(globalObjects.getMkApplication(), R.layout.spinner_item_black, HardCodeData.priorityArray);
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPriority.setAdapter(priorityAdapter);

        // The stored priority is used directly as a spinner index, and isValid reads the selected
        // position back, so index and stored value stay equal.
        if (priority != -1) {
            spinPriority.setSelection(priority);
        }

        // Categories come from the local database through the DAO, not from Firestore. The list
        // must be set before the spinner reports a selection, because the selection listener
        // indexes into it.
        categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        if (categories.size() > 0) {
            System.out.println("category size " + categories.size());
            int pos = 0;
            String[] category = new String[categories.size() + 1];
            category[0] = "Select Category";

            for (int i = 1; i <= categories.size(); i++) {
                category[i] = categories.get(i - 1).getCATEGORY();
                if (categories.get(i - 1).getId().equals(categoryId)) {
                    pos = i;
                }
            }

            ArrayAdapter categoryAdapter = new ArrayAdapter(globalObjects.getMkApplication(), R.layout.spinner_item_black, category);
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinCategory.setAdapter(categoryAdapter);

            // Setting the selection fires the listener above, which copies the matching category
            // id into the categoryId field.
            if (categoryId != null) {
                spinCategory.setSelection(pos);
            } else {
                if (category.length > 0) {
                    spinCategory.setSelection(0);
                }
            }

        }
    }

    /**
     * Only the name and the price are checked, so code, Tamil name, description and category may
     * be empty. Each field gets its own error state, so every problem shows at once instead of
     * stopping at the first.
     */
    private boolean isValid() {

        boolean isValid = true;
        productName = edProduct.getText().toString();
        productCode = edProductCode.getText().toString();
        productNameTamil = edProductTamil.getText().toString();
        desc = edDesc.getText().toString();
        unit = 0;
        qty_type = 0;
        priority = spinPriority.getSelectedItemPosition();

        if (TextUtils.isEmpty(productName)) {
            edProduct.setError("Enter Product Name");
            isValid = false;
        } else {
            edProduct.setError(null);
        }

        // An empty price stops validation for that field; productPrice keeps whatever an earlier
        // successful parse left in it.
        if (TextUtils.isEmpty(edPrice.getText().toString())) {
            edPrice.setError("Enter Product Price");
            isValid = false;
        } else {
            edPrice.setError(null);
            // Text such as "." or "1.2.3" is not a number and is treated as an invalid price.
            try {
                productPrice = Double.parseDouble(edPrice.getText().toString());
            } catch (NumberFormatException e) {
                edPrice.setError("Enter Product Price");
                isValid = false;
            }
        }

        return isValid;
    }


    /**
     * Copies the loaded product into the form. The toggles are set in the opposite sense to the
     * save handler's text checks: STATUS 1 and veg products leave their toggles unchecked, and
     * PRICE_TYPE 2 checks tglPriceType. A load followed by a save keeps the values only if the
     * unchecked labels read "Active", "Yes" and "Fixed".
     */
    private void bindData() {

        edProduct.setText(product.getPRODUCT_NAME());
        edProductTamil.setText(product.getTAMIL_PRODUCT_NAME());
        edDesc.setText(product.getPRODUCT_DESC());
        edProductCode.setText(product.getPRODUCT_CODE());
        edPrice.setText(Utitlity.decimal2Zero(product.getPRICE()));

        // Preloading imgPath with the stored image keeps it when the product is saved without a
        // new upload.
        imgPath = product.getPRODUCT_IMG();
        Uri uri = Uri.parse(imgPath);
        imgProduct.setImageURI(uri);
        if (!imgPath.equals("")) {
            btnUpload.setText("Change");
        } else {
            btnUpload.setText("Upload Food Image");
        }

        if (product.getSTATUS() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }

        if (product.isVeg()) {
            tglIsVeg.setChecked(false);
        } else {
            tglIsVeg.setChecked(true);
        }

        if(product.getPRICE_TYPE() == 2){
            tglPriceType.setChecked(true);
        }else{
            tglPriceType.setChecked(false);
        }
    }

    /**
     * The sub_cat_id and sub_cat arguments are ignored; subcategory fields are always stored as
     * "-".
     */
    private void addProduct(String productCode, String productName, String productNameTamil, String imgPath, String desc, int unitType, int qtyType, Double price, int availableQty, String categoryId, int status, int priority, int pricetype, boolean isVeg, String sub_cat_id, String sub_cat) {
        // Progress stays visible until the Firestore write finishes; both callbacks then close the
        // screen.
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);

        // A fresh Product is built here; the field named product stays null in add mode.
        Product product = new Product();
        product.setPRODUCT_NAME(productName);
        product.setPRODUCT_CODE(productCode);
        product.setTAMIL_PRODUCT_NAME(productNameTamil);
        product.setPRODUCT_IMG(imgPath);
        product.setPRODUCT_DESC(desc);
        product.setUNIT_TYPE(unitType);
        product.setQTY_TYPE(qtyType);
        product.setPRICE(price);
        // New products get PRICE_DATE from Utitlity.getYesterdayDate(), while updateProduct stamps
        // the current time.
        product.setPRICE_DATE(Utitlity.getYesterdayDate());
        product.setCATEGORY_ID(categoryId);
        product.setSUB_CATEGORY_ID("-");
        product.setSUB_CATEGORY("-");
        product.setAVAILABLE_QTY(availableQty);
        product.setSTATUS(status);
        // Cost price and the from/to price range start at 0.0 for every new product.
        product.setCOST_PRICE(0.0);
        product.setVeg(isVeg);
        product.setCREATED_DATE(new Date());
        product.setUPDATED_DATE(new Date());
        product.setPRODUCT_TYPE(1);
        // Search keywords are derived from the product name by Utitlity.getKeywords with the
        // argument 4, and are rebuilt on every save, so a rename also updates them.
        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(productName, 4)));
        product.setPRICE_TYPE(pricetype);
        product.setDISPLAY_PRIORITY(priority);
        product.setTO_PRICE(0.0);
        product.setFROM_PRICE(0.0);

        // document() with no argument makes a reference with a new random id on the client, before
        // any write. That lets the id be stored inside the document itself in PRODUCT_ID_SEARCH.
        DocumentReference docId = globalObjects.getFireStoreIntance().collection("PRODUCT").document();
        product.setPRODUCT_ID_SEARCH(Arrays.asList(docId.getId()));
        docId.set(product).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The dashboard counter is bumped only after the product write succeeds; that
                // write is not awaited. RESULT_FIRST_USER tells the caller a product was added.
                updateDashboardProductCount();
                Intent intent = new Intent();
                setResult(RESULT_FIRST_USER, intent);
                finish();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Intent intent = new Intent();
                // Result code 4 reports a failed write for both add and update; the exception
                // itself is not passed on.
                setResult(4, intent);
                finish();
            }
        });
    }

    /**
     * Overwrites the loaded product's editable fields and writes it back with set() without merge,
     * so the stored document is replaced by this object. Fields not touched here, such as
     * COST_PRICE and CREATED_DATE, keep the values loaded with it.
     */
    private void updateProduct(Product product, String productCode, String productName, String productNameTamil, String
            imgPath, String desc, int unitType, int qtyType, Double price, int availableQty, String categoryId, int
                                       status, int priority, int pricetype, boolean isVeg, String sub_cat_id, String sub_cat) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);

        product.setPRODUCT_NAME(productName);
        product.setPRODUCT_CODE(productCode);
        product.setTAMIL_PRODUCT_NAME(productNameTamil);
        product.setPRODUCT_IMG(imgPath);
        product.setPRODUCT_DESC(desc);
        product.setUNIT_TYPE(unitType);
        product.setQTY_TYPE(qtyType);
        product.setPRICE(price);
        // PRICE_DATE moves to the current time on every update, even though the price passed in is
        // the loaded one.
        product.setPRICE_DATE(new Date());
        product.setCATEGORY_ID(categoryId);
        product.setSUB_CATEGORY_ID("-");
        product.setSUB_CATEGORY("-");
        product.setAVAILABLE_QTY(availableQty);
        product.setSTATUS(status);
        product.setUPDATED_DATE(new Date());
        product.setPRODUCT_TYPE(1);
        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(productName, 4)));
        product.setPRICE_TYPE(pricetype);
        product.setDISPLAY_PRIORITY(priority);
        product.setVeg(isVeg);
        // Documents without a price range get 0.0 for both bounds; an existing range is left
        // alone. Only FROM_PRICE is tested.
        if(product.getFROM_PRICE() == null){
            product.setTO_PRICE(0.0);
            product.setFROM_PRICE(0.0);
        }

        // getId() must hold the Firestore document id of the Product passed in the intent. On
        // success, result code 2 tells the caller the product was updated.
        globalObjects.getFireStoreIntance().collection("PRODUCT").document(product.getId()).set(product).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Intent intent = new Intent();
                setResult(2, intent);
                finish();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Intent intent = new Intent();
                setResult(4, intent);
                finish();
            }
        });
    }


    /**
     * FieldValue.increment with a merge adds 1 on the server to the product field of
     * DASHBOARD/master. It creates the document or field if missing and leaves other fields
     * intact, so concurrent adds do not lose counts.
     */
    private void updateDashboardProductCount() {
        Map<String, Object> data = new HashMap<>();
        data.put("product", FieldValue.increment(1L));
        globalObjects.getFireStoreIntance().collection("DASHBOARD").document("master").set(data, SetOptions.merge());
    }


    /**
     * Every callback is handled the same way, whatever its ids or status: the sheet is dismissed
     * and RESULT_FIRST_USER is returned.
     */
    @Override
    public void onResult(int requestId, int responseStatus, String errMsg) {

        updatePriceBSFragment.dismiss();
        setResult(RESULT_FIRST_USER, new Intent());
        finish();
    }

    /**
     * Streams the cropped file to ProductImg/<fileName> in Firebase Storage, then chains a
     * download URL request. A save pressed before the completion callback still writes the
     * previous imgPath.
     */
    private void uploadImg(File imgUri) {

        final StorageReference mountainImagesRef = storageRef.child("ProductImg/" + fileName);
        InputStream stream = null;
        try {
            stream = new FileInputStream(imgUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        uploadTask = mountainImagesRef.putStream(stream);

        uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                // Rethrowing the upload error skips the URL request and delivers the failure to
                // the completion listener below.
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return mountainImagesRef.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    Uri downloadUri = task.getResult();
                    imgPath = downloadUri.toString();

                } else {
                    // On failure imgPath keeps its old value, although the preview already shows
                    // the new crop.
                    Toast.makeText(AddProductActivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Picking starts once when every requested permission was granted; otherwise a toast
            // is shown.
            if (Utitlity.allGranted(grantResults)) {
                Crop.pickImage(this);
            } else {
                Toast.makeText(this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void checkAccessPermission() {

        // A request is made when either storage permission is missing; the picker opens directly
        // only when both are granted.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

            // The explanatory toast is shown only when the system asks for a rationale for both
            // permissions. Both branches request the same two permissions under
            // REQUEST_PERMISSIONS.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ||
                    !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            } else {
                Toast.makeText(this, "Storage permission is needed to upload the product image", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            }
        } else {
            Crop.pickImage(this);
        }
    }

    /**
     * Handles two steps of the image flow. REQUEST_PICK returns the chosen image, which is sent to
     * the cropper with a cache file as output. REQUEST_CROP then previews and uploads that file.
     * Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            System.out.println("output " + outputUri.toString());
            imgProduct.setImageURI((Uri) null);
            imgProduct.setImageURI(outputUri);
            uploadImg(new File(outputUri.getPath()));
            btnUpload.setText("Change");

        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            outputUri = null;
            // Each pick gets a new random file name in the cache directory, so an earlier crop
            // output is never reused as the target.
            outputUri = Uri.fromFile(new File(getCacheDir(), UUID.randomUUID().toString()));
            // asSquare forces an equal width and height for the cropped image.
            Crop.of(result.getData(), outputUri).asSquare().start(this);
        }
    }
}
