/*
 * Replaces bindService on every context so that a bind with the advertising-id action always
 * fails, while other binds behave as usual.
 */
package com.privanex.fairquotesstatus;

import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host is a phone without Google Play services: nothing answers a bind to the advertising-id
 * service, whenever an ad library asks, also from a background thread that outlives a test.
 * Registered for every run in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class NoPlayServicesContext extends ShadowContextImpl {

    @Implementation
    @Override
    protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
        // For that action the method returns false without reaching super, so no connection is
        // ever made. Any other intent goes through unchanged.
        return !"com.google.android.gms.ads.identifier.service.START".equals(service.getAction())
                && super.bindService(service, connection, flags);
    }
}
