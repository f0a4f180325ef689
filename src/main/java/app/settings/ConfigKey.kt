/*
 * Names the configuration values used to decide app review prompts, each object pairing a fixed
 * key string with IntKey or BooleanKey to mark its value type.
 */
package app.settings

sealed class ConfigKey(override val key: String) : Keyed {

    /**
     * The key is passed up unchanged, so each object's key is exactly its literal string.
     */
    sealed class AppReviewKey(override val key: String): ConfigKey(key) {
        object PromptFrequencyKey : AppReviewKey(key = "APP_REVIEW_PROMPTS_FREQUENCY"), IntKey

        object ShouldPromptKey : AppReviewKey(key = "APP_REVIEW_SHOULD_PROMPT"), BooleanKey

        object MaxPromptsInSessionKey : AppReviewKey(key = "APP_REVIEW_MAX_PROMPT_IN_SESSION"), IntKey

        object MaxPromptsPerVersionKey : AppReviewKey(key = "APP_REVIEW_MAX_PROMPTS_PER_VERSION"), IntKey

        object MinCredentialKey : AppReviewKey(key = "APP_REVIEW_MIN_CREDENTIAL"), IntKey

        object MinLoginsKey : AppReviewKey(key = "APP_REVIEW_MIN_LOGINS"), IntKey
    }
}
