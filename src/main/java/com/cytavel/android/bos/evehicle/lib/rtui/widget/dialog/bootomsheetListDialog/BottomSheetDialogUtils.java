/*
 * Builds ready-made bottom-sheet list dialogs whose rows show text labels. The Builder collects
 * the title, items, flags and item listener, and build then creates an anonymous dialog subclass.
 * That subclass picks the round or the default layout, and it wires an optional cancel view to
 * dismiss the dialog and then notify a CancelListener. SelectableTextAdapter binds each
 * SelectableItem's label into a TextView row. In round style it also gives the first and last rows
 * top and bottom background drawables.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.R;

import java.util.List;

public class BottomSheetDialogUtils {

    public static class Builder<T extends SelectableItem> {

        private String title;
        private boolean multiSelect;
        private boolean titlePaneVisible;
        private boolean roundStyle;
        private AbstractSelectableBottomSheetDialog.ItemActionListener itemListener;

        private CancelListener cancelListener;

        /**
         * Holds the most recently built dialog; each build call creates a new one and replaces it.
         */
        private AbstractSelectableBottomSheetDialog dialog = null;

        private Builder() {
        }

        public Builder(Context context) {
            this.context = context;
        }

        public AbstractSelectableBottomSheetDialog build() {
            // The anonymous subclass reads the builder's roundStyle and cancelListener when its
            // methods run, not when build is called.
            this.dialog = new AbstractSelectableBottomSheetDialog(this.context) {
                @Override
                protected int getLayoutResId() {
                    // Round style switches to the round list layout; otherwise the base dialog's
                    // centered text layout is used.
                    return roundStyle ? R.layout.business_evehicle_layout_center_round_list_bottom_sheet : super.getLayoutResId();
                }

                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // The cancel view is optional; a layout without this id simply gets no cancel
                    // handling.
                    final View viewById = findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel);
                    if (viewById != null) {
                        viewById.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses first, then notifies; the listener is optional and is
                                // skipped when null.
                                dismiss();
                                if (cancelListener == null) {
                                    return;
                                }
                                cancelListener.onCancel();
                            }
                        });
                    }

                }
            };
            this.dialog.setTitle(this.title);
            this.dialog.setItemActionListener(this.itemListener);
            // The adapter takes roundStyle and the items now, so changing them on the builder
            // afterwards does not affect this dialog.
            SelectableTextAdapter<T> adapter = new SelectableTextAdapter(this.items, this.roundStyle);
            // With multi-select off, which is the default, selecting one row clears every other
            // selection.
            adapter.setMultiSelectEnabled(this.multiSelect);
            this.dialog.setAdapter(adapter);
            // Set here before the dialog is shown, because the dialog reads this flag only during
            // onCreate.
            this.dialog.setTitlePaneVisible(this.titlePaneVisible);
            return this.dialog;
        }

        private List<T> items;

        private Context context;

        public Builder<T> setItemListener(AbstractSelectableBottomSheetDialog.ItemActionListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public Builder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> setItems(List<T> items) {
            this.items = items;
            return this;
        }

        public Builder<T> setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder<T> setTitlePaneVisible(boolean titlePaneVisible) {
            this.titlePaneVisible = titlePaneVisible;
            return this;
        }

        public Builder<T> setRoundStyle(boolean roundStyle) {
            this.roundStyle = roundStyle;
            return this;
        }
    }


    public interface CancelListener {
        void onCancel();
    }

    public static class SelectableTextAdapter<T extends SelectableItem> extends AbstractSelectableBottomSheetDialog.ItemListAdapter {
        private boolean roundStyle = false;

        public SelectableTextAdapter(List<T> items, boolean roundType) {
            super(items);
            this.roundStyle = roundType;
        }

        public ItemViewHolder createItemView(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Rows are inflated without attaching to the parent, because the RecyclerView adds
            // them itself.
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflater.inflate(R.layout.business_evehicle_item_selectable_text, parent, false));
            return itemViewHolder;
        }

        public void bindItemView(ItemViewHolder holder, int position) {
            // getItem returns null for positions outside the list, and the row is then left
            // unchanged.
            SelectableItem item = (SelectableItem) getItem(position);
            if (item == null) {
                return;
            }

            holder.textView.setText(item.getLabel());
            if (!roundStyle) {
                return;
            }
            // With three items, position 0 gets the top drawable, 1 gets plain white (1 < 2 and 3
            // > 1), and 2 gets the bottom drawable; with a single item only the top drawable
            // applies, because position 0 is checked first.
            if (position == 0) {

                holder.itemView.setBackgroundResource(R.drawable.business_evehicle_action_sheet_top);
            } else if (position < items.size() - 1 && items.size() > 1) {
                holder.itemView.setBackgroundResource(R.color.color_white);
            } else if (position == items.size() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.business_evehicle_action_sheet_bottom);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
            bindItemView((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The inflated row's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            this.textView = (TextView) itemView;
        }
    }

    /**
     * Items supply only the text shown in their row.
     */
    public static abstract class SelectableItem {
        public abstract String getLabel();
    }
}
