/*
 * Covers two ways of buying cookies, checked against the backend's balance. The charge link path
 * uses the in-app charge screen with Play Billing. The web link path goes through a payment-method
 * screen with Iamport. Both library classes expose a static testPaid flag: while false a purchase
 * fails with charge_fail_msg and the balance stays, while true the bought amount is credited.
 * unpaid resets both flags after every test, so a paid state cannot carry over.
 */
package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.iamport.sdk.domain.core.Iamport;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class ChargeTest extends AppTest {

    @After
    public void unpaid() {
        BillingClient.testPaid = false;
        Iamport.testPaid = false;
    }

    /**
     * Reads a row's price view, so the rows must already be laid out, which is why callers wait on
     * the child count or the balance text.
     */
    static View price(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_price);
    }

    @Test
    public void playBillingFromTheChargeLinkIsRefusedUnpaidAndCreditedWhenPaid() {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-dan");
        // A "data" extra holding the charge URI makes the main screen start GlobalChargeActivity,
        // which next waits for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("data", Uri.parse("blabla://charge"))).setup().get();
        GlobalChargeActivity charge = next(main, GlobalChargeActivity.class);
        RecyclerView list = charge.findViewById(R.id.recyclerview);
        long before = backend.cookieBalance("dan@blabla.test");
        // Six product rows plus a shown balance mean the screen has loaded.
        waitFor(() -> list.getChildCount() == 6 && charge.binding.haveCookieText.getText().length() > 0);

        price(list, 0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(charge.getString(R.string.charge_fail_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.cookieBalance("dan@blabla.test"));

        BillingClient.testPaid = true;
        price(list, 1).performClick();
        waitFor(charge::isFinishing);
        // Row 1 credits 33 cookies with this backend, so a balance of before becomes before + 33.
        assertEquals(before + 33, backend.cookieBalance("dan@blabla.test"));
    }

    @Test
    public void cardPaymentFromTheWebLinkIsRefusedUnpaidAndCreditedWhenPaid() {
        // ChargeActivity takes the token from the link's query.
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://blabla.test/charge?token=token-chloe"))).setup().get();
        RecyclerView list = charge.findViewById(R.id.recyclerview);
        waitFor(() -> charge.binding.haveCookieText.getText().length() > 0);
        // chloe has not verified her identity: the price asks for it first
        price(list, 0).performClick();
        // No started activity means the identity check stopped the way to payment selection.
        assertTrue(shadowOf(charge).peekNextStartedActivity() == null);

        ChargeActivity alice = Robolectric.buildActivity(ChargeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://blabla.test/charge?token=token-alice"))).setup().get();
        long before = backend.cookieBalance("alice@blabla.test");
        waitFor(() -> alice.binding.haveCookieText.getText().length() > 0);
        price(alice.findViewById(R.id.recyclerview), 0).performClick();
        ChargePaymentSelectActivity select = next(alice, ChargePaymentSelectActivity.class);
        // the agreement beside the box names the paid terms; the info line reads its own text
        assertEquals("유료서비스 이용약관에 동의합니다.", ((TextView) select.findViewById(R.id.tv_agree)).getText().toString());
        assertEquals(select.getString(R.string.payment_select_info6), ((TextView) select.findViewById(R.id.tv_info6)).getText().toString());
        // The payment methods are found by their "card" and "phone" tags from the root view.
        View card = select.findViewById(R.id.cb_agree).getRootView().findViewWithTag("card");
        View phone = select.findViewById(R.id.cb_agree).getRootView().findViewWithTag("phone");
        // Without the agreement box checked, a payment tap only shows the agree alert; the box is
        // then checked.
        card.performClick();
        assertEquals(select.getString(R.string.payment_select_agree_msg), shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        select.findViewById(R.id.cb_agree).performClick();

        card.performClick();
        waitFor(() -> select.getString(R.string.charge_fail_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.cookieBalance("alice@blabla.test"));

        // With testPaid set, phone payment for row 0 credits 10 cookies.
        Iamport.testPaid = true;
        phone.performClick();
        waitFor(select::isFinishing);
        assertEquals(before + 10, backend.cookieBalance("alice@blabla.test"));
        // Feeds result code 700 back to the charge screen, which must then toast
        // charge_success_msg.
        shadowOf(alice).receiveResult(new Intent(alice, ChargePaymentSelectActivity.class), 700, null);
        assertEquals(alice.getString(R.string.charge_success_msg), ShadowToast.getTextOfLatestToast());
    }
}
