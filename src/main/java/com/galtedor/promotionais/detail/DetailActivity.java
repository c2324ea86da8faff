/*
 * Shows the details of one promotion, read from the launching intent's "data" parcelable, and
 * wires the buttons that act on it. onCreate sets the layout, fills the toolbar title and the
 * fixed fields, then fills each optional field's text or hides its section. Every read of the
 * model goes through the lazy getData2, so the intent is parsed once however many fields are read.
 * Every view lookup goes through getCachedView. The click handlers built in onCreate read the same
 * model later, at click time, through the static getData.
 */
package com.galtedor.promotionais.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.galtedor.promotionais.AppResources.IdConstants;
import com.galtedor.promotionais.UiHelper;
import com.galtedor.promotionais.DialogConfirmClickListener;
import com.galtedor.promotionais.DismissDialogListener;
import com.galtedor.promotionais.model.PromotionModel;
import com.galtedor.promotionais.util.UssdDialer;

import java.util.HashMap;

/**
 * When the intent has no usable extra, every field reads as null, so the fixed fields show empty
 * and every optional section is hidden instead of the screen failing to open.
 */
public final class DetailActivity extends AppCompatActivity {

    /**
     * Kotlin reflection entry for the lazily delegated data property, giving its name and the JVM
     * signature of its getter, which returns PromotionModel.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DetailActivity.class), "data",
                    "getData()Lcom/galtedor/promotionais/model/PromotionModel;"))};

    /**
     * Stays null until the first getCachedView call creates it; its keys are view ids boxed to
     * Integer.
     */
    private HashMap viewCache;
    /**
     * Kotlin lazy holder: the block runs on the first getValue call, not at construction, so the
     * intent is read only once onCreate starts asking for fields. Later calls return the stored
     * result, and a null result is stored too.
     */
    private final Lazy dataHolder = LazyKt.lazy((Function0)(new Function0() {
        @Override
        public final Object invoke() {
            // getParcelableExtra gives null when no "data" extra is present, and casting null just
            // yields null, so a missing extra shows up as a null model rather than an exception
            // here.
            return (PromotionModel) DetailActivity.this.getIntent().getParcelableExtra("data");
        }
    }));
    /**
     * Every field read in onCreate and in the click handlers ends here; only the first call
     * reaches the intent.
     */
    private final PromotionModel getData2() {
        return (PromotionModel)this.dataHolder.getValue();
    }

    /**
     * Static accessor that the anonymous click listeners call, so they read the model when the
     * click happens rather than when onCreate runs.
     */
    public static final PromotionModel getData(DetailActivity activity) {
        return activity.getData2();
    }

    // Looks up a view once and keeps it for later calls
    private View getCachedView(int id) {
        // The map is built on first use, so an activity that never looks up a view never allocates
        // it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored as well, but get then returns null again, so a
        // missing id is searched on every call; only views that were found are reused.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button; returning true reports that the event was
        // handled.
        this.onBackPressed();
        return true;
    }

    @Override
    @SuppressLint(
            value = {"SetTextI18n"}
    )
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any getCachedView call; before this, findViewById finds
        // nothing and each not-null check below would throw.
        this.setContentView(com.galtedor.promotionais.R.layout.activity_detail);
        // The title is only built when the layout contains a toolbar; when it does, the title text
        // view is still checked on its own just below.
        if ((Toolbar) this.getCachedView(IdConstants.toolbar) != null) {
            AppCompatTextView titleView = (AppCompatTextView) this.getCachedView(IdConstants.tvTitle);
            // checkExpressionValueIsNotNull throws when the lookup returned null, so a layout
            // lacking this id fails here, naming the view, instead of with a later
            // NullPointerException.
            Intrinsics.checkExpressionValueIsNotNull(titleView, "tvTitle");
            PromotionModel titleData = this.getData2();
            String titlePart;
            // The first two parts are each the value plus one separating space, or an empty string
            // when the model or the value is null, so a missing part leaves no double space.
            if (titleData != null) {
                String titleValue = titleData.title;
                if (titleValue != null) {
                    titlePart = titleValue + " ";
                } else {
                    titlePart = "";
                }
            } else {
                titlePart = "";
            }

            PromotionModel subtitleData = this.getData2();
            String subtitlePart;
            if (subtitleData != null) {
                String subtitleValue = subtitleData.amount;
                if (subtitleValue != null) {
                    subtitlePart = subtitleValue + " ";
                } else {
                    subtitlePart = "";
                }
            } else {
                subtitlePart = "";
            }

            PromotionModel titleHiData = this.getData2();
            String titleHiPart;
            if (titleHiData != null) {
                // The last part gets no trailing space; it is the value as it is, or empty.
                String titleHiValue = titleHiData.titleHi;
                if (titleHiValue != null) {
                    titleHiPart = titleHiValue;
                } else {
                    titleHiPart = "";
                }
            } else {
                titleHiPart = "";
            }

            // Example: title "A", amount "B", titleHi "C" gives "A B C"; with amount null it gives
            // "A C"; with titleHi null it gives "A B " with a trailing space; with no model it
            // gives "".
            titleView.setText((CharSequence) ((new StringBuilder()
            ).append(titlePart).append(subtitlePart).append(titleHiPart).toString()));
        }

