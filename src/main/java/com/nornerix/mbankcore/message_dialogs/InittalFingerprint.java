/*
 * Builds the fingerprint dialog with one fixed prompt. Each getInstance call returns a new
 * fragment that carries that text in its arguments.
 */
package com.nornerix.mbankcore.message_dialogs;

/**
 * The fingerprint scan that the login screen opens by itself for a customer who enabled
 * fingerprint login.
 */
public class InittalFingerprint extends FingerPrintDialogFragment {

    public static InittalFingerprint getInstance() {
        InittalFingerprint fragment = new InittalFingerprint();
        fragment.setArguments(arguments("Place your finger on the scanner to log in"));
        return fragment;
    }
}
