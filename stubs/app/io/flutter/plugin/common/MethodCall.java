// Stand-in for the Flutter embedding (io.flutter): a call on a method channel.
package io.flutter.plugin.common;

public class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
