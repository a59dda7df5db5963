/*
 * Adapts AbtRegistrar.Ooo0000o to the ComponentFactory interface, so a registry can build that
 * instance from a ComponentContainer.
 */
package firebase.registry;

import com.google.firebase.abt.component.AbtRegistrar;

import firebase.components.ComponentContainer;
import firebase.components.ComponentFactory;

public final class AbtRegistrarAdapter implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.Ooo0000o(componentContainer);
    }
}
