/*
 * Shows a list of depots in a dialog pinned to the bottom of the screen and reports which row was
 * tapped. The constructor inflates the layout, binds the views, builds an adapter that shows each
 * depot's name, sets up a vertical list with thin dividers and loads the given list. show() then
 * stretches the window to full width and anchors it at the bottom before displaying it. A row tap
 * goes to the listener given to setListener, and the cancel view dismisses the dialog.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BottomSheetDialog extends Dialog {
    @BindView(2131428466)
    RecyclerView rvPop;
    /**
     * Read when a row is tapped, not when the adapter is built, so a listener set after the
     * constructor still receives taps; while it is null, taps are ignored.
     */
    private OnItemClickListener listener;
    private SingleTypeRecycleAdapter<DepotBean> adapter;

    public BottomSheetDialog(@NonNull Context context ,List<DepotBean> dataList) {
        super(context, R.style.base_dialog);
        AppMethodBeat.i(107409);
        initView(context,dataList);
        AppMethodBeat.o(107409);
    }

    /**
     * The order matters: ButterKnife.bind must run before setupRecyclerView and setAdapter because
     * both use rvPop, which is null until binding. The adapter is created before it is attached,
     * and the data is loaded last, once the list has its layout manager and adapter.
     */
    private void initView(Context context,List<DepotBean> dataList) {
        AppMethodBeat.i(107410);
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_bottom_sheet_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        initAdapter(context);
        setupRecyclerView(context);
        rvPop.setAdapter(adapter);
        adapter.updateData(dataList);
        AppMethodBeat.o(107410);
    }

    private void initAdapter(Context context) {
        AppMethodBeat.i(107411);
        adapter = new SingleTypeRecycleAdapter<DepotBean>(context, R.layout.business_changebattery_item_bottom_sheet_pop) {
            @Override
            public void onBind(CommonViewHolder holder, DepotBean depotBean, int position) {
                AppMethodBeat.i(107406);
                ((TextView)holder.getView(R.id.tv_depot_name)).setText(depotBean.getDepotName());
                AppMethodBeat.o(107406);
            }

            @Override
            public boolean onItemClick(View view, DepotBean data, int position) {
                AppMethodBeat.i(107405);
                // The null check lets the dialog be shown without a listener; the tapped depot and
                // its adapter position are passed on unchanged.
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
                AppMethodBeat.o(107405);
                return false;
            }
        };
        AppMethodBeat.o(107411);
    }

    public void setupRecyclerView(Context context){
        AppMethodBeat.i(107412);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Dividers are drawn in color_Ge, with the 1 dp value converted to pixels for the device,
        // for example 3 px at a density of 3.
        rvPop.addItemDecoration(
            new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_Ge)), ScreenUtils.dpToPx(context, 1.0F)));
        rvPop.setLayoutManager(linearLayoutManager);
        AppMethodBeat.o(107412);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Bound to the cancel view by the binding class, so any tap there simply closes the dialog.
     */
    @OnClick(2131427595)
    public void onCancel() {
        AppMethodBeat.i(107413);
        dismiss();
        AppMethodBeat.o(107413);
    }

    /**
     * The window is configured before super.show(). Zero decor padding and a MATCH_PARENT width
     * let the sheet reach both screen edges, WRAP_CONTENT keeps it only as tall as its rows, and
     * BOTTOM gravity anchors it at the bottom of the screen.
     */
    @Override public void show() {
        AppMethodBeat.i(107414);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        super.show();
        AppMethodBeat.o(107414);
    }

    public interface OnItemClickListener {
        void onItemClick(DepotBean dataModel, int position);
    }
}
