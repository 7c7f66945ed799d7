/*
 * Maps a numeric mark label type to a localized display string from app resources.
 */
package com.cytavel.android.bos.moped.config.mark;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MarkLabels {
    /**
     * Only types 1, 3 and 4 have labels; any other value, such as 0 or 2, skips every case and
     * returns an empty string, never null.
     */
    public static String getMarkText(int labelType) {
        AppMethodBeat.i(51576);
        String label = "";
        switch (labelType) {
            case 1:
                label = ResourceUtils.getString(R.string.business_moped_recovery);
                break;
            case 3:
                label = ResourceUtils.getString(R.string.zero_voltage);
                break;
            case 4:
                label = ResourceUtils.getString(R.string.business_moped_filed_repair);
                break;

        }
        AppMethodBeat.o(51576);
        return label;
    }
}
