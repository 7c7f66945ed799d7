/*
 * Shows a task's map full-screen, without the detail panel. openActivity serializes the
 * TaskDetailBean to JSON and puts it into the intent together with the source page. onCreate
 * decodes the bean and has TaskDetailFragmentFactory create a map fragment for its task type in
 * map_container, passing false where the detail screen passes true. onPostCreate then hands the
 * decoded bean to that fragment.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailFragmentFactory;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskBasePresenter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonTaskDetailBigMapActivity extends BaseBackActivity implements TaskBasePresenter {

    /**
     * The keys are private, so only openActivity writes these extras; FROM_PAGE defaults to 0 when
     * absent.
     */
    private static final String TASK_DETAIL_BEAN = "task_detail_bean";
    private static final String FROM_PAGE = "from_page";
    private TaskDetailDataCallback mapFragment;
    private TaskDetailBean mTaskDetailBean;
    private int mFromPage;

    public static void openActivity(Context context, TaskDetailBean bean, int fromPage) {
        AppMethodBeat.i(48694);
        Intent intent = new Intent(context, CommonTaskDetailBigMapActivity.class);
        // The bean crosses the intent as a JSON string and is rebuilt in onCreate, so only fields
        // that survive the Jackson round trip reach the map.
        intent.putExtra(TASK_DETAIL_BEAN, JacksonUtils.toJson(bean));
        intent.putExtra(FROM_PAGE, fromPage);
        context.startActivity(intent);
        AppMethodBeat.o(48694);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_common_task_detail_big_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(48695);
        super.onCreate(savedInstanceState);
        mFromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        String taskDetailJson = getIntent().getStringExtra(TASK_DETAIL_BEAN);
        // If the extra is missing, or decoding yields null, no fragment is created and
        // onPostCreate has nothing to update.
        if (taskDetailJson != null) {
            mTaskDetailBean = JacksonUtils.fromJson(taskDetailJson, TaskDetailBean.class);
        }
        if (mTaskDetailBean != null) {
            mapFragment = (new TaskDetailFragmentFactory()).createTaskDetailFragment(getSupportFragmentManager(), R.id.map_container, mTaskDetailBean.getTaskType(), this, false, mFromPage);
        }
        AppMethodBeat.o(48695);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(48696);
        super.onPostCreate(savedInstanceState);
        // The data is pushed in onPostCreate, which runs after onCreate has created the fragment;
        // a null fragment is skipped.
        if (mapFragment != null) {
            mapFragment.setTaskDetailData(mTaskDetailBean);
        }
        AppMethodBeat.o(48696);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
