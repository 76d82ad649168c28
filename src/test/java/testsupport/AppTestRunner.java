/*
 * Runs each test method in a Robolectric sandbox whose class-loader configuration is changed for
 * that method, so that classes under the "kotlin." prefix are loaded inside the sandbox rather
 * than by the outer loader. The change is made on the configuration that Robolectric itself
 * builds, through reflection on a private field.
 */
package testsupport;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the app's own helpers that the tree places in kotlin.* packages (kotlin.jvm.internal.MainThreadTasks,
 * UiHelper ...) loaded in the sandbox: Robolectric leaves "kotlin." to the outer class loader, where those helpers'
 * android types (Context, View) are not the sandbox's and every call from the app's classes fails with a LinkageError.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from Robolectric's own configuration, so all its other package and class rules
        // stay as they are.
        InstrumentationConfiguration config = super.createClassLoaderConfig(method);
        try {
            Field field = InstrumentationConfiguration.class.getDeclaredField("packagesToNotAcquire");
            field.setAccessible(true);
            // The set is copied into a HashSet before the removal, so the set held by the original
            // configuration is never changed in place.
            Set<String> packages = new HashSet<>((Set<String>) field.get(config));
            // Only this exact prefix entry is dropped; every other package on the list is still
            // left to the outer loader.
            packages.remove("kotlin.");
            field.set(config, packages);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field stops every test with this error instead of running them
            // silently without the change.
            throw new IllegalStateException(e);
        }
        return config;
    }
}
