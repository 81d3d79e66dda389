// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.datastorage;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;

public interface XPathQuery
{
	List<IMendixObject> execute(IContext context);
}
