/*
 * Twelve categories that a parsed content value can be classified as.
 */
package unnamed;

public enum ParsedContentType {
    ADDRESSBOOK,
    EMAIL_ADDRESS,
    PRODUCT,
    URI,
    TEXT,
    GEO,
    TEL,
    SMS,
    CALENDAR,
    WIFI,
    ISBN,
    VIN;
}
