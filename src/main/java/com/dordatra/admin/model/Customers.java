/*
 * Serializable record of one customer: four ints, five dates, fifteen strings and one boolean,
 * each stored and returned by its accessors exactly as given. No accessor validates, formats or
 * derives anything, so counts such as TOTAL_ORDER hold only what a caller last set and stay
 * unchanged when other fields such as LAST_ORDER_DATE move. The boolean IsVeg is the one field
 * with two accessor pairs, both working on the same value.
 */
package com.dordatra.admin.model;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before then fail to read back with
 * InvalidClassException.
 */
public class Customers implements Serializable {

    /**
     * Both counts default to 0, and nothing here keeps them non-negative or in step with each
     * other.
     */
    int TOTAL_ORDER,CART_ITEMS_COUNT;
    /**
     * Each date getter returns the stored Date itself, so a caller that mutates it changes this
     * customer too; unset dates are null.
     */
    Date LAST_ORDER_DATE,LAST_LOGGED_IN,LAST_CONTACT_DATE,CALLBACK_TIME;
    /**
     * Package-private, so code in this package can write these directly and skip the setters; any
     * string never set reads as null.
     */
    String UserId,NAME,MOBILE,FLAT_NO,ADDRESS1,LANDMARK,AREA_NAME, DELIVERY_NAME,DELIVERY_CONTACT_NO,PINCODE,EMAIL,Token,APP_VER,MOBILE_MODEL,OS_VER;
    /**
     * Plain ints with no range check; 0 is both the default and any explicit 0.
     */
    int STATUS, TYPES_OF_USER;
    /**
     * Shares the Date-reference and null-until-set behaviour of the other dates.
     */
    Date  CREATED_ON;
    boolean  IsVeg;


    public String getAPP_VER() {
        return APP_VER;
    }

    public void setAPP_VER(String APP_VER) {
        this.APP_VER = APP_VER;
    }

    public String getMOBILE_MODEL() {
        return MOBILE_MODEL;
    }

    public void setMOBILE_MODEL(String MOBILE_MODEL) {
        this.MOBILE_MODEL = MOBILE_MODEL;
    }

    public String getOS_VER() {
        return OS_VER;
    }

    public void setOS_VER(String OS_VER) {
        this.OS_VER = OS_VER;
    }

    public Date getLAST_LOGGED_IN() {
        return LAST_LOGGED_IN;
    }

    public void setLAST_LOGGED_IN(Date LAST_LOGGED_IN) {
        this.LAST_LOGGED_IN = LAST_LOGGED_IN;
    }

    public Date getLAST_CONTACT_DATE() {
        return LAST_CONTACT_DATE;
    }

    public void setLAST_CONTACT_DATE(Date LAST_CONTACT_DATE) {
        this.LAST_CONTACT_DATE = LAST_CONTACT_DATE;
    }

    public Date getCALLBACK_TIME() {
        return CALLBACK_TIME;
    }

    public void setCALLBACK_TIME(Date CALLBACK_TIME) {
        this.CALLBACK_TIME = CALLBACK_TIME;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    /**
     * This pair and isVeg/setVeg both read and write IsVeg, so a change through one shows through
     * the other; bean tools see two properties, isVeg and veg, over the one field.
     */
    public boolean getIsVeg() {
        return IsVeg;
    }

    public void setIsVeg(boolean veg) {
        IsVeg = veg;
    }

    public int getTOTAL_ORDER() {
        return TOTAL_ORDER;
    }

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

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Same field as getIsVeg; kept in step automatically because no copy exists.
     */
    public boolean isVeg() {
        return IsVeg;
    }

    public void setVeg(boolean veg) {
        IsVeg = veg;
    }

    public Date getLAST_ORDER_DATE() {
        return LAST_ORDER_DATE;
    }

    public void setLAST_ORDER_DATE(Date LAST_ORDER_DATE) {
        this.LAST_ORDER_DATE = LAST_ORDER_DATE;
    }

    public int getCART_ITEMS_COUNT() {
        return CART_ITEMS_COUNT;
    }

    public void setCART_ITEMS_COUNT(int CART_ITEMS_COUNT) {
        this.CART_ITEMS_COUNT = CART_ITEMS_COUNT;
    }
}
