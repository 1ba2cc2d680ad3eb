/*
 * Tests of a person's card, each on a new AppDevice already signed in as zhangwei. open starts the
 * card for a user id and waits for a given text to show. Calls and texts are checked through the
 * last intent the app sent outside, and the frequent-contact star through the server's
 * commonLinkmen list.
 */
package com.sk.weichat.emoa.ui.main.contacts.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.circle.WorkCircleSelfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A person's card: the record from the server, calls and texts, the frequent-contact star, the work
 * circle, the person's records in other companies.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsDetailTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
        // Every test runs as zhangwei, whose own card is 20000001.
        device.signIn("zhangwei", "Passw0rd!");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void open(String userId, String shown) {
        device.start(ContactsDetailActivity.createIntent(device.app, userId));
        // Waits for text that only the loaded record shows, such as the mobile.
        device.until("the card", () -> device.shows(shown));
    }

    private String lastOutside() {
        Intent i = device.outside.get(device.outside.size() - 1);
        // Action and data of the last outside intent, e.g. "android.intent.action.DIAL tel:6612".
        return i.getAction() + " " + i.getData();
    }

    @Test
    public void callOffersTheMobileAndTheShortNumbers() {
        open("20000002", "13800000002");
        device.click(R.id.contact_detail_call);
        // 20000002 has short numbers, so a choice is offered instead of dialling at once.
        assertTrue(device.shows("6602"));
        device.click("6612");
        assertEquals(Intent.ACTION_DIAL + " tel:6612", lastOutside());
    }

    @Test
    public void withoutShortNumbersTheMobileIsDialledAndTexted() {
        open("20000004", "13800000004");
        device.click(R.id.contact_detail_call);
        // With no short numbers, the call button dials the mobile straight away.
        assertEquals(Intent.ACTION_DIAL + " tel:13800000004", lastOutside());
        device.click(R.id.contact_detail_send_message);
        assertEquals(Intent.ACTION_SENDTO + " smsto:13800000004", lastOutside());
    }

    private boolean frequent(String staffId) {
        // True when any record's staffId matches; s3 is the staff id these tests use for 20000003.
        for (JsonElement e : device.server.state().list("commonLinkmen")) {
            if (e.getAsJsonObject().get("staffId").getAsString().equals(staffId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void starRemovesAndAddsTheFrequentContact() {
        open("20000003", "13800000003");
        CheckBox star = device.find(R.id.contact_detail_select);
        // 20000003 starts as a frequent contact, so the star is checked once the card has loaded.
        device.until("the star of a frequent contact", star::isChecked);
        device.click(R.id.contact_detail_select);
        device.until("removed on the server", () -> !frequent("s3"));
        assertFalse(star.isChecked());
        // Adding creates a new record on the server.
        device.click(R.id.contact_detail_select);
        device.until("added on the server", () -> frequent("s3"));
        assertTrue(star.isChecked());
        // the new record's id is what a removal sends
        device.click(R.id.contact_detail_select);
        device.until("removed again", () -> !frequent("s3"));
    }

    @Test
    public void circleOpensThePersonsPosts() {
        open("20000003", "13800000003");
        device.click(R.id.contact_detail_circle);
        WorkCircleSelfActivity circle = device.waitFor(WorkCircleSelfActivity.class);
        // The work circle receives the person's user id as the userId extra.
        assertEquals("20000003", circle.getIntent().getStringExtra("userId"));
    }

    @Test
    public void ownCardRefusesAChat() {
        open("20000001", "13800000001");
        device.click(R.id.contact_detail_chat);
        // 20000001 is the signed-in user, so chatting is refused with a toast.
        assertTrue(device.toasts().contains("不能同本人发起聊天！"));
    }

    @Test
    public void recordInAnotherCompanyReplacesTheCard() {
        open("20000007", "13800000007");
        // 20000007 first shows the 研发组 record; choosing 销售部 in the selection screen opens a card
        // for that record.
        assertTrue(device.shows("研发组"));
        device.click(R.id.more_contacrs);
        device.waitFor(ContactSelectActivity.class);
        device.click("销售部");
        device.waitFor(ContactsDetailActivity.class);
        device.until("the other record", () -> device.shows("销售部"));
    }

    @Test
    public void unknownPersonShowsAnEmptyCard() {
        // An unknown id still opens the card and shows 暂无数据.
        open("nobody", "暂无数据");
    }
}
