// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The real Builder also offers setters such as addKeyword, which are absent here.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
