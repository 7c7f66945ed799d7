/*
 * A login-bound API command whose callback receives the saved SiteItem or a separate cleared
 * notice, besides failures and login events.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

public interface SiteSaveCommand extends ApiCommand {
    interface SiteSaveCallback extends ApiCallback {
        void onSiteSaved(SiteItem site);

        void onSiteSaveCleared();
    }
}
