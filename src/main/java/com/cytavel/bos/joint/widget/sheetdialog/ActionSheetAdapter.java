/*
 * Shows a list of strings as rows of a single-type recycler adapter, writing each string to the
 * row's tv_name view and passing row clicks to an optional listener with the item and its
 * position. The overridden onBind and onItemClick hooks delegate to bindText and handleItemClick.
 */
package com.cytavel.bos.joint.widget.sheetdialog;

import android.content.Context;
import android.view.View;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bos.joint.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetAdapter extends SingleTypeRecycleAdapter<String> {

    /**
     * Optional; while null, clicks are still consumed but nothing is reported.
     */
    private OnItemClickListener itemClickListener;

    /**
     * resId is the row layout handed to the base adapter; it must contain a tv_name view for
     * bindText.
     */
    public ActionSheetAdapter(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Receives the clicked string and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClicked(String item, int position);
    }

    public void bindText(CommonViewHolder holder, String item, int position) {
        AppMethodBeat.i(23650);
        holder.setText(R.id.tv_name, item);
        AppMethodBeat.o(23650);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Returns true in every case, including when no listener is set.
     */
    public boolean handleItemClick(View v, String item, int position) {
        AppMethodBeat.i(23649);
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(item, position);
        }
        AppMethodBeat.o(23649);
        return true;
    }


    @Override
    public void onBind(CommonViewHolder holder, String s, int position) {
        AppMethodBeat.i(23651);
        bindText(holder, s, position);
        AppMethodBeat.o(23651);
    }

    @Override
    public boolean onItemClick(View v, String s, int position) {
        AppMethodBeat.i(23652);
        boolean result = handleItemClick(v, s, position);
        AppMethodBeat.o(23652);
        return result;
    }
}
