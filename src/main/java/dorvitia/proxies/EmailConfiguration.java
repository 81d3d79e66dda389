package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy over an IMendixObject of entity DorviTia.EmailConfiguration, holding TenantID,
 * ClientID and ClientSecret as plain string attributes.
 */
public class EmailConfiguration
{
	private final IMendixObject emailConfigurationMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "DorviTia.EmailConfiguration";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * These strings must match the attribute names in the model, because values are looked up
		 * by toString().
		 */
		TenantID("TenantID"),
		ClientID("ClientID"),
		ClientSecret("ClientSecret");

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

	public EmailConfiguration(IContext context)
	{
		// Creates a new configuration object that stays unpersisted until commit() is called.
		this(context, Core.instantiate(context, "DorviTia.EmailConfiguration"));
	}

	protected EmailConfiguration(IContext context, IMendixObject emailConfigurationMendixObject)
	{
		// Rejects null and objects of any other entity, so the String casts in the getters hold.
		if (emailConfigurationMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("DorviTia.EmailConfiguration", emailConfigurationMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.EmailConfiguration"));

		this.emailConfigurationMendixObject = emailConfigurationMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'EmailConfiguration.load(IContext, IMendixIdentifier)' instead.
	*/
	@java.lang.Deprecated
	public static dorvitia.proxies.EmailConfiguration initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return dorvitia.proxies.EmailConfiguration.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static dorvitia.proxies.EmailConfiguration initialize(IContext context, IMendixObject mendixObject)
	{
		return new dorvitia.proxies.EmailConfiguration(context, mendixObject);
	}

	public static dorvitia.proxies.EmailConfiguration load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId makes the constructor throw IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return dorvitia.proxies.EmailConfiguration.initialize(context, mendixObject);
	}

	public static List<dorvitia.proxies.EmailConfiguration> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<dorvitia.proxies.EmailConfiguration> result = new ArrayList<>();
		// The constraint is appended after "//DorviTia.EmailConfiguration". For example,
		// "[ClientID='a']" filters on ClientID.
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", "DorviTia.EmailConfiguration", xpathConstraint)).execute(context))
			result.add(dorvitia.proxies.EmailConfiguration.initialize(context, obj));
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
		// Commits with the supplied context instead of the stored one.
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
	 * @return value of TenantID
	 */
	public final String getTenantID()
	{
		// Uses the construction context, so whether ClientSecret and the other values can be read
		// depends on that context's access rights.
		return getTenantID(getContext());
	}

	/**
	 * @param context
	 * @return value of TenantID
	 */
	public final String getTenantID(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.TenantID.toString());
	}

	/**
	 * Set value of TenantID
	 * @param tenantid
	 */
	public final void setTenantID(String tenantid)
	{
		setTenantID(getContext(), tenantid);
	}

	/**
	 * Set value of TenantID
	 * @param context
	 * @param tenantid
	 */
	public final void setTenantID(IContext context, String tenantid)
	{
		getMendixObject().setValue(context, MemberNames.TenantID.toString(), tenantid);
	}

	/**
	 * @return value of ClientID
	 */
	public final String getClientID()
	{
		return getClientID(getContext());
	}

	/**
	 * @param context
	 * @return value of ClientID
	 */
	public final String getClientID(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.ClientID.toString());
	}

	/**
	 * Set value of ClientID
	 * @param clientid
	 */
	public final void setClientID(String clientid)
	{
		setClientID(getContext(), clientid);
	}

	/**
	 * Set value of ClientID
	 * @param context
	 * @param clientid
	 */
	public final void setClientID(IContext context, String clientid)
	{
		getMendixObject().setValue(context, MemberNames.ClientID.toString(), clientid);
	}

	/**
	 * @return value of ClientSecret
	 */
	public final String getClientSecret()
	{
		return getClientSecret(getContext());
	}

	/**
	 * @param context
	 * @return value of ClientSecret
	 */
	public final String getClientSecret(IContext context)
	{
		// Returns the attribute exactly as stored; no transformation happens in this proxy.
		return (String) getMendixObject().getValue(context, MemberNames.ClientSecret.toString());
	}

	/**
	 * Set value of ClientSecret
	 * @param clientsecret
	 */
	public final void setClientSecret(String clientsecret)
	{
		setClientSecret(getContext(), clientsecret);
	}

	/**
	 * Set value of ClientSecret
	 * @param context
	 * @param clientsecret
	 */
	public final void setClientSecret(IContext context, String clientsecret)
	{
		getMendixObject().setValue(context, MemberNames.ClientSecret.toString(), clientsecret);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return emailConfigurationMendixObject;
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
		// Equality requires the exact same proxy class and the same wrapped object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final dorvitia.proxies.EmailConfiguration that = (dorvitia.proxies.EmailConfiguration) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The hash comes from the wrapped object, consistent with equals.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		return "DorviTia.EmailConfiguration";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@java.lang.Deprecated
	public String getGUID()
	{
		// For id 42, this gives "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
