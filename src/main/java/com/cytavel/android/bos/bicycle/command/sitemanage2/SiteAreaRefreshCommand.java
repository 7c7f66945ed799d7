package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

/**
 * Refresh completion carries no data; failures and login errors arrive through ApiCallback.
 */
public interface SiteAreaRefreshCommand extends ApiCommand {
    interface SiteAreaRefreshCallback extends ApiCallback {
        void onSiteAreaRefreshed();
    }
}
