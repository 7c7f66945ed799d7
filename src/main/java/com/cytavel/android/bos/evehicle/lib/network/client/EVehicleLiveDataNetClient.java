package com.cytavel.android.bos.evehicle.lib.network.client;

import android.arch.lifecycle.LiveData;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 以 {@link android.arch.lifecycle.LiveData} 的形式将结果带给观察者的网络请求客户端，
 * 调用 {@link LiveCall#asLiveData()} 时才会发起请求
 */

public interface EVehicleLiveDataNetClient {
    /**
     * 创建默认的网络请求 Call
     *
     * @param request 请求真实 body 数据
     * @param <REQ>   请求 Body Type
     * @param <RESP>  响应数据 Data Type
     * @return 请求实例 {@link LiveCall}
     */
    <REQ, RESP> LiveCall<REQ, RESP> request(@NonNull REQ request);

    /**
     * 以 LiveData 形式返回结果的请求
     *
     * @param <REQ>  请求 Body Type
     * @param <RESP> 响应数据 Data Type
     */
    interface LiveCall<REQ, RESP> {
        /**
         * 发起请求
         *
         * @return 结果持有者 {@link CallResult}
         */
        LiveData<CallResult<RESP>> asLiveData();
    }

    /**
     * 网络请求返回的 结构体
     *
     * @param <RESP> 响应数据 Data Type
     */
    interface CallResult<RESP> {

        /**
         * @return 是否请求成功
         */
        boolean isSuccess();

        /**
         *
         * @return 请求状态，取值见 {@link Status}
         */
        @Status int getStatus();

        /**
         * @return 响应的错误信息
         */
        @Nullable CharSequence getMessage();

        /**
         *
         * @return 网络请求失败的Error
         */
        @Nullable Throwable getError();

        /**
         * @return 响应正常返回的请求数据 data 属性
         */
        @Nullable RESP getData();

        /**
         * RetentionPolicy.SOURCE limits this check to compile time and lint, so any int can still
         * reach getStatus at runtime. The values are not in state order: LOADING is 0, SUCCESS is
         * 1 and ERROR is 2. An int field that is never set therefore reads as LOADING, not
         * SUCCESS. Check isSuccess or compare against these constants rather than relying on
         * ordering.
         */
        @IntDef({
                Status.RESULT_SUCCESS, Status.RESULT_LOADING, Status.RESULT_ERROR
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Status{

            // 请求成功
            int RESULT_SUCCESS = 1;

            // 请求中
            int RESULT_LOADING = 0;

            // 请求失败
            int RESULT_ERROR = 2;
        }

    }


}
