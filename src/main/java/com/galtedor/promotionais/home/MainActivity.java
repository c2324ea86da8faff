/*
 * Runs the home screen: a five-page ViewPager of TopicFragment pages, a row of five promotion menu
 * views that switch pages, five divider views, and a row of service menu views that dial a stored
 * code or open another activity. The three view lists are built lazily through findCachedView, so
 * they must first be read after setContentView. onCreate does this read through highlightPage(0).
 * Page changes, whether from a swipe or a menu tap, go through pageListener to selectPage and then
 * to highlightPage, which keeps the dividers and the menu selection in step with the pager by list
 * index.
 */
package com.galtedor.promotionais.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.R;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.contact.ContactActivity;
import com.galtedor.promotionais.service.ServiceActivity;
import com.galtedor.promotionais.topic.TopicFragment;
import com.galtedor.promotionais.util.UssdDialer;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MainActivity extends AppCompatActivity {
    static final KProperty[] delegates;

    static {
        delegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(MainActivity.class), "menuPromotions",
                "getMenuPromotions()Ljava/util/List;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(MainActivity.class), "menuService",
                        "getMenuService()Ljava/util/List;")),
                (KProperty) Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(MainActivity.class), "dividerMenu",
                        "getDividerMenu()Ljava/util/List;"))};
    }

    public static final Companion COMPANION = new Companion((byte) 0);

    /**
     * Each Lazy builds its list on the first getValue and returns that same list afterwards; the
     * provider classes below do the view lookups, so the first read must come after the layout is
     * set.
     */
    private final Lazy menuPromotions = LazyKt.lazy(new PromotionMenuProvider());
    private final Lazy menuService = LazyKt.lazy(new ServiceMenuProvider());
    private final Lazy dividerMenu = LazyKt.lazy(new DividerViewProvider());
    /**
     * Indexed by the service menu tags 0 to 2; the click handler passes the entry at the tag's
     * index to UssdDialer.
     */
    private final List<String> promotionCodes = CollectionsKt.listOf("*121#", "*121*32#", "*121*1#");
    /**
     * Fires when a page becomes selected, whether by swipe or by setCurrentItem from a menu tap,
     * so the highlight follows either path.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public final void onPageSelected(int position) {
            MainActivity.selectPage(MainActivity.this, position);
        }
    };
    /**
     * Maps view id to view; created on the first lookup.
     */
    private HashMap viewCache;

    /**
     * These static accessors let the anonymous listener classes reach the private list and the
     * private method through the outer instance.
     */
    public static final List promotionCodesOf(MainActivity activity) {
        return activity.promotionCodes;
    }

    public static final void selectPage(MainActivity activity, int position) {
        activity.highlightPage(position);
    }

    /**
     * Relies on both lists sharing the pager's index order: for pageIndex 2, the third divider is
     * shown, the other four are hidden, and only the third promotion menu is selected. An index
     * outside 0 to 4 hides every divider and selects no menu.
     */
    private final void highlightPage(int pageIndex) {
        // Only the divider under the selected page is shown
        int index = 0;
        for (View view : getDividerMenu()) {
            if (pageIndex == index) {
                UiHelper.show(view);
            } else {
                UiHelper.hide(view);
            }
            index++;
        }

        index = 0;
        for (View view : getMenuPromotions()) {
            view.setSelected(index == pageIndex);
            index++;
        }
    }

    private final List<View> getMenuPromotions() {
        return (List) this.menuPromotions.getValue();
    }

    private final List<View> getDividerMenu() {
        return (List) this.dividerMenu.getValue();
    }

    // Looks up views once and keeps them by id
    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A lookup that returns null is stored as null, which reads back as a miss, so an id
        // absent from the layout is looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        // The views come from the layout set on the line above; reading them any earlier would
        // find nothing.
        ViewPager pager = (ViewPager) this.findCachedView(AppResources.IdConstants.viewPager);
        // Keeps up to three pages on each side of the current one alive, so from the middle page
        // all five pages stay created.
        pager.setOffscreenPageLimit(3);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        pager.setAdapter(new MainActivity.TabPagerAdapter(fragmentManager));
        pager.addOnPageChangeListener(this.pageListener);
        // Marks page 0, where the pager starts, so the menu and divider match before any change is
        // reported; this is also the first read of the two lazy lists, which builds them.
        this.highlightPage(0);

        for (View menu : this.getMenuPromotions()) {
            menu.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // A tag that is null or not a number makes this handler throw on tap instead
                    // of switching pages.
                    ViewPager viewPager = (ViewPager) MainActivity.this.findCachedView(AppResources.IdConstants.viewPager);
                    // The menu's tag holds the page index
                    viewPager.setCurrentItem(Integer.parseInt(it.getTag().toString()));
                }
            });
        }

        for (View menu : (List<View>) this.menuService.getValue()) {
            menu.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Tags 0 to 2 dial the code at that index in promotionCodes, tag 3 opens
                    // ServiceActivity and tag 4 opens ContactActivity. Any other number does
                    // nothing, and a tag that is not a number throws.
                    int index = Integer.parseInt(it.getTag().toString());
                    Intent intent;
                    if (0 <= index && 2 >= index) {
                        UssdDialer.dial(MainActivity.this, (String) promotionCodesOf(MainActivity.this).get(index), null);
                    } else {
                        if (index == 3) {
                            intent = new Intent(MainActivity.this, ServiceActivity.class);
                            startActivity(intent);
                            return;
                        }

                        if (index == 4) {
                            intent = new Intent(MainActivity.this, ContactActivity.class);
                            startActivity(intent);
                        }
                    }

                }
            });
        }

        ((AppCompatImageView) this.findCachedView(AppResources.IdConstants.btnShare)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Builds a plain-text ACTION_SEND intent with a subject and a link, and wraps it
                // in a chooser so the user picks the app that shares it.
                Activity activity = MainActivity.this;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Sharing Link");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                activity.startActivity(Intent.createChooser(intent, "Share Link"));
            }
        });
    }

    /**
     * List index i must be the menu for pager page i, because highlightPage selects menus by that
     * index.
     */
    private final class PromotionMenuProvider implements Function0<List<LinearLayout>> {
        @Override
        public final List<LinearLayout> invoke() {
            return CollectionsKt.listOf(
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuProNet),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuProCall),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuProNetCall),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuProSocial),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuSOS));
        }
    }

    /**
     * Used only to attach click listeners; each view's tag, not its place in this list, decides
     * what a tap does.
     */
    private final class ServiceMenuProvider implements Function0<List<LinearLayout>> {
        @Override
        public final List<LinearLayout> invoke() {
            return CollectionsKt.listOf(
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuCheckMoney),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuCheckNet),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuCheckCall),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuOther),
                    (LinearLayout) MainActivity.this.findCachedView(AppResources.IdConstants.menuContact));
        }
    }

    /**
     * Index i is the divider that highlightPage shows for page i.
     */
    private final class DividerViewProvider implements Function0<List<View>> {
        @Override
        public final List<View> invoke() {
            return CollectionsKt.listOf(
                    MainActivity.this.findCachedView(AppResources.IdConstants.dividerProNet),
                    MainActivity.this.findCachedView(AppResources.IdConstants.dividerProCall),
                    MainActivity.this.findCachedView(AppResources.IdConstants.dividerProNetCall),
                    MainActivity.this.findCachedView(AppResources.IdConstants.dividerProSocial),
                    MainActivity.this.findCachedView(AppResources.IdConstants.dividerProSOS));
        }
    }

    /**
     * Builds one TopicFragment per page from a theme key; FragmentPagerAdapter calls getItem only
     * when the fragment for a position is not already in the FragmentManager.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int position) {
            String theme;
            // Positions 0 to 3 each map to their own key, and any other position, in practice 4,
            // falls through to the default key.
            switch (position) {
                case 0:
                    theme = "promotion_internet";
                    break;
                case 1:
                    theme = "promotion_calling";
                    break;
                case 2:
                    theme = "promotion_internet_calling";
                    break;
                case 3:
                    theme = "promotion_social";
                    break;
                default:
                    theme = "promotion_sos";
                    break;
            }

            return TopicFragment.Companion.newInstance(theme);
        }

        @Override
        public final int getCount() {
            // Must equal the length of the menu and divider lists, five, or some pages would have
            // no menu or divider to highlight.
            return 5;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only lets the static field reach the
         * private one.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
