/*
 * Lists orders from the Firestore "ORDER" collection group, with a footer showing the order count
 * and the summed grand total. Arguments set by newInstance give the status code and the page
 * title. The host OrderActivity supplies the date, pincode, slot and route filters and the
 * Firestore instance. onCreateView inflates fragment_order_ordered and wires the adapter, then
 * attaches a live listener when the status is below 6 or runs a single fetch otherwise. Both paths
 * fill mOrderList, which the adapter shows and updateFooterUI totals; onDestroyView removes the
 * listener and clears the map.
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

public class DispatchedFragment extends Fragment {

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
     * Taken from the "someInt" argument. Used as the order_STATUS equality filter, and compared
     * with 6 to choose between the live and one-shot loads.
     */
    int ORDER_STATUS;

    /**
     * Map from document id to order, given to OrderAdapter at construction and mutated by both
     * loaders. Insertion order is preserved, and replacing a value keeps its place, which keeps
     * positions computed from keySet valid.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();

    String title;

    /**
     * A fresh instance is stored here on every footer refresh.
     */
    private Handler handler;

    /**
     * Non-null only while a live listener from getOrders is attached.
     */
    private ListenerRegistration ordersRegistration;

    public DispatchedFragment() {
    }

    // newInstance factory for creating fragment with arguments
    public static DispatchedFragment newInstance(int order, String title) {
        DispatchedFragment fragmentFirst = new DispatchedFragment();
        // These argument keys are the ones onCreate reads; changing one side alone breaks the
        // other.
        Bundle args = new Bundle();
        args.putInt("someInt", order);
        args.putString("someTitle", title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        // Needs arguments to be present, as newInstance provides; without the int, the status
        // defaults to 0.
        ORDER_STATUS = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that is not an OrderActivity throws here. onAttach precedes onCreate and
        // onCreateView, so the later uses of orderActivity see it set.
        orderActivity = (OrderActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);

        progress = rowView.findViewById(R.id.progress);
        msg = rowView.findViewById(R.id.msg);

        recyclerView = rowView.findViewById(R.id.recycler_view);

        // Wired before loading, because both loaders call notify methods on mAdapter from their
        // callbacks.
        bindAdapterData();

        // Status values under 6 stream one day's orders for that status. Others fetch all
        // Utitlity.ORDERED orders once.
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
        // Stops further snapshot events from reaching views that no longer exist.
        if (ordersRegistration != null) {
            ordersRegistration.remove();
            ordersRegistration = null;
        }
        // Emptied so that a recreated view starts fresh; its new listener replays every match as
        // ADDED.
        mOrderList.clear();
        super.onDestroyView();
    }

    private void updateFooterUI() {
        // Bound to the calling thread's Looper, which for default Firestore callbacks is the main
        // thread. The post defers the totals until the current callback has finished.
        handler = new Handler();
        handler().post(new Runnable() {
            @Override
            public void run() {
                int totalOrder = 0;
                Double TOTAL_AMOUNT = 0.0;
                // Example: grand totals of 120 and 80 give "Total Order 2" and a total of 200.
                // Discount and payment method are not considered here.
                for (Order order : mOrderList.values()) {
                    totalOrder = totalOrder + 1;
                    TOTAL_AMOUNT = TOTAL_AMOUNT + order.getGRAND_TOTAL();
                }
                System.out.println("Page " + title);
                ((TextView) rowView.findViewById(R.id.tvTotalAmount)).setText("Total Amount " + Utitlity.decimal2Zero(TOTAL_AMOUNT));
                ((TextView) rowView.findViewById(R.id.tvTotalOrder)).setText("Total Order " + totalOrder);
            }
        });
    }

    /**
     * Returns whatever updateFooterUI last assigned; it is null before any refresh.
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

        progress.setVisibility(View.VISIBLE);

        // Converts the activity's date string into the inclusive lower bound of the query window.
        Date input = Utitlity.convertStr2Date(orderActivity.filterDate);

        // The listener first reports the whole current result, then each later batch of changes.
        // The registration is kept for onDestroyView.
        ordersRegistration = getFilterQuery(input, orderActivity.pincode, orderActivity.slot, orderActivity.route)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        // When an error is passed, snapshots is null, hence the early return.
                        if (e != null) {
                            Log.w(TAG, "listen:error", e);
                            progress.setVisibility(View.GONE);
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Only changed documents are walked, not the full result set.
                        for (DocumentChange dc : snapshots.getDocumentChanges()) {
                            switch (dc.getType()) {
                                case ADDED:
                                    Order order = dc.getDocument().toObject(Order.class);
                                    // The document id is copied onto the order and becomes its key
                                    // in the map.
                                    order.setORDER_ID(dc.getDocument().getId());

                                    // Coordinates are copied only when delivery_LOCATION is a
                                    // GeoPoint.
                                    if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                        GeoPoint mGeoPoint = (GeoPoint) dc.getDocument().getGeoPoint("delivery_LOCATION");
                                        order.setLatitude(mGeoPoint.getLatitude());
                                        order.setLongitude(mGeoPoint.getLongitude());
                                        System.out.println("Note Mising Location " + order.getORDER_ID());
                                    }
                                    mOrderList.put(order.getORDER_ID(), order);
                                    System.out.println(order.getORDER_ID());

                                    // A full refresh for every added document, with the message
                                    // and footer updated each time.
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
                                    // Overwrites by id, keeping the row at its existing position.
                                    mOrderList.put(order1.getORDER_ID(), order1);
                                    mAdapter.notifyDataSetChanged();
                                    Log.d(TAG, "Modified city: " + dc.getDocument().getData());
                                    updateFooterUI();
                                    break;
                                case REMOVED:
                                    Order order2 = dc.getDocument().toObject(Order.class);
                                    order2.setORDER_ID(dc.getDocument().getId());
                                    // Computed before the map entry is removed; once removed,
                                    // indexOf can no longer find the id.
                                    int position = new ArrayList<String>(mOrderList.keySet()).indexOf(order2.getORDER_ID());
                                    mOrderList.remove(order2.getORDER_ID());
                                    mAdapter.notifyItemRemoved(position);
                                    isEmptyData();
                                    updateFooterUI();
                                    Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                                    break;
                            }
                        }
                        // Changes the text only; visibility is left as isEmptyData or the layout
                        // set it. A first event with no matches reaches only this line.
                        if (mOrderList.size() == 0) {
                            msg.setText("No Data Found");
                        }

                        progress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Single fetch of all orders whose status is Utitlity.ORDERED, ordered by delivery_DATE
     * ascending, regardless of the activity filters or ORDER_STATUS.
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
                            // The old entries are dropped, so the map mirrors this result in query
                            // order.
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

                            // The totals and the empty message are recalculated once, after the
                            // loop.
                            updateFooterUI();
                            isEmptyData();
                            progress.setVisibility(View.GONE);
                        } else {
                            // The map is not touched on failure, so earlier rows stay visible.
                            progress.setVisibility(View.GONE);
                            System.out.println(task.getException().getMessage());
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Toggles the empty message to match the size of mOrderList.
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
     * The window runs from date, inclusive, to before increaseADay(date), with status
     * equal to ORDER_STATUS. slot and route only appear in the log line.
     */
    private Query getFilterQuery(Date date, String pincode, String slot, String route) {
        System.out.println(date.toString() + "-" + pincode + "-" + slot + "-" + route);

        // When pincode is the empty string, only date and status are filtered; otherwise pincode
        // is also required to match. A null pincode throws at equals.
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
