/*
 * Lists the favourite accounts stored in the local database and, when opened for sending money,
 * passes a tapped account on to the ConnectIPS screen. onCreate builds a presenter that wires
 * itself to this activity and to an interactor, and the interactor's load comes back through
 * onFavriouteAccountsFetched into the adapter. The remaining view callbacks required by the
 * interface are left empty.
 */
package com.nornerix.mbankcore.model.favrioute_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.favrioute_account.mvp.FavriouteAccountPrensenter;
import com.nornerix.mbankcore.model.favrioute_account.mvp.FavvrioutAccountInerface;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class FavriouteAccountActivity extends BaseActivity implements FavvrioutAccountInerface.View {
    ActivityFavriouteAccountBinding binding;
    FavvrioutAccountInerface.Presenter presenter;
    FavrioutAccoutAdapter favrioutesAdapter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_favrioute_account);
        setSupportActionBar(binding.toolbarTop.toolbar);
        binding.toolbarTop.toolbarTitle.setText("Favorite Account");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTop.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The DAO session comes from the application object, so the activity must run under
        // MoboScanApplication or this cast fails.
        daoSession = ((MoboScanApplication) this.getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The presenter registers itself through setPresenter()
        new FavriouteAccountPrensenter(daoSession,tmkSharedPreferences,this);
         favrioutesAdapter=new FavrioutAccoutAdapter(getApplicationContext());
         binding.rvFavriouteAccount.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        binding.rvFavriouteAccount.setAdapter(favrioutesAdapter);
        // The load runs synchronously, so the adapter already holds the rows when this call
        // returns.
        presenter.getFavrioutesAccounts();

        // Registered after the load; clicks can only arrive once the activity is showing, so the
        // order does not lose any tap.
        favrioutesAdapter.setOnFavrioutAccountClick(new FavrioutAccoutAdapter.OnFavrioutAccountClick() {
            @Override
            public void onClick(FavrioteAccountModel account) {
                try {
                    // Only a "from" extra of send_money, in any case, opens ConnectIPSActivity,
                    // carrying the account as Gson JSON under "favriouteAccount"; any other value
                    // does nothing, and a missing extra throws a NullPointerException that the
                    // catch logs.
                    String from=getIntent().getStringExtra("from");
                    if (from.equalsIgnoreCase("send_money")){
                        startActivity(new Intent(getApplicationContext(), ConnectIPSActivity.class).putExtra("favriouteAccount",new Gson().toJson(account)));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void setPresenter(FavvrioutAccountInerface.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showErrorMsg(String title, String msg) {

    }

    @Override
    public void showSuccessSms(String smsMsg) {

    }

    @Override
    public void showProgress(String title, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean isAcessTokenFailed) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels) {
        // Called from the presenter with the rows loaded from the database; a null list keeps the
        // adapter's current rows.
        favrioutesAdapter.updateData(favrioteAccountModels);

    }
}
