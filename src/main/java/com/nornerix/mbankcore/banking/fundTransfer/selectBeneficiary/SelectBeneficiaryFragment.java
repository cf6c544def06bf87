/*
 * Lists the stored beneficiaries so the user can pick, search, add, edit or delete one. Loading
 * and deleting go through a BeneficiaryPresenter built in onCreateView, and results come back
 * through the BeneficiaryContract.View callbacks, which rebuild the adapter. Three paths skip the
 * presenter and read the whole table straight from the DaoSession: returning from an add, clearing
 * the search text, and the delete callback. Picking a row sets the result of the host activity
 * with that beneficiary and closes it.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiariesAdapter;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryContract;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryPresenter;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SelectBeneficiaryFragment extends Fragment implements TextWatcher, BeneficiariesAdapter.BeneficiaryInteractionListener, BeneficiaryContract.View {

    private BeneficiaryContract.Presenter presenter;
    /**
     * Holds the list last read from the DAO in onActivityResult or onTextChanged.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails = new ArrayList<>();
    /**
     * Replaced by a new instance on every refresh and null until the first list arrives, which is
     * why the search path checks it.
     */
    private BeneficiariesAdapter beneficiariesAdapter;
    private MaterialDialog progressDialog;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    EditText searchView;
    RecyclerView rvBeneficiary;
    FloatingActionButton btnAddBeneficiary;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        daoSession = MoboScanApplication.get().getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_beneficiary, container, false);
        btnAddBeneficiary = view.findViewById(R.id.btnAddBeneficiary);
        searchView = view.findViewById(R.id.searchView);
        rvBeneficiary = view.findViewById(R.id.rvBeneficiary);
        DaoSession daoSession = MoboScanApplication.get().getDaoSession();
        // the presenter registers itself through setPresenter()
        new BeneficiaryPresenter(this, daoSession);
        // presenter is set only by the setPresenter call made during construction, so these calls
        // must come after it.
        presenter.initViews();

        searchView.addTextChangedListener(this);

        // The list is requested again in onResume, so it is fetched twice when the fragment first
        // appears.
        presenter.getBeneficiaries();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvBeneficiary.setLayoutManager(linearLayoutManager);


        btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Request code 8765 is matched in onActivityResult to reload the list after an
                // add.
                startActivityForResult(new Intent(getActivity(), AddBeneficiaryActivity.class), 8765);
            }
        });

        return view;
    }


    /**
     * Both extras carry the same beneficiary; the result is set on the host activity, which then
     * finishes.
     */
    @Override
    public void onBeneficiaryClicked(BeneficiaryDetail beneficiaryDetail) {
        Intent intent = new Intent();
        intent.putExtra("selected_beneficiary", Parcels.wrap(beneficiaryDetail));
        intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetail));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onBeneficiaryEdit(BeneficiaryDetail beneficiaryDetail) {
        Intent intent = new Intent(getActivity(), AddBeneficiaryActivity.class);
        intent.putExtra("editBeneficiary", true);
        intent.putExtra("beneficiaryDetail", Parcels.wrap(beneficiaryDetail));
        // 37654 has no branch in onActivityResult; the list is requested again by onResume when
        // this screen comes back.
        startActivityForResult(intent, 37654);
    }

    @Override
    public void onBeneficiaryDelete(final BeneficiaryDetail beneficiaryDetail) {
        // Asks for confirmation first: only the delete button passes the id to the presenter,
        // while cancel and dismiss just close the dialog.
        new MaterialDialog.Builder(getActivity())
                .title("Delete beneficiary")
                .content("Are you sure you want to delete " + beneficiaryDetail.getName() + " from beneficiary list?")
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                .positiveText(R.string.delete)
                .positiveColor(ContextCompat.getColor(getActivity(), R.color.colorRedTabIcon))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        presenter.deleteBeneficiary(beneficiaryDetail.getId());
                    }
                })
                .show();
    }

    /**
     * The bundle becomes the fragment's arguments, which the FragmentManager keeps across
     * recreation.
     */
    public static SelectBeneficiaryFragment getInstance(Bundle bundle) {

        SelectBeneficiaryFragment fragment = new SelectBeneficiaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled adds go to the superclass without a refresh.
        if (requestCode == 8765 && resultCode == Activity.RESULT_OK) {
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>) daoSession.getBeneficiaryDetailDao().loadAll();
            setBenificieriesAdapter(beneficiaryDetails);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Non-empty text filters the current adapter's rows; empty or null text reloads the whole
        // table and builds a fresh adapter, which clears the filter. Example: typing jo filters
        // the rows, and deleting back to an empty box shows every row again.
        if (charSequence != null) {
            if (!TextUtils.isEmpty(charSequence.toString())) {
                // Before the first list arrives there is no adapter, so typing has no effect.
                if (beneficiariesAdapter != null)
                    beneficiariesAdapter.getFilter().filter(charSequence.toString());
            } else {
                beneficiaryDetails = (ArrayList<BeneficiaryDetail>) daoSession
                        .getBeneficiaryDetailDao()
                        .loadAll();
                if (beneficiaryDetails != null) {
                    setBenificieriesAdapter(beneficiaryDetails);
                }
            }
        } else {
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>) daoSession
                    .getBeneficiaryDetailDao()
                    .loadAll();
            if (beneficiaryDetails != null) {
                setBenificieriesAdapter(beneficiaryDetails);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void setUpBeneficiariesList(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        // A null or empty result leaves the previous adapter, and the rows it shows, in place.
        if (beneficiaryDetails != null && beneficiaryDetails.size() > 0) {
            setBenificieriesAdapter(beneficiaryDetails);
        }
    }

    @Override
    public void onBenificieriesDeleted(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        // The list passed in is not used; the whole table is read again from the DAO.
        ArrayList<BeneficiaryDetail> updatedBeneficiaryDetailList = (ArrayList<BeneficiaryDetail>) daoSession
                .getBeneficiaryDetailDao()
                .loadAll();
        setBenificieriesAdapter(updatedBeneficiaryDetailList);
    }

    /**
     * Each call builds a new adapter with showEditDelete(true); search text already typed is not
     * applied to it again.
     */
    private void setBenificieriesAdapter(ArrayList<BeneficiaryDetail> benificieryDetailList) {
        beneficiariesAdapter = new BeneficiariesAdapter(benificieryDetailList, this);
        rvBeneficiary.setAdapter(beneficiariesAdapter);
        beneficiariesAdapter.showEditDelete(true);
    }

    @Override
    public void setPresenter(BeneficiaryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        Utility.showInfoDialog(getActivity(), title, errorMsg);
    }

    @Override
    public void accessTokenFailed(boolean isExpired) {

    }

    @Override
    public void showProgress(String title, String message) {
        // The dialog is kept so hideProgress can dismiss it; a second showProgress replaces the
        // reference.
        progressDialog = Utility.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgress() {
        // Does nothing when showProgress was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getBeneficiaries();
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void clearFields() {

    }
}
