/*
 * Lists orders with the cancelled status for one delivery day, drawn from every user's ORDER
 * subcollection, and keeps the list live through a Firestore snapshot listener. onAttach takes the
 * host OrderActivity, whose filter date, pincode, slot and route feed the query that getOrders
 * builds once per view. Each snapshot change is applied to mOrderList, a map keyed by order id
 * that OrderAdapter displays. After each change the empty message and the footer totals (order
 * count and summed grand total) are refreshed. onDestroyView drops the listener and the map, so a
 * recreated view starts empty with a fresh query.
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
 * Must be hosted by an OrderActivity, since onAttach casts the context to it.
 */
public class CanceledByCustFragment extends Fragment {
    public CanceledByCustFragment() {

    }
    Context context;
    /**
     * LinkedHashMap keeps insertion order, so adapter rows follow the order in which documents
     * were first added. A put on an existing key keeps that key's place.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    private RecyclerView recyclerView;
    private OrderAdapter mAdapter;
    BottomNavigationView bottomNavigationView;
    ViewGroup mTransitionsContainer;
    String title;
    /**
     * Set in onCreate to Utitlity.CANCELED and used as the equality filter on order_STATUS.
     */
    int ORDER_STATUS;
    ProgressBar progress;
    TextView msg;
    View rowView;
    OrderActivity orderActivity;
    private ListenerRegistration ordersRegistration;

 /**
  * Arguments go into a Bundle so the system can restore them when it re-creates the fragment.
  * onCreate reads someTitle back from it.
  */
 public static CanceledByCustFragment newInstance(int someInt, String someTitle) {
        CanceledByCustFragment canceledByCustFragment = new CanceledByCustFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        canceledByCustFragment.setArguments(args);
        return canceledByCustFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so orderActivity is already set by the time the view is
        // built.
        context         = getActivity();
        ORDER_STATUS    = Utitlity.CANCELED;
        // getArguments is non-null only for fragments built through newInstance or restored from
        // one. A fragment made with the plain constructor would fail here.
        title = getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw ClassCastException.
        orderActivity = (OrderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress                        = (ProgressBar)rowView.findViewById(R.id.progress);
        msg                             = (TextView)rowView.findViewById(R.id.msg);
        recyclerView                    = (RecyclerView)rowView.findViewById(R.id.recycler_view);


        // bindAdapterData must come before getOrders, because the snapshot callback notifies
        // mAdapter, which wraps this same map.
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
        // Removing the registration stops callbacks that would touch views of the destroyed
        // layout. Clearing the map lets the next view's listener rebuild the list from its initial
        // ADDED events.
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        mOrderList.clear();
        super.onDestroyView();
    }

    private Handler handler;

    /**
     * Posts to a Handler on the calling thread's looper and recounts the whole map each time. For
     * example, grand totals 150.0 and 49.5 give "Total Order 2" and an amount of 199.5, which is
     * passed to decimal2Zero for display.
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
        // The adapter shares this map instance, so after each notify it shows the puts and removes
        // made in onEvent.
        mAdapter = new OrderAdapter(mOrderList,context, orderActivity);
        final LinearLayoutManager linearLayoutManagerTemp = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManagerTemp);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }



    private void getOrders(){
        progress.setVisibility(View.VISIBLE);
        // The filter values are read once, when the view is created. Changing them in the activity
        // has no effect until the view is rebuilt.
        Date filterDate = Utitlity.convertStr2Date(orderActivity.filterDate);
        final Query query =  getFilterQuery(filterDate,orderActivity.pincode,orderActivity.slot,orderActivity.route) ;
        // The listener is removed in onDestroyView and added again when the view is recreated.
        ordersRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
                // On a listen error the progress bar is hidden and a message is shown.
                if (e != null) {
                    Log.w("ContentValues", "listen:error", e);
                    progress.setVisibility(View.GONE);
                    msg.setText("Unable to load orders");
                    msg.setVisibility(View.VISIBLE);
                    return;
                }
                // The first event reports every matching document as ADDED. Later events carry
                // only what changed since the last one.
                for (DocumentChange dc : documentSnapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:

                            Order order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            // delivery_LOCATION is optional. Latitude and longitude are copied
                            // only when a GeoPoint is stored; otherwise they stay as toObject left
                            // them.
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null){
                                GeoPoint gp = dc.getDocument().getGeoPoint("delivery_LOCATION");

                                order.setLatitude(gp.getLatitude());
                                order.setLongitude(gp.getLongitude());
                                System.out.println("Note Mising Location "+order.getORDER_ID());
                            }
                            // Keyed by document id, so a repeated ADDED for the same id replaces
                            // the entry instead of adding a second one.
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
                                // Replacing the value under the same key keeps its list position.
                                // The whole list is then redrawn.
                                mOrderList.put(order1.getORDER_ID(), order1);
                                mAdapter.notifyDataSetChanged();
                                updateFooterUI();
                            break;
                        case REMOVED:
                            Order order2 = dc.getDocument().toObject(Order.class);
                            order2.setORDER_ID(dc.getDocument().getId());

                            // The position is taken before removal, from the keys in map order, so
                            // it is the row the adapter still shows. For keys [a, b, c], removing
                            // b notifies position 1.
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

                // After all changes are applied, an empty map gets "No Data Found", replacing
                // isEmptyData's text. This also covers a first snapshot with no documents, where
                // no case in the loop ran.
                if(mOrderList.size()==0) {
                    msg.setText("No Data Found");
                }
                progress.setVisibility(View.GONE);
            }


        });


    }

    /**
     * Shows the message only while the map is empty and hides it otherwise. It is called after
     * each add and remove.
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
     * The day window runs from date, inclusive, up to but not including the next day. The slot
     * and route values are only logged.
     */
    private Query getFilterQuery(Date date,String pincode,String slot,String route){
        System.out.println(date.toString()+"-"+pincode+"-"+slot+"-"+route);

        // An empty pincode drops the pincode filter, so orders for every pincode on that day are
        // returned.
        if(pincode.equals("")) {
            // collectionGroup matches every collection named ORDER, so orders under all user
            // documents are searched.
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
