/*
 * Launches the app's launcher activity under Robolectric and checks the first screen: the
 * application class, five visible tab buttons, a five-page pager, and a first page whose topic
 * list has rows, the first row titled with the first topic of the shipped net data.
 */
package com.galtedor.promotionais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galtedor.promotionais.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsWithFiveTabsAndTheFirstPageRows() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galtedor.promotionais");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Drains work posted to the main looper, so the pager and its list have been laid out and
        // rows exist before getChildAt(0) is read.
        shadowOf(Looper.getMainLooper()).idle();

        for (int tab : new int[]{R.id.menuProNet, R.id.menuProCall, R.id.menuProNetCall,
                R.id.menuProSocial, R.id.menuSOS}) {
            assertTrue(activity.findViewById(tab).isShown());
        }
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // findViewById on the pager returns the first rvTopic in its view hierarchy, which the
        // title check treats as the first page's list.
        RecyclerView rows = pager.findViewById(R.id.rvTopic);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        TextView title = rows.getChildAt(0).findViewById(R.id.tvTitle);
        // the first topic of promotion_net.json
        assertEquals("เน็ตรายเดือน", title.getText().toString());
    }
}
