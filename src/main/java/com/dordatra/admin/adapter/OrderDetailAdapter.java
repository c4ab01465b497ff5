/*
 * Shows the items of one order with name, quantity, total price, a stock-out marker and a product
 * image loaded through Universal Image Loader. The constructor builds the display options kept in
 * the options field and initializes the shared ImageLoader singleton, so construction must come
 * before any bind calls displayImage. Each bind loads the image asynchronously and drives the
 * row's ProgressBar from the loader's callbacks. Tapping a row's menu icon reports the item's
 * position to the ItemClickListener.
 */
package com.dordatra.admin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.utils.Utitlity;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    List<OrderDetails> mOrderDetailList;
    ItemClickListener itemClickListener;
    Context context;

    public OrderDetailAdapter(List<OrderDetails> mMyOrderList, Context context, ItemClickListener itemClickListener) {
        this.mOrderDetailList = mMyOrderList;
        this.itemClickListener = itemClickListener;
        this.context = context;


        // Shows the loading drawable while fetching, and the noimage drawable when the URI is
        // empty or loading fails. RGB_565 stores 2 bytes per pixel instead of 4, which halves
        // bitmap memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)// resource or drawable
                .showImageForEmptyUri(R.drawable.noimage)// resource or drawable
                .showImageOnFail(R.drawable.noimage)// resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        // WeakMemoryCache lets the garbage collector reclaim cached bitmaps. The disk cache is
        // capped at 100 * 1024 * 1024 = 104,857,600 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // Configures the process-wide ImageLoader instance, which every caller of
        // ImageLoader.getInstance() shares.
        ImageLoader.getInstance().init(config);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_order_details_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final OrderDetails details = mOrderDetailList.get(position);

        holder.tvProductName.setText(details.getPRODUCT_NAME());

        holder.position = position;

        // INVISIBLE keeps the marker's space in the layout. Both branches set visibility, so a
        // recycled row never keeps the previous item's state.
        if (details.getSTATUS() == Utitlity.STOCK_NOT_AVAILABLE) {
            holder.layoutStockOut.setVisibility(View.VISIBLE);
        } else {
            holder.layoutStockOut.setVisibility(View.INVISIBLE);
        }

        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is 0 and the item and last arguments are null, so the
                // receiver gets only the bind-time position to identify the item.
                itemClickListener.onClick(position, 0, null, null);
            }
        });


        Double totalPrice = 0.0;
        if (details.getCOST_PRICE() != null) {
            totalPrice = details.getCOST_PRICE() * details.getREQUIRED_WEIGHT() * details.getREQUIRED_QTY();

        }

        holder.tvPrice.setText(Utitlity.decimal2Zero(details.getTOTAL_PRICE()));

        // Example: a required quantity of 3 shows "QTY: 3".
        holder.tvQty.setText("QTY: " + details.getREQUIRED_QTY() );


        ImageLoader.getInstance().displayImage(details.getPRODUCT_IMAGE(), holder.imgFood, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Progress resets to 0 on each start, because a recycled holder's bar may still
                // show the value from the last image.
                holder.progressBar.setProgress(0);
                holder.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The bar is hidden on both failure and completion, so it stays visible only while
                // a load is running.
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.progressBar.setVisibility(View.GONE);
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                // Scales the bytes read to a value from 0 to 100. Example: 512 of 2048 gives
                // round(25.0) = 25.
                holder.progressBar.setProgress(Math.round(100.0f * current / total));

            }
        });


    }

    @Override
    public int getItemCount() {
        return mOrderDetailList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProductName, tvQty, tvPrice;
        public ImageView imgFood, imgMenu;
        public LinearLayout layoutStockOut;
        ProgressBar progressBar;
        int position;



        public MyViewHolder(View itemView) {
            super(itemView);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_food_name);
            tvQty = (TextView) itemView.findViewById(R.id.tv_qty);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            imgFood = (ImageView) itemView.findViewById(R.id.img_food);
            imgMenu = (ImageView) itemView.findViewById(R.id.imgMenu);
            layoutStockOut = (LinearLayout) itemView.findViewById(R.id.layout_stockout);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);


        }
    }

    /**
     * Built in the constructor and passed to every displayImage call in onBindViewHolder.
     */
    DisplayImageOptions options;

}
