/*
 * An entry screen that shows a bike number and starts the tag-writing screen for it. In init the
 * presenter's loadBikeNo is asked for the number, which comes back through setViewPileBikeNo and
 * is stored in mPileBikeNo. The start button opens PileBikeWriteTagActivity with that stored
 * number and request code 13. Every activity result, including the one from the writing screen, is
 * handed to the presenter to act on.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.pilebikewritetag.contract.WriteTagEnterContract;
import com.cytavel.android.bos.moped.business.pilebikewritetag.presenter.WriteTagEnterPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PileBikeWriteTagEnterActivity extends MopedBaseActivity implements View.OnClickListener, WriteTagEnterContract.WriteTagEnterView {

    private TextView mStartWriteTagTxt;
    private TextView mNumberText;
    /**
     * This stays null until setViewPileBikeNo runs. A click before then passes null on to the
     * writing screen.
     */
    private String mPileBikeNo;

    public static void openWriteTagEnterActivity(Activity instance, String bikeNo) {
        AppMethodBeat.i(45215);
        Intent intent = new Intent(instance, PileBikeWriteTagEnterActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        // Request code 13 matches the code the writing screen is opened with from here.
        instance.startActivityForResult(intent, 13);
        AppMethodBeat.o(45215);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45214);
        super.init();
        // initView must come before loadBikeNo. If the presenter calls setViewPileBikeNo at once,
        // that callback writes to mNumberText.
        initView();
        initOnClick();
        ((WriteTagEnterPresenter) mPresenter).loadBikeNo();
        AppMethodBeat.o(45214);
    }

    private void initView() {
        AppMethodBeat.i(45216);
        mStartWriteTagTxt = findViewById(R.id.startWriteTagTxt);
        mNumberText = findViewById(R.id.numberText);
        AppMethodBeat.o(45216);
    }

    private void initOnClick() {
        AppMethodBeat.i(45217);
        mStartWriteTagTxt.setOnClickListener(this);
        AppMethodBeat.o(45217);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(45218);
        // The click is tracked before the id check, so any view using this listener is recorded.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.startWriteTagTxt) {
            PileBikeWriteTagActivity.openWriteTagActivity(this, mPileBikeNo);
        }
        AppMethodBeat.o(45218);
    }

    @Override
    protected int getContentView() {
        return R.layout.pile_bike_tag_enter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected WriteTagEnterPresenter<WriteTagEnterContract.WriteTagEnterView> createPresenter() {
        AppMethodBeat.i(45221);
        WriteTagEnterPresenter<WriteTagEnterContract.WriteTagEnterView> writeTagEnterPresenter = new WriteTagEnterPresenter<>(this, this);
        AppMethodBeat.o(45221);
        return writeTagEnterPresenter;
    }

    @Override
    public void setViewPileBikeNo(String pileBikeNo) {
        AppMethodBeat.i(45219);
        mPileBikeNo = pileBikeNo;
        // The number is shown after the bike-number label, and a null number appears as "null".
        mNumberText.setText(ResourceUtils.getString(R.string.item_bike_no) + pileBikeNo);
        AppMethodBeat.o(45219);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(45220);
        // Every result is forwarded, even for other request codes and with data possibly null. The
        // presenter receives the arguments in the order data, requestCode, resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        ((WriteTagEnterPresenter) mPresenter).onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(45220);
    }
}
