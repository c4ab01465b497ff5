/*
 * Serializable data holder with seven strings, a list of pincode strings, two dates, three ints
 * and a veg flag, each behind accessors that keep whatever is passed. No value is checked or
 * derived and no field is tied to another, so Id and CATEGORY_ID are set separately and can
 * differ.
 */
package com.dordatra.admin.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Category implements Serializable {

    String Id, CATEGORY, CART, CATEGORY_ID, STORE_ID, CATEGORY_IMAGE,DELIVERY_DAYS;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits on either
     * side show in both; serializing a Category also needs the list's runtime class to be
     * Serializable, or writing it throws NotSerializableException.
     */
    List<String> ALLOCATED_PINCODE;
    /**
     * Shared with callers the same way, not copied; null until set.
     */
    Date CREATED_DATE, UPDATED_DATE;
    /**
     * Unset ints read as 0, indistinguishable from an explicit 0.
     */
    int STATUS, TAB_POS,CATEGORY_TYPE;
    /**
     * Reached through isVeg() and setVeg, so bean tools see it as the property veg; defaults to
     * false.
     */
    boolean isVeg;

    public String getCATEGORY_IMAGE() {
        return CATEGORY_IMAGE;
    }

    public void setCATEGORY_IMAGE(String CATEGORY_IMAGE) {
        this.CATEGORY_IMAGE = CATEGORY_IMAGE;
    }

    public boolean isVeg() {
        return isVeg;
    }

    public String getDELIVERY_DAYS() {
        return DELIVERY_DAYS;
    }

    public void setDELIVERY_DAYS(String DELIVERY_DAYS) {
        this.DELIVERY_DAYS = DELIVERY_DAYS;
    }

    public int getCATEGORY_TYPE() {
        return CATEGORY_TYPE;
    }

    public void setCATEGORY_TYPE(int CATEGORY_TYPE) {
        this.CATEGORY_TYPE = CATEGORY_TYPE;
    }

    public void setVeg(boolean veg) {
        isVeg = veg;
    }

    public String getCART() {
        return CART;
    }

    public void setCART(String CART) {
        this.CART = CART;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getCATEGORY() {
        return CATEGORY;
    }

    public void setCATEGORY(String CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public int getTAB_POS() {
        return TAB_POS;
    }

    public void setTAB_POS(int TAB_POS) {
        this.TAB_POS = TAB_POS;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Date getCREATED_DATE() {
        return CREATED_DATE;
    }

    public void setCREATED_DATE(Date CREATED_DATE) {
        this.CREATED_DATE = CREATED_DATE;
    }

    public Date getUPDATED_DATE() {
        return UPDATED_DATE;
    }

    public void setUPDATED_DATE(Date UPDATED_DATE) {
        this.UPDATED_DATE = UPDATED_DATE;
    }

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public String getSTORE_ID() {
        return STORE_ID;
    }

    public void setSTORE_ID(String STORE_ID) {
        this.STORE_ID = STORE_ID;
    }

    public List<String> getALLOCATED_PINCODE() {
        return ALLOCATED_PINCODE;
    }

    public void setALLOCATED_PINCODE(List<String> ALLOCATED_PINCODE) {
        this.ALLOCATED_PINCODE = ALLOCATED_PINCODE;
    }
}
