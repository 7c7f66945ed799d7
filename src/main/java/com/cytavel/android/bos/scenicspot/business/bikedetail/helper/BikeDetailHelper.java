/*
 * Static helpers that turn bike tags into mark types for display and map numeric tag levels and
 * bike status codes to drawable and string resources. toMarkTypes runs each tag through
 * toMarkType. Level 3 is the level that hasHighLevelTag looks for, and getTagBackground gives it
 * the black background. No state is kept, so the methods can be called in any order.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.helper;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeMarkType;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeTag;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeDetailHelper {
    /**
     * Level 3 maps to the black background and level 4 to the red one. Every other value,
     * including 0 and negative levels, falls back to orange.
     */
    public static int getTagBackground(int level) {
        switch (level) {
            case 3:
                return AppResources.drawable.business_scenic_shape_bg_black3_radius3;
            case 4:
                return AppResources.drawable.business_scenic_shape_bg_red_radius_3;
            default:
                return AppResources.drawable.business_scenic_shape_bg_orange_radius_3;
        }
    }

    /**
     * A null list yields a new empty list rather than null, so callers can always iterate the
     * result. Null entries are dropped because toMarkType returns null for them. For example, [a,
     * null, b] gives two mark types, in the same order.
     */
    public static List<BikeMarkType> toMarkTypes(List<BikeTag> tags, boolean deletable) {
        AppMethodBeat.i(1384);
        if (tags == null) {
            ArrayList arrayList = new ArrayList();
            AppMethodBeat.o(1384);
            return arrayList;
        }
        List<BikeMarkType> list = new ArrayList();
        for (BikeTag item : tags) {
            BikeMarkType markType = toMarkType(item, deletable);
            if (markType != null) {
                list.add(markType);
            }
        }
        AppMethodBeat.o(1384);
        return list;
    }

    /**
     * Copies code, name and level from the tag and returns null for a null tag.
     */
    public static BikeMarkType toMarkType(BikeTag bikeTag, boolean deletable) {
        AppMethodBeat.i(1385);
        if (bikeTag == null) {
            AppMethodBeat.o(1385);
            return null;
        }
        BikeMarkType markType = new BikeMarkType();
        markType.setCode(bikeTag.getCode());
        markType.setName(bikeTag.getName());
        // A mark shows as removable only when the caller allows deletion and the tag itself can be
        // removed. Passing deletable=false hides the cancel mark on every tag.
        markType.setCancel(deletable && bikeTag.isCanRemove());
        markType.setLevel(bikeTag.getLevel());
        AppMethodBeat.o(1385);
        return markType;
    }

    /**
     * Returns true at the first tag whose level is 3. A null or empty list gives false without
     * looping.
     */
    public static boolean hasHighLevelTag(List<BikeTag> list) {
        AppMethodBeat.i(1386);
        if (list == null || list.isEmpty()) {
            AppMethodBeat.o(1386);
            return false;
        }
        for (BikeTag bikeTag : list) {
            if (bikeTag.getLevel() == 3) {
                AppMethodBeat.o(1386);
                return true;
            }
        }
        AppMethodBeat.o(1386);
        return false;
    }

    /**
     * Maps status codes -3 through 6 to localized strings read through the given context. Any code
     * outside that range returns an empty string instead of throwing, so the view just shows
     * nothing.
     */
    public static String getStatusText(Context context, int i) {
        String string;
        AppMethodBeat.i(1387);
        switch (i) {
            case -3:
                string = context.getString(AppResources.string.bike_status_deprecated);
                break;
            case -2:
                string = context.getString(AppResources.string.bike_status_delivery_failed);
                break;
            case -1:
                string = context.getString(AppResources.string.bike_status_unqualified);
                break;
            case 0:
                string = context.getString(AppResources.string.bike_status_in_production);
                break;
            case 1:
                string = context.getString(AppResources.string.bike_status_assigned);
                break;
            case 2:
                string = context.getString(AppResources.string.bike_status_operating);
                break;
            case 3:
                string = context.getString(AppResources.string.bike_status_pause);
                break;
            case 4:
                string = context.getString(AppResources.string.bike_status_maintenance);
                break;
            case 5:
                string = context.getString(AppResources.string.bike_status_qualified);
                break;
            case 6:
                string = context.getString(AppResources.string.bike_status_loss);
                break;
            default:
                string = "";
                break;
        }
        AppMethodBeat.o(1387);
        return string;
    }
}
