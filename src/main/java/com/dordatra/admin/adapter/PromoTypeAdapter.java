/*
 * Shows a fixed array of promo type names as tappable rows. Every position uses the single DATA
 * type, and a tap reports the row's position to the ItemClickListener.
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

public class PromoTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    String[] promoTypeArr;
    ItemClickListener itemClickListener;

    public PromoTypeAdapter(String[] promoTypeArr, Context context, ItemClickListener itemClickListener) {
        this.promoTypeArr = promoTypeArr;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_promo_type_item, parent, false);
                vh = new DATAViewHolder(v1);
                break;

        }
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        switch (holder.getItemViewType()) {
            case DATA:
               configureDATAViewHolder((DATAViewHolder) holder,i);
                break;

        }
    }

    private void configureDATAViewHolder(final DATAViewHolder holder, final int position) {

            // A leading space is added before the type name.
            holder.tvPromoType.setText(" "+promoTypeArr[position]);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item argument is an empty string, so the listener can tell which type
                    // was chosen only from position, which indexes promoTypeArr.
                    itemClickListener.onClick(position, DATA, "", null);
                }
            });

    }

    @Override
    public int getItemCount() {
        // One row per array entry.
        return promoTypeArr.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Always DATA, so every row uses the promo type layout.
        return 0;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        int Pos;
        ImageView imgOption;
        public TextView tvPromoType;
        RelativeLayout layout;
        public DATAViewHolder(View itemView) {
            super(itemView);

            tvPromoType = (TextView) itemView.findViewById(R.id.tvPromoType);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);


        }
    }
}
