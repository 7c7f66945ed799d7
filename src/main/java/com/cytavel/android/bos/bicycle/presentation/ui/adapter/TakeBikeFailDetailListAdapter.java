/*
 * Lists failure details as one text line per BikeException, showing its description.
 * SimpleListAdapter asks onCreateHolder for a new row and onViewHolderUpdate to fill it. Each
 * delegates to a helper: one inflates the row and binds it with ButterKnife, the other sets the
 * text. Every item in the list must be a BikeException, since the bind step casts without a check.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.BikeException;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeFailDetailListAdapter extends SimpleListAdapter {
    protected ViewHolder createFailDetailHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94841);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_bicycle_item_take_bike_fail_detail_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // Fills viewHolder.textView. Without this the bind helper would dereference a null field.
        ButterKnife.bind(viewHolder, inflate);
        AppMethodBeat.o(94841);
        return viewHolder;
    }

    protected void bindFailDetailHolder(ViewHolder viewHolder, int i) {
        AppMethodBeat.i(94842);
        // An item that is not a BikeException throws ClassCastException here. A null description
        // shows as an empty line, because TextView.setText treats null as empty text.
        viewHolder.textView.setText(((BikeException) getItem(i)).getDescription());
        AppMethodBeat.o(94842);
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected ItemHolder onCreateHolder(int i, ViewGroup viewGroup) {
        AppMethodBeat.i(94844);
        ItemHolder createFailDetailHolder = createFailDetailHolder(i, viewGroup);
        AppMethodBeat.o(94844);
        return createFailDetailHolder;
    }

    @Override // com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
    protected void onViewHolderUpdate(ItemHolder itemHolder, int i) {
        AppMethodBeat.i(94843);
        bindFailDetailHolder((ViewHolder) itemHolder, i);
        AppMethodBeat.o(94843);
    }

    /**
     * The field is package-private so the binding class in this package can assign and clear it.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428981)
        TextView textView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
