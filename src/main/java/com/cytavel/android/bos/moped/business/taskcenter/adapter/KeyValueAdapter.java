/*
 * Binds CommonKeyValueBean rows into a single-layout recycler list. onBind hands each item to
 * bindKeyValue, which fills the key and value text views. onItemClick returns whatever
 * handleItemClick returns, which is false here.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CommonKeyValueBean;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueAdapter extends SingleTypeRecycleAdapter<CommonKeyValueBean> {

    public KeyValueAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Writes the bean's key into tv_key and its value into tv_value of the layout passed to the
     * constructor; position is not used.
     */
    public void bindKeyValue(CommonViewHolder holder, CommonKeyValueBean data, int position) {
        AppMethodBeat.i(48061);
        holder.setText(R.id.tv_key, data.getKey())
                .setText(R.id.tv_value, data.getValue());
        AppMethodBeat.o(48061);
    }

    /**
     * Reports no click as handled; a subclass can override this to change what onItemClick
     * returns.
     */
    public boolean handleItemClick(View view, CommonKeyValueBean data, int position) {
        return false;
    }

    @Override
    public void onBind(CommonViewHolder holder, CommonKeyValueBean data, int position) {
        AppMethodBeat.i(48062);
        bindKeyValue(holder, data, position);
        AppMethodBeat.o(48062);
    }

    @Override
    public boolean onItemClick(View view, CommonKeyValueBean data, int position) {
        AppMethodBeat.i(48063);
        boolean handleItemClick = handleItemClick(view, data, position);
        AppMethodBeat.o(48063);
        return handleItemClick;
    }
}
