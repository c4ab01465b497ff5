/*
 * Builds delivery routes for a chosen date, pincode and time slot, and lists the ASSIGNED_ROUTE
 * documents stored for that combination. The date defaults to the current date and can be changed
 * with a picker; pincodes and the route master come from the local database, and slots come from
 * HardCodeData. Choosing a slot loads the matching routes, and the add button stores the next
 * route from the master list, so routes are handed out in master order. isValid copies the current
 * selections into the shared fields filterDate, pincode and slot, and both the query and the
 * insert read those fields, so isValid must run before either one. Delivery boys are read once at
 * startup into a list and a matching array of names.
 */
package com.dordatra.admin;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.AssignedRouteAdapter;
import com.dordatra.admin.fragment.AssignDeliveryBoyBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.AssignedRoutes;
import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AssignRouteToSlotActivity extends AppCompatActivity implements ItemClickListener, ResultListener{

    GlobalObjects globalObjects;
    Context context;
    AssignedRouteAdapter mAdapter;
    /**
     * Backs mAdapter, and its size also chooses which master route is added next.
     */
    List<AssignedRoutes> assignedRoutesList = new ArrayList<>();
    /**
     * Holds delivery-boy documents in name order, at the same positions as their names in
     * deliveryBoyArr.
     */
    List<com.dordatra.admin.model.User> deliveryBoyList = new ArrayList<>();
    Spinner spinPincode, spinSlot;
    /**
     * pincodeArr holds the "Select Pincode" placeholder at index 0 and the real pincodes after it;
     * deliveryBoyArr holds only names, with no placeholder.
     */
    String[] pincodeArr, deliveryBoyArr, routeArr;
    Button btnAddRoute;
    ProgressBar progress;
    AssignDeliveryBoyBSFragment assignDeliveryBoyBSFragment;
    EditText edFilterDate;
    /**
     * isValid rewrites these on each call, and a placeholder selection is stored as an empty
     * string; route holds the last route chosen by the add button.
     */
    String filterDate, slot = "", pincode = "", route = "";
    String loadedKey = "";
    int PAGE_FLAG;
    List<Route> routeList;
    AssignRouteToSlotActivity assignRouteToSlotActivity;
    TextView tvMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_route_to_slot);
        globalObjects = GlobalObjects.getInstance(getApplication());
        context = this;
        assignRouteToSlotActivity = this;
        init();
        // The delivery-boy request runs in parallel with setup, and nothing on this screen waits
        // for it to finish.
        getDeliveryBoys();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new AssignedRouteAdapter(assignedRoutesList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        btnAddRoute = (Button) findViewById(R.id.btnAddRoute);
        edFilterDate = findViewById(R.id.edFilterDate);
        progress = findViewById(R.id.progress);
        tvMsg = findViewById(R.id.tvMsg);
        // The date field starts with the current date, so only a pincode and a slot are needed
        // before the first search.
        edFilterDate.setText(Utitlity.getCurrentDt());
        ImageButton imgDate = findViewById(R.id.imgDate);
        imgDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

        spinPincode = findViewById(R.id.spinPincode);
        spinSlot = findViewById(R.id.spinSlot);
        // Slot choices come from HardCodeData; position 0 is treated as "no slot" by isValid and
        // by the selection listener.
        ArrayAdapter adapter= new ArrayAdapter(context,R.layout.spinner_item, HardCodeData.getSlotArr());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinSlot.setAdapter(adapter);
        bindPincode();
        bindRoute();
        btnAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isValid()){
                    // The next route is the master entry at the index equal to the count already
                    // assigned. For example, with a master of R1, R2 and R3 and two already
                    // listed, index 2 adds R3; once all three are listed, the sizes are equal and
                    // a toast asks for more master routes.
                    if(!(filterDate + "|" + pincode + "|" + slot).equals(loadedKey)){
                        // The list shown belongs to another date, pincode or slot, so it is
                        // loaded for the current selection first.
                        getAssignedRoutes();
                    }else if(routeList.size() > assignedRoutesList.size()){
                        route = routeList.get(assignedRoutesList.size()).getRoute();
                        // The date text is converted with the same Utitlity.convertStr2Date used
                        // by getAssignedRoutes, so the stored date equals the value that query
                        // filters on.
                        addAssignedRoute(Utitlity.convertStr2Date(filterDate), pincode, slot, route);
                    }else {
                        Toast.makeText(context, "Please add route in route master", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "Please select all mandatory fileds", Toast.LENGTH_SHORT).show();
                }

            }
        });

        spinSlot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the placeholder at index 0 does nothing. A slot selection starts a
                // search; changing the pincode or date alone reloads the list only on the next add tap.
                if(i > 0){
                    if(isValid()){
                        getAssignedRoutes();
                    }else{
                        Toast.makeText(context, "Please select all mandatory fileds", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Reads the current date text and spinner positions into the shared fields and checks them, so
     * it is called before every query or insert.
     */
    private boolean isValid() {
        filterDate = edFilterDate.getText().toString().trim();
        if(spinPincode.getSelectedItemPosition() != 0)
        pincode = spinPincode.getSelectedItem().toString();
        else pincode = "";
        if(spinSlot.getSelectedItemPosition() != 0)
        slot = spinSlot.getSelectedItem().toString();
        else
        slot = "";
        System.out.println(filterDate+pincode+slot + route+"-"+assignedRoutesList.size());
        // True only if the date, pincode and slot are all non-empty; for example, a slot spinner
        // left at position 0 sets slot to "" and returns false.
        return  TextUtils.isEmpty(filterDate) || TextUtils.isEmpty(pincode) || TextUtils.isEmpty(slot) ? false : true;
    }

    private void bindPincode() {
        List<Pincode> pincodeList = globalObjects.getDataBase().pincodeDao().getALLPincode();
        // One extra cell is added for the placeholder, so three stored pincodes give an array of
        // four, with pincode i at index i+1.
        pincodeArr = new String[pincodeList.size() + 1];
        pincodeArr[0] = "Select Pincode";
        for (int i = 0; i < pincodeList.size(); i++) {
            pincodeArr[i+1] = pincodeList.get(i).getPincode();
        }
        ArrayAdapter adapter= new ArrayAdapter(context,R.layout.spinner_item, pincodeArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPincode.setAdapter(adapter);

    }

    private void bindRoute() {
        // The order returned by the DAO is the order in which the add button hands out routes.
        routeList = globalObjects.getDataBase().routeDao().getALLRoute();
    }

    private int mYear, mMonth, mDay;

    /**
     * Opens a date picker set to the current date; the chosen date is written to the text field
     * and read by the next isValid call.
     */
    private void showDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so January arrives as 0 and is written
                        // as 1. The text is month/day/year with no zero padding.
                        int monthView = monthOfYear + 1;
                        edFilterDate.setText(monthView + "/" + dayOfMonth + "/" + year);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void onClick(int parentPosition, int position, Object object, String flag) {
        // A tapped row is cast to AssignedRoutes, so the adapter must pass only AssignedRoutes
        // objects.
        AssignedRoutes assignedRoutes = (AssignedRoutes) object;
    }

    private void addAssignedRoute(Date filterDate, String pincode, String slot, String route) {
        progress.setVisibility(View.VISIBLE);
        // A new record starts unassigned, with "-" as assignedTo and "Not Assigned" as the
        // delivery boy's name.
        AssignedRoutes assignedRoutes = new AssignedRoutes();
        assignedRoutes.setPINCODE(pincode);
        assignedRoutes.setDELIVERY_SLOT(slot);
        assignedRoutes.setROUTE(route);
        assignedRoutes.setDelivery_DATE(filterDate);
        assignedRoutes.setAssignedTo("-");
        assignedRoutes.setDeliveryBoyName("Not Assigned");
        // document() with no argument creates a new document with a generated id, so every tap
        // adds a new record rather than overwriting an existing one.
        globalObjects.getFireStoreIntance().collection("ASSIGNED_ROUTE").document()
                .set(assignedRoutes)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // After a successful write, the list is read again using the fields from
                        // the last isValid call, so the new route appears and the next tap picks
                        // the following master route.
                        getAssignedRoutes();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                progress.setVisibility(View.GONE);
                Toast.makeText(AssignRouteToSlotActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getAssignedRoutes() {
        assignedRoutesList.clear();
        mAdapter.notifyDataSetChanged();
        loadedKey = "";
        final String key = filterDate + "|" + pincode + "|" + slot;
        progress.setVisibility(View.VISIBLE);
        // Three equality filters are combined with an ascending sort on route; in Firestore this
        // query needs a matching composite index.
        globalObjects.getFireStoreIntance().collection("ASSIGNED_ROUTE")
                .whereEqualTo("delivery_DATE", Utitlity.convertStr2Date(filterDate))
                .whereEqualTo("pincode", pincode)
                .whereEqualTo("delivery_SLOT",slot)
                .orderBy("route", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            AssignedRoutes assignedRoute;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                assignedRoute = document.toObject(AssignedRoutes.class);
                                assignedRoute.setId(document.getId());
                                assignedRoutesList.add(assignedRoute);
                                mAdapter.notifyDataSetChanged();
                            }
                            // tvMsg appears only when no routes exist for the chosen date, pincode
                            // and slot.
                            loadedKey = key;
                            if (assignedRoutesList.size() > 0){
                                tvMsg.setVisibility(View.GONE);
                            }else {
                                tvMsg.setVisibility(View.VISIBLE);
                            }
                            progress.setVisibility(View.GONE);
                        } else {
                            progress.setVisibility(View.GONE);
                            Toast.makeText(AssignRouteToSlotActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * requestCode 1 triggers a reload of the assigned routes, and the delivery-boy sheet is
     * dismissed after any result.
     */
    public void onResult(int requestCode, int resultCode, String message) {
        if(requestCode == 1)
            getAssignedRoutes();
        assignDeliveryBoyBSFragment.dismiss();
    }

    private void getDeliveryBoys(){
        deliveryBoyList.clear();
        globalObjects.getFireStoreIntance().collection("DELIVERY_BOY")
                .orderBy("name", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            com.dordatra.admin.model.User deliveryBoy;
                            // The names array is created only when at least one delivery boy is
                            // returned, and it is sized to that count.
                            if (task.getResult().size() > 0){
                                deliveryBoyArr = new String[task.getResult().size()];
                            }
                            // i advances with each document, so deliveryBoyArr[i] and
                            // deliveryBoyList.get(i) refer to the same person.
                            int i = 0;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                deliveryBoy = document.toObject(com.dordatra.admin.model.User.class);
                                deliveryBoy.setUserId(document.getId());
                                deliveryBoyList.add(deliveryBoy);
                                deliveryBoyArr[i] = deliveryBoy.getNAME();
                                i++;
                            }
                        } else {
                            Toast.makeText(AssignRouteToSlotActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }
}
