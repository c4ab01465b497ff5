/*
 * Shows a bottom sheet that lets the user pick filters for required products: pincode, slot, route
 * and category. The pincode, route and category lists come from the local database through
 * `globalObjects`, and the slot list comes from `HardCodeData`. `init` fills the four spinners and
 * then preselects the values handed to the constructor. The filter button reads the spinners back,
 * turns position 0 into an empty string and turns a category name into its id, then reports code 1
 * to `resultListener`. The cancel button reports code 0 with empty strings.
 */
package com.dordatra.admin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.RequiredProductFilterListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.model.Pincode;
import com.dordatra.admin.model.Route;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.HardCodeData;

import java.util.HashMap;
import java.util.List;

public class FilterReqProductBSFragment extends BottomSheetDialogFragment {

    /**
     * All four spinners are assigned in `init`. The filter click reads them, so it relies on
     * `init` having run, which it has by the time the view can be clicked.
     */
    Spinner spinPincode,  spinSlot, spinCategory, spinRoute;


    /**
     * Each array holds its spinner's entries in adapter order, so an array index equals a spinner
     * position. `bindData` relies on that to turn a stored value into a selection.
     */
    String[] routeArr;
    String[] pincodeArr;
    String[] slotArr;
    String[] categoryArr;



    /**
     * These hold the current filter. The constructor sets them so that `bindData` can preselect
     * matching entries, and the filter click overwrites them, with an empty string meaning no
     * choice.
     */
    String pincode, slot, route, categoryId;

    /**
     * Maps each category's display name to its `Category`. It is filled in `bindCategory`, and the
     * filter click uses it to turn the selected name into an id. If two categories share a name,
     * the later `put` wins, so both spinner entries resolve to that one category.
     */
    HashMap<String, Category> categoriesHMList = new HashMap<>();
    GlobalObjects globalObjects;

    RequiredProductFilterListener resultListener;
    TextView tvOrderDate;

    /**
     * The four strings are the filter to preselect; an empty string or a value not found in a list
     * leaves that spinner at position 0.
     */
    public FilterReqProductBSFragment(GlobalObjects globalObjects, RequiredProductFilterListener resultListener, String pincode, String slot, String route, String cateId) {
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
        this.pincode = pincode;
        this.slot = slot;
        this.route = route;
        this.categoryId = cateId;

    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public FilterReqProductBSFragment() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_required_product, container, false);
        Button btnUpdate = view.findViewById(R.id.btnFilter);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Filter Required Product");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 with all empty strings marks a cancel; the filter button sends code 1.
                resultListener.onResult(0, "", "", "", "", "");
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position 0 is the "Select ..." placeholder. It is stored as an empty string
                // rather than as its text, so the listener never receives the placeholder.
                if (spinPincode.getSelectedItemPosition() != 0) {
                    pincode = spinPincode.getSelectedItem().toString();
                } else pincode = "";


                if (spinRoute.getSelectedItemPosition() != 0) {
                    route = spinRoute.getSelectedItem().toString();
                } else route = "";

                // The slot list has no placeholder added here, yet index 0 of the `HardCodeData`
                // array is still treated as no choice, whatever it holds.
                if (spinSlot.getSelectedItemPosition() != 0) {
                    slot = spinSlot.getSelectedItem().toString();
                } else slot = "";


                if (spinCategory.getSelectedItemPosition() != 0) {
                    String cat = spinCategory.getSelectedItem().toString();
                    // The spinner only shows names, so the id is looked up through
                    // `categoriesHMList`, which was filled from the same list the spinner shows.
                    categoryId = categoriesHMList.get(cat).getId();
                } else categoryId = "";

