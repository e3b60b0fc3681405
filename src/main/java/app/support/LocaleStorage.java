/*
 * Persists one locales tag string in an app-private XML file and reads it back, with both
 * operations synchronized on LOCK so callers in the process do not interleave. Saving an empty tag
 * deletes the file, and a load that comes back empty deletes it too, so a missing file and an
 * empty tag mean the same thing.
 */
package app.support;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class LocaleStorage {
  private static final String APPLICATION_LOCALES_RECORD_FILE =
      "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
  public static final Object LOCK = new Object();

  /**
   * Writes a single locales element whose application_locales attribute holds the tag, replacing
   * any earlier record; a failure to open or write is dropped without notice.
   */
  public static void saveAppLocales(Context context, String languagesTag) {
    synchronized (LOCK) {
      if (languagesTag.equals("")) {
        context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
        return;
      }
      FileOutputStream output;
      try {
        output =
            context.openFileOutput(APPLICATION_LOCALES_RECORD_FILE, Context.MODE_PRIVATE);
      } catch (FileNotFoundException e) {
        return;
      }

      XmlSerializer xmlSerializer = Xml.newSerializer();
      try {
        xmlSerializer.setOutput(output, null);
        xmlSerializer.startDocument("UTF-8", true);
        xmlSerializer.startTag(null, "locales");
        xmlSerializer.attribute(null, "application_locales", languagesTag);
        xmlSerializer.endTag(null, "locales");
        xmlSerializer.endDocument();
      } catch (Exception e) {
        // A failed write leaves the record as it is.
      } finally {
        // Close the output stream.
        if (output != null) {
          try {
            output.close();
          } catch (IOException e) {
            // Ignore
          }
        }
      }
    }
  }

  public static String loadAppLocales(Context context) {
    synchronized (LOCK) {
      String appLocales = "";
      FileInputStream input;
      try {
        input = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE);
      } catch (FileNotFoundException e) {
        return appLocales;
      }

      try {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, "UTF-8");
        // The loop ends at the end of the document or at the end tag that closes the starting
        // depth. Text and end tags are skipped, and the first locales element found supplies the
        // attribute.
        int outerDepth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
            && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
          if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
            continue;
          }
          String tag = parser.getName();

          if (tag.equals("locales")) {
            appLocales = parser.getAttributeValue(null, "application_locales");
            break;
          }
        }
      } catch (XmlPullParserException | IOException e) {
        // An unreadable record counts as no stored locales.
      } finally {
        // Close the input stream.
        if (input != null) {
          try {
            input.close();
          } catch (IOException e) {
            // Ignore
          }
        }
      }

      // An empty result removes any leftover file, so the next load returns "" straight from the
      // missing-file path.
      if (appLocales.isEmpty()) {
        context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
      }

      return appLocales;
    }
  }
}
