/*
 * Shows banners in row_banner_item cards with their position label, Active/In Active status and
 * image. The constructor builds the image display options and initialises the shared ImageLoader.
 * onBindViewHolder then uses it to load each banner's image URI into its card. Taps are reported
 * to the ItemClickListener with which = 0 for the card and which = 2 for the status label, passing
 * the Banner and an empty caller name.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Banner;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.MyViewHolder> {

    List<Banner> mBannerList;
    ItemClickListener itemClickListener;
    Context context;
    /**
     * Built once in the constructor and passed to every displayImage call.
     */
    DisplayImageOptions options;

    /**
     * Caches the card's views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPosition,tvStatus;
        public ImageView imgBanner;
        public CardView layout;

        public MyViewHolder(View view) {
            super(view);
            tvPosition = view.findViewById(R.id.tvPosition);
            tvStatus = view.findViewById(R.id.tvStatus);
            imgBanner = view.findViewById(R.id.imgBanner);
            layout = view.findViewById(R.id.layout);
        }
    }

    public BannerAdapter(List<Banner> bannerList, Context mContext, ItemClickListener itemClickListener) {
        this.mBannerList = bannerList;
        this.itemClickListener = itemClickListener;
        this.context = mContext;
        // Shows a loading drawable while fetching and noimage for an empty or failed URI. Images
        // are cached in memory and on disk, and EXIF orientation is applied. RGB_565 uses 2 bytes
        // per pixel instead of the 4 of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.noimage)
                .showImageOnFail(R.drawable.noimage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The disk cache limit is 100 × 1024 × 1024 = 104,857,600 bytes. WeakMemoryCache holds
        // bitmaps by weak reference, so the garbage collector may reclaim them.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader is a process-wide singleton, so init is called on the shared instance, not
        // on a per-adapter one.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_banner_item, parent, false);
            return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Banner banner = mBannerList.get(position);
            holder.tvPosition.setText("Position " + banner.getBannerPosition());

            // Only a status of exactly 1 is active in green; any other value shows "In Active" in
            // red, and both branches set a background.
            if(banner.getStatus() == 1){
                holder.tvStatus.setText("Active");
                holder.tvStatus.setBackgroundResource(R.color.Green);
            }else{
                holder.tvStatus.setText("In Active");
                holder.tvStatus.setBackgroundResource(R.color.colorRed);
            }

            // Both listeners are replaced on each bind and capture this binding's position and
            // Banner.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, banner, "");
                }
            });

            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 2, banner, "");
                }
            });

            // Loads asynchronously into the reused ImageView; SimpleImageLoadingListener adds no
            // handling of its own.
            ImageLoader.getInstance().displayImage(banner.getBannerImg(), holder.imgBanner, options, new SimpleImageLoadingListener());
    }

    @Override
    public int getItemCount() {
        return mBannerList.size();
    }

}
