/*
 * Holds one store or user profile: name, contact, address and pincode strings, tax numbers, bank
 * account details, an email, a user id and a token. It also holds an int status, user type and
 * order total, a Firestore GeoPoint location and a creation date. The class does no validation or
 * formatting; each setter stores the argument as given and each getter returns it. Strings such as
 * GST_NO or IFSC_CODE are therefore only as well formed as their source.
 */
package com.dordatra.admin.model;

import com.google.firebase.firestore.GeoPoint;

import java.util.Date;

public class Store {

    /**
     * These strings start as null, and the getters return a null unchanged, so display or export
     * code must handle missing contact or bank details.
     */
    String NAME, MOBILE, TIN_NO, GST_NO, ADDRESS1, LANDMARK, PINCODE, CONTACT_NAME,
            CONTACT_NO, ACCOUNT_NO, IFSC_CODE, BANK_NAME, BRANCH, ACCOUNT_HOLDER_NAME,EMAIL,
    UserId,Token;
    /**
     * Ints default to 0, so an unset TOTAL_ORDER reads as zero orders and an unset STATUS or
     * TYPES_OF_USER reads as 0.
     */
    int STATUS , TYPES_OF_USER,TOTAL_ORDER;
    /**
     * GeoPoint comes from the Firestore client library and holds a latitude and longitude. It
     * stays null until setLOCATION is called.
     */
    GeoPoint LOCATION;
    Date CREATED_ON;

    public int getTOTAL_ORDER() {
        return TOTAL_ORDER;
    }

    /**
     * Replaces the total outright; any counting must be done by the caller before the new total is
     * stored.
     */
    public void setTOTAL_ORDER(int TOTAL_ORDER) {
        this.TOTAL_ORDER = TOTAL_ORDER;
    }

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

    public String getTIN_NO() {
        return TIN_NO;
    }

    public void setTIN_NO(String TIN_NO) {
        this.TIN_NO = TIN_NO;
    }

    public String getGST_NO() {
        return GST_NO;
    }

    public void setGST_NO(String GST_NO) {
        this.GST_NO = GST_NO;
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

    public String getCONTACT_NAME() {
        return CONTACT_NAME;
    }

    public void setCONTACT_NAME(String CONTACT_NAME) {
        this.CONTACT_NAME = CONTACT_NAME;
    }

    public String getCONTACT_NO() {
        return CONTACT_NO;
    }

    public void setCONTACT_NO(String CONTACT_NO) {
        this.CONTACT_NO = CONTACT_NO;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }

    public String getIFSC_CODE() {
        return IFSC_CODE;
    }

    public void setIFSC_CODE(String IFSC_CODE) {
        this.IFSC_CODE = IFSC_CODE;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public String getBRANCH() {
        return BRANCH;
    }

    public void setBRANCH(String BRANCH) {
        this.BRANCH = BRANCH;
    }

    public String getACCOUNT_HOLDER_NAME() {
        return ACCOUNT_HOLDER_NAME;
    }

    public void setACCOUNT_HOLDER_NAME(String ACCOUNT_HOLDER_NAME) {
        this.ACCOUNT_HOLDER_NAME = ACCOUNT_HOLDER_NAME;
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
     * UserId and Token follow the pattern of a capitalised field with a lower-case parameter, so
     * the assignment needs no this.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
