package dorvitia.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

/**
 * Microflow DorviTia.ACT_EmailConfiguration_Save: commits the Graph app settings.
 */
public class ACT_EmailConfiguration_Save extends CustomJavaAction<java.lang.Void>
{
	private dorvitia.proxies.EmailConfiguration EmailConfiguration;
	private IMendixObject __EmailConfiguration;

	public ACT_EmailConfiguration_Save(IContext context, IMendixObject EmailConfiguration)
	{
		super(context);
		this.__EmailConfiguration = EmailConfiguration;
	}

	@Override
	public java.lang.Void executeAction() throws Exception
	{
		this.EmailConfiguration = dorvitia.proxies.EmailConfiguration.initialize(getContext(), __EmailConfiguration);

		// BEGIN EXTRA CODE
		EmailConfiguration.commit();
		return null;
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_EmailConfiguration_Save";
	}
}
