/*
 * Opens the coin balance, recharge and pay-password screens directly and checks their titles,
 * default values, menu and clicks. The recharge test clicks the six radio choices in a mixed
 * order. After each click it checks that exactly one choice is checked and that the quantity and
 * total texts follow the chosen button's tag.
 */
package com.zalvoro;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.RadioButton;

import com.zalvoro.ui.activity.user.ModifyPayPswdActivity;
import com.zalvoro.ui.activity.user.MyCoinActivity;
import com.zalvoro.ui.activity.user.RechargeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    /**
     * Recharge choice ids; the exclusivity test picks them by index.
     */
    private static final int[] CHOICES = {R.id.radio_one, R.id.radio_two, R.id.radio_three,
            R.id.radio_four, R.id.radio_five, R.id.radio_six};

    @Test
    public void coinAndRechargeScreensOpen() {
        MyCoinActivity coin = start(MyCoinActivity.class);
        assertEquals(app.getString(R.string.title_activity_my_coin), text(coin, R.id.titleText));
        assertEquals("0", text(coin, R.id.tv_balance));
        // Tapping recharge and the right title text must not close the coin screen.
        coin.findViewById(R.id.tv_recharge).performClick();
        coin.findViewById(R.id.rightText).performClick();
        assertFalse(coin.isFinishing());
        RechargeActivity recharge = start(RechargeActivity.class);
        assertEquals(app.getString(R.string.title_activity_recharge), text(recharge, R.id.titleText));
        assertTrue(((RadioButton) recharge.findViewById(R.id.radio_one)).isChecked());
        assertEquals("购买数量：1个", text(recharge, R.id.quantity_text));
        assertEquals("合计：10元", text(recharge, R.id.total_fee_text));
    }

    @Test
    public void rechargeChoicesStayExclusiveAndShowQuantityAndTotal() {
        RechargeActivity recharge = start(RechargeActivity.class);
        // Each index appears once, in an order that jumps around, so every click must clear a
        // choice other than the one just before it.
        for (int chosen : new int[]{5, 2, 0, 3, 1, 4}) {
            RadioButton choice = recharge.findViewById(CHOICES[chosen]);
            choice.performClick();
            // The tag holds the quantity, and the total is ten per unit; a tag of 3 must show
            // 购买数量：3个 and 合计：30元.
            int quantity = Integer.parseInt(choice.getTag().toString());
            for (int i = 0; i < CHOICES.length; i++) {
                assertEquals(i == chosen, ((RadioButton) recharge.findViewById(CHOICES[i])).isChecked());
            }
            assertEquals("购买数量：" + quantity + "个", text(recharge, R.id.quantity_text));
            assertEquals("合计：" + quantity * 10 + "元", text(recharge, R.id.total_fee_text));
        }
    }

    @Test
    public void payPasswordScreenOpensWithLayoutAndMenu() {
        ModifyPayPswdActivity screen = start(ModifyPayPswdActivity.class);
        // The first child of the content frame is the screen's inflated layout; its own first
        // child is read as the title text.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("修改支付密码", ((TextView) layout.getChildAt(0)).getText().toString());
        // The PopupMenu only supplies an empty Menu to pass to onCreatePanelMenu.
        Menu menu = new PopupMenu(screen, layout).getMenu();
        assertTrue(screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertEquals(app.getString(R.string.title_activity_setting), menu.findItem(R.id.action_settings).getTitle());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
        assertFalse(screen.isFinishing());
    }
}
