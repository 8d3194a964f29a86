/*
 * Scans for nearby Bluetooth devices and lists them. The scan button runs scan(), which first gets
 * the permissions, then an enabled adapter, and only then clears the list and restarts discovery.
 * Each ACTION_FOUND broadcast stores its device in devices, keyed by address, and DeviceAdapter
 * draws one row per map entry in the map's order.
 */
package com.quararex.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.bluetooth.databinding.ItemDeviceBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivity extends Activity {
    /**
     * Package-visible so the test grants and compares this same array; if any one is missing, scan
     * asks for all three.
     */
    static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Keyed by hardware address; its iteration order is first-found order, which DeviceAdapter
     * uses as row order.
     */
    private final Map<String, MyDevice> devices = new LinkedHashMap<>();
    private final DeviceAdapter deviceAdapter = new DeviceAdapter();
    private BluetoothAdapter bluetoothAdapter;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an RSSI gets Short.MIN_VALUE, and getDistance then overflows to
            // infinity, since its exponent is about 1635.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A device found again keeps its row.
            devices.put(device.getAddress(), new MyDevice(device, intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)));
            deviceAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bluetoothAdapter = getSystemService(BluetoothManager.class).getAdapter();
        RecyclerView rvDevice = findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setAdapter(deviceAdapter);
        findViewById(R.id.btn_scan_bluetooth).setOnClickListener(v -> scan());
        registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void scan() {
        // The answer to the request arrives in onRequestPermissionsResult, which calls scan again.
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS, 1);
                return;
            }
        }
        // startActivity returns no result here, so after Bluetooth is turned on the user must
        // press scan again.
        if (!bluetoothAdapter.isEnabled()) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        // Old rows are dropped first so the list shows only devices found by this scan.
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        bluetoothAdapter.cancelDiscovery();
        bluetoothAdapter.startDiscovery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked; one denial stops here, and on a full grant scan checks
        // the permissions again before discovering.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        scan();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDeviceBinding binding;

        ViewHolder(ItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class DeviceAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The map is copied on each bind so it can be indexed by position, which follows
            // first-found order.
            holder.binding.setDevice(new ArrayList<>(devices.values()).get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
