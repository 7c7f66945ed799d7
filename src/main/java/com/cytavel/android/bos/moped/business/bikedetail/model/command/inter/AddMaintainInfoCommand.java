package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * The only success hook declared here passes name and repairId as two separate strings.
 */
public interface AddMaintainInfoCommand extends MustLoginApiCommand2 {

  public interface Callback extends MustLoginApiCommand2.MustLoginApiCallback {

    void onSubmitSuccess(String name, String repairId);
  }
}
