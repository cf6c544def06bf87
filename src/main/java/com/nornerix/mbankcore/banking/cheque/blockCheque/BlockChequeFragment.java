/*
 * Shows the cheque stop tab by inflating its layout; this class reads no input and sends nothing.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;

/**
 * The cheque screen's "Cheque Stop" tab.
 */
public class BlockChequeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_block_cheque, container, false);
    }
}
