/*
 * Binds one promotion row: the top and bottom dividers, an action button whose label and
 * background follow the item's flags, the amount, title, time and price text, and click handling.
 * A click on the button or anywhere on the row sends the row's adapter position to the function
 * given at construction, which PromotionAdapter supplies to forward to its own onItemClick. Rows
 * are recycled, so the dividers and the amount are shown or hidden on every bind, and the texts
 * are always set again, rather than relying on the layout's defaults.
 */
package com.galtedor.promotionais.promotion.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.e;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.model.PromotionModel;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the adapter position of a clicked row; when it is null, clicks do nothing.
     */
    private final Function1<Integer, Unit> onItemClick;

    @SuppressLint(value="SetTextI18n")
    public final void bind(PromotionModel item) {
        View view;
        // Only the row at adapter position 0 shows the top divider, so if a header is at position
        // 0, no promotion row shows one.
        if(this.getAdapterPosition() == 0) {
            view=this.itemView;
            e.a(view,"itemView");
            view=view.findViewById(AppResources.IdConstants.dividerTop);
            e.a(view,"itemView.dividerTop");
            UiHelper.show(view);
        } else {
            view=this.itemView;
            e.a(view,"itemView");
            view=view.findViewById(AppResources.IdConstants.dividerTop);
            e.a(view,"itemView.dividerTop");
            UiHelper.gone(view);
        }

        // The label is the call text when isCall or isShowPopup is set, otherwise the detail text
        // when isShowHowTo is set, otherwise the register text; an item with only isShowHowTo set
        // shows txt_detail.
        int buttonText=item!=null&&item.isCall||item!=null&&item.isShowPopup?R.string.call
                :item!=null&&item.isShowHowTo?R.string.txt_detail:R.string.register;
        view=this.itemView;
        e.a(view,"itemView");
        ((AppCompatTextView) view.findViewById(AppResources.IdConstants.btnRegister)).setText(buttonText);
        if(item==null) {
            e.a();
        }

        // A reused row first gets the layout's own background back.
        view.findViewById(AppResources.IdConstants.btnRegister).setBackgroundResource(R.color.colorPrimary);
        // Call items then swap the background for the call icon; other items keep the colour set
        // just above.
        if(item.isCall) {
            view=this.itemView;
            e.a(view,"itemView");
            view.findViewById(AppResources.IdConstants.btnRegister).setBackgroundResource(R.drawable.ic_call);
        }

        String amount=item.amount;
        view=this.itemView;
        e.a(view,"itemView");
        AppCompatTextView amountView=view.findViewById(AppResources.IdConstants.tvAmount);
        // A null amount hides the view, so a recycled row does not show an earlier item's amount.
        if(amount!=null) {
            e.a(amountView,"itemView.tvAmount");
            amountView.setText((CharSequence) amount);
            UiHelper.show(amountView);
        } else if(amountView!=null) {
            UiHelper.gone((View) amountView);
        }

        view=this.itemView;
        e.a(view,"itemView");
        AppCompatTextView titleView=view.findViewById(AppResources.IdConstants.tvTitle);
        e.a(titleView,"itemView.tvTitle");
        // Title and time are set even when null, which clears any text left over from an earlier
        // row.
        titleView.setText((CharSequence) item.title);

        view=this.itemView;
        e.a(view,"itemView");
        AppCompatTextView timeView=view.findViewById(AppResources.IdConstants.tvTime);
        e.a(timeView,"itemView.tvTime");
        timeView.setText((CharSequence) item.time);

        view=this.itemView;
        e.a(view,"itemView");
        AppCompatTextView priceView=view.findViewById(AppResources.IdConstants.tvPrice);
        e.a(priceView,"itemView.tvPrice");
        String price=item.price;
        // The price is shown through UiHelper.appendCurrencySuffix. A null price clears the text.
        priceView.setText(price!=null?UiHelper.appendCurrencySuffix(price):null);

        view=this.itemView;
        e.a(view,"itemView");
        // The listener reads getAdapterPosition when the click happens, not when the row is bound,
        // so the position it reports stays current if rows shift after binding.
        view.findViewById(AppResources.IdConstants.btnRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                Function1<Integer, Unit> listener=ItemViewHolder.this.onItemClick;
                if(listener!=null) {
                    listener.invoke(ItemViewHolder.this.getAdapterPosition());
                }
            }
        });

        View rootView=this.itemView;
        if(rootView!=null) {
            // Forwards clicks the same way as the button, so a tap on the row body triggers the
            // same action.
            rootView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    Function1<Integer, Unit> listener=ItemViewHolder.this.onItemClick;
                    if(listener!=null) {
                        listener.invoke(ItemViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }

        // The bottom divider follows isShowDivider. The early return skips the hide below.
        if(item.isShowDivider) {
            view=this.itemView;
            e.a(view,"itemView");
            view=view.findViewById(AppResources.IdConstants.dividerBottom);
            e.a(view,"itemView.dividerBottom");
            UiHelper.show(view);
            return;
        }

        view=this.itemView;
        e.a(view,"itemView");
        view=view.findViewById(AppResources.IdConstants.dividerBottom);
        e.a(view,"itemView.dividerBottom");
        UiHelper.gone(view);
    }

    public ItemViewHolder(ViewGroup parent, Function1<? super Integer, Unit> onItemClick) {
        // Inflates item_promotion against the parent and keeps the click function for both
        // listeners.
        super(parent != null ? UiHelper.inflateView(parent, R.layout.item_promotion) : null);
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }
}
