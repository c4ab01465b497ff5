/*
 * Bottom sheet form that creates a new area, or edits the one passed in, in the Firestore "AREA"
 * collection, and reports each outcome to the caller through ResultListener. The constructor
 * supplies the area (null for a new one), the GlobalObjects that yields the Firestore instance,
 * and the listener. Save runs isValid, maps the toggle to a status code, then calls addArea or
 * updateArea. Results carry a response code, a flag of 0 for add or 1 for update, and an error
 * string on failure. Apart from onCreate, the sheet never dismisses itself, so what happens after
 * a result is left to the listener.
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
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Area;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

public class AddAreaBSFragment extends BottomSheetDialogFragment {

    /**
     * Null means add mode; otherwise the form edits this area and its id picks the document to
     * overwrite.
     */
    Area area;
    EditText edAreaName;
    EditText edPincode;
    ToggleButton tglStatus;
    /**
     * areaName and pincode are filled by isValid, and status by the Save handler, just before they
     * are passed to addArea or updateArea.
     */
    String areaName;
    String pincode;
    int status;
    GlobalObjects globalObjects;
    ProgressBar progress;
    TextView tvMsg;
    /**
     * Set while an add is pending; only addArea checks it.
     */
    boolean saving;

    ResultListener resultListener;

    public AddAreaBSFragment(Area area, GlobalObjects globalObjects, ResultListener resultListener) {
        this.area = area;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddAreaBSFragment() {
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_add_area, container, false);

        Button btnSave = view.findViewById(R.id.btnSave);

        edAreaName = view.findViewById(R.id.edArea);
        edPincode = view.findViewById(R.id.edPincode);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tvMsg = view.findViewById(R.id.tvMsg);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Area");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel only notifies the listener, with flag 0 and no message; the sheet stays
                // open unless the listener closes it.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);

            }
        });

        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isValid()) {
                    // The status comes from the toggle's displayed text, not its checked state:
                    // text "Active" gives 1, and any other text gives 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }

                    // Add versus update is chosen only by whether an area was supplied.
                    if (area == null) {
                        addArea(areaName, pincode, status);
                    } else {
                        updateArea(area.getId(), areaName, pincode, status);
                    }
                }

            }
        });

        // In edit mode the title, button and pending message are relabelled; tvMsg only gets its
        // text here and is made visible when a write starts.
        if (area != null) {
            bindData();
            tvTitle.setText("Update Area");
            btnSave.setText("Update");
            tvMsg.setText("Updating...");
        } else {
            tvMsg.setText("Saving...");
        }

        return view;
    }

    private boolean isValid() {

        boolean isValid = true;
        // Both fields are read and checked even if the first fails, so both error marks can show
        // at once; an entry of spaces only is not empty and passes.
        areaName = edAreaName.getText().toString();
        pincode = edPincode.getText().toString();

        if (TextUtils.isEmpty(areaName)) {
            isValid = false;
            edAreaName.setError("Enter Area Name");
        } else {
            edAreaName.setError(null);
        }

        if (TextUtils.isEmpty(pincode)) {
            isValid = false;
            edPincode.setError("Enter Pincode");
        } else {
            edPincode.setError(null);
        }

        return isValid;

    }

    private void bindData() {

        edAreaName.setText(area.getAREA_NAME());
        edPincode.setText(area.getPINCODE());

        // Status 1 leaves the toggle unchecked; any other value, such as 2, checks it.
        if (area.getSTATUS() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }

    }

    private void addArea(String areaName, String pincode, int status) {

        // A second Save tap while the first add is pending returns here without writing again.
        if (saving) {
            return;
        }
        saving = true;

        progress.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);

        Area addArea = new Area();
        addArea.setAREA_NAME(areaName);
        addArea.setPINCODE(pincode);
        addArea.setCITY_NAME("Chennai");
        addArea.setSTATUS(status);

        // Nothing here hides the progress bar; the saving flag ignores further Save taps while
        // a write is pending.
        globalObjects.getFireStoreIntance().collection("AREA").document().set(addArea)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        saving = false;
                        // The flag 0 tells the listener this was an add.
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        saving = false;
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
                    }
                });

    }

    private void updateArea(String id, String areaName, String pincode, int status) {

        // Unlike addArea, this path sets tvMsg's text again and has no pending-write flag.
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);

        // A fresh Area is built rather than changing the supplied one, and set without options
        // replaces the whole document at id with only what this object serializes to.
        Area addArea = new Area();
        addArea.setAREA_NAME(areaName);
        addArea.setPINCODE(pincode);
        addArea.setCITY_NAME("Chennai");
        addArea.setSTATUS(status);


        globalObjects.getFireStoreIntance().collection("AREA").document(id).set(addArea)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The flag 1 tells the listener this was an update.
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
                    }
                });

    }
}
