package com.galtedor.promotionais.topic2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import b.d.a.b_2;
import b.m;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.UiHelper;

public final class TopicViewHolder extends RecyclerView.w {
   private final b_2<Integer, m> clickCallback;

   public TopicViewHolder(ViewGroup parent, b_2<? super Integer, m> callback) {
      // A null parent inflates nothing and passes null as the item view.
      super(parent != null?UiHelper.inflateView(parent, R.layout.item_topic):null);
      this.clickCallback = (b_2<Integer, m>) callback;
   }

   /**
    * Static accessor so ItemClickListener can reach the private callback.
    */
   public static final b_2 getClickCallback(TopicViewHolder holder) {
      return holder.clickCallback;
   }
}
