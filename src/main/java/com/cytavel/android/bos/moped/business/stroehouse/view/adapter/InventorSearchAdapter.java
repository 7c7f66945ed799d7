package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Shows search results as single-line rows of materials names, and reports a tapped result through
 * an optional AddClickBack callback.
 */
public class InventorSearchAdapter extends SingleTypeRecycleAdapter<CommonAndSearchBean> {
    /**
     * Optional; stays null until setClickBack is called, and taps are ignored while it is null.
     */
    private AddClickBack mClickBack;

    public interface AddClickBack {
        void onSearchClick(CommonAndSearchBean commonAndSearchBean);
    }

    public InventorSearchAdapter(Context context, int i) {
        super(context, i);
    }

    public void onBind(CommonViewHolder commonViewHolder, CommonAndSearchBean commonAndSearchBean, int i) {
        AppMethodBeat.i(47305);
        commonViewHolder.setText(R.id.tv_content, commonAndSearchBean.getMaterialsName());
        AppMethodBeat.o(47305);
    }

    public boolean onItemClick(View view, CommonAndSearchBean commonAndSearchBean, int i) {
        AppMethodBeat.i(47304);
        if (this.mClickBack != null) {
            this.mClickBack.onSearchClick(commonAndSearchBean);
        }
        AppMethodBeat.o(47304);
        // Returns true on every tap, whether or not a callback is set.
        return true;
    }

    public void setClickBack(AddClickBack addClickBack) {
        this.mClickBack = addClickBack;
    }
}
