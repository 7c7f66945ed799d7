package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;

public interface ValidBikeAndBomCountCommand extends ApiCommand2 {

  public interface ValidBikeAndBomCountCallback extends ApiCommand2
      .ApiCallback {

    /**
     * Takes the whole GetValidBikeAndBomCntResult, so the listener reads the bike and BOM counts
     * from it.
     */
    public void onValidBikeAndBomCountLoaded(
        GetValidBikeAndBomCntResult result);
  }

}
