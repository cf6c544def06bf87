/*
 * Shows the customer's profile screen and acts as the view side of a presenter pair. onCreate
 * builds an AccountDetailsPresenterImpl with the shared DaoSession, the preferences and this
 * activity, and onResume then asks it for customer details. A successful fetch fills the name,
 * email, phone and address labels and replaces the container with an account fragment. The picture
 * comes from a stored upload response in shared preferences, or else a default avatar. Tapping the
 * edit area requests camera and storage permissions and opens the crop screen; the cropped file
 * path goes to the presenter, and a successful upload reloads the picture.
 */
package com.nornerix.mbankcore.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.account_details.AccoultListAndDetailsFragment;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsInteract;
import com.nornerix.mbankcore.profile.mvp.AccountDetailsPresenterImpl;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

public class ProfileActivity extends BaseActivity implements AccountDetailsInteract.View {
    /**
     * Assigned only in setPresenter, so onResume and onActivityResult depend on that callback
     * having run before they dereference it.
     */
    AccountDetailsInteract.Presenter presenter;
    TmkSharedPreferences tmkSharedPreferences;

    ImageButton imageButtonNotice;
    ImageButton topBarBack;
    TextView topBarText;
    LinearLayout ivImageEdit;
    AppCompatImageView imageProfile;
    TextView tvUsername, tvNumber, tvEmail,
            tvAddress, tvlandline,
            tvfirstname, tvlastname, tvaccount;
    LinearLayout email_space,address_space;
    private Uri mImageUri;
    Bitmap thumb_bitmap = null;
    /**
     * The cropped image file from the last successful crop; its path is what gets uploaded.
     */
    File thumb_filePath;

