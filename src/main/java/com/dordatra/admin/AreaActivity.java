/*
 * Shows every document in the Firestore "AREA" collection, sorted by area_NAME, in a list, and
 * opens an AddAreaBSFragment bottom sheet to add a new area or edit a tapped one. The sheet gets
 * this activity as its ResultListener and reports back through onResult, which closes it, shows a
 * toast and re-reads the list on success. objectList is the same list object the adapter holds, so
 * getAreaData refills it in place and then notifies the adapter. init must run before getAreaData
 * because the loader uses the progress bar and adapter that init creates.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.AreaAdapter;
import com.dordatra.admin.fragment.AddAreaBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Area;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseActivity implements ResultListener, ItemClickListener {


    AreaAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so it must be cleared and refilled in place and never
     * replaced, or the list view would stop seeing updates.
     */
    List<Object> objectList = new ArrayList<>();
    GlobalObjects globalObjects;
    ProgressBar pb;
    /**
     * A reference to this activity so the anonymous click listener can pass the activity, not the
     * listener, to the sheet as its ResultListener.
     */
    AreaActivity areaActivity;
    /**
     * The sheet shown most recently, whether for adding or editing; onResult dismisses whichever
     * one this field holds.
     */
    AddAreaBSFragment addAreaBSFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        globalObjects = GlobalObjects.getInstance(getApplication());
        areaActivity = this;
        // The views and adapter are set up before the first load because getAreaData shows pb and
        // notifies mAdapter.
        init();
        initToolBar();
        getAreaData();

    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new AreaAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null as the area opens the sheet in add mode; the item click path passes
                // the tapped Area instead.
                addAreaBSFragment = new AddAreaBSFragment(null, globalObjects, areaActivity);
                addAreaBSFragment.show(getSupportFragmentManager(), "AddArea");
            }
        });
    }

    private void initToolBar() {
        TextView toolbarTitle = (TextView) findViewById(R.id.tvTitle);
        toolbarTitle.setText("Area");
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onResult(int requestCode, int resultCode, String message) {
        // The sheet is closed first, on both outcomes, so that the toast and the refreshed list
        // appear over the list screen.
        addAreaBSFragment.dismiss();
        if(requestCode == Utitlity.RESPONSE_SUCCESS){
            Toast.makeText(areaActivity, resultCode == 0 ? "Added Successfully" : "Updated Successfully", Toast.LENGTH_SHORT).show();
            // On success the whole collection is fetched again, so new or edited names reappear in
            // their sorted place.
            getAreaData();
        }else if(requestCode == Utitlity.RESPONSE_FAILURE){
            // On failure the text shown is the message supplied by the fragment; a cancel (no
            // message) only closes the sheet.
            Toast.makeText(areaActivity,message, Toast.LENGTH_SHORT).show();
        }

    }

    // Read data from firebase
    private void getAreaData() {
        // The old rows are removed before the asynchronous request starts, so a reload never shows
        // the same area twice.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("AREA")
                .orderBy("area_NAME", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            Area area;
                            // Each snapshot is mapped to an Area, and its document id is kept on
                            // the object so that an edit can target the same document later.
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                area = document.toObject(Area.class);
                                area.setId(document.getId());
                                objectList.add(area);
                                // The adapter is refreshed after every document is added, so the
                                // rows fill in one at a time.
                                mAdapter.notifyDataSetChanged();
                                System.out.println("Issues 314 -" + document.getData());

                            }
                            // The progress bar is hidden on both branches, so it never stays
                            // visible after the request ends.
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            Toast.makeText(AreaActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onClick(int parentPosition, int position, Object object, String flag) {
        // The adapter passes its row objects here, and they are cast to Area, so the list may hold
        // only Area items.
        Area area = (Area) object;
        addAreaBSFragment = new AddAreaBSFragment(area, globalObjects, areaActivity);
        addAreaBSFragment.show(getSupportFragmentManager(), "AddArea");

    }
}
