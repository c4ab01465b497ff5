/*
 * Mutable holder for one sub-category record, linked to its parent category by a string id. Every
 * field is read and written only through a plain getter and setter, with no checks. Unset strings
 * and dates stay null, the ints stay 0 and the flag stays false.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class SubCategory {

    String SUB_CATEGORY;
    String CATEGORY_ID;
    String SUB_CATEGORY_IMAGE;
    int STATUS;
    int TAB_POS;
    String Id;
    Date CREATED_DATE;
    Date UPDATED_DATE;

    /**
     * The accessors for this flag are isVeg() and setVeg(), so a mapper that follows JavaBeans
     * naming would see a property called veg, not isVeg.
     */
    boolean isVeg;

    public String getSUB_CATEGORY() {
        return SUB_CATEGORY;
    }

    public void setSUB_CATEGORY(String SUB_CATEGORY) {
        this.SUB_CATEGORY = SUB_CATEGORY;
    }

    public boolean isVeg() {
        return isVeg;
    }

    public void setVeg(boolean veg) {
        isVeg = veg;
    }

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public String getSUB_CATEGORY_IMAGE() {
        return SUB_CATEGORY_IMAGE;
    }

    public void setSUB_CATEGORY_IMAGE(String SUB_CATEGORY_IMAGE) {
        this.SUB_CATEGORY_IMAGE = SUB_CATEGORY_IMAGE;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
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

    /**
     * The parameter is lower-case, so the upper-case field Id can be assigned without this.
     */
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
}
