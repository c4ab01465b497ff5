/*
 * Carries the values for one ordered product: order and product identifiers, the product's name,
 * image and description, a pincode, the quantity or weight asked for, the prices, a status, a row
 * count, a delivery date and a category. There is no logic here. Each getter returns the field as
 * it was last set, and each setter stores its argument unchanged, so the values are only as
 * consistent as whatever filled them.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class OrderDetails {

    /**
     * Unset int fields read as 0, so a zero from getSELECTED_QTY_TYPE, getREQUIRED_QTY, getSTATUS
     * or getROW_COUNT cannot be told apart from a value that was never set.
     */
    int SELECTED_QTY_TYPE;
    String ORDER_ID,ORDER_PRODUCT_ID,PRODUCT_ID,PRODUCT_NAME,PRODUCT_IMAGE,PINCODE,SELECTED_QTY_TYPE_ITEM,PRODUCT_DESC;
    int REQUIRED_QTY,STATUS,ROW_COUNT;
    /**
     * DELIVERY_DATE is the only private field. The rest are package-private, so other classes in
     * com.dordatra.admin.model can read and write them without going through the accessors.
     */
    private Date DELIVERY_DATE;
    /**
     * These are boxed Doubles and start as null, so assigning a getter's result to a primitive
     * double before its setter has run throws NullPointerException on unboxing.
     */
    Double REQUIRED_WEIGHT,PRODUCT_PRICE,TOTAL_PRICE,COST_PRICE;

    public String getPRODUCT_DESC() {
        return PRODUCT_DESC;
    }

    public void setPRODUCT_DESC(String PRODUCT_DESC) {
        this.PRODUCT_DESC = PRODUCT_DESC;
    }

    /**
     * Returns the same Date object that was stored, so calling setTime on it also changes this
     * record's delivery date.
     */
    public Date getDELIVERY_DATE() {
        return DELIVERY_DATE;
    }

    public void setDELIVERY_DATE(Date DELIVERY_DATE) {
        this.DELIVERY_DATE = DELIVERY_DATE;
    }
   /**
    * UNIT_TYPE stays 0 until setUNIT_TYPE is called.
    */
   int UNIT_TYPE;

    public int getSELECTED_QTY_TYPE() {
        return SELECTED_QTY_TYPE;
    }

    public void setSELECTED_QTY_TYPE(int SELECTED_QTY_TYPE) {
        this.SELECTED_QTY_TYPE = SELECTED_QTY_TYPE;
    }

    public String getSELECTED_QTY_TYPE_ITEM() {
        return SELECTED_QTY_TYPE_ITEM;
    }

    public void setSELECTED_QTY_TYPE_ITEM(String SELECTED_QTY_TYPE_ITEM) {
        this.SELECTED_QTY_TYPE_ITEM = SELECTED_QTY_TYPE_ITEM;
    }

    public int getUNIT_TYPE() {
        return UNIT_TYPE;
    }

    public void setUNIT_TYPE(int UNIT_TYPE) {
        this.UNIT_TYPE = UNIT_TYPE;
    }

    String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public Double getCOST_PRICE() {
        return COST_PRICE;
    }

    public void setCOST_PRICE(Double COST_PRICE) {
        this.COST_PRICE = COST_PRICE;
    }

    public int getROW_COUNT() {
        return ROW_COUNT;
    }

    public void setROW_COUNT(int ROW_COUNT) {
        this.ROW_COUNT = ROW_COUNT;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

  public String getORDER_PRODUCT_ID() {
        return ORDER_PRODUCT_ID;
    }

    public void setORDER_PRODUCT_ID(String ORDER_PRODUCT_ID) {
        this.ORDER_PRODUCT_ID = ORDER_PRODUCT_ID;
    }

    public String getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public void setPRODUCT_ID(String PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getPRODUCT_IMAGE() {
        return PRODUCT_IMAGE;
    }

    public void setPRODUCT_IMAGE(String PRODUCT_IMAGE) {
        this.PRODUCT_IMAGE = PRODUCT_IMAGE;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public int getREQUIRED_QTY() {
        return REQUIRED_QTY;
    }

    public void setREQUIRED_QTY(int REQUIRED_QTY) {
        this.REQUIRED_QTY = REQUIRED_QTY;
    }

    public Double getREQUIRED_WEIGHT() {
        return REQUIRED_WEIGHT;
    }

    public void setREQUIRED_WEIGHT(Double REQUIRED_WEIGHT) {
        this.REQUIRED_WEIGHT = REQUIRED_WEIGHT;
    }

    public Double getPRODUCT_PRICE() {
        return PRODUCT_PRICE;
    }

    public void setPRODUCT_PRICE(Double PRODUCT_PRICE) {
        this.PRODUCT_PRICE = PRODUCT_PRICE;
    }



    /**
     * TOTAL_PRICE is stored exactly as given. Nothing here derives it from PRODUCT_PRICE,
     * REQUIRED_QTY or REQUIRED_WEIGHT, so callers must keep these values consistent themselves.
     */
    public Double getTOTAL_PRICE() {
        return TOTAL_PRICE;
    }

    public void setTOTAL_PRICE(Double TOTAL_PRICE) {
        this.TOTAL_PRICE = TOTAL_PRICE;
    }
}
