/*
 * Builds a list of the products still needed for pending deliveries from a given date. On creation
 * it empties the local order and order-detail tables, then chains two Firestore collection-group
 * queries: first the orders with ORDERED status, then, from that query's callback, the status-0
 * order lines dated on or after the filter date. Both result sets are stored in the local
 * database, and the aggregate list is read back from the order-details DAO and bound to the
 * RecyclerView. The filter bottom sheet reports back through onResult, which refills that same
 * list from a local pincode query.
 */
package com.dordatra.admin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.RequiredProductAdapter;
import com.dordatra.admin.fragment.FilterReqProductBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.RequiredProductFilterListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.model.RequiredProduct;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets item clicks from the adapter and filter results from the bottom sheet.
 */
public class RequiredProductActivity extends AppCompatActivity implements ItemClickListener, RequiredProductFilterListener {


    /**
     * Kept so the anonymous click listener can hand this activity to the filter sheet as its
     * listener.
     */
    RequiredProductActivity requiredProductActivity;
    Context context;
    /**
     * The first four come from the launching intent; categoryId is passed to the filter sheet and
     * to getFilteredReqData.
     */
    String filterDate,slot,pincode,route,categoryId;
    TextView msg;
    ProgressBar progress;
    GlobalObjects globalObjects;
    /**
     * Replaced by the DAO's list in getOverAllRequiredProduct; from then on, the adapter and
     * onResult work on one shared list object.
     */
    List<RequiredProduct> requiredProductList=new ArrayList<>();
    RequiredProductAdapter mAdapter;
    FilterReqProductBSFragment filterReqProductBSFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_required_product);
        filterDate=getIntent().getStringExtra("filterDate");
        slot=getIntent().getStringExtra("slot");
        pincode=getIntent().getStringExtra("pincode");
        route=getIntent().getStringExtra("route");
        requiredProductActivity=this;
        context=this;
        globalObjects = GlobalObjects.getInstance(getApplication());
        // Both local tables are emptied before any query runs, so rows from an earlier visit don't
        // add into the aggregate.
        globalObjects.getDataBase().orderDetailsDao().deleteAllData();
        globalObjects.getDataBase().orderDao().deleteAllData();
        init();
    }

    private void init() {
        ((TextView)findViewById(R.id.tvDate)).setText(filterDate);
        ((TextView)findViewById(R.id.tvPincode)).setText(pincode);
        ((TextView)findViewById(R.id.tvSlot)).setText(slot);
        ((TextView)findViewById(R.id.tvRoute)).setText(route);
        msg=findViewById(R.id.msg);
        progress=findViewById(R.id.progress);
        ((TextView)findViewById(R.id.tvFilter)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each tap with the current pincode, slot, route and
                // category; onResult dismisses whichever one was opened last.
                filterReqProductBSFragment=new FilterReqProductBSFragment(globalObjects,requiredProductActivity,pincode,slot,route,categoryId);
                filterReqProductBSFragment.show(getSupportFragmentManager(),"filter");
            }
        });
        // Starts the chain getOrder, getOrderDetails, getOverAllRequiredProduct, bindAdapter; the
        // list appears only after both queries succeed.
        getOrder();
    }

    private void bindAdapter() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new RequiredProductAdapter(requiredProductList, globalObjects.getMkApplication(),this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    private void getOrder() {
        progress.setVisibility(View.VISIBLE);
        final ArrayList<Order> mOrderList=new ArrayList<>();
        globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                .whereEqualTo("order_STATUS",Utitlity.ORDERED)
                .orderBy("delivery_DATE", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            mOrderList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // The document id is copied in from the snapshot, and the
                                // delivery_LOCATION GeoPoint is split into latitude and longitude
                                // fields on the model.
                                Order mOrder = document.toObject(Order.class);
                                mOrder.setORDER_ID(document.getId());
                                GeoPoint geoPoint=document.getGeoPoint("delivery_LOCATION");
                                mOrder.setLatitude(geoPoint.getLatitude());
                                mOrder.setLongitude(geoPoint.getLongitude());
                                mOrderList.add(mOrder);
                            }
                            System.out.println("Order size "+mOrderList.size());
                            // getOrderDetails only starts another asynchronous query, and its
                            // listener can't run until this callback returns, so the orders
                            // inserted on the next line are stored before the aggregate is read.
                            getOrderDetails();
                            globalObjects.getDataBase().orderDao().insert(mOrderList);
                        } else {
                            // On failure the chain stops here: the details query never starts, no
                            // adapter is bound, and the progress bar is hidden.
                            progress.setVisibility(View.GONE);
                            System.out.println(task.getException().getMessage());
                            Toast.makeText(RequiredProductActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads order lines with status 0 whose delivery_DATE is on or after the parsed filterDate,
     * stores them locally and then builds the aggregate list.
     */
    private void getOrderDetails() {
        progress.setVisibility(View.VISIBLE);
        final ArrayList<OrderDetails> mOrderDetailsList=new ArrayList<>();
        globalObjects.getFireStoreIntance().collectionGroup("ORDER_DETAILS")
                .whereEqualTo("status",0)
                .whereGreaterThanOrEqualTo("delivery_DATE", Utitlity.convertStr2Date(filterDate))
                .orderBy("delivery_DATE", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            mOrderDetailsList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                OrderDetails mOrderDetails = document.toObject(OrderDetails.class);
                                mOrderDetails.setORDER_PRODUCT_ID(document.getId());
                                mOrderDetailsList.add(mOrderDetails);
                            }
                            System.out.println("Orderdetails size "+mOrderDetailsList.size()+"_"+ Utitlity.convertStr2Date(filterDate));
                            // The insert has to come before getOverAllRequiredProduct, which reads
                            // the aggregate from this table.
                            globalObjects.getDataBase().orderDetailsDao().insert(mOrderDetailsList);
                            getOverAllRequiredProduct();
                            progress.setVisibility(View.GONE);
                            // The message is hidden after any successful load, even when the
                            // aggregate is empty.
                            msg.setVisibility(View.GONE);
                        } else {
                            progress.setVisibility(View.GONE);
                            System.out.println(task.getException().getMessage());
                            Toast.makeText(RequiredProductActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getOverAllRequiredProduct() {
          // The field is replaced with the DAO's list rather than filled in place, so bindAdapter
          // below has to build a new adapter around it.
          requiredProductList=globalObjects.getDataBase().orderDetailsDao().getOverAllRequiredProduct();
          System.out.println("requiredProductList size "+requiredProductList.size());
        bindAdapter();
    }

    /**
     * Item clicks from the adapter are ignored on this screen.
     */
    @Override
    public void onClick(int position, int clickPosition, Object clickedObject, String filterParam) {

    }

    @Override
    public void onResult(int status, String fromDate, String placeID, String routeID, String minAmt, String maxAmt) {
        if(status==1){
            // The sheet sends (pincode, slot, route, categoryId, ""), so fromDate holds the pincode,
            // which getFilteredReqData queries by when slot and route are not picked.
            // Filled in place: the adapter holds this same list.
            requiredProductList.clear();
            requiredProductList.addAll(getFilteredReqData(fromDate,placeID,routeID,categoryId));
            // mAdapter stays null until the details query has succeeded, so a filter applied
            // before then only updates the list.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
          // The sheet is dismissed for every status, not only for status 1.
          filterReqProductBSFragment.dismiss();
    }

    /**
     * A query runs only when a date is given and both pincode and route are empty strings. In
     * every other case it returns an empty list.
     */
    private List<RequiredProduct> getFilteredReqData(String date, String pincode, String route, String category) {
        System.out.println(filterDate.toString()+"-"+date+"-"+pincode+"-"+route+"-"+category);
        System.out.println(globalObjects.getDataBase().orderDao().getALLOrder().size());
        System.out.println(globalObjects.getDataBase().orderDetailsDao().getALLOrderDetails().size());
        System.out.println(globalObjects.getDataBase().productDao().getAllProduct().size());
       if(!date.equals("") && pincode.equals("") && route.equals("")){
            return globalObjects.getDataBase().orderDao().getRequiredProductByPincode(date);
        }
        return new ArrayList<>();
    }


}
