/*
 * Wires CheckVerifiCodeView's four fields to its inflated layout and routes its events. Taps on
 * the send view call onSendVerifiClicked, taps on Next call onNextClick, and each edit of the code
 * field calls onTextChanged after the text has changed. The clickable views and the text watcher
 * are kept so that unbind can detach what was attached; unbind nulls target first, so a second
 * call throws IllegalStateException.
 */
package abandoned.bankcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckVerifiCodeView_ViewBinding implements Unbinder {
    private CheckVerifiCodeView target;

    private View view1;
    private View view2;
    private TextWatcher view2TextWatcher1;
    private View view3;

    @UiThread
    public CheckVerifiCodeView_ViewBinding(CheckVerifiCodeView target, View source) {
        AppMethodBeat.i(39803);
        this.target = target;

        View view;
        // The phone label only gets a field, with no listener, so changes to it do not re-check
        // the Next button.
        target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'mTvPhoneNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_verifi, "field 'mTvSendVerifi' and method 'onSendVerifiClicked'");
        target.mTvSendVerifi = Utils.castView(view, R.id.tv_send_verifi, "field 'mTvSendVerifi'", TextView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(39800);
                target.onSendVerifiClicked();
                AppMethodBeat.o(39800);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_code_no, "field 'mEtCodeNo' and method 'onTextChanged'");
        target.mEtCodeNo = Utils.castView(view, R.id.et_code_no, "field 'mEtCodeNo'", EditText.class);
        view2 = view;
        // Only afterTextChanged forwards, so the Next state is worked out once per edit from the
        // final text; the other two callbacks do nothing.
        view2TextWatcher1 = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                AppMethodBeat.i(39801);
                target.onTextChanged();
                AppMethodBeat.o(39801);
            }
        };
        ((TextView) view).addTextChangedListener(view2TextWatcher1);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onNextClick'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view3 = view;
        // A debouncing listener, so a quick double tap on Next submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(39802);
                target.onNextClick();
                AppMethodBeat.o(39802);
            }
        });
        AppMethodBeat.o(39803);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(39804);
        CheckVerifiCodeView target = this.target;
        if (target == null) {
            // The trace exit is recorded before the throw so the enter and exit calls stay paired.
            AppMethodBeat.o(39804);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPhoneNo = null;
        target.mTvSendVerifi = null;
        target.mEtCodeNo = null;
        target.mTvNext = null;

        view1.setOnClickListener(null);
        view1 = null;
        ((TextView) view2).removeTextChangedListener(view2TextWatcher1);
        // The watcher is removed before its reference is dropped; removal needs the same instance
        // that was added.
        view2TextWatcher1 = null;
        view2 = null;
        // Clearing each click listener releases the captured reference to the view.
        view3.setOnClickListener(null);
        view3 = null;
        AppMethodBeat.o(39804);
    }
}
