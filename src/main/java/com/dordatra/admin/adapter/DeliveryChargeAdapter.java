/*
 * Shows delivery charge bands in a RecyclerView, one row per DeliveryCharge with its amount range
 * and its fee. The list is held by reference, so the row count and contents follow the caller's
 * list at bind time. Tapping a row hands its position and its DeliveryCharge back through the
 * ItemClickListener given to the constructor, so any edit or delete is up to the caller.
 */
package com.dordatra.admin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.DeliveryCharge;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class DeliveryChargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type. getItemViewType returns it for every position, so onCreateViewHolder and
     * onBindViewHolder each match a single case.
     */
    private final int DATA = 0;
    List<DeliveryCharge> deliveryCharge;
    Context context;
    ItemClickListener itemClickListener;

    public DeliveryChargeAdapter(List<DeliveryCharge> deliveryCharge, Context context, ItemClickListener itemClickListener) {
        this.deliveryCharge = deliveryCharge;
        this.context = context;
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case DATA:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_delivery_charge_item, parent, false);
                holder = new DATAViewHolder(view);
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case DATA:
                configureDATAViewHolder((DATAViewHolder) holder, position);
                break;

        }

    }

    @SuppressLint("SetTextI18n")
    private void configureDATAViewHolder(DATAViewHolder holder, final int position) {
        // The position is captured as final at bind time, and the click listener below reports
        // that value together with this same DeliveryCharge object.
        final DeliveryCharge deliveryfee = deliveryCharge.get(position);

        if (deliveryfee != null) {
            // Example: a band from 0 to 500 reads "Between ", the from amount, " and ", then the
            // to amount, with both amounts formatted by Utitlity.decimal2Zero.
            holder.tvAmountRange.setText("Between " + Utitlity.decimal2Zero(deliveryfee.getFromAmount()) + " and " + Utitlity.decimal2Zero(deliveryfee.getToAmount()));
            holder.tvDeliveryFees.setText(Utitlity.decimal2Zero(deliveryfee.getDeliveryFees()));


           holder.layout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {

                            // The second argument is always 0 and the last is always null, so the
                            // receiver can tell rows apart only by the position and the
                            // DeliveryCharge passed third.
                            itemClickListener.onClick(position,0,deliveryfee,null);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return deliveryCharge.size();
    }

    @Override
    public int getItemViewType(int position) {
        return DATA;

    }


    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAmountRange;
        public TextView tvDeliveryFees;
        /**
         * This is the tap target for the row. row_delivery_charge_item needs a RelativeLayout with
         * id layout, because the cast and the listener setup in configureDATAViewHolder depend on
         * it.
         */
        RelativeLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvAmountRange = (TextView) itemView.findViewById(R.id.tvAmountRange);
            tvDeliveryFees = (TextView) itemView.findViewById(R.id.tvDeliveryFees);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }



}
