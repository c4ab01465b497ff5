/*
 * Lists products with image, name, code, price, description and an active or inactive badge, and
 * reports row taps to an ItemClickListener. getItemViewType labels Product elements as DATA,
 * onCreateViewHolder inflates the product row for that type, and onBindViewHolder switches on the
 * holder's type to reach configureDATAViewHolder.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type this adapter creates holders for.
     */
    private final int DATA = 0;
    Context context;
    List<Object> productList;
    ItemClickListener itemClickListener;
    GlobalObjects globalObjects;

    public ProductAdapter(List<Object> productList, Context context, GlobalObjects globalObjects,ItemClickListener itemClickListener) {
        this.productList = productList;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.globalObjects = globalObjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_product_item, parent, false);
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

    /**
     * Casts the element to Product, so the element at every bound position must be a Product. A
     * null element skips all binding, and the recycled holder keeps the previous product's text
     * and click listener.
     */
    private void configureDATAViewHolder(final DATAViewHolder holder, final int position) {
        final Product product = (Product) productList.get(position);
        if (product != null) {

            // The drawee view loads the image from the URI parsed out of the product's image
            // string.
            Uri uri = Uri.parse(product.getPRODUCT_IMG());
            holder.imgProduct.setImageURI(uri);
            holder.tvProductName.setText(product.getPRODUCT_NAME());
            holder.tvProductId.setText(product.getPRODUCT_CODE());
            // tvDesc shows the price, formatted by decimal2Zero, not a description.
            holder.tvDesc.setText(Utitlity.decimal2Zero(product.getPRICE()));
            holder.tvDetails.setText(product.getPRODUCT_DESC());
            // A status of 1 shows Active on green; every other value shows InActive on the theme
            // colour.
            if (product.getSTATUS() == 1){
                holder.tvStatus.setText("Active");
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            }else {
                holder.tvStatus.setText("InActive");
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorTheame));
            }


            // The listener is replaced on each bind, so it carries the product and position from
            // that bind; the last argument is always null here.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, DATA, product, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the element's class: a Product maps to DATA, anything else to -1.
        if (productList.get(position) instanceof Product) {
            return DATA;
        }
        return -1;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName,tvStatus,tvProductId,tvDesc,tvDetails;
        SimpleDraweeView imgProduct;
        CardView layout;
        public DATAViewHolder(View itemView) {
            super(itemView);

            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            tvProductId = (TextView) itemView.findViewById(R.id.tvProductId);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            tvDetails = (TextView) itemView.findViewById(R.id.tvDetails);
            imgProduct = (SimpleDraweeView) itemView.findViewById(R.id.imgProduct);
            layout = (CardView) itemView.findViewById(R.id.layout);


        }
    }
}
