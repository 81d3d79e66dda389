package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy over an IMendixObject of entity DorviTia.Email. All reads and writes go straight
 * to the wrapped object; nothing is cached in the proxy.
 */
public class Email
{
	private final IMendixObject emailMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "DorviTia.Email";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Each string must match an attribute name in the model exactly, because getValue and
		 * setValue look members up by toString().
		 */
		From("From"),
		To("To"),
		CC("CC"),
		BCC("BCC"),
		Subject("Subject"),
		HTMLBody("HTMLBody"),
		SentDate("SentDate");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return this.metaName;
		}
	}

	public Email(IContext context)
	{
		// Creates a new object through Core.instantiate. It is not persisted until commit() is
		// called.
		this(context, Core.instantiate(context, "DorviTia.Email"));
	}

	protected Email(IContext context, IMendixObject emailMendixObject)
	{
		// The constructor rejects null, and any object whose type is neither this entity nor a
		// specialization of it. This keeps the typed getters' casts valid.
		if (emailMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("DorviTia.Email", emailMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.Email"));

		this.emailMendixObject = emailMendixObject;
		// The stored context may be null. The context-less getters and setters then pass null on
		// to the object.
		this.context = context;
	}

	/**
	 * @deprecated Use 'Email.load(IContext, IMendixIdentifier)' instead.
	*/
	@java.lang.Deprecated
	public static dorvitia.proxies.Email initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return dorvitia.proxies.Email.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static dorvitia.proxies.Email initialize(IContext context, IMendixObject mendixObject)
	{
		return new dorvitia.proxies.Email(context, mendixObject);
	}

	public static dorvitia.proxies.Email load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieveId returns null, the constructor throws IllegalArgumentException instead of
		// returning a proxy.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return dorvitia.proxies.Email.initialize(context, mendixObject);
	}

	public static List<dorvitia.proxies.Email> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<dorvitia.proxies.Email> result = new ArrayList<>();
		// The constraint is appended directly after the entity path. For example, "[Subject='x']"
		// gives "//DorviTia.Email[Subject='x']", so it must be valid XPath predicate
		// text.
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", "DorviTia.Email", xpathConstraint)).execute(context))
			result.add(dorvitia.proxies.Email.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		// Commits with the given context, not the stored one. This is useful when elevated rights
		// are needed.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}
	/**
	 * @return value of From
	 */
	public final String getFrom()
	{
		// The overloads without a context use the context captured at construction, so that
		// context's security rules apply.
		return getFrom(getContext());
	}

	/**
	 * @param context
	 * @return value of From
	 */
	public final String getFrom(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.From.toString());
	}

	/**
	 * Set value of From
	 * @param from
	 */
	public final void setFrom(String from)
	{
		setFrom(getContext(), from);
	}

	/**
	 * Set value of From
	 * @param context
	 * @param from
	 */
	public final void setFrom(IContext context, String from)
	{
		getMendixObject().setValue(context, MemberNames.From.toString(), from);
	}

	/**
	 * @return value of To
	 */
	public final String getTo()
	{
		return getTo(getContext());
	}

	/**
	 * @param context
	 * @return value of To
	 */
	public final String getTo(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.To.toString());
	}

	/**
	 * Set value of To
	 * @param to
	 */
	public final void setTo(String to)
	{
		setTo(getContext(), to);
	}

	/**
	 * Set value of To
	 * @param context
	 * @param to
	 */
	public final void setTo(IContext context, String to)
	{
		getMendixObject().setValue(context, MemberNames.To.toString(), to);
	}

	/**
	 * @return value of CC
	 */
	public final String getCC()
	{
		return getCC(getContext());
	}

	/**
	 * @param context
	 * @return value of CC
	 */
	public final String getCC(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.CC.toString());
	}

	/**
	 * Set value of CC
	 * @param cc
	 */
	public final void setCC(String cc)
	{
		setCC(getContext(), cc);
	}

	/**
	 * Set value of CC
	 * @param context
	 * @param cc
	 */
	public final void setCC(IContext context, String cc)
	{
		getMendixObject().setValue(context, MemberNames.CC.toString(), cc);
	}

	/**
	 * @return value of BCC
	 */
	public final String getBCC()
	{
		return getBCC(getContext());
	}

	/**
	 * @param context
	 * @return value of BCC
	 */
	public final String getBCC(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.BCC.toString());
	}

	/**
	 * Set value of BCC
	 * @param bcc
	 */
	public final void setBCC(String bcc)
	{
		setBCC(getContext(), bcc);
	}

	/**
	 * Set value of BCC
	 * @param context
	 * @param bcc
	 */
	public final void setBCC(IContext context, String bcc)
	{
		getMendixObject().setValue(context, MemberNames.BCC.toString(), bcc);
	}

	/**
	 * @return value of Subject
	 */
	public final String getSubject()
	{
		return getSubject(getContext());
	}

	/**
	 * @param context
	 * @return value of Subject
	 */
	public final String getSubject(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Subject.toString());
	}

	/**
	 * Set value of Subject
	 * @param subject
	 */
	public final void setSubject(String subject)
	{
		setSubject(getContext(), subject);
	}

	/**
	 * Set value of Subject
	 * @param context
	 * @param subject
	 */
	public final void setSubject(IContext context, String subject)
	{
		getMendixObject().setValue(context, MemberNames.Subject.toString(), subject);
	}

	/**
	 * @return value of HTMLBody
	 */
	public final String getHTMLBody()
	{
		return getHTMLBody(getContext());
	}

	/**
	 * @param context
	 * @return value of HTMLBody
	 */
	public final String getHTMLBody(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.HTMLBody.toString());
	}

	/**
	 * Set value of HTMLBody
	 * @param htmlbody
	 */
	public final void setHTMLBody(String htmlbody)
	{
		setHTMLBody(getContext(), htmlbody);
	}

	/**
	 * Set value of HTMLBody
	 * @param context
	 * @param htmlbody
	 */
	public final void setHTMLBody(IContext context, String htmlbody)
	{
		getMendixObject().setValue(context, MemberNames.HTMLBody.toString(), htmlbody);
	}

	/**
	 * @return value of SentDate
	 */
	public final java.util.Date getSentDate()
	{
		return getSentDate(getContext());
	}

	/**
	 * @param context
	 * @return value of SentDate
	 */
	public final java.util.Date getSentDate(IContext context)
	{
		// SentDate is a date attribute, so the cast to java.util.Date follows the model type.
		return (java.util.Date) getMendixObject().getValue(context, MemberNames.SentDate.toString());
	}

	/**
	 * Set value of SentDate
	 * @param sentdate
	 */
	public final void setSentDate(java.util.Date sentdate)
	{
		setSentDate(getContext(), sentdate);
	}

	/**
	 * Set value of SentDate
	 * @param context
	 * @param sentdate
	 */
	public final void setSentDate(IContext context, java.util.Date sentdate)
	{
		getMendixObject().setValue(context, MemberNames.SentDate.toString(), sentdate);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return emailMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Classes are compared with getClass, so a subclass proxy never equals a base proxy
		// wrapping the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final dorvitia.proxies.Email that = (dorvitia.proxies.Email) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the wrapped object, matching equals, so proxies for the same object collapse in
		// hash sets.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		return "DorviTia.Email";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@java.lang.Deprecated
	public String getGUID()
	{
		// For an object whose id is 12345, this returns "ID_12345".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
