package com.dordatra.admin;

import com.dordatra.admin.model.OrderDetails;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written in issue 3
public class OrderDetailActivity extends BaseActivity {
    public int ORDER_STATUS;
    public List<OrderDetails> mOrderDetailsList = new ArrayList<>();
}
