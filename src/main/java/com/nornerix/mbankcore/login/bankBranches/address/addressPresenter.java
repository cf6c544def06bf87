/*
 * Loads the branch list for the branch screen through bankBranchModel, and acts as the model's own
 * callback. getAddressDetail shows progress and starts the request. onSuccess or onFailed then
 * hides the progress and passes on either the branches or an error dialog.
 */
package com.nornerix.mbankcore.login.bankBranches.address;

import com.nornerix.mbankcore.login.bankBranches.bankBranchModel;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * Lists the bank's branches for the branch screen.
 */
public class addressPresenter implements adressContract.Presenter, bankBranchModel.AddressCallback {
    private final adressContract.View view;
    private final bankBranchModel model;

    /**
     * Builds its own model and registers itself with the view here.
     */
    public addressPresenter(adressContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view = view;
        model = new bankBranchModel(daoSession, preferences);
        view.setPresenter(this);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void getAddressDetail() {
        view.showProgress("Please wait", "Loading branches...");
        model.getAddress(this);
    }

    @Override
    public void onSuccess(ArrayList<BranchDetail> details) {
        view.hideProgress();
        view.setUpAdressDetail(details);
    }

    /**
     * A failure shows the model's message under the title "Error" and leaves the list as it was.
     */
    @Override
    public void onFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }
}
