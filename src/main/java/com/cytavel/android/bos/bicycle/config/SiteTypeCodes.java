/*
 * Turns a site type filter, or a site's location type, into a string code from "1" to "4", with an
 * empty string for anything unmapped. The two mappings differ: location type 2 gives "3", and
 * location types 3 and 4 both give "2".
 */
package com.cytavel.android.bos.bicycle.config;

import com.cytavel.android.bos.bicycle.config.screening.SiteTypes;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteTypeCodes {
    /**
     * A null argument matches no branch and falls through to the last test, returning "".
     */
    public static String toTypeCode(SiteTypes siteTypes) {
        if (siteTypes == SiteTypes.Blind_Spots) {
            return "1";
        }
        if (siteTypes == SiteTypes.Launch_Spots) {
            return "2";
        }
        if (siteTypes == SiteTypes.City_BlueTooth_Spots) {
            return "3";
        }
        return siteTypes == SiteTypes.ACTIVE_PARKING_SPOTS ? "4" : "";
    }

    public static String toLocationCode(SiteItem siteItem) {
        AppMethodBeat.i(87583);
        String str = "";
        // A null item returns the empty string early.
        if (siteItem == null) {
            AppMethodBeat.o(87583);
            return str;
        }
        int locationType = siteItem.getLocationType();
        // Type 6 gives "4", type 1 gives "1", type 2 gives "3", and types 3 and 4 give "2"; any
        // other value, such as 5 or 0, keeps "". For example, location type 4 yields "2".
        if (locationType != 6) {
            switch (locationType) {
                case 1:
                    str = "1";
                    break;
                case 2:
                    str = "3";
                    break;
                case 3:
                case 4:
                    str = "2";
                    break;
                default:
                    break;
            }
        } else {
            str = "4";
        }
        AppMethodBeat.o(87583);
        return str;
    }
}
