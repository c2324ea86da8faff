/*
 * Feeds a RecyclerView from a list of PromotionDetail rows held in a property delegate. Each row's
 * type field picks its holder: type 0 gets a TopicViewHolder and any other value gets an
 * ItemViewHolder. Topic rows report the clicked adapter position to itemClickListener. Other rows
 * look up the clicked row's promotion and pass it to itemSelectListener. Both listeners are read
 * only when a click happens, so they can be assigned or changed after holders exist, and a null
 * listener makes clicks do nothing.
 */
package com.galtedor.promotionais.topic2;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.e;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import com.galtedor.promotionais.AppResources.IdConstants;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.promotion.adapter.ItemViewHolder;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Describes the "items" property. Entry 0 is passed to the delegate on every read in getItems.
    */
   public static final KProperty[] itemsProperties = new KProperty[] {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopicAdapter.class), "items", "getItems()Ljava/util/List;"))};
   /**
    * getItems reads the current list through this delegate, so count, type and bind always see the
    * latest assigned list.
    */
   public final ReadWriteProperty itemsDelegate;
   /**
    * Receives the promotion of a clicked non-topic row; null ignores such clicks.
    */
   public Function1<? super PromotionModel, Unit> itemSelectListener;
   /**
    * Receives the adapter position of a clicked topic row; null ignores such clicks.
    */
   public Function1<? super Integer, Unit> itemClickListener;

   private TopicAdapter() {
      List items = EmptyList.INSTANCE;
      // The list starts as EmptyList. Assigning a new list through the delegate goes through
      // ItemsObserver, which refreshes the adapter.
      this.itemsDelegate = new ItemsObserver(items, items, this);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      e.b(parent, "parent");
      Function1 callback;
      // viewType is the row's type from getItemViewType. For example, type 0 builds a
      // TopicViewHolder, while type 1 or any other value builds an ItemViewHolder.
      if (viewType != 0) {
         // Passes the promotion of the clicked row to the select listener
         final class PromotionClick extends Lambda implements Function1 {
            PromotionClick() {
               super(1);
            }

            @Override
            public final Object invoke(Object value) {
               // The number from the holder is used as an index into the list current at click
               // time, not the list present when the holder was built.
               int number = ((Number) value).intValue();
               Function1<? super PromotionModel, Unit> listener = TopicAdapter.this.itemSelectListener;
               if (listener != null) {
                  listener.invoke(TopicAdapter.this.getItems().get(number).promotion);
               }
               // Function1 must return a value, so Unit stands in for a result.
               return Unit.INSTANCE;
            }
         }
         callback = new PromotionClick();
         return new ItemViewHolder(parent, callback);
      } else {
         // Passes the clicked position to the click listener
         final class TopicClick extends Lambda implements Function1 {
            TopicClick() {
               super(1);
            }

            @Override
            public final Object invoke(Object value) {
               // The number is unboxed and passed on unchanged.
               int number = ((Number) value).intValue();
               Function1<? super Integer, Unit> listener = TopicAdapter.this.itemClickListener;
               if (listener != null) {
                  listener.invoke(number);
               }
               return Unit.INSTANCE;
            }
         }
         callback = new TopicClick();
         return new TopicViewHolder(parent, callback);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      e.b(holder, "holder");
      // A holder of any other class is left unbound.
      if (holder instanceof TopicViewHolder) {
         TopicViewHolder topicHolder = (TopicViewHolder) holder;
         PromotionDetail item = this.getItems().get(position);
         // A fresh listener is set on every bind, so a recycled row reports clicks through its
         // current holder.
         topicHolder.itemView.setOnClickListener(new ItemClickListener(topicHolder));

         View amountItemView = topicHolder.itemView;
         e.a(amountItemView, "itemView");
         AppCompatTextView amountView = (AppCompatTextView) amountItemView.findViewById(IdConstants.tvAmount);
         StringBuilder builder;
         Object text;
         if (item != null) {
            text = item.amount;
         } else {
            text = null;
         }

         // A present amount is shown with a trailing space, so "10" becomes "10 ". A null amount
         // or a null item clears the text.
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
         amountItemView = topicHolder.itemView;
         e.a(amountItemView, "itemView");
         AppCompatTextView textView = (AppCompatTextView) amountItemView.findViewById(IdConstants.tvTitle);
         e.a(textView, "itemView.tvTitle");
         // A null item clears the title and the parenthesised text, just as it clears the amount.
         if (item != null) {
            text = item.title;
         } else {
            text = null;
         }

         textView.setText((CharSequence) text);
         amountItemView = topicHolder.itemView;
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
         ((ItemViewHolder) holder).bind(this.getItems().get(position).promotion);
      }

   }

   @Override
   public final int getItemCount() {
      // The count comes from the delegate on each call, so it follows list replacement.
      return this.getItems().size();
   }

   @Override
   public final int getItemViewType(int position) {
      // The row's own type field is returned as is, and onCreateViewHolder treats only 0 as a
      // topic row.
      return this.getItems().get(position).type;
   }

   /**
    * The byte argument is ignored, and this constructor simply runs the private one.
    */
   public TopicAdapter(byte unused) {
      this();
   }

   public final List<PromotionDetail> getItems() {
      return (List) this.itemsDelegate.getValue(this, itemsProperties[0]);
   }
}
