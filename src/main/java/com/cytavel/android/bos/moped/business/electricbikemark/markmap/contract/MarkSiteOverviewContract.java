package com.cytavel.android.bos.moped.business.electricbikemark.markmap.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public abstract interface MarkSiteOverviewContract
  extends MustLoginApiCommand2
{
  /**
   * Receives the overview data from MarkSiteOverviewCommand, and only after a successful call.
   */
  public static abstract interface Callback
    extends MustLoginApiCommand2.MustLoginApiCallback
  {
    public abstract void showOverview(MarkSiteItemMapOverview paramMarkSiteItemMapOverview);
  }
}
