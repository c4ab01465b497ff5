/*
 * Describes one catalogue product. It holds text for names, description, image, code and category,
 * int codes for unit, quantity, status, price and product type, and flags for veg and stock. It
 * also holds single prices, per-option lists of labels, prices and weights, and creation, update
 * and price dates. The class only stores values: each setter keeps exactly the argument given and
 * each getter hands it back, with no validation or derived fields. It implements Serializable, so
 * instances can go through Java serialization.
 */
package com.dordatra.admin.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes earlier serialized forms fail to read with InvalidClassException.
 */
public class Product implements Serializable {

    String Id,PRODUCT_NAME,PRODUCT_DESC,PRODUCT_IMG,CATEGORY_ID,PRODUCT_CODE,StoreTopicName,TAMIL_PRODUCT_NAME,SUB_CATEGORY_ID,SUB_CATEGORY ;

    /**
     * List fields start as null. When an instance is serialized, the List objects it holds must
     * themselves be serializable, which ArrayList is but not every List is.
     */
    List<String>QTY_TYPE_LIST,SEARCH_KEYWORDS,PRODUCT_ID_SEARCH;
    /**
     * These ints default to 0, so a product built without calling setters reports 0 for status,
     * available quantity, display priority and every type code.
     */
    int UNIT_TYPE,QTY_TYPE,STATUS,AVAILABLE_QTY,DISPLAY_PRIORITY,PRICE_TYPE,PRODUCT_TYPE,DISP_QTY;
    /**
     * Both flags default to false. Their accessors are isVeg/setVeg and
     * isStockAvailable/setStockAvailable rather than get methods.
     */
    boolean isVeg,isStockAvailable;

    /**
     * Boxed prices start as null. FROM_PRICE and TO_PRICE are stored independently of PRICE and of
     * each other, and no ordering between them is enforced.
     */
    Double MRP_PRICE,PRICE,COST_PRICE,FROM_PRICE,TO_PRICE;

    /**
     * Nothing in this class keeps PRICE_LIST, MRP_PRICE_LIST and WEIGHTAGE_LIST the same size as
     * QTY_TYPE_LIST, or keeps their entries aligned.
     */
    List<Double>PRICE_LIST,MRP_PRICE_LIST,WEIGHTAGE_LIST;

    /**
     * These are mutable java.util.Date objects stored by reference, so altering one after
     * setCREATED_DATE, setUPDATED_DATE or setPRICE_DATE also changes the product's value.
     */
    Date CREATED_DATE,UPDATED_DATE,PRICE_DATE;

