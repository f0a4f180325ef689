/*
 * Login status with two values: logged in or not logged in.
 */
package usecase

enum class LoginState {
	LOGGED, NOT_LOGGED
}
