/*
 * Static, stateless helpers that turn bike data into display values: one scans a tag list for a
 * level-3 tag, and two map integer codes to localized strings read through the caller's Context.
 * Every return path calls AppMethodBeat.o with the same id its method passed to AppMethodBeat.i,
 * so entry and exit markers stay paired.
 */
package com.cytavel.android.bos.moped.helpers;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeStatusHelper {
    public static boolean hasLevel3Tag(List<BikeTag> tags) {
        AppMethodBeat.i(51627);
        // A null or empty list counts as having no level-3 tag, so callers need not check for null
        // first.
        if (tags == null || tags.isEmpty()) {
            AppMethodBeat.o(51627);
            return false;
        }
        // Stops at the first tag whose level is exactly 3; tags of any other level, higher ones
        // included, never match.
        for (BikeTag tag : tags) {
            if (tag.getLevel() == 3) {
                AppMethodBeat.o(51627);
                return true;
            }
        }
        AppMethodBeat.o(51627);
        return false;
    }

    public static String getBikeStatusText(Context context, int status) {
        AppMethodBeat.i(51628);
        String text;
        // Codes run from -3 to 6; the negative codes cover the deprecated, delivery-failed and
        // unqualified states.
        switch (status) {
            case -3:
                text = context.getString(R.string.bike_status_deprecated);
                break;
            case -2:
                text = context.getString(R.string.bike_status_delivery_failed);
                break;
            case -1:
                text = context.getString(R.string.bike_status_unqualified);
                break;
            case 0:
                text = context.getString(R.string.bike_status_in_production);
                break;
            case 1:
                text = context.getString(R.string.bike_status_assigned);
                break;
            case 2:
                text = context.getString(R.string.bike_status_operating);
                break;
            case 3:
                text = context.getString(R.string.bike_status_pause);
                break;
            case 4:
                text = context.getString(R.string.bike_status_maintenance);
                break;
            case 5:
                text = context.getString(R.string.bike_status_qualified);
                break;
            case 6:
                text = context.getString(R.string.bike_status_loss);
                break;
            // An unmapped code yields an empty string rather than null or an exception, so an
            // unknown status shows blank.
            default:
                text = "";
                break;
        }
        AppMethodBeat.o(51628);
        return text;
    }

    public static String getUserPosLabel(Context context, int pos) {
        AppMethodBeat.i(51629);
        String text;
        switch (pos) {
            case 0:
                text = context.getString(R.string.user_pos_last_scan);
                break;
            case 1:
                text = context.getString(R.string.user_pos_last_ride);
                break;
            // Only 0 (last scan) and 1 (last ride) have labels; any other position gives an empty
            // string.
            default:
                text = "";
                break;
        }
        AppMethodBeat.o(51629);
        return text;
    }
}
