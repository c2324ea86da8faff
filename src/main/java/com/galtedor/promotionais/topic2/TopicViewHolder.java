/*
 * Holds one topic row. It inflates item_topic into the parent and keeps the click callback, which
 * ItemClickListener fetches through getClickCallback and calls with the row's position.
 */
package com.galtedor.promotionais.topic2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.UiHelper;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
   private final Function1<Integer, Unit> clickCallback;

   public TopicViewHolder(ViewGroup parent, Function1<? super Integer, Unit> callback) {
      super(parent != null?UiHelper.inflateView(parent, R.layout.item_topic):null);
      this.clickCallback = (Function1<Integer, Unit>) callback;
   }

   /**
    * Static accessor that lets ItemClickListener, in the same package, read the private callback.
    */
   public static final Function1 getClickCallback(TopicViewHolder holder) {
      return holder.clickCallback;
   }
}
