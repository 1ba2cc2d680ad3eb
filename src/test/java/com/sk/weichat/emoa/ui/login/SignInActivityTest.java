package com.sk.weichat.emoa.ui.login;

import android.content.Intent;
import android.widget.CheckBox;

import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.ui.main.MainActivity;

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
        device.start(new Intent(device.app, SignInActivity.class));
        device.type(R.id.et_login_user_name, "zhangwei");
        device.type(R.id.et_login_password, "Passw0rd!");
        ((CheckBox) device.find(R.id.login_cb)).setChecked(true);
        device.click(R.id.btn_login);
        device.waitFor(MainActivity.class);
    }
}
