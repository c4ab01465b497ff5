/*
 * Bottom sheet for creating or editing one delivery slot in the Firestore "SLOT" collection. The
 * caller hands in the slot to edit (null means add), the shared GlobalObjects used for Firestore
 * access, and a ResultListener that receives every outcome. onCreateView wires the views and, when
 * editing, pre-fills them through bindData. On Save, isValid parses the text fields into the int
 * fields, the two toggles become codes, and addCategory or updateCategory writes asynchronously.
 * The sheet itself only reports cancel, success or failure to the listener; apart from onCreate,
 * nothing here dismisses it.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.SetOptions;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Slot;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.Date;

public class AddSlotBSFragment extends BottomSheetDialogFragment {
    /**
     * Slot being edited. When null the sheet is in add mode; otherwise updateCategory changes this
     * same object in place before writing it.
     */
    Slot slot;
    EditText edSlot;
    /**
     * Slot name read by isValid on each Save attempt and passed on to the write methods.
     */
    String deliverySlot;
    /**
     * isValid fills these from the edit fields, and each valid Save sets status and slotDay from
     * the toggles to 1 or 2. On a parse error a field keeps the value from the previous attempt.
     */
    int status,position,closedTime,openTime,orderLimit,slotDay,orderReceived;
    ToggleButton tbStatus,tbSlotDay;
    TextView tvMsg;
    EditText edClosedTime;
    EditText edOpenTime;
    EditText edOrderLimit;
    EditText edOrderReceived;
    EditText edPosition;


    GlobalObjects globalObjects;
    ResultListener resultListener;
    ProgressBar progress;
    Button btnSave;

    /**
     * slot may be null for a new slot. globalObjects and resultListener are used without checks by
     * the click handlers and the writes.
     */
    public AddSlotBSFragment(Slot slot, GlobalObjects globalObjects, ResultListener resultListener) {
        this.slot = slot;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddSlotBSFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created without the objects that the constructor hands in, so the sheet cannot work.
        if (globalObjects == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_slot,container,false);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        edSlot = (EditText) view.findViewById(R.id.edSlot);
        edClosedTime = (EditText) view.findViewById(R.id.edClosedTime);
        edOpenTime = (EditText) view.findViewById(R.id.edOpenTime);
        edOrderLimit = (EditText) view.findViewById(R.id.edOrderLimit);
        edOrderReceived = (EditText) view.findViewById(R.id.edOrderReceived);
        edPosition = (EditText) view.findViewById(R.id.edPosition);
        tbStatus = (ToggleButton) view.findViewById(R.id.toggleBtnStatus);
        tbSlotDay = (ToggleButton) view.findViewById(R.id.tbSlotDay);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);



        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Slot");

        ImageButton imgCancel = (ImageButton) view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only reports RESPONSE_CANCEL with code 0 and no message; the listener
                // decides what happens to the sheet.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL,0,null);
            }
        });

        progress = (ProgressBar) view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isValid must run first because it fills deliverySlot and the int fields that the
                // writes below read.
                if(isValid()){
                    // Codes come from the toggle's current label, matched exactly and
                    // case-sensitively: "Active" gives status 1 and any other label gives 2. In
                    // the same way, "Today" gives slotDay 1 and anything else gives 2. Changing
                    // the label text in the layout therefore changes the stored codes.
                    if(tbStatus.getText().equals("Active")){
                        status = 1;
                    }
                    else {
                        status = 2;
                    }
                    if(tbSlotDay.getText().equals("Today")){
                        slotDay = 1;
                    }
                    else {
                        slotDay = 2;
                    }
                    // A null slot means add, which creates a new document under a generated id;
                    // otherwise the existing document is merged.
                    if(slot == null)
                        addCategory(deliverySlot,status,closedTime,openTime,orderLimit,slotDay,orderReceived,position);
                    else
                        updateCategory(slot,deliverySlot,status,closedTime,openTime,orderLimit,slotDay,orderReceived,position);
                }

            }
        });

        // Pre-fill only in edit mode, and only after every view has been looked up, since bindData
        // writes into them.
        if(slot != null){
            bindData();
            btnSave.setText("Update");
        }

        return view;
    }

    /**
     * Checks every field rather than stopping at the first empty one, so all errors show at once;
     * returns true only if none is empty. Non-empty text that is not an integer is also marked as
     * an error.
     */
    private boolean isValid(){
        boolean isValid = true;

        // The name is stored even when it fails the check. Only zero length is rejected, so a name
        // made only of spaces passes.
        deliverySlot = edSlot.getText().toString();
        if(TextUtils.isEmpty(deliverySlot)){
            isValid = false;
            edSlot.setError("Enter Slot Name");
        }
        else {
            edSlot.setError(null);
        }

        if(TextUtils.isEmpty(edClosedTime.getText().toString())){
            isValid = false;
            edClosedTime.setError("Enter Slot Closed TIme");
        }
        else {
            edClosedTime.setError(null);
            try {
                // For example, "15" gives 15. "1.5" or "abc" throws, leaves closedTime at its old
                // value and marks the field with the same error text.
                closedTime = Integer.parseInt(edClosedTime.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edClosedTime.setError("Enter Slot Closed TIme");
            }
        }

        if(TextUtils.isEmpty(edOpenTime.getText().toString())){
            isValid = false;
            edOpenTime.setError("Enter Slot Open Time");
        }
        else {
            edOpenTime.setError(null);
            try {
                openTime = Integer.parseInt(edOpenTime.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edOpenTime.setError("Enter Slot Open Time");
            }
        }

        if(TextUtils.isEmpty(edOrderLimit.getText().toString())){
            isValid = false;
            edOrderLimit.setError("Enter Order Limit");
        }
        else {
            edOrderLimit.setError(null);
            try {
                orderLimit = Integer.parseInt(edOrderLimit.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edOrderLimit.setError("Enter Order Limit");
            }
        }

        if(TextUtils.isEmpty(edOrderReceived.getText().toString())){
            isValid = false;
            edOrderReceived.setError("Enter Order Received Count");
        }
        else {
            edOrderReceived.setError(null);
            try {
                orderReceived = Integer.parseInt(edOrderReceived.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edOrderReceived.setError("Enter Order Received Count");
            }
        }

        if(TextUtils.isEmpty(edPosition.getText().toString())){
            isValid = false;
            edPosition.setError("Enter Slot Position");
        }
        else {
            edPosition.setError(null);
            try {
                position = Integer.parseInt(edPosition.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edPosition.setError("Enter Slot Position");
            }
        }

        return isValid;
    }

    /**
     * Copies the slot into the form in the same units isValid reads back, so saving without edits
     * writes the same numbers; todayOrder fills the order-received field. Each toggle is left
     * unchecked when its code is 1 and checked for any other value.
     */
    private void bindData(){
        edSlot.setText(slot.getDELIVERY_SLOT());
        edOpenTime.setText(slot.getOpenTime()+"");
        edClosedTime.setText(slot.getClosedTime()+"");
        edOrderLimit.setText(slot.getOrderLimit()+"");
        edOrderReceived.setText(slot.getTodayOrder()+"");
        edPosition.setText(slot.getPosition()+"");
        if(slot.getStatus() == 1){
            tbStatus.setChecked(false);
        }
        else {
            tbStatus.setChecked(true);
        }

        if(slot.getSlotDay() == 1){
            tbSlotDay.setChecked(false);
        }
        else {
            tbSlotDay.setChecked(true);
        }
    }

    /**
     * Builds a fresh Slot and writes it under an id that Firestore generates. Save is disabled
     * during the write so a second tap cannot create another document, and it is enabled again
     * only on failure.
     */
    private void addCategory(String delivery_slot,int status,int closedTime,int openTime,int orderLimit,int slotDay,int orderReceived,int position){
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        btnSave.setEnabled(false);
        tvMsg.setVisibility(View.VISIBLE);


        Slot slot = new Slot();
        slot.setDELIVERY_SLOT(delivery_slot);
        slot.setClosedTime(closedTime);
        slot.setOrderLimit(orderLimit);
        slot.setSlotDay(slotDay);
        slot.setOpenTime(openTime);
        slot.setTodayOrder(orderReceived);
        slot.setPosition(position);
        // Each of the three dates comes from a separate call to the current-date helper, converted
        // from its string form to a Date.
        slot.setTodayDate(Utitlity.convertStr2Date(Utitlity.getCurrentDt()));
        slot.setCreatedOn(Utitlity.convertStr2Date(Utitlity.getCurrentDt()));
        slot.setUpdatedOn(Utitlity.convertStr2Date(Utitlity.getCurrentDt()));
        slot.setStatus(status);

        globalObjects.getFireStoreIntance().collection("SLOT")
                .document().set(slot)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The second argument, 0, tells the listener this was an add.
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS,0,null);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                btnSave.setEnabled(true);
                // The failure message is the exception's toString, passed through to the listener.
                resultListener.onResult(Utitlity.RESPONSE_FAILURE,0,e.toString());
            }
        });
    }

    /**
     * Changes the passed Slot in place and merges it into its existing document by id. createdOn
     * and todayDate are not touched here. Save stays enabled during this write, and code 1 marks
     * an update in both callbacks.
     */
    private void updateCategory(Slot slot, String delivery_slot,int status,int closedTime,int openTime,int orderLimit,int slotDay,int orderReceived,int position){
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);

        slot.setDELIVERY_SLOT(delivery_slot);
        slot.setClosedTime(closedTime);
        slot.setOpenTime(openTime);
        slot.setOrderLimit(orderLimit);
        slot.setSlotDay(slotDay);
        slot.setStatus(status);
        // updatedOn is set with new Date() directly, not through the string helpers that
        // addCategory uses.
        slot.setUpdatedOn(new Date());
        slot.setTodayOrder(orderReceived);
        slot.setPosition(position);

        // The document path is the id held on the Slot, so the object must carry its document id
        // for the merge to hit the right record.
        globalObjects.getFireStoreIntance().collection("SLOT")
                .document(slot.getId()).set(slot, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS,1,null);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE,1,e.toString());
            }
        });


    }
}
