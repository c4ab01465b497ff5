/*
 * Shows a bottom sheet form that creates or edits one delivery-fee band (from amount, to amount,
 * fee) in the Firestore collection DELIVERY_FEES. The caller passes an existing DeliveryCharge to
 * edit, or null to add a new one, plus the GlobalObjects that supplies Firestore and a
 * ResultListener that receives the outcome. A Save click first runs isValid, which parses the
 * three inputs into the shared Double fields, then calls addDeliverFees or updateDeliverFees with
 * them. Every outcome goes to the listener as a response code, a mode (0 for add or cancel, 1 for
 * update) and an error text or null.
 */
package com.dordatra.admin.fragment;

import static com.dordatra.admin.utils.Utitlity.RESPONSE_CANCEL;
import static com.dordatra.admin.utils.Utitlity.RESPONSE_FAILURE;
import static com.dordatra.admin.utils.Utitlity.RESPONSE_SUCCESS;
import static com.dordatra.admin.utils.Utitlity.convertStr2Date;
import static com.dordatra.admin.utils.Utitlity.decimal2Zero;
import static com.dordatra.admin.utils.Utitlity.getCurrentDt;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.SetOptions;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.DeliveryCharge;
import com.dordatra.admin.singleton.GlobalObjects;

public class AddDeliveryChargeBSFragment extends BottomSheetDialogFragment {

    EditText edFromAmt,edToAmt,edDeliveryFees;
    ProgressBar progress;
    TextView tvMsg;
    /**
     * Filled by isValid on each Save click and read right after it, so they hold the last parsed
     * values; the save methods receive them as arguments.
     */
    Double fromAmt,toAmt,deliverFees;
    ResultListener resultListener;
    /**
     * Null means add mode; otherwise this same object is edited and written back under its id.
     */
    DeliveryCharge deliveryCharge;
    GlobalObjects globalObjects;
    int status;
    /**
     * Blocks a second add while one is in flight. It is set before the write and cleared only on
     * failure, so a failed add can be retried.
     */
    boolean saving;



