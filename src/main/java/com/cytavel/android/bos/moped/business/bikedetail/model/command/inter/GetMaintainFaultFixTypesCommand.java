/*
 * Command interface on MustLoginApiCommand whose Callback delivers a list of
 * MaintainFaultFixTypeItem entries on success.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public interface GetMaintainFaultFixTypesCommand extends MustLoginApiCommand {

  public interface Callback extends MustLoginApiCommand.MustLoginApiCallback {

    /**
     * The list arrives whole in one call, and nothing here rules out an empty list, so
     * implementers should handle one.
     */
    void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> items);
  }
}
