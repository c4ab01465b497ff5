package com.dordatra.admin.store.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// SKELETON: to be written in issue 3
public class StoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StoreMenuAdapter(List<Object> menuList, Context context, String storeId) {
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
