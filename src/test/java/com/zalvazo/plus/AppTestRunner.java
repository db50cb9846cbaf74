package com.zalvazo.plus;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zalvazo.plus.util.CommonUtil;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.TestBackend;

/**
 * Robolectric runner for the app's tests: starts the stand-in backend before App is created and
 * shares it with every sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestBackend.get();
    }

    /**
     * Click guards are static: ButterKnife blocks clicks until a runnable it posts runs, and
     * CommonUtil.isFastClick remembers the last click. A test must not inherit them from the one
     * before it.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field enabled = sandbox.bootstrappedClass(DebouncingOnClickListener.class).getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field lastClick = sandbox.bootstrappedClass(CommonUtil.class).getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }
}
