/*
 * Holds five string keys in one shared array so callers can loop over all of them together.
 */
package com.cytavel.bos.library.constant;

public interface RightNubConstants {

    String[] RIGHT_NUB_KEYS = {
            "bike_right_nub",
            "mope_right_nub",
            "electric_right_nub",
            "switch_power_right",
            "scenic_spot_right"
    };
}
