/*
 * Presents a titled single-choice list of strings in a bottom sheet and reports each tap to an
 * ItemSelectionListener. The items, the initial selection and the title can all be set before the
 * dialog is created. setItemsAndSelection builds the adapter up front and setTitle stores the
 * text; onCreate then attaches that adapter and applies the stored title. The adapter reports
 * picks and deselections back here, where each is turned into the row's index and string, and a
 * deselection arrives as onItemReselected.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter.SingleSelectAdapter;
import com.cytavel.android.bos.evehicle.widget.ColorDividerDecoration;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectableTextBottomSheetDialog extends BottomSheetDialog implements SingleSelectAdapter.SelectionListener {

    private RecyclerView recyclerView;
    private ChoiceAdapter adapter;
    private String[] items;
    private ItemSelectionListener itemListener;
    private TextView titleView;
    private CharSequence title;

    public SelectableTextBottomSheetDialog(@NonNull Context context) {
        this(context, R.style.AppDialog_CommonBottomSheet);
    }

    public SelectableTextBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Configures the dialog before show() so the adapter and title exist when onCreate runs.
     * Nothing here dismisses the dialog on a pick, so the listener must do so.
     */
    public static SelectableTextBottomSheetDialog showChooser(
        Context context,
        String title,
        String[] items,
        int selectedPosition,
        ItemSelectionListener listener) {
        AppMethodBeat.i(129000);
        SelectableTextBottomSheetDialog dialog = new SelectableTextBottomSheetDialog(context);
        dialog.setItemsAndSelection(items, selectedPosition);
        dialog.setTitle(title);
        dialog.setItemListener(listener);
        dialog.show();
        AppMethodBeat.o(129000);
        return dialog;
    }

    /**
     * Reads the row from the holder's adapter position and looks up its text in the same items
     * array the adapter displays.
     */
    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        AppMethodBeat.i(128998);
        if (itemListener != null) {
            int pos = viewHolder.getAdapterPosition();
            itemListener.onItemSelected(this, pos, items[pos]);
        }
        AppMethodBeat.o(128998);
    }

    public void setItemListener(ItemSelectionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Replaces the adapter on each call and passes preselect as the initially checked row; the
     * callers in EditableBikePartView pass -1 when no value was stored.
     */
    public void setItemsAndSelection(String[] items, int preselect) {
        AppMethodBeat.i(128997);
        this.items = items;
        adapter = new ChoiceAdapter(this.items);
        adapter.setItemSelected(preselect, true);
        AppMethodBeat.o(128997);
    }

    /**
     * The adapter's deselection of the checked row is reported as a reselection, letting callers
     * treat a second tap on that row as confirming it.
     */
    @Override
    public void onItemDeselected(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(128999);
        if (itemListener != null) {
            int pos = holder.getAdapterPosition();
            itemListener.onItemReselected(this, pos, items[pos]);
        }
        AppMethodBeat.o(128999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(128995);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_dialog_repair_order_handle_text_chooser_bottom_sheet);
        recyclerView = (RecyclerView) findViewById(R.id.business_evehicle_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.color_eeeeee));

        // Covers showing the dialog without setItemsAndSelection: an adapter is built over items,
        // which may be null, and ChoiceAdapter then reports zero rows.
        if (adapter == null) {
            adapter = new ChoiceAdapter(items);
        }
        // The listener is attached here rather than when the adapter is built, so an adapter made
        // by setItemsAndSelection still reports to this dialog.
        adapter.setSelectionListener(this);
        recyclerView.setAdapter(adapter);

        titleView = (TextView) findViewById(R.id.business_evehicle_title);
        titleView.setText(title);
        AppMethodBeat.o(128995);
    }

    /**
     * Stores the title for onCreate, because titleView is null until then; once the dialog is
     * created, the view is updated directly.
     */
    @Override
    public void setTitle(CharSequence title) {
        AppMethodBeat.i(128996);
        super.setTitle(title);
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        AppMethodBeat.o(128996);
    }

    /**
     * Positions are 0-based rows into the items array, and content is that row's text.
     */
    public interface ItemSelectionListener {
        void onItemSelected(SelectableTextBottomSheetDialog dialog, int position, String content);

        void onItemReselected(SelectableTextBottomSheetDialog dialog, int position, String content);
    }

    /**
     * Keeps its own reference to the items array and renders each item as text, with the check
     * icon visible only on the selected row.
     */
    private static class ChoiceAdapter extends SingleSelectAdapter {

        private String[] items;

        public ChoiceAdapter(String[] items) {
            this.items = items;
        }

        public ChoiceViewHolder createItemView(ViewGroup parent, int viewType) {
            AppMethodBeat.i(128991);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ChoiceViewHolder holder = new ChoiceViewHolder(
                inflater.inflate(R.layout.business_evehicle_repair_order_handle_text_chooser, parent, false));
            AppMethodBeat.o(128991);
            return holder;
        }

        public void bindItem(ChoiceViewHolder holder, int position) {
            AppMethodBeat.i(128992);
            // The base adapter's binding runs first, then the text and the check icon are set from
            // this row's state.
            super.onBindViewHolder(holder, position);
            String text = items[position];
            holder.textView.setText(text);
            holder.checkIcon.setVisibility(isItemSelected(position) ? View.VISIBLE : View.GONE);
            AppMethodBeat.o(128992);
        }

        @Override
        public int getItemCount() {
            // A null array gives an empty list rather than a crash.
            return items != null ? items.length : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(128993);
            bindItem((ChoiceViewHolder) holder, position);
            AppMethodBeat.o(128993);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(128994);
            ChoiceViewHolder holder = createItemView(parent, viewType);
            AppMethodBeat.o(128994);
            return holder;
        }

        public static class ChoiceViewHolder extends RecyclerView.ViewHolder {

            private TextView textView;
            private ImageView checkIcon;

            public ChoiceViewHolder(View itemView) {
                super(itemView);
                AppMethodBeat.i(128990);
                textView = (TextView) itemView.findViewById(R.id.business_evehicle_tv);
                checkIcon = (ImageView) itemView.findViewById(R.id.business_evehicle_iv);
                AppMethodBeat.o(128990);
            }
        }
    }
}
