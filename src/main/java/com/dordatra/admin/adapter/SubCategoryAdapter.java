/*
 * Lists sub-categories, each row showing the sub-category name, an Active or InActive status in
 * coloured text and an edit control. The list holds Object, so getItemViewType checks each element
 * before configureItemViewHolder casts it. onCreateViewHolder inflates row_sub_category_item for
 * the DATA type, and DATAViewHolder caches the views. Tapping edit reports the position and the
 * sub-category to the ItemClickListener with action code 0.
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
import com.dordatra.admin.model.SubCategory;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    /**
     * Elements are typed as Object. Only SubCategory elements are given the DATA type.
     */
    List<Object> categoryList;
    ItemClickListener itemClickListener;

    public SubCategoryAdapter(List<Object> categoryList, Context context, ItemClickListener itemClickListener) {
        this.categoryList = categoryList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_category_item, viewGroup, false);
                vh = new DATAViewHolder(v1);

                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {
            case DATA:
                configureItemViewHolder((DATAViewHolder) viewHolder, position);

                break;
        }
    }

    private void configureItemViewHolder(final DATAViewHolder itemViewHolder, final int position) {
        // The cast is reached only for DATA rows, which getItemViewType gives only to SubCategory
        // elements.
        final SubCategory category = (SubCategory) categoryList.get(position);
        if (category != null) {

            itemViewHolder.tvSubCategoryName.setText(" " + category.getSUB_CATEGORY());
            // Status is shown by text colour rather than background. A STATUS of 1 gives Active in
            // green, and any other value gives InActive in red. Both branches set text and colour,
            // so a recycled row is fully reset.
            if (category.getSTATUS() == 1) {
                itemViewHolder.tvStatus.setText("Active");
                itemViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
            } else {
                itemViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
                itemViewHolder.tvStatus.setText("InActive");
            }

            // Edit taps carry action code 0 along with the position and the sub-category captured
            // at this bind.
            itemViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, category, null);
                }
            });


            // The row's listener has an empty body, so a tap on the row reports nothing to
            // itemClickListener. Only tvEdit does.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
        // A null element, or one of any other type, gets -1 instead of DATA.
        if (categoryList.get(position) instanceof SubCategory) {
            return DATA;
        }
        return -1;
    }

    /**
     * Looks up the name, status and edit views and the row layout once per inflated row.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSubCategoryName, tvStatus, tvEdit;
        RelativeLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvSubCategoryName = itemView.findViewById(R.id.tvSubCategoryName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvEdit = itemView.findViewById(R.id.tvEdit);

            layout = itemView.findViewById(R.id.layout);

        }
    }

}
