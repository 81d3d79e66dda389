package system.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy over an IMendixObject of entity System.FileDocument, the generalisation of the module's
 * file documents. Its content is stored and read through Core.
 */
public class FileDocument
{
	private final IMendixObject fileDocumentMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "System.FileDocument";

	protected FileDocument(IContext context, IMendixObject fileDocumentMendixObject)
	{
		if (fileDocumentMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("System.FileDocument", fileDocumentMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "System.FileDocument"));

		this.fileDocumentMendixObject = fileDocumentMendixObject;
		this.context = context;
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static system.proxies.FileDocument initialize(IContext context, IMendixObject mendixObject)
	{
		return new system.proxies.FileDocument(context, mendixObject);
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * @return value of Name
	 */
	public final String getName()
	{
		return (String) getMendixObject().getValue(getContext(), "Name");
	}

	/**
	 * Set value of Name
	 * @param name
	 */
	public final void setName(String name)
	{
		getMendixObject().setValue(getContext(), "Name", name);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return fileDocumentMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@java.lang.Deprecated
	public String getGUID()
	{
		return "ID_" + getMendixObject().getId().toLong();
	}
}
