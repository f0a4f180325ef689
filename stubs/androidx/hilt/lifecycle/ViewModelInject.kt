// Stand-in for androidx.hilt.lifecycle.ViewModelInject (artifact androidx.hilt:hilt-lifecycle-viewmodel, which Maven
// Central does not serve): the marker on a view model constructor that the DI graph builds (app/di/AppComponentImpl).
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
