// A plain stand-in for the Flutter engine's BinaryMessenger (Flutter is not served by any registry).
// There is no Dart VM on this machine: messages are Java objects handed from one end to the other
// (see io.flutter.view.FlutterView), with no codec in between.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sends a message to the other end; the reply is null when nothing handles the channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** Handles messages that the other end sends on this channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }
}
