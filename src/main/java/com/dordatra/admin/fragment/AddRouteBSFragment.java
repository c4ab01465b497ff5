/*
 * Shows a bottom sheet form that adds a route, or renames and changes the status of a Route handed
 * in, and saves it to the ROUTE collection in Firestore. The save button runs isValid, which
 * stores the input in routeName. The handler then derives status from the toggle and calls
 * addRoute or updateRoute, depending on whether a route was passed. Results go back only through
 * ResultListener.onResult, with 0 as the second argument for cancel and add and 1 for update.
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
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.Date;

public class AddRouteBSFragment extends BottomSheetDialogFragment {

    EditText edRoute;
    ToggleButton tglStatus;
    TextView tvMsg;
    ProgressBar progress;
    Route route;
    GlobalObjects globalObjects;
    ResultListener resultListener;
    String routeName;
    int status;
    /**
     * Id reserved for a new route that has not been saved yet. It is null before the first add
     * attempt and after each successful add.
     */
    String newRouteId;

    /**
     * A null route puts the sheet in add mode.
     */
    public AddRouteBSFragment(Route route, GlobalObjects globalObjects, ResultListener resultListener) {
        this.route = route;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddRouteBSFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_route, container, false);
        Button btnSave = view.findViewById(R.id.btnSave);

        edRoute = view.findViewById(R.id.edRoute);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tvMsg = view.findViewById(R.id.tvMsg);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Route");
        ImageButton imageButton = view.findViewById(R.id.imgCancel);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });
        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    // The status comes from the toggle's displayed text: "Active" gives 1, any
                    // other text gives 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }

                    if (route == null) {
                        // Unlike the promo code sheet, the button stays enabled here; repeated
                        // taps reuse newRouteId and so rewrite one document.
                        addRoute(routeName, status);

                    } else {
                        updateRoute(route, routeName, status);
                    }
                }

            }
        });

        if (route != null) {
            bindData();
            btnSave.setText("Update");
        }
        return view;
    }

    /**
     * Only an empty name is rejected. A name of spaces passes, since TextUtils.isEmpty checks
     * length alone, and the text is stored untrimmed.
     */
    private boolean isValid() {
        boolean isValid = true;
        routeName = edRoute.getText().toString();
         if (TextUtils.isEmpty(routeName)) {
            isValid = false;
            edRoute.setError("Enter Route Name");
        } else {
             edRoute.setError(null);
         }


        return isValid;

    }


    /**
     * A stored status of 1 leaves the toggle unchecked and any other status checks it.
     */
    private void bindData() {
        edRoute.setText(route.getRoute());
         if (route.getStatus() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }

    }

    /**
     * A new route starts unassigned, with empty assignedTo and deliveryBoyName, and its created
     * and updated dates are both set to now.
     */
    private void addRoute(String route, int status) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);
        Route route1 = new Route();
        route1.setRoute(route);
        route1.setStatus(status);
        route1.setAssignedTo("");
        route1.setDeliveryBoyName("");
        route1.setCREATED_DATE(new Date());
        route1.setUPDATED_DATE(new Date());

        // document() with no argument lets Firestore generate the id, which is kept until the save
        // succeeds so that repeated taps write the same document.
        if (newRouteId == null) {
            newRouteId = globalObjects.getFireStoreIntance().collection("ROUTE").document().getId();
        }
        globalObjects.getFireStoreIntance().collection("ROUTE").document(newRouteId).set(route1).addOnSuccessListener(
                new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        // Cleared only on success, so the next add gets a fresh id while a failed
                        // add keeps the old one for the retry.
                        newRouteId = null;
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());

            }
        });

    }

    /**
     * Changes the caller's Route object in place, so it holds the new name and status even if the
     * write fails. SetOptions.merge() writes the object's fields into the document under
     * getRouteId() and keeps stored fields the object does not have. Only UPDATED_DATE is
     * refreshed; CREATED_DATE is written back as the object holds it.
     */
    private void updateRoute(Route route1, String routeNamne, int status) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        route1.setRoute(routeNamne);
        route1.setStatus(status);
        route1.setUPDATED_DATE(new Date());
        globalObjects.getFireStoreIntance().collection("ROUTE").document(route1.getRouteId()).set(route1, SetOptions.merge()).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());

            }
        });
    }

}
