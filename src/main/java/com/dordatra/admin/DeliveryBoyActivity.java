/*
 * Fills deliveryBoyList, which the adapter shares, from Firestore on create. Each row callback
 * reaches onClick, which works out the opposite status and hands it to updateUserStatus. That
 * method shows a non-cancelable dialog until Firestore answers. On success it reloads the whole
 * list through getDeliveryBoys, so each row shows the stored status rather than a local edit; on
 * failure the list is left as it was.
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.DeliveryBoyAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.User;
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the "DELIVERY_BOY" users by name; a tap on a row's status flips it between active (1) and
 * inactive (2).
 */
public class DeliveryBoyActivity extends BaseActivity implements ItemClickListener {

    DeliveryBoyAdapter mAdapter;
    GlobalObjects globalObjects;
    List<User> deliveryBoyList = new ArrayList<>();
    /**
     * Holds this screen so the anonymous Firestore listeners can pass it to Toast as the Context.
     */
    DeliveryBoyActivity deliveryBoyActivity;
    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_boy);
        globalObjects = GlobalObjects.getInstance(getApplication());
        deliveryBoyActivity = this;
        // init has to come before getDeliveryBoys, which uses mAdapter and pb.
        init();
        initToolBar();
        getDeliveryBoys();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new DeliveryBoyAdapter(deliveryBoyList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Delivery Boy");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getDeliveryBoys() {
        // Clearing first keeps a reload after a status change from adding duplicate rows.
        deliveryBoyList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        // Firestore's orderBy skips documents without a name field, so those users are never
        // listed or toggled.
        globalObjects.getFireStoreIntance().collection("DELIVERY_BOY").orderBy("name", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                User user = document.toObject(User.class);
                                // The document id is kept as userId, because onClick needs it to
                                // address the update.
                                user.setUserId(document.getId());
                                deliveryBoyList.add(user);
                            }
                            mAdapter.notifyDataSetChanged();
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            Toast.makeText(deliveryBoyActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes only the status field of DELIVERY_BOY/id and then reloads the list.
     */
    private void updateUserStatus(String id, final int noStatus) {
        showProgressDialog("Updating...");
        globalObjects.getFireStoreIntance().collection("DELIVERY_BOY")
                .document(id)
                .update("status", noStatus)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        hideProgressDialog();
                        // The list is fetched again instead of changing the row in memory, so the
                        // row matches what was stored.
                        getDeliveryBoys();
                        Toast.makeText(deliveryBoyActivity, noStatus == 1 ? "Delivery boy activated" : "Delivery boy deactivated", Toast.LENGTH_SHORT).show();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                hideProgressDialog();
                // On failure only the dialog is closed, and the list keeps its old status values.
                Toast.makeText(deliveryBoyActivity, "Error " + e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(int position, int which, Object object, String data) {
        // position, which and the String argument are all ignored, so every callback from the
        // adapter toggles the status. For example, an unset status of 0 becomes 1, so the user
        // turns active.
        User user = (User) object;
        // 1 becomes 2 and any other value becomes 1.
        updateUserStatus(user.getUserId(), user.getSTATUS() == 1 ? 2 : 1);
    }
}
