/*
 * Contract for the logged-in forced-update check, whose callback receives the ForceUpdateResponse
 * when the call succeeds.
 */
package com.cytavel.bos.portal.api.inter;

import com.cytavel.bos.basic.api.base.MustLoginApiCommand;
import com.cytavel.bos.portal.api.response.ForceUpdateResponse;

public interface CheckBikeForceUpdateCommand extends MustLoginApiCommand
{
    interface Callback extends MustLoginApiCommand.Callback
    {
        void onGetCheckInfoSuccess(ForceUpdateResponse data);
    }
}
