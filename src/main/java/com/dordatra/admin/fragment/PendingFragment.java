/*
 * Lists every order whose order_STATUS equals Utitlity.ORDERED, taken from all collections named
 * ORDER, with a footer that shows the order count and the summed grand totals. newInstance packs
 * an int and a title into the fragment arguments, and onCreate reads them back. onAttach takes the
 * host as an OrderActivity, whose globalObjects supplies the Firestore instance. onCreateView
 * inflates the layout and wires the RecyclerView to a PendingOrderAdapter built over mOrderList,
 * then starts a one-time query. When that query completes, the map is refilled in delivery-date
 * order, and the footer and empty message are refreshed from it.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.OrderActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.adapter.PendingOrderAdapter;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.LinkedHashMap;

public class PendingFragment extends Fragment {

    String title;
    /**
     * Keyed by Firestore document id, with insertion order as the display order, so the query's
     * ascending delivery_DATE order is kept. Putting an id that is already present replaces its
     * value but keeps its original position.
     */
    private LinkedHashMap<String, Order> mOrderList = new LinkedHashMap<>();
    Context context;
    private PendingOrderAdapter mAdapter;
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
     * The values go into the fragment arguments, so they are restored along with the arguments
     * when the system re-creates the fragment.
     */
    public static PendingFragment newInstance(int someInt, String someTitle) {
        PendingFragment pendingFragment = new PendingFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);

        pendingFragment.setArguments(args);
        return pendingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate, so the host activity is already set here.
        context=getActivity();
        // getArguments is only set when the fragment is built through newInstance; getInt falls
        // back to 0 if the key is absent.
        ORDER_STATUS = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host activity; getOrder later reads
        // globalObjects from this reference.
        orderActivity = (OrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rowView = inflater.inflate(R.layout.fragment_order_ordered, container, false);
        progress = (ProgressBar) rowView.findViewById(R.id.progress);
        msg = (TextView) rowView.findViewById(R.id.msg);

        recyclerView =rowView.findViewById(R.id.recycler_view);
        // Must run before getOrder, so that mAdapter exists when the query callback notifies it.
        bindAdapterData();

        getOrder();

        return rowView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A Handler built with no argument is bound to the calling thread's Looper, and the posted
     * Runnable runs after the current callback returns. For example, two orders with grand totals
     * 120.5 and 79.5 give "Total Order 2" and "Total Amount " followed by decimal2Zero(200.0).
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
        mAdapter = new PendingOrderAdapter(mOrderList, context,orderActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    private void getOrder() {
        progress.setVisibility(View.VISIBLE);

        // collectionGroup matches ORDER subcollections at any depth. This is a single read, not a
        // live listener, so later changes show up only when the view is created again.
        orderActivity.globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                .whereEqualTo("order_STATUS", Utitlity.ORDERED)
                .orderBy("delivery_DATE", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Clearing first drops orders that no longer match, and the notify
                            // stops the adapter from holding rows for entries just removed.
                            mOrderList.clear();
                            if (null != mAdapter) {
                                mAdapter.notifyDataSetChanged();
                            }
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Order order = document.toObject(Order.class);

                                // The id comes from the document, not from its fields, and doubles
                                // as the map key, so results from different parents that share an
                                // id end up as one entry.
                                order.setORDER_ID(document.getId());
                                // The location is optional; without it, latitude and longitude
                                // keep whatever toObject left in them.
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
                            // Runs only once every document is in the map, so the footer and empty
                            // message see the full result.
                            updateFooterUI();
                            isEmptyData();
                            progress.setVisibility(View.GONE);
                        } else {
                            // On failure the map and the list keep their previous contents; only
                            // the spinner is hidden and a toast is shown.
                            progress.setVisibility(View.GONE);

                            System.out.println(task.getException().getMessage());
                            Toast.makeText(orderActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Calling this after each change keeps the message in step with the map: visible with text
     * only when no order is held, hidden otherwise.
     */
    private void isEmptyData() {
        if (mOrderList.size() == 0) {
            msg.setText("No orders found");
            msg.setVisibility(View.VISIBLE);
        } else {
            msg.setVisibility(View.GONE);
        }
    }

}
