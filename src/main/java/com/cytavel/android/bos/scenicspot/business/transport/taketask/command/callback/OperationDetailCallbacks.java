/*
 * Declares the callback for loading an operation batch detail: the must-login callback plus
 * onDetailLoaded. onDetailLoaded receives the result taken from the server reply, and that result
 * may be null.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailResult;

public interface OperationDetailCallbacks extends MustLoginApiCommand
{
    interface DetailCallback extends MustLoginApiCallback
    {
        void onDetailLoaded(OperationBatchDetailResult detailResult);
    }
}
