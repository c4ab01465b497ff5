/*
 * Edits one order's delivery slot, pincode and delivery date in a bottom sheet, then writes them
 * to Firestore. The spinners and date field start from the order's current values, and the plus
 * and minus buttons move the working date by one day. On save, `updateOrder` writes the three
 * fields to the order document. Only after that write succeeds does `getOrderDetails` copy the new
 * date onto every document under ORDER_DETAILS. The outcome goes to `resultListener` as
 * `RESPONSE_SUCCESS`, `RESPONSE_FAILURE` or, on cancel, `RESPONSE_CANCEL`.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapOrderRouteBSFragment extends BottomSheetDialogFragment {

    Spinner spinPincode, spinSlot;

    String[] routeArr;
    String[] pincodeArr;
    String[] slotArr;

    /**
     * The order being edited. Its `USER_ID` and `ORDER_ID` form the Firestore path for every write
     * in this sheet.
     */
    Order order;
    TextView tvOrderDate, tvMsg;
    GlobalObjects globalObjects;
    ResultListener resultListener;

    EditText edOrderDate;
    Button btnAdd, btnSub;
    /**
     * The working delivery date. The day buttons replace it and save writes it; the order's own
     * date is not changed locally.
     */
    Date orderDate;
    ProgressBar progress;

    /**
     * The order must have a non-null `DELIVERY_DATE`, since the date buttons and `bindData` call
     * methods on it.
     */
    public MapOrderRouteBSFragment(Order order, GlobalObjects globalObjects, ResultListener resultListener) {
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;

        this.order = order;
        // Date stepping starts from DELIVERY_DATE, the date the field shows first.
        orderDate = order.getDELIVERY_DATE();
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public MapOrderRouteBSFragment() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_map_order_route, container, false);
        Button btnSave = view.findViewById(R.id.btnSave);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Update Order");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports a count of 0 and a null message, unlike the failure paths, which
                // send a text.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });

        tvMsg = view.findViewById(R.id.tvMsg);
        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isValid()) {

                    tvMsg.setText("Updating...");
                    tvMsg.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.VISIBLE);

                    // These lists have no placeholder entry, so whatever the spinners show is
                    // written as is.
                    String slot = spinSlot.getSelectedItem().toString();
                    String pincode = spinPincode.getSelectedItem().toString();


                    System.out.println("Date " + orderDate.toLocaleString());

                    // The write runs asynchronously, and the result reaches `resultListener` later
                    // from `updateOrder` or `getOrderDetails`.
                    updateOrder(slot, pincode, orderDate);


                }


            }
        });



        init(view);


        return view;
    }

    private void init(View view) {


        edOrderDate = view.findViewById(R.id.edOrderDate);

        spinPincode = view.findViewById(R.id.spinPincode);
        spinSlot = view.findViewById(R.id.spinSlot);

        // `getSlotArr2` is used here, whereas the filter sheet uses `getSlotArr`; no index of this
        // list is treated as an empty choice.
        slotArr = HardCodeData.getSlotArr2();

        ArrayAdapter arrayAdapter2 = new ArrayAdapter(getActivity(), R.layout.spinner_item, slotArr);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinSlot.setAdapter(arrayAdapter2);


        // `getPincode` also assigns `pincodeArr`, which `bindData` reads, so it has to run first.
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(getActivity(), R.layout.spinner_item, getPincode());
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPincode.setAdapter(arrayAdapter3);

        bindData();


        btnAdd = view.findViewById(R.id.btnAdd);
        btnSub = view.findViewById(R.id.btnSub);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date goes through local wall-clock time, so a step keeps the same clock time
                // rather than adding exactly 24 hours. For example, 10:00 on the day before a
                // daylight-saving change becomes 10:00 the next day, which is 23 or 25 real hours
                // later.
                LocalDateTime localDateTime = orderDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().plusDays(1);
                orderDate = Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
                updateOrderDateUI(orderDate.toLocaleString());
            }
        });

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalDateTime localDateTime = orderDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().minusDays(1);
                orderDate = Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
                updateOrderDateUI(orderDate.toLocaleString());
            }
        });


    }


    private String[] getRoute() {

        List<Route> pincodeList = globalObjects.getDataBase().routeDao().getALLRoute();
        routeArr = new String[pincodeList.size()];
        for (int i = 0; i < pincodeList.size(); i++) {
            routeArr[i] = pincodeList.get(i).getRoute();
        }

        return routeArr;
    }

    /**
     * Unlike the filter sheet, there is no placeholder here: pincode i is at index i, which is
     * also its spinner position.
     */
    private String[] getPincode() {

        List<Pincode> pincodeList = globalObjects.getDataBase().pincodeDao().getALLPincode();
        pincodeArr = new String[pincodeList.size()];
        for (int i = 0; i < pincodeList.size(); i++) {
            pincodeArr[i] = pincodeList.get(i).getPincode();
        }

        return pincodeArr;
    }

    /**
     * Preselects the order's slot and pincode. If the order's value is not in a list, no selection
     * is made, the spinner keeps its first entry, and Save writes that entry.
     */
    private void bindData() {

        for (int i = 0; i < slotArr.length; i++) {
            if (slotArr[i].equals(order.getDELIVERY_SLOT())) {
                spinSlot.setSelection(i);
                break;
            }

        }

        for (int i = 0; i < pincodeArr.length; i++) {
            if (pincodeArr[i].equals(order.getPINCODE())) {
                spinPincode.setSelection(i);
                break;
            }

        }

        // Shows the order's stored date. `orderDate` was set to the same value in the constructor,
        // so the field and the working date agree until a day button is pressed.
        updateOrderDateUI(order.getDELIVERY_DATE().toLocaleString());


    }


    private void updateOrderDateUI(String text) {
        edOrderDate.setText(text);
    }

    private boolean isValid() {

        return true;
    }


    private void updateOrder(String deliverySlot, String pincode, Date orderDate) {

        // A Firestore `update` changes only the named fields and fails if the order document does
        // not exist.
        globalObjects.getFireStoreIntance()
                .collection("USER")
                .document(order.getUSER_ID()).collection("ORDER")
                .document(order.getORDER_ID())
                .update("delivery_SLOT", deliverySlot,
                        "pincode", pincode,
                        "delivery_DATE", orderDate).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The detail documents are written only after the order document write
                        // succeeds. They are separate writes, not a batch, so a failure after this
                        // point leaves the order document already changed.
                        getOrderDetails(orderDate);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(getActivity(), "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        // A failed order write stops here, and no detail document is touched.
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
                    }
                });
    }


    /**
     * Runs one update per detail document. Success is reported once all of those writes finish,
     * and failure if any of them fails. A query with no documents still reports success.
     */
    private void getOrderDetails(Date orderDate) {

        progress.setVisibility(View.VISIBLE);


        globalObjects.getFireStoreIntance()
                .collection("USER")
                .document(order.getUSER_ID())
                .collection("ORDER")
                .document(order.getORDER_ID())
                .collection("ORDER_DETAILS").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {
                            List<Task<Void>> detailTasks = new ArrayList<>();
                            // Each document in the query result gets its own write, and its task
                            // is collected for `whenAll`.
                            for (QueryDocumentSnapshot queryDocumentSnapshot : task.getResult()) {
                                detailTasks.add(updateOrderDetailsDeliveryDate(queryDocumentSnapshot.getId(), orderDate));
                            }
                            // `Tasks.whenAll` completes when every collected write has finished
                            // and fails if any of them fails, so one result covers them all.
                            Tasks.whenAll(detailTasks).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> allTask) {
                                    progress.setVisibility(View.GONE);
                                    if (allTask.isSuccessful()) {
                                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, "");
                                    } else {
                                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, "Something went wrong");
                                        Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            progress.setVisibility(View.GONE);
                            resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, "Something went wrong");
                            Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Returns the write task, so its outcome is reported by getOrderDetails.
     */
    private Task<Void> updateOrderDetailsDeliveryDate(String documentId, Date orderDate) {

        // Uses the same path as `getOrderDetails`, with `documentId` taken from that query, and
        // writes only `delivery_DATE`.
        return globalObjects.getFireStoreIntance()
                .collection("USER")
                .document(order.getUSER_ID())
                .collection("ORDER")
                .document(order.getORDER_ID())
                .collection("ORDER_DETAILS")
                .document(documentId).update("delivery_DATE", orderDate);
    }
}
