/*
 * Plain holder for one route assignment: six strings, two int counts and a delivery date, each
 * behind a getter and setter that store and return values unchanged. It does not implement
 * Serializable, unlike Banner, Category, Customers and Order in this package, so Java
 * serialization cannot write it as it can those.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class AssignedRoutes {

    String Id,PINCODE,DELIVERY_SLOT,ROUTE,AssignedTo,DeliveryBoyName;
    /**
     * The two counts are independent ints that both start at 0; nothing here keeps COMPLETED_ORDER
     * at or below ORDER_COUNT or updates either when the other changes.
     */
    int ORDER_COUNT;
    int COMPLETED_ORDER;
    /**
     * The setter keeps the caller's Date and the getter returns that same object, so mutating it
     * outside changes this assignment too; unset, it is null.
     */
    Date delivery_DATE;

    public int getORDER_COUNT() {
        return ORDER_COUNT;
    }

    public void setORDER_COUNT(int ORDER_COUNT) {
        this.ORDER_COUNT = ORDER_COUNT;
    }

    public int getCOMPLETED_ORDER() {
        return COMPLETED_ORDER;
    }

    public void setCOMPLETED_ORDER(int COMPLETED_ORDER) {
        this.COMPLETED_ORDER = COMPLETED_ORDER;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Date getDelivery_DATE() {
        return delivery_DATE;
    }

    public void setDelivery_DATE(Date delivery_DATE) {
        this.delivery_DATE = delivery_DATE;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getDELIVERY_SLOT() {
        return DELIVERY_SLOT;
    }

    public void setDELIVERY_SLOT(String DELIVERY_SLOT) {
        this.DELIVERY_SLOT = DELIVERY_SLOT;
    }

    public String getROUTE() {
        return ROUTE;
    }

    public void setROUTE(String ROUTE) {
        this.ROUTE = ROUTE;
    }

    public String getAssignedTo() {
        return AssignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        AssignedTo = assignedTo;
    }

    public String getDeliveryBoyName() {
        return DeliveryBoyName;
    }

    public void setDeliveryBoyName(String deliveryBoyName) {
        DeliveryBoyName = deliveryBoyName;
    }
}
