/*
 * Bottom-sheet form that creates a new product or edits the one passed in, writes it to the
 * Firestore "PRODUCT" collection and reports the outcome through the ResultListener. onCreateView
 * wires the views. In edit mode it also copies the product into the inputs and starts the
 * subcategory query. bindSpinner fills the unit, priority and quantity-type spinners from
 * HardCodeData arrays and the category spinner from the local database. Picking a category runs an
 * asynchronous Firestore query, and its callback rebuilds the subcategory spinner. On save,
 * isValid copies every input into fields shared with the click handler, which derives status, veg
 * and price type from toggle text and then calls addProduct or updateProduct.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.model.SubCategory;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AddProductBSFragment extends BottomSheetDialogFragment {
    /**
     * Null means the form creates a new product; otherwise this object is edited in place and
     * written back.
     */
    Product product;
    EditText edProduct, edDesc, edProductTamil, edProductCode;
    Spinner spinUnit, spinQtyType, spinCategory, spinPriority, spinSubCategory;
    TextView tvMsg;
    /**
     * Filled by isValid on each save click and read by the click handler; they are not updated as
     * the user types.
     */
    String productName, desc, productNameTamil, productImg, productCode;
    /**
     * unit, qty_type and priority hold spinner positions, which are stored on the product
     * unchanged; status and price_type use the values 1 and 2.
     */
    int unit, status, qty_type, priority, price_type;
    boolean isVeg;
    ToggleButton tglStatus, tglIsVeg, tglPriceType;
    /**
     * categoryId starts as the product's category in edit mode and changes only when a real
     * category is picked; subCategoryId and subCategory are overwritten by isValid on save.
     */
    String categoryId, subCategoryId, subCategory;
    /**
     * Same order as the subcategory spinner without its placeholder, so spinner position p maps to
     * index p - 1.
     */
    List<SubCategory> subCategories = new ArrayList<>();
    /**
     * Loaded in bindSpinner; category spinner position p maps to index p - 1, so position 3 is
     * categories.get(2).
     */
    List<Category> categories;
    ProgressBar progress;
    ResultListener resultListener;
    GlobalObjects globalObjects;

    /**
     * The only path that supplies globalObjects and the listener, which every later method
     * dereferences.
     */
    public AddProductBSFragment(Product product, GlobalObjects globalObjects,
                                ResultListener listener) {
        this.product = product;
        this.globalObjects = globalObjects;
        this.resultListener = listener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddProductBSFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created without the objects that the constructor hands in, so the sheet cannot work.
        if (globalObjects == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_product, container, false);
        Button button = view.findViewById(R.id.btnSave);
        edProduct = view.findViewById(R.id.edProductName);
        edProductCode = view.findViewById(R.id.edProductCode);
        edProductTamil = view.findViewById(R.id.edProductNameTamil);
        edDesc = view.findViewById(R.id.edDesc);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tglIsVeg = view.findViewById(R.id.toggleBtnIsVeg);
        tglPriceType = view.findViewById(R.id.toggleBtnPriceType);
        tvMsg = view.findViewById(R.id.tvMsg);
        ImageButton imageButton = view.findViewById(R.id.imgCancel);
        spinUnit = view.findViewById(R.id.spinUnit);
        spinPriority = view.findViewById(R.id.spinPriority);
        spinQtyType = view.findViewById(R.id.spinQtyType);
        spinCategory = view.findViewById(R.id.spinCategory);
        spinSubCategory = view.findViewById(R.id.spinSubCategory);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Product");
        // Reports a cancel with result code 0 and no message; the sheet is not dismissed here.
        imageButton.setOnClickListener(v -> {
            resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
        });
        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so picking it leaves categoryId and the current
                // subcategory list unchanged. Passing the field subCategoryId keeps a stored
                // subcategory preselected when it belongs to the chosen category.
                if (i > 0) {
                    categoryId = categories.get(i - 1).getId();
                    getSubCategoryData(categoryId, subCategoryId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        progress = view.findViewById(R.id.progress);
        button.setOnClickListener(view1 -> {
            // isValid must run first, because it copies the text fields and spinner positions into
            // the fields read below.
            if (isValid()) {
                // Status, veg and price type come from the toggle's displayed text, not its
                // checked state; any text other than the one compared gives 2, false and 2
                // respectively.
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
                // A new product starts with price 0 and available quantity 0; an edit keeps the
                // image, price and quantity already on the product.
                if (product == null)
                    addProduct(productCode, productName,
                            productNameTamil,
                            "https://img1.mashed.com/img/gallery/7-vegetables-you-should-be-eating-and-7-you-shouldnt/intro-1543595549.jpg",
                            desc, unit, qty_type,
                            0d, 0, categoryId,
                            status, priority, price_type,
                            isVeg, subCategoryId, subCategory);
                else
                    updateProduct(product, productCode, productName,
                            productNameTamil,
                            product.getPRODUCT_IMG(),
                            desc, unit, qty_type,
                            product.getPRICE(),
                            product.getAVAILABLE_QTY(), categoryId,
                            status, priority, price_type, isVeg,
                            subCategoryId, subCategory);

            }
        });
        // Edit mode sets categoryId and the subcategory fields before the query starts, so its
        // callback can preselect the stored subcategory.
        if (product != null) {
            tvMsg.setText("Updating...");
            bindData();
            button.setText("Update");
            categoryId = product.getCATEGORY_ID();
            subCategoryId = product.getSUB_CATEGORY_ID();
            subCategory = product.getSUB_CATEGORY();
            getSubCategoryData(categoryId, subCategoryId);

            // A stored priority of 0 becomes -1, so bindSpinner skips setSelection and the spinner
            // stays on its first entry; a stored priority of 2 selects position 2.
            int priority = -1;
            if (product.getDISPLAY_PRIORITY() != 0)
                priority = product.getDISPLAY_PRIORITY();
            bindSpinner(product.getUNIT_TYPE(), product.getQTY_TYPE(), product.getCATEGORY_ID(), priority);
        } else {
            tvMsg.setText("Saving...");
            // Passing -1 and a null category leaves every spinner on its first entry; the status
            // toggle then starts checked.
            bindSpinner(-1, -1, null, -1);
            tglStatus.setChecked(true);
        }
        return view;
    }

    /**
     * Builds the four top-level spinners. unit, qty_type and priority are positions into the
     * HardCodeData arrays, with -1 meaning keep the default first entry.
     */
    private void bindSpinner(int unit, int qty_type, String category, int priority) {

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.unitArray);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinUnit.setAdapter(dataAdapter);
        if (unit != -1)
            spinUnit.setSelection(unit);

        // Creating adapter for spinner
        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<String>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.priorityArray);

        // Drop down layout style
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinPriority.setAdapter(priorityAdapter);
        if (priority != -1)
            spinPriority.setSelection(priority);

        // Creating adapter for spinner
        ArrayAdapter<String> qtyTypeAdapter = new ArrayAdapter<String>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.qtyTypeArray);

        // Drop down layout style
        qtyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinQtyType.setAdapter(qtyTypeAdapter);
        if (qty_type != -1)
            spinQtyType.setSelection(qty_type);


        // If the local list is empty, the category spinner gets no adapter, its listener never
        // fires, and categoryId keeps its value (null for a new product).
        categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        if (categories.size() > 0) {
            System.out.println("category size " + categories.size());
            // One extra slot holds the placeholder, so three categories give four entries.
            String[] arraySpinner = new String[categories.size() + 1];
            arraySpinner[0] = "Select Category";
            int defaultSelected = 0;
            for (int i = 1; i <= categories.size(); i++) {
                arraySpinner[i] = categories.get(i - 1).getCATEGORY();
                // equals(null) is false, so with no category given defaultSelected stays 0.
                if (categories.get(i - 1).getId().equals(category)) {
                    defaultSelected = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(globalObjects.getMkApplication(),
                    R.layout.spinner_item, arraySpinner);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinCategory.setAdapter(adapter);
            if (category != null)
                spinCategory.setSelection(defaultSelected);
            else if (arraySpinner.length > 0)
                spinCategory.setSelection(0);
        }
    }

    /**
     * Loads the subcategories of one category from Firestore, sorted by name. The result comes
     * back asynchronously, so the spinner is rebuilt only in the callback. On failure the list is
     * emptied and the spinner keeps only its placeholder.
     */
    private void getSubCategoryData(String categoryId, String subCategoryId) {
        System.out.println("drop down Category id " + categoryId);
        globalObjects.getFireStoreIntance().collection("SUB_CATEGORY")
                .whereEqualTo("category_ID", categoryId)
                .orderBy("sub_CATEGORY", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(task -> {
                    // The fragment may be detached by the time the query finishes; returning here
                    // avoids touching views or showing a Toast without an activity.
                    if (getActivity() == null)
                        return;
                    if (task.isSuccessful()) {
                        // The list is cleared before the new entries are added, so isValid only
                        // indexes into subcategories of the current category.
                        subCategories.clear();
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            SubCategory subCategory = document.toObject(SubCategory.class);
                            // The document id is copied onto the object because isValid saves that
                            // id as SUB_CATEGORY_ID.
                            subCategory.setId(document.getId());
                            subCategories.add(subCategory);
                            System.out.println("drop down sub Category " + subCategory.getSUB_CATEGORY());
                        }
                        bindSubCategory(subCategoryId);

                    } else {
                        subCategories.clear();
                        bindSubCategory(null);
                        Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the subcategory spinner with a placeholder at position 0, or only the placeholder
     * when the list is empty. With subcategories [A, B, C] and the id of B, defaultSelected
     * becomes 2.
     */
    private void bindSubCategory(String subCategoryId) {
        String[] arraySpinner;
        int defaultSelected = 0;
        if (subCategories.size() > 0) {
            arraySpinner = new String[subCategories.size() + 1];
            arraySpinner[0] = "Select subcategory";
            for (int i = 0; i < subCategories.size(); i++) {
                arraySpinner[i + 1] = subCategories.get(i).getSUB_CATEGORY();
                if (subCategories.get(i).getId().equals(subCategoryId)) {
                    defaultSelected = i + 1;
                }

            }
        } else {
            arraySpinner = new String[1];
            arraySpinner[0] = "Select subcategory";
        }
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinSubCategory.setAdapter(adapter);
        // With a null id the adapter's first entry, the placeholder, stays selected.
        if (subCategoryId != null)
            spinSubCategory.setSelection(defaultSelected);
    }

    /**
     * Reads every input into the shared fields whether or not validation passes, then requires a
     * non-empty name and code. Both checks run, so both errors can show at once, and
     * setError(null) clears an earlier error. Category, description and Tamil name are not
     * required.
     */
    private boolean isValid() {
        productName = edProduct.getText().toString();
        productCode = edProductCode.getText().toString();
        productNameTamil = edProductTamil.getText().toString();
        desc = edDesc.getText().toString();
        unit = spinUnit.getSelectedItemPosition();
        qty_type = spinQtyType.getSelectedItemPosition();
        priority = spinPriority.getSelectedItemPosition();
        // Position 0 is the "Select subcategory" placeholder, and -1 means no category was picked
        // yet; both are saved as empty strings, not null. Other positions are shifted by one to
        // index subCategories.
        if (spinSubCategory.getSelectedItemPosition() <= 0) {
            subCategoryId = "";
            subCategory = "";
        } else {
            // Position 2, for example, reads subCategories.get(1).
            subCategoryId = subCategories.get(spinSubCategory.getSelectedItemPosition() - 1).getId();
            subCategory = subCategories.get(spinSubCategory.getSelectedItemPosition() - 1).getSUB_CATEGORY();
        }
        boolean isValid = true;
        if (TextUtils.isEmpty(productName)) {
            edProduct.setError("Enter Product Name");
            isValid = false;
        } else
            edProduct.setError(null);

        if (TextUtils.isEmpty(productCode)) {
            edProductCode.setError("Enter Product Code");
            isValid = false;
        } else
            edProductCode.setError(null);
        return isValid;
    }

    /**
     * Copies the text fields and toggle states from product; spinners and subcategory are set
     * elsewhere. Status 1 and a veg product both leave their toggles unchecked, while price type 2
     * checks its toggle. On save, the click handler maps these back through toggle text, so the
     * two mappings must change together.
     */
    private void bindData() {
        edProduct.setText(product.getPRODUCT_NAME());
        edProductTamil.setText(product.getTAMIL_PRODUCT_NAME());
        edDesc.setText(product.getPRODUCT_DESC());
        edProductCode.setText(product.getPRODUCT_CODE());
        if (product.getSTATUS() == 1)
            tglStatus.setChecked(false);
        else
            tglStatus.setChecked(true);

        if (product.isVeg())
            tglIsVeg.setChecked(false);
        else
            tglIsVeg.setChecked(true);

        if (product.getPRICE_TYPE() == 2)
            tglPriceType.setChecked(true);
        else
            tglPriceType.setChecked(false);

    }

    /**
     * Builds a fresh Product with both dates set to now and the price date taken from
     * Utitlity.getYesterdayDate. Cost, from and to prices are zero and product type is 1. Result
     * code 0 in the listener call marks an add.
     */
    private void addProduct(String product_code, String product_name, String product_name_tamil,
                            String product_img, String product_desc, int unit_type,
                            int qty_type, Double price, int available_qty,
                            String category_id, int status, int priority, int price_type,
                            boolean isVeg, String subCategoryId, String subCategory) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);
        Product product = new Product();
        product.setPRODUCT_NAME(product_name);
        product.setPRODUCT_CODE(product_code);
        product.setTAMIL_PRODUCT_NAME(product_name_tamil);
        product.setPRODUCT_IMG(product_img);
        product.setPRODUCT_DESC(product_desc);
        product.setUNIT_TYPE(unit_type);
        product.setQTY_TYPE(qty_type);
        product.setPRICE(price);
        product.setPRICE_DATE(Utitlity.getYesterdayDate());
        product.setCATEGORY_ID(category_id);
        product.setSUB_CATEGORY_ID(subCategoryId);
        product.setSUB_CATEGORY(subCategory);
        product.setAVAILABLE_QTY(available_qty);
        product.setSTATUS(status);
        product.setCOST_PRICE(0d);
        product.setVeg(isVeg);
        product.setCREATED_DATE(new Date());
        product.setUPDATED_DATE(new Date());
        product.setPRODUCT_TYPE(1);
        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(product_name, 4)));
        product.setPRICE_TYPE(price_type);
        product.setDISPLAY_PRIORITY(priority);
        product.setTO_PRICE(0d);
        product.setFROM_PRICE(0d);
        // A new product has no price yet, so it must not be saved as active
        if (status == 1) {
            Toast.makeText(getActivity(), "Please inActivate this product, Price yet to update", Toast.LENGTH_LONG).show();
            tvMsg.setText("Please inActivate this product, Price yet to update");
            progress.setVisibility(View.GONE);
            // The listener is not called on this path, so the sheet stays open with the message
            // shown and no Firestore call is made.
            return;
        }
        // document() with no path creates a reference with a generated id before any write, so
        // that id can be stored in PRODUCT_ID_SEARCH in the same write.
        DocumentReference documentReference = globalObjects.getFireStoreIntance().collection("PRODUCT").document();


        List<String> productKeywords = new ArrayList<>();
        productKeywords.add(documentReference.getId());
        product.setPRODUCT_ID_SEARCH(productKeywords);
        // Success reports no message and failure passes the exception text; neither callback hides
        // the progress bar.
        documentReference.set(product).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
                    }
                });

    }

    /**
     * Edits the given product in place and overwrites its whole Firestore document under
     * product.getId(). CREATED_DATE and COST_PRICE keep their values. PRICE_DATE and UPDATED_DATE
     * become now, even though the price passed in is the existing one. Result code 1 marks an
     * update.
     */
    private void updateProduct(Product product, String product_code, String product_name,
                               String product_name_tamil,
                               String product_img,
                               String product_desc, int unit_type,
                               int qty_type, Double price, int available_qty,
                               String category_id, int status,
                               int priority, int price_type,
                               boolean isVeg, String subCategoryId, String subCategory) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        // The object is changed before the write, so it already holds the new values if the write
        // fails.
        product.setPRODUCT_NAME(product_name);
        product.setPRODUCT_CODE(product_code);
        product.setTAMIL_PRODUCT_NAME(product_name_tamil);
        product.setPRODUCT_IMG(product_img);
        product.setPRODUCT_DESC(product_desc);
        product.setUNIT_TYPE(unit_type);
        product.setQTY_TYPE(qty_type);
        product.setPRICE(price);
        product.setPRICE_DATE(new Date());
        product.setCATEGORY_ID(category_id);
        product.setSUB_CATEGORY_ID(subCategoryId);
        product.setSUB_CATEGORY(subCategory);
        product.setAVAILABLE_QTY(available_qty);
        product.setSTATUS(status);
        product.setUPDATED_DATE(new Date());
        product.setPRODUCT_TYPE(1);
        // Search keywords are rebuilt from the new name on every edit.
        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(product_name, 4)));
        product.setPRICE_TYPE(price_type);
        product.setDISPLAY_PRIORITY(priority);
        product.setVeg(isVeg);
        // Only a product with no FROM_PRICE gets a 0 to 0 range; a range already set is kept.
        if (product.getFROM_PRICE() == null) {
            product.setTO_PRICE(0d);
            product.setFROM_PRICE(0d);
        }
        globalObjects.getFireStoreIntance().collection("PRODUCT")
                .document(product.getId())
                .set(product)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
                    }
                });
    }
}
