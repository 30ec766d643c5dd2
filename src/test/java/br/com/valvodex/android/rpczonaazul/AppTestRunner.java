package br.com.valvodex.android.rpczonaazul;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Keeps the JNI classes of the security module out of Robolectric's per-sandbox class loader: a
 * JVM binds a native library to one class loader, so a second sandbox would fail to load it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes named here come from the shared parent loader in every sandbox and are not
        // instrumented. Another JNI class would need the same entry.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("br.com.solsaza.rpc.security.SecurityRPC")
                .doNotAcquireClass("br.com.solsaza.rpc.recharge.RechargeMobile")
                .build();
    }
}
