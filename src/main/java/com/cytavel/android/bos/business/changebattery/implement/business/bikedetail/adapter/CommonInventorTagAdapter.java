/*
 * Supplies the tag views for a zhy FlowLayout from a list of CommonAndSearchBean items. The layout
 * asks getView for each position, and getView delegates to createTagView, which inflates one tag
 * layout and shows the item's materials name in it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 常用工具 Adapter
 */
public class CommonInventorTagAdapter extends TagAdapter<CommonAndSearchBean> {

    public CommonInventorTagAdapter(List<CommonAndSearchBean> dataList) {
        super(dataList);
    }

    public View createTagView(FlowLayout parent, int position, CommonAndSearchBean item) {
        AppMethodBeat.i(104808);
        // Passing the parent with attachToRoot false gives the tag the FlowLayout's layout params.
        // It also returns the tag view itself rather than the parent, and leaves adding it to the
        // layout.
        View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_common_inventor_tag, parent, false);
        TextView textView = tagView.findViewById(R.id.tv_common_inventor_name);
        textView.setText(item.getMaterialsName());
        AppMethodBeat.o(104808);
        return tagView;
    }

    @Override
    public View getView(FlowLayout parent, int position, CommonAndSearchBean item) {
        AppMethodBeat.i(104809);
        View tagView = createTagView(parent, position, item);
        AppMethodBeat.o(104809);
        return tagView;
    }
}
