package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

/**
 * Completion carries no data; failures and login errors arrive through ApiCallback.
 */
public interface SiteAreaCommand extends ApiCommand {
    interface SiteAreaCallback extends ApiCallback {
        void onSiteAreaCompleted();
    }
}
