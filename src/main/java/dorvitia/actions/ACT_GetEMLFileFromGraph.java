package dorvitia.actions;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.webui.CustomJavaAction;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Microflow DorviTia.ACT_GetEMLFileFromGraph: answers the MIME text of a mailbox message, fetched
 * from Microsoft Graph with the given access token.
 */
public class ACT_GetEMLFileFromGraph extends CustomJavaAction<java.lang.String>
{
	private String MessageID;
	private String Email;
	private String AccessToken;

	public ACT_GetEMLFileFromGraph(IContext context, java.lang.String MessageID,
			java.lang.String Email, java.lang.String AccessToken)
	{
		super(context);
		this.MessageID = MessageID;
		this.Email = Email;
		this.AccessToken = AccessToken;
	}

	@Override
	public java.lang.String executeAction() throws Exception
	{
		// BEGIN EXTRA CODE
		String graphEndpoint = (String) Core.getConfiguration().getConstantValue("DorviTia.GraphEndpoint");
		HttpRequest request = HttpRequest
				.newBuilder(URI.create(graphEndpoint + "/users/" + Email + "/messages/" + MessageID + "/$value"))
				.header("Authorization", "Bearer " + AccessToken)
				.GET()
				.build();
		HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
		if (response.statusCode() != 200)
			throw new CoreException("Message request failed with status " + response.statusCode() + ": " + response.body());
		return response.body();
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_GetEMLFileFromGraph";
	}
}
