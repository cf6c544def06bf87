package com.nornerix.mbankcore.network;

import com.nornerix.mbankcore.forgot_pin.OTPRequestResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.DiscountResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.LoanResponse;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The bank's API. Calls for a logged-in customer carry the access token as "Authorization".
 */
public interface NetworkService {
    @GET("customer/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Query("clientId") String clientId);

    @GET("customer/beneficiaries")
    Call<BeneficiariesResponse> getBeneficiaries(@Header("Authorization") String token, @Query("clientId") String clientId);

    @GET("banks/branches")
    Call<BranchListResponse> getBranchList(@Header("Authorization") String token, @Query("bankCode") String bankCode);

    @FormUrlEncoded
    @POST("transaction/fundtransfer")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token,
            @Field("sourceAccount") String sourceAccount, @Field("destinationAccount") String destinationAccount,
            @Field("amount") String amount, @Field("remarks") String remarks, @Field("reference") String reference,
            @Field("narration") String narration, @Field("mPin") String authCode, @Field("sameBank") boolean sameBank);

    @FormUrlEncoded
    @POST("account/ministatement")
    Call<StatementResponse> getMiniStatement(@Header("Authorization") String token,
            @Field("accountNumber") String accountNumber, @Field("mPin") String mPin);

    @GET("wallets")
    Call<WalletResponse> getWalletList(@Header("Authorization") String token);

    @GET("services")
    Call<ServiceResponse> getServices(@Header("Authorization") String token, @Query("type") String type);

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

    @FormUrlEncoded
    @POST("customer/forgotpin/otp")
    Call<OTPRequestResponse> submitOTPRequest(@Field("username") String username, @Field("mobileNumber") String mobileNumber,
            @Field("clientId") String clientId, @Header("deviceDetail") String deviceDetail);

    @FormUrlEncoded
    @POST("customer/forgotpin/verify")
    Call<OTPRequestResponse> verifyOTPRequest(@Field("username") String username, @Field("otp") String otp,
            @Field("clientId") String clientId);

    @FormUrlEncoded
    @POST("customer/forgotpin/mpin")
    Call<OTPRequestResponse> newMPINRequest(@Field("otp") String otp, @Field("newPin") String newPin,
            @Field("confirmPin") String confirmPin, @Field("clientId") String clientId);
}
