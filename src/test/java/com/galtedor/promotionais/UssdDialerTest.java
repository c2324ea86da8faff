/*
 * Runs UssdDialer and the UiHelper phone-number dialog on DetailActivity screens started through
 * DetailActivityTest's helpers. Calls go through Dexter. With CALL_PHONE granted, the code is
 * dialled at once. Without it, Dexter starts its own activity, which the denied test builds by
 * hand from the captured intent and answers with a denied result.
 */
package com.galtedor.promotionais;

import static com.galtedor.promotionais.DetailActivityTest.assertCall;
import static com.galtedor.promotionais.DetailActivityTest.grantCall;
import static com.galtedor.promotionais.DetailActivityTest.row;
import static com.galtedor.promotionais.DetailActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.galtedor.promotionais.util.UssdDialer;
import com.karumi.dexter.DexterActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the phone-number dialog and dialling through Dexter. */
@RunWith(RobolectricTestRunner.class)
public class UssdDialerTest {

    /**
     * Returns the field so its error can be read. Closing is left to the dialog, so the same
     * dialog can take a second entry.
     */
    private static EditText enter(AlertDialog d, String number) {
        EditText et = d.findViewById(R.id.etPhoneNumber);
        et.setText(number);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return et;
    }

    @Test
    public void phoneNumberDialogNeedsTenCharactersThenDialsTheCodeWithTheNumber() {
        grantCall();
        Activity a = start(row("promotion_net_call.json", 0, 1)); // *777*6*เบอร์มือถือ 10 หลัก#
        a.findViewById(R.id.btnConfirm).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            assertEquals(View.VISIBLE, d.getButton(which).getVisibility());
        }

        // Nine digits are one short of ten, so the field shows require_phone_number, the dialog
        // stays open and nothing is dialled.
        EditText et = enter(d, "081234567");
        assertEquals(a.getString(R.string.require_phone_number), String.valueOf(et.getError()));
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        enter(d, "0812345678");
        // The ten digits take the place of the code's placeholder text, giving *777*6*0812345678#,
        // sent with # as %23.
        assertCall(a, "tel:*777*6*0812345678%23");
        assertFalse(d.isShowing());
    }

    @Test
    public void grantedRunsTheCallbackThenCallsTheCode() {
        grantCall();
        final Activity a = start(row("promotion_sos.json", 0, -1));
        final boolean[] ran = {false};
        UssdDialer.dial(a, "*121#", () -> {
            // Uses peek, not get, so the call intent stays queued for assertCall after the
            // callback returns.
            assertNull("callback runs before the call", shadowOf(a).peekNextStartedActivity());
            ran[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(ran[0]);
        assertCall(a, "tel:*121%23");
    }

    @Test
    public void deniedShowsTheToastMakesNoCallAndKeepsThePhoneNumberDialogOpen() {
        Activity a = start(row("promotion_sos.json", 0, -1));
        UiHelper.showPhoneNumberDialog(a, row("promotion_call.json", 0, 2).code); // *900*เบอร์หวานใจ#
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Eleven characters pass the length check. Without the permission the call is handed to
        // Dexter, whose activity is started instead.
        enter(d, "08123456789");

        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // Robolectric records startActivity but launches nothing, so Dexter's activity is built
        // here. Its last permission request supplies the request code and permissions for the
        // denied reply.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(a.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_CALL.equals(i.getAction())); // the system's permission request
        }
        assertTrue("the callback did not close it", d.isShowing());
        assertTrue(dexter.isFinishing());

        // The request is over: with the permission the same dialog now dials and closes.
        grantCall();
        enter(d, "08123456789");
        assertCall(a, "tel:*900*08123456789%23");
        assertFalse(d.isShowing());
    }

    @Test
    public void buildUriAddsOneTelPrefixAndEncodesEveryHash() {
        // Each # becomes %23 and an existing tel: is not repeated, so "tel:*1#2#" gives
        // "tel:*1%232%23"; a code without # only gains the prefix.
        assertEquals("tel:*121%23", UssdDialer.buildUri("*121#").toString());
        assertEquals("tel:*1%232%23", UssdDialer.buildUri("tel:*1#2#").toString());
        assertEquals("tel:1242", UssdDialer.buildUri("1242").toString());
    }
}
