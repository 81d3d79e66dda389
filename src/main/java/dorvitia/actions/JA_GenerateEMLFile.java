/*
 * Builds a MIME email from a sender, recipients, subject, HTML body, sent date and FileDocument
 * attachments. It writes the email as an .eml file under the runtime temp path, then stores that
 * file's bytes as the content of the output FileDocument. executeAction wraps the raw objects into
 * proxies and checks that From, To and DateSent are set. It then calls createMessage for the
 * headers and assembles a multipart with each attachment first and the HTML part last. When the
 * check fails it returns false and writes nothing.
 */
package dorvitia.actions;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.logging.ILogNode;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.webui.CustomJavaAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.activation.MimetypesFileTypeMap;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * This class generates the EML file
 */
public class JA_GenerateEMLFile extends CustomJavaAction<java.lang.Boolean> {
	private String From;
	private String To;
	private String CC;
	private String BCC;
	private String Subject;
	private String HTMLBody;
	private java.util.Date DateSent;
	private java.lang.String EMLFileName;
	private system.proxies.FileDocument OutputFileDocument;
	private IMendixObject __OutputFileDocument;
	private List<system.proxies.FileDocument> AttachmentList;
	private java.util.List<IMendixObject> __AttachmentList;
	/**
	 * Attribute read from each attachment twice: once to pick a MIME type from its extension, and
	 * once as the attachment's file name.
	 */
	private static final String FILE_DOCUMENT_NAME = "Name";

	public JA_GenerateEMLFile(IContext context, java.lang.String From,
			java.lang.String To, java.lang.String CC, java.lang.String BCC,
			java.lang.String Subject, java.lang.String HTMLBody,
			java.util.Date DateSent, java.lang.String EMLFileName,
			IMendixObject OutputFileDocument,
			java.util.List<IMendixObject> AttachmentList) {
		super(context);
		this.From = From;
		this.To = To;
		this.CC = CC;
		this.BCC = BCC;
		this.Subject = Subject;
		this.HTMLBody = HTMLBody;
		this.DateSent = DateSent;
		this.EMLFileName = EMLFileName;
		this.__OutputFileDocument = OutputFileDocument;
		this.__AttachmentList = AttachmentList;
	}

	@Override
	public java.lang.Boolean executeAction() throws Exception {
		this.OutputFileDocument = __OutputFileDocument == null ? null : system.proxies.FileDocument
				.initialize(getContext(), __OutputFileDocument);

		// A null input list becomes an empty list, so this proxy list is never null.
		this.AttachmentList = Optional
				.ofNullable(__AttachmentList)
				.orElse(Collections.emptyList())
				.stream()
				.map(iMendixObjectElement -> system.proxies.FileDocument.initialize(
						getContext(), iMendixObjectElement))
				.collect(Collectors.toList());

		// BEGIN EXTRA CODE
		ILogNode logger = Core.getLogger("Generate EML File");
		// Empty strings count as missing for From and To only; CC, BCC, Subject and HTMLBody may
		// be null.
		if (From != null && !From.isEmpty() && To != null && !To.isEmpty() && DateSent != null) {

			MimeMessage message = createMessage(From, To, CC, BCC, Subject,HTMLBody, DateSent);

			Multipart multipart = new MimeMultipart();
			MimeBodyPart messageBodyPart = new MimeBodyPart();
			final String CONTENTTYPE = "text/html; charset=utf-8";
			// A null body becomes an empty string, so the HTML part is always added to the
			// multipart.
			messageBodyPart.setContent(HTMLBody == null ? "" : HTMLBody, CONTENTTYPE);
			if (__AttachmentList != null && !(__AttachmentList.isEmpty())) {
				
				for (IMendixObject iMObj : __AttachmentList) {
					logger.info("id::" + iMObj.getId());
					if (iMObj != null) {
						logger.info("inside attachment not null::" + iMObj.getId());
						InputStream content = Core.getFileDocumentContent(getContext(),iMObj);
						// MimetypesFileTypeMap maps by file extension and falls back to
						// application/octet-stream for names it does not recognise.
						String contentType = new MimetypesFileTypeMap().getContentType((String) iMObj.getValue(getContext(), FILE_DOCUMENT_NAME));
						// Try-with-resources accepts a null resource and simply skips closing it,
						// which is why the null check can sit inside.
						try (content) {
							if (content != null) {
								logger.info("inside content not null::"+iMObj.getId());
								// adding attachment to the MIME Body part using
								// input stream
								MimeBodyPart attachmentBodyPart = new MimeBodyPart();
								// The whole attachment stream is read into memory here, so large
								// files cost heap in proportion to their size.
								ByteArrayDataSource bds = new ByteArrayDataSource(content, contentType);
								String fileName = (String) iMObj.getValue(this.getContext(), FILE_DOCUMENT_NAME);
								attachmentBodyPart.setDataHandler(new DataHandler(bds));
								attachmentBodyPart.setFileName(fileName);
								multipart.addBodyPart(attachmentBodyPart);
							}
						} catch (Exception e) {
							// Any attachment failure aborts the action before the temp file or
							// output document is touched.
							throw new CoreException("Unable to attach attachment. " + e);
						}
					}
				}
			}			
			// set the HTML text body
			multipart.addBodyPart(messageBodyPart);

			message.setContent(multipart);

			// create .eml file and write the message to the file
			File temp = Core.getConfiguration().getTempPath()
					.getCanonicalFile();
			// A null EMLFileName yields "null.eml".
			String fileName = EMLFileName + ".eml";
			// Canonicalising resolves ".." segments. For example, "../x" becomes a path outside
			// temp and fails the prefix check below.
			File file = new File(temp, fileName).getCanonicalFile();
			if (!file.toPath().startsWith(temp.toPath())) {
				throw new CoreException("Invalid EML file name: " + EMLFileName);
			}
			// The stream is closed before the file is reopened, so every byte is flushed before it
			// is read back.
			try (FileOutputStream fos = new FileOutputStream(file)) {
				message.writeTo(fos);
			}


			try (FileInputStream fis = new FileInputStream(file)) {

				// store the file content for FileDocument
				OutputFileDocument.setName(fileName);
				// The output document receives the same name as the temp file, including the
				// ".eml" extension.
				Core.storeFileDocumentContent(this.getContext(),
						OutputFileDocument.getMendixObject(), fileName, fis);
			}
		} else {
			logger.error("From,To and DateSent should not be empty");
			return false;
		}
		// END EXTRA CODE
		return true;
	}

	/**
	 * Returns a string representation of this action
	 */
	@Override
	public java.lang.String toString() {
		return "JA_GenerateEMLFile";
	}

	/**
	 * InternetAddress throws for a malformed From. The To, CC and BCC strings are parsed as
	 * comma-separated address lists. Null CC, BCC or Subject leaves that header unset, while the
	 * sent date is always set.
	 */
	public MimeMessage createMessage(String From, String To, String CC, String BCC, String Subject, String HTMLBody, java.util.Date DateSent) throws MessagingException {
		Properties props = System.getProperties();
		Session session = Session.getInstance(props);
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(From));
		message.setRecipients(Message.RecipientType.TO, To);
		if (CC != null) {
			message.setRecipients(Message.RecipientType.CC, CC);
		}
		if (BCC != null) {
			message.setRecipients(Message.RecipientType.BCC, BCC);
		}
		if (Subject != null) {
			message.setSubject(Subject);
		}
		message.setSentDate(DateSent);
		return message;
	}
}
