// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics kit; its crash-reporting
// service is not rebuilt): a kit that records nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
