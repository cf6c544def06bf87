/*
 * Dialog listing the stored notice titles, read once from the DAO when its view is made. The
 * titles stay in loadAll order, unlike NoticeActivity's reversed list. A tap and any dismissal
 * both report to the host activity through ShowNoticeDetailListener, checked with instanceof each
 * time. A host that doesn't implement it still gets a dialog that simply closes.
 */
package com.nornerix.mbankcore.notice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices as a list of titles; a tap hands the notice to the host to show in full.
 */
public class NoticeListDialog extends DialogFragment {

    /**
     * Implemented by the host activity: showNoticeInDetail gets the tapped notice, and
     * onNoticeListDismissed runs whenever the dialog goes away, including after a tap.
     */
    public interface ShowNoticeDetailListener {
        void showNoticeInDetail(NoticeDetail noticeDetail);

        void onNoticeListDismissed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice_list, container, false);
        List<NoticeDetail> notices = ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession()
                .getNoticeDetailDao().loadAll();
        // Filled in step with notices, so a row's position indexes both lists.
        List<String> titles = new ArrayList<>();
        for (NoticeDetail notice : notices) {
            titles.add(notice.getTitle());
        }
        ListView list = view.findViewById(R.id.noticeList);
        list.setEmptyView(view.findViewById(R.id.noticeEmpty));
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, row, position, id) -> {
            if (getActivity() instanceof ShowNoticeDetailListener) {
                ((ShowNoticeDetailListener) getActivity()).showNoticeInDetail(notices.get(position));
            }
            // dismiss runs after the detail call, so the host sees showNoticeInDetail before
            // onNoticeListDismissed.
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof ShowNoticeDetailListener) {
            ((ShowNoticeDetailListener) getActivity()).onNoticeListDismissed();
        }
    }
}
