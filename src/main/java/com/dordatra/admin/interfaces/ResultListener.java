/*
 * Generic callback returning a request code, result code and string result.
 */
package com.dordatra.admin.interfaces;

public interface ResultListener {

    void onResult(int requestCode, int resultCode, String result);
}
