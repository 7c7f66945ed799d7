/*
 * Declares a MustLoginApiCommand whose nested view, a MustLoginApiCallback, receives the
 * ElectricBikeMarkSiteAddBikesResult through onAddBikesSuccess.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface AddBikesPresenter extends MustLoginApiCommand
{
    public interface AddBikesView extends MustLoginApiCommand.MustLoginApiCallback
    {
        void onAddBikesSuccess(ElectricBikeMarkSiteAddBikesResult result);
    }
}
