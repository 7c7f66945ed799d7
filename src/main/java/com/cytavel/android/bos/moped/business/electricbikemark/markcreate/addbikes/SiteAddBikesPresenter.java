package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Command contract for adding bikes to a site. MarkCreatePresenterImpl implements the nested view
 * to receive the result.
 */
public interface SiteAddBikesPresenter extends MustLoginApiCommand2
{
    public interface SiteAddBikesView extends MustLoginApiCommand2.MustLoginApiCallback
    {
        void onSiteBikesAdded(ElectricBikeMarkSiteAddBikesResult result);
    }
}
