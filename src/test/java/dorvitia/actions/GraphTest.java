/*
 * Runs the Graph path end to end against a local HTTP server from graphstub. The server is started
 * once over a temp folder of mailbox files, and both endpoint constants are pointed at it. Each
 * test fills the one shared EmailConfiguration and calls ACT_GetEMLFile. The tests check the saved
 * file byte for byte, that DS_EmailConfiguration never makes a second configuration, and how
 * sign-in and Graph failures reach the caller.
 */
package dorvitia.actions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorvitia.proxies.EmailConfiguration;
import dorvitia.proxies.GenerateEML_Graph;
import dorvitia.proxies.OutputDoc;
import dorvitia.proxies.microflows.Microflows;

import graphstub.GraphServer;

class GraphTest
{
	private static final byte[] MESSAGE = "From: frank@contoso.test\r\nSubject: Lunch\r\n\r\nNoon?\r\n".getBytes(StandardCharsets.UTF_8);
	private static HttpServer server;
	private final IContext context = Core.createSystemContext();

	@BeforeAll
	static void startServer(@TempDir Path mailboxes) throws Exception
	{
		// The message is stored as the mailbox folder plus MessageID.eml, using the same mailbox
		// and ID that fetch sends.
		Files.createDirectories(mailboxes.resolve("erin@contoso.test"));
		Files.write(mailboxes.resolve("erin@contoso.test/AAMk-1.eml"), MESSAGE);
		// Port 0 lets the system pick a free port, which is read back below to build the endpoint
		// values.
		server = GraphServer.start(0, mailboxes);
		// The token endpoint is the server root, and the Graph endpoint sits under /v1.0.
		System.setProperty("DorviTia.TokenEndpoint", "http://localhost:" + server.getAddress().getPort());
		System.setProperty("DorviTia.GraphEndpoint", "http://localhost:" + server.getAddress().getPort() + "/v1.0");
	}

	@AfterAll
	static void stopServer()
	{
		server.stop(0);
	}

	/**
	 * Each call overwrites tenant, client and secret on the single saved configuration, so the
	 * tests do not depend on each other's values.
	 */
	private void fetch(String clientSecret, String messageID)
	{
		EmailConfiguration emailConfiguration = Microflows.dS_EmailConfiguration(context);
		emailConfiguration.setTenantID("tenant-1");
		emailConfiguration.setClientID("client-1");
		emailConfiguration.setClientSecret(clientSecret);
		Microflows.aCT_EmailConfiguration_Save(context, emailConfiguration);
		GenerateEML_Graph generateEML = new GenerateEML_Graph(context);
		generateEML.setEmail("erin@contoso.test");
		generateEML.setMessageID(messageID);
		Microflows.aCT_GetEMLFile(context, generateEML);
	}

	@Test
	void fetchesMessageIntoOutputDoc() throws Exception
	{
		fetch("secret-1", "AAMk-1");

		List<OutputDoc> outputs = OutputDoc.load(context, "[Name='AAMk-1.eml']");
		assertEquals(1, outputs.size());
		assertArrayEquals(MESSAGE, Core.getFileDocumentContent(context, outputs.get(0).getMendixObject()).readAllBytes());
	}

	@Test
	void keepsOneConfiguration() throws Exception
	{
		EmailConfiguration first = Microflows.dS_EmailConfiguration(context);
		first.setClientID("saved-client");
		Microflows.aCT_EmailConfiguration_Save(context, first);

		EmailConfiguration second = Microflows.dS_EmailConfiguration(context);
		// The second call answers the same stored object, not a new empty one.
		assertEquals(first.getMendixObject(), second.getMendixObject());
		assertEquals("saved-client", second.getClientID());
		assertEquals(1, EmailConfiguration.load(context, "").size());
	}

	@Test
	void reportsSignInAndGraphErrors() throws Exception
	{
		// With an empty secret the sign-in request is expected to be refused with status 400, and
		// the CoreException arrives wrapped in a RuntimeException.
		RuntimeException noSecret = assertThrows(RuntimeException.class, () -> fetch("", "AAMk-1"));
		assertTrue(noSecret.getCause() instanceof CoreException);
		assertTrue(noSecret.getMessage().contains("status 400"), noSecret.getMessage());

		RuntimeException unknown = assertThrows(RuntimeException.class, () -> fetch("secret-1", "AAMk-unknown"));
		assertTrue(unknown.getCause() instanceof CoreException);
		assertTrue(unknown.getMessage().contains("status 404"), unknown.getMessage());
		// The Graph call fails before ACT_GetEMLFile creates its OutputDoc, so no document of that
		// name exists.
		assertEquals(List.of(), OutputDoc.load(context, "[Name='AAMk-unknown.eml']"));
	}
}
