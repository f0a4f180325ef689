/*
 * Describes Java's deprecation annotation as a descriptor whose only value argument is a fixed
 * message, built through the storage manager's lazy value.
 */
package annotations

import builtins.StandardNames
import constants.ConstantValue
import constants.StringValue
import names.Name
import resolve.DescriptorResolverContext
import structure.JavaAnnotation

class JavaDeprecatedAnnotation(
    javaAnnotation: JavaAnnotation?,
    c: DescriptorResolverContext
) :
    AnnotationDescriptorBase(c, javaAnnotation, StandardNames.FqNames.DEPRECATED) {

    private val valueArgumentsStorage =
        c.storageManager.createLazyValue(DeprecatedArgumentsProvider::compute)

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> {
        return valueArgumentsStorage()
    }

    private object DeprecatedArgumentsProvider {
        fun compute(): Map<Name, ConstantValue<*>> {
            // The message is the same whatever arguments the Java annotation carried, and
            // javaAnnotation may be null.
            return mapOf(JvmAnnotationNames.MESSAGE to StringValue("Deprecated in Java"))
        }
    }
}
