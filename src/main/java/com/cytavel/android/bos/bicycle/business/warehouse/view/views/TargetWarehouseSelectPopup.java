/*
 * Shows a full-width popup with three warehouse choices and reports the tapped one to a callback
 * as index 0, 1 or 2. The constructor inflates the layout, makes the popup focusable and
 * dismissible by an outside touch, and dims the host activity window at once. One click listener
 * serves all three rows: it maps the view id to an index, calls the callback if one is set, then
 * dismisses. Dismissal fires the listener that sets the window alpha back to 1.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TargetWarehouseSelectPopup extends PopupWindow {

    /**
     * The host activity's window, whose alpha darkenBackground changes both at construction and on
     * dismiss.
     */
    private Window currentWindow;
    TextView tvWarehouse1, tvWarehouse2, tvWarehouse3;

    public interface PopItemClickCallback{
        /**
         * 给出选择的仓库index——0, 1, 2
         * @param index
         */
        public void onItemSelected(int index);
    }

    /**
     * Stays null when the constructor gets a null callback, and then a tap only dismisses the
     * popup.
     */
    PopItemClickCallback popItemClickCallback;

    public TargetWarehouseSelectPopup(Context context, PopItemClickCallback callback) {

        AppMethodBeat.i(87061);
        View popView = LayoutInflater.from(context)
                .inflate(R.layout.business_bicycle_dialog_target_warehouse_select, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(popView);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // The context must be an Activity, otherwise this cast throws ClassCastException.
        currentWindow = ((Activity) context).getWindow();
        // The window is dimmed when the popup is built, not when it is shown, so build it just
        // before showing it.
        darkenBackground(0.5f);
        setOnDismissListener(() -> {
            AppMethodBeat.i(87064);
            darkenBackground(1f);
            AppMethodBeat.o(87064);
        });

        // 添加点击事件
        View.OnClickListener clickListener = v -> {
            AppMethodBeat.i(87063);
            ClickTracker.trackClick(v);
            if(popItemClickCallback != null){
                Logger.logInfo("xxxxx popItemClickCallback is not null");
                // An id that matches none of the three rows keeps the default 0.
                int index = 0;
                if(v.getId() == R.id.tv_warehouse_1){
                    index = 0;
                }else if(v.getId() == R.id.tv_warehouse_2){
                    index = 1;
                }else if(v.getId() == R.id.tv_warehouse_3){
                    index = 2;
                }
                popItemClickCallback.onItemSelected(index);
            }
            // Runs whether or not a callback is set, and it triggers the dismiss listener that
            // restores alpha 1.
            dismiss();
            AppMethodBeat.o(87063);
        };

        tvWarehouse1 = popView.findViewById(R.id.tv_warehouse_1);
        tvWarehouse2 = popView.findViewById(R.id.tv_warehouse_2);
        tvWarehouse3 = popView.findViewById(R.id.tv_warehouse_3);

        tvWarehouse1.setOnClickListener(clickListener);
        tvWarehouse2.setOnClickListener(clickListener);
        tvWarehouse3.setOnClickListener(clickListener);

        // 添加item回调
        if (callback != null) {
            // Set after the listeners are attached, which works because the click lambda reads the
            // field when it runs, not when it is created.
            this.popItemClickCallback = callback;
        }

        AppMethodBeat.o(87061);
    }

    /**
     * Writes the value into the window's alpha, where 0.5 makes it half transparent and 1 opaque,
     * and adds FLAG_DIM_BEHIND. setAttributes then pushes the changed params back to the window.
     */
    private void darkenBackground(Float bgcolor) {
        AppMethodBeat.i(87062);
        WindowManager.LayoutParams lp = currentWindow.getAttributes();
        lp.alpha = bgcolor;
        currentWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        currentWindow.setAttributes(lp);
        AppMethodBeat.o(87062);

    }
}
