/*
 * Shows assigned routes as rows from row_route_item: the route name with a leading space, and the
 * delivery boy's name in the status field. Every position has the DATA view type, so each element
 * is bound as AssignedRoutes. A tap on a row reports the position, which = 0, the route and a null
 * caller name to the ItemClickListener.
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
import com.dordatra.admin.model.AssignedRoutes;

import java.util.List;

public class AssignedRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read on each count and bind, so changes show only after a notify call.
     */
    List<AssignedRoutes> routeList;
    Context context;
    ItemClickListener itemClickListener;

    private final int DATA = 0;

    public AssignedRouteAdapter(List<AssignedRoutes> routeList, Context mContext, ItemClickListener itemClickListener) {
        this.routeList = routeList;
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
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_route_item, parent, false);
                viewHolder = new DATAViewHolder(v1);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case DATA:
                DATAViewHolder vh1 = (DATAViewHolder) holder;
                configureDATAViewHolder(vh1, position);
                break;

        }
    }

    private void configureDATAViewHolder(DATAViewHolder vh1, final int position) {
        final AssignedRoutes route = (AssignedRoutes) routeList.get(position);
        if (route != null) {
            vh1.tvRoute.setText(" " + route.getROUTE());
            // tvStatus holds the delivery boy's name here, not a status value.
            vh1.tvStatus.setText(route.getDeliveryBoyName());

            // Replaced on every bind, so the callback gets this binding's position and route.
            vh1.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 0, route, null);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return routeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element uses the single row layout, so no per-element type check is made.
        return DATA;
    }



    /**
     * Finds the route and name views and the clickable layout once per inflated row.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRoute,tvStatus;
        RelativeLayout layout;

        public DATAViewHolder(View view) {
            super(view);
            tvRoute = view.findViewById(R.id.tvRoute);
            tvStatus = view.findViewById(R.id.tvStatus);

            layout = view.findViewById(R.id.layout);

        }
    }
 }
