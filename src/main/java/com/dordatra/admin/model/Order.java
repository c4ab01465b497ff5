/*
 * Serializable record of one order: ids, delivery and payment details, money values, dates, int
 * codes, a route and flags, plus map coordinates and a Marker. Accessors store and return values
 * unchanged and compute nothing, so GRAND_TOTAL, SUB_TOTAL, DELIVERY_CHARGE, DISCOUNT and
 * PAYMENT_AMOUNT agree only if whoever sets them makes them agree. Instances are what
 * OrderItemClickListener and ProductDetailsResultListener hand to their callers.
 */
package com.dordatra.admin.model;

import com.google.android.gms.maps.model.Marker;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and breaks reading copies serialized before.
 */
public class Order implements Serializable {

    /**
     * Marker, from the Google Maps library, is not Serializable, so it is transient and is null
     * on an Order read back from serialized form.
     */
    transient Marker marker;
    /**
     * Boxed, so unset coordinates are null rather than 0.0, and unboxing them into double before
     * they are set throws NullPointerException; setting them does not move the marker, which holds
     * its own position.
     */
    private Double longitude, latitude;
    /**
     * Starts false and changes only through setSMSSend; nothing else in the class sets it.
     */
    private boolean isSMSSend;
    /**
     * Fields with no modifier are package-private and can be written by code in this package
     * without the setters, while the private ones change only through their setters.
     */
    String PROMO_CODE_ID, PROMO_CODE, RAZ_ORDER_ID, RAZ_PAY_ID, RAZ_SIGNATURE,
            PAY_CONTACT_NO, PAY_CONTACT_EMAIL,DELIVERY_SLOT;
    /**
     * ORDER_ID, DISP_ORDER_ID and SERVER_ORDER_ID are kept apart; setting one never fills or
     * changes the others.
     */
    private String ORDER_ID, FLAT_NO,DISP_ORDER_ID;
    String DELIVERY_NAME, DELIVERY_MOBILE, SERVER_ORDER_ID;
    private String USER_ID;
    /**
     * Money values are boxed Doubles, null until set, so reading one into a primitive double
     * before it is set throws NullPointerException.
     */
    private Double GRAND_TOTAL;
    Double SUB_TOTAL, DELIVERY_CHARGE, PAYMENT_AMOUNT, DISCOUNT;
    /**
     * Date getters return the stored objects themselves, so a caller that mutates one changes this
     * order; unset dates are null.
     */
    private Date DELIVERY_DATE, ORDER_DATE,UPDATED_DATE;
    /**
     * Int codes default to 0 with no range check, so an order never given a status reads
     * ORDER_STATUS as 0, the same as an explicit 0.
     */
    int ORDER_STATUS, DISCOUNT_TYPE, PAYMENT_METHOD, SLOT_TYPE;
    /**
     * Stored as given, not summed from any item list.
     */
    private int TOTAL_QTY;
    String ADDRESS, LANDMARK, PINCODE;
    /**
     * ROUTE and ROUTE_ASSIGNED are independent: setROUTE leaves the flag as it was, so a route
     * string can be present while ROUTE_ASSIGNED is still false, and the reverse.
     */
    private String ROUTE;
    /**
     * Both flags start false until their setters are called.
     */
    boolean OFFER_APPLIED,ROUTE_ASSIGNED;

    public boolean isSMSSend() {
        return isSMSSend;
    }

    public void setSMSSend(boolean SMSSend) {
        isSMSSend = SMSSend;
    }

    public Date getUPDATED_DATE() {
        return UPDATED_DATE;
    }

    public void setUPDATED_DATE(Date UPDATED_DATE) {
        this.UPDATED_DATE = UPDATED_DATE;
    }

    public String getDISP_ORDER_ID() {
        return DISP_ORDER_ID;
    }

    public void setDISP_ORDER_ID(String DISP_ORDER_ID) {
        this.DISP_ORDER_ID = DISP_ORDER_ID;
    }

    /**
     * Null until setMarker is called, and null again on any Order read back from serialized form.
     */
    public Marker getMarker() {
        return marker;
    }

