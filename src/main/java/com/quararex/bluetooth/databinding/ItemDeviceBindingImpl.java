/*
 * Concrete binding for a device list item that maps the inflated views into fields and keeps
 * pending work in a dirty-flag bitmask. setDevice and invalidateAll set flags and request a
 * rebind. executeBindings copies and clears the flags under the instance lock. It then writes the
 * device name, address, RSSI and distance text into the four text views when bit 1 or bit 2 is
 * set. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.quararex.bluetooth.databinding;

import android.bluetooth.BluetoothDevice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quararex.bluetooth.BR;
import com.quararex.bluetooth.MyDevice;
import com.quararex.bluetooth.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without a binding expression to their slot in the bindings array; imageView
     * goes to slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed device and bit 2 a full invalidation; either one passes the (flags &
     * 3) checks.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageView, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and changes never cause
        // a rebind.
        return false;
    }

    @Override
    public void setDevice(MyDevice device) {
        this.mDevice = device;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.device returns false, telling the caller this layout has no such
        // variable.
        if (BR.device != variableId) {
            return false;
        }
        setDevice((MyDevice) variable);
        return true;
    }

    public ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 5 image, 2 address, 4 distance, 1 name, 3 rssi, in the superclass parameter
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvRssi.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 set above with 2, so the first pass writes every text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        double distance;
        int rssi;
        synchronized (this) {
            // Copy and reset under the lock so a setDevice arriving mid-binding sets its bit again
            // and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyDevice device = this.mDevice;
        String deviceAddress = null;
        String deviceName = null;
        String rssiText = null;
        String distanceText = null;
        boolean devNameIsNull = false;
        BluetoothDevice bluetoothDevice = null;
        if ((dirtyFlags & 3) != 0) {
            if (device != null) {
                bluetoothDevice = device.getDevice();
                rssi = device.getRssi();
                distance = device.getDistance();
            } else {
                distance = 0.0d;
                rssi = 0;
            }
            if (bluetoothDevice != null) {
                deviceName = bluetoothDevice.getName();
                deviceAddress = bluetoothDevice.getAddress();
            }
            // Example: rssi -67 and distance 1.5 give "-67 dBm" and "1.5 M".
            rssiText = rssi + " dBm";
            distanceText = distance + " M";
        }
        if ((dirtyFlags & 3) != 0) {
            if (deviceName == null) {
                devNameIsNull = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (devNameIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // A null Bluetooth name, including when no device is set, displays as "Unknown".
        String devName = (dirtyFlags & 3) != 0 ? devNameIsNull ? "Unknown" : deviceName : null;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, deviceAddress);
            TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            TextViewBindingAdapter.setText(this.tvName, devName);
            TextViewBindingAdapter.setText(this.tvRssi, rssiText);
        }
    }
}
