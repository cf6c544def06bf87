/*
 * Shows the request-account layout, with no behaviour of its own.
 */
package com.nornerix.mbankcore.login.requestNewAccount;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;

public class RequestAccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_account);
    }
}
