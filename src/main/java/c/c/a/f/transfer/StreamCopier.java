/*
 * Copies bytes into a TransferSink from a file, from a stream the caller passes in, or from a
 * stream opened by a TransferSource. Each copy is framed as beginEntry, then zero or more write
 * calls, then endEntry. Data moves in 16 KiB chunks until read returns -1, and each chunk is
 * forwarded unchanged with the count actually read. copyFile and copyFromSource close the stream
 * they opened even when a copy fails. copyStream leaves the caller's stream open. If a read or
 * write throws, endEntry is never called.
 */
package c.c.a.f.transfer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamCopier {
    public static void copyFile(TransferEntry sourceState, File source, long offset, TransferSink sink) throws IOException {
        // The entry handed to the sink is derived from sourceState with type 0, size and length
        // both set to the file's length at this moment, and the given offset recorded. Reading
        // always starts at the file's first byte.
        TransferEntry newSourceState = new TransferEntry(sourceState);
        newSourceState.setType(0);
        newSourceState.setSize(source.length());
        newSourceState.setLength(source.length());
        newSourceState.setOffset(offset);
        InputStream stream = null;
        try {
            stream = new BufferedInputStream(new FileInputStream(source));

            sink.beginEntry(new TransferEntry(newSourceState));

            byte[] buffer = new byte[16 * 1024];
            int bytesRead;
            while ((bytesRead = stream.read(buffer)) != -1) {
                sink.write(buffer, 0, bytesRead);
            }
            sink.endEntry();

        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    public static void copyStream(TransferEntry sourceState, InputStream input, TransferSink sink) throws IOException {

        // Unlike the other two methods, sourceState is passed to the sink as is, with no new
        // TransferEntry built from it.
        sink.beginEntry(sourceState);

        byte[] buffer = new byte[16 * 1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            sink.write(buffer, 0, bytesRead);
        }
        sink.endEntry();
    }

    public static void copyFromSource(TransferSource source, TransferEntry sourceState, TransferSink sink) throws IOException {
        InputStream instream = null;
        try {
            instream = source.openStream(sourceState);

            sink.beginEntry(new TransferEntry(sourceState));

            byte[] buffer = new byte[16 * 1024];
            int bytesRead;
            while ((bytesRead = instream.read(buffer)) != -1) {
                sink.write(buffer, 0, bytesRead);
            }
            sink.endEntry();
        } finally {
            if (instream != null) {
                instream.close();
            }
        }
    }
}
