// Stand-in for the fitness band (a Bluetooth LE device, not to be had): its GATT profile and its answers
// to the app's writes; a Robolectric-side peer gives it to the shadowed BluetoothGatt (see its tests).
package com.taltenex.atom.stub.band;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Answers the authentication steps by what it is sent (a key, an empty number request, the encrypted
 * number: it checks no key) and, once its heart-rate control point is written, measures for a second and
 * notifies the heart rate with its step counter (steps, metres, calories) up to date.
 */
public class StandInBand {
    public static final String NAME = "Mi Smart Band";
    public static final String ADDRESS = "C8:0F:10:12:34:56";

    public int heartRate = 72, steps = 1500, distance = 1100, calories = 60;

    private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    private static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;

    private final List<BluetoothGattService> services = new ArrayList<>();
    private final List<BluetoothGattCharacteristic> notifying = new ArrayList<>();
    private final BluetoothGattCharacteristic auth, heartMeasure, heartControl, stepsInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private byte[] challenge;

    public StandInBand() {
        BluetoothGattService basic = service("0000fee0-0000-1000-8000-00805f9b34fb");
        BluetoothGattService authService = service("0000fee1-0000-1000-8000-00805f9b34fb");
        BluetoothGattService heart = service("0000180d-0000-1000-8000-00805f9b34fb");
        auth = add(authService, "00000009-0000-3512-2118-0009af100700", WRITE | NOTIFY);
        add(basic, "00000003-0000-3512-2118-0009af100700", WRITE | NOTIFY);
        add(basic, "00000006-0000-3512-2118-0009af100700", READ | NOTIFY);
        add(basic, "00000010-0000-3512-2118-0009af100700", NOTIFY);
        add(basic, "00000008-0000-3512-2118-0009af100700", WRITE);
        add(basic, "00002a2b-0000-1000-8000-00805f9b34fb", WRITE | READ);
        stepsInfo = add(basic, "00000007-0000-3512-2118-0009af100700", READ | NOTIFY);
        heartMeasure = add(heart, "00002a37-0000-1000-8000-00805f9b34fb", NOTIFY);
        heartControl = add(heart, "00002a39-0000-1000-8000-00805f9b34fb", WRITE);
    }

    public List<BluetoothGattService> services() {
        return services;
    }

    public List<BluetoothGattCharacteristic> notifyingCharacteristics() {
        return notifying;
    }

    /**
     * The callback the shadowed connection calls: it passes everything on to the app's callback and
     * answers the writes while the connection is up.
     */
    public BluetoothGattCallback answer(BluetoothGatt gatt, BluetoothGattCallback app, BooleanSupplier connected) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] sent = c.getValue() == null ? new byte[0] : c.getValue().clone();
                app.onCharacteristicWrite(g, c, status);
                if (c.getUuid().equals(auth.getUuid())) {
                    handler.post(() -> send(gatt, app, connected, auth, authAnswer(sent)));
                } else if (c.getUuid().equals(heartControl.getUuid())) {
                    handler.postDelayed(() -> {
                        stepsInfo.setValue(new byte[]{0x0c, (byte) steps, (byte) (steps >> 8), 0, 0,
                                (byte) distance, (byte) (distance >> 8), 0, 0, (byte) calories, (byte) (calories >> 8), 0, 0});
                        send(gatt, app, connected, heartMeasure, new byte[]{0, (byte) heartRate});
                    }, 1000);
                }
            }
        };
    }

    /** 10 01 01 key taken, 10 02 01 + a random number to encrypt, 10 03 01 authenticated. */
    private byte[] authAnswer(byte[] sent) {
        if (sent.length == 0) {
            challenge = new byte[16];
            new Random().nextBytes(challenge);
            byte[] answer = new byte[19];
            answer[0] = 0x10;
            answer[1] = 0x02;
            answer[2] = 0x01;
            System.arraycopy(challenge, 0, answer, 3, 16);
            return answer;
        }
        byte step = challenge == null ? (byte) 0x01 : (byte) 0x03;
        challenge = null;
        return new byte[]{0x10, step, 0x01};
    }

    private void send(BluetoothGatt gatt, BluetoothGattCallback app, BooleanSupplier connected,
                        BluetoothGattCharacteristic c, byte[] value) {
        // Notifications go out whenever the link is up, whatever was written to the descriptor
        // that add gives each notifying characteristic. Under the Bluetooth LE standard, a
        // peripheral sends notifications only after the client has enabled them in that
        // descriptor. Here the app's descriptor writes change nothing.
        if (connected.getAsBoolean()) {
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c);
        }
    }

    private BluetoothGattService service(String uuid) {
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(s);
        return s;
    }

    private BluetoothGattCharacteristic add(BluetoothGattService s, String uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            notifying.add(c);
        }
        s.addCharacteristic(c);
        return c;
    }
}
