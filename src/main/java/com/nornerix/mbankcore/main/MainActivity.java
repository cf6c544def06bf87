/*
 * Runs the main signed-in screen: a curved bottom bar swaps fragments into frameContainer, a
 * drawer shows an account summary and an expandable menu, a badge tracks stored notices, and a
 * first-run prompt can enroll fingerprint use. onCreate binds the views and builds a MainPresenter
 * without keeping it, so it relies on that constructor handing itself back through setPresenter
 * before the presenter calls that follow. The MainContract.View overrides further down take the
 * presenter's results. Fingerprint enrollment passes from showDialog to showAuthenticateDialog,
 * enableDisableFingerprintMain, generateKey and cipherInit, then to FingerprintHelper and
 * chooseFingerprintFeature, sharing isCancelChecked, cancellationSignal and the dialog fields.
 * Notification extras from the launch intent, onNewIntent or a local broadcast all go through
 * handleNotificationClick.
 */
package com.nornerix.mbankcore.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.SoftKeyboard;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.helper.CurvedBottomNavigationView;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.market.MarketFragment;
import com.nornerix.mbankcore.message_dialogs.OfferDialogueFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.More1Fragment;
import com.nornerix.mbankcore.more.MoreActivity;
import com.nornerix.mbankcore.navigation.contactus.BankContactActivity;
import com.nornerix.mbankcore.navigation.contactus.ContactUsActivity;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeActivity;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.notice.NoticeListDialog;
import com.nornerix.mbankcore.notice.NoticeUIHandler;
import com.nornerix.mbankcore.payments.PaymentsFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileActivity;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.settings.EnableDisableBiometric.BiometricEnableDisableActivity;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiaryActivity;
import com.nornerix.mbankcore.settings.changePin.ChangePinnActivity;
import com.nornerix.mbankcore.transactionFilterDash.TransactionHistoryDashResponseFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Activity that is both the MVP view for MainPresenter and the listener for the drawer, the
 * settings fragment, the notice list dialog and HomeFragment's account callbacks, so fragments and
 * dialogs push data straight into its drawer views.
 */
