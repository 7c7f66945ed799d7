/*
 * Presenter for one existing park point, shown through a ParkPointStaticMarkerLayer. The short
 * constructor uses the source's guid as the id, so the source must be non-null there. dismiss
 * redraws the view's polygon from the stored source, so it needs a view that show2 has not yet
 * dropped.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 投放点通用的类
 */

public class ParkPointLayer extends LayerPresenter<ParkPointStaticMarkerLayer> {


  private ParkPointDataSource source;

  public ParkPointLayer(Context context, AMap aMap, ParkPointDataSource source) {
    this(source.getGuid(), context, aMap, source);
    AppMethodBeat.i(126224);
    AppMethodBeat.o(126224);
  }

  public ParkPointLayer(String id, Context context, AMap aMap, ParkPointDataSource source) {
    super(id, new ParkPointStaticMarkerLayer(context, aMap));
    AppMethodBeat.i(126225);
    this.source = source;
    AppMethodBeat.o(126225);
  }


  @Override
  public void dismiss() {
    AppMethodBeat.i(126226);
    getView().updatePolygon(source);
    AppMethodBeat.o(126226);
  }
}
