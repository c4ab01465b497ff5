/*
 * Lists orders whose order_STATUS matches the status passed to newInstance, using an OrderAdapter
 * and the same count and grand-total footer as the pending list. When ORDER_STATUS is below 6, it
 * keeps a live snapshot listener on a query filtered by the host activity's filterDate and
 * optional pincode. Each added, modified or removed document is applied to mOrderList, and the
 * list, footer and empty message are refreshed. From 6 up, it instead does a one-time read of
 * every order with status Utitlity.ORDERED. The listener registration is kept in
 * ordersRegistration and removed in onDestroyView, which also empties the map so that a re-created
 * view starts from nothing.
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
import java.util.List;

public class ReturnedFragment extends Fragment {

    String title;
    /**
     * Keyed by Firestore document id, with insertion order as the row order. Re-putting a key
     * keeps its position, which lets MODIFIED update a row in place and lets REMOVED derive a row
     * index from the key order.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    Context context;
    private OrderAdapter mAdapter;
    private Handler handler;
    View rowView;
    private RecyclerView recyclerView;
    ProgressBar progress;
    TextView msg;
    OrderActivity orderActivity;
    ViewGroup mTransitionsContainer;
    BottomNavigationView bottomNavigationView;
    int ORDER_STATUS;
    /**
     * Set only while the getOrders listener is active, and reset to null once it is removed.
     */
    private ListenerRegistration ordersRegistration;

    /**
     * Both values travel in the fragment arguments, so they are restored when the system
     * re-creates the fragment.
     */
    public static ReturnedFragment newInstance(int someInt, String someTitle) {
        ReturnedFragment returnedFragment = new ReturnedFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);

        returnedFragment.setArguments(args);
        return returnedFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate, so the activity is available here.
        context = getActivity();

        // Falls back to 0 when missing, which leads to the live-listener path in onCreateView.
        ORDER_STATUS = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException under any other host; filterDate, pincode, slot, route and
        // globalObjects are all read from this reference.
        orderActivity = (OrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress = (ProgressBar) rowView.findViewById(R.id.progress);
        msg = (TextView) rowView.findViewById(R.id.msg);


        recyclerView = rowView.findViewById(R.id.recycler_view);

        // Must precede the query calls, because their callbacks notify mAdapter.
        bindAdapterData();

        // Example: ORDER_STATUS 3 starts the filtered live listener; 6 or 7 runs getOrder, whose
        // query does not use ORDER_STATUS.
        if(ORDER_STATUS<6){
            getOrders();
        }else{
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
        // Removing the listener first stops its callbacks from touching views that no longer
        // exist; the null reset leaves room for a fresh registration on the next view.
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        // The fragment instance, and its map, outlives the view. The next listener's first
        // snapshot re-adds every match, so emptying the map here stops orders that stopped
        // matching in the meantime from lingering.
        mOrderList.clear();
        super.onDestroyView();
    }

    /**
     * Each call binds a new Handler to the calling thread's Looper. The posted Runnable runs after
     * the current callback, so a snapshot that fires several changes posts several runs, and each
     * one totals the map as it stands then. Example: three orders totalling 50, 25.5 and 24.5 give
     * "Total Order 3" and decimal2Zero(100.0).
     */
    private void updateFooterUI() {
        handler = new Handler();
        handler().post(new Runnable() {
            public void run() {
                Double TotalAmount = 0.0;
                int totalOrder = 0;

                for (Order order : mOrderList.values()) {
                    totalOrder++;
                    TotalAmount += order.getGRAND_TOTAL();
                }
                String text = "Page " + title;
                System.out.println(text);
                ((TextView) rowView.findViewById(R.id.tvTotalAmount)).setText("Total Amount " + Utitlity.decimal2Zero(TotalAmount));
                ((TextView) rowView.findViewById(R.id.tvTotalOrder)).setText("Total Order " + totalOrder);
            }
        });
    }

    private Handler handler() {
        return this.handler;
    }

    private void bindAdapterData() {
        mAdapter = new OrderAdapter(mOrderList, context, orderActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Snapshot listener stays active while the view exists and is removed in onDestroyView; until
     * then it keeps delivering changes.
     */
    private void getOrders() {
        progress.setVisibility(View.VISIBLE);
        // The host's filterDate string is turned into a Date for the range. slot and route are
        // passed along, but getFilterQuery only logs them.
        ordersRegistration = getFilterQuery(Utitlity.convertStr2Date(orderActivity.filterDate), orderActivity.pincode,
                orderActivity.slot, orderActivity.route)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        // After an error, Firestore delivers no further snapshots to this
                        // listener, and value is null, so the loop must not run.
                        if (e != null) {
                            Log.w(TAG, "listen:error", e);
                            progress.setVisibility(View.GONE);
                            return;
                        }

                        // The first snapshot reports every matching document as ADDED; later
                        // snapshots report only the differences.
                        for (DocumentChange dc : value.getDocumentChanges()) {

                            Order order;
                            switch (dc.getType()) {

                                case ADDED:
                                    order = dc.getDocument().toObject(Order.class);
                                    order.setORDER_ID(dc.getDocument().getId());
                                    // A missing location is only logged; the order is still
                                    // listed, without coordinates.
                                    if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                        GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                        order.setLatitude(geoPoint.getLatitude());
                                        order.setLongitude(geoPoint.getLongitude());
                                    } else {
                                        System.out.println("Note Mising Location " + order.getORDER_ID());
                                    }
                                    mOrderList.put(order.getORDER_ID(), order);
                                    System.out.println(order.getORDER_ID());

                                    // Notified after each added document; isEmptyData hides the
                                    // empty message once the first order arrives.
                                    mAdapter.notifyDataSetChanged();
                                    isEmptyData();
                                    updateFooterUI();

                                    break;

                                // Re-putting the existing key replaces the order in its current
                                // row. isEmptyData is not needed because the entry was already
                                // present.
                                case MODIFIED:
                                    order = dc.getDocument().toObject(Order.class);
                                    order.setORDER_ID(dc.getDocument().getId());
                                    if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                        GeoPoint geoPoint = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                        order.setLatitude(geoPoint.getLatitude());
                                        order.setLongitude(geoPoint.getLongitude());
                                    }
                                    mOrderList.put(order.getORDER_ID(), order);
                                    mAdapter.notifyDataSetChanged();
                                    updateFooterUI();

                                    break;

                                // A document that stops matching the query, for example because
                                // its order_STATUS or delivery_DATE changed, arrives here as well.
                                case REMOVED:
                                    order = dc.getDocument().toObject(Order.class);
                                    order.setORDER_ID(dc.getDocument().getId());

                                    // The row index is read before removal, using the map's key
                                    // order. Example: keys a, b, c with b removed give index 1 for
                                    // notifyItemRemoved. An id that is not in the map gives -1.
                                    List<String> list = new ArrayList<String>(mOrderList.keySet());
                                    int positionIndex = list.indexOf(dc.getDocument().getId());

                                    mOrderList.remove(order.getORDER_ID());
                                    mAdapter.notifyItemRemoved(positionIndex);
                                    isEmptyData();
                                    updateFooterUI();
                                    Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                                    break;
                            }
                        }

                        // Sets only the text. Visibility changes only through isEmptyData, which a
                        // first snapshot with no matches never reaches.
                        if (mOrderList.size() == 0) {
                            msg.setText("No Data Found");
                        }
                        progress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reads orders with status Utitlity.ORDERED in ascending delivery_DATE, once; neither
     * ORDER_STATUS nor the host's filters take part.
     */
    private void getOrder() {
        progress.setVisibility(View.VISIBLE);

        orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                .whereEqualTo("order_STATUS", Utitlity.ORDERED)
                .orderBy("delivery_DATE", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Cleared so only the current result remains; entries are then added
                            // in query order.
                            mOrderList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Order order = document.toObject(Order.class);

                                // The document id is both the Order's id and the map key, so
                                // results from different parents that share an id collapse into
                                // one row.
                                order.setORDER_ID(document.getId());
                                GeoPoint geoPoint = document.getGeoPoint("delivery_LOCATION");
                                if (geoPoint != null) {
                                    order.setLatitude(geoPoint.getLatitude());
                                    order.setLongitude(geoPoint.getLongitude());
                                }
                                mOrderList.put(order.getORDER_ID(), order);
                                if (null != mAdapter) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // Runs once the whole result is in the map, so the footer and empty
                            // message reflect all of it.
                            updateFooterUI();
                            isEmptyData();
                            progress.setVisibility(View.GONE);
                        } else {
                            // On failure the map keeps its previous contents; only the spinner is
                            // hidden and a toast is shown.
                            progress.setVisibility(View.GONE);

                            System.out.println(task.getException().getMessage());
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows the message only when no order is held and hides it otherwise; it is called after adds
     * and removals, and after a one-time read.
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
     * Delivery date must fall from filterDate (inclusive) up to one day later (exclusive), so an
     * order exactly at filterDate is included. An empty pincode skips the pincode filter.
     */
    private Query getFilterQuery(Date filterDate, String pincode, String slot, String route) {
        // Only logs the inputs; slot and route are used nowhere else in this method.
        System.out.println(filterDate.toString() + "-" + pincode + "-" + slot + "-" + route);

        Query query;
        // Both branches filter on more than one field, with a range on delivery_DATE, so Firestore
        // needs a matching composite index for this collection group query.
        if (pincode.equals("")) {
            query = orderActivity.globalObjects.getFireStoreIntance()
                    .collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereLessThan("delivery_DATE", Utitlity.increaseADay(filterDate))
                    .whereEqualTo("order_STATUS", ORDER_STATUS);

        } else {
            // Adds an equality on pincode to the same date range and status filter.
            query = orderActivity.globalObjects.getFireStoreIntance()
                    .collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereLessThan("delivery_DATE", Utitlity.increaseADay(filterDate))
                    .whereEqualTo("pincode", pincode)
                    .whereEqualTo("order_STATUS", ORDER_STATUS);
        }

        return query;
    }

}
