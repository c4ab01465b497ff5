/*
 * Binds StoreSubCategory records to rows showing a name, an image and a status label, and turns
 * taps into ItemClickListener calls told apart by an action code: 0 for the delete label, 1 for
 * the status label, 2 for the whole row and 3 for the image. onBindViewHolder also copies the
 * category id and name onto the holder. This is needed because the row tap listener is attached
 * once, in the holder constructor, and must read the id of whichever item the recycled holder
 * currently shows. The constructor builds the image display options and initialises the shared
 * ImageLoader before any row loads an image.
 */
package com.dordatra.admin.store.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.store.model.StoreSubCategory;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class StoreSubCategoryAdapter  extends RecyclerView.Adapter<StoreSubCategoryAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied. The item count and binding read it directly, so changes need
     * an adapter notify call.
     */
    List<StoreSubCategory> mCategoryList;
    ItemClickListener itemClickListener;
    Context context;
    DisplayImageOptions options;
    public StoreSubCategoryAdapter(List<StoreSubCategory> myProductCategoryList, Context context,ItemClickListener itemClickListener) {
        this.mCategoryList = myProductCategoryList;
        this.itemClickListener=itemClickListener;
        this.context = context;
        // The loading drawable shows while fetching, and noimage shows on an empty URI or a failed
        // load. Bitmaps are cached in memory and on disk, decoded as RGB_565 at 2 bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)   // resource or drawable
                .showImageForEmptyUri(R.drawable.noimage)  // resource or drawable
                .showImageOnFail(R.drawable.noimage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The disk cache is capped at 104,857,600 bytes (100 * 1024 * 1024), and the memory cache
        // holds bitmaps only weakly.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // Sets up the process-wide ImageLoader singleton that the displayImage call in
        // onBindViewHolder relies on.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public StoreSubCategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_store_category_item_layout, parent, false);
        return new StoreSubCategoryAdapter.MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final StoreSubCategoryAdapter.MyViewHolder holder, final int position) {
        final StoreSubCategory item = mCategoryList.get(position);
        holder.tvCategoryName.setText(item.getCATEGORY());
        // Stored on the holder so the row listener set in the constructor reports this item's id
        // even after the holder is recycled for another position.
        holder.Id = item.getCATEGORY_ID();
        holder.category = item.getCATEGORY();
        // STATUS 1 shows a green Active label and any other value a red InActive one. Both
        // branches set text and colour so a recycled row never keeps the old colour.
        if (item.getSTATUS()==1) {
            holder.tvStatus.setText("Active");
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.tvStatus.setText("InActive");
            holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
        }

        // These listeners are reattached on every bind and capture this bind's position and item.
        // A status tap sends action 1 with the item and no extra value.
        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,1,item,null);
            }
        });
        // A delete tap sends action 0 with the item and no extra value.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,0,item,null);
            }
        });
        // An image tap passes the category id with action code 3, to open the store's prices.
        holder.imgCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onClick(position,3,item,item.getCATEGORY_ID());
            }
        });
        // Loads the category image into the same view that carries the action-3 tap. The
        // placeholders from options cover loading, an empty URI and failure.
        ImageLoader.getInstance().displayImage(item.getCATEGORY_IMAGE(), holder.imgCategory, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    /**
     * Id and category are written during binding, not in the constructor, so they are null until
     * the holder is first bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCategoryName, tvStatus, tvDelete;
        public ImageView imgCategory;
        ProgressBar progressBar;
        public String Id;
        public String category;
        public MyViewHolder(View view) {
            super(view);
            tvCategoryName = view.findViewById(R.id.tvCategoryName);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDelete = view.findViewById(R.id.tvDelete);
            imgCategory = view.findViewById(R.id.imgCategory);
            // A row tap passes the category id with action code 2, to open the store's products.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the position at tap time, unlike the bind-time
                    // positions captured in onBindViewHolder. Only Id is passed here, with no
                    // item.
                    itemClickListener.onClick(getAdapterPosition(),2,null,Id);
                }
            });
        }
    }
}
