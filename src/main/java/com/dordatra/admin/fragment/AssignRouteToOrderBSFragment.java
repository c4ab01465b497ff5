/*
 * Shows a bottom sheet where an admin picks a route from a spinner and writes it to one customer's
 * order in Firestore. The constructor hands in the route list, a matching array of labels, and the
 * user and order ids. onCreateView inflates the layout, then init fills the spinner and preselects
 * the order's current route. Pressing assign updates the user document and the order document.
 * Only the order update's outcome is reported back through the ResultListener.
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
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.List;

public class AssignRouteToOrderBSFragment extends BottomSheetDialogFragment {


    ResultListener resultListener;
    GlobalObjects globalObjects;
    /**
     * deliveryBoyList and deliveryBoyArr must line up index by index. The spinner shows the array,
     * but the click handler reads the route from the list at the same position.
     */
    List<Route> deliveryBoyList;
    String[] deliveryBoyArr;
    Spinner spinDeliveryBoy;
    TextView tvOrderDate,tvMsg;
    ProgressBar progress;
       /**
        * The route the order already has. bindData uses it to preselect the matching spinner row.
        */
       String routeNo;
    String userId,orderId;
    /**
     * Nothing is loaded here. The spinner is filled from deliveryBoyArr once init runs on the
     * inflated view.
     */
    public AssignRouteToOrderBSFragment(GlobalObjects globalObjects, ResultListener resultListener, List<Route> deliveryBoyList, String[] deliveryBoyArr, String userId, String orderId,String routeNo) {
        this.globalObjects  = globalObjects;
        this.resultListener = resultListener;
        this.deliveryBoyArr = deliveryBoyArr;
        this.deliveryBoyList= deliveryBoyList;
        this.routeNo = routeNo;
        this.userId = userId;
        this.orderId = orderId;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AssignRouteToOrderBSFragment() {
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
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_assign_delivery_boy, container, false);
        final Button button = (Button) view.findViewById(R.id.btnFilter);
        ((TextView)view.findViewById(R.id.tvTitle)).setText("Assign Route");
        ((ImageButton)view.findViewById(R.id.imgCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Cancel only reports (0,0,"") to the listener and does not dismiss the sheet
                 // itself, so closing is left to the receiver of the result.
                 resultListener.onResult(0,0,"");
            }
        });

        // init must run after inflation because it looks up its views inside this layout.
        init(view);

        return view;
    }

    private void init(View view) {
        tvMsg                   = (TextView)view.findViewById(R.id.tvMsg);
        progress                = (ProgressBar)view.findViewById(R.id.progress);
        spinDeliveryBoy         = (Spinner)view.findViewById(R.id.spinDeliveryBoy);
        // Spinner rows follow array order, so spinner position i maps to deliveryBoyList.get(i).
        ArrayAdapter<String> cmpnyAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, deliveryBoyArr);
        cmpnyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinDeliveryBoy.setAdapter(cmpnyAdapter);
        // bindData runs after setAdapter, because setSelection needs the adapter's rows to exist.
        bindData();

      Button  btnAssign = (Button) view.findViewById(R.id.btnAssign);
        btnAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int index  = spinDeliveryBoy.getSelectedItemPosition();
                // getSelectedItemPosition gives -1 when nothing is selected, as with an empty
                // array, so the click is ignored.
                if (index < 0) {
                    return;
                }
                String route    = deliveryBoyList.get(index).getRoute();
                // A route whose assignedTo is the empty string has no delivery boy yet. Such a
                // route only gets a toast, and only routes with a non-empty value are written.
                if(!deliveryBoyList.get(index).getAssignedTo().equals("")){
                    assignRoute(route);
                }else{
                    Toast.makeText(getActivity(),"Route yet to assign to delivery boy",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Selects the first route equal to routeNo and stops. For routes [R1, R2, R2] with routeNo R2,
     * position 1 is selected. With no match the spinner keeps its default first row.
     */
    private void bindData() {
        for (int i=0; i<deliveryBoyList.size();i++){
            if(deliveryBoyList.get(i).getRoute().equals(routeNo)){
                spinDeliveryBoy.setSelection(i);
                break;
            }
        }
    }


    private void assignRoute(String route) {
        // The progress bar and message are hidden again only on failure. On success, control
        // passes to the listener.
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Assigning...");
        tvMsg.setVisibility(View.VISIBLE);


        // No listener is attached to this user-document write, so its result never reaches the
        // toast or the callback. Both writes are sent without waiting on each other.
        globalObjects.getFireStoreIntance().collection("USER").document(userId).
                update(
                        "route",route
                );
        // route and route_ASSIGNED are set in one update, so both fields change together or not at
        // all.
        globalObjects.getFireStoreIntance().collection("USER").document(userId).collection("ORDER").document(orderId)
                .update("route",route,
                        "route_ASSIGNED",true)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Success reports (1,2,"") to the listener before the toast is shown.
                        resultListener.onResult(1,2,"");

                        Toast.makeText(getActivity(),"Route assigned successfully",Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getActivity(),"Error "+e.toString(),Toast.LENGTH_SHORT).show();

                        // On failure the sheet stays open with its controls reset, so the admin
                        // can try again.
                        progress.setVisibility(View.GONE);
                        tvMsg.setVisibility(View.GONE);
                    }
                                });

    }

}
