/*
 * Asks for the MPIN and hands the typed text to its listener. Neither button closes the dialog, so
 * the listener decides what happens next.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Asks for the MPIN and hands what was typed to its listener, which decides whether to close it.
 */
public class EnterPinDialogFragment extends DialogFragment {
    private OnPinEnterSuccessListener listener;

    public interface OnPinEnterSuccessListener {
        void onPinFetched(String pin);

        void onCancelClicked();
    }

    public static EnterPinDialogFragment newInstance() {
        return new EnterPinDialogFragment();
    }

    public void setOnPinEnterSuccessListener(OnPinEnterSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_enter_pin, container, false);
        EditText pin = view.findViewById(R.id.etEnterPin);
        // Reads the text at tap time and passes it on as it is, even when empty; the listener has
        // to be set before the dialog is shown.
        view.findViewById(R.id.btnPinOk).setOnClickListener(v -> listener.onPinFetched(pin.getText().toString()));
        // Cancel only tells the listener; the dialog stays open unless the listener closes it.
        view.findViewById(R.id.btnPinCancel).setOnClickListener(v -> listener.onCancelClicked());
        return view;
    }
}
