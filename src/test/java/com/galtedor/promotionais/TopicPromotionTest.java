/*
 * Drives the topic and promotion lists under Robolectric at a tall screen size, so every row is
 * bound and can be fetched by adapter position. A topic list is hosted by adding a TopicFragment
 * to a bare AppCompatActivity. Each tap is a performClick followed by draining the main looper and
 * reading the next started activity from the shadow, which shows where the row leads. Promotion
 * screens are started with the very intent a topic-row tap produced, so both lists are reached
 * along the same path the app takes.
 */
package com.galtedor.promotionais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtedor.promotionais.detail.DetailActivity;
import com.galtedor.promotionais.home.MainActivity;
import com.galtedor.promotionais.howto.CancelPromotionActivity;
import com.galtedor.promotionais.howto.ReportPromotionActivity;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.model.TopicModel;
import com.galtedor.promotionais.promotion.PromotionActivity;
import com.galtedor.promotionais.promotion.adapter.HeaderViewHolder;
import com.galtedor.promotionais.promotion.adapter.ItemViewHolder;
import com.galtedor.promotionais.topic.TopicFragment;
import com.galtedor.promotionais.topic2.TopicAdapter;
import com.galtedor.promotionais.topic2.TopicViewHolder;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp") // every row on screen
public class TopicPromotionTest {
    /**
     * Tabs and their highlight bars in pager order: index i here, and in FIRST and COUNT, all
     * describe page i.
     */
    private static final int[] TABS = {R.id.menuProNet, R.id.menuProCall, R.id.menuProNetCall,
            R.id.menuProSocial, R.id.menuSOS};
    private static final int[] BARS = {R.id.dividerProNet, R.id.dividerProCall,
            R.id.dividerProNetCall, R.id.dividerProSocial, R.id.dividerProSOS};
    // first row title and row count of promotion_net, _call, _net_call, _social, _sos.json
    private static final String[] FIRST = {"เน็ตรายเดือน", "โทรทุกเครือข่าย", "เน็ตและโทร",
            "เล่นโซเชียล", "ยืมเงินฉุกเฉิน"};
    private static final int[] COUNT = {4, 2, 1, 1, 2};
    // rows with several flags: call+how-to+popup, how-to+popup (type 1, 0), call without code
    private static final String[] MIXED = {
            "{'type':1,'code':'*1#','is_call':true,'is_show_how_to':true,'is_show_popup':true}",
            "{'type':1,'is_show_how_to':true,'is_show_popup':true}",
            "{'type':0,'is_show_how_to':true,'is_show_popup':true}", "{'type':0,'is_call':true}"};

