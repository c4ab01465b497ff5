/*
 * Lists add-on products, the PRODUCT documents whose product_TYPE is 2, sorted by name and capped
 * at 500. Rows are shown in a RecyclerView backed by objectList. The button opens
 * AddAddonProductBSFragment empty for a new item, and tapping a row opens it with that Product.
 * The sheet reports back through onResult, which dismisses it and reloads the list after a
 * success.
 */
package com.dordatra.admin;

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
import com.dordatra.admin.adapter.ProductAdapter;
import com.dordatra.admin.fragment.AddAddonProductBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class AddonProductActivity extends BaseActivity implements ResultListener, ItemClickListener {

    ProductAdapter mAdapter;
    ProgressBar pb;
    /**
     * The same list instance is handed to ProductAdapter, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    List<Object> objectList = new ArrayList<>();
    GlobalObjects globalObjects;
    AddAddonProductBSFragment addProductBSFragment;
    AddonProductActivity productActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addon_product);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // Inside the anonymous listeners "this" is the listener, so the activity is kept here to
        // be passed to the sheet as its ResultListener.
        productActivity = this;
        init();
        initToolBar();
        getProductData();
    }

    private void init() {
        RecyclerView rv = findViewById(R.id.recyclerView);
        mAdapter = new ProductAdapter(objectList, globalObjects.getMkApplication(), globalObjects, AddonProductActivity.this);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(mAdapter);
        pb = findViewById(R.id.progress);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null Product opens the sheet for a new add-on product; onClick below passes an
                // existing one for editing.
                addProductBSFragment = new AddAddonProductBSFragment(null, globalObjects, productActivity);
                addProductBSFragment.show(getSupportFragmentManager(), "AddArea");
            }
        });
    }

    private void initToolBar() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Product");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * requestId carries the outcome here. On success, responseStatus 0 means an add and any other
     * value an update, and the list is reloaded. On failure the sheet's message is shown. Other
     * ids only dismiss the sheet.
     */
    @Override
    public void onResult(int requestId, int responseStatus, String errMsg) {
        addProductBSFragment.dismiss();

        if (requestId == Utitlity.RESPONSE_SUCCESS) {
            Toast.makeText(productActivity, (responseStatus == 0 ? "Added Successfully" : "Updated Successfully"), Toast.LENGTH_SHORT).show();
            getProductData();
        } else if (requestId == Utitlity.RESPONSE_FAILURE) {
            Toast.makeText(productActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(int requestId, int responseStatus, Object object, String msg) {
        addProductBSFragment = new AddAddonProductBSFragment((Product) object, globalObjects, productActivity);
        addProductBSFragment.show(getSupportFragmentManager(), "AddProduct");
    }

    /**
     * Clears the list and redraws it before querying, so stale rows vanish while loading. In
     * Firestore an equality filter on one field combined with ordering on another needs a matching
     * composite index.
     */
    private void getProductData() {
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("PRODUCT").whereEqualTo("product_TYPE", 2).orderBy("product_NAME", Query.Direction.ASCENDING).limit(500).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                                Product product = documentSnapshot.toObject(Product.class);
                                // The Firestore document id is copied into each Product.
                                product.setId(documentSnapshot.getId());
                                objectList.add(product);
                                // notifyDataSetChanged runs once per document, redrawing the whole
                                // list each time.
                                mAdapter.notifyDataSetChanged();
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            // On failure the list stays empty and a toast asks the user to retry.
                            pb.setVisibility(View.GONE);
                            Toast.makeText(AddonProductActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
