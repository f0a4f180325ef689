/*
 * Adds no members, so it offers exactly the TypeSystemContext operations.
 */
package typesystem

interface ExtendedTypeSystemContext : TypeSystemContext
