package com.talrelia.ckubt;

import java.util.HashMap;

/**
 * Common fields read anew for every entry that is recorded.
 */
public interface GlobalTrackDynamicProperties {

    HashMap<String, String> getDynamicTrackProperties();
}
