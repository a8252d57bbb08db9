package com.viterbi.common.base;

/** Stand-in for the framework's presenter marker interface (com.viterbi.common, not served by any registry). */
public interface BasePresenter {
}
