/*
 * Declares the Retrofit endpoints of the bank's API. The Retrofit held by NetworkUtil turns each
 * method into a Call whose relative path resolves against its base URL, and NetworkUtil.send runs
 * that Call. Gson converts the JSON answers, and Retrofit passes the full generic type, so
 * DetailsResponse<T> comes back with T filled. Form posts send their @Field values as URL-encoded
 * text and reads put their values in the query string. Null fields, queries and headers are left
 * out of the request.
 */
package com.nornerix.mbankcore.network;

import com.nornerix.mbankcore.forgot_pin.OTPRequestResponse;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponseDetails;
import com.nornerix.mbankcore.login.loginFragment.OfferBannerDetail;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DetailsResponse;
import com.nornerix.mbankcore.model.DiscountResponse;
import com.nornerix.mbankcore.model.FooterBannerDetail;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.LoadDetails;
import com.nornerix.mbankcore.model.LoanResponse;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.model.LoginBannerDetails;
import com.nornerix.mbankcore.model.MiniTransactionListHistory;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionDetails;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The bank's API. Calls for a logged-in customer carry the access token as "Authorization".
 */
public interface NetworkService {
    /**
     * Like getBeneficiaries, sends clientId in the query string beside the token header.
     */
    @GET("customer/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Query("clientId") String clientId);

    @GET("customer/beneficiaries")
    Call<BeneficiariesResponse> getBeneficiaries(@Header("Authorization") String token, @Query("clientId") String clientId);

    /**
     * Branches are chosen by the bankCode query value; a null bankCode is left out of the URL.
     */
    @GET("banks/branches")
    Call<BranchListResponse> getBranchList(@Header("Authorization") String token, @Query("bankCode") String bankCode);

    /**
     * All values but the token go as form fields. sameBank is written as true or false, and amount
     * is sent as the caller's string, so the caller sets its format.
     */
    @FormUrlEncoded
    @POST("transaction/fundtransfer")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token,
            @Field("sourceAccount") String sourceAccount, @Field("destinationAccount") String destinationAccount,
            @Field("branchId") String branchId, @Field("amount") String amount, @Field("mPin") String mPin,
            @Field("remarks") String remarks, @Field("otp") String otp, @Field("sameBank") boolean sameBank);

    /**
     * Like the balance, loan and statement posts below, it sends the mPin as a form field with the
     * request.
     */
    @FormUrlEncoded
    @POST("account/ministatement")
    Call<StatementResponse> getMiniStatement(@Header("Authorization") String token,
            @Field("accountNumber") String accountNumber, @Field("mPin") String mPin);

    @GET("wallets")
    Call<WalletResponse> getWalletList(@Header("Authorization") String token);

    /** Every payment service; the device is named as the bank's other calls from this device are. */
    @GET("services")
    Call<ServiceResponse> getServices(@Header("Authorization") String token, @Header("deviceId") String deviceId);

    /**
     * This read and the four after it send no Authorization header, only clientId in the query.
     */
    @GET("branches")
    Call<BankBranchesResponse> getBankBranches(@Query("clientId") String clientId);

    @GET("products")
    Call<ProductResponse> getProduct(@Query("clientId") String clientId);

    @GET("loans")
    Call<LoanResponse> getLoanDetail(@Query("clientId") String clientId);

    @GET("bankservices")
    Call<ProductServiceResponse> getServiceDetail(@Query("clientId") String clientId);

    @GET("discounts")
    Call<DiscountResponse> getDiscountDetail(@Query("clientId") String clientId);

    @POST
    Call<SignUpDetailsResponse> getSignUp(@Url String url, @Body SignUpParam param, @Header("deviceDetail") String deviceDetail);

    /**
     * First of the three forgot-pin posts; it sends its values as form fields plus a deviceDetail
     * header, which the verify and mpin steps don't send.
     */
    @FormUrlEncoded
    @POST("customer/forgotpin/otp")
    Call<OTPRequestResponse> submitOTPRequest(@Field("username") String username, @Field("mobileNumber") String mobileNumber,
            @Field("clientId") String clientId, @Header("deviceDetail") String deviceDetail);

    @FormUrlEncoded
    @POST("customer/forgotpin/verify")
    Call<OTPRequestResponse> verifyOTPRequest(@Field("username") String username, @Field("otp") String otp,
            @Field("clientId") String clientId);

    /**
     * Unlike the other two forgot-pin posts it sends no username: only the otp, both pin entries
     * and clientId go in the form.
     */
    @FormUrlEncoded
    @POST("customer/forgotpin/mpin")
    Call<OTPRequestResponse> newMPINRequest(@Field("otp") String otp, @Field("newPin") String newPin,
            @Field("confirmPin") String confirmPin, @Field("clientId") String clientId);

