package dorvitia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

import system.proxies.FileDocument;

/**
 * Proxy for the DorviTia.OutputDoc entity. All of its state lives in the wrapped
 * IMendixObject, held by the FileDocument base class.
 */
public class OutputDoc extends FileDocument
{
	public static final String entityName = "DorviTia.OutputDoc";

	/**
	 * Member names of this entity
	 */
	public static enum MemberNames
	{
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size");

		private final String metaName;

		MemberNames(String s) {
			metaName = s;
		}

		@Override
		public String toString() {
			return this.metaName;
		}
	}

	public OutputDoc(IContext context)
	{
		this(context, Core.instantiate(context, "DorviTia.OutputDoc"));
	}

	protected OutputDoc(IContext context, IMendixObject outputDocMendixObject)
	{
		super(context, outputDocMendixObject);
		// isSubClassOf accepts OutputDoc and any specialization of it. Objects of any other entity
		// are rejected here, before the proxy can be used.
		if (!Core.isSubClassOf("DorviTia.OutputDoc", outputDocMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", "DorviTia.OutputDoc"));
	}

	/**
	 * @deprecated Use 'OutputDoc.load(IContext, IMendixIdentifier)' instead.
	 */
	@java.lang.Deprecated
	public static OutputDoc initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return OutputDoc.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static OutputDoc initialize(IContext context, IMendixObject mendixObject)
	{
		return new OutputDoc(context, mendixObject);
	}

	public static OutputDoc load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return OutputDoc.initialize(context, mendixObject);
	}

	public static List<OutputDoc> load(IContext context, String xpathConstraint) throws CoreException
	{
		// The constraint is appended verbatim after the entity name, so it must be a bracketed
		// XPath predicate. For example, "[Name='a']" gives
		// "//DorviTia.OutputDoc[Name='a']".
		return Core.createXPathQuery(String.format("//%1$s%2$s", "DorviTia.OutputDoc", xpathConstraint))
			.execute(context)
			.stream()
			.map(obj -> OutputDoc.initialize(context, obj))
			.collect(Collectors.toList());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Equality requires the exact same proxy class, so an OutputDoc and a subclass proxy
		// around the same object are unequal. hashCode stays consistent because both use the
		// wrapped object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final OutputDoc that = (OutputDoc) obj;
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
		return "DorviTia.OutputDoc";
	}

	/**
	 * @return a string representation of this object
	 */
	@Override
	@java.lang.Deprecated
	public String getGUID()
	{
		// Built from the numeric object id; an id of 42 yields "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}

}
