/*
 * Shows a list of SelectItemData entries in a title-less dialog with a transparent window
 * background, and reports which entries are selected. The constructors inflate the layout and bind
 * views through ButterKnife. setItems then installs or refreshes the list adapter. Taps reach
 * onChoiceItemClick: in multi-select mode each tap toggles one entry and the confirm view is
 * shown. In single-select mode the tapped entry becomes the only selected one, and confirm runs
 * once the click dispatch returns. confirm gives the selected subset and the full list to the
 * callback, then dismisses the dialog.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BaseChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SingleChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDialog extends Dialog {
    @BindView(R.id.choice_list)
    ListView choiceListView;
    @BindView(R.id.confirm)
    TextView confirmTV;
    
    /**
     * May stay null; confirm then only dismisses.
     */
    private SelectDataCallback callback;
    private boolean multiSelect = false;
    /**
     * Starts as an empty list, so confirm on a dialog that never got setItems reports an empty
     * selection instead of failing.
     */
    private List<SelectItemData> items = new ArrayList<>();
    private BaseChoiceListAdapter adapter;

    /**
     * Bound to the looper of the thread that built the dialog, and used to defer confirm after a
     * single-select tap.
     */
    private Handler handler = new Handler();

    public ChoiceDialog(Context context) {
        this(context, false);
    }

    public ChoiceDialog(Context context, List<SelectItemData> items) {
        this(context, false, items);
    }

    /**
     * The two shorter constructors delegate here or to the next constructor, with multiSelect
     * false.
     */
    public ChoiceDialog(Context context, boolean multiSelect) {
        super(context);
        AppMethodBeat.i(95000);
        this.multiSelect = multiSelect;
        initView(context);
        AppMethodBeat.o(95000);
    }

    public ChoiceDialog(Context context, boolean multiSelect, List<SelectItemData> items) {
        super(context);
        AppMethodBeat.i(95001);
        this.multiSelect = multiSelect;
        initView(context);
        // Has to follow initView, because setItems needs choiceListView to be bound already.
        setItems(items);
        AppMethodBeat.o(95001);
    }

    private void initView(Context context) {
        AppMethodBeat.i(95002);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_choice_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // INVISIBLE rather than GONE keeps the confirm view's space in the layout in single-select
        // mode, where a tap confirms on its own.
        confirmTV.setVisibility(multiSelect ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(95002);
    }

    public void setCallback(SelectDataCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<SelectItemData> items) {
        AppMethodBeat.i(95003);
        this.items = items;
        // The first call creates the adapter. Later calls keep the same adapter on the ListView
        // and push the new list through updateSource.
        if (adapter == null) {
            adapter = new SingleChoiceListAdapter(items);
            choiceListView.setAdapter(adapter);
        } else {
            adapter.updateSource(items);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(95003);
    }

    @OnItemClick(R.id.choice_list)
    public void onChoiceItemClick(int pos) {
        AppMethodBeat.i(95004);
        // Multi-select flips only the tapped entry; with A selected and B not, tapping B leaves
        // both A and B selected.
        if (multiSelect) {
            SelectItemData item = (SelectItemData) adapter.getItem(pos);
            item.setSelected(!item.isSelected());
            adapter.notifyDataSetChanged();
        } else {
            // Single-select clears every other entry; with three entries and pos 1, only entry 1
            // stays selected.
            for (int i = 0, len = adapter.getCount(); i < len; i++) {
                ((SelectItemData) adapter.getItem(i)).setSelected(i == pos);
            }
            adapter.notifyDataSetChanged();
            // Deferring confirm lets the current item-click dispatch and the adapter refresh
            // return before the dialog is dismissed.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(94999);
                    confirm();
                    AppMethodBeat.o(94999);
                }
            });
        }
        AppMethodBeat.o(95004);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        AppMethodBeat.i(95005);
        // Without a callback the dialog still dismisses.
        if (callback != null) {
            // Keeps list order; items [A, B, C] with A and C selected pass [A, C] plus the full
            // [A, B, C].
            List<SelectItemData> selectItems = new ArrayList<>();
            for (SelectItemData item : items) {
                if (item.isSelected()) {
                    selectItems.add(item);
                }
            }
            callback.onSelectionChanged(selectItems, items);
        }
        dismiss();
        AppMethodBeat.o(95005);
    }
}
