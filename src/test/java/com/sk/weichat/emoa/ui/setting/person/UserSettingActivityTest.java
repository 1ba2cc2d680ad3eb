/*
 * Covers the personal information screen: email, photo, mobile number and password, each driven
 * through the screens a user passes. Results are checked in the stub server's record for user
 * 20000001, and the mobile number also in the local contacts table. Setup only builds the device;
 * each test signs in itself through open(). Refused input is tried first and asserted through
 * Robolectric's recorded toasts, then valid input follows in the same test.
 */
package com.sk.weichat.emoa.ui.setting.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sk.weichat.AppDevice;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.ui.login.SignInActivity;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private AppDevice device;

    @Before
    public void setUp() throws Exception {
        device = new AppDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * The signed-in user's record, read fresh from server state on each call so polls see updates.
     */
    private JsonObject zhangwei() {
        return device.server.state().find("users", "userId", "20000001");
    }

    private UserSettingActivity open() {
        device.signIn("zhangwei", "Passw0rd!");
        device.click("我的");
        device.click("个人信息");
        return device.waitFor(UserSettingActivity.class);
    }

    @Test
    public void theEmailIsSavedWhenTheKeyboardClosesAndAWrongOneRefused() {
        open();
        device.type(R.id.setting_person_email, "not-an-address");
        // The email is checked and saved when the keyboard hides, so it is shown and then hidden
        // to trigger that.
        device.keyboard(true);
        device.keyboard(false);
        assertTrue(ShadowToast.showedToast("邮箱地址不符合规则！"));

        device.type(R.id.setting_person_email, "zw@example.cn");
        device.keyboard(true);
        device.keyboard(false);
        device.until("the new address saved", () -> "zw@example.cn".equals(zhangwei().get("personMail").getAsString()));
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedUploadedAndShown() throws Exception {
        UserSettingActivity screen = open();
        // no photo yet: the name's tile stands in for it
        assertTrue(device.shows("张伟"));
        device.click(R.id.setting_person_photo_layout);
        device.click("拍照");
        // the camera app writes its photo where it was asked to
        Intent capture = device.outside.get(device.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A solid 640×480 bitmap is written there as a JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        try (OutputStream out = device.app.getContentResolver()
                .openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answering RESULT_OK with no data tells the screen the photo is at the uri it gave.
        device.answer(Activity.RESULT_OK, null);
        device.waitFor(UCropActivity.class);
        device.click(R.id.crop_button);
        device.waitFor(UserSettingActivity.class);
        device.until("the photo uploaded", () -> zhangwei().has("photoData"));
        // The photo view must be visible and the name's tile gone.
        device.until("the photo shown", () -> screen.findViewById(R.id.setting_person_photo).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.setting_person_card_tv).getVisibility() == View.GONE);
        // the me tab below heard of the change and shows the new photo too
        device.back();
        device.until("the photo, not the name's tile, on the me tab", () -> {
            Drawable shown = ((ImageView) device.find(R.id.avatar_image)).getDrawable();
            // The me tab's drawable must exist and not be a BitmapDrawable, which the test takes
            // as the loaded photo.
            return shown != null && !(shown instanceof BitmapDrawable);
        });
    }

    @Test
    public void theMobileChangesWithTheCodeSentToTheNewNumber() {
        open();
        device.click("手机号码");
        device.type(R.id.setting_change_mobile_password, "wrong-password");
        device.type(R.id.setting_change_mobile_new, "1391234");
        // A seven-digit number keeps the next step disabled; the eleven-digit one typed next
        // enables it.
        assertFalse("no mobile number, no next step", device.find(R.id.setting_change_mobile_next).isEnabled());
        device.type(R.id.setting_change_mobile_new, "13912345678");
        device.click("下一步");
        // The wrong password is refused only after next is pressed, when the request goes out.
        device.until("the refusal", () -> ShadowToast.showedToast("登录密码错误"));

        device.type(R.id.setting_change_mobile_password, "Passw0rd!");
        device.click("下一步");
        device.waitFor(ChangeMobileCodeActivity.class);
        // The SMS code is read from server state under the new number, so the test needs no real
        // message.
        String code = device.server.state().object("smsCodes").get("13912345678").getAsString();
        device.type(R.id.setting_change_mobile_code, code);
        device.click("确定");
        device.click("修改成功，返回我的");
        device.waitFor(UserSettingActivity.class);
        assertEquals("13912345678", ((TextView) device.find(R.id.setting_person_mobile)).getText().toString());
        assertEquals("13912345678", zhangwei().get("personMobile").getAsString());
        // The new number must be on screen, on the server and in the local contacts table.
        assertEquals("13912345678", new ContactsUserDao().getByUserId("20000001").getMobile());
    }

    @Test
    public void aChangedPasswordIsTheOneThatSignsIn() {
        open();
        device.click("修改登录密码");
        device.waitFor(ChangePasswordActivity.class);
        // By what this test does, the old_password_input field carries the repeat of the new
        // password and confirm_password_input carries the current one. "N3wSecret" against
        // "N3wSecrets" gives the mismatch toast, "not-mine" gives the refusal, and "Passw0rd!"
        // succeeds.
        device.type(R.id.confirm_password_input, "not-mine");
        device.type(R.id.new_password_input, "N3wSecret");
        device.type(R.id.old_password_input, "N3wSecrets");
        device.click("确定");
        assertTrue(ShadowToast.showedToast("两次密码输入不一致"));
        device.type(R.id.old_password_input, "N3wSecret");
        device.click("确定");
        device.until("the refusal", () -> ShadowToast.showedToast("原密码错误"));

        device.type(R.id.confirm_password_input, "Passw0rd!");
        device.click("确定");
        device.waitFor(SignInActivity.class);
        // The server record holds the new password and it is compared as a plain string.
        assertEquals("N3wSecret", zhangwei().get("password").getAsString());
        // Signing in with the new password must give back a MainActivity.
        MainActivity main = device.signIn("zhangwei", "N3wSecret");
        assertTrue(main != null);
    }
}
