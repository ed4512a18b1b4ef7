/*
 * Console helpers that write values to standard output and read text lines from standard input.
 * Each print and println overload passes its value to System.out. readln and readLineOrNull both
 * go through readLine, which decodes input with the platform's default charset, and readln turns
 * the end-of-input null into an exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.io.ReadAfterEOFException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.io.LineReader;

public final class ConsoleKt {
    @InlineOnly
    public static final void print(boolean message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(byte message) {
        // The byte is boxed, so System.out.print(Object) prints it through its toString; for
        // example, byte 5 prints "5".
        System.out.print(Byte.valueOf(message));
    }

    @InlineOnly
    public static final void print(char message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(double message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(float message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(long message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(int message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(Object message) {
        System.out.print(message);
    }

    @InlineOnly
    public static final void print(short message) {
        System.out.print(Short.valueOf(message));
    }

    @InlineOnly
    public static final void print(char[] message) {
        // A null array fails here with an exception instead of reaching System.out; the char[]
        // overload then prints the characters themselves, not the array's identity.
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.print(message);
    }

    @InlineOnly
    public static final void println() {
        System.out.println();
    }

    @InlineOnly
    public static final void println(byte message) {
        System.out.println(Byte.valueOf(message));
    }

    @InlineOnly
    public static final void println(double message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(char message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(float message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(int message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(Object message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(long message) {
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(short message) {
        System.out.println(Short.valueOf(message));
    }

    @Nullable
    public static final String readLine() throws IOException {
        // The shared LineReader decodes bytes from System.in with the charset passed below, and a
        // null result means input has ended.
        LineReader lineReader = LineReader.INSTANCE;
        InputStream in = System.in;
        Intrinsics.checkNotNullExpressionValue(in, "in");
        // The default charset depends on the platform and JVM settings, so the same input bytes
        // can decode differently on another machine.
        Charset defaultCharset = Charset.defaultCharset();
        Intrinsics.checkNotNullExpressionValue(defaultCharset, "defaultCharset(...)");
        return lineReader.readLine(in, defaultCharset);
    }

    @SinceKotlin(version = "1.6")
    @NotNull
    public static final String readln() throws IOException {
        // A null here means standard input is exhausted; returning it would break the non-null
        // result, so it becomes ReadAfterEOFException instead.
        String it = readLineOrNull();
        if (it == null) {
            throw new ReadAfterEOFException("EOF has already been reached");
        }
        return it;
    }

    @Nullable
    @SinceKotlin(version = "1.6")
    public static final String readLineOrNull() throws IOException {
        // Gives the same result as readLine: one line, or null once input has ended.
        return readLine();
    }

    @InlineOnly
    public static final void println(char[] message) {
        // Same null check as the char[] print overload; the characters are printed, followed by a
        // line separator.
        Intrinsics.checkNotNullParameter(message, "message");
        System.out.println(message);
    }

    @InlineOnly
    public static final void println(boolean message) {
        System.out.println(message);
    }
}
