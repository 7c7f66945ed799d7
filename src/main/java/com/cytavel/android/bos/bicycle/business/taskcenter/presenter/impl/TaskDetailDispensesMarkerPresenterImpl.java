/*
 * Keeps one highlighted dispenses-point marker on the map. A click on a marker carrying
 * DispensesPointInfo redraws the previous selection as unselected and the clicked marker as
 * selected through refreshMarkerIcon, then remembers both.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailDispensesMarkerPresenterImpl extends AbstractDispensesMarkerPresenterImpl {
    private Marker selectedMarker;
    private DispensesPointInfo selectedPoint;

    private void select(Marker marker, DispensesPointInfo dispensesPointInfo) {
        AppMethodBeat.i(84728);
        // On the first click there is nothing to unhighlight; clicking the current marker again
        // unhighlights and then rehighlights it, so it stays selected.
        if (this.selectedMarker != null) {
            refreshMarkerIcon(this.selectedMarker, false, this.selectedPoint);
        }
        refreshMarkerIcon(marker, true, dispensesPointInfo);
        this.selectedMarker = marker;
        this.selectedPoint = dispensesPointInfo;
        AppMethodBeat.o(84728);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.AbstractDispensesMarkerPresenterImpl
    boolean isPreviewMode() {
        return true;
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.AbstractDispensesMarkerPresenterImpl
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(84727);
        // Returning false leaves markers without a DispensesPointInfo object to the map's default
        // click handling; returning true marks the click as consumed.
        if (marker == null || !(marker.getObject() instanceof DispensesPointInfo)) {
            AppMethodBeat.o(84727);
            return false;
        }
        select(marker, (DispensesPointInfo) marker.getObject());
        AppMethodBeat.o(84727);
        return true;
    }

    protected TaskDetailDispensesMarkerPresenterImpl() {
        super(null, null, null);
    }
}
