// Stand-in for the SlimAdapter library's IViewInjector (net.idik.lib.slimadapter.viewinjector), not the real library.
package net.idik.lib.slimadapter.viewinjector;

/**
 * Sets the views of one row by their ids; each call returns the injector for chaining.
 */
public interface IViewInjector {

    IViewInjector text(int id, CharSequence text);
}
