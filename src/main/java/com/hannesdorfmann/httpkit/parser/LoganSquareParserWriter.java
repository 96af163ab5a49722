/*
 * Adapts LoganSquare JSON parsing to ParserWriter: parse returns one object or a list, typed
 * writing is refused, and raw bytes are re-emitted in the given encoding.
 */
package com.hannesdorfmann.httpkit.parser;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class LoganSquareParserWriter implements ParserWriter<Object> {


  public Object parse(InputStream is, Class<?> type, int collectionType, String contentType,
      String encoding) throws Exception {

    // collection type 1 means the response holds a list of the given type
    if (collectionType == 1) {
      return LoganSquare.parseList(is, type);
    } else {
      // Any other collectionType value, 0 included, parses a single instance.
      return LoganSquare.parse(is, type);
    }
  }

  public void write(OutputStream os, Object parsedObject, String contentType, String encoding)
      throws Exception {

    throw new UnsupportedOperationException(
        "This write() operation is unsupported. Use writeRaw();");
  }

  @Override public void writeRaw(OutputStream os, byte[] data, String contentType, String encoding)
      throws IOException {

    ByteArrayOutputStream s = new ByteArrayOutputStream();
    s.write(data, 0, data.length);
    // The charset name must be known, or UnsupportedEncodingException, an IOException, is thrown.
    String jsonString = s.toString(encoding);

    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, encoding));
    writer.print(jsonString);
    // Flushing without closing leaves the caller owning os.
    writer.flush();
  }
}
