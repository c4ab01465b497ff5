/*
 * Lists products with a Normal or Addon suffix on the name, the code, a status badge, a category
 * name taken from the database, and a unit and quantity-type line. Row taps are reported to an
 * ItemClickListener. getItemViewType labels Product elements as DATA, onCreateViewHolder inflates
 * the price row for that type, and onBindViewHolder passes DATA holders to
 * configureDATAViewHolder.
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
import com.dordatra.admin.utils.HardCodeData;

import java.util.List;

public class ProductPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    List<Object> productList;
    ItemClickListener itemClickListener;
    /**
     * Provides the database through which category names are looked up at bind time.
     */
    GlobalObjects globalObjects;

    public ProductPriceAdapter(List<Object> productList, Context context, GlobalObjects globalObjects,ItemClickListener itemClickListener) {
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
                        .inflate(R.layout.row_product_price_item, parent, false);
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
        // The cast needs a Product at every bound position. A null element skips binding and
        // leaves the recycled holder as it was.
        final Product product = (Product) productList.get(position);
        if (product != null) {

            Uri uri = Uri.parse(product.getPRODUCT_IMG());
            holder.imgProduct.setImageURI(uri);
            // A PRODUCT_TYPE of 1 appends "-Normal" and any other value appends "-Addon"; for
            // example, name "Milk" with type 2 shows "Milk-Addon".
            holder.tvProductName.setText(product.getPRODUCT_NAME()+"-"+(product.getPRODUCT_TYPE()==1?"Normal":"Addon"));
            holder.tvProductId.setText(product.getPRODUCT_CODE());
            // Despite its name, tvProductType shows the status: 1 gives Active on green, anything
            // else gives InActive on red.
            if (product.getSTATUS() == 1){
                holder.tvProductType.setText("Active");
                holder.tvProductType.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            }else {
                holder.tvProductType.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                holder.tvProductType.setText("InActive");
            }
            // The category name is fetched by CATEGORY_ID through the category DAO, synchronously
            // and on every bind of a row.
            holder.tvDesc.setText(globalObjects.getDataBase().categoryDao().getCategoryName(product.getCATEGORY_ID()));
            // HardCodeData turns the UNIT_TYPE and QTY_TYPE codes into two labels joined by "-".
            holder.tvDetails.setText(HardCodeData.getUnit(product.getUNIT_TYPE())+"-"+HardCodeData.getQtyType(product.getQTY_TYPE()));


            // The listener is replaced on each bind so it passes this bind's position and product;
            // the last argument is always null.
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
        // A Product maps to DATA; any other element maps to -1.
        if (productList.get(position) instanceof Product) {
            return DATA;
        }
        return -1;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName,tvProductType,tvProductId,tvDesc,tvDetails;
        SimpleDraweeView imgProduct;
        CardView layout;
        public DATAViewHolder(View itemView) {
            super(itemView);

            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvProductType = (TextView) itemView.findViewById(R.id.tvProductType);
            tvProductId = (TextView) itemView.findViewById(R.id.tvProductId);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            tvDetails = (TextView) itemView.findViewById(R.id.tvDetails);
            imgProduct = (SimpleDraweeView) itemView.findViewById(R.id.imgProduct);
            layout = (CardView) itemView.findViewById(R.id.layout);


        }
    }
}
