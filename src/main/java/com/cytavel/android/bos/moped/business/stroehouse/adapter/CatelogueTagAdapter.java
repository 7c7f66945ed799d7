/*
 * Shows categories as tags in a flow layout, one inflated text tag per CatelogueChildBean, and
 * keeps a single selection: selectPosition sets the selected flag on each bean and hands the
 * matching index set to the base TagAdapter.
 */
package com.cytavel.android.bos.moped.business.stroehouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CatelogueChildBean;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;

public class CatelogueTagAdapter extends TagAdapter<CatelogueChildBean> {
    /**
     * The same list given to the base adapter, so the selected flags written here land on the
     * beans the adapter displays.
     */
    private List<CatelogueChildBean> catelogueList;

    public CatelogueTagAdapter(List<CatelogueChildBean> datas) {
        super(datas);
        catelogueList = datas;
    }

    public View createTagView(FlowLayout parent, int position, CatelogueChildBean item) {
        AppMethodBeat.i(46482);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_tag_catelogue, parent, false);
        TextView tv = view.findViewById(R.id.tv_common_inventor_name);
        tv.setText(item.getCategoryName());
        AppMethodBeat.o(46482);
        return view;
    }

    /**
     * Makes the item at position the only selected one. For example, position 2 in a list of four
     * yields the set {2}, while a position outside the list, such as -1, clears every flag and
     * passes an empty set. An empty or missing list returns without changing the adapter's
     * selection.
     */
    public void selectPosition(int position) {
        AppMethodBeat.i(46483);
        if (CollectionUtils.isEmpty(catelogueList)) {
            AppMethodBeat.o(46483);
            return;
        }
        HashSet<Integer> selectedList = new HashSet<>();
        for (int i = 0; i < catelogueList.size(); i++) {
            SelectItemData selectItemData = catelogueList.get(i);
            if (i == position) {
                selectItemData.setSelected(true);
            } else {
                selectItemData.setSelected(false);
            }

            if (selectItemData.isSelected()) {
                selectedList.add(i);
            }
        }
        setSelectedList(selectedList);
        AppMethodBeat.o(46483);
    }

    @Override
    public View getView(FlowLayout parent, int position, CatelogueChildBean catelogueChildBean) {
        AppMethodBeat.i(46484);
        View result = createTagView(parent, position, catelogueChildBean);
        AppMethodBeat.o(46484);
        return result;
    }
}
