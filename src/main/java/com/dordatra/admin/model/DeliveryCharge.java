/*
 * Data holder for a fee band: an id, from and to amounts, a fee and an update date, stored as
 * given; nothing here checks that FromAmount is below ToAmount or picks a fee for a given amount.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class DeliveryCharge {

    String Id;
    /**
     * Boxed Doubles start null; assigning an unset one to a primitive double throws
     * NullPointerException on unboxing.
     */
    Double FromAmount,ToAmount;
    Date UpdatedOn;
    /**
     * Boxed like the amounts, so it is null, not 0.0, until set.
     */
    Double DeliveryFees;

    public Double getFromAmount() {
        return FromAmount;
    }

    public void setFromAmount(Double fromAmount) {
        FromAmount = fromAmount;
    }

    public Double getToAmount() {
        return ToAmount;
    }

    public void setToAmount(Double toAmount) {
        ToAmount = toAmount;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Double getDeliveryFees() {
        return DeliveryFees;
    }

    public void setDeliveryFees(Double deliveryFees) {
        DeliveryFees = deliveryFees;
    }

    public Date getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        UpdatedOn = updatedOn;
    }
}
