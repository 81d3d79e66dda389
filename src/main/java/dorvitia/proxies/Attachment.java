package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

import system.proxies.FileDocument;

/**
 * Proxy for the DorviTia.Attachment entity, a file document tied to its e-mail by the reference
 * DorviTia.Attachment_Email. All of its state lives in the wrapped IMendixObject.
 */
public class Attachment extends FileDocument
{
	public static final String entityName = "DorviTia.Attachment";

	/**
	 * Member names of this entity
	 */
	public static enum MemberNames
	{
		Attachment_Email("DorviTia.Attachment_Email");

		private final String metaName;

		MemberNames(String s) {
			metaName = s;
		}

		@Override
		public String toString() {
			return this.metaName;
		}
	}

	public Attachment(IContext context)
	{
		this(context, Core.instantiate(context, "DorviTia.Attachment"));
	}

	protected Attachment(IContext context, IMendixObject attachmentMendixObject)
	{
		super(context, attachmentMendixObject);
		if (!Core.isSubClassOf("DorviTia.Attachment", attachmentMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.Attachment"));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static Attachment initialize(IContext context, IMendixObject mendixObject)
	{
		return new Attachment(context, mendixObject);
	}

	public static List<Attachment> load(IContext context, String xpathConstraint) throws CoreException
	{
		return Core.createXPathQuery(String.format("//%1$s%2$s", "DorviTia.Attachment", xpathConstraint))
			.execute(context)
			.stream()
			.map(obj -> Attachment.initialize(context, obj))
			.collect(Collectors.toList());
	}

	/**
	 * Set value of Attachment_Email
	 * @param context
	 * @param attachment_email
	 */
	public final void setAttachment_Email(IContext context, dorvitia.proxies.Email attachment_email)
	{
		// A reference holds the referenced object's identifier.
		getMendixObject().setValue(context, MemberNames.Attachment_Email.toString(), attachment_email == null ? null : attachment_email.getMendixObject().getId());
	}
}
