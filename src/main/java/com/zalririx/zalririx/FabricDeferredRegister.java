/*
 * Holds registrations as tasks and runs them only when registerAll is called. Each register call
 * returns a RegistryObject right away, so callers can keep a reference before the entry exists.
 * When a task runs, it calls the supplier, registers the result under modId and name, and binds it
 * into that RegistryObject.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Minimal NeoForge-style deferred registration for Fabric.
 */
public final class FabricDeferredRegister<T> {

    private final class_2378<T> registry;
    private final String modId;
    private final List<Runnable> tasks = new ArrayList<>();

    public FabricDeferredRegister(class_2378<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public <S extends T> RegistryObject<S> register(String name, Supplier<S> sup) {
        RegistryObject<S> ro = new RegistryObject<>();
        class_2960 id = class_2960.method_60655(modId, name);
        // The supplier is not called here, only when the task runs.
        tasks.add(() -> ro.bind(class_2378.method_10230(registry, id, sup.get())));
        return ro;
    }

    public void registerAll() {
        // Tasks run in the order they were registered. They stay in the list after running.
        for (Runnable r : tasks) {
            r.run();
        }
    }
}
