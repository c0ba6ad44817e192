package prefs;

/**
 * The key that a ResultPair keeps beside its callback.
 */
public final class PrefsHelper {
}
