/*
 * Passes beneficiary requests from the view to MainModel and routes each result back to the view.
 * A load shows no progress dialog. A delete shows one and hides it on both outcomes before
 * reporting. Failures appear as an error dialog with the model's message.
 */
package com.nornerix.mbankcore.settings.beneficiary;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

/**
 * The customer's beneficiaries from the bank, kept on the device, and their removal.
 */
public class BeneficiaryPresenter implements BeneficiaryContract.Presenter {
    private final BeneficiaryContract.View view;
    private final MainModel model;

    public BeneficiaryPresenter(BeneficiaryContract.View view, DaoSession daoSession) {
        this.view = view;
        // The view gets its presenter before the model exists, so the view must not call loads
        // from setPresenter.
        view.setPresenter(this);
        // The model is built here with the shared Retrofit service, the given session, and
        // preferences tied to the application context.
        model = new MainModel(NetworkUtil.getInstance().getRetrofit().create(NetworkService.class), daoSession,
                new TmkSharedPreferences(MoboScanApplication.get()));
    }

    @Override
    public void getBeneficiaries() {
        model.getBeneficiaries(new MainModel.BeneficiaryCallback() {
            @Override
            public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaries) {
                // The list is passed to the view exactly as the model returns it.
                view.setUpBeneficiariesList(beneficiaries);
            }

            @Override
            public void beneficiariesFailed(String msg) {
                view.showErrorMsg("Error", msg);
            }
        });
    }

    @Override
    public void deleteBeneficiary(Long id) {
        // The progress is hidden on both outcomes, because each callback calls hideProgress before
        // reporting.
        view.showProgress("Please wait", "Deleting beneficiary...");
        model.deleteBeneficiary(id, new MainModel.BeneficiaryCallback() {
            @Override
            public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaries) {
                view.hideProgress();
                // The model's list after the delete is what the view redraws from.
                view.onBenificieriesDeleted(beneficiaries);
            }

            @Override
            public void beneficiariesFailed(String msg) {
                view.hideProgress();
                view.showErrorMsg("Error", msg);
            }
        });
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
}
