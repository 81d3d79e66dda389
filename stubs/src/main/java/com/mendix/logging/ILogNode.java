// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.logging;

public interface ILogNode
{
	void info(Object message);

	void error(Object message);
}
