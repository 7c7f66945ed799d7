package com.cytavel.android.bos.moped.util;

import android.content.Context;

import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

/**
 * What a lock request that carries the phone's position needs before it is sent: a valid location fix.
 * When there is none, a dialog says so, and its dismissal hands back to the caller.
 */
public class PreconditionUtils {

    public static boolean isSatisfied() {
        return LocationManagerImpl.getInstance().hasValidLocation();
    }

    public static void showUnsatisfiedDialog(Context context, AlertView.DismissListener listener) {
        DialogUtil.showDialog(context, null, ResourceUtils.getString(R.string.business_moped_location_unavailable),
                ResourceUtils.getString(R.string.confirm), null, null, null, listener);
    }
}
