/*
 * Shows a fixed list of four store menu entries and, on every resume, refreshes the local product
 * cache for one store from Firestore. onCreate reads the store id from the intent, builds the
 * adapter over menuList and fills that same list in place. onResume then queries STORE_PRODUCT and
 * replaces the storeProductDao rows with the result. A failed query only shows a toast.
 */
package com.dordatra.admin.store.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.BaseActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.model.Menu;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.adapter.StoreMenuAdapter;
import com.dordatra.admin.store.model.StoreProduct;

import java.util.ArrayList;
import java.util.List;

public class StoreMenuActivity extends BaseActivity {

    /**
     * The adapter keeps this same list object, so entries added here appear once the adapter is
     * notified.
     */
    List<Object> menuList = new ArrayList<>();
    StoreMenuAdapter mAdapter;
    GlobalObjects globalObjects;
    String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_menu);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // getStringExtra returns null when the extra is missing; the value goes to the adapter and
        // into the Firestore filter.
        storeId = getIntent().getStringExtra("storeId");
        init();
        setMenu();
    }

    private void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the cache is refetched each
        // time.
        getStoreProduct();
    }

    private void setMenu() {
        RecyclerView recyclerView = findViewById(R.id.rvMenu);
        mAdapter = new StoreMenuAdapter(menuList, getApplicationContext(),storeId);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Filling runs after setAdapter so that notifyDataSetChanged reaches the attached adapter.
        bindMenuData();
    }

    private void bindMenuData() {
        // Clearing first keeps a repeated call from appending a second set of four entries.
        menuList.clear();
        Menu m1 = new Menu();
        m1.setMenuId(100);
        m1.setMenu("Product Master");
        menuList.add(m1);

        m1 = new Menu();
        m1.setMenuId(102);
        m1.setMenu("Orders");
        menuList.add(m1);


        m1 = new Menu();
        m1.setMenuId(103);
        m1.setMenu("Required Products");
        menuList.add(m1);

        m1 = new Menu();
        m1.setMenuId(104);
        m1.setMenu("Payment");
        menuList.add(m1);

        mAdapter.notifyDataSetChanged();
    }
    private void getStoreProduct() {
        List<StoreProduct> serverList = new ArrayList<>();
        // Only products whose product_TYPE equals 1 are fetched.
        int PRODUCT_TYPE = 1;
        showProgressDialog("Loading..");
        // Fetches products matching both filters, sorted by name and capped at 500; the listener
        // runs later, once the request completes.
        globalObjects.getFireStoreIntance().collection("STORE_PRODUCT")
                .whereEqualTo("store_ID", storeId)
                .whereEqualTo("product_TYPE", PRODUCT_TYPE)
                .orderBy("product_NAME", Query.Direction.ASCENDING).limit(500)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                StoreProduct storeProduct = document.toObject(StoreProduct.class);
                                // The document id is stored on the model so that each cached row
                                // keeps its Firestore key.
                                storeProduct.setId(document.getId());
                                serverList.add(storeProduct);
                                System.out.println("Issues 899 " + storeProduct.getPRODUCT_NAME() + "_" + storeId);
                            }
                            // Delete runs before insert so that rows from an earlier fetch are
                            // replaced by this result rather than mixed with it.
                            globalObjects.getDataBase().storeProductDao().deleteAllData();
                            globalObjects.getDataBase().storeProductDao().insert(serverList);
                            hideProgressDialog();
                        } else {
                            // On failure the cached rows are left as they were.
                            hideProgressDialog();
                            Toast.makeText(StoreMenuActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
