/*
 * Click handler for the contact link on the detail screen. The constructor stores the note text
 * and the owning activity. Each click starts the contact activity, with that activity as the
 * launching context.
 */
package com.galtedor.promotionais.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtedor.promotionais.contact.ContactActivity;

final class ContactClickListener implements View.OnClickListener {
   final String titleNote;
   final DetailActivity detailActivity;

   @Override
   public final void onClick(View it) {
      this.detailActivity.startActivity(new Intent((Context)this.detailActivity,
              ContactActivity.class));
   }

   ContactClickListener(String titleNote, DetailActivity detailActivity) {
      this.titleNote = titleNote;
      this.detailActivity = detailActivity;
   }
}
