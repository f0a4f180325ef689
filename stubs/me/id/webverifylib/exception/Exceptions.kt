// Stand-in for the exceptions of the vendor web-verify sign-in SDK (package me.id.webverifylib.exception).
package me.id.webverifylib.exception

/** No token for the scope asked: the user has not signed in (or has logged out). */
class UnauthenticatedException(message: String? = null) : Exception(message)

/** The user left the sign-in page without signing in. */
class UserCanceledException(message: String? = null) : Exception(message)
