/*
 * Lists delivery routes and lets the admin add or edit them and assign delivery boys to them.
 * onCreate starts two independent Firestore reads. One loads the delivery boys sorted by name,
 * kept as a list of users plus a parallel array of names. The other loads all routes, shown
 * through RouteAdapter. Adapter clicks open either the add/edit sheet or the assign sheet, and
 * each sheet reports back through onResult, which dismisses it, shows a toast and reloads the
 * routes after a success.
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
import com.dordatra.admin.adapter.RouteAdapter;
import com.dordatra.admin.fragment.AddRouteBSFragment;
import com.dordatra.admin.fragment.AssignDeliveryBoyBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.model.User;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class RouteActivity extends BaseActivity implements ResultListener, ItemClickListener {

    /**
     * Kept so anonymous listeners can pass this activity to the sheets as their ResultListener and
     * use it as the toast context.
     */
    RouteActivity routeActivity;
    GlobalObjects globalObjects;
    ProgressBar pb;
    RouteAdapter mAdapter;
    List<Route> objectList =new ArrayList<>();
    /**
     * Filled in the same loop as deliveryBoyArr, so index i in both refers to the same user.
     */
    List<User> deliveryBoyList = new ArrayList<>();
    /**
     * These hold the sheets opened last; onResult dismisses them through these fields, so it
     * relies on the matching sheet having been shown.
     */
    AddRouteBSFragment addRouteBSFragment;
    AssignDeliveryBoyBSFragment assignDeliveryBoyBSFragment;
    /**
     * Stays null until the delivery boy query returns at least one user; the assign sheet gets
     * whatever value it holds when a row is tapped.
     */
    String[] deliveryBoyArr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        globalObjects = GlobalObjects.getInstance(getApplication());
        routeActivity=this;
        init();
        initToolBar();
        // The two reads don't wait for each other, so a route row can be tapped before the
        // delivery boys have arrived.
        getDeliveryBoys();
        getRoute();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The adapter holds objectList itself, so getRoute fills that list in place and only
        // notifies the adapter.
        mAdapter = new RouteAdapter(objectList, globalObjects.getMkApplication(),this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb=(ProgressBar)findViewById(R.id.progress);
        ((FloatingActionButton)findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null route opens the sheet for a new route; onClick passes an existing one for
                // editing.
                addRouteBSFragment=new AddRouteBSFragment(null,globalObjects,routeActivity);
                addRouteBSFragment.show(getSupportFragmentManager(),"addRoute");
            }
        });
    }



    private void initToolBar() {
        ((TextView)findViewById(R.id.tvTitle)).setText("Route");
        ((ImageView)findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // request codes: 0 = add route, 1 = edit route, 2 = assign delivery boy
    @Override
    public void onResult(int status, int requestCode , String msg) {
        // The assign sheet's cancel reports (0, 0, ""); the route sheet never sends status 0.
        if(status==0){
            assignDeliveryBoyBSFragment.dismiss();
        }
        // Codes 0 and 1 both come from addRouteBSFragment.
        else if(requestCode==0||requestCode==1){
            addRouteBSFragment.dismiss();
            // Statuses other than success and failure only close the sheet.
            if(status== Utitlity.RESPONSE_SUCCESS){
                Toast.makeText(routeActivity,(requestCode==0)?"Added Successfully":"Updated Successfully", Toast.LENGTH_SHORT).show();
                getRoute();
            }
            else if(status==Utitlity.RESPONSE_FAILURE){
                Toast.makeText(routeActivity,msg,Toast.LENGTH_SHORT).show();
            }
        }
        else if(requestCode==2){
            // Any non-zero status with code 2 is treated as a success.
            assignDeliveryBoyBSFragment.dismiss();
            Toast.makeText(routeActivity,"Assigned Successfully",Toast.LENGTH_SHORT).show();
            getRoute();
        }
    }

    private void getDeliveryBoys() {
        // Cleared before the query rather than in its listener, so a failed read leaves the list
        // empty.
        deliveryBoyList.clear();
        globalObjects.getFireStoreIntance().collection("DELIVERY_BOY")
                .orderBy("name", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            int i=0;
                            // With zero results the array isn't created, and the loop below
                            // doesn't run, so nothing indexes it.
                            if(task.getResult().size()>0) {
                                deliveryBoyArr = new String[task.getResult().size()];
                            }
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                User mObject = document.toObject(User.class);
                                mObject.setUserId(document.getId());
                                deliveryBoyList.add(mObject);
                                deliveryBoyArr[i++]=mObject.getNAME();
                            }
                        } else {
                            Toast.makeText(RouteActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getRoute() {
        // Emptied and notified before the query, so the old rows disappear while the reload runs.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("ROUTE")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Route mObject = document.toObject(Route.class);
                                mObject.setRouteId(document.getId());
                                objectList.add(mObject);
                                // The adapter is notified for each route as it is added.
                                mAdapter.notifyDataSetChanged();
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            Toast.makeText(RouteActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(int position, int clickPosition, Object clickedObject, String fragmentTag) {
        // clickPosition 0 edits the tapped route and 1 assigns a delivery boy to it; other values
        // do nothing.
        if(clickPosition==0){
            addRouteBSFragment =new AddRouteBSFragment((Route)clickedObject,globalObjects,routeActivity);
            addRouteBSFragment.show(getSupportFragmentManager(),"Add Route");
        }
        else if(clickPosition==1){
            Route routeObj=(Route)clickedObject;
            // The sheet gets the delivery boy list and name array as they stand at the moment of
            // the tap.
            assignDeliveryBoyBSFragment=new AssignDeliveryBoyBSFragment(globalObjects,routeActivity,deliveryBoyList,deliveryBoyArr,routeObj);
            assignDeliveryBoyBSFragment.show(getSupportFragmentManager(),"assignDeliveryBoy");
        }
    }
}
