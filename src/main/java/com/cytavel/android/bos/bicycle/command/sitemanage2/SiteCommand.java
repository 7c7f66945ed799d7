/*
 * A login-bound API command whose callback either receives a loaded SiteItem or is told the site
 * was cleared.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

public interface SiteCommand extends ApiCommand {
    interface SiteCallback extends ApiCallback {
        void onSiteLoaded(SiteItem site);

        void onSiteCleared();
    }
}
