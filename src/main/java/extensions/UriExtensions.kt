/*
 * Rebuilds a URI with one query parameter's value replaced.
 */
package extensions

import android.net.Uri

fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
	val params = queryParameterNames
	val builder = buildUpon().clearQuery()
	// A key not already present is never added.
	params.forEach { param ->
		builder.appendQueryParameter(param, if (param == key) (newValue) else getQueryParameter(param))
	}
	return builder.build()
}
