/*
 * Lists editable prices, one row per PriceModel, each showing its quantity type and a text field.
 * Edits to that field are written back into the model as they are typed. onCreateViewHolder
 * inflates row_update_price_item for the single DATA type. DATAViewHolder caches the label, the
 * field and the TextWatcher now attached to it, and configureItemViewHolder swaps in a new watcher
 * on each bind. Edits change the PriceModel objects inside the list passed to the constructor, so
 * the caller can read the updated prices from its own list.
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

public class UpdatePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    /**
     * The caller's list, kept by reference; its elements are changed in place as prices are typed.
     */
    List<PriceModel> priceList;
    ItemClickListener itemClickListener;

    public UpdatePriceAdapter(List<PriceModel> priceList, Context context, ItemClickListener itemClickListener) {
        this.priceList = priceList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_update_price_item, viewGroup, false);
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
        final PriceModel priceModel = priceList.get(position);
        if (priceModel != null) {

            itemViewHolder.tvQtyType.setText(priceModel.getQTY_TYPE());


            // The watcher of the previous bind is removed first, so a recycled field only
            // updates the model of its current position.
            if (itemViewHolder.priceWatcher != null) {
                itemViewHolder.edPrice.removeTextChangedListener(itemViewHolder.priceWatcher);
            }

            // A null price clears the field, so a recycled row does not show the previous
            // row's price.
            if (priceModel.getPRICE() != null) {
                // The field is filled while no watcher is attached, because the new one is added
                // only at the end. As a result this setText never writes back into the model.
                itemViewHolder.edPrice.setText("" + Utitlity.decimal2Zero(priceModel.getPRICE()));

            } else {
                itemViewHolder.edPrice.setText("");
            }

            // Each bind creates a fresh watcher that captures this row's PriceModel. Keeping it on
            // the holder lets the next bind find and remove it.
            itemViewHolder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field leaves the model's price as it was, so clearing the field
                    // does not zero it. Text that Double.parseDouble accepts, such as "12.5" or
                    // "12.", sets the price on every keystroke. Text it rejects, such as "."
                    // alone, shows a toast and keeps the last parsed price.
                    if (!s.toString().equals("")) {
                        try {
                            priceModel.setPRICE(Double.parseDouble(s.toString()));
                        }catch (NumberFormatException e){
                            Toast.makeText(context, "Please enter correct value", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            itemViewHolder.edPrice.addTextChangedListener(itemViewHolder.priceWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the DATA layout, so each element is bound as a PriceModel.
        return DATA;
    }

    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvQtyType;
        public EditText edPrice;
        /**
         * The watcher now attached to edPrice. It is null before the row's first bind, which is
         * why the removal step checks for null.
         */
        TextWatcher priceWatcher;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvQtyType = itemView.findViewById(R.id.tvQtyType);
            edPrice = itemView.findViewById(R.id.edPrice);

        }
    }

}
