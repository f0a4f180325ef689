package app.settings

/**
 * A settings key whose value is a boolean (RemoteConfigSource.getBoolean).
 */
sealed interface BooleanKey : Keyed
