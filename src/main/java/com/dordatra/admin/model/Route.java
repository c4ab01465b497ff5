/*
 * Holds one route record: route text and identifier, an assignee string with a separate name
 * string, an int status, and creation and update dates. No method links AssignedTo to
 * DeliveryBoyName, so setting one never updates the other.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class Route {
    /**
     * The field Route shares the class name. Inside this class the bare name Route in an
     * expression means the field, while in a type position it still means the class.
     */
    String Route,RouteId,AssignedTo;
    int Status;
    Date CREATED_DATE,UPDATED_DATE;
    String DeliveryBoyName;

    public String getRoute() {
        return Route;
    }

    public void setRoute(String route) {
        Route = route;
    }

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String routeId) {
        RouteId = routeId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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
