package com.dordatra.admin;

// SKELETON: to be written in issue 3
public class CategoryActivity extends BaseActivity {
}