    /** A customer's login from this device; a device that the bank doesn't know gets an OTP instead. */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getToken(@Field("username") String username, @Field("password") String mpin,
            @Field("deviceId") String deviceId, @Field("clientId") String clientId);

    /**
     * Sends the mpin argument under the form name password, as getToken does, adds the otp and
     * sends no clientId.
     */
    @FormUrlEncoded
    @POST("customer/device/verify")
    Call<TokenResponse> verifyDevice(@Field("username") String username, @Field("password") String mpin,
            @Field("deviceId") String deviceId, @Field("otp") String otp);

    @GET("smsshortcode")
    Call<ShortCodeResponse> getSmsShortCode(@Query("clientId") String clientId);

    /**
     * The three banner calls share the path banners. The type query picks the set, and each call
     * parses the JSON array into its own element class. The login banners carry clientId and no
     * token; the other two carry the token and no clientId.
     */
    @GET("banners")
    Call<ArrayList<LoginBannerDetails>> getLoginBanners(@Query("type") String type, @Query("clientId") String clientId);

    @GET("banners")
    Call<ArrayList<FooterBannerDetail>> getHtBanners(@Header("Authorization") String token, @Query("type") String type);

    @GET("banners")
    Call<ArrayList<OfferBannerDetail>> getOfferBanners(@Header("Authorization") String token, @Query("type") String type);

    @GET("bankdetails")
    Call<BankDetails> getBankDetails(@Query("clientId") String clientId);

