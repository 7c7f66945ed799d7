/*
 * Decides when stored logs are uploaded and runs uploads off the calling thread. doPost queues one
 * batch pass of UBTPostManager at a time, guarded by isPosting. postImmediately sends a single
 * record and saves it to storage if the send fails. After init sets the context and server URL,
 * start runs a pass right away. On its first call start also registers for network changes and
 * activity lifecycle events. It then uploads when the network changes while more than 20 logs are
 * stored, or when an activity stops and the app is no longer in the foreground.
 */
package com.talrelia.ckubt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.talrelia.ckubt.model.UbtLogData;
import com.talrelia.ckubt.utils.AppUtils;
import com.talrelia.ckubt.utils.NetworkChangeListenUtil;
import com.talrelia.ckubt.utils.Preconditions;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class UBTPostScheduler implements Application.ActivityLifecycleCallbacks {

    private final static String TAG = "UBTPostScheduler";

    private static final class SINGLETON {
        private static final UBTPostScheduler INSTANCE = new UBTPostScheduler();

        static {
            AppMethodBeat.i(83631);
            AppMethodBeat.o(83631);
        }
    }

    private Context mContext;

    /**
     * Makes start register its listeners on the first call only.
     */
    private volatile boolean started = false;

    /**
     * With an unbounded queue the pool never grows past its one core thread. Batch passes and
     * immediate sends therefore run one at a time, in queue order.
     */
    private ThreadPoolExecutor postThreadPoolExecutor = new ThreadPoolExecutor(1, 2, 30, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());

    /**
     * Created along with the scheduler, so it takes UBTEventRecorder's storage at that moment.
     */
    private UBTPostManager postManager = new UBTPostManager();

    /**
     * True while a batch pass is queued or running.
     */
    private AtomicBoolean isPosting = new AtomicBoolean();

    public static UBTPostScheduler getInstance() {
        AppMethodBeat.i(83633);
        UBTPostScheduler instance = SINGLETON.INSTANCE;
        AppMethodBeat.o(83633);
        return instance;
    }

    private UBTPostScheduler() {
        AppMethodBeat.i(83632);
        AppMethodBeat.o(83632);
    }

    /**
     * 提交数据
     */
    private void postData() {
        AppMethodBeat.i(83638);
        isPosting.set(true);
        try {
            postManager.postEventsToServer();
        } finally {
            // Cleared in finally, so a pass that throws still lets the next doPost schedule
            // another.
            isPosting.set(false);
        }
        AppMethodBeat.o(83638);
    }

    /**
     * 调度数据上传
     */
    public void doPost() {
        AppMethodBeat.i(83636);
        // Only the caller that flips false to true queues a pass. Calls made while a pass is
        // queued or running are dropped, not stacked.
        if (isPosting.compareAndSet(false, true)) {
            postThreadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(83629);
                    postData();
                    AppMethodBeat.o(83629);
                }
            });
        }
        AppMethodBeat.o(83636);
    }

    //初始化Context和postManager url，建议Application处初始化
    public void init(String postUrl, @NonNull Context context) {
        AppMethodBeat.i(83634);
        // Must be the application context, because start casts mContext to Application.
        mContext = Preconditions.checkNotNull(context, "context can not be null").getApplicationContext();
        postManager.setUbtServerUrl(postUrl);
        AppMethodBeat.o(83634);
    }




    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppMethodBeat.i(83639);
        //进入后台
        if (!AppUtils.isAppOnForeground(activity)) {
            doPost();
        }
        AppMethodBeat.o(83639);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void postImmediately(final String logLevel, final UbtLogData logData) {
        AppMethodBeat.i(83637);
        // Shares the executor with batch passes, so it may wait behind one. It does not check
        // isPosting.
        postThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(83630);
                // A failed send saves the record for a later batch pass; doPost is not called
                // here.
                boolean post = postManager.sendToServer(logLevel, logData);
                if (!post) {
                    //实时上传失败，缓存日志数据
                    UBTEventRecorder.getInstance().getLogStorage().save(logLevel, logData);
                }
                AppMethodBeat.o(83630);
            }
        });
        AppMethodBeat.o(83637);
    }

    /**
     * 开启调度服务
     */
    public void start() {
        AppMethodBeat.i(83635);
        // Runs on every call to start, including repeated ones.
        doPost();
        if (!started) {
            started = true;

            NetworkChangeListenUtil.listener(mContext, new NetworkChangeListenUtil.ConnectivityChangeListener() {
                @Override
                public void onConnectivityChange() {
                    AppMethodBeat.i(83628);
                    // A network change triggers an upload only when more than 20 logs are stored.
                    if (UBTEventRecorder.getInstance().isAllowPost()) {
                        doPost();
                    }
                    AppMethodBeat.o(83628);
                }
            });
            ((Application) mContext).registerActivityLifecycleCallbacks(this);
        }
        AppMethodBeat.o(83635);
    }

}
