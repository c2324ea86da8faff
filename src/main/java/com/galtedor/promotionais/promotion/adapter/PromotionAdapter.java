/*
 * Adapts a list of PromotionModel into two row kinds: models of type 2 become section headers and
 * all others become promotion rows. The list is kept in an observable delegate, so each assignment
 * to items refreshes the whole list through notifyDataSetChanged, and getItems reads back the
 * current value. A click on a promotion row reaches that row's ClickForwarder, which passes the
 * position to the adapter's public onItemClick if one is set. Header rows get their title and
 * spacing here in onBindViewHolder, while promotion rows bind themselves.
 */
package com.galtedor.promotionais.promotion.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import b.d.b.e;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.model.PromotionModel;

import java.util.List;

public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new com.galtedor.promotionais.promotion.adapter.PromotionAdapter.Companion((byte)0);
    /**
     * Set by the owner to receive clicked positions; it is read at click time, so it can be
     * assigned after holders exist.
     */
    public Function1<? super Integer, Unit> onItemClick = null;
    /**
     * The delegate holding the current list; setting a list through setValue is what triggers the
     * refresh.
     */
    public final ReadWriteProperty items;
    /**
     * Index 0 describes the items property and is passed to the delegate on each get and set.
     */
    public static final KProperty[] delegatedProperties;

    @Override
    public final int getItemCount() {
        return ((List) this.getItems()).size();
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 0 means a header (model type 2) and 1 means a promotion row; a model of type
        // 1, for example, gets view type 1.
        return ((PromotionModel) this.getItems().get(position)).type==2?0:1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.b(parent,"parent");
        final class ClickForwarder extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                int position=((Number) it).intValue();
                Function1<? super Integer, Unit> listener=PromotionAdapter.this.onItemClick;
                if(listener!=null) {
                    listener.invoke(Integer.valueOf(position));
                }
                return Unit.INSTANCE;
            }

            ClickForwarder() {
                super(1);
            }
        }
        // Any view type other than 0 gets a promotion row, so only header models produce a
        // HeaderViewHolder.
        return viewType!=0?new ItemViewHolder(parent,new ClickForwarder()):new HeaderViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e.b(holder,"holder");
        PromotionModel model=this.getItems().get(position);
        // The holder's class, not the view type, decides how the model is bound.
        if(holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(model);
        } else if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder=(HeaderViewHolder) holder;
            // Pairs the title with isTop and unpacks both right away.
            Pair header = TuplesKt.to(model.title,model.isTop);
            e.b(header,"data");
            String title = (String) header.getFirst();
            // A null title leaves whatever text the header view already has.
            if(title != null) {
                View itemView=headerHolder.itemView;
                e.a(itemView,"itemView");
                AppCompatTextView titleView=itemView.findViewById(AppResources.IdConstants.tvTitleHeader);
                e.a(titleView,"itemView.tvTitleHeader");
                titleView.setText((CharSequence)title);
            }

            boolean isTop = ((Boolean) header.getSecond()).booleanValue();
            View space;
            // Headers that are not at the top show the top spacer and hide the bottom one, and top
            // headers do the reverse, so exactly one spacer is visible.
            if(!isTop) {
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(AppResources.IdConstants.spaceTop);
                e.a(space,"itemView.spaceTop");
                UiHelper.show(space);
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(AppResources.IdConstants.spaceBottom);
                e.a(space,"itemView.spaceBottom");
                UiHelper.gone(space);
            } else {
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(AppResources.IdConstants.spaceTop);
                e.a(space,"itemView.spaceTop");
                UiHelper.gone(space);
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(AppResources.IdConstants.spaceBottom);
                e.a(space,"itemView.spaceBottom");
                UiHelper.show(space);
            }
        }

    }

    public final List<PromotionModel> getItems() {
        return (List) this.items.getValue(this, delegatedProperties[0]);
    }

    /**
     * Starts with EmptyList as its list. The activity's AdapterProvider replaces it right after
     * construction.
     */
    private PromotionAdapter() {
        List initialValue=EmptyList.INSTANCE;
        // ItemsObserver does not read its first argument; only the second becomes the stored
        // value.
        ItemsObserver observer=new ItemsObserver(initialValue,initialValue,this);
        this.items=observer;

    }

    /**
     * The byte argument is not read; it only selects this public constructor.
     */
    public PromotionAdapter(byte unused) {
        this();
    }

    static {
        KProperty[] properties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionAdapter.class), "items", "getItems()Ljava/util/List;"))};
        delegatedProperties = properties;
    }

    // Refreshes the list whenever the items are replaced.
    private static final class ItemsObserver extends ObservableProperty {
        @Override
        public void afterChange(KProperty property, Object oldValue, Object newValue) {
            e.b(property,"property");
            this.adapter.notifyDataSetChanged();
        }

        final PromotionAdapter adapter;

        ItemsObserver(Object capturedValue, Object initialValue, PromotionAdapter adapter) {
            super(initialValue);
            this.adapter=adapter;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte unused) {
            this();
        }
    }
}
