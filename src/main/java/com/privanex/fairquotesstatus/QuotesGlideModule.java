package com.privanex.fairquotesstatus;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp and GlideRequests for this package.
 */
@GlideModule
public final class QuotesGlideModule extends AppGlideModule {
}
