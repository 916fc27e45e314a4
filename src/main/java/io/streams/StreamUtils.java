package io.streams;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.output.StringBuilderWriter;

public class StreamUtils
{
    private static final int DEFAULT_BUFFER_SIZE = 4 * 1024;

    private static final int EOF = -1;

    static
    {
        // Reads the file separator and builds the line separator; neither value is kept
        char separatorChar = File.separatorChar;
        StringBuilderWriter buffer = new StringBuilderWriter(4);
        PrintWriter writer = new PrintWriter(buffer);
        writer.println();
        buffer.toString();
        writer.close();
    }

    /**
     * Null is ignored and IOException is swallowed; runtime exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable stream)
    {
        try
        {
            if (stream != null)
            {
                stream.close();
            }
        }
        catch (IOException ioe)
        {
            //Ignored
        }
    }

    /**
     * The cast selects the Closeable overload; without it this call would resolve to itself and
     * recurse.
     */
    public static void closeQuietly(InputStream stream)
    {
        closeQuietly((Closeable) stream);
    }

    /**
     * Neither stream is closed here; the caller owns both. The character count is discarded.
     */
    public static void copyStream(InputStream src, Writer destination, Charset myIsoEncoding) throws IOException
    {
        InputStreamReader inputStream = new InputStreamReader(src, Charsets.toCharset(myIsoEncoding));
        StreamUtils.copyToInt(inputStream, destination);
    }

    /**
     * Returns -1 when more than Integer.MAX_VALUE chars were copied; the copy itself still
     * completes.
     */
    public static int copyToInt(Reader src, Writer destination) throws IOException
    {
        long count = copyLarge(src, destination);
        if (count > Integer.MAX_VALUE)
        {
            return -1;
        }
        return (int) count;
    }

    public static long copyWithBuffer(Reader src, Writer dest, char[] buffer) throws IOException
    {
        long count = 0;
        int n = 0;
        // Only EOF ends the loop; count sums exactly the chars written.
        while (EOF != (n = src.read(buffer)))
        {
            dest.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    public static long copyLarge(Reader src, Writer dest) throws IOException
    {
        char[] buffer = new char[DEFAULT_BUFFER_SIZE];
        return copyWithBuffer(src, dest, buffer);
    }

    public static String readToString(InputStream input, Charset encoding) throws IOException
    {
        StringBuilderWriter sw = new StringBuilderWriter();

        StreamUtils.copyStream(input, sw, encoding);
        return sw.toString();
    }

    public static String readToString(InputStream input) throws IOException
    {
        return readToString(input, Charset.defaultCharset());
    }
}
