/*
 * RxJava Observer that routes HiResponse items into success, token-error and failure callbacks,
 * mirroring each to an optional delegate before its own hook runs. onNext hands items to
 * handleResponse, and onError turns a Throwable into a failure code with an empty message.
 * Subclasses override onData, onResponse, onError2 or onFailureWithData. The delegate only gets
 * the callbacks whose interfaces it implements.
 */
package com.cytavel.networking.http.core.callback;

import com.cytavel.networking.http.core.HiResponse;
import com.cytavel.networking.http.exception.DataErrorException;
import com.cytavel.networking.http.exception.HttpErrorCodeException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseResponseObserver<T> implements StatusListener, DataCallback<T>, CompleteListener, Observer {

    /**
     * May be null; each forward method checks for the interface it needs before casting.
     */
    private BaseListener delegate;

    public BaseResponseObserver() {
        this(null);
    }

    public BaseResponseObserver(BaseListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Order matters: the delegate sees the data first, then onData gets the payload, then
     * onResponse gets the whole envelope.
     */
    private void onSuccess(T t, HiResponse<T> response) {
        this.forwardData(t);
        this.onData(t);
        this.onResponse(response);
    }


    private void notifyFailure(int code, String msg, T data) {
        this.forwardFailure(code, msg);
        this.onFailureWithData(code, msg, data);
    }

    /**
     * Default drops the data and reports only code and message through onError2.
     */
    public void onFailureWithData(int code, String msg, T data) {
        this.onError2(code, msg);
    }

    @Override
    public void onError2(int code, String msg) {
    }

    @Override
    public void onData(T result) {
    }

    public void onResponse(HiResponse<T> hiResponse) {
    }

    /**
     * A token error reports no error code: the delegate gets onComplete2, and then this observer
     * does.
     */
    public void handleTokenError() {
        this.forwardTokenError();
        this.onComplete2();
    }

    public void forwardFailure(int code, String msg) {
        if (this.delegate != null && delegate instanceof StatusListener) {
            ((StatusListener) this.delegate).onError2(code, msg);
        }
    }

    /**
     * Success is checked before token error; anything else is a failure carrying the response's
     * own code, message and data.
     */
    public final void handleResponse(HiResponse<T> response) {
        if (response.isSuccess()) {
            this.onSuccess(response.getData(), response);
        } else if (response.isTokenError()) {
            handleTokenError();
        } else {
            this.notifyFailure(response.getCode(), response.getMsg(), response.getData());
        }

    }

    public void forwardData(T t) {
        if (this.delegate != null && this.delegate instanceof DataCallback) {
            ((DataCallback<T>) this.delegate).onData(t);
        }
    }

    public void forwardTokenError() {
        if (this.delegate != null && delegate instanceof CompleteListener) {
            ((CompleteListener) this.delegate).onComplete2();
        }
    }

    @Override
    public void onComplete2() {
        //空实现
    }

    @Override
    public void onComplete() {
        //空实现
    }


    @Override
    public final void onError(Throwable throwable) {
        HiResponse<T> hiResponse = new HiResponse<T>();
        // 其他异常
        int code = -999999;
        if (throwable instanceof DataErrorException) {
            // 数据错误
            code = -10002;
        } else if (throwable instanceof HttpException
                || throwable instanceof IOException
                || throwable instanceof HttpErrorCodeException) {
            // 网络异常
            code = -10001;
        }

        hiResponse.setCode(code);
        hiResponse.setException(true);
        notifyFailure(hiResponse.getCode(), "", null);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Items must be HiResponse instances; anything else fails this cast with
        // ClassCastException.
        handleResponse((HiResponse<T>) o);
    }
}
