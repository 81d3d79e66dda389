package dorvitia.actions;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

/**
 * Microflow DorviTia.ACT_CreateEditAttachment: ties the attachment, a new one when none is given,
 * to its e-mail and commits it.
 */
public class ACT_CreateEditAttachment extends CustomJavaAction<java.lang.Void>
{
	private dorvitia.proxies.Attachment Attachment;
	private IMendixObject __Attachment;
	private dorvitia.proxies.Email Email;
	private IMendixObject __Email;

	public ACT_CreateEditAttachment(IContext context, IMendixObject Attachment, IMendixObject Email)
	{
		super(context);
		this.__Attachment = Attachment;
		this.__Email = Email;
	}

	@Override
	public java.lang.Void executeAction() throws Exception
	{
		this.Attachment = __Attachment == null ? new dorvitia.proxies.Attachment(getContext())
				: dorvitia.proxies.Attachment.initialize(getContext(), __Attachment);
		this.Email = __Email == null ? null : dorvitia.proxies.Email.initialize(getContext(), __Email);

		// BEGIN EXTRA CODE
		Attachment.setAttachment_Email(getContext(), Email);
		Attachment.commit();
		return null;
		// END EXTRA CODE
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString()
	{
		return "ACT_CreateEditAttachment";
	}
}
