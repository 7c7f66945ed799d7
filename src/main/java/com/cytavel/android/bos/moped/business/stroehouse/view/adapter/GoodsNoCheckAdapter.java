/*
 * Lists material applications still waiting for approval. Each row shows the applicant, a fixed
 * waiting status and the apply time. Taps are forwarded to the GoodsCheckListListener supplied at
 * construction.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.business.stroehouse.view.callback.GoodsCheckListListener;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GoodsNoCheckAdapter extends SingleTypeRecycleAdapter<MaterialsApplyBean> {
    /**
     * Invoked on every tap without a null check, so the constructor must receive a non-null
     * listener.
     */
    private GoodsCheckListListener mListener;

    public GoodsNoCheckAdapter(Context context, int i, GoodsCheckListListener goodsCheckListListener) {
        super(context, i);
        this.mListener = goodsCheckListListener;
    }

    public void onBind(CommonViewHolder commonViewHolder, MaterialsApplyBean materialsApplyBean, int i) {
        AppMethodBeat.i(47301);
        // Unlike the checked list, this row uses applyDate rather than createDate; a null
        // applyDate throws NullPointerException when it is unboxed.
        commonViewHolder.setText(R.id.tv_rep, materialsApplyBean.getApplyName()).setText(R.id.tv_status, ResourceUtils.getString(R.string.item_bike_examine_status_waiting)).setText(R.id.tv_date, DateTimeUtils.formatTime(materialsApplyBean.getApplyDate().longValue(), ResourceUtils.getString(R.string.order_detail_item_date_time_format)));
        AppMethodBeat.o(47301);
    }

    public boolean onItemClick(View view, MaterialsApplyBean materialsApplyBean, int i) {
        AppMethodBeat.i(47300);
        this.mListener.onItemClicked(materialsApplyBean);
        AppMethodBeat.o(47300);
        return true;
    }
}
