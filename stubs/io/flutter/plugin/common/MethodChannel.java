// A plain stand-in for the Flutter engine's MethodChannel: calls go both ways over a BinaryMessenger,
// each answered through a Result with a value, an error, or "not implemented".
package io.flutter.plugin.common;

import android.util.Log;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), new BinaryMessenger.BinaryReply() {
            @Override
            public void reply(Object reply) {
                if (callback != null) {
                    deliver(reply, callback);
                }
            }
        });
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, final BinaryMessenger.BinaryReply reply) {
                final boolean[] answered = {false};
                Result result = new Result() {
                    @Override
                    public void success(Object value) {
                        answer(new Envelope(false, null, null, value));
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answer(new Envelope(true, code, message, details));
                    }

                    @Override
                    public void notImplemented() {
                        answer(null);
                    }

                    private void answer(Envelope envelope) {
                        if (answered[0]) {
                            throw new IllegalStateException("Reply already submitted on " + name);
                        }
                        answered[0] = true;
                        reply.reply(envelope);
                    }
                };
                try {
                    handler.onMethodCall((MethodCall) message, result);
                } catch (RuntimeException e) {
                    Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                    if (!answered[0]) {
                        result.error("error", e.getMessage(), null);
                    }
                }
            }
        });
    }

    static void deliver(Object reply, Result callback) {
        if (!(reply instanceof Envelope)) {
            callback.notImplemented();
            return;
        }
        Envelope envelope = (Envelope) reply;
        if (envelope.isError) {
            callback.error(envelope.code, envelope.message, envelope.value);
        } else {
            callback.success(envelope.value);
        }
    }

    /** A reply or an event: a value, or an error code with its message and details. */
    static final class Envelope {
        final boolean isError;
        final String code;
        final String message;
        final Object value;

        Envelope(boolean isError, String code, String message, Object value) {
            this.isError = isError;
            this.code = code;
            this.message = message;
            this.value = value;
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
