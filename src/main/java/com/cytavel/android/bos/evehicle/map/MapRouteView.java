/*
 * An ApiCommand with no methods of its own, whose callback passes the id of a changed route.
 */
package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface MapRouteView extends ApiCommand {

  interface MapRouteCallback extends ApiCommand.ApiCommandListener {

    void onRouteChanged(String routeId);
  }
}
