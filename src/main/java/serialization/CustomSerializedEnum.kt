package serialization

/**
 * Default enum serializer uses the enum name to send the values. Implementing this interface will use the
 * [serializedValue] to send the enum value instead of the enum name.
 */
interface CustomSerializedEnum<T: Enum<T>> {
    /**
     * Enum implementing this must pass itself as T.
     */
    val serializedValue: String
}
