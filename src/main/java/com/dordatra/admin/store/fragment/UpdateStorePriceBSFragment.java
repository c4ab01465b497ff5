/*
 * Shows a bottom sheet where the user edits one store product's selling price, MRP, cost price,
 * display quantity and stock flag, then saves the product to Firestore. The product's QTY_TYPE
 * gives a list of quantity types, and each type gets a row in objectList with a price and an MRP.
 * Those come either from the product's stored lists or from the base prices typed into the fields.
 * Text watchers on the price and MRP fields rebuild the rows as the user types. On save, isValid
 * parses the fields, bindData copies the rows and parsed values onto the product, and
 * updateProduct merges it into STORE_PRODUCT, writes a dated copy and reports the outcome through
 * the ResultListener.
 */
package com.dordatra.admin.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.SetOptions;
import com.dordatra.admin.R;
import com.dordatra.admin.adapter.UpdateStorePriceAdapter;
import com.dordatra.admin.interfaces.ItemClickListener;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.PriceModel;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.store.model.SelectedProduct;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ItemClickListener so the sheet itself can be handed to the row adapter as its click
 * listener.
 */
public class UpdateStorePriceBSFragment extends BottomSheetDialogFragment implements ItemClickListener {

    Spinner spinDispQty;
    EditText edPrice, edMRPPrice, edCostPrice;
    RecyclerView rvPrice;
    UpdateStorePriceAdapter mAdapter;
    SelectedProduct product;
    GlobalObjects globalObjects;
    ResultListener resultListener;
    /**
     * One PriceModel per quantity type, in the order of the array from HardCodeData.getQtyTypeArr.
     * bindDefaultProductPrice clears and refills it, then notifies the adapter.
     */
    List<PriceModel> objectList = new ArrayList<>();
    /**
     * Parsed values that bindData writes onto the product. Update_Price and MRP_Price are set by
     * the text watchers (Update_Price again in isValid), and Cost_Price only in isValid.
     */
    Double Update_Price = 0d, Cost_Price = 0d, MRP_Price = 0d;
    TextView tvMsg;
    ProgressBar progress;
    String storeId;
    int status;
    /**
     * Spinner position taken in isValid and saved as the product's DISP_QTY.
     */
    int dispQty = 0;
    ToggleButton tglStatus;

