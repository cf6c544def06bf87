/*
 * Runs the pre-login screen of a banking app: it inflates the login layout, wires a grid of
 * shortcut tiles to other activities, and serves as the view side of a login contract whose
 * presenter is built in onCreate and handed back through setPresenter. onViewCreated asks the
 * presenter to prepare the views, fetch the SMS short code and load banners. The presenter then
 * calls back into initViews, setupLoginBanner, setUpBankDetails, showVerifyFragment or
 * showHomeActivity. Credentials typed into the fields, or returned by the fingerprint and PIN
 * dialogs, all end in presenter.getToken together with the device ID stored in preferences. A
 * self-rearming CountDownTimer rotates the banner carousel until a banner is tapped or the view is
 * destroyed.
 */
package com.nornerix.mbankcore.login.loginFragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.requestLoan.RequestLoanActivity;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
import com.nornerix.mbankcore.forgot_pin.ForgotPinActivity;
import com.nornerix.mbankcore.locate.LocateActivity;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.bankBranches.BankBranchActivity;
import com.nornerix.mbankcore.login.faq.FAQFragment;
import com.nornerix.mbankcore.login.forexNnepse.ForexNnepseActiviy;
import com.nornerix.mbankcore.login.loginFragment.listener.FragmentInteractionListener;
import com.nornerix.mbankcore.login.productsNservices.ProductNServicesActivity;
import com.nornerix.mbankcore.login.qrMerchant.QrMerchantActivity;
import com.nornerix.mbankcore.login.requestAccount.RequestAccount;
import com.nornerix.mbankcore.login.signUp.SignUpActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.message_dialogs.InitialFingerPrintDialog;
import com.nornerix.mbankcore.message_dialogs.InittalFingerprint;
import com.nornerix.mbankcore.message_dialogs.OfferDialogueFragment;
import com.nornerix.mbankcore.message_dialogs.SpecialOfferDialog;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.navigation.contactus.BankContactActivity;
import com.nornerix.mbankcore.navigation.contactus.ContactUsActivity;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.offerNServices.OfferNServicesActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.RequestPermissionHandler;
import com.nornerix.mbankcore.utility.Utility;
import com.nornerix.mbankcore.utility.ext.FileDownloaderWithName;
import com.nornerix.mbankcore.utility.smsHelper.SmsBroadcastReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View half of LoginContract; the presenter field is assigned only through setPresenter, so every
 * presenter call in this class relies on the presenter built in onCreate having called it first.
 */
