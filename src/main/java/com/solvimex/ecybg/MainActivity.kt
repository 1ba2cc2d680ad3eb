/*
 * Reads a value from the launching intent while the Flutter engine is configured, then answers
 * every call on one method channel with that value.
 */
package com.solvimex.ecybg

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        var extra = "";
        if (intent.extras != null) {
            val bundle = intent.extras!!
            // Extras take priority over the data string, and a missing key still gives the text
            // "null".
            extra = "${bundle.get("JMessageExtra")}"
        } else if (intent.dataString != null) {
            extra = intent.dataString!!
        }
        try {
            // Every method name gets the same string, which is fixed when the engine is
            // configured.
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "flutter.android.method.channel")
                    .setMethodCallHandler { _: MethodCall, result: MethodChannel.Result ->
                        result.success(extra)
                    }
        } catch (e: java.lang.Exception) {

        }
    }
}
