/*
 * Edits the single key stored in the app's preferences. On open, the field is prefilled only when
 * a key was saved before. Save trims the text and rejects blank input with an error on the field;
 * otherwise the new key overwrites the old one. The screen stays open after saving.
 */
package com.dordatra.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordatra.admin.singleton.GlobalObjects;

/**
 * Keeps the FCM server key that SendNotificationIS sends pushes with, in the app's preferences.
 */
public class ConfigActivity extends BaseActivity {

    GlobalObjects globalObjects;
    EditText edFcmKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        globalObjects = GlobalObjects.getInstance(getApplication());
        init();
        initToolBar();
    }

    private void init() {
        edFcmKey = (EditText) findViewById(R.id.edFcmKey);
        // "-" is what getFcmKey returns when no key has been saved yet.
        String fcmKey = globalObjects.getSharedPrefContext().getFcmKey();
        if (!fcmKey.equals("-")) {
            edFcmKey.setText(fcmKey);
        }
        ((Button) findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops spaces picked up when pasting. Text that is only spaces becomes
                // empty and is refused, which leaves the stored key unchanged.
                String key = edFcmKey.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    edFcmKey.setError("Enter FCM Key");
                } else {
                    // Each save replaces the previous key outright, and the screen stays open
                    // afterwards.
                    globalObjects.getSharedPrefContext().saveFcmKey(key);
                    Toast.makeText(ConfigActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initToolBar() {
        ((TextView) findViewById(R.id.tvTitle)).setText("Config");
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
