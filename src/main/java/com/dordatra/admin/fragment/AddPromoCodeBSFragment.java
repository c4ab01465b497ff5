/*
 * Shows a bottom sheet form that creates a promo code, or edits one when a PromoCode is handed in,
 * and writes it to the PROMO_CODE collection in Firestore. onCreateView wires the inputs and, in
 * edit mode, fills them through bindData. The save button runs isValid, which parses every input
 * into shared fields, then passes those fields to addPromoCode or updatePromoCode. Outcomes reach
 * the caller only through ResultListener.onResult. Its second argument is 0 for cancel and add and
 * 1 for update, and nothing here dismisses the sheet after a save.
 */
package com.dordatra.admin.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.PromoCode;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;

import java.util.Calendar;
import java.util.Date;

public class AddPromoCodeBSFragment extends BottomSheetDialogFragment {

    EditText edAmount, edPromoCode, edFromDate, edToDate, edType, edOfferPercentage, edAboveOrder;
    ToggleButton tglStatus;
    LinearLayout layoutType2;
    ImageButton imgToDate, imgFromDate;
    TextView tvMsg;
    private int mYear, mMonth, mDay, mHour, mMinute;

    ProgressBar progress;
    PromoCode promoCode;
    GlobalObjects globalObjects;
    ResultListener resultListener;

    /**
     * Filled by isValid on each save tap and read straight after by the click handler; they keep
     * the last parsed values between taps, but are only used when isValid returned true.
     */
    Double amount, onAboveOrder;
    String promocode, type,_stype;
    /**
     * status is set by the save handler to 1 or 2 just before the write.
     */
    int status, offerPercentage, orderFrom, orderTo;
    Date fromDate, toDate;