    public Double getPRICE() {
        return PRICE;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public List<String> getQTY_TYPE_LIST() {
        return QTY_TYPE_LIST;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list show up
     * through getQTY_TYPE_LIST.
     */
    public void setQTY_TYPE_LIST(List<String> QTY_TYPE_LIST) {
        this.QTY_TYPE_LIST = QTY_TYPE_LIST;
    }

    public List<Double> getPRICE_LIST() {
        return PRICE_LIST;
    }

    public void setPRICE_LIST(List<Double> PRICE_LIST) {
        this.PRICE_LIST = PRICE_LIST;
    }

    public List<Double> getWEIGHTAGE_LIST() {
        return WEIGHTAGE_LIST;
    }

    public void setWEIGHTAGE_LIST(List<Double> WEIGHTAGE_LIST) {
        this.WEIGHTAGE_LIST = WEIGHTAGE_LIST;
    }

    public List<String> getPRODUCT_ID_SEARCH() {
        return PRODUCT_ID_SEARCH;
    }

    public void setPRODUCT_ID_SEARCH(List<String> PRODUCT_ID_SEARCH) {
        this.PRODUCT_ID_SEARCH = PRODUCT_ID_SEARCH;
    }

    public boolean isVeg() {
        return isVeg;
    }

    public void setVeg(boolean veg) {
        isVeg = veg;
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

    public List<String> getSEARCH_KEYWORDS() {
        return SEARCH_KEYWORDS;
    }

    public void setSEARCH_KEYWORDS(List<String> SEARCH_KEYWORDS) {
        this.SEARCH_KEYWORDS = SEARCH_KEYWORDS;
    }

    public Date getPRICE_DATE() {
        return PRICE_DATE;
    }

    public void setPRICE_DATE(Date PRICE_DATE) {
        this.PRICE_DATE = PRICE_DATE;
    }

    public Double getCOST_PRICE() {
        return COST_PRICE;
    }

    public void setCOST_PRICE(Double COST_PRICE) {

        this.COST_PRICE = COST_PRICE;
    }

    public String getTAMIL_PRODUCT_NAME() {
        return TAMIL_PRODUCT_NAME;
    }

    public void setTAMIL_PRODUCT_NAME(String TAMIL_PRODUCT_NAME) {
        this.TAMIL_PRODUCT_NAME = TAMIL_PRODUCT_NAME;
    }

    public String getSUB_CATEGORY_ID() {
        return SUB_CATEGORY_ID;
    }

    public void setSUB_CATEGORY_ID(String SUB_CATEGORY_ID) {
        this.SUB_CATEGORY_ID = SUB_CATEGORY_ID;
    }

    public String getSUB_CATEGORY() {
        return SUB_CATEGORY;
    }

    public void setSUB_CATEGORY(String SUB_CATEGORY) {
        this.SUB_CATEGORY = SUB_CATEGORY;
    }
    public int getPRICE_TYPE() {
        return PRICE_TYPE;
    }

    public void setPRICE_TYPE(int PRICE_TYPE) {
        this.PRICE_TYPE = PRICE_TYPE;
    }

    public Double getFROM_PRICE() {
        return FROM_PRICE;
    }

    public void setFROM_PRICE(Double FROM_PRICE) {
        this.FROM_PRICE = FROM_PRICE;
    }

    public Double getTO_PRICE() {
        return TO_PRICE;
    }

    public void setTO_PRICE(Double TO_PRICE) {
        this.TO_PRICE = TO_PRICE;
    }

    public int getDISPLAY_PRIORITY() {
        return DISPLAY_PRIORITY;
    }

    public void setDISPLAY_PRIORITY(int DISPLAY_PRIORITY) {
        this.DISPLAY_PRIORITY = DISPLAY_PRIORITY;
    }

    public String getPRODUCT_CODE() {
        return PRODUCT_CODE;
    }

    public void setPRODUCT_CODE(String PRODUCT_CODE) {
        this.PRODUCT_CODE = PRODUCT_CODE;
    }

    public int getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }

    public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }

    public int getAVAILABLE_QTY() {
        return AVAILABLE_QTY;
    }

    public void setAVAILABLE_QTY(int AVAILABLE_QTY) {
        this.AVAILABLE_QTY = AVAILABLE_QTY;
    }

    public String getId() {
        return Id;
    }

    /**
     * Stores the given value with no null or blank check. The class does not override equals or
     * hashCode, so two products holding the same value here are still distinct objects.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getPRODUCT_DESC() {
        return PRODUCT_DESC;
    }

    public void setPRODUCT_DESC(String PRODUCT_DESC) {
        this.PRODUCT_DESC = PRODUCT_DESC;
    }

    public String getPRODUCT_IMG() {
        return PRODUCT_IMG;
    }

    public void setPRODUCT_IMG(String PRODUCT_IMG) {
        this.PRODUCT_IMG = PRODUCT_IMG;
    }

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public int getUNIT_TYPE() {
        return UNIT_TYPE;
    }

    public void setUNIT_TYPE(int UNIT_TYPE) {
        this.UNIT_TYPE = UNIT_TYPE;
    }

    public int getQTY_TYPE() {
        return QTY_TYPE;
    }

    public void setQTY_TYPE(int QTY_TYPE) {
        this.QTY_TYPE = QTY_TYPE;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getStoreTopicName() {
        return StoreTopicName;
    }

    /**
     * The parameter storeTopicName differs in case from the field StoreTopicName, so the plain
     * assignment writes the field without needing this.
     */
    public void setStoreTopicName(String storeTopicName) {
        StoreTopicName = storeTopicName;
    }

    public Double getMRP_PRICE() {
        return MRP_PRICE;
    }

    public void setMRP_PRICE(Double MRP_PRICE) {
        this.MRP_PRICE = MRP_PRICE;
    }

    public List<Double> getMRP_PRICE_LIST() {
        return MRP_PRICE_LIST;
    }

    public void setMRP_PRICE_LIST(List<Double> MRP_PRICE_LIST) {
        this.MRP_PRICE_LIST = MRP_PRICE_LIST;
    }

    public boolean isStockAvailable() {
        return isStockAvailable;
    }

    /**
     * Only sets the flag; it is not tied to AVAILABLE_QTY, so the two can disagree unless callers
     * update both.
     */
    public void setStockAvailable(boolean stockAvailable) {
        isStockAvailable = stockAvailable;
    }

    public int getDISP_QTY() {
        return DISP_QTY;
    }

    public void setDISP_QTY(int DISP_QTY) {
        this.DISP_QTY = DISP_QTY;
    }
}
