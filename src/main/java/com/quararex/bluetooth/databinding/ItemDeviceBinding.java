/*
 * Abstract binding for the item_device layout that holds one image view, four text views and a
 * bindable MyDevice variable. Instances come from inflate, which creates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. ItemDeviceBindingImpl implements setDevice, storing the
 * device and requesting a rebind so the text views are refreshed.
 */
package com.quararex.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararex.bluetooth.MyDevice;
import com.quararex.bluetooth.R;

public abstract class ItemDeviceBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final TextView tvName;
    public final TextView tvRssi;

    /**
     * Device shown by the row; setDevice writes it and getDevice and the binding pass read it.
     */
    @Bindable
    protected MyDevice mDevice;

    public abstract void setDevice(MyDevice device);

    /**
     * The views arrive already resolved from the inflated tree, so these fields are final and
     * never reassigned.
     */
    protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvAddress, TextView tvDistance, TextView tvName, TextView tvRssi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvRssi = tvRssi;
    }

    public MyDevice getDevice() {
        return this.mDevice;
    }

    public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false for attach, so the result is not added to any ViewGroup.
     */
    public static ItemDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_device instead of inflating a new one.
     */
    public static ItemDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceBinding bind(View view, Object component) {
        return (ItemDeviceBinding) bind(component, view, R.layout.item_device);
    }
}