    public AddDeliveryChargeBSFragment(DeliveryCharge deliveryCharge, GlobalObjects globalObjects, ResultListener resultListener){
        this.deliveryCharge=deliveryCharge;
        this.globalObjects=globalObjects;
        this.resultListener=resultListener;

    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddDeliveryChargeBSFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        View view = inflater.inflate(R.layout.layout_add_delivery_charge, container, false);
        Button btnSave=view.findViewById(R.id.btnSave);
        edFromAmt=view.findViewById(R.id.edFromAmt);
        edToAmt=view.findViewById(R.id.edToAmt);
        edDeliveryFees=view.findViewById(R.id.edDeliveryFees);
        tvMsg=view.findViewById(R.id.tvMsg);
        TextView tvTitle=view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add DeliveryCharge");


        ImageButton btnCancel=view.findViewById(R.id.imgCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a cancel to the listener with mode 0 and no message.
                resultListener.onResult(RESPONSE_CANCEL, 0,null);

            }
        });
        progress=view.findViewById(R.id.progress);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add and update are chosen only after all three inputs parse, so the fields
                // passed below are set by this click.
                if(isValid()){
                  if(deliveryCharge==null){
                      // Only the add path checks this flag; the update path goes straight to the
                      // write.
                      if(saving){
                          return;
                      }
                      saving=true;
                      addDeliverFees(fromAmt,toAmt,deliverFees);
                  }else{
                      updateDeliverFees(deliveryCharge,fromAmt,toAmt,deliverFees);

                  }
                }

            }
        });



        // Edit mode prefills the inputs from the existing charge and relabels the button. In add
        // mode the inputs start empty.
        if(deliveryCharge!=null){
            bindData();
            btnSave.setText("Update");
        }
        return view;
    }

    /**
     * Checks all three inputs without stopping at the first bad one, so every invalid field shows
     * its own error in a single pass. For example, "12.5" in From, "" in To and "abc" in Fees sets
     * fromAmt to 12.5, marks To as empty and marks Fees as unparsable, and returns false.
     */
    private boolean isValid(){
        boolean flag=true;
        if(TextUtils.isEmpty(edFromAmt.getText().toString())){
            edFromAmt.setError("Enter From Amount");
            flag= false;
        }else{
            try{
                fromAmt=Double.parseDouble(edFromAmt.getText().toString());
                edFromAmt.setError(null);
            }catch(NumberFormatException e){
                edFromAmt.setError("Enter From Amount");
                flag= false;
            }
        }
        if(TextUtils.isEmpty(edToAmt.getText().toString())){
            edToAmt.setError("Enter To Amount");
            flag= false;
        }else {
            try{
                edToAmt.setError(null);
                toAmt=Double.parseDouble(edToAmt.getText().toString());
            }catch(NumberFormatException e){
                edToAmt.setError("Enter To Amount");
                flag= false;
            }
        }
        if(TextUtils.isEmpty(edDeliveryFees.getText().toString())){
            edDeliveryFees.setError("Enter delivery fees");
            flag=false;
        }else {
            try{
                edDeliveryFees.setError(null);
                deliverFees=Double.parseDouble(edDeliveryFees.getText().toString());
            }catch(NumberFormatException e){
                edDeliveryFees.setError("Enter delivery fees");
                flag=false;
            }
        }

        return flag;
    }

    /**
     * Each stored amount is passed through decimal2Zero before it is shown, so the inputs show
     * that formatted text rather than the raw Double.
     */
    private void bindData(){
        edFromAmt.setText(decimal2Zero(deliveryCharge.getFromAmount()));
        edToAmt.setText(decimal2Zero(deliveryCharge.getToAmount()));
        edDeliveryFees.setText(decimal2Zero(deliveryCharge.getDeliveryFees()));
    }

    /**
     * Writes a new DeliveryCharge and leaves the caller's deliveryCharge field null, so the sheet
     * stays in add mode.
     */
    private void addDeliverFees(Double fromAmt,Double toAmt,Double deliverFees) {

        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);

        DeliveryCharge deliveryCharge = new DeliveryCharge();
        deliveryCharge.setFromAmount(fromAmt);
        deliveryCharge.setToAmount(toAmt);
        deliveryCharge.setDeliveryFees(deliverFees);
        // The update time is the current date string converted back to a Date.
        deliveryCharge.setUpdatedOn(convertStr2Date(getCurrentDt()));

        // document() with no path makes Firestore pick a new id, and set writes the whole object
        // there.
        globalObjects.getFireStoreIntance().collection("DELIVERY_FEES").document().set(deliveryCharge)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                resultListener.onResult(RESPONSE_SUCCESS, 0,null);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Clears the guard so the user can press Save again after the failure text is
                // shown.
                saving=false;
                resultListener.onResult(RESPONSE_FAILURE, 0,e.toString());

            }
        });

    }



    /**
     * The setters act on the object the caller passed in, not on a copy, so the caller's object
     * holds the new values as soon as this runs, whatever the write's outcome.
     */
    private void updateDeliverFees(DeliveryCharge deliveryCharge,Double fromAmt,Double toAmt,Double deliverFees) {

        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);


        deliveryCharge.setFromAmount(fromAmt);
        deliveryCharge.setToAmount(toAmt);
        deliveryCharge.setDeliveryFees(deliverFees);
        deliveryCharge.setUpdatedOn(convertStr2Date(getCurrentDt()));

        // Writes to the existing document id with SetOptions.merge, so the object's fields are
        // merged into that document instead of replacing it wholesale.
        globalObjects.getFireStoreIntance().collection("DELIVERY_FEES").document(deliveryCharge.getId()).set(deliveryCharge, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Mode 1 tells the listener this result came from an update, on success and
                // failure alike.
                resultListener.onResult(RESPONSE_SUCCESS, 1,null);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(RESPONSE_FAILURE, 1,e.toString());

            }
        });

    }


}
