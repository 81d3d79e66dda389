/*
 * Gets an app-only access token for Microsoft Graph. It reads the token endpoint constant and
 * posts a client-credentials form built from the stored EmailConfiguration's client ID, secret and
 * tenant. It then copies each top-level JSON field whose name matches a Token member into a new
 * Token proxy and answers that Token's Access_token. Any answer other than 200 ends the call with
 * a CoreException that carries the status and the response body.
 */
package dorvitia.actions;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Microflow DorviTia.ACT_GetBearerToken_ForAPI: asks the sign-in service for an app-only token
 * with the client-credentials grant, maps the answer into a new Token and answers its
 * Access_token.
 */
public class ACT_GetBearerToken_ForAPI extends CustomJavaAction<java.lang.String>
{
	private dorvitia.proxies.EmailConfiguration EmailConfiguration;
	private IMendixObject __EmailConfiguration;

	public ACT_GetBearerToken_ForAPI(IContext context, IMendixObject EmailConfiguration)
	{
		super(context);
		this.__EmailConfiguration = EmailConfiguration;
	}

	@Override
	public java.lang.String executeAction() throws Exception
	{
		this.EmailConfiguration = dorvitia.proxies.EmailConfiguration.initialize(getContext(), __EmailConfiguration);

		// BEGIN EXTRA CODE
		String tokenEndpoint = (String) Core.getConfiguration().getConstantValue("DorviTia.TokenEndpoint");
		// Each value is URL-encoded, so a secret holding & or = cannot split the form; the scope
		// is sent as https%3A%2F%2Fgraph.microsoft.com%2F.default.
		String form = "grant_type=client_credentials"
				+ "&client_id=" + encode(EmailConfiguration.getClientID())
				+ "&client_secret=" + encode(EmailConfiguration.getClientSecret())
				+ "&scope=" + encode("https://graph.microsoft.com/.default");
		HttpRequest request = HttpRequest
				.newBuilder(URI.create(tokenEndpoint + "/" + EmailConfiguration.getTenantID() + "/oauth2/v2.0/token"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form))
				.build();
		HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
		if (response.statusCode() != 200)
			throw new CoreException("Token request failed with status " + response.statusCode() + ": " + response.body());

		// Each member's JSON name is its own name in lower case, e.g. Access_token from access_token.
		JSONObject answer = new JSONObject(response.body());
		dorvitia.proxies.Token token = new dorvitia.proxies.Token(getContext());
		for (dorvitia.proxies.Token.MemberNames member : dorvitia.proxies.Token.MemberNames.values())
		{
			String key = member.toString().toLowerCase();
			// Fields missing from the answer leave their member unset, and values are stored as
			// their JSON text, so an expires_in of 3599 becomes the string 3599.
			if (answer.has(key))
				token.getMendixObject().setValue(getContext(), member.toString(), answer.get(key).toString());
		}
		return token.getAccess_token();
		// END EXTRA CODE
	}

	private static String encode(String value)
	{
		// A null ID or secret is sent as an empty value rather than as the word null.
		return URLEncoder.encode(Objects.toString(value, ""), StandardCharsets.UTF_8);
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_GetBearerToken_ForAPI";
	}
}
