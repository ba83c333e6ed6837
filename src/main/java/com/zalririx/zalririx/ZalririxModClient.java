/*
 * Client entry point that, at client initialization, registers entity renderers and then screens
 * through ZalririxClient.
 */
package com.zalririx.zalririx;

import net.fabricmc.api.ClientModInitializer;

public final class ZalririxModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ZalririxClient.registerEntityRenderers();
        ZalririxClient.registerScreens();
    }
}
