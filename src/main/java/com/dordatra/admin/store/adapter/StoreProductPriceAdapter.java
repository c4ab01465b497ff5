/*
 * Binds a list of SelectedProduct records to cards showing the image, name with type, code, active
 * status, category name and unit/quantity labels, and reports a card tap to the ItemClickListener.
 * The constructor builds the image display options and initialises the process-wide ImageLoader
 * singleton with them, so it runs before any row loads an image. RecyclerView asks
 * getItemViewType, which always answers DATA. onCreateViewHolder then inflates the row, and
 * onBindViewHolder hands the holder to configureDATAViewHolder, which reads productList at that
 * position.
 */
package com.dordatra.admin.store.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.SelectedProduct;
import com.dordatra.admin.utils.HardCodeData;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class StoreProductPriceAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type: getItemViewType returns it for every position, so both switch statements
     * always take this case.
     */
    private final int DATA = 0;
    /**
     * Held by reference from the constructor, not copied. getItemCount and binding read it
     * directly, so the caller must notify the adapter after changing it.
     */
    List<SelectedProduct> productList;
    Context context;
    DisplayImageOptions options;
    GlobalObjects globalObjects;
    public StoreProductPriceAdapter(List<SelectedProduct> productList, Context context, GlobalObjects globalObjects,ItemClickListener itemClickListener) {
        this.productList = productList;
        this.context = context;
        this.itemClickListener=itemClickListener;
        this.globalObjects=globalObjects;
        // The loading drawable shows while fetching, and noimage shows for an empty URI or a
        // failed load. RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which
        // halves bitmap memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)   // resource or drawable
                .showImageForEmptyUri(R.drawable.noimage)  // resource or drawable
                .showImageOnFail(R.drawable.noimage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes. WeakMemoryCache keeps
        // bitmaps through weak references, so the garbage collector can reclaim them under memory
        // pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // Sets up the shared ImageLoader singleton that the displayImage call in
        // configureDATAViewHolder depends on.
        ImageLoader.getInstance().init(config);
    }
    /**
     * Receives card taps. It is called without a null check, so the constructor must be given a
     * non-null listener.
     */
    ItemClickListener  itemClickListener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This stays null only for a viewType other than DATA, and getItemViewType never returns
        // another.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DATA:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_price_item, parent, false);
                viewHolder = new StoreProductPriceAdapter.DATAViewHolder(viewItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case DATA:
                StoreProductPriceAdapter.DATAViewHolder DATAViewHolder = (StoreProductPriceAdapter.DATAViewHolder) holder;
                configureDATAViewHolder(DATAViewHolder, position);
                break;
        }
    }

    private void configureDATAViewHolder(final StoreProductPriceAdapter.DATAViewHolder holder, final int position) {
        // A null entry is skipped, and the holder's views keep whatever they last showed.
        final SelectedProduct item = productList.get(position);
        if (item != null) {
            ImageLoader.getInstance().displayImage(item.getPRODUCT_IMG(), holder.imgProduct, options, new SimpleImageLoadingListener());
            // PRODUCT_TYPE 1 shows "Normal" and any other value shows "Addon"; for example, name
            // "Milk" with type 2 displays "Milk-Addon".
            holder.tvProductName.setText(item.getPRODUCT_NAME()+"-"+((item.getPRODUCT_TYPE()==1)?"Normal":"Addon"));
            holder.tvProductId.setText(item.getPRODUCT_CODE());
            // STATUS 1 means Active and any other value means InActive. Both branches set text and
            // colour because holders are recycled, and setting only one would leave the previous
            // row's colour behind.
            if (item.getSTATUS()==1) {
                holder.tvProductType.setText("Active");
                holder.tvProductType.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            } else {
                holder.tvProductType.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                holder.tvProductType.setText("InActive");
            }
          // The category name comes from a DAO query keyed by CATEGORY_ID, run on every bind.
          holder.tvDesc.setText(globalObjects.getDataBase().categoryDao().getCategoryName(item.getCATEGORY_ID()));
            // HardCodeData maps the unit and quantity codes to labels, and the two labels are
            // joined with a hyphen.
            holder.tvDetails.setText(HardCodeData.getUnit(item.getUNIT_TYPE())+"-"+HardCodeData.getQtyType(item.getQTY_TYPE()));
                  holder.layout.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // Reports the position captured at bind time, action code 0 and the
                          // product, with no extra value.
                          itemClickListener.onClick(position,0,item,null);
                      }
                  });
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int i) {
        return DATA;
    }

    /**
     * Looks up each row view once per inflated layout, so binding never calls findViewById.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductId, tvProductType, tvDesc, tvDetails;
        ImageView imgProduct;
        CardView layout;

        public DATAViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductId = itemView.findViewById(R.id.tvProductId);
            tvProductType = itemView.findViewById(R.id.tvProductType);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDetails = itemView.findViewById(R.id.tvDetails);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
