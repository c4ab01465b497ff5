/*
 * Lists the orders that have one status, passed in the "status" extra with 0 as the default, for
 * one delivery date, which starts as the current date. init binds mOrderList to the adapter and
 * opens a live Firestore listener. Each added, modified or removed document then updates the map,
 * the list, the empty message and the footer totals. Routes and their labels come from the local
 * database, and the assign-route sheet receives them. confirmRoute sets route_ASSIGNED on the
 * order, and onDestroy removes the listener.
 */
package com.dordatra.admin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.OrderAdapter;
import com.dordatra.admin.fragment.AssignRouteToOrderBSFragment;
import com.dordatra.admin.interfaces.OrderItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class OrderStepActivity extends AppCompatActivity implements OrderItemClickListener, ResultListener{
    Context context;
    GlobalObjects globalObjects;
    private OrderAdapter mAdapter;
    private Handler handler;
    private RecyclerView recyclerView;
    TextView msg;
    ProgressBar progress;
    /**
     * Keyed by Firestore document id, and the adapter holds this same map instance. Insertion
     * order is kept, so adapter positions follow iteration order. Putting an existing key again
     * leaves the row where it was.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    AssignRouteToOrderBSFragment assignRouteToOrderBSFragment;
    /**
     * Compared against the Utitlity status constants to pick the title, and used as the
     * order_STATUS equality filter in getFilterQuery.
     */
    int ORDER_STATUS;
    String title;
    public String filterDate;
    /**
     * An empty pincode selects the query without a pincode filter.
     */
    public String pincode="";
    public String slot="";
    public String route="";
    public List<Route> routeList= new ArrayList<>();
    /**
     * Parallel to routeList: the label at each index describes the route at the same index.
     */
    public String[] routeArr;
    /**
     * Kept so onDestroy can detach the snapshot listener.
     */
    private ListenerRegistration ordersRegistration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_step);
        context=this;
        filterDate= Utitlity.getCurrentDt();
        ORDER_STATUS =getIntent().getIntExtra("status",0);
        globalObjects=GlobalObjects.getInstance(getApplication());
        // init starts the order query before routes are loaded. Routes are read synchronously just
        // after, so both lists are filled before any item click can reach assignRoute.
        init();
        getRouteDeliveryBoy();
    }
    private void init(){
        // Any status other than ORDERED, PACKED or DISPATCHED falls through to "Delivered Orders".
        String title=ORDER_STATUS ==Utitlity.ORDERED?"New Orders":
                ORDER_STATUS ==Utitlity.PACKED?"Processig Orders":
                        ORDER_STATUS ==Utitlity.DISPATCHED?"Dispatched Orders":"Delivered Orders";
        ((TextView)findViewById(R.id.tvTitle)).setText(title);
        ((ImageView)findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progress=(ProgressBar)findViewById(R.id.progress);
        msg=(TextView)findViewById(R.id.msg);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        // The adapter must exist before getOrders, because listener callbacks call mAdapter.notify
        // methods.
        bindAdapterData();
       getOrders();
    }
    private void getRouteDeliveryBoy(){
        routeList= globalObjects.getDataBase().routeDao().getALLRoute();
        routeArr=new String[routeList.size()];
        for(int i=0;i<routeList.size();i++){
            // An empty assignedTo gives a label such as "R1-Yet to assign". Otherwise the delivery
            // boy's name is appended, e.g. "R1-Ravi".
            if(routeList.get(i).getAssignedTo().equals("")){
                routeArr[i]=routeList.get(i).getRoute()+"-Yet to assign";
            }else{
                routeArr[i]=routeList.get(i).getRoute()+"-"+routeList.get(i).getDeliveryBoyName();
            }

        }

    }
    //Update order value
    private void updateFooterUI() {
        // The Handler binds to the calling thread's looper, so the recount runs after the current
        // listener event finishes.
        handler = new Handler();
        handler().post(new Runnable() {
            @Override
            public void run() {
                // Sums GRAND_TOTAL over every order in the map and counts them. Two orders of
                // 100.0 and 50.5 give decimal2Zero(150.5) and "Total Order 2".
                Double totalValue = 0.0;
                int Correctorder = 0;
                for (Order order : mOrderList.values()) {
                    Correctorder++;
                    totalValue = totalValue + order.getGRAND_TOTAL();
                }

                System.out.println("Page " + title + "");
                ((TextView) findViewById(R.id.tvTotalAmount)).setText("Total Amount " + Utitlity.decimal2Zero(totalValue));
                ((TextView) findViewById(R.id.tvTotalOrder)).setText("Total Order " + Correctorder);
            }
        });

    }
    private Handler handler() {
        return handler;
    }
    private void bindAdapterData(){

        mAdapter = new OrderAdapter(mOrderList, context, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
    private void getOrders(){
        progress.setVisibility(View.VISIBLE);
        Query query= getFilterQuery(Utitlity.convertStr2Date(filterDate),pincode,slot,route);
        Log.d("Filter data order",filterDate+"-"+Utitlity.convertStr2Date(filterDate).toString());
        // Cleared before registering, so the first snapshot's ADDED events fill an empty map.
        mOrderList.clear();
        ordersRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@androidx.annotation.Nullable QuerySnapshot snapshots, @androidx.annotation.Nullable FirebaseFirestoreException e) {
                // On a listener error the progress bar is hidden and the method returns early.
                if (e != null) {
                    Log.w("ContentValues", "listen:error", e);
                    progress.setVisibility(View.GONE);
                    return;
                }
                Log.d("Filter data order","OnEvent");
                // The first snapshot reports every matching document as ADDED, and later snapshots
                // report only what changed.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:
                            Order order = dc.getDocument().toObject(Order.class);
                            // The document id becomes ORDER_ID and the map key.
                            order.setORDER_ID(dc.getDocument().getId());
                            // Coordinates are set only when delivery_LOCATION holds a GeoPoint.
                            // Otherwise they stay as toObject left them.
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order.setLatitude(geoPoint.getLatitude());
                                order.setLongitude(geoPoint.getLongitude());
                                System.out.println("Note Mising Location "+order.getORDER_ID());
                            }

                            // put replaces any entry with the same id, so a repeated id never adds
                            // a second row.
                            mOrderList.put(order.getORDER_ID(), order);
                            Log.d("Filter data order","Added");
                            mAdapter.notifyDataSetChanged();
                            isEmptyData();
                            updateFooterUI();
                            break;
                        case MODIFIED:

                            // A modification replaces the object under its existing key. The row
                            // keeps its place and only its content is refreshed.
                            order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order.setLatitude(geoPoint.getLatitude());
                                order.setLongitude(geoPoint.getLongitude());
                            }
                            mOrderList.put(order.getORDER_ID(), order);
                            mAdapter.notifyDataSetChanged();
                            updateFooterUI();
                            Log.d("ContentValues", "Modified city: " + dc.getDocument().getData());
                            break;
                        case REMOVED:

                            order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());

                            // position of the order in the adapter, taken before it is removed
                            List<String> values = new ArrayList<String>(mOrderList.keySet());
                            // Key-set order matches the adapter's order because the map is a
                            // LinkedHashMap.
                            int index = values.indexOf(order.getORDER_ID());
                            mOrderList.remove(order.getORDER_ID());
                            mAdapter.notifyItemRemoved(index);
                            isEmptyData();
                            updateFooterUI();
                            Log.d("ContentValues", "Removed city: " + dc.getDocument().getData());
                            break;
                    }
                }
                // Checked once per snapshot, after all its changes are applied, so this text
                // replaces the one set by isEmptyData.
                if(mOrderList.size()==0)
                    msg.setText("No Data Found");
                progress.setVisibility(View.GONE);

            }
        });
    }
    /**
     * Shows msg only while the map is empty and hides it otherwise.
     */
    private void isEmptyData(){
        if(mOrderList.size()==0) {
            msg.setText("No orders found");
            msg.setVisibility(View.VISIBLE);
        }else msg.setVisibility(View.GONE);
    }

    @Override
    public void sendSMS(int button,Order order) {}
    @Override
    public void assignRoute(int position,Order order) {
        // The sheet gets the routes, their labels, the order's user id, order id and current
        // route. It reports back through onResult.
        assignRouteToOrderBSFragment=new AssignRouteToOrderBSFragment(globalObjects,this,routeList,routeArr,order.getUSER_ID(),order.getORDER_ID(),order.getROUTE());
        assignRouteToOrderBSFragment.show(getSupportFragmentManager(),"assignDeliveryBoy");
    }
    @Override
    public void confirmRoute(int position,Order order) {
        // Writes to USER/{userId}/ORDER/{orderId}. That collection is within the collection-group
        // query, so the change returns as a MODIFIED event if the order still matches the filters.
        globalObjects.getFireStoreIntance().collection("USER").document(order.getUSER_ID()).collection("ORDER")
                .document(order.getORDER_ID()).update("route_ASSIGNED",true);
    }
    @Override
    public void onResult(int status, int type, String response) {

        // The sheet is dismissed whatever status is reported.
        assignRouteToOrderBSFragment.dismiss();
    }
    @Override
    public void onClick(int index, Object object) {}
    @Override
    protected void onDestroy() {
        if (ordersRegistration != null) {
            // Removing the listener stops callbacks from touching views after the activity is
            // destroyed.
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        super.onDestroy();
    }
    /**
     * Runs a collection-group query over every ORDER subcollection. The lower date bound is
     * inclusive: on or after date and before the date one day later. Combining a range filter with
     * equality filters requires a matching composite index in Firestore.
     */
    private Query getFilterQuery(Date date, String pin, String slot, String route) {
        // An empty pin gives date range plus status filters, while a pin such as "123456" adds a
        // pincode equality filter.
        return pin.equals("")? globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                .whereGreaterThanOrEqualTo("delivery_DATE",date)
                .whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                .whereEqualTo("order_STATUS", ORDER_STATUS):
                globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                        .whereGreaterThanOrEqualTo("delivery_DATE", date)
                        .whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                        .whereEqualTo("pincode", pin)
                        .whereEqualTo("order_STATUS", ORDER_STATUS);
    }


}
