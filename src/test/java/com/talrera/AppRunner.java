package com.talrera;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the stand-in server's classes loaded once for the whole JVM (outside the
 * sandboxes), so every test class talks to the same running server. The app's own classes go
 * through Robolectric's instrumentation, which makes them public: Android's runtime lets
 * reflection call a public method of an anonymous class (the app's EventBus subscribers), while
 * the JVM refuses it for a class that is not public. HostDevice, a plugin that Robolectric makes
 * before its instrumentation runs, is left as it is.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.talrera.standin")
                .addInstrumentedPackage("com.talrera.")
                .doNotInstrumentClass(HostDevice.class.getName())
                .build();
    }
}
