package com.cytavel.android.bos.publicbundle.widget.dropdownpopupview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉弹出视图的列表adapter
 *
 * One text row per item, showing Item.getText(); a tap hands the item to the listener.
 */
public class DropDownPopupAdapter extends RecyclerView.Adapter<DropDownPopupAdapter.ItemHolder> {
    private final List<? extends Item> items;
    private OnItemClickListener listener;

    public DropDownPopupAdapter(List<? extends Item> items) {
        this.items = items == null ? new ArrayList<Item>() : items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publicbundle_list_item_text_menu, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final Item item = items.get(position);
        holder.text.setText(item.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ItemHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_menu_item);
        }
    }

    /** A row of the list. */
    public abstract static class Item {
        public abstract String getText();
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }
}
