/*
 * Singleton that initialises the JPush SDK and retries failed alias and tag requests. Each request
 * is cached in pendingRequests under a sequence number and sent through JPushInterface. The
 * receiver reports results by sequence to onTagOperatorResult or onAliasOperatorResult. Success
 * removes the cache entry, while error codes 6002 and 6014 schedule a delayed main-thread message
 * that re-sends the same bean under a new sequence. The Application is taken from PushContext when
 * the instance is built at class load, so PushContext.setApplication must run before this class is
 * first used.
 */
package com.cytavel.push.jpush;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.push.PushContext;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;
import java.util.Set;

public class JPushManager {

    /**
     * Built in the static block, so construction and JPush init happen on first access to the
     * class.
     */
    private static JPushManager instance;

    static {
        AppMethodBeat.i(194);
        instance = new JPushManager();
        AppMethodBeat.o(194);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler;

    /**
     * Shared by every request and raised once per scheduled retry; once it reaches 10, shouldRetry
     * schedules no more.
     */
    private int retryCount;


    /**
     * Describes one request, either an alias (isAliasAction true) or a tag set; the same bean
     * object is reused for retries.
     */
    private static class TagAliasBean {

        Set<String> tags;

        String alias;

        boolean isAliasAction;

        @Override
        public String toString() {
            AppMethodBeat.i(184);
            String info = "TagAliasBean{" +
                    ", tags=" + tags +
                    ", alias='" + alias + '\'' +
                    ", isAliasAction=" + isAliasAction +
                    '}';
            AppMethodBeat.o(184);
            return info;
        }
    }

    public static JPushManager getInstance() {
        return instance;
    }

    /**
     * Maps sequence numbers to TagAliasBean so that a result callback can find the request it
     * answers.
     */
    private SparseArray<Object> pendingRequests;

    private Application application;

    /**
     * Set to 1 in init and advanced only by the retry handler before it re-sends.
     */
    private int sequence;

    private JPushManager() {
        AppMethodBeat.i(185);
        //delay time
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(183);
                switch (msg.what) {
                    case 1:
                        if (msg.obj instanceof TagAliasBean) {
                            LogDispatcher.logDebug("JPushRegister", "on delay time");
                            // Each retry gets a fresh sequence, so its result arrives under a new
                            // key; for example, with sequence at 1 the retry goes out as 2.
                            sequence++;
                            TagAliasBean tagAliasBean = (TagAliasBean) msg.obj;
                            pendingRequests.put(sequence, tagAliasBean);
                            if (application != null) {
                                sendAliasOrTags(application, sequence, tagAliasBean);
                            } else {
                                LogDispatcher.logError("JPushRegister", "#unexcepted - context was null");
                            }
                        } else {
                            LogDispatcher.logError("JPushRegister", "#unexcepted - msg obj was incorrect");
                        }
                        break;

                    default:
                        break;
                }
                AppMethodBeat.o(183);
            }
        };

