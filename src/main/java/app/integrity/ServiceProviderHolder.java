/*
 * Keeps one shared ServiceNameProvider, created when the class loads.
 */
package app.integrity;

public final class ServiceProviderHolder {
    public static final ServiceNameProvider serviceProvider = new ServiceNameProvider();
}
