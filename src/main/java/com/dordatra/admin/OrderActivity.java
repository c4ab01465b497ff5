/*
 * Shows an admin's orders for one date, slot and pincode taken from the launching intent, split
 * into five status tabs backed by fragments. An order item in a tab can open a route-assignment
 * sheet or mark the order's route as confirmed in Firestore. onCreate reads the extras, fills the
 * header text and builds the pager. It then loads routes from the local database into routeList
 * and the parallel label array routeArr, which the sheet receives. The open sheet is held in a
 * field so the ResultListener callback can close it.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.dordatra.admin.fragment.AssignRouteToOrderBSFragment;
import com.dordatra.admin.fragment.CanceledByCustFragment;
import com.dordatra.admin.fragment.CanceledByMKFragment;
import com.dordatra.admin.fragment.DeliveredFragment;
import com.dordatra.admin.fragment.PendingFragment;
import com.dordatra.admin.fragment.ReturnedFragment;
import com.dordatra.admin.interfaces.OrderItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements OrderItemClickListener, ResultListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Only indices 3 to 7 become pages, in this order, and the tab labels come from these same
     * strings.
     */
    String[] tabTitle = {"Ordered", "Packed", "Dispatched", "Delivered", "Returned", "Cenceled by customer", "Canceled by Admin", "Pending"};
    public String filterDate, slot = "", route = "", pincode;
    public String[] routeArr;
    public List<Route> routeList = new ArrayList<>();
    /**
     * NUM_ITEMS holds the page count and CurrenPosition the last selected page index; both are
     * static, so every instance of this activity shares them.
     */
    static int NUM_ITEMS = 0, CurrenPosition;
    public GlobalObjects globalObjects;
    AssignRouteToOrderBSFragment assignRouteToOrderBSFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        filterDate = getIntent().getStringExtra("filterDate");
        slot = getIntent().getStringExtra("slot");
        pincode = getIntent().getStringExtra("pincode");
        globalObjects = GlobalObjects.getInstance(getApplication());
        init();
        // Runs after init, so routes load only once the pager exists; assignRoute depends on the
        // routeList and routeArr filled here.
        getRouteDeliveryBoy();
    }

    private void getRouteDeliveryBoy() {
        routeList = globalObjects.getDataBase().routeDao().getALLRoute();
        // routeArr is index-aligned with routeList, so the label at position x describes
        // routeList.get(x).
        routeArr = new String[routeList.size()];
        for (int x = 0; x < routeList.size(); x++) {
            // getAssignedTo must be non-null here. A route "R1" with an empty assignedTo becomes
            // "R1-Yet to assign"; with delivery boy name "B" it becomes "R1-B".
            if (routeList.get(x).getAssignedTo().equals(""))
                routeArr[x] = routeList.get(x).getRoute() + "-Yet to assign";
            else
                routeArr[x] = routeList.get(x).getRoute() + "-" + routeList.get(x).getDeliveryBoyName();
        }
    }

    private void init() {
        ((TextView) findViewById(R.id.tvDate)).setText(filterDate);
        ((TextView) findViewById(R.id.tvPincode)).setText(pincode);
        ((TextView) findViewById(R.id.tvSlot)).setText(slot);
        ((TextView) findViewById(R.id.tvRoute)).setText(route);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates one tab per adapter page and names it from getPageTitle, so
        // the pager must already have its adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // With eight titles this gives 5, matching the five fragments added below.
        NUM_ITEMS = tabTitle.length - 3;
        DeliveredFragment oneFragment = DeliveredFragment.newInstance(Utitlity.DELIVERED, tabTitle[3]);
        ReturnedFragment twoFragment = ReturnedFragment.newInstance(Utitlity.RETURNED, tabTitle[4]);
        CanceledByCustFragment fourFragment = CanceledByCustFragment.newInstance(Utitlity.CANCELED, tabTitle[5]);
        CanceledByMKFragment threeFragment = CanceledByMKFragment.newInstance(Utitlity.STOCK_NOT_AVAILABLE, tabTitle[6]);
        PendingFragment fiveFragment = PendingFragment.newInstance(Utitlity.PENDING, tabTitle[7]);
        adapter.addFragment(oneFragment, tabTitle[3]);
        adapter.addFragment(twoFragment, tabTitle[4]);
        adapter.addFragment(fourFragment, tabTitle[5]);
        adapter.addFragment(threeFragment, tabTitle[6]);
        adapter.addFragment(fiveFragment, tabTitle[7]);
        viewPager.setAdapter(adapter);
        // The limit of 8 exceeds the 5 pages, so once created each tab's fragment is kept rather
        // than destroyed as the user moves between tabs.
        viewPager.setOffscreenPageLimit(tabTitle.length);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // Records the selected page index, 0 to 4, in the shared static field.
                CurrenPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void sendSMS(int position, Order order) {

    }

    private void sendMSG91SMS(String phoneNumbers, String message) {

    }

    @Override
    public void assignRoute(int pos, Order order) {
        // Passes this activity as the sheet's result listener, along with the routes, their labels
        // and the order's current route, so the sheet's outcome comes back through onResult.
        assignRouteToOrderBSFragment = new AssignRouteToOrderBSFragment(globalObjects, this, routeList, routeArr, order.getUSER_ID(), order.getORDER_ID(), order.getROUTE());
        assignRouteToOrderBSFragment.show(getSupportFragmentManager(), "assignDeliveryBoy");
    }

    @Override
    public void onResult(int status, int type, String response) {
        // Relies on assignRoute having created the sheet first; it closes the most recently opened
        // sheet whatever the status.
        assignRouteToOrderBSFragment.dismiss();
    }

    @Override
    public void confirmRoute(int pos, final Order order) {
        // This call is not awaited; only a failure is reported to the user.
        globalObjects.getFireStoreIntance().collection("USER").document(order.getUSER_ID())
                .collection("ORDER").document(order.getORDER_ID()).update("route_ASSIGNED", true).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(OrderActivity.this, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateOrderSMSStatus(String userId, String orderId) {
        // The dialog is hidden in both the success and the failure listener, so it does not stay
        // on screen once the write settles.
        showProgressDialog("Updating...");
        globalObjects.getFireStoreIntance().collection("USER").document(userId)
                .collection("ORDER").document(orderId).update("smssend", true).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                hideProgressDialog();
                Toast.makeText(OrderActivity.this, "SMS Status Updated", Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(OrderActivity.this, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onClick(int pos, Object obj) {

    }

    /**
     * Keeps fragments and their titles in two lists that addFragment always grows together, so one
     * position indexes both.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier rather than building a new one; position ranges
            // from 0 to getCount() - 1.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout reads this to label each tab.
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
