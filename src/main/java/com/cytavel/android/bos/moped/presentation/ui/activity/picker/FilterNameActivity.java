/*
 * Shows a top-anchored free-text picker and returns the entry as the "name" result extra. Its
 * title, field label, hint and initial text come from the start intent's "title", "inputKeyText",
 * "inputHintText" and "name" extras. Clear and confirm both finish with RESULT_OK.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterNameActivity extends BaseBackActivity {
    @BindView(R.id.input_text)
    EditText inputNameTV;
    @BindView(R.id.input_key_text)
    TextView inputKeyTextTV;

    private void setupWindow()
    {
        AppMethodBeat.i(53493);
        Window window = this.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(53493);
    }

    @OnClick({R.id.clear})
    public void clearClick()
    {
        AppMethodBeat.i(53494);
        // Clearing confirms at once, so the caller gets RESULT_OK with an empty name.
        this.inputNameTV.setText("");
        confirmClick();
        AppMethodBeat.o(53494);
    }

    @OnClick({R.id.confirm})
    public void confirmClick()
    {
        AppMethodBeat.i(53495);
        Intent intent = new Intent();
        // The text is sent untrimmed, so leading and trailing spaces reach the caller.
        intent.putExtra("name", this.inputNameTV.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(53495);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void finish()
    {
        AppMethodBeat.i(53496);
        super.finish();
        // The screen underneath gets no enter animation, and this one leaves with the close
        // animation.
        overridePendingTransition(0, R.anim.business_moped_advert_close);
        AppMethodBeat.o(53496);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_filter_name;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(53492);
        super.init();
        setupWindow();
        ButterKnife.bind(this);
        if (getIntent().hasExtra("name")) {
            this.inputNameTV.setText(getIntent().getStringExtra("name"));
        }
        // Absent extras come back as null. TextView shows null text as empty and treats a null
        // hint as no hint.
        setTitle(getIntent().getStringExtra("title"));
        this.inputKeyTextTV.setText(getIntent().getStringExtra("inputKeyText"));
        this.inputNameTV.setHint(getIntent().getStringExtra("inputHintText"));
        AppMethodBeat.o(53492);
    }
}
