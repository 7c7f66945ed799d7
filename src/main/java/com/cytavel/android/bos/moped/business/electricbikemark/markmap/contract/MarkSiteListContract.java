/*
 * Defines the login-requiring command that loads mark sites, and the callback through which it
 * reports either the loaded list or a load failure.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public abstract interface MarkSiteListContract
  extends MustLoginApiCommand
{
  public static abstract interface Callback
    extends MustLoginApiCommand.MustLoginApiCallback
  {
    /**
     * MarkSiteListCommand calls this after the superclass failure handling has run.
     */
    public abstract void onLoadFailed();
    
    /**
     * This receives the response data unchanged, through an unchecked cast.
     */
    public abstract void showMarkSites(List<MarkSiteItem> paramList);
  }
}
