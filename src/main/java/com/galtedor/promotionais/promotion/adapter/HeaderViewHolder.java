/*
 * Holds a section header row inflated from header_promotion_item; PromotionAdapter fills in its
 * title and spacing when it binds the row.
 */
package com.galtedor.promotionais.promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.UiHelper;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(ViewGroup parent) {
        super(parent != null ? UiHelper.inflateView(parent, R.layout.header_promotion_item) : null);
    }
}
