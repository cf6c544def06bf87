/*
 * Shows the load-wallet screen, which has a four-column grid of wallets and three horizontal
 * banner carousels. A presenter supplies both through the LoadWalletContract.View callbacks.
 * onCreate builds the views and the presenter, requests the wallet list, sets up the carousels
 * while they are still empty, then requests banners. Results arrive later through setUpWallet and
 * setUpBanners. Banner data is refilled in place into the htbanners lists that the carousel
 * adapters already hold, and the adapters are then notified. One CountDownTimer for the whole
 * screen drives auto-scrolling, and tapping a wallet hands it as JSON to LoadToEsewaActivity.
 */
package com.nornerix.mbankcore.loadWallet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class LoadWalletActivity extends BaseActivity implements LoadWalletContract.View, WalletAdapter.WalletAdapterInterface {
    private static final String TAG = LoadWalletActivity.class.getSimpleName();
    ImageView backBtn;
    TextView title;
    Toolbar toolbar;
    RecyclerView walletrecycler;
    RecyclerView bannerFirst, bannerSecond,bannerThird;
    CardView card_walletRecycler;
    TmkSharedPreferences tmkSharedPreferences;
    DaoSession daoSession;
    private LoadWalletContract.Presenter presenter;
    private CustomProgressDialogFragment progressDialog;
    private FooterBannerSnapperAdapter ftadapterFirst;
    private FooterBannerSnapperAdapter ftadapterSecond;
    private FooterBannerSnapperAdapter ftadapterThird;
    /**
     * Each adapter is built around one of these lists, so the list objects must never be swapped;
     * setUpBanners clears and refills them instead.
     */
    private final List<FooterBannerDetail> htbannersFirst = new ArrayList<>();
    private final List<FooterBannerDetail> htbannersSecond = new ArrayList<>();
    private final List<FooterBannerDetail> htbannersThird = new ArrayList<>();
    /**
     * At most one auto-scroll timer is live: loopThroughHTBanners replaces it, and a banner tap or
     * onDestroy cancels it.
     */
    private CountDownTimer htcountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_wallet_new);
        toolbar = findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText("Load Wallet");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        walletrecycler = findViewById(R.id.walletrecycler);
        bannerFirst = findViewById(R.id.LoadWalletFirstRecyclerView);
        bannerSecond = findViewById(R.id.LoadWalletSecondRecyclerView);
        bannerThird = findViewById(R.id.LoadWalletThirdRecyclerView);
        card_walletRecycler = findViewById(R.id.card_walletRecycler);

        // The DAO session comes from the application object, so the presenter's models read and
        // write the same database as the rest of the app.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // The presenter's constructor calls setPresenter on this view, so the field ends up
        // holding the same object twice over.
        presenter = new LoadWalletPresenter(this, daoSession, tmkSharedPreferences);
        // Offline, the model answers from its cache inside this call, so setUpWallet can run
        // before onCreate returns; online it runs later from the network callback.
        presenter.getWalletList();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        // The carousels must exist before getBanners below: when cached banner URLs exist,
        // setUpBanners runs inside that call and uses ftadapterFirst.
        initFirstBanner();
        initSecondBanner();
        initThirdBanner();

        // The presenter compares this key ignoring case, so this spelling matches its check.
        presenter.getBanners("LoadWalletBanner");
    }

    /*
     * Initializes the first banner carousel.
     * */
    void initFirstBanner() {
        bannerFirst.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        // Tapping any banner stops auto-scroll for all three carousels; only the next setUpBanners
        // call starts it again.
        ftadapterFirst = new FooterBannerSnapperAdapter(htbannersFirst, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        bannerFirst.setAdapter(ftadapterFirst);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        bannerFirst.setLayoutManager(layoutManager);
        // Draws the line page indicator under the carousel items.
        LinePagerIndicatorDecoration indicatorDecoration = new LinePagerIndicatorDecoration();
        bannerFirst.addItemDecoration(indicatorDecoration);
        // PagerSnapHelper makes a swipe settle on exactly one banner, like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bannerFirst);
    }
    /**
     * Same setup as the first carousel, bound to htbannersSecond and its own adapter, layout
     * manager and snap helper.
     */
    void initSecondBanner() {
        bannerSecond.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapterSecond = new FooterBannerSnapperAdapter(htbannersSecond, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        bannerSecond.setAdapter(ftadapterSecond);
        final LinearLayoutManager layoutManagerSecond = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        bannerSecond.setLayoutManager(layoutManagerSecond);
        LinePagerIndicatorDecoration indicatorDecorationSecond = new LinePagerIndicatorDecoration();
        bannerSecond.addItemDecoration(indicatorDecorationSecond);
        SnapHelper snapHelperSecond = new PagerSnapHelper();
        snapHelperSecond.attachToRecyclerView(bannerSecond);
    }
    /**
     * Same setup again for the third carousel, bound to htbannersThird.
     */
    void initThirdBanner() {
        bannerThird.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        ftadapterThird = new FooterBannerSnapperAdapter(htbannersThird, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                htcountDownTimer.cancel();
            }
        });
        bannerThird.setAdapter(ftadapterThird);
        final LinearLayoutManager layoutManagerThird = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        bannerThird.setLayoutManager(layoutManagerThird);
        LinePagerIndicatorDecoration indicatorDecoration = new LinePagerIndicatorDecoration();
        bannerThird.addItemDecoration(indicatorDecoration);
        SnapHelper snapHelperThird = new PagerSnapHelper();
        snapHelperThird.attachToRecyclerView(bannerThird);
    }
    /*
     * this method is responsible to automatic scroll the banners.
     * */
    private void loopThroughHTBanners(final LinearLayoutManager lm, final List<FooterBannerDetail> stickerBanners) {
        // Cancelling the old timer first keeps a single loop running when setUpBanners is called
        // more than once.
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }
        // onTick is empty, so only onFinish matters: each pass waits the full 4000 ms and then
        // scrolls.
        htcountDownTimer = new CountDownTimer(4000L, 3000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // An empty list ends the loop, because no new timer is started.
                if (stickerBanners.size() > 0) {
                    // The index comes from the layout manager that was passed in, which
                    // setUpBanners takes from the first carousel, and all three carousels move to
                    // that same next index. For example, with 3 banners and item 2 last visible,
                    // (2 + 1) % 3 = 0 wraps back to the first banner.
                    int current_position = lm.findLastVisibleItemPosition();
                    try {
                        bannerFirst.smoothScrollToPosition((current_position + 1) % stickerBanners.size());
                        bannerSecond.smoothScrollToPosition((current_position + 1) % stickerBanners.size());
                        bannerThird.smoothScrollToPosition((current_position + 1) % stickerBanners.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        htcountDownTimer.cancel();
                    }
                    // Re-arms by recursion: the call cancels this finished timer and starts a
                    // fresh 4000 ms one.
                    loopThroughHTBanners(lm, stickerBanners);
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
    public void setUpWallet(final ArrayList<WalletDetail> walletList) {

        // A new adapter is built on every call, so a repeated call replaces the grid rather than
        // appending to it.
        final WalletAdapter walletAdapter = new WalletAdapter(this);
        walletrecycler.setVisibility(View.VISIBLE);
        walletrecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        walletAdapter.addAll(walletList);
        walletrecycler.setAdapter(walletAdapter);
        // The listener is set after the adapter is attached; taps reach onItemClicked below.
        walletAdapter.setItemClickListener(this);

    }

    @Override
    public void setUpBanners(List<FooterBannerDetail> footerBannerDetails, String bannerKey) {
        List<FooterBannerDetail> detailList;
        // Cached URL strings in Constant.HTBANNER_LIST_LW_FIRST take priority over
        // footerBannerDetails, which the presenter passes as null when it finds that cache. Each
        // URL becomes a FooterBannerDetail with only its image set.
        if (Constant.HTBANNER_LIST_LW_FIRST != null && !Constant.HTBANNER_LIST_LW_FIRST.isEmpty()) {
            List<String> imageList = Constant.HTBANNER_LIST_LW_FIRST;
            detailList = new ArrayList<>();
            for (String url : imageList) {
                FooterBannerDetail footerBannerDetail = new FooterBannerDetail();
                footerBannerDetail.setImage(url);
                detailList.add(footerBannerDetail);
            }
            // Clearing and refilling keeps the list object that ftadapterFirst holds, so
            // notifyDataSetChanged shows the new banners.
            htbannersFirst.clear();
            htbannersFirst.addAll(detailList);
            ftadapterFirst.notifyDataSetChanged();
        } else {

            htbannersFirst.clear();
            htbannersFirst.addAll(footerBannerDetails);

            ftadapterFirst.notifyDataSetChanged();
        }
        // Every banner load starts or restarts auto-scroll, driven by the first carousel's layout
        // manager and list.
        loopThroughHTBanners((LinearLayoutManager) bannerFirst.getLayoutManager(), htbannersFirst);
    }

    @Override
    public void setPresenter(LoadWalletContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used. The dialog is kept so that hideProgress can dismiss
        // it.
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        // The presenter calls hideProgress on every result, which can happen before any
        // showProgress, so a missing dialog is skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // On any error the whole wallet card is hidden; the title and message are not displayed.
        card_walletRecycler.setVisibility(View.GONE);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void accessTokenFailed(boolean accessTokenFailed) {
        if (accessTokenFailed) {
            try {
                TmkSharedPreferences preferences = new TmkSharedPreferences(getApplicationContext());
                // The expired flag is saved before the dialog appears, so it is stored even if the
                // user never dismisses it.
                preferences.setTokenExpired(accessTokenFailed);

                Dialog dialog = Utility.showInfoDialog(LoadWalletActivity.this, "Session Expired", "Your session has expired. Please login again to continue.");
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The lock screen opens only once the dialog is dismissed, and it receives
                        // this activity's simple class name.
                        showLockScreen(LoadWalletActivity.this.getClass().getSimpleName());
                    }
                });
            } catch (Exception e) {
                // Any failure while saving the flag or showing the dialog is only logged, and the
                // screen stays as it is.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClicked(int position, WalletDetail clickedWallet) {
        Log.i(TAG, "Item clicked:" + position + ":" + clickedWallet.getId());
        Intent intent = new Intent(this, LoadToEsewaActivity.class);
        Gson gson = new Gson();
        // The wallet travels as a Gson JSON string under the "id" extra, so the receiving screen
        // has to parse it back into a WalletDetail.
        intent.putExtra("id", gson.toJson(clickedWallet));
        startActivity(intent);
        // Finishing here means that pressing back from LoadToEsewaActivity does not return to this
        // screen.
        this.finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
      finish();
    }
}
