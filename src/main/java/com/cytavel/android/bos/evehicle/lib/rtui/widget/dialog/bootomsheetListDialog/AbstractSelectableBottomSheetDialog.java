/*
 * Shows a selectable list in a dialog pinned to the bottom of the screen at full width. The
 * adapter, title and title-pane flag can be set before the dialog is created, and onCreate applies
 * whatever was stored. setAdapter registers the dialog as the adapter's SelectionListener, so a
 * row click goes from SelectableAdapter to this dialog and then to the ItemActionListener with the
 * row's adapter position. onCreate inflates the layout from getLayoutResId, requires the
 * RecyclerView in it, and adds a divider between rows. It then applies the title and pane
 * visibility and lets subclasses configure the BottomSheetBehavior before it sizes the window.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSelectableBottomSheetDialog extends Dialog implements SelectableAdapter.SelectionListener {

    /**
     * Read only in onCreate to show or hide the title pane, so setting it after the dialog has
     * been created has no visible effect.
     */
    private boolean titlePaneVisible;

    private ItemActionListener itemActionListener;

    private RecyclerView recyclerView;

    private TextView titleView;

    /**
     * Kept so that a title set before onCreate, when titleView does not yet exist, can be applied
     * once the layout is inflated.
     */
    private CharSequence title;

    private SelectableAdapter adapter;

    public AbstractSelectableBottomSheetDialog(@NonNull Context context) {
        // Defaults to the common bottom-sheet dialog style.
        this(context, R.style.AppDialog_CommonBottomSheet);
    }

    public AbstractSelectableBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AbstractSelectableBottomSheetDialog setTitlePaneVisible(boolean visible) {
        this.titlePaneVisible = visible;
        return this;
    }

    public SelectableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Hook for subclasses that does nothing by default; onCreate calls it only when the content
     * contains a view with id design_bottom_sheet.
     */
    protected void configureBottomSheet(BottomSheetBehavior bottomSheetBehavior) {
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder itemViewHolder) {
        if (itemActionListener != null) {
            // The adapter position can be RecyclerView.NO_POSITION (-1) while adapter changes are
            // pending, and listeners receive it unchanged.
            int adapterPosition = itemViewHolder.getAdapterPosition();
            itemActionListener.onItemSelected(this, adapterPosition);
        }
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Before onCreate the adapter is only stored; afterwards it also replaces the one on the
     * RecyclerView, with this dialog registered as its selection listener either way.
     */
    public void setAdapter(SelectableAdapter adapter) {
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.setSelectionListener(this);
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.business_evehicle_layout_center_text_list_bottom_sheet;
    }

    @Override
    public void onItemDeselected(RecyclerView.ViewHolder itemViewHolder) {
        if (itemActionListener != null) {
            int adapterPosition = itemViewHolder.getAdapterPosition();
            itemActionListener.onItemDeselected(this, adapterPosition);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutResId and must contain the recycler view id checked
        // below; the title, title pane and design sheet views are optional.
        setContentView(getLayoutResId());

        recyclerView = (RecyclerView) findViewById(R.id.business_evehicle_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Not found RecyclerView with id#" + R.id.business_evehicle_recycler_view);
        }

        // Rows are laid out vertically, the list is declared fixed-size, and a 1dp divider in the
        // given color is drawn between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemDividerDecoration(getContext(), R.color.color_eeeeee));
        if (adapter == null) {
            this.adapter = getAdapter();
        }

        // Attaches whatever adapter was set before creation; a null adapter leaves the list empty.
        recyclerView.setAdapter(this.adapter);

        titleView = (TextView) findViewById(R.id.business_evehicle_title);
        ViewGroup titlePane = (ViewGroup) findViewById(R.id.business_evehicle_bottom_sheet_title_pane);
        if (titleView != null) {
            titleView.setText(this.title);
        }

        if (titlePane != null) {
            // GONE removes the pane from layout entirely, so the list moves up into its space.
            titlePane.setVisibility(this.titlePaneVisible ? View.VISIBLE : View.GONE);
        }

        View designSheet = findViewById(R.id.design_bottom_sheet);
        if (designSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(designSheet);
            configureBottomSheet(behavior);
        }

        Window window = getWindow();
        // Clearing the decor padding, together with MATCH_PARENT width, lets the content span the
        // full screen width at the bottom, and the transparent window background leaves only the
        // layout's own background visible.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public abstract static class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends SelectableAdapter<VH> {

        protected final List<T> items = new ArrayList<>();

        public ItemListAdapter() {
            this(null);
        }

        public ItemListAdapter(List<T> items) {
            if (items != null) {
                // Elements are copied into this adapter's own list, so later changes to the
                // caller's list do not change what is shown; a null list gives an empty adapter.
                this.items.addAll(items);
            }
        }

        @Nullable
        public T getItem(int position) {
            // Out-of-range positions, including NO_POSITION (-1), yield null rather than throwing.
            if (position < 0 || position >= items.size()) {
                return null;
            }

            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Each call passes the dialog along with the position, so one listener can serve several
     * dialogs.
     */
    public interface ItemActionListener {
        void onItemSelected(AbstractSelectableBottomSheetDialog dialog, int position);

        void onItemDeselected(AbstractSelectableBottomSheetDialog dialog, int position);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stores the title for onCreate, and also updates the view directly when the dialog
        // already exists.
        super.setTitle(title);
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }
}