public class LoginFragment extends Fragment implements LoginContract.View {
    TextInputLayout signInHolderMain, passwordHolder;
    SmsBroadcastReceiver mSmsBroadcastReceiver;
    Button loginBtn;
    AppCompatCheckBox rememberMe;
    View mPinHolder;
    TextView tvSignInHelp, tvFaq, tvMobileNum, tvLanguage;
    /**
     * Within this class these keys are used only by savePreferences, which writes to its own
     * SharedPreferences file, separate from TmkSharedPreferences.
     */
    private static final String PREFS_NAME = "preferences";
    public static final String PREF_PASS = "password";
    public static final String PREF_PASS_SAVED = "isSaved";
    /**
     * decrypteddd2 receives the PIN that FingerprintHandler decrypts from the stored biometric
     * copy, and is then passed to getToken; decrypteddd is read by showHomeActivity when the
     * incoming PIN is empty.
     */
    String decrypteddd, decrypteddd2;
    /**
     * Holds the AES-encrypted PIN produced in showHomeActivity and saved as the copy that
     * fingerprint login later decrypts.
     */
    private String encrypteddd;
    /**
     * Taken from the host LoginActivity in onCreate, so this fragment can only be hosted by that
     * activity.
     */
    FragmentInteractionListener interactionListener;
    GoogleApiClient mGoogleApiClient;
    EditText usernameEt, passwordEt, signInHolder;
    /**
     * Shortcut tiles bound in initView; onCreateView gives most of them a click listener that
     * opens another screen.
     */
    LinearLayout Register, Products, Forex, Bank_branch, Map, Contact_Us, requestNewAccount, requestLoan, QRMerchant, Calender, OfferNServices, Complain, ContactMbank;
    private ImageView iv_register, iv_product, iv_forex, iv_branch, iv_calendar,
            iv_req_newacc, iv_reqLoan, iv_qrMerch, iv_contact_us,
            iv_map, iv_contactMBank, iv_offer, iv_complain;
    private DaoSession daoSession;
    private LoginContract.Presenter presenter;
    CustomProgressDialogFragment customProgressDialogFragment;
    private MaterialDialog progressDialog;
    private TmkSharedPreferences preferences;
    String username;
    String pasword;
    private Context context;
    private TextView fingerPrintText;
    private ImageView fingerPrintImage;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    LoginSliderImageAdapter adapter;
    /**
     * Single banner-rotation timer; loopThroughBanners replaces it on every cycle, and banner taps
     * and onDestroyView cancel it.
     */
    private CountDownTimer countDownTimer;
    private Dialog dialog2;
    private FingerprintHandler fingerprintHandler;
    private BiometricHelper biometricHelper;
    /**
     * Reset to false when the fingerprint icon is tapped; FingerprintHandler skips the token
     * request while it is true.
     */
    private boolean isCancelClicked = false;
    /**
     * Starts true, so showOfferDialog shows its dialog unless this flag is cleared first.
     */
    private boolean isSpecial = true;
    private TextView fingerprintCancel, tvAppName, forgotPin, fingerPrintMessage;
    private ImageView fingerprintIcon;
    private TextView tvForgotPasswordNew;
    /**
     * Cast from the host context in onCreate; a host that does not implement
     * OnLanguageChangeListener makes fragment creation fail with a ClassCastException.
     */
    private OnLanguageChangeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must be MoboScanApplication; the DAO session it returns is shared
        // with the presenter and read again in initViews.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The reference is not kept here; the presenter reaches this fragment through
        // setPresenter, which fills the presenter field used by all later calls.
        new LoginPresenter(this, daoSession, preferences, getContext());
        listener = (OnLanguageChangeListener) getContext();
        // Casting getActivity() to LoginActivity ties this fragment to that host; any other
        // activity fails here.
        interactionListener = ((LoginActivity) getActivity()).getListener();
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No state is kept across recreation
        outState.clear();
    }

    /**
     * Shows a bottom-anchored, title-less dialog with a transparent background and no listeners
     * attached; setLayout runs after show so the match-parent size applies to the window that is
     * actually on screen.
     */
    void initialFingerprint() {
        Dialog fingerPrintDialog = new Dialog(getContext());
        fingerPrintDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fingerPrintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fingerPrintDialog.getWindow().setGravity(Gravity.BOTTOM);
        fingerPrintDialog.setCancelable(true);
        fingerPrintDialog.setContentView(R.layout.fingerprint_access_login);
        fingerPrintDialog.show();
        fingerPrintDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_login_new_mbank, container, false);
        loginBannerRecyclerView = view.findViewById(R.id.loginBannerRecyclerView);
        loginBannerCard = view.findViewById(R.id.loginBannerCard);
        scrollView = view.findViewById(R.id.scroolview);
        down = view.findViewById(R.id.btn_down_arrow);
        // initView has to run before the tinting and listener code below, since those use
        // fingerPrintImage and the tile fields it assigns.
        initView(view);
        biometricHelper = new BiometricHelper();

        context = getContext();
        // Icons are tinted only on Lollipop and later; when Constant.BANK, with spaces removed,
        // matches one configured name case-insensitively, colorPrimary is used, otherwise
        // colorAccent, and the fingerprint icon follows the same choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //changing dashboard icon color
            if (Constant.BANK.replace(" ", "").equalsIgnoreCase("icfcmbank")) {
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_register), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_product), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_forex), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_calendar), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_requestLoan), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_contactMBank), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_contactUs), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_branch), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_map), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_newOffer), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_newAccount), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_qrMerchant), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_complain), R.color.colorPrimary);
                Utility.changeDrawableColor(getActivity(), fingerPrintImage, R.color.colorPrimary);
            } else {
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_register), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_product), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_forex), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_calendar), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_requestLoan), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_contactMBank), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_contactUs), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_branch), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_map), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_newOffer), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_newAccount), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_qrMerchant), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), view.findViewById(R.id.iv_complain), R.color.colorAccent);
                Utility.changeDrawableColor(getActivity(), fingerPrintImage, R.color.colorAccent);
            }
        }
        // Below API 23 fingerprintManager stays null; on newer devices a null or failing lookup is
        // tolerated later by the NullPointerException catch in initViews.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(getContext(), "Fingerprint is not supported with this device.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SignUpActivity.class));

            }
        });
        // The scroll is posted to the ScrollView's queue so fullScroll runs after any pending
        // layout and sees the final content height.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });
        // Toggles the down arrow by how far the last child extends past the viewport: with a child
        // bottom of 2000, a view height of 800 and scrollY of 1200, diff is 0, so the arrow hides;
        // it reappears only when scrollY returns to 0, and in between it keeps its last state.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                        int scrollY = scrollView.getScrollY();
                        if (diff == 0) {
                            down.setVisibility(View.GONE);
                        }
                        if (scrollY <= 0) {
                            down.setVisibility(View.VISIBLE);
                        }
                    }
                });

        Forex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ForexNnepseActiviy.class));
            }
        });
        Products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProductNServicesActivity.class));
            }
        });
        Bank_branch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BankBranchActivity.class));
            }
        });
        Map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LocateActivity.class));

            }
        });
        Contact_Us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BankContactActivity.class));
            }
        });
        // Does not open a screen directly; the presenter looks up bank details for the client ID
        // and replies through setUpBankDetails, which picks the web form or the coming-soon
        // dialog.
        requestNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getBankDetails(Constant.CLIENT_ID);
            }
        });
        requestLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RequestLoanActivity.class));
            }
        });
        QRMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), QrMerchantActivity.class));
            }
        });
        // The calendar PDF download needs camera and storage permissions under request code 123;
        // on refusal showErrorMsg shows its dialog, whose title is always "Error" whatever the
        // empty title passed here.
        Calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestPermissionHandler requestPermissionHandler = new RequestPermissionHandler();
                requestPermissionHandler.requestPermission(getActivity(), new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 123, new RequestPermissionHandler.RequestPermissionListener() {
                    @Override
                    public void onSuccess() {
                        downloadPdf();
                    }

                    @Override
                    public void onFailed() {
                        showErrorMsg("", "request permission failed");
                    }
                });
            }
        });
        OfferNServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), OfferNServicesActivity.class));
            }
        });
        Complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suggestion-box screen gets its heading from the "Title" extra, set here to
                // "Feedback".
                startActivity(new Intent(getActivity(), SuggestionboxActivity.class).putExtra("Title", "Feedback"));
            }
        });
        ContactMbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
            }
        });
        tvForgotPasswordNew.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ForgotPinActivity.class));
        });
        return view;
    }

    /**
     * Registers the success and failure callbacks before starting the download so neither result
     * is missed; success opens the in-app PDF viewer with the saved path, and a missing viewer
     * activity is reported with a toast instead of crashing.
     */
    private void downloadPdf() {
        FileDownloaderWithName fileDownloaderWithName = new FileDownloaderWithName();
        fileDownloaderWithName.setOnDownloadPdfListener(new FileDownloaderWithName.OnDownloadPdfListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                try {
                    startActivity(new Intent(getContext(), PdfViewerActivity.class).putExtra(PdfViewerActivity.filePath, filePath));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "No PDF Viewer Installed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onDownloadFail(String message) {
                Utility.showInfoDialog(getContext(), "Download Failed!!", message);
            }
        });


        // trim() applies only to the ".pdf" literal, so for a client ID of "X" the file name is
        // "X.pdf" and the URL is BASE_URL followed by "mbank/calendar/X.pdf".
        final String filename = Constant.CLIENT_ID + ".pdf".trim();
        final String downloadUrl = NetworkUtil.BASE_URL + "mbank/calendar/" + Constant.CLIENT_ID + ".pdf".trim();
        fileDownloaderWithName.downloadAndOpenPDF(getContext(), downloadUrl, filename);
    }

    /**
     * Shows the path in a toast, then opens an existing file through a chooser for the
     * "application/pdf" type; NO_HISTORY keeps the viewer out of the back stack, a missing
     * activity is silently ignored, and a missing file only produces a toast.
     */
    public void displaypdf(String filePath) {
        File file = new File(filePath);
        Toast.makeText(getContext(), file.toString(), Toast.LENGTH_LONG).show();
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            Intent intent2 = Intent.createChooser(intent, "Open File");
            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException ex) {
            }
        } else {
            Toast.makeText(getContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();
        }
    }

    // Starts SmsRetriever; a matching SMS is delivered via a broadcast intent.
    public void startSMSListener() {
        // Both outcomes only show a toast; requireActivity throws IllegalStateException if the
        // fragment has been detached by the time the task completes.
        SmsRetrieverClient client = SmsRetriever.getClient(getContext());

        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(requireActivity(), "SMS Retriever starts", Toast.LENGTH_LONG).show();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(requireActivity(), "Error", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Relies on the context field that onCreateView assigns, so it must only be called once the
     * view has been created; the OK button simply dismisses the dialog.
     */
    public void showComingSoonDialog() {
        Dialog comingSoonDialog = new Dialog(context);
        comingSoonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        comingSoonDialog.setCancelable(true);
        comingSoonDialog.setContentView(R.layout.dialogue_coming_soon);
        comingSoonDialog.findViewById(R.id.ok_btn).setOnClickListener(v -> comingSoonDialog.dismiss());
        comingSoonDialog.show();
    }

    /**
     * Opens the account-request web screen only when the register URL is non-null and non-empty,
     * passing it as "webUrl"; null details or a blank URL fall back to the coming-soon dialog, and
     * SINGLE_TOP reuses an instance already on top.
     */
    @Override
    public void setUpBankDetails(BankDetails details) {
        if (details != null) {
            if (details.getRegisterUrl() != null && !(details.getRegisterUrl().equals(""))) {
                Intent intent = new Intent(getActivity(), RequestAccount.class);
                intent.putExtra("webUrl", details.getRegisterUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                showComingSoonDialog();
            }
        } else {
            showComingSoonDialog();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs first because it ends in initBannerView, which creates the adapter that
        // setupLoginBanner needs once getLoginBanner answers.
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        presenter.getSmsShortCode();
        presenter.getLoginBanner(LoginScreenImage);
        // The banner card appears only when the slider-banner flag is set; otherwise banners still
        // load but are not shown.
        if (Constant.Is_LOGIN_SLIDER_BANNER)
            loginBannerCard.setVisibility(View.VISIBLE);
        // These watchers clear the error that isValid put on a field as soon as the user edits
        // that field.
        usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                signInHolderMain.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                passwordHolder.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner loop re-arms itself, so it stops here with the views that it scrolls.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds a horizontal, page-snapping carousel over loginBannerDetails, the list that
     * setupLoginBanner fills in place; PagerSnapHelper stops the carousel on exactly one banner
     * per swipe.
     */
    private void initBannerView() {
        loginBannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        loginBannerRecyclerView.setLayoutManager(linearLayoutManager);
        final LinePagerIndicatorDecoration linePagerIndicatorDecoration =
                new LinePagerIndicatorDecoration();
        loginBannerRecyclerView.addItemDecoration(linePagerIndicatorDecoration);
        adapter = new LoginSliderImageAdapter(loginBannerDetails, new LoginSliderImageAdapter.onLoginBannerClickListner() {
            @Override
            public void onLoginBannerClicked(int position) {
                // Tapping any banner cancels the auto-rotation for the rest of this view's life,
                // because only setupLoginBanner starts it again.
                countDownTimer.cancel();
            }
        });
        loginBannerRecyclerView.setAdapter(adapter);
        final SnapHelper snapHelperStart = new PagerSnapHelper();
        snapHelperStart.attachToRecyclerView(loginBannerRecyclerView);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {

    }

    /**
     * Title and message are ignored; the shared custom progress dialog is shown, which requires an
     * AppCompatActivity host.
     */
    @Override
    public void showProgress(String title, String message) {
        customProgressDialogFragment = Utility.showCustomDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void hideProgress() {
        // The null check allows hideProgress to be called before any showProgress.
        if (customProgressDialogFragment != null)
            customProgressDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // The title argument is replaced by "Error" for every message.
        Utility.showInfoDialog(getContext(), "Error", message);
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * Restores a returning user: with stored SMS token records when IS_GOODWILL is set, or with
     * stored verify responses otherwise, and a non-empty saved username, it fills the username,
     * hides that field and greets the user; with neither, the fields stay empty for a first login.
     */
    @Override
    public void initViews() {
        List<VerifyResponse> verifyResponses = daoSession.getVerifyResponseDao().loadAll();
        List<SmsTokenDetails> smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll();
        username = preferences.getUsername();
        if (Constant.IS_GOODWILL) {
            if (!smsTokenDetails.isEmpty()) {
                if (!username.isEmpty()) {
                    usernameEt.setText(username);
                    signInHolderMain.setVisibility(View.GONE);
                    tvAppName.setText("Welcome back");
                    // Fingerprint login is offered straight away only when an MPIN is saved, the
                    // user has enabled fingerprint login and the device reports fingerprint
                    // support; all three are needed.
                    if (!((preferences.getMpin()).isEmpty()) && preferences.getFingerPrintLoginEnableClicked() && BiometricHelper.isFingerPrintAvaliable(getContext())) {
                        fingerPrintText.setVisibility(View.VISIBLE);
                        fingerPrintImage.setVisibility(View.VISIBLE);
                        handleFingerPrintDialog();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                // Without enrolled fingerprints the prompt is hidden;
                                // SecurityException covers a missing fingerprint permission and
                                // NullPointerException covers a device where the fingerprint
                                // service lookup gave null.
                                if (!fingerprintManager.hasEnrolledFingerprints()) {
                                    fingerPrintText.setVisibility(View.GONE);
                                    fingerPrintImage.setVisibility(View.GONE);
                                }
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else if (!verifyResponses.isEmpty()) {
            if (!username.isEmpty()) {
                usernameEt.setText(username);
                signInHolderMain.setVisibility(View.GONE);
                tvAppName.setText("Welcome back");
                // Same three-way check as the IS_GOODWILL branch, applied to verified-device
                // users.
                if (!((preferences.getMpin()).isEmpty()) && preferences.getFingerPrintLoginEnableClicked() && BiometricHelper.isFingerPrintAvaliable(getContext())) {
                    fingerPrintText.setVisibility(View.VISIBLE);
                    fingerPrintImage.setVisibility(View.VISIBLE);
                    handleFingerPrintDialog();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                fingerPrintText.setVisibility(View.GONE);
                                fingerPrintImage.setVisibility(View.GONE);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        tvSignInHelp.setPaintFlags(tvSignInHelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvFaq.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvForgotPasswordNew.setPaintFlags(tvFaq.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Called last so the banner adapter exists before any banner data arrives.
        initBannerView();
    }

    /**
     * Checks support again before prompting; when it is missing, it only records the
     * fingerprint-dialog flag in preferences.
     */
    private void handleFingerPrintDialog() {
        if (BiometricHelper.isFingerPrintAvaliable(getContext())) {
            showFingerPrint();
        } else {
            preferences.setFingerPrintDialog(true);
        }
    }

    /**
     * Shows the special-offer dialog in the child fragment manager while isSpecial is true and
     * marks an account as selected in preferences; its exit callback does nothing.
     */
    private void showOfferDialog() {
        if (isSpecial) {
            SpecialOfferDialog offerDialog = new SpecialOfferDialog();
            offerDialog.show(getChildFragmentManager(), "");
            preferences.setIsAccountSelected(true);
            offerDialog.onExitClickedListener(new SpecialOfferDialog.ExitClicked() {
                @Override
                public void onExitClicked() {
                }
            });
        }
    }

    @Override
    public void showVerifyFragment(String mpin, String errMsg) {
        // The username is saved only when the info dialog is dismissed, so VerifyFragment reads
        // the name that is in the field at that moment together with the MPIN it was given.
        Utility.showInfoDialog(getContext(), "Verify your device", errMsg).setOnDismissListener(dialog -> {
            preferences.setUsername(usernameEt.getText().toString());
            VerifyFragment.getInstance(preferences.getUsername(), mpin).show(getFragmentManager(), VerifyFragment.class.getSimpleName());
        });
    }

    /**
     * Saves the plain MPIN and its encrypted copy for later fingerprint login, then opens
     * MainActivity with the PIN and any extras from the host's launch intent, so data the login
     * screen was started with reaches the home screen.
     */
    @Override
    public void showHomeActivity(String mpin) {
        try {
            // If encryption throws, only the stack trace is printed and whatever encrypteddd held
            // before is what gets saved.
            encrypteddd = AESHelper.encrypt(mpin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        preferences.setMpin(mpin);
        preferences.setMpinForEnableBiometric(encrypteddd);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        if (TextUtils.isEmpty(mpin)) {
            intent.putExtra("pin", decrypteddd);
        } else {
            intent.putExtra("pin", mpin);
        }
        if (getActivity().getIntent().getExtras() != null) {
            intent.putExtras(getActivity().getIntent().getExtras());
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void setupOfferBanner(List<OfferBannerDetail> offerBanners) {

    }

    /**
     * A non-empty Constant.LOGIN_BANNER_LIST overrides the server list: each string becomes a
     * LoginBannerDetails with only its image set, so three configured strings give three banners
     * whatever the server sent. The shared list is changed in place before the adapter is
     * refreshed and the rotation restarted.
     */
    @Override
    public void setupLoginBanner(List<LoginBannerDetails> loginBanners) {
        loginBannerDetails.addAll(loginBanners);
        if (Constant.LOGIN_BANNER_LIST != null && !Constant.LOGIN_BANNER_LIST.isEmpty()) {
            List<String> loginBanner = Constant.LOGIN_BANNER_LIST;
            List<LoginBannerDetails> loginimage = new ArrayList<>();
            for (String s : loginBanner) {
                LoginBannerDetails bl = new LoginBannerDetails();
                bl.setImage(s);
                loginimage.add(bl);
            }
            loginBannerDetails.clear();
            loginBannerDetails.addAll(loginimage);
        } else {
            loginBannerDetails.clear();
            loginBannerDetails.addAll(loginBanners);
        }
        adapter.updateBanner(loginBannerDetails);
        loopThroughBanners((LinearLayoutManager) loginBannerRecyclerView.getLayoutManager(), loginBannerDetails);
    }

    /**
     * Cancels any earlier timer first so only one rotation loop runs at a time; the loop ends when
     * the list is empty or when the timer is cancelled from outside before it finishes.
     */
    private void loopThroughBanners(final LinearLayoutManager linearLayoutManager, List<LoginBannerDetails> loginBannerDetails) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // onTick is empty, so only the 4000 ms total matters: about every four seconds onFinish
        // moves the carousel on by one.
        countDownTimer = new CountDownTimer(4000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (loginBannerDetails.size() > 0) {
                    int currentItem = linearLayoutManager.findLastVisibleItemPosition();
                    try {
                        // Advances past the last visible banner and wraps round: with three
                        // banners and position 2 visible, (2 + 1) % 3 gives 0, the first banner.
                        loginBannerRecyclerView.smoothScrollToPosition((currentItem + 1) % loginBannerDetails.size());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        countDownTimer.cancel();
                    }
                    loopThroughBanners(linearLayoutManager, loginBannerDetails);
                }
            }
        }.start();
    }

    /**
     * Shared between the adapter, setupLoginBanner and the rotation timer; it is always changed in
     * place, never replaced, so all three see the same contents.
     */
    List<LoginBannerDetails> loginBannerDetails = new ArrayList<>();
    RecyclerView loginBannerRecyclerView;
    View loginBannerCard;
    ScrollView scrollView;
    FloatingActionButton down;


    /**
     * Key passed to presenter.getLoginBanner in onViewCreated to pick the login-screen banner set.
     */
    String LoginScreenImage = "LoginScreenImage";
    String LoginBannerImage = "OfferBanner";
    private int RESOLVE_HINT = 2;

    /**
     * Checks both fields before returning, so an empty username and an empty MPIN each get their
     * own error at once; the login button reaches this through presenter.isValid.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;
        if (usernameEt.getText().toString().isEmpty()) {
            valid = false;
            signInHolderMain.setError(getString(R.string.empty_username_err));
        }
        if (passwordEt.getText().toString().isEmpty()) {
            valid = false;
            passwordHolder.setError(getString(R.string.empty_mpin_err));
        }
        return valid;
    }

    @Override
    public void accessTokenFailed(boolean tokenFailed) {

    }

    @Override
    public void clearFields() {

    }

    /**
     * Shows the offer dialog only when there is at least one banner and the fragment is still
     * attached, using the activity's fragment manager.
     */
    @Override
    public void showLoginBanner(List<String> banners) {
        if (banners.size() > 0) {
            OfferDialogueFragment mDialogueFragment = OfferDialogueFragment.NewInstance(banners);
            if (getActivity() != null) {
                mDialogueFragment.show(getActivity().getSupportFragmentManager(), "");
            }
        }
    }


    /**
     * Always reports 5 pages and inflates the same layout for each; because instantiateItem
     * returns the inflated view itself, isViewFromObject can compare by identity.
     */
    public class SliderPagerAdapterLogin extends PagerAdapter {

        private Context mContext;

        public SliderPagerAdapterLogin(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_top_login, collection, false);
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Binds every view field; it must run before anything touches those fields, including the
     * tinting in onCreateView and the presenter callbacks.
     */
    private void initView(View view) {
        tvAppName = view.findViewById(R.id.tvAppName);
        signInHolderMain = view.findViewById(R.id.signInHolder);
        usernameEt = view.findViewById(R.id.usernameEt);
        passwordEt = view.findViewById(R.id.passwordEt);
        passwordHolder = view.findViewById(R.id.etPasswordLayout);
        loginBtn = view.findViewById(R.id.loginBtn);
        tvSignInHelp = view.findViewById(R.id.tvSignInHelp);
        tvFaq = view.findViewById(R.id.tvFaq);
        tvForgotPasswordNew = view.findViewById(R.id.tvForgotPasswordNew);
        Register = view.findViewById(R.id.register);
        Products = view.findViewById(R.id.product);
        Forex = view.findViewById(R.id.forex);
        Bank_branch = view.findViewById(R.id.branch);
        Map = view.findViewById(R.id.map);
        Contact_Us = view.findViewById(R.id.contactUs);
        requestNewAccount = view.findViewById(R.id.requestNewAccount);
        requestLoan = view.findViewById(R.id.loan);
        QRMerchant = view.findViewById(R.id.qrMerchant);
        Calender = view.findViewById(R.id.calender);
        OfferNServices = view.findViewById(R.id.newOffer);
        Complain = view.findViewById(R.id.complain);
        ContactMbank = view.findViewById(R.id.ContactMbankNew);
        fingerPrintImage = view.findViewById(R.id.fingerprintIcon);
        fingerPrintText = view.findViewById(R.id.fingerprintMessage);
        fingerPrintText.setText("Place your finger on scanner to Access the MBank app.");
        fingerPrintImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records that the icon was tapped and clears isCancelClicked, so a fingerprint
                // match from this point can request a token.
                preferences.setFingerPrintLoginClicked(true);
                isCancelClicked = false;
                showAuthenticateDialog(getActivity());
            }
        });

        loginBtn.setOnClickListener(v -> {
            // Keeps the typed MPIN in pasword, then requests a token only if validation passes,
            // using the username, the MPIN and the device ID from preferences.
            pasword = passwordEt.getText().toString();
            if (presenter.isValid()) {
                presenter.getToken(usernameEt.getText().toString(), passwordEt.getText().toString(), preferences.getRandomUniqueID());
            }
        });

        tvSignInHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQFragment faqFragment = new FAQFragment();
                Bundle bundle = new Bundle();
                // Only the sign-in help link passes type "signin"; the FAQ link below opens the
                // dialog with no arguments.
                bundle.putString("type", "signin");
                faqFragment.setArguments(bundle);
                faqFragment.show(getFragmentManager(), "FAQ");
            }
        });
        tvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAQFragment faqFragment = new FAQFragment();
                faqFragment.show(getFragmentManager(), "FAQ");
            }
        });
    }

    /**
     * Writes to the separate "preferences" file; apply() commits asynchronously, so a read right
     * after may not yet see the value on disk.
     */
    private void savePreferences(Context context, String password, boolean isSaved) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_PASS, password);
        editor.putBoolean(PREF_PASS_SAVED, isSaved);
        editor.apply();
    }

    public interface OnLanguageChangeListener {
        void onLanguageChanged(Locale locale);
    }

    /**
     * Posted so the scroll runs after pending layout; ScrollView clamps scrollTo to its scroll
     * range, so passing the view's bottom ends up at the end of the content.
     */
    public void slideViewToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * A PIN returned by the dialog closes it and is sent to getToken with the username restored in
     * initViews; a failure or a choice of mPIN only leaves the dialog as it is.
     */
    void showInitialFingerPrintAccess() {
        InitialFingerPrintDialog dialog = InitialFingerPrintDialog.newInstance("");
        dialog.setOnFingerPrintListener(new InitialFingerPrintDialog.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                dialog.dismissAllowingStateLoss();
                presenter.getToken(username, pin, preferences.getRandomUniqueID());
            }

            @Override
            public void onPinAccessFaild(String message) {

            }

            @Override
            public void onUsemPin() {

            }
        });
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * The prompt that handleFingerPrintDialog shows at start-up; a returned PIN goes to getToken
     * with the stored username, the other callbacks do nothing.
     */
    void showFingerPrint() {
        InittalFingerprint dialog = InittalFingerprint.getInstance();
        dialog.setOnFingerPrintListener(new InittalFingerprint.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                dialog.dismissAllowingStateLoss();
                presenter.getToken(username, pin, preferences.getRandomUniqueID());
            }

            @Override
            public void onPinAccessFaild(String message) {

            }

            @Override
            public void onUsemPin() {

            }
        });
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Opened from the fingerprint icon: a returned PIN closes the dialog and requests a token, a
     * failure only shows a toast so the user can try again, and choosing mPIN just closes it.
     */
    public void showAuthenticateDialog(Activity activity) {
        FingerPrintDialogFragment dialog = FingerPrintDialogFragment.newInstance("");
        dialog.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {
                dialog.dismissAllowingStateLoss();
                presenter.getToken(username, pin, preferences.getRandomUniqueID());
            }

            @Override
            public void onPinAccessFaild(String message) {
                showToastMessage(message);
            }

            @Override
            public void onUsemPin() {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private void showMPinDialog() {
        // The no-argument Handler posts on the calling thread's looper, delaying the PIN dialog by
        // 200 ms; a fetched PIN closes it and requests a token, and cancel only closes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EnterPinDialogFragment mpinDialog = EnterPinDialogFragment.newInstance();
                mpinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        mpinDialog.dismissAllowingStateLoss();
                        presenter.getToken(username, pin, preferences.getRandomUniqueID());
                    }

                    @Override
                    public void onCancelClicked() {
                        mpinDialog.dismissAllowingStateLoss();
                    }
                });
                mpinDialog.show(getChildFragmentManager(), "");
            }
        }, 200);
    }

    private void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fingerprint callback that recolours the prompt text and, on a match, logs in with the stored
     * encrypted MPIN.
     */
    public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerprintHandler(Context mContext) {
            context = mContext;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // Each call makes a fresh CancellationSignal; with flags 0 and a null handler,
            // callbacks arrive on the main looper.
            CancellationSignal cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }


        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors, failed matches and help hints all turn the prompt text red; the message
            // built here is not displayed.
            update("There was an Auth Error." + errString, false);


        }

        @Override
        public void onAuthenticationFailed() {
            update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

            update("You can now access the app.", true);
            // Logs in only when fingerprint login is enabled and an MPIN is saved: the biometric
            // copy is decrypted, sent to getToken unless cancel was flagged, and dialog2 is
            // dismissed; a NullPointerException from this block, for example when dialog2 was
            // never shown, is only logged.
            if (preferences.getFingerPrintLoginEnableClicked() && preferences.getMpin() != null) {
                try {
                    decrypteddd2 = AESHelper.decrypt(preferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!isCancelClicked) {
                        presenter.getToken(username, decrypteddd2, preferences.getRandomUniqueID());
                    }
                    dialog2.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Only the colour changes: red when b is false, black when true.
         */
        private void update(String s, boolean b) {
            if (!b) {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            } else {
                fingerPrintText.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack));
            }
        }
    }

}
