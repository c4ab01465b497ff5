/*
 * Lists the promo codes of the type passed in the "type" extra, loaded once from the Firestore
 * PROMO_CODE collection. The add button opens AddPromoCodeBSFragment with no code for a new entry,
 * and tapping an item opens it with that code. The sheet reports back through onResult. onResult
 * dismisses the sheet, then reloads the list on success or shows the returned message on failure.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.PromoCodeAdapter;
import com.dordatra.admin.fragment.AddPromoCodeBSFragment;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.PromoCode;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeActivity extends AppCompatActivity implements ResultListener, ItemClickListener {
    PromoCodeAdapter mAdapter;
    GlobalObjects globalObjects;
    /**
     * Self reference passed to the sheet as its ResultListener and used as the toast context.
     */
    PromoCodeActivity promoCodeActivity;
    List<Object> objectList = new ArrayList<>();
    AddPromoCodeBSFragment addPromoCodeBSFragment;
    ProgressBar pb;
    /**
     * Matched as a string against the type field. Firestore equality is type-sensitive, so the
     * string "1" does not match the number 1.
     */
    String _stype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        // The type tapped in PromoCodeTypeActivity.
        _stype=getIntent().getStringExtra("type");
        globalObjects = GlobalObjects.getInstance(getApplication());
        promoCodeActivity = this;
        init();
        initToolBar();
        // Loading runs after init because getPromoCode uses mAdapter and pb.
        getPromoCode();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new PromoCodeAdapter(objectList, globalObjects.getMkApplication(), globalObjects, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null promo code tells the sheet to create a new entry of type _stype.
                addPromoCodeBSFragment = new AddPromoCodeBSFragment(null,_stype, globalObjects, promoCodeActivity);
                addPromoCodeBSFragment.show(getSupportFragmentManager(), "AddPromoCode");
            }
        });
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Promo Code");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onResult(int status, int type, String message) {
        // Dismisses whichever sheet the last add or item click opened, before the status is
        // checked.
        addPromoCodeBSFragment.dismiss();
        if (status == Utitlity.RESPONSE_SUCCESS) {
            // The sheet reports 0 for an add and 1 for an update in the second argument.
            Toast.makeText(promoCodeActivity, type == 0 ? "Added Successfully" : "Updated Successfully", Toast.LENGTH_SHORT).show();
            getPromoCode();
        } else if (status == Utitlity.RESPONSE_FAILURE) {
            Toast.makeText(promoCodeActivity, message, Toast.LENGTH_SHORT).show();
        }

    }

    private void getPromoCode() {
        Log.e("Print type", _stype);
        objectList.clear();
        // Old rows are cleared from view before the fetch, so a reload never shows stale codes
        // next to new ones.
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("PROMO_CODE")
                .whereEqualTo("type", _stype).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        PromoCode promoCode = document.toObject(PromoCode.class);
                        // The document id is kept so an edit of this code targets the same
                        // document.
                        promoCode.setId(document.getId());
                        objectList.add(promoCode);
                        mAdapter.notifyDataSetChanged();
                    }
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(PromoCodeActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onClick(int i, int i1, Object object, String s) {
        // The cast holds because getPromoCode fills objectList only with PromoCode objects.
        addPromoCodeBSFragment = new AddPromoCodeBSFragment((PromoCode) object,_stype, globalObjects, promoCodeActivity);
        addPromoCodeBSFragment.show(getSupportFragmentManager(), "AddPromoCode");
    }
}
