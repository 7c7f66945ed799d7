package com.cytavel.scancodev2.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Each time a possible result point is found, this class will use the
 * ViewfinderView's addPossibleResultPoint method to let the viewfinder know about it.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        AppMethodBeat.i(76134);
        viewfinderView.addPossibleResultPoint(point);
        AppMethodBeat.o(76134);
    }

}
