/*
 * Holds a spinner adapter for the customer's accounts. ArrayAdapter still inflates or reuses the
 * standard spinner rows. One shared label step then overwrites each row's text with the account
 * number, for both the closed spinner and its drop-down list.
 */
package com.nornerix.mbankcore.topup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.AccountDetail;

import java.util.List;

/**
 * A payment form's fragment; its account spinner's adapter serves every form that picks one of the
 * customer's accounts.
 */
public class TopUpFragment extends Fragment {

    /** The customer's accounts in a spinner, each shown by its number. */
    public static class AccountSpinnerAdapter extends ArrayAdapter<AccountDetail> {

        public AccountSpinnerAdapter(Context context, List<AccountDetail> accounts) {
            // simple_spinner_item is a single TextView, which the cast in label relies on.
            super(context, android.R.layout.simple_spinner_item, accounts);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return label(super.getView(position, convertView, parent), position);
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return label(super.getDropDownView(position, convertView, parent), position);
        }

        /**
         * Without this step ArrayAdapter would show each AccountDetail's toString(). The list must
         * hold no null accounts, or this throws.
         */
        private View label(View view, int position) {
            ((TextView) view).setText(getItem(position).getAccountNumber());
            return view;
        }
    }
}
