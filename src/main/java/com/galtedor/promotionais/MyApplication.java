package com.galtedor.promotionais;

import a.a.a.a.c;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

/**
 * Initialised in onCreate so crash reporting is active before any activity or service starts.
 */
public final class MyApplication extends Application {
    @Override public final void onCreate() {
        super.onCreate();
        // Set up crash reporting
        c.a(new c.a_2(this).a(new Crashlytics()).a().b());
    }

}
