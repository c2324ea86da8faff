package com.galtedor.promotionais.topic2;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class ItemClickListener implements View.OnClickListener {
   final TopicViewHolder holder;

   ItemClickListener(TopicViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      Function1 callback = TopicViewHolder.getClickCallback(this.holder);
      if (callback != null) {
         // Reads the holder's adapter position at click time instead of keeping one from bind time.
         callback.invoke(Integer.valueOf(this.holder.getAdapterPosition()));
      }

   }
}
