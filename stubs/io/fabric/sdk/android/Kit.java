// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK): the base type of a Fabric kit.
package io.fabric.sdk.android;

/**
 * The body is empty, unlike Fabric's Kit, which declares getIdentifier, getVersion and
 * doInBackground.
 */
public abstract class Kit {
}
