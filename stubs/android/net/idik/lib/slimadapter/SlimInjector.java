// Stand-in for the SlimAdapter library's SlimInjector (net.idik.lib.slimadapter), not the real library.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * Fills one row of a SlimAdapter from its item.
 */
public interface SlimInjector<T> {

    void onInject(T data, IViewInjector injector);
}
