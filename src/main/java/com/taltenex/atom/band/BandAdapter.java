/*
 * Shows each BluetoothDevice from a list shared with the owning activity as a row with its name
 * and address, and marks the device saved in Settings with a larger check icon. A tap saves that
 * row's device to Settings and then notifies the listener, which reads it back. The adapter keeps
 * the caller's list reference, so the caller edits the list and calls notifyDataSetChanged.
 */
package com.taltenex.atom.band;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltenex.atom.Atom;
import com.taltenex.atom.R;
import com.taltenex.atom.util.Settings;

import java.util.List;

public class BandAdapter extends RecyclerView.Adapter<BandAdapter.MyViewHolder> {
    /**
     * The caller's own list, not a copy; rows reflect whatever the caller last added or cleared.
     */
    private List<BluetoothDevice> data;
    private OnItemClickListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, macaddress;
        ImageView imgBand;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtDeviceName);
            macaddress = view.findViewById(R.id.txtMacAddress);
            imgBand = view.findViewById(R.id.imgBand);
        }
    }

    public BandAdapter(List<BluetoothDevice> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_band, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.name.setText(data.get(i).getName());
        holder.macaddress.setText(data.get(i).getAddress());
        holder.itemView.setOnClickListener(view -> {
            // The device is stored before the listener runs because onItem reads it back from
            // Settings. The position is read from the holder when the row is tapped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            Settings.setDeviceInfo(data.get(pos));
            listener.onItem();
        });

        // Rows are matched by MAC address, so the saved device is recognised even when it is a
        // different BluetoothDevice object. The matching row gets the 25sdp check icon and other
        // rows the 20sdp plain icon. Any exception here is swallowed, so the row keeps its text
        // either way.
        if (Settings.getDeviceInfo() != null) {
            try {
                if (Settings.getDeviceInfo().getAddress().equals(data.get(i).getAddress())) {
                    holder.imgBand.setImageResource(R.drawable.icon_band_black_check);
                    holder.imgBand.getLayoutParams().height = (int) Atom.getAppContext().getResources().getDimension(R.dimen._25sdp);
                    holder.imgBand.getLayoutParams().width = (int) Atom.getAppContext().getResources().getDimension(R.dimen._25sdp);
                } else {
                    holder.imgBand.setImageResource(R.drawable.icon_band_black);
                    holder.imgBand.getLayoutParams().height = (int) Atom.getAppContext().getResources().getDimension(R.dimen._20sdp);
                    holder.imgBand.getLayoutParams().width = (int) Atom.getAppContext().getResources().getDimension(R.dimen._20sdp);
                }
            } catch (Exception ignored) { }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * onItem takes no arguments; the chosen device reaches the listener through Settings.
     */
    public interface OnItemClickListener {
        void onItem();
    }


}
