/*
 * Inflates a menu page through data binding and opens FavouriteActivity when its favourite entry
 * is tapped.
 */
package com.nornerix.mbankcore.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentMore1Binding;
import com.nornerix.mbankcore.favourites.FavouriteActivity;

public class More1Fragment extends Fragment {
    FragmentMore1Binding binding;
    public More1Fragment() {
        // Required empty public constructor
    }
    /**
     * Both parameters are ignored and no arguments bundle is set, so this gives the same result as
     * the empty constructor.
     */
    public static More1Fragment newInstance(String param1, String param2) {
        More1Fragment fragment = new More1Fragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more1, container, false);
        // Started from the hosting activity's context; nothing is put in the intent, so
        // FavouriteActivity opens with no extras.
        binding.lvFavourite.setOnClickListener(view -> {

            Intent intent = new Intent(getActivity(), FavouriteActivity.class);
            startActivity(intent);
        });
        return binding.getRoot();
    }
}
