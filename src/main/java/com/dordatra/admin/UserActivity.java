/*
 * Shows the admin's customer list. It downloads every document of the Firestore "USER" collection,
 * ordered by name, and replaces the local customer table with them. It then renders rows only from
 * that local table. The search box and the two filter dialogs change the static filterType and
 * keywords, and each change re-queries the table through getDataFromDB or getUserFilter. Both of
 * those rebuild the adapter and the title counts. The download finishes asynchronously, so it
 * renders with whatever filter is current when it completes.
 */
package com.dordatra.admin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.UserAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Customers;
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends BaseActivity implements ItemClickListener {

    GlobalObjects globalObjects;
    /**
     * Holds the last search text. It is static, so it outlives the activity instance and is reset
     * in onCreate.
     */
    static String keywords;
    /**
     * Filter codes: 0 to 6 pick a preset list, 3 is the unfiltered default, 10 to 17 are the second
     * dialog's customer types (10 + position) and 100 means a keyword search; any other value
     * leaves the list empty.
     */
    static int filterType;

    //Widgets
    RecyclerView rvMenu;
    ProgressBar pb;
    UserActivity userActivity;

    List<Customers> objectList = new ArrayList<>();
    UserAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // GlobalObjects supplies the Firestore instance, the local database and the application
        // context used below.
        globalObjects = GlobalObjects.getInstance(getApplication());

        // Static fields keep their values while the process lives, so a new screen would otherwise
        // start with the previous filter; 3 selects the full list.
        filterType = 3;
        keywords = "";

        userActivity = this;
        // init must run before getUserData, because getUserData shows pb and its callback sets an
        // adapter on rvMenu.
        init();
        initToolBar();
        getUserData();
    }

    @Override
    public void onClick(int position, int which, Object object, String calledBy) {

        Customers customers = (Customers) object;

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        rvMenu = (RecyclerView) findViewById(R.id.recyclerView);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvMenu.setLayoutManager(mLayoutManager);
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setItemAnimator(new DefaultItemAnimator());

        EditText edSearch = findViewById(R.id.edSearch);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke re-queries only the local table, with no network call. For
                // example, typing "ab" runs searchCustomers("a") and then searchCustomers("ab").
                if (!(text.toString().equals(""))) {
                    filterType = 100;
                    keywords = text.toString();
                    getDataFromDB(filterType, keywords);
                } else {
                    // Clearing the box returns to the full list; keywords keeps the old text,
                    // which code 3 ignores.
                    filterType = 3;
                    getDataFromDB(filterType, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pb = (ProgressBar) findViewById(R.id.progress);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showFilterOptions();
            }
        });

        FloatingActionButton fab2 = findViewById(R.id.fab2);
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showFilterOptions2();
            }
        });
    }

    /**
     * Sets the title to "Customers", which the counts replace on the first render; the back image
     * closes the screen.
     */
    private void initToolBar() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Customers");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Using a dialog with list options
    private void showFilterOptions() {

// setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Filter by");

        String[] items = {"Recent Created", "Recent Logged In", "Recent Order", "Customer Name", "No Order"};

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog position is the filter code itself: 0 Recent Created, 1 Recent Logged
                // In, 2 Recent Order, 3 Customer Name (the full list from getAllCustomers), 4 No
                // Order. This dialog yields only 0 to 4.
                filterType = which;
                keywords = "";
                getDataFromDB(filterType, keywords);
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();

    }
    private void showFilterOptions2() {

// setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Filter by");

        String[] items = {"User", "Customer", "Offer User", "Tried", "Ignore","Using Other","Bad Exp","Missing"};

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Kept as 10 + position, so a download that finishes later reapplies this filter.
                filterType = 10 + which;
                keywords = "";
                // Passes the raw position. For example, "Tried" at position 3 stores 13 but
                // queries getFilteredCustomer(3), the same call getDataFromDB makes for code 13.
                getUserFilter(which, keywords);
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void getUserData() {

        // Filled inside the completion callback, which runs after getUserData has returned.
        List<Customers> customersList = new ArrayList<>();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("USER").orderBy("name", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {

                                Customers customers = document.toObject(Customers.class);
                                // Stores the Firestore document ID on each model before the rows
                                // are written locally.
                                customers.setUserId(document.getId());
                                customersList.add(customers);
                            }
                            // The old rows are cleared before the downloaded ones are inserted, so
                            // the table reflects this download. The list is then rendered from the
                            // table with the filter current at completion.
                            globalObjects.getDataBase().customerDao().deleteAllData();
                            globalObjects.getDataBase().customerDao().insert(customersList);
                            getDataFromDB(filterType, keywords);
                            pb.setVisibility(View.GONE);
                        } else {
                            // On failure the local table and the shown list stay as they were;
                            // only the progress bar is hidden and a toast is shown.
                            pb.setVisibility(View.GONE);
                            Toast.makeText(UserActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The parameters shadow the static fields of the same name, so callers pass the values
     * explicitly.
     */
    private void getDataFromDB(int filterType, String keywords) {
        objectList.clear();
        // Code 3 is tested first. Codes 0 to 6 each map to one DAO query. Codes 10 to 99 map to
        // getFilteredCustomer(code - 10), so 15 gives 5. Code 100 runs a keyword search.
        if (filterType == 3) {
            objectList = globalObjects.getDataBase().customerDao().getAllCustomers();
        } else if (filterType == 0) {
            objectList = globalObjects.getDataBase().customerDao().getRecentCreated();
        } else if (filterType == 1) {
            objectList = globalObjects.getDataBase().customerDao().getRecentlogged();
        } else if (filterType == 2) {
            objectList = globalObjects.getDataBase().customerDao().getRecentOrders();
        } else if (filterType == 4) {
            objectList = globalObjects.getDataBase().customerDao().getNoOrder();
        }else if (filterType == 5) {
            objectList = globalObjects.getDataBase().customerDao().getRecentContacted();
        }else if (filterType == 6) {
            objectList = globalObjects.getDataBase().customerDao().getRecentCallBack();
        }else if (filterType >= 10 && filterType < 100) {
            objectList = globalObjects.getDataBase().customerDao().getFilteredCustomer(filterType - 10);
        }
        else if (filterType == 100) {
            objectList = globalObjects.getDataBase().customerDao().searchCustomers(keywords);
        }

        // Builds and sets a new adapter on every call instead of notifying the old one of changes.
        mAdapter = new UserAdapter(objectList, globalObjects.getMkApplication(), this);
        rvMenu.setAdapter(mAdapter);

        TextView tvTitle = findViewById(R.id.tvTitle);
        // Shows the rows listed and the DAO's total order count, which takes no filter argument.
        // For example, 12 rows and 40 orders give "TC - 12 | TO - 40".
        tvTitle.setText("TC - " + objectList.size() + " | TO - " + globalObjects.getDataBase().customerDao().getTotalOrderCount());

    }

    /**
     * Renders the same way as getDataFromDB does for codes 10 to 17, but takes the dialog position
     * directly.
     */
    private void getUserFilter(int filterType, String keywords) {
        objectList.clear();
        objectList = globalObjects.getDataBase().customerDao().getFilteredCustomer(filterType);
        mAdapter = new UserAdapter(objectList, globalObjects.getMkApplication(), this);
        rvMenu.setAdapter(mAdapter);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("TC - " + objectList.size() + " | TO - " + globalObjects.getDataBase().customerDao().getTotalOrderCount());
    }

}
