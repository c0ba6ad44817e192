package app.fonts;

/**
 * The 4-byte format keys, one per SDK group that ResourceFontLoader tells apart.
 */
public final class VerificationKeys {
    /**
     * Each key is four bytes: three ASCII digits followed by a zero byte.
     */
    public static final byte[] KEY_API_24 = {'0', '0', '1', '\0'};
    public static final byte[] KEY_API_26 = {'0', '0', '5', '\0'};
    public static final byte[] KEY_API_27 = {'0', '0', '9', '\0'};
    public static final byte[] KEY_API_28 = {'0', '1', '0', '\0'};
    public static final byte[] KEY_API_31 = {'0', '1', '5', '\0'};
}
