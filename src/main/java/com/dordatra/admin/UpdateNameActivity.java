/*
 * Makes sure the signed-in user has a record in the Firestore STAFF collection, keyed by their
 * auth uid, before moving on to SplashScreenActivity. On start, getUserDetails looks that record
 * up. If it exists, its name is saved to shared preferences and the screen hands off at once; if
 * not, the user stays here to type a name. The continue button then writes a new STAFF record with
 * addNewUser and hands off the same way. Both paths need a signed-in user, since they read
 * getCurrentUser().getUid() without a null check.
 */
package com.dordatra.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.dordatra.admin.model.User;
import com.dordatra.admin.singleton.GlobalObjects;

import java.util.Date;

public class UpdateNameActivity extends BaseActivity {

    /**
     * Set from the text box on each tap; addNewUser uses its own parameter of the same name.
     */
    String name;
    /**
     * Filled only when the STAFF record exists, and set to null when it does not.
     */
    User user;
    EditText edName;
    GlobalObjects globalObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        globalObjects = GlobalObjects.getInstance(getApplication());

        init();
        getUserDetails();

    }

    private void init(){
        edName = (EditText)findViewById(R.id.et_name);
        Button btnContinue = (Button)findViewById(R.id.btn_continue);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name = edName.getText().toString();
                // Rejects only empty text; a name made of spaces passes.
                if(TextUtils.isEmpty(name)){
                    Toast.makeText(UpdateNameActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
                }else{

                    // The dialog opened here is closed in either callback of addNewUser.
                    showProgressDialog("Saving...");
                    addNewUser(name, globalObjects.getSharedPrefContext().getMobileNo(),
                            FirebaseAuth.getInstance().getCurrentUser().getUid());

                }
            }
        });

    }


    private void addNewUser(String name, String mobile, String userId) {
        User myUserDetails = new User();
        myUserDetails.setNAME(name);
        myUserDetails.setUserId(userId);
        myUserDetails.setMOBILE(mobile);
        // CREATED_ON is the device clock at the time of the write, not a server timestamp.
        myUserDetails.setCREATED_ON(new Date());
        myUserDetails.setSTATUS(2);

        // set replaces the whole STAFF/{userId} document, so any fields an earlier record had are
        // dropped.
        globalObjects.getFireStoreIntance().collection("STAFF")
                .document(userId).set(myUserDetails)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void mVoid) {
                        hideProgressDialog();
                        // The name is saved locally only after Firestore accepts the write, so a
                        // failed write leaves the preference unchanged and the user can retry from
                        // this screen.
                        globalObjects.getSharedPrefContext().saveName(name);
                        startActivity(new Intent(UpdateNameActivity.this, SplashScreenActivity.class));
                        finish();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(UpdateNameActivity.this, "ERROR" + e.toString(), Toast.LENGTH_SHORT).show();
                        Log.d("TAG", e.toString());
                        hideProgressDialog();
                    }
                });
    }


    private void getUserDetails() {
        showProgressDialog("Loading...");
        globalObjects
                .getFireStoreIntance().collection("STAFF")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            // A missing record is not an error: the progress dialog closes and the
                            // screen waits for a name to be entered.
                            if (document != null && document.exists()) {

                                user = document.toObject(User.class);

                                globalObjects.getSharedPrefContext().saveName(user.getNAME());

                                startActivity(new Intent(UpdateNameActivity.this, SplashScreenActivity.class));
                                finish();

                            } else {
                                user = null;
                            }
                            hideProgressDialog();

                        } else {
                            Toast.makeText(UpdateNameActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    }
                });
    }


}
