/*
 * A search panel with name and phone inputs that reports user actions to a single Callback. Every
 * constructor runs init, which inflates and binds the layout except in the layout editor. show and
 * hide change visibility only when it would actually change. show also focuses the name field and
 * toggles the soft keyboard, while hide first asks the callback to close the keyboard. The clear,
 * confirm and background-tap handlers are wired by annotation and forward to the callback; with no
 * callback set, only clear still has an effect, emptying the inputs.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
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
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView extends LinearLayout {
    @BindView(R.id.et_input_name)
    EditText inputNameEt;
    @BindView(R.id.et_input_phone)
    EditText inputPhoneEt;
    /**
     * A single listener; setCallback replaces any earlier one, and null is allowed because every
     * use checks for it.
     */
    private Callback callback;

    public SearchUserView(Context context) {
        super(context);
        AppMethodBeat.i(95833);
        init(context);
        AppMethodBeat.o(95833);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95834);
        init(context);
        AppMethodBeat.o(95834);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95835);
        init(context);
        AppMethodBeat.o(95835);
    }

    @RequiresApi(api = 21)
    public SearchUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(95836);
        init(context);
        AppMethodBeat.o(95836);
    }

    private void init(Context context) {
        AppMethodBeat.i(95837);
        // Skipped in the editor preview, so the input fields stay unbound there.
        if (!isInEditMode()) {
            ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_searchuser, this));
        }
        AppMethodBeat.o(95837);
    }

    public String getInputName() {
        AppMethodBeat.i(95838);
        // Returns the field's current text as is, which may be empty and is not trimmed.
        String name = inputNameEt.getText().toString();
        AppMethodBeat.o(95838);
        return name;
    }

    public String getInputPhone() {
        AppMethodBeat.i(95839);
        String phone = inputPhoneEt.getText().toString();
        AppMethodBeat.o(95839);
        return phone;
    }

    public void autoRequestFocus() {
        AppMethodBeat.i(95840);
        inputNameEt.requestFocus();
        SystemUtils.toggleSoftInput(getContext());
        AppMethodBeat.o(95840);
    }

    public void show() {
        AppMethodBeat.i(95841);
        // This guard keeps repeated show calls from toggling the soft keyboard again while the
        // panel is already visible.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            autoRequestFocus();
        }
        AppMethodBeat.o(95841);
    }

    public void hide() {
        AppMethodBeat.i(95842);
        // INVISIBLE also passes this check, so hiding from that state still asks the callback to
        // close the keyboard before switching to GONE.
        if (getVisibility() != GONE) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.closeSoftInput();
            }
            setVisibility(GONE);
        }
        AppMethodBeat.o(95842);
    }

    public boolean isShowing() {
        AppMethodBeat.i(95843);
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        boolean showing = getVisibility() == VISIBLE;
        AppMethodBeat.o(95843);
        return showing;
    }

    @OnClick({R.id.tv_clear})
    public void clear() {
        AppMethodBeat.i(95844);
        // The inputs are emptied before the callback runs, so a listener reading them back sees
        // blank text.
        inputNameEt.setText("");
        inputPhoneEt.setText("");
        Callback callback = this.callback;
        if (callback != null) {
            callback.onSearchUserWhereClear();
        }
        AppMethodBeat.o(95844);
    }

    @OnClick({R.id.tv_confirm})
    public void confirm() {
        AppMethodBeat.i(95845);
        Callback callback = this.callback;
        if (callback != null) {
            // Reads the fields directly, giving the same strings getInputName and getInputPhone
            // would return at this moment.
            callback.onSearchUserConfirm(this.inputNameEt.getText().toString(), this.inputPhoneEt.getText().toString());
        }
        AppMethodBeat.o(95845);
    }

    @OnClick({R.id.ll_container})
    public void clickSpace() {
        AppMethodBeat.i(95846);
        Callback callback = this.callback;
        if (callback != null) {
            callback.onClickSearchUserViewSpace();
        }
        AppMethodBeat.o(95846);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void closeSoftInput();

        void onClickSearchUserViewSpace();

        void onSearchUserConfirm(String name, String phone);

        void onSearchUserWhereClear();
    }
}
