/*
 * Shows a top-anchored picker where the user types a bike number, and hands it back to the caller
 * as the "bikeNo" result extra. start opens it for a result with an optional initial number. init
 * shapes the window, binds the views and pre-fills the field. Both clear and confirm finish with
 * RESULT_OK, and closing plays the close animation with no enter animation.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterBikeNoActivity extends BaseBackActivity {
    @BindView(R.id.input_bike_no)
    EditText inputBikeNoTV;

    private void setupWindow()
    {
        AppMethodBeat.i(53471);
        Window window = this.getWindow();

        // Zeroed decor padding, MATCH_PARENT width (-1), WRAP_CONTENT height (-2) and Gravity.TOP
        // make the window a full-width strip at the top of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(53471);
    }

    /**
     * An empty or null bikeNo is not put, so init's hasExtra check leaves the field blank. The
     * reply reaches the caller's onActivityResult with this requestCode.
     */
    public static void start(Activity activity, String bikeNo, int requestCode)
    {
        AppMethodBeat.i(53469);
        Intent intent = new Intent(activity, FilterBikeNoActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) intent.putExtra("bikeNo", bikeNo);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(53469);
    }

    @OnClick({R.id.clear})
    public void clearClick()
    {
        AppMethodBeat.i(53472);
        // Clearing returns at once, so the caller gets RESULT_OK with an empty bikeNo instead of a
        // picker that stays open.
        this.inputBikeNoTV.setText("");
        confirmClick();
        AppMethodBeat.o(53472);
    }

    @OnClick({R.id.confirm})
    public void confirmClick()
    {
        AppMethodBeat.i(53473);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", this.inputBikeNoTV.getText().toString());
        // The text is returned untrimmed.
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(53473);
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
        AppMethodBeat.i(53474);
        // overridePendingTransition must follow finish to affect this exit. The 0 means no
        // animation for the activity being revealed.
        super.finish();
        overridePendingTransition(0, R.anim.business_moped_advert_close);
        AppMethodBeat.o(53474);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_filter_bike_no;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(53470);
        super.init();
        setupWindow();
        // Binding must come before the field is used below, or inputBikeNoTV would still be null.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("bikeNo")) {
            this.inputBikeNoTV.setText(getIntent().getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(53470);
    }
}
