/*
 * Home screen: the sectioned menu of every admin screen. MenuAdapter turns the String entries into
 * section headers and opens the screen of a tapped Menu row by its id.
 */
package com.dordatra.admin;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.adapter.MenuAdapter;
import com.dordatra.admin.model.Menu;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Holds String headers and Menu rows in display order. The adapter keeps this list, so
     * bindMenuData fills it in place.
     */
    List<Object> menuList = new ArrayList<>();
    MenuAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setMenu();
    }

    private void setMenu() {
        RecyclerView recyclerView = findViewById(R.id.rvMenu);
        // The adapter is created over the still empty list, and bindMenuData fills that list
        // afterwards.
        mAdapter = new MenuAdapter(menuList, getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        bindMenuData();
    }

    /**
     * Order in the list decides grouping: each header is followed by the rows of its section.
     */
    private void bindMenuData() {
        // Clearing first keeps a second call from listing every entry twice.
        menuList.clear();
        menuList.add("Catalogue");
        // The ids do not follow display order; for example, 123 Banner sits under Catalogue and
        // 101 Today Revenue comes last under Orders. Moving a row therefore keeps its screen, but
        // changing its id changes which screen it opens.
        addMenu(103, "Category");
        addMenu(104, "Product");
        addMenu(110, "Addon Product");
        addMenu(111, "Update Product Price");
        addMenu(123, "Banner");
        menuList.add("Delivery Setup");
        addMenu(100, "Area");
        addMenu(102, "Area Pincode");
        addMenu(116, "Slot");
        addMenu(117, "Delivery Charge");
        addMenu(115, "Delivery Boy");
        addMenu(113, "Route");
        addMenu(119, "Assign Route To Slot");
        addMenu(118, "Config");
        // Config, Promo Code and Customers fall under the Delivery Setup header only because they
        // come before the next header.
        addMenu(121, "Promo Code");
        addMenu(122, "Customers");
        menuList.add("Orders");
        addMenu(105, "Orders");
        addMenu(106, "New Orders");
        addMenu(107, "Packed Orders");
        addMenu(108, "Dispatched Orders");
        addMenu(109, "Delivered Orders");
        addMenu(112, "Route Map");
        addMenu(114, "Required Products");
        addMenu(101, "Today Revenue");
        menuList.add("Stores");
        addMenu(120, "Store");
        // A single notify after all the adds draws the whole menu at once.
        mAdapter.notifyDataSetChanged();
    }

    private void addMenu(int menuId, String name) {
        Menu menu = new Menu();
        menu.setMenuId(menuId);
        menu.setMenu(name);
        menuList.add(menu);
    }
}
