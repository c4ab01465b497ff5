/*
 * Lists customers as cards showing name, address, mobile number, three dates and cart and order
 * counts, and reports a tap on a card to the ItemClickListener given at construction. Each row is
 * bound from the Customers object at its position in the list the adapter was handed. A tap passes
 * the bound position and the Customers object, with 0 and null for the remaining arguments.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Customers;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<Customers> customersList;
    ItemClickListener itemClickListener;
    private final int DATA = 0;

    public UserAdapter(List<Customers> customersList, Context context, ItemClickListener itemClickListener) {
        this.customersList = customersList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DATA:
                // Inflated against parent with attachToRoot false, so the layout params come from
                // the RecyclerView while RecyclerView itself adds the view.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;
        }
    }

    /**
     * Each Date is shown with toLocaleString, which formats it in the device's locale. The
     * last-login and last-order dates fall back to a dash when they are null.
     */
    private void configureDATAViewHolder(final DATAViewHolder holder, final int position) {
        final Customers customers = customersList.get(position);
        if (customers != null) {
            holder.tvCustomerName.setText("" + customers.getNAME());
            // The address is built as "<flat>, <address1>-<pincode>"; a null part is printed as
            // the text "null" by string concatenation.
            holder.tvAddress.setText(customers.getFLAT_NO() + ", " + customers.getADDRESS1() + "-" + customers.getPINCODE());
            holder.tvMobile.setText("" + customers.getMOBILE());

            holder.tvCreatedDate.setText("CD : " + customers.getCREATED_ON().toLocaleString());

            if (customers.getLAST_LOGGED_IN() != null) {
                holder.tvLastLogDate.setText("LLD : " + customers.getLAST_LOGGED_IN().toLocaleString());
            } else {
                holder.tvLastLogDate.setText("LLD : " + "-");
            }

            if (customers.getLAST_ORDER_DATE() != null) {
                holder.tvLastOrderDate.setText("LOD : " + customers.getLAST_ORDER_DATE().toLocaleString());
            } else {
                holder.tvLastOrderDate.setText("LOD : " + "- ");
            }
            holder.tvCartCount.setText("CC : " + customers.getCART_ITEMS_COUNT());
            holder.tvOrderCount.setText("OC : " + customers.getTOTAL_ORDER());


            // A fresh listener is set on every bind, so a recycled card reports the customer it
            // now shows rather than the one it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, customers, null);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return customersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null entry is always a Customers here, so it gets DATA; a null entry fails
        // instanceof and gets -1.
        if (customersList.get(position) instanceof Customers) {
            return DATA;
        }
        return -1;
    }


    /**
     * Looks up the row views once, so each bind only sets text and listeners without calling
     * findViewById again.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCustomerName;
        public TextView tvCustomerType;
        public TextView tvAddress;
        public TextView tvMobile;
        int Pos;
        CardView layout;

        public TextView tvCreatedDate;
        public TextView tvLastLogDate;
        public TextView tvCartCount;
        public TextView tvLastOrderDate;
        public TextView tvOrderCount;

        public DATAViewHolder(View v) {
            super(v);

            tvCustomerName = (TextView) v.findViewById(R.id.tvCustomerName);
            tvCustomerType = (TextView) v.findViewById(R.id.tvCustomerType);
            tvMobile = (TextView) v.findViewById(R.id.tvMobile);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            tvCreatedDate = (TextView) v.findViewById(R.id.tvCreatedDate);
            tvLastLogDate = (TextView) v.findViewById(R.id.tvLastLogDate);
            tvCartCount = (TextView) v.findViewById(R.id.tvCartCount);
            tvLastOrderDate = (TextView) v.findViewById(R.id.tvLastOrderDate);
            tvOrderCount = (TextView) v.findViewById(R.id.tvOrderCount);
            layout = (CardView) v.findViewById(R.id.layout);
        }
    }

}
