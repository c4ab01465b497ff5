/*
 * Lists required products in a RecyclerView with name, unit and required weight, all under one
 * DATA view type. The list is typed as RequiredProduct, so binding reads elements without a cast.
 * Unit codes are turned into text through HardCodeData.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.RequiredProduct;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class RequiredProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    List<RequiredProduct> requiredProductList;
    ItemClickListener itemClickListener;

    public RequiredProductAdapter(List<RequiredProduct> requiredProductList, Context context, ItemClickListener itemClickListener) {
        this.requiredProductList = requiredProductList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_required_product_item, parent, false);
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

    private void configureDATAViewHolder( DATAViewHolder holder, final int position) {
        // A null element skips binding, and the recycled holder keeps the previous product's
        // values.
        RequiredProduct product = requiredProductList.get(position);
        if (product != null) {

            holder.tvProductName.setText(product.getPRODUCT_NAME());
            // The unit code is turned into a label by HardCodeData.getUnitType.
            holder.tvUnit.setText(HardCodeData.getUnitType(product.getUNIT_TYPE()));
            // The required weight is shown formatted through decimal2Zero.
            holder.tvRequired.setText(Utitlity.decimal2Zero(product.getREQUIRED_WEIGHT()));



            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per list element.
        return requiredProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant equal to DATA, so every row is inflated from the required product layout.
        return 0;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProductName,tvUnit,tvRequired;
        RelativeLayout layout;
        public DATAViewHolder(View itemView) {
            super(itemView);

            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvRequired = (TextView) itemView.findViewById(R.id.tvRequired);
            tvUnit = (TextView) itemView.findViewById(R.id.tvUnit);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);


        }
    }
}
