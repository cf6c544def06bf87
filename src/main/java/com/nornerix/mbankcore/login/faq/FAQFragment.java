/*
 * Shows one dialog with a title, a text and a close button. Without arguments, or with any other
 * "type", it shows the general FAQ; with "signin" it shows the sign-in help strings.
 */
package com.nornerix.mbankcore.login.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * The app's frequently asked questions; with the argument "type" = "signin", the sign-in help.
 */
public class FAQFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // Calling equals on the literal also handles a missing type, which reads as null and
        // counts as the general FAQ.
        boolean signIn = getArguments() != null && "signin".equals(getArguments().getString("type"));
        ((TextView) view.findViewById(R.id.tvFaqTitle)).setText(signIn ? R.string.sign_in_help : R.string.faq);
        ((TextView) view.findViewById(R.id.tvFaqContent)).setText(signIn ? R.string.sign_in_help_text : R.string.faq_text);
        view.findViewById(R.id.btnFaqClose).setOnClickListener(v -> dismiss());
        return view;
    }
}
