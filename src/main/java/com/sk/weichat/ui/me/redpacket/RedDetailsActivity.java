/*
 * Shows a red packet's details from the Serializable extra openRedpacket as text rows. It lists
 * the sender name and greeting, adds an expiry line when timeOut is 1, then adds one row per claim
 * with the name, formatted amount and time.
 */
package com.sk.weichat.ui.me.redpacket;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.redpacket.OpenRedpacket;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.SimpleScreen;
import com.sk.weichat.util.TimeUtils;
import com.sk.weichat.util.money.MoneyFormatter;

/**
 * A red packet's details (extras openRedpacket, timeOut 1 when it has expired): sender, greeting
 * and who claimed how much.
 */
public class RedDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = SimpleScreen.setUp(this, getString(R.string.red_details));
        Object extra = getIntent().getSerializableExtra("openRedpacket");
        // A missing or wrongly typed extra, or one without a packet, closes the screen before any
        // row is added.
        if (!(extra instanceof OpenRedpacket) || ((OpenRedpacket) extra).getPacket() == null) {
            finish();
            return;
        }
        OpenRedpacket red = (OpenRedpacket) extra;
        SimpleScreen.addText(column, red.getPacket().getUserName());
        SimpleScreen.addText(column, red.getPacket().getGreetings());
        if (getIntent().getIntExtra("timeOut", 0) == 1) {
            SimpleScreen.addText(column, getString(R.string.red_expired));
        }
        // A null claim list shows only the header rows.
        if (red.getList() != null) {
            for (OpenRedpacket.OpenListBean item : red.getList()) {
                // The time is multiplied by 1000 before formatting; the long literal keeps the
                // product a long.
                SimpleScreen.addText(column, item.getUserName() + "  " + MoneyFormatter.format(item.getMoney())
                        + "\n" + TimeUtils.formatTime(item.getTime() * 1000L));
            }
        }
    }
}
