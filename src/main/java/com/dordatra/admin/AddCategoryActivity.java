/*
 * Lets an admin create or edit a category record in the Firestore CATEGORY collection, holding a
 * name, tab position, status, image URL and timestamps. A Category passed in the "data" extra puts
 * the form in edit mode, where Save merges the changes into that category's document. Without one,
 * Save adds a new document with a generated id. The image flow runs from a storage-permission
 * check through the Crop library's pick and square-crop screens to an upload into Firebase
 * Storage, whose download URL becomes imgPath. Save, after Firestore reports success or failure,
 * and the cancel button each finish the activity with a Utitlity result code.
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
import android.widget.ImageButton;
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
import com.dordatra.admin.model.Category;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

public class AddCategoryActivity extends AppCompatActivity {
    EditText edCategory, edPos;
    Button btnSave, btnUpload;
    SimpleDraweeView imgProduct;
    GlobalObjects globalObjects;
    /**
     * Set by isValid from the name field, even when validation then fails on the position; Save
     * passes it to addCategory or updateCategory.
     */
    String categoryName;
    /**
     * pos is parsed in isValid; status is 1 when the toggle text equals "Active" and 2 otherwise.
     * Both must be set before either write method runs.
     */
    int pos, status;
    boolean isVeg = false;
    TextView tvMsg;
    ProgressBar progress;
    ToggleButton tglStatus;
    FirebaseStorage storage;
    StorageReference storageRef;
    UploadTask uploadTask;
    /**
     * The category being edited, or null in add mode; being null or not chooses between add and
     * update on Save.
     */
    Category category;
    /**
     * Image URL written into the saved record. It starts empty, takes the stored category's URL in
     * bindData, and is replaced by the Storage download URL once an upload fully succeeds. A save
     * takes whatever value it holds at that moment.
     */
    String imgPath = "";
    /**
     * Cache-file target for the crop result; it is kept in the saved state so the crop-result
     * branch still has it after recreation.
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
        setContentView(R.layout.activity_add_category);
        globalObjects = GlobalObjects.getInstance(getApplication());
        // Restored before init so that a crop result delivered after recreation still finds its
        // output file.
        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("outputUri");
        }

        // A present "data" extra switches the screen to edit mode; the value is cast to Category.
        if (getIntent().getSerializableExtra("data") != null) {
            category = (Category) getIntent().getSerializableExtra("data");
        } else {
            category = null;
        }
        init();
    }

    private void init() {
        btnSave = findViewById(R.id.btnSave);
        edPos = findViewById(R.id.edPos);
        edCategory = findViewById(R.id.edCategory);
        tglStatus = findViewById(R.id.toggleBtnStatus);
        tvMsg = findViewById(R.id.tvMsg);
        progress = findViewById(R.id.progress);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Add Category");

        ImageButton btnCancel = findViewById(R.id.imgCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel finishes at once with RESPONSE_CANCEL and writes nothing to Firestore or
                // Storage.
                setIntentResult(Utitlity.RESPONSE_CANCEL);
            }
        });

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
                    if (category == null) {
                        addCategory(categoryName, status, pos, isVeg);
                    } else {
                        updateCategory(category, categoryName, status, pos, isVeg);
                    }
                }
            }
        });

        imgProduct = findViewById(R.id.imgProduct);
        btnUpload = findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAccessPermission();
            }
        });

        // Runs after imgProduct and btnUpload are found, since bindData sets both along with the
        // text fields and toggle.
        if (category != null) {
            bindData();
            btnSave.setText("Update");
        }

        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();

        fileName = UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Checks both fields so each empty field shows its own error. A position that does not parse
     * as an int is shown as a field error.
     */
    private boolean isValid() {
        boolean flag = true;
        // Read before the checks so categoryName is current even when only the position fails.
        categoryName = edCategory.getText().toString();
        if (TextUtils.isEmpty(categoryName)) {
            edCategory.setError("Enter Category Name");
            flag = false;
        } else {
            edCategory.setError(null);
        }
        if (TextUtils.isEmpty(edPos.getText().toString())) {
            edPos.setError("Enter Position");
            flag = false;
        } else {
            edPos.setError(null);
            try {
                // pos changes only on a successful parse; after a failure such as "2x" it keeps
                // its old value, but flag is false so Save never uses it.
                pos = Integer.parseInt(edPos.getText().toString());
            } catch (NumberFormatException e) {
                edPos.setError("Enter Position");
                flag = false;
            }
        }
        return flag;
    }

    private void bindData() {
        edCategory.setText(category.getCATEGORY());
        edPos.setText("" + category.getTAB_POS());
        // Status 1 leaves the toggle unchecked and any other stored value checks it.
        if (category.getSTATUS() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }
        imgPath = category.getCATEGORY_IMAGE();
        Uri uri = Uri.parse(imgPath);
        imgProduct.setImageURI(uri);

        // The button label shows whether the stored category already carries an image URL.
        if (!imgPath.equals("")) {
            btnUpload.setText("Change");
        } else {
            btnUpload.setText("Upload Category Image");
        }
    }

    /**
     * Builds a new Category with both timestamps taken from the device clock at save time.
     * document() with no argument lets Firestore generate the id. The activity finishes only when
     * the write's success or failure callback fires.
     */
    private void addCategory(String name, int status, int tabPos, boolean isVeg) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);
        Category category = new Category();
        category.setCATEGORY(name);
        category.setSTATUS(status);
        category.setCATEGORY_IMAGE(imgPath);
        category.setTAB_POS(tabPos);
        category.setCREATED_DATE(new Date());
        category.setUPDATED_DATE(new Date());
        globalObjects.getFireStoreIntance().collection("CATEGORY").document().set(category).addOnSuccessListener(new OnSuccessListener<Void>() {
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
     * Changes the passed category in place and merges it into its document by id. CREATED_DATE is
     * not set here, so the merge writes back whatever value the passed category carries; only
     * UPDATED_DATE is refreshed.
     */
    private void updateCategory(Category category, String name, int status, int tabPos, boolean isVeg) {
        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);
        category.setCATEGORY(name);
        category.setSTATUS(status);
        category.setTAB_POS(tabPos);
        category.setCATEGORY_IMAGE(imgPath);
        category.setUPDATED_DATE(new Date());
        globalObjects.getFireStoreIntance().collection("CATEGORY").document(category.getId())
                .set(category, SetOptions.merge())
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
     * Streams the cropped file to CategoryImg/ plus fileName, then chains a request for the
     * download URL. imgPath changes only when both steps succeed. Nothing is written to Firestore
     * here, so Save must follow to store the new URL.
     */
    private void uploadImg(File file) {
        StorageReference mountainImagesRef = storageRef.child("CategoryImg/" + fileName);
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
                    Toast.makeText(AddCategoryActivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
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
     * A request goes out when either permission is missing; the picker opens directly only when
     * both are granted.
     */
    private void checkAccessPermission() {
        // Check for permissions
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // The explanatory toast appears only when the system reports that a rationale is
                // due for both permissions; both branches then send the same request.
                Toast.makeText(this,
                        "Storage access is needed to pick and upload a category image.",
                        Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            }
            else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSIONS);
            }
        } else {
            // Permission has already been granted
            Crop.pickImage(this);
        }
    }

    /**
     * Every exit path ends here; the empty Intent carries only the result code back to the caller.
     */
    private void setIntentResult(int response) {
        setResult(response, new Intent());
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when no image has been picked yet; restoring then gives null back, just as
        // a fresh start would.
        outState.putParcelable("outputUri", outputUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // outputUri comes only from the pick branch; it is kept in the saved state if the activity
        // is recreated in between.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            System.out.println("output " + outputUri.toString());
            imgProduct.setImageURI((Uri) null);
            imgProduct.setImageURI(outputUri);
            // getPath yields a usable file path because outputUri was built with Uri.fromFile into
            // the cache directory.
            uploadImg(new File(outputUri.getPath()));
            btnUpload.setText("Change");
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            outputUri = null;
            // A random name for each pick gives every crop its own output file, so the image view
            // receives a new URI each time.
            outputUri = Uri.fromFile(new File(getCacheDir(), UUID.randomUUID().toString()));
            // asSquare fixes a 1:1 crop ratio; for example, a crop 400 pixels wide also comes out
            // 400 pixels tall.
            Crop.of(result.getData(), outputUri).asSquare().start(this);
        }
    }
}
