/*
 * Builds the admin home menu as a RecyclerView that mixes section titles and tappable entries in
 * one list of Objects. getItemViewType picks each row's kind from the element's runtime type: a
 * String becomes a header row and a Menu becomes a menu row. onCreateViewHolder and
 * onBindViewHolder then branch on that kind. Tapping a menu row passes its menu id to
 * redirectPage, which maps the id to an admin screen and starts it with the held Context. Display
 * order is list order, so a header shows above whatever entries follow it.
 */
package com.dordatra.admin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.AddonProductActivity;
import com.dordatra.admin.AreaActivity;
import com.dordatra.admin.AssignRouteToSlotActivity;
import com.dordatra.admin.BannerActivity;
import com.dordatra.admin.CategoryActivity;
import com.dordatra.admin.ConfigActivity;
import com.dordatra.admin.DeliveryBoyActivity;
import com.dordatra.admin.DeliveryChargeActivity;
import com.dordatra.admin.OrderStepActivity;
import com.dordatra.admin.ProductActivity;
import com.dordatra.admin.PromoCodeTypeActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.RevenueActivity;
import com.dordatra.admin.RouteActivity;
import com.dordatra.admin.RouteMapFilterActivity;
import com.dordatra.admin.SlotActivity;
import com.dordatra.admin.StoreActivity;
import com.dordatra.admin.UpdateProductPriceActivity;
import com.dordatra.admin.UserActivity;
import com.dordatra.admin.model.Menu;
import com.dordatra.admin.utils.Utitlity;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns one of these for a String or a Menu element, and
     * both switch statements below match on them.
     */
    private final int MENU = 0;
    private final int HEADER = 1;
    /**
     * Each element is expected to be a String, shown as a header title, or a Menu, shown as an
     * entry. The casts in the two configure methods rely on that pairing with getItemViewType.
     */
    List<Object> menuList;
    /**
     * Used by redirectPage to build and start each Intent. Any Context works there because every
     * Intent started carries FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;

    public MenuAdapter(List<Object> menuList, Context context) {
        this.menuList = menuList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Only MENU and HEADER are handled. Each inflates its own row layout and wraps it in the
        // matching holder class.
        switch (viewType) {
            case MENU:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_menu_item, parent, false);
                holder = new MenuViewHolder(view);
                break;
            case HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_menu_header, parent, false);
                holder = new HeaderViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Branches on the holder's view type, fixed when the holder was created, so the cast in
        // each branch matches the class built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case HEADER:
                configureMenuHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
            case MENU:
                configureMenuViewHolder((MenuViewHolder) holder, position);
                break;

        }

    }

    @SuppressLint("SetTextI18n")
    private void configureMenuHeaderViewHolder(HeaderViewHolder holder, final int position) {
        // The cast holds because HEADER is chosen only when the element at this position is a
        // String.
        String menuName = (String) menuList.get(position);

        // A leading space is prepended, so a header "Orders" shows as " Orders". Menu entries get
        // the same leading space.
        holder.tvTitle.setText(" " + menuName);
    }

    @SuppressLint("SetTextI18n")
    private void configureMenuViewHolder(MenuViewHolder holder, final int position) {
        // The cast holds because MENU is chosen only for Menu elements. The final Menu is captured
        // by the click listener, so a tap acts on the entry bound here.
        final Menu menu = (Menu) menuList.get(position);

        if (menu != null) {
            holder.tvMenu.setText(" " + menu.getMenu());


            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The menu id, not the position, decides the screen, so reordering the list
                    // does not change where an entry leads.
                    redirectPage(menu.getMenuId());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: the list ["Orders", a Menu with id 106] gives HEADER at position 0 and MENU at
        // position 1.
        if (menuList.get(position) instanceof String) {
            return HEADER;
        } else if (menuList.get(position) instanceof Menu) {
            return MENU;
        }
        return -1;

    }


    /**
     * Holder for a tappable entry. Its click listener is replaced on every bind, so a recycled
     * holder always points at the entry it currently shows.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMenu;
        int Pos;
        ImageView imgOption;

        /**
         * The whole row is the tap target; configureMenuViewHolder attaches the listener that
         * calls redirectPage.
         */
        RelativeLayout layout;

        public MenuViewHolder(View itemView) {
            super(itemView);
            tvMenu = (TextView) itemView.findViewById(R.id.tvMenu);
            imgOption = (ImageView) itemView.findViewById(R.id.imgOption);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Holder for a section title; only its text is set, and it has no click handling.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    // Opens the screen that belongs to the selected menu id
    private void redirectPage(int menuId) {
        // Every case builds a fresh Intent, adds any extras, starts it and breaks. Ids outside 100
        // to 123 match no case, so tapping them does nothing.
        Intent intent;
        // Ids 100 and 102 both open the area screen. Ids 105, 112 and 114 all open the route map
        // filter screen and differ only in the "flag" extra, 3, 1 and 2, which that screen reads
        // to choose its mode. Ids 106 to 109 open the order steps, each with its order status.
        switch (menuId) {
            case 100:
                intent = new Intent(context, AreaActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the held Context may not be an
                // Activity, and Android requires this flag to start an activity from a
                // non-Activity context. Every case sets it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 101:
                intent = new Intent(context, RevenueActivity.class);
                // Case 101 is the only one that passes a date: the revenue screen receives
                // Utitlity.getCurrentDt() under the "date" key at the moment of the tap.
                intent.putExtra("date", Utitlity.getCurrentDt());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 102:
                intent = new Intent(context, AreaActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 103:
                intent = new Intent(context, CategoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 104:
                intent = new Intent(context, ProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 105:
                intent = new Intent(context, RouteMapFilterActivity.class);
                intent.putExtra("flag",3);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 106:
                intent = new Intent(context, OrderStepActivity.class);
                // The status comes from a Utitlity constant and is read by OrderStepActivity under
                // the "status" key, the same key cases 107 to 109 use.
                intent.putExtra("status", Utitlity.ORDERED);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 107:
                intent = new Intent(context, OrderStepActivity.class);
                intent.putExtra("status", Utitlity.PACKED);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 108:
                intent = new Intent(context, OrderStepActivity.class);
                intent.putExtra("status", Utitlity.DISPATCHED);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 109:
                intent = new Intent(context, OrderStepActivity.class);
                intent.putExtra("status", Utitlity.DELIVERED);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 110:
                // Ids 110 to 123 open one screen each. Among them, only 112 and 114 add an extra,
                // the flag.
                intent = new Intent(context, AddonProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 111:
                intent = new Intent(context, UpdateProductPriceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 112:
                intent = new Intent(context, RouteMapFilterActivity.class);
                intent.putExtra("flag",1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 113:
                intent = new Intent(context, RouteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 114:
                intent = new Intent(context, RouteMapFilterActivity.class);
                intent.putExtra("flag",2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 115:
                intent = new Intent(context, DeliveryBoyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 116:
                intent = new Intent(context, SlotActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 117:
                intent = new Intent(context, DeliveryChargeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 118:
                intent = new Intent(context, ConfigActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 119:
                intent = new Intent(context, AssignRouteToSlotActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 120:
                intent = new Intent(context, StoreActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case 121:
                intent = new Intent(context, PromoCodeTypeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 122:
                intent = new Intent(context, UserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 123:
                intent = new Intent(context, BannerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

        }

    }


}
