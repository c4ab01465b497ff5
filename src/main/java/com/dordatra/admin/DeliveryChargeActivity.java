/*
 * Keeps the slabs in objectList, shared with DeliveryChargeAdapter, and refills it from Firestore
 * on create and after each successful save. The floating button and a row tap both build a fresh
 * AddDeliveryChargeBSFragment with this screen as its ResultListener. The button passes null and a
 * tap passes the tapped DeliveryCharge. The sheet is stored in addDeliveryChargeBSFragment before
 * it is shown, because onResult closes the sheet through that field.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.DeliveryChargeAdapter;
import com.dordatra.admin.fragment.AddDeliveryChargeBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.DeliveryCharge;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the delivery charge slabs of the "DELIVERY_FEES" collection by their from amount and opens
 * AddDeliveryChargeBSFragment to add a slab or edit a tapped one.
 */
public class DeliveryChargeActivity extends BaseActivity implements ResultListener, ItemClickListener {

    /**
     * Holds this screen so the anonymous listeners can pass it as both Context and ResultListener.
     */
    DeliveryChargeActivity deliveryChargeActivity;
    GlobalObjects globalObjects;
    ProgressBar pb;
    DeliveryChargeAdapter mAdapter;
    List<DeliveryCharge> objectList = new ArrayList<>();
    /**
     * The sheet opened most recently. onResult dismisses this one, so it has to be the one
     * showing.
     */
    AddDeliveryChargeBSFragment addDeliveryChargeBSFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_charge);
        globalObjects = GlobalObjects.getInstance(getApplication());
        deliveryChargeActivity = this;
        // init must come before getDeliveryCharge, which uses mAdapter and pb.
        init();
        initToolBar();
        getDeliveryCharge();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new DeliveryChargeAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null stands where onClick passes the tapped slab, so this opens the sheet with
                // no existing slab.
                addDeliveryChargeBSFragment = new AddDeliveryChargeBSFragment(null, globalObjects, deliveryChargeActivity);
                addDeliveryChargeBSFragment.show(getSupportFragmentManager(), "addDeliveryCharge");
            }
        });
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Delivery Charge");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // resultCode: 0 = add, 1 = edit
    @Override
    public void onResult(int status, int resultCode, String msg) {
        // The sheet closes before the status is read, so it also closes on failure and the entered
        // values are lost.
        addDeliveryChargeBSFragment.dismiss();
        if (status == Utitlity.RESPONSE_SUCCESS) {
            // resultCode only picks the text; for example, 1 shows "Updated Successfully". Either
            // way the list is then reloaded.
            Toast.makeText(deliveryChargeActivity, resultCode == 0 ? "Added Successfully" : "Updated Successfully", Toast.LENGTH_SHORT).show();
            getDeliveryCharge();
        } else if (status == Utitlity.RESPONSE_FAILURE) {
            Toast.makeText(deliveryChargeActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void getDeliveryCharge() {
        // Clearing first keeps a reload after a save from listing slabs twice.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        // Firestore's orderBy on fromAmount drops slabs that lack that field, so such a slab
        // neither shows nor can be edited here.
        globalObjects.getFireStoreIntance().collection("DELIVERY_FEES")
                .orderBy("fromAmount", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                DeliveryCharge deliveryCharge = document.toObject(DeliveryCharge.class);
                                // The id is kept so the edit sheet can write back to the same
                                // document.
                                deliveryCharge.setId(document.getId());
                                objectList.add(deliveryCharge);
                            }
                            mAdapter.notifyDataSetChanged();
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            Toast.makeText(DeliveryChargeActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(int position, int which, Object object, String flag) {
        // The cast relies on objectList holding only DeliveryCharge objects. Like position and
        // which, the tapped row only decides which slab the sheet gets.
        addDeliveryChargeBSFragment = new AddDeliveryChargeBSFragment((DeliveryCharge) object, globalObjects, deliveryChargeActivity);
        addDeliveryChargeBSFragment.show(getSupportFragmentManager(), "addDeliveryCharge");
    }
}
