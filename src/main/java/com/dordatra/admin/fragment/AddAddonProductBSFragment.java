/*
 * Bottom-sheet form that creates a new add-on product or edits an existing one in the Firestore
 * PRODUCT collection. The product passed to the constructor sets the mode: null means add, and
 * non-null means edit, which fills the text fields and spinner selections from it. Save first runs
 * isValid, which copies the inputs into fields, and then addProduct or updateProduct writes the
 * document and reports success or failure to the ResultListener, with 0 for an add and 1 for an
 * update. The cancel button reports RESPONSE_CANCEL.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AddAddonProductBSFragment extends BottomSheetDialogFragment {
    /**
     * The product being edited, or null when adding a new one.
     */
    Product product;
    /**
     * Loaded in bindSpinner; its order matches the category spinner's positions, and isValid
     * relies on that to turn a position into an id.
     */
    List<Category> categories;

    EditText edProduct, edDesc, edProductCode, edProductTamil;
    Spinner spinUnit, spinQtyType, spinCategory;
    String productName, desc, productImg, productCode, productNameTamil;

    ResultListener resultListener;
    /**
     * unit and qty_type hold spinner positions; status is 1 or 2, chosen from the toggle at save
     * time.
     */
    int unit, qty_type, status;
    String categoryId;
    GlobalObjects globalObjects;
    ProgressBar progress;
    ToggleButton tglStatus;
    TextView tvMsg;

    /**
     * These objects are held only in fields, not in the fragment's arguments, so they exist only
     * for this instance; a re-created sheet does not have them.
     */
    public AddAddonProductBSFragment(Product product, GlobalObjects globalObjects, ResultListener resultListener) {
        this.product = product;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddAddonProductBSFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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


    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_add_addon_product, container, false);

        Button btnSave = view.findViewById(R.id.btnSave);

        edProduct = (EditText) view.findViewById(R.id.edProductName);
        edProductCode = (EditText) view.findViewById(R.id.edProductCode);
        edProductTamil = (EditText) view.findViewById(R.id.edProductNameTamil);
        edDesc = (EditText) view.findViewById(R.id.edDesc);
        tglStatus = (ToggleButton) view.findViewById(R.id.toggleBtnStatus);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);

        spinUnit = (Spinner) view.findViewById(R.id.spinUnit);
        spinQtyType = (Spinner) view.findViewById(R.id.spinQtyType);
        spinCategory = (Spinner) view.findViewById(R.id.spinCategory);


        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Addon Product");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });

        progress = (ProgressBar) view.findViewById(R.id.progress);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isValid()) {
                    // The toggle's current label decides the status: "Active" gives 1 and any
                    // other label gives 2, so this depends on the on and off texts set in the
                    // layout.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }

                    // A new product gets a fixed image URL, price 0 and quantity 0; an edit keeps
                    // the image, price and quantity it already has.
                    if (product == null) {
                        addProduct(productCode, productName, productNameTamil, "https://img1.mashed.com/img/gallery/7-vegetables-you-should-be-eating-and-7-you-shouldnt/intro-1543595549.jpg", desc, unit, qty_type, 0d, 0, categoryId, status);
                    } else {
                        updateProduct(product, productCode, productName, productNameTamil, product.getPRODUCT_IMG(), desc, unit, qty_type, product.getPRICE(), product.getAVAILABLE_QTY(), categoryId, status);
                    }
                }


            }
        });

        if (product != null) { //For Updating Product
            tvMsg.setText("Updating...");
            bindData();
            btnSave.setText("Update");
            bindSpinner(product.getUNIT_TYPE(), product.getQTY_TYPE(), product.getCATEGORY_ID());

        } else { //For Adding New Product
            tvMsg.setText("Saving...");

            // With -1, unit and quantity type stay at each spinner's first item; with a null
            // category, the category spinner also stays at position 0.
            bindSpinner(-1, -1, null);
            tglStatus.setChecked(true);

        }


        return view;
    }

    /**
     * Fills the three spinners, and -1 or null means no preselection. Unit and quantity-type
     * values are used directly as positions in HardCodeData's arrays, so stored UNIT_TYPE and
     * QTY_TYPE values are array indexes.
     */
    private void bindSpinner(int selUnitType, int selQtyType, String selCategoryId) {

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.unitArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinUnit.setAdapter(arrayAdapter);
        if (selUnitType != -1) {
            spinUnit.setSelection(selUnitType);
        }
        ArrayAdapter<String> qtyArrayAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.qtyTypeArray);
        qtyArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinQtyType.setAdapter(qtyArrayAdapter);
        if (selQtyType != -1) {
            spinQtyType.setSelection(selQtyType);
        }

        // Read synchronously from the local database each time the spinners are bound.
        categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        String[] categoryNames = new String[categories.size()];
        int catPosition = 0;
        for (int i = 0; i < categories.size(); i++) {
            categoryNames[i] = categories.get(i).getCATEGORY();
            // If several ids match, the last one wins. With no match, catPosition stays 0; for
            // example, a product whose category id is absent from the list shows the first
            // category.
            if (categories.get(i).getId().equals(selCategoryId)) {
                catPosition = i;
            }
        }

        ArrayAdapter<String> categoryNamesAdapter = new ArrayAdapter<String>(globalObjects.getMkApplication(), R.layout.spinner_item, categoryNames);
        categoryNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCategory.setAdapter(categoryNamesAdapter);
        if (selCategoryId != null) {
            spinCategory.setSelection(catPosition);
        }
    }

    /**
     * Reads every input into fields and checks them all without returning early, so every empty
     * field shows its error at the same time.
     */
    private boolean isValid() {
        boolean flag = true;
        productName = edProduct.getText().toString();
        productCode = edProductCode.getText().toString();
        productNameTamil = edProductTamil.getText().toString();
        desc = edDesc.getText().toString();
        // Spinner positions are stored as the numeric codes; for example, the third unit entry is
        // saved as 2.
        unit = spinUnit.getSelectedItemPosition();
        qty_type = spinQtyType.getSelectedItemPosition();
        // With no categories, the selected position is -1 and the form is not valid.
        int catPosition = spinCategory.getSelectedItemPosition();
        if (catPosition < 0) {
            categoryId = null;
            flag = false;
        } else
            categoryId = categories.get(catPosition).getId();

        if (TextUtils.isEmpty(productName)) {
            flag = false;
            edProduct.setError("Enter Product Name");
        } else
            edProduct.setError(null);

        if (TextUtils.isEmpty(productNameTamil)) {
            flag = false;
            edProductTamil.setError("Enter Tamil Product Name");
        } else
            edProductTamil.setError(null);

        if (TextUtils.isEmpty(productCode)) {
            flag = false;
            edProductCode.setError("Enter Product Code");
        } else
            edProductCode.setError(null);


        return flag;
    }

    /**
     * Sets only the text fields and the toggle; spinner selections are made separately by
     * bindSpinner. A status of 1 unchecks the toggle, and any other value checks it.
     */
    private void bindData() {
        edProduct.setText(product.getPRODUCT_NAME());
        edProductTamil.setText(product.getTAMIL_PRODUCT_NAME());
        edDesc.setText(product.getPRODUCT_DESC());
        edProductCode.setText(product.getPRODUCT_CODE());

        if (product.getSTATUS() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }
    }

    /**
     * Builds a new Product with fixed defaults: cost 0, veg true, product type 2, both timestamps
     * set to now, and PRICE_DATE set to whatever Utitlity.getYesterdayDate returns.
     */
    private void addProduct(String productCode, final String productName, String productNameTamil, String productImg, String desc, int unit, int qtyType
            , Double price, int qty, String categoryId, int status) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);

        Product product = new Product();
        product.setPRODUCT_NAME(productName);
        product.setPRODUCT_CODE(productCode);
        product.setTAMIL_PRODUCT_NAME(productNameTamil);
        product.setPRODUCT_IMG(productImg);
        product.setPRODUCT_DESC(desc);
        product.setUNIT_TYPE(unit);
        product.setQTY_TYPE(qtyType);
        product.setPRICE(price);
        product.setPRICE_DATE(Utitlity.getYesterdayDate());
        product.setCATEGORY_ID(categoryId);
        product.setAVAILABLE_QTY(qty);
        product.setSTATUS(status);

        product.setCOST_PRICE(0d);
        product.setVeg(true);
        product.setCREATED_DATE(new Date());
        product.setUPDATED_DATE(new Date());
        product.setPRODUCT_TYPE(2);

        // Search keywords come from Utitlity.getKeywords applied to the product name with the
        // argument 4.
        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(productName, 4)));

        // document() with no path lets Firestore generate a new id, and set writes the whole
        // object there.
        globalObjects.getFireStoreIntance().collection("PRODUCT").document().set(product).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
            }
        });

    }

    /**
     * Update Product Detail
     **/

    private void updateProduct(Product product, String productCode, String productName, String productNameTamil, String imgURL, String desc, int unit
            , int qtyType, Double price, int qty, String categoryId, int status) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);

        product.setPRODUCT_NAME(productName);
        product.setPRODUCT_CODE(productCode);
        product.setTAMIL_PRODUCT_NAME(productNameTamil);
        product.setPRODUCT_IMG(imgURL);
        product.setPRODUCT_DESC(desc);
        product.setUNIT_TYPE(unit);
        product.setQTY_TYPE(qtyType);
        product.setPRICE(price);
        product.setPRICE_DATE(new Date());
        product.setUPDATED_DATE(new Date());

        product.setCATEGORY_ID(categoryId);
        product.setAVAILABLE_QTY(qty);
        product.setSTATUS(status);
        product.setPRODUCT_TYPE(2);

        product.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(productName, 4)));

        // set without merge options replaces the document's fields with this object's values;
        // product.getId() must be non-null to name the document.
        globalObjects.getFireStoreIntance().collection("PRODUCT").document(product.getId()).set(product).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
            }
        });

    }
}
