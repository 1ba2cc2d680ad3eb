/*
 * Runs the voice assistant end to end on a Robolectric AppDevice: each test speaks through a
 * shadowed microphone, then checks the screens opened, the texts shown, the phrases the
 * synthesiser spoke and the intents handed to other apps. setUp gives the microphone silence
 * before the device signs in and waits for the workbench's mic button; tearDown stops the device
 * and drops the audio source. say can be called at any point to replace what the microphone hears
 * next. Recognition tests call wake first, which waits for both the panel and the speech service's
 * token before any phrase is said.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.speech.SpeechEngine;
import com.baidu.tts.client.SpeechSynthesizer;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.emoa.ui.circle.WorkCircleActivity;
import com.sk.weichat.emoa.ui.main.contacts.search.SearchContactPersonActivity;
import com.sk.weichat.emoa.ui.main.plan.PlanDetailActivity;
import com.sk.weichat.emoa.ui.main.task.MyTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the user allowed the float window in the settings
        // An empty buffer, so every read is zeroed bytes and the microphone hears only quiet until
        // a test calls say.
        say(""); // a quiet room
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
        device.until("the workbench", () -> device.find(R.id.mic_click) != null);
    }

    @After
    public void tearDown() {
        device.stop();
        ShadowAudioRecord.clearSource();
    }

    /**
     * What the user says into the microphone, then quiet: each character sounds as a tone of its
     * code held 0.1 s (the stub server's recogniser reads it back).
     */
    private static void say(String words) {
        // Each character takes 1600 two-byte chars, that is 3200 bytes; for example, five
        // characters give 5 × 3200 = 16000 bytes.
        ByteBuffer sound = ByteBuffer.allocate(words.length() * 3200).order(ByteOrder.LITTLE_ENDIAN);
        for (char c : words.toCharArray()) {
            for (int i = 0; i < 1600; i++) {
                // The buffer is little-endian, so each char goes in low byte first.
                sound.putChar(c);
            }
        }
        // flip moves the limit to the written length and the position back to 0, so reads begin at
        // the first tone and stop after the last.
        sound.flip();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // n is 0 once the words are used up; until then it is at most what the recorder
                // asked for.
                int n = Math.min(size, sound.remaining());
                sound.get(data, offset, n);
                // The rest of the requested range is zeroed, so after the words the recorder reads
                // silence, never stale bytes.
                Arrays.fill(data, offset + n, offset + size, (byte) 0);
                if (n == 0) {
                    try {
                        Thread.sleep(20); // the quiet comes in real time
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                // It always reports a full read, so the recorder never sees a short or failed
                // read.
                return size;
            }
        });
    }

    /** Wakes the assistant and waits until it can recognise speech (its token for the speech service came). */
    private void wake() {
        // The wake phrase goes straight to the speech engine, not through the microphone.
        SpeechEngine.hear("小度小度");
        device.until("the assistant's panel and token", () -> device.shows("您好，请问有什么可以帮您？")
                && com.baidu.aip.asrwakeup3.core.http.AuthService.AI_AUTH_TOKEN != null);
    }

    /** Until the assistant has said this and, done speaking, listens again. */
    private void heard(String answer) {
        device.until("the answer spoken: " + answer, () -> spoken().contains(answer));
        // The extra 500 ms gives the assistant time to finish speaking and listen again before the
        // test says its next phrase.
        device.run(500);
    }

    private static List<String> spoken() {
        return SpeechSynthesizer.getInstance().getSpokenTexts();
    }

    @Test
    public void theVoiceButtonShowsTheAssistantWithItsWelcome() {
        device.click(R.id.mic_click);
        device.until("the assistant's panel", () -> device.shows("您好，请问有什么可以帮您？"));
    }

    @Test
    public void theHelpButtonListsWhatToSay() {
        device.click(R.id.mic_click);
        device.until("the assistant's panel", () -> device.find(R.id.ai_help_image) != null);
        device.click(R.id.ai_help_image);
        device.waitFor(BaiduAiHelpActivity.class);
        device.until("the help entries", () -> device.shows("查找联系人") && device.shows("打开工作圈"));
    }

    @Test
    public void askingForAnAppOpensItAndSaysSo() {
        wake();
        say("打开任务管理");
        device.waitFor(MyTaskActivity.class);
        assertTrue(spoken().contains("正在为您打开任务管理"));
        heard("正在为您打开任务管理");
        say("打开工作圈");
        device.waitFor(WorkCircleActivity.class);
    }

    @Test
    public void foundContactsAreListedAndMoreLeadsToTheSearch() {
        wake();
        say("查找技术部的同事");
        device.until("three of the five found", () -> device.shows("王强") && device.shows("刘洋")
                && device.shows("13800000003") && device.shows("为您找到5位联系人"));
        assertTrue(spoken().contains("为您找到5位联系人"));
        device.click(R.id.ai_view_more_tv);
        // The search screen gets the whole spoken phrase as its keyWord extra.
        assertEquals("查找技术部的同事", device.waitFor(SearchContactPersonActivity.class).getIntent().getStringExtra("keyWord"));
    }

    @Test
    public void myPlansAreListedAndOneOpensItsDetails() {
        wake();
        say("查看我的计划");
        device.until("the plans", () -> device.shows("您共有3项计划") && device.shows("项目晨会"));
        device.click("项目晨会");
        PlanDetailActivity plan = device.waitFor(PlanDetailActivity.class);
        assertEquals("pl4", plan.getIntent().getStringExtra("id"));
        // The show extra is true for a plan of the user's own.
        assertTrue(plan.getIntent().getBooleanExtra("show", false)); // my own plan
    }

    @Test
    public void anAmbiguousRequestOffersTheNodesToPickFrom() {
        wake();
        say("打开计划");
        device.until("the nodes", () -> device.shows("请问您要做的是哪一项？") && device.shows("打开应用"));
        device.click("查看计划");
        device.until("the plans", () -> device.shows("您共有3项计划"));
    }

    @Test
    public void callingOrTextingAContactHandsTheNumberToThePhone() {
        wake();
        say("打电话给李娜");
        // AppDevice puts an intent in outside when it resolves to no activity of this app.
        device.until("the dialer", () -> !device.outside.isEmpty());
        Intent dial = device.outside.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        heard("正在为您拨打李娜的电话");
        say("发短信给王强");
        device.until("the SMS app", () -> device.outside.size() == 2);
        assertEquals("smsto:13800000003", device.outside.get(1).getDataString());
    }

    @Test
    public void aMessageToAContactOpensTheChatWithTheNextWords() {
        wake();
        say("发消息给王强");
        heard("请说出要发给王强的消息");
        say("明天开会");
        ChatActivity chat = device.waitFor(ChatActivity.class);
        assertEquals("明天开会", chat.getIntent().getStringExtra("hint"));
        assertEquals("20000003", ((Friend) chat.getIntent().getSerializableExtra("friend")).getUserId());
        // The stub server's imFriends records must hold a row for the chat's friend.
        assertTrue(device.server.state().list("imFriends").toString().contains("\"toUserId\":\"20000003\""));
    }

    @Test
    public void muteIsKeptForTheUserAndSilencesTheAnswers() {
        wake();
        device.click(R.id.ai_speaker_image);
        // The count is taken after muting, so the equality below proves that nothing was spoken
        // for the answer.
        int said = spoken().size();
        say("今天天气怎么样");
        device.until("the answer shown", () -> device.shows("抱歉，我没有听懂您的意思"));
        assertEquals(said, spoken().size());
        // The mute setting is stored under the mute key joined to a number.
        assertTrue(com.sk.weichat.emoa.utils.PreferenceStore.getBoolean2(
                com.sk.weichat.emoa.utils.PreferenceStore.bdAiMuteKey + "13800000001", false));
    }

    @Test
    public void aResultQueryRetriesFiveTimesThenClosesThePanel() throws Exception {
        wake();
        say("帮我找王强");
        device.until("the node's answer", () -> device.shows("好的，请稍等")); // the result is asked for 500 ms later
        // With the server paused, each result query fails; 1500 ms in, the panel still waits with
        // its answer shown.
        device.server.pause();
        device.run(1500);
        assertTrue("still retrying", device.shows("好的，请稍等"));
        device.until("the panel closed after the fifth failure", () -> !device.shows("好的，请稍等"));
        device.server.resume();
        // Once the server resumes, waking again brings the panel back, and the same request now
        // finds exactly one contact.
        SpeechEngine.hear("小度小度"); // the panel comes back with its last answer
        device.until("the panel again", () -> device.find(R.id.ai_help_image) != null);
        say("帮我找王强");
        device.until("the contact found", () -> device.shows("为您找到1位联系人") && device.shows("13800000003"));
    }
}
