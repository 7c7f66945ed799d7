/*
 * Shows one visiting record at a time: its address, type, description, and a swipeable pager of
 * its images, with last and next buttons. init reads the record list and starting index from the
 * intent. It passes them to VisitingRecordDetailPresenterImpl, with this activity as both the view
 * and the callback. The presenter then drives the screen through showStatusRecord,
 * setStatusLoading and setStatusEnabled, while the last and next clicks call back into the
 * presenter. The top bar's right action closes the screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.VisitingRecordDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.VisitingStatusView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.ViewPagerWithIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class VisitingRecordDetailActivity extends BaseActivity implements VisitingStatusView.VisitingStatusCallback, TopBar.OnRightActionClickListener {
    /**
     * Taken from the "recordList" extra, while currentPosition comes from "currPos" and defaults
     * to 0 when that extra is absent. Both go to the presenter once in init, and this class does
     * not change them afterwards.
     */
    private ArrayList<VisitingRecordBean> records;
    private int currentPosition;
    private VisitingStatusView presenter;
    /**
     * MATCH_PARENT in both dimensions. One instance is reused for every pager page.
     */
    private ViewGroup.LayoutParams imageLayoutParams;
    @BindView(2131429004)
    TopBar mTopBar;
    @BindView(2131429734)
    TextView mTvVisitingAddress;
    @BindView(2131429736)
    TextView mTvVisitingType;
    @BindView(2131429735)
    TextView mTvVisitingDesc;
    @BindView(2131429346)
    TextView mTvLast;
    @BindView(2131429415)
    TextView mTvNext;
    @BindView(2131429827)
    ViewPagerWithIndicator vpWithIndicator;

    @Override
    public void showStatusRecord(final VisitingRecordBean record) {
        AppMethodBeat.i(94393);
        // The address, and the inspection status mapped through VisitingRecordType.getTypeByValue,
        // are each inserted into a format string resource as its only argument.
        this.mTvVisitingAddress.setText(getString(R.string.item_site_address, new Object[]{record.getAddress()}));
        this.mTvVisitingType.setText(getString(R.string.work_type_expand, new Object[]{VisitingRecordType.getTypeByValue(record.getInspectionStatus())}));
        this.mTvVisitingDesc.setText(record.getCause());
        // A new adapter is set on every call, so the pager's pages are rebuilt from the shown
        // record's image list each time.
        this.vpWithIndicator.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                AppMethodBeat.i(94389);
                // Read from the record on each call rather than cached, so the count follows the
                // record's current image list. A record with no images gives an empty pager.
                int size = record.getImages().size();
                AppMethodBeat.o(94389);
                return size;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Pages are identified by the ImageView itself, since instantiateItem returns the
                // view it adds.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                AppMethodBeat.i(94390);
                container.removeView((View) object);
                AppMethodBeat.o(94390);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AppMethodBeat.i(94391);
                // Each page is a fresh ImageView whose image ImageLoadUtil loads from the URL at
                // position. position stays within 0 to getCount() minus 1.
                ImageView imageView = new ImageView(VisitingRecordDetailActivity.this);
                imageView.setLayoutParams(VisitingRecordDetailActivity.this.imageLayoutParams);
                ImageLoadUtil.getInstance().loadImage(container.getContext(), ((ImageItem) record.getImages().get(position)).getUrl(), imageView);
                container.addView(imageView);
                AppMethodBeat.o(94391);
                return imageView;
            }
        });
        // Re-registered each time a record is shown. The listener is this activity, whose onAction
        // finishes it.
        this.mTopBar.setOnRightActionClickListener(this);
        AppMethodBeat.o(94393);
    }

    @Override
    public void setStatusLoading(boolean show) {
        AppMethodBeat.i(94396);
        // The flag sets the last button's enabled state directly: true enables it, false disables
        // it.
        this.mTvLast.setEnabled(show);
        AppMethodBeat.o(94396);
    }

    @Override
    public void setStatusEnabled(boolean enabled) {
        AppMethodBeat.i(94397);
        // Only the next button is affected.
        this.mTvNext.setEnabled(enabled);
        AppMethodBeat.o(94397);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_visiting_record_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94392);
        super.init();
        ButterKnife.bind(this);
        // An unchecked cast of the serializable extra. Every element must be a VisitingRecordBean,
        // or reading it as one later throws ClassCastException.
        this.records = (ArrayList) getIntent().getSerializableExtra("recordList");
        this.currentPosition = getIntent().getIntExtra("currPos", 0);
        this.presenter = new VisitingRecordDetailPresenterImpl(this, this.records, this.currentPosition, this);
        // Read only when pager pages are instantiated.
        this.imageLayoutParams = new ViewGroup.LayoutParams(-1, -1);
        AppMethodBeat.o(94392);
    }

    @OnClick({2131429346})
    public void lastRecordClick() {
        AppMethodBeat.i(94394);
        // The last button calls presenter.showStatusEmpty and the next button calls hideStatus.
        // The activity adds no navigation logic of its own.
        this.presenter.showStatusEmpty();
        AppMethodBeat.o(94394);
    }

    @OnClick({2131429415})
    public void nextRecordClick() {
        AppMethodBeat.i(94395);
        this.presenter.hideStatus();
        AppMethodBeat.o(94395);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(94398);
        finish();
        AppMethodBeat.o(94398);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
