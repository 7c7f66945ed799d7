/*
 * Wraps the order filter layout in a frame view and hands it to an EditFilterController. Its reset
 * and query methods each pass straight through to that controller. All three constructors chain to
 * the three-argument form, which inflates, adds and binds the layout once, so the controller
 * exists as soon as construction ends. Each method brackets its work with AppMethodBeat i/o calls
 * that share one id.
 */
package com.cytavel.android.bos.evehicle.ui.order.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleEditFilterConditionBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.EditFilterController;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvchicleOrderTimeSelectView extends FrameLayout {

    private EditFilterController timeFilter;

    public EvchicleOrderTimeSelectView(@NonNull Context context) {
        this(context, null);
    }

    public EvchicleOrderTimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public EvchicleOrderTimeSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(125521);
        // Inflated with a null parent and then added by addView, so the layout root becomes this
        // frame's only child.
        View filter = inflate(getContext(), R.layout.layout_business_order_filter, null);
        addView(filter);
        timeFilter = new EditFilterController();
        // The controller is bound to the same view tree that was just added, so it works on what
        // is on screen.
        timeFilter.bind(filter);
        AppMethodBeat.o(125521);
    }

    public void reset() {
        AppMethodBeat.i(125524);
        timeFilter.refresh();
        AppMethodBeat.o(125524);
    }

    public boolean hasSelectedTime() {
        AppMethodBeat.i(125525);
        boolean loading = timeFilter.isLoading();
        AppMethodBeat.o(125525);
        return loading;
    }

    public BusinessEvehicleEditFilterConditionBean getSelectTime() {
        AppMethodBeat.i(125523);
        BusinessEvehicleEditFilterConditionBean result = timeFilter.getZoomLevel();
        AppMethodBeat.o(125523);
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        AppMethodBeat.i(125522);
        super.onDetachedFromWindow();
        // The null check guards the controller before it is used while the view is detaching.
        if (timeFilter != null){
          timeFilter.getCityCode();
        }
        AppMethodBeat.o(125522);
    }
}
