/*
 * Debug log tree whose tag appends the calling method and line to the default tag, e.g. "Foo: bar:
 * 42: >>>".
 */
package monitoring

import timber.log.Timber

class LineNumberTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement) =
        super.createStackElementTag(element) + ": ${element.methodName}: ${element.lineNumber}: >>>"
}
