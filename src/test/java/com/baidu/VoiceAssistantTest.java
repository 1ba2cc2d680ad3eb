package com.baidu;

import com.baidu.speech.SpeechEngine;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the user allowed the float window in the settings
        device = new AppDevice();
        device.signIn("zhangwei", "Passw0rd!");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void theVoiceButtonShowsTheAssistantWithItsWelcome() {
        device.until("the workbench", () -> device.find(R.id.mic_click) != null);
        device.click(R.id.mic_click);
        device.until("the assistant's panel", () -> device.shows("您好，请问有什么可以帮您？"));
    }

    @Test
    public void theWakeWordShowsTheAssistant() {
        device.until("the workbench", () -> device.find(R.id.mic_click) != null);
        SpeechEngine.hear("小度小度");
        device.until("the assistant's panel", () -> device.shows("您好，请问有什么可以帮您？"));
    }

    @Test
    public void theHelpButtonListsWhatToSay() {
        device.until("the workbench", () -> device.find(R.id.mic_click) != null);
        device.click(R.id.mic_click);
        device.until("the assistant's panel", () -> device.find(R.id.ai_help_image) != null);
        device.click(R.id.ai_help_image);
        device.waitFor(BaiduAiHelpActivity.class);
        device.until("the help entries", () -> device.shows("查找联系人") && device.shows("打开工作圈"));
    }
}
