/*
 * Defines objects that may supply a class descriptor, which can be null.
 */
package classes

import descriptors.ClassDescriptor

interface ClassDescriptorProvider : 
    ConsentBindingBase {
    
    fun getClassDescriptor(): ClassDescriptor?
}
