/*
 * Shows ORDERED orders on a Google map, filtered by the date, pincode, slot and route passed in
 * the launching intent, and lets an admin move chosen orders onto another route. Startup runs a
 * permission check, then a GPS check, then map setup, and onMapReady starts a Firestore snapshot
 * listener whose changes fill mOrderList and redraw every marker through bindMap. Two exclusive
 * selection modes fill routeOrderList: multi-select toggles orders by tapping their markers, and
 * area select drops pins that form a polygon and takes every order inside it. The update button
 * writes the spinner's route to each selected order, and the spinner lists routes read once from
 * ASSIGNED_ROUTE for the same date, pincode and slot.
 */
package com.dordatra.admin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.fragment.MapOrderRouteBSFragment;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.AssignedRoutes;
import com.dordatra.admin.model.MarkArea;
import com.dordatra.admin.model.Order;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.content.ContentValues.TAG;

/**
 * Acts as its own map-ready, marker-click, map-click and result listener, so every callback below
 * runs on this one activity instance and shares its fields.
 */
public class CreateRouteActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, ResultListener, GoogleMap.OnMapClickListener {
    Context context;
    RelativeLayout layoutMultiSelect;
    LinearLayout layoutFilter;
    /**
     * Filter values from the launching intent; getFilterQuery treats an empty string as no filter
     * on that field.
     */
    String filterDate, slot, pincode, route;
    Spinner spinRoute;
    CreateRouteActivity createRouteActivity;
    GlobalObjects globalObjects;
    MapOrderRouteBSFragment mapOrderRouteBSFragment;
    SupportMapFragment mapFragment;
    /**
     * Spinner items; when routes exist, index 0 holds a placeholder and routes start at index 1,
     * which is why the update button needs a position above 0.
     */
    String routeArr[];

    private GoogleMap mMap;
    /**
     * Every order the live query currently returns, keyed by Firestore document ID; bindMap
     * redraws the map from it.
     */
    private HashMap<String, Order> mOrderList = new HashMap<>();
    /**
     * Area pins keyed 0, 1, 2 and so on in tap order; drawPolygon and isInsideArea look pins up by
     * these keys, so they need to run consecutively from 0.
     */
    private HashMap<Integer, MarkArea> markAreaHashMap = new HashMap<>();
    Polygon polygon = null;
    /**
     * Next key for markAreaHashMap; reset to 0 when area select is turned off.
     */
    int markPostion = 0;

    /**
     * Orders chosen for the route change in either selection mode, keyed by order ID; updateRoute
     * empties it once all writes succeed.
     */
    HashMap<String, Order> routeOrderList = new HashMap<>();
    /**
     * Handle for the snapshot listener from getOrders; removed in onDestroy so no updates arrive
     * after the activity is gone.
     */
    ListenerRegistration ordersRegistration;


