// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
package com.mendix.core.conf;

import java.io.File;
import java.util.Properties;

public class Configuration
{
	private final Properties model;

	public Configuration(Properties model)
	{
		this.model = model;
	}

	public File getTempPath()
	{
		return new File(System.getProperty("java.io.tmpdir"));
	}

	/**
	 * A JVM system property of the constant's name takes precedence over the model's default.
	 */
	public Object getConstantValue(String name)
	{
		return System.getProperty(name, model.getProperty("constant." + name));
	}
}
