/*
 * Supplies one component from a target object chosen by selector: 0 builds a new network client
 * from a ComponentContainer target, and any other value returns the target's data store.
 */
package io.selvedex.sdk.component;

public final class ComponentSupplier implements Factory {
  public final int selector;

  public final Object target;

  public ComponentSupplier(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object get() throws ComponentRegistry.ComponentException {
    switch (this.selector) {
      case 0:
        return ComponentContainer.newNetworkClient((ComponentContainer) this.target);

      default:
        return ((ComponentRegistry) this.target).getDataStore();
    }
  }
}
