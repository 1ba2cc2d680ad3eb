/*
 * Starts the Flutter MainActivity with a JMessageExtra JSON string. It then calls "getExtra" over
 * the "flutter.android.method.channel" on the activity's engine messenger and checks that the
 * reply is that same string, unchanged.
 */
package com.solvimex.ecybg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sk.weichat.AppDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodChannel;

/**
 * The Flutter entry answers its method channel with the launch extra.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void methodChannelAnswersTheLaunchExtra() {
        MainActivity entry = (MainActivity) device.start(new Intent(device.app, MainActivity.class)
                .putExtra("JMessageExtra", "{\"fromId\":\"20000002\"}"));
        // A one-element array lets the anonymous Result store the reply, since it can only capture
        // effectively final locals.
        Object[] answer = new Object[1];
        new MethodChannel(entry.getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter.android.method.channel")
                .invokeMethod("getExtra", null, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        // Only success stores a value; error and notImplemented leave it null,
                        // which fails the assertion.
                        answer[0] = result;
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        // Read with no wait, so the reply must have arrived by the time invokeMethod returns.
        assertEquals("{\"fromId\":\"20000002\"}", answer[0]);
    }
}
