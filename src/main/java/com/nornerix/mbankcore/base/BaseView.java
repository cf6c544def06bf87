/*
 * Callbacks every view offers its presenter, with T the presenter type; accessTokenFailed does
 * nothing by default, so a view must override it to react to a refused token.
 */
package com.nornerix.mbankcore.base;

/**
 * What every presenter can ask of its view.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showProgress(String title, String message);

    void hideProgress();

    void showErrorMsg(String title, String message);

    void showSuccessSms(String message);

    void clearFields();

    void initToolbar();

    void initViews();

    /** The bank refused the access token; isLogout tells whether the session has to end. */
    default void accessTokenFailed(boolean isLogout) {
    }
}
