package com.viterbi.basecore;

/** Stand-in for the ad service's page slots (com.viterbi.basecore, not served by any registry). */
public enum AdPlacement {
    FOUR_MAIN, FIVE_MAIN
}
