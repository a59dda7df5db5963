/*
 * Acts as an identity float transform and as a ServiceFactory that returns the
 * ScheduledExecutorService held by ExecutorsRegistrar.Ooo0000o.
 */
package app.executor;

import app.components.ServiceContainer;
import app.components.ServiceFactory;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements FloatTransform, ServiceFactory {
    @Override
    public float transform(float f) {
        // Identity mapping: 2.5f is returned as 2.5f.
        return f;
    }

    @Override
    public Object create(ServiceContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.Ooo0000o.get();
    }
}