    final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    final int REQUEST_CHECK_SETTINGS = 2;
    /**
     * Request code used when opening the system location settings; onActivityResult checks GPS
     * again when that screen returns.
     */
    final int LOCATION_SETTING = 3;
    boolean GpsStatus = false;
    /**
     * At most one of these is true, because each mode's button refuses to start while the other
     * mode is on.
     */
    boolean isMultiselect = false, isBulkselect = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_route);
        context = this;
        createRouteActivity = this;

        filterDate = getIntent().getStringExtra("filterDate");
        slot = getIntent().getStringExtra("slot");
        pincode = getIntent().getStringExtra("pincode");
        route = getIntent().getStringExtra("route");

        globalObjects = GlobalObjects.getInstance(getApplication());
        // The permission request runs only when neither fine nor coarse location is held; if
        // either is held, the GPS check runs at once. The map is only set up after GPS is found
        // on, so no orders load before that.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            askForLocationPermissions();
        } else {
            CheckGpsStatus();
        }
        // init runs on every path, so the header texts and the route spinner fill even while
        // permission or GPS is still pending.
        init();
    }

    private void init() {
        ((TextView) findViewById(R.id.tvDate)).setText(filterDate);
        ((TextView) findViewById(R.id.tvPincode)).setText(pincode);
        ((TextView) findViewById(R.id.tvSlot)).setText(slot);
        ((TextView) findViewById(R.id.tvRoute)).setText(route);
        spinRoute = findViewById(R.id.spinRoute);
        // Routes are fetched only when date, pincode and slot are all set, since ASSIGNED_ROUTE is
        // queried by all three; otherwise the spinner stays empty.
        if (!TextUtils.isEmpty(filterDate) && !TextUtils.isEmpty(pincode) && !TextUtils.isEmpty(slot)) {
            getAssignedRoutes();
        }
        layoutFilter = findViewById(R.id.layoutFilter);

        layoutMultiSelect = findViewById(R.id.layoutMultiSelect);
        ImageButton imgMultiSelect = findViewById(R.id.imgMultiSelect);
        imgMultiSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Selecting orders for a route change needs both pincode and slot filters
                if (!isAllowSelection()) {
                    Toast.makeText(createRouteActivity, "Please select pincode and slot for update route", Toast.LENGTH_LONG).show();
                    return;
                }
                // Multi-select cannot start while area select is on, since both modes fill
                // routeOrderList.
                if (isBulkselect) {
                    Toast.makeText(createRouteActivity, "Please cancel the area selection", Toast.LENGTH_SHORT).show();
                } else {
                    // setHeaderUI toggles, so with isMultiselect false here it turns multi-select
                    // on and clears any earlier selection.
                    setHeaderUI();
                }
            }
        });
        ImageButton imgBulk = findViewById(R.id.imgBulk);
        imgBulk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAllowSelection()) {
                    Toast.makeText(createRouteActivity, "Please select pincode and slot for update route", Toast.LENGTH_LONG).show();
                    return;
                }

                if (isMultiselect) {
                    Toast.makeText(createRouteActivity, "Please cancel the multi selection", Toast.LENGTH_SHORT).show();
                } else {
                    setBulkHeaderUI();
                }
            }
        });

        Button btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one selected order and a real route. Position 0 is either the
                // placeholder or the single entry shown when no route exists, so that case never
                // passes.
                if (routeOrderList.size() > 0) {
                    if (spinRoute.getSelectedItemPosition() > 0) {
                        ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tvMsg)).setVisibility(View.VISIBLE);
                        // The mode flag is passed by value, so the completion handler turns off
                        // the mode that was active when the button was pressed.
                        updateRoute(spinRoute.getSelectedItem().toString(), routeOrderList, isMultiselect);
                    } else {
                        Toast.makeText(createRouteActivity, "Please select a route", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(createRouteActivity, "Please select marker and update.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel turns off the active mode, then bindMap redraws every marker with its
                // route icon, undoing the selection icons.
                if (isMultiselect) {
                    setHeaderUI();
                } else {
                    setBulkHeaderUI();
                }
                bindMap();
            }
        });

    }

    private boolean isAllowSelection() {
        // Selection is refused when pincode or slot is empty. Both are needed to load the
        // routes.
        if (pincode.equals("") || slot.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * Shows the number of orders currently held in mOrderList; assignRoute is reached only when
     * pincode, slot and route are all non-empty.
     */
    private void updateOrderCountUI(int orderCount) {
        ((TextView) findViewById(R.id.tvOrderCount)).setText("" + orderCount);
        if (!pincode.equals("") && !slot.equals("") && !route.equals("")) {
            assignRoute(filterDate, pincode, slot, route, orderCount);
        }
    }

    /**
     * Toggles multi-select. Turning it off restores the filter bar, hides the progress views and
     * resets the shown count, but leaves routeOrderList as it is. Turning it on clears
     * routeOrderList first, so the new selection starts empty.
     */
    private void setHeaderUI() {
        if (isMultiselect) {
            layoutFilter.setVisibility(View.VISIBLE);
            layoutMultiSelect.setVisibility(View.GONE);
            isMultiselect = false;
            ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvMsg)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvSelectedCount)).setText("0");
        } else {
            routeOrderList.clear();
            ((TextView) findViewById(R.id.tvSelectMultiple)).setText("Selected multiple orders");
            layoutFilter.setVisibility(View.GONE);
            layoutMultiSelect.setVisibility(View.VISIBLE);
            isMultiselect = true;
        }
    }

    /**
     * Toggles area select. Turning it off restores the filter bar, removes the drawn polygon with
     * its pins, empties the pin map and resets pin keys to 0. Turning it on clears both the
     * selection and the pin map.
     */
    private void setBulkHeaderUI() {
        if (isBulkselect) {
            layoutFilter.setVisibility(View.VISIBLE);
            layoutMultiSelect.setVisibility(View.GONE);
            isBulkselect = false;
            ((TextView) findViewById(R.id.tvSelectedCount)).setText("0");
            ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvMsg)).setVisibility(View.GONE);
            if (polygon != null) {
                polygon.remove();
                for (MarkArea markArea : markAreaHashMap.values()) {
                    markArea.getMarker().remove();
                }
            }
            markAreaHashMap.clear();
            markPostion = 0;
        } else {
            routeOrderList.clear();
            markAreaHashMap.clear();
            ((TextView) findViewById(R.id.tvSelectMultiple)).setText("Selected area's orders");
            layoutFilter.setVisibility(View.GONE);
            layoutMultiSelect.setVisibility(View.VISIBLE);
            isBulkselect = true;
        }
    }


    /**
     * When the user has refused before, a dialog explains the need before asking again, and 'Not
     * now' just closes it, leaving the map unset. Only fine location is requested.
     */
    private void askForLocationPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("Location permessions needed")
                    .setMessage("you need to allow this permission!")
                    .setPositiveButton("Sure", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CreateRouteActivity.this, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            }, LOCATION_PERMISSION_REQUEST_CODE);
                        }
                    })
                    .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the location request code is handled; on a grant the GPS check follows, which leads
        // on to map setup.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                CheckGpsStatus();
            } else {
                Toast.makeText(this, "Can not proceed! i need permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Finds the permission's position in the parallel arrays and returns its result there. A
     * permission missing from the arrays, as with the empty arrays of an interrupted request,
     * counts as not granted.
     */
    public static boolean isPermissionGranted(String[] grantPermissions,
                                              int[] grantResults, String permission) {
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * getMapAsync calls onMapReady on this activity once the map is ready, and that is where
     * orders start loading.
     */
    private void setMap() {
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the location settings screen is handled. GPS is checked again, so
        // turning it on there goes on to map setup, and leaving it off shows the dialog again.
        switch (requestCode) {
            case LOCATION_SETTING:
                CheckGpsStatus();
                break;
        }
    }

    public void CheckGpsStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network location alone leaves GpsStatus false and brings
        // up the settings dialog.
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (GpsStatus) {
            setMap();
        } else {
            isOpenLocationSetting();

        }
        System.out.println("GPS Status-" + GpsStatus);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void isOpenLocationSetting() {

        // The dialog cannot be dismissed by tapping outside it. Ok opens location settings for a
        // result, and Cancel closes it without setting up the map.
        android.app.AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new android.app.AlertDialog.Builder(this);
        }
        builder.setTitle("Alert")
                .setMessage("Please switch ON the GPS location.")

                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, LOCATION_SETTING);

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // setMyLocationEnabled needs a location permission. This is reached through
        // CheckGpsStatus, which first runs after the permission check in onCreate or after a
        // grant.
        if (mMap != null) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.getUiSettings().setCompassEnabled(true);
            mMap.setBuildingsEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            mMap.getUiSettings().setCompassEnabled(true);

            mMap.setOnMarkerClickListener(this);
            mMap.setOnMapClickListener(this);
            // Click listeners are set before orders load, so taps on the first markers are already
            // handled.
            getOrders();
        }
    }

    /**
     * Draws one order's marker with its route's icon and links marker and order both ways: the tag
     * lets onMarkerClick find the order, and the order's marker lets getOrders remove it. Each
     * call moves the camera to this order at zoom 13, so after bindMap the view rests on the last
     * order drawn.
     */
    private void setMarkers(Order order) {
        LatLng latLng = new LatLng(order.getLatitude(), order.getLongitude());
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title(order.getDELIVERY_SLOT());
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromResource(setMarkerIcon(order.getROUTE())));
        Marker marker = mMap.addMarker(options);
        marker.setTag(order);
        order.setMarker(marker);
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        // Putting an existing key only replaces its value, so bindMap can call this while looping
        // over mOrderList.
        mOrderList.put(order.getORDER_ID(), order);
    }

    /**
     * Maps a route code to its marker drawable. For example, 'R2' gives R.drawable.r2.
     */
    private int setMarkerIcon(String route) {
        switch (route) {
            case "R1":
                return R.drawable.r1;
            case "R2":
                return R.drawable.r2;
            case "R3":
                return R.drawable.r3;
            // "R0" marks a selected order. Any other value, such as "R" for an order with no
            // route yet, falls to the default icon.
            case "R0":
                return R.drawable.r0;
            default:
                return R.drawable.r;
        }
    }

    private void bindMap() {
        // clear removes every marker, polygon and pin from the map before all orders are drawn
        // again from mOrderList.
        mMap.clear();
        if (mOrderList != null) {
            for (Order order : mOrderList.values()) {
                setMarkers(order);
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (ordersRegistration != null) {
            ordersRegistration.remove();
        }
        super.onDestroy();
    }

    private void getOrders() {
        // Changes are applied per document, then the whole map is redrawn once per snapshot. The
        // first snapshot reports every matching order as ADDED.
        ordersRegistration = getFilterQuery(Utitlity.convertStr2Date(filterDate), pincode, slot, route).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "listen:error", e);
                    return;
                }

                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        // New orders are only stored here; their markers come from bindMap after
                        // the loop.
                        case ADDED:
                            Order order = dc.getDocument().toObject(Order.class);
                            order.setORDER_ID(dc.getDocument().getId());
                            // The GeoPoint field is copied into the order's latitude and
                            // longitude, which setMarkers and the area tests read.
                            if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                GeoPoint loc = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                order.setLatitude(loc.getLatitude());
                                order.setLongitude(loc.getLongitude());
                            }
                            mOrderList.put(order.getORDER_ID(), order);
                            break;
                        case MODIFIED:
                            Order ord = dc.getDocument().toObject(Order.class);
                            ord.setORDER_ID(dc.getDocument().getId());
                            if (dc.getDocument().getGeoPoint("delivery_LOCATION") != null) {
                                GeoPoint loc = dc.getDocument().getGeoPoint("delivery_LOCATION");
                                ord.setLatitude(loc.getLatitude());
                                ord.setLongitude(loc.getLongitude());
                            }
                            // The old order's marker is removed and a marker is drawn for the new
                            // object, so marker tags point at the current object.
                            Order order1 = mOrderList.get(ord.getORDER_ID());
                            System.out.println("Order Name " + ord.getORDER_ID());
                            order1.getMarker().remove();
                            mOrderList.put(ord.getORDER_ID(), ord);
                            setMarkers(ord);
                            updateOrderCountUI(mOrderList.size());
                            Log.d(TAG, "Modified city: " + dc.getDocument().getData());
                            break;
                        case REMOVED:
                            // The stored order is looked up by document ID, so its marker can be
                            // removed before it is dropped from mOrderList.
                            Order ord2 = mOrderList.get(dc.getDocument().getId());
                            ord2.getMarker().remove();
                            mOrderList.remove(ord2.getORDER_ID());
                            updateOrderCountUI(mOrderList.size());
                            Log.d(TAG, "Removed city: " + dc.getDocument().getData());
                            break;
                    }
                }
                System.out.println("Order count " + mOrderList.size());
                // An empty result shows a toast instead of a count.
                if (mOrderList.size() > 0) {
                    updateOrderCountUI(mOrderList.size());
                } else {
                    Toast.makeText(createRouteActivity, "No Data found on this filter", Toast.LENGTH_LONG).show();
                }
                bindMap();
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //area pins carry their position as tag, not an order
        if (!(marker.getTag() instanceof Order)) {
            return false;
        }
        Order order = (Order) marker.getTag();
        // In multi-select a tap toggles the order in routeOrderList. Added orders get the R0 icon,
        // removed ones get their route icon back, and the shown count follows the list size.
        if (isMultiselect) {
            if (routeOrderList.get(order.getORDER_ID()) == null) {
                routeOrderList.put(order.getORDER_ID(), order);
                marker.setIcon(BitmapDescriptorFactory.fromResource(setMarkerIcon("R0")));
                ((TextView) findViewById(R.id.tvSelectedCount)).setText("" + routeOrderList.size());
            } else {
                routeOrderList.remove(order.getORDER_ID());
                marker.setIcon(BitmapDescriptorFactory.fromResource(setMarkerIcon(order.getROUTE())));
                ((TextView) findViewById(R.id.tvSelectedCount)).setText("" + routeOrderList.size());
            }
        } else if (!isBulkselect) {
            mapOrderRouteBSFragment = new MapOrderRouteBSFragment(order, globalObjects, createRouteActivity);
            mapOrderRouteBSFragment.show(getSupportFragmentManager(), "MapRoute");
        }
        // Returning false keeps the map's default marker behaviour, such as showing the info
        // window with the slot title.
        return false;
    }


    /**
     * Each order's route is written with its own update. The toast shows once all writes finish,
     * and a failed write keeps the selection and reports an error.
     */
    private void updateRoute(final String route, final HashMap<String, Order> orders, final boolean isMultiselect) {
        List<Task<Void>> tasks = new ArrayList<>();
        for (Order order : orders.values()) {
            // Each order lives under USER/{user id}/ORDER/{order id}, the same ORDER
            // subcollections that the collection-group query in getFilterQuery reads.
            tasks.add(globalObjects.getFireStoreIntance().collection("USER")
                    .document(order.getUSER_ID())
                    .collection("ORDER")
                    .document(order.getORDER_ID())
                    .update("route", route));

        }
        // whenAll completes once every write has finished and fails if any one write failed;
        // writes that succeeded stay written even then.
        Tasks.whenAll(tasks).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (!task.isSuccessful()) {
                    ((ProgressBar) findViewById(R.id.progress)).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.tvMsg)).setVisibility(View.GONE);
                    Toast.makeText(createRouteActivity, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Calling the toggle while the mode is still on turns it off and restores the
                // filter bar.
                if (isMultiselect) {
                    setHeaderUI();
                } else {
                    setBulkHeaderUI();
                }
                Toast.makeText(createRouteActivity, "Route Updated", Toast.LENGTH_SHORT).show();
                // orders is routeOrderList itself, so this empties the selection.
                orders.clear();
            }
        });
    }

    private void assignRoute(final String delivery_date, final String pincode, final String delivery_SLOT, final String route, final int ordersize) {
        Map<String, Object> route_data = new ArrayMap<>();
        route_data.put("order_count", ordersize);
        route_data.put("pincode", pincode);
        route_data.put("delivery_SLOT", delivery_SLOT);
        route_data.put("route", route);
    }


    /**
     * Builds a collection-group query over every ORDER subcollection. For example, pincode set,
     * slot empty and route set takes the last branch: date range, pincode, route and ORDERED
     * status.
     */
    private Query getFilterQuery(Date filterDate, String pincode, String slot, String route) {
        System.out.println(filterDate.toString() + "-" + pincode + "-" + slot + "-" + route);
        Query query = null;
        // One branch for each of the 8 combinations of empty and non-empty pincode, slot and
        // route. Empty strings mean no filter on that field. Every query keeps only ORDERED orders
        // dated on or after filterDate.
        if (pincode.equals("") && slot.equals("") && route.equals(""))
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);

        else if (!pincode.equals("") && slot.equals("") && route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("pincode", pincode)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        } else if (pincode.equals("") && !slot.equals("") && route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("delivery_SLOT", slot)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        } else if (pincode.equals("") && slot.equals("") && !route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("route", route)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        } else if (!pincode.equals("") && !slot.equals("") && route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("pincode", pincode)
                    .whereEqualTo("delivery_SLOT", slot)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
            System.out.println("Filter " + filterDate.toString() + "-" + pincode + "-" + slot + "-" + route);
        } else if (!pincode.equals("") && !slot.equals("") && !route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("pincode", pincode)
                    .whereEqualTo("delivery_SLOT", slot)
                    .whereEqualTo("route", route)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        } else if (pincode.equals("") && !slot.equals("") && !route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("delivery_SLOT", slot)
                    .whereEqualTo("route", route)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        } else if (!pincode.equals("") && slot.equals("") && !route.equals("")) {
            query = globalObjects.getFireStoreIntance().collectionGroup("ORDER")
                    .whereGreaterThanOrEqualTo("delivery_DATE", filterDate)
                    .whereEqualTo("pincode", pincode)
                    .whereEqualTo("route", route)
                    .whereEqualTo("order_STATUS", Utitlity.ORDERED);
        }
        // Each combination is matched by one branch above, so with non-null strings the query is
        // never left null.
        return query;
    }

    @Override
    public void onResult(int status, int requestCode, String message) {
        // The sheet opened in onMarkerClick is dismissed on either status; only success also shows
        // a toast.
        if (status == Utitlity.RESPONSE_SUCCESS) {
            Toast.makeText(createRouteActivity, "Updated Successfully", Toast.LENGTH_SHORT).show();
            mapOrderRouteBSFragment.dismiss();
        } else {
            mapOrderRouteBSFragment.dismiss();
        }
    }

    private void bindRoute() {
        // Called only after getAssignedRoutes has built routeArr, so the adapter always gets a
        // non-null array.
        ArrayAdapter<String> itemsAdapter1 = new ArrayAdapter<String>(context, R.layout.spinner_item, routeArr);
        itemsAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinRoute.setAdapter(itemsAdapter1);
    }

    private void getAssignedRoutes() {
        globalObjects.getFireStoreIntance().collection("ASSIGNED_ROUTE")
                .whereEqualTo("delivery_DATE", Utitlity.convertStr2Date(filterDate))
                .whereEqualTo("pincode", pincode)
                .whereEqualTo("delivery_SLOT", slot).orderBy("route", Query.Direction.ASCENDING)
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    // i starts at 1 to leave the placeholder at index 0. With 3 routes, routeArr
                    // has 4 entries: the placeholder, then the routes in ascending order. With
                    // none, the loop does not run and the single entry stays.
                    int i = 1;
                    int size = task.getResult().size();
                    if (size > 0) {
                        routeArr = new String[task.getResult().size() + 1];
                        routeArr[0] = "Select Route";
                    } else {
                        routeArr = new String[]{"Yet to assign route"};
                    }

                    for (QueryDocumentSnapshot snapshot : task.getResult()) {
                        AssignedRoutes assignedRoutes = snapshot.toObject(AssignedRoutes.class);
                        routeArr[i] = assignedRoutes.getROUTE();
                        i++;
                    }
                    bindRoute();
                } else {
                    Toast.makeText(CreateRouteActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Map taps place pins only in area select; otherwise they are ignored.
        if (isBulkselect) {
            markArea(latLng);
        }
    }

    /**
     * The pin's tag is its Integer key, which onMarkerClick uses to tell pins from orders.
     */
    private void markArea(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
        Marker marker = mMap.addMarker(options);
        marker.setTag(markPostion);
        MarkArea markArea = new MarkArea();
        markArea.setLatLng(latLng);
        markArea.setMarker(marker);
        markAreaHashMap.put(markPostion++, markArea);

        // A polygon is drawn from the fourth pin on, and redrawn with every later pin so it always
        // covers all pins.
        if (markAreaHashMap.size() > 3) {
            drawPolygon();
        }
    }

    /**
     * Replaces the previous polygon, then adds every order inside the pins' outline to
     * routeOrderList. Orders are only ever added here, so an order picked by an earlier outline
     * stays selected.
     */
    private void drawPolygon() {
        if (polygon != null) {
            polygon.remove();
        }

        PolygonOptions options = new PolygonOptions();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (MarkArea markArea : markAreaHashMap.values()) {
            options.add(markArea.getLatLng());
            builder.include(markArea.getLatLng());
        }
        // Repeating pin 0 closes the outline.
        options.add(markAreaHashMap.get(0).getLatLng());
        polygon = mMap.addPolygon(options);
        // The bounding box rejects far-off orders cheaply before the exact polygon test runs.
        LatLngBounds bounds = builder.build();
        //check orders inside the polygon
        for (Order order : mOrderList.values()) {
            LatLng point = new LatLng(order.getLatitude(), order.getLongitude());
            if (bounds.contains(point) && isInsideArea(point)) {
                routeOrderList.put(order.getORDER_ID(), order);
            }
        }
        ((TextView) findViewById(R.id.tvSelectedCount)).setText("" + routeOrderList.size());
    }

    /**
     * Even-odd ray test: each edge that spans the point's longitude and lies on the
     * higher-latitude side of the point flips the result, so an odd count means inside. Example
     * with pins (0,0), (0,2), (2,2), (2,0) as (lat, lng) and point (1,1): the edge from pin 0 to
     * pin 1 crosses at latitude 0, not above 1; the edge from pin 2 to pin 3 crosses at latitude
     * 2, above 1. That gives one flip, so the point is inside.
     */
    private boolean isInsideArea(LatLng point) {
        boolean inside = false;
        int count = markAreaHashMap.size();
        // j trails i, starting at the last pin, so the edges run from the last pin to pin 0, then
        // from 0 to 1, and so on.
        for (int i = 0, j = count - 1; i < count; j = i++) {
            LatLng a = markAreaHashMap.get(i).getLatLng();
            LatLng b = markAreaHashMap.get(j).getLatLng();
            // The longitude check is false when both ends share a longitude, so the division that
            // follows never divides by zero.
            if ((a.longitude > point.longitude) != (b.longitude > point.longitude)
                    && point.latitude < (b.latitude - a.latitude) * (point.longitude - a.longitude) / (b.longitude - a.longitude) + a.latitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
