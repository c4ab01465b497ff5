/*
 * Lists one store's products in one category, split by whether price_DATE is after the date fixed
 * at startup ("Updated") or before it, and optionally narrowed to one sub-category picked from a
 * spinner built from the local product table. The radio group sets isUpdated and the spinner sets
 * isAll and subCategoryId; every change calls getUpdatedProductData or getNotUpdatedProductData.
 * Both clear the shared objectList held by the adapter, run a Firestore query and append its
 * results, with loadSeq discarding responses from superseded loads. onClick shows
 * UpdateStorePriceBSFragment for the tapped product, and onResult dismisses it and, on success,
 * reloads the current view.
 */
package com.dordatra.admin.store.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.FilterSubCategory;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.adapter.StoreProductPriceAdapter;
import com.dordatra.admin.store.fragment.UpdateStorePriceBSFragment;
import com.dordatra.admin.store.model.SelectedProduct;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateStoreProductPriceActivity extends AppCompatActivity implements ItemClickListener, ResultListener {

    /**
     * Shared by both query methods and the adapter: each load clears it in place and appends
     * results, so the adapter keeps the same list object throughout.
     */
    List<SelectedProduct> objectList = new ArrayList<>();
    StoreProductPriceAdapter mAdapter;
    /**
     * categoryId holds the intent's "id" extra; subCategoryId holds the last sub-category picked
     * in the spinner and stays set after "Select All", where isAll makes the queries ignore it.
     */
    String categoryId = "",subCategoryId="";
    GlobalObjects globalObjects;
    UpdateStorePriceBSFragment updatePriceBSFragment;
    /**
     * Fixed once in init, so the split between updated and not-updated products does not move
     * while the screen stays open.
     */
    Date todayDt;
    ProgressBar pb;
    String storeId;
    UpdateStoreProductPriceActivity UpdateProductPriceActivity;

    /**
     * isUpdated picks which query runs and isAll picks whether it is narrowed to subCategoryId;
     * every reload path reads both.
     */
    boolean isUpdated=true,isAll=true;
    Spinner spinCategory;
    /** Incremented per load so only the latest query's results fill the list. */
    int loadSeq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_store_product_price);

        globalObjects = GlobalObjects.getInstance(getApplication());

        storeId = getIntent().getStringExtra("storeId");
        categoryId = getIntent().getStringExtra("id");
        UpdateProductPriceActivity = this;

        // init runs first: it builds the adapter the query methods notify and may already start a
        // load.
        init();
        initToolBar();

    }

    private void init(){

        spinCategory = findViewById(R.id.spinCategory);

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new StoreProductPriceAdapter(objectList,globalObjects.getMkApplication(),
                globalObjects,this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        todayDt = Utitlity.convertStr2Date(Utitlity.getCurrentDt());



        pb = findViewById(R.id.progress);


        RadioGroup radioGroup = findViewById(R.id.groupradio);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // get selected radio button from radioGroup
                RadioButton radioButton = findViewById(checkedId);
                // The mode is chosen by the button's label: exactly "Updated" selects the updated
                // query, any other button the not-updated one.
                if(radioButton.getText().toString().equals("Updated")){

                    isUpdated=true;

                    if(categoryId==null){
                        System.out.println("Update store product price "+categoryId);
                    }

                    // An empty category id skips loading, but the mode flag is still stored for
                    // later loads.
                    if(!categoryId.equals(""))
                        getUpdatedProductData(todayDt,subCategoryId);
                }
                else {

                    isUpdated=false;

                    if(!categoryId.equals(""))
                        getNotUpdatedProductData(todayDt,subCategoryId);
                }

            }
        });
        radioGroup.setSelected(true);



        // A single sub-category row with a null name means the category has no sub-categories, so
        // the search row is hidden and the list is loaded here with the current mode.
        final List<FilterSubCategory> subCategories = globalObjects.getDataBase().productDao().getSubcategory(categoryId);

        if(subCategories.size()==1 && subCategories.get(0).getSUB_CATEGORY()==null){
            LinearLayout searchLayout = findViewById(R.id.searchLayout);
            searchLayout.setVisibility(View.GONE);
            isAll=true;
            if(isUpdated)
                getUpdatedProductData(todayDt,subCategoryId);
            else
                getNotUpdatedProductData(todayDt,subCategoryId);
            return;


        }
        else if(subCategories.size()>0){
            LinearLayout searchLayout = findViewById(R.id.searchLayout);
            searchLayout.setVisibility(View.VISIBLE);

            // Entries 0 and 1 are the prompt and "Select All", so sub-category i sits at position
            // i+2; with three sub-categories the array has five entries.
            String[] categoryStr = new String[subCategories.size() + 2];
            categoryStr[0] = "Select sub category";
            categoryStr[1] = "Select All";

            for(int i =0;i<subCategories.size();i++){

                categoryStr[i+2]=subCategories.get(i).getSUB_CATEGORY();
            }
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(globalObjects.getMkApplication(), R.layout.spinner_item, categoryStr);
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinCategory.setAdapter(categoryAdapter);
            spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> view, View selectedItemView, int position, long id) {

                    // Position 1 loads the whole category; position 0, the prompt, loads nothing,
                    // so with sub-categories the list stays empty until the user picks an entry.
                    if(position==1){

                        isAll=true;

                        if(isUpdated)
                            getUpdatedProductData(todayDt,subCategoryId);
                        else
                            getNotUpdatedProductData(todayDt,subCategoryId);

                    }
                    else if(position>0){

                        isAll=false;

                        // Undoes the two-entry offset: position 4 maps to subCategories.get(2).
                        subCategoryId = subCategories.get(position-2).getSUB_CATEGORY_ID();

                        if(isUpdated)
                            getUpdatedProductData(todayDt,subCategoryId);
                        else
                            getNotUpdatedProductData(todayDt,subCategoryId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {


                }
            });
        }
        else {

            // No sub-category rows at all is handled like the single null row: the search row is
            // hidden and the whole category loads.
            LinearLayout searchLayout = findViewById(R.id.searchLayout);
            searchLayout.setVisibility(View.GONE);
            isAll=true;

            if(isUpdated)
                getUpdatedProductData(todayDt,subCategoryId);
            else
                getNotUpdatedProductData(todayDt,subCategoryId);



        }




    }


    /**
     * Shows the sheet with no product, under a different tag from the one used for a tapped row.
     */
    private void updateProduct(){
        updatePriceBSFragment = new UpdateStorePriceBSFragment(null,globalObjects,this,storeId);

        updatePriceBSFragment.show(getSupportFragmentManager(), "UpdatePrice");

    }
    private void initToolBar() {

        final TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Price List-"+Utitlity.getCurrentDate());

        ImageView imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * data must be a SelectedProduct or the cast throws; the sheet is kept in
     * updatePriceBSFragment so onResult can dismiss it.
     */
    @Override
    public void onClick(int adapterPosition, int action, Object data, String value) {



        updatePriceBSFragment = new UpdateStorePriceBSFragment((SelectedProduct)data,globalObjects,UpdateProductPriceActivity,storeId);

        updatePriceBSFragment.show(getSupportFragmentManager(), "UpdateProduct");
    }

    /**
     * Dismisses the sheet first for any result code. On success a responseCode of 0 means added
     * and any other value updated, and the list reloads with the current mode and scope; on
     * failure errorCode itself is the toast text.
     */
    @Override
    public void onResult(int resultCode, int responseCode, String errorCode) {

        updatePriceBSFragment.dismiss();
        if(resultCode== Utitlity.RESPONSE_SUCCESS){

            String msg;

            if(responseCode==0)
                msg="Added Successfully";
            else
                msg="Updated Successfully";

            Toast.makeText(UpdateProductPriceActivity,msg,Toast.LENGTH_SHORT).show();

            if(isUpdated)
                getUpdatedProductData(todayDt,subCategoryId);
            else
                getNotUpdatedProductData(todayDt,subCategoryId);


        }
        else if (resultCode==Utitlity.RESPONSE_FAILURE){
            Toast.makeText(UpdateProductPriceActivity,errorCode,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter named categoryId carries the sub-category id, while the category comes from
     * the field this.categoryId. Loads products whose price_DATE is strictly before todayDt,
     * narrowed to that sub-category only when isAll is false.
     */
    private void getNotUpdatedProductData(Date todayDt,final String categoryId) {

        // Cleared at once and the adapter notified, so an empty result shows an empty list.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        // Takes a new load number before the request goes out, so any earlier query still in
        // flight becomes stale.
        final int seq = ++loadSeq;

        System.out.println("getNotUpdatedProductData "+storeId+"-"+this.categoryId+"-"+todayDt.toLocaleString());

        pb.setVisibility(View.VISIBLE);
        Query mQuery=null;
        // Firestore needs the first orderBy on the field with the range filter, so price_DATE
        // comes before status and product_NAME.
        if(isAll) {
             mQuery = globalObjects.getFireStoreIntance()
                    .collection("STORE_PRODUCT")
                    .whereEqualTo("store_ID", storeId)
                    .whereEqualTo("category_ID", this.categoryId)
                    .whereLessThan("price_DATE", todayDt)
                    .orderBy("price_DATE", Query.Direction.ASCENDING)
                    .orderBy("status", Query.Direction.ASCENDING)
                    .orderBy("product_NAME", Query.Direction.ASCENDING);
        }
        else{
             mQuery = globalObjects.getFireStoreIntance()
                    .collection("STORE_PRODUCT")
                    .whereEqualTo("store_ID", storeId)
                    .whereEqualTo("category_ID", this.categoryId)
                    .whereEqualTo("sub_CATEGORY_ID",categoryId)
                    .whereLessThan("price_DATE", todayDt)
                    .orderBy("price_DATE", Query.Direction.ASCENDING)
                    .orderBy("status", Query.Direction.ASCENDING)
                    .orderBy("product_NAME", Query.Direction.ASCENDING);
        }

        mQuery.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // Drops a stale response: if the user picks sub-category A (load 3) then B (load
                // 4) and A's answer arrives last, 3 != 4 and it is ignored, leaving the list and
                // progress bar to the newer load.
                if (seq != loadSeq) return;
                if (task.isSuccessful()) {

                    // Appended in the query's sort order to the list cleared at the start of this
                    // call.
                    for (QueryDocumentSnapshot document : task.getResult()) {

                        SelectedProduct selectedProduct = document.toObject(SelectedProduct.class);
                        selectedProduct.setId(document.getId());
                        objectList.add(selectedProduct);

                        mAdapter.notifyDataSetChanged();

                    }


                    pb.setVisibility(View.GONE);
                }
                else{
                    // On failure the list stays empty, as cleared at the start of this call.
                    pb.setVisibility(View.GONE);
                    System.out.println(task.getException());

                    Toast.makeText(UpdateStoreProductPriceActivity.this,"Something went wrong. Please try " +
                            "again",Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    /**
     * Same flow as getNotUpdatedProductData with the date test reversed: only products whose
     * price_DATE is strictly after todayDt are loaded.
     */
    private void getUpdatedProductData(Date todayDt, final String categoryId){

        objectList.clear();
        mAdapter.notifyDataSetChanged();
        // Same stale-load guard as the other query method; both share loadSeq, so switching mode
        // also makes a pending load stale.
        final int seq = ++loadSeq;

        pb.setVisibility(View.VISIBLE);
        Query mQuery=null;

        if(isAll){
            mQuery = globalObjects.getFireStoreIntance()
                    .collection("STORE_PRODUCT")
                    .whereEqualTo("store_ID", storeId)
                    .whereEqualTo("category_ID", this.categoryId)
                    .whereGreaterThan("price_DATE", todayDt)
                    .orderBy("price_DATE", Query.Direction.ASCENDING)
                    .orderBy("status", Query.Direction.ASCENDING)
                    .orderBy("product_NAME", Query.Direction.ASCENDING);
        }
        else{
            mQuery = globalObjects.getFireStoreIntance()
                    .collection("STORE_PRODUCT")
                    .whereEqualTo("store_ID", storeId)
                    .whereEqualTo("category_ID", this.categoryId)
                    .whereEqualTo("sub_CATEGORY_ID", categoryId)
                    .whereGreaterThan("price_DATE", todayDt)
                    .orderBy("price_DATE", Query.Direction.ASCENDING)
                    .orderBy("status", Query.Direction.ASCENDING)
                    .orderBy("product_NAME", Query.Direction.ASCENDING);
        }

        mQuery.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (seq != loadSeq) return;
                if (task.isSuccessful()) {

                    for (QueryDocumentSnapshot document : task.getResult()) {


                        SelectedProduct selectedProduct = document.toObject(SelectedProduct.class);
                        selectedProduct.setId(document.getId());
                        objectList.add(selectedProduct);

                        mAdapter.notifyDataSetChanged();

                    }

                    // Reached only by the current load; a stale callback returns earlier and
                    // leaves the progress bar as it is.
                    pb.setVisibility(View.GONE);

                }
                else{

                    pb.setVisibility(View.GONE);

                    System.out.println(task.getException());

                    Toast.makeText(UpdateStoreProductPriceActivity.this,"Something went wrong. Please try " +
                            "again",Toast.LENGTH_SHORT).show();

                }

            }
        });

    }


}
