/*
 * A searchable picker. showList turns a parcelled list into an ordered name-to-id map, and
 * showSearchList shows the names in a titled screen whose search box filters them. A tap ends the
 * screen with RESULT_OK, the name and its id. Subclasses override showList to pick other lists, as
 * the bank search does.
 */
package com.nornerix.mbankcore.connectIps.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the customer search the branches passed in "BRANCHLIST" by name; the one tapped is
 * returned as "branch_name" and "branch_id".
 */
public class SearchBranchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is built inside showList, so overrides must end by calling showSearchList.
        showList();
    }

    protected void showList() {
        List<BranchListDetail> branches = Parcels.unwrap(getIntent().getParcelableExtra("BRANCHLIST"));
        // Insertion order keeps the list as sent; a repeated name keeps its first place and the
        // last id.
        Map<String, String> idsByName = new LinkedHashMap<>();
        for (BranchListDetail branch : branches) {
            idsByName.put(branch.getBranchName(), branch.getBranchId());
        }
        showSearchList("Select Branch", idsByName, "branch_name", "branch_id");
    }

    /** A list of the names that the search box filters; a tap returns the name and its id. */
    protected void showSearchList(String title, Map<String, String> idsByName, String nameKey, String idKey) {
        setTitledContentView(title);
        ViewGroup content = findViewById(R.id.titledContent);
        content.removeAllViews();
        // With attachToRoot true, inflate returns content itself, so the lookups below search the
        // whole container.
        View view = LayoutInflater.from(this).inflate(R.layout.content_search_list, content, true);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(idsByName.keySet()));
        ListView list = view.findViewById(R.id.lvSearch);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            // Read through the adapter because positions follow the filtered rows: with names A,
            // B, C filtered to C, position 0 is C.
            String name = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra(nameKey, name).putExtra(idKey, idsByName.get(name)));
            finish();
        });
        ((EditText) view.findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's filter runs asynchronously and replaces the shown rows when done.
                // The map is never filtered, so the id lookup still finds every name.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
