/*
 * getInstance is the way to build it. It stores the title and message as arguments, which survive
 * recreation, and onCreateView reads them back into the layout's two text views. Done dismisses
 * the dialog.
 */
package com.nornerix.mbankcore.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * A full-screen answer to a request: its title, the bank's message and a Done button.
 */
public class ResponseFragment extends DialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    public static ResponseFragment getInstance(String title, String message) {
        ResponseFragment fragment = new ResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a style only takes effect on a dialog created after it is
        // set.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments below throws if the fragment was built without getInstance.
        View view = inflater.inflate(R.layout.fragment_response, container, false);
        ((TextView) view.findViewById(R.id.tvResponseTitle)).setText(requireArguments().getString(TITLE));
        ((TextView) view.findViewById(R.id.tvResponseMessage)).setText(requireArguments().getString(MESSAGE));
        view.findViewById(R.id.btnResponseDone).setOnClickListener(v -> dismiss());
        return view;
    }
}
