/*
 * Lists the documents of the Firestore "CATEGORY" collection in their tab position order. The
 * floating button opens AddCategoryActivity to add one and a row's Edit opens it with the Category
 * under "data"; both come back to onActivityResult, which reloads the list on success. A row tap
 * opens SubCategoryActivity for that category.
 */
package com.dordatra.admin;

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
import com.dordatra.admin.adapter.CategoryAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as its ItemClickListener, so both the Edit text and the row tap on
 * every row end up in onClick below.
 */
public class CategoryActivity extends BaseActivity implements ItemClickListener {

    /**
     * Built in init over objectList and shared with it, so getCategoryData only has to refill the
     * list and notify.
     */
    CategoryAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so reloads clear and refill it in place.
     */
    List<Object> objectList = new ArrayList<>();
    GlobalObjects globalObjects;
    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // init must run before getCategoryData, because getCategoryData calls
        // mAdapter.notifyDataSetChanged and pb.setVisibility, which would throw a
        // NullPointerException while both fields are still null.
        init();
        initToolBar();
        getCategoryData();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new CategoryAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the code onActivityResult checks. No "data" extra is sent
                // here, whereas the Edit path in onClick sends the tapped Category under that key.
                startActivityForResult(new Intent(CategoryActivity.this, AddCategoryActivity.class), 1);
            }
        });
    }

    private void initToolBar() {
        TextView toolbarTitle = (TextView) findViewById(R.id.tvTitle);
        toolbarTitle.setText("Category");
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from AddCategoryActivity leaves the list as it is and shows nothing.
        if (requestCode == 1) {
            // On success the whole list is fetched again rather than patched, so a new or edited
            // category shows up at its tab_POS place.
            if (resultCode == Utitlity.RESPONSE_SUCCESS) {
                Toast.makeText(CategoryActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                getCategoryData();
            } else if (resultCode == Utitlity.RESPONSE_FAILURE) {
                Toast.makeText(CategoryActivity.this, "Something went wrong, Please try again later", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Read data from firebase
    private void getCategoryData() {
        // Clearing and notifying before the query stops a reload from appending a second copy of
        // every row. It also keeps the RecyclerView in step with the now empty list while the
        // progress bar shows.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        // Firestore's orderBy leaves out documents that have no tab_POS field, so such a category
        // never appears here.
        globalObjects.getFireStoreIntance().collection("CATEGORY")
                .orderBy("tab_POS", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // toObject fills only the document's fields. The document id is
                                // not one of them, so it is set separately on the next line.
                                Category category = document.toObject(Category.class);
                                // The id lets AddCategoryActivity write back to the same document.
                                category.setId(document.getId());
                                objectList.add(category);
                            }
                            // A single notify after the loop redraws all rows at once rather than
                            // one per document.
                            mAdapter.notifyDataSetChanged();
                            pb.setVisibility(View.GONE);
                        } else {
                            // On failure the list stays empty, since it was cleared before the
                            // query started.
                            pb.setVisibility(View.GONE);
                            Toast.makeText(CategoryActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The adapter passes 1 for the Edit text and 0 for a row tap.
     */
    @Override
    public void onClick(int position, int which, Object object, String flag) {
        // The cast holds because objectList only ever receives Category objects from
        // getCategoryData.
        Category category = (Category) object;
        if (which == 1) {
            // Reusing request code 1 means a saved edit also reaches onActivityResult and reloads
            // the list.
            startActivityForResult(new Intent(CategoryActivity.this, AddCategoryActivity.class).putExtra("data", category), 1);
        } else {
            Intent intent = new Intent(CategoryActivity.this, SubCategoryActivity.class);
            // SubCategoryActivity gets only the id and name, and it is started without a result.
            // Coming back from it therefore does not reload this list.
            intent.putExtra("categoryId", category.getId());
            intent.putExtra("categoryName", category.getCATEGORY());
            startActivity(intent);
        }
    }
}
