/*
 * Two no-argument callbacks, one for each scroll direction, and no other state.
 */
package com.nornerix.mbankcore.login.loginFragment.listener;

/**
 * What the login screen's host does when its content scrolls.
 */
public interface FragmentInteractionListener {
    void onScroolUp();

    void onScroolDown();
}
