/*
 * Describes a Java target annotation by turning its argument into an array value stored under
 * ALLOWED_TARGETS; the map is built through the storage manager's lazy value and returned by
 * getAllValueArguments.
 */
package annotations

import builtins.StandardNames
import constants.ConstantValue
import names.Name
import resolve.DescriptorResolverContext
import structure.JavaAnnotation
import structure.JavaArrayAnnotationArgument
import structure.JavaEnumValueAnnotationArgument

class TargetAnnotation(
    annotation: JavaAnnotation,
    c: DescriptorResolverContext
) : AnnotationDescriptorBase(c, annotation, StandardNames.FqNames.TARGET) {

    // A single enum value is treated like an array holding just that value
    private val valueArgumentsStorage =
        c.storageManager.createLazyValue {
            // Binding argument to a local lets the is-checks smart-cast it; any other kind of
            // argument, or a null factory result, gives an empty map.
            when (val argument = this.argument) {
                is JavaArrayAnnotationArgument ->
                    ConstantValueFactory.createArrayValue(argument.elements)
                is JavaEnumValueAnnotationArgument -> {
                    ConstantValueFactory.createArrayValue(listOf(argument))
                }
                else -> null
            }?.let {
                mapOf(JvmAnnotationNames.ALLOWED_TARGETS to it)
            } ?: emptyMap()
        }

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> {
        return valueArgumentsStorage()
    }
}
