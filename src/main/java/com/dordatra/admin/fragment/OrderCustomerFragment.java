/*
 * Shows one order's customer and delivery details in text fields, read from the `Order` handed to
 * the constructor. Tapping the map image passes the order's latitude and longitude to `onOpenMap`,
 * which opens them in the Google Maps app when it is installed. Otherwise it shows a toast.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

public class OrderCustomerFragment extends Fragment {

    Order order;
    GlobalObjects globalObjects;

    EditText edCategory, edPos;
    ToggleButton tglStatus;
    TextView tvMsg;
    ProgressBar progress;

    ResultListener resultListener;

    /**
     * The order must be set, because `onCreateView` reads its fields directly.
     */
    public OrderCustomerFragment(Order order, GlobalObjects globalObjects) {
        this.order = order;
        this.globalObjects = globalObjects;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_customer, container, false);

        EditText edOrderId = view.findViewById(R.id.edOrderId);
        edOrderId.setText(order.getORDER_ID());

        EditText edDeliverySlot = view.findViewById(R.id.edDeliverySlot);
        edDeliverySlot.setText(order.getDELIVERY_SLOT());

        EditText edAssignedRoute = view.findViewById(R.id.edAssignedRoute);
        edAssignedRoute.setText(order.getROUTE());

        EditText edGrandTotal = view.findViewById(R.id.edGrandTotal);
        edGrandTotal.setText(Utitlity.decimal2Zero(order.getGRAND_TOTAL()));

        EditText edTotalQty = view.findViewById(R.id.edTotalQty);
        // Prefixing with "" turns the quantity into text, since `setText` here needs a string.
        edTotalQty.setText("" + order.getTOTAL_QTY());

        EditText edAddress = view.findViewById(R.id.edAddress);
        // Java string concatenation writes a null field as the text "null". For example, "12",
        // "Main St" and a null landmark show as "12, Main St, null".
        edAddress.setText(order.getFLAT_NO() + ", " + order.getADDRESS() + ", " + order.getLANDMARK());

        EditText edPincode = view.findViewById(R.id.edPincode);
        edPincode.setText(order.getPINCODE());

        EditText edDeliveryName = view.findViewById(R.id.edDeliveryName);
        edDeliveryName.setText(order.getDELIVERY_NAME());

        EditText edDeliveryContact = view.findViewById(R.id.edDeliveryContact);
        edDeliveryContact.setText(order.getDELIVERY_MOBILE());


        ImageView imgMap = view.findViewById(R.id.imgMap);
        imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenMap(order.getLatitude(), order.getLongitude());
            }
        });


        return view;
    }


    /**
     * Builds a view intent for the given coordinates and starts it only when an activity can
     * handle it.
     */
    public void onOpenMap(Double latitude, Double longitude) {


        // The "loc:" query places a pin at the exact coordinates. A null latitude or longitude is
        // written into the address as "null".
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + "," + longitude));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // `setClassName` and `setPackage` limit the intent to the Google Maps app, so browsers and
        // other apps that handle http links are not offered.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        intent.setPackage("com.google.android.apps.maps");

        // `resolveActivity` returns null when no installed activity matches. Checking it avoids
        // the exception that `startActivity` would throw and shows a toast instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        }
        else {
            Toast.makeText(getActivity(), "Google map app is not found in your phone", Toast.LENGTH_SHORT).show();
        }

    }


}
