/*
 * Holds a product identifier and name with a required weight and an int unit type. REQUIRED_WEIGHT
 * is a boxed Double that stays null until set, while UNIT_TYPE defaults to 0.
 */
package com.dordatra.admin.model;

public class RequiredProduct {
    String PRODUCT_ID,PRODUCT_NAME;
    Double REQUIRED_WEIGHT;
    int  UNIT_TYPE;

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

    public Double getREQUIRED_WEIGHT() {
        return REQUIRED_WEIGHT;
    }

    public void setREQUIRED_WEIGHT(Double REQUIRED_WEIGHT) {
        this.REQUIRED_WEIGHT = REQUIRED_WEIGHT;
    }

    public int getUNIT_TYPE() {
        return UNIT_TYPE;
    }

    public void setUNIT_TYPE(int UNIT_TYPE) {
        this.UNIT_TYPE = UNIT_TYPE;
    }

}
