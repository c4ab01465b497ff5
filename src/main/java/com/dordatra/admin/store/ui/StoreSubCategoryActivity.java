/*
 * Lists a store's categories of type Utitlity.CATEGORY and lets the user change each one's status
 * or open its product and price screens. onResume queries STORE_CATEGORY for this store with a
 * status below 3, rewrites the local sub-category table and builds the adapter from the rows read
 * back. Row taps return through onClick with an action code: 0 sets status 3, which the query's
 * filter then leaves out, and 1 switches between statuses 1 and 2. Codes 2 and 3 open other
 * activities. A successful status update triggers the same reload.
 */
package com.dordatra.admin.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.BaseActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.adapter.StoreSubCategoryAdapter;
import com.dordatra.admin.store.model.StoreSubCategory;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class StoreSubCategoryActivity extends BaseActivity implements ItemClickListener {

    private RecyclerView recyclerView;
    StoreSubCategoryActivity storeSubCategoryActivity;
    GlobalObjects globalObjects;
    private StoreSubCategoryAdapter mAdapter;
    /**
     * Reassigned from the DAO after every fetch; bindAdapterData then builds a new adapter around
     * it.
     */
    List<StoreSubCategory> subcategoryList = new ArrayList<>();
    String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_sub_category);
        storeSubCategoryActivity = this;
        globalObjects = GlobalObjects.getInstance(getApplication());
        init();
        initToolBar();
        // Read after the views are set up but before onResume, which is where it is first used.
        storeId = getIntent().getStringExtra("storeId");
    }

    private void init() {
        recyclerView = findViewById(R.id.recycler_view);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
    }
    private void initToolBar() {
        TextView textView = findViewById(R.id.tvTitle);
        textView.setText("Store Sub Category");
        ImageView imageView = findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void bindAdapterData() {
        // Any exception while building the adapter is caught and ignored, so the RecyclerView
        // keeps whatever adapter it already had.
        try {
            mAdapter = new StoreSubCategoryAdapter(subcategoryList, globalObjects.getMkApplication(), storeSubCategoryActivity);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(globalObjects.getMkApplication());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        } catch (Exception e) {


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the store id read in onCreate.
        getStoreCategoryData(storeId);

    }
    private void getStoreCategoryData(String storeId) {
        List<StoreSubCategory> serverList = new ArrayList<>();
        // The status filter keeps only rows whose status is below 3, so status 3 rows never show.
        int CATEGORY_TYPE = Utitlity.CATEGORY, LESS_THEN_STATUS = 3;
        showProgressDialog("Loading...");
        // Firestore requires the first orderBy to be on the field used in the inequality filter,
        // so status sorts first and category name second. For example, all status 1 rows come
        // before status 2 rows.
        globalObjects.getFireStoreIntance().collection("STORE_CATEGORY")
                .whereEqualTo("store_ID", storeId)
                .whereLessThan("status", LESS_THEN_STATUS)
                .whereEqualTo("category_TYPE", CATEGORY_TYPE)
                .orderBy("status", Query.Direction.ASCENDING)
                .orderBy("category", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                StoreSubCategory storeSubCategory = document.toObject(StoreSubCategory.class);
                                // Keeps the Firestore document id, which updateCategoryStatus
                                // later needs to address the document.
                                storeSubCategory.setId(document.getId());
                                serverList.add(storeSubCategory);

                            }
                            // The table is cleared before insert so that rows from a previous
                            // fetch are replaced by this result.
                            globalObjects.getDataBase().storeSubCategoryDao().deleteAllData();
                            globalObjects.getDataBase().storeSubCategoryDao().insert(serverList);
                            // The adapter shows the rows the DAO returns, so their order comes
                            // from getALLCategory rather than from the Firestore sort.
                            subcategoryList = globalObjects.getDataBase().storeSubCategoryDao().getALLCategory();
                            bindAdapterData();
                            hideProgressDialog();
                        } else {
                            hideProgressDialog();
                            Toast.makeText(StoreSubCategoryActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    @Override
    public void onClick(int position, int action, Object object, String category) {
        StoreSubCategory storeSubCategory = (StoreSubCategory) object;
        // The action code from the adapter selects the operation. Codes outside 0 to 3 do nothing.
        if (action == 0) {
            // Status 3 falls outside the status < 3 filter, so after the reload the row is no
            // longer listed.
            updateCategoryStatus(storeSubCategory.getId(), 3);
        } else if (action == 1) {
            // The status flips between the two values: 1 becomes 2 and 2 becomes 1. Any other
            // status becomes 1.
            updateCategoryStatus(storeSubCategory.getId(), storeSubCategory.getSTATUS() == 1 ? 2 : 1);
        } else if (action == 2) {
            // The category argument is sent as the "id" extra, which StoreProductActivity reads as
            // its category id.
            startActivity(new Intent(this, StoreProductActivity.class).putExtra("storeId", storeId).putExtra("id", category));
        } else if (action == 3) {
            startActivity(new Intent(this, UpdateStoreProductPriceActivity.class).putExtra("storeId", storeId).putExtra("id", category));
        }
    }
    private void updateCategoryStatus(String id, int status) {
        showProgressDialog("Updating...");
        // Only the status field of the document is written; the other fields are left unchanged.
        globalObjects.getFireStoreIntance().collection("STORE_CATEGORY").document(id)
                .update("status", status)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The dialog is hidden first because the reload opens its own "Loading..."
                        // dialog.
                        hideProgressDialog();
                        getStoreCategoryData(storeId);
                        Toast.makeText(StoreSubCategoryActivity.this, "Status Updated", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure no reload runs, so the list keeps the old status.
                        Toast.makeText(StoreSubCategoryActivity.this, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                });
    }

}
