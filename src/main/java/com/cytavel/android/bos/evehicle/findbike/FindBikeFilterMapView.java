/*
 * A MustLoginCommand that holds a FindBikeFilterMapCallback, through which an applied
 * BikeFindMapFliterInfo is passed to the listener; it declares no request method.
 */
package com.cytavel.android.bos.evehicle.findbike;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;

public interface FindBikeFilterMapView extends MustLoginCommand {

  void setCallback(FindBikeFilterMapCallback callback);

  interface FindBikeFilterMapCallback extends ApiCommand.ApiCommandListener {

    void onFilterApplied(BikeFindMapFliterInfo fliterInfo);
  }
}
