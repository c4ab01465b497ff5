/*
 * Shows the Firestore SUB_CATEGORY documents of one category, passed in through the categoryId and
 * categoryName intent extras, and opens AddSubCategoryBSFragment for them. The floating button
 * opens the sheet with no sub-category, and a row click opens it with the clicked one. The sheet's
 * outcome arrives in onResult, which dismisses it and, on success, reloads the list with
 * getSubCategoryData. objectList is shared with SubCategoryAdapter and is rebuilt on each load.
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
import com.dordatra.admin.adapter.SubCategoryAdapter;
import com.dordatra.admin.fragment.AddSubCategoryBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.SubCategory;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends BaseActivity implements ResultListener, ItemClickListener {

    SubCategoryAdapter mAdapter;
    GlobalObjects globalObjects;
    /**
     * Holds only SubCategory objects here, each carrying its document id from setId.
     */
    List<Object> objectList = new ArrayList<>();
    /**
     * Replaced each time a sheet is opened; onResult dismisses whichever sheet this field points
     * to.
     */
    AddSubCategoryBSFragment addSubCategoryBSFragment;
    SubCategoryActivity subcategoryActivity;
    String categoryName;
    String categoryId;
    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);

        // Read before init and initToolBar, because the floating button's sheet and the toolbar
        // title use these values and the query filters on categoryId.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");

        globalObjects = GlobalObjects.getInstance(getApplication());
        subcategoryActivity = this;
        init();
        initToolBar();
        getSubCategoryData();
    }


    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new SubCategoryAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet is built on every tap with no sub-category. Its tag is shared with
                // the sheet opened in onClick.
                addSubCategoryBSFragment = new AddSubCategoryBSFragment(null, categoryId, categoryName, globalObjects, subcategoryActivity);
                addSubCategoryBSFragment.show(getSupportFragmentManager(), "AddArea");
            }
        });

    }

    private void initToolBar() {

        TextView toolBar_title = (TextView) findViewById(R.id.tvTitle);
        toolBar_title.setText(categoryName);

        ImageView imgBack =(ImageView)findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResult(int responseCode, int mode, String data) {
        // The sheet is dismissed before either branch, so it also closes on failure and the error
        // shows only as a toast.
        addSubCategoryBSFragment.dismiss();
        if (responseCode == Utitlity.RESPONSE_SUCCESS) {
            // Mode 0 reads as an add, and any other mode as an update.
            String msg = mode == 0 ? "Added Successfully" : "Updated Successfully";
            Toast.makeText(subcategoryActivity, msg, Toast.LENGTH_SHORT).show();
            // Only a success reloads; on failure the list keeps its current rows.
            getSubCategoryData();
        } else {
            String errMsg = data;
            Toast.makeText(subcategoryActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    private void getSubCategoryData() {
        // Cleared and notified first so a reload after onResult replaces rows rather than
        // appending to them.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        // Matches category_ID against the id from the intent and sorts by sub_CATEGORY. Firestore
        // needs a composite index for an equality filter combined with ordering on another field.
        globalObjects.getFireStoreIntance().collection("SUB_CATEGORY").whereEqualTo("category_ID", categoryId)
                .orderBy("sub_CATEGORY", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                SubCategory subCategory = document.toObject(SubCategory.class);
                                // Sets the document id on the mapped object; the row passed back
                                // to onClick carries it into the edit sheet.
                                subCategory.setId(document.getId());

                                objectList.add(subCategory);
                                mAdapter.notifyDataSetChanged();
                                System.out.println("Issues 314 -"+document.getData());
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            // On failure the list stays empty from the clear and only the progress
                            // bar is hidden.
                            Toast.makeText(SubCategoryActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(int pos, int action, Object obj, String data) {
        // The clicked row's object is cast without a check, relying on objectList holding only
        // SubCategory items.
        SubCategory subCategory = (SubCategory) obj;
         // Opens the same sheet as the floating button but with the clicked sub-category, under
         // the same tag.
         addSubCategoryBSFragment = new AddSubCategoryBSFragment(subCategory, categoryId, categoryName, globalObjects, subcategoryActivity);
        addSubCategoryBSFragment.show(getSupportFragmentManager(), "AddArea");
    }
}
