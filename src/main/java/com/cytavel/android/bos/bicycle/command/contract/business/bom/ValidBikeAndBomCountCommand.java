/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a single GetValidBikeAndBomCntResult object rather than a list.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.bom;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;

public interface ValidBikeAndBomCountCommand extends ApiCommand {

  public interface ValidBikeAndBomCountCallback extends ApiCommand
      .ApiCallback {

    public void onValidBikeAndBomCountLoaded(
        GetValidBikeAndBomCntResult result);
  }

}
