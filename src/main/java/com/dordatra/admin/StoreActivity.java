/*
 * Lists every document of the Firestore STORE collection, sorted by name, and lets an admin act on
 * each row. onCreate wires the RecyclerView and toolbar, then getStore fills storeList, the list
 * shared with StoreAdapter, from the query result. Row clicks come back through onClick. Action 0
 * flips the store's status through updateUserStatus, which reloads the whole list on success. Any
 * other action opens StoreMenuActivity for that store.
 */
package com.dordatra.admin;

import android.content.Intent;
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
import com.dordatra.admin.adapter.StoreAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Store;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.ui.StoreMenuActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity implements ItemClickListener {

    /**
     * Built in init over storeList; getStore changes storeList and then notifies this adapter.
     */
    StoreAdapter mAdapter;
    GlobalObjects globalObjects;
    List<Store> storeList = new ArrayList<>();
    /**
     * Used as the Context for the error toast in getStore's callback, where a plain this would be
     * the listener.
     */
    StoreActivity storeActivity;
    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        globalObjects = GlobalObjects.getInstance(getApplication());
        storeActivity = this;
        // init must run before getStore, because getStore uses mAdapter and pb.
        init();
        initToolBar();
        getStore();
    }


    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new StoreAdapter(storeList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);

    }

    private void initToolBar() {
        TextView toolBar_title = (TextView) findViewById(R.id.tvTitle);
        toolBar_title.setText("Stores");

        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getStore() {
        // Clearing first means a reload, such as after a status change, replaces rows instead of
        // appending duplicates. The notify shows the empty list while the query runs.
        storeList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("STORE").orderBy("name", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Store store = document.toObject(Store.class);
                                // The Firestore document id is stored through setUserId. onClick
                                // later passes it back as the document id for the status update
                                // and as the storeId extra.
                                store.setUserId(document.getId());
                                storeList.add(store);
                                // Called once per document, so a result of n stores refreshes the
                                // list n times; an empty result never calls it, and the list shows
                                // empty from the notify after the clear.
                                mAdapter.notifyDataSetChanged();
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            // On failure the cleared list stays empty and only the progress bar is
                            // hidden.
                            Toast.makeText(storeActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Writes only the status field of STORE/{id}. On success it reloads the whole list with
     * getStore so the row shows the stored value; on failure the list is left as it was.
     */
    private void updateUserStatus(String id, int noStatus) {
        showProgressDialog("Updating...");
        globalObjects.getFireStoreIntance().collection("STORE")
                .document(id)
                .update("status", noStatus)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        hideProgressDialog();
                        getStore();

                        // The toast text is the same whichever status was written.
                        Toast.makeText(StoreActivity.this, "Delivery boy activated", Toast.LENGTH_SHORT).show();
                    }

                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                Toast.makeText(StoreActivity.this, "Error " + e.toString(), Toast.LENGTH_SHORT).show();

                hideProgressDialog();

            }
        });

    }

    @Override
    public void onClick(int pos, int action, Object obj, String data) {
        Store store = (Store) obj;
        if (action == 0) {
            // Toggles between 1 and 2: status 1 becomes 2, and any other value, 2 included,
            // becomes 1.
            int newStatus = store.getSTATUS() == 1 ? 2 : 1;
            updateUserStatus(store.getUserId(), newStatus);
        } else {
            // Any action other than 0 opens the store's menu screen, keyed by the document id
            // saved in getStore.
            startActivity(new Intent(this, StoreMenuActivity.class)
                    .putExtra("storeId", store.getUserId()));
        }
    }
}
