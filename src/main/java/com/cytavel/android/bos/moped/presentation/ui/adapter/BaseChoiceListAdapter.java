/*
 * Shows a list of SelectItemData as rows, each with a title and a check box. SimpleListAdapter
 * calls onCreateHolder and onViewHolderUpdate, which forward to createHolder and bindItem.
 * createHolder inflates the row and lets ButterKnife fill the holder's fields. bindItem copies the
 * text and the selection state from the item at the given position. The list given to the
 * constructor must hold only SelectItemData, or the cast in bindItem throws ClassCastException.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BaseChoiceListAdapter extends SimpleListAdapter {

    public BaseChoiceListAdapter() {
    }

    public BaseChoiceListAdapter(List data) {
        super(data);
    }

    protected ViewHolder createHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53654);
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it, so the list can add the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_choice, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        ButterKnife.bind(viewHolder, v);
        AppMethodBeat.o(53654);
        return viewHolder;
    }

    protected void bindItem(ViewHolder holder, final int position) {
        AppMethodBeat.i(53655);
        SelectItemData itemData = (SelectItemData) getItem(position);
        holder.title.setText(itemData.getText());
        // The check state is set on every bind, so a recycled row never keeps the tick of the item
        // it showed before.
        holder.checkBox.setChecked(itemData.isSelected());
        AppMethodBeat.o(53655);
    }

    /**
     * The fields are package-visible so the binding class can assign them directly.
     */
    public static class ViewHolder extends ItemHolder {

        @BindView(R.id.child_issue_cbx)
        CheckBox checkBox;
        @BindView(R.id.issue_item_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected ItemHolder onCreateHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53657);
        ItemHolder away = createHolder(view_type, parent);
        AppMethodBeat.o(53657);
        return away;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53656);
        bindItem((ViewHolder) holder, position);
        AppMethodBeat.o(53656);
    }
}
