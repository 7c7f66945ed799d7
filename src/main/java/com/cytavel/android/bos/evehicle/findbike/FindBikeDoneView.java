/*
 * A MustLoginCommand whose callback only signals completion, with no result value and no request
 * method declared here.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface FindBikeDoneView extends MustLoginCommand {

  interface FindBikeDoneCallback extends ApiCommand.ApiCommandListener {

    void onCompleted();
  }
}
