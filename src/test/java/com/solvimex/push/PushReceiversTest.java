package com.solvimex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sk.weichat.AppDevice;
import com.sk.weichat.ui.message.ChatActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import unnamed.PushCenter;

/**
 * After sign-in the device's push service (here Xiaomi's) registers and its token reaches
 * PushCenter; a tapped push opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        PushCenter.token = null;
        ShadowBuild.setManufacturer("Xiaomi");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void signInRegistersAndATappedPushOpensTheChat() {
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the push token", () -> PushCenter.token != null);
        assertEquals("XIAOMI", PushCenter.platform);
        assertTrue(PushCenter.token.startsWith("2882303761500000001-"));

        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("fromId", "u2");
        new MiMessageReceiver().onNotificationMessageClicked(device.app, message);
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("记得带上报表"));
    }
}
