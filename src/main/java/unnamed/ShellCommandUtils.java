package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs one shell command (NetworkInfoUtils reads the wlan0 address file through it).
 */
public final class ShellCommandUtils {

    /** What the command wrote to its standard output, lines joined by '\n'; null if it could not run. */
    public static final class CommandResult {
        public final String successMsg;

        public CommandResult(String successMsg) {
            this.successMsg = successMsg;
        }
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{isRoot ? "su" : "sh", "-c", command});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (out.length() > 0) {
                        out.append('\n');
                    }
                    out.append(line);
                }
            }
            process.waitFor();
            return new CommandResult(out.toString());
        } catch (Exception e) {
            return new CommandResult(null);
        }
    }
}
