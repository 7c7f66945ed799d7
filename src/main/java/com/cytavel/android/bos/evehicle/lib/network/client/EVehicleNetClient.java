package com.cytavel.android.bos.evehicle.lib.network.client;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;

import java.io.IOException;

/**
 * e行车网络请求的 客户端接口，
 * 在 {@link EVehicleLiveDataNetClient} 之外提供同步调用 {@link NetCall#execute()}
 * 与异步调用 {@link NetCall#enqueue(ResultCallback)}
 */

public interface EVehicleNetClient extends EVehicleLiveDataNetClient {

    /**
     * 默认请求 Call，即 请求Url 为 {@link com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig#getMaintApiUrl()}
     *
     * @param request 请求真实 body 数据
     * @param <REQ>   请求 Body Type
     * @param <RESP>  响应数据 Data Type
     * @return 请求实例 {@link NetCall}
     */
    <REQ, RESP> NetCall<REQ, RESP> createDefaultCall(@NonNull REQ request);

    /**
     * 创建 指定请求地址的 {@link NetCall}
     *
     * @param url     自定义的 请求 地址
     * @param request 请求的 body 数据
     * @param <REQ>   请求 Body Type
     * @param <RESP>  成功 Response Data Class Type
     * @return 请求实例 {@link NetCall}
     */
    <REQ, RESP> NetCall<REQ, RESP> createCall(@NonNull String url, @NonNull REQ request);


    /**
     * 网络请求实例
     *
     * @param <REQ>  请求 Body Type
     * @param <RESP> 成功 Response data Type
     */
    interface NetCall<REQ, RESP> {
        /**
         * 异步请求网络请求，且在 {@link ResultCallback} 执行回调
         *
         * @param callback 请求结果回调
         */
        void enqueue(@NonNull ResultCallback<RESP> callback);

        /**
         * 同步执行网络请求，并返回结果
         * <p>
         * {@link java.io.IOException},{@link EVehicleBizException}
         *
         * @return 响应解析后的内容
         */
        @Nullable RESP execute() throws IOException, EVehicleBizException;
    }

    /**
     * 网络请求结果的回调类型
     *
     */
    interface ResultCallback<RESP> {

        /**
         * 请求成功的调用回调
         *
         * @param data 响应解析后的内容
         */
        void onSuccess(RESP data);

        /**
         * 请求失败的回调
         * @param call 请求invoke 的Api 对象
         * @param throwable 异常对象
         */
        void onError(NetCall call, Throwable throwable);
    }


}
