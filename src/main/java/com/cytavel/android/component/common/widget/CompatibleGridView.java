/*
 * GridView that measures its height with an AT_MOST spec of a huge size, so it grows to show every
 * row instead of being limited by a scrolling parent.
 */
package com.cytavel.android.component.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CompatibleGridView extends GridView {

	public CompatibleGridView(Context context) {
		super(context);
	}

	public CompatibleGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted right two bits so it fits below the two mode bits a MeasureSpec
		// keeps at the top.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
