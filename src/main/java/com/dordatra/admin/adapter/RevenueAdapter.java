/*
 * Shows a list of orders as revenue rows, each giving the displayed order id, the discount, the
 * grand total and the amount paid. RecyclerView asks getItemViewType for each row's type, and
 * onCreateViewHolder inflates row_revenue_item for the DATA type. DATAViewHolder looks up the
 * row's text views once, and onBindViewHolder then fills them from the Order at that position. The
 * list is kept by reference, so getItemCount and binding read whatever the caller holds in it at
 * that moment.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class RevenueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type this adapter creates and binds; any other value falls through both
     * switches.
     */
    private final int DATA = 0;
    Context context;
    /**
     * Typed as Object, so each element's type is checked in getItemViewType before
     * configureItemViewHolder casts it to Order.
     */
    List<Object> dataList;
    ItemClickListener itemClickListener;

    public RevenueAdapter(List<Object> dataList, Context context, ItemClickListener itemClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_revenue_item, viewGroup, false);
                vh = new DATAViewHolder(v1);

                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {
            case DATA:
                configureItemViewHolder((DATAViewHolder) viewHolder, position);

                break;
        }
    }

    private void configureItemViewHolder(final DATAViewHolder itemViewHolder, final int position) {
        // The cast holds because binding reaches here only for the DATA type, which
        // getItemViewType gives only to Order elements.
        final Order data = (Order) dataList.get(position);
        if (data != null) {

            itemViewHolder.tvOrderId.setText("Order Id : " + data.getDISP_ORDER_ID());
            // The offer column shows the order's discount. Each amount passes through
            // Utitlity.decimal2Zero and is joined to an empty string, so setText always receives a
            // String.
            itemViewHolder.tvOfferAmt.setText("" + Utitlity.decimal2Zero(data.getDISCOUNT()));
            itemViewHolder.tvOrderAmt.setText("" + Utitlity.decimal2Zero(data.getGRAND_TOTAL()));
            itemViewHolder.tvReceivedAmt.setText("" + Utitlity.decimal2Zero(data.getPAYMENT_AMOUNT()));

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element, or any element that is not an Order, gets -1 rather than DATA.
        if (dataList.get(position) instanceof Order) {
            return DATA;
        }
        return -1;
    }

    /**
     * Resolves the row's text views and its layout once per inflated row, so each bind only has to
     * set text.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOrderId, tvOrderAmt, tvOfferAmt, tvReceivedAmt;
        LinearLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvOrderAmt = itemView.findViewById(R.id.tvOrderAmt);
            tvOfferAmt = itemView.findViewById(R.id.tvOfferAmt);
            tvReceivedAmt = itemView.findViewById(R.id.tvReceivedAmt);
            layout = itemView.findViewById(R.id.layout);

        }
    }

}
