/*
 * Wires ChangeMarkSiteAddressActivity to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields, then finds seven clickable views and gives each a
 * debounced listener that calls one of the activity's handler methods. Each clickable view is also
 * kept in a field of its own, so unbind can detach its listener later. unbind undoes all of this
 * once, and a null target field marks the bindings as cleared.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeMarkSiteAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the bindings are still live.
     */
    private ChangeMarkSiteAddressActivity target;
    /**
     * Each of these fields holds a view whose click listener unbind must remove.
     */
    private View view2131427720;
    private View view2131428062;
    private View view2131428069;
    private View view2131428380;
    private View view2131428383;
    private View view2131428385;
    private View view2131427987;

    @UiThread
    public ChangeMarkSiteAddressActivity_ViewBinding(ChangeMarkSiteAddressActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(105950);
        AppMethodBeat.o(105950);
    }

    @UiThread
    public ChangeMarkSiteAddressActivity_ViewBinding(final ChangeMarkSiteAddressActivity target, View source) {
        AppMethodBeat.i(105951);
        this.target = target;
        View view;
        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'controlLayout'", RelativeLayout.class);
        target.mapCurRefreshImageView = Utils.findRequiredViewAsType(source, R.id.iv_map_cur_refresh, "field 'mapCurRefreshImageView'", ImageView.class);
        target.markInfoViewStub = Utils.findRequiredViewAsType(source, R.id.vs_mark_info, "field 'markInfoViewStub'", ViewStub.class);

        // Each listener is debounced, so a rapid second tap is dropped instead of running the
        // handler twice.
        view = Utils.findRequiredView(source, R.id.confirm_point, "method 'confirmPoint'");
        view2131427720 = view;
        // The anonymous listener captures target, which is why that parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105943);
                target.confirmPoint();
                AppMethodBeat.o(105943);
            }
        });

        view = Utils.findRequiredView(source, R.id.ib_left, "method 'onLeftClick'");
        view2131428062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105944);
                target.onLeftClick();
                AppMethodBeat.o(105944);
            }
        });

        view = Utils.findRequiredView(source, R.id.ib_search, "method 'doSearch'");
        view2131428069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105945);
                target.doSearch();
                AppMethodBeat.o(105945);
            }
        });

        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        view2131428380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105946);
                target.curPosClick();
                AppMethodBeat.o(105946);
            }
        });

        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        // map_plus goes into view2131428385 and map_minus into view2131428383; unbind must clear
        // these same fields.
        view2131428385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105947);
                target.onMapPlusClick();
                AppMethodBeat.o(105947);
            }
        });

        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        view2131428383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105948);
                target.onMapMinusClick();
                AppMethodBeat.o(105948);
            }
        });

        view = Utils.findRequiredView(source, R.id.flt_map_refresh, "method 'doRefresh'");
        view2131427987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(105949);
                target.doRefresh();
                AppMethodBeat.o(105949);
            }
        });
        AppMethodBeat.o(105951);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105952);
        // The target is copied and the field nulled before any teardown. A second unbind call then
        // finds null and throws instead of running again.
        ChangeMarkSiteAddressActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105952);
            throw illegalStateException;
        }
        this.target = null;
        // Drops the activity's view references, so the activity no longer holds the layout through
        // them.
        target.mapView = null;
        target.controlLayout = null;
        target.mapCurRefreshImageView = null;
        target.markInfoViewStub = null;
        // Each listener is detached before its field is cleared, because the listener holds the
        // activity through target.
        this.view2131427720.setOnClickListener(null);
        this.view2131427720 = null;
        this.view2131428062.setOnClickListener(null);
        this.view2131428062 = null;
        this.view2131428069.setOnClickListener(null);
        this.view2131428069 = null;
        this.view2131428380.setOnClickListener(null);
        this.view2131428380 = null;
        this.view2131428385.setOnClickListener(null);
        this.view2131428385 = null;
        this.view2131428383.setOnClickListener(null);
        this.view2131428383 = null;
        this.view2131427987.setOnClickListener(null);
        this.view2131427987 = null;
        AppMethodBeat.o(105952);
    }
}
