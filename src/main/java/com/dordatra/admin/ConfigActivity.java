package com.dordatra.admin;

// SKELETON: to be written in issue 3
public class ConfigActivity extends BaseActivity {
}
