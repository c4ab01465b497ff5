/*
 * Callbacks an order list raises: a general click, plus three actions each given the row position
 * and its Order.
 */
package com.dordatra.admin.interfaces;

import com.dordatra.admin.model.Order;

public interface OrderItemClickListener {
    void onClick(int position, Object object);
    void sendSMS(int position, Order order);
    void assignRoute(int position, Order order);
    void confirmRoute(int position, Order order);
}
