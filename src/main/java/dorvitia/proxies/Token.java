package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy for the DorviTia.Token entity. Every attribute is read and written as a String,
 * including Expires_in, Expires_on and Not_before, so any numeric or time value must be parsed by
 * the caller.
 */
public class Token
{
	private final IMendixObject tokenMendixObject;

	private final IContext context;

	/**
	 * The constructor and getType() use their own string literals, not this constant. Renaming the
	 * entity means changing all of them together.
	 */
	public static final String entityName = "DorviTia.Token";

	/**
	 * Member names of this entity
	 */
	public static enum MemberNames
	{
		/**
		 * Each metaName is the attribute key passed to getValue and setValue. A mismatch with the
		 * model is not caught at compile time and only fails when the attribute is accessed.
		 */
		Token_type("Token_type"),
		Scope("Scope"),
		Expires_in("Expires_in"),
		Ext_expires_in("Ext_expires_in"),
		Expires_on("Expires_on"),
		Not_before("Not_before"),
		Resource("Resource"),
		Access_token("Access_token"),
		Refresh_token("Refresh_token"),
		Id_token("Id_token");

		private final String metaName;

		MemberNames(String s) {
			metaName = s;
		}

		@Override
		public String toString() {
			return this.metaName;
		}
	}

	public Token(IContext context)
	{
		// Creates a new object of this entity through Core.instantiate. It is stored only once
		// commit() is called.
		this(context, Core.instantiate(context, "DorviTia.Token"));
	}

	protected Token(IContext context, IMendixObject tokenMendixObject)
	{
		// Checked before getType() is called. A null object therefore fails with an
		// IllegalArgumentException rather than a NullPointerException.
		if (tokenMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Accepts Token and any specialization of it; any other entity type is rejected.
		if (!Core.isSubClassOf("DorviTia.Token", tokenMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.Token"));

		this.tokenMendixObject = tokenMendixObject;
		// The context may be null. It is the one used by every overload that takes no context, for
		// both security checks and commit or delete.
		this.context = context;
	}

	/**
	 * @deprecated Use 'Token.load(IContext, IMendixIdentifier)' instead.
	 */
	@java.lang.Deprecated
	public static Token initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Token.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static Token initialize(IContext context, IMendixObject mendixObject)
	{
		return new Token(context, mendixObject);
	}

	public static Token load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If no object is returned for the identifier, the constructor's null check throws
		// IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return Token.initialize(context, mendixObject);
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		// Uses the context captured at construction, not the caller's current one.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		// The parameter shadows the stored field, so only the given context is used here.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the proxy object.
	 */
	public final void delete()
	{
		// Uses the stored context; the overload below uses only its argument.
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the proxy object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of Token_type
	 */
	public final String getToken_type()
	{
		// Every context-less getter and setter delegates to its context overload with the stored
		// context. Security rules are therefore those of the context given at initialization.
		return getToken_type(getContext());
	}

	/**
	 * @param context
	 * @return value of Token_type
	 */
	public final String getToken_type(IContext context)
	{
		// The cast assumes the model attribute is a string type; any other type throws
		// ClassCastException here.
		return (String) getMendixObject().getValue(context, MemberNames.Token_type.toString());
	}

	/**
	 * Set value of Token_type
	 * @param token_type
	 */
	public final void setToken_type(String token_type)
	{
		setToken_type(getContext(), token_type);
	}

	/**
	 * Set value of Token_type
	 * @param context
	 * @param token_type
	 */
	public final void setToken_type(IContext context, String token_type)
	{
		// Changes only the in-memory object; call commit() to persist it.
		getMendixObject().setValue(context, MemberNames.Token_type.toString(), token_type);
	}

	/**
	 * @return value of Scope
	 */
	public final String getScope()
	{
		return getScope(getContext());
	}

	/**
	 * @param context
	 * @return value of Scope
	 */
	public final String getScope(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Scope.toString());
	}

	/**
	 * Set value of Scope
	 * @param scope
	 */
	public final void setScope(String scope)
	{
		setScope(getContext(), scope);
	}

	/**
	 * Set value of Scope
	 * @param context
	 * @param scope
	 */
	public final void setScope(IContext context, String scope)
	{
		getMendixObject().setValue(context, MemberNames.Scope.toString(), scope);
	}

	/**
	 * @return value of Expires_in
	 */
	public final String getExpires_in()
	{
		return getExpires_in(getContext());
	}

	/**
	 * @param context
	 * @return value of Expires_in
	 */
	public final String getExpires_in(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Expires_in.toString());
	}

	/**
	 * Set value of Expires_in
	 * @param expires_in
	 */
	public final void setExpires_in(String expires_in)
	{
		setExpires_in(getContext(), expires_in);
	}

	/**
	 * Set value of Expires_in
	 * @param context
	 * @param expires_in
	 */
	public final void setExpires_in(IContext context, String expires_in)
	{
		getMendixObject().setValue(context, MemberNames.Expires_in.toString(), expires_in);
	}

	/**
	 * @return value of Ext_expires_in
	 */
	public final String getExt_expires_in()
	{
		return getExt_expires_in(getContext());
	}

	/**
	 * @param context
	 * @return value of Ext_expires_in
	 */
	public final String getExt_expires_in(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Ext_expires_in.toString());
	}

	/**
	 * Set value of Ext_expires_in
	 * @param ext_expires_in
	 */
	public final void setExt_expires_in(String ext_expires_in)
	{
		setExt_expires_in(getContext(), ext_expires_in);
	}

	/**
	 * Set value of Ext_expires_in
	 * @param context
	 * @param ext_expires_in
	 */
	public final void setExt_expires_in(IContext context, String ext_expires_in)
	{
		getMendixObject().setValue(context, MemberNames.Ext_expires_in.toString(), ext_expires_in);
	}

	/**
	 * @return value of Expires_on
	 */
	public final String getExpires_on()
	{
		return getExpires_on(getContext());
	}

	/**
	 * @param context
	 * @return value of Expires_on
	 */
	public final String getExpires_on(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Expires_on.toString());
	}

