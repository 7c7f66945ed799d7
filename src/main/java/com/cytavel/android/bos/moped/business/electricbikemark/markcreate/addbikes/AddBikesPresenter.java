package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.addbikes;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Command contract for adding bikes to a mark site. The view receives the created site's data
 * through onAddBikesSuccess.
 */
public interface AddBikesPresenter extends MustLoginApiCommand2
{
    public interface AddBikesView extends MustLoginApiCommand2.MustLoginApiCallback
    {
        void onAddBikesSuccess(ElectricBikeMarkSiteAddBikesResult result);
    }
}