        // Runs whether or not the toolbar lookup above succeeded, so it may be passed null when
        // the layout has no toolbar.
        this.setSupportActionBar((Toolbar) this.getCachedView(IdConstants.toolbar));
        AppCompatTextView textView = (AppCompatTextView) this.getCachedView(IdConstants.tvTime);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTime");
        PromotionModel data = this.getData2();
        // A null model or null time sets null text, which a TextView shows as empty.
        textView.setText((CharSequence)(data != null?data.time:null));
        textView = (AppCompatTextView) this.getCachedView(IdConstants.tvPrice);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvPrice");
        data = this.getData2();
        String formatted;
        if (data != null) {
            formatted = data.price;
            if (formatted != null) {
                // The currency suffix from UiHelper.appendCurrencySuffix is added only to a
                // non-null price, so a missing price leaves the view empty rather than showing the
                // suffix alone.
                formatted = UiHelper.appendCurrencySuffix(formatted);
            } else {
                formatted = null;
            }
        } else {
            formatted = null;
        }

        // formatted is reused for the total just below, and every branch assigns it before it is
        // read again.
        textView.setText((CharSequence) formatted);
        textView = (AppCompatTextView) this.getCachedView(IdConstants.tvTotal);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTotal");
        data = this.getData2();
        if (data != null) {
            formatted = data.total;
            if (formatted != null) {
                // Same rule as the price: only a non-null total gets the suffix, otherwise the
                // view is cleared.
                formatted = UiHelper.appendCurrencySuffix(formatted);
            } else {
                formatted = null;
            }
        } else {
            formatted = null;
        }

        textView.setText((CharSequence) formatted);
        textView = (AppCompatTextView) this.getCachedView(IdConstants.tvCode);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvCode");
        data = this.getData2();
        // The code is shown as it is, with no formatting, and is empty when absent.
        textView.setText((CharSequence)(data != null?data.code:null));

