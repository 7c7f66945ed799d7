/*
 * Maps a car type label to 1 for the van string resource, 2 for the track one and 0 otherwise; the
 * label must not be null, since equals is called on it.
 */
package com.cytavel.android.bos.moped.business.pulleletask.display;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CarTypeUtil
{
    public static int parseCarType(String paramString)
    {
        AppMethodBeat.i(46103);
        int i = paramString.equals(ResourceUtils.getString(R.string.car_type_van)) ? 1
                : paramString.equals(ResourceUtils.getString(R.string.car_type_track)) ? 2 : 0;
        AppMethodBeat.o(46103);
        return i;
    }
}
