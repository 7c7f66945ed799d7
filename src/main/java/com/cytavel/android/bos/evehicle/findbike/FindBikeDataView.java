/*
 * A MustLoginCommand with no request or setCallback method of its own; results arrive as a
 * FindBikeDataResult, the same type FindBikeListView's callback delivers.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataResult;

public interface FindBikeDataView extends MustLoginCommand {

  interface FindBikeDataCallback extends ApiCommand.ApiCommandListener {

    void onFindBikeDataLoaded(FindBikeDataResult result);
  }
}
