/*
 * Lists the depository maintenance programs in a vertical, divided RecyclerView. A tap on a row is
 * handed to presenter.selectProgram. When the presenter calls submit, a two-step guidance overlay
 * is added over the root view, pointing at the third visible row. The presenter supplies the list
 * synchronously in init, and it drives both loading and submit through the MaintainProgramListener
 * callbacks.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.depositorymaintain.DepositoryMaintainPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.MaintainProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ChangeLockGuidanceView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class DepositoryMaintainActivity extends BaseBackActivity implements MaintainProgramView.MaintainProgramListener {

    @BindView(R.id.rv_select_list)
    RecyclerView selectListRv;
    @BindView(R.id.root_view)
    ViewGroup mRootView;
    private SingleTypeRecycleAdapter<MaintainProgramItem> adapter;

    private MaintainProgramView presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_depository_maintain;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        selectListRv.setLayoutManager(manager);

        selectListRv.addItemDecoration(new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));

        // Each row only shows getProgramText in tv_text; any action on a tapped row is left to the
        // presenter.
        adapter = new SingleTypeRecycleAdapter<MaintainProgramItem>(this,
                R.layout.business_bicycle_item_common_left_text_right_more) {

            @Override
            public void onBind(CommonViewHolder holder, MaintainProgramItem item, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_text);
                textView.setText(item.getProgramText());
            }

            @Override
            public boolean onItemClick(View view, MaintainProgramItem item, int position) {
                presenter.selectProgram(item);
                return false;
            }
        };

        presenter = new DepositoryMaintainPresenterImpl(this, this);

        // The list is filled before the adapter is attached, so the first layout already shows
        // every program.
        List<MaintainProgramItem> list = presenter.getPrograms();
        adapter.updateData(list);
        selectListRv.setAdapter(adapter);

        // Called last, after the list and adapter are in place.
        presenter.showLoading();
    }

    @Override
    public void submit() {
        // Posting delays the lookup until after the pending layout pass, so the rows exist as
        // child views by the time getChildAt runs.
        selectListRv.post(new Runnable() {
            @Override
            public void run() {
                // Index 2 is the third child now laid out on screen, not adapter position 2. With
                // fewer than three visible rows it is null and no overlay is shown.
                View childAt = selectListRv.getLayoutManager().getChildAt(2);
                if (childAt == null) {
                    return;
                }
                final ChangeLockGuidanceView guidanceView = new ChangeLockGuidanceView(DepositoryMaintainActivity.this)
                        .setImage(R.drawable.business_bicycle_change_lock_guidance_1)
                        .setText(R.string.change_lock_guidance_1)
                        .setBtnText(R.string.string_continue);
                // The first button press switches the same overlay to the second image and text
                // and replaces the listener. The second press removes the overlay from the root.
                guidanceView.setBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guidanceView.setImage(R.drawable.business_bicycle_change_lock_guidance_2)
                                .setText(R.string.change_lock_guidance_2)
                                .setBtnText(R.string.string_i_know)
                                .setBtnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mRootView.removeView(guidanceView);
                                    }
                                });
                    }
                });
                guidanceView.setAnchorView(childAt);
                // The overlay fills the whole root view, so it covers the list while the guidance
                // is shown.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRootView.addView(guidanceView, params);
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
