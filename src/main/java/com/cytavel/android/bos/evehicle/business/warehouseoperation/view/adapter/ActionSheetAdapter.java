/*
 * Binds a list of strings into RecyclerView rows for an action sheet, writing each string into the
 * tv_name text view. Row clicks go to one optional listener, along with the clicked text and its
 * adapter position.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetAdapter extends SingleTypeRecycleAdapter<String> {
    private OnItemClickListener mListener;

    public ActionSheetAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBind(CommonViewHolder holder, String item, int position) {
        AppMethodBeat.i(121811);
        holder.setText(R.id.tv_name, item);
        AppMethodBeat.o(121811);
    }

    /**
     * Returns true whether or not a listener is set; with no listener the click is simply ignored.
     */
    @Override
    public boolean onItemClick(View v, String item, int position) {
        AppMethodBeat.i(121810);
        if (mListener != null) {
            mListener.onItemClick(item,position);
        }
        AppMethodBeat.o(121810);
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(String text,int position);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnActionSheetClick(OnItemClickListener itemClick) {
        this.mListener = itemClick;
    }
}
