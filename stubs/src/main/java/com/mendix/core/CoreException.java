// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.core;

public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
