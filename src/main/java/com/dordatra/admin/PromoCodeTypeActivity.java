/*
 * Shows four fixed promo code types as a list. A tap opens PromoCodeActivity with the "type" extra
 * set to the tap's first int argument plus one, as a string.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatra.admin.adapter.PromoTypeAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.singleton.GlobalObjects;

public class PromoCodeTypeActivity extends AppCompatActivity implements ItemClickListener{
    PromoCodeTypeActivity promoCodeTypeActivity;
    GlobalObjects globalObjects;
    PromoTypeAdapter mAdapter;
    ProgressBar pb;
 /**
  * The array's order fixes the number sent for each row.
  */
 String [] promoTypeArr={"Type1","Type2","Type3","Type4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code_type);
        globalObjects = GlobalObjects.getInstance(getApplication());
        promoCodeTypeActivity = this;
        init();
        initToolBar();
    }

    private void init() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new PromoTypeAdapter(promoTypeArr, globalObjects.getMkApplication(), this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        pb = (ProgressBar) findViewById(R.id.progress);

    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("PromoCode Type");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onClick(int i, int i1, Object object, String s) {
        Intent intent=new Intent(PromoCodeTypeActivity.this,PromoCodeActivity.class);
        // The number goes one-based and as a string, so an i of 2 sends "3".
        intent.putExtra("type",(i+1)+"");
        startActivity(intent);
    }
}
