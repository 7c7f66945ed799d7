/*
 * A MustLoginCommand whose callback delivers a FindBikeDataResult, the same type
 * FindBikeDataView's callback receives, so one handler of that type can serve both.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataResult;

public interface FindBikeListView extends MustLoginCommand {

  interface FindBikeListCallback extends ApiCommand.ApiCommandListener {

    void onFindBikeListLoaded(FindBikeDataResult responseData);
  }
}
