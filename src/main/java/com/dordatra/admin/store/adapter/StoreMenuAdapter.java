/*
 * Shows the store's menu rows and, on a tap, opens the screen chosen by the row's menu id.
 * onBindViewHolder fills each row and hangs a click listener on it that calls redirectPage with
 * that row's id. Ids 100 and 104 pass the adapter's storeId to the next screen. Ids 102 and 103
 * open the same filter screen and differ only in the flag they pass. An id with no case starts
 * nothing.
 */
package com.dordatra.admin.store.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.R;
import com.dordatra.admin.RouteMapFilterActivity;
import com.dordatra.admin.model.Menu;
import com.dordatra.admin.store.ui.StoreSubCategoryActivity;
import com.dordatra.admin.store.ui.TodayStorePaymentActivity;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

/**
 * The store's menu: one row per Menu entry; a tap opens the screen of its id for the store the
 * adapter was built with.
 */
public class StoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as Object, but onBindViewHolder casts every element to Menu, so each element must be a
     * Menu or binding throws a ClassCastException.
     */
    List<Object> menuList;
    Context context;
    String storeId;

    public StoreMenuAdapter(List<Object> menuList, Context context, String storeId) {
        this.menuList = menuList;
        this.context = context;
        this.storeId = storeId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, as RecyclerView requires;
        // the RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The menu is final so the click listener below keeps the item bound at this position. A
        // recycled row gets a new listener on its next bind.
        final Menu menu = (Menu) menuList.get(position);
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        // The leading space is part of the shown label, so a menu named "Orders" reads " Orders".
        menuViewHolder.tvMenu.setText(" " + menu.getMenu());
        menuViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectPage(menu.getMenuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the constructor's list on each call, so it always matches the
        // list's current size.
        return menuList.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMenu;
        RelativeLayout layout;

        public MenuViewHolder(View itemView) {
            super(itemView);
            tvMenu = (TextView) itemView.findViewById(R.id.tvMenu);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    // The context is the application's, so each screen starts in a new task.
    private void redirectPage(int menuId) {
        Intent intent;
        switch (menuId) {
            // 100 opens the sub categories of the store the adapter was built for.
            case 100:
                intent = new Intent(context, StoreSubCategoryActivity.class);
                intent.putExtra("storeId", storeId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 102:
                // 102 and 103 both open RouteMapFilterActivity. Only the flag extra, ORDER_FILTER
                // or REQUIRED_PRODUCT_FILTER, tells that screen which filter to run.
                intent = new Intent(context, RouteMapFilterActivity.class);
                intent.putExtra("flag", Utitlity.ORDER_FILTER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 103:
                intent = new Intent(context, RouteMapFilterActivity.class);
                intent.putExtra("flag", Utitlity.REQUIRED_PRODUCT_FILTER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 104:
                // Today's delivered orders of this store, in every slot.
                intent = new Intent(context, TodayStorePaymentActivity.class);
                intent.putExtra("storeId", storeId);
                // The date is read when the row is tapped, not when the adapter is built, so a
                // list left open past midnight uses the new day.
                intent.putExtra("filterDate", Utitlity.getCurrentDt());
                intent.putExtra("slot", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