                // The sixth argument is always empty from this sheet.
                resultListener.onResult(1, pincode, slot, route, categoryId, "");


            }
        });

        // `init` runs after the listeners are attached but before the view is returned, so every
        // spinner is in place before the user can press a button.
        init(view);

        return view;
    }

    private void init(View view) {


        spinPincode = view.findViewById(R.id.spinPincode);
        spinRoute = view.findViewById(R.id.spinRoute);
        spinSlot = view.findViewById(R.id.spinSlot);
        spinCategory = view.findViewById(R.id.spinCategory);


        slotArr = HardCodeData.getSlotArr();
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(getActivity(), R.layout.spinner_item, slotArr);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinSlot.setAdapter(arrayAdapter2);


        // Besides returning the entries, `getPincode` and `getRoute` assign `pincodeArr` and
        // `routeArr`, which `bindData` reads, so both must run before `bindData`.
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(getActivity(), R.layout.spinner_item, getPincode());
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinPincode.setAdapter(arrayAdapter3);

        ArrayAdapter arrayAdapter4 = new ArrayAdapter(getActivity(), R.layout.spinner_item, getRoute());
        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinRoute.setAdapter(arrayAdapter4);

        // `bindCategory` must come before `bindData`, because `bindData` needs `categoryArr` and
        // the map to find the stored category id.
        bindCategory();
        bindData();


    }


    /**
     * Builds the route list with a placeholder at index 0 and route names shifted up by one. For
     * example, 3 routes give an array of length 4 with the names at indexes 1 to 3. An empty table
     * leaves only the placeholder.
     */
    private String[] getRoute() {

        List<Route> pincodeList = globalObjects.getDataBase().routeDao().getALLRoute();
        routeArr = new String[pincodeList.size() + 1];
        routeArr[0] = "Select Route";
        for (int i = 0; i < pincodeList.size(); i++) {
            routeArr[i + 1] = pincodeList.get(i).getRoute();
        }

        return routeArr;
    }

    /**
     * Same layout as `getRoute`: the placeholder sits at 0 and pincode i is stored at i + 1.
     */
    private String[] getPincode() {

        List<Pincode> pincodeList = globalObjects.getDataBase().pincodeDao().getALLPincode();
        pincodeArr = new String[pincodeList.size() + 1];
        pincodeArr[0] = "Select Pincode";
        for (int i = 0; i < pincodeList.size(); i++) {
            pincodeArr[i + 1] = pincodeList.get(i).getPincode();
        }

        return pincodeArr;
    }



    private void bindCategory() {

        List<Category> catList = globalObjects.getDataBase().categoryDao().getALLCategory();
        categoryArr = new String[catList.size() + 1];
        categoryArr[0] = "Select category";
        for (int i = 0; i < catList.size(); i++) {
            categoryArr[i + 1] = catList.get(i).getCATEGORY();
            categoriesHMList.put(catList.get(i).getCATEGORY(), catList.get(i));
        }

        // The category adapter takes its context from `globalObjects.getMkApplication()`, while
        // the other three use `getActivity()`.
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(globalObjects.getMkApplication(), R.layout.spinner_item, categoryArr);
        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCategory.setAdapter(arrayAdapter4);


    }


    /**
     * Moves each spinner to the entry equal to the stored value. When nothing matches, the spinner
     * stays at its default position 0, the placeholder.
     */
    private void bindData() {

        int pos = 0;

        // The category loop starts at 1 and compares ids, not names, because only the id was
        // handed in. `pos` stays 0 when the list is empty or no id matches.
        if (categoriesHMList.size() > 0) {
            // spinner position 0 is the "Select category" placeholder
            for (int i = 1; i < categoryArr.length; i++) {
                Category cat = categoriesHMList.get(categoryArr[i]);
                if (cat.getId().equals(categoryId)) {
                    pos = i;
                    break;
                }
            }
        }
        spinCategory.setSelection(pos);

        // Pincode, slot and route compare text directly. An empty stored value matches only if
        // some entry equals the empty string; otherwise no selection is made.
        for (int i = 0; i < pincodeArr.length; i++) {
            if (pincodeArr[i].equals(pincode)) {
                spinPincode.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < slotArr.length; i++) {
            if (slotArr[i].equals(slot)) {
                spinSlot.setSelection(i);
                break;
            }
        }


        for (int i = 0; i < routeArr.length; i++) {
            if (routeArr[i].equals(route)) {
                spinRoute.setSelection(i);
                break;
            }
        }

    }


}
