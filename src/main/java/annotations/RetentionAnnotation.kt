/*
 * Describes a Java retention annotation, exposing its enum argument under the VALUE key.
 */
package annotations

import builtins.StandardNames
import constants.ConstantValue
import names.Name
import resolve.DescriptorResolverContext
import structure.JavaAnnotation

class RetentionAnnotation(
    annotation: JavaAnnotation,
    c: DescriptorResolverContext
) : AnnotationDescriptorBase(c, annotation, StandardNames.FqNames.RETENTION) {

    private val valueArgumentsStorage =
        c.storageManager.createLazyValue {
            // If the base class's argument yields no enum value, the annotation reports an empty
            // argument map instead of failing.
            ConstantValueFactory.createEnumValue(argument)?.let {
                mapOf(JvmAnnotationNames.VALUE to it)
            } ?: emptyMap()
        }

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> {
        return valueArgumentsStorage()
    }
}
