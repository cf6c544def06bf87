/*
 * Shows the offer dialog layout with only its close button wired up. Pressing it dismisses the
 * dialog and then calls the listener registered through onExitClickedListener, if there is one.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * The bank's special offer, with the offer banners' layout; closing it tells the listener.
 */
public class SpecialOfferDialog extends DialogFragment {
    /**
     * The listener is kept only in this field, not in the arguments, so a fragment the system
     * recreates has no listener until it is set again.
     */
    private ExitClicked listener;

    public interface ExitClicked {
        void onExitClicked();
    }

    public void onExitClickedListener(ExitClicked listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_offer, container, false);
        view.findViewById(R.id.btnOfferClose).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExitClicked();
            }
        });
        return view;
    }
}
