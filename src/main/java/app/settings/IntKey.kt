package app.settings

/**
 * A settings key whose value is a whole number (RemoteConfigSource.getLong).
 */
sealed interface IntKey : Keyed