	/**
	 * Set value of Expires_on
	 * @param expires_on
	 */
	public final void setExpires_on(String expires_on)
	{
		setExpires_on(getContext(), expires_on);
	}

	/**
	 * Set value of Expires_on
	 * @param context
	 * @param expires_on
	 */
	public final void setExpires_on(IContext context, String expires_on)
	{
		getMendixObject().setValue(context, MemberNames.Expires_on.toString(), expires_on);
	}

	/**
	 * @return value of Not_before
	 */
	public final String getNot_before()
	{
		return getNot_before(getContext());
	}

	/**
	 * @param context
	 * @return value of Not_before
	 */
	public final String getNot_before(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Not_before.toString());
	}

	/**
	 * Set value of Not_before
	 * @param not_before
	 */
	public final void setNot_before(String not_before)
	{
		setNot_before(getContext(), not_before);
	}

	/**
	 * Set value of Not_before
	 * @param context
	 * @param not_before
	 */
	public final void setNot_before(IContext context, String not_before)
	{
		getMendixObject().setValue(context, MemberNames.Not_before.toString(), not_before);
	}

	/**
	 * @return value of Resource
	 */
	public final String getResource()
	{
		return getResource(getContext());
	}

	/**
	 * @param context
	 * @return value of Resource
	 */
	public final String getResource(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Resource.toString());
	}

	/**
	 * Set value of Resource
	 * @param resource
	 */
	public final void setResource(String resource)
	{
		setResource(getContext(), resource);
	}

	/**
	 * Set value of Resource
	 * @param context
	 * @param resource
	 */
	public final void setResource(IContext context, String resource)
	{
		getMendixObject().setValue(context, MemberNames.Resource.toString(), resource);
	}

	/**
	 * @return value of Access_token
	 */
	public final String getAccess_token()
	{
		return getAccess_token(getContext());
	}

	/**
	 * @param context
	 * @return value of Access_token
	 */
	public final String getAccess_token(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Access_token.toString());
	}

	/**
	 * Set value of Access_token
	 * @param access_token
	 */
	public final void setAccess_token(String access_token)
	{
		setAccess_token(getContext(), access_token);
	}

	/**
	 * Set value of Access_token
	 * @param context
	 * @param access_token
	 */
	public final void setAccess_token(IContext context, String access_token)
	{
		getMendixObject().setValue(context, MemberNames.Access_token.toString(), access_token);
	}

	/**
	 * @return value of Refresh_token
	 */
	public final String getRefresh_token()
	{
		return getRefresh_token(getContext());
	}

	/**
	 * @param context
	 * @return value of Refresh_token
	 */
	public final String getRefresh_token(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Refresh_token.toString());
	}

	/**
	 * Set value of Refresh_token
	 * @param refresh_token
	 */
	public final void setRefresh_token(String refresh_token)
	{
		setRefresh_token(getContext(), refresh_token);
	}

	/**
	 * Set value of Refresh_token
	 * @param context
	 * @param refresh_token
	 */
	public final void setRefresh_token(IContext context, String refresh_token)
	{
		getMendixObject().setValue(context, MemberNames.Refresh_token.toString(), refresh_token);
	}

	/**
	 * @return value of Id_token
	 */
	public final String getId_token()
	{
		return getId_token(getContext());
	}

	/**
	 * @param context
	 * @return value of Id_token
	 */
	public final String getId_token(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Id_token.toString());
	}

	/**
	 * Set value of Id_token
	 * @param id_token
	 */
	public final void setId_token(String id_token)
	{
		setId_token(getContext(), id_token);
	}

	/**
	 * Set value of Id_token
	 * @param context
	 * @param id_token
	 */
	public final void setId_token(IContext context, String id_token)
	{
		getMendixObject().setValue(context, MemberNames.Id_token.toString(), id_token);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return tokenMendixObject;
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
		// Equality requires the exact same proxy class and the same wrapped object. hashCode uses
		// that same object, so the two stay consistent.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Token that = (Token) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return the name of this entity
	 */
	public static String getType()
	{
		return "DorviTia.Token";
	}

	/**
	 * @return a string representation of this object
	 */
	@java.lang.Deprecated
	public String getGUID()
	{
		// Built from the numeric object id; an id of 7 yields "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}

}
