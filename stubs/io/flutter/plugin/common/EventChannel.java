// Stand-in for Flutter's EventChannel: Dart's "listen"/"cancel" calls reach the StreamHandler;
// events go to Dart as "event" messages on the channel.
package io.flutter.plugin.common;

public final class EventChannel {
    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (call, result) -> {
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, event -> messenger.send(name, new MethodCall("event", event), null));
            } else {
                handler.onCancel(call.arguments);
            }
            result.success(null);
        });
    }
}
