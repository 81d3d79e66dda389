// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	IMendixIdentifier getId();

	String getType();

	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);
}
