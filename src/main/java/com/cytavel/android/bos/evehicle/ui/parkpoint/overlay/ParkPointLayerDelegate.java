/*
 * Presenter for a ParkPointLaunchLayer built from the given context and map and registered under
 * sourceId with the LayerPresenter base. setDataSource and setSelectedBikeNo forward straight to
 * that layer through getView, so the layer's rules apply. In particular, a selection change
 * redraws only after a data source has been set.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointLayerDelegate extends LayerPresenter<ParkPointLaunchLayer> {

    public ParkPointLayerDelegate(String sourceId, Context context, AMap aMap) {
        super(sourceId, new ParkPointLaunchLayer(context, aMap));
        AppMethodBeat.i(126254);
        AppMethodBeat.o(126254);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(126255);
        IllegalStateException exception = new IllegalStateException("Not impl");
        AppMethodBeat.o(126255);
        throw exception;
    }

    public void setDataSource(ParkPointDataSource dataSource) {
        AppMethodBeat.i(126256);
        getView().updatePolygon(dataSource);
        AppMethodBeat.o(126256);
    }

    public void setSelectedBikeNo(String selectedBikeNo) {
        AppMethodBeat.i(126257);
        getView().setSelectedBikeNo(selectedBikeNo);
        AppMethodBeat.o(126257);
    }
}
