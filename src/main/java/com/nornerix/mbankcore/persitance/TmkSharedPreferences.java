/*
 * Wraps one private SharedPreferences file in typed getters and setters, one key per setting:
 * credentials and keys, customer display text, first-call flags, fingerprint choices, transfer and
 * paging fields, and cached text blobs. Each setter opens an editor, puts one value and calls
 * apply(). That updates the in-memory map at once and writes to disk in the background, so a read
 * straight after a write sees the new value. Each getter supplies its own default when the key is
 * absent. The defaults differ per setting, so callers must know whether to expect null, an empty
 * string, a placeholder, true or false.
 */
package com.nornerix.mbankcore.persitance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class TmkSharedPreferences {

    /**
     * All instances opened with this name share one store. Renaming it would leave previously
     * saved values unreachable.
     */
    private static final String SHARED_NAME = "tmkPreference";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String CUSTOMER_BALANCE = "customer_balance";
    private static final String CUSTOMER_ACCOUNT_NO = "customer_no";
    private static final String ACCESS_KEY = "accessKey";
    private static final String SECRET_KEY = "secretKey";
    private static final String SERVICE_FIRST_CALL = "serviceFirstCall";
    private static final String MERCHANT_CODE = "mcode";
    private static final String USERNAME = "username";
    private static final String MPIN = "mpin";
    /**
     * Keys are case-sensitive, so TPIN's "PIN" and the biometric key "pin" are separate entries
     * that never overwrite each other.
     */
    private static final String TPIN = "PIN";
    private static final String TFROM = "FROM";
    private static final String TTO = "TO";
    private static final String LastPage = "LastPage";
    private static final String CurrentPage = "CurrentPage";
    private static final String RandomUniqueID = "uniqueID";
    private static final String PIN = "pin";
    /**
     * The key string ends with a space. It must be kept exactly, space included, or values saved
     * under it will no longer be found.
     */
    private static final String IsScrennoFill = "ScrennoFill ";
    private static final String TOKEN_EXPIRED = "tokenExpired";
    private static final String NOTICE_RETRIEVED_DATE = "noticeRetrievedDate";
    private static final String DEVICE_TOKEN = "firebaseDeviceToken";
    /**
     * This key also ends with a space, and must stay byte-for-byte the same for stored values to
     * be read back.
     */
    private static final String IsGraphStatementFirstCall = "IsGraphStatementFirstCall ";
    private static final String FINGER_PRINT_LOGIN_CLICKED = "finger_print_login_clicked";
    private static final String FINGER_PRINT_LOGIN_CANCEL_CLICKED = "finger_print_login_cancel_clicked";
    private static final String FINGER_PRINT_ENABLE_LOGIN_CLICKED = "finger_print_enable_login_clicked";
    private static final String FINGER_PRINT_ENABLE_PAYMENT_CLICKED = "finger_print_enable_payment_clicked";
    private static final String FINGER_PRINT_TRANSACTION = "finger_print_transaction";
    private static final String FINGER_PRINT_DIALOG = "finger_print_dialog";
    private final String DEVICE_HASHMAP = "DEVICE_HASHMAP";
    private static final String ACCOUNT_SELECTED = "ACCOUNT_SELECTED_ON_HOME";
    private static final String CHANGE_MPIN_USERNAME = "CHANGE_MPIN_USERNAME";
    private static final String ACCOUNT_FIRST_CALL = "accountsFirstCall";
    private static final String PRIMARY_ACCOUNT_ID = "PRIMARY_ACCOUNT_ID";
    private static String BANK_DETAILS_ALL = "allBankDetails";
    private static final String PROFILE_IMAGE_DETAILS = "PROFILE_IMAGE_DETAILS";
    private static final String NEA_DETAILS = "NEA_DETAILS";
    private static final String USER_DETAILS = "USER_DETAILS";
    private static final String FAVOURITE_DETAILS = "favouritedetails";
    private static final String last30DaysStatement = "last30DaysStatement";
    private static final String isSavePaymentsChecked = "isSavePaymentsChecked";
    private static final String isShowHideChecked = "showHide";
    private static final String isaddFavriouteTransaction = "isaddFavriouteTransaction";
    private static final String WALLET_FIRST_CALL = "walletFirstCall";
    private static final String downloadedCalenderPath = "downloadedCalenderPath";
    private String SMS_MODE = "sms_mode";
    private String NEP_LANG = "nepalese_language";
    private static final String BANKING_SERVICES = "BANKING_SERVICES";

    private Context context;
    private SharedPreferences mSharedPreferences;

    /**
     * MODE_PRIVATE limits the file to this app. The context is kept so getContext can hand it out.
     */
    public TmkSharedPreferences(Context context) {
        this.context = context;
        mSharedPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Callers get 0 until setPrimaryAcoountId has stored a value.
     */
    public long getPrimaryAcoountId() {
        return mSharedPreferences.getLong(PRIMARY_ACCOUNT_ID, 0);
    }

    public void setPrimaryAcoountId(long value) {
        mSharedPreferences.edit().putLong(PRIMARY_ACCOUNT_ID, value).apply();
    }

    /**
     * Returns null, not an empty string, when nothing is stored, so callers must check for null
     * before parsing.
     */
    public String getBankDetails() {
        return mSharedPreferences.getString(BANK_DETAILS_ALL, null);
    }

    public void setBankDetails(String value) {
        mSharedPreferences.edit().putString(BANK_DETAILS_ALL, value).apply();
    }

    public void setDEVICE_HASHMAP(String value) {
        mSharedPreferences.edit().putString(DEVICE_HASHMAP, value).apply();
    }

    /**
     * Unlike the bank details, this falls back to "" when unset.
     */
    public String getDEVICE_HASHMAP() {
        return mSharedPreferences.getString(DEVICE_HASHMAP, "");
    }

    /**
     * Returns false until a selection has been stored.
     */
    public boolean getIsAccountSelected() {
        return mSharedPreferences.getBoolean(ACCOUNT_SELECTED, false);
    }

    /**
     * The value is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setIsAccountSelected(Boolean value) {
        mSharedPreferences.edit().putBoolean(ACCOUNT_SELECTED, value).apply();
    }

    public void setChangeMpinUsername(String value) {
        mSharedPreferences.edit().putString(CHANGE_MPIN_USERNAME, value).apply();
    }

    public String getChangeMpinUsername() {
        return mSharedPreferences.getString(CHANGE_MPIN_USERNAME, "");
    }

    public Context getContext() {
        return context;
    }


    // SETTERS
    public void setAccessKey(String value) {
        this.mSharedPreferences.edit().putString(ACCESS_KEY, value).apply();
    }

    public String getAccessKey() {
        return this.mSharedPreferences.getString(ACCESS_KEY, "");
    }


    public void setSecretKey(String value) {
        this.mSharedPreferences.edit().putString(SECRET_KEY, value).apply();
    }


    public String getSecretKey() {
        return this.mSharedPreferences.getString(SECRET_KEY, "");
    }

    public void setCustomerName(String value) {
        this.mSharedPreferences.edit().putString(CUSTOMER_NAME, value).apply();
    }

    /**
     * With no saved name this returns the placeholder "Rtr Err", not an empty string, so a missing
     * name shows up as that text.
     */
    public String getCustomerName() {
        return this.mSharedPreferences.getString(CUSTOMER_NAME, "Rtr Err");
    }

    public void setAccBalance(String value) {
        this.mSharedPreferences.edit().putString(CUSTOMER_BALANCE, value).apply();
    }

    /**
     * The balance is stored as display text, not a number. With no saved value it defaults to the
     * literal "Rs 420".
     */
    public String getAccBalance() {
        return this.mSharedPreferences.getString(CUSTOMER_BALANCE, "Rs 420");
    }

    public void setAccNo(String value) {
        this.mSharedPreferences.edit().putString(CUSTOMER_ACCOUNT_NO, value).apply();
    }

    /**
     * Returns the string "-1" when unset. Callers comparing it with the number -1 must parse it
     * first.
     */
    public String getAccNo() {
        return this.mSharedPreferences.getString(CUSTOMER_ACCOUNT_NO, "-1");
    }

    //   setting service first call
    public void setServiceFirstCall(boolean value) {
        mSharedPreferences.edit()
                .putBoolean(SERVICE_FIRST_CALL, value)
                .apply();
    }


    /**
     * Defaults to true, so before any successful fetch, getServices in PaymentsInteractor always
     * goes to the network.
     */
    public boolean isServiceFirstCall() {
        return mSharedPreferences.getBoolean(SERVICE_FIRST_CALL, true);
    }

    //   setting wallet first call
    public boolean isWalletFirstCall() {
        return mSharedPreferences.getBoolean(WALLET_FIRST_CALL, true);
    }


    public void setWalletFirstCall(boolean value) {
        mSharedPreferences.edit()
                .putBoolean(WALLET_FIRST_CALL, value)
                .apply();
    }

    //   setting account first call
    public boolean isAccountsFirstCall() {
        return mSharedPreferences.getBoolean(ACCOUNT_FIRST_CALL, true);
    }


    public void setAccountsFirstCall(boolean value) {
        mSharedPreferences.edit()
                .putBoolean(ACCOUNT_FIRST_CALL, value)
                .apply();
    }

    public void setUsername(String value) {
        this.mSharedPreferences.edit().putString(USERNAME, value).apply();
    }

    /**
     * Returns "" when no username has been saved.
     */
    public String getUsername() {
        return this.mSharedPreferences.getString(USERNAME, "");
    }


    /**
     * Stored under "mpin", separate from the biometric "pin" and the TPIN "PIN", so the three
     * values can differ.
     */
    public void setMpin(String value) {
        this.mSharedPreferences.edit().putString(MPIN, value).apply();
    }

    public String getMpin() {
        return this.mSharedPreferences.getString(MPIN, "");
    }

    /**
     * The value goes to the error log under the tag "inside_shared" before it is saved.
     */
    public void setRandomUniqueID(String value) {
        Log.e("inside_shared", value);
        this.mSharedPreferences.edit().putString(RandomUniqueID, value).apply();
    }

    public String getRandomUniqueID() {
        return this.mSharedPreferences.getString(RandomUniqueID, "");
    }


    /**
     * The setter and isScreennoFill share the IsScrennoFill key; the getter returns false when
     * unset.
     */
    public void setIsScrennoFill(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IsScrennoFill, value).apply();
    }

    public boolean isScreennoFill() {
        return this.mSharedPreferences.getBoolean(IsScrennoFill, false);
    }

    /**
     * Uses the key "pin", separate from setMpin's "mpin", so changing one leaves the other
     * untouched.
     */
    public void setMpinForEnableBiometric(String value) {
        this.mSharedPreferences.edit().putString(PIN, value).apply();

    }

    public String getMpinForEnableBiometric() {
        return this.mSharedPreferences.getString(PIN, "");
    }


    /**
     * Stored as a boolean; isSmsMde returns false until it is set.
     */
    public void setAppSmsMode(boolean value) {
        this.mSharedPreferences.edit().putBoolean(SMS_MODE, value).apply();

    }

    public boolean isSmsMde() {
        return this.mSharedPreferences.getBoolean(SMS_MODE, false);
    }

    /**
     * The language choice is one boolean under the NEP_LANG key, and isNepaleseLanguage returns
     * false until it is set.
     */
    public void setAppLanguage(boolean value) {
        this.mSharedPreferences.edit().putBoolean(NEP_LANG, value).apply();

    }

    public boolean isNepaleseLanguage() {
        return this.mSharedPreferences.getBoolean(NEP_LANG, false);
    }

    /**
     * Returns false when the flag has never been written, so a fresh install reports the token as
     * not expired.
     */
    public boolean hasTokenExpired() {
        return this.mSharedPreferences.getBoolean(TOKEN_EXPIRED, false);
    }

    public void setTokenExpired(boolean value) {
        this.mSharedPreferences.edit().putBoolean(TOKEN_EXPIRED, value).apply();
    }

    /**
     * Kept as free text with no format check; the getter returns "" when unset.
     */
    public void setNoticeRetrievedDate(String value) {
        this.mSharedPreferences.edit().putString(NOTICE_RETRIEVED_DATE, value).apply();
    }

    public String getNoticeRetrievedDate() {
        return this.mSharedPreferences.getString(NOTICE_RETRIEVED_DATE, "");
    }

    /**
     * Returns "" until a device token has been stored.
     */
    public void setDeviceToken(String value) {
        this.mSharedPreferences.edit().putString(DEVICE_TOKEN, value).apply();
    }

    public String getDeviceToken() {
        return this.mSharedPreferences.getString(DEVICE_TOKEN, "");
    }

    /**
     * Each fingerprint flag below has its own key and reads false until written, so setting one
     * never changes another.
     */
    public void setFingerPrintLoginEnableClicked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, value).apply();
    }

    public boolean getFingerPrintLoginEnableClicked() {
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_LOGIN_CLICKED, false);
    }

    public void setFingerPrintPaymentEnableClicked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, value).apply();
    }

    public boolean getFingerPrintPaymentEnableClicked() {
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_ENABLE_PAYMENT_CLICKED, false);
    }


    public void setFingerPrintLoginClicked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CLICKED, value).apply();
    }

    public boolean getFingerPrintLoginClicked() {
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CLICKED, false);
    }

    public void setFingerPrintLoginCancelClicked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, value).apply();
    }

    public boolean getFingerPrintLoginCancelClicked() {
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_LOGIN_CANCEL_CLICKED, false);
    }

    public void setFingerPrintDialog(boolean value) {
        this.mSharedPreferences.edit().putBoolean(FINGER_PRINT_DIALOG, value).apply();
    }

    public boolean getFingerPrintDialog() {
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_DIALOG, false);
    }


    /**
     * Returns false when FINGER_PRINT_TRANSACTION has never been written.
     */
    public boolean getFingerPrintTransaction(){
        return this.mSharedPreferences.getBoolean(FINGER_PRINT_TRANSACTION, false);
    }


    public void setMerchantCode(String value) {
        this.mSharedPreferences.edit().putString(MERCHANT_CODE, value).apply();
    }


    /**
     * Returns "" when no merchant code has been stored.
     */
    public String getMerchantCode() {
        return this.mSharedPreferences.getString(MERCHANT_CODE, "");
    }

    /**
     * TPIN, TFROM and TTO are stored as strings under the keys "PIN", "FROM" and "TO", and each
     * returns "" when unset.
     */
    public void setTPIN(String value) {
        this.mSharedPreferences.edit().putString(TPIN, value).apply();
    }


    public String getTPIN() {
        return this.mSharedPreferences.getString(TPIN, "");
    }
    public void setTFROM(String value) {
        this.mSharedPreferences.edit().putString(TFROM, value).apply();
    }

    public String getTFROM() {
        return this.mSharedPreferences.getString(TFROM, "");
    }

    public void setTTO(String value) {
        this.mSharedPreferences.edit().putString(TTO, value).apply();
    }


    public String getTTO() {
        return this.mSharedPreferences.getString(TTO, "");
    }

    /**
     * Page markers are strings, not numbers; callers must parse them, and "" means unset.
     */
    public void setLastPage(String value) {
        this.mSharedPreferences.edit().putString(LastPage, value).apply();
    }


    public String getLastPage() {
        return this.mSharedPreferences.getString(LastPage, "");
    }

    public void setCurrentPage(String value) {
        this.mSharedPreferences.edit().putString(CurrentPage, value).apply();
    }

    /**
     * Reads the same CurrentPage key that setCurrentPage writes.
     */
    public String getTCurrentPage() {
        return this.mSharedPreferences.getString(CurrentPage, "");
    }


    public void setNeaDetails(String value) {
        this.mSharedPreferences.edit().putString(NEA_DETAILS, value).apply();
    }

    /**
     * Returns null when no NEA details have been stored.
     */
    public String getNeaDetails() {
        return this.mSharedPreferences.getString(NEA_DETAILS, null);
    }

    public void setProfileImageDetails(String value) {
        this.mSharedPreferences.edit().putString(PROFILE_IMAGE_DETAILS, value).apply();
    }

    /**
     * Returns null when unset, like the other cached detail blobs here.
     */
    public String getProfileImageDetails() {
        return this.mSharedPreferences.getString(PROFILE_IMAGE_DETAILS, null);
    }

    public void setIshideShowUserView(boolean value) {
        this.mSharedPreferences.edit().putBoolean(isShowHideChecked, value).apply();
    }

    /**
     * Defaults to true, unlike most boolean flags in this class.
     */
    public boolean getIshideShowUserView() {
        return this.mSharedPreferences.getBoolean(isShowHideChecked, true);
    }


    public void setLast30DaysStatement(String value) {
        this.mSharedPreferences.edit().putString(last30DaysStatement, value).apply();
    }

    /**
     * Returns null until a statement string has been stored.
     */
    public String getLast30DaysStatement() {
        return this.mSharedPreferences.getString(last30DaysStatement, null);
    }


    public void setIsSavePaymentsChecked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(isSavePaymentsChecked, value).apply();
    }

    /**
     * Defaults to true when the key is absent.
     */
    public boolean getIsSavePaymentsChecked() {
        return this.mSharedPreferences.getBoolean(isSavePaymentsChecked, true);
    }




    public void setUserDetails(String value) {
        this.mSharedPreferences.edit().putString(USER_DETAILS, value).apply();
    }

    /**
     * Returns null when no user details have been saved.
     */
    public String getUserDetails() {
        return this.mSharedPreferences.getString(USER_DETAILS, null);
    }


    /**
     * Written under the favouritedetails key. The boolean from setAddToFavriouteTransactionChecked
     * lives under the separate isaddFavriouteTransaction key, so the two never collide.
     */
    public void setIsaddFavriouteTransaction(String value) {
        this.mSharedPreferences.edit().putString(FAVOURITE_DETAILS, value).apply();
    }

    public String getIsaddFavriouteTransaction() {
        return this.mSharedPreferences.getString(FAVOURITE_DETAILS, null);
    }


    public void setAddToFavriouteTransactionChecked(boolean value) {
        this.mSharedPreferences.edit().putBoolean(isaddFavriouteTransaction, value).apply();
    }

    /**
     * Returns false until the checkbox state has been stored.
     */
    public boolean getAddToFavriouteChecked() {
        return this.mSharedPreferences.getBoolean(isaddFavriouteTransaction, false);
    }

    /**
     * Stored under the downloadedCalenderPath key; the getter returns null when unset.
     */
    public void setDownloadedPdfPath(String value) {
        this.mSharedPreferences.edit().putString(downloadedCalenderPath, value).apply();
    }

    public String getDownloadedPdfPath() {
        return this.mSharedPreferences.getString(downloadedCalenderPath, null);
    }


    public void setBankingServices(String value) {
        this.mSharedPreferences.edit().putString(BANKING_SERVICES, value).apply();
    }


    /**
     * Returns null when no banking services string has been stored.
     */
    public String getBankingServices() {
        return this.mSharedPreferences.getString(BANKING_SERVICES, null);
    }


    public void setGraphStatementFirstCall(boolean value) {
        this.mSharedPreferences.edit().putBoolean(IsGraphStatementFirstCall, value).apply();
    }

    /**
     * Defaults to false, unlike the service, wallet and accounts first-call flags, which default
     * to true.
     */
    public boolean getGraphStatementFirstCall() {
        return this.mSharedPreferences.getBoolean(IsGraphStatementFirstCall, false);
    }
}
