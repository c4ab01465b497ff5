/*
 * Lists the products of one category, chosen from a spinner filled with categories from the local
 * database. Picking a category runs a one-time Firestore query on PRODUCT for product_TYPE 1 in
 * that category, sorted by name and capped at 500 results. The add button and item taps both open
 * AddProductActivity for a result under request code 1. onActivityResult reloads the current
 * category after an add or update.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
import com.dordatra.admin.fragment.AddProductBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends BaseActivity implements ItemClickListener {
    Spinner spinCategory;
    List<Object> objectList = new ArrayList<>();
    ProductAdapter mAdapter;
    ProgressBar pb;
    AddProductBSFragment addProductBSFragment;
    GlobalObjects globalObjects;
    /**
     * Self reference used as the context for toasts.
     */
    ProductActivity productActivity;
    /**
     * categoryId stays empty until a category is picked. subCategoryId is used only when
     * getProductData is called with m false.
     */
    String categoryId = "", subCategoryId = "-";
    /**
     * Passed as m when reloading after a result. True selects the query without a sub-category
     * filter.
     */
    boolean isAll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        globalObjects = GlobalObjects.getInstance(getApplication());
        productActivity = this;
        init();
        initToolBar();
    }

    private void init() {
        spinCategory = (Spinner) findViewById(R.id.spinCategory);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new ProductAdapter(objectList, globalObjects.getMkApplication(), globalObjects, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ProductActivity.this, AddProductActivity.class);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent,1);
            }
        });
        List<Category> categories = globalObjects.getDataBase().categoryDao().getALLCategory();
        // One slot longer than the category list because index 0 holds the placeholder. Spinner
        // position i therefore maps to categories.get(i - 1), e.g. position 3 is category index 2.
        String[] arrCategory = new String[categories.size() + 1];
        arrCategory[0] = "Select category";
        for (int i = 0; i < categories.size(); i++) {
            arrCategory[i + 1] = categories.get(i).getCATEGORY();
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(globalObjects.getMkApplication(), R.layout.spinner_item_black,arrCategory);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCategory.setAdapter(arrayAdapter);
        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so the initial selection reported when the
                // spinner is set up loads nothing.
                if (i > 0) {
                    categoryId = categories.get(i - 1).getId();
                    // Always passes true here, so selection from the spinner never filters by
                    // sub-category.
                    getProductData(categoryId, subCategoryId, true);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Product");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

   @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 means added and 2 means updated, and both reload the current category. Result 4
        // only shows a failure toast. Any other code does nothing.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Toast.makeText(productActivity, "Added Successfully", Toast.LENGTH_SHORT).show();
                getProductData(categoryId, subCategoryId, isAll);
            } else if (resultCode == 2) {
                Toast.makeText(productActivity, "Updated Successfully", Toast.LENGTH_SHORT).show();
                getProductData(categoryId, subCategoryId, isAll);
            }else if (resultCode == 4) {
                Toast.makeText(productActivity, "Failed. Try again", Toast.LENGTH_SHORT).show();
            }

        }
    }


    private void getProductData(String cat_id, String subcat_id, boolean m) {
        // The list is cleared before the fetch, and the adapter is notified of the clear at once.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        Query query;
        // Both queries combine equality filters with orderBy on product_NAME, which Firestore
        // serves only with a matching composite index.
        if (m) {
            query = globalObjects.getFireStoreIntance().collection("PRODUCT")
                    .whereEqualTo("product_TYPE", 1)
                    .whereEqualTo("category_ID", cat_id).orderBy("product_NAME", Query.Direction.ASCENDING).limit(500);
        } else {
            query = globalObjects.getFireStoreIntance().collection("PRODUCT")
                    .whereEqualTo("product_TYPE", 1)
                    .whereEqualTo("category_ID", cat_id)
                    .whereEqualTo("sub_CATEGORY_ID", subcat_id).orderBy("product_NAME", Query.Direction.ASCENDING).limit(500);
        }
        // A one-time get rather than a listener, so changes made elsewhere appear only after the
        // next reload.
        query.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Product product = document.toObject(Product.class);
                        // The document id is stored on the product so the edit screen can address
                        // the same document.
                        product.setId(document.getId());
                        objectList.add(product);
                        mAdapter.notifyDataSetChanged();
                    }
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(ProductActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(int i, int i1, Object object, String s) {
        Intent intent=new Intent(ProductActivity.this,AddProductActivity.class);
        // The cast holds because objectList is filled only with Product objects in getProductData.
        intent.putExtra("data",(Product)object);
        startActivityForResult(intent,1);
    }
}
