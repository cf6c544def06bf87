/*
 * Shows the language choice, English or Nepali, from stored preferences. When the user picks the
 * other one, it saves the new setting first and then passes the matching Locale to the hosting
 * activity, which applies it.
 */
package com.nornerix.mbankcore.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.Locale;

/**
 * The app's settings: the language. A change is kept and handed to the host, which applies it.
 */
public class AppSettingFragment extends Fragment {
    private AppSettingsInteractionListener listener;

    public interface AppSettingsInteractionListener {
        void onLanguageChanged(Locale locale);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement AppSettingsInteractionListener; any other host fails
        // here with a ClassCastException.
        listener = (AppSettingsInteractionListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_setting, container, false);
        TmkSharedPreferences preferences = new TmkSharedPreferences(requireContext());
        RadioGroup language = view.findViewById(R.id.rgLanguage);
        // The initial selection is set before the listener is attached, so restoring it does not
        // count as a change.
        language.check(preferences.isNepaleseLanguage() ? R.id.rbNepali : R.id.rbEnglish);
        language.setOnCheckedChangeListener((group, checkedId) -> {
            boolean nepali = checkedId == R.id.rbNepali;
            // Only a real change is saved and reported, which avoids a needless locale switch when
            // the current choice is picked again.
            if (nepali != preferences.isNepaleseLanguage()) {
                preferences.setAppLanguage(nepali);
                // Nepali is passed as the bare language code "ne", and English as Locale.ENGLISH.
                listener.onLanguageChanged(nepali ? new Locale("ne") : Locale.ENGLISH);
            }
        });
        return view;
    }
}
