package dorvitia.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import dorvitia.proxies.microflows.Microflows;

/**
 * Microflow DorviTia.SUB_GetEMLFileContent: gets a token for the configuration, then answers the
 * MIME text of the mailbox message.
 */
public class SUB_GetEMLFileContent extends CustomJavaAction<java.lang.String>
{
	private dorvitia.proxies.EmailConfiguration EmailConfiguration;
	private IMendixObject __EmailConfiguration;
	private String MessageID;
	private String Email;

	public SUB_GetEMLFileContent(IContext context, IMendixObject EmailConfiguration,
			java.lang.String MessageID, java.lang.String Email)
	{
		super(context);
		this.__EmailConfiguration = EmailConfiguration;
		this.MessageID = MessageID;
		this.Email = Email;
	}

	@Override
	public java.lang.String executeAction() throws Exception
	{
		this.EmailConfiguration = dorvitia.proxies.EmailConfiguration.initialize(getContext(), __EmailConfiguration);

		// BEGIN EXTRA CODE
		String accessToken = Microflows.aCT_GetBearerToken_ForAPI(getContext(), EmailConfiguration);
		return Microflows.aCT_GetEMLFileFromGraph(getContext(), MessageID, Email, accessToken);
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "SUB_GetEMLFileContent";
	}
}
