/*
 * Loads a resource through the class loader and returns its whole content as one UTF-8 string,
 * reached through the static Companion instance as AssetReader.reader.readAsset(name).
 */
package com.galtedor.promotionais.util;

import b.d.b.e;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class AssetReader {

  public static final Companion reader = new Companion((byte) 0);

  public static final class Companion {

    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }

    /** Reads a classpath resource fully into a string. */
    public final String readAsset(String fileName) {
      InputStream resourceAsStream = getClass().getClassLoader().getResourceAsStream(fileName);
      e.a(resourceAsStream, "javaClass.classLoader.ge\u2026esourceAsStream(fileName)");
      Charset charset = Charsets.UTF_8;
      // Decodes as UTF-8 through an 8192-character buffer; the buffered reader wraps the stream,
      // so closing it also closes the stream.
      Closeable closeable = new BufferedReader(new InputStreamReader(resourceAsStream, charset), 8192);
      Throwable cause = null;
      try {
        Reader reader = (BufferedReader) closeable;
        StringWriter writer = new StringWriter();
        TextStreamsKt.copyTo(reader, writer, 8192);
        return writer.toString();
      } catch (Throwable t) {
        // The failure is kept so closeFinally can close the reader and attach any error from
        // closing as suppressed, instead of letting it replace the original exception.
        cause = t;
        throw t;
      } finally {
        CloseableKt.closeFinally(closeable, cause);
      }
    }
  }
}
