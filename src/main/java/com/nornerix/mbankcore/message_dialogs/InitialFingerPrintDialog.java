/*
 * Builds a login fingerprint dialog with a prompt the caller chooses, passed through the fragment
 * arguments that the inherited arguments helper makes.
 */
package com.nornerix.mbankcore.message_dialogs;

/**
 * A fingerprint scan for logging in, with the message that the caller gives.
 */
public class InitialFingerPrintDialog extends FingerPrintDialogFragment {

    public static InitialFingerPrintDialog newInstance(String message) {
        InitialFingerPrintDialog fragment = new InitialFingerPrintDialog();
        fragment.setArguments(arguments(message));
        return fragment;
    }
}