        init();
        AppMethodBeat.o(185);
    }

    /**
     * Only 6002 is described as timeout; any other code is described as server too busy.
     */
    private String buildFailureMessage(boolean isAlias, int errorCode) {
        AppMethodBeat.i(192);
        String message = String.format(Locale.ENGLISH, "Failed to %s due to %s. Try again after 60s.",
                (isAlias ? "alias" : " tags"), (errorCode == 6002) ? "timeout" : "server too busy");
        AppMethodBeat.o(192);
        return message;
    }

    private void cacheRequest(int sequence, Object requestBean) {
        AppMethodBeat.i(191);
        pendingRequests.put(sequence, requestBean);
        AppMethodBeat.o(191);
    }

    /**
     * Caches before calling JPush so the result callback, which looks the bean up by sequence, can
     * find it; a null bean is logged and skipped.
     */
    private void sendAliasOrTags(Context context, int sequence, TagAliasBean tagAliasBean) {
        AppMethodBeat.i(189);

        if (tagAliasBean == null) {
            LogDispatcher.logDebug("JPushRegister", "tagAliasBean was null");
            AppMethodBeat.o(189);
            return;
        }

        //设置缓存记录
        cacheRequest(sequence, tagAliasBean);
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
        AppMethodBeat.o(189);
    }

    /**
     * 返回 false 表示已安排延时重试，返回 true 表示不再重试
     */
    private boolean shouldRetry(int errorCode, TagAliasBean tagAliasBean) {
        AppMethodBeat.i(190);
        // Stays true when the code is not 6002 or 6014, when the bean is null, or when 10 retries
        // are used up; in those cases the caller logs the failure.
        boolean retry = true;
        if ((errorCode == 6002 || errorCode == 6014)) {
            LogDispatcher.logDebug("JPushRegister", "need retry");
            if (tagAliasBean != null) {
                if (retryCount >= 10) {
                    retry = true;
                    LogDispatcher.logDebug("JPushRegister", "超过重试次数");
                } else {
                    retryCount++;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = tagAliasBean;
                    // The delay grows linearly at retryCount times 5000 ms, so the first retry
                    // waits 5 s and the tenth waits 50 s.
                    handler.sendMessageDelayed(message, retryCount * 1000 * 5);
                    LogDispatcher.logDebug("JPushRegister", buildFailureMessage(tagAliasBean.isAliasAction, errorCode));
                    retry = false;
                }
            }
        }
        AppMethodBeat.o(190);
        return retry;
    }


    /**
     * 初始化JPush
     */
    private void init() {
        AppMethodBeat.i(186);
        // Read once at construction; if it is null here, the retry handler later logs an error
        // instead of sending.
        application = PushContext.getApplication();
        this.sequence = 1;
        pendingRequests = new SparseArray<>();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(application);
        AppMethodBeat.o(186);
    }


    void onTagOperatorResult(JPushMessage jPushMessage) {
        AppMethodBeat.i(187);
        int sequence = jPushMessage.getSequence();
        LogDispatcher.logDebug("JPushRegister", "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());

        String msg;
        if (jPushMessage.getErrorCode() == 0) {
            // Success only clears the cache entry for this sequence.
            pendingRequests.remove(sequence);
            LogDispatcher.logDebug("JPushRegister", "action - modify tag Success,sequence:" + sequence);
        } else {
            msg = "Failed to set tags";
            if (jPushMessage.getErrorCode() == 6018) {
                msg += ", tags is exceed limit need to clean";
            }
            msg += (", errorCode:" + jPushMessage.getErrorCode());

            // Without a cached bean there is nothing to retry, so the failure is logged at debug
            // level and dropped.
            TagAliasBean tagAliasBean = (TagAliasBean) pendingRequests.get(sequence);
            if (tagAliasBean == null) {
                LogDispatcher.logDebug("JPushRegister", "获取缓存记录失败");
                AppMethodBeat.o(187);
                return;
            }

            // The error is logged only when no retry was scheduled.
            if (shouldRetry(jPushMessage.getErrorCode(), tagAliasBean)) {
                LogDispatcher.logError("JPushRegister", msg);
            }
        }
        AppMethodBeat.o(187);
    }


    void onAliasOperatorResult(JPushMessage jPushMessage) {

        AppMethodBeat.i(188);
        int sequence = jPushMessage.getSequence();
        LogDispatcher.logDebug("JPushRegister", "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());

        String message;
        if (jPushMessage.getErrorCode() == 0) {
            pendingRequests.remove(sequence);
            LogDispatcher.logDebug("JPushRegister", "action - modify alias Success,sequence:" + sequence);
        } else {

            TagAliasBean tagAliasBean = (TagAliasBean) pendingRequests.get(sequence);
            if (tagAliasBean == null) {
                LogDispatcher.logDebug("JPushRegister", "获取缓存记录失败");
                AppMethodBeat.o(188);
                return;
            }
            message = "Failed to set alias";
            message += (", errorCode:" + jPushMessage.getErrorCode());
            // Same flow as for tags, but the final failure is logged at debug level rather than
            // error level.
            if (shouldRetry(jPushMessage.getErrorCode(), tagAliasBean)) {
                LogDispatcher.logDebug("JPushRegister", message);
            }

        }

        AppMethodBeat.o(188);
    }


}
