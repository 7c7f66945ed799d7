/*
 * Static helpers that turn BikeTag entries from the API into BikeMarkType display objects, and
 * that map tag levels and bike status codes to drawable and string resources. toBikeMarkTypes
 * passes each tag through toBikeMarkType, so the per-tag rules, such as skipping nulls and setting
 * the cancel flag, hold for lists too. No state is kept between calls. Each public method brackets
 * its body with AppMethodBeat i and o calls carrying the same number, and every return path calls
 * o before returning.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeMarkHelper {
    /**
     * Level 3 picks the black shape and level 4 the red one. Every other level, including 0 and
     * negative values, falls through to the orange shape.
     */
    public static int getTagBackground(int level) {
        return level == 3 ? R.drawable.business_changebattery_shape_bg_black3_radius3 : level == 4 ? R.drawable.business_changebattery_shape_bg_red_radius_3 : R.drawable.business_changebattery_shape_bg_orange_radius_3;
    }

    /**
     * Copies code, name and level one to one and returns null for a null tag, which
     * toBikeMarkTypes relies on to drop such entries.
     */
    public static BikeMarkType toBikeMarkType(BikeTag bikeTag, boolean allowCancel) {
        AppMethodBeat.i(107840);
        if (bikeTag == null) {
            AppMethodBeat.o(107840);
            return null;
        }
        BikeMarkType bikeMarkType = new BikeMarkType();
        bikeMarkType.setCode(bikeTag.getCode());
        bikeMarkType.setName(bikeTag.getName());
        // Cancel is set only when the caller permits it and the tag itself is removable, so
        // allowCancel false gives false even for a removable tag.
        bikeMarkType.setCancel(allowCancel && bikeTag.isCanRemove());
        bikeMarkType.setLevel(bikeTag.getLevel());
        AppMethodBeat.o(107840);
        return bikeMarkType;
    }

    /**
     * Maps the status codes -3 through 6 to localized strings. Any other code yields an empty
     * string, and in that case the context is never used.
     */
    public static String getBikeStatusText(Context context, int status) {
        AppMethodBeat.i(107842);
        int resId;
        String string;
        switch (status) {
            case -3:
                resId = R.string.change_battery_bike_status_deprecated;
                string = context.getString(resId);
                break;
            case -2:
                resId = R.string.change_battery_bike_status_delivery_failed;
                string = context.getString(resId);
                break;
            case -1:
                resId = R.string.change_battery_bike_status_unqualified;
                string = context.getString(resId);
                break;
            case 0:
                resId = R.string.change_battery_bike_status_in_production;
                string = context.getString(resId);
                break;
            case 1:
                resId = R.string.change_battery_bike_status_assigned;
                string = context.getString(resId);
                break;
            case 2:
                resId = R.string.change_battery_bike_status_operating;
                string = context.getString(resId);
                break;
            case 3:
                resId = R.string.change_battery_bike_status_pause;
                string = context.getString(resId);
                break;
            case 4:
                resId = R.string.change_battery_bike_status_maintenance;
                string = context.getString(resId);
                break;
            case 5:
                resId = R.string.change_battery_bike_status_qualified;
                string = context.getString(resId);
                break;
            case 6:
                resId = R.string.change_battery_bike_status_loss;
                string = context.getString(resId);
                break;
            default:
                string = "";
                break;
        }
        AppMethodBeat.o(107842);
        return string;
    }

    /**
     * Never returns null: a null list yields a new empty list, and null elements are skipped, so
     * the result can be shorter than the input. Example: [tagA, null, tagB] gives two marks, in
     * the same order as the input.
     */
    public static List<BikeMarkType> toBikeMarkTypes(List<BikeTag> list, boolean allowCancel) {
        AppMethodBeat.i(107839);
        if (list == null) {
            ArrayList<BikeMarkType> arrayList = new ArrayList<>();
            AppMethodBeat.o(107839);
            return arrayList;
        }
        List<BikeMarkType> result = new ArrayList<>();
        for (BikeTag bikeTag : list) {
            BikeMarkType bikeMarkType = toBikeMarkType(bikeTag, allowCancel);
            if (bikeMarkType != null) {
                result.add(bikeMarkType);
            }
        }
        AppMethodBeat.o(107839);
        return result;
    }

    /**
     * Scans in order and returns true at the first tag whose level is exactly 3. A null or empty
     * list gives false, and level 4 tags do not count.
     */
    public static boolean hasLevelThreeTag(List<BikeTag> list) {
        AppMethodBeat.i(107841);
        if (list != null && !list.isEmpty()) {
            for (BikeTag level : list) {
                if (level.getLevel() == 3) {
                    AppMethodBeat.o(107841);
                    return true;
                }
            }
        }
        AppMethodBeat.o(107841);
        return false;
    }
}
