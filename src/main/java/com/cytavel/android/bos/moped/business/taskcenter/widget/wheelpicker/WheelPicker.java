package com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A picker that slides up from the bottom of its activity in a popup window. Subclasses give the
 * content view (asked for when the picker first shows, so it may be built after this constructor)
 * and refresh their content each time it shows. Given an anchor, it shows over the anchor's window
 * with the given gravity; given a container (a filter bar), it drops down below the container.
 */
public abstract class WheelPicker {

    private final Activity host;
    private PopupWindow popup;
    private PopupWindow.OnDismissListener dismissListener;
    private int gravity = Gravity.BOTTOM;
    private View anchorView;
    private View container;

    public WheelPicker(Activity activity) {
        this.host = activity;
    }

    protected abstract View getContentView();

    /** Called before each show, to bring the content up to date. */
    protected void onRefresh() {
    }

    public void show() {
        onRefresh();
        if (popup == null) {
            popup = new PopupWindow(getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            });
        }
        if (container != null) {
            popup.showAsDropDown(container);
        } else {
            popup.showAtLocation(anchorView != null ? anchorView : host.getWindow().getDecorView(), gravity, 0, 0);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setContainer(View container) {
        this.container = container;
    }
}
