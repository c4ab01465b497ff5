/*
 * Ties an order identifier to a user identifier and a latitude and longitude pair. The coordinates
 * are boxed Doubles that stay null until set, and no range check holds them to valid degree
 * values.
 */
package com.dordatra.admin.model;

public class RouteOrder {

    String OrderId,UserId;
    Double Latitude,Longitude;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }
}
