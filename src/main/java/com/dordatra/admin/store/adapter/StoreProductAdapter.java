package com.dordatra.admin.store.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.StoreProduct;

import java.util.List;

// SKELETON: to be written in issue 3
public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StoreProductAdapter(List<StoreProduct> list, Context context, GlobalObjects globalObjects, ItemClickListener listener) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
