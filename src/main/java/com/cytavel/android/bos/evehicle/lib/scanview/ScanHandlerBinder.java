/*
 * Creates a ScanViewBinder for a RentBikeScanView, found either directly or by id in an activity.
 * The binder receives the view's context and the view itself, and is returned by getHandler.
 */
package com.cytavel.android.bos.evehicle.lib.scanview;

import android.app.Activity;
import android.support.annotation.IdRes;

import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewBinder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanHandlerBinder {

    private ScanViewBinder handler;

    /**
     * Being private, this constructor ensures every instance is built around a scan view.
     */
    private ScanHandlerBinder() {
    }

    public ScanHandlerBinder(RentBikeScanView rentBikeScanView) {
        AppMethodBeat.i(68916);
        handler = new ScanViewBinder(rentBikeScanView.getContext(), rentBikeScanView);
        AppMethodBeat.o(68916);
    }

    /**
     * Looks up the view by id in the activity and throws IllegalArgumentException when nothing
     * matches, rather than building a binder without a view.
     */
    public static ScanViewBinder attach(Activity activity, @IdRes int id) {
        AppMethodBeat.i(68918);
        RentBikeScanView rentBikeScanView = activity.findViewById(id);
        if (rentBikeScanView == null) {
            IllegalArgumentException exception = new IllegalArgumentException("rentBikeScanView 不能为空");
            AppMethodBeat.o(68918);
            throw exception;
        }
        ScanViewBinder binder = new ScanHandlerBinder(rentBikeScanView).getHandler();
        AppMethodBeat.o(68918);
        return binder;
    }

    public static ScanViewBinder attach(RentBikeScanView scanView) {
        AppMethodBeat.i(68917);
        ScanViewBinder binder = new ScanHandlerBinder(scanView).getHandler();
        AppMethodBeat.o(68917);
        return binder;
    }

    public ScanViewBinder getHandler() {
        return handler;
    }

}
