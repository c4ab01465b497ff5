/*
 * Shows the product lines of one order in a list, with a footer of total quantity and summed line
 * prices. onAttach takes the host OrderDetailActivity, whose mOrderDetailsList is the one list
 * that the adapter, footer and click handler all read. onCreateView binds the adapter to that list
 * and fetches the lines once from Firestore under the order's user and order documents. A
 * successful fetch rebuilds the list, toggles the empty message and refreshes the footer. Tapping
 * a line opens a bottom sheet only while the activity's status is below DISPATCHED; the sheet
 * reports back through onResult, which refetches and dismisses it.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.OrderDetailActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.adapter.OrderDetailAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ProductDetailsResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

public class OrderDetailsFragment extends Fragment implements ItemClickListener, ProductDetailsResultListener {
    private RecyclerView recyclerView;
    private OrderDetailAdapter mAdapter;
    /**
     * Self-reference set in onCreate and handed to the adapter and the bottom sheet as their click
     * and result listener.
     */
    OrderDetailsFragment orderDetailsFragment;
    ProductDetailsBSFragment productDetailsBSFragment;
    TextView msg;
    Order order;
    ProgressBar progress;
    View view;
    OrderDetailActivity orderDetailActivity;
    GlobalObjects globalObjects;
    /**
     * The order supplies the user and order IDs for the Firestore path and the footer's total
     * quantity; both values are passed to the constructor rather than through arguments.
     */
    public OrderDetailsFragment(Order order,GlobalObjects globalObjects) {
        this.globalObjects=globalObjects;
        this.order=order;
    }
    Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is already available here because onAttach runs before onCreate.
        context=getActivity();
        orderDetailsFragment=this;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an OrderDetailActivity, since the line list lives on
        // that activity.
        orderDetailActivity=(OrderDetailActivity)context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_details, container, false);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        recyclerView=(RecyclerView)view.findViewById(R.id.recycler_view);
        msg=(TextView) view.findViewById(R.id.msg);
        // Binding also starts the fetch, so progress, recyclerView and msg must be assigned before
        // this call.
        bindAdapterData();
        return view;
    }
    /**
     * Only lines whose total price is not null are added, and the total price is what gets summed,
     * so a line with no total adds nothing.
     */
    private void updateFooter(Order order)
    {
         // cost_price carries the figure shown as total price: lines with totals 10.0, null and
         // 5.5 give 15.5, while total_price stays 0.0 and is only printed.
         Double cost_price=0.0d;
        Double total_price=0.0d;
        for(OrderDetails o:orderDetailActivity.mOrderDetailsList)
        {
            if(o.getTOTAL_PRICE()!=null) {
                cost_price=cost_price+o.getTOTAL_PRICE();
            }
            System.out.println(""+total_price);
        }
        TextView tvTotalqty=(TextView)view.findViewById(R.id.tvTotalqty);
        // Quantity is read from the order object and is not summed from the lines.
        tvTotalqty.setText(""+order.getTOTAL_QTY());
        TextView tvTotalPrice=(TextView)view.findViewById(R.id.tvTotalPrice);
        tvTotalPrice.setText(Utitlity.decimal2Zero(cost_price));
    }
    private void bindAdapterData() {
        // The adapter holds the activity's list itself, so clearing and refilling that list is
        // what it shows after notifyDataSetChanged.
        mAdapter = new OrderDetailAdapter(orderDetailActivity.mOrderDetailsList, context,orderDetailsFragment);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        getOrderDetails();
    }

    private void getOrderDetails() {
        progress.setVisibility(View.VISIBLE);
        // A single read of USER/{user id}/ORDER/{order id}/ORDER_DETAILS rather than a listener,
        // so later changes appear only when this runs again.
        globalObjects.getFireStoreIntance().collection("USER").document(order.getUSER_ID()).collection("ORDER").document(order.getORDER_ID()).collection("ORDER_DETAILS").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // The list is cleared only on success, so a failed read leaves the
                            // lines already shown.
                            orderDetailActivity.mOrderDetailsList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                OrderDetails orderDetails = document.toObject(OrderDetails.class);
                                // Each line carries the ID of its own document.
                                orderDetails.setORDER_PRODUCT_ID(document.getId());
                                orderDetailActivity.mOrderDetailsList.add(orderDetails);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            if(orderDetailActivity.mOrderDetailsList.size()>0) {
                                msg.setVisibility(View.GONE);
                            }
                            else
                            {
                                msg.setVisibility(View.VISIBLE);
                            }
                            // The footer is recomputed after the whole list is rebuilt, so its sum
                            // covers every fetched line.
                            updateFooter(order);
                            progress.setVisibility(View.GONE);
                        } else {
                            progress.setVisibility(View.GONE);
                            // On failure the list, message and footer keep their previous state.
                            Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onClick(int position, int action, Object item, String typeofItem) {

        // Lines can be edited only while the activity's status is below DISPATCHED; at or above
        // it, only a toast is shown.
        if (orderDetailActivity.ORDER_STATUS<Utitlity.DISPATCHED) {
            // position indexes the activity's list, the same list the adapter displays.
            OrderDetails orderDetails = orderDetailActivity.mOrderDetailsList.get(position);
            // This fragment is the sheet's result listener, so the sheet's outcome arrives in
            // onResult.
            productDetailsBSFragment = new ProductDetailsBSFragment(orderDetails, globalObjects,orderDetailsFragment,order.getUSER_ID(),order);
            productDetailsBSFragment.show(getChildFragmentManager(), "updatestatus");
        }
        else
        {
            Toast.makeText(context,"Order dispatched so you can't update the stock status",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(int requestCode,Order order) {
        // On success the footer is refreshed at once from the order passed back, then again when
        // the refetch completes; the sheet is dismissed in both branches.
        if (requestCode== Utitlity.RESPONSE_SUCCESS)
        {
            updateFooter(order);
            getOrderDetails();
            productDetailsBSFragment.dismiss();
        }
        else
        {
            productDetailsBSFragment.dismiss();
        }
    }
}
