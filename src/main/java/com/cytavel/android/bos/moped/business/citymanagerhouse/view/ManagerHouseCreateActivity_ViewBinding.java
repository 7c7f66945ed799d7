/*
 * Connects the views of a map-based screen for creating a managed house area to the fields and
 * click handlers of ManagerHouseCreateActivity, as a ButterKnife Unbinder. The constructor looks
 * up every view by resource id in one source view, stores the typed views in the activity's fields
 * and sets debounced click listeners that forward to the activity's handler methods. It keeps its
 * own reference to each clickable view so that unbind can remove those listeners later. The
 * constructor must run first, and unbind may run only once after it, because a second call finds
 * the target cleared and throws.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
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

/**
 * Holds the state needed to undo a binding: the activity it filled in and the nineteen views that
 * received click listeners.
 */
public class ManagerHouseCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind, so a null value means the bindings
     * are already cleared; unbind uses this to reject a second call.
     */
    private ManagerHouseCreateActivity target;
    /**
     * Each of these view fields holds a view that got a click listener, kept only so that unbind
     * can detach that listener and drop the reference.
     */
    private View viewShowDisablePoint;
    private View viewHouseName;
    private View viewSeeDetail;
    private View viewChange;
    private View viewDrawByHand;
    private View viewWidthReduce;
    private View viewWidthRise;
    private View viewHeightReduce;
    private View viewHeightRise;
    private View viewLeftImg;
    private View viewSearch;
    private View viewMapCurPos;
    private View viewMapRefresh;
    private View viewMapPlus;
    private View viewMapMinus;
    private View viewLayoutConfirm;
    private View viewCancel;
    private View viewNextStep;
    private View viewConfirm;

    /**
     * Binds against the activity's whole window by passing its decor view as the source, so every
     * id looked up below must exist somewhere in that window's hierarchy.
     */
    @UiThread
    public ManagerHouseCreateActivity_ViewBinding(ManagerHouseCreateActivity target)
    {
        this(target, target.getWindow().getDecorView());
        // Java requires the delegating this(...) call to come first, so this trace pair is entered
        // only after all binding work is done and stays empty; the two-argument constructor
        // records its own pair.
        AppMethodBeat.i(43244);
        AppMethodBeat.o(43244);
    }

    /**
     * Searches source for each id in a fixed order and writes straight into the activity's fields,
     * so those fields must be visible to this class and not private. A missing view or one of the
     * wrong type makes the ButterKnife Utils calls throw IllegalStateException, which aborts the
     * binding partway through.
     */
    @UiThread
    public ManagerHouseCreateActivity_ViewBinding(final ManagerHouseCreateActivity target, View source)
    {
        AppMethodBeat.i(43245);
        this.target = target;
        View view;
        // The quoted description is used only in the error message if the view is absent or has
        // the wrong class; it does not affect the lookup.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        // Views that are both a field and a click target are looked up once as a plain View and
        // then cast, so the same instance can back the field and also get the listener.
        view = Utils.findRequiredView(source, R.id.show_disable_point, "field 'showDisablePointTV' and method 'onShowDisablePointClick'");
        target.showDisablePointTV = Utils.castView(view, R.id.show_disable_point, "field 'showDisablePointTV'", TextView.class);
        // Keeping this reference lets unbind clear the listener even after the activity's own
        // field has been set to null.
        this.viewShowDisablePoint = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a fast double tap calls onShowDisablePointClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // The AppMethodBeat i/o calls mark entry and exit of this handler for Matrix
                // tracing; the number only identifies the method and does not change how the click
                // is handled.
                AppMethodBeat.i(43225);
                target.onShowDisablePointClick();
                AppMethodBeat.o(43225);
            }
        });
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", ConstraintLayout.class);
        target.drawAreaPopViewStub = Utils.findRequiredViewAsType(source, R.id.vs_draw_area_pop, "field 'drawAreaPopViewStub'", ViewStub.class);
        // The view for vsHouseDetail is requested as a LinearLayout, so the layout must declare
        // that id with a LinearLayout or a subclass of it, or the cast check fails.
        target.vsHouseDetail = Utils.findRequiredViewAsType(source, R.id.vs_house_detail, "field 'vsHouseDetail'", LinearLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName' and method 'searchHouseName'");
        target.tvHouseName = Utils.castView(view, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        this.viewHouseName = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43236);
                target.searchHouseName();
                AppMethodBeat.o(43236);
            }
        });
        target.tvBikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_bike_number, "field 'tvBikeNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'onSeeDetailClick'");
        target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        this.viewSeeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43237);
                target.onSeeDetailClick();
                AppMethodBeat.o(43237);
            }
        });
        // The view with id drawView must be a StickerView, the custom view from the presentation
        // package, or binding fails here.
        target.rectView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'rectView'", StickerView.class);
        target.confirmPointBtn = Utils.findRequiredViewAsType(source, R.id.confirm_point, "field 'confirmPointBtn'", TextView.class);
        target.layoutCreateRectPoint = Utils.findRequiredViewAsType(source, R.id.layout_create_rect_point, "field 'layoutCreateRectPoint'", FrameLayout.class);
        target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", RelativeLayout.class);
        target.layoutChangeSize = Utils.findRequiredViewAsType(source, R.id.layout_change_size, "field 'layoutChangeSize'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'changeRectSize'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        this.viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43238);
                target.changeRectSize();
                AppMethodBeat.o(43238);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_draw_by_hand, "field 'tvDrawByHand' and method 'drawByHand'");
        target.tvDrawByHand = Utils.castView(view, R.id.tv_draw_by_hand, "field 'tvDrawByHand'", TextView.class);
        this.viewDrawByHand = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43239);
                target.drawByHand();
                AppMethodBeat.o(43239);
            }
        });
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        // Four size buttons and tv_confirm all send clicks to clickFunction and pass the clicked
        // view v, so that one method can tell them apart, most likely by the view's id.
        view = Utils.findRequiredView(source, R.id.iv_width_reduce, "field 'ivWidthReduce' and method 'clickFunction'");
        target.ivWidthReduce = Utils.castView(view, R.id.iv_width_reduce, "field 'ivWidthReduce'", ImageView.class);
        this.viewWidthReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43240);
                target.clickFunction(v);
                AppMethodBeat.o(43240);
            }
        });
        // The two EditText fields for rectangle width and height are bound without listeners; only
        // the plus and minus buttons around them react to clicks.
        target.etRectWidth = Utils.findRequiredViewAsType(source, R.id.et_rect_width, "field 'etRectWidth'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_width_rise, "field 'ivWidthRise' and method 'clickFunction'");
        target.ivWidthRise = Utils.castView(view, R.id.iv_width_rise, "field 'ivWidthRise'", ImageView.class);
        this.viewWidthRise = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43241);
                target.clickFunction(v);
                AppMethodBeat.o(43241);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_height_reduce, "field 'ivHeightReduce' and method 'clickFunction'");
        target.ivHeightReduce = Utils.castView(view, R.id.iv_height_reduce, "field 'ivHeightReduce'", ImageView.class);
        this.viewHeightReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43242);
                target.clickFunction(v);
                AppMethodBeat.o(43242);
            }
        });
        target.etRectHeight = Utils.findRequiredViewAsType(source, R.id.et_rect_height, "field 'etRectHeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_height_rise, "field 'ivHeightRise' and method 'clickFunction'");
        target.ivHeightRise = Utils.castView(view, R.id.iv_height_rise, "field 'ivHeightRise'", ImageView.class);
        this.viewHeightRise = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43243);
                target.clickFunction(v);
                AppMethodBeat.o(43243);
            }
        });
        // From here on, the views are bound only for their click handlers and are given no
        // activity field, so the activity cannot reach them through this binding.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onLeftClick'");
        this.viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43226);
                target.onLeftClick();
                AppMethodBeat.o(43226);
            }
        });
        // Each map control below, such as search, current position, refresh and zoom, forwards to
        // its own no-argument handler on the activity.
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        this.viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43227);
                target.searchClick();
                AppMethodBeat.o(43227);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        this.viewMapCurPos = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43228);
                target.curPosClick();
                AppMethodBeat.o(43228);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        this.viewMapRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43229);
                target.refreshClick();
                AppMethodBeat.o(43229);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        this.viewMapPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43230);
                target.onMapPlusClick();
                AppMethodBeat.o(43230);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        this.viewMapMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43231);
                target.onMapMinusClick();
                AppMethodBeat.o(43231);
            }
        });
        // layout_confirm goes to onConfirmPointClick, while the view bound earlier to
        // confirmPointBtn has no listener here, so point confirmation is handled through the
        // enclosing layout.
        view = Utils.findRequiredView(source, R.id.layout_confirm, "method 'onConfirmPointClick'");
        this.viewLayoutConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43232);
                target.onConfirmPointClick();
                AppMethodBeat.o(43232);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'drawCancel'");
        this.viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43233);
                target.drawCancel();
                AppMethodBeat.o(43233);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_next_step, "method 'doNextStep'");
        this.viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43234);
                target.doNextStep();
                AppMethodBeat.o(43234);
            }
        });
        // tv_confirm is the fifth view sent to clickFunction, along with the four size buttons,
        // and the only one of them with no activity field.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickFunction'");
        this.viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(43235);
                target.clickFunction(v);
                AppMethodBeat.o(43235);
            }
        });
        // The exit marker is reached only when every lookup has succeeded; if a lookup throws
        // earlier, this trace pair is left without its exit.
        AppMethodBeat.o(43245);
    }

    /**
     * Reverses the constructor: it clears the activity's view fields, detaches every click
     * listener and drops every view reference held here, so neither the activity nor the view tree
     * is kept alive through this object.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(43246);
        ManagerHouseCreateActivity target = this.target;
        // A second unbind call, or a call on a binding already cleared, lands here, because the
        // first call set target to null.
        if (target == null)
        {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // The exit marker is recorded before throwing so that the entry and exit calls stay
            // paired on this failure path as well.
            AppMethodBeat.o(43246);
            throw e;
        }
        // target is cleared first, working through the local copy, so the binding counts as
        // released before the remaining cleanup runs.
        this.target = null;
        // All twenty-three fields that the constructor filled are set back to null, so a handler
        // that later reads one of them gets null and not a view from the old hierarchy.
        target.mapView = null;
        target.showDisablePointTV = null;
        target.controlLayout = null;
        target.drawAreaPopViewStub = null;
        target.vsHouseDetail = null;
        target.layoutBottom = null;
        target.tvHouseName = null;
        target.tvBikeNumber = null;
        target.tvSeeDetail = null;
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
        // Setting the listener to null removes the anonymous DebouncingOnClickListener, which
        // captures the activity, so clicks on views that outlive this binding no longer reach it.
        this.viewShowDisablePoint.setOnClickListener(null);
        this.viewShowDisablePoint = null;
        this.viewHouseName.setOnClickListener(null);
        this.viewHouseName = null;
        this.viewSeeDetail.setOnClickListener(null);
        this.viewSeeDetail = null;
        this.viewChange.setOnClickListener(null);
        this.viewChange = null;
        this.viewDrawByHand.setOnClickListener(null);
        this.viewDrawByHand = null;
        this.viewWidthReduce.setOnClickListener(null);
        this.viewWidthReduce = null;
        this.viewWidthRise.setOnClickListener(null);
        this.viewWidthRise = null;
        this.viewHeightReduce.setOnClickListener(null);
        this.viewHeightReduce = null;
        this.viewHeightRise.setOnClickListener(null);
        this.viewHeightRise = null;
        this.viewLeftImg.setOnClickListener(null);
        this.viewLeftImg = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewMapCurPos.setOnClickListener(null);
        this.viewMapCurPos = null;
        this.viewMapRefresh.setOnClickListener(null);
        this.viewMapRefresh = null;
        this.viewMapPlus.setOnClickListener(null);
        this.viewMapPlus = null;
        this.viewMapMinus.setOnClickListener(null);
        this.viewMapMinus = null;
        this.viewLayoutConfirm.setOnClickListener(null);
        this.viewLayoutConfirm = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewNextStep.setOnClickListener(null);
        this.viewNextStep = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
        // The exit marker is reached only after all nineteen stored views have lost their
        // listeners and references.
        AppMethodBeat.o(43246);
    }
}
