/*
 * Tests JA_GenerateEMLFile both directly and through the ACT_GenerateEMLFile microflow. Each test
 * reads the written OutputDoc back as a javax.mail MimeMessage and checks headers, part order and
 * part contents, the null and failure cases, and that attachments of another e-mail are left out.
 * Objects committed in one test stay in the runtime's static store for later tests, so each test
 * writes under its own file name.
 */
package dorvitia.actions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

import dorvitia.proxies.Attachment;
import dorvitia.proxies.Email;
import dorvitia.proxies.OutputDoc;
import dorvitia.proxies.microflows.Microflows;

class GenerateEMLFileTest
{
	private final IContext context = Core.createSystemContext();

	/**
	 * Storing the content also sets the document's Name and commits it; the attachment is not tied
	 * to any e-mail.
	 */
	private Attachment attachment(String name, byte[] content)
	{
		Attachment attachment = new Attachment(context);
		Core.storeFileDocumentContent(context, attachment.getMendixObject(), name, new ByteArrayInputStream(content));
		return attachment;
	}

	private MimeMessage stored(IMendixObject document) throws Exception
	{
		// Parses the stored bytes as a MIME message, using a session built from the system
		// properties.
		return new MimeMessage(Session.getInstance(System.getProperties()), Core.getFileDocumentContent(context, document));
	}

	/**
	 * Fixes To, CC, subject and sent date, passes a null BCC, and hands back the action's boolean
	 * result.
	 */
	private boolean generate(String from, String htmlBody, String fileName, OutputDoc output, List<IMendixObject> attachments) throws Exception
	{
		return new JA_GenerateEMLFile(context, from, "bob@example.org", "carol@example.org", null, "Report", htmlBody,
				new Date(1700000000000L), fileName, output.getMendixObject(), attachments).executeAction();
	}

	@Test
	void writesHeadersBodyAndAttachments() throws Exception
	{
		// Holds a zero and negative bytes, so the check below proves that binary content survives
		// the encoding unchanged.
		byte[] pdf = { 37, 80, 68, 70, 0, -1, 10 };
		OutputDoc output = new OutputDoc(context);
		assertTrue(generate("alice@example.org", "<p>Hello</p>", "withAttachments", output, List.of(
				attachment("notes.txt", "some notes".getBytes(StandardCharsets.UTF_8)).getMendixObject(),
				attachment("scan.pdf", pdf).getMendixObject())));

		assertEquals("withAttachments.eml", output.getName());
		MimeMessage message = stored(output.getMendixObject());
		assertEquals("alice@example.org", message.getFrom()[0].toString());
		assertEquals("bob@example.org", message.getHeader("To", ","));
		assertEquals("carol@example.org", message.getHeader("Cc", ","));
		assertNull(message.getHeader("Bcc"));
		assertEquals("Report", message.getSubject());
		assertEquals(new Date(1700000000000L), message.getSentDate());
		Multipart parts = (Multipart) message.getContent();
		// The two attachments come first in list order, then the HTML body as the last part.
		assertEquals(3, parts.getCount());
		assertEquals("notes.txt", parts.getBodyPart(0).getFileName());
		assertArrayEquals("some notes".getBytes(StandardCharsets.UTF_8), parts.getBodyPart(0).getInputStream().readAllBytes());
		assertEquals("scan.pdf", parts.getBodyPart(1).getFileName());
		assertArrayEquals(pdf, parts.getBodyPart(1).getInputStream().readAllBytes());
		assertTrue(parts.getBodyPart(2).isMimeType("text/html"));
		assertEquals("<p>Hello</p>", parts.getBodyPart(2).getContent());

		// No descriptor of this process is left open on the written file.
		File eml = new File(Core.getConfiguration().getTempPath(), "withAttachments.eml").getCanonicalFile();
		// Walks this process's open file descriptors and expects none of them to point at the
		// temporary .eml file, so the writer must have closed it.
		for (File descriptor : new File("/proc/self/fd").listFiles())
		{
			assertNotEquals(eml, descriptor.getCanonicalFile());
		}
	}

	@Test
	void nullBodyAndDocumentsWithoutContent() throws Exception
	{
		OutputDoc output = new OutputDoc(context);
		Attachment empty = new Attachment(context);
		empty.setName("empty.txt");
		// The document has a name but no stored content and is never committed.
		assertTrue(generate("alice@example.org", null, "withoutBody", output, List.of(empty.getMendixObject())));

		Multipart parts = (Multipart) stored(output.getMendixObject()).getContent();
		// Only the body part is written: the attachment without content is skipped, and the null
		// body becomes an empty HTML part.
		assertEquals(1, parts.getCount());
		Part body = parts.getBodyPart(0);
		assertTrue(body.isMimeType("text/html"));
		assertEquals("", body.getContent());
	}

	@Test
	void refusesMissingSenderAndNamesOutsideTemp() throws Exception
	{
		OutputDoc output = new OutputDoc(context);
		// An empty sender makes the action answer false without storing any content; a null
		// attachment list is accepted.
		assertFalse(generate("", "<p>x</p>", "noSender", output, null));
		assertNull(Core.getFileDocumentContent(context, output.getMendixObject()));

		// A file name that climbs out of the temp folder must fail with a CoreException, again
		// before any content is stored.
		assertThrows(CoreException.class, () -> generate("alice@example.org", "<p>x</p>", "../x", output, null));
		assertNull(Core.getFileDocumentContent(context, output.getMendixObject()));
	}

	@Test
	void microflowTakesOnlyItsOwnEmailsAttachments() throws Exception
	{
		Email email = new Email(context);
		email.setFrom("alice@example.org");
		email.setTo("bob@example.org");
		email.setSubject("Minutes");
		email.setSentDate(new Date());
		email.commit();
		Email other = new Email(context);
		// A second e-mail with its own attachment, which must not show up in the first e-mail's
		// file.
		other.commit();
		Microflows.aCT_CreateEditAttachment(context, attachment("minutes.txt", new byte[] { 1 }), email);
		Microflows.aCT_CreateEditAttachment(context, attachment("other.txt", new byte[] { 2 }), other);

		Microflows.aCT_GenerateEMLFile(context, email);

		List<OutputDoc> outputs = OutputDoc.load(context, "[Name='Email_" + email.getMendixObject().getId().toLong() + ".eml']");
		assertEquals(1, outputs.size());
		Multipart parts = (Multipart) stored(outputs.get(0).getMendixObject()).getContent();
		// The file holds minutes.txt plus the body; other.txt is absent.
		assertEquals(2, parts.getCount());
		assertEquals("minutes.txt", parts.getBodyPart(0).getFileName());
	}

	@Test
	void proxyLoadsByXPathConstraint() throws Exception
	{
		Email committed = new Email(context);
		committed.setSubject("Find me");
		committed.commit();
		// This e-mail is never committed, so the query must not find it even though its Subject
		// matches.
		new Email(context).setSubject("Find me");

		assertEquals(List.of(committed), Email.load(context, "[Subject='Find me']"));
		// Every predicate must hold, and the committed e-mail has no To, so nothing matches.
		assertEquals(List.of(), Email.load(context, "[Subject='Find me'][To='x@example.org']"));
	}
}
