/*
 * Shows a live list of orders from every user for one delivery day and one status, with a footer
 * of order count and summed grand totals. onCreate reads the status and title from arguments.
 * onAttach takes the host OrderActivity, whose filter fields, route data and Firestore holder
 * drive the query and the route sheet. onCreateView binds the adapter and starts a snapshot
 * listener, which applies added, modified and removed documents to an ordered map shared with the
 * adapter, then updates the empty message and footer. The listener is removed in onDestroyView; a
 * route bottom sheet assigns routes, and its result only dismisses it.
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
import com.dordatra.admin.interfaces.OrderItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public class OrderedFragment extends Fragment implements OrderItemClickListener, ResultListener {
    private RecyclerView recyclerView;
    private OrderAdapter mAdapter;
    Context context;
    ProgressBar progress;
    OrderedFragment orderedFragment;
    TextView msg;
    /**
     * The status value matched by the query, taken from the "someInt" argument.
     */
    int ORDER_STATUS;
    View rowView;
    ViewGroup mTransitionsContainer;
    /**
     * Keyed by document ID, so a modified order replaces its entry and keeps its position;
     * insertion order is the order the adapter is given.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    OrderActivity orderActivity;
    BottomNavigationView bottomNavigationView;
    String title;
    AssignRouteToOrderBSFragment assignRouteToOrderBSFragment;
    private Handler handler;
    /**
     * Kept so the snapshot listener can be detached when the view is destroyed.
     */
    private ListenerRegistration ordersRegistration;

    /**
     * Arguments are restored when the fragment is re-created. val becomes ORDER_STATUS, and title
     * only appears in a log line.
     */
    public static OrderedFragment newInstance(int val,String title){
        OrderedFragment fragmentFirst = new OrderedFragment();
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
        orderedFragment=this;
        // The status falls back to 0 if the argument is absent.
        ORDER_STATUS=getArguments().getInt("someInt", 0);
        title=getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OrderActivity, since the filters, route lists and Firestore holder
        // are read from it.
        orderActivity=(OrderActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress = (ProgressBar) rowView.findViewById(R.id.progress);
        msg = (TextView) rowView.findViewById(R.id.msg);
        recyclerView=(RecyclerView)rowView.findViewById(R.id.recycler_view);
        bindAdapterData();
        // A listener is started for each new view and paired with its removal in onDestroyView.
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
            // Removing the listener stops it from calling into views that no longer exist; nulling
            // the field keeps a later pass from removing it again.
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        super.onDestroyView();
    }

    private void updateFooterUI() {
        // The recount is posted to a new Handler, so it runs after the current listener callback
        // instead of inside it.
        handler = new Handler();
        handler().post(new Runnable() {
            @Override
            public void run() {
                Double amount=0.0d;
                int count=0;
                // Orders with grand totals 120.0 and 80.5 give count 2, and an amount of 200.5 is
                // shown.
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
        mAdapter = new OrderAdapter(mOrderList, context,orderedFragment);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
    private void getOrders()
    {
        progress.setVisibility(View.VISIBLE);

        // The filters are read once when listening starts, so changing them on the activity does
        // not alter a running listener.
        Query resultQuery = getFilterQuery(Utitlity.convertStr2Date(orderActivity.filterDate),orderActivity.pincode,orderActivity.slot,orderActivity.route);
        // The map is cleared before listening, so a new view starts empty, and the first event
        // fills it with every matching order as ADDED.
        mOrderList.clear();
        ordersRegistration = resultQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshots,
                                @Nullable FirebaseFirestoreException e) {
                // On a listener error the list is left unchanged and the progress bar hidden.
                if (e != null) {
                    Log.w(TAG, "listen:error", e);
                    progress.setVisibility(View.GONE);
                    return;
                }

                // The first snapshot reports each matching order as ADDED; later snapshots carry
                // only what changed.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:
                            Order order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            // The GeoPoint is copied into separate latitude and longitude fields.
                            // Orders without one keep whatever toObject set.
                            if(dc.getDocument().getGeoPoint("delivery_LOCATION")!=null) {
                                GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order.setLatitude(geoPoint.getLatitude());
                                order.setLongitude(geoPoint.getLongitude());
                                System.out.println("Note Mising Location "+order.getORDER_ID());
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
                            // A put on an existing key replaces the value in place, so the full
                            // refresh redraws that row at its old position.
                            mOrderList.put(orderModified.getORDER_ID(), orderModified);
                            mAdapter.notifyDataSetChanged();
                            updateFooterUI();
                            Log.d(TAG, "Modified city: " + dc.getDocument().getData());
                            break;

                        case REMOVED:
                            Order orderRemoved = dc.getDocument().toObject(Order.class);
                            orderRemoved.setORDER_ID(dc.getDocument().getId());
                            // The position is found before removal because the key is gone
                            // afterwards. For example, keys a, b, c with b removed give index 1.
                            int index = new ArrayList<>(mOrderList.keySet()).indexOf(orderRemoved.getORDER_ID());
                            mOrderList.remove(orderRemoved.getORDER_ID());
                            mAdapter.notifyItemRemoved(index);
                            isEmptyData();
                            updateFooterUI();
                            Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                            break;
                    }

                }
                // This runs after every event and sets only the text; visibility stays as
                // isEmptyData last set it.
                if(mOrderList.size()==0)
                    msg.setText("No Data Found");
                progress.setVisibility(View.GONE);

            }
        });
    }
    /**
     * The message shows when the map is empty and hides otherwise.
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
     * The window runs from the given date, included, to one day later, excluded; slot and route
     * are passed but not used in the query.
     */
    private Query getFilterQuery(Date date,String pincode,String slot,String route)
    {
        Query resultQuery=null;
        // With an empty pincode the pincode condition is dropped; any other value adds an equality
        // match on it.
        if (pincode.equals(""))
        {
             // collectionGroup matches every collection named ORDER, so orders under all users are
             // included, within the date window and matching the status.
             resultQuery = orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER").whereGreaterThanOrEqualTo("delivery_DATE",date).whereLessThan("delivery_DATE",Utitlity.increaseADay(date)).whereEqualTo("order_STATUS",ORDER_STATUS);
        }
        else
        {
            resultQuery = orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER").whereGreaterThanOrEqualTo("delivery_DATE",date).whereLessThan("delivery_DATE",Utitlity.increaseADay(date)).whereEqualTo("pincode",pincode).whereEqualTo("order_STATUS",ORDER_STATUS);
        }
        return resultQuery;
    }

    @Override
    public void onClick(int pos, Object o) {

    }

    @Override
    public void confirmRoute(int position, Order order) {
        // The flag is written directly on USER/{user}/ORDER/{order}. If the order still matches
        // the query, the listener then delivers it as MODIFIED.
        orderActivity.globalObjects.getFireStoreIntance().collection("USER").document(order.getUSER_ID()).collection("ORDER").document(order.getORDER_ID()).update("route_ASSIGNED",true);

    }

    @Override
    public void assignRoute(int position, Order order) {
        // The sheet gets the activity's route data and the order's current route, with this
        // fragment as its result listener.
        assignRouteToOrderBSFragment = new AssignRouteToOrderBSFragment(orderActivity.globalObjects, orderedFragment, orderActivity.routeList, orderActivity.routeArr, order.getUSER_ID(), order.getORDER_ID(),order.getROUTE());
        assignRouteToOrderBSFragment.show(getChildFragmentManager(), "assignDeliveryBoy");
    }

    @Override
    public void sendSMS(int position, Order order) {

    }

    @Override
    public void onResult(int requestCode, int response,String msg) {
        // Every result only closes the sheet; any change to the list arrives through the snapshot
        // listener.
        assignRouteToOrderBSFragment.dismiss();

    }
}
