// Stand-in for the Mendix runtime API (not the Mendix runtime): only what the module calls.
// Objects, their committed state and file document contents are kept in memory; the domain model
// (generalisations and constants) comes from the resource model.properties.
package com.mendix.core;

import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.core.conf.Configuration;
import com.mendix.datastorage.XPathQuery;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Core
{
	private static final Pattern XPATH = Pattern.compile("//([\\w.]+)((?:\\[[\\w.]+=(?:'[^']*'|-?\\d+)\\])*)");
	private static final Pattern PREDICATE = Pattern.compile("\\[([\\w.]+)=(?:'([^']*)'|(-?\\d+))\\]");
	private static final AtomicLong lastId = new AtomicLong();
	private static final Map<Long, IMendixObject> committed = new TreeMap<>();
	private static final Map<Long, byte[]> contents = new HashMap<>();
	private static final Properties model = new Properties();
	private static final Configuration configuration = new Configuration(model);

	static
	{
		try (InputStream in = Core.class.getResourceAsStream("/model.properties"))
		{
			model.load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private Core() { }

	/**
	 * The context is an empty object with no user or session behind it, unlike the system context
	 * that Mendix gives.
	 */
	public static IContext createSystemContext()
	{
		return new IContext() { };
	}

	public static ILogNode getLogger(String name)
	{
		return new ILogNode()
		{
			public void info(Object message)
			{
				System.err.println("INFO " + name + ": " + message);
			}

			public void error(Object message)
			{
				System.err.println("ERROR " + name + ": " + message);
			}
		};
	}

	public static Configuration getConfiguration()
	{
		return configuration;
	}

	public static boolean isSubClassOf(String superType, String type)
	{
		for (String t = type; t != null; t = model.getProperty("generalization." + t))
			if (t.equals(superType))
				return true;
		return false;
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		long id = lastId.incrementAndGet();
		Map<String, Object> values = new HashMap<>();
		IMendixIdentifier identifier = new IMendixIdentifier()
		{
			public long toLong()
			{
				return id;
			}

			public String toString()
			{
				return "ID_" + id;
			}
		};
		// Unlike Mendix, the new object gets no default values from the domain model: each member
		// reads null until set, and setValue takes any member name and value without checks.
		return new IMendixObject()
		{
			public IMendixIdentifier getId()
			{
				return identifier;
			}

			public String getType()
			{
				return entityName;
			}

			public Object getValue(IContext context, String memberName)
			{
				return values.get(memberName);
			}

			public void setValue(IContext context, String memberName, Object value)
			{
				values.put(memberName, value);
			}
		};
	}

	public static synchronized IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return committed.get(id.toLong());
	}

	public static synchronized void commit(IContext context, IMendixObject object)
	{
		// This only records the object; unlike Mendix, no commit event handlers or validation
		// rules run.
		committed.put(object.getId().toLong(), object);
	}

	public static synchronized void delete(IContext context, IMendixObject object)
	{
		committed.remove(object.getId().toLong());
		contents.remove(object.getId().toLong());
	}

	/**
	 * Takes "//Module.Entity" followed by predicates [Member='text'] or [Member=number]; a
	 * reference member compares by the referenced object's id.
	 */
	public static XPathQuery createXPathQuery(String xpath)
	{
		// Only this narrow form is accepted, and any other constraint throws
		// IllegalArgumentException, while Mendix evaluates full XPath.
		Matcher query = XPATH.matcher(xpath);
		if (!query.matches())
			throw new IllegalArgumentException("Unsupported XPath query: " + xpath);
		return context -> {
			synchronized (Core.class)
			{
				return committed.values().stream()
					.filter(object -> isSubClassOf(query.group(1), object.getType()) && matches(context, object, query.group(2)))
					.collect(Collectors.toList());
			}
		};
	}

	private static boolean matches(IContext context, IMendixObject object, String predicates)
	{
		Matcher predicate = PREDICATE.matcher(predicates);
		while (predicate.find())
		{
			Object value = object.getValue(context, predicate.group(1));
			if (value instanceof IMendixIdentifier)
				value = ((IMendixIdentifier) value).toLong();
			if (value instanceof Number)
				value = ((Number) value).longValue();
			Object wanted = predicate.group(2) != null ? predicate.group(2) : Long.valueOf(predicate.group(3));
			if (!wanted.equals(value))
				return false;
		}
		return true;
	}

	public static synchronized InputStream getFileDocumentContent(IContext context, IMendixObject fileDocument)
	{
		byte[] content = contents.get(fileDocument.getId().toLong());
		return content == null ? null : new ByteArrayInputStream(content);
	}

	/**
	 * Keeps the content, sets Name, Size and HasContents and commits the document.
	 */
	public static synchronized void storeFileDocumentContent(IContext context, IMendixObject fileDocument, String name, InputStream content)
	{
		try (content)
		{
			byte[] bytes = content.readAllBytes();
			contents.put(fileDocument.getId().toLong(), bytes);
			fileDocument.setValue(context, "Name", name);
			fileDocument.setValue(context, "Size", (long) bytes.length);
			fileDocument.setValue(context, "HasContents", true);
			commit(context, fileDocument);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static MicroflowCallBuilder microflowCall(String name)
	{
		return new MicroflowCallBuilder(name);
	}
}
