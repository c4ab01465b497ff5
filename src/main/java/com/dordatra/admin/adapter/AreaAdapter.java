/*
 * Binds Area records to RecyclerView rows built from row_area_item, showing name, pincode and a
 * coloured Active/InActive status. The list is typed as Object, so getItemViewType returns DATA
 * only for Area elements. onCreateViewHolder inflates a row for DATA, and onBindViewHolder
 * dispatches on the holder's type to configureDATAViewHolder. A tap on a row calls the supplied
 * ItemClickListener with the position, which = 0, the Area and a null caller name.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Area;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the caller's list and this adapter share elements; changes show only
     * after a notify call.
     */
    List<Object> areaList;
    Context context;
    ItemClickListener itemClickListener;

    /**
     * The only view type this adapter inflates.
     */
    private final int DATA = 0;

    public AreaAdapter(List<Object> areaList, Context mContext, ItemClickListener itemClickListener) {
        this.areaList = areaList;
        this.context = mContext;
        this.itemClickListener = itemClickListener;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case DATA:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_area_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // holder.getItemViewType() returns the type given when this holder was created, so the
        // cast matches the inflated row.
        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;

        }
    }

    private void configureDATAViewHolder(DATAViewHolder vh1, final int position) {
        // The element is cast to Area; getItemViewType has already checked its type for DATA
        // holders.
        final Area area = (Area) areaList.get(position);
        if (area != null) {
            vh1.tvAreaName.setText(" " + area.getAREA_NAME());
            vh1.tvPincode.setText(" " + area.getPINCODE());
            // Only a status of exactly 1 shows "Active"; 0 or any other value shows "InActive".
            if (area.getSTATUS() == 1) {
                vh1.tvStatus.setText("Active");
                // Both branches set a background, so a recycled row that was active does not
                // keep the green background after it shows "InActive".
                vh1.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));

            } else {
                vh1.tvStatus.setText("InActive");
                vh1.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));

            }
            // Re-set on every bind, so the listener carries the position and Area of the row's
            // current binding.
            vh1.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, area, null);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return areaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (areaList.get(position) instanceof Area) {
            return DATA;
        }
        return -1;
    }



    /**
     * Looks up the row's views once per inflated row, so each bind only sets text, colours and
     * listeners.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvAreaName,tvStatus,tvPincode;
        RelativeLayout layout;
        int Pos;
        ImageView imgOption;

        public DATAViewHolder(View view) {
            super(view);
            tvAreaName = view.findViewById(R.id.tvAreaName);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvPincode = view.findViewById(R.id.tvPincode);
            layout = view.findViewById(R.id.layout);

        }
    }
 }
