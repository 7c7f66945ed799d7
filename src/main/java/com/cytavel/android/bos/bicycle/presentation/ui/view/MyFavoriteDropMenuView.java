/*
 * Runs a full-screen drop menu that shows caller items in a grid over a tinted backdrop and
 * reports taps through Callback. The adapter's convert tags each cell and delete badge with its
 * position and item, and routes their clicks to this view's onClick. onClick also handles taps on
 * the backdrop itself. isEdit switches the grid between selection mode and edit mode, where
 * editable items show a delete badge and taps report a modify instead of a choice. Each change to
 * isEdit or the items is followed by notifyDataSetChanged so the grid redraws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.List;

public class MyFavoriteDropMenuView<T extends MyFavoriteDropMenuView.MenuItem> extends FrameLayout implements View.OnClickListener {
    private Callback callback;
    private BaseListAdapter<T> menuAdapter;
    private boolean isEdit;

    public MyFavoriteDropMenuView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyFavoriteDropMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyFavoriteDropMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyFavoriteDropMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(ResourceUtils.getColor(R.color.color_99000000));
        // Because it is clickable, the backdrop consumes touches so they do not reach views
        // beneath it. A tap on it arrives in onClick as v == this.
        setClickable(true);
        setOnClickListener(this);

        LayoutInflater.from(context).inflate(R.layout.business_bicycle_merge_drop_menu_my_favorite, this, true);

        GridView rvContent = findViewById(R.id.gl_my_favorite_group);
        menuAdapter = new BaseListAdapter<T>(getContext(), R.layout.business_bicycle_my_favorite_gridview) {
            @Override
            public void onItemClick(T item, int position) {

            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                View menuItemView = holder.findView(R.id.cl_menu_item);
                // Position and item ride on the view's tags because one listener, this view,
                // serves every cell, and onClick reads them back.
                menuItemView.setTag(R.id.extra_item_position, position);
                menuItemView.setTag(R.id.extra_adapter_item_data, item);
                menuItemView.setOnClickListener(MyFavoriteDropMenuView.this);

                // In edit mode no cell looks selected, though the items keep their selected flags.
                if (!isEdit) {
                    holder.findView(R.id.menu_txt).setSelected(item.isSelected());
                } else {
                    holder.findView(R.id.menu_txt).setSelected(false);
                }
                holder.setText(R.id.menu_txt, item.getText());

                // The add entry is recognised by its text matching the my_favorite_add string. It
                // gets a fixed background and colour instead of the selectable style.
                if (TextUtils.equals(item.getText(), ResourceUtils.getString(R.string.my_favorite_add))) {
                    holder.findView(R.id.menu_txt).setBackgroundResource(R.drawable.business_bicycle_shape_bg_w_gap_5_radius_2);
                    holder.setTextColor(R.id.menu_txt, ResourceUtils.getColor(R.color.color_333333));
                } else {
                    holder.findView(R.id.menu_txt).setBackgroundResource(R.drawable.business_bicycle_selector_bg_f5f5f5_blue);
                    holder.setTextColor(R.id.menu_txt, ResourceUtils.getColor(R.color.business_bicycle_selector_333_blue));
                }

                if (isEdit && item.isEditable()) {
                    holder.findView(R.id.menu_delete).setVisibility(View.VISIBLE);
                    holder.findView(R.id.menu_delete).setTag(R.id.extra_item_position, position);
                    holder.findView(R.id.menu_delete).setTag(R.id.extra_adapter_item_data, item);
                    holder.findView(R.id.menu_delete).setOnClickListener(MyFavoriteDropMenuView.this);
                } else {
                    // INVISIBLE keeps the badge's space, so cells do not shift when edit mode
                    // toggles.
                    holder.findView(R.id.menu_delete).setVisibility(View.INVISIBLE);
                }
            }
        };
        rvContent.setAdapter(menuAdapter);
    }

    public List<T> getMenuOptions() {
        return menuAdapter.getDataSource();
    }

    public void setMenuOptions(List<T> menuOptions) {
        menuAdapter.updateSource(menuOptions);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (v == this) {
            if (callback != null) {
                callback.onCloseMenu();
            }
        } else if (v.getId() == R.id.cl_menu_item) {
            // Selection is single: every item is cleared before the tapped one is set. This
            // happens in edit mode too, before the modify callback.
            int position = (int) v.getTag(R.id.extra_item_position);
            T item = (T) v.getTag(R.id.extra_adapter_item_data);

            for (T td : menuAdapter.getDataSource()) {
                td.setSelected(false);
            }

            item.setSelected(true);
            menuAdapter.notifyDataSetChanged();
            if (callback != null) {
                if (isEdit) {
                    callback.onClickModifyMenuItem(position, item);
                } else {
                    callback.onClickMenuItem(position, item);
                }
            }
        } else if (v.getId() == R.id.menu_delete) {
            // A delete tap is only reported; the caller removes the item, for example through
            // deleteItem.
            int position = (int) v.getTag(R.id.extra_item_position);
            T item = (T) v.getTag(R.id.extra_adapter_item_data);

            if (callback != null) {
                callback.onClickDeleteMenuItem(position, item);
            }
        }
    }

    public void openEdit() {
        isEdit = true;
        menuAdapter.notifyDataSetChanged();
    }

    public void closeEdit() {
        isEdit = false;
        menuAdapter.notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean openMenu() {
        // The grid is refreshed before showing so it reflects changes made while hidden. When
        // already visible, this does nothing and returns false.
        if (getVisibility() != VISIBLE) {
            menuAdapter.notifyDataSetChanged();
            setVisibility(VISIBLE);
            return true;
        }

        return false;
    }

    public boolean closeMenu() {
        // Closing also leaves edit mode, so the next openMenu starts in selection mode. INVISIBLE
        // counts as open here and is changed to GONE.
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            closeEdit();
            return true;
        }

        return false;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void deleteItem(T item) {
        // Removes the first element equal to item from the list the adapter returns; nothing is
        // reported to the callback.
        menuAdapter.getDataSource().remove(item);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * onClickMenuItem fires on a cell tap outside edit mode and onClickModifyMenuItem on a cell
     * tap in edit mode. onClickDeleteMenuItem fires on a delete badge and onCloseMenu on a
     * backdrop tap.
     */
    public interface Callback<T> {
        void onClickMenuItem(int position, T menuItem);
        void onClickModifyMenuItem(int position, T menuItem);
        void onClickDeleteMenuItem(int position, T menuItem);

        void onCloseMenu();
    }

    public static abstract class MenuItem {
        private boolean selected;
        /**
         * Items are editable by default, so each shows a delete badge in edit mode unless
         * setEditable(false) is called.
         */
        private boolean editable = true;

        public abstract String getText();

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }
}
