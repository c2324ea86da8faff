/*
 * Dials a USSD code by placing a phone call: dial asks for the CALL_PHONE runtime permission
 * through Dexter and, once it is granted, fires an ACTION_CALL intent whose tel: URI comes from
 * buildUri.
 */
package com.galtedor.promotionais.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import b.d.b.e;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.support.v4.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.galtedor.promotionais.R;

public final class UssdDialer {

  /** Builds a tel: URI from a USSD code, encoding '#' so it is not read as a fragment. */
  public static final Uri buildUri(String ussd) {
    e.b(ussd, "ussd");
    String prefix = "tel:";
    e.b(ussd, "receiver$0");
    e.b(prefix, "prefix");
    String start = "";
    // Adds the tel: scheme only when it is missing, so "*123#" and "tel:*123#" both become
    // "tel:*123%23".
    if (!ussd.startsWith(prefix)) {
      start = start + prefix;
    }
    StringBuilder sb = new StringBuilder(start);
    for (char ch : ussd.toCharArray()) {
      // Each '#' becomes Uri.encode("#"), that is %23, because a raw '#' would start the URI
      // fragment and cut the code short; other characters are copied unchanged.
      if (ch == '#') {
        sb.append(Uri.encode("#"));
      } else {
        sb.append(ch);
      }
    }
    Uri parse = Uri.parse(sb.toString());
    e.a(parse, "Uri.parse(uriString)");
    return parse;
  }

  /** Asks for the CALL_PHONE permission and, once granted, runs the callback and dials the code. */
  public static final void dial(final Activity activity, final String ussd, final Function0<Unit> callback) {
    e.b(activity, "receiver$0");
    e.b(ussd, "ussd");
    Dexter.withActivity(activity).withPermission("android.permission.CALL_PHONE").withListener(new PermissionListener() {
      @Override
      public final void onPermissionDenied(PermissionDeniedResponse response) {
        e.b(response, "response");
        // On denial nothing is dialled and the callback is not run; only a short toast is shown.
        Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
      }

      @Override
      public final void onPermissionGranted(PermissionGrantedResponse response) {
        e.b(response, "response");
        // Checks the permission again before starting the call, since an ACTION_CALL intent
        // without CALL_PHONE throws a SecurityException.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
          // The callback is optional and runs before the call activity starts.
          if (callback != null) {
            callback.invoke();
          }
          activity.startActivity(new Intent("android.intent.action.CALL", UssdDialer.buildUri(ussd)));
        }
      }

      @Override
      public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        e.b(permission, "permission");
        e.b(token, "token");
        // No rationale screen is shown; continuing lets the system permission dialog appear
        // straight away.
        token.continuePermissionRequest();
      }
    }).check();
  }
}
