/*
 * A search panel with name and phone inputs that reports clear, confirm and background taps to a
 * Callback set by the host. Visibility changes only when it actually differs from the current
 * state. show moves focus to the name field and calls the keyboard helper, while hide asks the
 * callback to close the keyboard before the panel goes GONE. The click handlers are attached when
 * init binds the inflated layout. In edit mode nothing is bound, so the EditText fields stay null.
 * When no callback is set, each event is dropped after any local effect.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView extends LinearLayout {
    @BindView(R.id.et_input_name)
    EditText inputNameEt;
    @BindView(R.id.et_input_phone)
    EditText inputPhoneEt;

    public SearchUserView(Context context) {
        super(context);
        AppMethodBeat.i(45091);
        init(context);
        AppMethodBeat.o(45091);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(45092);
        init(context);
        AppMethodBeat.o(45092);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45093);
        init(context);
        AppMethodBeat.o(45093);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(45094);
        init(context);
        AppMethodBeat.o(45094);
    }

    private void init(Context context) {
        AppMethodBeat.i(45095);
        if (isInEditMode()) {
            AppMethodBeat.o(45095);
            return;
        }
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_searchuser, this));
        AppMethodBeat.o(45095);
    }

    /**
     * The events the host receives. The view never hides the keyboard itself and only asks for it
     * through closeSoftInput, which hide calls.
     */
    public interface Callback {
        void onSearchUserConfirm(String name, String phone);

        void onSearchUserWhereClear();

        void onClickSearchUserViewSpace();

        void closeSoftInput();
    }

    /**
     * Returns the raw text without trimming. It returns "" when the field is empty.
     */
    public String getInputName() {
        AppMethodBeat.i(45096);
        String s = inputNameEt.getText().toString();
        AppMethodBeat.o(45096);
        return s;
    }

    public String getInputPhone() {
        AppMethodBeat.i(45097);
        String s = inputPhoneEt.getText().toString();
        AppMethodBeat.o(45097);
        return s;
    }

    /**
     * Focus is requested before the SystemUtils call, so the name field is the focused input when
     * that call runs.
     */
    public void autoRequestFocus() {
        AppMethodBeat.i(45098);
        inputNameEt.requestFocus();
        SystemUtils.toggleSoftInput(getContext());
        AppMethodBeat.o(45098);
    }

    public void show() {
        AppMethodBeat.i(45099);
        // An INVISIBLE panel also counts as not visible and is made VISIBLE. A repeated show on a
        // visible panel does nothing, so the keyboard helper is not called a second time.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            autoRequestFocus();
        }
        AppMethodBeat.o(45099);
    }

    public void hide() {
        AppMethodBeat.i(45100);
        // INVISIBLE also passes this check. closeSoftInput runs while the panel is still shown,
        // and only then is the panel set to GONE.
        if (getVisibility() != GONE) {
            if (callback != null) {
                callback.closeSoftInput();
            }
            setVisibility(GONE);
        }
        AppMethodBeat.o(45100);
    }

    /**
     * Reports false for both INVISIBLE and GONE.
     */
    public boolean isShowing() {
        AppMethodBeat.i(45101);
        boolean b = getVisibility() == VISIBLE;
        AppMethodBeat.o(45101);
        return b;
    }

    /**
     * Both fields are emptied before the callback is notified, so the host reads "" from
     * getInputName and getInputPhone during onSearchUserWhereClear.
     */
    @OnClick(R.id.tv_clear)
    public void clear() {
        AppMethodBeat.i(45102);
        inputNameEt.setText("");
        inputPhoneEt.setText("");
        if (callback != null) {
            callback.onSearchUserWhereClear();
        }
        AppMethodBeat.o(45102);
    }

    /**
     * Sends the text as it stands at tap time, empty strings included, for example ("", "138")
     * when only the phone field was filled.
     */
    @OnClick(R.id.tv_confirm)
    public void confirm() {
        AppMethodBeat.i(45103);
        if (callback != null) {
            callback.onSearchUserConfirm(inputNameEt.getText().toString(), inputPhoneEt.getText().toString());
        }
        AppMethodBeat.o(45103);
    }

    @OnClick(R.id.ll_container)
    public void clickSpace() {
        AppMethodBeat.i(45104);
        if (callback != null) {
            callback.onClickSearchUserViewSpace();
        }
        AppMethodBeat.o(45104);
    }

    /**
     * Null until setCallback is called. Every event method checks it before use.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
