/*
 * Bottom sheet that assigns a delivery person to one route. The caller passes a list of users and
 * a matching array of display names in the same order, and these fill a spinner. The chosen index
 * is looked up in the user list, and that user's id and name are written to the route's document
 * in the Firestore "ROUTE" collection. Results go back through the ResultListener as (0,0,"") on
 * cancel and (1,2,"") on success; a failure instead shows a toast and hides the progress views.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.model.User;
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.List;

public class AssignDeliveryBoyBSFragment extends BottomSheetDialogFragment {

    Spinner spinDeliveryBoy;
    TextView tvMsg;
    GlobalObjects globalObjects;
    ResultListener resultListener;
    Route route;
    ProgressBar progress;
    /**
     * deliveryBoyArr[i] must describe deliveryBoyList.get(i). The spinner shows the array, but the
     * click handler indexes the list with the same position.
     */
    String[] deliveryBoyArr;
    List<User> deliveryBoyList;
    /**
     * Set only when Assign is clicked; bindData compares user ids against it.
     */
    String deliveryBoyId;
    String deliveryBoyName;

    TextView tvOrderDate;

    public AssignDeliveryBoyBSFragment(GlobalObjects globalObjects, ResultListener resultListener, List<User> deliveryBoyList, String[] deliveryBoyArr, Route route) {
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
        this.route = route;
        this.deliveryBoyArr = deliveryBoyArr;
        this.route = route;
        this.deliveryBoyList = deliveryBoyList;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AssignDeliveryBoyBSFragment() {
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
        View view = inflater.inflate(R.layout.layout_assign_delivery_boy, container, false);
        Button btnFilter = (Button) view.findViewById(R.id.btnFilter);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // Title shows the route's name followed by the fixed suffix.
        tvTitle.setText(route.getRoute()+" route assigned to");

        ImageButton imgCancel = (ImageButton) view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultListener.onResult(0,0,"");
            }
        });

        // init needs the inflated view and must run before it is returned, since it fills the
        // spinner and wires Assign.
        init(view);

        return view;
    }


    private void init(View view) {
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        spinDeliveryBoy = (Spinner) view.findViewById(R.id.spinDeliveryBoy);
        // The adapter shows the name array, using the activity the fragment is attached to as
        // context.
        ArrayAdapter<String> aa1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item,deliveryBoyArr);
        aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinDeliveryBoy.setAdapter(aa1);


        // Runs after the adapter is set, because setSelection needs items to select.
        bindData();

        Button btnAssign = (Button) view.findViewById(R.id.btnAssign);
        btnAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items the position is INVALID_POSITION (-1) and there is nothing to assign.
                int position = spinDeliveryBoy.getSelectedItemPosition();
                if (position == Spinner.INVALID_POSITION) {
                    return;
                }
                // For example, picking the third name (position 2) reads deliveryBoyList.get(2)
                // for both id and name.
                deliveryBoyId = deliveryBoyList.get(position).getUserId();
                deliveryBoyName = deliveryBoyList.get(position).getNAME();
                assignDeliveryBoy(deliveryBoyId,deliveryBoyName);
            }
        });

    }


    /**
     * Selects the first user whose id equals deliveryBoyId and stops. If none matches, the spinner
     * keeps its current selection.
     */
    private void bindData() {
        for(int i = 0; i < deliveryBoyList.size(); i++){
            if(deliveryBoyList.get(i).getUserId().equals(deliveryBoyId)){
                spinDeliveryBoy.setSelection(i);
                break;
            }
        }
    }

    private void assignDeliveryBoy(String deliveryBoyId,String deliveryBoyName) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Assigning...");
        tvMsg.setVisibility(View.VISIBLE);
        // update changes only these two fields, and Firestore fails the call if the route document
        // does not exist.
        globalObjects.getFireStoreIntance().collection("ROUTE").document(route.getRouteId())
        .update("assignedTo",deliveryBoyId,"deliveryBoyName",deliveryBoyName)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The listener is told first, then a confirmation toast is shown.
                        resultListener.onResult(1,2,"");
                        Toast.makeText(getActivity(),"Delivery boy assigned",Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getActivity(),"Error "+e.toString(),Toast.LENGTH_SHORT).show();
                        // On failure, progress and message are hidden so Assign can be tried
                        // again; the listener is not called.
                        progress.setVisibility(View.GONE);
                        tvMsg.setVisibility(View.GONE);
                    }
                });
    }
}
