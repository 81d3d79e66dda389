package dorvitia.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.util.List;

/**
 * Microflow DorviTia.DS_EmailConfiguration: answers the stored EmailConfiguration, or a new
 * committed one when none is stored yet, so that there is only ever one.
 */
public class DS_EmailConfiguration extends CustomJavaAction<IMendixObject>
{
	public DS_EmailConfiguration(IContext context)
	{
		super(context);
	}

	@Override
	public IMendixObject executeAction() throws Exception
	{
		// BEGIN EXTRA CODE
		List<dorvitia.proxies.EmailConfiguration> stored = dorvitia.proxies.EmailConfiguration.load(getContext(), "");
		if (!stored.isEmpty())
			return stored.get(0).getMendixObject();
		dorvitia.proxies.EmailConfiguration emailConfiguration = new dorvitia.proxies.EmailConfiguration(getContext());
		emailConfiguration.commit();
		return emailConfiguration.getMendixObject();
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "DS_EmailConfiguration";
	}
}
