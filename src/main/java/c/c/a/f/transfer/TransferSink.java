/*
 * Receives each copied entry as a call sequence: beginEntry with its details, any number of write
 * calls, then one endEntry.
 */
package c.c.a.f.transfer;

import java.io.IOException;

/** Takes the entries that StreamCopier copies: a begin, the bytes, an end. */
public interface TransferSink {
    void beginEntry(TransferEntry entry) throws IOException;

    void write(byte[] buffer, int offset, int count) throws IOException;

    void endEntry() throws IOException;
}
