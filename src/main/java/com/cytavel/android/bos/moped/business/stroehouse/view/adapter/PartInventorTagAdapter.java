package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Builds flow-layout tags that show each PartInventorBean's second category name. A new view is
 * inflated for every call, with the flow layout as parent but without attaching it, so the flow
 * layout adds it itself.
 */
public class PartInventorTagAdapter extends TagAdapter<PartInventorBean> {
    public PartInventorTagAdapter(List<PartInventorBean> list) {
        super(list);
    }

    public View getView(FlowLayout flowLayout, int i, PartInventorBean partInventorBean) {
        AppMethodBeat.i(47315);
        View inflate = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.business_moped_item_part_inventor_tag, flowLayout, false);
        ((TextView) inflate.findViewById(R.id.tv_common_inventor_name)).setText(partInventorBean.getSecondCategoryName());
        AppMethodBeat.o(47315);
        return inflate;
    }
}
