/*
 * Shows depot categories as tags in a flow layout and tracks selection in two independent ways.
 * selectPosition marks one bean as selected and passes its index to the base TagAdapter.
 * selectedCatelogues is a separate list, edited through addSelectedBean and removeSelectedBean and
 * checked by isAllSelected. Neither path updates the other, so each has to be kept current on its
 * own.
 */
package com.cytavel.android.bos.moped.business.stroehouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotCatelogueBean;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DepotCatelogueTagAdapter extends TagAdapter<DepotCatelogueBean> {

    /**
     * The same list passed to the base adapter; selectPosition writes selected flags onto these
     * beans.
     */
    private List<DepotCatelogueBean> depotCatelogueList;
    /**
     * Holds the selected beans, unique by category id when added through addSelectedBean; for a
     * non-empty list it starts with the first bean.
     */
    private List<DepotCatelogueBean> selectedCatelogues;

    public DepotCatelogueTagAdapter(List<DepotCatelogueBean> datas) {
        super(datas);
        AppMethodBeat.i(46485);
        selectedCatelogues = new ArrayList<>();
        depotCatelogueList = datas;
        if (!CollectionUtils.isEmpty(depotCatelogueList)) {
            selectedCatelogues.add(depotCatelogueList.get(0));
        }
        AppMethodBeat.o(46485);
    }

    public View createTagView(FlowLayout parent, int position, DepotCatelogueBean item) {
        AppMethodBeat.i(46486);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_part_inventor_tag, parent, false);
        // A selector background, whose drawable changes with the view's state.
        view.setBackgroundResource(R.drawable.business_moped_selector_bg_light_blue_tag_radius_2);
        TextView tv = view.findViewById(R.id.tv_common_inventor_name);
        tv.setText(item.getCategoryName());
        AppMethodBeat.o(46486);
        return view;
    }

    /**
     * Single select by index: for position 1 of three beans, beans 0 and 2 are cleared, bean 1 is
     * set, and {1} is passed on. An out-of-range position clears all flags. selectedCatelogues is
     * not touched.
     */
    public void selectPosition(int position) {
        AppMethodBeat.i(46490);
        if (CollectionUtils.isEmpty(depotCatelogueList)) {
            AppMethodBeat.o(46490);
            return;
        }

        HashSet<Integer> selectedList = new HashSet<>();
        for (int i = 0; i < depotCatelogueList.size(); i++) {
            SelectItemData selectItemData = depotCatelogueList.get(i);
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

        AppMethodBeat.o(46490);
    }

    /**
     * Compares counts only, which is correct only while selectedCatelogues has no duplicate ids;
     * with four beans and four selected it returns true. It also returns true when either list is
     * empty.
     */
    public boolean isAllSelected() {
        AppMethodBeat.i(46489);
        if (!CollectionUtils.isEmpty(depotCatelogueList) && !CollectionUtils.isEmpty(selectedCatelogues)) {
            boolean result = selectedCatelogues.size() == depotCatelogueList.size();
            AppMethodBeat.o(46489);
            return result;
        }
        AppMethodBeat.o(46489);
        return true;
    }

    /**
     * Returns true without adding when a bean with the same category id is already present;
     * otherwise it appends the bean and returns false.
     */
    public boolean addSelectedBean(DepotCatelogueBean bean) {
        AppMethodBeat.i(46487);
        for (int i = 0; i < selectedCatelogues.size(); i++) {
            DepotCatelogueBean depotCatelogueBean = selectedCatelogues.get(i);
            if (bean.getCategoryId() == depotCatelogueBean.getCategoryId()) {
                AppMethodBeat.o(46487);
                return true;
            }
        }
        selectedCatelogues.add(bean);
        AppMethodBeat.o(46487);
        return false;
    }

    /**
     * Removes every entry whose category id matches, using the iterator so that removal during the
     * loop is allowed; an id that is not present leaves the list unchanged.
     */
    public void removeSelectedBean(DepotCatelogueBean bean) {
        AppMethodBeat.i(46488);
        if (!CollectionUtils.isEmpty(selectedCatelogues)) {
            Iterator<DepotCatelogueBean> it = selectedCatelogues.iterator();
            while (it.hasNext()) {
                DepotCatelogueBean depotCatelogueBean = it.next();
                if (bean.getCategoryId() == depotCatelogueBean.getCategoryId()) {
                    it.remove();
                }
            }
        }
        AppMethodBeat.o(46488);
    }

    @Override
    public View getView(FlowLayout parent, int position, DepotCatelogueBean catelogueChildBean) {
        AppMethodBeat.i(46491);
        View result = createTagView(parent, position, catelogueChildBean);
        AppMethodBeat.o(46491);
        return result;
    }
}
