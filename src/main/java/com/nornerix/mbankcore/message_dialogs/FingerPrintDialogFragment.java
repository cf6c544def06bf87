/*
 * Scans a fingerprint in place of the MPIN. The scan starts on each resume and is cancelled on
 * each pause. A match decrypts the MPIN kept in preferences for biometric use and hands it to the
 * listener; any other outcome reaches the listener as a message. An optional message argument
 * replaces the layout's text, and "Use MPIN" and the close icon let the customer leave without
 * scanning.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;

/**
 * Scans a fingerprint in place of the MPIN: a matched finger unlocks the MPIN that the app keeps
 * for fingerprint use, and the listener gets it. "Use MPIN" lets the customer type it instead.
 */
public class FingerPrintDialogFragment extends DialogFragment {
    /**
     * Argument key for the optional text shown above the scan.
     */
    private static final String MESSAGE = "message";

    private OnFingerPrintListener listener;
    private CancellationSignal cancellationSignal;

    public interface OnFingerPrintListener {
        void onPinAccessSuccess(String pin);

        void onPinAccessFaild(String message);

        void onUsemPin();
    }

    public static FingerPrintDialogFragment newInstance(String message) {
        FingerPrintDialogFragment fragment = new FingerPrintDialogFragment();
        fragment.setArguments(arguments(message));
        return fragment;
    }

    /**
     * Package-private builder for the arguments bundle, used by newInstance.
     */
    static Bundle arguments(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        return args;
    }

    public void setOnFingerPrintListener(OnFingerPrintListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fingerprint_bottom_sheet_new_mbank, container, false);
        // With no arguments, or an empty message, the layout's own text stays.
        String message = getArguments() == null ? null : getArguments().getString(MESSAGE);
        if (message != null && !message.isEmpty()) {
            ((TextView) view.findViewById(R.id.fingerprintText)).setText(message);
        }
        view.findViewById(R.id.btn_use_mpin).setOnClickListener(v -> listener.onUsemPin());
        // Closing dismisses the dialog without telling the listener.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts only on API 23 and up with a fingerprint available; otherwise the dialog just
        // waits for its buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.isFingerPrintAvaliable(requireContext())) {
            startScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause stops the scan while the dialog is hidden; the next resume starts a
        // new scan with a new signal.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Generates the key and prepares the cipher. If cipherInit fails, the scan still runs with a
     * null crypto object, which FingerprintManager accepts.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private void startScan() {
        BiometricHelper helper = new BiometricHelper();
        helper.generateKey();
        FingerprintManager.CryptoObject cryptoObject = helper.cipherInit() ? new FingerprintManager.CryptoObject(BiometricHelper.cipher) : null;
        FingerprintManager manager = (FingerprintManager) requireContext().getSystemService(Context.FINGERPRINT_SERVICE);
        cancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Any exception while reading or decrypting the stored MPIN, such as none having
                // been stored, becomes the prompt to enable fingerprint first.
                try {
                    listener.onPinAccessSuccess(AESHelper.decrypt(new TmkSharedPreferences(requireContext()).getMpinForEnableBiometric()));
                } catch (Exception e) {
                    listener.onPinAccessFaild("Enable fingerprint first, with your MPIN");
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // The finger was read but not matched; the scan keeps listening, so the customer
                // can try again.
                listener.onPinAccessFaild("Fingerprint not recognised, try again");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancellation is the error that the pause's cancel() produces, so it is skipped;
                // other errors pass on the system's own text.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    listener.onPinAccessFaild(String.valueOf(errString));
                }
            }
        }, null);
    }
}
