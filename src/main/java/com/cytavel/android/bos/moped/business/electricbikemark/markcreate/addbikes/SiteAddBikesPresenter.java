/*
 * Declares a MustLoginApiCommand whose nested view receives the ElectricBikeMarkSiteAddBikesResult
 * through onSiteBikesAdded; MarkCreatePresenterImpl implements that view.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface SiteAddBikesPresenter extends MustLoginApiCommand
{
    public interface SiteAddBikesView extends MustLoginApiCommand.MustLoginApiCallback
    {
        void onSiteBikesAdded(ElectricBikeMarkSiteAddBikesResult result);
    }
}
