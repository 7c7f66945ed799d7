/*
 * Shows SelectItemData rows, each a title and a check box that mirrors the item's selected flag.
 * The base adapter asks for holders through onCreateHolder and for refreshes through
 * onViewHolderUpdate. Both forward to the protected createViewHolder and bindViewHolder, which a
 * subclass can override to change the layout or the binding. The adapter only displays data and
 * attaches no click handling, so selection changes must be made on the items and then redrawn.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BaseChoiceListAdapter extends SimpleListAdapter<SelectItemData, SimpleListAdapter.ItemHolder>
{
    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94608);
        ViewHolder holder = createViewHolder(position,parent);
        AppMethodBeat.o(94608);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94607);
        // The cast holds because every holder this adapter hands out comes from createViewHolder,
        // whose return type is ViewHolder.
        bindViewHolder((ViewHolder) itemHolder,position);
        AppMethodBeat.o(94607);
    }

    public BaseChoiceListAdapter(){
        super();
    }
    /**
     * The raw list goes straight to the superclass; bindViewHolder casts each element to
     * SelectItemData, so any other element type fails at bind time.
     */
    public BaseChoiceListAdapter(List items){
        super(items);
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94605);
        // attachToRoot is false: parent only supplies layout params, and the list attaches the row
        // itself. The position argument is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_choice, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        // Fills checkBox and title through BaseChoiceListAdapter$ViewHolder_ViewBinding; the
        // returned Unbinder is discarded, so the views stay bound for the holder's life.
        ButterKnife.bind(itemHolder, view);
        AppMethodBeat.o(94605);
        return itemHolder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94606);
        SelectItemData item = (SelectItemData) getItem(position);
        holder.title.setText(item.getText());
        holder.checkBox.setChecked(item.isSelected());
        AppMethodBeat.o(94606);
    }

    public static class ViewHolder extends ItemHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.child_issue_cbx)
        CheckBox checkBox;
        @BindView(R.id.issue_item_title)
        TextView title;
    }
}
