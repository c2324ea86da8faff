package com.galtedor.promotionais.topic2;

import b.d.b.e;
import b.e.b_2;
import b.g.g;

import com.galtedor.promotionais.model.PromotionDetail;

import java.util.List;

/**
 * Holds the adapter's item list. Any property passed to a() triggers adapter.b(), whichever
 * property it is.
 */
public final class ItemsObserver extends b_2<List<? extends PromotionDetail>> {
   final Object list;
   final TopicAdapter adapter;

   public ItemsObserver(Object initial, Object value, TopicAdapter adapter) {
      super(value);
      this.list = initial;
      this.adapter = adapter;
   }

   // Refreshes the adapter whenever the item list is replaced
   @Override
   public final void a(g<?> property) {
      e.b(property, "property");
      this.adapter.b();
   }
}
