package com.dordatra.admin.store.ui;

import com.dordatra.admin.BaseActivity;

// SKELETON: to be written in issue 3
public class SelectProductActivity extends BaseActivity {
}
