/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a GetAuditAccountInfoResult object.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;

public interface BomAuditAccountCommand extends ApiCommand {

  public interface BomAuditAccountCallback extends ApiCommand.ApiCallback {

    public void onAuditAccountInfoLoaded(GetAuditAccountInfoResult result);
  }

}
