package org.objectweb.wssample.genbean.google;

import java.io.Serializable;

public class GoogleSearchResult implements Serializable {

	private int estimatedTotalResultsCount;

	private ResultElement[] resultElements;

	public int getEstimatedTotalResultsCount() {
		return estimatedTotalResultsCount;
	}

	public void setEstimatedTotalResultsCount(int estimatedTotalResultsCount) {
		this.estimatedTotalResultsCount = estimatedTotalResultsCount;
	}

	public ResultElement[] getResultElements() {
		return resultElements;
	}

	public void setResultElements(ResultElement[] resultElements) {
		this.resultElements = resultElements;
	}
}
