/*
 * Tests money in the chat with 李娜 on a device signed in as zhangwei (20000001), with a stub client
 * for 20000002 listening. setUp opens that chat; each test then either acts in the UI, or pushes
 * an incoming bubble through receive and opens it. Results are checked against the stub server's
 * wallet and transfer records. Together the asserted balances imply a starting wallet of 500:
 * paying 12.5 leaves 487.5, and receiving 20 gives 520.
 */
package com.sk.weichat.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.ui.me.redpacket.RedDetailsActivity;
import com.sk.weichat.ui.message.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.ChatServer;
import stub.server.ImApi;

/**
 * Money in the chat with 李娜 (the stub server's ledger): a transfer made from the chat, a
 * transfer from her received through its bubble, and her red packet opened from its bubble.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ChatPayTest {

    private AppDevice device;
    /**
     * Shared by every test; tearDown closes it before stopping the device.
     */
    private ChatServer.Client lina;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the seeded conversations", () -> device.shows("记得带上报表"));
        lina = device.server.api(ImApi.class).chat().client("20000002");
        device.click("李娜");
        device.waitFor(ChatActivity.class);
    }

    @After
    public void tearDown() {
        lina.close();
        device.stop();
    }

    /**
     * Reads the balance straight from the stub server's wallet record for that userId.
     */
    private double balance(String userId) {
        return device.server.state().find("imWallets", "userId", userId).get("balance").getAsDouble();
    }

    /**
     * Makes 李娜 send a message of the given type to 20000001, with objectId naming the server
     * record and the time in seconds. fileName is "1" only for type 28, the red packet, and empty
     * otherwise.
     */
    private void receive(int type, String content, String objectId) throws Exception {
        JsonObject fields = new JsonObject();
        fields.addProperty("objectId", objectId);
        fields.addProperty("fileName", type == 28 ? "1" : "");
        lina.send("20000001", type, content, fields, System.currentTimeMillis() / 1000);
    }

    @Test
    public void transferFromTheChatAsksThePayPasswordAndSendsItsBubble() {
        device.click(R.id.chat_transfer);
        device.waitFor(TransferMoneyActivity.class);
        device.type(R.id.et_transfer, "12.5");
        // A wrong password has to be refused with a toast and must leave no loading indicator
        // behind.
        pay("111111");
        device.until("refused", () -> device.toasts().contains("支付密码错误"));
        assertFalse(device.shows("加载中..."));
        pay("123456");
        device.waitFor(ChatActivity.class);
        // Type 29 is the transfer message that 李娜's client has to receive.
        device.until("lina gets the transfer", () -> lina.received.stream().anyMatch(m -> m.get("type").getAsInt() == 29));
        assertEquals(487.5, balance("20000001"), 0.001);
        // The transfer record to 20000002 holds status 1 right after sending; a received transfer
        // shows 2 below.
        assertEquals(1, device.server.state().find("imTransfers", "toUserId", "20000002").get("status").getAsInt());
        // The amount is shown with two decimals, so 12.5 becomes "12.50元".
        assertTrue(device.describe(), device.shows("12.50元"));
        assertTrue(device.shows("转账给李娜"));
    }

    /**
     * Taps the transfer button, fills the first EditText of the latest dialog with the password,
     * and confirms.
     */
    private void pay(String password) {
        device.click(R.id.transfer_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) editIn(dialog.getWindow().getDecorView())).setText(password);
        device.click("确定");
    }

    @Test
    public void transferBubbleOpensTheDetailThatReceivesItOnce() throws Exception {
        // tr-seed is the server transfer record whose status is checked after it is received.
        receive(29, "20", "tr-seed");
        device.until("the transfer bubble", () -> device.shows("20.00元"));
        device.click("20.00元");
        device.waitFor(TransferMoneyDetailActivity.class);
        device.click(R.id.ts_sure_btn);
        // Receiving is complete once the confirm button has gone from the detail screen.
        device.until("received", () -> device.find(R.id.ts_sure_btn) == null);
        assertEquals(520.0, balance("20000001"), 0.001);
        assertEquals(2, device.server.state().find("imTransfers", "id", "tr-seed").get("status").getAsInt());
    }

    @Test
    public void redPacketBubbleOpensTheDialogThatTakesItOnce() throws Exception {
        receive(28, "新年快乐", "rp-seed");
        device.until("the red packet bubble", () -> device.shows("新年快乐"));
        device.click("新年快乐");
        device.until("the dialog", () -> device.shows("開"));
        device.click("開");
        device.waitFor(RedDetailsActivity.class);
        assertTrue(device.describe(), device.shows("新年快乐"));
        assertEquals(508.88, balance("20000001"), 0.001);
        // Opening the bubble a second time goes straight to the details, and the balance stays at
        // 508.88, so the packet is credited only once.
        device.back();
        device.click("新年快乐");
        device.waitFor(RedDetailsActivity.class);
        assertEquals(508.88, balance("20000001"), 0.001);
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null if there is
     * none. In that case pay fails on setText.
     */
    private static View editIn(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = editIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
