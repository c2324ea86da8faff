/*
 * Shows one promotion detail, passed in through the launching intent, as a toolbar title and a
 * list of its promotions, and sends taps on list rows to a dialer, a dialog or another screen. The
 * detail and the adapter are both lazy values. The constructor only registers their providers, and
 * the first reads in onCreate run them. The adapter provider reads the detail again through
 * getData, so both use the same cached object. onCreate sets the content view before any lookup,
 * because findCachedViewById searches the inflated layout, and each looked-up view is kept in a
 * map by id.
 */
package com.galtedor.promotionais.promotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import b.d.b.e;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.galtedor.promotionais.R;
import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.util.UssdDialer;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.detail.DetailActivity;
import com.galtedor.promotionais.howto.CancelPromotionActivity;
import com.galtedor.promotionais.howto.ReportPromotionActivity;
import com.galtedor.promotionais.promotion.adapter.PromotionAdapter;

import java.util.HashMap;
import java.util.List;

public final class PromotionActivity extends AppCompatActivity {
    /**
     * Holds the PromotionDetail from the intent's "data" extra; DataProvider builds it once, on
     * the first getData call.
     */
    private final Lazy dataLazy;
    /**
     * Holds the PromotionAdapter, built once by AdapterProvider when onCreate first reads it.
     */
    private final Lazy promotionAdapterLazy;
    static final KProperty[] delegatedProperties=new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionActivity.class),"data","getData()Lcom/galtedor/promotionais/model/DetailTopicModel;")),(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromotionActivity.class),"promotionAdapter","getPromotionAdapter()Lcom/galtedor/promotionais/promotion/adapter/PromotionAdapter;"))};
    /**
     * Maps view ids to views found by findCachedViewById; the map is created on the first lookup.
     */
    private HashMap viewCache;

    private final PromotionDetail getData() {
        return (PromotionDetail) this.dataLazy.getValue();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    @SuppressLint(value="SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // When the layout has no toolbar, no title is set and no support action bar is installed.
        Toolbar toolbar=(Toolbar) this.findCachedViewById(AppResources.IdConstants.toolbar);
        if(toolbar!=null) {
            AppCompatTextView titleView=toolbar.findViewById(AppResources.IdConstants.tvTitle);
            e.a((Object) titleView,"tvTitle");
            String amount=this.getData().amount;
            String title=this.getData().title;
            String titleHi=this.getData().titleHi;
            // Joins the non-null parts, adding a space after amount and after title: amount "10",
            // title "Promo" and titleHi null give "10 Promo ", with a trailing space.
            titleView.setText((amount!=null?amount+" ":"")+(title!=null?title+" ":"")+(titleHi!=null?titleHi:""));
            this.setSupportActionBar(toolbar);
        }

        // Reading promotionAdapterLazy here runs AdapterProvider, which also forces getData if the
        // toolbar block did not.
        RecyclerView recyclerView=(RecyclerView) this.findCachedViewById(AppResources.IdConstants.rvPromotion);
        if(recyclerView!=null) {
            LinearLayoutManager layoutManager=new LinearLayoutManager((Context) this);
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
            PromotionAdapter promotionAdapter=(PromotionAdapter) this.promotionAdapterLazy.getValue();
            recyclerView.setAdapter((RecyclerView.Adapter) promotionAdapter);
        }

    }

    /**
     * Keeps each result keyed by id. A null result is stored too, but get then returns null again,
     * so a missing view is searched for on every call.
     */
    private View findCachedViewById(int id) {
        if(this.viewCache==null) {
            this.viewCache=new HashMap();
        }

        View view=(View) this.viewCache.get(Integer.valueOf(id));
        if(view==null) {
            view=this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id),view);
        }

        return view;
    }

    /**
     * Only wraps the providers; neither runs until its lazy value is first read, so the intent is
     * not read during construction.
     */
    public PromotionActivity() {
        this.dataLazy=LazyKt.lazy(new DataProvider(this));
        this.promotionAdapterLazy=LazyKt.lazy(new AdapterProvider(this));
    }

    /**
     * Reads the detail stored under the "data" extra, the same key this screen uses when it starts
     * DetailActivity.
     */
    static final class DataProvider extends Lambda implements Function0 {
        private final PromotionActivity activity;

        @Override
        public final Object invoke() {
            return (PromotionDetail) activity.getIntent().getParcelableExtra("data");
        }

        DataProvider(PromotionActivity activity) {
            super(0);
            this.activity=activity;
        }
    }

    /**
     * Builds the adapter from the detail's promotions. If the detail has no list, EmptyList is used
     * instead, so the adapter is never given null.
     */
    static final class AdapterProvider extends Lambda implements Function0 {
        private final PromotionActivity activity;

        @Override
        public final Object invoke() {
            final PromotionAdapter promotionAdapter=new PromotionAdapter((byte) 0);
            List promotions=activity.getData().promotions;
            if(promotions==null) {
                promotions=EmptyList.INSTANCE;
            }
            e.b(promotions,"<set-?>");
            // Setting the list goes through the adapter's observable delegate, which calls
            // notifyDataSetChanged; at this point the adapter is not yet attached to the
            // RecyclerView.
            promotionAdapter.items.setValue(promotionAdapter,PromotionAdapter.delegatedProperties[0],promotions);

            // Opens the screen that matches the kind of the tapped promotion.
            final class ItemClickHandler extends Lambda implements Function1 {
                ItemClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object position) {
                    int it=((Number) position).intValue();
                    PromotionModel item=promotionAdapter.getItems().get(it);
                    // The flags are tested in a fixed order, so an item with both isCall and
                    // isShowPopup set is dialled rather than shown in the dialog.
                    if(item.isCall) {
                        String code=item.code;
                        // A null code is passed on as an empty string.
                        UssdDialer.dial(activity,code==null?"":code,null);
                    } else if(item.isShowHowTo) {
                        Intent intent;
                        // Type 1 opens the cancel instructions; every other type opens the report
                        // instructions.
                        if(item.type!=1) {
                            intent=new Intent((Context) activity,ReportPromotionActivity.class);
                        } else {
                            intent=new Intent((Context) activity,CancelPromotionActivity.class);
                        }
                        activity.startActivity(intent);
                    } else if(item.isShowPopup) {
                        // Unlike the dial branch, the code is passed here as it is, null included.
                        UiHelper.showPhoneNumberDialog(activity,item.code);
                    } else {
                        // Items with none of the three flags set open the detail screen, with the
                        // whole item carried as the "data" extra.
                        Intent intent=new Intent((Context) activity,DetailActivity.class);
                        intent.putExtra("data",(Parcelable) item);
                        activity.startActivity(intent);
                    }

                    return Unit.INSTANCE;
                }
            }
            // Assigned after the list is set. The adapter's ClickForwarder reads this field only
            // when a row is clicked, so assigning it here still takes effect.
            promotionAdapter.onItemClick=new ItemClickHandler();
            return promotionAdapter;
        }

        AdapterProvider(PromotionActivity activity) {
            super(0);
            this.activity=activity;
        }
    }
}
