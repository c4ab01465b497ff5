/*
 * Shows a bottom sheet that edits one product's selling price, MRP, cost price, display quantity
 * and active status, along with a list of per-quantity price rows. The rows in objectList are
 * shared with the adapter. bindDefaultProductPrice rebuilds them, either from the product's stored
 * lists or by deriving them from the base prices through HardCodeData, and text watchers on the
 * price and MRP fields trigger that rebuild as the user types. On save, isValid parses the inputs
 * into Update_Price, Cost_Price and dispQty, and bindData copies the rows and totals into the
 * product. updateProduct then merges the product into Firestore and reports the outcome through
 * the ResultListener.
 */
package com.dordatra.admin.fragment;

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
import com.dordatra.admin.model.Product;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;
import com.dordatra.admin.utils.Utitlity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdatePriceBSFragment extends BottomSheetDialogFragment implements
        ItemClickListener {
    GlobalObjects globalObjects;
    EditText edPrice;
    EditText edMRPPrice;
    Spinner spinDispQty;
    EditText edCostPrice;
    ToggleButton tglStatus;
    TextView tvMsg;
    ProgressBar progress;
    UpdateStorePriceAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so every rebuild clears and refills this same list and
     * then calls notifyDataSetChanged instead of replacing it.
     */
    List<PriceModel> objectList = new ArrayList<>();
    /**
     * Written by the text watchers and by isValid, and bindData saves whatever they hold at save
     * time. MRP_Price is only updated by the MRP watcher and is never re-read on save.
     */
    Double Update_Price = 0.0, Cost_Price = 0.0, MRP_Price = 0.0;
    /**
     * dispQty is the selected spinner position, not a quantity; status is 1 for active and 2
     * otherwise.
     */
    int dispQty = 0, status;
    Product product;
    ResultListener resultListener;

    public UpdatePriceBSFragment(Product product, GlobalObjects globalObjects, ResultListener resultListener) {
        this.product = product;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public UpdatePriceBSFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_master_update_price, container, false);
        tglStatus = v.findViewById(R.id.toggleBtnStatus);

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        mAdapter = new UpdateStorePriceAdapter(objectList, globalObjects.getMkApplication(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(globalObjects.getMkApplication()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        Button btnSave = v.findViewById(R.id.btnSave);
        edPrice = v.findViewById(R.id.edPrice);
        edMRPPrice = v.findViewById(R.id.edMRPPrice);
        spinDispQty = v.findViewById(R.id.spinDispQty);
        edCostPrice = v.findViewById(R.id.edCostPrice);

        // A stored status of 1 leaves the toggle unchecked and any other value checks it, while
        // saving reads the toggle's displayed text rather than its checked state.
        if (product.getSTATUS()==1){
            tglStatus.setChecked(false);
        }else {
            tglStatus.setChecked(true);
        }

        // The price is shown with its fractional part, so saving re-reads the full value.
        String price = Utitlity.decimal2Zero(product.getPRICE());
        // With stored per-quantity lists, the text is set before the watchers are attached, so
        // setting it triggers no rebuild and the stored lists are bound directly. Without them,
        // the watchers are attached first, so setting the text fires the price watcher, which
        // copies the price into the MRP field and derives every row from it.
        if (product.getQTY_TYPE_LIST() != null) {
            edPrice.setText("" + price);
            setPriceTextChangeEvent();
            Update_Price = product.getPRICE();
            MRP_Price = product.getMRP_PRICE();
            bindDefaultProductPrice(product.getPRICE(), product.getMRP_PRICE(), product.getDISP_QTY(),
                    product.getQTY_TYPE_LIST(), product.getPRICE_LIST(), product.getMRP_PRICE_LIST());
        } else {
            setPriceTextChangeEvent();
            edPrice.setText("" + price);
        }

        // Setting the MRP text here also fires the MRP watcher, and that watcher rebuilds every
        // row from the base prices. Stored list prices are therefore bound again afterwards.
        if (product.getMRP_PRICE() != null) {
            String mrp_price = Utitlity.decimal2Zero(product.getMRP_PRICE());
            edMRPPrice.setText("" + mrp_price);
            if (product.getQTY_TYPE_LIST() != null)
                bindDefaultProductPrice(product.getPRICE(), product.getMRP_PRICE(), product.getDISP_QTY(),
                        product.getQTY_TYPE_LIST(), product.getPRICE_LIST(), product.getMRP_PRICE_LIST());
        }
        // Writes the price text to standard output, which on Android goes to the log.
        System.out.println("Product Price Issues 1001-"+ edPrice.getText().toString());
        // A null cost leaves the field empty, which isValid later rejects.
        if (product.getCOST_PRICE() != null)
            edCostPrice.setText(Utitlity.decimal2Zero(product.getCOST_PRICE()));

        tvMsg = v.findViewById(R.id.tvMsg);

        TextView tvTitle = v.findViewById(R.id.tvTitle);
        tvTitle.setText("Update " + product.getPRODUCT_NAME() + "'s price");

        ImageButton imgCancel = v.findViewById(R.id.imgCancel);
        // Only reports the cancel to the listener with a code of 0; the sheet does not dismiss
        // itself here.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });

        progress = v.findViewById(R.id.progress);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    // The status follows the toggle's current label, so it depends on the texts
                    // the layout gives the toggle, and any label other than Active saves status 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                    // The status is set on the product before bindData copies the rest, so the
                    // merged write carries it.
                    product.setSTATUS(status);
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

    @Override
    public void onClick(int position, int qty, Object o, String type) {

    }

    private void setPriceTextChangeEvent() {
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty price is parsed and also copied into the MRP field, which fires the
                // MRP watcher and rebuilds the rows. Typing 12.5 therefore gives Update_Price
                // 12.5, MRP 12.5 and rows derived from both. Text such as a lone "." fails to
                // parse, shows a toast and keeps the previous values.
                if (!s.toString().equals("")) {
                    try {
                        System.out.println("Updated Price - "+ s.toString());
                        Update_Price = Double.parseDouble(s.toString());
                        edMRPPrice.setText(s.toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(globalObjects.getMkApplication(), "Please enter correct value", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Clearing the price rebuilds every row at zero but leaves Update_Price and
                    // the MRP field unchanged.
                    bindDefaultProductPrice(0.0, 0.0, product.getDISP_QTY(),
                            product.getQTY_TYPE_LIST(), null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edMRPPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each MRP edit rebuilds the rows from the base prices with null lists, which
                // discards any stored list prices.
                if (!s.toString().equals("")) {
                    try {
                        MRP_Price = Double.parseDouble(s.toString());
                        bindDefaultProductPrice(Update_Price, MRP_Price, product.getDISP_QTY(),
                                product.getQTY_TYPE_LIST(), null, null);
                    } catch (NumberFormatException e) {
                        Toast.makeText(globalObjects.getMkApplication(), "Please enter correct value", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty MRP also zeroes every row, while MRP_Price keeps its last parsed
                    // value.
                    bindDefaultProductPrice(0.0, 0.0, product.getDISP_QTY(),
                            product.getQTY_TYPE_LIST(), null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void bindProductPrice(List<String> qtyList, List<Double> priceList) {
        objectList.clear();
        for (int i = 0; i < qtyList.size(); i++) {
            PriceModel priceModel = new PriceModel();
            priceModel.setQTY_TYPE(qtyList.get(i));
            priceModel.setPRICE(priceList.get(i));
            objectList.add(priceModel);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows from the quantity types that HardCodeData gives for the product's
     * QTY_TYPE, and resets the display-quantity spinner to match. Each row takes its price and MRP
     * from the given lists at the same index, or else HardCodeData.getPrice derives them from the
     * base price for that type's position.
     */
    private void bindDefaultProductPrice(Double price, Double mrp_price, int displaySelected, List<String> qtyList, List<Double> priceList, List<Double> mrpPriceList) {
        String qtyDropdown[] = HardCodeData.getQtyTypeArr(product.getQTY_TYPE());
        // Stored lists are used only when their quantity list has as many entries as the dropdown.
        // With three stored types against four dropdown types, both lists are dropped and every
        // row is derived, which also keeps get(i) in range.
        if (qtyList != null && qtyDropdown.length != qtyList.size()) {
            priceList = null;
            mrpPriceList = null;
        }

        objectList.clear();
        int i = 0;
        for (String str : qtyDropdown) {
            PriceModel pm = new PriceModel();
            pm.setQTY_TYPE(str);
            if (priceList != null) {
                pm.setPRICE(priceList.get(i));
            } else {
                pm.setPRICE(HardCodeData.getPrice(HardCodeData.getQtyTypePos(str), price));
            }

            if (mrpPriceList != null) {
                pm.setMRP_PRICE(mrpPriceList.get(i));
            } else {
                // A null MRP is treated as 0.0 before the row MRP is derived.
                pm.setMRP_PRICE((HardCodeData.getPrice(HardCodeData.getQtyTypePos(str), mrp_price == null ? 0.0 : mrp_price)));
            }

            i++;
            objectList.add(pm);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(globalObjects.getMkApplication(), R.layout.spinner_item, qtyDropdown);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinDispQty.setAdapter(adapter);
        // A stored display index beyond the dropdown falls back to the first entry, so with three
        // types an index of 5 selects 0.
        spinDispQty.setSelection(qtyDropdown.length > displaySelected ? displaySelected : 0);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null row price, an empty cost or an empty selling price makes the input invalid. A
     * NumberFormatException shows a toast and also makes the input invalid. Zero prices are
     * accepted.
     */
    private boolean isValid() {
        // The row scan only flags a null row price; the field checks below still run, so each
        // empty field gets its own error.
        boolean isValid = true;
        for (PriceModel p : objectList) {
            if (p.getPRICE() == null) {
                isValid = false;
            }
        }

        // Parsing stores Cost_Price, Update_Price and dispQty as a side effect for bindData. If
        // the cost fails to parse, the selling price and spinner position are not read at all.
        try {
            if (!TextUtils.isEmpty(edCostPrice.getText().toString()))
                Cost_Price = Double.parseDouble(edCostPrice.getText().toString());
            else {
                edCostPrice.setError("Enter cost price");
                isValid = false;
            }

            if (!TextUtils.isEmpty(edPrice.getText().toString()))
                Update_Price = Double.parseDouble(edPrice.getText().toString());
            else {
                edPrice.setError("Enter selling price");
                isValid = false;
            }

            // The position within the dropdown is saved as DISP_QTY, and bindDefaultProductPrice
            // uses it later to restore the selection.
            dispQty = spinDispQty.getSelectedItemPosition();

        } catch (NumberFormatException e) {
            isValid = false;
            Toast.makeText(getActivity(), "Please enter valid number", Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Copies the rows in display order into four parallel lists, so index i of each list describes
     * the same quantity type, then sets the totals kept by the watchers and isValid. PRICE_DATE is
     * the device's current time.
     */
    private void bindData(Product mProduct) {
        List<String> qtyList = new ArrayList<>();
        List<Double> priceList = new ArrayList<>();
        List<Double> mrpPriceList = new ArrayList<>();
        List<Double> weightageList = new ArrayList<>();

        for (PriceModel p : objectList) {
            qtyList.add(p.getQTY_TYPE());
            priceList.add(p.getPRICE());
            mrpPriceList.add(p.getMRP_PRICE());
            // The weight for each type comes from HardCodeData.getKiloGrams.
            weightageList.add(HardCodeData.getKiloGrams(p.getQTY_TYPE()));
        }

        mProduct.setQTY_TYPE_LIST(qtyList);
        mProduct.setPRICE_LIST(priceList);
        mProduct.setWEIGHTAGE_LIST(weightageList);
        mProduct.setMRP_PRICE_LIST(mrpPriceList);
        mProduct.setMRP_PRICE(MRP_Price);
        mProduct.setPRICE(Update_Price);
        mProduct.setCOST_PRICE(Cost_Price);
        mProduct.setDISP_QTY(dispQty);
        mProduct.setPRICE_DATE(new Date());
        updateProduct(mProduct);
    }

    /**
     * Overwrites the dated copy under PRICE_DATE_WISE, keyed by the date string and product id,
     * without SetOptions.merge.
     */
    private void addProductPrice(String currentDate, Product product) {
        globalObjects.getFireStoreIntance().collection("PRICE_DATE_WISE")
                .document(currentDate).collection("PRODUCTS").document(product.getId()).set(product);
    }

    private void updateProduct(Product product) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        // The merge write keeps stored product fields that this object does not set. The dated
        // copy is written only after this write succeeds, and the result of that second write is
        // neither waited on nor reported.
        globalObjects.getFireStoreIntance().collection("PRODUCT").document(product.getId()).set(product, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Spaces are removed from the date string before it becomes a document id.
                        addProductPrice(Utitlity.getCurrentDate().replace(" ", ""), product);
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure, the exception text goes to the listener as the third
                        // argument.
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
                    }
                });

    }


}
