/*
 * Shown and removed through a fragment manager, as Utility.showCustomDialog does. The dialog
 * itself is bare, and the fragment's view fills it.
 */
package com.nornerix.mbankcore.utility;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A spinner over the screen while a request runs; it can't be dismissed by the user. The spinner
 * is the fragment's view, so that the fragment counts as visible while it shows.
 */
public class CustomProgressDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment rather than the dialog, so back presses and outside touches are
        // ignored as well.
        setCancelable(false);
        return new AppCompatDialog(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is built in code, so no layout resource is needed.
        return new ProgressBar(requireContext());
    }
}
