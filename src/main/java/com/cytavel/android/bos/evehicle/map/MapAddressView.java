/*
 * A MustLoginCommand configured by zoom, address, padding and tag setters, which answers through a
 * callback that passes two strings together in one call.
 */
package com.cytavel.android.bos.evehicle.map;

import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface MapAddressView extends MustLoginCommand {

  void setZoom(int zoom);

  void setCallback(MapAddressCallback callback);

  void setAddress(String address);

  void setPadding(int padding);

  void setTag(String tag);

  interface MapAddressCallback extends ApiCommand.ApiCommandListener {

    void onPairResult(String first, String second);
  }
}
