/*
 * Checks, one phone maker at a time, that sign-in registers that maker's push service and sets
 * PushCenter.platform and a token. It also checks that the vendor callback for a tapped or data
 * message opens the right chat or room. The manufacturer is set through ShadowBuild before
 * sign-in. Each test then calls the receiver or service directly, the way the vendor's device
 * service would. Huawei differs: its token is fetched at launch before any sign-in, and its
 * message opens the room directly.
 */
package com.solvimex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.huawei.hms.push.RemoteMessage;
import com.sk.weichat.AppDevice;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.MucChatActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.xmpp.helloDemon.HuaweiMessageService;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import unnamed.OppoDataMessage;
import unnamed.PushCenter;
import unnamed.VivoNotificationMessage;

/**
 * After sign-in the push service of the device's maker registers and its token reaches
 * PushCenter (Huawei's is asked for at launch); a tapped push opens its chat. The tests play the
 * vendor's device service where it hands the app a message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        // The token is static and outlives a test; without the reset, an earlier test's token
        // would satisfy the token wait at once.
        PushCenter.token = null;
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Signs in on a phone of this maker and waits for its push token and the conversations. */
    private void signInOn(String maker, String platform) {
        // Set before signIn, because registration happens after sign-in and follows the
        // manufacturer.
        ShadowBuild.setManufacturer(maker);
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the push token", () -> PushCenter.token != null);
        // The platform is checked only after the token arrives, once registration has finished.
        assertEquals(platform, PushCenter.platform);
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
    }

    @Test
    public void xiaomiRegistersAndATappedPushOpensTheChat() {
        signInOn("Xiaomi", "XIAOMI");
        // The token must begin with this fixed prefix and a dash.
        assertTrue(PushCenter.token.startsWith("2882303761500000001-"));
        MiPushMessage message = new MiPushMessage();
        // Only a sender id, so the tap opens the one-to-one chat.
        message.getExtra().put("fromId", "20000002");
        new MiMessageReceiver().onNotificationMessageClicked(device.app, message);
        device.waitFor(ChatActivity.class);
        assertTrue(device.shows("记得带上报表"));
    }

    @Test
    public void meizuRegistersWithTheManifestIds() {
        signInOn("Meizu", "MEIZU");
        assertTrue(PushCenter.token.startsWith("110001-"));
    }

    @Test
    public void vivoRegistersAndATappedPushOpensTheChat() {
        signInOn("vivo", "VIVO");
        VivoNotificationMessage message = new VivoNotificationMessage();
        message.getParams().put("fromId", "20000002");
        new VivoPushMessageReceiver().onNotificationMessageClicked(device.app, message);
        device.waitFor(ChatActivity.class);
    }

    @Test
    public void oppoRegistersAndADataMessageBecomesANotificationThatOpensTheRoom() throws Exception {
        signInOn("OPPO", "OPPO");
        // A data message whose JSON names both sender and room. It opens nothing itself but posts
        // a notification, which the test then taps.
        Robolectric.setupService(OppoPushMessageService.class).processMessage(device.app,
                new OppoDataMessage(4103, "综合办公室群", "本周例会改到周五", "{\"fromId\":\"20000002\",\"roomJid\":\"r1\"}"));
        List<Notification> shown = shadowOf((NotificationManager) device.app.getSystemService(
                NotificationManager.class)).getAllNotifications();
        // the push's notification: the one a tap opens (the services' own have no content intent)
        shown.removeIf(notification -> notification.contentIntent == null);
        assertFalse(shown.isEmpty());
        // Firing the content intent of the last notification left stands in for the user's tap.
        shown.get(shown.size() - 1).contentIntent.send();
        device.waitFor(MucChatActivity.class);
    }

    @Test
    public void huaweiTokenAtLaunchAndAPushOpensTheRoom() {
        ShadowBuild.setManufacturer("HUAWEI");
        device.launch();
        // The HMS token is fetched at launch, before any sign-in, and stored under
        // "HmsInstanceId_getToken".
        device.until("the HMS token", () -> !PreferenceUtil.getString(device.app, "HmsInstanceId_getToken", "").isEmpty());
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        // Unlike the OPPO case, receiving this message opens the group chat directly, with no
        // notification tap.
        Robolectric.setupService(HuaweiMessageService.class).onMessageReceived(new RemoteMessage("{\"fromId\":\"20000002\",\"roomJid\":\"r1\"}"));
        device.waitFor(MucChatActivity.class);
    }
}
