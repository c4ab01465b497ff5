/*
 * Hands one Order back, tagged with the caller's request code.
 */
package com.dordatra.admin.interfaces;

import com.dordatra.admin.model.Order;

public interface ProductDetailsResultListener {
    void onResult(int requestCode, Order product);
}
