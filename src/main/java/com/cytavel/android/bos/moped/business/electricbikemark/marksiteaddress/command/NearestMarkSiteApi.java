/*
 * Declares the login-required command for loading the nearest mark site, with a nested callback
 * that receives the result.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface NearestMarkSiteApi extends MustLoginApiCommand {
    /**
     * Adds the success hook to the login-required callback.
     */
    interface NearestMarkSiteCallback extends MustLoginApiCallback {
        void onNearestMarkSiteLoaded(GetElectricBikeNearestMarkSiteResult getElectricBikeNearestMarkSiteResult);
    }
}
