// Stand-in for the Bluetooth printer SDK's connect callback (FastBle BleGattCallback, shortened
// name c.b.a.b.b_2; SDK not served): a() connecting, a(device, error) failed,
// a(device, gatt, status) connected, a(active, device, gatt, status) disconnected.
package c.b.a.b;

import android.bluetooth.BluetoothGatt;

import c.b.a.c.c_2;
import c.b.a.d.a_2;

public abstract class b_2 {
    public abstract void a();

    public abstract void a(c_2 device, a_2 exception);

    public abstract void a(c_2 device, BluetoothGatt gatt, int status);

    public abstract void a(boolean isActiveDisConnected, c_2 device, BluetoothGatt gatt, int status);
}
