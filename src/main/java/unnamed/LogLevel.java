/*
 * Six log levels; ordinal() follows the order Verbose through Wtf.
 */
package unnamed;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Wtf
}
