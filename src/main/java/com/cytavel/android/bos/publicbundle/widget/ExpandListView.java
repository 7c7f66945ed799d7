/*
 * A ListView that, with a wrap_content height, measures to the full height of its rows so it can
 * sit inside another scrolling container.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ExpandListView extends ListView {

    public ExpandListView(Context context) {
        super(context);
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(925);

        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // MeasureSpec stores the mode in the top two bits, so the shift gives a large size
            // that still fits. AT_MOST lets the list report its full content height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        AppMethodBeat.o(925);
    }
}
