/*
 * Feeds a list of MenuModel headers, plus a map from each header to its children, to an
 * ExpandableListView. The children of a group are found by looking up the header at that position
 * in the map. Group and child ids are simply their positions. A row view is inflated only when
 * there is no recycled view to reuse.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

import java.util.HashMap;
import java.util.List;

/**
 * The drawer's menu: its items, and under "Contact" the two contact screens.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<MenuModel> headers;
    private final HashMap<MenuModel, List<MenuModel>> children;

    public ExpandableListAdapter(Context context, List<MenuModel> headers, HashMap<MenuModel, List<MenuModel>> children) {
        this.context = context;
        this.headers = headers;
        this.children = children;
    }

    /**
     * The header object is the map key, so children are found only when the map holds a key equal
     * to that header; a missing key gives null.
     */
    private List<MenuModel> childrenOf(int groupPosition) {
        return children.get(headers.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MenuModel> items = childrenOf(groupPosition);
        // A null result counts as zero children, so a header with no map entry expands to nothing.
        return items == null ? 0 : items.size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosition) {
        // Valid only for groups that have a child list; for any other group childrenOf returns
        // null.
        return childrenOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are positions, which is why hasStableIds returns false: an id changes whenever
        // items move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise it inflates without attaching, because
        // the list adds the view itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_menu_group, parent, false);
        MenuModel item = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.tvMenuName)).setText(item.getMenuName());
        ((ImageView) view.findViewById(R.id.ivMenuIcon)).setImageResource(item.icon);
        ((ImageView) view.findViewById(R.id.ivMenuArrow)).setImageResource(item.arrowicon);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_menu_child, parent, false);
        ((TextView) view.findViewById(R.id.tvMenuChild)).setText(getChild(groupPosition, childPosition).getMenuName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
