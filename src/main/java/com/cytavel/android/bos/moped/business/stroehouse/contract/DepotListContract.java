package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

/**
 * Unlike the other contracts here, it builds on MustLoginApiCommand instead of
 * LifecycleCallbacks.
 */
public interface DepotListContract extends MustLoginApiCommand {

    interface DepotListView extends MustLoginApiCallback {
        void onDepotListLoaded(List<DepotBean> list);
    }
}
