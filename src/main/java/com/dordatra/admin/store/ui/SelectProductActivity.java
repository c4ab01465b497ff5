package com.dordatra.admin.store.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.firestore.DocumentReference;
import com.dordatra.admin.BaseActivity;
import com.dordatra.admin.R;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.SelectedProduct;

import java.util.List;

/**
 * Lists the master products of one category ("id") from the local product table and adds the
 * ticked ones to STORE_PRODUCT for the store ("storeId"), then closes.
 */
public class SelectProductActivity extends BaseActivity {

    List<SelectedProduct> productList;
    ListView listView;
    String categoryId, storeId;
    GlobalObjects globalObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
        globalObjects = GlobalObjects.getInstance(getApplication());
        categoryId = getIntent().getStringExtra("id");
        storeId = getIntent().getStringExtra("storeId");
        init();
        initToolBar();
    }

    private void init() {
        productList = globalObjects.getDataBase().productDao().getAllProductByCategory(categoryId);
        String[] names = new String[productList.size()];
        for (int i = 0; i < productList.size(); i++) {
            names[i] = productList.get(i).getPRODUCT_NAME();
        }
        listView = findViewById(R.id.listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // ISAdded is the store id of a matching row in the local store_product table, which
        // StoreProductActivity fills with this store's products of the category, so those come
        // ticked and are not added again.
        for (int i = 0; i < productList.size(); i++) {
            listView.setItemChecked(i, productList.get(i).getISAdded() != null);
        }
        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addProducts();
            }
        });
    }

    private void initToolBar() {
        TextView textView = findViewById(R.id.tvTitle);
        textView.setText("Select Product");
        ImageView imageView = findViewById(R.id.imgBack);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each new store product is a copy of the master product under a new id, keeping the master's
     * id as product_ID.
     */
    private void addProducts() {
        for (int i = 0; i < productList.size(); i++) {
            SelectedProduct product = productList.get(i);
            if (listView.isItemChecked(i) && product.getISAdded() == null) {
                DocumentReference document = globalObjects.getFireStoreIntance().collection("STORE_PRODUCT").document();
                product.setPRODUCT_ID(product.getId());
                product.setId(document.getId());
                product.setSTORE_ID(storeId);
                product.setPRODUCT_TYPE(1);
                document.set(product);
            }
        }
        Toast.makeText(SelectProductActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
        finish();
    }
}
