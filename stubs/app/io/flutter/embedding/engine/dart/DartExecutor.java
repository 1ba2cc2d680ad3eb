// Stand-in for the Flutter embedding (io.flutter): the messenger the channels talk through; it
// keeps each channel's handler and hands it the calls sent to that channel.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {

    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
