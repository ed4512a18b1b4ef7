/*
 * A logging sink with a settable level, taking a type, a tag, a message and an optional throwable.
 */
package tech.renlefen.mgp.core;

public interface ISudLogger {
    void setLogLevel(int level);

    void log(int type, String tag, String msg);

    void log(int type, String tag, String msg, Throwable tr);
}
