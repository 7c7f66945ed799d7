/*
 * A dialog that offers taking or uploading a picture, pinned to the bottom edge at full screen
 * width, and reports the choice through PictureActionListener. onCreate inflates the layout,
 * routes clicks from its three buttons to onClick, and reshapes the window. onClick forwards the
 * take or upload choice to the listener and then cancels the dialog.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 实现自己封装TakePictrueChooser高度样式
 */
public class TakePictureBottomSheetDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; it can be set before or after the dialog is shown, since onClick reads it at click
     * time.
     */
    private PictureActionListener listener;

    public interface PictureActionListener {
        void onTakePicture();

        void onUploadPicture();
    }

    public TakePictureBottomSheetDialog(@NonNull Context context) {
        this(context, ResourceIds.style.AppDialog_TakePictureChooser);
    }

    public TakePictureBottomSheetDialog(@NonNull Context context,
            int themeResId) {
        super(context, themeResId);
    }

    public void setListener(PictureActionListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(102695);
        ClickTracker.trackClick(v);
        // With no listener, the click is only tracked and the dialog stays open, the cancel button
        // included.
        if (listener == null) {
            AppMethodBeat.o(102695);
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.id.business_evehicle_bike_pick_up_order_take_pic) {
            listener.onTakePicture();
        } else if (id == ResourceIds.id.business_evehicle_bike_pick_up_order_upload_pic) {
            listener.onUploadPicture();
        }
        // Reached for all three buttons, so the cancel button just closes the dialog; cancel()
        // also fires any OnCancelListener before dismissing, unlike dismiss().
        cancel();
        AppMethodBeat.o(102695);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(102694);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.business_evehicle_dialog_pick_up_upload_pic);
        findViewById(ResourceIds.id.business_evehicle_bike_pick_up_order_take_pic).setOnClickListener(this);
        findViewById(ResourceIds.id.business_evehicle_bike_pick_up_order_upload_pic).setOnClickListener(this);
        findViewById(ResourceIds.id.business_evehicle_bike_pick_up_order_cancel).setOnClickListener(this);
        // Window changes come after setContentView; zero decor padding plus MATCH_PARENT width
        // lets the content reach both screen edges.
        Window window = getWindow();
        // 去除原生的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置宽度占满
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //去掉Dialog自身的背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        AppMethodBeat.o(102694);
    }
}
