package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand2;

public interface MapRouteView extends ApiCommand2 {

  /**
   * Declares no setter or request; route changes reach callers only as a route id string.
   */
  interface MapRouteCallback extends ApiCommand2.ApiCommandListener {

    void onRouteChanged(String routeId);
  }
}
