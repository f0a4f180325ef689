/*
 * Declares a single no-argument retry method; it is not a fun interface, so lambdas cannot
 * implement it.
 */
package app.mfa

interface Retryable {

    fun retry()

}
