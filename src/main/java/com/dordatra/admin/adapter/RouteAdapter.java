/*
 * Lists delivery routes, each row showing the route name, an Active or InActive badge and who the
 * route is assigned to. onCreateViewHolder inflates row_route_item for the single DATA type,
 * DATAViewHolder caches the row's views, and configureItemViewHolder fills them from the Route at
 * the bound position. The row has two tap targets, both reported to the shared ItemClickListener.
 * Action code 1 comes from the assign label and 0 from the rest of the row.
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
import com.dordatra.admin.model.Route;

import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int DATA = 0;
    Context context;
    /**
     * The list passed to the constructor as priceList, kept by reference, so getItemCount and
     * binding see its current contents.
     */
    List<Route> routeList;
    ItemClickListener itemClickListener;

    public RouteAdapter(List<Route> priceList, Context context, ItemClickListener itemClickListener) {
        this.routeList = priceList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case DATA:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_route_item, viewGroup, false);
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
        final Route route = routeList.get(position);
        if (route != null) {

            itemViewHolder.tvRoute.setText(" " + route.getRoute());

            // A status of 1 shows Active on green. Any other value, 0 or 2 alike, shows InActive
            // on the theme colour. Both branches set text and colour, so a recycled row keeps
            // nothing from its previous route.
            if (route.getStatus() == 1) {
                itemViewHolder.tvStatus.setText("Active");
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
            } else {
                itemViewHolder.tvStatus.setText("InActive");
                itemViewHolder.tvStatus.setBackgroundColor(context.getResources().getColor(R.color.colorTheame));
            }

            // An empty assignee string means no delivery boy yet, so the row shows the placeholder
            // label and offers Assign. Otherwise it shows the delivery boy's name and offers
            // Change.
            if (route.getAssignedTo().equals("")) {
                itemViewHolder.tvAssignTo.setText("Assign");
                itemViewHolder.tvAssignDB.setText("Delivery Boy");

            } else {
                itemViewHolder.tvAssignDB.setText(route.getDeliveryBoyName());
                itemViewHolder.tvAssignTo.setText("Change");
            }
            // The position and route are captured at bind time. Action code 1 tells the listener
            // that the assign or change label was tapped.
            itemViewHolder.tvAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(position, 1, route, null);
                }
            });

            // Action code 0 marks a tap anywhere else on the row, for the same position and route.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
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
        // Every row uses the one DATA layout, so there is no per-element type check as in the list
        // adapters that hold Object.
        return DATA;
    }

    /**
     * Looks up the four text views and the RelativeLayout root once, at inflation, and reuses them
     * across every later bind of this row.
     */
    public class DATAViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRoute, tvStatus, tvAssignTo, tvAssignDB;
        RelativeLayout layout;

        public DATAViewHolder(View itemView) {
            super(itemView);
            tvRoute = itemView.findViewById(R.id.tvRoute);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvAssignTo = itemView.findViewById(R.id.tvAssignTo);
            tvAssignDB = itemView.findViewById(R.id.tvAssignDB);

            layout = itemView.findViewById(R.id.layout);

        }
    }

}
