/*
 * Lists delivery slots, each row showing the day and the slot, its open-to-close window, the order
 * limit and the orders counted so far. Each row also carries an Active or InActive badge.
 * onCreateViewHolder inflates row_slot_item for the single DATA type, DATAViewHolder caches the
 * text views, and configureItemViewHolder fills them from the Slot at the bound position. A tap on
 * the row reports that position and slot to the ItemClickListener with action code 0.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Slot;

import java.util.List;

public class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    /**
     * The list passed to the constructor as priceList, kept by reference and read live by
     * getItemCount and binding.
     */
    List<Slot> slotList;
    ItemClickListener itemClickListener;

    public SlotAdapter(List<Slot> priceList, Context context, ItemClickListener itemClickListener) {
        this.slotList = priceList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_slot_item, viewGroup, false);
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
        final Slot slot = slotList.get(position);
        if (slot != null) {

            // The day label is chosen first because both the slot title and the order-count line
            // start with it. A slot day of 1 gives Today. Any other value, 0 or 2 alike, gives
            // Tomorrow, so a day-0 slot with 5 orders reads "Tomorrow Order Count - 5".
            String day = "Today";
            if (slot.getSlotDay() == 1) {
                day = "Today";
            } else {
                day = "Tomorrow";
            }
            itemViewHolder.tvSlot.setText(day+" " + slot.getDELIVERY_SLOT());
            // The open and close times are shown exactly as the model returns them, with no
            // formatting applied here.
            itemViewHolder.tvClosedTime.setText("Slot Between - " + slot.getOpenTime() + " to " + slot.getClosedTime());
            // The order limit and the count are both printed as the getters return them. Nothing
            // here compares the count against the limit.
            itemViewHolder.tvOrderLimit.setText("Order Limit - " + slot.getOrderLimit());
            itemViewHolder.tvTodayOrderCount.setText(day+" Order Count - " + slot.getTodayOrder());

            // Both branches set a background colour, so a recycled row never keeps green
            // behind "InActive".
            if (slot.getStatus() == 1) {
                itemViewHolder.tvStatus.setText("Active");
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            } else {
                itemViewHolder.tvStatus.setText("InActive");
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
            }


            // Only the whole row is clickable. It sends action code 0 with the position captured
            // at bind time.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, slot, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the DATA layout, so every element is bound as a Slot.
        return DATA;
    }

    /**
     * Resolves the five text views and the row layout once per inflated row, so each later bind
     * only sets values.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSlot, tvStatus, tvClosedTime, tvOrderLimit, tvTodayOrderCount;
        ImageView imgOption;
        int Pos;
        RelativeLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvSlot = itemView.findViewById(R.id.tvSlot);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvClosedTime = itemView.findViewById(R.id.tvClosedTime);
            tvOrderLimit = itemView.findViewById(R.id.tvOrderLimit);
            tvTodayOrderCount = itemView.findViewById(R.id.tvTodayOrderCount);

            layout = itemView.findViewById(R.id.layout);

        }
    }

}
