/*
 * A dimmed overlay that shows a single-choice text menu in a ListView and reports the item picked.
 * One shared click listener serves both the overlay and every row. A tap on the overlay hides the
 * menu; a tap on a row reads its position and item from view tags set during binding, marks that
 * item as the only selected one, refreshes the list and notifies the callback. Items are supplied
 * through setMenuOptions, while show and hide only toggle visibility.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DropTextMenuPopupView<T extends DropTextMenuPopupView.MenuItem> extends FrameLayout {
    /**
     * Base type for menu entries. The selected flag is kept on the item itself and is copied to
     * the text view's selected state whenever the row is bound.
     */
    public static abstract class MenuItem {
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public abstract String getText();
    }

    public static interface OnMenuItemClickListener<T> {
        void onClickMenuItem(int position, T optionData);
    }

    private BaseListAdapter<T> adapter;
    /**
     * Initialized as a field, so it already exists when the constructors call initView after super
     * and can be attached to the overlay and to the rows.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(912);
            ClickTracker.trackViewClick(view);
            // The overlay registers this listener on itself, so taps on the overlay that no child
            // consumes land here and close the menu.
            if (view == DropTextMenuPopupView.this) {
                DropTextMenuPopupView.this.hide();
            } else if (view.getId() == R.id.ll_menu_item) {
                int position = (int) view.getTag(R.id.extra_item_position);
                T data = (T) view.getTag(R.id.extra_adapter_item_data);
                // Clearing every option before selecting the clicked one keeps a single selection.
                // notifyDataSetChanged then rebinds the rows so their selected state matches.
                for (T option : adapter.getDataSource()) {
                    option.setSelected(false);
                }
                data.setSelected(true);
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onClickMenuItem(position, data);
                }
            }
            AppMethodBeat.o(912);
        }
    };
    private OnMenuItemClickListener callback;
    private ListView listView;

    public DropTextMenuPopupView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(918);
        initView(context, null);
        AppMethodBeat.o(918);
    }

    public DropTextMenuPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(919);
        initView(context, attrs);
        AppMethodBeat.o(919);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(920);
        setBackgroundColor(ResourceUtils.getColor4(R.color.color_99000000));
        // Clickable so that the overlay consumes touches instead of letting them reach the views
        // beneath it.
        setClickable(true);
        setOnClickListener(clickListener);
        LayoutInflater.from(context).inflate(R.layout.publicbundle_view_drop_text_menu_popup, this, true);
        listView = (ListView) findViewById(R.id.lv_menu_list);
        adapter = new BaseListAdapter<T>(getContext(), R.layout.publicbundle_list_item_text_menu) {
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                AppMethodBeat.i(913);
                View menuItemRoot = holder.findView(R.id.ll_menu_item);
                // The position and item travel to the shared listener as tags, because row clicks
                // go through clickListener rather than onItemClick.
                menuItemRoot.setTag(R.id.extra_item_position, position);
                menuItemRoot.setTag(R.id.extra_adapter_item_data, item);
                menuItemRoot.setOnClickListener(clickListener);
                holder.setText(R.id.tv_menu_item, item.getText());
                holder.findView(R.id.tv_menu_item).setSelected(item.isSelected());
                AppMethodBeat.o(913);
            }

            @Override
            public void onItemClick(T item, int position) {
            }
        };
        listView.setAdapter(adapter);
        AppMethodBeat.o(920);
    }

    /**
     * Returns true only when the visibility actually changed; calling it while already visible
     * does nothing and returns false.
     */
    public boolean show() {
        boolean success;
        AppMethodBeat.i(921);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            success = true;
        } else {
            success = false;
        }
        AppMethodBeat.o(921);
        return success;
    }

    /**
     * Returns false only when the view is already GONE; an INVISIBLE overlay still counts as a
     * change and becomes GONE.
     */
    public boolean hide() {
        boolean success;
        AppMethodBeat.i(922);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            success = true;
        } else {
            success = false;
        }
        AppMethodBeat.o(922);
        return success;
    }

    public boolean isShowing() {
        AppMethodBeat.i(923);
        boolean showing = getVisibility() == VISIBLE;
        AppMethodBeat.o(923);
        return showing;
    }

    public boolean dismiss() {
        AppMethodBeat.i(924);
        boolean dismissSuccess = hide();
        AppMethodBeat.o(924);
        return dismissSuccess;
    }

    public List<T> getMenuOptions() {
        AppMethodBeat.i(917);
        List<T> dataSource = adapter.getDataSource();
        AppMethodBeat.o(917);
        return dataSource;
    }

    public void setCallback(OnMenuItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Replaces the adapter's data and redraws the list. The items' own selected flags decide which
     * entry appears selected.
     */
    public void setMenuOptions(List<T> menuItems) {
        AppMethodBeat.i(916);
        adapter.updateSource(menuItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(916);
    }
}
