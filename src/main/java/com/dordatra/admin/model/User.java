/*
 * Mutable holder for one user account: contact and delivery-address strings, a pincode, integer
 * status, order count and user type, a Firestore GeoPoint location, a creation date, an email, a
 * user id and a token. Fields are package-private and the setters store whatever they are given.
 * Unset strings, the date and the GeoPoint stay null and the ints stay 0, so readers must handle
 * those defaults.
 */
package com.dordatra.admin.model;

import com.google.firebase.firestore.GeoPoint;

import java.util.Date;

public class User {
    String NAME;
    String MOBILE;
    String FLAT_NO;
    String ADDRESS1;
    String LANDMARK;
    String DELIVERY_NAME;
    String DELIVERY_CONTACT_NO;
    String PINCODE;
    int STATUS;
    int TOTAL_ORDER;
    /**
     * GeoPoint is the Firestore client's latitude/longitude value type, so this model depends on
     * that library even where it is used outside Firestore.
     */
    GeoPoint LOCATION;
    Date CREATED_ON;

    /**
     * These accessors sit between field declarations; where a field is declared in the class has
     * no effect on behaviour.
     */
    public int getTOTAL_ORDER() {
        return TOTAL_ORDER;
    }

    public void setTOTAL_ORDER(int TOTAL_ORDER) {
        this.TOTAL_ORDER = TOTAL_ORDER;
    }

    int TYPES_OF_USER;
    String EMAIL;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getFLAT_NO() {
        return FLAT_NO;
    }

    public void setFLAT_NO(String FLAT_NO) {
        this.FLAT_NO = FLAT_NO;
    }

    public String getADDRESS1() {
        return ADDRESS1;
    }

    public void setADDRESS1(String ADDRESS1) {
        this.ADDRESS1 = ADDRESS1;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getDELIVERY_NAME() {
        return DELIVERY_NAME;
    }

    public void setDELIVERY_NAME(String DELIVERY_NAME) {
        this.DELIVERY_NAME = DELIVERY_NAME;
    }

    public String getDELIVERY_CONTACT_NO() {
        return DELIVERY_CONTACT_NO;
    }

    public void setDELIVERY_CONTACT_NO(String DELIVERY_CONTACT_NO) {
        this.DELIVERY_CONTACT_NO = DELIVERY_CONTACT_NO;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public GeoPoint getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(GeoPoint LOCATION) {
        this.LOCATION = LOCATION;
    }

    public Date getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(Date CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public int getTYPES_OF_USER() {
        return TYPES_OF_USER;
    }

    public void setTYPES_OF_USER(int TYPES_OF_USER) {
        this.TYPES_OF_USER = TYPES_OF_USER;
    }

    /**
     * UserId and Token keep their mixed-case spelling in their getter and setter names, unlike the
     * upper-case fields above.
     */
    String UserId;
    String Token;

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
