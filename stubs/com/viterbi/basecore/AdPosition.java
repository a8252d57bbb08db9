package com.viterbi.basecore;

/** Stand-in for the ad service's tab slots (com.viterbi.basecore, not served by any registry). */
public enum AdPosition {
    TAB_ONE, TAB_TWO, TAB_THREE
}
