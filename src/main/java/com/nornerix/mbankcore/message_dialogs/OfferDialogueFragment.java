/*
 * Shows a dialog that lists banner images above a close button. NewInstance stores the banner
 * strings in the fragment arguments. onCreateView reads them back and, for each entry, adds a
 * full-width ImageView to offerImages and passes it to FooterBannerSnapperAdapter.loadBanner.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.FooterBannerSnapperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the bank's offer banners, one under another, with a close button.
 */
public class OfferDialogueFragment extends DialogFragment {
    private static final String BANNERS = "banners";

    public static OfferDialogueFragment NewInstance(List<String> banners) {
        OfferDialogueFragment fragment = new OfferDialogueFragment();
        Bundle args = new Bundle();
        // Bundle takes only an ArrayList, and the copy keeps later edits to the caller's list out
        // of the dialog; a null list throws here.
        args.putStringArrayList(BANNERS, new ArrayList<>(banners));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_offer, container, false);
        LinearLayout list = view.findViewById(R.id.offerImages);
        // requireArguments throws unless NewInstance made this fragment. An empty list shows only
        // the close button.
        for (String banner : requireArguments().getStringArrayList(BANNERS)) {
            ImageView image = new ImageView(requireContext());
            // With the width fixed to the parent, the height follows the loaded image's aspect
            // ratio.
            image.setAdjustViewBounds(true);
            list.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FooterBannerSnapperAdapter.loadBanner(image, banner);
        }
        view.findViewById(R.id.btnOfferClose).setOnClickListener(v -> dismiss());
        return view;
    }
}
