/*
 * Declares the listener contract by which a login-required request delivers a loaded list of
 * operation items to the component waiting for them.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.OperationItem;

import java.util.List;

public interface OperationItemCallback extends MustLoginApiCommand
{
    interface Listener extends MustLoginApiCallback
    {
        void onOperationItemsLoaded(List<OperationItem> operationItemList);
    }
}
