/*
 * Lists the day's orders whose status is STOCK_NOT_AVAILABLE, drawn from every user's ORDER
 * subcollection, and keeps them current through a Firestore snapshot listener. The host
 * OrderActivity supplies the filter date and pincode when getOrders builds the query for each new
 * view. Snapshot changes are merged into mOrderList, keyed by order id and shared with
 * OrderAdapter. After each change the empty-state message and the footer count and total are
 * recomputed. onDestroyView detaches the listener and empties the map, so each new view reloads
 * from scratch.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.OrderActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.adapter.OrderAdapter;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * onAttach casts its context to OrderActivity, so it cannot be hosted by any other activity.
 */
public class CanceledByMKFragment extends Fragment {
    public CanceledByMKFragment() {

    }
    Context context;
    /**
     * Insertion-ordered map: rows appear in first-added order, and an update to an existing id
     * keeps its row position.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    private RecyclerView recyclerView;
    private OrderAdapter mAdapter;
    BottomNavigationView bottomNavigationView;
    ViewGroup mTransitionsContainer;
    String title;
    /**
     * Assigned Utitlity.STOCK_NOT_AVAILABLE in onCreate. The query matches this value against
     * order_STATUS.
     */
    int ORDER_STATUS;
    ProgressBar progress;
    TextView msg;
    View rowView;
    OrderActivity orderActivity;
    private ListenerRegistration ordersRegistration;

 /**
  * Stores the values in the argument Bundle so they come back when the fragment is re-created.
  * onCreate later reads someTitle.
  */
 public static CanceledByMKFragment newInstance(int someInt, String someTitle) {
        CanceledByMKFragment canceledByMKFragment = new CanceledByMKFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
     canceledByMKFragment.setArguments(args);
        return canceledByMKFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context comes from the host activity, which onAttach has already stored as
        // orderActivity.
        context         = getActivity();
        ORDER_STATUS    = Utitlity.STOCK_NOT_AVAILABLE;
        // Needs arguments set by newInstance. Without them getArguments returns null and this line
        // fails.
        title = getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type makes this cast throw ClassCastException.
        orderActivity = (OrderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress                        = (ProgressBar)rowView.findViewById(R.id.progress);
        msg                             = (TextView)rowView.findViewById(R.id.msg);
        recyclerView                    = (RecyclerView)rowView.findViewById(R.id.recycler_view);


        // The adapter must exist before the listener starts, since onEvent calls notify methods on
        // it.
        bindAdapterData();
        getOrders();

        return rowView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Detaching stops events from reaching views that no longer exist. The cleared map is
        // refilled from the new listener's initial ADDED events.
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        mOrderList.clear();
        super.onDestroyView();
    }

    private Handler handler;

    /**
     * Sums the whole map on each call, via a Runnable posted to a new Handler on the current
     * looper. For example, three orders of 10.0, 20.0 and 5.25 show "Total Order 3" and 35.25
     * formatted by decimal2Zero.
     */
    private void updateFooterUI(){
        handler = new Handler();

          handler().post(new Runnable() {
                             @Override
                             public void run() {
                                 Double amount = 0.0;
                                 int totalOrder=0;
                                 for(Order order:mOrderList.values()){
                                     totalOrder  +=1;
                                     amount      += order.getGRAND_TOTAL();
                                 }
                                 System.out.println("Page "+title);
                                 ((TextView)rowView.findViewById(R.id.tvTotalAmount)).setText("Total Amount "+ Utitlity.decimal2Zero(amount));
                                 ((TextView)rowView.findViewById(R.id.tvTotalOrder)).setText("Total Order "+ totalOrder);


                             }
                         });


    }
    private Handler handler() {
        return handler;
    }
    private void bindAdapterData() {
        // OrderAdapter reads from mOrderList directly, so it sees every change after a notify
        // call.
        mAdapter = new OrderAdapter(mOrderList,context, orderActivity);
        final LinearLayoutManager linearLayoutManagerTemp = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManagerTemp);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }



