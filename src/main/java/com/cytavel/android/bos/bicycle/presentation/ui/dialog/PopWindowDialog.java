/*
 * Shows a bottom-anchored, full-width list of choices built from a list of PopInfo items. The
 * constructor inflates the layout, binds the ListView and cancel view through ButterKnife, and
 * gives the same list to the adapter. A tap on a row reports that item's id and position to the
 * registered listener and then closes the dialog. The cancel view only closes it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.PopWindowListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PopWindowDialog extends Dialog {

    @BindView(R.id.no_scroll_listview)
    ListView listView;

    private PopWindowListAdapter adapter;
    private ItemSelectListener listener;
    /**
     * Same list the adapter shows, so a tapped row position indexes straight into it.
     */
    private List<PopInfo> popInfos;

    public PopWindowDialog(Context context, List<PopInfo> dataList) {
        super(context, R.style.base_dialog);
        AppMethodBeat.i(95053);
        setupViews(context, dataList);
        AppMethodBeat.o(95053);
    }

    private void setupViews(Context context, List<PopInfo> datas) {
        AppMethodBeat.i(95054);
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_pop_window, null);
        // Binding fills listView, so it must run before the adapter is set on it below.
        ButterKnife.bind(this, view);
        setContentView(view);
        popInfos = datas;
        adapter = new PopWindowListAdapter(datas);
        listView.setAdapter(adapter);
        AppMethodBeat.o(95054);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        AppMethodBeat.i(95055);
        dismiss();
        AppMethodBeat.o(95055);
    }

    @OnItemClick(R.id.no_scroll_listview)
    public void onItemClick(int position) {
        AppMethodBeat.i(95056);
        // The dialog closes after a tap whether or not a listener is set; with no listener the
        // choice is dropped.
        if (listener != null) {
            listener.onItemClick(popInfos.get(position).getId(), position);
        }
        dismiss();
        AppMethodBeat.o(95056);
    }

    @Override
    public void show() {
        AppMethodBeat.i(95057);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        // Applied to the window before super.show: no decor padding, full screen width, height of
        // its content, pinned to the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        AppMethodBeat.o(95057);
    }

    public interface ItemSelectListener {
        /**
         * model receives the tapped PopInfo's id, not the item itself.
         */
        void onItemClick(int model, int position);
    }
}
