/*
 * Serves as the abstract base for order-list header views: a FrameLayout that is also a
 * ResultCallback<T>. Subclasses implement the callback methods to receive results of type T.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.order.ResultCallback;

public abstract class EvehicleOrderHeadView<T> extends FrameLayout implements ResultCallback<T> {

    public EvehicleOrderHeadView(Context context) {
        super(context);
    }

    public EvehicleOrderHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