    /**
     * With CALL_PHONE granted, tapping a call row yields the ACTION_CALL intent that assertDial
     * checks, instead of a permission request.
     */
    @Before
    public void grantCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
    }

    @Test
    public void mainPagesLoadTheirOwnFileAndTabsFollowThePager() {
        MainActivity a = start(MainActivity.class, new Intent());
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertHighlight(a, 0);
        // Goes from the last tab to the first, so every click changes the page, because the pager
        // starts on page 0.
        for (int i = 4; i >= 0; i--) {
            a.findViewById(TABS[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertHighlight(a, i);
            // This is the tag FragmentPagerAdapter gives its pages, android:switcher:<pager
            // id>:<position>; page i exists because clicking its tab just made it current.
            Fragment page = a.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            RecyclerView rows = page.getView().findViewById(R.id.rvTopic);
            assertEquals(COUNT[i], rows.getAdapter().getItemCount());
            assertEquals(FIRST[i], text(row(rows, 0), R.id.tvTitle));
            assertEquals(i == 4 ? View.GONE : View.VISIBLE,
                    page.getView().findViewById(R.id.dividerTop).getVisibility());
        }
        // Moves the pager directly, not through a tab, so the highlight must follow page changes
        // and not only tab clicks.
        pager.setCurrentItem(3);
        idle();
        assertHighlight(a, 3);
    }

    @Test
    public void topicListShowsTopicAndPromotionRows() {
        Activity a = host("x"); // unknown type: promotion_net.json
        RecyclerView rows = a.findViewById(R.id.rvTopic);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dividerTop).getVisibility());
        // Position 0 is a topic heading and position 3 a promotion row, so the one adapter mixes
        // both view holder types.
        assertTrue(rows.findViewHolderForAdapterPosition(0) instanceof TopicViewHolder);
        assertEquals("4G ", text(row(rows, 0), R.id.tvAmount));
        assertEquals("เน็ตรายเดือน", text(row(rows, 0), R.id.tvTitle));
        assertEquals("(ความเร็วสูง)", text(row(rows, 0), R.id.tvParentheses));
        assertTrue(rows.findViewHolderForAdapterPosition(3) instanceof ItemViewHolder);
        assertEquals("2 GB", text(row(rows, 3), R.id.tvAmount));
        assertEquals("เน็ต 2 วัน", text(row(rows, 3), R.id.tvTitle));
        assertEquals("29 บ.", text(row(rows, 3), R.id.tvPrice));

        Activity sos = host("promotion_sos");
        assertEquals(View.GONE, sos.findViewById(R.id.dividerTop).getVisibility());
        rows = sos.findViewById(R.id.rvTopic);
        // item rows: top divider on the first row only
        assertEquals(View.VISIBLE, vis(row(rows, 0), R.id.dividerTop));
        assertEquals(View.GONE, vis(row(rows, 1), R.id.dividerTop));
    }

    @Test
    public void topicRowTapOpensUrlDialogOrPromotionScreen() {
        Activity a = host("promotion_internet");
        RecyclerView rows = a.findViewById(R.id.rvTopic);
        // Row 2 shows a confirm dialog instead of starting an activity; the URL is opened only by
        // the dialog's confirm button.
        assertNull(tap(a, row(rows, 2)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Intent web = tap(a, dialog.findViewById(R.id.btnConfirmBefore));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://website.example/", web.getDataString());
        assertFalse(dialog.isShowing());

        tap(a, row(rows, 2));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(tap(a, dialog.findViewById(R.id.btnCancelBefore)));
        assertFalse(dialog.isShowing());

        // Row 0 passes its whole topic to PromotionActivity as a parcelable PromotionDetail under
        // "data"; that topic holds 6 promotions.
        Intent open = tap(a, row(rows, 0));
        assertEquals(PromotionActivity.class.getName(), open.getComponent().getClassName());
        PromotionDetail topic = open.getParcelableExtra("data");
        assertEquals("เน็ตรายเดือน", topic.title);
        assertEquals(6, topic.promotions.size());
    }

    @Test
    public void topicListPromotionRowTaps() {
        Activity call = host("promotion_calling");
        // The code's # is sent as %23 in the tel: URI, because a raw # would start a URI fragment.
        assertDial("tel:*121*1%23", tap(call, row(call.findViewById(R.id.rvTopic), 1)));
        Activity service = host("service");
        assertOpens(CancelPromotionActivity.class, tap(service, row(service.findViewById(R.id.rvTopic), 1)));
        Activity sos = host("promotion_sos");
        // The tap goes to the btnRegister view inside the row, and the started DetailActivity gets
        // that row's PromotionModel under "data".
        View plain = row(sos.findViewById(R.id.rvTopic), 0).findViewById(R.id.btnRegister);
        Intent detail = tap(sos, plain);
        assertOpens(DetailActivity.class, detail);
        assertEquals("ยืมเงินฉุกเฉิน", ((PromotionModel) detail.getParcelableExtra("data")).title);
    }

    @Test
    public void promotionScreenRowTaps() {
        PromotionActivity net = promo("promotion_internet", 0);
        RecyclerView rows = net.findViewById(R.id.rvPromotion);
        assertDial("tel:*121*32%23", tap(net, row(rows, 4)));
        assertOpens(CancelPromotionActivity.class, tap(net, row(rows, 5)));
        Intent detail = tap(net, row(rows, 1));
        assertOpens(DetailActivity.class, detail);
        assertEquals("เน็ต 1 วัน", ((PromotionModel) detail.getParcelableExtra("data")).title);

        PromotionActivity social = promo("promotion_social", 0);
        rows = social.findViewById(R.id.rvPromotion);
        assertTrue(rows.findViewHolderForAdapterPosition(2) instanceof ItemViewHolder); // type 3
        // Although drawn by ItemViewHolder, the type 3 row opens ReportPromotionActivity.
        assertOpens(ReportPromotionActivity.class, tap(social, row(rows, 2)));

        PromotionActivity call = promo("promotion_calling", 0);
        // Row 2 of the calling topic starts no activity; it shows the phone-number dialog,
        // recognised here by its etPhoneNumber field.
        assertNull(tap(call, row(call.findViewById(R.id.rvPromotion), 2)));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.etPhoneNumber));
    }

    @Test
    public void promotionScreenShowsTitleHeadersAndRows() {
        PromotionActivity a = promo("promotion_internet", 0);
        // The toolbar joins the texts the topic row showed separately: "4G " + title + " " +
        // "(ความเร็วสูง)".
        assertEquals("4G เน็ตรายเดือน (ความเร็วสูง)",
                text(a.findViewById(R.id.toolbar), R.id.tvTitle));
        RecyclerView rows = a.findViewById(R.id.rvPromotion);
        assertTrue(rows.findViewHolderForAdapterPosition(0) instanceof HeaderViewHolder);
        assertEquals("เน็ตไม่จำกัด", text(row(rows, 0), R.id.tvTitleHeader));
        // The header at the top of the list has no top space but has a bottom space, while the
        // later header at row 3 has it the other way round.
        assertEquals(View.GONE, vis(row(rows, 0), R.id.spaceTop));
        assertEquals(View.VISIBLE, vis(row(rows, 0), R.id.spaceBottom));
        assertEquals("เช็คและยกเลิก", text(row(rows, 3), R.id.tvTitleHeader));
        assertEquals(View.VISIBLE, vis(row(rows, 3), R.id.spaceTop));
        assertEquals(View.GONE, vis(row(rows, 3), R.id.spaceBottom));

        assertRow(rows, 1, R.string.register, false);
        assertEquals("1 GB", text(row(rows, 1), R.id.tvAmount));
        assertEquals("19 บ.", text(row(rows, 1), R.id.tvPrice));
        assertEquals(View.VISIBLE, vis(row(rows, 1), R.id.dividerBottom));
        assertEquals(View.GONE, vis(row(rows, 1), R.id.dividerTop)); // not the first row
        assertRow(rows, 2, R.string.register, false);
        assertEquals(View.GONE, vis(row(rows, 2), R.id.tvAmount));
        // Row 2 has no amount, so tvAmount is hidden. As the row just before the header at 3, it
        // also shows no bottom divider.
        assertEquals(View.GONE, vis(row(rows, 2), R.id.dividerBottom));
        // a row reused for a row with an amount shows the amount again
        RecyclerView.ViewHolder reused = rows.findViewHolderForAdapterPosition(2);
        // bindViewHolder is called directly to imitate RecyclerView reusing a holder without
        // scrolling; the holder keeps row 2's view state until it is bound again.
        rows.getAdapter().bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, vis(reused.itemView, R.id.tvAmount));
        assertRow(rows, 4, R.string.call, true);
        assertRow(rows, 5, R.string.txt_detail, false);
        // a call row reused for a row without a call loses the call background
        reused = rows.findViewHolderForAdapterPosition(4);
        rows.getAdapter().bindViewHolder(reused, 1);
        TextView button = reused.itemView.findViewById(R.id.btnRegister);
        assertFalse(shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.ic_call);

        PromotionActivity call = promo("promotion_calling", 0);
        assertRow(call.findViewById(R.id.rvPromotion), 2, R.string.call, false); // popup row
    }

    @Test
    public void rowWithSeveralFlagsTakesTheFirstBranchInBothLists() {
        // Wraps each MIXED entry as a promotion list item and as the promotion of a topic of type
        // i + 1. For i = 1 this appends ,{'type':2,'promotion':{...}}, so both adapters get the
        // same flags row for row.
        StringBuilder promos = new StringBuilder();
        StringBuilder topics = new StringBuilder();
        for (int i = 0; i < MIXED.length; i++) {
            promos.append(i > 0 ? "," : "").append(MIXED[i]);
            // topic rows of types 1 to 4 all hold a promotion
            topics.append(i > 0 ? "," : "").append("{'type':").append(i + 1)
                    .append(",'promotion':").append(MIXED[i]).append('}');
        }
        Gson gson = new Gson();
        // Gson's fromJson reads leniently, which is why the single-quoted JSON parses.
        PromotionDetail detail = gson.fromJson("{'type':0,'promotions':[" + promos + "]}",
                PromotionDetail.class);
        Intent intent = new Intent().putExtra("data", detail);
        PromotionActivity screen = start(PromotionActivity.class, intent);
        assertMixed(screen, screen.findViewById(R.id.rvPromotion));

        Activity a = host("promotion_internet");
        RecyclerView rows = a.findViewById(R.id.rvTopic);
        TopicAdapter adapter = (TopicAdapter) rows.getAdapter();
        TopicModel model = gson.fromJson("{'topics':[" + topics + "]}", TopicModel.class);
        // Assigns the rows through the delegate behind the adapter's Kotlin items property,
        // passing the adapter and that property's metadata as the setter would, so the delegate's
        // change handling runs. idle() then lets the list rebind.
        adapter.itemsDelegate.setValue(adapter, TopicAdapter.itemsProperties[0], model.topics);
        idle();
        assertMixed(a, rows);
    }

    /**
     * Row 0 dials *1# although it also has how-to and popup flags. Rows 1 and 2 go to the how-to
     * screens for type 1 and type 0. Row 3 has no code, so it dials a bare tel:. No popup may
     * appear for any row.
     */
    private static void assertMixed(Activity a, RecyclerView rows) {
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(rows.findViewHolderForAdapterPosition(3) instanceof ItemViewHolder);
        assertDial("tel:*1%23", tap(a, row(rows, 0)));
        assertOpens(CancelPromotionActivity.class, tap(a, row(rows, 1)));
        assertOpens(ReportPromotionActivity.class, tap(a, row(rows, 2)));
        assertDial("tel:", tap(a, row(rows, 3)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Exactly one bar is visible and one tab selected, and both are at index page.
     */
    private static void assertHighlight(MainActivity a, int page) {
        for (int i = 0; i < 5; i++) {
            assertEquals(i == page, a.findViewById(BARS[i]).getVisibility() == View.VISIBLE);
            assertEquals(i == page, a.findViewById(TABS[i]).isSelected());
        }
    }

    /**
     * Compares the button text with string resource word, and checks whether the background was
     * inflated from ic_call. A false callIcon passes for any other background.
     */
    private static void assertRow(RecyclerView rows, int pos, int word, boolean callIcon) {
        TextView button = row(rows, pos).findViewById(R.id.btnRegister);
        assertEquals(button.getContext().getString(word), button.getText().toString());
        int icon = shadowOf(button.getBackground()).getCreatedFromResId();
        assertEquals(callIcon, icon == R.drawable.ic_call);
    }

    private static void assertDial(String uri, Intent intent) {
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Opens the type's topic list and taps row topic, then starts PromotionActivity with the
     * intent that tap produced, so the screen gets the same extras as in the app.
     */
    private static PromotionActivity promo(String type, int topic) {
        Activity h = host(type);
        return start(PromotionActivity.class, tap(h, row(h.findViewById(R.id.rvTopic), topic)));
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist on return, and idle() lets
     * any posted binding finish. The type chooses the JSON file, and an unknown type falls back to
     * promotion_net.json.
     */
    private static Activity host(String type) {
        AppCompatActivity a = start(AppCompatActivity.class, new Intent());
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TopicFragment.Companion.newInstance(type)).commitNow();
        idle();
        return a;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the activity started since the last read, or null if the click started none. Each
     * call consumes the intent it returns.
     */
    private static Intent tap(Activity a, View view) {
        view.performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Works only for positions already laid out. The class's tall screen qualifier keeps every row
     * bound; otherwise the holder would be null here.
     */
    private static View row(View rows, int pos) {
        return ((RecyclerView) rows).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int vis(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    /**
     * A paused main looper runs posted work only when idled, so every step that posts must call
     * this before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
