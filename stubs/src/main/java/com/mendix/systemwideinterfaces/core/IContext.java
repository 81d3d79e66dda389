// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.systemwideinterfaces.core;

public interface IContext
{
}
