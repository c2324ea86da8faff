/*
 * Application subclass that starts Crashlytics crash reporting through Fabric once, when the
 * process creates the application.
 */
package com.galtedor.promotionais;

import io.fabric.sdk.android.Fabric;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

public final class MyApplication extends Application {
    @Override public final void onCreate() {
        super.onCreate();
        // Set up crash reporting
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).build());
    }

}
