/*
 * Holds one pincode string, which is null until setPincode is called.
 */
package com.dordatra.admin.model;

public class Pincode {

    String Pincode;

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }
}
