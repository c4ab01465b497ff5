/*
 * Lists today's payment totals per product as rows showing the product name, a unit label, the
 * total required weight and the total payment. RecyclerView asks getItemViewType, which always
 * returns DATA. onCreateViewHolder then inflates the row layout, and onBindViewHolder hands the
 * holder to configureDATAViewHolder, which reads todayPaymentList at that position.
 */
package com.dordatra.admin.store.adapter;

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
import com.dordatra.admin.store.model.TodayPayment;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class TodayStorePaymentAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type: every position maps to it, so both switch statements always take this
     * case.
     */
    private final int DATA = 0;
    /**
     * Held by reference, not copied, so the caller must notify the adapter after adding or
     * removing payments.
     */
    List<TodayPayment> todayPaymentList;
    Context context;
    ItemClickListener itemClickListener;
    public TodayStorePaymentAdapter(List<TodayPayment> todayPayments, Context context, ItemClickListener itemClickListener) {
        this.todayPaymentList=todayPayments;
        this.context=context;
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // This stays null only for a viewType other than DATA, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case DATA:
                View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_today_store_payment_item, viewGroup, false);
                viewHolder = new TodayStorePaymentAdapter.DATAViewHolder(viewItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case DATA:
                TodayStorePaymentAdapter.DATAViewHolder DATAViewHolder = (TodayStorePaymentAdapter.DATAViewHolder) viewHolder;
                configureDATAViewHolder(DATAViewHolder, i);
                break;
        }
    }

    private void configureDATAViewHolder(final TodayStorePaymentAdapter.DATAViewHolder holder, final int position) {
        TodayPayment item = todayPaymentList.get(position);
        // A null entry is skipped, and the holder keeps the text it last showed.
        if (item != null) {
            holder.tvProductName.setText(item.getPRODUCT_NAME());
            // HardCodeData.getUnitType maps the unit code to a label. The required weight and
            // payment totals below both pass through Utitlity.decimal2Zero before display.
            holder.tvUnit.setText(HardCodeData.getUnitType(item.getUNIT_TYPE()));
            holder.tvRequired.setText(Utitlity.decimal2Zero(item.getTOTAL_REQUIRED_WEIGHT()));
            holder.tvAmount.setText(Utitlity.decimal2Zero(item.getTOTAL_PAYMENT()));
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return todayPaymentList.size();
    }

    @Override
    public int getItemViewType(int i) {
        return DATA;
    }

    /**
     * Looks up each row view once per inflated layout, so binding only sets text.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProductName,tvUnit, tvRequired, tvAmount;
        RelativeLayout layout;

        public DATAViewHolder(@NonNull View view) {
            super(view);
            tvProductName = view.findViewById(R.id.tvProductName);
            tvRequired = view.findViewById(R.id.tvRequired);
            tvUnit = view.findViewById(R.id.tvUnit);
            tvAmount = view.findViewById(R.id.tvAmount);
            layout = view.findViewById(R.id.layout);
        }
    }
}
