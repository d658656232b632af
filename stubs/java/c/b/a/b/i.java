// Stand-in for the Bluetooth printer SDK's scan callback (FastBle BleScanCallback, shortened name
// c.b.a.b.i; SDK not served): a(boolean) scan started, b(device) / a(device) device found,
// a(list) scan finished with every device found.
package c.b.a.b;

import c.b.a.c.c_2;

import java.util.List;

public abstract class i {
    public abstract void a(boolean success);

    public void b(c_2 device) {
    }

    public abstract void a(c_2 device);

    public abstract void a(List<c_2> devices);
}
