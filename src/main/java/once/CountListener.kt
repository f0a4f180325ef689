/*
 * Called by ConsentBindingBase.check with a tag's count; its result goes back to Once.
 */
package once

interface CountListener {
    fun onCount(count: Int): Boolean
}
