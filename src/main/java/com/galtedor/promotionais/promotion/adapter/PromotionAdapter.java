package com.galtedor.promotionais.promotion.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import b.a.r;
import b.d.b.e;
import b.d.b.f;
import b.d.b.i;
import b.d.b.m;
import b.g.g;
import b.h_2;
import b.j;

import com.galtedor.promotionais.ResourceIds;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.model.PromotionModel;

import java.util.List;

/**
 * Mixed list where items of type 2 are drawn as section headers and all other items as promotion
 * rows.
 */
public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new com.galtedor.promotionais.promotion.adapter.PromotionAdapter.Companion((byte)0);
    /**
     * Set by the activity after construction. While it is null, taps are ignored.
     */
    public b.d.a.b_2<? super Integer, b.m> onItemClick = null;
    /**
     * Replacing the list goes through ItemsObserver, which redraws the whole list.
     */
    public final b.e.c items;
    public static final g[] delegatedProperties;

    @Override
    public final int getItemCount() {
        return ((List) this.getItems()).size();
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 0 means a header (item type 2) and 1 means a normal row. onCreateViewHolder
        // depends on exactly these two values.
        return ((PromotionModel) this.getItems().get(position)).type==2?0:1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.b(parent,"parent");
        final class ClickForwarder extends f implements b.d.a.b_2 {
            @Override
            public final Object a(Object it) {
                int position=((Number) it).intValue();
                // The listener is read when the tap happens, not when the holder is created. A
                // listener set after holders exist still receives taps.
                b.d.a.b_2<? super Integer, b.m> listener=PromotionAdapter.this.onItemClick;
                if(listener!=null) {
                    listener.a(Integer.valueOf(position));
                }
                return b.m.a;
            }

            ClickForwarder() {
                super(1);
            }
        }
        // Any view type other than 0 gets an ItemViewHolder.
        return viewType!=0?(RecyclerView.ViewHolder) (new ItemViewHolder(parent,(b.d.a.b_2) (new ClickForwarder()))):(RecyclerView.ViewHolder) (new HeaderViewHolder(parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e.b(holder,"holder");
        PromotionModel model=this.getItems().get(position);
        if(holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(model);
        } else if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder=(HeaderViewHolder) holder;
            // A header row uses only the item's title and isTop fields.
            h_2 header = j.a(((PromotionModel)model).title,((PromotionModel)model).isTop);
            e.b(header,"data");
            String title = (String) header.a;
            // When the title is null the text view is left untouched, so a recycled header keeps
            // whatever text it showed last.
            if(title != null) {
                View itemView=headerHolder.itemView;
                e.a(itemView,"itemView");
                AppCompatTextView titleView=(AppCompatTextView) itemView.findViewById(ResourceIds.Id.tvTitleHeader);
                e.a(titleView,"itemView.tvTitleHeader");
                titleView.setText((CharSequence)title);
            }

            boolean isTop = ((Boolean) header.b_4).booleanValue();
            View space;
            // A top header hides the top spacer and shows the bottom one. All other headers do the
            // reverse.
            if(!isTop) {
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(ResourceIds.Id.spaceTop);
                e.a(space,"itemView.spaceTop");
                UiHelper.show(space);
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(ResourceIds.Id.spaceBottom);
                e.a(space,"itemView.spaceBottom");
                UiHelper.gone(space);
            } else {
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(ResourceIds.Id.spaceTop);
                e.a(space,"itemView.spaceTop");
                UiHelper.gone(space);
                space=headerHolder.itemView;
                e.a(space,"itemView");
                space=space.findViewById(ResourceIds.Id.spaceBottom);
                e.a(space,"itemView.spaceBottom");
                UiHelper.show(space);
            }
        }

    }

    public final List<PromotionModel> getItems() {
        return (List) this.items.b(delegatedProperties[0]);
    }

    /**
     * Starts with r.a as its list. The activity's AdapterProvider replaces it right after
     * construction.
     */
    private PromotionAdapter() {
        b.e.a_2 delegates=b.e.a_2.a;
        List initialValue=(List) r.a;
        ItemsObserver observer=new ItemsObserver(initialValue,initialValue,this);
        this.items=(b.e.c) observer;

    }

    /**
     * The byte argument is ignored.
     */
    public PromotionAdapter(byte unused) {
        this();
    }

    static {
        g[] properties = new g[]{(g) m.a(new i(m.a(PromotionAdapter.class), "items", "getItems()Ljava/util/List;"))};
        delegatedProperties = properties;
    }

    // Refreshes the list whenever the items are replaced.
    private static final class ItemsObserver extends b.e.b_2 {
        @Override
        public void a(g property) {
            e.b(property,"property");
            // Every replacement triggers a full refresh, with no per-item change tracking.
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
