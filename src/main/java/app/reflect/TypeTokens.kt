@file:JvmName("TypeTokens")

package app.reflect

// Shared anonymous instance with the `Any` type argument.
val objectTypeToken : q6.a_2.a_3<Any> = object : q6.a_2.a_3<Any>() {}
