package com.galtedor.promotionais.topic2;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.a.r;
import b.d.a.b_2;
import b.d.b.e;
import b.d.b.f;
import b.d.b.i;
import b.d.b.m;
import b.e.a_2;
import b.e.c;
import b.g.g;

import com.galtedor.promotionais.ResourceIds.IdConstants;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.promotion.adapter.ItemViewHolder;

import java.util.List;

/**
 * Shows a mixed list of PromotionDetail rows. Type 0 rows use TopicViewHolder and report their
 * position. Any other type uses ItemViewHolder and reports that row's promotion.
 */
public final class TopicAdapter extends RecyclerView.a_2<RecyclerView.w> {
   /**
    * Describes the "items" property. Entry 0 is passed to the delegate on every read in getItems2.
    */
   public static final g[] itemsProperties = new g[] {(g) m.a(new i(m.a(TopicAdapter.class), "items", "getItems()Ljava/util/List;"))};
   public final c itemsDelegate;
   public b_2<? super PromotionModel, b.m> itemSelectListener;
   public b_2<? super Integer, b.m> itemClickListener;

   private TopicAdapter() {
      a_2 delegates = a_2.a;
      List items = (List) r.a;
      // The list starts as r.a. Assigning a new list through the delegate goes through
      // ItemsObserver, which refreshes the adapter.
      this.itemsDelegate = (c) (new ItemsObserver(items, items, this));
   }

   @Override
   public final RecyclerView.w a(ViewGroup parent, int viewType) {
      e.b(parent, "parent");
      b_2 callback;
      // Only type 0 gets a topic row; every other type value falls through to a promotion row.
      if (viewType != 0) {
         // Passes the promotion of the clicked row to the select listener
         final class PromotionClick extends f implements b_2 {
            PromotionClick() {
               super(1);
            }

            @Override
            public final Object a(Object value) {
               int number = ((Number) value).intValue();
               b_2<? super PromotionModel, b.m> listener = TopicAdapter.this.itemSelectListener;
               if (listener != null) {
                  // The position is looked up in the list as it is at click time, so it must still
                  // be in range then.
                  listener.a(((PromotionDetail) TopicAdapter.this.getItems2().get(number)).promotion);
               }
               return b.m.a;
            }
         }
         callback = (b_2) (new PromotionClick());
         return (RecyclerView.w) (new ItemViewHolder(parent, callback));
      } else {
         // Passes the clicked position to the click listener
         final class TopicClick extends f implements b_2 {
            TopicClick() {
               super(1);
            }

            @Override
            public final Object a(Object value) {
               int number = ((Number) value).intValue();
               b_2<? super Integer, b.m> listener = TopicAdapter.this.itemClickListener;
               if (listener != null) {
                  listener.a(number);
               }
               return b.m.a;
            }
         }
         callback = (b_2) (new TopicClick());
         return (RecyclerView.w) (new TopicViewHolder(parent, callback));
      }
   }

   @Override
   public final void a(RecyclerView.w holder, int position) {
      e.b(holder, "holder");
      if (holder instanceof TopicViewHolder) {
         TopicViewHolder model = (TopicViewHolder) holder;
         PromotionDetail item = (PromotionDetail) this.getItems2().get(position);
         // A new listener is set on every bind, replacing the one left from the row this holder
         // showed before.
         model.a.setOnClickListener((View.OnClickListener) (new ItemClickListener(model)));

         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
         params.setMarginEnd(0);
         View amountItemView = model.a;
         e.a(amountItemView, "itemView");
         AppCompatTextView amountView = (AppCompatTextView) amountItemView.findViewById(IdConstants.tvAmount);
         StringBuilder builder;
         Object text;
         if (item != null) {
            text = item.amount;
         } else {
            text = null;
         }

         // A non-null amount gets one trailing space, so "10" shows as "10 ". A null amount clears
         // the text.
         if (text != null) {
            builder = new StringBuilder();
            if (item != null) {
               text = item.amount;
            } else {
               text = null;
            }

            builder.append(text);
            builder.append(" ");
            text = builder.toString();
         } else if (item != null) {
            text = item.amount;
         } else {
            text = null;
         }

         amountView.setText((CharSequence) text);
         amountItemView = model.a;
         e.a(amountItemView, "itemView");
         AppCompatTextView textView = (AppCompatTextView) amountItemView.findViewById(IdConstants.tvTitle);
         e.a(textView, "itemView.tvTitle");
         if (item != null) {
            text = item.title;
         } else {
            text = null;
         }

         textView.setText((CharSequence) text);
         amountItemView = model.a;
         e.a(amountItemView, "itemView");
         textView = (AppCompatTextView) amountItemView.findViewById(IdConstants.tvParentheses);
         e.a(textView, "itemView.tvParentheses");
         if (item != null) {
            text = item.titleHi;
         } else {
            text = null;
         }

         textView.setText((CharSequence) text);
      } else if (holder instanceof ItemViewHolder) {
         ((ItemViewHolder) holder).bind(((PromotionDetail) this.getItems2().get(position)).promotion);
      }

   }

   @Override
   public final int a() {
      return this.getItems2().size();
   }

   @Override
   public final int a(int position) {
      // This type value picks the holder when holders are created, with 0 meaning a topic row.
      return ((PromotionDetail) this.getItems2().get(position)).type;
   }

   /**
    * The byte argument is ignored; it only gives outside code a way to reach the private
    * constructor.
    */
   public TopicAdapter(byte unused) {
      this();
   }

   public final List<PromotionDetail> getItems2() {
      // Reads through the delegate, so this always returns the list most recently assigned.
      return (List) this.itemsDelegate.b(itemsProperties[0]);
   }
}
