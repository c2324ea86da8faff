/*
 * Shows how to report a promotion problem. It sets the toolbar title, turns two optional topic
 * texts into clickable links that each open a fixed link through UiHelper.openUrl, and builds a
 * styled messenger text whose container opens a chat link. Every view comes from findCachedView
 * after setContentView.
 */
package com.galtedor.promotionais.howto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.R;
import com.galtedor.promotionais.UiHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportPromotionActivity extends AppCompatActivity {
    /**
     * Maps view id to view; created on the first lookup.
     */
    private HashMap viewCache;

    // Looks up views once and keeps them by id
    private View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null result is stored but reads back as a miss, so an id absent from the layout is
        // looked up again each time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button; returning true reports the
        // navigation as handled.
        this.onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_report_promotion);
        Toolbar toolbar = (Toolbar) this.findCachedView(AppResources.IdConstants.toolbar);
        // The title and action bar are set only when the layout has a toolbar.
        if (toolbar != null) {
            AppCompatTextView title = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvTitle);
            title.setText(this.getText(R.string.title_report_toolbar));
            this.setSupportActionBar(toolbar);
        }

        AppCompatTextView topic = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvTopic2);
        // This topic is optional in the layout; when it is present, its second part becomes the
        // clickable span that runs openSpeedTest.
        if (topic != null) {
            Function0<Unit> openSpeedTest = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    UiHelper.openUrl(ReportPromotionActivity.this, "https://goo.gl/L8oTSG");
                    return Unit.INSTANCE;
                }
            };
            String[] parts = new String[2];
            parts[0] = this.getString(R.string.report_2);
            parts[1] = this.getString(R.string.txt_speed_test);
            topic.setText((CharSequence) UiHelper.buildClickableSpans(openSpeedTest, parts), TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod, the clickable span would not receive taps.
            topic.setMovementMethod(LinkMovementMethod.getInstance());
        }

        AppCompatTextView locationTopic = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvTopic3);
        // Same pattern as the topic above, for a different text view, string pair and link.
        if (locationTopic != null) {
            Function0<Unit> openLocation = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    UiHelper.openUrl(ReportPromotionActivity.this, "https://www.where-am-i.net/");
                    return Unit.INSTANCE;
                }
            };
            String[] parts = new String[2];
            parts[0] = this.getString(R.string.report_3);
            parts[1] = this.getString(R.string.txt_get_location);
            locationTopic.setText((CharSequence) UiHelper.buildClickableSpans(openLocation, parts), TextView.BufferType.SPANNABLE);
            locationTopic.setMovementMethod(LinkMovementMethod.getInstance());
        }

        AppCompatTextView messenger = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvMessengerTrue);
        // The three parts go to buildColoredSpans in order, with false as the flag, matching the
        // cancel screen's messenger text.
        String[] messengerParts = new String[3];
        messengerParts[0] = this.getString(R.string.topic_messenger_true_detail_report);
        messengerParts[1] = this.getString(R.string.txt_messenger_true_detail_report);
        messengerParts[2] = this.getString(R.string.price_free);
        messenger.setText((CharSequence) UiHelper.buildColoredSpans(this, false, messengerParts), TextView.BufferType.SPANNABLE);
        ((LinearLayout) this.findCachedView(AppResources.IdConstants.containerMessenger)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UiHelper.openUrl(ReportPromotionActivity.this, "https://m.me/TrueMoveH");
            }
        });
    }
}
