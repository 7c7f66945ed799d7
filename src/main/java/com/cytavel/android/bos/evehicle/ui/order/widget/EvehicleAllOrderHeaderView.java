/*
 * Header view for overall order statistics. The constructor inflates a data-binding layout into
 * itself and binds a new EVehicleAllDataInfoModel to the dataInfo variable. Statistics that arrive
 * through onResult or updateAllDataInfo are passed into that model by setAllDataInfo, and
 * onComplete does nothing. dataModel and binding are set only in initBinding, so the update
 * methods rely on construction having finished.
 */
package com.cytavel.android.bos.evehicle.ui.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel;
import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleAllOrderHeaderView extends EvehicleOrderHeadView{

    private EVehicleAllDataInfoModel dataModel;

    private ViewDataBinding binding;

    private int layoutRes;

    public EvehicleAllOrderHeaderView(Context context) {
        this(context, null);
    }

    public EvehicleAllOrderHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvehicleAllOrderHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(125526);
        initBinding();
        AppMethodBeat.o(125526);
    }

    private void initBinding() {
        AppMethodBeat.i(125527);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // When layoutRes is 0, the default all-count layout is used. Passing true attaches the
        // inflated root as a child of this header.
        binding = DataBindingUtil.inflate(inflater, layoutRes == 0 ? R.layout.business_evehicle_head_order_all_count_info : layoutRes, this, true);
        dataModel = new EVehicleAllDataInfoModel();
        // The layout reads its data through BR.dataInfo, so later updates change this model object
        // rather than rebinding the layout.
        binding.setVariable(BR.dataInfo, dataModel);
        AppMethodBeat.o(125527);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 更新统计信息
     */
    public void updateAllDataInfo(IAllOrderStatisticsDataInfo allDataInfo) {
        AppMethodBeat.i(125529);
        // A null result is ignored, and the model keeps its previous statistics.
        if (allDataInfo != null) {
            setAllDataInfo(allDataInfo);
        }

        AppMethodBeat.o(125529);
    }

    @Override
    public void onResult(Object allDataInfo) {
        AppMethodBeat.i(125530);
        // The cast lets null through, and updateAllDataInfo then drops it. Any object that is not
        // an IAllOrderStatisticsDataInfo throws ClassCastException here.
        updateAllDataInfo((IAllOrderStatisticsDataInfo)allDataInfo);
        AppMethodBeat.o(125530);
    }

    public void setAllDataInfo(IAllOrderStatisticsDataInfo allDataInfo) {
        AppMethodBeat.i(125528);
        // Unlike updateAllDataInfo, this method has no null check, so a direct caller passes null
        // straight into the model.
        dataModel.setStatisticsDataInfo(allDataInfo);
        AppMethodBeat.o(125528);
    }

}
