/*
 * A search panel with name and phone inputs; its clear, confirm and background-tap actions are all
 * reported to one SearchUserListener. ButterKnife.bind finds SearchUserView_ViewBinding by name,
 * which fills both EditText fields and wires the three @OnClick methods. In the editor preview
 * nothing is inflated or bound, so the fields stay null there. The inputs are read as plain
 * strings, with no trimming or validation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView extends LinearLayout {

    /**
     * The binding class assigns these fields directly, so they cannot be private.
     */
    @BindView(R.id.et_input_name)
    EditText inputNameEt;
    @BindView(R.id.et_input_phone)
    EditText inputPhoneEt;

    private SearchUserListener listener;

    public SearchUserView(Context context) {
        super(context);
        AppMethodBeat.i(104422);
        initView(context);
        AppMethodBeat.o(104422);
    }

    public SearchUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104423);
        initView(context);
        AppMethodBeat.o(104423);
    }

    private void initView(Context context) {
        AppMethodBeat.i(104424);
        // In the layout preview, the early return skips inflation and binding. AppMethodBeat.o
        // runs first so that the trace pair stays balanced.
        if (isInEditMode()) {
            AppMethodBeat.o(104424);
            return;
        }
        // Inflating with this as the root attaches the layout and returns this, so bind searches
        // the view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_searchuser, this);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(104424);
    }

    public String getInputName() {
        AppMethodBeat.i(104425);
        // An empty field gives "" rather than null once bound; before binding, or after unbind,
        // this throws.
        String name = inputNameEt.getText().toString();
        AppMethodBeat.o(104425);
        return name;
    }

    public String getInputPhone() {
        AppMethodBeat.i(104426);
        String phone = inputPhoneEt.getText().toString();
        AppMethodBeat.o(104426);
        return phone;
    }

    @OnClick(R.id.tv_clear)
    public void clear() {
        AppMethodBeat.i(104427);
        // Both fields are emptied before the listener runs, so a listener that reads the getters
        // sees empty strings.
        inputNameEt.setText("");
        inputPhoneEt.setText("");
        if (listener != null) {
            listener.onSearchUserWhereClear();
        }
        AppMethodBeat.o(104427);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        AppMethodBeat.i(104428);
        if (listener != null) {
            // The current text is passed as typed; either argument may be an empty string.
            listener.onSearchUserConfirm(inputNameEt.getText().toString(), inputPhoneEt.getText().toString());
        }
        AppMethodBeat.o(104428);
    }

    /**
     * Runs when the ll_container view itself is clicked, and only then.
     */
    @OnClick(R.id.ll_container)
    public void clickSpace() {
        AppMethodBeat.i(104429);
        if (listener != null) {
            listener.onClickSearchUserViewSpace();
        }
        AppMethodBeat.o(104429);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null silences all
     * three callbacks.
     */
    public void setCallback(SearchUserListener listener) {
        this.listener = listener;
    }

    public interface SearchUserListener {
        void onSearchUserConfirm(String userName, String userPhone);

        void onSearchUserWhereClear();

        void onClickSearchUserViewSpace();
    }
}
