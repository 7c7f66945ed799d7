/*
 * Base for scan screens that parse strictly, accept only the "n" and "m" prefixes instead of the
 * default "n", "m", "u", and report any other code with the school-bike message.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

public abstract class BaseScanForBikeNoSchoolPresenterImpl extends BaseScanQRCodePresenterImpl {

    public BaseScanForBikeNoSchoolPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        setStrictParse(true);
        setAllowedPrefixes("n", "m");
        setNotNormalMessage(ResourceUtils.getString(R.string.business_bicycle_is_school_can_not_operation));
    }
}
