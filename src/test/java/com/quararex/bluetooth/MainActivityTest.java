/*
 * Robolectric tests that drive MainActivity through its scan button under chosen permissions and
 * Bluetooth state, feed it ACTION_FOUND broadcasts and read the rows back as text. pressScan must
 * run first, because find sends through the activity it creates. texts and find flatten rows into
 * one string, so a whole list is checked with one assertEquals.
 */
package com.quararex.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararex.bluetooth.databinding.ItemDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The tests read discovery state from this adapter, so they rely on it being the one
     * MainActivity gets from BluetoothManager.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private MainActivity activity;

    /**
     * Each of the four fields is followed by a space, so a Headset row at -59 reads "Headset
     * 00:11:22:33:44:55 -59 dBm 1.0 M ".
     */
    private static String texts(View row) {
        String texts = "";
        for (int id : new int[] {R.id.tv_name, R.id.tv_address, R.id.tv_rssi, R.id.tv_distance}) {
            texts += ((TextView) row.findViewById(id)).getText() + " ";
        }
        return texts;
    }

    @Test
    public void rowShowsNoDeviceAndTakesOnlyItsVariable() {
        ItemDeviceBinding binding = ItemDeviceBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // With no device the row reads Unknown, an empty address (hence the double space), 0 dBm
        // and 0.0 M.
        assertEquals("Unknown  0 dBm 0.0 M ", texts(binding.getRoot()));
        assertTrue(binding.setVariable(BR.device, null));
        // Only BR.device is accepted; any other id, BR._all included, gives false.
        assertFalse(binding.setVariable(BR._all, null));
        assertThrows(IllegalArgumentException.class, () -> ItemDeviceBinding.bind(new View(binding.getRoot().getContext())));
    }

    private void pressScan(boolean enabled, String... granted) {
        // These are set before the click because scan reads them then; passing no names grants
        // none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        shadowOf(adapter).setEnabled(enabled);
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btn_scan_bluetooth).performClick();
    }

    private String find(String address, String name, int rssi) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi));
        // Idling runs the queued broadcast delivery and the list's layout before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.rv_device);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += texts(list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void scanListsFoundDevices() {
        pressScan(true, MainActivity.PERMISSIONS);
        assertTrue(adapter.isDiscovering());
        find("00:11:22:33:44:55", "Headset", -59);
        assertEquals("Headset 00:11:22:33:44:55 -59 dBm 1.0 M Unknown 66:77:88:99:AA:BB -79 dBm 10.0 M ", find("66:77:88:99:AA:BB", null, -79));
        // The first device, seen again at -69, keeps first place with new values: 10 to the
        // (69−59)/20 = 0.5 is 3.162...
        assertEquals("Headset 00:11:22:33:44:55 -69 dBm 3.1622776601683795 M Unknown 66:77:88:99:AA:BB -79 dBm 10.0 M ", find("00:11:22:33:44:55", "Headset", -69));
    }

    @Test
    public void scanAsksToTurnBluetoothOn() {
        pressScan(false, MainActivity.PERMISSIONS);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(adapter.isDiscovering());
    }

    @Test
    public void scanRequestsMissingPermissions() {
        pressScan(true);
        assertEquals(MainActivity.PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(adapter.isDiscovering());
        shadowOf(activity.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        // new int[3] is all zeros, which is PERMISSION_GRANTED, so scan runs again and now starts
        // discovery.
        activity.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, new int[3]);
        assertTrue(adapter.isDiscovering());
    }
}
