/*
 * Downloads one mailbox message and saves it as a file. It takes the single EmailConfiguration and
 * gets the message's MIME text through SUB_GetEMLFileContent, which fetches a token and then calls
 * Graph. It stores that text in a new OutputDoc named after the message ID.
 */
package dorvitia.actions;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import dorvitia.proxies.microflows.Microflows;

/**
 * Microflow DorviTia.ACT_GetEMLFile: fetches the mailbox message through Microsoft Graph and
 * stores it in a new OutputDoc named "{MessageID}.eml".
 */
public class ACT_GetEMLFile extends CustomJavaAction<java.lang.Void>
{
	private dorvitia.proxies.GenerateEML_Graph GenerateEML_Graph;
	private IMendixObject __GenerateEML_Graph;

	public ACT_GetEMLFile(IContext context, IMendixObject GenerateEML_Graph)
	{
		super(context);
		this.__GenerateEML_Graph = GenerateEML_Graph;
	}

	@Override
	public java.lang.Void executeAction() throws Exception
	{
		this.GenerateEML_Graph = dorvitia.proxies.GenerateEML_Graph.initialize(getContext(), __GenerateEML_Graph);

		// BEGIN EXTRA CODE
		dorvitia.proxies.EmailConfiguration emailConfiguration = Microflows.dS_EmailConfiguration(getContext());
		String content = Microflows.sUB_GetEMLFileContent(getContext(), emailConfiguration,
				GenerateEML_Graph.getMessageID(), GenerateEML_Graph.getEmail());
		// The OutputDoc is created only after the content has arrived, so a failed token or Graph
		// call leaves no empty document behind.
		dorvitia.proxies.OutputDoc outputDoc = new dorvitia.proxies.OutputDoc(getContext());
		// The text is re-encoded as UTF-8, and a MessageID of AAMk-1 gives the name AAMk-1.eml.
		Core.storeFileDocumentContent(getContext(), outputDoc.getMendixObject(), GenerateEML_Graph.getMessageID() + ".eml",
				new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
		return null;
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_GetEMLFile";
	}
}
