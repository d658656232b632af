/*
 * Holds four mutable values for one entry being copied, read and set through plain getters and
 * setters. The copy constructor gives a copier its own instance, so changes to the copy leave the
 * original as it was.
 */
package c.c.a.f.transfer;

/** What is known of one entry while it is copied: its type, whole size, length to copy and start. */
public class TransferEntry {
    private int type;
    private long size;
    private long length;
    private long offset;

    public TransferEntry() {
    }

    /**
     * Copies field by field. All four fields are primitives, so the new entry shares nothing with
     * the old one.
     */
    public TransferEntry(TransferEntry copy) {
        type = copy.type;
        size = copy.size;
        length = copy.length;
        offset = copy.offset;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
