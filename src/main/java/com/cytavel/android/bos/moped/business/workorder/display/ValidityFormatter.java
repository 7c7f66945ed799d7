/*
 * Turns a work order's validity code into a display color and label, for list and detail views.
 */
package com.cytavel.android.bos.moped.business.workorder.display;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ValidityFormatter {

    public static int getValidityColor(int validity) {
        AppMethodBeat.i(50402);

        int color;
        // Example: validity 0 gives the green resource, 1 gives ff4a4a, 2 or 3 give 0084FF, and
        // any other value such as 5 gives black.
        if (validity != 0) {
            if (validity == 1) {

                color = ResourceUtils.getColor4(R.color.color_ff4a4a);
            } else if ((validity == 2) || (validity == 3)) {

                color = ResourceUtils.getColor4(R.color.color_0084FF);
            } else {
                color = ResourceUtils.getColor4(R.color.color_000000);
            }
        } else {

            color = ResourceUtils.getColor4(R.color.color_08BB5C);
        }
        AppMethodBeat.o(50402);
        return color;
    }

    public static String getValidityText(int validity, int orderSmallType) {
        AppMethodBeat.i(50403);

        String text;
        if (validity == 0) {

            text = ResourceUtils.getString9(R.string.item_work_valid_valid);
        } else if (validity == 1) {

            text = ResourceUtils.getString9(R.string.item_work_valid_invalid);
        } else if ((validity == 3) && ((orderSmallType == 50) || (orderSmallType == 71))) {
            text = ResourceUtils.getString9(R.string.item_work_check);
        } else if (validity == 2) {
            text = ResourceUtils.getString9(R.string.item_work_valid_none_2);
        } else {
            text = "";
        }
        AppMethodBeat.o(50403);
        return text;
    }
}
