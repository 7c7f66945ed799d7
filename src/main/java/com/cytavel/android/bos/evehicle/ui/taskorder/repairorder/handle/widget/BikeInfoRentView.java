/*
 * Displays a bike's rental details through a data-bound layout that is inflated into this frame
 * once the view finishes inflating from XML. A BikeDetailNavigator is created at that moment, set
 * as the layout's handler, and given the rent data, so setBikeRentInfo works only after
 * onFinishInflate has run.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeDetailNavigator;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BaseRepairOrderHandleBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoRentView extends FrameLayout {
    /**
     * Created in onFinishInflate, and stays null if the view is built in code, because Android
     * calls onFinishInflate only for views inflated from XML.
     */
    private BikeDetailNavigator navigator;
    private BaseRepairOrderHandleBinding binding;

    public BikeInfoRentView(Context context) {
        this(context, null);
    }

    public BikeInfoRentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BikeInfoRentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(128949);
        super.onFinishInflate();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_repair_order_bike_rent_info, this, true);
        navigator = new BikeDetailNavigator();
        binding.setHandler(navigator);
        AppMethodBeat.o(128949);
    }

    /**
     * Passes the data to the navigator that the binding holds as its handler rather than to the
     * binding itself, so onFinishInflate must have run first.
     */
    public void setBikeRentInfo(BikeRentInfo bikeInfo) {
        AppMethodBeat.i(128950);
        navigator.setBikeInfo(bikeInfo);
        AppMethodBeat.o(128950);
    }
}
