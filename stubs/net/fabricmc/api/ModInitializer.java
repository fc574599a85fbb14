// Stand-in for the Fabric loader's ModInitializer: the "main" entrypoint that the host calls once.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
