/*
 * Lets an admin create a banner record in the Firestore BANNER collection, edit one, or mark one
 * deleted. A Banner passed in the "data" extra puts the form in edit mode, where Save merges the
 * changes into that banner's document. Without one, Save adds a new document with a generated id.
 * An image goes through a storage-permission check, the Crop library's pick and crop screens, and
 * an upload to Firebase Storage; the resulting download URL replaces imgPath. Each save or delete
 * finishes the activity with a Utitlity result code once Firestore reports success or failure.
 */
package com.dordatra.admin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.dordatra.admin.model.Banner;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.UUID;

public class AddBannerActivity extends AppCompatActivity {
    EditText edPos;
    Button btnSave, btnUpload, btnDelete;
    SimpleDraweeView imgProduct;
    GlobalObjects globalObjects;
    /**
     * Set by isValid from the position field and read by addBanner and updateBanner, so isValid
     * must pass before either runs.
     */
    private int pos;
    /**
     * 1 when the toggle text equals "Active", 2 otherwise; deleteBanner writes 3 straight onto the
     * banner instead of using this field.
     */
    private int status;
    TextView tvMsg;
    ProgressBar progress;
    ToggleButton tglStatus;
    FirebaseStorage storage;
    StorageReference storageRef;
    UploadTask uploadTask;
    /**
     * The banner being edited, or null in add mode; being null or not chooses between add and
     * update on Save and decides whether Delete does anything.
     */
    Banner banner;
    /**
     * Image URL written into the saved record. It starts empty, takes the stored banner's URL in
     * bindData, and is replaced by the Storage download URL once an upload fully succeeds. A save
     * takes whatever value it holds at that moment.
     */
    String imgPath = "";
    /**
     * Cache-file target for the crop result; it is saved and restored across recreation so the
     * crop-result branch can still reach it.
     */
    Uri outputUri;
    static final int REQUEST_PERMISSIONS = 1;
    /**
     * Storage object name chosen once per activity instance, so repeated uploads from one screen
     * write to the same object path.
     */
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_banner);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // Restored before anything else so that a crop result arriving after the activity was
        // recreated still has its target file.
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("outputUri");
        }

        // A present "data" extra switches the screen to edit mode; the value is cast to Banner.
        if (getIntent().getSerializableExtra("data") != null) {
            banner = (Banner) getIntent().getSerializableExtra("data");
        } else {
            banner = null;
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when no image has been picked yet; restoring then gives null back, just as
        // a fresh start would.
        outState.putParcelable("outputUri", outputUri);
    }

    private void init() {
        btnSave = findViewById(R.id.btnSave);
        edPos = findViewById(R.id.edPos);
        tvMsg = findViewById(R.id.tvMsg);
        progress = findViewById(R.id.progress);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Add Banner");

        imgProduct = findViewById(R.id.imgProduct);
        tglStatus = findViewById(R.id.toggleBtnStatus);
        btnDelete = findViewById(R.id.btnDelete);

        btnUpload = findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAccessPermission();
            }
        });

        // Comes after every findViewById that bindData relies on (edPos, tglStatus, imgProduct,
        // btnUpload), since it writes to all of them.
        if (banner != null) {
            bindData();
            btnSave.setText("Update");
        }

        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();

        fileName = UUID.randomUUID().toString() + ".jpg";

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    // Status is taken from the toggle's displayed text, not its checked state:
                    // text equal to "Active" gives 1, and any other text gives 2.
                    if (tglStatus.getText().equals("Active")) {
                        status = 1;
                    } else {
                        status = 2;
                    }
                    if (banner == null) {
                        addBanner();
                    } else {
                        updateBanner(banner);
                    }
                }
            }
        });

        // In add mode there is no stored document, so Delete has nothing to mark and the click is
        // ignored.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (banner != null) {
                    deleteBanner(banner);
                }
            }
        });
    }

    /**
     * Parses the position only when the field is non-empty; text that is not a whole number is
     * rejected as invalid.
     */
    private boolean isValid() {
        boolean flag = true;
        if (TextUtils.isEmpty(edPos.getText().toString())) {
            edPos.setError("Enter Position");
            flag = false;
        } else {
            edPos.setError(null);
            try {
                // pos changes only on a successful parse; after a failure such as "3a" it keeps
                // its old value, but flag is false so Save never reads it.
                pos = Integer.parseInt(edPos.getText().toString());
            } catch (NumberFormatException e) {
                edPos.setError("Enter Position");
                flag = false;
            }
        }
        return flag;
    }

    private void bindData() {
        edPos.setText("" + banner.getBannerPosition());
        // Status 1 leaves the toggle unchecked and any other stored value checks it.
        if (banner.getStatus() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }
        imgPath = banner.getBannerImg();
        Uri uri = Uri.parse(imgPath);
        imgProduct.setImageURI(uri);

        // The button label shows whether the stored banner already carries an image URL.
        if (!imgPath.equals("")) {
            btnUpload.setText("Change");
        } else {
            btnUpload.setText("Upload Banner Image");
        }
    }

    /**
     * Builds a new Banner from pos, imgPath and status. document() with no argument lets Firestore
     * generate the id. The activity finishes only when the write's success or failure callback
     * fires, with the progress UI shown until then.
     */
    private void addBanner() {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);
        Banner banner = new Banner();
        banner.setBannerPosition(pos);
        banner.setBannerImg(imgPath);
        banner.setStatus(status);
        globalObjects.getFireStoreIntance().collection("BANNER").document().set(banner).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                setIntentResult(Utitlity.RESPONSE_SUCCESS);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                setIntentResult(Utitlity.RESPONSE_FAILURE);
            }
        });
    }

    /**
     * Changes the passed banner in place and merges it into its existing document by id, so
     * Firestore fields that the Banner object does not write stay as they were.
     */
    private void updateBanner(Banner banner) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        banner.setBannerPosition(pos);
        banner.setStatus(status);
        banner.setBannerImg(imgPath);
        globalObjects.getFireStoreIntance().collection("BANNER").document(banner.getId())
                .set(banner, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        setIntentResult(Utitlity.RESPONSE_SUCCESS);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        setIntentResult(Utitlity.RESPONSE_FAILURE);
                    }
                });
    }

    /**
     * Deleting is a status change to 3 merged into the existing document, so the document itself
     * remains in BANNER with its other fields rewritten from this object.
     */
    private void deleteBanner(Banner banner) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        banner.setStatus(3);
        globalObjects.getFireStoreIntance().collection("BANNER").document(banner.getId())
                .set(banner, SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        setIntentResult(Utitlity.RESPONSE_SUCCESS);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        setIntentResult(Utitlity.RESPONSE_FAILURE);
                    }
                });
    }

    /**
     * Streams the cropped file to BannerImg/ plus fileName, then chains a request for the download
     * URL. imgPath changes only when both steps succeed. Nothing is written to Firestore here, so
     * Save must be pressed afterwards to store the new URL.
     */
    private void uploadImg(File file) {
        StorageReference mountainImagesRef = storageRef.child("BannerImg/" + fileName);
        InputStream stream = null;
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        uploadTask = mountainImagesRef.putStream(stream);
        uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                if (!task.isSuccessful()) {
                    // Rethrowing makes the chained task fail, so the completion handler below sees
                    // the upload error and shows the failure toast.
                    throw task.getException();
                }
                return mountainImagesRef.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    Uri downloadUri = task.getResult();
                    imgPath = downloadUri.toString();
                } else {
                    Toast.makeText(AddBannerActivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // One result comes back per requested permission; the picker opens once when all
                // are granted.
                if (Utitlity.allGranted(grantResults)) {
                    Crop.pickImage(this);
                    // External Storage permissions granted
                } else {
                    Toast toast = Toast.makeText(this,
                            "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }
    }

    /**
     * A request goes out when either storage permission is missing; the picker opens directly only
     * when both are granted.
     */
    private void checkAccessPermission() {
        // Check for permissions
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // No rationale is shown; the permissions are requested, again too after a refusal.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSIONS);
        } else {
            // Permission has already been granted
            Crop.pickImage(this);
        }
    }

    /**
     * Every Firestore callback ends here; the empty Intent carries only the result code back to
     * the caller.
     */
    private void setIntentResult(int response) {
        setResult(response, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // The two branches run in sequence: a successful pick starts the crop, and a successful
        // crop shows and uploads the image. A cancelled pick or crop matches neither branch and
        // does nothing.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            // outputUri is set by the pick branch and restored from the saved state when the
            // activity is recreated.
            System.out.println("output " + outputUri.toString());
            imgProduct.setImageURI((Uri) null);
            imgProduct.setImageURI(outputUri);
            // getPath yields a usable file path because outputUri was built with Uri.fromFile in
            // the pick branch.
            uploadImg(new File(outputUri.getPath()));
            btnUpload.setText("Change");
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            outputUri = null;
            // A random name for each pick gives each crop its own output file, so the image view
            // receives a new URI every time.
            outputUri = Uri.fromFile(new File(getCacheDir(), UUID.randomUUID().toString()));
            // withAspect(500,300) fixes a 5:3 crop ratio; for example, a crop 1000 pixels wide
            // comes out 600 pixels tall.
            Crop.of(result.getData(), outputUri).withAspect(500,300).start(this);
        }
    }
}
