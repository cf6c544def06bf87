/*
 * Shows an outcome dialog whose icon, coloured title and message come from a Serializable Message
 * stored in its arguments. OK goes to the listener when one is set and otherwise just dismisses. A
 * cancel, such as back or a touch outside, is also reported to the listener, but dismiss() isn't.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

import java.io.Serializable;

/**
 * The outcome of a payment: its icon and title in the outcome's colour, and its message.
 */
public class InfoDialogFragment extends DialogFragment {
    private static final String MESSAGE = "message";
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onProceedClick();

        void onCancelClick();
    }

    /** What the dialog shows; type names the outcome, such as "success" or "fail". */
    public static class Message implements Serializable {
        private final String title;
        private final String msg;
        private final int colorRes;
        private final int drawableRes;
        private final String type;

        public Message(String title, String msg, int colorRes, int drawableRes, String type) {
            this.title = title;
            this.msg = msg;
            this.colorRes = colorRes;
            this.drawableRes = drawableRes;
            this.type = type;
        }
    }

    public static InfoDialogFragment newInstance(Message message) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_info, container, false);
        // newInstance always sets this argument, so requireArguments finds it.
        Message message = (Message) requireArguments().getSerializable(MESSAGE);
        ((ImageView) view.findViewById(R.id.ivInfoIcon)).setImageResource(message.drawableRes);
        TextView title = view.findViewById(R.id.tvInfoTitle);
        title.setText(message.title);
        title.setTextColor(ContextCompat.getColor(requireContext(), message.colorRes));
        ((TextView) view.findViewById(R.id.tvInfoMessage)).setText(message.msg);
        // With a listener, OK only calls onProceedClick and the dialog stays open until the
        // listener closes it; without one, OK dismisses.
        view.findViewById(R.id.btnInfoOk).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onProceedClick();
            } else {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Runs for a cancel, not for dismiss(), so OK's own dismiss never reaches onCancelClick.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onClickListener != null) {
            onClickListener.onCancelClick();
        }
    }
}
