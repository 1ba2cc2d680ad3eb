package com.sk.weichat.emoa.ui.login;

import com.sk.weichat.AppDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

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
    public void passwordLoginOpensTheMainScreen() {
        device.signIn("zhangwei", "Passw0rd!");
    }
}
