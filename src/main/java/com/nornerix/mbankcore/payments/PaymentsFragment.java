/*
 * Shows the payments screen: a rotating strip of banner images above a list of payment services
 * grouped by category. The fragment creates a presenter in onCreate, binds views in onCreateView,
 * then in onViewCreated builds the adapters before asking the presenter for banners and services,
 * so the presenter's callbacks (setUpBanner, onServiceFetchedSuccess) always find adapters to
 * fill. Service results are grouped by category name and handed both to the vertical list adapter
 * and to a child grid fragment. Banner results replace the contents of one shared list that both
 * the banner adapter and a self-restarting countdown loop read. Pull-to-refresh repeats the whole
 * setup and fetch sequence.
 */
package com.nornerix.mbankcore.payments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.home.HorizontalAdapter;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.payments.mvp.PaymentsInterface;
import com.nornerix.mbankcore.payments.mvp.PaymentsPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpActivity;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LinePagerIndicatorDecoration;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view, the receiver of service taps from HorizontalAdapter and the text
 * watcher of the search field; the three TextWatcher callbacks and several view callbacks have
 * empty bodies.
 */
public class PaymentsFragment extends Fragment implements HorizontalAdapter.HorizontalAdapterInterface, TextWatcher,
        PaymentsInterface.View {
    private static final int TYPE_ALL = 0;
    private static final int TYPE_INTERNET = 1;
    private static final int TYPE_LANDLINE = 2;
    private static final int TYPE_TOPUP = 3;
    private static final int TYPE_TV = 4;

    public static final String mypreference = "mypref";
    public static final String DateNTime = "dateNtime";
    SharedPreferences sharedPreferences;
    /**
     * Category name to services, rebuilt on each service fetch; LinkedHashMap keeps categories in
     * the order they first appear in the response.
     */
    Map<String, ArrayList<ServiceDetail>> stringServiceDetailMap = new LinkedHashMap<>();
    ArrayList<PaymentsAdapter.PaymentsModel> paymentsModelArrayList = new ArrayList<>();
    RecyclerView recyclerPayments;
    EditText searchViewPayments;
    SwipeRefreshLayout swipeRefreshLayout;
    TmkSharedPreferences tmkSharedPreferences;
    Spinner spinnerPaymentCategory;
    ArrayList<PaymentsAdapter.PaymentsModel> paymentsModels;
    CardView card_htPaymentBannerRecyclerView;
    private PaymentsInterface.Presenter presenter;
    private String[] categories;
    private HorizontalAdapter horizontalAdapter;
    private List<ServiceDetail> serviceDetails;
    private FooterBannerSnapperAdapter ftadapter;
    private RecyclerView htbannerRecyclerView;
    /**
     * At most one timer is live at a time, because loopThroughHTBanners cancels the previous one
     * before creating the next.
     */
    private CountDownTimer htcountDownTimer;
    private PaymentsAdapter paymentsAdapter;
    private DaoSession daoSession;
    private FragmentManager fragmentManager;
    /**
     * The same list instance is given to every banner adapter and to the scroll loop, so
     * setUpBanner changes it in place with clear and addAll instead of replacing it.
     */
    private List<FooterBannerDetail> htbanners = new ArrayList<>();
    /**
     * Held so hideProgress can dismiss the dialog that showProgress opened; stays null if
     * showProgress ran while the fragment was not visible.
     */
    MaterialDialog progressDialog;

    public void setPaymentsModels(ArrayList<PaymentsAdapter.PaymentsModel> paymentsModels) {
        this.paymentsModels = paymentsModels;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context must be a MoboScanApplication for this cast to succeed.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(MoboScanApplication.get().getApplicationContext());

        // The new presenter is not kept here; the presenter field is assigned only through
        // setPresenter, and onViewCreated calls methods on that field.
        new PaymentsPresenter(daoSession, tmkSharedPreferences, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views; the adapters are built in onViewCreated because initPayments passes
        // getView(), which is non-null only after this method has returned.
        View v = inflater.inflate(R.layout.fragment_payment_new, container, false);
        searchViewPayments = v.findViewById(R.id.searchViewPayments);
        spinnerPaymentCategory = v.findViewById(R.id.spinnerPaymentCategory);
        recyclerPayments = v.findViewById(R.id.recyclerPayments);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefresh);
        fragmentManager = getChildFragmentManager();
        htbannerRecyclerView = v.findViewById(R.id.PaymentBannerRecyclerView);
        card_htPaymentBannerRecyclerView = v.findViewById(R.id.card_PaymentBannerRecyclerView);
        return v;
    }

    /**
     * Runs on first display and on every refresh, each time creating a fresh adapter over the
     * shared htbanners list.
     */
    void initBanner() {

        htbannerRecyclerView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));

        ftadapter = new FooterBannerSnapperAdapter(htbanners, new FooterBannerSnapperAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClicked(int position) {
                // A tap on a banner stops automatic scrolling.
                htcountDownTimer.cancel();
            }
        });
        htbannerRecyclerView.setAdapter(ftadapter);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        htbannerRecyclerView.setLayoutManager(llManager);
        LinePagerIndicatorDecoration decoration = new LinePagerIndicatorDecoration();
        // initBanner runs again on every pull-to-refresh, so the indicator is added only once.
        if (htbannerRecyclerView.getItemDecorationCount() == 0) htbannerRecyclerView.addItemDecoration(decoration);

        PagerSnapHelper snapHelper = new PagerSnapHelper();

        // PagerSnapHelper installs itself as the fling listener and throws if the RecyclerView
        // already has one, so a non-null listener means the snap helper from an earlier run is
        // still attached.
        if (htbannerRecyclerView.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(htbannerRecyclerView);
        }
    }

    /**
     * Advances the banner strip one page every 4 seconds. Each run schedules a single
     * CountDownTimer whose onFinish scrolls and then calls this method again, forming a loop that
     * stops when the list is empty or when onDestroyView cancels the timer.
     */
    private void loopThroughHTBanners(final LinearLayoutManager llManager, final List<FooterBannerDetail> banners) {
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
            htcountDownTimer = null;
        }

        // With a 4 second total and a 3 second interval, onTick would fire at most once and does
        // nothing, so only onFinish sets the pace.
        htcountDownTimer = new CountDownTimer(4 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // not implemented
            }

            @Override
            public void onFinish() {
                // The size is read on every step from the shared list, so banners set by a later
                // setUpBanner take effect on the next step.
                if (banners.size() > 0) {
                    int position = llManager.findLastVisibleItemPosition();
                    try {
                        // The modulo wraps back to the start: with 3 banners and position 2 last
                        // visible, (2 + 1) % 3 = 0 scrolls to the first banner.
                        htbannerRecyclerView.smoothScrollToPosition((position + 1) % banners.size());
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                        htcountDownTimer.cancel();
                    }
                    loopThroughHTBanners(llManager, banners);
                }
            }
        };

        htcountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loop re-arms itself, so it stops here with the banners that it scrolls.
        if (htcountDownTimer != null) {
            htcountDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPayments();
        initBanner();


        // Both requests are sent only after initPayments and initBanner, since their callbacks
        // write into paymentsAdapter and ftadapter.
        presenter.getBanner("PaymentBanner");
        presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));


        searchViewPayments.addTextChangedListener(this);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once; progress during the reload is shown through
                // showProgress instead.
                swipeRefreshLayout.setRefreshing(false);

                initBanner();
                initPayments();
                presenter.getBanner("PaymentBanner");
                presenter.getServices(Utility.getDeviceId((AppCompatActivity) getActivity()));
            }
        });

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    private void initPayments() {
        recyclerPayments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        paymentsAdapter = new PaymentsAdapter(getContext(), fragmentManager, getView());
        horizontalAdapter = new HorizontalAdapter(getContext());
        recyclerPayments.setAdapter(paymentsAdapter);

    }

    /**
     * For "All" the full service list itself is returned, not a copy; for any other name, services
     * whose category matches exactly are collected, and entries equal to one already added are
     * skipped.
     */
    private List<ServiceDetail> getPaymentLists(String categoryName) {
        List<ServiceDetail> categoryServices = new ArrayList<>();
        if (categoryName.contentEquals("All")) {
            return serviceDetails;
        } else {
            for (ServiceDetail sd : serviceDetails) {
                if (sd.getServiceCategoryName().contentEquals(categoryName) && !categoryServices.contains(sd)) {
                    categoryServices.add(sd);
                }
            }
            return categoryServices;
        }
    }

    @Override
    public void onItemClicked(int position, ServiceDetail sd) {
        // The chosen service travels to TopUpActivity as a Parceler-wrapped extra under the key
        // "service"; the position argument is not used.
        Intent topUpActivity = new Intent(getActivity(), TopUpActivity.class);
        Bundle bundle_paymentOptions = new Bundle();
        bundle_paymentOptions.putParcelable("service", Parcels.wrap(sd));
        topUpActivity.putExtras(bundle_paymentOptions);

        startActivity(topUpActivity);
    }

    @Override
    public void setPresenter(PaymentsInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Skipped while the fragment is not visible, in which case progressDialog keeps its
        // previous value.
        if (isVisible())
            progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Both title and message are ignored; any error only hides the banner card.
        card_htPaymentBannerRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void accessTokenFailed(boolean tokenExpired) {
        // Nothing happens when tokenExpired is false.
        if (tokenExpired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(tokenExpired);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //go to lock screen here
                    ((BaseActivity) getActivity()).showLockScreen(PaymentsFragment.this.getClass().getSimpleName());

                }
            });
        }
    }

    @Override
    public void onServiceFetchedSuccess(ArrayList<ServiceDetail> serviceDetails) {
        stringServiceDetailMap = new LinkedHashMap<>();
        for (ServiceDetail serviceDetailTemp : serviceDetails) {

            if (stringServiceDetailMap.size() > 0) {
                if (stringServiceDetailMap.containsKey(serviceDetailTemp.getServiceCategoryName())) {
                    stringServiceDetailMap.get(serviceDetailTemp.getServiceCategoryName()).add(serviceDetailTemp);
                } else {
                    ArrayList<ServiceDetail> tempDetails = new ArrayList<>();
                    tempDetails.add(serviceDetailTemp);
                    stringServiceDetailMap.put(serviceDetailTemp.getServiceCategoryName(), tempDetails);
                }
            } else {
                ArrayList<ServiceDetail> tempDetails = new ArrayList<>();
                tempDetails.add(serviceDetailTemp);
                stringServiceDetailMap.put(serviceDetailTemp.getServiceCategoryName(), tempDetails);
            }
        }

        paymentsModels = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ServiceDetail>> pm : stringServiceDetailMap.entrySet()) {
            paymentsModels.add(new PaymentsAdapter.PaymentsModel(pm.getKey(), pm.getValue()));
        }

        paymentsAdapter.updateData(paymentsModels);

        // Replaces whatever grid is in R.id.dataitems with a new one for the same models;
        // commitAllowingStateLoss lets the commit go through even if the fragment's state was
        // already saved.
        fragmentManager.beginTransaction().replace(R.id.dataitems, new PaymentGridFragment(paymentsModels, 0, getContext(), getView())).commitAllowingStateLoss();


    }

    @Override
    public void setUpBanner(List<FooterBannerDetail> bannerList, String type) {
        // Only results for "PaymentBanner" are handled, compared without case; other types are
        // ignored.
        if (type.equalsIgnoreCase("PaymentBanner")) {
            // The card is hidden for an empty result and shown again for a later non-empty one.
            if (bannerList.size() < 1) {
                card_htPaymentBannerRecyclerView.setVisibility(View.GONE);
            } else {
                card_htPaymentBannerRecyclerView.setVisibility(View.VISIBLE);
            }

            // A non-empty HTBANNER_LIST_PAYMENT takes precedence: each of its image strings
            // becomes a FooterBannerDetail and the fetched bannerList is not used, although the
            // card's visibility above still follows bannerList's size.
            if (Constant.HTBANNER_LIST_PAYMENT != null && !Constant.HTBANNER_LIST_PAYMENT.isEmpty()) {
                List<String> temp = Constant.HTBANNER_LIST_PAYMENT;
                List<FooterBannerDetail> innerTemp = new ArrayList<>();
                for (String s : temp) {
                    FooterBannerDetail footerFake = new FooterBannerDetail();
                    footerFake.setImage(s);
                    innerTemp.add(footerFake);
                }
                htbanners.clear();
                htbanners.addAll(innerTemp);
                ftadapter.notifyDataSetChanged();
            } else {
                htbanners.clear();
                htbanners.addAll(bannerList);
                ftadapter.notifyDataSetChanged();
            }
            // Start looping through the banner
            LinearLayoutManager llManager = (LinearLayoutManager) htbannerRecyclerView.getLayoutManager();
            // The cast relies on initBanner having set a LinearLayoutManager; any loop already
            // running is cancelled and replaced.
            loopThroughHTBanners(llManager, htbanners);
        }
    }

    @Override
    public void showSuccessSms(String message) {

    }
}
