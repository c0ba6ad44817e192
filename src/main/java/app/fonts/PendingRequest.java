package app.fonts;

/**
 * One entry of ResourceFontLoader.pendingRequests.
 */
public final class PendingRequest {
}
