// Stand-in for the Flutter embedding (io.flutter): a named channel; invokeMethod hands a call to
// the channel's handler (what the Dart side would do) and its answer to the callback.
package io.flutter.plugin.common;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        MethodCallHandler handler = messenger.getHandler(name);
        if (handler == null) {
            if (callback != null) {
                callback.notImplemented();
            }
            return;
        }
        handler.onMethodCall(new MethodCall(method, arguments), callback);
    }
}
