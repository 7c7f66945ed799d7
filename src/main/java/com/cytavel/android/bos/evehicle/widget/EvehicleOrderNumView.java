/*
 * Shows the order count and a row of filter tags, backed by an EVehicleOrderNumModel that is bound
 * to the layout. The layout, model and tag listener are all set up in the three-argument
 * constructor, which every other constructor chains to. Tag taps are turned into a single filter
 * callback carrying a code and a standby parameter. setTotalNum and setOrderListFilterData only
 * update the model, and the layout reflects the changes through data binding.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleOrderNumModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.OrderNumBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehicleOrderNumView extends FrameLayout {
    private OrderNumBinding binding;
    /**
     * Created in the constructor and never reassigned afterwards.
     */
    private EVehicleOrderNumModel model;

    /**
     * Optional. While it is null, tag taps are ignored.
     */
    private FilterSelectListener filterSelectListener;

    public EvehicleOrderNumView(Context context) {
        this(context, null);
    }

    public EvehicleOrderNumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvehicleOrderNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(129367);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_order_num_info, this, true);

        model = new EVehicleOrderNumModel();
        binding.setModel(model);

        binding.tagLayout.setOnTagStatusClickListener(new NormalTagFlowLayout.OnTagStatusClickListener() {
            @Override
            public void onTagStatusClick(int position, BaseEvehicleFliterItemBean item, boolean isChecked) {
                AppMethodBeat.i(129366);
                // The listener is read when the tap happens, so setting it after construction
                // still takes effect.
                if (filterSelectListener != null) {

                    int code = 0;
                    String standbyParas = null;

                    // A checked tag reports its own code and standby parameter. Unchecking reports
                    // code 0 and a null parameter, so 0 acts as the "no filter" value.
                    if (isChecked) {
                        code = item.getCode();
                        standbyParas = item.getStandbyParas();
                    }

                    filterSelectListener.onFilterSelected(code, standbyParas);
                }
                AppMethodBeat.o(129366);
            }
        });

        AppMethodBeat.o(129367);
    }

    public FilterSelectListener getOnFilterSelectListener() {
        return filterSelectListener;
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(129368);
        // Only calls super, because all setup already happened in the constructor.
        super.onFinishInflate();

        AppMethodBeat.o(129368);
    }

    public void setOnFilterSelectListener(FilterSelectListener filterSelectListener) {
        this.filterSelectListener = filterSelectListener;
    }

    public void setOrderListFilterData(List<BaseEvehicleFliterItemBean> data) {
        AppMethodBeat.i(129370);
        if (model != null)
            this.model.setOrderListFilterData(data);
        AppMethodBeat.o(129370);
    }

    public void setTotalNum(int totalNum) {
        AppMethodBeat.i(129369);
        if (model != null)
            this.model.setTotalNum(totalNum);
        AppMethodBeat.o(129369);
    }

    public interface FilterSelectListener {

        /**
         * 筛选项目被选中的回调
         * @param type 筛选项目选中的类型
         * @param position 选中项的备用参数
         */
        void onFilterSelected(int type, String position);

    }
}
