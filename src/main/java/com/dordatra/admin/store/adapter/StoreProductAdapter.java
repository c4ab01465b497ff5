/*
 * Shows a store's products, one card per StoreProduct, with text formatted for display. The price
 * goes through Utitlity.decimal2Zero. The unit and quantity type codes are turned into labels by
 * HardCodeData and joined with a hyphen. STATUS picks the badge text and colour. A tap on the card
 * calls the ItemClickListener with the row's position, the action code DATA, the product and a
 * null fourth argument.
 */
package com.dordatra.admin.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.StoreProduct;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A store's products, one row each with image, name, code, price, unit and status; a tap passes
 * the product to the listener with action code 0.
 */
public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the action code passed on every card tap. A listener can compare against it to know
     * the call came from this adapter's row click.
     */
    private final int DATA = 0;
    Context context;
    /**
     * The list is read live by getItemCount and onBindViewHolder, so the caller must notify the
     * adapter after changing it.
     */
    List<StoreProduct> productList;
    ItemClickListener itemClickListener;
    /**
     * Kept from the constructor; no method in this adapter reads it.
     */
    GlobalObjects globalObjects;

    public StoreProductAdapter(List<StoreProduct> productList, Context context, GlobalObjects globalObjects, ItemClickListener itemClickListener) {
        this.productList = productList;
        this.context = context;
        this.globalObjects = globalObjects;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored and each holder is a DATAViewHolder.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_item, parent, false);
        return new DATAViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        DATAViewHolder holder = (DATAViewHolder) viewHolder;
        // The product is final so the listener below passes the item bound now, together with the
        // position it was bound at.
        final StoreProduct product = productList.get(position);
        // The image field is a URI string that the SimpleDraweeView loads itself.
        holder.imgProduct.setImageURI(product.getPRODUCT_IMG());
        holder.tvProductName.setText(product.getPRODUCT_NAME());
        holder.tvProductId.setText(product.getPRODUCT_CODE());
        // The price is shown through decimal2Zero rather than as the raw double, so the card uses
        // that helper's number format.
        holder.tvDesc.setText(Utitlity.decimal2Zero(product.getPRICE()));
        // The text is two code lookups around a hyphen: the unit label, "-", then the quantity
        // type label.
        holder.tvDetails.setText(HardCodeData.getUnit(product.getUNIT_TYPE()) + "-" + HardCodeData.getQtyType(product.getQTY_TYPE()));
        // STATUS 1 means Active; every other value is shown as InActive.
        if (product.getSTATUS() == 1) {
            holder.tvStatus.setText("Active");
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.tvStatus.setText("InActive");
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth argument is always null here; the listener gets the product itself as
                // the third argument.
                itemClickListener.onClick(position, DATA, product, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder looks up every view once, so onBindViewHolder never calls findViewById while
         * scrolling.
         */
        TextView tvProductName, tvStatus, tvProductId, tvDesc, tvDetails;
        SimpleDraweeView imgProduct;
        CardView layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvProductId = itemView.findViewById(R.id.tvProductId);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDetails = itemView.findViewById(R.id.tvDetails);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
