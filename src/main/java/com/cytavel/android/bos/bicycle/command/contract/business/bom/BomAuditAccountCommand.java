package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;

public interface BomAuditAccountCommand extends ApiCommand2 {

  public interface BomAuditAccountCallback extends ApiCommand2.ApiCallback {

    /**
     * Takes the whole GetAuditAccountInfoResult rather than single fields, so the listener unpacks
     * it itself.
     */
    public void onAuditAccountInfoLoaded(GetAuditAccountInfoResult result);
  }

}
