/*
 * Constructor marker subtype, the kind that getParameterOf in TypeSystemContext accepts.
 */
package typesystem

interface TypeConstructorRef : TypeConstructorMarker
