/*
 * Builds custom-view toasts with a shared look. Each public method inflates a layout, fills in its
 * text (and an icon for the success variant), and passes the view to buildToast, which centers it
 * and uses the short duration. A fresh Toast and view are created on every call and shown
 * immediately.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavel.evehicle.rtui.ResourceIds;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * <p>Toast统一的样式</p>
 */
public class ToastUtils {

    /**
     * <p>带图标样式的Toast</p>
     *
     * @param iconDrawable    显示的小图片
     * @param strToastContent 显示的文本内容
     */
    @NotNull
    private static Toast createIconToast(Context context, int iconDrawable, String strToastContent) {
        AppMethodBeat.i(102698);
        // The icon is set as the ImageView background, so it is stretched to the view's bounds
        // rather than scaled like a source image.
        View toastView = inflateToastView(context, ResourceIds.layout.toast_style);
        TextView toastTv = toastView.findViewById(ResourceIds.id.tvTextToast);
        ImageView toastIv = toastView.findViewById(ResourceIds.id.ivImageToast);
        toastIv.setBackgroundResource(iconDrawable);
        toastTv.setText(strToastContent);
        Toast toast = buildToast(context, toastView);
        AppMethodBeat.o(102698);
        return toast;
    }

    private static Toast buildToast(Context context, View toastView) {
        AppMethodBeat.i(102699);
        Toast toast = new Toast(context);
        // CENTER with zero offsets puts the toast in the middle of the screen instead of the
        // default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        AppMethodBeat.o(102699);
        return toast;
    }

    /**
     * 展示操作成功的提示
     */
    public static void showSuccessToast(Context content, @StringRes int successMessage) {
        AppMethodBeat.i(102696);
        // Looks up the message string itself, so callers pass a resource id; an invalid id makes
        // getString throw.
        createIconToast(content, ResourceIds.drawable.icon_success,
                content.getResources().getString(successMessage)).show();
        AppMethodBeat.o(102696);
    }

    public static void showToast(Context context, String msg) {
        AppMethodBeat.i(102697);
        createTextToast(context, ResourceIds.layout.business_toast_layout, msg).show();
        AppMethodBeat.o(102697);
    }

    private static View inflateToastView(Context context, int layout) {
        AppMethodBeat.i(102700);
        // With a null parent, the root view's layout_ attributes from XML are not applied; the
        // Toast supplies the window.
        View view = LayoutInflater.from(context).inflate(layout, null);
        AppMethodBeat.o(102700);
        return view;
    }

    /**
     * @param strToastContent 显示的文本内容
     */
    @NotNull
    private static Toast createTextToast(Context context, int layout, String strToastContent) {
        AppMethodBeat.i(102701);
        View toastView = inflateToastView(context, layout);
        TextView toastTv = toastView.findViewById(ResourceIds.id.tv_toast_text);
        toastTv.setText(strToastContent);
        Toast toast = buildToast(context, toastView);
        AppMethodBeat.o(102701);
        return toast;
    }
}