    /**
     * A null promoCode puts the sheet in add mode; stype is shown in edType, and whatever edType
     * holds at save time is what gets stored as the type.
     */
    public AddPromoCodeBSFragment(PromoCode promoCode, String stype, GlobalObjects globalObjects, ResultListener resultListener) {
        this._stype=stype;
        this.promoCode = promoCode;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    /** Used only when the system re-creates the sheet after a rotation or restart; onCreate then closes it. */
    public AddPromoCodeBSFragment() {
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_promo_code, container, false);
        Button btnSave = view.findViewById(R.id.btnSave);

        edAmount = view.findViewById(R.id.edAmount);
        edPromoCode = view.findViewById(R.id.edPromoCode);
        edFromDate = view.findViewById(R.id.edFromDate);
        edToDate = view.findViewById(R.id.edToDate);
        edType = view.findViewById(R.id.edType);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tvMsg = view.findViewById(R.id.tvMsg);
        edOfferPercentage = view.findViewById(R.id.edOfferPercentage);
        edAboveOrder = view.findViewById(R.id.edAboveOrder);
        layoutType2 = view.findViewById(R.id.layoutType2);
        // The offer percentage and above-order inputs sit in this layout, and isValid requires
        // both, so it must stay visible for a save to pass.
        layoutType2.setVisibility(View.VISIBLE);
        imgToDate = view.findViewById(R.id.imgToDate);
        imgFromDate = view.findViewById(R.id.imgFromDate);
        imgFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate("f");
            }
        });
        imgToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate("t");
            }
        });
        edType.setText(_stype);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add PromoCode");
        ImageButton imageButton = view.findViewById(R.id.imgCancel);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only reports to the listener; closing the sheet is left to the caller.
                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);
            }
        });
        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isValid must run first, since it fills the fields passed on below.
                if (isValid()) {
                    // The status comes from the toggle's displayed text: "Active" gives 1, any
                    // other text gives 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }

                    if (promoCode == null) {
                        // In add mode each write creates a new document, so the button is disabled
                        // to stop a second tap from adding a duplicate; the failure listener turns
                        // it back on.
                        view.setEnabled(false);
                        addPromoCode(amount, promocode, status, type, fromDate, toDate, offerPercentage, onAboveOrder);

                    } else {
                        updatePromoCode(promoCode, amount, promocode, status, type, fromDate, toDate, offerPercentage, onAboveOrder);
                    }
                }

            }
        });

        // Edit mode: prefill the inputs and relabel the button and progress message.
        if (promoCode != null) {
            bindData();
            btnSave.setText("Update");
            tvMsg.setText("Updating...");
        } else {
            tvMsg.setText("Saving...");
        }
        return view;
    }

    /**
     * Checks every input instead of stopping at the first failure, so each bad field shows its own
     * error at once. For example, "12.5" in edAmount sets amount to 12.5, while "12,5" throws
     * NumberFormatException and marks the field. The offer percentage goes through
     * Integer.parseInt, so "10.5" is rejected there.
     */
    private boolean isValid() {
        boolean isValid = true;
        promocode = edPromoCode.getText().toString();
        if (TextUtils.isEmpty(edAmount.getText().toString())) {
            isValid = false;
            edAmount.setError("Enter Amount ");
        } else {
            edAmount.setError(null);
            try {
                amount = Double.parseDouble(edAmount.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edAmount.setError("Enter Amount ");
            }

        }
        if (TextUtils.isEmpty(edOfferPercentage.getText().toString())) {
            isValid = false;
            edOfferPercentage.setError("Enter Offer Percentage ");
        } else {
            edOfferPercentage.setError(null);
            try {
                offerPercentage = Integer.parseInt(edOfferPercentage.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edOfferPercentage.setError("Enter Offer Percentage ");
            }

        }
        if (TextUtils.isEmpty(edAboveOrder.getText().toString())) {
            isValid = false;
            edAboveOrder.setError("Enter above order amount");
        } else {
            edAboveOrder.setError(null);
            try {
                onAboveOrder = Double.parseDouble(edAboveOrder.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edAboveOrder.setError("Enter above order amount");
            }

        }
        // Only emptiness is checked for the dates; the text is handed to Utitlity.convertStr2Date
        // as it stands.
        if (TextUtils.isEmpty(edFromDate.getText().toString())) {
            isValid = false;
            edFromDate.setError("Enter From Date");
        } else {
            edFromDate.setError(null);
            // The date text comes from the picker or, in edit mode, from bindData, both in M/d/yyyy
            // form as convertStr2Date expects.
            this.fromDate = Utitlity.convertStr2Date(edFromDate.getText().toString().trim());

        }
        if (TextUtils.isEmpty(edToDate.getText().toString())) {
            isValid = false;
            edToDate.setError("Enter To Date");
        } else {
            edToDate.setError(null);
            this.toDate = Utitlity.convertStr2Date(edToDate.getText().toString().trim());
            Log.d("ddaddd",String.valueOf(fromDate));
            Log.d("ddaddd",String.valueOf(toDate));
            System.out.println("Promo amount " +amount +" " +fromDate +" " +toDate);
        }
        // promocode was read at the top; a code made only of spaces passes, since
        // TextUtils.isEmpty checks length alone.
        if (TextUtils.isEmpty(promocode)) {
            isValid = false;
            edPromoCode.setError("Enter Promocode");
        } else {
            edPromoCode.setError(null);
        }

        // The type is taken without any check, so an empty edType is saved as an empty string.
        type = edType.getText().toString();

        return isValid;

    }
    

    /**
     * Copies the stored values into the inputs so that a save without changes writes them back.
     * Numbers become text through string concatenation, and isValid parses that text again. A
     * stored status of 1 leaves the toggle unchecked and any other status checks it.
     */
    private void bindData() {
        edAmount.setText("" + promoCode.getAmount());
        edPromoCode.setText(promoCode.getPromoCode());
        if (promoCode.getStatus() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }
        edOfferPercentage.setText("" + promoCode.getOfferPercentage());
        edAboveOrder.setText("" + promoCode.getOnAboveOrderAmt());
        // Shown as MM/dd/yyyy, the form isValid parses back.
        edFromDate.setText(DateFormat.format("MM/dd/yyyy", promoCode.getFromDate()));
        edToDate.setText(DateFormat.format("MM/dd/yyyy", promoCode.getToDate()));
    }

    /**
     * Builds a fresh PromoCode from the parsed values. The local promoCode hides the field of the
     * same name, so the field stays null and the sheet stays in add mode after a save. The code is
     * upper-cased, so "save10" is stored as "SAVE10".
     */
    private void addPromoCode(Double amount, String promocode, int status, String type, Date fromDate, Date toDate, int offerPercentage, Double onAboveOrder) {
        Log.d("Date error",fromDate.toString());
        Log.d("Date error",toDate.toString());
        PromoCode promoCode = new PromoCode();
        progress.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);
        promoCode.setAmount(amount);
        promoCode.setPromoCode(promocode.toUpperCase());
        promoCode.setStatus(status);
        promoCode.setType(type);
       promoCode.setFromDate(fromDate);
        promoCode.setToDate(toDate);
        promoCode.setOfferPercentage(offerPercentage);
        promoCode.setOnAboveOrderAmt(onAboveOrder);
        // document() with no argument makes a new id on every call, so each successful call adds
        // one more document.
        globalObjects.getFireStoreIntance().collection("PROMO_CODE").document().set(promoCode).addOnSuccessListener(
                new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);

                    }
                }
        ).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // getView() is null once the sheet's view is gone, for example when the write
                // fails after the sheet was closed.
                if (getView() != null) {
                    getView().findViewById(R.id.btnSave).setEnabled(true);
                }
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
            }
        });

    }


    /**
     * Changes the caller's PromoCode object in place before writing, so it holds the new values
     * even if the write fails. set() without options replaces the whole document stored under
     * getId() with this object's fields.
     */
    private void updatePromoCode(PromoCode promoCode, Double amount, String promocode, int status, String type, Date fromDate, Date toDate, int offerPercentage, Double onAboveOrder) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        promoCode.setAmount(amount);
        promoCode.setPromoCode(promocode.toUpperCase());
        promoCode.setStatus(status);
        promoCode.setType(type);
        promoCode.setFromDate(fromDate);
        promoCode.setToDate(toDate);
        promoCode.setOfferPercentage(offerPercentage);
        promoCode.setOnAboveOrderAmt(onAboveOrder);
        globalObjects.getFireStoreIntance().collection("PROMO_CODE").document(promoCode.getId()).set(promoCode).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
            }
        });
    }

    /**
     * Opens a date picker set to today. A flag of "f" fills the from date and any other flag fills
     * the to date.
     */
    private void showDate(final String flagDate) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (flagDate.equals("f")) {
                            // monthOfYear is zero-based, so monthOfYear 2 and dayOfMonth 5 give
                            // "3/5/" followed by the year, with no leading zeros.
                            edFromDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                        } else {
                            edToDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

}
