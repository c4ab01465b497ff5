/*
 * Bottom sheet for adding or editing one subcategory under a given parent category in the
 * Firestore "SUB_CATEGORY" collection. The caller passes the subcategory (null to add), the parent
 * category's id and name, GlobalObjects and a ResultListener. On Save, isValid reads the name and
 * position, and the two toggles become a status code and a veg flag. addCategory or updateCategory
 * then writes the document asynchronously and reports back through the listener, with code 0 for
 * an add and 1 for an update.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.SetOptions;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.SubCategory;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddSubCategoryBSFragment extends BottomSheetDialogFragment {
    /**
     * Filled from the local database by bindData in edit mode.
     */
    List<Category> categories = new ArrayList<Category>();
    SubCategory subcategory;
    EditText edSubCategory;
    EditText edPos;
    /**
     * categoryId and categoryName come from the constructor and stay fixed for the sheet's life;
     * subcategoryName is set by isValid.
     */
    String subcategoryName,categoryId,categoryName;
    /**
     * pos is parsed by isValid, and each valid Save sets status to 1 or 2 from the toggle.
     */
    int pos,status;

    boolean isVeg;
    ToggleButton tglStatus;
    ToggleButton toggleBtnIsVeg;
    TextView tvMsg;

    GlobalObjects globalObjects;
    ResultListener resultListener;
    ProgressBar progress;

    public AddSubCategoryBSFragment(SubCategory subcategory,String categoryId,String categoryName, GlobalObjects globalObjects, ResultListener resultListener) {
        this.subcategory = subcategory;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddSubCategoryBSFragment() {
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_subcategory,container,false);
        Button btnSave = (Button) view.findViewById(R.id.btnSave);
        edSubCategory = (EditText) view.findViewById(R.id.edSubCategory);
        edPos = (EditText) view.findViewById(R.id.edPos);
        tglStatus = (ToggleButton) view.findViewById(R.id.toggleBtnStatus);
        toggleBtnIsVeg = (ToggleButton) view.findViewById(R.id.toggleBtnIsVeg);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // Built by string concatenation, so a null category name appears as the text "null".
        tvTitle.setText("Add SubCategory of "+categoryName);

        ImageButton imgCancel = (ImageButton) view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports code 0 with no message; nothing is written.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL,0,null);
            }
        });

        progress = (ProgressBar) view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isValid()){
                    // Exact label matches: "Active" gives status 1 and any other label gives 2;
                    // "Yes" gives isVeg true and any other label gives false.
                    if(tglStatus.getText().equals("Active")){
                        status = 1;
                    }
                    else {
                        status = 2;
                    }

                    if(toggleBtnIsVeg.getText().equals("Yes")){
                        isVeg = true;
                    }
                    else {
                        isVeg = false;
                    }
                    // Both paths write the categoryId from the constructor, so an update also sets
                    // the subcategory's parent to that id.
                    if(subcategory == null)
                        addCategory(subcategoryName,categoryId,status,pos,isVeg);
                    else
                        updateCategory(subcategory,subcategoryName,categoryId,status,pos,isVeg);
                }

            }
        });

        if(subcategory != null){
            bindData();
            btnSave.setText("Update");
        }

        return view;
    }

    /**
     * Reads the name and position into fields; both checks always run so each empty field shows
     * its own error. A position that is not a valid integer is shown as a field error.
     */
    private boolean isValid(){
        boolean isValid = true;

        subcategoryName = edSubCategory.getText().toString();
        if(TextUtils.isEmpty(subcategoryName)){
            isValid = false;
            edSubCategory.setError("Enter Sub SubCategory Name");
        }
        else {
            edSubCategory.setError(null);
        }
        if(TextUtils.isEmpty(edPos.getText().toString())){
            isValid = false;
            edPos.setError("Enter Position");
        }
        else {
            edPos.setError(null);
            try {
                // For example, "3" sets pos to 3. "3a" throws, leaves pos as it was and shows the
                // position error.
                pos = Integer.parseInt(edPos.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edPos.setError("Enter Position");
            }
        }

        return isValid;
    }

    /**
     * Fills the name and position. Each toggle is set unchecked when STATUS is 1 or the item is
     * veg, and checked otherwise. Then all categories are read synchronously through the local
     * database DAO.
     */
    private void bindData(){
        edSubCategory.setText(subcategory.getSUB_CATEGORY());
        edPos.setText(subcategory.getTAB_POS()+"");
        if(subcategory.getSTATUS() == 1){
            tglStatus.setChecked(false);
        }
        else {
            tglStatus.setChecked(true);
        }

        if(subcategory.isVeg()){
            toggleBtnIsVeg.setChecked(false);
        }
        else {
            toggleBtnIsVeg.setChecked(true);
        }

        categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        System.out.println("subcategory size "+categories.size());

        String[] categoriesNames = new String[categories.size()];
        for(int i =0;i < categories.size();i++){
            categoriesNames[i] = categories.get(i).getCATEGORY();
            categories.get(i).getId().equals(subcategory.getCATEGORY_ID());
        }
    }

    /**
     * Builds a new SubCategory with an empty image string and both dates set to now, stored under
     * an id that Firestore generates. Save is not disabled while the write runs.
     */
    private void addCategory(String subCategory,String categoryId,int status,int position,boolean isVeg){
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);

        SubCategory category = new SubCategory();
        category.setSUB_CATEGORY(subCategory);
        category.setCATEGORY_ID(categoryId);
        category.setSTATUS(status);
        category.setSUB_CATEGORY_IMAGE("");
        category.setTAB_POS(position);
        category.setCREATED_DATE(new Date());
        category.setUPDATED_DATE(new Date());
        category.setVeg(isVeg);

        globalObjects.getFireStoreIntance().collection("SUB_CATEGORY")
                .document().set(category)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Code 0 tells the listener this was an add.
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS,0,null);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE,0,e.toString());
            }
        });
    }

    /**
     * Changes the given object in place and merges it into its document by id. Image and created
     * date are not changed here, so they are written back as the object already holds them.
     */
    private void updateCategory(SubCategory category,String subCategory,String categoryId,int status,int position,boolean isVeg){
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);

        category.setSUB_CATEGORY(subCategory);
        category.setCATEGORY_ID(categoryId);
        category.setSTATUS(status);
        category.setTAB_POS(position);
        category.setUPDATED_DATE(new Date());
        category.setVeg(isVeg);

        globalObjects.getFireStoreIntance().collection("SUB_CATEGORY")
                .document(category.getId()).set(category, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Code 1 tells the listener this was an update; the failure callback below
                        // uses the same code.
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS,1,null);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE,1,e.toString());
            }
        });


    }
}
