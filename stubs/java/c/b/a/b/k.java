// Stand-in for the Bluetooth printer SDK's write callback (FastBle BleWriteCallback, shortened
// name c.b.a.b.k; SDK not served): a(current, total, justWrite) per packet written, a(error) failed.
package c.b.a.b;

import c.b.a.d.a_2;

public abstract class k {
    public abstract void a(int current, int total, byte[] justWrite);

    public abstract void a(a_2 exception);
}
