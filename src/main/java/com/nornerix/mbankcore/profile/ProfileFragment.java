/*
 * Fragment form of the profile screen that reads everything from the local database instead of a
 * presenter. onCreateView takes the first stored customer and the first stored account and writes
 * them into the labels. It also wires the camera icon to the same permission and crop flow as the
 * activity. A successful crop is compressed into a bitmap bounded to 300 by 300, and the cropped
 * file is shown in the profile image. No upload takes place here.
 */
package com.nornerix.mbankcore.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ProfileFragment extends Fragment {
    Toolbar toolbar;
    Bundle bundle;

    TextView tvUsername, tvNumber, tvEmail,
            tvAddress, tvlandline,
            tvfirstname, tvlastname, tvaccount;
    private Uri mImageUri;
    Bitmap thumb_bitmap = null;
    private DaoSession daoSession;
    ImageView ivImageEdit, imageProfile;
    int PERMISSION_ALL = 1;


    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        // Neither argument is stored; the fragment gets an empty arguments bundle.
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_profile, container, false);
        tvUsername = v.findViewById(R.id.tvname);
        tvEmail = v.findViewById(R.id.tvemail);
        tvNumber = v.findViewById(R.id.tvphone);
        tvAddress = v.findViewById(R.id.tvaddress);
        tvlandline = v.findViewById(R.id.tvlandline);
        tvfirstname = v.findViewById(R.id.tvfirstname);
        tvlastname = v.findViewById(R.id.tvlastname);
        tvaccount = v.findViewById(R.id.tvaccount);
        ivImageEdit = v.findViewById(R.id.iv_camera);
        imageProfile = v.findViewById(R.id.imageProfile);
        // Needs an attached context; the application is cast to MoboScanApplication for its
        // DaoSession.
        daoSession = ((MoboScanApplication) (getContext().getApplicationContext())).getDaoSession();
        List<CustomerDetail2> customerDetail2List = daoSession.getCustomerDetail2Dao().loadAll();


        // Requires at least one stored customer row; get(0) on an empty list throws
        // IndexOutOfBoundsException and the view is never returned.
        CustomerDetail2 customerDetail2 = customerDetail2List.get(0);

        tvUsername.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFullName()));

        tvfirstname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getFirstName()));
        tvlastname.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLastName()));
        // A null email leaves this label empty, whereas the activity hides the row.
        tvEmail.setText(customerDetail2.getEmail()!= null ? String.format(getString(R.string.hello_1_s), customerDetail2.getEmail()):"");
        tvNumber.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getMobileNumber()));
        tvlandline.setText(String.format(getString(R.string.hello_1_s), customerDetail2.getLandline()));
        // Null address parts become empty strings joined by a comma and a tab, as in the activity.
        tvAddress.setText(String.format(getString(R.string.hello_1_s),
                (customerDetail2.getAddressOne()!=null?customerDetail2.getAddressOne():"")+","+"\t"
                        + (customerDetail2.getAddressTwo()!=null?customerDetail2.getAddressTwo():"")));
        List<AccountDetail> accountDetailList = daoSession.getAccountDetailDao().loadAll();
        // Same precondition: at least one stored account row, or get(0) throws.
        AccountDetail accountDetail = accountDetailList.get(0);
        tvaccount.setText(String.format(getString(R.string.hello_1_s),accountDetail.getAccountNumber()));

        ivImageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] perms = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};

                RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                // The hosting activity is used for the permission request.
                requestPermissionHandler.requestPermission(getActivity(), perms, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        selectImage();
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(getActivity(), "request permission failed", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        return v;
    }

    private void selectImage() {
        // Passing this fragment to start routes the crop result to this fragment's
        // onActivityResult rather than only the activity's.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                thumb_bitmap = null;
                mImageUri = result.getUri();
                File thumb_file = new File(mImageUri.getPath());

                try {
                    // Width and height are capped at 300 with quality 85; the bitmap lands in
                    // thumb_bitmap, while Glide below loads the full cropped file. If compression
                    // throws IOException, the image view is not updated.
                    thumb_bitmap = new Compressor(getContext())
                            .setMaxWidth(300)
                            .setMaxHeight(300)
                            .setQuality(85)
                            .compressToBitmap(thumb_file);

                    Glide.with(this)
                            .load(thumb_file)
                            .fitCenter()
                            .placeholder(R.drawable.bank_banner)
                            .into(imageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                    Toast.makeText(getActivity(), "Error in choosing image.", Toast.LENGTH_LONG).show();
                }
            }


        }
    }

    public void onButtonPressed(Uri uri) {
    }
}
