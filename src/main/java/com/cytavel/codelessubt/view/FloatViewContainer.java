/*
 * A FrameLayout subclass that adds nothing beyond a code-only Context constructor.
 */
package com.cytavel.codelessubt.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatViewContainer extends FrameLayout {

    public FloatViewContainer(Context context) {
        super(context);
    }
}
