/*
 * Connects FavoriteMapActivity's annotated fields and click methods to views found under a root
 * view. The constructor looks up the map view, the pop-up stub, the position button, the
 * appointment text and the list, plus and minus buttons. It assigns the views the activity keeps
 * to its fields and gives each clickable one a listener that calls the matching activity method.
 * unbind undoes this exactly once, clearing the activity fields and the listeners; a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FavoriteMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private FavoriteMapActivity target;
    /**
     * Clickable views are held here only so unbind can remove their listeners; the list, plus and
     * minus views are never assigned to the activity.
     */
    private View curPosView;
    private View listView;
    private View mapPlusView;
    private View mapMinusView;

    /**
     * Required lookups throw if an id is missing or has the wrong type. Each clickable view is
     * kept in a field so unbind can detach its listener. DebouncingOnClickListener drops rapid
     * repeat taps.
     */
    @UiThread
    public FavoriteMapActivity_ViewBinding(final FavoriteMapActivity paramFavoriteMapActivity, View paramView) {
        AppMethodBeat.i(93304);
        this.target = paramFavoriteMapActivity;
        paramFavoriteMapActivity.mapView = Utils.findRequiredViewAsType(paramView, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        paramFavoriteMapActivity.monitorBikePopViewStub = Utils.findRequiredViewAsType(paramView, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
        // The position button is both a field and a click target, so it is found once, cast to
        // ImageView for the field and then given the listener.
        View curPos = Utils.findRequiredView(paramView, R.id.map_cur_pos, "field 'mapCurPosImageView' and method 'curPosClick'");
        paramFavoriteMapActivity.mapCurPosImageView = Utils.castView(curPos, R.id.map_cur_pos, "field 'mapCurPosImageView'", ImageView.class);
        this.curPosView = curPos;
        curPos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93300);
                paramFavoriteMapActivity.curPosClick();
                AppMethodBeat.o(93300);
            }
        });
        paramFavoriteMapActivity.appointmentTV = Utils.findRequiredViewAsType(paramView, R.id.appointment, "field 'appointmentTV'", TextView.class);
        this.listView = Utils.findRequiredView(paramView, R.id.list, "method 'listClick'");
        this.listView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93301);
                paramFavoriteMapActivity.listClick();
                AppMethodBeat.o(93301);
            }
        });
        mapPlusView = Utils.findRequiredView(paramView, R.id.map_plus, "method 'onMapPlusClick'");
        mapPlusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93302);
                paramFavoriteMapActivity.onMapPlusClick();
                AppMethodBeat.o(93302);
            }
        });
        this.mapMinusView = Utils.findRequiredView(paramView, R.id.map_minus, "method 'onMapMinusClick'");
        this.mapMinusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                AppMethodBeat.i(93303);
                paramFavoriteMapActivity.onMapMinusClick();
                AppMethodBeat.o(93303);
            }
        });
        AppMethodBeat.o(93304);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93305);
        FavoriteMapActivity localFavoriteMapActivity = target;
        // A second unbind finds target null and throws IllegalStateException; AppMethodBeat.o is
        // called before the throw so the AppMethodBeat.i above still gets its matching exit.
        if (localFavoriteMapActivity == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93305);
            throw localIllegalStateException;
        }
        // target is cleared before anything else, so any later call reports the bindings as
        // already cleared even if a step below fails.
        target = null;
        // Only the four fields set in the constructor are cleared; bikePopView and the other views
        // the activity found inside the pop-up are left as they are.
        localFavoriteMapActivity.mapView = null;
        localFavoriteMapActivity.monitorBikePopViewStub = null;
        localFavoriteMapActivity.mapCurPosImageView = null;
        localFavoriteMapActivity.appointmentTV = null;
        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity after unbind.
        curPosView.setOnClickListener(null);
        curPosView = null;
        listView.setOnClickListener(null);
        listView = null;
        mapPlusView.setOnClickListener(null);
        mapPlusView = null;
        mapMinusView.setOnClickListener(null);
        mapMinusView = null;
        AppMethodBeat.o(93305);
    }
}
