package com.talrelia.cknetworking.socketmanager;

import com.talrelia.cknetworking.api.BaseApiRequest;
import com.talrelia.cknetworking.api.BaseApiResponse;
import com.talrelia.cknetworking.socketmanager.encrypt.IEncryptor;

public interface INetClient {

    void setEncryptor(IEncryptor encryptor);

    <T extends BaseApiResponse> void submitHttpEncryptRequest(String baseUrl, BaseApiRequest<T> request, NetCallback<T> callback);

    <T extends BaseApiResponse> void submitHttpRequest(String baseUrl, BaseApiRequest<T> request, NetCallback<T> callback);

    <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback);

    <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback, long timeout);

    <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback, int retryCnt);

    <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback, long timeout, int retryCnt);
}
