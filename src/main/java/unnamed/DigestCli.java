/*
 * Command-line tool that prints message digests as hex. The first argument names the algorithm, or
 * "ALL"/"*" for every available name from DigestNames; each later argument is hashed as a file, as
 * the regular files directly inside a directory, or else as text, and with none, standard input is
 * hashed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class DigestCli {

    public final String algorithm;
    public final String[] arguments;
    public final String[] targets;

    /**
     * Throws NullPointerException for a null array and IllegalArgumentException carrying a usage
     * line for an empty one.
     */
    public DigestCli(String[] args) {
        arguments = Objects.requireNonNull(args);
        if (args.length == 0) {
            throw new IllegalArgumentException(
                    String.format("Usage: java %s [algorithm] [FILE|DIRECTORY|string] ...",
                            DigestCli.class.getName()));
        }
        algorithm = args[0];
        // targets stays null when only the algorithm is given, which processTargets treats as a
        // request to hash standard input.
        targets = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : null;
    }

    public static void main(String[] args) throws IOException {
        new DigestCli(args).run();
    }

    public final void printDigest(String prefix, byte[] digest) {
        printDigestWithLabel(prefix, digest, null);
    }

    public final void printDigestWithLabel(String prefix, byte[] digest, String label) {
        System.out.println(prefix + org.apache.commons.codec.binary.Hex.encodeHexString(digest) + (label != null ? "  " + label : ""));
    }

    public final void run() throws IOException {
        if (algorithm.equalsIgnoreCase("ALL") || algorithm.equals("*")) {
            processStrings(DigestNames.getAllAlgorithms());
        } else {
            // Unknown names give null here rather than an exception; the retry upper-cases the
            // name in the root locale and throws if that also fails.
            MessageDigest digest = org.apache.commons.codec.digest.DigestUtils.getDigest(algorithm, null);
            if (digest != null) {
                processTargets("", digest);
            } else {
                processTargets("", org.apache.commons.codec.digest.DigestUtils.getDigest(algorithm.toUpperCase(Locale.ROOT)));
            }
        }
    }

    public final void processTargets(String prefix, MessageDigest digest) throws IOException {
        if (targets == null) {
            printDigest(prefix, org.apache.commons.codec.digest.DigestUtils.digest(digest, System.in));
            return;
        }

        // One MessageDigest serves all targets; each digest call completes and resets it, so
        // results do not mix.
        for (String target : targets) {
            File file = new File(target);
            if (file.isFile()) {
                byte[] result = org.apache.commons.codec.digest.DigestUtils.digest(digest, file);
                printDigestWithLabel(prefix, result, target);
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    processDirectory(prefix, digest, files);
                }
            } else {
                // Anything neither file nor directory is hashed as its text in the platform
                // charset, printed without a label.
                byte[] result = org.apache.commons.codec.digest.DigestUtils.digest(digest, target.getBytes(Charset.defaultCharset()));
                printDigest(prefix, result);
            }
        }
    }

    public final void processString(String prefix, String algorithm) throws IOException {
        MessageDigest digest = org.apache.commons.codec.digest.DigestUtils.getDigest(algorithm);
        processTargets(prefix, digest);
    }

    public final void processDirectory(String prefix, MessageDigest digest, File[] files) throws IOException {
        // Subdirectories are not descended into, and labels are bare file names rather than paths.
        for (File file : files) {
            if (file.isFile()) {
                printDigestWithLabel(prefix, org.apache.commons.codec.digest.DigestUtils.digest(digest, file), file.getName());
            }
        }
    }

    public final void processStrings(String[] strings) throws IOException {
        for (String algorithm : strings) {
            if (org.apache.commons.codec.digest.DigestUtils.isAvailable(algorithm)) {
                // Names the runtime cannot provide are skipped; the name plus a space prefixes
                // each line so outputs can be told apart.
                processString(algorithm + " ", algorithm);
            }
        }
    }

    @Override
    public String toString() {
        return String.format("%s %s", super.toString(), Arrays.toString(arguments));
    }
}
