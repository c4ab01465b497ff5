/*
 * Binds a List<Object> to row_category_item rows. getItemViewType gives DATA only to Category
 * elements, onCreateViewHolder inflates a row for DATA, and onBindViewHolder sends DATA holders to
 * configureDATAViewHolder. That method writes the name with a leading space, colours the status
 * text and installs the two listeners, all on every bind.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Category;

import java.util.List;

/**
 * Lists categories with name and coloured status text; a tap passes the Category with which = 0,
 * a tap on Edit with which = 1.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the caller and read on each count, type check and bind.
     */
    List<Object> categoryList;
    Context context;
    ItemClickListener itemClickListener;

    /**
     * The only view type inflated here.
     */
    private final int DATA = 0;

    public CategoryAdapter(List<Object> categoryList, Context mContext, ItemClickListener itemClickListener) {
        this.categoryList = categoryList;
        this.context = mContext;
        this.itemClickListener = itemClickListener;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {

            case DATA:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // holder.getItemViewType() is the type assigned when the holder was created, so the cast
        // matches the row.
        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;

        }
    }

    private void configureDATAViewHolder(DATAViewHolder vh1, final int position) {
        final Category category = (Category) categoryList.get(position);
        if (category != null) {
            vh1.tvCategoryName.setText(" " + category.getCATEGORY());
            // Only a status of exactly 1 is "Active" in green; every other value is "InActive" in
            // red. Both branches set the text colour, so a recycled row never keeps the other
            // state's colour.
            if (category.getSTATUS() == 1) {
                vh1.tvStatus.setText("Active");
                vh1.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));

            } else {
                vh1.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
                vh1.tvStatus.setText("InActive");
            }

            // Both listeners are replaced on each bind and capture this binding's position and
            // Category.
            vh1.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, category, null);
                }
            });

            vh1.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 1, category, null);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only Category elements map to the DATA row.
        if (categoryList.get(position) instanceof Category) {
            return DATA;
        }
        return -1;
    }

    /**
     * Holds the three text views and the clickable layout, found once per inflated row.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCategoryName,tvStatus,tvEdit;
        RelativeLayout layout;

        public DATAViewHolder(View view) {
            super(view);
            tvCategoryName = view.findViewById(R.id.tvCategoryName);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvEdit = view.findViewById(R.id.tvEdit);
            layout = view.findViewById(R.id.layout);

        }
    }
 }
