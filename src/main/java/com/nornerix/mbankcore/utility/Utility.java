/*
 * Gathers static helpers with no shared state: network and token checks, reading Retrofit error
 * bodies, dialog builders, input checks, date and id strings, spinner filling and contact lookups.
 * The error helpers work as a pair. getErrorObjectFromResponse reads the body through
 * getErrorBodyText, which peeks, so the body can still be converted afterwards. Each call makes
 * its own formatter, Gson or dialog, so nothing is cached between calls.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Helpers that the screens, presenters and models share.
 */
public class Utility {

    public static boolean isNetworkConnected() {
        // Uses the application object, so callers need no Activity. A missing service and no
        // active network both give false.
        ConnectivityManager manager = (ConnectivityManager) MoboScanApplication.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The "Authorization" value for the stored access token. */
    public static String getToken(TokenResponse tokenResponse) {
        // tokenResponse must not be null.
        return "Bearer " + tokenResponse.getAccessToken();
    }

    /**
     * Reads a refused request's body: an OauthError when the bank refused the access token, an
     * ErrorResponse when it sent a message, or null for anything else.
     */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        if (response.errorBody() == null) {
            return null;
        }
        try {
            // The content type is kept so that the rebuilt body matches the original for the
            // converter.
            MediaType type = response.errorBody().contentType();
            String body = getErrorBodyText(response);
            // A body that is empty or not a JSON object fails here or at json.has. The
            // RuntimeException catch then turns that into null.
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            // "error" is checked first, so a body with both "error" and "message" becomes an
            // OauthError.
            Class<?> errorType = json.has("error") ? OauthError.class : json.has("message") ? ErrorResponse.class : null;
            if (errorType == null) {
                return null;
            }
            // The text is wrapped in a new ResponseBody because the converter consumes its input,
            // and the original error body stays unread.
            return retrofit.responseBodyConverter(errorType, new Annotation[0]).convert(ResponseBody.create(type, body));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The text of a refused request's body, which stays there for the next reader. */
    public static String getErrorBodyText(Response<?> response) {
        try {
            // peek() reads through a view of the buffered source, so the error body can still be
            // read afterwards. When reading fails, the HTTP status message is returned instead.
            return response.errorBody().source().peek().readUtf8();
        } catch (IOException e) {
            return response.message();
        }
    }

    /** What a two-button dialog reports. */
    public interface DialogInteractionListener {
        void onPositiveButtonClicked(@NonNull MaterialDialog dialog);

        void onNegativeButtonClicked(@NonNull MaterialDialog dialog);
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String message) {
        // Each dialog helper shows its dialog at once and returns it so the caller can dismiss it
        // later.
        return new MaterialDialog.Builder(context).title(title).content(message).positiveText("OK").show();
    }

    public static MaterialDialog showProgressDialog(Context context, String title, String message) {
        // progress(true, 0) makes the bar indeterminate, and cancelable(false) stops the user from
        // closing it, so the caller must dismiss it.
        return new MaterialDialog.Builder(context).title(title).content(message).progress(true, 0)
                .cancelable(false).show();
    }

    public static MaterialDialog showAirlineDialog(Activity activity, String title, String message, String positive,
                                                   String negative, DialogInteractionListener listener) {
        // The listener must be non-null, because each button click calls it with the dialog.
        return new MaterialDialog.Builder(activity).title(title).content(message).positiveText(positive)
                .negativeText(negative).cancelable(false)
                .onPositive((dialog, which) -> listener.onPositiveButtonClicked(dialog))
                .onNegative((dialog, which) -> listener.onNegativeButtonClicked(dialog)).show();
    }

    public static CustomProgressDialogFragment showCustomDialog(AppCompatActivity activity) {
        CustomProgressDialogFragment dialog = new CustomProgressDialogFragment();
        // The class's simple name is the tag, so the dialog can be found again by that tag.
        dialog.show(activity.getSupportFragmentManager(), CustomProgressDialogFragment.class.getSimpleName());
        return dialog;
    }

    /** A PIN has four digits; anything else is refused with a message, before it reaches the bank. */
    public static boolean isValidMpin(Context context, String pin) {
        // Only exactly four ASCII digits pass. Example: "0123" passes, while "123", "12345" and
        // null fail.
        boolean valid = pin != null && pin.matches("\\d{4}");
        if (!valid) {
            Toast.makeText(context, "Please enter a valid 4 digit MPIN", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    public static void changeDrawableColor(Context context, ImageView imageView, int colorRes) {
        // SRC_IN keeps the drawable's shape and replaces its colours with the resolved colour.
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /** A password field's hint would take the monospace face of its dots; it keeps the app's face. */
    public static void applyHintTypeFaceCorrection(TextInputLayout inputLayout, Context context) {
        // A layout without an EditText is left alone.
        if (inputLayout.getEditText() != null) {
            inputLayout.getEditText().setTypeface(Typeface.DEFAULT);
        }
    }

    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Example: with on true the bits are ORed in; with on false only those bits are cleared,
        // and the other flags stay as they were.
        params.flags = on ? params.flags | bits : params.flags & ~bits;
        activity.getWindow().setAttributes(params);
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        // Uses the device's default time zone. Locale.US keeps the digits ASCII whatever the
        // default locale is, and getCurrentDate does the same.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getUUID() {
        // A random (version 4) UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    /** The key under which the map holds the value, or null. */
    public static Long getKey(Map<Long, String> map, String value) {
        // A linear scan. With duplicate values, the first entry in the map's iteration order wins.
        // A null value in the map throws.
        for (Map.Entry<Long, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static String getValueFromSpinner(Spinner spinner) {
        Object selected = spinner.getSelectedItem();
        // No selection gives an empty string rather than null; otherwise it gives the item's
        // toString().
        return selected == null ? "" : selected.toString();
    }

    /** Fills the spinner with the values and selects the given one, if it is among them. */
    public static void setValueToSpinner(Context context, Spinner spinner, String[] values, String selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // With no match, or a null selected, the spinner keeps its default first item. With
        // duplicates the last match wins, because the loop does not stop early.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(selected)) {
                spinner.setSelection(i);
            }
        }
    }

    /** A Nepali mobile number without its country code (+977 or 977) and without separators. */
    public static String deleteCountry(String number) {
        if (number == null) {
            return "";
        }
        // Example: "+977-9800000000" becomes "9779800000000", 13 digits, and dropping 977 leaves
        // "9800000000". A bare ten-digit number is kept whole, and so is a short number that
        // starts with 977.
        String digits = number.replaceAll("[^0-9]", "");
        return digits.startsWith("977") && digits.length() > 10 ? digits.substring(3) : digits;
    }

    /** The phone number of the contact that the contact picker returned. */
    public static String contactPicked(Intent data, Activity activity) {
        // The picker's result URI must point at a phone data row, since the query asks for
        // Phone.NUMBER. try-with-resources closes the cursor on return.
        try (Cursor cursor = activity.getContentResolver().query(data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /** Each of the device's phone contacts, with the keys "Name" and "Phone". */
    public static ArrayList<Map<String, String>> getContactList(Context context) {
        ArrayList<Map<String, String>> contacts = new ArrayList<>();
        // Sorted by display name. A contact with several numbers appears once per number.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                // A new map per row, so entries share nothing. Column indexes follow the
                // projection order above.
                contact.put("Name", cursor.getString(0));
                contact.put("Phone", cursor.getString(1));
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            // Without READ_CONTACTS the list stays empty.
        }
        return contacts;
    }
}
