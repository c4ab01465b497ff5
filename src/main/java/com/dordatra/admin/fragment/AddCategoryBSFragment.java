/*
 * Bottom sheet form that creates or edits a category in the Firestore "CATEGORY" collection, with
 * an optional image that is picked, cropped square and uploaded to Firebase Storage. The Upload
 * button leads to checkAccessPermission, and through onRequestPermissionsResult if permission was
 * asked, to the image picker. onActivityResult then starts a crop into a cache file at outputUri,
 * and after the crop, uploadImg stores the image's download URL in imgPath. Save validates the
 * name and position, maps the toggle to a status, then calls addCategory or updateCategory, which
 * both write imgPath. The isUploading flag, shared between uploadImg and the Save handler, blocks
 * saving while an upload runs. Outcomes go to ResultListener with flag 0 for add and 1 for update.
 */
package com.dordatra.admin.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.dordatra.admin.R;
import com.dordatra.admin.interfaces.ResultListener;
import com.dordatra.admin.model.Category;
import com.dordatra.admin.singleton.GlobalObjects;
import com.dordatra.admin.utils.Utitlity;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import static android.app.Activity.RESULT_OK;

public class AddCategoryBSFragment extends BottomSheetDialogFragment {

    /**
     * Null means add mode; otherwise updateCategory changes this same object and uses its id as
     * the document to merge into.
     */
    Category category;
    EditText edCategory;
    ToggleButton tglStatus;
    EditText edPos;
    String categoryName;
    int status;
    /**
     * Set by isValid only when the position parses; on a parse failure it keeps its earlier value,
     * but Save does nothing then.
     */
    int pos;
    GlobalObjects globalObjects;
    ProgressBar progress;
    TextView tvMsg;
    SimpleDraweeView imgProduct;
    Button btnUpload;
    FirebaseStorage storage;
    StorageReference storageRef;
    UploadTask uploadTask;
    static final int REQUEST_PERMISSIONS = 1;
    /**
     * Written when the pick result arrives and read when the crop result arrives, linking the two
     * activity results.
     */
    Uri outputUri;
    /**
     * Generated once per view creation in onCreateView, so every upload from the same sheet writes
     * to the same storage path.
     */
    String fileName;
    boolean isVeg = false;
    boolean isUploading = false;
    /**
     * Starts empty, so a category saved without an uploaded image stores "" as its image. After
     * an upload succeeds it holds the download URL.
     */
    String imgPath = "";


    ResultListener resultListener;

    public AddCategoryBSFragment(Category category, GlobalObjects globalObjects, ResultListener resultListener) {
        this.category = category;
        this.globalObjects = globalObjects;
        this.resultListener = resultListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_add_category, container, false);

        Button btnSave = view.findViewById(R.id.btnSave);

        edCategory = view.findViewById(R.id.edCategory);
        edPos = view.findViewById(R.id.edPos);
        tglStatus = view.findViewById(R.id.toggleBtnStatus);
        tvMsg = view.findViewById(R.id.tvMsg);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Add Category");

