/*
 * Defines the login-requiring command that loads a mark site item's overview, and the single
 * callback that receives the loaded overview.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public abstract interface MarkSiteOverviewContract
  extends MustLoginApiCommand
{
  /**
   * There is no failure method here, so the caller learns of failures only through the inherited
   * login callback.
   */
  public static abstract interface Callback
    extends MustLoginApiCommand.MustLoginApiCallback
  {
    public abstract void showOverview(MarkSiteItemMapOverview paramMarkSiteItemMapOverview);
  }
}
