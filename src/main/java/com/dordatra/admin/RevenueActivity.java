/*
 * Shows one day's delivered orders and totals them. onCreate binds an empty adapter to orderList,
 * then queries the ORDER collection group for the parsed date's day window with DELIVERED status.
 * The listener refills orderList in place, and the adapter already holds that list. updateFooterUI
 * then posts a task that sums the list into five footer text views.
 */
package com.dordatra.admin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.RevenueAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class RevenueActivity extends AppCompatActivity implements ItemClickListener{

    Context context;
    ProgressBar progress;
    GlobalObjects globalObjects;
    /**
     * Holds only Order objects, which are added in one place in getOrder; updateFooterUI casts
     * each entry back to Order.
     */
    List<Object> orderList=new ArrayList<>();
    private RecyclerView recyclerView;
    private RevenueAdapter mAdapter;
    TextView msg;
    /**
     * Taken from the intent's "date" extra and parsed by Utitlity.convertStr2Date for both bounds
     * of the query.
     */
    String filterDate;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue);
        globalObjects = GlobalObjects.getInstance(getApplication());
        context=this;
        filterDate=getIntent().getStringExtra("date");
        initControl();
        // The adapter is attached before the query starts, so the query listener can notify it as
        // rows arrive.
        bindAdapterData();
        getOrder();

    }

    private void initControl() {
        ((TextView)findViewById(R.id.tvTitle)).setText(filterDate+" Revenue");
        progress=(ProgressBar)findViewById(R.id.progress);
        msg=(TextView)findViewById(R.id.msg);
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
    }

    private void bindAdapterData() {
        mAdapter = new RevenueAdapter(orderList, context,this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    private void getOrder() {
        progress.setVisibility(View.VISIBLE);
        // The day window runs from the parsed date, inclusive, to before that date plus one day.
        // An order stamped exactly at the parsed instant is included.
        globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                .whereGreaterThanOrEqualTo("delivery_DATE",Utitlity.convertStr2Date(filterDate))
                .whereLessThan("delivery_DATE",Utitlity.increaseADay(Utitlity.convertStr2Date(filterDate)))
                .whereEqualTo("order_STATUS",Utitlity.DELIVERED)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Cleared so a repeated call doesn't add the same orders twice.
                            orderList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Order mOrder = document.toObject(Order.class);
                                mOrder.setORDER_ID(document.getId());
                                orderList.add(mOrder);
                                // The adapter is notified once per document, as the list grows by
                                // one order each time.
                                if(mAdapter!=null){
                                    mAdapter.notifyDataSetChanged();
                                }
                                // The message is hidden as soon as one order arrives; with no
                                // orders it keeps the visibility set in the layout.
                                if(orderList.size()>0){
                                    msg.setVisibility(View.GONE);
                                }
                            }
                            // Runs after the loop, so the totals cover the whole list.
                            updateFooterUI();
                            progress.setVisibility(View.GONE);
                        } else {
                            progress.setVisibility(View.GONE);
                            System.out.println(task.getException().getMessage());
                            Toast.makeText(RevenueActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void updateFooterUI() {
        // A Handler made here is bound to this thread's looper; from the Firestore callback that
        // is the main thread, so the posted Runnable runs after this callback returns.
        handler = new Handler();
        handler().post(new Runnable() {
            public void run() {
                Double totalAmount=0.00;
                Double discount=0.00;
                Double paidAmount=0.00;
                Double onlineAmt=0.00;
                int totalOrder=0;
                for(int i=0;i<orderList.size();i++){
                    Order mOrder=(Order)orderList.get(i);
                    totalOrder++;
                    totalAmount=totalAmount+mOrder.getGRAND_TOTAL();
                    // Payment method 1 counts toward Total Received and every other value counts
                    // toward TOA, each adding the grand total less the discount, while Total
                    // Amount adds the full grand total. For example, an order of 100 with discount
                    // 10 paid by method 1 and an order of 50 with no discount paid by method 2
                    // give Total 150, Discount 10, Received 90, TOA 50 and Orders 2.
                    if(mOrder.getPAYMENT_METHOD()==1){
                        paidAmount=paidAmount+(mOrder.getGRAND_TOTAL()-mOrder.getDISCOUNT());
                    }else {
                        onlineAmt=onlineAmt+(mOrder.getGRAND_TOTAL()-mOrder.getDISCOUNT());
                    }
                    discount=discount+mOrder.getDISCOUNT();
                }
                ((TextView) findViewById(R.id.tvTotalAmount)).setText("Total Amount \n" +Utitlity.decimal2Zero(totalAmount));
                ((TextView) findViewById(R.id.tvDiscAmt)).setText("Total Discount \n" +Utitlity.decimal2Zero(discount));
                ((TextView) findViewById(R.id.tvCollectedAmt)).setText("Total Received \n" +Utitlity.decimal2Zero(paidAmount));
                ((TextView) findViewById(R.id.tvOnlineAmount)).setText("TOA \n" +Utitlity.decimal2Zero(onlineAmt));
                ((TextView) findViewById(R.id.tvTotalOrder)).setText("Total Order \n" +totalOrder);
            }
        });
    }

    /**
     * Returns the handler set in updateFooterUI, which is null before that method's first call.
     */
    private Handler handler() {
        return handler;
    }

    /**
     * Clicks reported by the adapter are ignored.
     */
    @Override
    public void onClick(int position, int clickPostion, Object clickedObject, String fragmentTag) {

    }
}
