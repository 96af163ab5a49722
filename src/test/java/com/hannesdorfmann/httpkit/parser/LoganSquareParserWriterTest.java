/*
 * Tests the LoganSquare-backed parser against JSON held in byte arrays. They check that the
 * collection-type flag switches parse between a list and a single object, and that writeRaw passes
 * bytes through unchanged.
 */
package com.hannesdorfmann.httpkit.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class LoganSquareParserWriterTest {

  private final ParserWriter<Object> pw = new LoganSquareParserWriter();

  @Test public void parsesListOrSingleObject() throws Exception {
    byte[] list = "[{\"a\":\"b\"}]".getBytes("UTF-8");
    // Passing collectionType 1 makes parse return a List whose elements are parsed as the given
    // Map class. The content type may be null here.
    List<?> items = (List<?>) pw.parse(new ByteArrayInputStream(list), Map.class, 1, null, "UTF-8");
    assertEquals("b", ((Map<?, ?>) items.get(0)).get("a"));
    byte[] one = "{\"a\":\"b\"}".getBytes("UTF-8");
    // With collectionType 0, the same JSON object comes back as one Map rather than a list.
    assertEquals("b", ((Map<?, ?>) pw.parse(new ByteArrayInputStream(one), Map.class, 0, null,
        "UTF-8")).get("a"));
  }

  @Test public void writeRawKeepsBytesInGivenEncoding() throws Exception {
    // In ISO-8859-1 the ë is one byte that is not valid UTF-8, so any re-encoding by writeRaw
    // would change the array.
    byte[] body = "Zo\u00eb".getBytes("ISO-8859-1");
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    pw.writeRaw(os, body, "text/plain; charset=ISO-8859-1", "ISO-8859-1");
    assertArrayEquals(body, os.toByteArray());
  }
}
