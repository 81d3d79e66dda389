package dorvitia.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Microflow DorviTia.ACT_GenerateEMLFile: writes the e-mail with its attachments out as
 * "Email_{id}.eml" into a new OutputDoc, through JA_GenerateEMLFile.
 */
public class ACT_GenerateEMLFile extends CustomJavaAction<java.lang.Void>
{
	private dorvitia.proxies.Email Email;
	private IMendixObject __Email;

	public ACT_GenerateEMLFile(IContext context, IMendixObject Email)
	{
		super(context);
		this.__Email = Email;
	}

	@Override
	public java.lang.Void executeAction() throws Exception
	{
		this.Email = dorvitia.proxies.Email.initialize(getContext(), __Email);

		// BEGIN EXTRA CODE
		long emailId = Email.getMendixObject().getId().toLong();
		List<IMendixObject> attachmentList = dorvitia.proxies.Attachment
				.load(getContext(), "[DorviTia.Attachment_Email=" + emailId + "]")
				.stream()
				.map(dorvitia.proxies.Attachment::getMendixObject)
				.collect(Collectors.toList());
		new JA_GenerateEMLFile(getContext(), Email.getFrom(), Email.getTo(), Email.getCC(),
				Email.getBCC(), Email.getSubject(), Email.getHTMLBody(), Email.getSentDate(),
				"Email_" + emailId, new dorvitia.proxies.OutputDoc(getContext()).getMendixObject(),
				attachmentList).executeAction();
		return null;
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_GenerateEMLFile";
	}
}
