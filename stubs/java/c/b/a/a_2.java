// Stand-in for the Bluetooth printer SDK's manager (FastBle BleManager, shortened name c.b.a.a_2;
// SDK not served). The printer is a device, so this stand-in holds one printer of its own: a scan
// finds it when the scan rule names its service (or none), connecting always works, and what is
// written to it is kept; takePrinted() hands the bytes back (for tests). Callbacks arrive on the
// main thread, as the SDK's do.
package c.b.a;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.a.b.b_2;
import c.b.a.b.i;
import c.b.a.b.k;
import c.b.a.c.c_2;
import c.b.a.e.h;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class a_2 {
    private static final String PRINTER_SERVICE = "000018f0-0000-1000-8000-00805f9b34fb";
    private static final String PRINTER_CHARACTERISTIC = "00002af1-0000-1000-8000-00805f9b34fb";
    private static final a_2 INSTANCE = new a_2();
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private final c_2 printer = new c_2("Printer_18F0", "00:11:22:33:44:55");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<c_2> connected = new ArrayList<>();
    private Context context;
    private h rule;
    private i scanCallback;
    private final List<c_2> found = new ArrayList<>();
    private final Runnable finishScan = new Runnable() {
        @Override
        public void run() {
            if (scanCallback != null) {
                i callback = scanCallback;
                scanCallback = null;
                callback.a(new ArrayList<>(found));
            }
        }
    };

    /** The one manager. */
    public static a_2 g() {
        return INSTANCE;
    }

    /** The bytes written to the printer since the last call, then forgets them. */
    public static synchronized byte[] takePrinted() {
        byte[] bytes = printed.toByteArray();
        printed.reset();
        return bytes;
    }

    /** init */
    public void a(Application application) {
        context = application;
    }

    /** The context given to init, null before. */
    public Context d() {
        return context;
    }

    /** enableLog */
    public void a(boolean enable) {
    }

    /** setReConnectCount(count, interval ms) */
    public void a(int count, long interval) {
    }

    /** setConnectOverTime(ms) */
    public void a(long time) {
    }

    /** setOperateTimeout(ms) */
    public void a(int timeout) {
    }

    public BluetoothAdapter c() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** The connected devices. */
    public List<c_2> b() {
        return connected;
    }

    /** initScanRule */
    public void a(h rule) {
        this.rule = rule;
    }

    /** scan: reports start, the printer when the rule names its service, and the end. */
    public void a(final i callback) {
        // Unlike FastBle, which checks that Bluetooth is on and reports a failed start when it is
        // off, this scan always reports a started scan and never looks at real devices.
        scanCallback = callback;
        found.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.a(true);
            }
        });
        UUID[] services = rule == null ? null : rule.serviceUuids();
        if (services == null || services.length == 0
                || Arrays.asList(services).contains(UUID.fromString(PRINTER_SERVICE))) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (scanCallback == callback) {
                        found.add(printer);
                        callback.b(printer);
                        callback.a(printer);
                    }
                }
            });
        }
        main.postDelayed(finishScan, rule == null ? 10000L : rule.scanTimeOut());
    }

    /** cancelScan */
    public void a() {
        main.removeCallbacks(finishScan);
        main.post(finishScan);
    }

    /** connect */
    public void a(final c_2 device, final b_2 callback) {
        // Unlike FastBle, which opens a GATT connection that can fail or time out, connecting here
        // always succeeds, with a null gatt and status 0. No disconnect is ever reported.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.a();
                if (!connected.contains(device)) {
                    connected.add(device);
                }
                callback.a(device, null, 0);
            }
        });
    }

    /** write: takes the bytes in packets of 20, as the SDK sends them, reporting each. */
    public void a(final c_2 device, final String service, final String characteristic, final byte[] data, final k callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!connected.contains(device) || !PRINTER_SERVICE.equalsIgnoreCase(service)
                        || !PRINTER_CHARACTERISTIC.equalsIgnoreCase(characteristic)) {
                    callback.a(new c.b.a.d.a_2("device not connected or no such characteristic"));
                    return;
                }
                if (data == null || data.length == 0) {
                    callback.a(new c.b.a.d.a_2("data is empty"));
                    return;
                }
                int total = (data.length + 19) / 20;
                for (int n = 0; n < total; n++) {
                    byte[] packet = Arrays.copyOfRange(data, n * 20, Math.min(data.length, n * 20 + 20));
                    synchronized (a_2.class) {
                        printed.write(packet, 0, packet.length);
                    }
                    callback.a(n + 1, total, packet);
                }
            }
        });
    }
}
