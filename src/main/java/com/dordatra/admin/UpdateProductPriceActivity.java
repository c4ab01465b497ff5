/*
 * Lists Firestore PRODUCT documents split by whether their price_DATE is after or before today's
 * date, chosen with a radio group, and opens UpdatePriceBSFragment to change a product's price.
 * The radio listener sets isUpdated and runs getUpdatedProductData or getNotUpdatedProductData.
 * After a successful edit, onResult reruns whichever loader isUpdated names. Both loaders rebuild
 * objectList, which the adapter was built over, and stamp their query with loadSeq so an older,
 * slower query cannot fill the list after a newer one has started. No query runs in onCreate; the
 * list fills once a radio button's check changes.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.ProductPriceAdapter;
import com.dordatra.admin.fragment.UpdatePriceBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateProductPriceActivity extends AppCompatActivity implements ItemClickListener, ResultListener {

    ProductPriceAdapter mAdapter;
    GlobalObjects globalObjects;
    List<Object> objectList = new ArrayList<>();
    UpdateProductPriceActivity productPriceActivity;
    UpdatePriceBSFragment updatePriceBSFragment;
    /**
     * Computed once in init and reused by every later load, including reloads from onResult.
     */
    Date todayDt;
    ProgressBar pb;
    /**
     * Tracks which list is showing so onResult reloads that same one; true selects the list of
     * products with price_DATE after today.
     */
    boolean isUpdated = true;
    /** Incremented per load so only the latest query's results fill the list. */
    int loadSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_product_price);
        globalObjects = GlobalObjects.getInstance(getApplication());
        productPriceActivity = this;
        init();
        initToolBar();


    }


    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new ProductPriceAdapter(objectList, globalObjects.getMkApplication(), globalObjects, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        todayDt  = Utitlity.convertStr2Date(Utitlity.getCurrentDt());

        pb = (ProgressBar) findViewById(R.id.progress);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.groupradio);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Chooses by the button's visible text: only the text "Updated" picks the
                // after-today list, and any other button picks the before-today list.
                RadioButton radioButton = findViewById(checkedId);
                if (radioButton.getText().toString().equals("Updated")){
                    isUpdated = true;
                    getUpdatedProductData(todayDt);
                }else{
                    isUpdated = false;
                    getNotUpdatedProductData(todayDt);
                }
            }
        });
        // setSelected sets the view's selected state only; it checks no radio button, so it does
        // not fire the listener above.
        radioGroup.setSelected(true);

    }


    private void updateProduct(){
        // Builds a sheet with no product, under a different tag from the one onClick uses.
        updatePriceBSFragment = new UpdatePriceBSFragment(null, globalObjects, productPriceActivity);
        updatePriceBSFragment.show(getSupportFragmentManager(), "UpdatePrice");
    }

    private void initToolBar() {
        TextView toolBar_title = (TextView) findViewById(R.id.tvTitle);
        toolBar_title.setText("Price List-"+ Utitlity.getCurrentDate());
        ImageView imgBack = (ImageView)findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(int pos, int action, Object obj, String data) {
        Product product = (Product) obj;
        // The clicked product goes to the sheet, and the field keeps the sheet so onResult can
        // dismiss it.
        updatePriceBSFragment = new UpdatePriceBSFragment(product, globalObjects, productPriceActivity);
        updatePriceBSFragment.show(getSupportFragmentManager(), "UpdateProduct");

    }

    @Override
    public void onResult(int responseCode, int mode, String data) {
        // The sheet closes for every response code, but only RESPONSE_SUCCESS reloads and only
        // RESPONSE_FAILURE shows the message; any other code leaves the screen as it is.
        updatePriceBSFragment.dismiss();
        if (responseCode == Utitlity.RESPONSE_SUCCESS) {
            String msg = mode == 0 ? "Added Successfully" : "Updated Successfully";
            Toast.makeText(productPriceActivity, msg, Toast.LENGTH_SHORT).show();
              if(isUpdated){
                  getUpdatedProductData(todayDt);
              }else{
                  getNotUpdatedProductData(todayDt);
              }

        } else if (responseCode == Utitlity.RESPONSE_FAILURE) {
            String errMsg = data;
            Toast.makeText(productPriceActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    private void getNotUpdatedProductData(Date todayDt) {
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        // Taken after the clear. If the user switches lists while this query runs, loadSeq moves
        // on: this load gets 1, the next gets 2, and when this one ends 1 != 2, so its rows are
        // dropped.
        final int seq = ++loadSeq;
        pb.setVisibility(View.VISIBLE);
       // whereLessThan keeps products priced strictly before todayDt, so a product with price_DATE
       // equal to todayDt appears neither here nor in the updated list, which uses a strict
       // greater-than. Firestore requires the first orderBy to be the field used in the inequality
       // filter, so price_DATE must come before status and product_NAME.
       globalObjects.getFireStoreIntance().collection("PRODUCT")
               .whereLessThan("price_DATE", todayDt)
                .orderBy("price_DATE", Query.Direction.ASCENDING)
                .orderBy("status", Query.Direction.ASCENDING)
                .orderBy("product_NAME", Query.Direction.ASCENDING)
               .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Returns before touching the list or the progress bar, which the newer
                        // load now owns.
                        if (seq != loadSeq) return;

                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Product product = document.toObject(Product.class);
                                product.setId(document.getId());

                                objectList.add(product);
                                mAdapter.notifyDataSetChanged();
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            System.out.println(task.getException());
                            Toast.makeText(UpdateProductPriceActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void getUpdatedProductData(Date todayDt) {
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        final int seq = ++loadSeq;
        pb.setVisibility(View.VISIBLE);
        // Same query shape as getNotUpdatedProductData, but whereGreaterThan keeps products with
        // price_DATE strictly after todayDt.
        globalObjects.getFireStoreIntance().collection("PRODUCT")
                .whereGreaterThan("price_DATE", todayDt)
                .orderBy("price_DATE", Query.Direction.ASCENDING)
                .orderBy("status", Query.Direction.ASCENDING)
                .orderBy("product_NAME", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A stale result is dropped here the same way, so switching lists never
                        // mixes rows from both queries.
                        if (seq != loadSeq) return;

                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Product product = document.toObject(Product.class);
                                product.setId(document.getId());

                                objectList.add(product);
                                mAdapter.notifyDataSetChanged();
                            }
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            System.out.println(task.getException());
                            Toast.makeText(UpdateProductPriceActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }



}
