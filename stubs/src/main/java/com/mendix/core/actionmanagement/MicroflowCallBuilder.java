// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
// Microflow "Module.Name" runs as the Java action class "module.actions.Name".
package com.mendix.core.actionmanagement;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.webui.CustomJavaAction;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the Mendix runtime, no microflow runs: reflection builds the action through one public
 * constructor, passing the context or the param named like each parameter, null if absent.
 */
public class MicroflowCallBuilder
{
	private final String name;
	private final Map<String, Object> params = new HashMap<>();

	public MicroflowCallBuilder(String name)
	{
		this.name = name;
	}

	public MicroflowCallBuilder withParams(Map<String, Object> params)
	{
		this.params.putAll(params);
		return this;
	}

	public Object execute(IContext context)
	{
		String[] moduleAndName = name.split("\\.", 2);
		try
		{
			Constructor<?> constructor = Class.forName(moduleAndName[0].toLowerCase() + ".actions." + moduleAndName[1]).getConstructors()[0];
			Parameter[] parameters = constructor.getParameters();
			Object[] arguments = new Object[parameters.length];
			for (int i = 0; i < parameters.length; i++)
				arguments[i] = parameters[i].getType() == IContext.class ? context : params.get(parameters[i].getName());
			return ((CustomJavaAction<?>) constructor.newInstance(arguments)).executeAction();
		}
		catch (Exception e)
		{
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(name + ": " + cause, cause);
		}
	}
}
