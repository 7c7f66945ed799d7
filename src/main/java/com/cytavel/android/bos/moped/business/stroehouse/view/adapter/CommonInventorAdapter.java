/*
 * Turns each CommonAndSearchBean into a tag chip for a flow layout, showing only its materials
 * name. Each call inflates a fresh view; nothing is cached or reused here.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommonInventorAdapter extends TagAdapter<CommonAndSearchBean> {
    public CommonInventorAdapter(List<CommonAndSearchBean> list) {
        super(list);
    }

    public View getView(FlowLayout flowLayout, int i, CommonAndSearchBean commonAndSearchBean) {
        AppMethodBeat.i(47292);
        // Inflating against the flow layout with attachToRoot false gives the chip the parent's
        // layout params, but leaves adding it to the flow layout itself.
        View inflate = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.business_moped_item_common_inventor_tag, flowLayout, false);
        ((TextView) inflate.findViewById(R.id.tv_common_inventor_name)).setText(commonAndSearchBean.getMaterialsName());
        AppMethodBeat.o(47292);
        return inflate;
    }
}
