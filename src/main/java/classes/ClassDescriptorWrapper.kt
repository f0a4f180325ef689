/*
 * Wraps a class descriptor and exposes it and its default type; two wrappers are equal exactly
 * when their descriptors are equal, whatever their class or root.
 */
package classes

import descriptors.ClassDescriptor
import types.UnwrappedType

open class ClassDescriptorWrapper(
    private val classDescriptor: ClassDescriptor, root: ClassDescriptorWrapper?
) : ConsentBindingBase,
    ClassDescriptorProvider {

    /**
     * A null root makes this wrapper its own root.
     */
    private val root: ClassDescriptorWrapper = root ?: this
    private val originalClassDescriptor: ClassDescriptor = classDescriptor

    override val type: UnwrappedType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        return other is ClassDescriptorWrapper && classDescriptor == other.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    final override fun getClassDescriptor(): ClassDescriptor {
        return classDescriptor
    }

    override fun toString(): String {
        // Renders as Class{...} around the descriptor's default type.
        return "Class{" + this.type + "}"
    }
}
