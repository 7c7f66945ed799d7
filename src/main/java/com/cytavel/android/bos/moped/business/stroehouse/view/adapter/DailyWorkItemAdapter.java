/*
 * Builds flow-layout tags for MaterialBean items, each labelled with the material name and amount.
 * It inflates a new tag view every call and reuses the text view id from the common inventory tag.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DailyWorkItemAdapter extends TagAdapter<MaterialBean> {
    public DailyWorkItemAdapter(List<MaterialBean> list) {
        super(list);
    }

    public View getView(FlowLayout flowLayout, int i, MaterialBean materialBean) {
        AppMethodBeat.i(47294);
        View inflate = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.business_moped_item_repair_tag, flowLayout, false);
        ((TextView) inflate.findViewById(R.id.tv_common_inventor_name)).setText(materialBean.getMaterialName() + "x" + materialBean.getAmount());
        AppMethodBeat.o(47294);
        return inflate;
    }
}
