/*
 * Carries Protocol objects between callers and one SocketConnection using three worker threads.
 * Callers queue requests in requestQ, and the send thread writes the head entry, removing it only
 * after a successful write. The receive thread decodes incoming data into responseQ and queues an
 * ack for each NotificationProtocol on a single-thread executor. The dispatch thread drains
 * responseQ and hands each protocol to the listeners registered under its command.
 * startWithConnection must run first: it starts sending and receiving paused, so resumeSend and
 * resumeRev decide when traffic flows. Both queues also serve as the monitors that pair producers
 * with waiting loops.
 */
package com.talrelia.cknetworking.tcp.channel;

import android.support.annotation.NonNull;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.NotificationProtocol;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.ProtocolDecoder;
import com.talrelia.cknetworking.protocol.ProtocolFactory;
import com.talrelia.cknetworking.protocol.SequenceProtocol;
import com.talrelia.cknetworking.utils.MappingItemsHolder;
import com.talrelia.cknetworking.utils.Preconditions;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelDataHandleProxy implements ISocketChannel {
    private static final String TAG = "ChannelDataHandleProxy";
    /**
     * Maps a command key to its listeners; the add, remove and dispatch paths take this object's
     * monitor before touching it.
     */
    private final MappingItemsHolder<String, SocketDataReceiveListener> dataReceiveListeners = new MappingItemsHolder<>();

    /**
     * The head request stays here until a write reports success, so a failed send is attempted
     * again once the loop runs.
     */
    private final ConcurrentLinkedQueue<Protocol> requestQ = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<Protocol> responseQ = new ConcurrentLinkedQueue<>();

    /**
     * Volatile because pause and resume read it outside the start and stop paths; it is set last
     * in both, so it is true only once every task exists.
     */
    private volatile boolean isRunning = false;

    /**
     * Runs ack sends off the receive thread; a new executor is created on each start and dropped
     * on stop.
     */
    private ExecutorService executorService;

    private Thread sendThread;
    private SendTask sendTask;
    private Thread receiveThread;
    private ReceiveTask receiveTask;
    private Thread dispatchThread;
    private DispatchTask dispatchTask;

    private SocketConnection connection;

    private void dispatchData(Protocol protocol) {
        // Listeners run on a copy taken under the lock, not while it is held: a listener that
        // removes itself (the register's stop) would otherwise wait for a thread that holds its
        // own lock and waits for this one. An exception in one listener is logged and the rest
        // still run.
        Set<SocketDataReceiveListener> receiveListeners;
        synchronized (this.dataReceiveListeners) {
            // 进行数据分发
            receiveListeners = this.dataReceiveListeners.getMappedItems(protocol.getCommand());
        }
        if (receiveListeners != null) {
            for (SocketDataReceiveListener dataReceiveListener : receiveListeners) {
                try {
                    dataReceiveListener.onDataReceive(protocol);
                } catch (Exception e) {
                    Logger.d(TAG, "error on dispatch data", e);
                }
            }
        }
    }

    /**
     * notifyAll must run while holding the queue's monitor, otherwise it throws
     * IllegalMonitorStateException; this wakes a SendTask blocked in requestQ.wait().
     */
    private void notifyRequest() {
        synchronized (this.requestQ) {
            try {
                this.requestQ.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    private void notifyResponse() {
        synchronized (this.responseQ) {
            try {
                this.responseQ.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Acks are queued one at a time, so the receive loop never blocks on a write.
     */
    private void sendAck(NotificationProtocol protocol) {
        executorService.submit(new SendAckTask(protocol));
    }

    @Override
    public void addDataReceiveListener(String key, SocketDataReceiveListener listener) {
        if (key == null || listener == null) {
            return;
        }

        synchronized (this.dataReceiveListeners) {
            // The same key and listener pair is registered only once, so a repeated add does not
            // deliver each protocol twice.
            if (!this.dataReceiveListeners.isContained(key, listener)) {
                this.dataReceiveListeners.addMapping(key, listener);
            }
        }
    }

    @Override
    public void addRequest(Protocol request) {
        if (request == null) {
            return;
        }

        // Holding requestQ keeps this from interleaving with SendTask's peek, write and remove; an
        // equal request already queued is not added again, but the notify still wakes the send
        // loop.
        synchronized (this.requestQ) {
            if (!this.requestQ.contains(request)) {
                this.requestQ.add(request);
            }

            try {
                this.requestQ.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Empties the queues and listeners without stopping the threads; running loops simply find
     * nothing to do.
     */
    public void clear() {
        requestQ.clear();
        responseQ.clear();
        dataReceiveListeners.clear();
    }

    /**
     * 暂停接收数据，必须在开始后调用
     */
    public synchronized void pauseRev() {
        // Before start the tasks are null, so this guard is what makes an early call harmless.
        if (!isRunning) {
            return;
        }

        // The flag is read at the top of the next pass, so a read already in progress runs to
        // completion first.
        receiveTask.pause();
        Logger.d(TAG, "pause rev");
    }

    /**
     * 暂停发送数据，必须在开始后调用
     */
    public synchronized void pauseSend() {
        if (!isRunning) {
            return;
        }

        sendTask.pause();
        Logger.d(TAG, "pause send");
    }

    @Override
    public void removeDataReceiveListener(SocketDataReceiveListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (this.dataReceiveListeners) {
            this.dataReceiveListeners.removeMapping(listener);
        }
    }

    @Override
    public void removeDataReceiveListenersByKey(String key) {
        if (key == null) {
            return;
        }

        synchronized (this.dataReceiveListeners) {
            this.dataReceiveListeners.removeAllByKey(key);
        }
    }

    @Override
    public boolean removeRequest(Protocol request) {
        if (request == null) {
            return false;
        }

        // Returns false when the request is not queued; otherwise it returns whatever remove
        // reports.
        if (requestQ.contains(request)) {
            boolean result = requestQ.remove(request);
            if (request instanceof SequenceProtocol) {
                Logger.d(TAG, "remove_data, sequence: "+((SequenceProtocol) request).getSequence() + " result: "+result);
            }
            return result;
        }

        return false;
    }

    /**
     * 恢复接收数据，必须在暂停后调用
     */
    public synchronized void resumeRev() {
        if (!isRunning) {
            return;
        }

        receiveTask.resume();
        Logger.d(TAG, "resume rev");
    }

    /**
     * 恢复发送任务，必须在暂停后调用
     */
    public synchronized void resumeSend() {
        if (!isRunning) {
            return;
        }

        sendTask.resume();
        Logger.d(TAG, "resume send");
    }

    @Override
    public boolean sendRequestSync(Protocol request) throws Exception {
        if (request == null) {
            return false;
        }

        // Copied to a local so a concurrent stop that nulls the field cannot break the
        // check-then-write below.
        SocketConnection connection = this.connection;
        if (connection == null || !connection.isConnected()) {
            // Not connected is reported as false rather than thrown; SendTask then keeps the
            // request queued, and SendAckTask resubmits the ack.
            return false;
        }

        if (request instanceof SequenceProtocol) {
            // The sequence is assigned before getContentData is read, and only when the request
            // still has none.
            SequenceManager.getInstance().addSeqIfNeed((SequenceProtocol) request);
        }

        try {
            connection.writeData(request.getContentData());
        } catch (Exception e) {
            Logger.e(TAG, "write error", e);
            // Rethrown after logging so SendTask can pause its loop and SendAckTask can retry.
            throw e;
        }

        return true;
    }

    public synchronized void startWithConnection(@NonNull SocketConnection connection) {
        // A second call while running is ignored, even if it passes a different connection.
        if (isRunning) {
            return;
        }

        Logger.d(TAG, "start");

        this.connection = Preconditions.checkNotNull(connection, "connection can not be null!");

        executorService = Executors.newSingleThreadExecutor();

        receiveTask = new ReceiveTask();
        // Both I/O loops start paused and do nothing until resumeRev or resumeSend; the dispatch
        // loop runs at once.
        receiveTask.pause();
        receiveThread = new Thread(receiveTask, "receiveTask");
        receiveThread.start();

        sendTask = new SendTask();
        sendTask.pause();
        sendThread = new Thread(sendTask, "sendTask");
        sendThread.start();

        dispatchTask = new DispatchTask();
        dispatchThread = new Thread(dispatchTask, "dispatchTask");
        dispatchThread.start();

        isRunning = true;

        // Wakes the send loop in case requests were queued before start.
        notifyRequest();
    }

    public synchronized void stop() {
        if (!isRunning) {
            return;
        }

        Logger.d(TAG, "stop");

        // A paused loop sits in lock.wait(), and cancel alone would not wake it; resume notifies
        // it, so it rechecks the cancel flag and exits.
        sendTask.cancel();
        // 这一行解决pause不能退出的问题
        sendTask.resume();

        receiveTask.cancel();
        // 这一行解决pause不能退出的问题
        receiveTask.resume();

        dispatchTask.cancel();

        // Wakes loops blocked on the queue monitors so they can see the cancel flag.
        notifyRequest();
        notifyResponse();

        // Interrupt breaks waits and the receive loop's sleep.
        sendThread.interrupt();
        receiveThread.interrupt();
        dispatchThread.interrupt();

        // Acks already submitted may still run after shutdown.
        executorService.shutdown();

        executorService = null;
        connection = null;

        isRunning = false;
    }

    private class SendAckTask implements Runnable {
        private NotificationProtocol protocol;

        public SendAckTask(NotificationProtocol protocol) {
            this.protocol = protocol;
        }

        @Override
        public void run() {
            try {
                // A false result or an exception resubmits the same ack, so it keeps being retried
                // on the executor until a write succeeds.
                if (!sendRequestSync(ProtocolFactory.createAckByNotify(protocol))) {
                    sendAck(protocol);
                }
            } catch (Exception e) {
                sendAck(protocol);
            }
        }
    }

    private class ReceiveTask extends LoopRunnable {

        @Override
        protected void doLoopTask() {
            Protocol response = null;
            try {
                Logger.d(TAG, "read receive");
                // The decoder reads from the shared connection; any exception ends this pass.
                response = ProtocolDecoder.getInstance().parseData(connection);

                if (response instanceof NotificationProtocol) {
                    Logger.d(TAG, "send ack");
                    // The ack is queued before the protocol reaches responseQ, so it may go out
                    // before any listener sees the data.
                    sendAck((NotificationProtocol) response);
                }

                if (response != null) {
                    Logger.d(TAG, "receive_data type: " + response.getCommand());
                }
            } catch (Exception e) {
                Logger.d(TAG, "read receive error: " + e.getLocalizedMessage());
                // After a read error the receive loop stays paused until resumeRev is called.
                pause();
            }

            if (response != null) {
                synchronized (responseQ) {
                    responseQ.add(response);
                    try {
                        responseQ.notifyAll();
                    } catch (Exception ignore) {
                    }
                }
            }

            try {
                // A one-millisecond sleep between reads; it also makes the loop respond to
                // interrupt.
                Thread.sleep(1);
            } catch (Exception ignore) {
            }
        }
    }

    private class SendTask extends LoopRunnable {

        @Override
        protected void doLoopTask() {
            // The write happens while requestQ is locked, so addRequest callers block for the
            // duration of a send.
            synchronized (requestQ) {
                // Peek rather than poll: the entry is removed only after sendRequestSync returns
                // true, so a false result leaves it at the head for the next pass.
                Protocol protocol = requestQ.peek();
                if (protocol == null) {
                    try {
                        // An empty queue parks this thread until addRequest or a notify wakes it;
                        // the next pass peeks again.
                        requestQ.wait();
                    } catch (Exception ignore) {
                    }
                } else {
                    try {
                        boolean sendResult = sendRequestSync(protocol);

                        if (protocol instanceof SequenceProtocol) {
                            Logger.d(TAG, "send_data, sequence: " + ((SequenceProtocol) protocol).getSequence());
                        }

                        if (sendResult) {
                            requestQ.remove(protocol);
                        }
                    } catch (Exception e) {
                        Logger.d(TAG, "send request error: " + e.getLocalizedMessage());
                        // A write failure pauses sending until resumeSend; the request stays
                        // queued.
                        pause();
                    }
                }
            }
        }
    }

    private class DispatchTask extends LoopRunnable {

        @Override
        protected void doLoopTask() {
            Protocol response;
            synchronized (responseQ) {
                // The lock is let go before dispatchData: a listener may call back into this
                // proxy (register success resumes sending) while stop() holds the proxy and
                // waits for this lock.
                response = responseQ.poll();
                if (response == null) {
                    try {
                        responseQ.wait();
                    } catch (Exception ignore) {
                    }
                }
            }
            if (response != null) {
                dispatchData(response);
            }
        }
    }
}
