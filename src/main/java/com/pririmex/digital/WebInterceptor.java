/*
 * Lets an implementer answer a WebView resource request, given an HTML string.
 */
package com.pririmex.digital;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface WebInterceptor {

    WebResourceResponse interceptRequest(WebResourceRequest request, String htmlString);
}
