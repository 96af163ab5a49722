/*
 * Contract for reading a stream into an object of type T and for writing parsed objects or raw
 * bytes back out, given content type and encoding.
 */
package com.hannesdorfmann.httpkit.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ParserWriter<T> {

  T parse(InputStream is, Class<?> type, int collectionType, String contentType, String encoding)
      throws Exception;

  void write(OutputStream os, T parsedObject, String contentType, String encoding)
      throws Exception;

  void writeRaw(OutputStream os, byte[] data, String contentType, String encoding)
      throws IOException;
}