        ImageButton imgCancel = view.findViewById(R.id.imgCancel);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resultListener.onResult(Utitlity.RESPONSE_CANCEL, 0, null);

            }
        });

        progress = view.findViewById(R.id.progress);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While an upload is running, Save is refused with a toast and neither validation
                // nor writing happens.
                if (isUploading) {
                    Toast.makeText(getActivity(), "Please wait for the image upload to finish", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (isValid()) {
                    // Same mapping as the area form: text "Active" gives status 1, anything else
                    // gives 2.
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

        imgProduct = view.findViewById(R.id.imgProduct);
        btnUpload = view.findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccessPermission();
            }
        });

        // In edit mode the form is filled and only the save button is relabelled.
        if (category != null) {
            bindData();
            btnSave.setText("Update");
        }

        // Storage is set up after the view is built; uploadImg needs storageRef and fileName, and
        // it can only run after a user pick and crop.
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();
        fileName = UUID.randomUUID().toString() + ".jpg";

        return view;
    }

    private boolean isValid() {

        boolean isValid = true;
        categoryName = edCategory.getText().toString();

        if (TextUtils.isEmpty(categoryName)) {
            isValid = false;
            edCategory.setError("Enter Category Name");
        } else {
            edCategory.setError(null);
        }

        // Position is required and must parse as an int, e.g. "3" gives pos 3, while "3a" or
        // "99999999999" is marked invalid.
        if (TextUtils.isEmpty(edPos.getText().toString())) {
            isValid = false;
            edPos.setError("Enter Position");
        } else {
            edPos.setError(null);
            // Reached only when the field is not empty. A non-numeric or out-of-range entry is
            // flagged on the field and fails validation.
            try {
                pos = Integer.parseInt(edPos.getText().toString());
            } catch (NumberFormatException e) {
                isValid = false;
                edPos.setError("Enter a valid Position");
            }
        }

        return isValid;

    }

    private void bindData() {

        edCategory.setText(category.getCATEGORY());
        // Concatenating with "" turns the numeric tab position into text, e.g. 3 becomes "3".
        edPos.setText(category.getTAB_POS() + "");

        // Status 1 leaves the toggle unchecked; any other value checks it.
        if (category.getSTATUS() == 1) {
            tglStatus.setChecked(false);
        } else {
            tglStatus.setChecked(true);
        }

        // imgPath starts from the stored image, so an update without a new upload writes the same
        // image back; an empty path labels the button for a first upload.
        imgPath = category.getCATEGORY_IMAGE();
        Uri uri = Uri.parse(imgPath);
        imgProduct.setImageURI(uri);

        if (!imgPath.equals("")) {
            btnUpload.setText("Change");
        } else {
            btnUpload.setText("Upload Category Image");
        }

    }

    private void addCategory(String category, int status, int pos, boolean isVeg) {

        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Saving...");
        tvMsg.setVisibility(View.VISIBLE);

        Category addCategory = new Category();
        addCategory.setCATEGORY(category);
        addCategory.setSTATUS(status);
        addCategory.setCATEGORY_IMAGE(imgPath);
        addCategory.setTAB_POS(pos);
        addCategory.setCREATED_DATE(new Date());
        addCategory.setUPDATED_DATE(new Date());

        globalObjects.getFireStoreIntance().collection("CATEGORY").document().set(addCategory)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 0, null);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 0, e.toString());
                    }
                });

    }

    private void updateCategory(Category category, String name, int status,
                                int tabPos, boolean isVeg) {

        progress.setVisibility(View.VISIBLE);
        tvMsg.setText("Updating...");
        tvMsg.setVisibility(View.VISIBLE);


        // These setters change the caller's category object before the write, so it holds the new
        // values whatever the outcome of the write.
        category.setCATEGORY(name);
        category.setSTATUS(status);
        category.setTAB_POS(tabPos);
        category.setCATEGORY_IMAGE(imgPath);
        category.setUPDATED_DATE(new Date());

        // SetOptions.merge() writes only the fields this object serializes to, leaving any other
        // fields already in the document untouched.
        globalObjects.getFireStoreIntance().collection("CATEGORY").document(category.getId()).set(category,
                SetOptions.merge())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        resultListener.onResult(Utitlity.RESPONSE_SUCCESS, 1, null);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        resultListener.onResult(Utitlity.RESPONSE_FAILURE, 1, e.toString());
                    }
                });

    }

    /**
     * Runs asynchronously; imgPath changes only when the download URL returns, so Save is refused
     * until then.
     */
    private void uploadImg(File file) {

        isUploading = true;

        // The image goes under "CategoryImg/" with this sheet's fileName, e.g.
        // "CategoryImg/<random uuid>.jpg".
        final StorageReference mountainImagesRef = storageRef.child("CategoryImg/" + fileName);

        // If the file cannot be opened, only the stack trace is printed and fis stays null.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        final FileInputStream stream = fis;
        uploadTask = mountainImagesRef.putStream(fis);
        // The chained step runs after the upload ends: it closes the stream first in all cases,
        // then either passes on the upload's failure or asks for the download URL.
        uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (!task.isSuccessful()) {
                    // Rethrowing makes the chained task fail, so onComplete sees the upload
                    // failure and skips the download URL.
                    throw task.getException();
                }
                return mountainImagesRef.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                // Cleared on both success and failure so Save works again either way; on failure
                // imgPath keeps whatever value it had before.
                isUploading = false;
                if (task.isSuccessful()) {
                    Uri downloadUri = task.getResult();
                    imgPath = downloadUri.toString();
                } else {
                    Toast.makeText(getActivity(), "Image upload failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only REQUEST_PERMISSIONS is handled; any other request code is ignored.
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // The picker opens once, and only when every requested permission is granted;
                // otherwise the toast is shown.
                if (Utitlity.allGranted(grantResults)) {
                    Crop.pickImage(getActivity());
                } else {
                    Toast.makeText(getActivity(), "The app was not allowed to read or write to your storage. " +
                            "Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    private void checkAccessPermission() {

        // Permission is requested when either storage permission is missing; the picker opens
        // directly only when both are granted.
        if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // No rationale is shown; the permissions are requested, again too after a refusal.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSIONS);
        } else {

            Crop.pickImage(getActivity());

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result arrives first and starts the crop; the crop result then shows and
        // uploads the cropped file.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            System.out.println("output " + outputUri.toString());
            imgProduct.setImageURI((Uri) null);
            imgProduct.setImageURI(outputUri);
            // The upload starts as soon as the crop returns, and the button is relabelled before
            // the upload completes.
            uploadImg(new File(outputUri.getPath()));
            btnUpload.setText("Change");
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            outputUri = null;
            // Each pick gets a new random file name in the app's cache directory, so each crop
            // writes to a new file, and that file is later uploaded.
            outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), UUID.randomUUID().toString()));
            // The picked image's URI from the result intent is cropped to a square and written to
            // outputUri.
            Crop.of(data.getData(), outputUri).asSquare().start(getActivity());
        }


    }
}
