/*
 * Shows every stored notice as a two-line row of title and description. The notices are read once
 * from the DAO in onCreate and shown in the reverse of the order loadAll returns them. The list is
 * built in code, added to the titled layout's content container, and uses that layout's empty view
 * when there are no notices.
 */
package com.nornerix.mbankcore.notice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

import java.util.List;

/**
 * Lists the notices that the bank sent to this device, newest first.
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitledContentView("Notices");
        List<NoticeDetail> notices = ((MoboScanApplication) getApplication()).getDaoSession().getNoticeDetailDao().loadAll();
        ListView list = new ListView(this);
        list.setEmptyView(findViewById(R.id.titledEmpty));
        list.setAdapter(new ArrayAdapter<NoticeDetail>(this, android.R.layout.simple_list_item_2, android.R.id.text1, notices) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView first fills text1 with toString of the item at the unreversed
                // position; both text lines are then overwritten.
                View row = super.getView(position, convertView, parent);
                // Mirrors the index: with 3 notices, row 0 shows item 2 and row 2 shows item 0.
                NoticeDetail notice = getItem(getCount() - 1 - position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(notice.getTitle());
                ((TextView) row.findViewById(android.R.id.text2)).setText(notice.getDescription());
                return row;
            }
        });
        ((ViewGroup) findViewById(R.id.titledContent)).addView(list);
    }
}
