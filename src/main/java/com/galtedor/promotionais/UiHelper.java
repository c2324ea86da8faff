/*
 * Static helpers for view visibility, inflation, styled text and dialogs. The two span builders
 * assemble a string from the parts of a varargs array, colouring some parts or making one
 * clickable. showPhoneNumberDialog asks the user for a phone number. It substitutes that number
 * into a code string, then hands the result to UssdDialer along with a callback that closes the
 * dialog. openUrl is also used by the click listeners.
 */
package com.galtedor.promotionais;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.galtedor.promotionais.util.UssdDialer;

public final class UiHelper {
    /**
     * Needs at least three strings in msg, or an index error follows. With highlight true only the
     * middle part gets the accent colour; with false the first and third get it. The parts are
     * joined with single spaces.
     */
    public static final SpannableStringBuilder buildColoredSpans(Activity activity, boolean highlight, String... msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString first = new SpannableString(msg[0]);
        first.setSpan(highlight ? null : new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)), 0, first.length(), 0);
        builder.append(first);
        builder.append(" ");
        SpannableString second = new SpannableString(msg[1]);
        second.setSpan(highlight ? new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)) : null, 0, second.length(), 0);
        builder.append(second);
        builder.append(" ");
        SpannableString third = new SpannableString(msg[2]);
        third.setSpan(highlight ? null : new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)), 0, third.length(), 0);
        return builder.append(third);
    }

    /**
     * Needs at least two strings in msg, and any further ones are ignored. The second part carries
     * a span that runs func when tapped.
     */
    public static final SpannableStringBuilder buildClickableSpans(final Function0<Unit> func, String... msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(new SpannableString(msg[0]));
        builder.append(" ");
        SpannableStringBuilder clickable = new SpannableStringBuilder(msg[1]);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                func.invoke();
            }
        };
        // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the clickable part does
        // not join the span.
        clickable.setSpan(clickableSpan, 0, clickable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(clickable);
        return builder;
    }

    /**
     * Passing false for attachToRoot lets the parent supply layout parameters without adding the
     * view to it, so the caller must add it.
     */
    public static View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike gone.
     */
    public static final void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * GONE also frees the view's layout space.
     */
    public static final void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Adds a space and the currency suffix, so "100" becomes "100" followed by a space and the
     * suffix.
     */
    public static final String appendCurrencySuffix(String amount) {
        return amount + " บ.";
    }

    @SuppressLint("InflateParams")
    public static final void showPhoneNumberDialog(final Activity activity, final String number) {
        Typeface font = ResourcesCompat.getFont(activity, R.font.db_helvethaicamon_x);
        View view = activity.getLayoutInflater().inflate(R.layout.phone_number_dialog, null);
        final AppCompatEditText etPhoneNumber = (AppCompatEditText) view.findViewById(R.id.etPhoneNumber);

        // Both buttons get null listeners here. AlertDialog then closes on either button, until a
        // listener is replaced after show().
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        dialog.show();

        // getButton only returns the buttons once the dialog has been shown. Replacing the
        // listener here keeps the dialog open when input is rejected.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTypeface(font);
            positiveButton.setTextSize(20.0f);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    String inputNumber = etPhoneNumber.getText().toString();
                    // The check counts characters, not digits. For example, a nine-character entry
                    // shows an error and the dialog stays open.
                    if (inputNumber.length() < 10) {
                        etPhoneNumber.setError(activity.getString(R.string.require_phone_number));
                        return;
                    }

                    // If number is null, a valid entry does nothing and the dialog stays open.
                    if (number != null) {
                        etPhoneNumber.setError(null);
                        // Put the entered number in place of the placeholders in the code
                        String finalDialNumber = StringsKt.replace(StringsKt.replace(number, "เบอร์หวานใจ", inputNumber, false),
                                "เบอร์มือถือ 10 หลัก", inputNumber, false);

                        // The dialog is dismissed only inside this callback, so it closes when
                        // UssdDialer invokes it.
                        UssdDialer.dial(activity, finalDialNumber, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                dialog.dismiss();
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
            });
        }

        // The negative button keeps its default dismiss behaviour. Only its font and its text
        // size, which is in scaled pixels, are changed.
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTypeface(font);
        }

        Button negativeButtonAgain = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButtonAgain != null) {
            negativeButtonAgain.setTextSize(20.0f);
        }
    }

    public static final void openUrl(Activity activity, String url) {
        // ACTION_VIEW lets the system pick a handler. startActivity throws
        // ActivityNotFoundException if none exists.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