    private void getOrders(){
        progress.setVisibility(View.VISIBLE);
        // The date, pincode, slot and route are taken from the activity's current fields at view
        // creation.
        Date filterDate = Utitlity.convertStr2Date(orderActivity.filterDate);
        final Query query =  getFilterQuery(filterDate,orderActivity.pincode,orderActivity.slot,orderActivity.route) ;
        // The snapshot listener is detached in onDestroyView.
        ordersRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // A listen error hides the progress bar and shows a load-failure message, leaving
                // any rows already listed in place.
                if (e != null) {
                    Log.w("ContentValues", "listen:error", e);
                    progress.setVisibility(View.GONE);
                    msg.setText("Unable to load orders");
                    msg.setVisibility(View.VISIBLE);
                    return;
                }
                // The first event lists every match as ADDED. Later events list only the documents
                // added, modified or removed since.
                for (DocumentChange dc : documentSnapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:

                            Order order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            // The location fields are filled only when the document stores a
                            // delivery_LOCATION GeoPoint.
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null){
                                GeoPoint gp = dc.getDocument().getGeoPoint("delivery_LOCATION");

                                order.setLatitude(gp.getLatitude());
                                order.setLongitude(gp.getLongitude());
                                System.out.println("Note Mising Location "+order.getORDER_ID());
                            }
                            // The document id is the key, so an id that arrives twice is stored
                            // once.
                            mOrderList.put(order.getORDER_ID(),order);
                            System.out.println(order.getORDER_ID());
                            mAdapter.notifyDataSetChanged();
                            isEmptyData();
                            updateFooterUI();
                            break;
                        case MODIFIED:
                            Order order1 = dc.getDocument().toObject(Order.class);
                            order1.setORDER_ID(dc.getDocument().getId());
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint gp = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order1.setLatitude(gp.getLatitude());
                                order1.setLongitude(gp.getLongitude());
                            }
                                // The put overwrites the entry in place without moving its row,
                                // then the whole list is refreshed.
                                mOrderList.put(order1.getORDER_ID(), order1);
                                mAdapter.notifyDataSetChanged();
                                updateFooterUI();
                            break;
                        case REMOVED:
                            Order order2 = dc.getDocument().toObject(Order.class);
                            order2.setORDER_ID(dc.getDocument().getId());

                            // The row index is read from the keys before the entry is removed. For
                            // keys [x, y, z], removing z gives 2, which matches the row still on
                            // screen.
                            ArrayList<String> listKey = new ArrayList<String>(mOrderList.keySet());

                            int index = listKey.indexOf(dc.getDocument().getId());

                            mOrderList.remove(order2.getORDER_ID());
                            mAdapter.notifyItemRemoved(index);
                            isEmptyData();
                            updateFooterUI();
                            Log.d("ContentValues", "Removed city: " + dc.getDocument().getData());
                            break;
                    }
                }

                // An empty map after the loop shows "No Data Found". This includes an initial
                // snapshot with no matches, where isEmptyData was never called.
                if(mOrderList.size()==0) {
                    msg.setText("No Data Found");
                }
                progress.setVisibility(View.GONE);
            }


        });


    }

    /**
     * Toggles the message: visible with "No orders found" when the map is empty, hidden otherwise.
     */
    private void isEmptyData(){

        if(mOrderList.size()==0){
            msg.setText("No orders found");
            msg.setVisibility(View.VISIBLE);
        }else{
            msg.setVisibility(View.GONE);
        }
    }


    /**
     * Uses a range from date, inclusive, to one day after date, exclusive; slot and route are logged but do not filter
     * the query.
     */
    private Query getFilterQuery(Date date,String pincode,String slot,String route){
        System.out.println(date.toString()+"-"+pincode+"-"+slot+"-"+route);

        // With an empty pincode the query spans all pincodes. Otherwise it adds an equality filter
        // on pincode.
        if(pincode.equals("")) {
            // Searching the ORDER collection group covers the orders of every user in one query.
            return orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER") // for all user
                    .whereGreaterThanOrEqualTo("delivery_DATE", date).whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                    .whereEqualTo("order_STATUS", ORDER_STATUS);

        }else {
        return orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER") // for all user
                .whereGreaterThanOrEqualTo("delivery_DATE", date).whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                .whereEqualTo("pincode",pincode)
                .whereEqualTo("order_STATUS", ORDER_STATUS);
            }
    }
}
