/*
 * Binds views from a source view into fields of an UnloadAllBikeOperatingDialog and wires its
 * callbacks. Each edit of the actual-unload-count EditText is forwarded to
 * onActualUnloadBikeCountChanged. Taps on the cancel and confirm buttons reach clickCancel and
 * clickConfirm. The constructor keeps the EditText, its watcher and both buttons, so that unbind
 * can detach exactly what it attached. unbind nulls the dialog's fields and may run once; a second
 * call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnloadAllBikeOperatingDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind uses it to detect a repeated call and clears it.
     */
    private UnloadAllBikeOperatingDialog target;
    /**
     * The view and watcher are kept together because removing a TextWatcher needs the same
     * instance that was added.
     */
    private View actualUnloadBikeCountView;
    private TextWatcher actualUnloadBikeCountWatcher;
    /**
     * The button views are kept so unbind can clear their click listeners.
     */
    private View cancelBtnView;
    private View confirmBtnView;

    @UiThread
    public UnloadAllBikeOperatingDialog_ViewBinding(final UnloadAllBikeOperatingDialog target, View source) {
        AppMethodBeat.i(95097);
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
        // The view is looked up once and used both as the dialog's field and as the host of the
        // watcher, so the field and the callback refer to the same EditText.
        View view = Utils.findRequiredView(source, R.id.et_actual_unload_bike_count, "field 'actualUnloadBikeCountEt' and method 'onActualUnloadBikeCountChanged'");
        target.actualUnloadBikeCountEt = Utils.castView(view, R.id.et_actual_unload_bike_count, "field 'actualUnloadBikeCountEt'", EditText.class);
        actualUnloadBikeCountView = view;
        // Only afterTextChanged forwards, passing the edited Editable; the other two callbacks are
        // left empty.
        actualUnloadBikeCountWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int afterCount) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                AppMethodBeat.i(95094);
                target.onActualUnloadBikeCountChanged(p1);
                AppMethodBeat.o(95094);
            }
        };
        ((TextView) view).addTextChangedListener(actualUnloadBikeCountWatcher);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        // The local view variable is reused for each lookup. The button fields are kept separately
        // in cancelBtnView and confirmBtnView.
        view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'cancelBtn' and method 'clickCancel'");
        target.cancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so cancel and confirm do not fire
        // twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95095);
                target.clickCancel();
                AppMethodBeat.o(95095);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'confirmBtn' and method 'clickConfirm'");
        target.confirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95096);
                target.clickConfirm();
                AppMethodBeat.o(95096);
            }
        });
        AppMethodBeat.o(95097);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95098);
        // The binding is read into a local and then nulled, so any later unbind call fails the
        // guard.
        UnloadAllBikeOperatingDialog target = this.target;
        if (target == null) {
            // The trace exit is recorded before the throw, so method tracing stays balanced on
            // this path.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95098);
            throw localIllegalStateException;
        }
        this.target = null;
        target.rootView = null;
        target.actualUnloadBikeCountEt = null;
        target.imageBatchView = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        ((TextView) actualUnloadBikeCountView).removeTextChangedListener(actualUnloadBikeCountWatcher);
        actualUnloadBikeCountWatcher = null;
        actualUnloadBikeCountView = null;
        // Clearing the click listeners drops the anonymous classes that hold the dialog, so the
        // buttons no longer reach it.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        AppMethodBeat.o(95098);
    }
}
