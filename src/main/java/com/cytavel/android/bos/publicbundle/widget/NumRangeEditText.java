/*
 * An integer-only EditText that pulls typed values back into a range read from the minRange and
 * maxRange XML attributes, which default to 1 and 200. The range is read before the text watcher
 * is attached. Each text change that parses outside the range is replaced by the nearest bound,
 * with a toast that names it.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NumRangeEditText extends EditText {

    private int maxRange;
    private int minRange;
    private final int defaultMaxRange = 200;
    private final int defaultMinRange = 1;

    public NumRangeEditText(Context context) {
        this(context, null);
    }

    public NumRangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(927);
        initView(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Checked after the attributes are read, so an inverted range in the layout makes
        // construction throw this exception.
        if (minRange > maxRange) {
            IllegalStateException e = new IllegalStateException("maxRange must greater than or equal to minRange");
            AppMethodBeat.o(927);
            throw e;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                AppMethodBeat.i(926);

                // Empty text is left alone so that the field can be cleared.
                if(!TextUtils.isEmpty(charSequence)) {
                    int intValue;
                    try {
                        intValue = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // Too many digits for an int, so it is above any maxRange.
                        intValue = Integer.MAX_VALUE;
                    }
                    // With the defaults, typing 250 becomes 200 and typing 0 becomes 1. The
                    // setText call fires this callback again, but the new text is in range, so
                    // nothing more happens.
                    if (intValue > maxRange) {
                        NumRangeEditText.this.setText("" + maxRange);
                        ToastMaster.showToast(context.getString(R.string.notify_input_must_less_than, "" + maxRange));
                    } else if (intValue < minRange) {
                        NumRangeEditText.this.setText("" + minRange);
                        ToastMaster.showToast(context.getString(R.string.notify_input_must_greater_than, "" + minRange));
                    }
                }
                AppMethodBeat.o(926);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        AppMethodBeat.o(927);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(928);
        // getInteger falls back to the default fields when an attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumRangeEditText);
        maxRange = typedArray.getInteger(R.styleable.NumRangeEditText_maxRange, defaultMaxRange);
        minRange = typedArray.getInteger(R.styleable.NumRangeEditText_minRange, defaultMinRange);
        typedArray.recycle();
        AppMethodBeat.o(928);
    }
}
