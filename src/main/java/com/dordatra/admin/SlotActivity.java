/*
 * Shows the delivery slots stored in Firestore's "SLOT" collection and opens a bottom sheet to add
 * a new slot or edit one. getSlot reads the whole collection sorted by position into objectList,
 * which backs the RecyclerView adapter. The floating button opens AddSlotBSFragment with no slot,
 * and a row tap opens it with the tapped Slot. The sheet reports back through onResult, which
 * closes it and reloads the list after a success. addSlotBSFragment is the state these paths
 * share: each opening sets it, and each result dismisses it.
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
import com.dordatra.admin.adapter.SlotAdapter;
import com.dordatra.admin.fragment.AddSlotBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Slot;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the delivery slots of the "SLOT" collection by position and opens AddSlotBSFragment to add
 * a slot or edit a tapped one.
 */
public class SlotActivity extends BaseActivity implements ResultListener, ItemClickListener {

    /**
     * The same object as this, kept in a field so that the anonymous click listener and onResult
     * can pass the activity to AddSlotBSFragment and Toast.
     */
    SlotActivity slotActivity;
    GlobalObjects globalObjects;
    ProgressBar pb;
    SlotAdapter mAdapter;
    /**
     * getSlot clears and refills this list in place, then calls notifyDataSetChanged on the
     * adapter that was built from it.
     */
    List<Slot> objectList = new ArrayList<>();
    /**
     * Holds the sheet opened most recently, from either the add button or a row tap; onResult
     * dismisses whichever one this field holds.
     */
    AddSlotBSFragment addSlotBSFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot);
        globalObjects = GlobalObjects.getInstance(getApplication());
        slotActivity = this;
        init();
        initToolBar();
        getSlot();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The activity registers itself as the adapter's ItemClickListener, so row taps arrive in
        // onClick below.
        mAdapter = new SlotAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null as the slot opens the sheet for adding; onClick passes the tapped
                // Slot to open it for editing.
                addSlotBSFragment = new AddSlotBSFragment(null, globalObjects, slotActivity);
                addSlotBSFragment.show(getSupportFragmentManager(), "addSlot");
            }
        });
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Slot");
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
        // This assumes a sheet was opened earlier, because the field is only set when the add
        // button or a row is tapped.
        addSlotBSFragment.dismiss();
        // Any status other than success or failure dismisses the sheet without a toast or a
        // reload.
        if (status == Utitlity.RESPONSE_SUCCESS) {
            Toast.makeText(slotActivity, resultCode == 0 ? "Added Successfully" : "Updated Successfully", Toast.LENGTH_SHORT).show();
            // Reloads from Firestore so an added slot, or one whose position changed, shows up in
            // sorted order.
            getSlot();
        } else if (status == Utitlity.RESPONSE_FAILURE) {
            Toast.makeText(slotActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads every slot ordered by position, ascending; with positions 2, 1 and 3 stored, the rows
     * show 1, 2, 3.
     */
    private void getSlot() {
        // Empties the list and redraws before the request goes out, so old rows are not shown
        // while the spinner runs.
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("SLOT")
                .orderBy("position", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Slot slot = document.toObject(Slot.class);
                                // The Firestore document key becomes the slot id, so a later edit
                                // in the sheet can point back at this document.
                                slot.setId(document.getId());
                                objectList.add(slot);
                            }
                            mAdapter.notifyDataSetChanged();
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            // On failure the list is left empty, because it was cleared before the
                            // request.
                            Toast.makeText(SlotActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(int position, int which, Object object, String flag) {
        // The cast expects SlotAdapter to pass the row's Slot as object; position, which and flag
        // are ignored here.
        addSlotBSFragment = new AddSlotBSFragment((Slot) object, globalObjects, slotActivity);
        addSlotBSFragment.show(getSupportFragmentManager(), "addSlot");
    }
}
