package com.galtedor.promotionais.topic2;

import b.d.b.e;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import com.galtedor.promotionais.model.PromotionDetail;

import java.util.List;

/**
 * Holds the adapter's item list. Any property given to afterChange refreshes the adapter, whichever
 * property it is.
 */
public final class ItemsObserver extends ObservableProperty {
   final Object list;
   final TopicAdapter adapter;

   public ItemsObserver(Object initial, Object value, TopicAdapter adapter) {
      super(value);
      this.list = initial;
      this.adapter = adapter;
   }

   // Refreshes the adapter whenever the item list is replaced
   @Override
   public final void afterChange(KProperty property, Object oldValue, Object newValue) {
      e.b(property, "property");
      this.adapter.notifyDataSetChanged();
   }
}