    /**
     * Stores the reference only; the marker's position is not copied into latitude or longitude.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getROUTE() {
        return ROUTE;
    }

    /**
     * Does not touch ROUTE_ASSIGNED; callers that rely on the flag must set it themselves.
     */
    public void setROUTE(String ROUTE) {
        this.ROUTE = ROUTE;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Date getDELIVERY_DATE() {
        return DELIVERY_DATE;
    }

    public void setDELIVERY_DATE(Date DELIVERY_DATE) {
        this.DELIVERY_DATE = DELIVERY_DATE;
    }

    public String getDELIVERY_SLOT() {
        return DELIVERY_SLOT;
    }

    public void setDELIVERY_SLOT(String DELIVERY_SLOT) {
        this.DELIVERY_SLOT = DELIVERY_SLOT;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public Date getORDER_DATE() {
        return ORDER_DATE;
    }

    public void setORDER_DATE(Date ORDER_DATE) {
        this.ORDER_DATE = ORDER_DATE;
    }

    public Double getGRAND_TOTAL() {
        return GRAND_TOTAL;
    }

    public void setGRAND_TOTAL(Double GRAND_TOTAL) {
        this.GRAND_TOTAL = GRAND_TOTAL;
    }

    public Double getSUB_TOTAL() {
        return SUB_TOTAL;
    }

    public void setSUB_TOTAL(Double SUB_TOTAL) {
        this.SUB_TOTAL = SUB_TOTAL;
    }

    public Double getDELIVERY_CHARGE() {
        return DELIVERY_CHARGE;
    }

    public void setDELIVERY_CHARGE(Double DELIVERY_CHARGE) {
        this.DELIVERY_CHARGE = DELIVERY_CHARGE;
    }

    public Double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(Double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public int getTOTAL_QTY() {
        return TOTAL_QTY;
    }

    public void setTOTAL_QTY(int TOTAL_QTY) {
        this.TOTAL_QTY = TOTAL_QTY;
    }

    public int getDISCOUNT_TYPE() {
        return DISCOUNT_TYPE;
    }

    public void setDISCOUNT_TYPE(int DISCOUNT_TYPE) {
        this.DISCOUNT_TYPE = DISCOUNT_TYPE;
    }

    public int getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(int ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public int getSLOT_TYPE() {
        return SLOT_TYPE;
    }

    public void setSLOT_TYPE(int SLOT_TYPE) {
        this.SLOT_TYPE = SLOT_TYPE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getDELIVERY_NAME() {
        return DELIVERY_NAME;
    }

    public void setDELIVERY_NAME(String DELIVERY_NAME) {
        this.DELIVERY_NAME = DELIVERY_NAME;
    }

    public String getDELIVERY_MOBILE() {
        return DELIVERY_MOBILE;
    }

    public void setDELIVERY_MOBILE(String DELIVERY_MOBILE) {
        this.DELIVERY_MOBILE = DELIVERY_MOBILE;
    }

    public String getFLAT_NO() {
        return FLAT_NO;
    }

    public void setFLAT_NO(String FLAT_NO) {
        this.FLAT_NO = FLAT_NO;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getPROMO_CODE_ID() {
        return PROMO_CODE_ID;
    }

    public void setPROMO_CODE_ID(String PROMO_CODE_ID) {
        this.PROMO_CODE_ID = PROMO_CODE_ID;
    }

    public String getPROMO_CODE() {
        return PROMO_CODE;
    }

    public void setPROMO_CODE(String PROMO_CODE) {
        this.PROMO_CODE = PROMO_CODE;
    }

    public int getPAYMENT_METHOD() {
        return PAYMENT_METHOD;
    }

    public void setPAYMENT_METHOD(int PAYMENT_METHOD) {
        this.PAYMENT_METHOD = PAYMENT_METHOD;
    }

    public String getSERVER_ORDER_ID() {
        return SERVER_ORDER_ID;
    }

    public void setSERVER_ORDER_ID(String SERVER_ORDER_ID) {
        this.SERVER_ORDER_ID = SERVER_ORDER_ID;
    }

    public String getRAZ_ORDER_ID() {
        return RAZ_ORDER_ID;
    }

    public void setRAZ_ORDER_ID(String RAZ_ORDER_ID) {
        this.RAZ_ORDER_ID = RAZ_ORDER_ID;
    }

    public String getRAZ_PAY_ID() {
        return RAZ_PAY_ID;
    }

    public void setRAZ_PAY_ID(String RAZ_PAY_ID) {
        this.RAZ_PAY_ID = RAZ_PAY_ID;
    }

    public String getRAZ_SIGNATURE() {
        return RAZ_SIGNATURE;
    }

    public void setRAZ_SIGNATURE(String RAZ_SIGNATURE) {
        this.RAZ_SIGNATURE = RAZ_SIGNATURE;
    }

    public Double getPAYMENT_AMOUNT() {
        return PAYMENT_AMOUNT;
    }

    public void setPAYMENT_AMOUNT(Double PAYMENT_AMOUNT) {
        this.PAYMENT_AMOUNT = PAYMENT_AMOUNT;
    }

    public String getPAY_CONTACT_NO() {
        return PAY_CONTACT_NO;
    }

    public void setPAY_CONTACT_NO(String PAY_CONTACT_NO) {
        this.PAY_CONTACT_NO = PAY_CONTACT_NO;
    }

    public String getPAY_CONTACT_EMAIL() {
        return PAY_CONTACT_EMAIL;
    }

    public void setPAY_CONTACT_EMAIL(String PAY_CONTACT_EMAIL) {
        this.PAY_CONTACT_EMAIL = PAY_CONTACT_EMAIL;
    }

    public boolean isOFFER_APPLIED() {
        return OFFER_APPLIED;
    }

    public void setOFFER_APPLIED(boolean OFFER_APPLIED) {
        this.OFFER_APPLIED = OFFER_APPLIED;
    }

    public boolean isROUTE_ASSIGNED() {
        return ROUTE_ASSIGNED;
    }

    public void setROUTE_ASSIGNED(boolean ROUTE_ASSIGNED) {
        this.ROUTE_ASSIGNED = ROUTE_ASSIGNED;
    }
}
