/*
 * Shows a bottom sheet form that loads an existing StoreProduct into text fields, toggles and
 * spinners, lets the user change it, and writes the whole product back to the Firestore
 * STORE_PRODUCT collection. onCreateView wires the views and fills the fixed spinners. It fills
 * the category spinner from the local category DAO and starts a Firestore query for that
 * category's subcategories, which bindSubCategory turns into a spinner with a placeholder first
 * entry. Saving runs isValid, which copies the form into the member fields, and then
 * updateProduct, which copies those fields onto the same StoreProduct object and reports the
 * outcome through the ResultListener given to the constructor. The categoryId, subCategoryId and
 * subCategory fields are shared by the category listener, the query callback and the save path, so
 * each reads whatever the last of them wrote.
 */
package com.dordatra.admin.store.fragment;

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

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.SubCategory;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.StoreProduct;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditProductBSFragment extends BottomSheetDialogFragment {

    EditText edProduct, edProductCode, edProductTamil, edDesc;
    TextView tvMsg;
    Spinner spinUnit, spinQtyType, spinCategory, spinSubCategory, spinPriority;
    ProgressBar progress;
    ToggleButton tglStatus, tglIsVeg, tglPriceType;
    /**
     * Filled in bindSpinner from the database; the category listener indexes into it by spinner
     * position, so its order must match the labels built from it.
     */
    List<Category> categories ;
    /**
     * Holds the last successful subcategory query result; spinner position p maps to element p-1
     * because position 0 is the placeholder.
     */
    List<SubCategory> subCategories = new ArrayList<SubCategory>();;
    StoreProduct product;
    ResultListener resultListener;
    /**
     * Form values captured by isValid and the save click; unit, qty_type and priority are spinner
     * positions, not looked-up values.
     */
    int status, unit, qty_type,priority,price_type;
    /**
     * categoryId, subCategoryId and subCategory start from the product in edit mode and are
     * overwritten by the category listener and isValid.
     */
    String productName, productCode, productNameTamil,productImg, desc, categoryId,subCategory,subCategoryId;
    boolean isVeg ;

    GlobalObjects globalObjects;

    /**
     * Keeps references only, because the views do not exist yet and binding waits for
     * onCreateView; a null product selects the empty-form branch there.
     */
    public EditProductBSFragment(StoreProduct object, GlobalObjects globalObjects, ResultListener resultListener) {
        product = object;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public EditProductBSFragment() {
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.layout_add_product, container, false);

        Button btnSave = view.findViewById(R.id.btnSave);
        edProduct = view.findViewById(R.id.edProductName);
        edProductCode = view.findViewById(R.id.edProductCode);
        edProductTamil = view.findViewById(R.id.edProductNameTamil);
        edDesc = view.findViewById(R.id.edDesc);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tglIsVeg = view.findViewById(R.id.toggleBtnIsVeg);
        tglPriceType = view.findViewById(R.id.toggleBtnPriceType);
        tvMsg = view.findViewById(R.id.tvMsg);
        spinUnit = view.findViewById(R.id.spinUnit);
        spinPriority = view.findViewById(R.id.spinPriority);
        spinQtyType = view.findViewById(R.id.spinQtyType);
        spinCategory = view.findViewById(R.id.spinCategory);
        spinSubCategory = view.findViewById(R.id.spinSubCategory);

        TextView textView=view.findViewById(R.id.tvTitle);
        textView.setText("Add StoreProduct");

        ImageButton imageButton=view.findViewById(R.id.imgCancel);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only notifies the listener with RESPONSE_CANCEL; the sheet itself is not
                // dismissed here.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL,0,null);
            }
        });



        // The listener reads categories by the same index used to build the category labels, so
        // the list and the adapter must stay aligned.
        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every choice reloads the subcategories and tries to reselect the current
                // subCategoryId.
                categoryId = categories.get(i).getId();
                getSubCategoryData(categoryId,subCategoryId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        progress = view.findViewById(R.id.progress);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isValid must run first because it fills productName, unit, subCategoryId and the
                // other fields the call below reads.
                if (isValid()) {
                    // Status, veg flag and price type come from the toggles' displayed text, not
                    // their checked state: status is 1 only for "Active", price_type is 1 only for
                    // "Fixed", and any other text gives 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status =2;
                    }
                    if (tglIsVeg.getText().equals("Yes")) {
                        isVeg = true;
                    } else {
                        isVeg = false;
                    }

                    if (tglPriceType.getText().equals("Fixed")) {
                        price_type = 1;
                    } else {
                        price_type =2;
                    }
                    // Image, price and available quantity are passed unchanged from the product,
                    // so this form never edits them.
                    updateProduct(product,productCode,productName,productNameTamil,product.getPRODUCT_IMG(),desc,unit,qty_type,product.getPRICE(),product.getAVAILABLE_QTY(),categoryId,status,priority,price_type,isVeg,subCategoryId,subCategory);
                }
            }
        });


        // In edit mode the category and subcategory fields are primed from the product before the
        // first query, so a later reload from the category listener can still reselect the stored
        // subcategory.
        if (product != null) {
            tvMsg.setText("Updating...");
            bindData();
            btnSave.setText("Update");
            categoryId = product.getCATEGORY_ID();
            subCategoryId = product.getSUB_CATEGORY_ID();
            subCategory = product.getSUB_CATEGORY();
            getSubCategoryData(categoryId,subCategoryId);
            // A display priority of 0 becomes -1, meaning no explicit selection; the spinner then
            // shows its first entry, which is the same as selecting 0.
            bindSpinner(product.getUNIT_TYPE(), product.getQTY_TYPE(),product.getCATEGORY_ID(),product.getDISPLAY_PRIORITY()!=0?product.getDISPLAY_PRIORITY():-1);
        } else {
            tvMsg.setText("Saving...");
            // For a new form, -1 and null leave every spinner on its first entry, and the status
            // toggle starts checked.
            bindSpinner(-1, -1, null, -1);
            tglStatus.setChecked(true);
        }
        return view;
    }


    /**
     * Unit, priority and quantity type are stored as positions in the HardCodeData arrays, so each
     * saved int is used directly as a spinner index, and -1 skips the selection. For example,
     * unitType 2 selects the third entry of unitArray.
     */
    private void bindSpinner(int unitType, int qtyType, String category,int priority) {

        ArrayAdapter unitAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.unitArray);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinUnit.setAdapter(unitAdapter);
        if (unitType != -1) {
            spinUnit.setSelection(unitType);
        }

        ArrayAdapter priorityAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.priorityArray);
        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPriority.setAdapter(priorityAdapter);
        if (priority != -1) {
            spinPriority.setSelection(priority);
        }

        ArrayAdapter qtyAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, HardCodeData.qtyTypeArray);
        qtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinQtyType.setAdapter(qtyAdapter);
        if (qtyType != -1) {
            spinQtyType.setSelection(qtyType);
        }

        // Categories come from the local database through its category DAO rather than Firestore;
        // the list order decides both the labels shown and the index the listener resolves.
        categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        System.out.println("category size "+categories.size());
        // If no category id equals category, categoriesListCode stays 0 and the first category is
        // selected.
        int categoriesListCode = 0;
        String[] categoryArray = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            categoryArray[i] = categories.get(i).getCATEGORY();
            if(categories.get(i).getId().equals(category)){
                categoriesListCode = i;
            }
        }

        ArrayAdapter categoryAdapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, categoryArray);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCategory.setAdapter(categoryAdapter);
        // With a null category no explicit selection is made, though the spinner still shows the
        // first category.
        if (category != null) {
            spinCategory.setSelection(categoriesListCode);
        }
    }


    /**
     * Queries SUB_CATEGORY documents whose category_ID equals categoryId, sorted by sub_CATEGORY
     * ascending. Results arrive asynchronously, and on success the shared list is cleared and
     * refilled, so entries from a previous category disappear. Each SubCategory is given its
     * Firestore document id. In edit mode this runs once from onCreateView and again whenever the
     * category listener fires, and each completion rebuilds the spinner.
     */
    private void getSubCategoryData(String categoryId, final String subCategoryId){
        globalObjects.getFireStoreIntance().collection("SUB_CATEGORY").whereEqualTo("category_ID",categoryId).orderBy("sub_CATEGORY", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            subCategories.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                SubCategory category = document.toObject(SubCategory.class);
                                category.setId(document.getId());
                                subCategories.add(category);
                            }
                            bindSubCategory(subCategoryId);
                        } else {
                            // On failure the previous subcategory list and spinner stay as they
                            // were.
                            Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Builds labels with the placeholder at index 0 and each subcategory shifted by one. For
     * example, a list [Fruit id a, Nuts id b] with subCategoryId b gives labels [Select
     * subcategory, Fruit, Nuts] and catCode 2. An id that matches nothing, including the empty
     * string isValid stores, leaves catCode at 0, the placeholder.
     */
    private void bindSubCategory(String subCategoryId){
        int catCode = 0;
            String[] subCategoryArray = new String[subCategories.size()+1];

        if(subCategories.size() > 0) {

            subCategoryArray[0] = "Select subcategory";
            for (int i = 0; i < subCategories.size(); i++) {
                subCategoryArray[i + 1] = subCategories.get(i).getSUB_CATEGORY();
                if (subCategories.get(i).getId().equals(subCategoryId)) {
                    catCode = i + 1;
                };
                System.out.println("Sub category "+subCategories.get(i).getId()+"-"+subCategoryId+"-"+(product != null ? product.getSUB_CATEGORY_ID() : null));
            }
        }else{
            // An empty result still gives a one-entry spinner, so position 0 exists and isValid
            // reads it as no subcategory.
            subCategoryArray = new String[1];
            subCategoryArray[0] = "Select subcategory";
        }
        ArrayAdapter adapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, subCategoryArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinSubCategory.setAdapter(adapter);
        // A null id skips the explicit selection, and the placeholder shows as the first entry.
        if (subCategoryId != null) {
            spinSubCategory.setSelection(catCode);
        }

    }
    /**
     * Copies every form value into the member fields before checking, so the save click and
     * updateProduct read from those fields, not from the views. Only product name and code are
     * required, and both are checked so that both errors can show at once.
     */
    private boolean isValid() {

        boolean valid = true;
        productName = edProduct.getText().toString();
        productCode = edProductCode.getText().toString();
        productNameTamil = edProductTamil.getText().toString();
        desc = edDesc.getText().toString();
        unit = spinUnit.getSelectedItemPosition();
        qty_type = spinQtyType.getSelectedItemPosition();
        priority = spinPriority.getSelectedItemPosition();
        // A position above 0 maps to subCategories element p-1 because of the placeholder, and
        // position 0 clears both fields to empty strings. A position of -1, when the spinner has
        // no adapter yet, keeps the previous values, such as those primed from the product.
        if(spinSubCategory.getSelectedItemPosition() > 0) {
            subCategoryId = subCategories.get(spinSubCategory.getSelectedItemPosition() - 1).getId();
            subCategory = subCategories.get(spinSubCategory.getSelectedItemPosition() - 1).getSUB_CATEGORY();
        }else if (spinSubCategory.getSelectedItemPosition() == 0) {
            subCategoryId = "";
            subCategory = "";
        }


        if (TextUtils.isEmpty(productName)) {
            edProduct.setError("Enter StoreProduct Name");
            valid = false;
        }else{
            // Clearing the error removes a message left from an earlier failed attempt.
            edProduct.setError(null);
        }

        if (TextUtils.isEmpty(productCode)) {
            edProductCode.setError("Enter StoreProduct Code");
            valid = false;
        }else{
            edProductCode.setError(null);
        }



        return valid;
    }



    /**
     * Fills the text fields and toggles from the product and is called only in edit mode, after
     * the views are found. A status of 1 leaves the status toggle unchecked, and so does a veg
     * product for the veg toggle. Only price type 2 checks the price toggle.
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

        if (product.isVeg()) {
            tglIsVeg.setChecked(false);
        } else {
            tglIsVeg.setChecked(true);
        }

        if (product.getPRICE_TYPE() == 2) {
            tglPriceType.setChecked(true);
        } else {
            tglPriceType.setChecked(false);
        }



    }

    /**
     * Mutates the passed StoreProduct in place, then writes it with set, which replaces the whole
     * STORE_PRODUCT document with that id, so fields not held on the object are not kept.
     * PRICE_DATE and UPDATED_DATE both become the current time, and PRODUCT_TYPE is always 1.
     */
    private void updateProduct(StoreProduct storeProduct, String productCode,  String productName,  String productNameTamil,
                               String productImg,  String desc,  int unit,
                               int qty_type,  Double price,  int availQty,
                               String categoryId,  int status, int priority, int priceType,
                               boolean isVeg,  String subCategoryId,
                               String subCategory) {

        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        storeProduct.setPRODUCT_NAME(productName);
        storeProduct.setPRODUCT_CODE(productCode);
        storeProduct.setTAMIL_PRODUCT_NAME(productNameTamil);
        storeProduct.setPRODUCT_IMG(productImg);
        storeProduct.setPRODUCT_DESC(desc);
        storeProduct.setUNIT_TYPE(unit);
        storeProduct.setQTY_TYPE(qty_type);
        storeProduct.setPRICE(price);
        storeProduct.setPRICE_DATE(new Date());
        storeProduct.setCATEGORY_ID(categoryId);
        storeProduct.setSUB_CATEGORY_ID(subCategoryId);
        storeProduct.setSUB_CATEGORY(subCategory);
        storeProduct.setAVAILABLE_QTY(availQty);
        storeProduct.setSTATUS(status);
        storeProduct.setUPDATED_DATE(new Date());
        storeProduct.setPRODUCT_TYPE(1);
        // Search keywords are rebuilt from the new product name on every save, so they follow a
        // rename.
        storeProduct.setSEARCH_KEYWORDS(Arrays.asList(Utitlity.getKeywords(productName,4)));
        storeProduct.setPRICE_TYPE(priceType);
        storeProduct.setDISPLAY_PRIORITY(priority);
        storeProduct.setVeg(isVeg);
        // A missing FROM_PRICE sets both FROM_PRICE and TO_PRICE to 0.0, while an existing one
        // leaves both untouched.
        if(storeProduct.getFROM_PRICE()==null) {
            storeProduct.setTO_PRICE(0.0);
            storeProduct.setFROM_PRICE(0.0);
        }

        // The listener receives RESPONSE_SUCCESS with 1 on success, or RESPONSE_FAILURE with 1 and
        // the exception text on failure.
        globalObjects.getFireStoreIntance().collection("STORE_PRODUCT").document(storeProduct.getId()).set(storeProduct)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS,1,null);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE,1,e.toString());
                    }
                });

    }

}