        // Each optional section is filled when its value is non-empty, otherwise hidden
        data = this.getData2();
        // value is rebound from each optional field in turn; the sections are independent, so
        // their order only affects which view lookups happen first.
        String value;
        if (data != null) {
            value = data.detail;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                // Emptiness is judged by length alone: "" counts as empty and hides the section,
                // while " " has length 1 and is shown as a blank line.
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                // When shown, only the text view is looked up; when hidden, only the section
                // container is, so each section is either filled or hidden, never both, and
                // nothing here makes a hidden section visible again.
                if (text != null) {
                    AppCompatTextView internetView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvInternet);
                    Intrinsics.checkExpressionValueIsNotNull(internetView, "tvInternet");
                    internetView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewInternet);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewInternet");
                    // The whole enclosing section is hidden, not only the text view, so tvInternet
                    // is never looked up or checked in this branch.
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewInternet);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewInternet");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewInternet);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewInternet");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Condition follows the same three hiding cases as above: no model, a null field, or
            // an empty string, each ending in viewCondition being hidden.
            value = data.condition;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView conditionView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvCondition);
                    Intrinsics.checkExpressionValueIsNotNull(conditionView, "tvCondition");
                    // tvCondition and viewCondition must both exist in the layout, though only the
                    // one for the chosen branch is looked up and checked.
                    conditionView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewCondition);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewCondition");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewCondition);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewCondition");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewCondition);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewCondition");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // The call field is filled into tvCall or hides viewCall by the same length test.
            value = data.call;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView callView = (AppCompatTextView) this.getCachedView(IdConstants.tvCall);
                    Intrinsics.checkExpressionValueIsNotNull(callView, "tvCall");
                    callView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewCall);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewCall");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewCall);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewCall");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewCall);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewCall");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Wifi text is handled the same way, with tvWifi and viewWifi.
            value = data.wifi;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView wifiView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvWifi);
                    Intrinsics.checkExpressionValueIsNotNull(wifiView, "tvWifi");
                    wifiView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewWifi);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewWifi");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewWifi);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewWifi");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewWifi);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewWifi");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Note text is handled the same way, with tvNote and viewNote; the empty check runs on
            // the raw string with no trimming.
            value = data.note;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView noteView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvNote);
                    Intrinsics.checkExpressionValueIsNotNull(noteView, "tvNote");
                    noteView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewNote);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewNote");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewNote);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewNote");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewNote);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewNote");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Social text is handled the same way, with tvSocial and viewSocial.
            value = data.social;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView socialView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvSocial);
                    Intrinsics.checkExpressionValueIsNotNull(socialView, "tvSocial");
                    socialView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewSocial);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewSocial");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewSocial);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewSocial");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewSocial);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewSocial");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Facebook text is handled the same way, with tvFacebook and viewFacebook.
            value = data.facebook;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView facebookView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvFacebook);
                    Intrinsics.checkExpressionValueIsNotNull(facebookView, "tvFacebook");
                    facebookView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewFacebook);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewFacebook");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewFacebook);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewFacebook");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewFacebook);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewFacebook");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Line text is handled the same way, with tvLine and viewLine.
            value = data.line;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView lineView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvLine);
                    Intrinsics.checkExpressionValueIsNotNull(lineView, "tvLine");
                    lineView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants.viewLine);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewLine");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants.viewLine);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewLine");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants.viewLine);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewLine");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Instagram text is handled the same way, with tvInstagram and viewInstagram.
            value = data.instagram;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView instagramView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvInstagram);
                    Intrinsics.checkExpressionValueIsNotNull(instagramView, "tvInstagram");
                    instagramView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewInstagram);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewInstagram");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewInstagram);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewInstagram");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewInstagram);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewInstagram");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Day text is handled the same way, with tvDay and viewDay.
            value = data.day;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView dayView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvDay);
                    Intrinsics.checkExpressionValueIsNotNull(dayView, "tvDay");
                    dayView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewDay);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewDay");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewDay);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewDay");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewDay);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewDay");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // The title note is the only optional section that is also interactive: when shown,
            // its text is underlined and tapping it opens the contact screen.
            value = data.titleNote;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isEmpty;
                if (text.length() <= 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView titleNoteView = (AppCompatTextView) this.getCachedView(IdConstants
                            .tvTitleNote);
                    titleNoteView.setText(text);
                    Intrinsics.checkParameterIsNotNull((TextView)titleNoteView, "receiver$0");
                    // OR-ing the underline flag into the current paint flags keeps every flag
                    // already set and only adds underlining.
                    titleNoteView.setPaintFlags(titleNoteView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // The listener receives the note string and this activity; the activity is the
                    // context for the intent it starts.
                    titleNoteView.setOnClickListener((View.OnClickListener)(new ContactClickListener
                            (value, this)));
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewTitleNote);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewTitleNote");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewTitleNote);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewTitleNote");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewTitleNote);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewTitleNote");
            UiHelper.gone((View) section);
        }

        data = this.getData2();
        if (data != null) {
            // Same rule with the flag inverted: isNotEmpty is true only when the length is above
            // zero, so "" hides viewROV exactly as in the sections above.
            value = data.rov;
            if (value != null) {
                CharSequence text = (CharSequence)value;
                boolean isNotEmpty;
                if (text.length() <= 0) {
                    isNotEmpty = false;
                } else {
                    isNotEmpty = true;
                }

                if (isNotEmpty) {
                    text = (CharSequence)value;
                } else {
                    text = null;
                }

                if (text != null) {
                    AppCompatTextView rovView = (AppCompatTextView) this.getCachedView(IdConstants.tvROV);
                    Intrinsics.checkExpressionValueIsNotNull(rovView, "tvROV");
                    rovView.setText(text);
                } else {
                    LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                            .viewROV);
                    Intrinsics.checkExpressionValueIsNotNull(section, "viewROV");
                    UiHelper.gone((View) section);
                }
            } else {
                LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                        .viewROV);
                Intrinsics.checkExpressionValueIsNotNull(section, "viewROV");
                UiHelper.gone((View) section);
            }
        } else {
            LinearLayout section = (LinearLayout) this.getCachedView(IdConstants
                    .viewROV);
            Intrinsics.checkExpressionValueIsNotNull(section, "viewROV");
            UiHelper.gone((View) section);
        }

        ((LinearLayout) this.getCachedView(IdConstants.menuCheckMoney)).setOnClickListener
                ((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tapping the menuCheckMoney row passes a fixed code string, this activity and a
                // null third argument to UssdDialer.dial; it does not read the model.
                UssdDialer.dial(DetailActivity.this, "*121#", null);
            }
        }));
        ((AppCompatTextView) this.getCachedView(IdConstants.btnConfirm)).setOnClickListener
                ((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PromotionModel current = DetailActivity.getData(DetailActivity.this);
                // isPhoneNumber is compared with Boolean.TRUE through areEqual, so a null model, a
                // null flag and false all take the confirmation branch; only true opens the
                // phone-number dialog.
                if (Intrinsics.areEqual(current != null?current.isPhoneNumber:null, Boolean.TRUE)) {
                    DetailActivity activity = DetailActivity.this;
                    PromotionModel model = DetailActivity.getData(activity);
                    // The code is passed as it is, possibly null, to
                    // UiHelper.showPhoneNumberDialog.
                    UiHelper.showPhoneNumberDialog(activity, model != null?model.code:null);
                } else {
                    DetailActivity activity = DetailActivity.this;
                    PromotionModel model = DetailActivity.getData(activity);
                    // Code and total are read at click time and passed into the dialog and its
                    // confirm listener below, so later changes to the model are not seen by an
                    // open dialog.
                    String code = model != null?model.code:null;
                    model = DetailActivity.getData(DetailActivity.this);
                    String total;
                    // A null total turns into an empty string in the dialog message.
                    if (model != null) {
                        total = model.total;
                    } else {
                        total = null;
                    }

                    // Ask for confirmation before dialing
                    Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
                    // The activity serves as the context for the font lookup, the dialog builder
                    // and the layout inflater.
                    Context context = (Context) activity;
                    ResourcesCompat.getFont(context, com.galtedor.promotionais.R.font.db_helvethaicamon_x);
                    // Inflated with no parent because the dialog supplies the container.
                    // tvTotalConfirm then shows a fixed prefix, the total and a space before a
                    // fixed suffix; e.g. total "50" puts "50" between them, and a null total
                    // leaves the gap empty.
                    View popupView = activity.getLayoutInflater()
                            .inflate(com.galtedor.promotionais.R.layout.popup_before_call, null);
                    ((AppCompatTextView) popupView.findViewById(com.galtedor.promotionais.R.id.tvTotalConfirm))
                            .setText((CharSequence) ("\u0e23\u0e27\u0e21\u0e20\u0e32\u0e29\u0e35\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21 : "
                            + (total != null ? total : "") + " \u0e1a\u0e32\u0e17"));
                    // The dialog must exist before the buttons are wired, because both button
                    // listeners are given this dialog instance to act on.
                    AlertDialog dialog = new AlertDialog.Builder(context).setView(popupView).create();
                    // Showing before the listeners are attached is fine, since taps are delivered
                    // later on the same main thread, after this handler returns.
                    dialog.show();
                    // Confirm hands the activity, the code and the dialog to
                    // DialogConfirmClickListener; cancel gets only the dialog, through
                    // DismissDialogListener.
                    Intrinsics.checkExpressionValueIsNotNull(popupView, "view");
                    ((AppCompatTextView) popupView.findViewById(IdConstants.btnConfirmBefore))
                            .setOnClickListener((View.OnClickListener) new DialogConfirmClickListener(activity, code, dialog));
                    ((AppCompatTextView) popupView.findViewById(IdConstants.btnCancelBefore))
                            .setOnClickListener((View.OnClickListener) new DismissDialogListener(dialog));
                }
            }
        }));
    }
}
