/*
 * Lists stores, each row showing the store name, its pincode, its first address line and an Active
 * or InActive badge. onCreateViewHolder inflates row_store_item for the single DATA type,
 * DATAViewHolder caches the views, and configureItemViewHolder binds the Store at the position
 * RecyclerView asks for. The row has two tap targets, both reported through the ItemClickListener.
 * The status badge sends action code 0 and the rest of the row sends action code 1, each with the
 * bind-time position and store.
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
import com.dordatra.admin.model.Store;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    /**
     * The caller's list of stores, kept by reference, so getItemCount and binding always see its
     * current contents.
     */
    List<Store> slotList;
    ItemClickListener itemClickListener;

    public StoreAdapter(List<Store> priceList, Context context, ItemClickListener itemClickListener) {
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
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_store_item, viewGroup, false);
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
        final Store store = slotList.get(position);
        if (store != null) {

            // Name, pincode and the first address line go straight from the getters into the text
            // views, with no prefix or formatting.
            itemViewHolder.tvStoreName.setText(store.getNAME());
            itemViewHolder.tvPincode.setText(store.getPINCODE());
            itemViewHolder.tvOther.setText(store.getADDRESS1());

            // A STATUS of 1 gives Active on green, and any other value gives InActive on red. Both
            // branches set text and colour, so a reused row keeps no badge state from its last
            // store.
            if (store.getSTATUS() == 1) {
                itemViewHolder.tvStatus.setText("Active");
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            } else {
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                itemViewHolder.tvStatus.setText("InActive");
            }

            // Tapping the badge sends action code 0, so the listener can handle a status tap apart
            // from a row tap.
            itemViewHolder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, store, null);
                }
            });


            // A tap elsewhere on the row sends action code 1 for the same position and store.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 1, store, null);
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
        // A single layout serves every store, so no type check is made per element.
        return DATA;
    }

    /**
     * Finds the four text views and the row layout once when the row is inflated, for reuse on
     * every later bind.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStoreName, tvStatus, tvPincode, tvOther;
        ImageView imgOption;
        int Pos;
        RelativeLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvPincode = itemView.findViewById(R.id.tvPincode);
            tvOther = itemView.findViewById(R.id.tvOther);

            layout = itemView.findViewById(R.id.layout);
        }
    }

}
