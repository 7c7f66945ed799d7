/*
 * Maps a numeric stock movement type to a localized label. Codes 1 to 3 select the outbound string
 * resources, and 4 to 6 select the matching innerbound ones. The class is marked deprecated and
 * holds no state.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.config;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Deprecated
public class OutboundTypeText {

    public static String getOutboundTypeName(int type) {
        AppMethodBeat.i(40671);
        // Any type outside 1 to 6 leaves this default, so callers get a blank label instead of
        // null or an exception.
        String name = "";
        if (type == 1) {
            name = ResourceUtils.getString(R.string.business_moped_item_issuse_outbound);
        } else if (type == 2) {
            name = ResourceUtils.getString(R.string.business_moped_item_recycle_outbound);
        } else if (type == 3) {
            name = ResourceUtils.getString(R.string.business_moped_item_transfers_outbound);
        } else if (type == 4) {
            name = ResourceUtils.getString(R.string.business_moped_item_issuse_innerbound);
        } else if (type == 5) {
            name = ResourceUtils.getString(R.string.business_moped_item_recycle_innerbound);
        } else if (type == 6) {
            name = ResourceUtils.getString(R.string.business_moped_item_transfers_innerbound);
        }
        AppMethodBeat.o(40671);
        return name;
    }
}
