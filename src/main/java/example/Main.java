/*
 * Command-line driver for the module's actions. In generate mode it commits an Email from the
 * arguments, stores each further argument as an attachment file tied to that Email, and runs
 * ACT_GenerateEMLFile. In graph mode it fills and saves the single EmailConfiguration and runs
 * ACT_GetEMLFile for a mailbox and message ID. Both modes then find the written OutputDoc by name
 * and print its content.
 */
package example;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.List;

import dorvitia.proxies.Attachment;
import dorvitia.proxies.Email;
import dorvitia.proxies.EmailConfiguration;
import dorvitia.proxies.GenerateEML_Graph;
import dorvitia.proxies.OutputDoc;
import dorvitia.proxies.microflows.Microflows;

/**
 * The host's part, as the app's pages would do it in a Mendix app:
 *   generate From To CC BCC Subject HTMLBody [file ...]
 *   graph TenantID ClientID ClientSecret Mailbox MessageID
 */
public class Main
{
	public static void main(String[] args) throws Exception
	{
		IContext context = Core.createSystemContext();
		String outputName;
		if (args.length >= 7 && args[0].equals("generate"))
		{
			Email email = new Email(context);
			email.setFrom(emptyAsNull(args[1]));
			email.setTo(emptyAsNull(args[2]));
			email.setCC(emptyAsNull(args[3]));
			email.setBCC(emptyAsNull(args[4]));
			email.setSubject(emptyAsNull(args[5]));
			email.setHTMLBody(emptyAsNull(args[6]));
			email.setSentDate(new java.util.Date());
			email.commit();
			// Arguments from the eighth on are file paths; with exactly seven arguments the e-mail
			// has no attachments.
			for (int i = 7; i < args.length; i++)
			{
				Attachment attachment = new Attachment(context);
				try (InputStream content = new FileInputStream(args[i]))
				{
					// Only the file name part is kept, so /tmp/in/notes.txt is attached as
					// notes.txt.
					Core.storeFileDocumentContent(context, attachment.getMendixObject(), Paths.get(args[i]).getFileName().toString(), content);
				}
				Microflows.aCT_CreateEditAttachment(context, attachment, email);
			}
			Microflows.aCT_GenerateEMLFile(context, email);
			// This rebuilds the name ACT_GenerateEMLFile passes, Email_ plus the Email's id, with
			// the .eml that the writer adds.
			outputName = "Email_" + email.getMendixObject().getId().toLong() + ".eml";
		}
		else if (args.length == 6 && args[0].equals("graph"))
		{
			EmailConfiguration emailConfiguration = Microflows.dS_EmailConfiguration(context);
			emailConfiguration.setTenantID(args[1]);
			emailConfiguration.setClientID(args[2]);
			emailConfiguration.setClientSecret(args[3]);
			Microflows.aCT_EmailConfiguration_Save(context, emailConfiguration);
			GenerateEML_Graph generateEML = new GenerateEML_Graph(context);
			generateEML.setEmail(args[4]);
			generateEML.setMessageID(args[5]);
			Microflows.aCT_GetEMLFile(context, generateEML);
			outputName = args[5] + ".eml";
		}
		else
		{
			System.err.println("usage: generate From To CC BCC Subject HTMLBody [file ...]");
			System.err.println("       graph TenantID ClientID ClientSecret Mailbox MessageID");
			return;
		}
		// The actions return nothing, so the output is found again by its Name; an empty result
		// means no document of that name was stored.
		List<OutputDoc> stored = OutputDoc.load(context, "[Name='" + outputName + "']");
		if (stored.isEmpty())
		{
			System.out.println("No OutputDoc was stored.");
			return;
		}
		System.out.println("OutputDoc " + stored.get(0).getName() + ":");
		System.out.println(new String(Core.getFileDocumentContent(context, stored.get(0).getMendixObject()).readAllBytes()));
	}

	private static String emptyAsNull(String argument)
	{
		// An empty argument leaves the field null instead of storing an empty string.
		return argument.isEmpty() ? null : argument;
	}
}
