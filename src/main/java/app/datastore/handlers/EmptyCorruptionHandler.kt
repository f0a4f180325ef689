/*
 * A generic class that implements o0.a_2 and adds or overrides no members.
 */
package app.datastore.handlers

class EmptyCorruptionHandler<T> : o0.a_2<T>
