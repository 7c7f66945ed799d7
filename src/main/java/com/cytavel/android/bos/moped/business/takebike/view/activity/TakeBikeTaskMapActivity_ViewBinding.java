/*
 * Binds TakeBikeTaskMapActivity's map view, its bike-count label and five clickable views from the
 * layout, and clears them in unbind(). Each clickable view gets a debouncing listener that calls
 * one activity handler. The left image calls onLeftClick and the current-position view calls
 * curPosClick. The plus view calls onMapPlusClick, the minus view calls onMapMinusClick, and the
 * screening view calls screeningClick. The clickable views are kept in this object's fields only
 * so unbind() can detach their listeners. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTaskMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and the first unbind(); unbind() uses null here to detect a
     * repeat call.
     */
    private TakeBikeTaskMapActivity target;
    private View leftImgView;
    private View mapCurPosView;
    private View mapPlusView;
    private View mapMinusView;
    private View screeningView;

    @UiThread
    public TakeBikeTaskMapActivity_ViewBinding(TakeBikeTaskMapActivity takeBikeTaskMapActivity) {
        // Searches from the window's decor view, so the activity's content must already be set, or
        // the lookups throw.
        this(takeBikeTaskMapActivity, takeBikeTaskMapActivity.getWindow().getDecorView());
        AppMethodBeat.i(48058);
        AppMethodBeat.o(48058);
    }

    @UiThread
    public TakeBikeTaskMapActivity_ViewBinding(final TakeBikeTaskMapActivity takeBikeTaskMapActivity, View view) {
        AppMethodBeat.i(48059);
        this.target = takeBikeTaskMapActivity;
        // mapView must be assigned here, because the activity's init() calls getMap() on it as
        // soon as ButterKnife.bind returns.
        takeBikeTaskMapActivity.mapView = Utils.findRequiredViewAsType(view, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        takeBikeTaskMapActivity.bikeNumTV = Utils.findRequiredViewAsType(view, R.id.bike_num, "field 'bikeNumTV'", TextView.class);
        // Only a method is bound to this view, so it is stored here, not on the activity, just so
        // unbind() can detach its listener.
        View leftImg = Utils.findRequiredView(view, R.id.left_img, "method 'onLeftClick'");
        this.leftImgView = leftImg;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls finish() only
        // once.
        leftImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48053);
                takeBikeTaskMapActivity.onLeftClick();
                AppMethodBeat.o(48053);
            }
        });
        // As with the other click-only views, a missing id makes findRequiredView throw, naming
        // curPosClick in the message.
        View mapCurPos = Utils.findRequiredView(view, R.id.map_cur_pos, "method 'curPosClick'");
        this.mapCurPosView = mapCurPos;
        mapCurPos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48054);
                takeBikeTaskMapActivity.curPosClick();
                AppMethodBeat.o(48054);
            }
        });
        View mapPlus = Utils.findRequiredView(view, R.id.map_plus, "method 'onMapPlusClick'");
        this.mapPlusView = mapPlus;
        mapPlus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48055);
                takeBikeTaskMapActivity.onMapPlusClick();
                AppMethodBeat.o(48055);
            }
        });
        View mapMinus = Utils.findRequiredView(view, R.id.map_minus, "method 'onMapMinusClick'");
        this.mapMinusView = mapMinus;
        mapMinus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48056);
                takeBikeTaskMapActivity.onMapMinusClick();
                AppMethodBeat.o(48056);
            }
        });
        View screening = Utils.findRequiredView(view, R.id.screening, "method 'screeningClick'");
        this.screeningView = screening;
        screening.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(48057);
                takeBikeTaskMapActivity.screeningClick();
                AppMethodBeat.o(48057);
            }
        });
        AppMethodBeat.o(48059);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(48060);
        TakeBikeTaskMapActivity takeBikeTaskMapActivity = this.target;
        if (takeBikeTaskMapActivity != null) {
            this.target = null;
            // Only the two fields held by the activity are nulled there; the five click views are
            // released through this object's own fields below.
            takeBikeTaskMapActivity.mapView = null;
            takeBikeTaskMapActivity.bikeNumTV = null;
            // Each anonymous listener captures the activity, so it is removed before the view
            // reference is dropped.
            this.leftImgView.setOnClickListener(null);
            this.leftImgView = null;
            this.mapCurPosView.setOnClickListener(null);
            this.mapCurPosView = null;
            this.mapPlusView.setOnClickListener(null);
            this.mapPlusView = null;
            this.mapMinusView.setOnClickListener(null);
            this.mapMinusView = null;
            this.screeningView.setOnClickListener(null);
            this.screeningView = null;
            AppMethodBeat.o(48060);
            return;
        }
        // The exception is created before the trace exit call so the exit is recorded before the
        // throw.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(48060);
        throw illegalStateException;
    }
}
