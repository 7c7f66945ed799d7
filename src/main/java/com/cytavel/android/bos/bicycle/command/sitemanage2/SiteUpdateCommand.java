/*
 * A login-bound API command whose callback receives the updated SiteItem or a separate cleared
 * notice, besides failures and login events.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

public interface SiteUpdateCommand extends ApiCommand {
    interface SiteUpdateCallback extends ApiCallback {
        void onSiteUpdated(SiteItem site);

        void onSiteUpdateCleared();
    }
}
