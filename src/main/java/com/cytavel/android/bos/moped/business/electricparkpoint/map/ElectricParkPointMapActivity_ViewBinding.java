/*
 * Binds the electric park point map screen's views and click handlers to an
 * ElectricParkPointMapActivity, and later releases them. The constructor looks up each view in the
 * source hierarchy by resource id and stores the typed views in the activity's fields. It also
 * attaches debouncing click listeners that forward to activity methods; views that only carry a
 * click handler are held solely in this object's own fields. unbind is used once after
 * construction to clear the activity fields, detach the listeners and drop the held views, and a
 * second call throws. Every method pairs an AppMethodBeat.i call with an AppMethodBeat.o call
 * using the same number.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.presentation.ui.view.StickerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricParkPointMapActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null here is how unbind detects
     * that the bindings were already cleared.
     */
    private ElectricParkPointMapActivity target;

    /**
     * Each view that received a click listener is kept here so unbind can remove that listener.
     * For the views bound only to a method (viewLeftImg through viewTvConfirm), this is the only
     * reference the binding holds.
     */
    private View viewTvChange;
    private View viewTvDrawByHand;
    private View viewIvWidthReduce;
    private View viewIvWidthRise;
    private View viewIvHeightReduce;
    private View viewIvHeightRise;
    private View viewLeftImg;
    private View viewSearch;
    private View viewMapCurPos;
    private View viewMapRefreshFlt;
    private View viewIvShowDialog;
    private View viewMapPlus;
    private View viewMapMinus;
    private View viewLayoutConfirm;
    private View viewTvCancel;
    private View viewLayoutNextStep;
    private View viewTvConfirm;

    /**
     * Must run on the UI thread, because every step reads the view hierarchy or registers a
     * listener on it.
     */
    @UiThread
    public ElectricParkPointMapActivity_ViewBinding(final ElectricParkPointMapActivity target, View source) {
        AppMethodBeat.i(43998);
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws with a message naming the quoted field if
        // the id is missing from source or the view has another type. A layout change that drops
        // or retypes any of these ids therefore fails the whole binding.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", ConstraintLayout.class);
        // The ViewStubs are bound as stubs only; whatever they inflate later is not part of this
        // binding and is not cleared by unbind.
        target.drawAreaPopViewStub = Utils.findRequiredViewAsType(source, R.id.vs_draw_area_pop, "field 'drawAreaPopViewStub'", ViewStub.class);
        target.vsShowRecommendPoints = Utils.findRequiredViewAsType(source, R.id.vs_show_recommend_points, "field 'vsShowRecommendPoints'", ViewStub.class);
        target.cbRefuse = Utils.findRequiredViewAsType(source, R.id.cb_refuse, "field 'cbRefuse'", CheckBox.class);
        target.cbApplyParkPoint = Utils.findRequiredViewAsType(source, R.id.cb_apply_park_point, "field 'cbApplyParkPoint'", CheckBox.class);
        target.rectView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'rectView'", StickerView.class);
        target.confirmPointBtn = Utils.findRequiredViewAsType(source, R.id.confirm_point, "field 'confirmPointBtn'", TextView.class);
        target.layoutCreateRectPoint = Utils.findRequiredViewAsType(source, R.id.layout_create_rect_point, "field 'layoutCreateRectPoint'", FrameLayout.class);
        target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", RelativeLayout.class);
        target.layoutChangeSize = Utils.findRequiredViewAsType(source, R.id.layout_change_size, "field 'layoutChangeSize'", LinearLayout.class);
        // Views that are both a field and a click target are first found untyped. The same View is
        // then cast into the field, remembered for unbind and given the listener, and the
        // description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'changeRectSize'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        viewTvChange = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts after the
        // first click has run, so a fast double tap calls changeRectSize once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43981);
                target.changeRectSize();
                AppMethodBeat.o(43981);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_draw_by_hand, "field 'tvDrawByHand' and method 'drawByHand'");
        target.tvDrawByHand = Utils.castView(view, R.id.tv_draw_by_hand, "field 'tvDrawByHand'", TextView.class);
        viewTvDrawByHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43990);
                target.drawByHand();
                AppMethodBeat.o(43990);
            }
        });
        // tvNext is bound as a field only; no click handler is attached to it here, since
        // doNextStep is wired to layout_next_step instead.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_width_reduce, "field 'ivWidthReduce' and method 'clickFunction'");
        target.ivWidthReduce = Utils.castView(view, R.id.iv_width_reduce, "field 'ivWidthReduce'", ImageView.class);
        viewIvWidthReduce = view;
        // The four size buttons and tv_confirm all call clickFunction with the clicked view. That
        // view is the only thing clickFunction receives for telling the five apart, so a new
        // button routed here must be handled there as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43991);
                target.clickFunction(v);
                AppMethodBeat.o(43991);
            }
        });
        // etRectWidth and etRectHeight are bound as plain fields; no text or click listener is
        // attached to them here.
        target.etRectWidth = Utils.findRequiredViewAsType(source, R.id.et_rect_width, "field 'etRectWidth'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_width_rise, "field 'ivWidthRise' and method 'clickFunction'");
        target.ivWidthRise = Utils.castView(view, R.id.iv_width_rise, "field 'ivWidthRise'", ImageView.class);
        viewIvWidthRise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43992);
                target.clickFunction(v);
                AppMethodBeat.o(43992);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_height_reduce, "field 'ivHeightReduce' and method 'clickFunction'");
        target.ivHeightReduce = Utils.castView(view, R.id.iv_height_reduce, "field 'ivHeightReduce'", ImageView.class);
        viewIvHeightReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43993);
                target.clickFunction(v);
                AppMethodBeat.o(43993);
            }
        });
        target.etRectHeight = Utils.findRequiredViewAsType(source, R.id.et_rect_height, "field 'etRectHeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_height_rise, "field 'ivHeightRise' and method 'clickFunction'");
        target.ivHeightRise = Utils.castView(view, R.id.iv_height_rise, "field 'ivHeightRise'", ImageView.class);
        viewIvHeightRise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43994);
                target.clickFunction(v);
                AppMethodBeat.o(43994);
            }
        });
        // From here on, views serve only as click targets: no activity field is assigned, so the
        // description mentions just the method, and the view reference lives only in this binding.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43995);
                target.onLeftClick();
                AppMethodBeat.o(43995);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43996);
                target.searchClick();
                AppMethodBeat.o(43996);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        viewMapCurPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43997);
                target.curPosClick();
                AppMethodBeat.o(43997);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        viewMapRefreshFlt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43982);
                target.refreshClick();
                AppMethodBeat.o(43982);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_dialog, "method 'onShowDialog'");
        viewIvShowDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43983);
                target.onShowDialog();
                AppMethodBeat.o(43983);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        viewMapPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43984);
                target.onMapPlusClick();
                AppMethodBeat.o(43984);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        viewMapMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43985);
                target.onMapMinusClick();
                AppMethodBeat.o(43985);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_confirm, "method 'onConfirmPointClick'");
        viewLayoutConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43986);
                target.onConfirmPointClick();
                AppMethodBeat.o(43986);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'drawCancel'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43987);
                target.drawCancel();
                AppMethodBeat.o(43987);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_next_step, "method 'doNextStep'");
        viewLayoutNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43988);
                target.doNextStep();
                AppMethodBeat.o(43988);
            }
        });
        // tv_confirm routes to clickFunction, not to onConfirmPointClick, which is wired to
        // layout_confirm; confirm_point is bound only as the confirmPointBtn field.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickFunction'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(43989);
                target.clickFunction(v);
                AppMethodBeat.o(43989);
            }
        });
        AppMethodBeat.o(43998);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43999);
        // The field is copied to a local so it can be nulled first; any later call then sees null
        // and throws, which makes unbind single-use.
        ElectricParkPointMapActivity target = this.target;
        if (target == null) {
            // AppMethodBeat.o is called before the throw so the trace opened at the top of unbind
            // is also closed on this path.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(43999);
            throw illegalStateException;
        } else {
            this.target = null;
            // Clearing the activity's view fields drops the activity's references to the bound
            // views. After unbind, the activity reads null from any of these fields.
            target.mapView = null;
            target.controlLayout = null;
            target.drawAreaPopViewStub = null;
            target.vsShowRecommendPoints = null;
            target.cbRefuse = null;
            target.cbApplyParkPoint = null;
            target.rectView = null;
            target.confirmPointBtn = null;
            target.layoutCreateRectPoint = null;
            target.layoutChoose = null;
            target.layoutChangeSize = null;
            target.tvChange = null;
            target.tvDrawByHand = null;
            target.tvNext = null;
            target.ivWidthReduce = null;
            target.etRectWidth = null;
            target.ivWidthRise = null;
            target.ivHeightReduce = null;
            target.etRectHeight = null;
            target.ivHeightRise = null;
            // Each listener is removed before its view reference is dropped, because the anonymous
            // listeners capture target and would keep the activity reachable from the view. These
            // calls rely on the constructor having completed, since every retained view is
            // dereferenced without a check.
            this.viewTvChange.setOnClickListener(null);
            this.viewTvChange = null;
            this.viewTvDrawByHand.setOnClickListener(null);
            this.viewTvDrawByHand = null;
            this.viewIvWidthReduce.setOnClickListener(null);
            this.viewIvWidthReduce = null;
            this.viewIvWidthRise.setOnClickListener(null);
            this.viewIvWidthRise = null;
            this.viewIvHeightReduce.setOnClickListener(null);
            this.viewIvHeightReduce = null;
            this.viewIvHeightRise.setOnClickListener(null);
            this.viewIvHeightRise = null;
            this.viewLeftImg.setOnClickListener(null);
            this.viewLeftImg = null;
            this.viewSearch.setOnClickListener(null);
            this.viewSearch = null;
            this.viewMapCurPos.setOnClickListener(null);
            this.viewMapCurPos = null;
            this.viewMapRefreshFlt.setOnClickListener(null);
            this.viewMapRefreshFlt = null;
            this.viewIvShowDialog.setOnClickListener(null);
            this.viewIvShowDialog = null;
            this.viewMapPlus.setOnClickListener(null);
            this.viewMapPlus = null;
            this.viewMapMinus.setOnClickListener(null);
            this.viewMapMinus = null;
            this.viewLayoutConfirm.setOnClickListener(null);
            this.viewLayoutConfirm = null;
            this.viewTvCancel.setOnClickListener(null);
            this.viewTvCancel = null;
            this.viewLayoutNextStep.setOnClickListener(null);
            this.viewLayoutNextStep = null;
            this.viewTvConfirm.setOnClickListener(null);
            this.viewTvConfirm = null;

            AppMethodBeat.o(43999);
        }
    }
}
