package unnamed;

import com.dd.plist.ASCIIPropertyListWriter;
import com.dd.plist.ASCIIPropertyListParser;
import com.dd.plist.BinaryPropertyListParser;
import com.dd.plist.XMLPropertyListParser;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;

public class PropertyListUtils {
    /**
     * Chunk size for readAllBytes; it bounds each read call, not the total size read.
     */
    public static final int BUFFER_SIZE = 4096;
    /** The PList is an Open Step type */
    public static final int ASCII_FORMAT = 2;
    /** The PList is a binary type */
    public static final int BINARY_FORMAT = 1;
    /** The PList is an empty text type */
    public static final int EMPTY_FORMAT = 10;
    /** The PList is an XML type */
    public static final int XML_FORMAT = 0;
    /** The PList type is not known or is not supported */
    public static final int UNKNOWN_FORMAT = 11;
    /**
     * Reads the property list from the file at the given path and returns the
     * root object of the property list.
     *
     * @param filePath The path of the property list file.
     * @return The root object of the property list, or {@code null} if it is empty.
     */
    public static NSObject parseFilePath(String filePath)
            throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
        // Resolves the string against the default file system, then parses like parsePath.
        return parsePath(FileSystems.getDefault().getPath(filePath));
    }
    /**
     * Converts an existing property list file to a binary property list file.
     *
     * @param input The original property list file.
     * @param output The file to which the converted property list is written.
     */
    @Deprecated
    public static void convertToBinaryFile(File input, File output)
            throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
        PlistConverter.writeBinaryFile(input, output);
    }
    /**
     * Converts an existing property list file to an ASCII property list file.
     *
     * @param input The original property list file.
     * @param output The file to which the converted property list is written.
     */
    @Deprecated
    public static void convertToAsciiFile(File input, File output)
            throws IOException, ParserConfigurationException, ParseException, SAXException, PropertyListFormatException {
        PlistConverter.writeAsciiFile(input, output);
    }
    /**
     * Converts an existing property list file to an XML property list file.
     *
     * @param input The original property list file.
     * @param output The file to which the converted property list is written.
     */
    @Deprecated
    public static void convertToXmlFile(File input, File output)
            throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
        PlistConverter.writeXmlFile(input, output);
    }
    /**
     * Converts an existing property list file to a GnuStep property list file.
     *
     * @param input The original property list file.
     * @param output The file to which the converted property list is written.
     */
    @Deprecated
    public static void convertToGnuStepFile(File input, File output)
            throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
        PlistConverter.writeGnuStepFile(input, output);
    }
    /**
     * Detects the property list format based on the first characters in the
     * string.
     *
     * @param content The string to read.
     * @return One of {@link #XML_FORMAT}, {@link #BINARY_FORMAT},
     * {@link #ASCII_FORMAT}, {@link #UNKNOWN_FORMAT} or {@link #EMPTY_FORMAT}.
     */
    public static int detectFormat(String content) {
        // Leading and trailing whitespace is ignored, so whitespace-only input counts as empty.
        content = content.trim();
        if (content.length() == 0) {
            return EMPTY_FORMAT;
        }
        String versionCode = "bplist";
        // Binary property lists start with the "bplist" magic, checked before the text forms.
        if (content.startsWith(versionCode)) {
            return BINARY_FORMAT;
        }
        // OpenStep text begins with a '(' array, a '{' dictionary or a '/' comment.
        if (content.startsWith("(") || content.startsWith("{")
            || content.startsWith("/")) {
            return ASCII_FORMAT;
        }
        // Any '<' start is taken as XML, which covers an XML declaration or a DOCTYPE.
        if (content.startsWith("<")) {
            return XML_FORMAT;
        }
        return UNKNOWN_FORMAT;
    }
    /**
     * Detects the encoding of the data in the stream and determines the
     * property list format.
     *
     * @param is A stream to read from.
     * @param readAheadLimit The number of bytes to skip before reading; up to
     * 1024 further bytes are examined before recursing.
     * @return One of {@link #XML_FORMAT}, {@link #BINARY_FORMAT},
     * {@link #ASCII_FORMAT}, {@link #UNKNOWN_FORMAT} or {@link #EMPTY_FORMAT}.
     * @throws IOException If something went wrong during reading from the
     * stream.
     */
    public static int detectFormatFromStream(InputStream is, int readAheadLimit) throws IOException {
        // Example: a call with 0 skips nothing, marks with limit 1024 and examines bytes 1 to
        // 1024; the next pass skips 1024 and examines up to 2048.
        int currentByteCount = readAheadLimit;
        readAheadLimit += 1024;
        // The mark lets the stream be rewound to where this call began; parseStream only passes
        // streams that support it.
        if (is.markSupported()) {
            is.mark(readAheadLimit);
        }
        // On a recursive call this skips the bytes the previous pass already examined.
        is.skip(currentByteCount);
        EncodingDetector encodingDetector = new EncodingDetector();
        boolean foundOnlyUnicodeBytes = true;
        while (++currentByteCount <= readAheadLimit) {
            int currentByte = is.read();
            // Bytes stay skippable while every byte so far matches the encoding detector's marker
            // pattern; once one fails, the flag stays false.
            foundOnlyUnicodeBytes &= encodingDetector.matchByte(currentByte);
            // skip whitespace (' ', '\t', '\r', '\n', '\f') and leading encoding marker bytes
            if (currentByte != -1 && ((currentByte == ' ') || (currentByte == '\t')
                || (currentByte == '\r') || (currentByte == '\n')
                || (currentByte == '\f') || foundOnlyUnicodeBytes)) {
                continue;
            }
            // End of stream reached with only whitespace or marker bytes seen, so the data counts
            // as empty.
            if (currentByte == -1) {
                return EMPTY_FORMAT;
            }
            // Text is decoded as UTF-8 when the detector reports no encoding.
            String encoding = encodingDetector.getDetectedEncoding();
            if (encoding == null) {
                encoding = "UTF-8";
            }
            // The first significant byte plus up to seven following bytes are used to classify the
            // start.
            byte[] b = new byte[8];
            b[0] = (byte) currentByte;
            int length = is.read(b, 1, b.length - 1);
            if (length == -1) {
                return UNKNOWN_FORMAT;
            }
            String firstChars = new String(b, 0, length, Charset.forName(encoding));
            int format = detectFormat(firstChars);
            // Rewinds so the chosen parser reads the stream from its beginning.
            if (is.markSupported()) {
                is.reset();
            }
            return format;
        }
        // Nothing significant in this window, so rewind and scan the next 1024 bytes.
        is.reset();
        return detectFormatFromStream(is, readAheadLimit);
    }
    /**
     * Reads the property list from the given file and returns the root object of
     * the property list.
     *
     * @param propertyListFile The property list file.
     * @return The root object of the property list, or {@code null} if it is empty.
     */
    public static NSObject parseFile(File propertyListFile)
            throws IOException, PropertyListFormatException, ParseException, ParserConfigurationException, SAXException {
        return parsePath(propertyListFile.toPath());
    }
    /**
     * Opens the file, detects its format and parses it; empty content gives null.
     */
    public static NSObject parsePath(Path path)
            throws IOException, PropertyListFormatException, ParseException, ParserConfigurationException, SAXException {
        // The stream is closed after parsing, even when parsing throws.
        try (InputStream stream = Files.newInputStream(path)) {
            return parseStream(stream);
        }
    }
    public static NSObject parseStream(InputStream is)
            throws IOException, PropertyListFormatException, ParseException, ParserConfigurationException, SAXException {
        // Stays null for empty content, and that null is what the caller receives.
        NSObject rootNode = null;
        // Format detection relies on mark and reset, so streams without them are wrapped in a
        // buffer.
        if (!is.markSupported()) {
            is = new BufferedInputStream(is);
        }
        // determine the file type
        int type = detectFormatFromStream(is, 0);
        switch (type) {
            case XML_FORMAT:
                // parsing as xml
                rootNode = XMLPropertyListParser.parse(is);
                break;
            case BINARY_FORMAT:
                // parsing as binary
                rootNode = BinaryPropertyListParser.parse(is);
                break;
            case ASCII_FORMAT:
                // parsing as ascii
                rootNode = ASCIIPropertyListParser.parse(is);
                break;
            case EMPTY_FORMAT:
                break;
            // Unknown content is rejected with an exception rather than returned as null.
            default:
                throw new PropertyListFormatException("The given data is not a property list of a supported format.");
        }
        return rootNode;
    }
    /**
     * Reads the property list encoded in the given byte array and returns the
     * root object of the property list.
     *
     * @param bytes The byte array containing the property list's data.
     * @return The root object of the property list, or {@code null} if it is empty.
     */
    public static NSObject parseBytes(byte[] bytes)
            throws IOException, PropertyListFormatException, ParseException, ParserConfigurationException, SAXException {
        // A byte array stream supports mark, so parseStream uses it without wrapping.
        return parseStream(new ByteArrayInputStream(bytes));
    }
    /**
     * Reads data until the end of the stream has been reached and returns the
     * resulting byte array.
     *
     * @param is The input stream to read from.
     * @return The byte array containing all data read from the stream
     * @throws NullPointerException If the given input stream is {@code null}.
     * @throws IOException If an I/O error occurs while reading from the stream.
     */
    public static byte[] readAllBytes(InputStream is) throws IOException {
        Objects.requireNonNull(is, "The specified input stream is null");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] result;
        byte[] tempBuffer = new byte[BUFFER_SIZE];
        // Copies in BUFFER_SIZE chunks until read returns -1; an empty stream yields an empty
        // array.
        int length = 0;
        while ((length = is.read(tempBuffer, 0, tempBuffer.length))
            != -1) {
            baos.write(tempBuffer, 0, length);
        }
        result = baos.toByteArray();
        return result;
    }
    /**
     * Saves a dictionary property list to a given file.
     *
     * @param dict The property list to save.
     * @param path The file to save the property list to.
     */
    @Deprecated
    public static void writeDictionaryFile(NSDictionary dict, File path)
            throws IOException {
        ASCIIPropertyListWriter.write(dict, path);
    }
    /**
     * Saves an array property list to a given file.
     *
     * @param array The property list to save.
     * @param path The file to save the property list to.
     */
    @Deprecated
    public static void writeArrayFile(NSArray array, File path)
            throws IOException {
        ASCIIPropertyListWriter.write(array, path);
    }
    /**
     * Saves a property list to a given file.
     *
     * @param propertyList The property list to save.
     * @param path The file to save the property list to.
     */
    public static void writePropertyListFile(NSObject propertyList, File path)
            throws IOException {
        BinaryPropertyListWriter.write(propertyList, path, true);
    }
    /**
     * Saves a property list to a given output stream.
     *
     * @param propertyList The property list to save.
     * @param stream The output stream to write to.
     */
    @Deprecated
    public static void writePropertyListToStream(NSObject propertyList,
        OutputStream stream) throws IOException {
        BinaryPropertyListWriter.write(propertyList, stream);
    }
    @Deprecated
    public static void writeDictionaryGnuStepFile(NSDictionary dict, File path)
            throws IOException {
        ASCIIPropertyListWriter.writeGnuStep(dict, path);
    }
    @Deprecated
    public static void writeArrayGnuStepFile(NSArray array, File path)
            throws IOException {
        ASCIIPropertyListWriter.writeGnuStep(array, path);
    }
    @Deprecated
    public static void writeXmlFile(NSObject propertyList, File path)
            throws IOException {
        ObjectFileWriter.writeToFile(propertyList, path);
    }
    @Deprecated
    public static void writeXmlToStream(NSObject propertyList, OutputStream stream) throws IOException {
        ObjectFileWriter.writeToStream(propertyList, stream);
    }
}
