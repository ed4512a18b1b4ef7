/*
 * Debug output helpers, plus color packing. Messages can go to a loopback TCP socket, to stdout
 * tagged with the caller's file, line and method, or to stderr. Caller-tagged lines are also
 * forwarded to one optional static listener. The colour helpers clamp float channels to 0..255 and
 * pack them as ARGB ints.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

public class DebugLogger2 {

    /**
     * Shared by every caller. Null means logWithCaller prints only to stdout.
     */
    public static LogListener listener;

    /* ---------- 发送到 Socket ---------- */

    public static void sendToSocket(String msg) {
        // Opens a new connection to port 5327 on the loopback address for every message. The bytes
        // use the platform default charset. On any I/O failure, the exception and its frames go to
        // stderr as one "at" line per frame.
        try (Socket socket = new Socket("127.0.0.1", 5327)) {
            OutputStream out = socket.getOutputStream();
            out.write(msg.getBytes());
            out.close();
        } catch (IOException e) {
            String log = e + "\n"
                    + Arrays.toString(e.getStackTrace())
                    .replace("[", "   at ")
                    .replace(",", "\n   at")
                    .replace("]", "");

            System.err.println(log);
        }
    }

    /**
     * Branchless clamp to 0..255. For example, -5 becomes 0, 300 becomes 45 and then 255, and 100
     * stays 100. The first step keeps v non-negative, so v - 255 cannot overflow.
     */
    public static int clampByte(int v) {
        v &= ~(v >> 31);
        v -= 255;
        v &= v >> 31;
        v += 255;
        return v;
    }

    /* ---------- 调用栈日志 ---------- */

    public static void logWithCaller(String msg) {

        // Index 0 is this method's own frame, so index 1 is the code that called logWithCaller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        // Pads and truncates the method name to exactly 17 characters so that messages line up.
        String method = (caller.getMethodName() + "                  ").substring(0, 17);

        String line = Integer.toString(caller.getLineNumber());
        int fill = line.length();

        String pos = ".("
                + caller.getFileName()
                + ":"
                + caller.getLineNumber()
                + ")"
                + "    ".substring(fill)
                + method;

        System.out.println(pos + " " + msg);

        if (listener != null) {
            listener.log(pos + " " + msg);
        }
    }

    public static void printOut(String TAG, String msg) {
        System.out.println(TAG + " : " + msg);
    }

    public static void printErr(String TAG, String msg) {
        System.err.println(TAG + " : " + msg);
    }

    public static void logStackTrace(String msg, int depth) {

        StackTraceElement[] stack = new Throwable().getStackTrace();

        // Frame 0 is this method, so at most length - 1 caller frames exist. A depth of 0 or less
        // prints nothing.
        int limit = Math.min(depth, stack.length - 1);

        String indent = " ";

        for (int i = 1; i <= limit; i++) {

            StackTraceElement caller = stack[i];

            String pos = ".("
                    + caller.getFileName()
                    + ":"
                    + caller.getLineNumber()
                    + ") "
                    + caller.getMethodName();

            // The indent grows by one space per frame, starting at two spaces, so deeper callers
            // print further right.
            indent += " ";

            System.out.println(msg + indent + pos + indent);
        }
    }

    public static int toArgb(float r, float g, float b, float a) {

        int ir = clampByte((int) (r * 255f));
        int ig = clampByte((int) (g * 255f));
        int ib = clampByte((int) (b * 255f));
        int ia = clampByte((int) (a * 255f));

        // Alpha goes in the top byte, then red, green and blue. For example, r=1.2 gives 306,
        // which clamps to 255.
        return (ia << 24) | (ir << 16) | (ig << 8) | ib;
    }

    public int gammaToArgb(float[] rgb) {

        // Raises each colour channel to 1/2.2 before scaling, while alpha stays linear. For
        // example, 0.5 gives about 0.7297, and times 255 that is 186. The array needs at least
        // four elements.
        int r = clampByte((int) ((float) Math.pow(rgb[0], 1 / 2.2) * 255f));
        int g = clampByte((int) ((float) Math.pow(rgb[1], 1 / 2.2) * 255f));
        int b = clampByte((int) ((float) Math.pow(rgb[2], 1 / 2.2) * 255f));
        int a = clampByte((int) (rgb[3] * 255));

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public interface LogListener {
        void log(String msg);
    }

    public static void setListener(LogListener listener) {
        DebugLogger2.listener = listener;
    }
}