    /**
     * The caller supplies the product to edit, the shared objects that give the application
     * context and Firestore instance, the listener for the result, and the store id used for the
     * dated price copy.
     */
    public UpdateStorePriceBSFragment(SelectedProduct product, GlobalObjects globalObjects, ResultListener resultListener,String storeId) {
        this.product = product;
        this.storeId = storeId;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;

    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public UpdateStorePriceBSFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created without the objects that the constructor hands in, so the sheet cannot work.
        if (globalObjects == null) {
            dismiss();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_update_price, container, false);
        this.tglStatus = v.findViewById(R.id.toggleBtnStatus);
        this.rvPrice = v.findViewById(R.id.recyclerView);
        // The adapter is built over objectList, so the rows are later rebuilt by refilling that
        // list and calling notifyDataSetChanged rather than by replacing it.
        this.mAdapter = new UpdateStorePriceAdapter(this.objectList, this.globalObjects.getMkApplication(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.globalObjects.getMkApplication());
        this.rvPrice.setLayoutManager(mLayoutManager);
        this.rvPrice.setNestedScrollingEnabled(false);
        this.rvPrice.setItemAnimator(new DefaultItemAnimator());
        this.rvPrice.setAdapter(this.mAdapter);
        Button btnSave = v.findViewById(R.id.btnSave);
        this.edPrice = v.findViewById(R.id.edPrice);
        this.edMRPPrice = v.findViewById(R.id.edMRPPrice);
        this.spinDispQty = v.findViewById(R.id.spinDispQty);
        this.edCostPrice = v.findViewById(R.id.edCostPrice);
        // A product in stock shows the toggle unchecked and any other shows it checked; saving
        // reads the toggle's text back into the same flag.
        if (product.isStockAvailable()) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }
        if (product.getQTY_TYPE_LIST() != null) {
            // Prices are shown with their fractional part, so saving parses the full value again.
            this.edPrice.setText(Utitlity.decimal2Zero(this.product.getPRICE()));
            // The watchers are added only after the MRP field is filled below, so loading keeps
            // the stored per-quantity prices.
            this.Update_Price = this.product.getPRICE();
            this.MRP_Price = this.product.getMRP_PRICE();
            // The stored price and MRP lists are passed in so that rows keep their saved values,
            // as long as their count matches the current quantity types.
            bindDefaultProductPrice(this.product.getPRICE(),
                    this.product.getMRP_PRICE(),
                    this.product.getDISP_QTY(),
                    this.product.getQTY_TYPE_LIST(),
                    this.product.getPRICE_LIST(),
                    this.product.getMRP_PRICE_LIST());
        } else {
            // With no stored quantity list, the watchers go on first, so the setText below fires
            // them. The price is parsed, copied into the MRP field, and the rows are built from
            // it. A non-null MRP set a few lines later then fires the MRP watcher again with the
            // stored value.
            setPriceTextChangeEvent();
            this.edPrice.setText(Utitlity.decimal2Zero(this.product.getPRICE()));
        }
        if (product.getMRP_PRICE() != null) {
            this.edMRPPrice.setText(Utitlity.decimal2Zero(this.product.getMRP_PRICE()));
        }
        if (product.getQTY_TYPE_LIST() != null) {
            setPriceTextChangeEvent();
        }
        if (product.getCOST_PRICE() != null) {
            this.edCostPrice.setText(Utitlity.decimal2Zero(this.product.getCOST_PRICE()));
        }
        this.tvMsg = v.findViewById(R.id.tvMsg);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("Update " + this.product.getPRODUCT_NAME() + "'s price");
        ImageButton imgCancel = v.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only reports RESPONSE_CANCEL with code 0 and no message to the
                // listener; the sheet does not dismiss itself here.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });
        this.progress = v.findViewById(R.id.progress);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    // Stock availability depends on the toggle's displayed text being exactly
                    // "Yes", so this has to match the layout's off-text (unchecked means in
                    // stock).
                    if (tglStatus.getText().equals("Yes")) {
                        product.setStockAvailable(true);
                    } else {
                        product.setStockAvailable(false);
                    }
                    // Stock flag is set before bindData so it is part of the product object that
                    // is merged into Firestore.
                    bindData(product);
                } else {
                    Toast.makeText(globalObjects.getMkApplication(), "Please enter all price", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (product != null) {
            btnSave.setText("Update");
        }
        return v;
    }

    private void setPriceTextChangeEvent() {

        this.edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "45" sets Update_Price to 45 and copies "45" into the MRP field. That
                // fires the MRP watcher, which rebuilds every row from 45 and 45, so any earlier
                // MRP is replaced by the price. Text that fails to parse shows a toast and leaves
                // Update_Price and the MRP field as they were.
                if (!s.toString().equals("")) {
                    try {
                        System.out.println("Updated Price - " + s.toString());
                        Update_Price = Double.parseDouble(s.toString());
                        edMRPPrice.setText(s.toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(globalObjects.getMkApplication(), "Please enter correct value", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Clearing the price rebuilds the rows from a base of 0 for both price and
                    // MRP; stored lists are not passed, so they are not reused.
                    bindDefaultProductPrice(0d, 0d, product.getDISP_QTY(), product.getQTY_TYPE_LIST(), null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.edMRPPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    try {
                        MRP_Price = Double.parseDouble(s.toString());
                        // Uses the last successfully parsed Update_Price, so an unparsable price
                        // field leaves the rows built from the previous price.
                        bindDefaultProductPrice(Update_Price, MRP_Price, product.getDISP_QTY(), product.getQTY_TYPE_LIST(), null, null);
                    } catch (NumberFormatException e) {
                        Toast.makeText(globalObjects.getMkApplication(), "Please enter correct value", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    bindDefaultProductPrice(0d, 0d, product.getDISP_QTY(), product.getQTY_TYPE_LIST(), null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds rows from two parallel lists. price must hold at least as many entries as KG, or
     * get(i) throws.
     */
    private void bindProductPrice1(List<String> KG, List<Double> price) {
        this.objectList.clear();
        for (int i = 0; i < KG.size(); i++) {
            PriceModel model = new PriceModel();
            model.setQTY_TYPE(KG.get(i));
            model.setPRICE(price.get(i));
            this.objectList.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void bindDefaultProductPrice(Double price, Double mrpPrice, int disQty, List<String> qtyTypeList, List<Double> priceList, List<Double> mrpPriceList) {

        // The same array drives both the rows and the spinner, so a spinner position is also an
        // index into objectList.
        String[] qtyTypeArr = HardCodeData.getQtyTypeArr(this.product.getQTY_TYPE());
        // Stored price lists are only reused when they match the current quantity types
        if (qtyTypeList != null) {
            // Example: if the quantity type gives 4 types but 3 were stored, both stored lists are
            // dropped and every row is derived from the base prices. A stored list of 4 is reused
            // entry by entry.
            if (qtyTypeArr.length != qtyTypeList.size()) {
                priceList = null;
                mrpPriceList = null;
            }
        }

        this.objectList.clear();
        int i = 0;
        for (String qtyType : qtyTypeArr) {
            PriceModel model = new PriceModel();
            model.setQTY_TYPE(qtyType);
            if (priceList == null) {
                // The row price comes from the base price and the quantity type's position, both
                // computed by HardCodeData.
                model.setPRICE(HardCodeData.getPrice(HardCodeData.getQtyTypePos(qtyType), price));
            } else {
                model.setPRICE(priceList.get(i));
            }

            if (mrpPriceList == null) {
                // A null MRP base is treated as 0 before the per-type value is derived.
                model.setMRP_PRICE(HardCodeData.getPrice(HardCodeData.getQtyTypePos(qtyType), mrpPrice == null ? 0 : mrpPrice));
            } else {
                model.setMRP_PRICE(mrpPriceList.get(i));
            }
            i++;
            this.objectList.add(model);
        }
        ArrayAdapter<String> spinner_adap = new ArrayAdapter<String>(this.globalObjects.getMkApplication(), R.layout.spinner_item, qtyTypeArr);
        spinner_adap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinDispQty.setAdapter(spinner_adap);
        // An out-of-range display quantity falls back to the first entry. With 3 types, disQty 3
        // selects 0 and disQty 2 selects 2.
        this.spinDispQty.setSelection(qtyTypeArr.length <= disQty ? 0 : disQty);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each row must have a price and the cost, selling price and MRP fields must be filled.
     */
    private boolean isValid() {
        boolean isvalid = true;
        for (PriceModel p : this.objectList) {
            if (p.getPRICE() == null) {
                isvalid = false;
            }
        }
        // Cost price is parsed before selling price, so an unparsable cost skips the selling-price
        // and MRP checks and only the toast is shown. MRP is only checked for being non-empty
        // here; its value comes from the watcher.
        try {
            String strCostPrice = this.edCostPrice.getText().toString();
            if (!TextUtils.isEmpty(strCostPrice)) {
                this.Cost_Price = Double.parseDouble(strCostPrice);
            } else {
                isvalid = false;
                edCostPrice.setError("Enter cost price");
            }

            String strPrice = this.edPrice.getText().toString();
            if (!TextUtils.isEmpty(strPrice)) {
                this.Update_Price = Double.parseDouble(strPrice);
            } else {
                isvalid = false;
                edPrice.setError("Enter selling price");
            }
            if (TextUtils.isEmpty(this.edMRPPrice.getText().toString())) {
                isvalid = false;
                edMRPPrice.setError("Enter MRP");
            }
            this.dispQty = this.spinDispQty.getSelectedItemPosition();
        } catch (NumberFormatException e) {
            isvalid = false;
            Toast.makeText(getActivity(), "Please enter valid number", Toast.LENGTH_SHORT).show();
        }

        return isvalid;
    }

    private void bindData(SelectedProduct product) {
        // Four parallel lists in row order, so index i in each refers to the same quantity type.
        // The weightage is derived from the type name.
        List<String> KG = new ArrayList<>();
        List<Double> price = new ArrayList<>();
        List<Double> mrpPrice = new ArrayList<>();
        List<Double> weightage = new ArrayList<>();
        for (PriceModel p : objectList) {
            KG.add(p.getQTY_TYPE());
            price.add(p.getPRICE());
            mrpPrice.add(p.getMRP_PRICE());
            weightage.add(HardCodeData.getKiloGrams(p.getQTY_TYPE()));
        }

        product.setQTY_TYPE_LIST(KG);
        product.setPRICE_LIST(price);
        product.setWEIGHTAGE_LIST(weightage);
        product.setMRP_PRICE_LIST(mrpPrice);
        product.setMRP_PRICE(MRP_Price);
        product.setPRICE(Update_Price);
        product.setCOST_PRICE(Cost_Price);
        product.setDISP_QTY(this.dispQty);
        // The edit time is stamped on the product here, just before it is written.
        product.setPRICE_DATE(new Date());
        this.updateProduct(product);
    }

    private void addProductPrice(String date, SelectedProduct product) {
        // Writes the whole product without merge to PRICE_DATE_WISE/date/storeId/productId. A
        // later save that yields the same date string replaces that document. No listener is
        // attached, so its outcome does not affect the result already reported.
        this.globalObjects.getFireStoreIntance().collection("PRICE_DATE_WISE").document(date).collection(storeId).document(product.getId()).set(product);
    }

    private void updateProduct(final SelectedProduct product) {
        this.progress.setVisibility(View.VISIBLE);
        this.tvMsg.setText("Updating...");
        this.tvMsg.setVisibility(View.VISIBLE);
        // A merge write replaces only the fields present in the product object and keeps any other
        // stored fields of the STORE_PRODUCT document.
        this.globalObjects.getFireStoreIntance().collection("STORE_PRODUCT")
                .document(product.getId()).set(product, SetOptions.merge()).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                //Add data price date wise
                String productDate = Utitlity.getCurrentDate();
                // Spaces are removed from the date string before it is used as a Firestore
                // document id.
                productDate = productDate.replace(" ", "");
                addProductPrice(productDate, product);
                // Success is reported with code 1 right after the dated write is started, without
                // waiting for it to finish.
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failure passes the exception text as the message, so the caller can show it.
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
            }
        });
    }


    /**
     * Row clicks from the adapter are accepted but need no handling in this sheet.
     */
    @Override
    public void onClick(int position, int viewId, Object obj, String message) {
    }
}
