// Stand-in for the Bluetooth printer SDK's device (FastBle BleDevice, shortened name c.b.a.c.c_2;
// SDK not served): one found Bluetooth device, named by its name and address.
package c.b.a.c;

/**
 * Holds only a name and an address, while FastBle's BleDevice wraps a BluetoothDevice.
 */
public class c_2 {
    private final String name;
    private final String mac;

    public c_2(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    @Override
    public String toString() {
        return name + " " + mac;
    }
}
