/*
 * Lists orders for route assignment, reading them from a LinkedHashMap keyed by String, so rows
 * follow the map's insertion order. Each bind and each click copies the map's values into a new
 * list and indexes it by position, so the map must not change without the adapter being notified.
 * Tapping a row opens OrderDetailActivity with the Order and its status. The two buttons forward
 * the Order and its position to the OrderItemClickListener, to assign or to confirm a route.
 * Binding sets the route label and the button states from ROUTE_ASSIGNED and the route value.
 */
package com.dordatra.admin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.OrderDetailActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.OrderItemClickListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    /**
     * Keys are not read here. Only the order of values() matters, and LinkedHashMap keeps that as
     * insertion order.
     */
    LinkedHashMap<String, Order> mMyOrderList;
    OrderItemClickListener orderItemClickListener;
    Context context;

    public OrderAdapter(LinkedHashMap<String, Order> mMyOrderList, Context context, OrderItemClickListener orderItemClickListener) {
        this.mMyOrderList = mMyOrderList;
        this.orderItemClickListener = orderItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_order_item_layout2, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Copying values() costs O(n) per bind. Example: with orders inserted as A, B, C, position
        // 2 yields C.
        Order order = new ArrayList<Order>(mMyOrderList.values()).get(position);

        holder.tvOrder_id.setText( order.getDISP_ORDER_ID());
        holder.tvDatetime.setText(Utitlity.convertDateFormate(order.getDELIVERY_DATE()));
        // A payment method of 1 shows "COD", and any other value shows "Online". The text goes
        // into tv_discount_amt.
        holder.tv_discount_amt.setText( order.getPAYMENT_METHOD()==1?"COD":"Online");
        // Example: a grand total of 250 with a discount of 20 gives "Total " + 250 + "-Disc " +
        // 20, with each amount formatted by Utitlity.decimal2Zero.
        holder.tvTotal_price.setText("Total "+Utitlity.decimal2Zero(order.getGRAND_TOTAL())+"-Disc " + Utitlity.decimal2Zero(order.getDISCOUNT()));
        // String concatenation turns any null part into the text "null" inside the address.
        holder.tvAddress.setText(order.getFLAT_NO()+", "+order.getADDRESS()+", "+order.getLANDMARK()+", "+order.getPINCODE());

        // Three states are possible. An assigned order shows its route with Change and hides
        // Confirm. An unassigned order with route "R" shows the not-yet-assigned label. Any other
        // unassigned order shows its previous route and offers Confirm next to Change.
        if(order.isROUTE_ASSIGNED()){
            holder.lb7.setText("Assigned Route - "+order.getROUTE());
            holder.btnAssignRoute.setText("Change");
            holder.btnConfirm.setVisibility(View.GONE);
        }else{
            // getROUTE() must not be null here, or equals throws a NullPointerException.
            if(order.getROUTE().equals("R")){
                // Assign is labelled here too, since views are recycled.
                holder.lb7.setText("Route Not Yet Assign");
                holder.btnAssignRoute.setText("Assign");
                holder.btnConfirm.setVisibility(View.GONE);
            }else{
                holder.lb7.setText("Previous Route - "+order.getROUTE());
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

        public TextView tvOrder_id, tvStatus, tvDatetime, tvTotal_price,tvAddress,lb7;
        Button btnAssignRoute,btnConfirm;
        public TextView tv_discount_amt;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvOrder_id = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvDatetime = (TextView) itemView.findViewById(R.id.tv_datetime);
            tvTotal_price = (TextView) itemView.findViewById(R.id.tv_totla_price);

            tvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            lb7 = (TextView) itemView.findViewById(R.id.lb7);
            btnAssignRoute = (Button) itemView.findViewById(R.id.btnAssignRoute);
            btnConfirm = (Button) itemView.findViewById(R.id.btnConfirm);
            tv_discount_amt = (TextView) itemView.findViewById(R.id.tv_discount_amt);

            // Listeners are set once per holder and look up the order by getAdapterPosition at tap
            // time, so they act on whatever order the row shows then.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Order order = new ArrayList<Order>(mMyOrderList.values()).get(getAdapterPosition());
                    final int order_STATUS = order.getORDER_STATUS();

                    // FLAG_ACTIVITY_NEW_TASK lets this start work from a non-Activity context. The
                    // Order goes in as the "data" extra, so it must be Serializable or Parcelable
                    // for putExtra to accept it.
                    context.startActivity(new Intent(context, OrderDetailActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("data", order)
                            .putExtra("status", order_STATUS)
                    );

                }
            });

            btnAssignRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Order order = new ArrayList<Order>(mMyOrderList.values()).get(getAdapterPosition());
                    orderItemClickListener.assignRoute(getAdapterPosition(),order);

                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Order order = new ArrayList<Order>(mMyOrderList.values()).get(getAdapterPosition());
                    // Confirm is visible only in the previous-route state, so this is reached only
                    // for unassigned orders whose route is not "R".
                    orderItemClickListener.confirmRoute(getAdapterPosition(),order);

                }
            });


        }

    }
}
