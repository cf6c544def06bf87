/*
 * Hooks every presenter offers; ConnectIPSPresenter passes both init calls straight to its view.
 */
package com.nornerix.mbankcore.base;

/**
 * What every presenter does for its view.
 */
public interface BasePresenter {
    void initToolbar();

    void initViews();

    void onDestroy();
}
