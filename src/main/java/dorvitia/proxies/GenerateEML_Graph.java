package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy over an IMendixObject of entity DorviTia.GenerateEML_Graph. Unlike the other
 * proxies, it has no XPath load method.
 */
public class GenerateEML_Graph
{
	private final IMendixObject generateEML_GraphMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "DorviTia.GenerateEML_Graph";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		MessageID("MessageID"),
		/**
		 * Email here is a string attribute of this entity, read with a String cast. It is not a
		 * reference to the Email entity proxy.
		 */
		Email("Email");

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

	public GenerateEML_Graph(IContext context)
	{
		// Creates a new object through Core.instantiate; it is persisted only by commit().
		this(context, Core.instantiate(context, "DorviTia.GenerateEML_Graph"));
	}

	protected GenerateEML_Graph(IContext context, IMendixObject generateEML_GraphMendixObject)
	{
		// Null and objects of other entities are rejected here, so the getters' String casts are
		// valid.
		if (generateEML_GraphMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("DorviTia.GenerateEML_Graph", generateEML_GraphMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.GenerateEML_Graph"));

		this.generateEML_GraphMendixObject = generateEML_GraphMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'GenerateEML_Graph.load(IContext, IMendixIdentifier)' instead.
	*/
	@java.lang.Deprecated
	public static dorvitia.proxies.GenerateEML_Graph initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return dorvitia.proxies.GenerateEML_Graph.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static dorvitia.proxies.GenerateEML_Graph initialize(IContext context, IMendixObject mendixObject)
	{
		return new dorvitia.proxies.GenerateEML_Graph(context, mendixObject);
	}

	public static dorvitia.proxies.GenerateEML_Graph load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieveId returns null, the constructor throws IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return dorvitia.proxies.GenerateEML_Graph.initialize(context, mendixObject);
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
		// Uses the given context rather than the one stored at construction.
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
	 * @return value of MessageID
	 */
	public final String getMessageID()
	{
		// Uses the construction context, so its security rules decide whether MessageID can be
		// read.
		return getMessageID(getContext());
	}

	/**
	 * @param context
	 * @return value of MessageID
	 */
	public final String getMessageID(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.MessageID.toString());
	}

	/**
	 * Set value of MessageID
	 * @param messageid
	 */
	public final void setMessageID(String messageid)
	{
		setMessageID(getContext(), messageid);
	}

	/**
	 * Set value of MessageID
	 * @param context
	 * @param messageid
	 */
	public final void setMessageID(IContext context, String messageid)
	{
		getMendixObject().setValue(context, MemberNames.MessageID.toString(), messageid);
	}

	/**
	 * @return value of Email
	 */
	public final String getEmail()
	{
		return getEmail(getContext());
	}

	/**
	 * @param context
	 * @return value of Email
	 */
	public final String getEmail(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Email.toString());
	}

	/**
	 * Set value of Email
	 * @param email
	 */
	public final void setEmail(String email)
	{
		setEmail(getContext(), email);
	}

	/**
	 * Set value of Email
	 * @param context
	 * @param email
	 */
	public final void setEmail(IContext context, String email)
	{
		getMendixObject().setValue(context, MemberNames.Email.toString(), email);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return generateEML_GraphMendixObject;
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
		// Only proxies of exactly this class that wrap the same object are equal.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final dorvitia.proxies.GenerateEML_Graph that = (dorvitia.proxies.GenerateEML_Graph) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The hash matches equals by delegating to the wrapped object.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		return "DorviTia.GenerateEML_Graph";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@java.lang.Deprecated
	public String getGUID()
	{
		// For id 7, this returns "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
