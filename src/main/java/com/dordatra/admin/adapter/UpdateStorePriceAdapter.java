/*
 * Shows one editable row per PriceModel, with a quantity-type label and two price fields, and
 * writes each edit straight back into the PriceModel object held in the list the adapter was
 * given. Every position reports the single view type DATA, so creation and binding always take the
 * DATA branch. Each view holder keeps the two TextWatchers it was last given, so a recycled row
 * can detach them before it is bound to a different model.
 */
package com.dordatra.admin.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.PriceModel;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class UpdateStorePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PriceModel> priceList;
    ItemClickListener itemClickListener;
    /**
     * The only view type in use; getItemViewType returns it for every position.
     */
    private final int DATA = 0;

    public UpdateStorePriceAdapter(List<PriceModel> priceList, Context context, ItemClickListener itemClickListener) {
        this.priceList = priceList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A viewType other than DATA would leave viewHolder null, but getItemViewType never
        // produces one.
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_update_store_price_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;
        }
    }

    /**
     * Binds the row at position. The old watchers are detached before any setText, because setText
     * fires onTextChanged and a watcher still tied to the previous model would copy the new row's
     * price into that old model.
     */
    private void configureDATAViewHolder(final DATAViewHolder holder, int position) {
        final PriceModel priceModel = priceList.get(position);
        if (priceModel != null) {
            holder.tvQtyType.setText(priceModel.getQTY_TYPE());
            if (holder.priceWatcher != null) {
                holder.edPrice.removeTextChangedListener(holder.priceWatcher);
            }
            if (holder.mrpWatcher != null) {
                holder.edMRPPrice.removeTextChangedListener(holder.mrpWatcher);
            }

            // A null price clears the field.
            if (priceModel.getPRICE() != null) {
                // The "" + concatenation turns whatever decimal2Zero returns into text for
                // setText.
                holder.edPrice.setText("" + Utitlity.decimal2Zero(priceModel.getPRICE()));
            } else {
                holder.edPrice.setText("");
            }
            if (priceModel.getMRP_PRICE() != null) {
                holder.edMRPPrice.setText("" + Utitlity.decimal2Zero(priceModel.getMRP_PRICE()));
            } else {
                holder.edMRPPrice.setText("");
            }
            // The watchers from the previous bind are removed above, so each EditText writes
            // only to the PriceModel it is currently bound to.
            holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field is skipped, so clearing it leaves the model's last price in
                    // place. Text that does not parse, for example "12.3.4", throws
                    // NumberFormatException, keeps the old value and shows a toast.
                    if (!s.toString().equals("")) {
                        try {
                            priceModel.setPRICE(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException n) {
                            Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Attached only after the field text is set, so filling the field from the model does
            // not call back into the model.
            holder.edPrice.addTextChangedListener(holder.priceWatcher);
            // Same rules as the price watcher, but it writes the MRP price.
            holder.mrpWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().equals("")) {
                        try {
                            priceModel.setMRP_PRICE(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException n) {
                            Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.edMRPPrice.addTextChangedListener(holder.mrpWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; a null entry is still counted, and configureDATAViewHolder
        // leaves that row's views untouched.
        return priceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return DATA;
    }


    /**
     * Caches the row views and the watchers attached by the latest bind, so the next bind can
     * remove exactly those watchers.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvQtyType;
        public EditText edPrice;
        public EditText edMRPPrice;
        public TextWatcher priceWatcher;
        public TextWatcher mrpWatcher;

        public DATAViewHolder(View v) {
            super(v);

            tvQtyType = (TextView) v.findViewById(R.id.tvQtyType);
            edPrice = (EditText) v.findViewById(R.id.edPrice);
            edMRPPrice = (EditText) v.findViewById(R.id.edMRPPrice);
        }
    }

}
