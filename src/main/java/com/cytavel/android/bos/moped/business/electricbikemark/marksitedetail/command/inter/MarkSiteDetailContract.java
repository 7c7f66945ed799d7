/*
 * Contract for the must-login command that loads a mark site's detail, with a callback that adds
 * onDetailLoaded to the base login-aware callback.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.command.inter;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteDetail;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface MarkSiteDetailContract
        extends MustLoginApiCommand {
    public interface MarkSiteDetailCallback extends MustLoginApiCommand.MustLoginApiCallback {
        void onDetailLoaded(MarkSiteDetail markSiteDetail);
    }
}
