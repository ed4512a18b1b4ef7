/*
 * Converts property list files with the dd-plist library. Each method parses the whole source
 * through PropertyListParser.parse, then writes the parsed root to the target as ASCII, GnuStep,
 * binary or XML. ASCII, binary and XML each have a File and a Path variant, while GnuStep has a
 * File variant only. The methods keep no state and can be called in any order. Any parse or write
 * failure comes out as one of the declared checked exceptions.
 */
package unnamed;

import com.dd.plist.ASCIIPropertyListWriter;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.text.ParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class PlistConverter {
   /**
    * PropertyListParser.parse reads the source and works out its input format before any output is
    * produced.
    */
   public static void writeAsciiFile(File source, File target) throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
      NSObject root = PropertyListParser.parse(source);
      // ASCII output takes only a dictionary or array root; any other root throws before anything is
      // written.
      if (root instanceof NSDictionary) {
         ASCIIPropertyListWriter.write((NSDictionary)root, target);
      } else {
         if (!(root instanceof NSArray)) {
            // A root such as a single string or number ends up here, and the target is left
            // unwritten.
            throw new PropertyListFormatException("The root of the given input property list is neither a Dictionary nor an Array.");
         }

         ASCIIPropertyListWriter.write((NSArray)root, target);
      }

   }

   /**
    * Path counterpart of writeAsciiFile.
    */
   public static void writeAsciiPath(Path source, Path target) throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
      NSObject root = PropertyListParser.parse(source);
      // Same root rule as writeAsciiFile, for Path arguments.
      if (root instanceof NSDictionary) {
         ASCIIPropertyListWriter.write((NSDictionary)root, target);
      } else {
         if (!(root instanceof NSArray)) {
            throw new PropertyListFormatException("The root of the given input property list is neither a Dictionary nor an Array.");
         }

         ASCIIPropertyListWriter.write((NSArray)root, target);
      }

   }

   public static void writeBinaryFile(File source, File target) throws IOException, ParserConfigurationException, ParseException, SAXException, PropertyListFormatException {
      // The File overload of the binary writer gets a third argument, true, whereas the Path
      // variant below uses the two-argument form.
      BinaryPropertyListWriter.write(PropertyListParser.parse(source), target, true);
   }

   public static void writeBinaryPath(Path source, Path target) throws IOException, ParserConfigurationException, ParseException, SAXException, PropertyListFormatException {
      // No root check is made; any parsed value goes to the binary writer.
      BinaryPropertyListWriter.write(PropertyListParser.parse(source), target);
   }

   /**
    * ObjectFileWriter receives the parsed root together with the target File.
    */
   public static void writeXmlFile(File source, File target) throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
      // No root check here: any parsed value is handed to the XML writer.
      ObjectFileWriter.writeToFile(PropertyListParser.parse(source), target);
   }

   /**
    * The same checks as writeAsciiFile, except that writeGnuStep is called in place of write.
    */
   public static void writeGnuStepFile(File source, File target) throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
      NSObject root = PropertyListParser.parse(source);
      // GnuStep output has the same dictionary-or-array root rule as the ASCII writers.
      if (root instanceof NSDictionary) {
         ASCIIPropertyListWriter.writeGnuStep((NSDictionary)root, target);
      } else {
         if (!(root instanceof NSArray)) {
            throw new PropertyListFormatException("The root of the given input property list is neither a Dictionary nor an Array.");
         }

         ASCIIPropertyListWriter.writeGnuStep((NSArray)root, target);
      }

   }

   public static void writeXmlPath(Path source, Path target) throws ParserConfigurationException, ParseException, SAXException, PropertyListFormatException, IOException {
      // Path counterpart of writeXmlFile, also with no root check.
      ObjectFileWriter.writeToPath(PropertyListParser.parse(source), target);
   }
}
