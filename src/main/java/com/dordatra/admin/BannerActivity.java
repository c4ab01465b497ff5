/*
 * Lists documents from the Firestore "BANNER" collection whose status is below 3, and hands both
 * adding and editing to AddBannerActivity. The floating button starts that activity with no extra,
 * and a tapped row starts it with the Banner under the "data" extra. Both launches use request
 * code 1, so one onActivityResult handles both: it shows a toast and, on success, reloads the
 * list. objectList is the list object held by the adapter, so getBannerData clears and refills it
 * in place.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dordatra.admin.adapter.BannerAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.model.Banner;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends AppCompatActivity implements ItemClickListener {

    BannerAdapter mAdapter;
    /**
     * The adapter keeps this exact list, so reloads must clear and refill it in place and never
     * replace it.
     */
    List<Banner> objectList = new ArrayList<>();
    GlobalObjects globalObjects;
    ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        globalObjects = GlobalObjects.getInstance(getApplication());
        init();
        initToolBar();
        // getBannerData needs pb and mAdapter, so the first init call must come before it.
        getBannerData();
        init();

    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new BannerAdapter(objectList, getApplicationContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is shared with the edit path, so onActivityResult cannot tell an
                // add from an edit, and both show "Saved Successfully".
                startActivityForResult(new Intent(BannerActivity.this, AddBannerActivity.class), 1);
            }
        });
    }

    private void initToolBar() {
        TextView toolbarTitle = (TextView) findViewById(R.id.tvTitle);
        toolbarTitle.setText("Banner");
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. A result code that is neither success nor failure, such
        // as the one sent when the user backs out, leaves the list unchanged and shows no message.
        if (requestCode == 1) {
            if (resultCode == Utitlity.RESPONSE_SUCCESS) {
                Toast.makeText(BannerActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                getBannerData();
            } else if (resultCode == Utitlity.RESPONSE_FAILURE) {
                Toast.makeText(BannerActivity.this, "Something went wrong, Please try again later", Toast.LENGTH_SHORT).show();
            }
        }

    }

    // Read data from firebase
    private void getBannerData() {
        objectList.clear();
        mAdapter.notifyDataSetChanged();
        pb.setVisibility(View.VISIBLE);
        globalObjects.getFireStoreIntance().collection("BANNER")
                .whereLessThan("status", 3)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            Banner banner;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                banner = document.toObject(Banner.class);
                                // The document id is stored on the Banner so that
                                // AddBannerActivity can write back to the same document when
                                // editing.
                                banner.setId(document.getId());
                                objectList.add(banner);
                                mAdapter.notifyDataSetChanged();
                                System.out.println("Issues 314 -" + document.getData());

                            }
                            // The progress bar is hidden on both branches once the request ends.
                            pb.setVisibility(View.GONE);
                        } else {
                            pb.setVisibility(View.GONE);
                            Toast.makeText(BannerActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void onClick(int parentPosition, int position, Object object, String flag) {
        Banner banner = (Banner) object;
        // Putting a Banner into an Intent extra compiles only if Banner is Serializable or
        // Parcelable, and AddBannerActivity reads it under the "data" key.
        startActivityForResult(new Intent(BannerActivity.this, AddBannerActivity.class).putExtra("data", banner), 1);
    }
}
