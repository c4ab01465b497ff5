/*
 * Bottom sheet that marks one product line of an order as in stock or out of stock, then adjusts
 * the parent order's totals to match. The caller passes in the line (OrderDetails), the parent
 * Order, the owning user id, GlobalObjects for Firestore access, and a
 * ProductDetailsResultListener that receives the outcome. Saving writes the line's status first.
 * Only after that write succeeds does updateOrder subtract or add back the line's price and
 * quantity and write the new totals. The listener gets RESPONSE_CANCEL for the close button or an
 * unchanged status, and RESPONSE_SUCCESS or RESPONSE_FAILURE with the updated Order once the
 * totals write finishes.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ProductDetailsResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.model.OrderDetails;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

public class ProductDetailsBSFragment extends BottomSheetDialogFragment {
    OrderDetails orderDetails;
    GlobalObjects globalObjects;
    ProductDetailsResultListener resultListener;

    ProgressBar progress;
    TextView tvMsg;
    ToggleButton tglStatus;
    int status;
    Order order;
    String UserId;

    /**
     * These objects are held in fields, not in fragment arguments, so they are lost when the
     * system re-creates the sheet; onCreate checks for that.
     */
    public ProductDetailsBSFragment(OrderDetails orderDetails, GlobalObjects globalObjects
            , ProductDetailsResultListener resultListener, String UserId, Order order) {
        this.orderDetails = orderDetails;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
        this.UserId = UserId;
        this.order = order;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public ProductDetailsBSFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_product_details, container,
                false);
        Button btnSave = view.findViewById(R.id.btnSave);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tvMsg = view.findViewById(R.id.tvMsg);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // Needs orderDetails, which only this constructor's caller supplies.
        tvTitle.setText("Update " + orderDetails.getPRODUCT_NAME() + "'s status");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports a cancel with a null order; the sheet does not dismiss itself here, so
                // closing it is left to the listener.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, null);
            }
        });
        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A toggle label of "Yes" maps to status 0, and any other label maps to
                // STOCK_NOT_AVAILABLE. Save writes the status even when it matches the current
                // one.
                if (tglStatus.getText().equals("Yes")) {
                    status = 0;
                } else {
                    status = Utitlity.STOCK_NOT_AVAILABLE;
                }
                updateProductStatus(status);
            }
        });
        btnSave.setText("Update");
        // This text is replaced in updateProductStatus before the message is made visible.
        tvMsg.setText("Updating...");

        return view;
    }


    /**
     * The anonymous listeners can read Status because the parameter is never reassigned, which
     * makes it effectively final.
     */
    private void updateProductStatus(int Status) {
        progress.setVisibility(View.VISIBLE);

        tvMsg.setText("Please wait... it's updating.");
        tvMsg.setVisibility(View.VISIBLE);

        // Writes only the status field of USER/{UserId}/ORDER/{order id}/ORDER_DETAILS/{line id};
        // a Firestore update fails if that document does not exist.
        globalObjects.getFireStoreIntance().collection("USER")
                .document(UserId).collection("ORDER")
                .document(order.getORDER_ID()).collection("ORDER_DETAILS")
                .document(orderDetails.getORDER_PRODUCT_ID())
                .update("status", Status)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Compares against the status orderDetails held before the write, which
                        // nothing here changes. An unchanged choice is therefore reported as a
                        // cancel and leaves the totals alone, even though the same value was
                        // written.
                        if (Status == orderDetails.getSTATUS()) {
                            Toast.makeText(getActivity(), "There is nothing to change", Toast.LENGTH_SHORT).show();
                            resultListener.onResult(Utitlity.RESPONSE_CANCEL, null);
                        } else {
                            Toast.makeText(getActivity(), "Status Updated", Toast.LENGTH_SHORT).show();
                            // Out of stock takes the line out of the totals; any other new status
                            // adds it back.
                            if (Status == Utitlity.STOCK_NOT_AVAILABLE) {
                                updateOrder(true, order, orderDetails);
                            } else {
                                updateOrder(false, order, orderDetails);
                            }
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On this path only a toast is shown; the listener is not called.
                        Toast.makeText(getActivity(), "Error " + e.toString(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Totals are adjusted from the values in the local Order, not re-read from Firestore. Example:
     * grand total 500.0, sub total 400.0, quantity 10, line price 120.0, line quantity 3;
     * StockStatus true gives 380.0, 280.0 and 7, while false gives 620.0, 520.0 and 13.
     */
    private void updateOrder(boolean StockStatus, Order order, OrderDetails orderDetails) {
        Double GrandTotal;
        Double subtotal;
        int totalQTY;

        if (StockStatus) {
            GrandTotal = order.getGRAND_TOTAL() - orderDetails.getTOTAL_PRICE();
            totalQTY = order.getTOTAL_QTY() - orderDetails.getREQUIRED_QTY();
            subtotal = order.getSUB_TOTAL() - orderDetails.getTOTAL_PRICE();
        } else {
            GrandTotal = order.getGRAND_TOTAL() + orderDetails.getTOTAL_PRICE();
            totalQTY = order.getTOTAL_QTY() + orderDetails.getREQUIRED_QTY();
            subtotal = order.getSUB_TOTAL() + orderDetails.getTOTAL_PRICE();
        }

        // The local order is changed before the write, so it carries the new totals in both the
        // success and the failure callbacks.
        order.setGRAND_TOTAL(GrandTotal);
        order.setTOTAL_QTY(totalQTY);
        order.setSUB_TOTAL(subtotal);

        // All three fields change in one update call. The user id on this path comes from the
        // Order itself, not from the UserId field used for the status write.
        globalObjects.getFireStoreIntance()
                .collection("USER").document(order.getUSER_ID())
                .collection("ORDER").document(order.getORDER_ID())
                .update("grand_TOTAL", GrandTotal,
                        "sub_TOTAL", subtotal,
                        "total_QTY", totalQTY)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, order);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getActivity(), "Error " + e.toString(), Toast.LENGTH_SHORT).show();
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, order);
                    }
                });

    }

}
