/*
 * Lists delivery boys, held as User records, in row_deliveryboy_item rows with the name and an
 * Active/InActive label on a green or red background. Every position uses the DATA view type. The
 * adapter sets a listener only on the status label; a tap calls the ItemClickListener with the
 * position, which = 0, the User and a null caller name.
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
import com.dordatra.admin.model.User;

import java.util.List;

public class DeliveryBoyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the caller, so changes show only after a notify call.
     */
    List<User> deliveryBoyList;
    Context context;
    ItemClickListener itemClickListener;

    private final int DATA = 0;

    public DeliveryBoyAdapter(List<User> deliveryBoyList, Context mContext, ItemClickListener itemClickListener) {
        this.deliveryBoyList = deliveryBoyList;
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
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_deliveryboy_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;

        }
    }

    private void configureDATAViewHolder(DATAViewHolder vh1, final int position) {
        final User user = (User) deliveryBoyList.get(position);
        if (user != null) {
            vh1.tvDeliveryBoyName.setText(" " + user.getNAME());
            // Only a status of exactly 1 is Active; any other value is InActive. Both branches set
            // a background, so a recycled row never keeps the previous colour.
            if (user.getSTATUS() == 1) {
                vh1.tvStatus.setText("Active");
                vh1.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));

            } else {
                vh1.tvStatus.setText("InActive");
                vh1.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));

            }

            // Replaced on each bind and captures this binding's position and User.
            vh1.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, user, null);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return deliveryBoyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One row layout serves every element, so no type check is made.
        return DATA;
    }



    /**
     * Finds the name and status views and the layout once per inflated row.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDeliveryBoyName,tvStatus;
        RelativeLayout layout;
        int Pos;
        ImageView imgOption;

        public DATAViewHolder(View view) {
            super(view);
            tvDeliveryBoyName = view.findViewById(R.id.tvDeliveryBoyName);
            tvStatus = view.findViewById(R.id.tvStatus);

            layout = view.findViewById(R.id.layout);

        }
    }
 }
