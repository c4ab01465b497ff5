/*
 * Sign-in screen: keeps the staff member's mobile number, signs in and goes on to the staff name
 * screen, which skips itself when a STAFF profile exists.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dordatra.admin.singleton.GlobalObjects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * signInAnonymously sends no credentials, so the typed number is stored only in local preferences
 * and is never passed to FirebaseAuth.
 */
public class LoginActivity extends BaseActivity {

    EditText edMobile;
    GlobalObjects globalObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        globalObjects = GlobalObjects.getInstance(getApplication());
        edMobile = (EditText) findViewById(R.id.et_mobile);
        Button btnLogin = (Button) findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = edMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(LoginActivity.this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    // The number is saved before sign-in starts. It stays saved when sign-in fails
                    // and is overwritten by the next attempt.
                    globalObjects.getSharedPrefContext().saveMobileNo(mobile);
                    signIn();
                }
            }
        });
    }

    private void signIn() {
        // The dialog cannot be cancelled, so it blocks further taps on Login until the task
        // completes.
        showProgressDialog("Signing in...");
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The dialog is closed on success and on failure alike, before the outcome
                        // is checked.
                        hideProgressDialog();
                        if (task.isSuccessful()) {
                            // finish takes the login screen off the back stack, so Back from the
                            // name screen does not return here.
                            startActivity(new Intent(LoginActivity.this, UpdateNameActivity.class));
                            finish();
                        } else {
                            // After a failure the screen stays with the number still typed, ready
                            // for another tap.
                            Toast.makeText(LoginActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
