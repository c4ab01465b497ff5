/*
 * Filter screen in front of the order tabs, the required products and the route map: a date
 * (today by default), a pincode, a slot and a route, handed to the screen the "flag" extra names.
 * A filter left on its "Select ..." entry goes as an empty string, which those screens read as
 * no filter.
 */
package com.dordatra.admin;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.Calendar;
import java.util.List;

public class RouteMapFilterActivity extends BaseActivity {

    GlobalObjects globalObjects;
    EditText edFilterDate;
    Spinner spinPincode, spinSlot, spinRoute;
    /**
     * Chooses both the title and the screen that Filter opens. It defaults to ORDER_FILTER, and
     * any value other than the route map or required products filter leads to OrderActivity.
     */
    int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_map_filter);
        globalObjects = GlobalObjects.getInstance(getApplication());
        flag = getIntent().getIntExtra("flag", Utitlity.ORDER_FILTER);
        ((TextView) findViewById(R.id.tvTitle)).setText(flag == Utitlity.ROUTEMAP_FILTER ? "Route Map"
                : flag == Utitlity.REQUIRED_PRODUCT_FILTER ? "Required Products" : "Orders");
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edFilterDate = findViewById(R.id.edFilterDate);
        // The field starts with today's date, so Filter can be tapped without opening the picker.
        edFilterDate.setText(Utitlity.getCurrentDt());
        findViewById(R.id.imgDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

        spinPincode = findViewById(R.id.spinPincode);
        spinSlot = findViewById(R.id.spinSlot);
        spinRoute = findViewById(R.id.spinRoute);
        // Pincodes and routes come from the local database, so the spinners only offer what is
        // stored there.
        List<Pincode> pincodeList = globalObjects.getDataBase().pincodeDao().getALLPincode();
        // The array is one longer than the list, with the placeholder at index 0 and list item i
        // at i + 1. For example, 3 pincodes give 4 entries. With no pincodes only the placeholder
        // remains, and selected() then returns "".
        String[] pincodeArr = new String[pincodeList.size() + 1];
        pincodeArr[0] = "Select Pincode";
        for (int i = 0; i < pincodeList.size(); i++) {
            pincodeArr[i + 1] = pincodeList.get(i).getPincode();
        }
        List<Route> routeList = globalObjects.getDataBase().routeDao().getALLRoute();
        String[] routeArr = new String[routeList.size() + 1];
        routeArr[0] = "Select Route";
        for (int i = 0; i < routeList.size(); i++) {
            routeArr[i + 1] = routeList.get(i).getRoute();
        }
        bindSpinner(spinPincode, pincodeArr);
        // selected() treats position 0 as no filter for this spinner too, so the first entry of
        // getSlotArr is never sent as a slot.
        bindSpinner(spinSlot, HardCodeData.getSlotArr());
        bindSpinner(spinRoute, routeArr);

        findViewById(R.id.btnFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filterDate = edFilterDate.getText().toString().trim();
                // The text is only checked for being empty and is passed on without parsing.
                if (TextUtils.isEmpty(filterDate)) {
                    Toast.makeText(RouteMapFilterActivity.this, "Please select date", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This uses the same flag test as the title, so the title always names the screen
                // that opens.
                Class<?> screen = flag == Utitlity.ROUTEMAP_FILTER ? CreateRouteActivity.class
                        : flag == Utitlity.REQUIRED_PRODUCT_FILTER ? RequiredProductActivity.class : OrderActivity.class;
                Intent intent = new Intent(RouteMapFilterActivity.this, screen);
                intent.putExtra("filterDate", filterDate);
                intent.putExtra("pincode", selected(spinPincode));
                intent.putExtra("slot", selected(spinSlot));
                intent.putExtra("route", selected(spinRoute));
                // This screen is not finished, so Back returns to it with the chosen filters still
                // set.
                startActivity(intent);
            }
        });
    }

    private void bindSpinner(Spinner spinner, String[] items) {
        // spinner_item draws the closed spinner, and the platform layout draws the open dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    // Position 0 is the "Select ..." placeholder.
    private String selected(Spinner spinner) {
        return spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem().toString() : "";
    }

    private void showDate() {
        // The picker always opens on today's date, not on the date already in the field.
        Calendar c = Calendar.getInstance();
        // The chosen date replaces the field text as month/day/year without zero padding. For
        // example, monthOfYear 2 and dayOfMonth 5 give "3/5/" followed by the year.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at zero.
                edFilterDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
