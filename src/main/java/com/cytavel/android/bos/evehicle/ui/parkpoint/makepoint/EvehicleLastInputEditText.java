/*
 * EditText that moves the cursor to the end of the text after every text change, so typing or
 * programmatic setText always leaves the caret after the last character.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleLastInputEditText extends AppCompatEditText {
	public EvehicleLastInputEditText(Context context) {
		super(context);
	}

	public EvehicleLastInputEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		AppMethodBeat.i(125906);
		// The superclass onTextChanged is not called here.
		setSelection(text.toString().length());
		AppMethodBeat.o(125906);
	}
}
