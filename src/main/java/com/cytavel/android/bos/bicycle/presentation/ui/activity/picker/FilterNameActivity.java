/*
 * A reusable picker with one text field. The caller supplies the current value, the screen title,
 * the field label and the hint, and gets the typed text back as the "name" extra. startForResult
 * packs these values into the intent, and init reads them back after the views are bound. Confirm
 * or clear returns the text with RESULT_OK and closes with the exit animation.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 输入名称
 */
public class FilterNameActivity extends BaseBackActivity {

    /**
     * Filled from the "name" extra and returned on confirm; its hint also comes from the intent.
     */
    @BindView(R.id.input_text)
    EditText inputNameTV;

    @BindView(R.id.input_key_text)
    TextView inputKeyTextTV;

    private void configureWindow() {
        AppMethodBeat.i(93394);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(93394);
    }

    /**
     * name is added only when non-empty, while title, inputKeyText and inputHintText are always
     * put, even when they are null.
     */
    public static void startForResult(Activity activity, String name, String title, String inputKeyText, String inputHintText, int resultCode) {
        AppMethodBeat.i(93392);
        Intent intent = new Intent(activity, FilterNameActivity.class);
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("name", name);
        }
        intent.putExtra("title", title);
        intent.putExtra("inputKeyText", inputKeyText);
        intent.putExtra("inputHintText", inputHintText);
        activity.startActivityForResult(intent, resultCode);
        AppMethodBeat.o(93392);
    }

    /**
     * Empties the field and then confirms, so the caller receives "" as name.
     */
    @OnClick(R.id.clear)
    public void clearClick() {
        AppMethodBeat.i(93395);
        inputNameTV.setText("");
        confirmClick();
        AppMethodBeat.o(93395);
    }

    @OnClick(R.id.confirm)
    public void confirmClick() {
        AppMethodBeat.i(93396);
        Intent intent = new Intent();
        // Returned without trimming, so leading and trailing spaces reach the caller.
        intent.putExtra("name", inputNameTV.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(93396);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(93397);
        super.finish();
        overridePendingTransition(0, R.anim.business_bicycle_advert_close);
        AppMethodBeat.o(93397);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_filter_name;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93393);
        super.init();
        configureWindow();
        ButterKnife.bind(this);
        // Given how startForResult builds the intent, the extra exists only for a non-empty name,
        // so an empty value leaves the field as it is in the layout.
        if (getIntent().hasExtra("name")) {
            inputNameTV.setText(getIntent().getStringExtra("name"));
        }

        // These run after the views are bound; a missing extra comes back from getStringExtra as
        // null and is passed to each setter as it is.
        setTitle(getIntent().getStringExtra("title"));
        inputKeyTextTV.setText(getIntent().getStringExtra("inputKeyText"));
        inputNameTV.setHint(getIntent().getStringExtra("inputHintText"));
        AppMethodBeat.o(93393);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
