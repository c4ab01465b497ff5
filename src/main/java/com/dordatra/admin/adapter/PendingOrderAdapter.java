/*
 * Shows pending orders in a RecyclerView and lets the admin open an order or act on its route.
 * Rows come from an insertion-ordered map of key to Order. Each bind and each click copies the
 * map's values into a new list and indexes it by position, so row order is the map's insertion
 * order and the map must not change without the adapter being notified. Taps on the route buttons
 * go to the OrderItemClickListener, while a tap on the row starts OrderDetailActivity directly.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.OrderDetailActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.OrderItemClickListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PendingOrderAdapter extends RecyclerView.Adapter<PendingOrderAdapter.MyViewHolder> {
    Context context;
    LinkedHashMap<String,Order> mMyOrderList;
    OrderItemClickListener orderItemClickListener;

    public PendingOrderAdapter(LinkedHashMap<String,Order> mMyOrderList, Context context, OrderItemClickListener orderItemClickListener)
    {
        this.mMyOrderList = mMyOrderList;
        this.orderItemClickListener = orderItemClickListener;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_order_item_layout2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The map has no index access, so its values are copied to a list in iteration order and
        // the element at position is taken; this copy is made on every bind.
        final Order myorder = new ArrayList<>(mMyOrderList.values()).get(position);
        holder.tvOrder_id.setText(myorder.getDISP_ORDER_ID());

        holder.tvDatetime.setText(Utitlity.convertDateFormate( myorder.getDELIVERY_DATE()));

        // A payment method of 1 shows "COD"; any other value shows "Online".
        holder.tv_discount_amt.setText(myorder.getPAYMENT_METHOD()==1?"COD":"Online");
        // Builds text of the form "Total <grand total>-Disc <discount>", with both amounts
        // formatted through decimal2Zero.
        holder.tvTotal_price.setText("Total "+ Utitlity.decimal2Zero(myorder.getGRAND_TOTAL()) +"-Disc "+ Utitlity.decimal2Zero(myorder.getDISCOUNT()));
        holder.tvAddress.setText(myorder.getFLAT_NO()+", " +myorder.getADDRESS()+", " +myorder.getLANDMARK()+", " +myorder.getPINCODE());

        // Every branch sets the label, the assign button text and the confirm visibility, because
        // a recycled holder keeps whatever the previous order left there.
        if (myorder.isROUTE_ASSIGNED()){
            holder.lb7.setText("Assigned Route - "+myorder.getROUTE());
            holder.btnAssignRoute.setText("Change");
            holder.btnConfirm.setVisibility(View.GONE);
        }else{
            // On an unassigned order, a route of exactly "R" means no route yet, so the button
            // goes back to its layout text; any other route is treated as a previous one that can
            // be confirmed.
            if (myorder.getROUTE().equals("R")){
                holder.lb7.setText("Route Not Yet Assign");
                holder.btnConfirm.setVisibility(View.GONE);
                holder.btnAssignRoute.setText(holder.assignRouteText);
            }else{
                holder.lb7.setText("Previous Route - "+myorder.getROUTE());
                holder.btnConfirm.setVisibility(View.VISIBLE);
                holder.btnAssignRoute.setText("Change");
            }

        }
    }

    @Override
    public int getItemCount() {
        return mMyOrderList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvOrder_id, tvDatetime, tvStatus,tvTotal_price,tvAddress,tv_discount_amt;
        TextView lb7;
        Button btnAssignRoute,btnConfirm;
        /**
         * Read from the inflated layout before any bind changes it, so an unassigned row can
         * restore the original text after the holder has shown an assigned order.
         */
        CharSequence assignRouteText;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrder_id = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvDatetime = (TextView) itemView.findViewById(R.id.tv_datetime);
            tvTotal_price = (TextView)itemView.findViewById(R.id.tv_totla_price);
            tvAddress = (TextView)itemView.findViewById(R.id.tvAddress);
            lb7 = (TextView) itemView.findViewById(R.id.lb7);
            btnAssignRoute = itemView.findViewById(R.id.btnAssignRoute);
            assignRouteText = btnAssignRoute.getText();
            btnConfirm = itemView.findViewById(R.id.btnConfirm);
            tv_discount_amt = itemView.findViewById(R.id.tv_discount_amt);
            // These listeners are set once per holder and look up the order through
            // getAdapterPosition at click time, so they follow the holder through recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Order myorder = new ArrayList<>(mMyOrderList.values()).get(getAdapterPosition());

                    myorder.getORDER_STATUS();

                    // NEW_TASK lets the start work when context is not an Activity. The order goes
                    // along as the "data" extra, so Order must be Serializable or Parcelable, and
                    // "status" is fixed at 8.
                    context.startActivity(new Intent(context, OrderDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    putExtra("data",myorder).putExtra("status", 8));



                }
            });

            btnAssignRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Order myorder = new ArrayList<>(mMyOrderList.values()).get(getAdapterPosition());

                    // Choosing the route is left to the listener, which receives both the current
                    // adapter position and the order.
                    orderItemClickListener.assignRoute(getAdapterPosition(),myorder);
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Order myorder = new ArrayList<>(mMyOrderList.values()).get(getAdapterPosition());

                    // Only reachable in the previous-route case, since that is the only branch in
                    // onBindViewHolder that makes this button visible.
                    orderItemClickListener.confirmRoute(getAdapterPosition(),myorder);
                }
            });
        }
    }
}
