package org.objectweb.wssample.genbean.google;

import java.io.Serializable;

public class ResultElement implements Serializable {

	private String URL;

	private String title;

	private String snippet;

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}
}
