/*
 * Inline panel with name and phone inputs plus clear, confirm and background-tap actions.
 * Construction inflates its layout into itself and binds the fields and click handlers through
 * ButterKnife. Clicks are passed to an optional Callback that the host sets with setCallback, and
 * each one is skipped while no callback is set. show and hide switch visibility and move focus and
 * the soft keyboard only when visibility actually changes.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView extends LinearLayout {

    @BindView(AppResources.id2.et_input_name)
    EditText inputNameEt;

    @BindView(AppResources.id2.et_input_phone)
    EditText inputPhoneEt;

    private Callback callback;

    public SearchUserView(Context context) {
        super(context);
        AppMethodBeat.i(3328);
        init(context);
        AppMethodBeat.o(3328);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(3329);
        init(context);
        AppMethodBeat.o(3329);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(3330);
        init(context);
        AppMethodBeat.o(3330);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(3331);
        init(context);
        AppMethodBeat.o(3331);
    }

    /**
     * In the layout editor nothing is inflated or bound, so the two EditText fields stay null
     * there.
     */
    private void init(Context context) {
        AppMethodBeat.i(3332);
        if (isInEditMode()) {
            AppMethodBeat.o(3332);
            return;
        }
        // Passing this as the parent attaches the inflated layout to this LinearLayout; binding
        // has to follow inflation because the bound views exist only afterwards.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_searchuser, this);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(3332);
    }

    public String getInputName() {
        AppMethodBeat.i(3333);
        String name = inputNameEt.getText().toString();
        AppMethodBeat.o(3333);
        return name;
    }

    public String getInputPhone() {
        AppMethodBeat.i(3334);
        String phone = inputPhoneEt.getText().toString();
        AppMethodBeat.o(3334);
        return phone;
    }

    /**
     * Puts focus on the name field, not the phone field, before toggling the soft keyboard.
     */
    public void autoRequestFocus() {
        AppMethodBeat.i(3335);
        inputNameEt.requestFocus();
        SystemUtils.toggleSoftInput(getContext());
        AppMethodBeat.o(3335);
    }

    public void show() {
        AppMethodBeat.i(3336);
        // The visibility check keeps repeated show calls from toggling the keyboard again.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            autoRequestFocus();
        }
        AppMethodBeat.o(3336);
    }

    public void hide() {
        AppMethodBeat.i(3337);
        if (getVisibility() != View.GONE) {
            // The keyboard is closed through the callback before the panel goes GONE; with no
            // callback set, the panel simply hides.
            if (callback != null) {
                callback.closeSoftInput();
            }
            setVisibility(View.GONE);
        }
        AppMethodBeat.o(3337);
    }

    public boolean isShowing() {
        AppMethodBeat.i(3338);
        boolean result = getVisibility() == View.VISIBLE;
        AppMethodBeat.o(3338);
        return result;
    }

    @OnClick(AppResources.id2.tv_clear)
    public void clear() {
        AppMethodBeat.i(3339);
        // Both fields are emptied before the callback is told, so a host that reads them back sees
        // empty inputs.
        inputNameEt.setText("");
        inputPhoneEt.setText("");
        if (callback != null) {
            callback.onSearchUserWhereClear();
        }
        AppMethodBeat.o(3339);
    }

    @OnClick(AppResources.id2.tv_confirm)
    public void confirm() {
        AppMethodBeat.i(3340);
        if (callback != null) {
            // Sends the raw text of both fields, untrimmed and possibly empty; checking them is
            // left to the callback.
            callback.onSearchUserConfirm(inputNameEt.getText().toString(), inputPhoneEt.getText().toString());
        }
        AppMethodBeat.o(3340);
    }

    @OnClick(AppResources.id2.ll_container)
    public void clickSpace() {
        AppMethodBeat.i(3341);
        if (callback != null) {
            callback.onClickSearchUserViewSpace();
        }
        AppMethodBeat.o(3341);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Host hooks for the panel; each is called only when a callback has been set.
     */
    public interface Callback {

        void closeSoftInput();

        void onSearchUserConfirm(String userName, String userPhone);

        void onSearchUserWhereClear();

        void onClickSearchUserViewSpace();
    }

}
