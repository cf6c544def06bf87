/*
 * Shows the statement menu: two tappable rows open the mini and full statement screens, and two
 * banner carousels fill from the presenter. onCreate builds the presenter, wires the toolbar and
 * the rows, sets up both carousels, and then asks the presenter for the header and footer banners.
 * Banner lists arrive through setUpFirstBanner and setUpSecondBanner. Each one refills its list in
 * place, refreshes the matching adapter and starts the auto-scroll loop. That loop, both banner
 * click listeners and onDestroy all share one CountDownTimer field.
 */
package com.nornerix.mbankcore.banking.statement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.banking.statement.FullStatement.FullStatementActivity;
import com.nornerix.mbankcore.banking.statement.ministatement.MiniStatementActivity;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementContract;
import com.nornerix.mbankcore.banking.statement.mvp.AccountStatementPresenter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.MiniStatementDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ALL", "deprecation"})
public class AccountStatementActivity extends BaseActivity implements AccountStatementContract.View {

    DaoSession daoSession;
    AccountStatementContract.Presenter presenter;
    LinearLayout miniStatement, fullStatement;
    ImageView image_ministatement, iv_full_statement;
    Toolbar toolbar;
    ImageButton back;
    TmkSharedPreferences tmkSharedPreferences;
    // The adapters are built around these same list objects, so the lists are final and are only
    // changed with clear and addAll followed by notifyDataSetChanged.
    private final List<FooterBannerDetail> htbanners1 = new ArrayList<>();
    private final List<FooterBannerDetail> htbanners2 = new ArrayList<>();
    // One timer serves both carousels; it stays null until the first banner list arrives.
    private CountDownTimer htcountDownTimer;
    private RecyclerView htbannerRecyclerView1;
    private RecyclerView htbannerRecyclerView2;
    // ftadapter drives the first carousel and ftadapterNew drives the second.
    private FooterBannerSnapperAdapter ftadapterNew, ftadapter;
    // Holds the most recent dialog from showProgress; hideProgress dismisses only this one.
    MaterialDialog progressDialog;
    CardView card_htbannerRecyclerView2, card_htbannerRecyclerView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement_new);
        // The DAO session comes from the application object, which is cast to MoboScanApplication.
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());
        // The presenter receives this activity as its view, so its results come back through the
        // contract methods below.
        presenter = new AccountStatementPresenter(this, daoSession, getApplicationContext(), tmkSharedPreferences);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Statement");
        // The default title is hidden so that only the custom toolbar_title text set just above is
        // shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        miniStatement = findViewById(R.id.mini_statement);
        fullStatement = findViewById(R.id.full_statement);
        image_ministatement = findViewById(R.id.image_ministatement);
        iv_full_statement = findViewById(R.id.iv_full_statement);
        htbannerRecyclerView1 = findViewById(R.id.StatementBannerRecyclerView1);
        htbannerRecyclerView2 = findViewById(R.id.StatementBannerRecyclerView2);
        card_htbannerRecyclerView1 = findViewById(R.id.card_StatementBannerRecyclerView1);
        card_htbannerRecyclerView2 = findViewById(R.id.card_StatementBannerRecyclerView2);
        // The primary-colour tint is applied only on API 21 and above; older devices keep the
        // drawables' own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utility.changeDrawableColor(getApplicationContext(), image_ministatement, R.color.colorPrimary);
            Utility.changeDrawableColor(getApplicationContext(), iv_full_statement, R.color.colorPrimary);
        }
        miniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountStatementActivity.this, MiniStatementActivity.class));
            }
        });
        fullStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This static is set before the full statement screen starts, because the intent
                // carries no extras and the value reaches that screen only through this field.
                Constant.Statement = 1;
                Intent intent = new Intent(AccountStatementActivity.this, FullStatementActivity.class);
                startActivity(intent);
            }
        });
        // A tap anywhere on the toolbar closes the screen, the same as the navigation icon.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both carousels must have adapters and layout managers before banners are requested,
        // because the setUp methods notify ftadapter and ftadapterNew and cast the recyclers'
        // layout managers.
        initBanner();
        initBanner2();
        presenter.getFirstBanner("StatementBannerHeader");
        presenter.getSecondBanner("StatementBannerFooter");
    }

    // Auto-advances both banner carousels. There is only one timer field, so each call cancels any
    // running timer before starting a new one. Only one loop is active at a time, and the most
    // recent caller's list decides when it stops.
    private void loopThroughHTBanners(LinearLayoutManager linearLayoutManager, List<FooterBannerDetail> htbanners) {
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        // Only onFinish does work, so each banner step comes about 4 seconds after the timer
        // starts.
        htcountDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The list from the latest caller gates each step; when it is empty, nothing
                // scrolls and the loop ends without re-arming.
                if (htbanners.size() > 0) {
                    // Both carousels are read and advanced on every step, whichever list was
                    // passed in.
                    int pos1 = ((LinearLayoutManager) htbannerRecyclerView1.getLayoutManager()).findLastVisibleItemPosition();
                    int pos2 = ((LinearLayoutManager) htbannerRecyclerView2.getLayoutManager()).findLastVisibleItemPosition();
                    try {
                        // The next index wraps around. With 3 banners and the last visible
                        // position at 2, the carousel moves to (2+1)%3 = 0. If nothing is visible,
                        // the position is -1 and (−1+1)%n gives the first banner. Each carousel
                        // steps through its own banners.
                        if (htbanners1.size() > 0) {
                            htbannerRecyclerView1.smoothScrollToPosition((pos1 + 1) % htbanners1.size());
                        }
                        if (htbanners2.size() > 0) {
                            htbannerRecyclerView2.smoothScrollToPosition((pos2 + 1) % htbanners2.size());
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        // Cancelling here does not end the loop, because the call below still
                        // starts a fresh timer.
                        htcountDownTimer.cancel();
                    }
                    // The loop continues through a new timer: this call cancels the finished one
                    // and schedules the next step. It runs until a banner tap, onDestroy or an
                    // empty list stops it.
                    loopThroughHTBanners(linearLayoutManager, htbanners);
                }
            }
        };
        htcountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop re-arms itself, so it stops here with the carousels that it scrolls.
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
        }
    }

    @Override
    public void initViews() {

    }

    // Sets up the first carousel as a horizontal, one-page-per-banner pager with a line indicator.
    // A tap on any banner cancels the shared timer, which stops both carousels until a later setUp
    // call starts a new loop.
    void initBanner() {
        htbannerRecyclerView1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapter = new FooterBannerSnapperAdapter(htbanners1, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerView1.setAdapter(ftadapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerView1.setLayoutManager(mLayoutManager);
        LinePagerIndicatorDecoration linePagerIndicatorDecoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerView1.addItemDecoration(linePagerIndicatorDecoration);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(htbannerRecyclerView1);
    }

    // Mirrors initBanner for the second carousel. It uses the same shared timer, so a tap here
    // also stops the first carousel.
    void initBanner2() {
        htbannerRecyclerView2.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapterNew = new FooterBannerSnapperAdapter(htbanners2, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerView2.setAdapter(ftadapterNew);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerView2.setLayoutManager(mLayoutManager);
        LinePagerIndicatorDecoration linePagerIndicatorDecoration = new LinePagerIndicatorDecoration();
        htbannerRecyclerView2.addItemDecoration(linePagerIndicatorDecoration);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(htbannerRecyclerView2);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(AccountStatementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(getApplicationContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // If this is called before any showProgress, the field is null and nothing happens.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // On an error both banner cards are hidden; the title and message are not shown.
        card_htbannerRecyclerView1.setVisibility(View.GONE);
        card_htbannerRecyclerView2.setVisibility(View.GONE);
    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        // When isTokenExpired is false, nothing happens.
        if (isTokenExpired) {
            TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
            // The expired flag is saved to preferences before the dialog appears.
            tmkSharedPreferences.setTokenExpired(isTokenExpired);
            MaterialDialog materialDialog = Utility.showInfoDialog(getApplicationContext(), "Session Expired",
                    "Your session has expired. Please login again to continue.");
            // The lock screen opens only after the user dismisses the dialog, and it receives this
            // class's simple name, "AccountStatementActivity".
            materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showLockScreen(AccountStatementActivity.this.getClass().getSimpleName());
                }
            });
        }
    }


    @Override
    public boolean isFormValid() {
        // Always reports the form as invalid.
        return false;
    }

    @Override
    public void clearFields() {

    }


    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList) {

    }

    @Override
    public void showStatement(MiniStatementDetail statementList) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void setUpFirstBanner(List<FooterBannerDetail> contents, String bannerType) {
        // Card visibility depends only on the presenter's contents. An empty response hides the
        // card even when the stored Constant list below fills the carousel.
        if (contents.size() < 1) {
            card_htbannerRecyclerView1.setVisibility(View.GONE);
        }
        // A non-empty Constant.HTBANNER_LIST_STM_FIRST overrides contents. Each stored string
        // becomes a FooterBannerDetail with only its image set, so three strings give three
        // banners in stored order.
        if (Constant.HTBANNER_LIST_STM_FIRST == null || Constant.HTBANNER_LIST_STM_FIRST.isEmpty()) {
            htbanners1.clear();
            htbanners1.addAll(contents);
            ftadapter.notifyDataSetChanged();
        } else {
            List<String> banners = Constant.HTBANNER_LIST_STM_FIRST;
            List<FooterBannerDetail> respectedHtBanners = new ArrayList<>();
            for (String banner : banners) {
                FooterBannerDetail footerBannerDetail = new FooterBannerDetail();
                footerBannerDetail.setImage(banner);
                respectedHtBanners.add(footerBannerDetail);
            }
            htbanners1.clear();
            htbanners1.addAll(respectedHtBanners);
            ftadapter.notifyDataSetChanged();
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) htbannerRecyclerView1.getLayoutManager();
        // Starts or restarts the shared loop with htbanners1 as the list that keeps it going. If
        // setUpSecondBanner runs afterwards, its list takes over.
        loopThroughHTBanners(linearLayoutManager, htbanners1);
    }

    @Override
    public void setUpSecondBanner(List<FooterBannerDetail> contents, String bannerType) {
        // As with the first card, an empty presenter list hides the second card even if the stored
        // list fills it.
        if (contents.size() < 1) {
            card_htbannerRecyclerView2.setVisibility(View.GONE);
        }
        // A non-empty Constant.HTBANNER_LIST_STM_SECOND replaces contents in the same way, with
        // one image-only banner per string.
        if (Constant.HTBANNER_LIST_STM_SECOND == null || Constant.HTBANNER_LIST_STM_SECOND.isEmpty()) {
            htbanners2.clear();
            htbanners2.addAll(contents);
            ftadapterNew.notifyDataSetChanged();
        } else {
            List<String> banners = Constant.HTBANNER_LIST_STM_SECOND;
            List<FooterBannerDetail> respectedHtBanners = new ArrayList<>();
            for (String banner : banners) {
                FooterBannerDetail footerBannerDetail = new FooterBannerDetail();
                footerBannerDetail.setImage(banner);
                respectedHtBanners.add(footerBannerDetail);
            }
            htbanners2.clear();
            htbanners2.addAll(respectedHtBanners);
            ftadapterNew.notifyDataSetChanged();
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) htbannerRecyclerView2.getLayoutManager();
        // Whichever setUp call runs last owns the timer. Both carousels still advance, because
        // onFinish scrolls both.
        loopThroughHTBanners(linearLayoutManager, htbanners2);
    }

}
