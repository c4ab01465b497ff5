/*
 * Lists promo codes with amount, code, status badge and validity dates, and reports row taps to an
 * ItemClickListener along with the PromoCode. getItemViewType always returns 0, which equals DATA,
 * so every position gets the promo row holder and is bound by configureDATAViewHolder.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.PromoCode;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    List<Object> promoCodeList;
    ItemClickListener itemClickListener;
    GlobalObjects globalObjects;

    public PromoCodeAdapter(List<Object> promoCodeList, Context context, GlobalObjects globalObjects,ItemClickListener itemClickListener) {
        this.promoCodeList = promoCodeList;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.globalObjects = globalObjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_promo_code_item, parent, false);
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
        // The cast requires every element to be a PromoCode. A null element skips binding, and the
        // recycled holder keeps the old text.
        final PromoCode promoCode = (PromoCode) promoCodeList.get(position);
        if (promoCode != null) {

           // The amount is formatted through decimal2Zero.
           holder.tvAmount.setText(Utitlity.decimal2Zero(promoCode.getAmount()));
            holder.tvPromoCode.setText((promoCode.getPromoCode()));
            // A status of 1 shows Active on green; every other value shows InActive on red.
            if (promoCode.getStatus() == 1){
                holder.tvStatus.setText("Active");
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            }else {
                holder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                holder.tvStatus.setText("InActive");
            }
            // Both dates are shown exactly as toLocaleString returns them, with no explicit
            // format.
            holder.tvFromDate.setText(promoCode.getFromDate().toLocaleString());
            holder.tvToDate.setText(promoCode.getToDate().toLocaleString());

            // A new listener is set on each bind, passing this bind's position, DATA and the promo
            // code, with null as the last argument.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, DATA, promoCode, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return promoCodeList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returns a constant equal to DATA without inspecting the element, so the cast in
        // configureDATAViewHolder is the only type check.
        return 0;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount,tvPromoCode,tvStatus,tvFromDate,tvToDate;
        CardView layout;
        public DATAViewHolder(View itemView) {
            super(itemView);

            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvPromoCode = (TextView) itemView.findViewById(R.id.tvPromoCode);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            tvFromDate = (TextView) itemView.findViewById(R.id.tvFromDate);
            tvToDate = (TextView) itemView.findViewById(R.id.tvToDate);
            layout = (CardView) itemView.findViewById(R.id.layout);


        }
    }
}
