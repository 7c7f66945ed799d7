/*
 * Converts a bill detail type code into the position of its page in one of two tabbed list
 * screens, choosing the lookup by the runtime class of the activity passed in. The income screen
 * accepts types 1 to 6, 18 and 19, and the spend screen accepts types 7 to 10. The indexes mirror
 * the order in which each screen's createFragments builds its pages, so the two must change
 * together. Any other type, or any other activity, raises the checked IllegalAccessException,
 * which callers must catch or declare.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.app.Activity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BillDetailTypeMapper {
    /**
     * Maps a bill detail type to its tab index in the given list activity.
     */
    public static int toIndex(Activity where, int type) throws IllegalAccessException {
        // Every return and throw below calls AppMethodBeat.o with the same id first, so each exit
        // closes the entry recorded here.
        AppMethodBeat.i(127596);
        if (where instanceof RevenueIncomeListActivity) {
            switch (type) {
                case 1:
                    AppMethodBeat.o(127596);
                    return 0;
                case 2:
                    AppMethodBeat.o(127596);
                    return 1;
                case 3:
                    AppMethodBeat.o(127596);
                    return 2;
                case 4:
                    AppMethodBeat.o(127596);
                    return 4;
                case 5:
                    AppMethodBeat.o(127596);
                    return 5;
                case 6:
                    AppMethodBeat.o(127596);
                    return 6;
                case 18:
                    AppMethodBeat.o(127596);
                    return 7;
                // Type 19 sits between types 3 and 4 as the fourth income page, so it maps to
                // index 3, while type 18 is the last page at index 7.
                case 19:
                    AppMethodBeat.o(127596);
                    return 3;
                default:
                    IllegalAccessException illegalAccessException = new IllegalAccessException("Illegal BillDetailType");
                    AppMethodBeat.o(127596);
                    throw illegalAccessException;
            }
        } else if (where instanceof RevenueSpendListActivity) {
            switch (type) {
                case 7:
                    AppMethodBeat.o(127596);
                    return 0;
                case 8:
                    AppMethodBeat.o(127596);
                    return 1;
                case 9:
                    AppMethodBeat.o(127596);
                    return 2;
                case 10:
                    AppMethodBeat.o(127596);
                    return 3;
                default:
                    // The same exception and message are used for an unknown type on either screen
                    // and for an unknown activity, so callers cannot tell these cases apart.
                    IllegalAccessException illegalAccessException2 = new IllegalAccessException("Illegal BillDetailType");
                    AppMethodBeat.o(127596);
                    throw illegalAccessException2;
            }
        } else {
            IllegalAccessException illegalAccessException3 = new IllegalAccessException("Illegal BillDetailType");
            AppMethodBeat.o(127596);
            throw illegalAccessException3;
        }
    }
}
