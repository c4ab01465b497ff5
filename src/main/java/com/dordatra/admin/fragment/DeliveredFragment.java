/*
 * Shows a list of orders from the Firestore collection group "ORDER" in a RecyclerView, with a
 * footer of money totals. newInstance stores a status code and a title in the arguments. onAttach
 * binds the host OrderActivity, onCreate reads the arguments, and onCreateView builds the adapter
 * before picking a data source, because both sources notify mAdapter. A status below 6 attaches a
 * live snapshot listener filtered by the activity's date and pincode; any other status runs a
 * one-time fetch. Both paths write into mOrderList and then refresh the adapter, the empty message
 * and the footer; onDestroyView detaches the listener and empties the map.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.OrderActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.adapter.OrderAdapter;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public class DeliveredFragment extends Fragment {

    private static final String TAG = "ContentValues";

    Context context;
    View rowView;
    TextView msg;
    ProgressBar progress;
    BottomNavigationView bottomNavigationView;
    private RecyclerView recyclerView;

    private OrderAdapter mAdapter;

    OrderActivity orderActivity;
    ViewGroup mTransitionsContainer;

    /**
     * Status code read from the arguments. It is the order_STATUS filter value for the live query,
     * and values below 6 select that live path in onCreateView.
     */
    int ORDER_STATUS;

    /**
     * Orders keyed by Firestore document id and handed to OrderAdapter, which is notified after
     * each change here. LinkedHashMap keeps first-insertion order, and a put on an existing key
     * keeps that key's slot, so keySet order lines up with adapter positions.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();

    String title;

    /**
     * Replaced by a new Handler on every updateFooterUI call.
     */
    private Handler handler;

    /**
     * Assigned only by getOrders, so it stays null on the one-time fetch path; onDestroyView
     * checks for that.
     */
    private ListenerRegistration ordersRegistration;

    public DeliveredFragment() {
    }

    // newInstance factory for creating fragment with arguments
    public static DeliveredFragment newInstance(int order, String title) {
        DeliveredFragment fragmentFirst = new DeliveredFragment();
        // The keys "someInt" and "someTitle" must match the keys that onCreate reads back.
        Bundle args = new Bundle();
        args.putInt("someInt", order);
        args.putString("someTitle", title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity, passed later to the adapter and the layout manager.
        context = getActivity();

        // getArguments() is non-null only if arguments were set, as newInstance does. A missing
        // int falls back to 0, which takes the live-listener path.
        ORDER_STATUS = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity. The fragment lifecycle runs
        // onAttach before onCreate and onCreateView, so orderActivity is set before the adapter
        // and the queries use it.
        orderActivity = (OrderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rowView = inflater.inflate(R.layout.fragment_order_delivered, container, false);

        progress = rowView.findViewById(R.id.progress);
        msg = rowView.findViewById(R.id.msg);

        recyclerView = rowView.findViewById(R.id.recycler_view);

        // The adapter must exist before either load method runs, because their callbacks call
        // notify methods on mAdapter.
        bindAdapterData();

        // Below 6: a live listener on one day's orders with status ORDER_STATUS. Otherwise: a
        // single fetch of every order with status Utitlity.ORDERED.
        if (ORDER_STATUS < 6) {
            getOrders();
        } else {
            getOrder();
        }

        return rowView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removing the registration stops snapshot callbacks from touching views that are being
        // destroyed. Clearing the map matters because the next onCreateView attaches a new
        // listener, whose first event reports every match as ADDED again.
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        mOrderList.clear();
        super.onDestroyView();
    }

    private void updateFooterUI() {

        // A Handler made without arguments uses the calling thread's Looper. Firestore delivers
        // callbacks on the main thread by default, so the totals run there after the current
        // callback returns.
        handler = new Handler();
        handler().post(new Runnable() {
            @Override
            public void run() {
                Double TOTAL_AMOUNT = 0.0, DIS_AMOUNT = 0.0, COD_AMOUNT = 0.0, ONLINE = 0.0;
                int totalOrder = 0;
                // Worked example with two orders: grand total 100, discount 10, payment method 1;
                // and grand total 50, discount 0, payment method 2. The result is 2 orders,
                // TOTAL_AMOUNT 150, DIS_AMOUNT 10, COD_AMOUNT 90 and ONLINE 50. The total is
                // gross, while the two payment splits are net of discount.
                for (Order order : mOrderList.values()) {
                    totalOrder = totalOrder + 1;
                    TOTAL_AMOUNT = TOTAL_AMOUNT + order.getGRAND_TOTAL();
                    // Payment method 1 goes to the collected amount; every other value goes to the
                    // online amount.
                    if (order.getPAYMENT_METHOD() == 1) {
                        COD_AMOUNT = COD_AMOUNT + (order.getGRAND_TOTAL() - order.getDISCOUNT());
                    } else {
                        ONLINE = ONLINE + (order.getGRAND_TOTAL() - order.getDISCOUNT());
                    }
                    DIS_AMOUNT = DIS_AMOUNT + order.getDISCOUNT();

                }
                ((TextView) rowView.findViewById(R.id.tvTotalAmount)).setText("TA \n" + Utitlity.decimal2Zero(TOTAL_AMOUNT));
                ((TextView) rowView.findViewById(R.id.tvDiscAmt)).setText("TDA \n" + Utitlity.decimal2Zero(DIS_AMOUNT));
                ((TextView) rowView.findViewById(R.id.tvCollectedAmt)).setText("TCA \n" + Utitlity.decimal2Zero(COD_AMOUNT));
                ((TextView) rowView.findViewById(R.id.tvOnlineAmount)).setText("TOA \n" + Utitlity.decimal2Zero(ONLINE));
                ((TextView) rowView.findViewById(R.id.tvTotalOrder)).setText("TO \n" + totalOrder);
            }
        });
    }

    /**
     * Returns the Handler just created by updateFooterUI; it is null before the first call.
     */
    private Handler handler() {
        return handler;
    }

    private void bindAdapterData() {
        mAdapter = new OrderAdapter(mOrderList, context, orderActivity);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    private void getOrders() {

        // Hidden again by the first listener event or by an error.
        progress.setVisibility(View.VISIBLE);

        // The activity's filterDate string becomes the inclusive start of the one-day window built
        // in getFilterQuery.
        Date input = Utitlity.convertStr2Date(orderActivity.filterDate);

        // The registration is kept so that onDestroyView can remove it. The listener fires once
        // with the current matches, then once per batch of changes.
        ordersRegistration = getFilterQuery(input, orderActivity.pincode, orderActivity.slot, orderActivity.route)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        // On error the snapshot is null, so the method must return before the
                        // loop.
                        if (e != null) {
                            Log.w(TAG, "listen:error", e);
                            progress.setVisibility(View.GONE);
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Each event carries only the changes since the previous event. The first
                        // event lists every matching document as ADDED.
                        for (DocumentChange dc : snapshots.getDocumentChanges()) {
                            switch (dc.getType()) {
                                case ADDED:
                                    Order order = dc.getDocument().toObject(Order.class);
                                    // The document id is written into the order and becomes its
                                    // map key.
                                    order.setORDER_ID(dc.getDocument().getId());

                                    // Latitude and longitude are set only when delivery_LOCATION
                                    // holds a GeoPoint; otherwise they keep whatever toObject
                                    // produced.
                                    if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                        GeoPoint mGeoPoint = (GeoPoint) dc.getDocument().getGeoPoint("delivery_LOCATION");
                                        order.setLatitude(mGeoPoint.getLatitude());
                                        order.setLongitude(mGeoPoint.getLongitude());
                                        System.out.println("Note Mising Location " + order.getORDER_ID());
                                    }
                                    mOrderList.put(order.getORDER_ID(), order);
                                    System.out.println(order.getORDER_ID());

                                    // The whole list is redrawn and the footer and message are
                                    // recomputed once per added document.
                                    mAdapter.notifyDataSetChanged();
                                    isEmptyData();
                                    updateFooterUI();
                                    break;
                                case MODIFIED:
                                    Order order1 = dc.getDocument().toObject(Order.class);
                                    order1.setORDER_ID(dc.getDocument().getId());
                                    if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                        GeoPoint mGeoPoint = (GeoPoint) dc.getDocument().getGeoPoint("delivery_LOCATION");
                                        order1.setLatitude(mGeoPoint.getLatitude());
                                        order1.setLongitude(mGeoPoint.getLongitude());
                                    }
                                    // The same id overwrites the existing entry in place, so its
                                    // row position does not change.
                                    mOrderList.put(order1.getORDER_ID(), order1);
                                    mAdapter.notifyDataSetChanged();
                                    updateFooterUI();
                                    break;
                                case REMOVED:
                                    Order order2 = dc.getDocument().toObject(Order.class);
                                    order2.setORDER_ID(dc.getDocument().getId());
                                    // The index is taken from keySet order before the removal,
                                    // because afterwards the id is gone. It is the adapter
                                    // position passed to notifyItemRemoved.
                                    int position = new ArrayList<String>(mOrderList.keySet()).indexOf(order2.getORDER_ID());
                                    mOrderList.remove(order2.getORDER_ID());
                                    mAdapter.notifyItemRemoved(position);
                                    isEmptyData();
                                    updateFooterUI();
                                    Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                                    break;
                            }
                        }
                        // Sets only the text; visibility is whatever isEmptyData or the layout
                        // last set. If the first event has no matches, no change case runs, and
                        // this is the only update.
                        if (mOrderList.size() == 0) {
                            msg.setText("No Data Found");
                        }

                        progress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * One-time read with no listener kept: every status Utitlity.ORDERED order across the ORDER
     * group, sorted by delivery_DATE ascending. The date and pincode filters are not applied.
     */
    private void getOrder() {
        progress.setVisibility(View.VISIBLE);

        orderActivity.globalObjects.getFireStoreIntance()
                .collectionGroup("ORDER")
                .whereEqualTo("order_STATUS", Utitlity.ORDERED)
                .orderBy("delivery_DATE", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // The map is cleared before it is refilled, so it holds exactly this
                            // result in delivery-date order.
                            mOrderList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Order order = document.toObject(Order.class);
                                order.setORDER_ID(document.getId());
                                GeoPoint geoPoint = (GeoPoint) document.getGeoPoint("delivery_LOCATION");
                                if (geoPoint != null) {
                                    order.setLatitude(geoPoint.getLatitude());
                                    order.setLongitude(geoPoint.getLongitude());
                                }

                                mOrderList.put(order.getORDER_ID(), order);
                                if (mAdapter != null)
                                    mAdapter.notifyDataSetChanged();
                            }

                            // The footer and the empty message are computed once, after all
                            // documents are in the map.
                            updateFooterUI();
                            isEmptyData();
                            progress.setVisibility(View.GONE);
                        } else {
                            // On failure the map and the list keep their previous contents.
                            progress.setVisibility(View.GONE);
                            System.out.println(task.getException().getMessage());
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows the message when the map is empty and hides it otherwise. It runs after each add or
     * removal and after a fetch.
     */
    private void isEmptyData() {
        if (mOrderList.size() == 0) {
            msg.setText("No orders found");
            msg.setVisibility(View.VISIBLE);
        } else {
            msg.setVisibility(View.GONE);
        }
    }

    /**
     * Selects orders whose delivery_DATE lies between date and the value from
     * Utitlity.increaseADay(date), with status equal to ORDER_STATUS. The lower bound is inclusive
     * and the upper bound exclusive. slot and route are only logged. Firestore
     * needs a composite index for each combination of filters.
     */
    private Query getFilterQuery(Date date, String pincode, String slot, String route) {
        System.out.println(date.toString() + "-" + pincode + "-" + slot + "-" + route);

        // An empty pincode leaves the pincode filter out; pincode must not be null, or equals
        // throws. For example, a date at midnight gives a window ending at whatever increaseADay
        // returns for it.
        return pincode.equals("") ?
                orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                        .whereGreaterThanOrEqualTo("delivery_DATE", date)
                        .whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                        .whereEqualTo("order_STATUS", ORDER_STATUS) :
                orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                        .whereGreaterThanOrEqualTo("delivery_DATE", date)
                        .whereLessThan("delivery_DATE", Utitlity.increaseADay(date))
                        .whereEqualTo("pincode", pincode)
                        .whereEqualTo("order_STATUS", ORDER_STATUS);

    }

}
