/*
 * Starts each screen under Robolectric and checks its taps through the intents they start: dialled
 * codes, opened screens, web and store links, the share chooser, the coloured and linked spans of
 * the guide texts, and the toolbar up button. The click and tapLink helpers read the next started
 * intent, which getNextStartedActivity removes from the queue, so each check sees only what the
 * preceding tap started. Service topics are read from the shipped service.json, so the list size
 * and the topic passed on are compared with the data itself.
 */
package com.galtedor.promotionais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galtedor.promotionais.contact.ContactActivity;
import com.galtedor.promotionais.detail.DetailActivity;
import com.galtedor.promotionais.home.MainActivity;
import com.galtedor.promotionais.howto.CancelPromotionActivity;
import com.galtedor.promotionais.howto.ReportPromotionActivity;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.TopicModel;
import com.galtedor.promotionais.promotion.PromotionActivity;
import com.galtedor.promotionais.service.ServiceActivity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2, 3 and 12 to 16: main screen shortcuts and share, service, contact and guide screens, up navigation. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsAndGuidesTest {
    /**
     * Store page prefix: the share text must begin with it, and the update row opens it followed
     * by the app's package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Page that both guide screens open from their containerMessenger row.
     */
    private static final String MESSENGER = "https://m.me/TrueMoveH";

    /**
     * Builds the screen with the given intent, runs setup, and drains the main looper so posted
     * work has run before any check.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Uses an explicit intent with no extras, for screens that read no "data".
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void grantCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /**
     * performClick returns true only when a click listener ran, so a view with no listener fails
     * here. The returned intent is null when the tap started nothing.
     */
    private static Intent click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * getDataString compares the URI as text, so encoded characters such as %23 must match
     * exactly.
     */
    private static void assertIntent(Intent intent, String action, String data) {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    private static void assertOpens(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The parts of the text that carry a colorAccent foreground span, in order. */
    private static List<String> accented(Context context, CharSequence text) {
        Spanned spanned = (Spanned) text;
        List<String> parts = new ArrayList<>();
        // Every foreground span found must use colorAccent, so a span in any other colour fails
        // the test rather than being skipped.
        for (ForegroundColorSpan span : spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)) {
            assertEquals(ContextCompat.getColor(context, R.color.colorAccent), span.getForegroundColor());
            parts.add(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        }
        return parts;
    }

    private static List<String> accented(Activity activity, int id) {
        return accented(activity, ((TextView) activity.findViewById(id)).getText());
    }

    /** Checks the view's only clickable span covers word and can get taps, taps it, returns the started intent. */
    private static Intent tapLink(Activity activity, int id, String word) {
        TextView view = activity.findViewById(id);
        assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(word, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // onClick is called on the span directly; the movement-method check above is what shows
        // that real taps would reach it.
        links[0].onClick(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<PromotionDetail> serviceTopics() {
        return new Gson().fromJson(new InputStreamReader(ShortcutsAndGuidesTest.class.getClassLoader()
                .getResourceAsStream("service.json"), StandardCharsets.UTF_8), TopicModel.class).topics;
    }

    @Test
    public void mainShortcutsDialCodesAndOpenScreens() {
        grantCall();
        MainActivity activity = start(MainActivity.class);
        // The three check shortcuts dial *121#, *121*32# and *121*1#, written with '#' as %23.
        assertIntent(click(activity, R.id.menuCheckMoney), Intent.ACTION_CALL, "tel:*121%23");
        assertIntent(click(activity, R.id.menuCheckNet), Intent.ACTION_CALL, "tel:*121*32%23");
        assertIntent(click(activity, R.id.menuCheckCall), Intent.ACTION_CALL, "tel:*121*1%23");
        assertOpens(click(activity, R.id.menuOther), ServiceActivity.class);
        assertOpens(click(activity, R.id.menuContact), ContactActivity.class);
    }

    @Test
    public void shareStartsChooserAroundPlainTextLink() {
        MainActivity activity = start(MainActivity.class);
        // The share label is the second child of the share button's parent and must read the word
        // checked here; the test taps this label, not the button.
        TextView word = (TextView) ((ViewGroup) activity.findViewById(R.id.btnShare).getParent()).getChildAt(1);
        assertEquals("แชร์", word.getText().toString());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // A DOWN and an UP at the label's centre form a tap. The centre is the window position
        // from getLocationInWindow plus half the label's width and height. The tap is dispatched
        // from the decor view, so it reaches whichever view handles touches at that point.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        // A tap made through touch events posts its click instead of running it at once, so the
        // looper is drained before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(STORE));
    }

    @Test
    public void serviceScreenListsServiceTopicsInItsContainer() {
        ServiceActivity activity = start(ServiceActivity.class);
        assertEquals(activity.getString(R.string.title_service), text(activity, R.id.tvTitle));
        List<PromotionDetail> topics = serviceTopics();
        // Looking up rvTopic inside containerService checks that the list sits in that container,
        // and its count must equal the number of topics in service.json.
        RecyclerView rows = ((ViewGroup) activity.findViewById(R.id.containerService)).findViewById(R.id.rvTopic);
        assertEquals(topics.size(), rows.getAdapter().getItemCount());
        assertTrue(rows.getChildAt(0).performClick());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(intent, PromotionActivity.class);
        // Tapping the first row passes the first topic itself on as the "data" extra.
        assertEquals(topics.get(0), intent.getParcelableExtra("data"));
        // recreated, as after a rotation, the screen still holds one topic list
        ServiceActivity recreated = Robolectric.buildActivity(ServiceActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment must remain, so a second list fragment added on top of the restored
        // one fails here.
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void contactScreenShowsTitlesAndOpensItsPages() {
        ContactActivity activity = start(ContactActivity.class);
        assertEquals(activity.getString(R.string.title_contact), text(activity, R.id.tvTitle));
        assertEquals(activity.getString(R.string.txt_web), text(activity, R.id.tvTittleWeb));
        assertIntent(click(activity, R.id.containerFacebook), Intent.ACTION_VIEW, "https://www.facebook.com/examplepage");
        assertIntent(click(activity, R.id.containerPromotion), Intent.ACTION_VIEW, "http://promotions.example");
        // The update row opens the store page for this app's own package.
        assertIntent(click(activity, R.id.updateApp), Intent.ACTION_VIEW, STORE + activity.getPackageName());
    }

    @Test
    public void cancelGuideHighlightsTextsAndLinksReportCallAndMessenger() {
        grantCall();
        CancelPromotionActivity activity = start(CancelPromotionActivity.class);
        // The guide title is three strings joined by spaces, with the middle one wrapped in double
        // quotes, and only that quoted middle part is coloured.
        String quoted = "\"" + activity.getString(R.string.title_cancel_pro1) + "\"";
        assertEquals(activity.getString(R.string.title_cancel_pro) + " " + quoted + " "
                + activity.getString(R.string.title_cancel_pro2), text(activity, R.id.tvTitleHowTo));
        assertEquals(Arrays.asList(quoted), accented(activity, R.id.tvTitleHowTo));
        // Each channel text colours two parts, the way label and its cost, in that order.
        assertEquals(Arrays.asList(activity.getString(R.string.way_1), activity.getString(R.string.free)),
                accented(activity, R.id.tvMessengerTrue));
        assertEquals(Arrays.asList(activity.getString(R.string.way_2), activity.getString(R.string.three_thb)),
                accented(activity, R.id.tvCallingTrue));
        assertOpens(tapLink(activity, R.id.tvNote, activity.getString(R.string.report)), ReportPromotionActivity.class);
        // The calling row dials 1242 directly, which relies on the permission granted above.
        assertIntent(click(activity, R.id.containerCalling), Intent.ACTION_CALL, "tel:1242");
        assertIntent(click(activity, R.id.containerMessenger), Intent.ACTION_VIEW, MESSENGER);
    }

    @Test
    public void reportGuideLinksSpeedTestLocationAndMessenger() {
        ReportPromotionActivity activity = start(ReportPromotionActivity.class);
        assertEquals(activity.getString(R.string.title_report_toolbar), text(activity, R.id.tvTitle));
        // Each topic text holds a single link on its named word, which opens the page given here.
        assertIntent(tapLink(activity, R.id.tvTopic2, activity.getString(R.string.txt_speed_test)),
                Intent.ACTION_VIEW, "https://goo.gl/L8oTSG");
        assertIntent(tapLink(activity, R.id.tvTopic3, activity.getString(R.string.txt_get_location)),
                Intent.ACTION_VIEW, "https://www.where-am-i.net/");
        // The messenger text must contain the report detail string, while only its topic and its
        // free price are coloured.
        assertTrue(text(activity, R.id.tvMessengerTrue).contains(activity.getString(R.string.txt_messenger_true_detail_report)));
        assertEquals(Arrays.asList(activity.getString(R.string.topic_messenger_true_detail_report),
                activity.getString(R.string.price_free)), accented(activity, R.id.tvMessengerTrue));
        assertIntent(click(activity, R.id.containerMessenger), Intent.ACTION_VIEW, MESSENGER);
    }

    @Test
    public void toolbarUpFinishesEveryScreen() {
        // The first service topic supplies the extras for the two screens that read "data".
        PromotionDetail topic = serviceTopics().get(0);
        List<Class<? extends Activity>> screens = Arrays.<Class<? extends Activity>>asList(PromotionActivity.class,
                DetailActivity.class, ServiceActivity.class, ContactActivity.class,
                CancelPromotionActivity.class, ReportPromotionActivity.class);
        // data lines up with screens: the promotion list gets the topic, the detail screen gets
        // the topic's second promotion, and the other screens get a null extra.
        Parcelable[] data = {topic, topic.promotions.get(1), null, null, null, null};
        for (int i = 0; i < screens.size(); i++) {
            String name = screens.get(i).getSimpleName();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens.get(i)).putExtra("data", data[i]);
            Activity activity = start(screens.get(i), intent);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertNotNull(name, toolbar.getNavigationIcon());
            // The up button is taken as the toolbar's ImageButton child; if there were several,
            // the loop keeps the last one found.
            ImageButton up = null;
            for (int c = 0; c < toolbar.getChildCount(); c++) {
                if (toolbar.getChildAt(c) instanceof ImageButton) {
                    up = (ImageButton) toolbar.getChildAt(c);
                }
            }
            assertTrue(name, up.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // isFinishing being true shows that the up click called finish on the screen.
            assertTrue(name, activity.isFinishing());
        }
    }

    @Test
    public void coloredSpansFollowTheHighlightFlag() {
        Activity activity = start(ContactActivity.class);
        for (boolean highlight : new boolean[]{true, false}) {
            // buildColoredSpans joins its three parts with single spaces. With highlight true it
            // colours only the middle part; with false it colours the two outer parts.
            CharSequence text = UiHelper.buildColoredSpans(activity, highlight, "ab", "cd", "ef");
            assertEquals("ab cd ef", text.toString());
            assertEquals(highlight ? Arrays.asList("cd") : Arrays.asList("ab", "ef"), accented(activity, text));
        }
    }

    @Test
    public void shortcutActionFollowsTheTagAndOtherTagsDoNothing() {
        grantCall();
        MainActivity activity = start(MainActivity.class);
        View contact = activity.findViewById(R.id.menuContact);
        // The shortcut's action follows the view's tag, not the view: tag "0" on the contact row
        // makes it dial *121#, like the check-money shortcut.
        contact.setTag("0");
        assertIntent(click(activity, R.id.menuContact), Intent.ACTION_CALL, "tel:*121%23");
        // Tags "5" and "-1" lead to no action, so click returns null for both while still finding
        // a listener.
        for (String tag : new String[]{"5", "-1"}) {
            contact.setTag(tag);
            assertNull(tag, click(activity, R.id.menuContact));
        }
    }
}
