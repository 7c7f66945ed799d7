/*
 * Builds TcpRequestTask objects that all share one SocketChannelManager, filling in timeout and
 * retry count from client-wide settings, which are 10000 ms and 0 retries until the setters change
 * them. The values are copied into each task when it is created, so setter changes affect only
 * tasks created afterwards. Sending happens only once the returned task is enqueued.
 */
package com.talrelia.cknetworking.tcp;

import com.talrelia.cknetworking.tcp.channel.SocketChannelManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApiTcpClient {

    private static final int DEFAULT_TIMEOUT = 10 * 1000;
    private static final int DEFAULT_MAX_RETRY_COUNT = 0;

    private final SocketChannelManager channel;
    private long mTimeout = DEFAULT_TIMEOUT;
    private int mMaxRetryCount = DEFAULT_MAX_RETRY_COUNT;

    public ApiTcpClient(SocketChannelManager channel) {
        this.channel = channel;
    }

    /**
     * 使用默认超时时长和默认重试次数创建一个Request请求任务
     */
    public IRequestTask createRequest(String serviceCode, String msg) {
        AppMethodBeat.i(80903);
        IRequestTask requestTask = new TcpRequestTask(channel, serviceCode, msg, mTimeout, mMaxRetryCount);
        AppMethodBeat.o(80903);
        return requestTask;
    }

    /**
     * 使用默认超时时长和自定义重试次数创建一个Request请求任务
     *
     * @param serviceCode      接口地址标识
     * @param msg              接口地址请求对应的参数报文
     * @param customRetryCount 自定义重试次数
     * @return 返回请求后台接口的一个唯一标识，可以据此标识取消Request
     */
    public IRequestTask createRequest(String serviceCode, String msg, int customRetryCount) {
        AppMethodBeat.i(80905);
        IRequestTask requestTask = new TcpRequestTask(channel, serviceCode, msg, mTimeout, customRetryCount);
        AppMethodBeat.o(80905);
        return requestTask;
    }

    /**
     * 使用自定义超时时长和默认重试次数创建一个Request请求任务
     *
     * @param serviceCode     接口地址标识
     * @param msg             接口地址请求对应的参数报文
     * @param customTimeOutMs 自定义超时时长，单位ms
     * @return 返回请求后台接口的一个唯一标识，可以据此标识取消Request
     */
    public IRequestTask createRequest(String serviceCode, String msg, long customTimeOutMs) {
        // Overload choice follows the third argument's type: createRequest(code, msg, 5000) with
        // an int literal picks the retry-count overload, so a timeout must be passed as a long
        // such as 5000L.
        AppMethodBeat.i(80904);
        IRequestTask requestTask = new TcpRequestTask(channel, serviceCode, msg, customTimeOutMs, mMaxRetryCount);
        AppMethodBeat.o(80904);
        return requestTask;
    }

    /**
     * 使用自定义超时时长和自定义重试次数创建一个Request请求任务，传0时使用默认值
     *
     * @param serviceCode      接口地址标识
     * @param msg              接口地址请求对应的参数报文
     * @param customRetryCount 自定义重试次数
     * @param customTimeOutMs  自定义超时时长，单位ms
     * @return 返回请求后台接口的一个唯一标识，可以据此标识取消Request
     */
    public IRequestTask createRequest(String serviceCode, String msg, long customTimeOutMs, int customRetryCount) {
        AppMethodBeat.i(80906);
        // Zero falls back to the client setting. This overload therefore cannot ask for zero
        // retries while setMaxRetryCount holds a non-zero value, whereas the int overload passes 0
        // through. Example: after setTimeout(5000), the arguments (0L, 3) yield a 5000 ms timeout
        // and 3 retries.
        long timeout = customTimeOutMs == 0 ? mTimeout : customTimeOutMs;
        int maxRetryCount = customRetryCount == 0 ? mMaxRetryCount : customRetryCount;
        IRequestTask requestTask = new TcpRequestTask(channel, serviceCode, msg, timeout, maxRetryCount);
        AppMethodBeat.o(80906);
        return requestTask;
    }

    public SocketChannelManager getChannel() {
        return channel;
    }

    /**
     * 设置最大的请求重试次数
     */
    public void setMaxRetryCount(int maxRetryCount) {
        // Read by the overloads without a retry argument and by the four-argument overload when it
        // is given 0.
        this.mMaxRetryCount = maxRetryCount;
    }

    /**
     * 设置请求超时的时长，单位ms
     */
    public void setTimeout(long timeout) {
        // TcpRequestTask uses this as the delay of every watchdog, so each retry waits the full
        // duration again.
        this.mTimeout = timeout;
    }
}
