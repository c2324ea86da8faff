/*
 * Drives the detail screen with promotions read from the shipped JSON or built from inline JSON,
 * passing each as the "data" extra. It checks which sections show, the header texts, the
 * check-money shortcut, the title-note link and the confirm button's two dialogs. Started intents
 * are read with getNextStartedActivity, which removes one intent each time, so each assertion sees
 * the next intent in order.
 */
package com.galtedor.promotionais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtedor.promotionais.contact.ContactActivity;
import com.galtedor.promotionais.detail.DetailActivity;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.model.TopicModel;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 and 9: the detail screen and its confirm button. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * SECTIONS and TEXTS are parallel arrays. Index i of each is the section container and its
     * text view for the i-th string of the values array in assertSections, so all three must keep
     * the same order and length.
     */
    private static final int[] SECTIONS = {R.id.viewInternet, R.id.viewCondition, R.id.viewCall,
            R.id.viewWifi, R.id.viewNote, R.id.viewSocial, R.id.viewFacebook, R.id.viewLine,
            R.id.viewInstagram, R.id.viewDay, R.id.viewTitleNote, R.id.viewROV};
    private static final int[] TEXTS = {R.id.tvInternet, R.id.tvCondition, R.id.tvCall, R.id.tvWifi,
            R.id.tvNote, R.id.tvSocial, R.id.tvFacebook, R.id.tvLine, R.id.tvInstagram, R.id.tvDay,
            R.id.tvTitleNote, R.id.tvROV};

    /** A promotion of the shipped data; index -1 is the topic's own promotion. */
    static PromotionModel row(String file, int topic, int index) {
        // Reads the file from the test classpath as UTF-8 and parses it with Gson into a
        // TopicModel. topic picks an entry of topics and index an entry of its promotions; for
        // example, row("promotion_net.json", 0, 1) is the second promotion of the first topic.
        PromotionDetail t = new Gson().fromJson(new InputStreamReader(DetailActivityTest.class
                .getClassLoader().getResourceAsStream(file), StandardCharsets.UTF_8), TopicModel.class)
                .topics.get(topic);
        return index < 0 ? t.promotion : t.promotions.get(index);
    }

    /**
     * Starts the screen with m under the key "data", runs it through setup, and drains the main
     * looper so the views hold their final texts before the caller reads them.
     */
    static DetailActivity start(PromotionModel m) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("data", m);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Grants CALL_PHONE on the shadow application; the tests that expect an ACTION_CALL intent
     * call this first.
     */
    static void grantCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * The '#' of a code appears encoded as %23 in the data URI, so the code "*121#" is checked as
     * "tel:*121%23".
     */
    static void assertCall(Activity a, String uri) {
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getData().toString());
    }

    /**
     * Clicks btnConfirm and returns the most recently shown dialog, failing unless that dialog is
     * showing.
     */
    private static Dialog confirm(Activity a) {
        a.findViewById(R.id.btnConfirm).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * A section counts as present only when its string is non-null and non-empty. Present sections
     * must be VISIBLE and show exactly that string, and absent ones must be GONE. The failure
     * message joins the resource entry name and the title, as in "viewCall of <title>", so a
     * failure names both the section and the row.
     */
    private static void assertSections(DetailActivity a, PromotionModel m) {
        String[] values = {m.detail, m.condition, m.call, m.wifi, m.note, m.social, m.facebook,
                m.line, m.instagram, m.day, m.titleNote, m.rov};
        for (int i = 0; i < values.length; i++) {
            boolean shown = values[i] != null && !values[i].isEmpty();
            String name = a.getResources().getResourceEntryName(SECTIONS[i]) + " of " + m.title;
            assertEquals(name, shown ? View.VISIBLE : View.GONE, a.findViewById(SECTIONS[i]).getVisibility());
            if (shown) {
                assertEquals(name, values[i], text(a.findViewById(TEXTS[i])));
            }
        }
    }

    @Test
    public void detailShowsThePromotionItsSectionsTitleNoteAndCheckMoney() {
        grantCall();
        // Between them these rows show every section once and hide the others (null or "").
        PromotionModel[] rows = {row("promotion_net.json", 0, 1), row("promotion_net.json", 0, 2),
                row("promotion_net.json", 1, 0), row("promotion_social.json", 0, 1),
                row("promotion_call.json", 0, 1)};
        for (PromotionModel m : rows) {
            assertSections(start(m), m);
        }

        // Index -1 selects the topic's own promotion, here that of the fourth topic in the net
        // file, and its header fields are compared one by one.
        DetailActivity a = start(row("promotion_net.json", 3, -1));
        assertEquals("เน็ต 2 วัน 2 GB (คุ้ม)", text(a.findViewById(R.id.tvTitle)));
        assertEquals("2 วัน", text(a.findViewById(R.id.tvTime)));
        assertEquals("29 บ.", text(a.findViewById(R.id.tvPrice)));
        assertEquals("31.03 บ.", text(a.findViewById(R.id.tvTotal)));
        assertEquals("*777*4#", text(a.findViewById(R.id.tvCode)));
        // On the detail screen the check-money shortcut dials the same *121# code that the main
        // screen's shortcut dials.
        a.findViewById(R.id.menuCheckMoney).performClick();
        assertCall(a, "tel:*121%23");

        a = start(rows[0]);
        TextView note = a.findViewById(R.id.tvTitleNote);
        // Masking with UNDERLINE_TEXT_FLAG isolates that one bit, so the check holds whatever
        // other paint flags are set.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, note.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        note.performClick();
        assertEquals(ContactActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmOpensThePhoneNumberDialogOrThePopupThatDialsOrCancels() {
        grantCall();
        // A promotion from the net-call file gets the phone number dialog: it has etPhoneNumber
        // and lacks the popup's tvTotalConfirm.
        Dialog d = confirm(start(row("promotion_net_call.json", 0, 1)));
        assertNotNull(d.findViewById(R.id.etPhoneNumber));
        assertNull(d.findViewById(R.id.tvTotalConfirm));

        DetailActivity a = start(row("promotion_net.json", 3, -1));
        d = confirm(a);
        // The popup repeats the promotion's total of 31.03 inside its own label text.
        assertEquals("รวมภาษีมูลค่าเพิ่ม : 31.03 บาท", text(d.findViewById(R.id.tvTotalConfirm)));
        d.findViewById(R.id.btnConfirmBefore).performClick();
        // Confirming in the popup dials the promotion's code *777*4# and dismisses the popup.
        assertCall(a, "tel:*777*4%23");
        assertFalse(d.isShowing());

        // A second confirm shows a fresh popup. The earlier call intent was already taken by the
        // previous assertCall, so null here means cancel started nothing.
        d = confirm(a);
        d.findViewById(R.id.btnCancelBefore).performClick();
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyAndNullSectionsAreBothGoneAndNullAmountLeavesNoGap() {
        // The same sections must be hidden whether every section key is present as an empty string
        // or left out, so that the fields stay null.
        String empty = "{\"title\":\"T\",\"titleHi\":\"H\",\"detail\":\"\",\"condition\":\"\","
                + "\"call\":\"\",\"wifi\":\"\",\"note\":\"\",\"social\":\"\",\"facebook\":\"\","
                + "\"line\":\"\",\"instagram\":\"\",\"day\":\"\",\"title_note\":\"\",\"rov\":\"\"}";
        for (String json : new String[]{empty, "{\"title\":\"T\",\"titleHi\":\"H\"}"}) {
            DetailActivity a = start(new Gson().fromJson(json, PromotionModel.class));
            for (int id : SECTIONS) {
                assertEquals(a.getResources().getResourceEntryName(id) + " in " + json,
                        View.GONE, a.findViewById(id).getVisibility());
            }
            // The title view joins title and titleHi with one space, so "T" and "H" give "T H".
            // With no price in the JSON, the price view is empty.
            assertEquals("T H", text(a.findViewById(R.id.tvTitle)));
            assertEquals("", text(a.findViewById(R.id.tvPrice)));
        }
    }

    @Test
    public void confirmPopupWithoutCodeDoesNothingAndStaysOpen() {
        grantCall();
        // With a total but no code, the popup still opens, but its confirm button neither dials
        // nor closes it.
        DetailActivity a = start(new Gson().fromJson("{\"title\":\"T\",\"total\":\"10.70\"}",
                PromotionModel.class));
        Dialog d = confirm(a);
        d.findViewById(R.id.btnConfirmBefore).performClick();
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
