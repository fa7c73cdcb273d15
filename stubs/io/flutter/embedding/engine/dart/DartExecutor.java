// Stand-in for Flutter's DartExecutor. No Dart runs here: messages the app sends to Dart are kept
// in toDart (and handed to an optional listener); callFromDart plays a Dart-side channel call.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    /** "channel method arguments" of every message sent to Dart, in order. */
    public final List<String> toDart = new CopyOnWriteArrayList<>();
    public MethodChannel.MethodCallHandler dartListener;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        toDart.add(channel + " " + call.method + " " + call.arguments);
        if (dartListener != null) dartListener.onMethodCall(call, reply);
    }

    /**
     * Plays Dart calling {@code method} on {@code channel}; notImplemented when nothing handles it.
     * A handler that throws answers Dart with an error (code "error", its message), as Flutter's does.
     */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = handlers.get(channel);
        if (h == null) {
            result.notImplemented();
            return;
        }
        try {
            h.onMethodCall(new MethodCall(method, arguments), result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
