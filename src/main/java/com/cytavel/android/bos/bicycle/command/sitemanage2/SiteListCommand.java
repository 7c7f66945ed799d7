/*
 * Declares a login-bound API command whose callback receives a list of SiteItem entries, besides
 * failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;

import java.util.List;

public interface SiteListCommand extends ApiCommand {
    interface SiteListCallback extends ApiCallback {
        void onSiteListLoaded(List<SiteItem> siteList);
    }
}
