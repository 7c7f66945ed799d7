/*
 * Declares the must-login command for operation batches and the callback that receives one loaded
 * page of OperationItem entries.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;

import java.util.List;

public interface OperationBatchContract extends MustLoginApiCommand {

  interface Callback extends MustLoginApiCommand.MustLoginApiCallback {

    /**
     * Receives one page; the list presenter treats an empty list on page 1 as the empty state.
     */
    void onDataLoaded(List<OperationItem> content);
  }

}
