/*
 * FixedCursorEditText subclass that keeps a decimal entry to at most two fractional digits and a
 * single leading zero before anything but a point, then forwards accepted changes to an optional
 * DecimalCallback. The checks run in onTextChanged and correct the text with setText, which
 * re-enters the same watcher with the corrected text.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 针对两位小数的情况做了优化处理
 */
public class FixedCursorBigDecimalEditText extends FixedCursorEditText {

    private DecimalCallback callback;

    private final int decimalPlaces = 2;

    public FixedCursorBigDecimalEditText(Context context) {
        super(context);
        AppMethodBeat.i(102662);
        addDecimalTextWatcher();
        AppMethodBeat.o(102662);
    }

    public FixedCursorBigDecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(102663);
        addDecimalTextWatcher();
        AppMethodBeat.o(102663);
    }


    private void addDecimalTextWatcher() {
        AppMethodBeat.i(102664);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(102661);
                // More than two digits after the point are cut; e.g. "12.345": point at 2, 6-1-2=3
                // > 2, so the text becomes "12.34" with the cursor at the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > decimalPlaces) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalPlaces + 1);
                    // setText re-enters this method with the corrected text; the return below
                    // keeps the outer call from reporting the old text.
                    setText(s);
                    setSelection(s.length());
                    AppMethodBeat.o(102661);
                    return;
                }
                // A lone "." becomes "0." with the cursor after the point; this case does not
                // return, so the remaining checks and the callback also run for "0.".
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    setText(s);
                    setSelection(2);
                }

                // A leading zero followed by anything but a point collapses to "0"; e.g. "05"
                // becomes "0", while "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    setText(s.subSequence(0, 1));
                    setSelection(1);
                    AppMethodBeat.o(102661);
                    return;
                }

                if (callback == null) {
                    AppMethodBeat.o(102661);
                    return;
                }

                callback.onDecimalTextChanged(s, start, before, count);
                AppMethodBeat.o(102661);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        AppMethodBeat.o(102664);
    }


    public void setCallBack(DecimalCallback callback) {
        this.callback = callback;
    }

    public interface DecimalCallback {
        void onDecimalTextChanged(CharSequence s, int start, int before, int count);
    }
}