    /**
     * The customer's profile Details from the profile package arrives inside the DetailsResponse
     * wrapper.
     */
    @GET("customer/details")
    Call<DetailsResponse<Details>> getCustomerDetails(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("account/balance")
    Call<BalanceResponse> getBalance(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
            @Field("mPin") String mPin);

    @GET("bankingservices")
    Call<DetailsResponse<ArrayList<BankingService>>> getBankingServices(@Header("Authorization") String token);

    @Multipart
    @POST("customer/profileimage")
    Call<ProfileImageUploadResponse> uploadProfileImage(@Header("Authorization") String token, @Part MultipartBody.Part image);

    /**
     * clientId goes in the query string while SignUpParam is written as the JSON body.
     */
    @POST("customer/signup/verify")
    Call<SignUpDetailsResponse> verifySignUp(@Query("clientId") String clientId, @Body SignUpParam param);

    /**
     * Mixes a query clientId with form fields; accountNumber, otp and mPin go in the URL-encoded
     * body.
     */
    @FormUrlEncoded
    @POST("customer/signup/mpin")
    Call<PinSetUpResponse> setSignUpMpin(@Query("clientId") String clientId, @Field("accountNumber") String accountNumber,
            @Field("otp") String otp, @Field("mPin") String mPin);

    @GET("market/products")
    Call<MarketResponse> getMarketProducts(@Header("Authorization") String token);

    /**
     * DetailsResponse<Object> leaves the detail untyped, so Gson fills it with whatever JSON type
     * arrives.
     */
    @FormUrlEncoded
    @POST("cheque/request")
    Call<DetailsResponse<Object>> requestChequeBook(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
            @Field("leaves") String leaves, @Field("mPin") String mPin);

    /**
     * These three loan posts share accountNumber and mPin; the statement also sends fromDate and
     * toDate as the caller formats them.
     */
    @FormUrlEncoded
    @POST("loan/information")
    Call<DetailsResponse<LoanRequestDetail>> getLoanInformation(@Header("Authorization") String token,
            @Field("accountNumber") String accountNumber, @Field("mPin") String mPin);

    @FormUrlEncoded
    @POST("loan/schedule")
    Call<DetailsResponse<ArrayList<LoanScheduleDetails>>> getLoanSchedule(@Header("Authorization") String token,
            @Field("accountNumber") String accountNumber, @Field("mPin") String mPin);

    @FormUrlEncoded
    @POST("loan/statement")
    Call<DetailsResponse<ArrayList<LoanStatementDetail>>> getLoanStatement(@Header("Authorization") String token,
            @Field("accountNumber") String accountNumber, @Field("fromDate") String fromDate, @Field("toDate") String toDate,
            @Field("mPin") String mPin);

    /**
     * bankId and branchId are strings here, as in transferToOtherBank.
     */
    @FormUrlEncoded
    @POST("account/validate")
    Call<DetailsResponse<ValidationDetail>> validateAccount(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
            @Field("accountName") String accountName, @Field("bankId") String bankId, @Field("branchId") String branchId);

    /**
     * charge and amount are longs, written as their decimal text in the form.
     */
    @FormUrlEncoded
    @POST("otp/required")
    Call<ReqOtpResponse> checkOtpRequired(@Header("Authorization") String token, @Field("serviceCode") String serviceCode,
            @Field("charge") long charge, @Field("amount") long amount);

    /**
     * A null id is left out of the form, so the request then carries only accountNumber and name.
     */
    @FormUrlEncoded
    @POST("customer/beneficiaries/save")
    Call<DetailsResponse<BeneficiaryDetail>> saveBeneficiary(@Header("Authorization") String token, @Field("id") Long id,
            @Field("accountNumber") String accountNumber, @Field("name") String name);

    @FormUrlEncoded
    @POST("customer/beneficiaries/delete")
    Call<DetailsResponse<Object>> deleteBeneficiary(@Header("Authorization") String token, @Field("id") Long id);

    @FormUrlEncoded
    @POST("wallet/validate")
    Call<DetailsResponse<ValidationResponseDetails>> validateWalletCustomer(@Header("Authorization") String token,
            @Field("walletId") String walletId, @Field("customerId") String customerId, @Field("amount") String amount);

    /**
     * Every input goes in the query string; the charge comes back as a Double inside
     * DetailsResponse.
     */
    @GET("servicecharge")
    Call<DetailsResponse<Double>> getServiceCharge(@Header("Authorization") String token, @Query("serviceId") String serviceId,
            @Query("amount") String amount, @Query("type") String type);

    @GET("serviceinfo")
    Call<DetailsResponse<String>> getServiceInfo(@Header("Authorization") String token, @Query("serviceId") String serviceId,
            @Query("type") String type);

    /**
     * walletId is an Integer here but a String in validateWalletCustomer; both travel as form
     * text.
     */
    @FormUrlEncoded
    @POST("wallet/load")
    Call<DetailsResponse<LoadDetails>> loadWallet(@Header("Authorization") String token, @Field("walletId") Integer walletId,
            @Field("customerId") String customerId, @Field("remarks") String remarks, @Field("accountNumber") String accountNumber,
            @Field("amount") String amount, @Field("validationIdentifier") String validationIdentifier);

    /**
     * serviceId is a Long; when it is null it is dropped from the query, leaving only serviceType.
     */
    @GET("transactions/recent")
    Call<DetailsResponse<ArrayList<RecentTransactionDetails>>> getRecentTransactions(@Header("Authorization") String token,
            @Query("serviceType") String serviceType, @Query("serviceId") Long serviceId);

    @FormUrlEncoded
    @POST("transaction/history")
    Call<DetailsResponse<MiniTransactionListHistory>> getTransactionHistory(@Header("Authorization") String token,
            @Field("mPin") String mPin, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("page") String page);

    /**
     * The type is fully qualified because the imported Details is the profile model.
     */
    @FormUrlEncoded
    @POST("account/fullstatement")
    Call<DetailsResponse<com.nornerix.mbankcore.banking.statement.FullStatement.DAO.Details>> getFullStatement(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
            @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("mPin") String mPin);

    @GET("transaction/pdf")
    Call<DownloadPdfResponseModel> getTransactionPdf(@Header("Authorization") String token,
            @Query("transactionIdentifier") String transactionIdentifier);

    /**
     * The bank list and the IPS schemes need only the token and return lists inside
     * DetailsResponse.
     */
    @GET("banks")
    Call<DetailsResponse<ArrayList<BankListDetail>>> getBankList(@Header("Authorization") String token);

    @GET("ips/schemes")
    Call<DetailsResponse<ArrayList<IPSChargeDetail>>> getIpsSchemes(@Header("Authorization") String token);

    /**
     * The charge comes back as an Integer while transferToOtherBank takes charge as a String, so
     * the caller converts between them.
     */
    @GET("ips/charge")
    Call<DetailsResponse<Integer>> getIpsCharge(@Header("Authorization") String token, @Query("amount") String amount,
            @Query("bankId") String bankId);

    /**
     * All fourteen values except the token are form fields; null ones are dropped from the form.
     */
    @FormUrlEncoded
    @POST("ips/transfer")
    Call<BankTransferResponse> transferToOtherBank(@Header("Authorization") String token, @Field("accountNumber") String accountNumber,
            @Field("amount") String amount, @Field("charge") String charge, @Field("bankId") String bankId, @Field("bankName") String bankName,
            @Field("branchId") String branchId, @Field("branchName") String branchName, @Field("accountHolderName") String accountHolderName,
            @Field("destinationAccount") String destinationAccount, @Field("schemeId") String schemeId, @Field("remarks") String remarks,
            @Field("mPin") String mPin, @Field("otp") String otp);
}
