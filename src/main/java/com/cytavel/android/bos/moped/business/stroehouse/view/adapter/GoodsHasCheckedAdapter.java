/*
 * Lists material applications that already have an approval decision. Each row shows the
 * applicant, creation time and a status text chosen from the approve operation. Taps are passed to
 * the GoodsCheckListListener given to the constructor.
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

public class GoodsHasCheckedAdapter extends SingleTypeRecycleAdapter<MaterialsApplyBean> {
    /**
     * Must be non-null; onItemClick calls it without a check.
     */
    private GoodsCheckListListener mListener;
    /**
     * Status text shared across binds in an adapter field rather than computed per row; it starts
     * as an empty string.
     */
    private String mStatus = "";

    public GoodsHasCheckedAdapter(Context context, int i, GoodsCheckListListener goodsCheckListListener) {
        super(context, i);
        this.mListener = goodsCheckListListener;
    }

    public void onBind(CommonViewHolder commonViewHolder, MaterialsApplyBean materialsApplyBean, int i) {
        AppMethodBeat.i(47297);
        // An approve operation of -1 maps to the refused text and 1 maps to the accomplished text.
        if (materialsApplyBean.getApproveOperation() == -1) {
            this.mStatus = ResourceUtils.getString(R.string.apply_refuse);
        } else if (materialsApplyBean.getApproveOperation() == 1) {
            this.mStatus = ResourceUtils.getString(R.string.apply_accomplish);
        }
        // createDate is unboxed with longValue, so a null creation date throws
        // NullPointerException. The time is formatted with the order-detail date pattern string.
        commonViewHolder.setText(R.id.tv_rep, materialsApplyBean.getApplyName()).setText(R.id.tv_date, DateTimeUtils.formatTime(materialsApplyBean.getCreateDate().longValue(), ResourceUtils.getString(R.string.order_detail_item_date_time_format))).setText(R.id.tv_status, this.mStatus);
        AppMethodBeat.o(47297);
    }

    public boolean onItemClick(View view, MaterialsApplyBean materialsApplyBean, int i) {
        AppMethodBeat.i(47296);
        // Every tap forwards the bound application to the listener.
        this.mListener.onItemClicked(materialsApplyBean);
        AppMethodBeat.o(47296);
        return true;
    }
}
