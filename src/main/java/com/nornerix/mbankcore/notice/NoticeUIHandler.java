/*
 * Keeps the notice badge current. The constructor makes a tap on the badge open NoticeListDialog.
 * notifyDataChanged recounts the notices newer than the saved seen-up-to value and shows or hides
 * the count. Nothing here refreshes the badge on its own, so the count changes only when that
 * method is called.
 */
package com.nornerix.mbankcore.notice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * The notice badge: it counts the notices that came after the customer last looked, and a tap on
 * it lists the notices.
 */
public class NoticeUIHandler {
    private final FragmentManager fragmentManager;
    private final FrameLayout badgeFrame;
    private final NoticeDetailDao noticeDetailDao;

    public NoticeUIHandler(FragmentManager fragmentManager, FrameLayout badgeFrame, NoticeDetailDao noticeDetailDao) {
        this.fragmentManager = fragmentManager;
        this.badgeFrame = badgeFrame;
        this.noticeDetailDao = noticeDetailDao;
        badgeFrame.setOnClickListener(v -> new NoticeListDialog().show(fragmentManager, NoticeListDialog.class.getSimpleName()));
    }

    public void notifyDataChanged() {
        String seenUpTo = new TmkSharedPreferences(badgeFrame.getContext()).getNoticeRetrievedDate();
        int unseen = 0;
        for (NoticeDetail notice : noticeDetailDao.loadAll()) {
            // A notice counts when no seen-up-to value is stored (null or empty, so every notice
            // counts), when it has no created value, or when created sorts after the stored value
            // as a string. For example, with seen-up-to "b", created values "a", "c" and null
            // count 2.
            if (seenUpTo == null || seenUpTo.isEmpty() || notice.getCreated() == null || notice.getCreated().compareTo(seenUpTo) > 0) {
                unseen++;
            }
        }
        TextView count = badgeFrame.findViewById(R.id.textViewNotificationCount);
        count.setText(String.valueOf(unseen));
        // A count of zero hides the badge text.
        count.setVisibility(unseen > 0 ? View.VISIBLE : View.GONE);
    }
}
