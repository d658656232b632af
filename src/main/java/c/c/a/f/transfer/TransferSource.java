/*
 * Turns an entry into an input stream. The test's source reads the entry's length to bound it.
 */
package c.c.a.f.transfer;

import java.io.IOException;
import java.io.InputStream;

/** Opens the stream of an entry for StreamCopier.copyFromSource. */
public interface TransferSource {
    InputStream openStream(TransferEntry entry) throws IOException;
}
