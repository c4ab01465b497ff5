/*
 * Lists the products of one store category and lets the user edit them or add new ones. Each
 * resume fetches that category's products from Firestore, rewrites the local store-product table,
 * then reads the category's rows back and builds a fresh adapter. Tapping a row opens
 * EditProductBSFragment with this activity as its result listener. onResult closes the sheet and,
 * on success, runs the same fetch again. The floating button starts SelectProductActivity, passing
 * the store and category extras.
 */
package com.dordatra.admin.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.BaseActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.adapter.StoreProductAdapter;
import com.dordatra.admin.store.fragment.EditProductBSFragment;
import com.dordatra.admin.store.model.StoreProduct;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class StoreProductActivity extends BaseActivity implements ResultListener, ItemClickListener {

    RecyclerView recyclerView;
    StoreProductAdapter mAdapter;
    /**
     * getProductData reassigns this field with the list the DAO returns instead of changing it in
     * place.
     */
    List<StoreProduct> objectList = new ArrayList<>();
    /**
     * Assigned only in onClick; onResult dismisses it, so a result is expected only after a row
     * has been tapped.
     */
    EditProductBSFragment editProductBSFragment;
    /**
     * Self-reference, used as the toast context and as the result listener handed to the edit
     * sheet.
     */
    StoreProductActivity productActivity;
    ProgressBar pb;
    FloatingActionButton fab;
    String category, cateogryId, storeId;
    GlobalObjects globalObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_product);
        storeId = getIntent().getStringExtra("storeId");
        // The category id arrives under the extra key "id". It filters both the Firestore query
        // and the local DAO read.
        cateogryId = getIntent().getStringExtra("id");
        System.out.println("id " + cateogryId);
        globalObjects = GlobalObjects.getInstance(getApplication());
        productActivity = this;
        init();
        initToolBar();
    }

    private void init() {
        recyclerView = findViewById(R.id.recyclerView);
        pb = findViewById(R.id.progress);
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StoreProductActivity.this, SelectProductActivity.class)
                        .putExtra("id", cateogryId).putExtra("category", category)
                        .putExtra("storeId", storeId));
            }
        });
    }
    private void initToolBar() {
        TextView textView = findViewById(R.id.tvTitle);
        textView.setText("Product");
        ImageView imageView = findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResult(int response_code, int requestCode, String message) {
        // The sheet closes before the response code is checked, so it closes on success and on
        // failure alike. A code other than the two handled below only closes it.
        editProductBSFragment.dismiss();
        if (response_code == Utitlity.RESPONSE_SUCCESS) {
            // A requestCode of 0 reports an add; any other value reports an update.
            Toast.makeText(productActivity, requestCode == 0 ? "Added Successfully" : "Updated Successfully", Toast.LENGTH_SHORT).show();
            // Refetches from the server so the list shows the saved change.
            getStoreProduct();
        } else if (response_code == Utitlity.RESPONSE_FAILURE) {
            Toast.makeText(productActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
    private void getStoreProduct() {
        List<StoreProduct> serverList = new ArrayList<>();
        int PRODUCT_TYPE = 1;
        showProgressDialog("Loading..");
        // This is the same query as the store menu screen plus a category_ID filter. It still
        // sorts by name and is capped at 500 documents.
        globalObjects.getFireStoreIntance().collection("STORE_PRODUCT")
                .whereEqualTo("store_ID", storeId)
                .whereEqualTo("category_ID", cateogryId)
                .whereEqualTo("product_TYPE", PRODUCT_TYPE)
                .orderBy("product_NAME", Query.Direction.ASCENDING).limit(500)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                StoreProduct storeProduct = document.toObject(StoreProduct.class);
                                storeProduct.setId(document.getId());
                                serverList.add(storeProduct);
                                System.out.println("Issues 899 " + storeProduct.getPRODUCT_NAME() + "_" + storeId);
                            }
                            // The table is cleared and refilled with this category's products
                            // before the screen reads it back.
                            globalObjects.getDataBase().storeProductDao().deleteAllData();
                            globalObjects.getDataBase().storeProductDao().insert(serverList);
                            // The list shown comes from the local table, not from serverList
                            // directly.
                            getProductData();
                            hideProgressDialog();
                        } else {
                            hideProgressDialog();
                            Toast.makeText(StoreProductActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void getProductData() {
        // Each call builds a new adapter over the list just read, instead of notifying the
        // previous adapter.
        objectList = globalObjects.getDataBase().storeProductDao().getAllProductByCategory(cateogryId);
        System.out.println("Issues 899 " + objectList.size() + "-" + cateogryId);
        // Passing this as the listener routes row taps to onClick below.
        mAdapter = new StoreProductAdapter(objectList, globalObjects.getMkApplication(), globalObjects, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(int type, int position, Object object, String category) {
        // The clicked object is cast to StoreProduct; the type, position and category arguments
        // are not used.
        editProductBSFragment = new EditProductBSFragment((StoreProduct) object, globalObjects, productActivity);
        editProductBSFragment.show(getSupportFragmentManager(), "UpdateProduct");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and whenever the user comes back, for example from
        // SelectProductActivity, so added products appear.
        getStoreProduct();
    }
}
