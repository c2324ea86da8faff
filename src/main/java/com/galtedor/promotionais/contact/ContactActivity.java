/*
 * Shows the contact screen: it inflates the contact layout, sets the screen title in the toolbar's
 * title view, installs the toolbar as the action bar, fills the web heading and makes three views
 * open fixed web addresses through UiHelper.openUrl. Every view lookup goes through
 * findCachedView, which keeps found views in a map keyed by resource id. For that reason
 * setContentView has to run before the first lookup. The toolbar's up arrow behaves like the back
 * key.
 */
package com.galtedor.promotionais.contact;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.d.b.e;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.AppResources.IdConstants;
import com.galtedor.promotionais.UiHelper;

import java.util.HashMap;

public final class ContactActivity extends AppCompatActivity {
   /**
    * Maps boxed resource ids to views that have already been found; it is created on the first
    * lookup.
    */
   private HashMap viewCache;

   private View findCachedView(int resourceId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      View cached = (View) this.viewCache.get(resourceId);
      // A null from findViewById is stored but reads back as a miss, so an id absent from the
      // layout is searched again on every call.
      if (cached != null) {
         view = cached;
      } else {
         view = this.findViewById(resourceId);
         this.viewCache.put(resourceId, view);
         cached = view;
      }

      return cached;
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Up navigation reuses the back handling and returns true to report the event as handled.
      this.onBackPressed();
      return true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_contact);
      Toolbar toolbar = (Toolbar) this.findCachedView(IdConstants.toolbar);
      // Without a toolbar in the layout, the title text is not set and no support action bar is
      // installed.
      if (toolbar != null) {
         AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(IdConstants.tvTitle);
         e.a(titleView, "tvTitle");
         titleView.setText((CharSequence) this.getString(R.string.title_contact));
         this.setSupportActionBar(toolbar);
      }

      // The builder holds only the web text, and it is handed to the view with the SPANNABLE
      // buffer type.
      SpannableStringBuilder builder = new SpannableStringBuilder();
      String webText = this.getString(R.string.txt_web);
      SpannableString spannableTitleWeb = new SpannableString((CharSequence) webText);
      spannableTitleWeb.setSpan(null, 0, spannableTitleWeb.length(), 0);
      builder.append((CharSequence) spannableTitleWeb);
      AppCompatTextView webTitleView = (AppCompatTextView) this.findCachedView(IdConstants.tvTittleWeb);
      webTitleView.setText((CharSequence) builder, TextView.BufferType.SPANNABLE);
      LinearLayout facebookContainer = (LinearLayout) this.findCachedView(IdConstants.containerFacebook);
      facebookContainer.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            UiHelper.openUrl(ContactActivity.this, "https://www.facebook.com/examplepage");
         }
      }));
      LinearLayout promotionContainer = (LinearLayout) this.findCachedView(IdConstants.containerPromotion);
      promotionContainer.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            UiHelper.openUrl(ContactActivity.this, "http://promotions.example");
         }
      }));
      Button updateButton = (Button) this.findCachedView(IdConstants.updateApp);
      updateButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            // Opens the store listing for this app's own package id.
            UiHelper.openUrl(ContactActivity.this, "https://play.google.com/store/apps/details?id=com.galtedor.promotionais");
         }
      }));
   }
}
