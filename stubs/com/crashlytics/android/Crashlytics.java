// Stand-in for the Crashlytics kit, which no registry serves: a kit that MyApplication hands to
// the Fabric stand-in, with no crash reporting behind it.
package com.crashlytics.android;

public final class Crashlytics {
}
