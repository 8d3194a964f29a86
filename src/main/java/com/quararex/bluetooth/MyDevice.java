/*
 * Pairs a found device with its RSSI and turns that RSSI into a distance in metres.
 */
package com.quararex.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * A found Bluetooth device and the signal strength it was found with.
 */
public class MyDevice {
    private final BluetoothDevice device;
    private final int rssi;

    public MyDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }

    public int getRssi() {
        return this.rssi;
    }

    /**
     * Metres by the log-distance path-loss model: -59 dBm at 1 m, exponent 2.
     */
    public double getDistance() {
        // -79 dBm gives 10 to the (−59+79)/20 = 1, so 10.0; -59 dBm gives 10 to the 0, so 1.0.
        return Math.pow(10, (-59 - this.rssi) / 20.0d);
    }
}
