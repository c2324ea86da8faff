// Stand-in for Fabric, the crash-reporting host that no registry serves: it keeps the kits that
// MyApplication starts, and reports nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static Fabric singleton;

    final Context context;
    final List<Object> kits;

    Fabric(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Keeps the first instance given and starts none of its kits, unlike Fabric, which initializes
     * each kit here.
     */
    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    public static final class Builder {
        private final Context context;
        private List<Object> kits = Arrays.asList();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder kits(Object... kits) {
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits);
        }
    }
}
