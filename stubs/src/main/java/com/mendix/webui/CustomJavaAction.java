// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.webui;

import com.mendix.systemwideinterfaces.core.IContext;

public abstract class CustomJavaAction<R>
{
	private final IContext context;

	public CustomJavaAction(IContext context)
	{
		this.context = context;
	}

	public IContext getContext()
	{
		return context;
	}

	public abstract R executeAction() throws Exception;
}
