/*
 * Supplies a constant value for a variable descriptor, given a SessionStateManager field;
 * NullValueFactory is the no-op choice and always returns null.
 */
package annotations

import constants.ConstantValue
import descriptors.VariableDescriptor
import structure.SessionStateManager

interface ValueFactory {
    fun resolve(field: SessionStateManager, descriptor: VariableDescriptor): ConstantValue<*>?

    /** Never supplies a value. */
    object NullValueFactory : ValueFactory {
        override fun resolve(
            field: SessionStateManager,
            descriptor: VariableDescriptor
        ): ConstantValue<*>? {
            return null
        }
    }
}
