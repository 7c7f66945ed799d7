/*
 * A FrameLayout with only the code constructor, so LayoutInflater, which needs the (Context,
 * AttributeSet) one, cannot inflate it from XML.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

public class CustomCardView extends FrameLayout {

    public CustomCardView(@NonNull Context context) {
        super(context);
    }
}
