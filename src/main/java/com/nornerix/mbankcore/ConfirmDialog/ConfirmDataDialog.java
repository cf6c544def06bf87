/*
 * A confirmation dialog built from a map of labels to values. Each entry becomes a plain text row,
 * except two control keys that style the message below the rows. An optional image sits above, and
 * Cancel or Proceed dismisses the dialog. The caller registers a listener to learn that the
 * customer chose Proceed.
 */
package com.nornerix.mbankcore.ConfirmDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.Map;

/**
 * Shows a payment's details, in the order given, for the customer to confirm before the PIN is
 * asked. The "message" entry is shown under the details, green or red as "colorCode" says; an
 * image path, relative to the bank's address unless it is a whole URL, is shown above them.
 */
public class ConfirmDataDialog extends DialogFragment {
    private final Map<String, String> data;
    private final String imageUrl;
    /**
     * This listener is optional; when it is null, Proceed only dismisses the dialog.
     */
    private ProceedListener proceedListener;

    public interface ProceedListener {
        void onProceedClicked();
    }

    public ConfirmDataDialog(Map<String, String> data, String imageUrl) {
        this.data = data;
        this.imageUrl = imageUrl;
    }

    public void setOnProceedListener(ProceedListener proceedListener) {
        this.proceedListener = proceedListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_data, container, false);
        LinearLayout rows = view.findViewById(R.id.confirmRows);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // The "message" and "colorCode" keys control the message line, so they are left out of
            // the rows.
            if (!entry.getKey().equals("message") && !entry.getKey().equals("colorCode")) {
                TextView row = new TextView(getContext());
                row.setText(entry.getKey() + ": " + entry.getValue());
                rows.addView(row);
            }
        }
        TextView message = view.findViewById(R.id.tvConfirmMessage);
        // If there is no "message" entry, this sets null text and the line shows nothing.
        message.setText(data.get("message"));
        // The first colour applies only when colorCode is exactly "green". Any other value,
        // including a missing one, gives the second colour.
        message.setTextColor("green".equals(data.get("colorCode")) ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        ImageView image = view.findViewById(R.id.ivConfirmImage);
        // A null or empty path hides the image view entirely.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The "http" prefix also matches https. A path such as "img/a.png" is appended to
            // BASE_URL as it stands.
            Glide.with(this).load(imageUrl.startsWith("http") ? imageUrl : NetworkUtil.BASE_URL + imageUrl).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        view.findViewById(R.id.btnConfirmCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnConfirmProceed).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so whatever the listener opens
            // next appears without this dialog on screen.
            dismiss();
            if (proceedListener != null) {
                proceedListener.onProceedClicked();
            }
        });
        return view;
    }
}
