/*
 * Shows a list of strings as action-sheet rows, writing each into tv_name, and passes the tapped
 * row's text and position to the listener set through setOnActionSheetClick.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter;

import android.content.Context;
import android.view.View;

import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetAdapter extends SingleTypeRecycleAdapter {

    private OnItemClickListener mListener;

    public ActionSheetAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onBind(CommonViewHolder holder, String name, int position) {
        AppMethodBeat.i(50245);
        holder.setText(R.id.tv_name, name);
        AppMethodBeat.o(50245);
    }

    /**
     * Bridges the base adapter's untyped callback to the String overload; every item must be a
     * String, or the cast throws ClassCastException.
     */
    @Override
    public void onBind(CommonViewHolder commonViewHolder, Object object, int n) {
        AppMethodBeat.i(50246);
        this.onBind(commonViewHolder, (String)object, n);
        AppMethodBeat.o(50246);
    }

    @Override
    public boolean onItemClick(View view, Object object, int n) {
        AppMethodBeat.i(50247);
        boolean bl2 = this.onItemClick(view, (String)object, n);
        AppMethodBeat.o(50247);
        return bl2;
    }

    /**
     * Returns true whether or not a listener is set, so with no listener the tap still counts as
     * handled and nothing else happens.
     */
    public boolean onItemClick(View view, String name, int position) {
        AppMethodBeat.i(50244);
        if(this.mListener != null) {
            this.mListener.onItemClick(name, position);
        }

        AppMethodBeat.o(50244);
        return true;
    }

    public void setOnActionSheetClick(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String name, int position);
    }
}
