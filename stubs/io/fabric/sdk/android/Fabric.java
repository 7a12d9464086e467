// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK; its crash-reporting service is not
// rebuilt). Fabric.with keeps the first instance it is given; nothing is reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    /** Takes what the real builder takes; with nothing to report to, none of it is kept. */
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean enabled) {
            return this;
        }

        public Fabric build() {
            // None of the given kits is started, while the real Fabric initializes each kit when
            // with() is called.
            return new Fabric();
        }
    }
}
