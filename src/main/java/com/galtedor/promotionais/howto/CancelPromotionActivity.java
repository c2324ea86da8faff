/*
 * Shows how to cancel a promotion. It sets the toolbar title, fills several text views with styled
 * or clickable text that UiHelper builds from string resources, and wires up two contact options.
 * Tapping the calling container dials a fixed code through UssdDialer, and tapping the messenger
 * container hands a chat link to UiHelper.openUrl. The report link in the note opens
 * ReportPromotionActivity. Every view lookup goes through findCachedView after setContentView.
 */
package com.galtedor.promotionais.howto;

import android.content.Intent;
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
import com.galtedor.promotionais.util.UssdDialer;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelPromotionActivity extends AppCompatActivity {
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
        this.onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_cancel_promotion);
        // The title and action bar are set only when the layout has a toolbar; without one,
        // tvTitle is never touched.
        if ((Toolbar) this.findCachedView(AppResources.IdConstants.toolbar) != null) {
            AppCompatTextView title = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvTitle);
            title.setText(this.getText(R.string.title_cancel_promotion));
            this.setSupportActionBar((Toolbar) this.findCachedView(AppResources.IdConstants.toolbar));
        }

        AppCompatTextView howTo = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvTitleHowTo);
        // The three parts go to buildColoredSpans in this order; the middle part is wrapped in
        // double quotes before styling.
        String[] howToParts = new String[3];
        howToParts[0] = this.getString(R.string.title_cancel_pro);
        howToParts[1] = "\"" + this.getString(R.string.title_cancel_pro1) + "\"";
        howToParts[2] = this.getString(R.string.title_cancel_pro2);
        howTo.setText((CharSequence) UiHelper.buildColoredSpans(this, true, howToParts), TextView.BufferType.SPANNABLE);

        AppCompatTextView note = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvNote);
        // The note is optional in the layout; when it is present, its second part becomes a link
        // that opens the report screen.
        if (note != null) {
            Function0<Unit> openReport = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    CancelPromotionActivity.this.startActivity(new Intent(CancelPromotionActivity.this, ReportPromotionActivity.class));
                    return Unit.INSTANCE;
                }
            };
            String[] noteParts = new String[2];
            noteParts[0] = this.getString(R.string.note);
            noteParts[1] = this.getString(R.string.report);
            note.setText((CharSequence) UiHelper.buildClickableSpans(openReport, noteParts), TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod, taps would not reach the clickable span and the link
            // text would not respond.
            note.setMovementMethod(LinkMovementMethod.getInstance());
        }

        AppCompatTextView messenger = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvMessengerTrue);
        String[] messengerParts = new String[3];
        messengerParts[0] = this.getString(R.string.way_1);
        messengerParts[1] = this.getString(R.string.txt_messenger_true_detail);
        messengerParts[2] = this.getString(R.string.free);
        messenger.setText((CharSequence) UiHelper.buildColoredSpans(this, false, messengerParts), TextView.BufferType.SPANNABLE);

        // Follows the same three-part pattern as the messenger text, with the same false flag
        // passed to buildColoredSpans.
        AppCompatTextView calling = (AppCompatTextView) this.findCachedView(AppResources.IdConstants.tvCallingTrue);
        String[] callingParts = new String[3];
        callingParts[0] = this.getString(R.string.way_2);
        callingParts[1] = this.getString(R.string.txt_calling_true_detail);
        callingParts[2] = this.getString(R.string.three_thb);
        calling.setText((CharSequence) UiHelper.buildColoredSpans(this, false, callingParts), TextView.BufferType.SPANNABLE);

        ((LinearLayout) this.findCachedView(AppResources.IdConstants.containerCalling)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The code is passed as written and the third argument is null, the same as in the
                // home screen's dial calls.
                UssdDialer.dial(CancelPromotionActivity.this, "1242", null);
            }
        });
        ((LinearLayout) this.findCachedView(AppResources.IdConstants.containerMessenger)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UiHelper.openUrl(CancelPromotionActivity.this, "https://m.me/TrueMoveH");
            }
        });
    }
}
