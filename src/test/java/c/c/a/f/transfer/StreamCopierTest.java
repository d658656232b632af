/*
 * Checks StreamCopier's three entry points against a recording sink: copyFile with a file larger
 * than its buffer, copyStream from memory, and copyFromSource with a source that bounds its stream
 * by the entry's length. The file test also pins which entry fields the copier sets and shows the
 * caller's entry is left as it was.
 */
package c.c.a.f.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StreamCopierTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Keeps what it is given: each entry as it began, and every byte. */
    static class RecordingSink implements TransferSink {
        TransferEntry entry;
        /**
         * Counts endEntry calls, so a test can check that each copy ends its entry exactly once.
         */
        int ended;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void beginEntry(TransferEntry entry) {
            // Stores the reference it is given. A later beginEntry replaces it, so only the last
            // entry is kept.
            this.entry = entry;
        }

        @Override
        public void write(byte[] buffer, int offset, int count) {
            bytes.write(buffer, offset, count);
        }

        @Override
        public void endEntry() {
            ended++;
        }
    }

    private static byte[] content(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // A varied pattern, so a misplaced chunk changes the bytes. Example: i=1 gives 31, and
            // i=9 gives 279, which becomes 23 as a byte.
            data[i] = (byte) (i * 31);
        }
        return data;
    }

    @Test
    public void copiesAFileLargerThanItsBufferWithTheFileState() throws IOException {
        byte[] data = content(40000);
        File file = folder.newFile("source.bin");
        Files.write(file.toPath(), data);
        TransferEntry state = new TransferEntry();
        state.setType(3);
        RecordingSink sink = new RecordingSink();

        // 128 is passed here. The assertions below expect it back as the sink entry's offset, and
        // expect 40000 as both size and length.
        StreamCopier.copyFile(state, file, 128, sink);

        assertArrayEquals(data, sink.bytes.toByteArray());
        assertEquals(1, sink.ended);
        // The caller's type of 3 does not reach the sink, which sees 0.
        assertEquals(0, sink.entry.getType());
        assertEquals(40000, sink.entry.getSize());
        assertEquals(40000, sink.entry.getLength());
        assertEquals(128, sink.entry.getOffset());
        assertEquals("the caller's state is left as it was", 3, state.getType());
    }

    @Test
    public void copiesAStreamAndASourceIntoTheSink() throws IOException {
        byte[] data = content(20000);
        RecordingSink sink = new RecordingSink();
        StreamCopier.copyStream(new TransferEntry(), new ByteArrayInputStream(data), sink);
        assertArrayEquals(data, sink.bytes.toByteArray());

        RecordingSink fromSource = new RecordingSink();
        TransferEntry state = new TransferEntry();
        state.setLength(7);
        // The lambda is the TransferSource. It reads the entry's length, 7, so only the first
        // seven bytes reach the sink.
        StreamCopier.copyFromSource(entry -> new ByteArrayInputStream(data, 0, (int) entry.getLength()), state, fromSource);
        assertArrayEquals(new byte[]{data[0], data[1], data[2], data[3], data[4], data[5], data[6]},
                fromSource.bytes.toByteArray());
        assertEquals(1, fromSource.ended);
    }
}
