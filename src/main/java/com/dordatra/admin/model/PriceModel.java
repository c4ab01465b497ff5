/*
 * Pairs one quantity-type label with a price and an MRP price, both boxed Doubles that stay null
 * until set.
 */
package com.dordatra.admin.model;

public class PriceModel {

    String QTY_TYPE;
    /**
     * Nothing here requires PRICE to be at most MRP_PRICE.
     */
    Double PRICE,MRP_PRICE;

    public String getQTY_TYPE() {
        return QTY_TYPE;
    }

    public void setQTY_TYPE(String QTY_TYPE) {
        this.QTY_TYPE = QTY_TYPE;
    }

    public Double getPRICE() {
        return PRICE;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public Double getMRP_PRICE() {
        return MRP_PRICE;
    }

    public void setMRP_PRICE(Double MRP_PRICE) {
        this.MRP_PRICE = MRP_PRICE;
    }

}