    /**
     * Non-null exactly while a progress dialog is showing; showProgress and hideProgress use it to
     * keep at most one dialog up.
     */
    CustomProgressDialogFragment customProgressDialogFragment;
    private DaoSession daoSession;
    Toolbar toolbar;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_new);

        toolbar = findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Your Profile");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvUsername = findViewById(R.id.tvname);
        tvEmail = findViewById(R.id.tvemail);
        tvNumber = findViewById(R.id.tvphone);
        tvAddress = findViewById(R.id.tvaddress);
        tvlandline = findViewById(R.id.tvlandline);
        tvfirstname = findViewById(R.id.tvfirstname);
        tvlastname = findViewById(R.id.tvlastname);
        tvaccount = findViewById(R.id.tvaccount);
        ivImageEdit = findViewById(R.id.updateProfilePicture);
        imageProfile = findViewById(R.id.imageProfile);
        email_space=findViewById(R.id.email_space);
        address_space=findViewById(R.id.address_space);
        // The application object is cast to MoboScanApplication to reach the shared DaoSession,
        // which both the presenter and onAccountDetailsFetchSuccess read from.
        daoSession = ((MoboScanApplication) (this.getApplication().getApplicationContext())).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
        // The instance is not kept here; the presenter field is filled only when setPresenter is
        // called.
        new AccountDetailsPresenterImpl(daoSession, tmkSharedPreferences, this);

        //action click listener on a toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // close this activity and return to the previous activity (if there is any)
                onBackPressed();
            }
        });

        ivImageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] perms = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};

                RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                // On success the crop flow starts; if any permission is refused, only a toast is
                // shown and no picker opens.
                requestPermissionHandler.requestPermission(ProfileActivity.this, perms, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        selectImage();
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(ProfileActivity.this, "request permission failed", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        // The stored value is a JSON upload response parsed with Gson, so the last known picture
        // URL loads at once; with nothing stored, the bundled avatar is loaded circle-cropped
        // instead.
        if (tmkSharedPreferences.getProfileImageDetails() != null) {
            ProfileImageUploadResponse profileImageUploadResponse = new Gson().fromJson(tmkSharedPreferences.getProfileImageDetails(), ProfileImageUploadResponse.class);
            loadProfileImage(profileImageUploadResponse);
        } else {
            try {
                Glide.with(this)
                        .load(R.drawable.avater)
                        .circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater)
                        .into(imageProfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after the superclass has written it drops all saved state, fragment
        // state included, so a recreated activity starts empty; the account fragment is re-added
        // by the next details fetch from onResume.
        outState.clear();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    private void selectImage() {
        setGettingResult(true);
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled; any other request code is left to the superclass call
        // above.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                thumb_bitmap = null;
                mImageUri = result.getUri();
                // The file is built from the URI's path component, so this expects a file-based
                // URI from the cropper.
                thumb_filePath = new File(mImageUri.getPath());
                presenter.sendImage(thumb_filePath.getPath());
            } else {
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                    Toast.makeText(getApplicationContext(), "Error in choosing image.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(AccountDetailsInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // title and message are not passed on; a second call while a dialog is showing does
        // nothing.
        if (customProgressDialogFragment == null) {
            customProgressDialogFragment = Utility.showCustomDialog(ProfileActivity.this);
        }
    }

    @Override
    public void hideProgress() {
        if (customProgressDialogFragment != null) {
            // dismissAllowingStateLoss lets the dialog close even after state has been saved;
            // nulling the field lets the next showProgress create a fresh dialog.
            customProgressDialogFragment.dismissAllowingStateLoss();
            customProgressDialogFragment = null;
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(ProfileActivity.this, title, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are refetched on every resume, including the return from the crop screen.
        presenter.getCustomerDetails();
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {
        // isExpired is ignored; any token failure shows the lock screen, tagged with this class's
        // simple name.
        showLockScreen(getClass().getSimpleName());
    }

    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        // Every label passes its value through the same hello_1_s format resource.
        tvUsername.setText(String.format(getString(R.string.hello_1_s), details.getFullName()));

        // A null email hides the whole email row rather than showing an empty label.
        if (details.getEmail() != null) {
            tvEmail.setText(String.format(getString(R.string.hello_1_s), details.getEmail()));
        }else{
            email_space.setVisibility(View.GONE);
        }

        // The "+977-" prefix is prepended to the format string itself, before the number is
        // substituted.
        tvNumber.setText(String.format("+977-" + getString(R.string.hello_1_s), details.getMobileNumber()));

        // Missing address parts become empty strings, so "Main St" with a null second line gives
        // "Main St,\t", and two nulls give ",\t".
        tvAddress.setText(String.format(getString(R.string.hello_1_s),
                (details.getAddressOne() != null ? details.getAddressOne() : "") + "," + "\t"
                        + (details.getAddressTwo() != null ? details.getAddressTwo() : "")));
        List<AccountDetail> accountDetails = daoSession.getAccountDetailDao().loadAll();
        AccountDetail accountDetail = accountDetails.isEmpty() ? null : accountDetails.get(0);

        try {
            // The account detail is passed to the fragment as a Gson JSON string; replace means
            // repeated fetches swap the fragment instead of stacking copies, and exceptions such
            // as a commit after state was saved are only logged.
            if (details.getAccountDetail() != null) {
                AccoultListAndDetailsFragment fragment =
                        AccoultListAndDetailsFragment.newInstance(new Gson().toJson(details.getAccountDetail()));
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProfileImageUploadSuccess(ProfileImageUploadResponse profileImageUploadResponse) {
        showToastMessage("Profile Image Uploaed Success");
        loadProfileImage(profileImageUploadResponse);
    }

    /**
     * The image URL is NetworkUtil.BASE_URL with the response's detail appended; the avatar shows
     * while loading and if the load fails.
     */
    private void loadProfileImage(ProfileImageUploadResponse profileImageUploadResponse) {
        try {
            Glide.with(this)
                    .load(NetworkUtil.BASE_URL + profileImageUploadResponse.getDetail())
                    .circleCrop()
                    .error(R.drawable.avater)
                    .placeholder(R.drawable.avater)
                    .into(imageProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