public class MainActivity extends BaseActivity implements MainContract.View,
        NavigationView.OnNavigationItemSelectedListener,
        AppSettingFragment.AppSettingsInteractionListener,
        NoticeListDialog.ShowNoticeDetailListener,
        HomeFragment.Onsetdetail,
        HomeFragment.UpdateAccountInformtation {

    /**
     * Custom bottom bar; updateCurvePoints writes its public curve points directly, and mlinId is
     * placed from one of them after each selection.
     */
    private CurvedBottomNavigationView mView;
    private final int previous = 0;
    BottomSheetBehavior bottomSheetBehavior;
    ActionBarDrawerToggle toggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    /**
     * Drawer groups in display order. onGroupClick maps a position in this list to a screen, so
     * this order and the click indexes must change together.
     */
    List<MenuModel> headerList = new ArrayList<>();
    /**
     * Children per drawer group. Only the Home and Contact entries are put here by
     * prepareMenuDataNewItems; Home maps to null.
     */
    HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();
    /**
     * The "null" variants are placeholder views that isAccountVisible shows in place of the real
     * account number, balance and interest.
     */
    TextView username, mobilenum, accountnum, paymenttxt, primaryAccountAccuredInterest, primaryAccountAccuredInterestnull,
            accountnumnull, primaryAccountBalance, primaryAccountBalancenull, tvExit;

    LinearLayout profileContainer;
    CoordinatorLayout container, coordinatorLayout;
    AppCompatImageView navheaderImage;

    ImageView imageButtonNotice, tvHomeImage, refresh_nav, nav_back, ivRefreshBalance, ivSettings, ivMoreImage, ivBankImage, ivFavImage, refresh1, refresh2, lv_close_drawer, paymentimg;
    FrameLayout flNotification, frameContainer, frameLayout;
    FloatingActionButton fabPaymentbutton;

    TextView tvBalance, textViewNotificationCount, tvHomeTxt, tvBankTxt, tvFavtxt, tvMoretxt, tv_exit;
    ViewPager viewPager;
    FontTabLayout tabLayout;

    /**
     * Name of the private SharedPreferences file where the exit time is written by both tvExit and
     * the drawer's logout entry.
     */
    public static final String mypreference = "mypref";
    /**
     * Key under which the Utility.getDate() string is stored at exit or logout.
     */
    public static final String DateNTime = "dateNtime";

    private MainContract.Presenter presenter;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    boolean alertIsBeingShown = false;
    /**
     * PIN passed in the launching intent's "pin" extra. It can be null when the extra is missing,
     * which is why each encrypt call first checks userpin.
     */
    private String userpin = "";
    /**
     * Copy of userpin taken in onCreate. The feature checkboxes encrypt this copy while still
     * testing userpin for null; both hold the same value.
     */
    private String mPin = "";

    /**
     * Tracks which bottom item currently has its icon cleared so that the next selection can put
     * that icon back. onCreate starts with payments, and each branch clears the old flag and sets
     * its own, so one flag is true after every switch.
     */
    boolean isClickhome;
    boolean isClickpayments;
    boolean isClickbank;
    boolean isClickTransactionHistory;
    boolean isClickmore;

    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Set only inside generateKey, so cipherInit must run after it; if generateKey failed first,
     * cipherInit's keyStore.load throws NullPointerException and returns false.
     */
    private KeyStore keyStore;
    private SecretKey key;
    /**
     * Alias under which generateKey stores the AES key in AndroidKeyStore and from which
     * cipherInit reads it back.
     */
    private final String KEY_NAME = "AndroidKey";
    private Cipher cipher;

    private TmkSharedPreferences mSharedPreference;
    private NetworkService networkService;

    Button pinBtn, enableFingerprint;
    private Button cancelDialogue1Btn;
    private ImageView fingerprintImagedialogue2;
    private ImageView fingerprintIcon;
    private TextView fingerPrintText;
    private String encrypteddd;
    private TextView fingerprintAuthenticateTextview;
    private Button fingerprintCancelBtn;
    private CheckBox rememberMe;

    private CheckBox checkboxLogin, checkboxPayment;
    private Button fingerprintCancelBtn3;
    MenuItem action_home, action_payments, action_bank, action_transactionHistory, action_more;
    private TextView mTvDate1;
    private TextView mTvDate2;
    private RelativeLayout mlinId;
    /**
     * Set to true by either Cancel button and never set back to false here, so after one cancel a
     * late successful match neither shows the snackbar nor opens chooseFingerprintFeature for the
     * rest of this instance's life.
     */
    private boolean isCancelChecked = false;
    /**
     * Replaced with a new signal by each startAuth; the authenticate dialog's Cancel button and
     * onDestroy cancel whichever one is current.
     */
    private CancellationSignal cancellationSignal;
    private DaoSession daoSession;
    private NoticeUIHandler noticeUIHandler;
    private NotificationsBroadcastReceiver notificationsBroadcastReceiver;

    private static final String TAG = MainActivity.class.getCanonicalName();
    private static final boolean DEBUG = true;

    public static final String EXTRA_REMINDER_ID = "Reminder_ID";
    Menu menu;
    Context context;
    PathModel outline;

    View bottomsheet;
    Dialog dialog, dialog2, dialog3, dialog4;
    Animation animation;

    VectorMasterView dash_home, dash_bank, dash_transactionHistory, dash_more, dash_market, dash_payments;
    RotateAnimation rotate;
    /**
     * Key passed to presenter.getOfferBanner; the banners that come back are shown by
     * showLoginBanner.
     */
    String LoginBannerImage = "OfferBanner";
    /**
     * Cleared right after the banner request in onCreate.
     */
    Boolean isCreated = true;
    FragmentManager fm;
    Fragment oldFrag;

    @Override
    protected void onStart() {
        // Marks the activity through the base class's setGettingResult for 1500 ms after each
        // start. The no-argument Handler binds to the looper of the thread running onStart, the
        // main thread, so the reset runs there.
        super.onStart();
        setGettingResult(true);

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setGettingResult(false);
            }
        }, 1500);

    }


    /**
     * The outState.clear() call after super removes everything super saved, fragment manager state
     * included, so after a recreate such as onLanguageChanged no fragments are restored and
     * onCreate builds them again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Sets up the whole screen: the optional fingerprint prompt, view binding, the initial
        // payments selection in the bottom bar, the presenter and its first requests, the drawer
        // toggle, the notification receiver and all click listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = getApplicationContext();
        fm = getSupportFragmentManager();
        mSharedPreference = new TmkSharedPreferences(this);
        // FingerprintManager exists only from API 23. The prompt appears only when hardware is
        // present, fingerprints are enrolled, the stored fingerprint-dialog flag is false and the
        // app is not in SMS mode; the catch covers a null manager from getSystemService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

            try {
                if (!fingerprintManager.isHardwareDetected()) {
                } else {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(this, "Fingerprint has not enrolled by user", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!mSharedPreference.getFingerPrintDialog() && !mSharedPreference.isSmsMde()) {
                            showDialog(this, "Now use your fingerprint scanner for quick and easy access of mBank app and its services");
                        }
                    }
                }
            } catch (NullPointerException nullPointerException) {

            }
        }
        // This runs after showDialog may already have been shown. Its listeners read userpin only
        // when clicked, by which time this value is in place.
        userpin = getIntent().getStringExtra("pin");
        mPin = userpin;
        drawerLayout = findViewById(R.id.drawer_layout);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.toolbarLayout);
        flNotification = findViewById(R.id.flNotification);
        textViewNotificationCount = findViewById(R.id.textViewNotificationCount);
        imageButtonNotice = findViewById(R.id.imageButtonNotice);
        ivSettings = findViewById(R.id.ivSettings);
        tvBalance = findViewById(R.id.tvBalance);
        ivRefreshBalance = findViewById(R.id.ivRefreshBalance);
        frameContainer = findViewById(R.id.frameContainer);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        tvHomeTxt = findViewById(R.id.hometxt);
        tvBankTxt = findViewById(R.id.banktxt);
        tvFavtxt = findViewById(R.id.favtxt);
        tv_exit = findViewById(R.id.tv_exit);
        tvMoretxt = findViewById(R.id.moretxt);
        paymenttxt = findViewById(R.id.paymenttxt);
        mView = findViewById(R.id.customBottomBar);

        dash_home = findViewById(R.id.dashHomeLayout);
        dash_bank = findViewById(R.id.dashBankingLayout);
        dash_transactionHistory = findViewById(R.id.dashTransactionHistory);
        dash_more = findViewById(R.id.dashMoreLayout);
        dash_market = findViewById(R.id.dashMarketLayout);
        dash_payments = findViewById(R.id.dashPaymentLayout);

        bottomsheet = findViewById(R.id.bottom_sheet);
        navigationView = findViewById(R.id.nav_view);

        navheaderImage = findViewById(R.id.nav_header_imageView);
        container = findViewById(R.id.container);
        expandableListView = findViewById(R.id.expandableListView);
        username = findViewById(R.id.username);

        mobilenum = findViewById(R.id.mobilenum);
        accountnum = findViewById(R.id.accountnum);
        accountnumnull = findViewById(R.id.accountnumnull);

        refresh_nav = findViewById(R.id.refresh_nav);
        nav_back = findViewById(R.id.nav_back);
        refresh1 = findViewById(R.id.iv_refresh1);
        refresh2 = findViewById(R.id.iv_refresh2);
        mTvDate1 = findViewById(R.id.tv_date1);
        mTvDate2 = findViewById(R.id.tv_date2);

        primaryAccountBalance = findViewById(R.id.tv_primary_account_balance);
        primaryAccountBalancenull = findViewById(R.id.tv_primary_account_balance_null);
        primaryAccountAccuredInterest = findViewById(R.id.tv_primary_account_accured_interest);
        primaryAccountAccuredInterestnull = findViewById(R.id.tv_primary_account_accured_interest_null);
        tvExit = findViewById(R.id.tv_exit);
        mlinId = findViewById(R.id.lin_id);
        // The bottom bar listener is attached only further down, so this selection replaces no
        // fragment. The payments item is made to look selected by hand: its dash overlay is shown,
        // two outline paths are filled, and its menu icon is cleared so only the overlay is seen.
        mView.setSelectedItemId(R.id.action_payments);
        dash_payments.setVisibility(View.VISIBLE);
        selectAnimation(dash_payments, 2);
        mView.getMenu().findItem(R.id.action_payments).setIcon(null);
        // Resets a shared static flag; it is read by updateBottomNavigationData and the
        // more/market branch until something else sets it.
        Constant.HAS_MARKET = false;
        // Clears any expired-token mark left in preferences, so this session starts with a valid
        // token as far as stored state goes.
        mSharedPreference.setTokenExpired(false);

        // One DaoSession from the application is shared by the notice handler, the presenter and
        // handleNotificationClick, so all of them see the same notice table.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        noticeUIHandler = new NoticeUIHandler(getSupportFragmentManager(), flNotification, daoSession.getNoticeDetailDao());

        // The instance is not kept here. presenter is assigned only in setPresenter, so the four
        // calls that follow need the constructor to have called it.
        new MainPresenter(this, daoSession, mSharedPreference);
        presenter.updateMarketData();
        presenter.initToolbar();
        presenter.initViews();
        presenter.getServices(com.nornerix.mbankcore.utility.Utility.getDeviceId(this));


        // Flags mirror the hand-made payments selection above, so the first tap on another item
        // restores the payments icon.
        isClickhome = false;
        isClickpayments = true;
        isClickbank = false;
        isClickTransactionHistory = false;
        isClickmore = false;

        menu = mView.getMenu();
        action_home = menu.findItem(R.id.action_home);
        action_payments = menu.findItem(R.id.action_payments);
        action_bank = menu.findItem(R.id.action_bank);
        action_transactionHistory = menu.findItem(R.id.action_transactionHistory);
        action_more = menu.findItem(R.id.action_more);

        // Resets static OTP flags to false when this screen is created.
        Constant.HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = false;
        Constant.HAS_OTP_VERIFICATION = false;
        // Shared one-turn rotation about the view's center, from 0 to 359 degrees.
        // showRotateAnimation sets its duration, and with no repeat count it stops after one turn.
        rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        if (isCreated) {
            presenter.getOfferBanner(LoginBannerImage);
            isCreated = false;
        }
        // The profile image URL path is kept as ProfileImageUploadResponse JSON. With nothing
        // stored, the default avatar is loaded; Glide errors are printed and the header keeps its
        // current image.
        if (mSharedPreference.getProfileImageDetails() != null) {
            Gson gson = new Gson();
            ProfileImageUploadResponse details = gson.fromJson(mSharedPreference.getProfileImageDetails(), ProfileImageUploadResponse.class);
            loadProfileImage(details);
        } else {
            try {
                Glide.with(this).load(R.drawable.avater).circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater).into(navheaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Asks for SEND_SMS with request code 1; onRequestPermissionsResult only passes the result
        // to super.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // The hamburger icon is turned off so the custom up indicator set below is shown. That
        // indicator's click listener hides the soft keyboard, then opens the drawer.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimaryDark));
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyboard.hideKeyboard(MainActivity.this);
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerLayout.addDrawerListener(toggle);

        // getSupportActionBar() is non-null only if initToolbar has already set the toolbar as the
        // action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_nav_indicator);
            // Spaces are removed from Constant.BANK and the result is compared to one bank name
            // ignoring case: a match tints the indicator white, and any other bank gets
            // colorPrimaryDark.
            if (Constant.BANK.replace(" ", "").equalsIgnoreCase("icfcmbank")) {
                upArrow.setColorFilter(Color.parseColor("#FFFFFF"),
                        PorterDuff.Mode.SRC_ATOP);
            } else {
                upArrow.setColorFilter(getResources().getColor(R.color.colorPrimaryDark),
                        PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Registered as not exported, so only broadcasts from this app with the
        // "notificationBroadcast" action reach handleNotificationClick. onDestroy unregisters it.
        notificationsBroadcastReceiver = new NotificationsBroadcastReceiver();
        ContextCompat.registerReceiver(this, notificationsBroadcastReceiver, new IntentFilter("notificationBroadcast"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // The launch intent always goes through too. An intent that carries only the "pin" extra
        // has no notificationTitle, so nothing is stored and only the badge is refreshed.
        handleNotificationClick(getIntent());

        // Each branch replaces the fragment in frameContainer, puts back the icon of the item that
        // was selected before using the isClick flags, sets its own flag, moves the curve and
        // mlinId, shows just its dash overlay with filled outlines, and clears its own icon.
        // Returning true marks the item as selected.
        mView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_home) {
                    HomeFragment homeFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), homeFragment).commit();
                    item.setIcon(null);
                    isClickhome = true;
                    // Home is the only tab that expands the app bar; every other branch collapses
                    // it.
                    appBarLayout.setExpanded(true);

                    // A plain else-if chain: only the first true flag is cleared. Since at most
                    // one is true after any switch, that is enough.
                    if (isClickpayments) {
                        action_payments.setIcon(R.drawable.ic_dash_click);
                        isClickpayments = false;
                    } else if (isClickbank) {
                        action_bank.setIcon(R.drawable.ic_bank_main);
                        isClickbank = false;
                    } else if (isClickTransactionHistory) {
                        action_transactionHistory.setIcon(R.drawable.ic_transaction_history_new);
                        isClickTransactionHistory = false;
                    } else if (isClickmore) {
                        action_more.setIcon(Constant.HAS_MARKET ? R.drawable.ic_market : R.drawable.ic_more);
                        isClickmore = false;
                    }

                    // A larger weight moves the curve further left. With a bar 1000 wide, 930 puts
                    // the center near 107, 335 near 298, 200 at 500, 145 near 689 and 112 near
                    // 892.
                    updateCurvePoints(930);
                    mlinId.setX(mView.mFirstCurveControlPoint1.x);
                    dash_home.setVisibility(View.VISIBLE);
                    dash_payments.setVisibility(View.GONE);
                    dash_bank.setVisibility(View.GONE);
                    dash_transactionHistory.setVisibility(View.GONE);
                    dash_more.setVisibility(View.GONE);
                    dash_market.setVisibility(View.GONE);
                    selectAnimation(dash_home, 4);

                } else if (itemId == R.id.action_payments) {
                    appBarLayout.setExpanded(false);
                    PaymentsFragment paymentsFragment = new PaymentsFragment();
                    if (isClickhome) {
                        action_home.setIcon(R.drawable.ic_dash_home);
                        isClickhome = false;
                    } else if (isClickbank) {
                        action_bank.setIcon(R.drawable.ic_bank_main);
                        isClickbank = false;
                    } else if (isClickTransactionHistory) {
                        action_transactionHistory.setIcon(R.drawable.ic_transaction_history_new);
                        isClickTransactionHistory = false;
                    } else if (isClickmore) {
                        action_more.setIcon(Constant.HAS_MARKET ? R.drawable.ic_market : R.drawable.ic_more);
                        isClickmore = false;
                    }

                    updateCurvePoints(200);
                    isClickpayments = true;
                    mlinId.setX(mView.mFirstCurveControlPoint1.x);
                    dash_home.setVisibility(View.GONE);
                    dash_payments.setVisibility(View.VISIBLE);
                    dash_bank.setVisibility(View.GONE);
                    dash_transactionHistory.setVisibility(View.GONE);
                    dash_more.setVisibility(View.GONE);
                    dash_market.setVisibility(View.GONE);
                    selectAnimation(dash_payments, 2);
                    item.setIcon(null);

                    // Only the payments fragment is added with the "fragment_tag" tag, so it alone
                    // can be found by tag in the fragment manager.
                    fm.beginTransaction().replace(frameContainer.getId(), paymentsFragment, "fragment_tag").commit();
                } else if (itemId == R.id.action_bank) {
                    // Clears the loan and full-statement static flags so that BankingFragment
                    // starts from its default mode.
                    Constant.HAS_LOANS = false;
                    Constant.Is_FULLSTATEMENT = false;

                    appBarLayout.setExpanded(false);
                    BankingFragment bankingFragment = new BankingFragment();
                    getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), bankingFragment).commit();

                    if (isClickhome) {
                        action_home.setIcon(R.drawable.ic_dash_home);
                        isClickhome = false;
                    }
                    if (isClickpayments) {
                        action_payments.setIcon(R.drawable.ic_dash_click);
                        isClickpayments = false;
                    } else if (isClickTransactionHistory) {
                        action_transactionHistory.setIcon(R.drawable.ic_transaction_history_new);
                        isClickTransactionHistory = false;
                    } else if (isClickmore) {
                        action_more.setIcon(Constant.HAS_MARKET ? R.drawable.ic_market : R.drawable.ic_more);
                        isClickmore = false;
                    }
                    isClickbank = true;

                    updateCurvePoints(335);
                    mlinId.setX(mView.mFirstCurveControlPoint1.x);
                    dash_home.setVisibility(View.GONE);
                    dash_payments.setVisibility(View.GONE);
                    dash_bank.setVisibility(View.VISIBLE);
                    dash_transactionHistory.setVisibility(View.GONE);
                    dash_more.setVisibility(View.GONE);
                    dash_market.setVisibility(View.GONE);
                    selectAnimation(dash_bank, 1);
                    item.setIcon(null);

                } else if (itemId == R.id.action_transactionHistory) {
                    appBarLayout.setExpanded(false);
                    TransactionHistoryDashResponseFragment transactionHistoryDashResponseFragment = new TransactionHistoryDashResponseFragment();
                    getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), transactionHistoryDashResponseFragment).commit();
                    if (isClickhome) {
                        action_home.setIcon(R.drawable.ic_dash_home);
                        isClickhome = false;
                    }
                    if (isClickpayments) {
                        action_payments.setIcon(R.drawable.ic_dash_click);
                        isClickpayments = false;
                    } else if (isClickbank) {
                        action_bank.setIcon(R.drawable.ic_bank_main);
                        isClickbank = false;
                    } else if (isClickmore) {
                        action_more.setIcon(Constant.HAS_MARKET ? R.drawable.ic_market : R.drawable.ic_more);
                        isClickmore = false;
                    }
                    isClickTransactionHistory = true;

                    updateCurvePoints(145);
                    mlinId.setX(mView.mFirstCurveControlPoint1.x);
                    dash_home.setVisibility(View.GONE);
                    dash_payments.setVisibility(View.GONE);
                    dash_bank.setVisibility(View.GONE);
                    dash_transactionHistory.setVisibility(View.VISIBLE);
                    dash_more.setVisibility(View.GONE);
                    dash_market.setVisibility(View.GONE);
                    selectAnimation(dash_transactionHistory, 1);
                    item.setIcon(null);

                } else if (itemId == R.id.action_more) {
                    appBarLayout.setExpanded(false);
                    // Title, fragment and overlay all follow Constant.HAS_MARKET: MarketFragment
                    // with the market overlay (2 outlines) when true, More1Fragment with the more
                    // overlay (3 outlines) otherwise.
                    item.setTitle(Constant.HAS_MARKET ? "Market" : "More");
                    Fragment moreFragment = new More1Fragment();
                    getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), Constant.HAS_MARKET ? new MarketFragment() : moreFragment).commit();
                    if (isClickhome) {
                        action_home.setIcon(R.drawable.ic_dash_home);
                        isClickhome = false;
                    }
                    if (isClickpayments) {
                        action_payments.setIcon(R.drawable.ic_dash_click);
                        isClickpayments = false;
                    } else if (isClickbank) {
                        action_bank.setIcon(R.drawable.ic_bank_main);
                        isClickbank = false;
                    } else if (isClickTransactionHistory) {
                        action_transactionHistory.setIcon(R.drawable.ic_transaction_history_new);
                        isClickTransactionHistory = false;
                    }
                    isClickmore = true;

                    updateCurvePoints(112);
                    mlinId.setX(mView.mFirstCurveControlPoint1.x);
                    dash_home.setVisibility(View.GONE);
                    dash_payments.setVisibility(View.GONE);
                    dash_bank.setVisibility(View.GONE);
                    dash_transactionHistory.setVisibility(View.GONE);
                    if (Constant.HAS_MARKET) {
                        dash_more.setVisibility(View.GONE);
                        dash_market.setVisibility(View.VISIBLE);
                        selectAnimation(dash_market, 2);
                    } else {
                        dash_more.setVisibility(View.VISIBLE);
                        dash_market.setVisibility(View.GONE);
                        selectAnimation(dash_more, 3);
                    }

                    item.setIcon(null);
                }
                return true;
            }
        });


        // Spins the refresh icon for one turn and asks the presenter for fresh accounts;
        // onAccountsFetched then records that the first account call is done.
        refresh_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRotateAnimation(refresh_nav);
                presenter.getAccounts();
            }
        });

        // Goes through onBackPressed so that an open drawer is closed before the activity is
        // finished.
        nav_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onBackPressed();
            }
        });

        ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        imageButtonNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NoticeActivity.class));

            }
        });


        // Stores the current date string under dateNtime in the mypref file, then opens
        // LoginActivity. This activity is not finished here, so it stays on the back stack until
        // the system removes it.
        tvExit.setOnClickListener(v -> {
            String currentDateTime = Utility.getDate();
            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
                    mypreference, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(DateNTime, currentDateTime);
            editor.apply();
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Fills the paths named outline0 up to outline(n-1) in the vector with white. For example, 2
     * fills outline0 and outline1, so the count must match the paths named that way in each dash
     * layout.
     */
    private void selectAnimation(VectorMasterView dash_view, int outlineVector) {
        for (int i = 0; i < outlineVector; i++) {
            String outlineName = "outline" + i;
            outline = dash_view.getPathModelByName(outlineName);

            outline.setFillColor(Color.parseColor("#ffffff"));
        }
    }

    // Moves the curve of the bottom bar under the selected item.
    private void updateCurvePoints(int eachRegionWeight) {

        // The curve center is width * 100 / weight. For width 1000 and weight 200, the center is
        // 500, the first curve runs from (330, 0) down to (500, 91), and the second ends at (670,
        // 0).
        mView.mFirstCurveStartPoint.set(mView.mNavigationBarWidth * 100 / eachRegionWeight - 146 - 24, 0);

        mView.mFirstCurveEndPoint.set(mView.mNavigationBarWidth * 100 / eachRegionWeight, 91);

        // This shares the same point object rather than copying it, so the second curve always
        // starts exactly where the first ends.
        mView.mSecondCurveStartPoint = mView.mFirstCurveEndPoint;
        mView.mSecondCurveEndPoint.set(mView.mNavigationBarWidth * 100 / eachRegionWeight + 146 + 24, 0);

        // Continuing the example, the control points are (421, 0), (427, 91), (573, 91) and (579,
        // 0); callers then set mlinId's x to 421.
        mView.mFirstCurveControlPoint1.set(mView.mFirstCurveStartPoint.x + 73 + 18, mView.mFirstCurveStartPoint.y);
        mView.mFirstCurveControlPoint2.set(mView.mFirstCurveEndPoint.x - 146 + 73, mView.mFirstCurveEndPoint.y);

        mView.mSecondCurveControlPoint1.set(mView.mSecondCurveStartPoint.x + 146 - 73, mView.mSecondCurveStartPoint.y);
        mView.mSecondCurveControlPoint2.set(mView.mSecondCurveEndPoint.x - 91, mView.mSecondCurveEndPoint.y);
    }

    private void startAnimation() {
        // Builds a 0 to 360 degree turn about the view's center that repeats forever at 2000 ms
        // per turn and keeps it in animation; it is not started on any view here.
        animation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);
    }

    private void generateKey() {
        try {
            // AndroidKeyStore has to be loaded with a null parameter before use. The key is AES
            // for CBC with PKCS7 padding and needs user authentication, so the cipher made from it
            // works only inside a fingerprint-authenticated CryptoObject.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            );
            // enableDisableFingerprintMain calls this each time the authenticate dialog opens, so
            // a key is generated every time under the same alias. Failures are only printed, and
            // cipherInit then returns false.
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | CertificateException
                | IOException exc) {
            exc.printStackTrace();
        }
    }

    private void loadProfileImage(ProfileImageUploadResponse response) {
        try {
            Glide.with(this).load(NetworkUtil.BASE_URL + response.getDetail()).circleCrop()
                    .error(R.drawable.avater)
                    .placeholder(R.drawable.avater).into(navheaderImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean cipherInit() {
        try {
            // The transformation is "AES/CBC/PKCS7Padding", built from the same KeyProperties
            // constants as the key spec so that cipher and key agree; a missing provider is
            // rethrown as RuntimeException rather than returned as false.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            Log.d("cipher", "" + cipher);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);
            key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            // Starts the cipher in encrypt mode with the key just read. Any exception returns
            // false and no authentication starts. The instanceof checks only choose which
            // exceptions get printed; others, such as a NullPointerException from a null keyStore,
            // print nothing.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            if (e instanceof KeyPermanentlyInvalidatedException) {
                e.printStackTrace();
            }
            if (e instanceof KeyStoreException) {
                e.printStackTrace();
            }
            if (e instanceof CertificateException) {
                e.printStackTrace();
            }
            if (e instanceof UnrecoverableKeyException) {
                e.printStackTrace();
            }
            if (e instanceof IOException) {
                e.printStackTrace();
            }
            if (e instanceof NoSuchAlgorithmException) {
                e.printStackTrace();
            }
            if (e instanceof InvalidKeyException) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Full-screen enrollment prompt that cannot be cancelled with back. onCreate shows it again on
     * a later launch whenever the stored fingerprint-dialog flag is false, so each button decides
     * that through the flag. The back arrow only dismisses and changes no preference.
     */
    public void showDialog(final Activity activity, String msg) {

        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_fingerprint_new);
        cancelDialogue1Btn = dialog.findViewById(R.id.cancelDialogueBtn);
        ImageView backButton = dialog.findViewById(R.id.back_button);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        fingerprintIcon = dialog.findViewById(R.id.fingerprintIcon);
        enableFingerprint = dialog.findViewById(R.id.fingerprintBtn);
        pinBtn = dialog.findViewById(R.id.usePinBtn);
        rememberMe = dialog.findViewById(R.id.remindCheckbox);
        // The prompt closes before the authenticate dialog opens, so only one full-screen dialog
        // is up while the sensor listens.
        enableFingerprint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showAuthenticateDialog(MainActivity.this);
            }
        });

        // Stores true so onCreate will not prompt again, marks login by fingerprint as not chosen,
        // and keeps the AES-encrypted PIN when one was passed in; encryption errors are printed
        // and the PIN is then not stored.
        pinBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharedPreference.setFingerPrintDialog(true);
                mSharedPreference.setFingerPrintLoginEnableClicked(false);
                if (userpin != null) {
                    try {
                        encrypteddd = AESHelper.encrypt(userpin);
                        mSharedPreference.setMpinForEnableBiometric(encrypteddd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }
        });

        // Checking stores false, so the prompt returns on a later launch, and marks login by
        // fingerprint as chosen along with the encrypted PIN; unchecking stores true and clears
        // the login choice. The checkbox does not close the dialog.
        rememberMe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    mSharedPreference.setFingerPrintDialog(false);
                    mSharedPreference.setFingerPrintLoginEnableClicked(true);
                    if (userpin != null) {
                        try {
                            encrypteddd = AESHelper.encrypt(userpin);
                            mSharedPreference.setMpinForEnableBiometric(encrypteddd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(false);
                }
            }
        });

        // Also sets isCancelChecked, which later silences FingerprintHelper's success path;
        // storing false lets onCreate show the prompt again next time.
        cancelDialogue1Btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelChecked = true;
                mSharedPreference.setFingerPrintDialog(false);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Authentication starts through enableDisableFingerprintMain before this dialog is shown.
     * Callbacks arrive on the main thread, so none runs before show(). If any check there fails,
     * only a toast appears and this dialog keeps its Cancel button.
     */
    public void showAuthenticateDialog(final Activity activity) {
        dialog2 = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.fragment_fingerprint_bottom_sheet_new_mbank);
        enableDisableFingerprintMain();
        fingerprintCancelBtn = dialog2.findViewById(R.id.btn_use_mpin);
        View closeImg = dialog2.findViewById(R.id.iv_close);
        // The close icon is hidden, so Cancel is the only way out. It cancels the current signal
        // so the sensor stops listening, and it sets isCancelChecked for any match that still
        // arrives.
        closeImg.setVisibility(View.GONE);
        fingerprintCancelBtn.setText("Cancel");
        fingerprintCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelChecked = true;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }


    /**
     * Opened only after a successful match. Each checkbox writes its choice as soon as it is
     * tapped, and both set the fingerprint-dialog flag to true whether checked or not, so onCreate
     * stops prompting once either has been touched.
     */
    public void chooseFingerprintFeature(final Activity activity) {
        dialog3 = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setCancelable(false);
        dialog3.setContentView(R.layout.dialogue_enable_disable_fingerprint_new);
        ImageView backButton = (ImageView) dialog3.findViewById(R.id.back_button);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });
        checkboxLogin = (CheckBox) dialog3.findViewById(R.id.checkboxLogin);
        checkboxPayment = (CheckBox) dialog3.findViewById(R.id.checkboxPayment);
        fingerprintCancelBtn3 = (Button) dialog3.findViewById(R.id.fingerprintCancelBtn);
        // Acts as the finish button: closes the feature dialog and shows a success dialog for 3000
        // ms. The timer ticks every 1000 ms with nothing to do and dismisses dialog4 in onFinish.
        fingerprintCancelBtn3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                dialog4 = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog4.setCancelable(false);
                dialog4.setContentView(R.layout.dialogue_fingerprint_successful);
                dialog4.show();
                new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        dialog4.dismiss();
                    }
                }.start();

            }
        });
        // Checking stores the encrypted mPin for biometric login; the null test is on userpin,
        // which holds the same value. Unchecking only clears the login choice and leaves any
        // stored PIN in place.
        checkboxLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(true);
                    if (userpin != null) {
                        try {
                            encrypteddd = AESHelper.encrypt(mPin);
                            mSharedPreference.setMpinForEnableBiometric(encrypteddd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintLoginEnableClicked(false);
                }
            }
        });
        // Same as the login checkbox but for the payment choice; both write the same encrypted PIN
        // preference.
        checkboxPayment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintPaymentEnableClicked(true);
                    if (userpin != null) {
                        try {
                            encrypteddd = AESHelper.encrypt(mPin);
                            mSharedPreference.setMpinForEnableBiometric(encrypteddd);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    mSharedPreference.setFingerPrintDialog(true);
                    mSharedPreference.setFingerPrintPaymentEnableClicked(false);
                }
            }
        });
        dialog3.show();
    }


    /**
     * Checks, in order: hardware, the USE_FINGERPRINT permission, a secure lock screen and
     * enrolled fingerprints. The first one missing shows a toast and stops. Only when all pass are
     * a key made, a cipher started and authentication begun. fingerprintManager is set in onCreate
     * under the same API check.
     */
    public void enableDisableFingerprintMain() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, "no hardware device", Toast.LENGTH_SHORT).show();
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "no check permission", Toast.LENGTH_SHORT).show();

                } else {
                    if (!keyguardManager.isKeyguardSecure()) {
                        Toast.makeText(this, "no keyguard secure", Toast.LENGTH_SHORT).show();

                    } else {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            Toast.makeText(this, "no hasEnroll", Toast.LENGTH_SHORT).show();

                        } else {
                            generateKey();
                            if (cipherInit()) {
                                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                FingerprintHelper helper = new FingerprintHelper(this);
                                helper.startAuth(fingerprintManager, cryptoObject);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Inner class, so its callbacks read and write the activity's isCancelChecked, dialog2 and
     * cancellationSignal directly.
     */
    public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
        private final Context context;

        public FingerprintHelper(Context mcontext) {
            context = mcontext;

        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            cancellationSignal = new CancellationSignal();
            // Flags 0 and a null handler deliver the callbacks on the main thread. Cancel on
            // dialog2 and onDestroy cancel the signal. isCancelChecked decides what a match that
            // still arrives does.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors, including the one reported after the signal is cancelled, go to update(),
            // which shows nothing, so dialog2 stays open until Cancel or success.
            update("There was an Auth Error." + errString, false);

        }

        @Override
        public void onAuthenticationFailed() {
            // A finger that does not match leaves the sensor listening, so the user can try again
            // in the same dialog.
            update("Auth Failed. ", false);

        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);

        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // A match after Cancel still closes dialog2 but shows no snackbar and does not open
            // the feature dialog.
            if (!isCancelChecked) {
                Snackbar.make(coordinatorLayout, "Authentication successful", Snackbar.LENGTH_LONG).show();
            }
            // dialog2 is created in showAuthenticateDialog, the only place authentication starts;
            // the catch covers it being null.
            try {
                dialog2.dismiss();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (!isCancelChecked) {
                chooseFingerprintFeature(MainActivity.this);
            }

        }

        public void initViews() {
            if (Constant.IS_MITERI_NCHL) {
            }
        }

        private void update(String message, boolean success) {
        }
    }

    private void populateExpandableList() {
        // The adapter reads headerList and childList. prepareMenuDataNewItems must fill them
        // first, which setUpBankingService does just before this call.
        expandableListAdapter = new ExpandableListAdapter(this, headerList, childList);
        expandableListView.setDividerHeight(0);
        expandableListView.setAdapter(expandableListAdapter);

        expandableListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Lets the parent intercept at every touch event, then passes the event to the
                // list's own onTouchEvent and returns true, so the list consumes each touch after
                // handling it itself.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:

                        break;
                }
                // Handle ListView touch events.
                v.onTouchEvent(event);
                return true;
            }
        });

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Only groups that are plain items, not parents, open a screen. The position
                // follows the order of prepareMenuDataNewItems: 0 Home through 6 Settings, 7
                // Contact (handled by its children), 8 Downloads, 9 More, 10 Logout. If a name
                // were skipped as a duplicate, positions after it would move.
                if (headerList.get(i).isGroup) {
                    if (!headerList.get(i).hasChildren) {
                        if (i == 0) {
                            // Starts a new MainActivity on top of this one, then calls
                            // onBackPressed, which closes the drawer if it is open or otherwise
                            // finishes this instance.
                            startActivity(new Intent(MainActivity.this, MainActivity.class));
                            onBackPressed();
                        }
                        if (i == 1) {
                            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
                            onBackPressed();
                        }
                        if (i == 2) {
                            startActivity(new Intent(MainActivity.this, ChangePinnActivity.class));
                            onBackPressed();
                        }
                        if (i == 3) {
                            startActivity(new Intent(MainActivity.this, BiometricEnableDisableActivity.class));
                            onBackPressed();
                        }
                        if (i == 4) {
                            startActivity(new Intent(MainActivity.this, BeneficiaryActivity.class));
                            onBackPressed();
                        }
                        if (i == 5) {
                            // Sets the static statement mode to 2 before opening history and
                            // passes the stored MPIN as an extra.
                            Constant.Statement = 2;
                            startActivity(new Intent(MainActivity.this, TransactionHistoryActivity.class).putExtra("title", "Transaction History").putExtra("MPIN", mSharedPreference.getMpin()));
                            onBackPressed();
                        }
                        if (i == 6) {
                            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                            onBackPressed();
                        }
                        if (i == 8) {
                            startActivity(new Intent(MainActivity.this, DownloadActivity.class));
                            onBackPressed();
                        }
                        if (i == 9) {
                            startActivity(new Intent(MainActivity.this, MoreActivity.class));
                            onBackPressed();
                        }
                        // Logout works like tvExit: it stores the date string under dateNtime in
                        // mypref, then opens LoginActivity.
                        if (i == 10) {
                            String currentDateTime = Utility.getDate();
                            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
                                    mypreference, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString(DateNTime, currentDateTime);
                            editor.apply();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            onBackPressed();
                        }
                    }
                }
                // The child listener is set inside the group handler, so it is in place only after
                // some group has been tapped, and each group tap sets it again.
                expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // Child positions of the Contact group: 0 opens BankContactActivity and 1
                        // opens ContactUsActivity. Returning false leaves the click to the list's
                        // default handling.
                        if (groupPosition == 7 && childPosition == 0) {
                            startActivity(new Intent(MainActivity.this, BankContactActivity.class));
                        } else if (groupPosition == 7 && childPosition == 1) {
                            startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                        }
                        return false;
                    }
                });
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });
    }

    private void prepareMenuDataNewItems() {
        // Each entry is added only when no existing entry has the same name, ignoring case, so a
        // second call adds nothing and headerList stays at 11 entries, positions 0 to 10.
        MenuModel menuModel = new MenuModel(getString(R.string.home), true, false, R.drawable.ic_dash_home, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel))
            headerList.add(menuModel);
        if (!menuModel.hasChildren) {
            childList.put(menuModel, null);
        }

        MenuModel menuModel1 = new MenuModel(getString(R.string.profile), true, false, R.drawable.ic_profile_new, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel1))
            headerList.add(menuModel1);
        MenuModel menuModel2 = new MenuModel(getString(R.string.change_pin_new), true, false, R.drawable.ic_forgot_new, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel2))
            headerList.add(menuModel2);
        MenuModel menuModel3 = new MenuModel(getString(R.string.enable_fingerprint), true, false, R.drawable.ic_finger_print_new, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel3))
            headerList.add(menuModel3);
        MenuModel menuModel4 = new MenuModel(getString(R.string.add_beneficiary), true, false, R.drawable.ic_add_beneficiary_new, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel4))
            headerList.add(menuModel4);
        MenuModel menuModel5 = new MenuModel(getString(R.string.transaction_history), true, false, R.drawable.ic_transaction_history_nav, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel5))
            headerList.add(menuModel5);
        MenuModel menuModel6 = new MenuModel(getString(R.string.settings), true, false, R.drawable.ic_settings_new, R.drawable.ic_angle_right, true);
        if (checkMenuData(menuModel6))
            headerList.add(menuModel6);

        MenuModel menuModel7 = new MenuModel("Contact", true, false, R.drawable.ic_contact_new, R.drawable.ic_angle_right, true);
        if (checkMenuData(menuModel7))
            headerList.add(menuModel7);

        // Contact's two children, in the order their child positions are read in onChildClick.
        List<MenuModel> childModelList1 = new ArrayList<>();
        MenuModel childModel1 = new MenuModel("Contact Us", false, false, R.drawable.ic_menu_camera, R.drawable.ic_angle_right, true);
        childModelList1.add(childModel1);

        childModel1 = new MenuModel("Contact mBank", false, false, R.drawable.ic_menu_camera, R.drawable.ic_angle_right, true);
        childModelList1.add(childModel1);
        if (!menuModel7.hasChildren)
            childList.put(menuModel7, childModelList1);

        MenuModel menuModel11 = new MenuModel("Downloads", true, false, R.drawable.ic_loan_schedule, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel11))
            headerList.add(menuModel11);

        MenuModel menuModel10 = new MenuModel("More", true, false, R.drawable.ic_baseline_more_horiz_24, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel10))
            headerList.add(menuModel10);

        MenuModel menuModel8 = new MenuModel(getString(R.string.logout), true, false, R.drawable.ic_logout_new, R.drawable.ic_angle_right, false);
        if (checkMenuData(menuModel8))
            headerList.add(menuModel8);
    }

    /**
     * Linear scan that compares menu names ignoring case; with an empty headerList it returns
     * true, so every entry of the first build is added.
     */
    private boolean checkMenuData(MenuModel menuModel) {
        for (MenuModel model : headerList) {
            if (model.getMenuName().equalsIgnoreCase(menuModel.getMenuName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Back closes an open drawer first; only with the drawer shut does it reach the normal back
     * handling, which can finish the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else
            super.onBackPressed();
    }


    @Override
    public void onResume() {
        // Reloads the header image on every resume so an image stored while another screen was
        // open shows up, then asks for accounts, contact and user details again.
        super.onResume();
        if (mSharedPreference.getProfileImageDetails() != null) {
            Gson gson = new Gson();
            ProfileImageUploadResponse details = gson.fromJson(mSharedPreference.getProfileImageDetails(), ProfileImageUploadResponse.class);
            loadProfileImage(details);
        } else {
            try {
                Glide.with(this).load(R.drawable.avater).circleCrop()
                        .error(R.drawable.avater)
                        .placeholder(R.drawable.avater).into(navheaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter.getAccounts();
        presenter.getContactDetails();
        presenter.getUserDetails();
        // A new handler replaces the one from onCreate on each resume and redraws the badge from
        // the notice table, picking up notices saved while paused.
        noticeUIHandler = new NoticeUIHandler(getSupportFragmentManager(), flNotification, daoSession.getNoticeDetailDao());
        noticeUIHandler.notifyDataChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items from the NavigationView only close the drawer; the visible menu actions are
     * handled by the expandable list above.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in onCreate and cancels any pending fingerprint request
        // so no callback arrives for a destroyed activity.
        if (notificationsBroadcastReceiver != null) {
            unregisterReceiver(notificationsBroadcastReceiver);
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }

        // Sets both first-call flags back to true for the next instance; onServicesFetched and
        // onAccountsFetched set them to false once each call has completed.
        mSharedPreference.setServiceFirstCall(true);
        mSharedPreference.setAccountsFirstCall(true);
        super.onDestroy();
        // After super, it also finishes this activity and the activities below it in the task that
        // share its affinity, so closing this screen takes those with it.
        finish();
        finishAffinity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Extras in an intent delivered to the running instance are stored the same way as those
        // in the launch intent.
        handleNotificationClick(intent);
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // The only assignment of presenter; onCreate calls the presenter right after constructing
        // it, so it must already be set by then.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initToolbar() {
        // An empty title leaves the toolbar free for the custom views; making it the action bar is
        // what gives onCreate a non-null getSupportActionBar().
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    @Override
    public void initViews() {
        // commitNow adds HomeFragment at once rather than at the next frame, so it is already in
        // frameContainer when this returns.
        getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), new HomeFragment()).commitNow();
    }


    @Override
    public void onBalanceFetched(BalanceResponse response) {
        // Formats the response details through the balance_format string, then stops the refresh
        // icon's animation and confirms with a snackbar.
        tvBalance.setText(String.format(getString(R.string.balance_format), response.getDetails().toString()));
        ivRefreshBalance.clearAnimation();
        Snackbar.make(coordinatorLayout, "Balance updated", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onServicesFetched(ArrayList<ServiceDetail> serviceDetails) {
        // Records that the services call has completed; onDestroy sets it back to true.
        mSharedPreference.setServiceFirstCall(false);
    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accountDetails) {
        // Stops the balance refresh animation and records that the first accounts call has
        // completed; onDestroy sets that flag back to true.
        try {
            ivRefreshBalance.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSharedPreference.setAccountsFirstCall(false);
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setAccountDetail(String accountDetail) {
    }

    @Override
    public void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
    }

    @Override
    public void onNoticeRetrieved() {
        // Redraws the badge from the notice table after the presenter has synced notices.
        noticeUIHandler.notifyDataChanged();
    }

    /**
     * Returning false keeps the toolbar free of an options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void showErrorMsg(String title, String message) {
    }

    @Override
    public void setUpUserDetails(String userName,String mobileNumber) {
        // Shows only the mobile number, with the fixed "+977-" prefix; the user name parameter is
        // not displayed here.
        mobilenum.setText("+977-" + mobileNumber);
    }


    @Override
    public void onAccountDetailsFetchSuccess(Details details) {
        // A server image URL is stored and shown only when nothing is stored yet, so once an image
        // has been saved, later URLs from this call do not replace it.
        if (details != null && details.getImageUrl() != null) {
            ProfileImageUploadResponse response = new ProfileImageUploadResponse.Builder()
                    .withDetail(details.getImageUrl()).build();
            if (mSharedPreference.getProfileImageDetails() == null) {
                mSharedPreference.setProfileImageDetails(new Gson().toJson(response));
                loadProfileImage(response);
            }
        }
    }

    @Override
    public void setUpUserAccount(String product) {
    }

    @Override
    public void showLoginBanner(List<String> banners) {
        // Shows the offer dialog only when at least one banner came back; an empty list shows
        // nothing.
        if (banners.size() > 0) {
            OfferDialogueFragment.NewInstance(banners).show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void setUpBankingService(List<BankingService> serviceList) {
        // Builds the drawer from its fixed entries, attaches the list adapter, then sets the
        // more/market bottom item to match Constant.HAS_MARKET.
        prepareMenuDataNewItems();
        populateExpandableList();
        updateBottomNavigationData();
    }


    private void updateBottomNavigationData() {
        // Sets the icon and title only; the fragment chosen on tap is decided again in the more
        // branch of the bottom bar listener.
        if (Constant.HAS_MARKET) {
            mView
                    .getMenu()
                    .findItem(R.id.action_more)
                    .setIcon(R.drawable.ic_market_new);
            mView
                    .getMenu()
                    .findItem(R.id.action_more)
                    .setTitle("Market");
        } else {
            mView
                    .getMenu()
                    .findItem(R.id.action_more)
                    .setIcon(R.drawable.ic_more);
            mView
                    .getMenu()
                    .findItem(R.id.action_more)
                    .setTitle("More");
        }
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        // Applies the locale to the application's configuration, then recreates. Since
        // onSaveInstanceState empties the bundle, the screen is rebuilt with fresh fragments in
        // the new language.
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
        recreate();
    }

    @Override
    public void showNoticeInDetail(NoticeDetail noticeDetail) {
        // Asks the presenter to sync viewed notices before showing the title and description in a
        // ResponseFragment.
        presenter.syncViewedNotices();
        ResponseFragment.getInstance(noticeDetail.getTitle(), noticeDetail.getDescription()).show(getSupportFragmentManager(), "NoticeDetail");
    }

    @Override
    public void onNoticeListDismissed() {
        noticeUIHandler.notifyDataChanged();
    }

    /**
     * Called from HomeFragment; like setUpUserDetails, it shows only the number with the "+977-"
     * prefix.
     */
    @Override
    public void setDetail(String name, String mobilenum) {
        this.mobilenum.setText("+977-" + mobilenum);
    }

    @Override
    public void updateNavigationAt(String accno, String balance, String accured_interest, String name) {
        accountnum.setText(accno);
        primaryAccountBalance.setText(balance);
        primaryAccountAccuredInterest.setText(accured_interest);
        // Names longer than 25 characters set the view as selected, which lets a marquee TextView
        // scroll them. For example, a 30-character name is selected and a 20-character one is not.
        username.setSelected(name.length() > 25 ? true : false);
        username.setText(name);
    }

    @Override
    public void isAccountVisible(Boolean isAccountVisible) {
        // Comparing the Boolean with a boolean literal unboxes it, so null throws
        // NullPointerException. true shows the real number, balance and interest; false shows the
        // placeholder views in their place.
        if (isAccountVisible == false) {
            accountnum.setVisibility(View.GONE);
            primaryAccountBalance.setVisibility(View.GONE);
            primaryAccountAccuredInterest.setVisibility(View.GONE);

            accountnumnull.setVisibility(View.VISIBLE);
            primaryAccountBalancenull.setVisibility(View.VISIBLE);
            primaryAccountAccuredInterestnull.setVisibility(View.VISIBLE);
        } else if (isAccountVisible == true) {
            accountnum.setVisibility(View.VISIBLE);
            primaryAccountBalance.setVisibility(View.VISIBLE);
            primaryAccountAccuredInterest.setVisibility(View.VISIBLE);

            accountnumnull.setVisibility(View.GONE);
            primaryAccountBalancenull.setVisibility(View.GONE);
            primaryAccountAccuredInterestnull.setVisibility(View.GONE);
        }
    }

    /**
     * Inner receiver registered in onCreate for the "notificationBroadcast" action; it stores
     * notices through the same path as a tapped notification.
     */
    public class NotificationsBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleNotificationClick(intent);
        }
    }

    private void handleNotificationClick(Intent intent) {
        // An intent without extras stops here, and the badge is not refreshed.
        if (intent.getExtras() == null) {
            return;
        }
        String title = intent.getExtras().getString("notificationTitle");
        String message = intent.getExtras().getString("notificationMsg");
        String dateTime = intent.getExtras().getString("notificationDateTime");
        String image = intent.getExtras().getString("image");
        String clienCode = intent.getExtras().getString("code");
        // A missing id reads as 0, so notices sent without an id all share id 0 and only the first
        // one is kept.
        int id = intent.getExtras().getInt("notificaitonId");

        // save notice

        NoticeDetailDao dao = daoSession.getNoticeDetailDao();
        boolean exists = false;

        // Scans every stored notice and stops at the first id match. For example, with stored ids
        // 3 and 5 and an incoming 5, the loop ends on 5 and nothing is inserted.
        List<NoticeDetail> allNotice = dao.loadAll();
        for (NoticeDetail noticeDetail : allNotice) {
            exists = (noticeDetail.getId() == id);
            if (exists) {
                break;
            }
        }

        // Inserts only when the id is new and the title is non-empty. The message, date, code and
        // image can be null and are stored as they are.
        if (!exists && title != null && !title.isEmpty()) {
            NoticeDetail item = new NoticeDetail();
            item.setTitle(title);
            item.setDescription(message);
            item.setCreated(dateTime);
            item.setId(id);
            item.setClienCode(clienCode);
            item.setImage(image);
            dao.insert(item);

        }
        // Runs whether or not a row was inserted, so the badge always reflects the table.
        noticeUIHandler.notifyDataChanged();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Receives the result of the SEND_SMS request (code 1) from onCreate; nothing beyond super
        // reacts to a grant or a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void showRotateAnimation(ImageView animationBtn) {
        // Reuses the shared rotation: one turn in 500 ms. Because the same Animation object is
        // shared, starting it on a second view restarts it for both.
        rotate.setDuration(500);
        animationBtn.startAnimation(rotate);
    }

    /**
     * A failed access token produces no reaction on this screen.
     */
    @Override
    public void accessTokenFailed(boolean value) {

    }
}
