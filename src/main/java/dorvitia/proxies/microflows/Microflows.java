/*
 * Static wrappers that run named DorviTia microflows through Core.microflowCall under the caller's
 * context. Each wrapper builds a map keyed by the microflow's parameter names. Proxy arguments are
 * unwrapped to their IMendixObject, and String arguments go in unchanged. Results are cast back to
 * String, or, for dS_EmailConfiguration, wrapped in an EmailConfiguration proxy. No state is kept
 * between calls.
 */
package dorvitia.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import dorvitia.proxies.Attachment;
import dorvitia.proxies.Email;
import dorvitia.proxies.EmailConfiguration;
import dorvitia.proxies.GenerateEML_Graph;

import java.util.HashMap;
import java.util.Map;

public class Microflows
{
	/**
	 * @deprecated This class is meant to be used statically, this constructor should never be called.
	 */
	@Deprecated(since = "9.12", forRemoval = true)
	public Microflows() { }

	public static void aCT_CreateEditAttachment(IContext context, Attachment Attachment, Email Email)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		// A null proxy is stored as a null value rather than dereferenced, so the microflow
		// receives an empty parameter instead of the call throwing.
		params.put("Attachment", Attachment == null ? null : Attachment.getMendixObject());
		params.put("Email", Email == null ? null : Email.getMendixObject());

		// The map keys must match the microflow's parameter names exactly, because the call binds
		// arguments by name.
		Core.microflowCall("DorviTia.ACT_CreateEditAttachment")
			.withParams(params)
			.execute(context);
	}

	public static void aCT_EmailConfiguration_Save(IContext context, EmailConfiguration EmailConfiguration)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("EmailConfiguration", EmailConfiguration == null ? null : EmailConfiguration.getMendixObject());

		Core.microflowCall("DorviTia.ACT_EmailConfiguration_Save")
			.withParams(params)
			.execute(context);
	}

	public static void aCT_GenerateEMLFile(IContext context, Email Email)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Email", Email == null ? null : Email.getMendixObject());

		Core.microflowCall("DorviTia.ACT_GenerateEMLFile")
			.withParams(params)
			.execute(context);
	}

	public static java.lang.String aCT_GetBearerToken_ForAPI(IContext context, EmailConfiguration ObjEmailConfiguration)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		// The key is "EmailConfiguration", not the Java parameter name ObjEmailConfiguration; only
		// the key is visible to the microflow.
		params.put("EmailConfiguration", ObjEmailConfiguration == null ? null : ObjEmailConfiguration.getMendixObject());

		// The untyped result is cast to String, so a non-String return value would raise
		// ClassCastException here.
		return (java.lang.String) Core.microflowCall("DorviTia.ACT_GetBearerToken_ForAPI")
			.withParams(params)
			.execute(context);
	}

	public static void aCT_GetEMLFile(IContext context, GenerateEML_Graph GenerateEML_Graph)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("GenerateEML_Graph", GenerateEML_Graph == null ? null : GenerateEML_Graph.getMendixObject());

		Core.microflowCall("DorviTia.ACT_GetEMLFile")
			.withParams(params)
			.execute(context);
	}

	public static java.lang.String aCT_GetEMLFileFromGraph(IContext context, java.lang.String messageID, java.lang.String email, java.lang.String accessToken)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		// These three are plain strings and need no unwrapping; their keys are capitalized to
		// match the microflow's parameters.
		params.put("MessageID", messageID);
		params.put("Email", email);
		params.put("AccessToken", accessToken);

		return (java.lang.String) Core.microflowCall("DorviTia.ACT_GetEMLFileFromGraph")
			.withParams(params)
			.execute(context);
	}

	public static EmailConfiguration dS_EmailConfiguration(IContext context)
	{
		// The map stays empty because this microflow takes no parameters.
		HashMap<String, Object> params = new HashMap<String, Object>();
		IMendixObject result = (IMendixObject)Core.microflowCall("DorviTia.DS_EmailConfiguration")
			.withParams(params)
			.execute(context);
		// A null result is returned as null; any other object is wrapped in a proxy bound to the
		// same context.
		return result == null ? null : EmailConfiguration.initialize(context, result);
	}

	public static java.lang.String sUB_GetEMLFileContent(IContext context, EmailConfiguration ObjEmailConfiguration, java.lang.String messageID, java.lang.String email)
	{
		Map<String, Object> params = new HashMap<String, Object>();
		// This call mixes an unwrapped proxy with two plain strings in one parameter map.
		params.put("EmailConfiguration", ObjEmailConfiguration == null ? null : ObjEmailConfiguration.getMendixObject());
		params.put("MessageID", messageID);
		params.put("Email", email);

		return (java.lang.String) Core.microflowCall("DorviTia.SUB_GetEMLFileContent")
			.withParams(params)
			.execute(context);
	}

}
