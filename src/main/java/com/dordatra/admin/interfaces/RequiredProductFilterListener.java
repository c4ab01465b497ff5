/*
 * Delivers a chosen filter as five strings, keyed by request code.
 */
package com.dordatra.admin.interfaces;

public interface RequiredProductFilterListener {
    void onResult(int requesrfrCode, String category, String subCategory, String brand, String filter,String catId);
}
