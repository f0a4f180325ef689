/*
 * Defines objects that supply their original Kotlin type.
 */
package classes

import types.KotlinType

interface TypeProvider : 
    ConsentBindingBase {
    
    fun getOriginalType(): KotlinType
}
