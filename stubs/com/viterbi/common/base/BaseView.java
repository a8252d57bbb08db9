package com.viterbi.common.base;

/** Stand-in for the framework's view contract that presenters talk to (com.viterbi.common). */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
