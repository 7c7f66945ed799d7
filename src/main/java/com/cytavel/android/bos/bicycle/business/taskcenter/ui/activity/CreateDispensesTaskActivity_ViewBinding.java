/*
 * Looks up the create-dispense-task screen's views inside a given root view and stores them into
 * the activity's fields. It also wires seven of those views to the activity's click handlers, and
 * unbind later reverses both steps. The constructor has to run on the UI thread after the
 * activity's layout is inflated, because every lookup is required and fails when an id is absent
 * from source. Each clickable view is also kept in a private field, so unbind can still detach its
 * listener after the activity's own fields are nulled. The AppMethodBeat i/o pairs bracket each
 * method and click callback for the Matrix method tracer.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateDispensesTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private CreateDispensesTaskActivity target;

    /**
     * Each of these holds the same View object that goes into the matching activity field (the
     * back button has no field). They are kept here so unbind can call setOnClickListener(null) on
     * them.
     */
    private View viewRecoverBikeCount;
    private View viewMapPlus;
    private View viewMapMinus;
    private View viewMapCurPos;
    private View viewRecycleBikeLay;
    private View viewTaskCheckBtn;
    private View viewBackBtn;

    @UiThread
    public CreateDispensesTaskActivity_ViewBinding(final CreateDispensesTaskActivity target, View source) {
        AppMethodBeat.i(84913);
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view is not a TextureMapView, so a layout mismatch shows up at bind time instead of as a
        // later null.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast. The same object therefore gets the field, the listener and the private reference.
        view = Utils.findRequiredView(source, R.id.tv_recover_bike_count, "field 'mTvRecoverBikeCount' and method 'onRecycleBikeCountClick'");
        target.mTvRecoverBikeCount = Utils.castView(view, R.id.tv_recover_bike_count, "field 'mTvRecoverBikeCount'", TextView.class);
        viewRecoverBikeCount = view;
        // DebouncingOnClickListener ignores further clicks on bound views until a runnable it
        // posts to the view re-enables them, so a quick double tap calls onRecycleBikeCountClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84906);
                target.onRecycleBikeCountClick();
                AppMethodBeat.o(84906);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "field 'mMapPlus' and method 'onMapPlusClick'");
        target.mMapPlus = Utils.castView(view, R.id.map_plus, "field 'mMapPlus'", ImageView.class);
        viewMapPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84907);
                target.onMapPlusClick();
                AppMethodBeat.o(84907);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "field 'mMapMinus' and method 'onMapMinusClick'");
        target.mMapMinus = Utils.castView(view, R.id.map_minus, "field 'mMapMinus'", ImageView.class);
        viewMapMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84908);
                target.onMapMinusClick();
                AppMethodBeat.o(84908);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "field 'mMapCurPos' and method 'curPosClick'");
        target.mMapCurPos = Utils.castView(view, R.id.map_cur_pos, "field 'mMapCurPos'", ImageView.class);
        viewMapCurPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84909);
                target.curPosClick();
                AppMethodBeat.o(84909);
            }
        });
        view = Utils.findRequiredView(source, R.id.recycle_bike_lay, "field 'mRecycleBikeLay' and method 'onRecycleBikeClick'");
        target.mRecycleBikeLay = Utils.castView(view, R.id.recycle_bike_lay, "field 'mRecycleBikeLay'", LinearLayout.class);
        viewRecycleBikeLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84910);
                target.onRecycleBikeClick();
                AppMethodBeat.o(84910);
            }
        });
        // The ViewStub itself is stored here, not the layout it would inflate.
        target.dispensesTaskCreatePop = Utils.findRequiredViewAsType(source, R.id.viewstub_dispense_task_create, "field 'dispensesTaskCreatePop'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.tv_task_check_btn, "field 'mCheckBtn' and method 'onTaskCheckButtonClick'");
        target.mCheckBtn = Utils.castView(view, R.id.tv_task_check_btn, "field 'mCheckBtn'", TextView.class);
        viewTaskCheckBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84911);
                target.onTaskCheckButtonClick();
                AppMethodBeat.o(84911);
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleTextView'", TextView.class);
        target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.rl_option_container, "field 'mOptionContainer'", RelativeLayout.class);
        target.allPointRank = Utils.findRequiredViewAsType(source, R.id.all_point_position, "field 'allPointRank'", ViewGroup.class);
        // The back button is bound only to onBackClick. No activity field receives it, so
        // viewBackBtn is the only reference this class keeps.
        view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onBackClick'");
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(84912);
                target.onBackClick();
                AppMethodBeat.o(84912);
            }
        });
        AppMethodBeat.o(84913);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Order matters here: target is checked and cleared first, so a repeated call throws
        // "Bindings already cleared." instead of dereferencing private views that are already
        // null.
        AppMethodBeat.i(84914);
        CreateDispensesTaskActivity target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing so that the i/o pair for this method
            // stays balanced.
            AppMethodBeat.o(84914);
            throw localIllegalStateException;
        }
        this.target = null;
        // Nulling the activity fields drops its references into the view tree. The activity must
        // not use these views after unbind.
        target.mapView = null;
        target.mTvRecoverBikeCount = null;
        target.mMapPlus = null;
        target.mMapMinus = null;
        target.mMapCurPos = null;
        target.mRecycleBikeLay = null;
        target.dispensesTaskCreatePop = null;
        target.mCheckBtn = null;
        target.mTitleTextView = null;
        target.mOptionContainer = null;
        target.allPointRank = null;
        // Listeners are detached because the anonymous classes capture target, and while attached
        // they keep the activity reachable through the views.
        viewRecoverBikeCount.setOnClickListener(null);
        viewRecoverBikeCount = null;
        viewMapPlus.setOnClickListener(null);
        viewMapPlus = null;
        viewMapMinus.setOnClickListener(null);
        viewMapMinus = null;
        viewMapCurPos.setOnClickListener(null);
        viewMapCurPos = null;
        viewRecycleBikeLay.setOnClickListener(null);
        viewRecycleBikeLay = null;
        viewTaskCheckBtn.setOnClickListener(null);
        viewTaskCheckBtn = null;
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        AppMethodBeat.o(84914);
    }
}
