/*
 * Turns an inflated view into its generated binding; only item_device is known, and any other
 * layout id gives null so a caller can tell it apart.
 */
package com.quararex.bluetooth;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quararex.bluetooth.databinding.ItemDeviceBindingImpl;

/**
 * Maps a layout to its binding, as a data binding build generates it.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.item_device) {
            return null;
        }
        // A view without the layout's root tag is rejected rather than bound.
        if (!"layout/item_device_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for item_device is invalid: " + view.getTag());
        }
        return new ItemDeviceBindingImpl(component, view);
    }
}
