/*
 * Shows one store's payments for the delivery date and slot passed in the intent, built in two
 * Firestore steps. getOrder loads that day's orders and replaces the local orderDao table with
 * them, then calls getOrderDetails, which loads the day's order lines with status 0 into the local
 * orderDetailsDao table emptied in onCreate. getOverAllRequiredProduct then reads TodayPayment
 * rows back from that table, binds them to the list and shows their summed total. Each step starts
 * from the previous one's success callback, so a failure at either query stops the chain with a
 * toast and leaves the list empty.
 */
package com.dordatra.admin.store.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.adapter.TodayStorePaymentAdapter;
import com.dordatra.admin.store.model.TodayPayment;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class TodayStorePaymentActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * Intent extras read once in onCreate: filterDate is both shown in tvDate and parsed into the
     * query date range, slot is only displayed, and storeId filters both Firestore queries.
     */
    String slot, filterDate,storeId;
    Context context;
    GlobalObjects globalObjects;
    String categoryId;
    TodayStorePaymentAdapter mAdapter;

    /**
     * Starts empty and is replaced, not filled, by getOverAllRequiredProduct, so bindAdapter must
     * run after that assignment for the new adapter to see the new list.
     */
    List<TodayPayment> todayPaymentList = new ArrayList<>();
    TextView msg;
    ProgressBar progress;
    TodayStorePaymentActivity todayPaymentActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_store_payment);
        filterDate = getIntent().getStringExtra("filterDate");
        slot = getIntent().getStringExtra("slot");
        storeId = getIntent().getStringExtra("storeId");
        todayPaymentActivity =this;
        context= this;
        globalObjects = GlobalObjects.getInstance(getApplication());

        // Empties the local order-line table before any load, so the payment rows later read from
        // it come only from lines inserted by this screen's query.
        globalObjects.getDataBase().orderDetailsDao().deleteAllData();
        init();
    }


    private void init() {

        ((TextView)findViewById(R.id.tvDate)).setText(filterDate);

        ((TextView)findViewById(R.id.tvSlot)).setText(slot);

        msg= findViewById(R.id.msg);

        progress = findViewById(R.id.progress);

        // Starts the load chain; the list and total appear only once both Firestore queries have
        // succeeded.
        getOrder();
        initToolBar();

    }
    private void initToolBar() {


        ImageView imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle = findViewById(R.id.tvTitle);

        tvTitle.setText("Payments");

    }

    /**
     * Builds a new adapter on each call, over whatever list todayPaymentList points to at that
     * moment.
     */
    private void bindAdapter(){

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new TodayStorePaymentAdapter(todayPaymentList,globalObjects.getMkApplication(),this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * First step: fetches the day's orders for the store and on success hands off to
     * getOrderDetails; on failure it hides the progress bar, shows the error text in a long toast,
     * and nothing further loads.
     */
    private void getOrder(){

        progress.setVisibility(View.VISIBLE);
        // Holds the orders of this one response; it is filled inside the callback, which runs
        // after getOrder has returned.
        final ArrayList<Order> mOrderList = new ArrayList<>() ;


        // Loads orders from every ORDER collection for this store whose delivery_DATE lies
        // from the start of the filter date up to, but not including, one day later.
        globalObjects.getFireStoreIntance().collectionGroup("ORDER").whereEqualTo("store_ID",storeId).whereGreaterThanOrEqualTo(
                "delivery_DATE",Utitlity.convertStr2Date(filterDate)).whereLessThan("delivery_DATE",
                Utitlity.increaseADay(Utitlity.convertStr2Date(filterDate))).orderBy("delivery_DATE", Query.Direction.ASCENDING).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()){
                    // An empty result leaves the list empty and still continues to the order
                    // lines.
                    mOrderList.clear();
                    for (QueryDocumentSnapshot document : task.getResult()){

                        Order order = document.toObject(Order.class);
                        order.setORDER_ID(document.getId());

                        GeoPoint geoPoint = document.getGeoPoint("delivery_LOCATION");

                        // getGeoPoint returns null when delivery_LOCATION is missing, so the
                        // coordinates are set only when a location is present.
                        if (geoPoint != null) {
                            order.setLatitude(geoPoint.getLatitude());
                            order.setLongitude(geoPoint.getLongitude());
                        }

                        System.out.println("Order status " +order.getORDER_ID()+"-"+order.getORDER_STATUS()+"-"+
                                order.getDELIVERY_MOBILE()+order.getDELIVERY_NAME());
                        mOrderList.add(order);

                    }

                    // The local order table is replaced wholesale: old rows are deleted here and
                    // this load's orders inserted below.
                    globalObjects.getDataBase().orderDao().deleteAllData();
                    System.out.println("Order size "+mOrderList.size());

                    getOrderDetails();

                    globalObjects.getDataBase().orderDao().insert(mOrderList);

                }
                else{
                    progress.setVisibility(View.GONE);

                    System.out.println("Error "+ task.getException().getMessage());

                    Toast.makeText(TodayStorePaymentActivity.this,"Something went wrong. Please try again"+task.getException().getMessage(),
                            Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * Second step: loads the store's order lines for the same date range, keeping only those with
     * status 0, stores them locally and builds the payment list from them.
     */
    private void getOrderDetails(){

        progress.setVisibility(View.VISIBLE);
        final ArrayList<OrderDetails> mOrderDetailsList = new ArrayList<>() ;


        // Same store and delivery_DATE range as getOrder, but over ORDER_DETAILS collections at
        // any depth and with status equal to 0.
        globalObjects.getFireStoreIntance().collectionGroup("ORDER_DETAILS").whereEqualTo("store_ID",storeId).whereEqualTo("status",0)
                .whereGreaterThanOrEqualTo(
                        "delivery_DATE",Utitlity.convertStr2Date(filterDate)).whereLessThan("delivery_DATE",
                        Utitlity.increaseADay(Utitlity.convertStr2Date(filterDate))).orderBy("delivery_DATE", Query.Direction.ASCENDING).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()){
                    mOrderDetailsList.clear();
                    int row=1;
                    for (QueryDocumentSnapshot document : task.getResult()){

                        OrderDetails orderDetails = document.toObject(OrderDetails.class);
                        orderDetails.setORDER_PRODUCT_ID(document.getId());


                        // ROW_COUNT is the position in the query result, starting at 1: the table
                        // stores a key of 0 as the next free one, which the second line's key 1
                        // would then replace. With three lines the rows are 1, 2 and 3.
                        orderDetails.setROW_COUNT(row);

                        mOrderDetailsList.add(orderDetails);

                        System.out.println("Order123 -" +orderDetails.getPRODUCT_NAME()+"-"+ orderDetails.getORDER_ID()+"-"+orderDetails.getREQUIRED_QTY()+"-"+
                                orderDetails.getREQUIRED_WEIGHT());

                        row++;
                    }

                    // Lines go into the table emptied in onCreate; the payment query below reads
                    // them back from there.
                    globalObjects.getDataBase().orderDetailsDao().insert(mOrderDetailsList);

                    System.out.println("Order123 Orderdetails size2 " + globalObjects.getDataBase().orderDetailsDao().
                            getALLOrderDetails().size()+"-"+mOrderDetailsList.size());
                    getOverAllRequiredProduct();

                    // The progress bar, shown since getOrder, is hidden only here or on a query
                    // failure.
                    progress.setVisibility(View.GONE);
                    msg.setVisibility(View.GONE);
                }
                else{

                    progress.setVisibility(View.GONE);


                    System.out.println(task.getException().getMessage());

                    Toast.makeText(TodayStorePaymentActivity.this,"Something went wrong. Please try " +
                            "again",Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Reads the aggregated TodayPayment rows from the local order-line table, then rebuilds the
     * list and the total from them; the loop after that only logs every stored line.
     */
    private void getOverAllRequiredProduct() {
       todayPaymentList = globalObjects.getDataBase().orderDetailsDao().getTodayStorePayments();
        System.out.println("todayPaymentList size "+todayPaymentList.size());
        bindAdapter();
        setTotalAmount();
        for(OrderDetails orderDetails : globalObjects.getDataBase().orderDetailsDao().getALLOrderDetails()){

            System.out.println("................"+orderDetails.getPRODUCT_ID()+"-"+orderDetails.getPRODUCT_NAME()+"-"+
                    orderDetails.getREQUIRED_QTY()+"-"+orderDetails.getREQUIRED_WEIGHT()+"-"+orderDetails.getCOST_PRICE());
        }
    }

    /**
     * Sums TOTAL_PAYMENT over all payment rows, and an empty list gives 0.0. For rows of 120.5 and
     * 79.5 the value passed to decimal2Zero is 200.0.
     */
    private void setTotalAmount(){
        Double total=0.0;
        for(TodayPayment payment: todayPaymentList){
            total+=payment.getTOTAL_PAYMENT();
        }
        TextView tvTotal = findViewById(R.id.tvTotalAmount);
        tvTotal.setText(Utitlity.decimal2Zero(total));
    }

    /**
     * Required by ItemClickListener; a click reported here does nothing on this screen.
     */
    @Override
    public void onClick(int adapterPosition, int action, Object data, String value) {

    }
}
