/*
 * One order, opened from an order row with the Order under "data" and its status under "status":
 * the items tab (OrderDetailsFragment, which fills mOrderDetailsList and lets an item be marked
 * out of stock while ORDER_STATUS is before DISPATCHED) and the customer tab (OrderCustomerFragment).
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordatra.admin.fragment.OrderCustomerFragment;
import com.dordatra.admin.fragment.OrderDetailsFragment;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.singleton.GlobalObjects;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    public int ORDER_STATUS;
    public List<OrderDetails> mOrderDetailsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs take the order through their constructors, so after a rotation or restart they
        // are built again from the intent rather than restored.
        super.onCreate(null);
        setContentView(R.layout.activity_order_detail);
        final Order order = (Order) getIntent().getSerializableExtra("data");
        ORDER_STATUS = getIntent().getIntExtra("status", 0);
        final GlobalObjects globalObjects = GlobalObjects.getInstance(getApplication());
        ((TextView) findViewById(R.id.tvTitle)).setText(order.getDISP_ORDER_ID());
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new OrderDetailsFragment(order, globalObjects) : new OrderCustomerFragment(order, globalObjects);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Items" : "Customer";
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
