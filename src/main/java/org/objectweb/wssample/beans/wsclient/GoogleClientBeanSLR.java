package org.objectweb.wssample.beans.wsclient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.objectweb.wssample.genbean.google.GoogleSearchResult;
import org.objectweb.wssample.genbean.google.ResultElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Stateless session bean that asks the Google SOAP search web service (doGoogleSearch of
 * urn:GoogleSearch, rpc/encoded SOAP 1.1). The settings google.endpoint and google.key name the
 * service's address and the key sent with each query.
 */
public class GoogleClientBeanSLR implements SessionBean {

	static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	static final String XSD = "http://www.w3.org/2001/XMLSchema";

	private String endpoint;

	private String key;

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbCreate() {
		endpoint = System.getProperty("google.endpoint", "http://localhost:8089/search");
		key = System.getProperty("google.key", "");
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public GoogleSearchResult executeQuery(String pSearchString) throws RemoteException {
		Document answer;
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "\"urn:GoogleSearchAction\"");
			try (OutputStream out = con.getOutputStream()) {
				writeRequest(out, pSearchString);
			}
			// A SOAP fault comes with an HTTP error status.
			try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				answer = factory.newDocumentBuilder().parse(in);
			}
		} catch (IOException | XMLStreamException | ParserConfigurationException | SAXException e) {
			throw new RemoteException("doGoogleSearch failed", e);
		}
		if (answer.getElementsByTagNameNS(SOAP_ENV, "Fault").getLength() > 0) {
			throw new RemoteException("SOAP fault from doGoogleSearch: " + text(answer.getDocumentElement(), "faultstring"));
		}
		Element ret = (Element) answer.getElementsByTagName("return").item(0);
		GoogleSearchResult result = new GoogleSearchResult();
		result.setEstimatedTotalResultsCount(Integer.parseInt(text(ret, "estimatedTotalResultsCount")));
		NodeList items = ret.getElementsByTagName("item");
		ResultElement[] elements = new ResultElement[items.getLength()];
		for (int i = 0; i < elements.length; i++) {
			Element item = (Element) items.item(i);
			elements[i] = new ResultElement();
			elements[i].setURL(text(item, "URL"));
			elements[i].setTitle(text(item, "title"));
			elements[i].setSnippet(text(item, "snippet"));
		}
		result.setResultElements(elements);
		return result;
	}

	private void writeRequest(OutputStream out, String q) throws XMLStreamException {
		XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
		w.writeStartDocument("UTF-8", "1.0");
		w.writeStartElement("SOAP-ENV", "Envelope", SOAP_ENV);
		w.writeNamespace("SOAP-ENV", SOAP_ENV);
		w.writeNamespace("xsi", XSI);
		w.writeNamespace("xsd", XSD);
		w.writeStartElement("SOAP-ENV", "Body", SOAP_ENV);
		w.writeStartElement("ns1", "doGoogleSearch", "urn:GoogleSearch");
		w.writeNamespace("ns1", "urn:GoogleSearch");
		w.writeAttribute("SOAP-ENV", SOAP_ENV, "encodingStyle", SOAP_ENC);
		param(w, "key", "string", key);
		param(w, "q", "string", q);
		param(w, "start", "int", "0");
		param(w, "maxResults", "int", "10");
		param(w, "filter", "boolean", "true");
		param(w, "restrict", "string", "");
		param(w, "safeSearch", "boolean", "false");
		param(w, "lr", "string", "");
		param(w, "ie", "string", "UTF-8");
		param(w, "oe", "string", "UTF-8");
		w.writeEndDocument();
		w.close();
	}

	private static void param(XMLStreamWriter w, String name, String type, String value) throws XMLStreamException {
		w.writeStartElement(name);
		w.writeAttribute("xsi", XSI, "type", "xsd:" + type);
		w.writeCharacters(value);
		w.writeEndElement();
	}

	private static String text(Element parent, String name) {
		return parent.getElementsByTagName(name).item(0).getTextContent();
	}
}
