/*
 * Shows one category of promotions or services as a scrolling list and routes taps on its entries
 * to the matching screen, dialog or dialer. The category string comes in through the fragment
 * arguments. The first access picks a JSON asset from it and parses that asset into a TopicModel,
 * and the model's topics list feeds the adapter in onViewCreated. The type, the model and the
 * adapter are each built lazily on first use and then kept for the fragment's life. Two click
 * handlers read the same model when a tap happens. One handles a row by position, and the other
 * handles a tapped promotion object through its flags.
 */
package com.galtedor.promotionais.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.galtedor.promotionais.R;
import com.galtedor.promotionais.AppResources;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.CancelDialogListener;
import com.galtedor.promotionais.OpenWebsiteClickListener;
import com.galtedor.promotionais.detail.DetailActivity;
import com.galtedor.promotionais.howto.CancelPromotionActivity;
import com.galtedor.promotionais.howto.ReportPromotionActivity;
import com.galtedor.promotionais.model.PromotionDetail;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.model.TopicModel;
import com.galtedor.promotionais.promotion.PromotionActivity;
import com.galtedor.promotionais.topic2.TopicAdapter;
import com.galtedor.promotionais.util.AssetReader;
import com.galtedor.promotionais.util.UssdDialer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class TopicFragment extends Fragment {
    static final KProperty[] properties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopicFragment.class), "typeMenu", "getTypeMenu()Ljava/lang/String;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopicFragment.class), "topicAdapter", "getTopicAdapter()Lcom/galtedor/promotionais/topic/adapter/TopicAdapter;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopicFragment.class), "topicModel", "getTopicModel()Lcom/galtedor/promotionais/model/TopicModel;"))};
    /**
     * The companion carries the factory; callers use Companion.newInstance to build a fragment
     * that already holds its type argument.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Kotlin's default lazy runs its initializer once, on first getValue, and returns the stored
     * result after that, so the arguments are read only once.
     */
    private final Lazy typeMenu$delegate = LazyKt.lazy((Function0) new TypeMenuProvider());
    /**
     * The factory is a shared singleton, but each fragment's lazy calls it separately, so every
     * fragment instance gets its own adapter.
     */
    private final Lazy topicAdapter$delegate = LazyKt.lazy((Function0) TopicAdapterFactory.INSTANCE);
    /**
     * The asset is read and parsed on the first call to getTopicModel, which happens in
     * onViewCreated, so a fragment whose view is never created never reads it.
     */
    private final Lazy topicModel$delegate = LazyKt.lazy((Function0) new TopicModelLoader());
    /**
     * Maps view ids to found views for _$_findCachedViewById; it is created on first lookup and
     * emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * A no-argument function object whose only job is to create a new adapter each time it is
     * invoked.
     */
    static final class TopicAdapterFactory extends Lambda implements Function0 {
        public static final TopicAdapterFactory INSTANCE = new TopicAdapterFactory();

        TopicAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new TopicAdapter((byte) 0);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker byte that is ignored and only delegates to the private constructor, so
         * the static Companion field can be built.
         */
        public Companion(byte marker) {
            this();
        }

        public static TopicFragment newInstance(String type) {
            // Throws at once if type is null, so every fragment made here carries a non-null
            // "type" argument.
            Intrinsics.checkParameterIsNotNull(type, "type");
            TopicFragment topicFragment = new TopicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            topicFragment.setArguments(bundle);
            return topicFragment;
        }
    }

    /**
     * Resolves the menu type from the arguments. With no Bundle, or no "type" key, it yields the
     * empty string.
     */
    final class TypeMenuProvider extends Lambda implements Function0 {
        TypeMenuProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle bundle = TopicFragment.this.getArguments();
            if (bundle != null) {
                String type = bundle.getString("type");
                if (type != null) {
                    return type;
                }
            }
            // An empty type is not treated as an error: TopicModelLoader's default branch maps it
            // to promotion_net.json, and onViewCreated shows the top divider for it.
            return "";
        }
    }

    /**
     * Turns the menu type into a TopicModel by choosing an asset file name, reading it, and
     * parsing the JSON with Gson.
     */
    final class TopicModelLoader extends Lambda implements Function0 {
        TopicModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String str;
            String s = TopicFragment.typeMenuOf(TopicFragment.this);
            // Map the menu type to its JSON asset file
            switch (s.hashCode()) {
                // Each case label is the String.hashCode of the literal tested inside that case.
                // The equals check rejects a different string with the same hash, and such a
                // string falls back to promotion_net.json. For example, "promotion_calling"
                // selects promotion_call.json, while both "promotion_internet" and an unknown type
                // such as "" end on promotion_net.json.
                case -2002310519:
                    if (s.equals("promotion_social")) {
                        str = "promotion_social.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                case -727284899:
                    if (s.equals("promotion_internet")) {
                        str = "promotion_net.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                case 645327144:
                    if (s.equals("promotion_calling")) {
                        str = "promotion_call.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                case 715448315:
                    if (s.equals("promotion_sos")) {
                        str = "promotion_sos.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                case 1569920482:
                    if (s.equals("promotion_internet_calling")) {
                        str = "promotion_net_call.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                case 1984153269:
                    if (s.equals("service")) {
                        str = "service.json";
                        break;
                    }
                    str = "promotion_net.json";
                    break;
                default:
                    str = "promotion_net.json";
                    break;
            }
            AssetReader.Companion companion = AssetReader.reader;
            Intrinsics.checkParameterIsNotNull(str, "fileName");
            Intrinsics.checkParameterIsNotNull(TopicModel.class, "className");
            // When readAsset returns null, the loader yields a null model instead of throwing;
            // Gson runs only on a non-null string.
            String json = companion.readAsset(str);
            Object result;
            if (json == null) {
                result = null;
            } else {
                result = new Gson().fromJson(json, TopicModel.class);
            }
            return (TopicModel) result;
        }
    }

    /**
     * Handles a tap on a row. The argument is the row position, boxed as a Number.
     */
    final class TopicItemClickHandler extends Lambda implements Function1 {
        TopicItemClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            int position = ((Number) o).intValue();
            // The position indexes the same topics list that onViewCreated handed to the adapter,
            // so a row and its PromotionDetail line up only while that list is unchanged.
            List<PromotionDetail> list = TopicFragment.topicModelOf(TopicFragment.this).topics;
            PromotionDetail promotion;
            if (list != null) {
                promotion = list.get(position);
            } else {
                promotion = null;
            }
            if (promotion != null) {
                // A URL entry goes through a confirmation popup. Any other entry opens
                // PromotionActivity directly.
                if (promotion.isUrl) {
                    FragmentActivity host = TopicFragment.this.getActivity();
                    // getActivity() may return null; then the click is dropped without error.
                    if (host != null) {
                        Activity activity = (Activity) host;
                        Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
                        Context context = (Context) activity;
                        ResourcesCompat.getFont(context, R.font.kanit_regular);
                        // Ask for confirmation before opening the link
                        View view = activity.getLayoutInflater()
                                .inflate(R.layout.popup_before_open_url, null);
                        // The dialog is shown before the button listeners are attached. Both
                        // listeners receive the dialog object, so their click code can act on that
                        // same popup.
                        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
                        dialog.show();
                        Intrinsics.checkExpressionValueIsNotNull(view, "view");
                        ((AppCompatTextView) view.findViewById(AppResources.IdConstants.btnConfirmBefore))
                                .setOnClickListener((View.OnClickListener) new OpenWebsiteClickListener(activity, dialog));
                        ((AppCompatTextView) view.findViewById(AppResources.IdConstants.btnCancelBefore))
                                .setOnClickListener((View.OnClickListener) new CancelDialogListener(dialog));
                    }
                } else {
                    FragmentActivity host = TopicFragment.this.getActivity();
                    if (host != null) {
                        Activity activity = (Activity) host;
                        Intent intent = new Intent((Context) activity, PromotionActivity.class);
                        // The cast needs PromotionDetail to be Parcelable; the receiving screen
                        // reads the entry under the "data" extra.
                        intent.putExtra("data", (Parcelable) promotion);
                        activity.startActivity(intent);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a selection that delivers a whole PromotionModel instead of a position. A null model
     * is ignored and Unit is still returned.
     */
    final class TopicDetailClickHandler extends Lambda implements Function1 {
        TopicDetailClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            PromotionModel detail = (PromotionModel) o;
            // The flags are checked in order: USSD, then how-to, then the phone-number popup, then the detail
            // screen. An item with several flags set takes the first branch that matches.
            if (detail != null) {
                if (detail.isCall) {
                    FragmentActivity host = TopicFragment.this.getActivity();
                    if (host != null) {
                        Activity activity = (Activity) host;
                        String code = detail.code;
                        // A missing code becomes the empty string before dialing, so the dialer is
                        // never handed a null code.
                        UssdDialer.dial(activity, code == null ? "" : code, null);
                    }
                } else if (detail.isShowHowTo) {
                    // Type 1 opens the cancel guide. Any other value, including 0, opens the
                    // report guide.
                    if (detail.type != 1) {
                        FragmentActivity host = TopicFragment.this.getActivity();
                        if (host != null) {
                            Activity activity = (Activity) host;
                            Intent intent = new Intent((Context) activity, ReportPromotionActivity.class);
                            activity.startActivity(intent);
                        }
                    } else {
                        FragmentActivity host = TopicFragment.this.getActivity();
                        if (host != null) {
                            Activity activity = (Activity) host;
                            Intent intent = new Intent((Context) activity, CancelPromotionActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                } else if (detail.isShowPopup) {
                    FragmentActivity host = TopicFragment.this.getActivity();
                    if (host != null) {
                        // The code holds the placeholders that the entered phone number replaces.
                        UiHelper.showPhoneNumberDialog(host, detail.code);
                    }
                } else {
                    FragmentActivity host = TopicFragment.this.getActivity();
                    if (host != null) {
                        Activity activity = (Activity) host;
                        Intent intent = new Intent((Context) activity, DetailActivity.class);
                        // As with PromotionActivity, the model travels under the "data" extra and
                        // has to be Parcelable for the cast to succeed.
                        intent.putExtra("data", (Parcelable) detail);
                        activity.startActivity(intent);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The three getters unwrap their Lazy delegates and cast the stored Object back to its real
     * type.
     */
    private final String getTypeMenu() {
        return (String) this.typeMenu$delegate.getValue();
    }

    private final TopicAdapter getTopicAdapter() {
        return (TopicAdapter) this.topicAdapter$delegate.getValue();
    }

    private final TopicModel getTopicModel() {
        return (TopicModel) this.topicModel$delegate.getValue();
    }

    /**
     * A static accessor that lets the inner handler classes reach the private getTopicModel.
     */
    public static final /* synthetic */ TopicModel topicModelOf(TopicFragment topicFragment) {
        return topicFragment.getTopicModel();
    }

    /**
     * A static accessor that lets TopicModelLoader reach the private getTypeMenu.
     */
    public static final /* synthetic */ String typeMenuOf(TopicFragment topicFragment) {
        return topicFragment.getTypeMenu();
    }

    /**
     * Lookups are memoised per id; onDestroyView clears the cache. A null result is cached too but
     * still misses on get, so it is looked up again. When getView() returns null, nothing is
     * cached.
     */
    private View _$_findCachedViewById(int i) {
        // The map is created on demand, so a lookup made after onDestroyView still works, because
        // clearing empties the map but keeps it.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        if (viewGroup != null) {
            return UiHelper.inflateView(viewGroup, R.layout.fragment_topic);
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The divider and the RecyclerView are fetched through the per-id cache after the view
        // exists; getView() is non-null at this point because onViewCreated runs after
        // onCreateView returns the view.
        View dividerTop = _$_findCachedViewById(AppResources.IdConstants.dividerTop);
        Intrinsics.checkExpressionValueIsNotNull(dividerTop, "dividerTop");
        // The top divider is hidden only for
        // "promotion_sos".
        dividerTop.setVisibility(Intrinsics.areEqual(getTypeMenu(), "promotion_sos") ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(AppResources.IdConstants.rvTopic);
        // A LinearLayoutManager built with only a Context lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(getTopicAdapter());
        TopicAdapter topicAdapter = getTopicAdapter();
        // A model whose topics field is null gets the shared empty list, so the adapter always
        // receives a non-null list and shows no rows.
        List list = getTopicModel().topics;
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        // The items are written straight through the adapter's delegated property, using the first
        // entry of its property array, which the setter call expects.
        topicAdapter.itemsDelegate.setValue(topicAdapter, TopicAdapter.itemsProperties[0], list);
        // Both handlers are attached after the items are set. They look up the model again when a
        // tap happens instead of capturing the list here.
        topicAdapter.itemClickListener = new TopicItemClickHandler();
        topicAdapter.itemSelectListener = new TopicDetailClickHandler();
    }

    @Override
    public final void onDestroyView() {
        // Clearing the cache stops views from the destroyed layout being returned when a new view
        // is created for this fragment.
        super.onDestroyView();
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
}
