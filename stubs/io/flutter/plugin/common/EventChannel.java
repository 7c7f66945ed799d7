// A plain stand-in for the Flutter engine's EventChannel: the other end starts and stops the stream
// with "listen" and "cancel" calls, and each event is sent back to it on the same channel name.
package io.flutter.plugin.common;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
                MethodCall call = (MethodCall) message;
                if ("listen".equals(call.method)) {
                    handler.onListen(call.arguments, new EventSink() {
                        @Override
                        public void success(Object event) {
                            messenger.send(name, new MethodChannel.Envelope(false, null, null, event), null);
                        }

                        @Override
                        public void error(String code, String message, Object details) {
                            messenger.send(name, new MethodChannel.Envelope(true, code, message, details), null);
                        }

                        @Override
                        public void endOfStream() {
                            messenger.send(name, null, null);
                        }
                    });
                    reply.reply(new MethodChannel.Envelope(false, null, null, null));
                } else if ("cancel".equals(call.method)) {
                    handler.onCancel(call.arguments);
                    reply.reply(new MethodChannel.Envelope(false, null, null, null));
                } else {
                    reply.reply(null);
                }
            }
        });
    }

    /**
     * The listening end (where Dart code would sit): asks the other end to start the stream and
     * hands each event it sends to events.
     */
    public void receive(final EventSink events) {
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(Object message, BinaryMessenger.BinaryReply reply) {
                if (message == null) {
                    events.endOfStream();
                    return;
                }
                MethodChannel.Envelope envelope = (MethodChannel.Envelope) message;
                if (envelope.isError) {
                    events.error(envelope.code, envelope.message, envelope.value);
                } else {
                    events.success(envelope.value);
                }
            }
        });
        messenger.send(name, new MethodCall("listen", null), null);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
