/*
 * Shows a live list of orders from every user for one delivery day and one status, with a footer
 * of order count and summed grand totals. The status and title come from arguments. The host
 * OrderActivity supplies the date, pincode, slot and route filters and the Firestore holder.
 * onCreateView binds an adapter over an ordered map keyed by order ID and starts a snapshot
 * listener. That listener applies added, modified and removed documents to the map, then refreshes
 * the empty message and footer. onDestroyView removes the listener and empties the map; row events
 * go to the activity, which is passed to the adapter as its listener.
 */
package com.dordatra.admin.fragment;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class PackedFragment extends Fragment {
    private RecyclerView recyclerView;
    private OrderAdapter mAdapter;
    Context context;
    ProgressBar progress;
    TextView msg;
    int ORDER_STATUS;
    View rowView;
    ViewGroup mTransitionsContainer;
    /**
     * Insertion-ordered and keyed by document ID, so a modified order keeps its row position; the
     * adapter reads this same map.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    OrderActivity orderActivity;
    BottomNavigationView bottomNavigationView;
    String title;
    private Handler handler;
    /**
     * Held so onDestroyView can detach the snapshot listener.
     */
    private ListenerRegistration ordersRegistration;

    /**
     * val becomes the status filter and title is only logged; both are carried in arguments so
     * they are restored on re-creation.
     */
    public static PackedFragment newInstance(int val,String title){
        PackedFragment fragmentFirst = new PackedFragment();
        Bundle args = new Bundle();
        args.putInt("someInt",val);
        args.putString("someTitle",title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
        // A missing "someInt" argument yields status 0.
        ORDER_STATUS=getArguments().getInt("someInt", 0);
        title=getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OrderActivity, because the filters and Firestore holder are read
        // from it.
        orderActivity=(OrderActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress = (ProgressBar) rowView.findViewById(R.id.progress);
        msg=(TextView)rowView.findViewById(R.id.msg);
        recyclerView=(RecyclerView)rowView.findViewById(R.id.recycler_view);
        bindAdapterData();
        // Each new view starts one listener, which onDestroyView detaches.
        getOrders();
        return rowView;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        // getOrders does not clear the map, so clearing it here keeps a re-created view from
        // starting with the old view's orders.
        mOrderList.clear();
        super.onDestroyView();
    }
    private void updateFooterUI() {
        // The recount is posted to a fresh Handler, so it runs after the current listener
        // callback.
        handler = new Handler();
        handler().post(new Runnable() {
            @Override
            public void run() {
                Double amount=0.0d;
                int count=0;
                // Two orders with grand totals 60.0 and 40.25 give "Total Order 2" and an amount
                // of 100.25.
                for(Order o:mOrderList.values())
                {
                    count++;
                    amount=amount+o.getGRAND_TOTAL();
                }
                System.out.println("Page "+title);
                TextView tvTotalAmount=(TextView)rowView.findViewById(R.id.tvTotalAmount);
                tvTotalAmount.setText("Total Amount "+Utitlity.decimal2Zero(amount));
                TextView tvTotalOrder=(TextView)rowView.findViewById(R.id.tvTotalOrder);
                tvTotalOrder.setText("Total Order "+count);
            }
        });
    }
    private Handler handler() {
        return handler;
    }
        private void bindAdapterData() {
        // The activity, not this fragment, is passed as the adapter's listener.
        mAdapter = new OrderAdapter(mOrderList, context,orderActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
    private void getOrders()
    {
        progress.setVisibility(View.VISIBLE);
        // The filters are captured once; later changes on the activity do not reach the running
        // query.
        Query resultQuery = getFilterQuery(Utitlity.convertStr2Date(orderActivity.filterDate), orderActivity.pincode, orderActivity.slot, orderActivity.route);
        ordersRegistration = resultQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshots,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "listen:error", e);
                    progress.setVisibility(View.GONE);
                    return;
                }

                // The first event lists every match as ADDED; later events carry only changes.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:
                            Order order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            // The location is copied into latitude and longitude only when the
                            // document has a GeoPoint.
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order.setLatitude(geoPoint.getLatitude());
                                order.setLongitude(geoPoint.getLongitude());
                                System.out.println("Note Mising Location " + order.getORDER_ID());
                            }
                            mOrderList.put(order.getORDER_ID(), order);
                            System.out.println(order.getORDER_ID());
                            mAdapter.notifyDataSetChanged();
                            isEmptyData();
                            updateFooterUI();
                            break;
                        case MODIFIED:
                            Order orderModified = dc.getDocument().toObject(Order.class);
                            orderModified.setORDER_ID(dc.getDocument().getId());
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                orderModified.setLatitude(geoPoint.getLatitude());
                                orderModified.setLongitude(geoPoint.getLongitude());
                            }
                            // A put on the same key replaces the order without moving it.
                            mOrderList.put(orderModified.getORDER_ID(), orderModified);
                            mAdapter.notifyDataSetChanged();
                            updateFooterUI();
                            break;
                        case REMOVED:
                            Order orderRemoved = dc.getDocument().toObject(Order.class);
                            orderRemoved.setORDER_ID(dc.getDocument().getId());
                            // The index is computed while the key is still present. For example,
                            // removing the first of three keys gives index 0.
                            int index = new ArrayList<>(mOrderList.keySet()).indexOf(orderRemoved.getORDER_ID());
                            mOrderList.remove(orderRemoved.getORDER_ID());
                            mAdapter.notifyItemRemoved(index);
                            isEmptyData();
                            updateFooterUI();
                            Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                            break;
                    }

                }
                // This sets only the text after each event; visibility comes from isEmptyData.
                if(mOrderList.size()==0)
                    msg.setText("No Data Found");
                progress.setVisibility(View.GONE);

            }
        });
    }
    /**
     * The message shows for an empty map and hides otherwise.
     */
    private void isEmptyData()
    {
        if(mOrderList.size()==0)
        {
            msg.setText("No orders found");
            msg.setVisibility(View.VISIBLE);
        }
        else
        {
            msg.setVisibility(View.GONE);
        }
    }
    /**
     * Half-open: from the date inclusive to strictly before the date plus one day; slot
     * and route only appear in the log line.
     */
    private Query getFilterQuery(Date date,String pincode,String slot,String route)
    {
        Query resultQuery=null;
        // Writes the date and the three filter strings to standard output, joined by dashes.
        System.out.println(date.toString()+"-"+pincode+"-"+slot+"-"+route);
        // With an empty pincode the pincode filter is left out; otherwise it is matched exactly.
        if (pincode.equals(""))
        {
            // collectionGroup covers every ORDER collection under any user, limited to the one-day
            // window and the status from the arguments.
            resultQuery = orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER").whereGreaterThanOrEqualTo("delivery_DATE",date).whereLessThan("delivery_DATE",Utitlity.increaseADay(date)).whereEqualTo("order_STATUS",ORDER_STATUS);
        }
        else
        {
            resultQuery = orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER").whereGreaterThanOrEqualTo("delivery_DATE",date).whereLessThan("delivery_DATE",Utitlity.increaseADay(date)).whereEqualTo("pincode",pincode).whereEqualTo("order_STATUS",ORDER_STATUS);
        }
        return resultQuery;
    }

}
