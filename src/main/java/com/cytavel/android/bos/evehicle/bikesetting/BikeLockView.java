/*
 * A MustLoginCommand with separate lock and unlock requests per bike number, both answered through
 * one BikeLockCallback.
 */
package com.cytavel.android.bos.evehicle.bikesetting;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface BikeLockView extends MustLoginCommand {

  void setCallback(BikeLockCallback callback);

  void requestLock(String bikeNo);

  void requestUnlock(String bikeNo);

  interface BikeLockCallback extends ApiCommand.ApiCommandListener {

    /**
     * Takes a boxed Boolean, so a listener must allow for null before unboxing.
     */
    void onLockResult(Boolean lockResult);
  }
}
