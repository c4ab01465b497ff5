/*
 * Plain data holder with four strings and an int status; each getter and setter stores or returns
 * the value as given, with no checks.
 */
package com.dordatra.admin.model;

public class Area {

    /**
     * Package-private, so classes in this package can write these without the setters; unset
     * strings read as null.
     */
    String Id,PINCODE,AREA_NAME,CITY_NAME;
    /**
     * An int, so an unset status reads as 0, the same as an explicit 0.
     */
    int STATUS;

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }
}
